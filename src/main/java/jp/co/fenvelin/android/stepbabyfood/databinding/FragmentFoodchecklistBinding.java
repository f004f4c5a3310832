/*
 * Gives a food checklist page typed references to its food list and its empty-list text, and
 * declares no bindable variables. A subclass passes in the views it found, and the protected
 * constructor stores them in final fields. Instances come from the inflate overloads, all of which
 * end in ViewDataBinding.inflateInternal with fragment_foodchecklist, or from bind on a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Data-binding base for fragment_foodchecklist: the food list of one category and the text shown
 * when it has no foods.
 */
public abstract class FragmentFoodchecklistBinding extends ViewDataBinding {
  @NonNull
  public final jp.lornelio.views.FoodListView foodList;

  @NonNull
  public final android.widget.TextView noFoodDataText;

  protected FragmentFoodchecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.lornelio.views.FoodListView foodList,
      android.widget.TextView noFoodDataText) {
    // The fields are final and set only here, so both views must come from the same inflated
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.foodList = foodList;
    this.noFoodDataText = noFoodDataText;
  }

  @NonNull
  public static FragmentFoodchecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodchecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodchecklistBinding>inflateInternal(inflater, R.layout.fragment_foodchecklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodchecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodchecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_* attributes on the root element have nothing to resolve against, and
    // the view stays detached.
    return ViewDataBinding.<FragmentFoodchecklistBinding>inflateInternal(inflater, R.layout.fragment_foodchecklist, null, false, component);
  }

  public static FragmentFoodchecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodchecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_foodchecklist layout so that the result is of this
    // type.
    return (FragmentFoodchecklistBinding)bind(component, view, R.layout.fragment_foodchecklist);
  }
}
