/*
 * Abstract data binding for include_sns_button_layout. It holds the snsLayout container and five
 * image buttons as final fields, which subclasses set through the protected constructor. No
 * variables are declared, so the binding only gives typed access to these views. The inflate and
 * bind overloads route to inflateInternal or bind with R.layout.include_sns_button_layout, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class IncludeSnsButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView snsActivity;

  @NonNull
  public final ImageView snsInstagram;

  @NonNull
  public final LinearLayout snsLayout;

  @NonNull
  public final ImageView snsLine;

  @NonNull
  public final ImageView snsSave;

  @NonNull
  public final ImageView snsTwitter;

  protected IncludeSnsButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView snsActivity, ImageView snsInstagram,
      LinearLayout snsLayout, ImageView snsLine, ImageView snsSave, ImageView snsTwitter) {
    // The base constructor must run first to set up the root and the local field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.snsActivity = snsActivity;
    this.snsInstagram = snsInstagram;
    this.snsLayout = snsLayout;
    this.snsLine = snsLine;
    this.snsSave = snsSave;
    this.snsTwitter = snsTwitter;
  }

  @NonNull
  public static IncludeSnsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_sns_button_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSnsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<IncludeSnsButtonLayoutBinding>inflateInternal(inflater, R.layout.include_sns_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSnsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_sns_button_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSnsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<IncludeSnsButtonLayoutBinding>inflateInternal(inflater, R.layout.include_sns_button_layout, null, false, component);
  }

  public static IncludeSnsButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeSnsButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this layout's binding type.
    return (IncludeSnsButtonLayoutBinding)bind(component, view, R.layout.include_sns_button_layout);
  }
}
