/*
 * Holds the three text views of the today-history eat-food layout and four bindable values: food
 * amount, food name and food unit strings, plus an update click listener. The getters return the
 * protected fields directly. The setters are abstract, so storing a value is left to the concrete
 * class. Static factories inflate or bind today_history_eat_food_view, passing DataBindingUtil's
 * default component when the caller gives none.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class TodayHistoryEatFoodViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView foodAmount;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodUnit;

  /**
   * Each bindable field starts null by Java default, so its getter returns null until a subclass
   * stores a value.
   */
  @Bindable
  protected String mFoodAmount;

  @Bindable
  protected String mFoodName;

  @Bindable
  protected String mFoodUnit;

  /**
   * Held as a plain View.OnClickListener; the setter's annotation allows null.
   */
  @Bindable
  protected View.OnClickListener mOnUpdateClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * three text views arrive in alphabetical field order.
   */
  protected TodayHistoryEatFoodViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView foodAmount, TextView foodName, TextView foodUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodAmount = foodAmount;
    this.foodName = foodName;
    this.foodUnit = foodUnit;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied. Outside callers
   * set it through this method because the field is protected.
   */
  public abstract void setFoodAmount(@Nullable String foodAmount);

  @Nullable
  public String getFoodAmount() {
    return mFoodAmount;
  }

  public abstract void setFoodName(@Nullable String foodName);

  @Nullable
  public String getFoodName() {
    return mFoodName;
  }

  public abstract void setFoodUnit(@Nullable String foodUnit);

  @Nullable
  public String getFoodUnit() {
    return mFoodUnit;
  }

  public abstract void setOnUpdateClickListener(@Nullable View.OnClickListener onUpdateClickListener);

  @Nullable
  public View.OnClickListener getOnUpdateClickListener() {
    return mOnUpdateClickListener;
  }

  @NonNull
  public static TodayHistoryEatFoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayHistoryEatFoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass, which is why the abstract setters above can be
    // called on the returned instance.
    return ViewDataBinding.<TodayHistoryEatFoodViewBinding>inflateInternal(inflater, R.layout.today_history_eat_food_view, root, attachToRoot, component);
  }

  @NonNull
  public static TodayHistoryEatFoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayHistoryEatFoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodayHistoryEatFoodViewBinding>inflateInternal(inflater, R.layout.today_history_eat_food_view, null, false, component);
  }

  public static TodayHistoryEatFoodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayHistoryEatFoodViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodayHistoryEatFoodViewBinding)bind(component, view, R.layout.today_history_eat_food_view);
  }
}
