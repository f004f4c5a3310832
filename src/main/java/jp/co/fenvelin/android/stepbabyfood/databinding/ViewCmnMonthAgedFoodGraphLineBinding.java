/*
 * Abstract binding for view_cmn_month_aged_food_graph_line. It holds one view reference and the
 * bound int eatCount, which setEatCount in the implementation stores before scheduling a rebind.
 * Every static inflate and bind overload ends at inflateInternal or bind with that layout id. The
 * short forms pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for view_cmn_month_aged_food_graph_line, included once per food category by
 * month_aged_food_graph_view, which sets eatCount. The report screen sizes
 * sourceEnergyEatCountGraphLine, the bar, from the counts.
 */
public abstract class ViewCmnMonthAgedFoodGraphLineBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View sourceEnergyEatCountGraphLine;

  @Bindable
  protected int mEatCount;

  protected ViewCmnMonthAgedFoodGraphLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View sourceEnergyEatCountGraphLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceEnergyEatCountGraphLine = sourceEnergyEatCountGraphLine;
  }

  /**
   * Set the count through this method rather than the field: the implementation both stores the
   * value and marks it dirty so the text gets refreshed.
   */
  public abstract void setEatCount(@Nullable int EatCount);

  @Nullable
  public int getEatCount() {
    return mEatCount;
  }

  @NonNull
  public static ViewCmnMonthAgedFoodGraphLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers should use this form; the overloads that take an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnMonthAgedFoodGraphLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With it false, root still
    // supplies the layout params.
    return ViewDataBinding.<ViewCmnMonthAgedFoodGraphLineBinding>inflateInternal(inflater, R.layout.view_cmn_month_aged_food_graph_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCmnMonthAgedFoodGraphLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnMonthAgedFoodGraphLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ViewCmnMonthAgedFoodGraphLineBinding>inflateInternal(inflater, R.layout.view_cmn_month_aged_food_graph_line, null, false, component);
  }

  public static ViewCmnMonthAgedFoodGraphLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCmnMonthAgedFoodGraphLineBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding from setRootTag, that binding is returned; otherwise a
    // new one is built for this layout id.
    return (ViewCmnMonthAgedFoodGraphLineBinding)bind(component, view, R.layout.view_cmn_month_aged_food_graph_line);
  }
}
