/*
 * Binds the food-detail-with-header layout and passes its two Boolean variables down to the
 * included food-detail binding. A setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings snapshots and clears the mask, then pushes only those values whose own
 * bit or the full-refresh bit is set. Bits are 0x1 for include changes, 0x2 for showFoodDetailQa,
 * 0x4 for showPeriodIndication and 0x8 for invalidateAll. Because the constructor calls
 * invalidateAll, the first pass pushes both values even when they are still null.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public class FragmentFoodDetailWithHeaderBindingImpl extends FragmentFoodDetailWithHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the ConstraintLayout root, 1 the ScrollView holding the include, 2 the
    // include binding, and 3 to 9 views reached by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"include_food_detail"},
        new int[] {2},
        new int[] {R.layout.include_food_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_header, 3);
    sViewsWithIds.put(R.id.back_button, 4);
    sViewsWithIds.put(R.id.header_text, 5);
    sViewsWithIds.put(R.id.rightLayout, 6);
    sViewsWithIds.put(R.id.edit_button, 7);
    sViewsWithIds.put(R.id.markDetailButton, 8);
    sViewsWithIds.put(R.id.food_detail_container, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ScrollView mboundView1;

  /**
   * All bits set at first; invalidateAll in the constructor replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;
  public FragmentFoodDetailWithHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentFoodDetailWithHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field for the include; casts follow the base constructor's parameter order, not
    // slot order.
    super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[7],
        (IncludeFoodDetailBinding) bindings[2], (FrameLayout) bindings[9], (TextView) bindings[5],
        (PeriodColorHeaderLayout) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[6]);
    setContainedBinding(this.foodDetail);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ScrollView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 replaces any other bits; since both masks in executeBindings contain 0x8, both values
      // reach the include on the next pass.
      mDirtyFlags = 0x8L;
    }
    foodDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (foodDetail.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 46 selects showFoodDetailQa and 50 showPeriodIndication; any other id returns false
    // without storing, and a non-Boolean value fails at the cast.
    if (46 == variableId) {
      setShowFoodDetailQa((Boolean) variable);
    } else if (50 == variableId) {
      setShowPeriodIndication((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowFoodDetailQa(@Nullable Boolean ShowFoodDetailQa) {
    // The field is written outside the lock; only the dirty-bit update is synchronized.
    this.mShowFoodDetailQa = ShowFoodDetailQa;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding are told of id 46 before the rebind is requested.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setShowPeriodIndication(@Nullable Boolean ShowPeriodIndication) {
    this.mShowPeriodIndication = ShowPeriodIndication;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    foodDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFoodDetail((IncludeFoodDetailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFoodDetail(IncludeFoodDetailBinding FoodDetail, int fieldId) {
    if (fieldId == 0) {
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
      // Snapshot and clear in one locked step, so a setter running meanwhile leaves its bit for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock, so a setter racing here may deliver its value in this pass and again in
    // the next.
    Boolean showFoodDetailQa = mShowFoodDetailQa;
    Boolean showPeriodIndication = mShowPeriodIndication;
    // 0xa is 0x8|0x2; after only setShowFoodDetailQa the mask is 0x2, which passes here, while 0x2
    // & 0xc is 0, so the period value is not re-sent.
    if ((dirtyFlags & 0xaL) != 0) {
      this.foodDetail.setShowFoodDetailQa(showFoodDetailQa);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.foodDetail.setShowPeriodIndication(showPeriodIndication);
    }
    // Runs after the two setters so the include shows the new values in this same pass.
    executeBindingsOn(foodDetail);
  }

  // dirty flag
  /* flag mapping
      flag 0 (0x1L): foodDetail
      flag 1 (0x2L): showFoodDetailQa
      flag 2 (0x4L): showPeriodIndication
      flag 3 (0x8L): null
  flag mapping end*/
}
