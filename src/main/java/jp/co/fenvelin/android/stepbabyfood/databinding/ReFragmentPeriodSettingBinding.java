/*
 * Holds the views of the period setting layout as public final fields: header views, a left button
 * text view, two message views, a text message and six numbered image views, each set once by a
 * subclass constructor. Static factories inflate or bind re_fragment_period_setting. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones, which hand the layout
 * id to ViewDataBinding so it builds the concrete binding.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class ReFragmentPeriodSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView leftButton;

  /**
   * The two message views differ in type: the create view is a LinearLayout container, while the
   * edit view is a single ImageView.
   */
  @NonNull
  public final LinearLayout messageViewAtCreate;

  @NonNull
  public final ImageView messageViewAtEdit;

  @NonNull
  public final TextView textMessage;

  /**
   * The six timesetting image views are separate fields rather than an array, ordered 01 to 06 in
   * both declaration and constructor parameters.
   */
  @NonNull
  public final ImageView timesetting01;

  @NonNull
  public final ImageView timesetting02;

  @NonNull
  public final ImageView timesetting03;

  @NonNull
  public final ImageView timesetting04;

  @NonNull
  public final ImageView timesetting05;

  @NonNull
  public final ImageView timesetting06;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass the views in exactly
   * this order. Seven of them are ImageViews, so a swapped argument would still compile and leave
   * a field pointing at the wrong view.
   */
  protected ReFragmentPeriodSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, PeriodColorHeaderLayout homeHeader,
      TextView leftButton, LinearLayout messageViewAtCreate, ImageView messageViewAtEdit,
      TextView textMessage, ImageView timesetting01, ImageView timesetting02,
      ImageView timesetting03, ImageView timesetting04, ImageView timesetting05,
      ImageView timesetting06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.leftButton = leftButton;
    this.messageViewAtCreate = messageViewAtCreate;
    this.messageViewAtEdit = messageViewAtEdit;
    this.textMessage = textMessage;
    this.timesetting01 = timesetting01;
    this.timesetting02 = timesetting02;
    this.timesetting03 = timesetting03;
    this.timesetting04 = timesetting04;
    this.timesetting05 = timesetting05;
    this.timesetting06 = timesetting06;
  }

  @NonNull
  public static ReFragmentPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When a root is given, it supplies layout params to the
    // inflated tree even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReFragmentPeriodSettingBinding>inflateInternal(inflater, R.layout.re_fragment_period_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentPeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReFragmentPeriodSettingBinding>inflateInternal(inflater, R.layout.re_fragment_period_setting, null, false, component);
  }

  public static ReFragmentPeriodSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentPeriodSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this class's concrete subclass, so view must be
    // the root of this layout.
    return (ReFragmentPeriodSettingBinding)bind(component, view, R.layout.re_fragment_period_setting);
  }
}
