/*
 * Declares typed, final references to the fragment_web views and the static factories that produce
 * a binding for that layout. A concrete subclass supplies the views through the protected
 * constructor; callers get an instance from inflate, which inflates R.layout.fragment_web, or from
 * bind, which wraps a view already inflated. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Data-binding base for fragment_web: the toolbar with back, title and close, the web view with
 * its progress indicator, and the browser back/forward bar.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final android.widget.ImageView browserBack;

  @NonNull
  public final android.widget.ImageView browserGo;

  @NonNull
  public final android.widget.LinearLayout browserTool;

  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.ProgressBar progressDialog;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.views.PRWebView webView;

  /**
   * Views arrive in alphabetical field order, back through webView; a subclass must pass them in
   * exactly this order.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      android.widget.ImageView browserBack,
      android.widget.ImageView browserGo,
      android.widget.LinearLayout browserTool,
      android.widget.TextView close,
      android.widget.TextView message,
      android.widget.ProgressBar progressDialog,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar,
      jp.co.fenvelin.android.stepbabyfood.views.PRWebView webView) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.browserBack = browserBack;
    this.browserGo = browserGo;
    this.browserTool = browserTool;
    this.close = close;
    this.message = message;
    this.progressDialog = progressDialog;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached, with no parent layout
    // params applied.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_web view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this type.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
