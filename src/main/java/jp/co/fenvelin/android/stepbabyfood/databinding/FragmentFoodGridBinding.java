/*
 * Declares the view fields and factory methods for the food grid fragment layout. The layout has a
 * header with a title and left and right buttons, a RecyclerView for the grid, a SelectFilterView,
 * a LinearLayout bottom sheet, and a ConstraintLayout referenced as modalBackground. Instances
 * come from inflate or bind, all resolving to fragment_food_grid; the concrete subclass passes the
 * mapped views into the constructor, and the fields are final afterwards.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;
import jp.co.fenvelin.android.stepbabyfood.views.SelectFilterView;

public abstract class FragmentFoodGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView foodGridContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final ConstraintLayout modalBackground;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SelectFilterView selectFilterView;

  /**
   * Each view is stored once; _localFieldCount tells the base class how many observed slots the
   * subclass uses.
   */
  protected FragmentFoodGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, RecyclerView foodGridContainer, TextView headerText,
      PeriodColorHeaderLayout homeHeader, TextView leftButton, ConstraintLayout modalBackground,
      ImageView rightButton, SelectFilterView selectFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.foodGridContainer = foodGridContainer;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.leftButton = leftButton;
    this.modalBackground = modalBackground;
    this.rightButton = rightButton;
    this.selectFilterView = selectFilterView;
  }

  @NonNull
  public static FragmentFoodGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFoodGridBinding>inflateInternal(inflater, R.layout.fragment_food_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFoodGridBinding>inflateInternal(inflater, R.layout.fragment_food_grid, null, false, component);
  }

  public static FragmentFoodGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_food_grid.
    return (FragmentFoodGridBinding)bind(component, view, R.layout.fragment_food_grid);
  }
}
