/*
 * Binds a layout whose root LinearLayout holds one included support-tab list item,
 * eatingOutMenuView, and fills that item's title, detail and image from fixed resources. It also
 * forwards an optional click listener to the item's root view. The setter and the child change
 * callback set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears those bits together, then applies only the parts whose bits were set: resources
 * load only on a full invalidation, and the listener is reapplied on a listener change or a full
 * invalidation. The child binding is invalidated, queried and executed together with this one.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EpoxyNavigationSupportInfantFoodBindingImpl extends EpoxyNavigationSupportInfantFoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root, and setIncludes records that it includes one
        // view_cmn_support_tab_list layout whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_support_tab_list"},
            new int[] {1},
            new int[] {jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list});
        // No views outside the include are looked up by id, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EpoxyNavigationSupportInfantFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of size 2 as described by sIncludes;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyNavigationSupportInfantFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the base class; slot 1 of the mapped array is
        // the included child binding.
        super(bindingComponent, root, 1
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[1]
            );
        setContainedBinding(this.eatingOutMenuView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first executeBindings loads the resources and
        // applies whatever listener is stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x4 alone selects every branch of
                // executeBindings, because both tested masks, 0x4 and 0x6, contain it.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own bindings rerun with the values pushed into
        // it.
        eatingOutMenuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here; the child is consulted only when this binding itself
            // is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eatingOutMenuView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id changes nothing and returns false. A
        // non-null value that is not an OnClickListener makes the cast throw ClassCastException.
        if (29 == variableId) {
            setOnEatingOutMenuClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnEatingOutMenuClickListener(@Nullable android.view.View.OnClickListener OnEatingOutMenuClickListener) {
        this.mOnEatingOutMenuClickListener = OnEatingOutMenuClickListener;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass reapplies the listener without
            // reloading resources.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware updates follow this binding's.
        eatingOutMenuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included child; any other id reports no change.
                return onChangeEatingOutMenuView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEatingOutMenuView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding EatingOutMenuView, int fieldId) {
        // Only a change of the whole child object (BR._all) sets bit 0x1 and returns true, which
        // makes hasPendingBindings report work. Any other field id is ignored.
        if (fieldId == jp.co.fenvelin.android.stepbabyfood.BR._all) {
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
            // Read and reset under the lock, so a setter that runs during this pass sets a fresh
            // bit and schedules another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is copied to a local once, so the whole pass uses one value.
        android.view.View.OnClickListener onEatingOutMenuClickListener = mOnEatingOutMenuClickListener;
        android.graphics.drawable.Drawable eatingOutMenuViewImageDrawableXx = null;
        java.lang.String eatingOutMenuViewDetailAndroidResourcesGetStringRStringSupportTabInfantFoodEatingOutMenuDetail = null;
        java.lang.String eatingOutMenuViewTitleAndroidResourcesGetStringRStringSupportTabInfantFoodEatingOutMenuTitle = null;

        if ((dirtyFlags & 0x4L) != 0) {
                eatingOutMenuViewDetailAndroidResourcesGetStringRStringSupportTabInfantFoodEatingOutMenuDetail = getRoot().getResources().getString(R.string.support_tab_infant_food_eating_out_menu_detail);
                eatingOutMenuViewTitleAndroidResourcesGetStringRStringSupportTabInfantFoodEatingOutMenuTitle = getRoot().getResources().getString(R.string.support_tab_infant_food_eating_out_menu_title);
                eatingOutMenuViewImageDrawableXx = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_infant);
        }
        // 0x6 = 0x2 | 0x4. For example, after only setOnEatingOutMenuClickListener, dirtyFlags is
        // 0x2: this branch runs and both 0x4 branches are skipped. A null listener is passed
        // through as given.
        if ((dirtyFlags & 0x6L) != 0) {
            this.eatingOutMenuView.getRoot().setOnClickListener(onEatingOutMenuClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.eatingOutMenuView.setDetail(eatingOutMenuViewDetailAndroidResourcesGetStringRStringSupportTabInfantFoodEatingOutMenuDetail);
            this.eatingOutMenuView.setImage(eatingOutMenuViewImageDrawableXx);
            this.eatingOutMenuView.setTitle(eatingOutMenuViewTitleAndroidResourcesGetStringRStringSupportTabInfantFoodEatingOutMenuTitle);
        }
        // The child runs its own pending bindings after the new title, detail and image have been
        // pushed into it, so they show in this same pass.
        executeBindingsOn(eatingOutMenuView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eatingOutMenuView
        flag 1 (0x2L): onEatingOutMenuClickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
