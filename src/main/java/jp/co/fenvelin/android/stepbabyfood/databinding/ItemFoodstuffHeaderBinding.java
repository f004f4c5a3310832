/*
 * Declares the typed binding for the foodstuff header layout, holding three child views:
 * foodListBtn, searchBtn and sortBtn. Every inflate and bind entry point ends in the
 * ViewDataBinding helpers with R.layout.item_foodstuff_header. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class ItemFoodstuffHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foodListBtn;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView sortBtn;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which tracks that many observed fields; the
   * three views are stored as given.
   */
  protected ItemFoodstuffHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foodListBtn, TextView searchBtn, ImageView sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodListBtn = foodListBtn;
    this.searchBtn = searchBtn;
    this.sortBtn = sortBtn;
  }

  @NonNull
  public static ItemFoodstuffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoodstuffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ItemFoodstuffHeaderBinding>inflateInternal(inflater, R.layout.item_foodstuff_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodstuffHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoodstuffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the header is inflated detached, without container layout
    // params.
    return ViewDataBinding.<ItemFoodstuffHeaderBinding>inflateInternal(inflater, R.layout.item_foodstuff_header, null, false, component);
  }

  public static ItemFoodstuffHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodstuffHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding the library maps to
    // item_foodstuff_header, and the cast relies on that mapping to this type.
    return (ItemFoodstuffHeaderBinding)bind(component, view, R.layout.item_foodstuff_header);
  }
}
