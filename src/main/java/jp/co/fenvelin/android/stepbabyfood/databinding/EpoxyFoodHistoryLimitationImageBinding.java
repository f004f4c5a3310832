/*
 * Holds the single bindable click listener for epoxy_food_history_limitation_image. Its static
 * inflate and bind methods resolve to the concrete binding for that layout id, and the
 * non-deprecated overloads pass the default DataBindingComponent on.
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
 * Data-binding base for epoxy_food_history_limitation_image, the last row of the food history
 * while the full history is locked.
 */
public abstract class EpoxyFoodHistoryLimitationImageBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getOnClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected EpoxyFoodHistoryLimitationImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete class can also set its dirty bit and schedule a rebind when the
   * listener changes.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EpoxyFoodHistoryLimitationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component configured in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyFoodHistoryLimitationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id. With attachToRoot true the view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<EpoxyFoodHistoryLimitationImageBinding>inflateInternal(inflater, R.layout.epoxy_food_history_limitation_image, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyFoodHistoryLimitationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyFoodHistoryLimitationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<EpoxyFoodHistoryLimitationImageBinding>inflateInternal(inflater, R.layout.epoxy_food_history_limitation_image, null, false, component);
  }

  public static EpoxyFoodHistoryLimitationImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyFoodHistoryLimitationImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; bind looks the binding up by the given
    // layout id.
    return (EpoxyFoodHistoryLimitationImageBinding)bind(component, view, R.layout.epoxy_food_history_limitation_image);
  }
}
