/*
 * Shows eatCount as decimal text in the TextView at binding index 1, and hands the view at index
 * 2, found by resource id, to the base class. setEatCount marks bit 0x1 and requests a rebind.
 * executeBindings converts the int only when bit 0x1 or the full-refresh bit 0x2 is set.
 * setVariable accepts only id 9.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * One category line of the month-aged graph; it shows the number of foods eaten in that category.
 */
public class ViewCmnMonthAgedFoodGraphLineBindingImpl extends ViewCmnMonthAgedFoodGraphLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bar view has no binding tag, so it is found by its resource id and stored in slot 2.
        sViewsWithIds.put(R.id.source_energy_eat_count_graph_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewCmnMonthAgedFoodGraphLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, the count text at 1 and the bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCmnMonthAgedFoodGraphLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        // The root and the count TextView are found by their binding tags; both tags are then
        // reset to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means a full refresh; mask 0x3 in executeBindings includes it.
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
        if (9 == variableId) {
            // The Integer is auto-unboxed into int. A null value throws NullPointerException
            // there, and a value of another type throws ClassCastException.
            setEatCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEatCount(int EatCount) {
        this.mEatCount = EatCount;
        synchronized(this) {
            // Only bit 0x1 is set here; the flags are read and cleared in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int eatCount = mEatCount;
        java.lang.String integerToStringEatCount = null;

        // Example: setEatCount(7) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the text
        // becomes "7". A value of -1 prints as "-1". Both checks use the same mask, so the null
        // string is never written.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Integer.toString(eatCount)
                integerToStringEatCount = java.lang.Integer.toString(eatCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integerToStringEatCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eatCount
        flag 1 (0x2L): null
    flag mapping end*/
}
