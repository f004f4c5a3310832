/*
 * Abstract base for epoxy_navigation_support_gokkun_late. It exposes four included
 * ViewCmnSupportTabListBinding rows as final fields and holds four bindable click listeners, read
 * through getters and set by the concrete subclass. The inflate and bind methods create or look up
 * the binding by layout id, and the non-deprecated ones pass the default DataBindingComponent.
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
 * Data-binding base for epoxy_navigation_support_gokkun_late: four included support rows (advance,
 * compensate, tooth, gokkun Q&A), each with its click listener variable.
 */
public abstract class EpoxyNavigationSupportGokkunLateBinding extends ViewDataBinding {
  /**
   * A nested binding for an included row, final and assigned once by the constructor from what the
   * subclass passes in.
   */
  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding advanceView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding compensateView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding gokkunqaView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding toothView;

  /**
   * Read back by its getter and written through the abstract setter below, which is likewise true
   * of the other three listeners.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnAdvanceClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnCompensateClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnToothClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnGokkunqaClickListener;

  /**
   * The included bindings arrive in the order advance, compensate, gokkunqa, tooth. This differs
   * from the setter order below, where tooth comes before gokkunqa, so match arguments by this
   * parameter list.
   */
  protected EpoxyNavigationSupportGokkunLateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding advanceView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding compensateView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding gokkunqaView,
      jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding toothView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceView = advanceView;
    this.compensateView = compensateView;
    this.gokkunqaView = gokkunqaView;
    this.toothView = toothView;
  }

  /**
   * Abstract so the implementation can mark the listener dirty and schedule a rebind.
   */
  public abstract void setOnAdvanceClickListener(@Nullable android.view.View.OnClickListener OnAdvanceClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnAdvanceClickListener() {
    return mOnAdvanceClickListener;
  }

  public abstract void setOnCompensateClickListener(@Nullable android.view.View.OnClickListener OnCompensateClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnCompensateClickListener() {
    return mOnCompensateClickListener;
  }

  public abstract void setOnToothClickListener(@Nullable android.view.View.OnClickListener OnToothClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnToothClickListener() {
    return mOnToothClickListener;
  }

  public abstract void setOnGokkunqaClickListener(@Nullable android.view.View.OnClickListener OnGokkunqaClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnGokkunqaClickListener() {
    return mOnGokkunqaClickListener;
  }

  @NonNull
  public static EpoxyNavigationSupportGokkunLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportGokkunLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyNavigationSupportGokkunLateBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_gokkun_late, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyNavigationSupportGokkunLateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyNavigationSupportGokkunLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<EpoxyNavigationSupportGokkunLateBinding>inflateInternal(inflater, R.layout.epoxy_navigation_support_gokkun_late, null, false, component);
  }

  public static EpoxyNavigationSupportGokkunLateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyNavigationSupportGokkunLateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root; bind resolves the binding through the
    // layout id.
    return (EpoxyNavigationSupportGokkunLateBinding)bind(component, view, R.layout.epoxy_navigation_support_gokkun_late);
  }
}
