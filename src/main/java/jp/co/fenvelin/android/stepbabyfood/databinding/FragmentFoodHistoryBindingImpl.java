/*
 * Wires the fragment_food_history views into the binding and tracks in a bit mask whether a bind
 * pass is due. The constructor maps the layout's views into an array, hands five of them to the
 * superclass and calls invalidateAll, which sets the invalidate bit and asks for a rebind.
 * setViewModel, reached directly or through setVariable with id 55, stores the view model, sets
 * bit 0x1 and also asks for a rebind. executeBindings takes the flags and clears them under the
 * same lock the setters use.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Concrete binding for fragment_food_history. The view model is held for the layout; no view reads
 * it in an expression.
 */
public class FragmentFoodHistoryBindingImpl extends FragmentFoodHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so these ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.history_list_view, 3);
        sViewsWithIds.put(R.id.delete_all_checked, 4);
        sViewsWithIds.put(R.id.add_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFoodHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFoodHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, so each cast must
        // match the view type at that slot; a changed view type in the layout would fail here with
        // a ClassCastException. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root view; setRootTag then ties this binding to root so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so mDirtyFlags is all ones here; invalidateAll
        // narrows it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters may write while executeBindings reads and
        // clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 55 is the id this binding accepts for its view model; any other id returns false, so the
        // caller knows the variable was not applied.
        if (55 == variableId) {
            setViewModel((jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns so a pending invalidate bit survives: after construction the
            // mask is 0x2, and a set before the pass makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 55 before asking for the rebind.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields were registered; returning false means no field
        // change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a flag set during the pass stays for
        // the next one: with 0x3 pending, dirtyFlags becomes 0x3 and mDirtyFlags 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodHistoryViewModel viewModel = mViewModel;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
