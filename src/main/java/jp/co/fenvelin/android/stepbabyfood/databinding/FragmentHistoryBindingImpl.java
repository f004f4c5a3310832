/*
 * Connects the history screen's layout to a HistoryFragment and a HistoryViewModel. Three views
 * forward their clicks to the fragment, and a switch is kept two-way in step with the view model's
 * showAllergyOnly LiveData. Setting the fragment or view model records a dirty bit and schedules a
 * rebind. executeBindings reads the LiveData, re-registers its observer and pushes the value into
 * the switch, while click listeners are attached only on a full invalidate. User toggles travel
 * back through an inverse listener that writes the switch state into the same LiveData.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 5 to 10 come from these ids, and slots 0 to 4, which hold the
        // bound views, come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.empty_state, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchAllergyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after the user changes the switch; it copies isChecked into
        // viewModel.showAllergyOnly.
        @Override
        public void onChange() {
            // Inverse of viewModel.showAllergyOnly.get()
            //         is viewModel.showAllergyOnly.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchAllergy.isChecked();
            jp.lornelio.viewmodels.HistoryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showAllergyOnly
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAllergyOnly = null;
            // viewModel.showAllergyOnly != null
            boolean viewModelShowAllergyOnlyJavaLangObjectNull = false;



            // With no view model, or a view model whose LiveData is null, the toggle is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowAllergyOnly = viewModel.getShowAllergyOnly();

                viewModelShowAllergyOnlyJavaLangObjectNull = (viewModelShowAllergyOnly) != (null);
                if (viewModelShowAllergyOnlyJavaLangObjectNull) {




                    // When this LiveData is observed, setValue feeds back into
                    // onChangeViewModelShowAllergyOnly and schedules a rebind of the switch.
                    viewModelShowAllergyOnly.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 4 for tagged views and 5 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, which holds the showAllergyOnly LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.imageMemoryButton.setTag(null);
        this.imageReportButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        this.switchAllergy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener(this, 2);
        // Source ids 2, 3 and 1 are what _internalCallbackOnClick switches on; 1 leads to
        // clickMemory, 2 to clickReport and 3 to clickSort, so mCallback4 handles the memory
        // button.
        mCallback6 = new jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener(this, 3);
        mCallback4 = new jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener(this, 1);
        // Called after the listeners are created, so the first pass can attach them under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches listeners, and it is also in mask 0xd, so
                // a full invalidate both wires the listeners and refreshes the switch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the fragment variable and 55 the view model; other ids return false, and a value
        // of the wrong type fails the cast.
        if (13 == variableId) {
            setFragment((jp.lornelio.fragments.history.HistoryFragment) variable);
        }
        else if (55 == variableId) {
            setViewModel((jp.lornelio.viewmodels.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable jp.lornelio.fragments.history.HistoryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, because clicks read mFragment when they
            // happen; the rebind still runs but changes no view for this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.lornelio.viewmodels.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: bit 0x4 against mask 0xd is nonzero, so the next pass reads the new view
            // model's LiveData, moves the observer to it and re-sets the switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers local field 0 with showAllergyOnly, so the object
                // passed here is that LiveData.
                return onChangeViewModelShowAllergyOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAllergyOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAllergyOnly, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls in mask 0xd, so a new LiveData value repeats the read and
                        // setChecked in the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lornelio.fragments.history.HistoryFragment fragment = mFragment;
        jp.lornelio.viewmodels.HistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAllergyOnly = null;
        java.lang.Boolean viewModelShowAllergyOnlyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllergyOnlyGet = false;
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAllergyOnly
                    viewModelShowAllergyOnly = viewModel.getShowAllergyOnly();
                }
                // Re-registering each time this block runs moves the observer from an older
                // LiveData to the current one, or drops it when the reference is null; LiveData is
                // observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelShowAllergyOnly);


                // safeUnbox turns a missing value into false, so a null view model, a null
                // LiveData or an unset value each leave the switch unchecked.
                if (viewModelShowAllergyOnly != null) {
                    // read viewModel.showAllergyOnly.get()
                    viewModelShowAllergyOnlyGetValue = viewModelShowAllergyOnly.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAllergyOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllergyOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllergyOnlyGetValue);
        }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageMemoryButton.setOnClickListener(mCallback4);
            this.imageReportButton.setOnClickListener(mCallback5);
            this.sort.setOnClickListener(mCallback6);
            // The null argument adds no extra checked-change listener; the attr-changed listener
            // is what feeds user toggles back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAllergy, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAllergyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter calls setChecked only when the state differs, so a rebind caused by the
            // inverse listener's own write does not toggle the switch again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllergy, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllergyOnlyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        jp.lornelio.fragments.history.HistoryFragment fragment = mFragment;



        // Each case re-reads mFragment and skips the call when no fragment is set, so a click
        // before setFragment does nothing; an unknown source id is ignored.
        switch(sourceId) {
            case 1: {
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickMemory(callbackArg_0);
                }
                break;
            }
            case 2: {
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickReport(callbackArg_0);
                }
                break;
            }
            case 3: {
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clickSort(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAllergyOnly
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
