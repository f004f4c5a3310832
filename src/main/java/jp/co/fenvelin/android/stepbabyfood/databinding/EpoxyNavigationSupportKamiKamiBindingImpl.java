/*
 * Implements the kami kami navigation binding: a root LinearLayout with three included support-tab
 * list items, advanceView, kamikamiqaView and toothbrushView. Each item gets a fixed title, a
 * detail string, a drawable and its own optional click listener. Each listener setter ORs its own
 * bit into mDirtyFlags and requests a rebind, while a full invalidation sets 0x40, which every
 * branch tests. executeBindings snapshots and clears the bits under the lock, loads all nine
 * resources only when 0x40 is set, and reapplies a listener when its own bit or 0x40 is set. The
 * three child bindings are invalidated, queried, given the lifecycle owner and executed alongside
 * this one.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EpoxyNavigationSupportKamiKamiBindingImpl extends EpoxyNavigationSupportKamiKamiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, and 1 to 3 hold the three includes, all of layout
        // view_cmn_support_tab_list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list"},
            new int[] {1, 2, 3},
            new int[] {jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list, jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list, jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EpoxyNavigationSupportKamiKamiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array following sIncludes, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyNavigationSupportKamiKamiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor order advanceView, kamikamiqaView, toothbrushView, so
        // slot 1 becomes advanceView, slot 3 kamikamiqaView and slot 2 toothbrushView. Swapping
        // these casts would give an item another item's texts and listener. The local field count
        // is 3.
        super(bindingComponent, root, 3
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[1]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[3]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[2]
            );
        setContainedBinding(this.advanceView);
        setContainedBinding(this.kamikamiqaView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toothbrushView);
        setRootTag(root);
        // A full invalidation here means the first pass fills all three items and applies any
        // stored listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, because every mask tested in executeBindings
                // (0x40, 0x60, 0x48, 0x50) contains it.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so its own bindings rerun once the new values reach it.
        advanceView.invalidateAll();
        toothbrushView.invalidateAll();
        kamikamiqaView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work as soon as any bit is set here; the children are checked, in this
            // order, only when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advanceView.hasPendingBindings()) {
            return true;
        }
        if (toothbrushView.hasPendingBindings()) {
            return true;
        }
        if (kamikamiqaView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32, 38 and 23 route to the kamikamiqa, toothbrush and advance setters; any other id
        // changes nothing and returns false. A non-null value that is not an OnClickListener makes
        // the cast throw ClassCastException.
        if (32 == variableId) {
            setOnKamikamiqaClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setOnToothbrushClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnAdvanceClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnKamikamiqaClickListener(@Nullable android.view.View.OnClickListener OnKamikamiqaClickListener) {
        this.mOnKamikamiqaClickListener = OnKamikamiqaClickListener;
        synchronized(this) {
            // Bit 0x8 is covered only by mask 0x48, so the next pass reapplies just the kamikamiqa
            // listener and reloads no resources.
            mDirtyFlags |= 0x8L;
        }
        // The id notified here is the same one setVariable matches for this listener.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnToothbrushClickListener(@Nullable android.view.View.OnClickListener OnToothbrushClickListener) {
        this.mOnToothbrushClickListener = OnToothbrushClickListener;
        synchronized(this) {
            // Bit 0x10 is covered only by mask 0x50, so just the toothbrush listener is reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOnAdvanceClickListener(@Nullable android.view.View.OnClickListener OnAdvanceClickListener) {
        this.mOnAdvanceClickListener = OnAdvanceClickListener;
        synchronized(this) {
            // Bit 0x20 is covered only by mask 0x60, so just the advance listener is reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so all three follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        advanceView.setLifecycleOwner(lifecycleOwner);
        toothbrushView.setLifecycleOwner(lifecycleOwner);
        kamikamiqaView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the kamikamiqa, toothbrush and advance children; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKamikamiqaView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 1 :
                return onChangeToothbrushView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 2 :
                return onChangeAdvanceView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKamikamiqaView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding KamikamiqaView, int fieldId) {
        // Only a whole-object change on the child (BR._all) sets bit 0x1 and returns true, which
        // makes hasPendingBindings report work; other field ids are ignored.
        if (fieldId == jp.co.fenvelin.android.stepbabyfood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToothbrushView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding ToothbrushView, int fieldId) {
        // The toothbrush child follows the same rule as the other two children, with bit 0x2.
        if (fieldId == jp.co.fenvelin.android.stepbabyfood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvanceView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding AdvanceView, int fieldId) {
        // The advance child follows the same rule as the other two children, with bit 0x4.
        if (fieldId == jp.co.fenvelin.android.stepbabyfood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called mid-pass sets a new bit and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are read once into locals, so each pass applies one consistent set.
        android.view.View.OnClickListener onKamikamiqaClickListener = mOnKamikamiqaClickListener;
        android.graphics.drawable.Drawable kamikamiqaViewImageDrawableXx1 = null;
        java.lang.String advanceViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiAdvanceDetail = null;
        android.view.View.OnClickListener onToothbrushClickListener = mOnToothbrushClickListener;
        java.lang.String kamikamiqaViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiKamikamiqaDetail = null;
        android.graphics.drawable.Drawable toothbrushViewImageDrawableXx2 = null;
        java.lang.String toothbrushViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiToothbrushTitle = null;
        android.view.View.OnClickListener onAdvanceClickListener = mOnAdvanceClickListener;
        java.lang.String kamikamiqaViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiKamikamiqaTitle = null;
        android.graphics.drawable.Drawable advanceViewImageDrawableXx = null;
        java.lang.String toothbrushViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiToothbrushDetail = null;
        java.lang.String advanceViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiAdvanceTitle = null;

        // Strings come from the root view's resources and drawables from its context, and they are
        // fetched only on a full invalidation. For example, with dirtyFlags 0x8 after a kamikamiqa
        // listener change, this block is skipped entirely.
        if ((dirtyFlags & 0x40L) != 0) {
                advanceViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiAdvanceDetail = getRoot().getResources().getString(R.string.support_tab_kami_kami_advance_detail);
                advanceViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiAdvanceTitle = getRoot().getResources().getString(R.string.support_tab_kami_kami_advance_title);
                kamikamiqaViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiKamikamiqaDetail = getRoot().getResources().getString(R.string.support_tab_kami_kami_kamikamiqa_detail);
                kamikamiqaViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiKamikamiqaTitle = getRoot().getResources().getString(R.string.support_tab_kami_kami_kamikamiqa_title);
                toothbrushViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiToothbrushDetail = getRoot().getResources().getString(R.string.support_tab_kami_kami_toothbrush_detail);
                toothbrushViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiToothbrushTitle = getRoot().getResources().getString(R.string.support_tab_kami_kami_toothbrush_title);
                kamikamiqaViewImageDrawableXx1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_kamikamiqa);
                toothbrushViewImageDrawableXx2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_toothbrush);
                advanceViewImageDrawableXx = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_kami_kami_advance);
        }
        // 0x60 = 0x20 | 0x40: this runs after an advance listener change or a full invalidation,
        // and a null listener is set as given.
        if ((dirtyFlags & 0x60L) != 0) {
            this.advanceView.getRoot().setOnClickListener(onAdvanceClickListener);
        }
        // This uses the values loaded above, which are filled only under this same 0x40 test.
        if ((dirtyFlags & 0x40L) != 0) {
            this.advanceView.setDetail(advanceViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiAdvanceDetail);
            this.advanceView.setImage(advanceViewImageDrawableXx);
            this.advanceView.setTitle(advanceViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiAdvanceTitle);
            this.kamikamiqaView.setDetail(kamikamiqaViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiKamikamiqaDetail);
            this.kamikamiqaView.setImage(kamikamiqaViewImageDrawableXx1);
            this.kamikamiqaView.setTitle(kamikamiqaViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiKamikamiqaTitle);
            this.toothbrushView.setDetail(toothbrushViewDetailAndroidResourcesGetStringRStringSupportTabKamiKamiToothbrushDetail);
            this.toothbrushView.setImage(toothbrushViewImageDrawableXx2);
            this.toothbrushView.setTitle(toothbrushViewTitleAndroidResourcesGetStringRStringSupportTabKamiKamiToothbrushTitle);
        }
        // 0x48 = 0x8 | 0x40, so this applies the kamikamiqa listener.
        if ((dirtyFlags & 0x48L) != 0) {
            this.kamikamiqaView.getRoot().setOnClickListener(onKamikamiqaClickListener);
        }
        // 0x50 = 0x10 | 0x40, so this applies the toothbrush listener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.toothbrushView.getRoot().setOnClickListener(onToothbrushClickListener);
        }
        // The children run their pending bindings after the values have been pushed into them, so
        // the new values show in this same pass.
        executeBindingsOn(advanceView);
        executeBindingsOn(toothbrushView);
        executeBindingsOn(kamikamiqaView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kamikamiqaView
        flag 1 (0x2L): toothbrushView
        flag 2 (0x4L): advanceView
        flag 3 (0x8L): onKamikamiqaClickListener
        flag 4 (0x10L): onToothbrushClickListener
        flag 5 (0x20L): onAdvanceClickListener
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
