/*
 * Turns two Boolean variables into view visibility for include_food_detail. The constructor maps
 * the inflated tree into 22 slots, passes them to the parent constructor, registers the two
 * included bindings and marks everything dirty. Setters and change callbacks OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, applies VISIBLE or GONE only where the relevant bits are set, and then runs
 * the included bindings. The bits are 0x1 tips include changed, 0x2 Q&A include changed, 0x4
 * showFoodDetailQa set, 0x8 showPeriodIndication set, and 0x10 full invalidation.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class IncludeFoodDetailBindingImpl extends IncludeFoodDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 matches the slot count given to mapBindings; both includes sit inside the root at
        // slot 0 and take slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"item_food_detail_qa", "item_food_detail_tips"},
            new int[] {4, 5},
            new int[] {R.layout.item_food_detail_qa,
                R.layout.item_food_detail_tips});
        // Views that have IDs but no bound values take the fixed slots 6 to 21. Slots 0 to 5 are
        // not in this table; the constructor later clears the tags on the root and on slots 1 to
        // 3, which are the views whose visibility is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.food_eat_judg_by_period_view, 7);
        sViewsWithIds.put(R.id.today_button, 8);
        sViewsWithIds.put(R.id.eat_date, 9);
        sViewsWithIds.put(R.id.emotion_not_selectd, 10);
        sViewsWithIds.put(R.id.emotion_like, 11);
        sViewsWithIds.put(R.id.emotion_weak, 12);
        sViewsWithIds.put(R.id.emotion_normal, 13);
        sViewsWithIds.put(R.id.emotion_allergy, 14);
        sViewsWithIds.put(R.id.memo_title_text, 15);
        sViewsWithIds.put(R.id.memo, 16);
        sViewsWithIds.put(R.id.food_feature, 17);
        sViewsWithIds.put(R.id.information_button, 18);
        sViewsWithIds.put(R.id.eiyoushi_qa_title, 19);
        sViewsWithIds.put(R.id.limitation_food_detail_banner, 20);
        sViewsWithIds.put(R.id.eiyoushi_qa_list, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeFoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by slot, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two includes, which onFieldChange sees
        // as ID 0 (tips) and ID 1 (Q&A). Arguments follow the parent constructor's order, not slot
        // order; for example, banner is slot 6 and eatDate is slot 9.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (jp.co.fenvelin.android.stepbabyfood.views.FullDisplayListView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailQaBinding) bindings[4]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailTipsBinding) bindings[5]
            , (jp.co.fenvelin.android.stepbabyfood.views.FoodEatJudgByPeriodView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included bindings as part of this one, so their changes come back through
        // onFieldChange.
        setContainedBinding(this.foodDetailQa);
        setContainedBinding(this.foodDetailTips);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the root and the three period-indication views,
        // since those views are now held in fields.
        this.mboundView0.setTag(null);
        this.periodIndicationAnnotation.setTag(null);
        this.periodIndicationImage.setTag(null);
        this.periodIndicationTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both visibility groups are applied even if no setter is
        // ever called; with both variables null, both groups end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x10, which matches
                // both the 0x14 and the 0x18 tests in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full rebind also covers their contents.
        foodDetailQa.invalidateAll();
        foodDetailTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock and the children outside it; a dirty include
            // alone also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (foodDetailQa.hasPendingBindings()) {
            return true;
        }
        if (foodDetailTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 and 50 are the same IDs the setters pass to notifyPropertyChanged. Any other ID
        // returns false and changes nothing, and a non-Boolean value throws ClassCastException at
        // the cast.
        if (46 == variableId) {
            setShowFoodDetailQa((Boolean) variable);
        }
        else if (50 == variableId) {
            setShowPeriodIndication((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFoodDetailQa(@Nullable Boolean ShowFoodDetailQa) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mShowFoodDetailQa = ShowFoodDetailQa;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners are notified first, then requestRebind schedules a pass; several setter calls
        // before that pass merge into one because the bit is only ORed in.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowPeriodIndication(@Nullable Boolean ShowPeriodIndication) {
        this.mShowPeriodIndication = ShowPeriodIndication;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings use the same lifecycle as this binding.
        foodDetailQa.setLifecycleOwner(lifecycleOwner);
        foodDetailTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field IDs 0 and 1 exist; any other ID falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFoodDetailTips((jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailTipsBinding) object, fieldId);
            case 1 :
                return onChangeFoodDetailQa((jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailQaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoodDetailTips(jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailTipsBinding FoodDetailTips, int fieldId) {
        // Only fieldId 0 marks the include dirty, and any other field returns false. Bit 0x1
        // matches neither 0x14 nor 0x18, so it alters no visibility here; executeBindingsOn at the
        // end of the pass updates the include itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoodDetailQa(jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailQaBinding FoodDetailQa, int fieldId) {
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
            // Snapshots and clears under the lock, so a setter called during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock and may be newer than the snapshot; the views
        // then show the newest value.
        java.lang.Boolean showFoodDetailQa = mShowFoodDetailQa;
        java.lang.Boolean showPeriodIndication = mShowPeriodIndication;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFoodDetailQa = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowFoodDetailQaViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndication = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndicationViewVISIBLEViewGONE = 0;

        // 0x14 is the showFoodDetailQa bit 0x4 or the full-invalidation bit 0x10. For example,
        // after only setShowPeriodIndication(null) the snapshot is 0x8, so 0x8 & 0x14 is 0 and
        // this block is skipped.
        if (((dirtyFlags & 0x14L) != 0)) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showFoodDetailQa)
                    androidxDatabindingViewDataBindingSafeUnboxShowFoodDetailQa = androidx.databinding.ViewDataBinding.safeUnbox(showFoodDetailQa);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowFoodDetailQa) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showFoodDetailQa) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowFoodDetailQaViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowFoodDetailQa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 is 0x8 or 0x10. Continuing the example, 0x8 & 0x18 is 0x8, and safeUnbox(null)
        // gives false, so the value becomes GONE.
        if (((dirtyFlags & 0x18L) != 0)) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showPeriodIndication)
                    androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndication = androidx.databinding.ViewDataBinding.safeUnbox(showPeriodIndication);
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndication) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showPeriodIndication) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndicationViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndication) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Visibility is applied to the included layout's root view, not to a view of this
            // binding.
            this.foodDetailQa.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFoodDetailQaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All three period-indication views share one computed value, so they always change
            // together.
            this.periodIndicationAnnotation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndicationViewVISIBLEViewGONE);
            this.periodIndicationImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndicationViewVISIBLEViewGONE);
            this.periodIndicationTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPeriodIndicationViewVISIBLEViewGONE);
        }
        // The included bindings run on every pass whatever the dirty bits are, and each decides
        // from its own flags what to rebind.
        executeBindingsOn(foodDetailQa);
        executeBindingsOn(foodDetailTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
