/*
 * Declares the data binding for dialog_praise_list, holding a close TextView, an empty-list
 * guidance LinearLayout, an ImageView, the ListView and a view typed only as View. The constructor
 * just stores views passed in by a subclass. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.dialog_praise_list, and those without a component argument use
 * DataBindingUtil's default component.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class DialogPraiseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout guidanceListEmpty;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ListView list;

  /**
   * Typed as a plain View, so reaching TextView-specific methods needs a cast.
   */
  @NonNull
  public final View textView3;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields the subclass observes.
   */
  protected DialogPraiseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LinearLayout guidanceListEmpty, ImageView imageView4, ListView list,
      View textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.guidanceListEmpty = guidanceListEmpty;
    this.imageView4 = imageView4;
    this.list = list;
    this.textView3 = textView3;
  }

  @NonNull
  public static DialogPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has the concrete binding type for dialog_praise_list; attachToRoot true with a
    // non-null root adds the view to it.
    return ViewDataBinding.<DialogPraiseListBinding>inflateInternal(inflater, R.layout.dialog_praise_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned view stands alone.
    return ViewDataBinding.<DialogPraiseListBinding>inflateInternal(inflater, R.layout.dialog_praise_list, null, false, component);
  }

  public static DialogPraiseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPraiseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of a dialog_praise_list layout.
    return (DialogPraiseListBinding)bind(component, view, R.layout.dialog_praise_list);
  }
}
