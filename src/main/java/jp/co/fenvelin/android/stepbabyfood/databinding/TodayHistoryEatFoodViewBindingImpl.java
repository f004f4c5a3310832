/*
 * Binds three strings and a click listener onto a food row: the strings go into three TextViews
 * and the listener onto the root LinearLayout. Each setter stores its value, sets one bit of
 * mDirtyFlags, notifies observers by variable id and requests a rebind. executeBindings later
 * copies and clears the flags under the lock, then updates only the views whose own bit, or the
 * full-refresh bit 0x10 from invalidateAll, is set. setVariable routes numeric variable ids to the
 * matching setter.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * One eaten food of a meal record: name, amount and unit as given, and a tap on the row goes to
 * onUpdateClickListener.
 */
public class TodayHistoryEatFoodViewBindingImpl extends TodayHistoryEatFoodViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map, so mapBindings finds every view through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TodayHistoryEatFoodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots; the private constructor reads indices 0 to 3 of the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TodayHistoryEatFoodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty onFieldChange. The
        // text views at indices 2, 1 and 3 are passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings located these views by their tags; once the views are held in fields, the
        // tags are reset to null.
        this.foodAmount.setTag(null);
        this.foodName.setTag(null);
        this.foodUnit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind() on the same view can return this
        // instance.
        setRootTag(root);
        // Sets flag 0x10, so the first executeBindings writes all four values, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 alone satisfies every
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout lacks that variable. A value
        // of the wrong type fails at the cast with ClassCastException.
        if (11 == variableId) {
            setFoodName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setFoodAmount((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setFoodUnit((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setOnUpdateClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFoodName(@Nullable java.lang.String FoodName) {
        this.mFoodName = FoodName;
        synchronized(this) {
            // Bit 0x1 marks only foodName. Setters called before one pass OR their bits together,
            // so a single pass handles all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setFoodAmount(@Nullable java.lang.String FoodAmount) {
        this.mFoodAmount = FoodAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setFoodUnit(@Nullable java.lang.String FoodUnit) {
        this.mFoodUnit = FoodUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setOnUpdateClickListener(@Nullable android.view.View.OnClickListener OnUpdateClickListener) {
        this.mOnUpdateClickListener = OnUpdateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass sets a bit that survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String foodName = mFoodName;
        java.lang.String foodAmount = mFoodAmount;
        java.lang.String foodUnit = mFoodUnit;
        android.view.View.OnClickListener onUpdateClickListener = mOnUpdateClickListener;
        // Example: after only setFoodAmount, dirtyFlags is 0x2. Then 0x2 & 0x12 is nonzero, so
        // foodAmount is written, while 0x2 & 0x11 and 0x2 & 0x14 are 0, so foodName and foodUnit
        // are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodAmount, foodAmount);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodName, foodName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodUnit, foodUnit);
        }
        // The tap target is the whole root LinearLayout, not the individual text views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(onUpdateClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): foodName
        flag 1 (0x2L): foodAmount
        flag 2 (0x4L): foodUnit
        flag 3 (0x8L): onUpdateClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
