/*
 * Implements the navigation support binding. It maps eight view slots, two of which are copies of
 * the tab-list layout inside topListView, and exposes no bindable variables. mDirtyFlags uses bit
 * 0x1 for babyInfantFood changes, bit 0x2 for seasonFood changes and bit 0x4 for invalidate-all.
 * Only 0x4 makes executeBindings load each tab's title, detail and illustration from resources.
 * Both children are then executed so the values they were given take effect in the same pass.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNavigationSupportBindingImpl extends FragmentNavigationSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, topListView, includes the tab-list layout twice, at indexes 2 and 3. header,
        // recycler_view, banner and adView are found by id and stored at indexes 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_cmn_support_tab_list", "view_cmn_support_tab_list"},
            new int[] {2, 3},
            new int[] {jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list,
                jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fenvelin.android.stepbabyfood.R.id.header, 4);
        sViewsWithIds.put(jp.co.fenvelin.android.stepbabyfood.R.id.recycler_view, 5);
        sViewsWithIds.put(jp.co.fenvelin.android.stepbabyfood.R.id.banner, 6);
        sViewsWithIds.put(jp.co.fenvelin.android.stepbabyfood.R.id.adView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNavigationSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array by those indexes before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, bindings[3] becomes babyInfantFood and bindings[2] becomes seasonFood. The
        // second include in topListView is therefore the baby and infant food tab.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (jp.lornelio.views.HeaderView) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registering the two children routes their change reports into onFieldChange.
        setContainedBinding(this.babyInfantFood);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.seasonFood);
        // topListView is the parent of both includes, so its lookup tag is cleared like the
        // root's.
        this.topListView.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned, so the first pass sets all tab contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with the invalidate-all bit
                // alone.
                mDirtyFlags = 0x4L;
        }
        // Children track their own flags, so they are invalidated separately.
        seasonFood.invalidateAll();
        babyInfantFood.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either tab binding still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seasonFood.hasPendingBindings()) {
            return true;
        }
        if (babyInfantFood.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seasonFood.setLifecycleOwner(lifecycleOwner);
        babyInfantFood.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is babyInfantFood and 1 is seasonFood. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBabyInfantFood((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 1 :
                return onChangeSeasonFood((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBabyInfantFood(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding BabyInfantFood, int fieldId) {
        // Only fieldId 0 sets this child's bit and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeasonFood(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding SeasonFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive
            // mid-pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Resource loading runs only on invalidate-all. For example, a change reported only by
        // seasonFood gives 0x2 & 0x4 = 0, so no strings or drawables are reloaded, yet both
        // children are still executed below.
        if ((dirtyFlags & 0x4L) != 0) {

            // Strings come from the root's Resources. Drawables come from
            // AppCompatResources.getDrawable with the root's Context, which can also load vector
            // drawables on older API levels.
            this.babyInfantFood.setDetail(this.getRoot().getResources().getString(jp.co.fenvelin.android.stepbabyfood.R.string.support_tab_baby_infant_food_detail));
            this.babyInfantFood.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), jp.co.fenvelin.android.stepbabyfood.R.drawable.illust_support_need_attention));
            this.babyInfantFood.setTitle(this.getRoot().getResources().getString(jp.co.fenvelin.android.stepbabyfood.R.string.support_tab_baby_infant_food_title));
            this.seasonFood.setDetail(this.getRoot().getResources().getString(jp.co.fenvelin.android.stepbabyfood.R.string.support_tab_season_food_detail));
            this.seasonFood.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), jp.co.fenvelin.android.stepbabyfood.R.drawable.illust_support_season_food));
            this.seasonFood.setTitle(this.getRoot().getResources().getString(jp.co.fenvelin.android.stepbabyfood.R.string.support_tab_season_food_title));
        }
        // The children are executed after their setters run, so the new titles, details and images
        // are applied in this same pass.
        executeBindingsOn(seasonFood);
        executeBindingsOn(babyInfantFood);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyInfantFood
        flag 1 (0x2L): seasonFood
        flag 2 (0x4L): null
    flag mapping end*/
}
