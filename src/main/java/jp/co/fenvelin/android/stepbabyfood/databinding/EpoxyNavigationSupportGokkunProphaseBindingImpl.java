/*
 * Binds a layout whose root LinearLayout holds seven included view_cmn_support_tab_list bindings,
 * giving each a fixed title, detail text and illustration plus an optional click listener. Each
 * listener setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings takes and clears those bits, then reapplies only the listeners whose
 * bits are set, and all the static content when the 0x4000 bit from invalidateAll is present.
 * Changes reported by the included bindings reach onFieldChange and set their own bits.
 * Invalidation, lifecycle owner and binding execution are forwarded to all seven children.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EpoxyNavigationSupportGokkunProphaseBindingImpl extends EpoxyNavigationSupportGokkunProphaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are needed: slot 0 is the root and slots 1 to 7 are the includes.
        // setIncludes(0, ...) declares the seven includes as children of slot 0, giving their
        // layout names, slot indices and layout ids in matching positions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list", "view_cmn_support_tab_list"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_cmn_support_tab_list, R.layout.view_cmn_support_tab_list,
                R.layout.view_cmn_support_tab_list, R.layout.view_cmn_support_tab_list,
                R.layout.view_cmn_support_tab_list, R.layout.view_cmn_support_tab_list,
                R.layout.view_cmn_support_tab_list});
        // No plain views besides the includes need id lookup, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns an 8-entry array, with the root LinearLayout
     * at index 0 and the included bindings at 1 to 7, which the private constructor unpacks.
     */
    public EpoxyNavigationSupportGokkunProphaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EpoxyNavigationSupportGokkunProphaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local fields, one per included binding, matching cases 0 to 6 in
        // onFieldChange. Slots are passed in the superclass constructor's parameter order rather
        // than in slot order, so any edit must keep each slot paired with its parameter.
        super(bindingComponent, root, 7
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[6]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[1]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[3]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[5]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[7]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[4]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) bindings[2]
            );
        // Starts with every bit set, then invalidateAll below replaces the flags with 0x4000.
        this.mDirtyFlags = -1L;
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.allergyView);
        setContainedBinding(this.apronView);
        setContainedBinding(this.carrotView);
        setContainedBinding(this.frozenStorageFood);
        setContainedBinding(this.gokkunqaView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.spoonView);
        setContainedBinding(this.tablewareView);
        // Associates the root view with this binding.
        setRootTag(root);
        // Schedules the first full bind, which applies the texts, images and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        apronView.invalidateAll();
        tablewareView.invalidateAll();
        carrotView.invalidateAll();
        spoonView.invalidateAll();
        frozenStorageFood.invalidateAll();
        allergyView.invalidateAll();
        gokkunqaView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (apronView.hasPendingBindings()) {
            return true;
        }
        if (tablewareView.hasPendingBindings()) {
            return true;
        }
        if (carrotView.hasPendingBindings()) {
            return true;
        }
        if (spoonView.hasPendingBindings()) {
            return true;
        }
        if (frozenStorageFood.hasPendingBindings()) {
            return true;
        }
        if (allergyView.hasPendingBindings()) {
            return true;
        }
        if (gokkunqaView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setOnCarrotClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setOnTablewareClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnAllergyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setOnApronClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setOnGokkunqaClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setOnSpoonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setOnFrozenStorageFoodClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCarrotClickListener(@Nullable android.view.View.OnClickListener OnCarrotClickListener) {
        this.mOnCarrotClickListener = OnCarrotClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnTablewareClickListener(@Nullable android.view.View.OnClickListener OnTablewareClickListener) {
        this.mOnTablewareClickListener = OnTablewareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnAllergyClickListener(@Nullable android.view.View.OnClickListener OnAllergyClickListener) {
        this.mOnAllergyClickListener = OnAllergyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnApronClickListener(@Nullable android.view.View.OnClickListener OnApronClickListener) {
        this.mOnApronClickListener = OnApronClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOnGokkunqaClickListener(@Nullable android.view.View.OnClickListener OnGokkunqaClickListener) {
        this.mOnGokkunqaClickListener = OnGokkunqaClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnSpoonClickListener(@Nullable android.view.View.OnClickListener OnSpoonClickListener) {
        this.mOnSpoonClickListener = OnSpoonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOnFrozenStorageFoodClickListener(@Nullable android.view.View.OnClickListener OnFrozenStorageFoodClickListener) {
        // Bit 0x2000 combined with the invalidate bit 0x4000 gives the mask 0x6000 that
        // executeBindings tests for this listener.
        this.mOnFrozenStorageFoodClickListener = OnFrozenStorageFoodClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        apronView.setLifecycleOwner(lifecycleOwner);
        tablewareView.setLifecycleOwner(lifecycleOwner);
        carrotView.setLifecycleOwner(lifecycleOwner);
        spoonView.setLifecycleOwner(lifecycleOwner);
        frozenStorageFood.setLifecycleOwner(lifecycleOwner);
        allergyView.setLifecycleOwner(lifecycleOwner);
        gokkunqaView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApronView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 1 :
                return onChangeAllergyView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 2 :
                return onChangeFrozenStorageFood((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 3 :
                return onChangeTablewareView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 4 :
                return onChangeGokkunqaView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 5 :
                return onChangeCarrotView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
            case 6 :
                return onChangeSpoonView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, setting this child's bit and returning true. None of the
     * masks tested in executeBindings contains bits 0x1 to 0x40, so a child change leads only to
     * the executeBindingsOn calls at the end of that method.
     */
    private boolean onChangeApronView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding ApronView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllergyView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding AllergyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrozenStorageFood(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding FrozenStorageFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTablewareView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding TablewareView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGokkunqaView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding GokkunqaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarrotView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding CarrotView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpoonView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding SpoonView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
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
        android.view.View.OnClickListener onCarrotClickListener = mOnCarrotClickListener;
        android.view.View.OnClickListener onTablewareClickListener = mOnTablewareClickListener;
        android.view.View.OnClickListener onAllergyClickListener = mOnAllergyClickListener;
        android.view.View.OnClickListener onApronClickListener = mOnApronClickListener;
        android.view.View.OnClickListener onGokkunqaClickListener = mOnGokkunqaClickListener;
        android.view.View.OnClickListener onSpoonClickListener = mOnSpoonClickListener;
        android.view.View.OnClickListener onFrozenStorageFoodClickListener = mOnFrozenStorageFoodClickListener;

        // Each mask pairs one listener bit with 0x4000. For example, after only
        // setOnAllergyClickListener the flags are 0x200, and 0x200 & 0x4200 is non-zero, so only
        // the allergy root is updated. After invalidateAll the flags are 0x4000, which matches all
        // seven masks. A null listener is passed straight to the view.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.allergyView.getRoot().setOnClickListener(onAllergyClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.apronView.getRoot().setOnClickListener(onApronClickListener);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.carrotView.getRoot().setOnClickListener(onCarrotClickListener);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.frozenStorageFood.getRoot().setOnClickListener(onFrozenStorageFoodClickListener);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.gokkunqaView.getRoot().setOnClickListener(onGokkunqaClickListener);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.spoonView.getRoot().setOnClickListener(onSpoonClickListener);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.tablewareView.getRoot().setOnClickListener(onTablewareClickListener);
        }
        // The strings and drawables are resolved only on a full pass, meaning after invalidateAll.
        // They come from the root view's current resources and context.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.allergyView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_allergy_detail));
            this.allergyView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_allergie));
            this.allergyView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_allergy_title));
            this.apronView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_apron_detail));
            this.apronView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_apron));
            this.apronView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_apron_title));
            this.carrotView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_carrot_detail));
            this.carrotView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_carrot));
            this.carrotView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_carrot_title));
            this.frozenStorageFood.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_frozen_storage_food_detail));
            this.frozenStorageFood.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_frozen));
            this.frozenStorageFood.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_frozen_storage_food_title));
            this.gokkunqaView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_gokkunqa_detail));
            this.gokkunqaView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_gokkunqa));
            this.gokkunqaView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_gokkunqa_title));
            this.spoonView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_spoon_detail));
            this.spoonView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_spoon));
            this.spoonView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_spoon_title));
            this.tablewareView.setDetail(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_tableware_detail));
            this.tablewareView.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.illust_support_tableware));
            this.tablewareView.setTitle(getRoot().getResources().getString(R.string.support_tab_gokkun_prophase_tableware_title));
        }
        // The children run after their title, detail, image and listener have been set above, so
        // they render the new values. They run on every pass, whatever bits were set.
        executeBindingsOn(apronView);
        executeBindingsOn(tablewareView);
        executeBindingsOn(carrotView);
        executeBindingsOn(spoonView);
        executeBindingsOn(frozenStorageFood);
        executeBindingsOn(allergyView);
        executeBindingsOn(gokkunqaView);
    }
    // dirty flag
    private long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): apronView
        flag 1 (0x2L): allergyView
        flag 2 (0x4L): frozenStorageFood
        flag 3 (0x8L): tablewareView
        flag 4 (0x10L): gokkunqaView
        flag 5 (0x20L): carrotView
        flag 6 (0x40L): spoonView
        flag 7 (0x80L): onCarrotClickListener
        flag 8 (0x100L): onTablewareClickListener
        flag 9 (0x200L): onAllergyClickListener
        flag 10 (0x400L): onApronClickListener
        flag 11 (0x800L): onGokkunqaClickListener
        flag 12 (0x1000L): onSpoonClickListener
        flag 13 (0x2000L): onFrozenStorageFoodClickListener
        flag 14 (0x4000L): null
    flag mapping end*/
}
