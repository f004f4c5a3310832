/*
 * Shows a MonthAgedFoodGraphModel's monthAged text in the TextView at slot 1 and puts a click
 * listener on the root LinearLayout. setState sets bit 0x1, setOnClickListener sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes the bits once, updates the text when 0x5 matches
 * and the listener when 0x6 matches, so the first pass after construction does both.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * One month of the month-aged report list: the month label from state, and a tap goes to
 * onClickListener.
 */
public class EpoxyMonthAgedFoodHistoryItemBindingImpl extends EpoxyMonthAgedFoodHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so both views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EpoxyMonthAgedFoodHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the month TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyMonthAgedFoodHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means a change inside the same state object is not observed. It shows
        // only after setState is called again or the row is invalidated.
        super(bindingComponent, root, 0
            );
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
                // 0x4 belongs to no variable and is part of both masks, so everything is rebound.
                mDirtyFlags = 0x4L;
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
        // 52 and 27 are the ids for state and onClickListener. Other ids return false, and a value
        // of another type makes the cast throw ClassCastException.
        if (52 == variableId) {
            setState((jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel) variable);
        }
        else if (27 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value, sets the bit and notifies; the TextView changes in the later
     * executeBindings.
     */
    public void setState(@Nullable jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the pass works from one snapshot.
        jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel state = mState;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String stateMonthAged = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null state leaves stateMonthAged null, so the TextView is given null text.
                if (state != null) {
                    // read state.monthAged
                    stateMonthAged = state.getMonthAged();
                }
        }
        // setOnClickListener alone gives flags 0x2. 0x2&0x6 is nonzero, so the listener is set;
        // 0x2&0x5 is zero, so the text is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateMonthAged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
