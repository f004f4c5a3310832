/*
 * Declares the view fields and factory methods for the food-detail QA fragment layout, which holds
 * a header with a title and left button plus two included layouts for QA and tips. Callers obtain
 * an instance through inflate or bind; every path resolves to fragment_food_detail_qa, and the
 * concrete subclass fills the final fields from the mapped view tree.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentFoodDetailQaBinding extends ViewDataBinding {
  @NonNull
  public final ItemFoodDetailQaBinding foodDetailQa;

  @NonNull
  public final ItemFoodDetailTipsBinding foodDetailTips;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView leftButton;

  /**
   * Each field is set once here and stays final; _localFieldCount tells the base class how many
   * observed slots the subclass uses, two in its implementation.
   */
  protected FragmentFoodDetailQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemFoodDetailQaBinding foodDetailQa, ItemFoodDetailTipsBinding foodDetailTips,
      TextView headerText, PeriodColorHeaderLayout homeHeader, TextView leftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodDetailQa = foodDetailQa;
    this.foodDetailTips = foodDetailTips;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.leftButton = leftButton;
  }

  @NonNull
  public static FragmentFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFoodDetailQaBinding>inflateInternal(inflater, R.layout.fragment_food_detail_qa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentFoodDetailQaBinding>inflateInternal(inflater, R.layout.fragment_food_detail_qa, null, false, component);
  }

  public static FragmentFoodDetailQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodDetailQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_food_detail_qa.
    return (FragmentFoodDetailQaBinding)bind(component, view, R.layout.fragment_food_detail_qa);
  }
}
