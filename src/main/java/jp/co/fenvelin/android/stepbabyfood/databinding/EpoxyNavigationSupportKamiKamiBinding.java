/*
 * Declares the typed binding for the epoxy_navigation_support_kami_kami layout: three included
 * support-tab list bindings and three click listener variables, one per item. Subclasses supply
 * the listener setters; the getters return the stored field. The static inflate and bind methods
 * pass this layout id to ViewDataBinding and use the default DataBindingComponent unless one is
 * given.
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

public abstract class EpoxyNavigationSupportKamiKamiBinding extends ViewDataBinding {
  @NonNull
  public final ViewCmnSupportTabListBinding advanceView;

  @NonNull
  public final ViewCmnSupportTabListBinding kamikamiqaView;

  /**
   * The bindable listener fields are written by the subclass setters and read back by the getters
   * below; each may be null.
   */
  @Bindable
  protected View.OnClickListener mOnAdvanceClickListener;

  @Bindable
  protected View.OnClickListener mOnKamikamiqaClickListener;

  @Bindable
  protected View.OnClickListener mOnToothbrushClickListener;

  @NonNull
  public final ViewCmnSupportTabListBinding toothbrushView;

  /**
   * _localFieldCount goes to the base class; the three child bindings are stored as given, and
   * because they are final they are never reassigned.
   */
  protected EpoxyNavigationSupportKamiKamiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCmnSupportTabListBinding advanceView,
      ViewCmnSupportTabListBinding kamikamiqaView, ViewCmnSupportTabListBinding toothbrushView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceView = advanceView;
    this.kamikamiqaView = kamikamiqaView;
    this.toothbrushView = toothbrushView;
  }

  public abstract void setOnAdvanceClickListener(@Nullable View.OnClickListener OnAdvanceClickListener);

  @Nullable
  public View.OnClickListener getOnAdvanceClickListener() {
    return mOnAdvanceClickListener;
  }

  public abstract void setOnKamikamiqaClickListener(@Nullable View.OnClickListener OnKamikamiqaClickListener);

  @Nullable
  public View.OnClickListener getOnKamikamiqaClickListener() {
    return mOnKamikamiqaClickListener;
  }

  public abstract void setOnToothbrushClickListener(@Nullable View.OnClickListener OnToothbrushClickListener);

  @Nullable
  public View.OnClickListener getOnToothbrushClickListener() {
    return mOnToothbrushClickListener;
  }

  @NonNull
  public static EpoxyNavigationSupportKamiKamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportKamiKamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<EpoxyNavigationSupportKamiKamiBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_kami_kami, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyNavigationSupportKamiKamiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportKamiKamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated standalone and left for the
    // caller to place.
    return ViewDataBinding.<EpoxyNavigationSupportKamiKamiBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_kami_kami, null, false, component);
  }

  public static EpoxyNavigationSupportKamiKamiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyNavigationSupportKamiKamiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id on an already inflated view; the cast
    // assumes that view came from epoxy_navigation_support_kami_kami.
    return (EpoxyNavigationSupportKamiKamiBinding)bind(component, view, R.layout.epoxy_navigation_support_kami_kami);
  }
}
