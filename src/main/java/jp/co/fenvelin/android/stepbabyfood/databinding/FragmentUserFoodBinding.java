/*
 * Declares the views of the user-food form (the header, the back and save buttons, the header
 * text, the name and kana inputs, the category and the feature input) as public final fields. The
 * static inflate overloads create a binding from the fragment_user_food layout, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

/**
 * Each field is assigned once in the constructor and is non-null for the life of the binding.
 */
public abstract class FragmentUserFoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView category;

  @NonNull
  public final EditText foodFeature;

  @NonNull
  public final EditText foodKana;

  @NonNull
  public final EditText foodName;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView saveButton;

  /**
   * Takes the views in alphabetical field order, and the subclass must pass them in that same
   * order.
   */
  protected FragmentUserFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView category, EditText foodFeature, EditText foodKana,
      EditText foodName, TextView headerText, PeriodColorHeaderLayout homeHeader,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.category = category;
    this.foodFeature = foodFeature;
    this.foodKana = foodKana;
    this.foodName = foodName;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentUserFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed user-food layout, so the result is always this binding type.
    return ViewDataBinding.<FragmentUserFoodBinding>inflateInternal(inflater, R.layout.fragment_user_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot mean layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentUserFoodBinding>inflateInternal(inflater, R.layout.fragment_user_food, null, false, component);
  }

  public static FragmentUserFoodBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from the user-food layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the user-food layout id so the binding is created for that layout.
    return (FragmentUserFoodBinding)bind(component, view, R.layout.fragment_user_food);
  }
}
