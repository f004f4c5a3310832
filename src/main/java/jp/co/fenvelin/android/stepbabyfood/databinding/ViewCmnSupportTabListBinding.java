/*
 * Abstract binding for one list row. It exposes the root LinearLayout as listView and holds three
 * bound variables, title, detail and image. The getters read the fields directly, and the abstract
 * setters are implemented to store the value and schedule a rebind. All static inflate and bind
 * overloads resolve to R.layout.view_cmn_support_tab_list; the short forms pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for view_cmn_support_tab_list, the row the support screens include once per
 * article. Its root is the tappable listView; title, detail and image are its variables.
 */
public abstract class ViewCmnSupportTabListBinding extends ViewDataBinding {
  /**
   * This is the layout's root, at binding index 0. It is public, so code can attach a tap handler
   * to the whole row.
   */
  @NonNull
  public final android.widget.LinearLayout listView;

  /**
   * All three variables stay null until their setters run. The getters return the last value set,
   * even before a pass has shown it.
   */
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mDetail;

  @Bindable
  protected android.graphics.drawable.Drawable mImage;

  protected ViewCmnSupportTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * The implementation stores the title, sets its dirty bit and notifies by variable id; the field
   * alone does not refresh the view.
   */
  public abstract void setTitle(@Nullable java.lang.String Title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setDetail(@Nullable java.lang.String Detail);

  @Nullable
  public java.lang.String getDetail() {
    return mDetail;
  }

  public abstract void setImage(@Nullable android.graphics.drawable.Drawable Image);

  @Nullable
  public android.graphics.drawable.Drawable getImage() {
    return mImage;
  }

  @NonNull
  public static ViewCmnSupportTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnSupportTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout params.
    return ViewDataBinding.<ViewCmnSupportTabListBinding>inflateInternal(inflater, R.layout.view_cmn_support_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCmnSupportTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCmnSupportTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCmnSupportTabListBinding>inflateInternal(inflater, R.layout.view_cmn_support_tab_list, null, false, component);
  }

  public static ViewCmnSupportTabListBinding bind(@NonNull View view) {
    // If the view already carries a binding, that one is returned; otherwise a new binding is
    // built for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCmnSupportTabListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCmnSupportTabListBinding)bind(component, view, R.layout.view_cmn_support_tab_list);
  }
}
