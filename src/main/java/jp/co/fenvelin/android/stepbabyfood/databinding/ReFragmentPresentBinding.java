/*
 * Keeps the present layout's views as public final fields, set once in the constructor by a
 * subclass, and provides static inflate and bind factories for re_fragment_present. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding to build the concrete binding,
 * which the caller receives through a cast.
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
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class ReFragmentPresentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView presentImage;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Parameters run in alphabetical field order, which a subclass must follow. Six of them share
   * the TextView type, so a swapped argument would still compile and bind the wrong view.
   */
  protected ReFragmentPresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, PeriodColorHeaderLayout homeHeader, TextView ok, ImageView presentImage,
      TextView skipButton, TextView textView13, TextView textView16, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.ok = ok;
    this.presentImage = presentImage;
    this.skipButton = skipButton;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @NonNull
  public static ReFragmentPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the returned binding
    // still refers to the layout's own root view.
    return ViewDataBinding.<ReFragmentPresentBinding>inflateInternal(inflater, R.layout.re_fragment_present, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReFragmentPresentBinding>inflateInternal(inflater, R.layout.re_fragment_present, null, false, component);
  }

  public static ReFragmentPresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentPresentBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the binding is chosen by layout id, view must be the root of a tree inflated from
    // re_fragment_present for the cast to succeed.
    return (ReFragmentPresentBinding)bind(component, view, R.layout.re_fragment_present);
  }
}
