/*
 * Holds the fourteen views of R.layout.fragment_add_food, among them two EditText inputs with
 * clear images, a PeriodColorHeaderLayout and a RecyclerView. It also offers static factories to
 * inflate or attach the binding. Each factory goes through ViewDataBinding with that layout id,
 * and the overloads without a component use the default one. The final view fields are set once by
 * the constructor, which a subclass calls after locating the views.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentAddFoodBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView amountClear;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final EditText foodName;

  @NonNull
  public final ImageView foodNameClear;

  @NonNull
  public final TextView foodNameTitle;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView unit;

  @NonNull
  public final ConstraintLayout unitArea;

  @NonNull
  public final ImageView unitArrow;

  @NonNull
  public final TextView unitTitle;

  /**
   * Views arrive in alphabetical field order. Several TextView and ImageView parameters sit side
   * by side, so a subclass that swaps two still compiles but wires the wrong view.
   */
  protected FragmentAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, ImageView amountClear, TextView amountTitle, TextView backButton,
      EditText foodName, ImageView foodNameClear, TextView foodNameTitle,
      PeriodColorHeaderLayout homeHeader, RecyclerView recyclerView, TextView saveButton,
      TextView unit, ConstraintLayout unitArea, ImageView unitArrow, TextView unitTitle) {
    // _localFieldCount is the number of observable fields the parent may track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountClear = amountClear;
    this.amountTitle = amountTitle;
    this.backButton = backButton;
    this.foodName = foodName;
    this.foodNameClear = foodNameClear;
    this.foodNameTitle = foodNameTitle;
    this.homeHeader = homeHeader;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.unit = unit;
    this.unitArea = unitArea;
    this.unitArrow = unitArrow;
    this.unitTitle = unitTitle;
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFoodBinding>inflateInternal(inflater, R.layout.fragment_add_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is detached and gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFoodBinding>inflateInternal(inflater, R.layout.fragment_add_food, null, false, component);
  }

  public static FragmentAddFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for
    // R.layout.fragment_add_food; the view should be that layout's root.
    return (FragmentAddFoodBinding)bind(component, view, R.layout.fragment_add_food);
  }
}
