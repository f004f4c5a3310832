/*
 * Binds the food-detail QA layout: a LinearLayout root whose inner LinearLayout hosts the QA and
 * tips includes, plus a header with a title and left button. The constructor takes views from
 * fixed slots produced by mapBindings, links both includes and starts with a full invalidation.
 * Tips changes set bit 0x1, QA changes set 0x2 and invalidateAll sets 0x4. executeBindings clears
 * the mask and re-runs both includes on every pass, since the layout has no variables of its own.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public class FragmentFoodDetailQaBindingImpl extends FragmentFoodDetailQaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 and 1 are the LinearLayouts, 2 and 3 the QA and tips includes placed under
    // slot 1, and 4 to 6 the views reached by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"item_food_detail_qa", "item_food_detail_tips"},
        new int[] {2, 3},
        new int[] {R.layout.item_food_detail_qa, R.layout.item_food_detail_tips});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_header, 4);
    sViewsWithIds.put(R.id.left_button, 5);
    sViewsWithIds.put(R.id.header_text, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * All bits set at first; the constructor's invalidateAll narrows it to 0x4 before any read.
   */
  private long mDirtyFlags = -1L;
  public FragmentFoodDetailQaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFoodDetailQaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, one per include; casts follow the base parameter order, so slot 6 feeds
    // headerText and slot 5 leftButton.
    super(bindingComponent, root, 2, (ItemFoodDetailQaBinding) bindings[2], (ItemFoodDetailTipsBinding) bindings[3],
        (TextView) bindings[6], (PeriodColorHeaderLayout) bindings[4], (TextView) bindings[5]);
    setContainedBinding(this.foodDetailQa);
    setContainedBinding(this.foodDetailTips);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Last step, so both includes exist and are linked before they are invalidated.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x4 already stands for a full refresh covering both include bits.
      mDirtyFlags = 0x4L;
    }
    foodDetailQa.invalidateAll();
    foodDetailTips.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // QA is asked before tips, and the first include reporting pending work ends the check with
    // true.
    if (foodDetailQa.hasPendingBindings()) {
      return true;
    }
    if (foodDetailTips.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    foodDetailQa.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner as this binding.
    foodDetailTips.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is tips and 1 is QA, matching bits 0x1 and 0x2 in the flag mapping below.
        return onChangeFoodDetailTips((ItemFoodDetailTipsBinding) object, fieldId);
      case 1 :
        return onChangeFoodDetailQa((ItemFoodDetailQaBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFoodDetailTips(ItemFoodDetailTipsBinding FoodDetailTips, int fieldId) {
    // Only fieldId 0 marks the bit; other ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFoodDetailQa(ItemFoodDetailQaBinding FoodDetailQa, int fieldId) {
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
    synchronized(this) {
      // Cleared before the includes run, so a change raised during the pass sets new bits instead
      // of being wiped.
      mDirtyFlags = 0;
    }
    // Both includes run in every pass, QA then tips, whatever bits were set.
    executeBindingsOn(foodDetailQa);
    executeBindingsOn(foodDetailTips);
  }

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): foodDetailTips
      flag 1 (0x2L): foodDetailQa
      flag 2 (0x4L): null
  flag mapping end*/
}
