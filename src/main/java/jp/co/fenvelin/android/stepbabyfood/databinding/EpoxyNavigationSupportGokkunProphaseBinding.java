/*
 * Declares the public face of a binding for a layout with seven included support rows and seven
 * click-listener variables, along with the static factories that inflate or bind that layout. The
 * row fields are set once by a subclass constructor and never reassigned. The listener fields are
 * written by the subclass's setters and read back through the getters. Callers get an instance
 * through inflate or bind, both of which go through ViewDataBinding with this layout's resource
 * id, and then set listeners that take effect on the next binding pass.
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
 * Data-binding base for epoxy_navigation_support_gokkun_prophase: seven included support rows of
 * the early gokkun period, each with its click listener variable.
 */
public abstract class EpoxyNavigationSupportGokkunProphaseBinding extends ViewDataBinding {
  /**
   * Each of the seven row fields holds the binding of one included row; the constructor receives
   * them already cast from the mapped views.
   */
  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding allergyView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding apronView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding carrotView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding frozenStorageFood;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding gokkunqaView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding spoonView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding tablewareView;

  @Bindable
  protected android.view.View.OnClickListener mOnApronClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnTablewareClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnCarrotClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnSpoonClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnFrozenStorageFoodClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnAllergyClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnGokkunqaClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the seven
   * rows are then stored as given, with no null checks.
   */
  protected EpoxyNavigationSupportGokkunProphaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding allergyView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding apronView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding carrotView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding frozenStorageFood,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding gokkunqaView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding spoonView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding tablewareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergyView = allergyView;
    this.apronView = apronView;
    this.carrotView = carrotView;
    this.frozenStorageFood = frozenStorageFood;
    this.gokkunqaView = gokkunqaView;
    this.spoonView = spoonView;
    this.tablewareView = tablewareView;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and when it is applied to
   * its row.
   */
  public abstract void setOnApronClickListener(@Nullable android.view.View.OnClickListener OnApronClickListener);

  /**
   * Returns the last listener stored by the setter, or null before any was set.
   */
  @Nullable
  public android.view.View.OnClickListener getOnApronClickListener() {
    return mOnApronClickListener;
  }

  public abstract void setOnTablewareClickListener(@Nullable android.view.View.OnClickListener OnTablewareClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnTablewareClickListener() {
    return mOnTablewareClickListener;
  }

  public abstract void setOnCarrotClickListener(@Nullable android.view.View.OnClickListener OnCarrotClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnCarrotClickListener() {
    return mOnCarrotClickListener;
  }

  public abstract void setOnSpoonClickListener(@Nullable android.view.View.OnClickListener OnSpoonClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnSpoonClickListener() {
    return mOnSpoonClickListener;
  }

  public abstract void setOnFrozenStorageFoodClickListener(@Nullable android.view.View.OnClickListener OnFrozenStorageFoodClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnFrozenStorageFoodClickListener() {
    return mOnFrozenStorageFoodClickListener;
  }

  public abstract void setOnAllergyClickListener(@Nullable android.view.View.OnClickListener OnAllergyClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnAllergyClickListener() {
    return mOnAllergyClickListener;
  }

  public abstract void setOnGokkunqaClickListener(@Nullable android.view.View.OnClickListener OnGokkunqaClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnGokkunqaClickListener() {
    return mOnGokkunqaClickListener;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the new view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static EpoxyNavigationSupportGokkunProphaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; it inflates by resource id through
   * inflateInternal and returns that layout's binding.
   */
  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportGokkunProphaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyNavigationSupportGokkunProphaseBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_gokkun_prophase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static EpoxyNavigationSupportGokkunProphaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportGokkunProphaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyNavigationSupportGokkunProphaseBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_gokkun_prophase, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static EpoxyNavigationSupportGokkunProphaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyNavigationSupportGokkunProphaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from epoxy_navigation_support_gokkun_prophase, whose id is
    // passed so the library can pick the matching binding.
    return (EpoxyNavigationSupportGokkunProphaseBinding)bind(component, view, R.layout.epoxy_navigation_support_gokkun_prophase);
  }
}
