/*
 * Declares the typed binding for the epoxy_navigation_support_mogu_mogu layout: three included
 * support-tab list bindings (advanceView, mogumoguqaView, nutrientsView) and one click listener
 * variable for each. Subclasses implement the setters, and the getters return the stored field.
 * The static inflate and bind methods hand this layout id to ViewDataBinding and use the default
 * DataBindingComponent when none is passed.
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

public abstract class EpoxyNavigationSupportMoguMoguBinding extends ViewDataBinding {
  @NonNull
  public final ViewCmnSupportTabListBinding advanceView;

  @NonNull
  public final ViewCmnSupportTabListBinding mogumoguqaView;

  /**
   * The bindable listener fields are set through the subclass setters and returned by the getters;
   * any of them may be null.
   */
  @Bindable
  protected View.OnClickListener mOnAdvanceClickListener;

  @Bindable
  protected View.OnClickListener mOnMogumoguqaClickListener;

  @Bindable
  protected View.OnClickListener mOnNutrientsClickListener;

  @NonNull
  public final ViewCmnSupportTabListBinding nutrientsView;

  /**
   * _localFieldCount is forwarded to the base class; the final child bindings are stored once here
   * and never replaced.
   */
  protected EpoxyNavigationSupportMoguMoguBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCmnSupportTabListBinding advanceView,
      ViewCmnSupportTabListBinding mogumoguqaView, ViewCmnSupportTabListBinding nutrientsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceView = advanceView;
    this.mogumoguqaView = mogumoguqaView;
    this.nutrientsView = nutrientsView;
  }

  public abstract void setOnAdvanceClickListener(@Nullable View.OnClickListener OnAdvanceClickListener);

  @Nullable
  public View.OnClickListener getOnAdvanceClickListener() {
    return mOnAdvanceClickListener;
  }

  public abstract void setOnMogumoguqaClickListener(@Nullable View.OnClickListener OnMogumoguqaClickListener);

  @Nullable
  public View.OnClickListener getOnMogumoguqaClickListener() {
    return mOnMogumoguqaClickListener;
  }

  public abstract void setOnNutrientsClickListener(@Nullable View.OnClickListener OnNutrientsClickListener);

  @Nullable
  public View.OnClickListener getOnNutrientsClickListener() {
    return mOnNutrientsClickListener;
  }

  @NonNull
  public static EpoxyNavigationSupportMoguMoguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportMoguMoguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only if attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<EpoxyNavigationSupportMoguMoguBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_mogu_mogu, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyNavigationSupportMoguMoguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportMoguMoguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching; the caller decides where the inflated view goes.
    return ViewDataBinding.<EpoxyNavigationSupportMoguMoguBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_mogu_mogu, null, false, component);
  }

  public static EpoxyNavigationSupportMoguMoguBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyNavigationSupportMoguMoguBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding for this layout id on an existing view; the cast expects
    // that view to come from epoxy_navigation_support_mogu_mogu.
    return (EpoxyNavigationSupportMoguMoguBinding)bind(component, view, R.layout.epoxy_navigation_support_mogu_mogu);
  }
}
