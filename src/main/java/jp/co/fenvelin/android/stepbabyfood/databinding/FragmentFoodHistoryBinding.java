/*
 * Gives a food-history screen typed handles to five named views of its layout and a slot for its
 * view model. A subclass passes in the views it found, and the protected constructor only stores
 * them. The subclass also supplies setViewModel, while getViewModel returns whatever was last
 * stored, or null before the first set. Callers get an instance from one of the inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with fragment_food_history, or from bind on a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Data-binding base for fragment_food_history: the header with its back button, the Epoxy list of
 * foods eaten before, and the buttons that clear the checks and add the checked foods.
 */
public abstract class FragmentFoodHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addButton;

  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.widget.Button deleteAllChecked;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout header;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView historyListView;

  @Bindable
  protected jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodHistoryViewModel mViewModel;

  /**
   * The view fields are final and assigned only here, so the views passed must all come from the
   * same inflated layout.
   */
  protected FragmentFoodHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addButton,
      android.widget.TextView backButton,
      android.widget.Button deleteAllChecked,
      jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout header,
      com.airbnb.epoxy.EpoxyRecyclerView historyListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backButton = backButton;
    this.deleteAllChecked = deleteAllChecked;
    this.header = header;
    this.historyListView = historyListView;
  }

  /**
   * The subclass decides how a new view model is stored and when the layout rebinds; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodHistoryViewModel ViewModel);

  @Nullable
  public jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodHistoryBinding>inflateInternal(inflater, R.layout.fragment_food_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the layout's root element have nothing to
    // resolve against, and the view is not attached.
    return ViewDataBinding.<FragmentFoodHistoryBinding>inflateInternal(inflater, R.layout.fragment_food_history, null, false, component);
  }

  public static FragmentFoodHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout inflated from fragment_food_history; the cast assumes
    // the binding found for it is of this type.
    return (FragmentFoodHistoryBinding)bind(component, view, R.layout.fragment_food_history);
  }
}
