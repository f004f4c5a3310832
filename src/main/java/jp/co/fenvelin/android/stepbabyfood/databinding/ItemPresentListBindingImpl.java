/*
 * Binds one present-list row to a PresentListItemViewModel. Setting the view model, or a change in
 * its newMark LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, then pushes the item's image URL, title text, click listener and
 * new-mark visibility into the four child views. Bit 0x2 covers everything read from the view
 * model, bit 0x1 only the newMark value, and bit 0x4 is set by invalidateAll. mDirtyFlags is read
 * and written under a lock on the binding, while the view updates themselves run outside that
 * lock.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import jp.lornelio.networks.PresentListItem;
import jp.lornelio.utilities.BindingAdapter;
import jp.lornelio.viewmodels.PresentListItemViewModel;
import jp.lornelio.views.CustomImageView;

public class ItemPresentListBindingImpl extends ItemPresentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;

    public ItemPresentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views by index: 0 is the root FrameLayout, and 1 to 4 are the
        // views handed to the superclass below. There are no includes and no id map here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPresentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 later holds the newMark LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (CustomImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags drops the layout markers used while mapping, and setRootTag then lets
        // this binding be found again from the root view.
        this.mboundView0.setTag(null);
        this.osusumeImage.setTag(null);
        this.osusumeItem.setTag(null);
        this.osusumeNew.setTag(null);
        this.osusumeText.setTag(null);
        setRootTag(root);
        // Ensures one full bind happens even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because 0x4 passes both the 0x7 and the 0x6 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55, the view model, is accepted; any other id returns false so the caller knows
        // it was not used. A value of the wrong type throws ClassCastException.
        if (55 == variableId) {
            setViewModel((PresentListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PresentListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the item, the listener, the title and the
            // newMark LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the newMark LiveData; any other slot returns false and triggers no
                // rebind.
                return onChangeViewModelNewMark((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewMark(MutableLiveData<Boolean> ViewModelNewMark, int fieldId) {
        // Only fieldId 0 sets bit 0x1. With dirtyFlags 0x1 alone, the 0x6 block is skipped, so
        // only the new-mark visibility is recomputed and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentListItem presentListItem = null;
        String viewModelPresentListItemImg = null;
        PresentListItemViewModel viewModel = mViewModel;
        String viewModelPresentListItemTitle = null;
        Spanned viewModelTitle = null;
        OnClickListenerImpl viewModelAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> viewModelNewMark = null;
        boolean viewModelNewMarkGetValue = false;
        int viewModelNewMarkVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // When only 0x1 is set, these values stay null but are not applied either, because the
            // matching 0x6 block at the end is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.presentListItem
                    presentListItem = viewModel.getPresentListItem();

                    // read viewModel::click
                    if (mViewModelClickAndroidViewViewOnClickListener == null) {
                        // A single listener object is kept and pointed at the current view model,
                        // so each rebind reuses it.
                        mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelAndroidViewViewOnClickListener = mViewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (presentListItem != null) {
                    // read viewModel.presentListItem.img
                    viewModelPresentListItemImg = presentListItem.getImg();
                    // read viewModel.presentListItem.title
                    viewModelPresentListItemTitle = presentListItem.getTitle();
                }

                // read viewModel.title(viewModel.presentListItem.title)
                if (viewModel != null) {
                    // title is still called when the item or its title is null, and then receives
                    // null.
                    viewModelTitle = viewModel.title(viewModelPresentListItemTitle);
                }
            }

            // read viewModel.newMark
            if (viewModel != null) {
                viewModelNewMark = viewModel.getNewMark();
            }
            // Registration runs on every pass, so a new view model or a new newMark LiveData moves
            // the observation to it; with no view model, null is passed.
            updateLiveDataRegistration(0, viewModelNewMark);

            // read viewModel.newMark.getValue()
            viewModelNewMarkGetValue = ViewDataBinding.safeUnbox(viewModelNewMark != null ? viewModelNewMark.getValue() : null);

            if (viewModel != null) {
                // With no view model the visibility stays 0, which equals View.VISIBLE.
                viewModelNewMarkVisibility = viewModel.newMarkVisibility(viewModelNewMarkGetValue);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, null is passed for the image URL, the click listener and the
            // text.
            BindingAdapter.setUrl(this.osusumeImage, viewModelPresentListItemImg);
            this.osusumeItem.setOnClickListener(viewModelAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.osusumeText, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.osusumeNew.setVisibility(viewModelNewMarkVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PresentListItemViewModel value;
        public OnClickListenerImpl setValue(PresentListItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller set no listener at all rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls click on whichever view model setValue stored last.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newMark
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
