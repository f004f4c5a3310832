/*
 * Declares the view-model field for the item_suggest chip and the static ways to get a binding for
 * that layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_suggest, which return the concrete binding registered for that layout. The
 * deprecated overloads differ only in taking an explicit binding component.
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
 * Data-binding base for item_suggest, a single TextView chip bound to a SuggestViewModel.
 */
public abstract class ItemSuggestBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel. getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected jp.lornelio.viewmodels.SuggestViewModel mViewModel;

  protected ItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable jp.lornelio.viewmodels.SuggestViewModel ViewModel);

  @Nullable
  public jp.lornelio.viewmodels.SuggestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chip is returned detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, null, false, component);
  }

  public static ItemSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_suggest layout. The general binding that comes back is
    // cast to this type.
    return (ItemSuggestBinding)bind(component, view, R.layout.item_suggest);
  }
}
