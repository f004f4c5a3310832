/*
 * Base class for the step-up recommendation layout binding. It exposes three views and no bindable
 * variables. Each static inflate or bind call resolves through ViewDataBinding with
 * R.layout.fragment_stepup_recommend. The overloads without a component use DataBindingUtil's
 * default.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class FragmentStepupRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View textView14;

  /**
   * The concrete binding passes the located views. _localFieldCount counts the observable fields
   * it watches.
   */
  protected FragmentStepupRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView imageView, View textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.imageView = imageView;
    this.textView14 = textView14;
  }

  @NonNull
  public static FragmentStepupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stepup_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStepupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, and component reaches any binding adapters.
    return ViewDataBinding.<FragmentStepupRecommendBinding>inflateInternal(inflater, R.layout.fragment_stepup_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stepup_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStepupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepupRecommendBinding>inflateInternal(inflater, R.layout.fragment_stepup_recommend, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static FragmentStepupRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStepupRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets bind choose the binding class for this view.
    return (FragmentStepupRecommendBinding)bind(component, view, R.layout.fragment_stepup_recommend);
  }
}
