/*
 * Connects FoodListFragment's FoodListView and its no-food-data TextView to the inflated view. No
 * click handlers are involved, so unbind only nulls those two fields.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.lornelio.views.FoodListView;

public class FoodListFragment_ViewBinding implements Unbinder {
  private FoodListFragment target;

  @UiThread
  public FoodListFragment_ViewBinding(final FoodListFragment target, final View source) {
    this.target = target;

    // foodList must be a jp.lornelio.views.FoodListView, and both lookups throw if their id is
    // missing or of another type.
    target.foodList = Utils.findRequiredViewAsType(source, R.id.foodList, "field 'foodList'", FoodListView.class);
    target.mNoFoodDataText = Utils.findRequiredViewAsType(source, R.id.no_food_data_text, "field 'mNoFoodDataText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    final FoodListFragment target = this.target;
    // Calling unbind twice throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodList = null;
    target.mNoFoodDataText = null;
  }
}
