/*
 * Abstract base for epoxy_month_aged_food_history_item. It holds two bindable values, a
 * MonthAgedFoodGraphModel state and a click listener, with getters here and setters left to the
 * concrete class. Static inflate and bind methods produce the binding for that layout id.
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
 * Data-binding base for epoxy_month_aged_food_history_item, one row per month in the month-aged
 * report history.
 */
public abstract class EpoxyMonthAgedFoodHistoryItemBinding extends ViewDataBinding {
  /**
   * Read back by getState; the concrete setState writes it and marks it dirty.
   */
  @Bindable
  protected jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel mState;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The local field count is chosen by the subclass; the concrete class passes 0.
   */
  protected EpoxyMonthAgedFoodHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can pair the store with a dirty bit and a rebind request.
   */
  public abstract void setState(@Nullable jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel State);

  @Nullable
  public jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel getState() {
    return mState;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EpoxyMonthAgedFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMonthAgedFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyMonthAgedFoodHistoryItemBinding>inflateInternal(inflater, R.layout.epoxy_month_aged_food_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyMonthAgedFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMonthAgedFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<EpoxyMonthAgedFoodHistoryItemBinding>inflateInternal(inflater, R.layout.epoxy_month_aged_food_history_item, null, false, component);
  }

  public static EpoxyMonthAgedFoodHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyMonthAgedFoodHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root; the binding is resolved through the layout
    // id.
    return (EpoxyMonthAgedFoodHistoryItemBinding)bind(component, view, R.layout.epoxy_month_aged_food_history_item);
  }
}
