/*
 * Declares the typed view references for the item_food_detail_qa data-binding layout. These are a
 * question, an answer header and content, a divider, a show-all image and a RelativeLayout
 * container. The class is abstract: its static inflate and bind methods go through the data
 * binding library, which builds the concrete subclass and returns it cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent to the deprecated ones
 * that take it.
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

public abstract class ItemFoodDetailQaBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerContent;

  @NonNull
  public final TextView answerHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout foodDetailQa;

  @NonNull
  public final ImageView qaShowAllButton;

  @NonNull
  public final TextView question;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the view
   * arguments are stored as given.
   */
  protected ItemFoodDetailQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerContent, TextView answerHeader, View divider, RelativeLayout foodDetailQa,
      ImageView qaShowAllButton, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContent = answerContent;
    this.answerHeader = answerHeader;
    this.divider = divider;
    this.foodDetailQa = foodDetailQa;
    this.qaShowAllButton = qaShowAllButton;
    this.question = question;
  }

  @NonNull
  public static ItemFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_food_detail_qa using root for layout params, attaching only
    // when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ItemFoodDetailQaBinding>inflateInternal(inflater, R.layout.item_food_detail_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFoodDetailQaBinding>inflateInternal(inflater, R.layout.item_food_detail_qa, null, false, component);
  }

  @NonNull
  public static ItemFoodDetailQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoodDetailQaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind creates the binding for item_food_detail_qa over the given view,
    // and the result is cast down to this type.
    return (ItemFoodDetailQaBinding)bind(component, view, R.layout.item_food_detail_qa);
  }
}
