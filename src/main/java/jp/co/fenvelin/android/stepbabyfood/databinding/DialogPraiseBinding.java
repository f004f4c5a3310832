/*
 * Declares the data binding for dialog_praise, holding eleven views of that layout, one of them
 * the nested binding of an included SNS button layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_praise. The constructor only stores
 * views that the subclass DialogPraiseBindingImpl has already found. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class DialogPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final ListView list;

  @NonNull
  public final ListView list10;

  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final LinearLayout listlayout10;

  @NonNull
  public final ImageView praiseBg;

  @NonNull
  public final ImageView praiseImage;

  @NonNull
  public final FrameLayout praiseImageLayout;

  /**
   * This is the layout's top view (slot 0 in DialogPraiseBindingImpl), not the parent that the
   * inflate parameters named root refer to.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * A binding object for include_sns_button_layout rather than a View; its views are reached
   * through it.
   */
  @NonNull
  public final IncludeSnsButtonLayoutBinding snsView;

  /**
   * _localFieldCount is the number of observed local fields; DialogPraiseBindingImpl passes 1, for
   * snsView.
   */
  protected DialogPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView date, ListView list, ListView list10,
      LinearLayout listlayout, LinearLayout listlayout10, ImageView praiseBg, ImageView praiseImage,
      FrameLayout praiseImageLayout, FrameLayout root, IncludeSnsButtonLayoutBinding snsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.date = date;
    this.list = list;
    this.list10 = list10;
    this.listlayout = listlayout;
    this.listlayout10 = listlayout10;
    this.praiseBg = praiseBg;
    this.praiseImage = praiseImage;
    this.praiseImageLayout = praiseImageLayout;
    this.root = root;
    this.snsView = snsView;
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has the concrete binding type for dialog_praise; a non-null root with
    // attachToRoot true adds the view to it.
    return ViewDataBinding.<DialogPraiseBinding>inflateInternal(inflater, R.layout.dialog_praise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<DialogPraiseBinding>inflateInternal(inflater, R.layout.dialog_praise, null, false, component);
  }

  public static DialogPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, so the view must come from dialog_praise.
    return (DialogPraiseBinding)bind(component, view, R.layout.dialog_praise);
  }
}
