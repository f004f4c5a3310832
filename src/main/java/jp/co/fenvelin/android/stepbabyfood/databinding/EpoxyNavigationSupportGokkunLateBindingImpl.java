/*
 * Wires a LinearLayout holding four included support rows to four click-listener variables, and
 * fills each row with fixed text and an image from resources. A setter stores its listener, sets
 * one dirty bit, notifies observers and schedules a rebind. executeBindings later snapshots and
 * clears the bits under the object lock and updates only the rows whose bits are set. A full
 * invalidation sets bit 0x100, which reapplies every listener and every resource value and also
 * invalidates the four contained row bindings. After its own work, each pass runs the pending
 * bindings of all four rows.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Binds the four included tab-list rows of the late gokkun period. Each row gets its own click
 * listener and a fixed title, detail text and image from resources.
 */
public class EpoxyNavigationSupportGokkunLateBindingImpl extends EpoxyNavigationSupportGokkunLateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and the four included rows at 1 to 4, in the order of the
        // names and layout ids given below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.view_cmn_support_tab_list, R.layout.view_cmn_support_tab_list, R.layout.view_cmn_support_tab_list, R.layout.view_cmn_support_tab_list});
        // No view is looked up by id here, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns a five-entry array laid out as sIncludes
     * declares.
     */
    public EpoxyNavigationSupportGokkunLateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyNavigationSupportGokkunLateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per contained row, matching the four cases of
        // onFieldChange; slots 4 and 3 go to gokkunqaView and toothView, so the argument order is
        // not the slot order.
        super(bindingComponent, root, 4
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[1]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[2]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[4]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[3]
            );
        // Marks everything dirty before the rows are registered; invalidateAll below then narrows
        // the flags to 0x100.
        this.mDirtyFlags = -1L;
        // Registers each row as a binding contained in this one before invalidateAll reaches into
        // the rows.
        setContainedBinding(this.advanceView);
        setContainedBinding(this.compensateView);
        setContainedBinding(this.gokkunqaView);
        setContainedBinding(this.toothView);
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the listeners (null until set) and all resource
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Each row is invalidated as well, so that row's own bindings run again on the next pass.
        advanceView.invalidateAll();
        compensateView.invalidateAll();
        gokkunqaView.invalidateAll();
        toothView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advanceView.hasPendingBindings()) {
            return true;
        }
        if (compensateView.hasPendingBindings()) {
            return true;
        }
        if (gokkunqaView.hasPendingBindings()) {
            return true;
        }
        if (toothView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOnAdvanceClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setOnCompensateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setOnToothClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setOnGokkunqaClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters share one pattern, each with its own bit: store the listener, OR in the bit
     * under the lock, notify observers with the same id that setVariable uses, then request a
     * rebind.
     */
    public void setOnAdvanceClickListener(@Nullable android.view.View.OnClickListener OnAdvanceClickListener) {
        this.mOnAdvanceClickListener = OnAdvanceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setOnCompensateClickListener(@Nullable android.view.View.OnClickListener OnCompensateClickListener) {
        this.mOnCompensateClickListener = OnCompensateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Example: this sets 0x40, and 0x40 & 0x140 is nonzero while the other three listener masks
     * and 0x100 give zero, so the next pass re-sets only the tooth row's click listener.
     */
    public void setOnToothClickListener(@Nullable android.view.View.OnClickListener OnToothClickListener) {
        this.mOnToothClickListener = OnToothClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setOnGokkunqaClickListener(@Nullable android.view.View.OnClickListener OnGokkunqaClickListener) {
        this.mOnGokkunqaClickListener = OnGokkunqaClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        advanceView.setLifecycleOwner(lifecycleOwner);
        compensateView.setLifecycleOwner(lifecycleOwner);
        gokkunqaView.setLifecycleOwner(lifecycleOwner);
        toothView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvanceView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 1 :
                return onChangeCompensateView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 2 :
                return onChangeToothView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 3 :
                return onChangeGokkunqaView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvanceView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding AdvanceView, int fieldId) {
        // Only fieldId 0 counts as a change; it sets this row's bit and returns true, and any
        // other property id is ignored. The other three rows do the same with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompensateView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding CompensateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToothView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding ToothView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGokkunqaView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding GokkunqaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener is read once into a local, so every branch below works with one value even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener onAdvanceClickListener = mOnAdvanceClickListener;
        android.view.View.OnClickListener onCompensateClickListener = mOnCompensateClickListener;
        android.view.View.OnClickListener onToothClickListener = mOnToothClickListener;
        android.view.View.OnClickListener onGokkunqaClickListener = mOnGokkunqaClickListener;
        // Each listener mask is that listener's bit plus 0x100; the row bits 0x1 to 0x8 match none
        // of these masks, so a change inside a row reaches only the executeBindingsOn calls below.
        if ((dirtyFlags & 0x110L) != 0) {
            this.advanceView.getRoot().setOnClickListener(onAdvanceClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.compensateView.getRoot().setOnClickListener(onCompensateClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.toothView.getRoot().setOnClickListener(onToothClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.gokkunqaView.getRoot().setOnClickListener(onGokkunqaClickListener);
        }
        // Titles, details and images come only from resources, so they are applied on a full
        // rebind only.
        if ((dirtyFlags & 0x100L) != 0) {
            this.advanceView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_late_advance_detail));
            // Drawables are loaded through AppCompatResources so that vector images also resolve
            // on older platform versions.
            this.advanceView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_mogu_mogu_advance));
            this.advanceView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_late_advance_title));
            this.compensateView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_late_compensate_detail));
            this.compensateView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_carrot));
            this.compensateView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_late_compensate_title));
            this.gokkunqaView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_late_gokkunqa_detail));
            this.gokkunqaView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_gokkunqa));
            this.gokkunqaView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_late_gokkunqa_title));
            this.toothView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_late_tooth_detail));
            this.toothView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_toothbrush));
            this.toothView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_late_tooth_title));
        }
        // Runs each row's pending bindings after this binding has pushed its values into them, so
        // the rows show the new text and image in the same pass.
        executeBindingsOn(advanceView);
        executeBindingsOn(compensateView);
        executeBindingsOn(toothView);
        executeBindingsOn(gokkunqaView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advanceView
        flag 1 (0x2L): compensateView
        flag 2 (0x4L): toothView
        flag 3 (0x8L): gokkunqaView
        flag 4 (0x10L): onAdvanceClickListener
        flag 5 (0x20L): onCompensateClickListener
        flag 6 (0x40L): onToothClickListener
        flag 7 (0x80L): onGokkunqaClickListener
        flag 8 (0x100L): null
    flag mapping end*/
}
