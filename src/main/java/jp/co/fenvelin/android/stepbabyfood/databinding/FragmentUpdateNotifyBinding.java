package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Binding for the fragment_update_notify layout. It exposes only closeButton, and the subclass
 * supplies the view lookup.
 */
public abstract class FragmentUpdateNotifyBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 0.
   */
  protected FragmentUpdateNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static FragmentUpdateNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Data Binding. If you are using Data Binding
   * in your project, you can cast it to compatibility library's DataBindingComponent
   * when you callthis method.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<FragmentUpdateNotifyBinding>inflateInternal(inflater, R.layout.fragment_update_notify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Data Binding. If you are using Data Binding
   * in your project, you can cast it to compatibility library's DataBindingComponent
   * when you callthis method.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the returned root view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentUpdateNotifyBinding>inflateInternal(inflater, R.layout.fragment_update_notify, null, false, component);
  }

  public static FragmentUpdateNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Data Binding. If you are using Data Binding
   * in your project, you can cast it to compatibility library's DataBindingComponent
   * when you callthis method.
   */
  @Deprecated
  public static FragmentUpdateNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binder knows which binding to build for view. The cast relies
    // on view coming from fragment_update_notify.
    return (FragmentUpdateNotifyBinding)bind(component, view, R.layout.fragment_update_notify);
  }
}
