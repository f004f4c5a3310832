/*
 * Binds a vertical LinearLayout holding three includes of the same support tab list layout. Each
 * include gets a fixed title, detail text and illustration from resources, and a click listener
 * supplied by the caller is attached to its root. Setters store a listener, mark a dirty bit and
 * request a rebind; executeBindings later reads and clears the bits under the object lock and
 * updates only the views those bits select. Invalidation, pending checks and lifecycle owner
 * changes are passed on to all three child bindings, so the group rebinds as one.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EpoxyNavigationSupportMoguMoguBindingImpl extends EpoxyNavigationSupportMoguMoguBinding  {

    /**
     * Four binding slots: slot 0 is the root layout and slots 1 to 3 are the includes registered
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_cmn_support_tab_list,
                R.layout.view_cmn_support_tab_list,
                R.layout.view_cmn_support_tab_list});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    // Dirty bits: 0x1-0x4 included views, 0x8-0x20 click listeners, 0x40 static texts and images
    private long mDirtyFlags = -1L;

    public EpoxyNavigationSupportMoguMoguBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyNavigationSupportMoguMoguBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, matching ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ViewCmnSupportTabListBinding) bindings[1]
            , (ViewCmnSupportTabListBinding) bindings[3]
            , (ViewCmnSupportTabListBinding) bindings[2]
            );
        // Tying each include to this binding routes a rebind request from the child through this
        // parent.
        setContainedBinding(this.advanceView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.mogumoguqaView);
        setContainedBinding(this.nutrientsView);
        setRootTag(root);
        // The first pass starts with only the 0x40 bit, which still matches every mask tested in
        // executeBindings, so texts, images and all three listeners are set even while the
        // listeners are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so each included binding also rebinds everything on
        // the next pass.
        advanceView.invalidateAll();
        nutrientsView.invalidateAll();
        mogumoguqaView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 to 0x4 from child change callbacks, until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work makes the group pending; children are checked in
        // advance, nutrients, mogumoguqa order, stopping at the first hit.
        if (advanceView.hasPendingBindings()) {
            return true;
        }
        if (nutrientsView.hasPendingBindings()) {
            return true;
        }
        if (mogumoguqaView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (33 == variableId) {
            setOnMogumoguqaClickListener((View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setOnNutrientsClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnAdvanceClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnMogumoguqaClickListener(View.OnClickListener OnMogumoguqaClickListener) {
        // The field is written before the bit is set, so any pass that sees the bit reads the new
        // listener.
        this.mOnMogumoguqaClickListener = OnMogumoguqaClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        // This only schedules the pass; the view changes later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setOnNutrientsClickListener(View.OnClickListener OnNutrientsClickListener) {
        this.mOnNutrientsClickListener = OnNutrientsClickListener;
        synchronized(this) {
            // Example: 0x10 matches the mask 0x50 but not 0x60 or 0x48, so only the nutrients root
            // gets a new listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnAdvanceClickListener(View.OnClickListener OnAdvanceClickListener) {
        this.mOnAdvanceClickListener = OnAdvanceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so its observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        advanceView.setLifecycleOwner(lifecycleOwner);
        nutrientsView.setLifecycleOwner(lifecycleOwner);
        mogumoguqaView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to nutrients, mogumoguqa and advance; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNutrientsView((ViewCmnSupportTabListBinding) object, fieldId);
            case 1 :
                return onChangeMogumoguqaView((ViewCmnSupportTabListBinding) object, fieldId);
            case 2 :
                return onChangeAdvanceView((ViewCmnSupportTabListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNutrientsView(ViewCmnSupportTabListBinding NutrientsView, int fieldId) {
        // Only field id 0 from the child sets a bit and returns true; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMogumoguqaView(ViewCmnSupportTabListBinding MogumoguqaView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdvanceView(ViewCmnSupportTabListBinding AdvanceView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one consistent set of listeners.
        View.OnClickListener mOnMogumoguqaClickListener = this.mOnMogumoguqaClickListener;
        View.OnClickListener mOnNutrientsClickListener = this.mOnNutrientsClickListener;
        View.OnClickListener mOnAdvanceClickListener = this.mOnAdvanceClickListener;

        // Mask 0x60 is the advance listener bit plus the static bit, so either one reattaches the
        // listener; a null listener is passed on unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            this.advanceView.getRoot().setOnClickListener(mOnAdvanceClickListener);
        }
        // Only the static bit reloads strings and drawables, so after the first pass they are read
        // again only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.advanceView.setDetail(getRoot().getResources().getString(R.string.support_tab_mogu_mogu_advance_detail));
            this.advanceView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_mogu_mogu_advance));
            this.advanceView.setTitle(getRoot().getResources().getString(R.string.support_tab_mogu_mogu_advance_title));
            this.mogumoguqaView.setDetail(getRoot().getResources().getString(R.string.support_tab_mogu_mogu_mogumoguqa_detail));
            this.mogumoguqaView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_mogumoguqa));
            this.mogumoguqaView.setTitle(getRoot().getResources().getString(R.string.support_tab_mogu_mogu_mogumoguqa_title));
            this.nutrientsView.setDetail(getRoot().getResources().getString(R.string.support_tab_mogu_mogu_nutrients_detail));
            this.nutrientsView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_mogu_mogu_nutrients));
            this.nutrientsView.setTitle(getRoot().getResources().getString(R.string.support_tab_mogu_mogu_nutrients_title));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mogumoguqaView.getRoot().setOnClickListener(mOnMogumoguqaClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.nutrientsView.getRoot().setOnClickListener(mOnNutrientsClickListener);
        }
        // The child passes run last, so the detail, image and title just handed to each include
        // reach its views in this same pass.
        executeBindingsOn(advanceView);
        executeBindingsOn(nutrientsView);
        executeBindingsOn(mogumoguqaView);
    }
}
