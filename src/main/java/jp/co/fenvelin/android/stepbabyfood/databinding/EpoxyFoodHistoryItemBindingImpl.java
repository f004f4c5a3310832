/*
 * Fills one row from an EatFood item, an isLastItem flag and a click listener. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings later reads the bits
 * once and updates only the view groups whose mask matches. Bit 0x8 comes from invalidateAll and
 * is part of every mask, so the first pass after construction sets every view. The item drives the
 * texts, the check drawable and three visibility states; isLastItem drives the view at slot 6; the
 * listener goes on the root.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * One food of the history list: the check mark follows item.isSelected, amount and unit show only
 * when set, and the divider under the last row is hidden.
 */
public class EpoxyFoodHistoryItemBindingImpl extends EpoxyFoodHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no views found only by id, so
        // mapBindings locates all seven views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public EpoxyFoodHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpoxyFoodHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing inside EatFood is observed. A change within the same item
        // object shows only after setItem is called again or the row is invalidated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once it has been mapped.
        this.amount.setTag(null);
        this.amountUnitView.setTag(null);
        this.checkImage.setTag(null);
        this.foodName.setTag(null);
        this.unit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable. Because 0x9, 0xa and 0xc all contain it, the pass
                // after this call updates all three view groups.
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
        // 16, 18 and 27 are the variable ids for isLastItem, item and onClickListener. Any other
        // id stores nothing and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (16 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setItem((jp.co.fenvelin.android.stepbabyfood.core.data.EatFood) variable);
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
     * Each setter records the value, then its bit under the lock, then notifies observers of that
     * id. The views change only in the later executeBindings.
     */
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setItem(@Nullable jp.co.fenvelin.android.stepbabyfood.core.data.EatFood Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Fields are copied to locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        java.lang.Boolean isLastItem = mIsLastItem;
        jp.co.fenvelin.android.stepbabyfood.core.data.EatFood item = mItem;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // These are the defaults for a null item: no texts, the amount, unit and amount/unit
        // container GONE, and itemIsSelected false so the check-off drawable is chosen.
        boolean itemIsSelected = false;
        java.lang.String itemFood = null;
        java.lang.String itemShowAmount = null;
        java.lang.String itemShowUnit = null;
        int itemIsShowFoodHistoryAmountOrUnitViewVISIBLEViewGONE = android.view.View.GONE;
        int itemIsShowAmountViewVISIBLEViewGONE = android.view.View.GONE;
        int itemIsShowUnitViewVISIBLEViewGONE = android.view.View.GONE;
        android.graphics.drawable.Drawable itemIsSelectedCheckImageDrawable = null;
        // 0 equals View.VISIBLE, but the value is written to the view only inside the 0x9 branch,
        // which assigns it first.
        int isLastItemViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null isLastItem into false, so the view at slot 6 stays VISIBLE when
        // no flag was given.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(isLastItem) ? View.GONE : View.VISIBLE
                isLastItemViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(isLastItem)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0xa is item (0x2) or invalidate (0x8). After setItem alone the flags are 0x2, so 0x2&0xa
        // is nonzero and the item views update. 0x2&0x9 and 0x2&0xc are zero, so the slot-6 view
        // and the listener are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.food
                    itemFood = item.getFood();
                    // read item.showAmount
                    itemShowAmount = item.getShowAmount();
                    // read item.getShowUnit()
                    itemShowUnit = item.getShowUnit();
                    // read item.isShowFoodHistoryAmountOrUnit ? View.VISIBLE : View.GONE
                    itemIsShowFoodHistoryAmountOrUnitViewVISIBLEViewGONE = (item.isShowFoodHistoryAmountOrUnit()) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.isShowAmount ? View.VISIBLE : View.GONE
                    itemIsShowAmountViewVISIBLEViewGONE = (item.isShowAmount()) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.isShowUnit ? View.VISIBLE : View.GONE
                    itemIsShowUnitViewVISIBLEViewGONE = (item.isShowUnit()) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // read item.isSelected ? @drawable/setting_child_check_on : @drawable/setting_child_check_off
                itemIsSelectedCheckImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkImage.getContext(), (itemIsSelected) ? (R.drawable.setting_child_check_on) : (R.drawable.setting_child_check_off));
        }
        // This uses the same mask as the read above, so these views are written only when their
        // values were recomputed. Otherwise the default locals would blank them.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, itemShowAmount);
            this.amount.setVisibility(itemIsShowAmountViewVISIBLEViewGONE);
            this.amountUnitView.setVisibility(itemIsShowFoodHistoryAmountOrUnitViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, itemIsSelectedCheckImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodName, itemFood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, itemShowUnit);
            this.unit.setVisibility(itemIsShowUnitViewVISIBLEViewGONE);
        }
        // 0xc is onClickListener (0x4) or invalidate. The listener sits on the whole row's root,
        // and a null listener replaces the previous one.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView6.setVisibility(isLastItemViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): item
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
