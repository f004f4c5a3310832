/*
 * Declares the typed views of the item_food_detail_tips layout: a title, a divider, the tips
 * content, a show-all image and a RelativeLayout container. Instances come only from the static
 * inflate and bind methods. These ask the data binding library to build the concrete subclass and
 * cast it back to this abstract type.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class ItemFoodDetailTipsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout foodDetailTips;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final ImageView tipsShowAllButton;

  @NonNull
  public final TextView title;

  protected ItemFoodDetailTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout foodDetailTips, TextView tipsContent, ImageView tipsShowAllButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.foodDetailTips = foodDetailTips;
    this.tipsContent = tipsContent;
    this.tipsShowAllButton = tipsShowAllButton;
    this.title = title;
  }

  @NonNull
  public static ItemFoodDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as its default at call time, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true. The
    // returned binding is built for item_food_detail_tips.
    return ViewDataBinding.<ItemFoodDetailTipsBinding>inflateInternal(inflater, R.layout.item_food_detail_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodDetailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemFoodDetailTipsBinding>inflateInternal(inflater, R.layout.item_food_detail_tips, null, false, component);
  }

  @NonNull
  public static ItemFoodDetailTipsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFoodDetailTipsBinding)bind(component, view, R.layout.item_food_detail_tips);
  }
}
