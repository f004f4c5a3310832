/*
 * Gives typed access to thirteen views of the fragment_eiyoushi layout and builds instances either
 * by inflating that layout or by attaching to a view already inflated from it. Most fields are
 * TextViews, while blurTarget is a ConstraintLayout, visibleWhenLimitation a LinearLayout,
 * visibleWhenLimitationLifted a ScrollView, and homeHeader and limitationView are the app's own
 * view classes, so callers can use each type's methods without casting. A subclass finds the views
 * and passes them through the protected constructor, the only place the final fields are set.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which hand R.layout.fragment_eiyoushi to ViewDataBinding.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentEiyoushiBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerForLimitation;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout blurTarget;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final LimitationWithImageView limitationView;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionForLimitation;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout visibleWhenLimitation;

  @NonNull
  public final ScrollView visibleWhenLimitationLifted;

  /**
   * Parameters are in the same order as the fields, and a subclass must pass them in that order;
   * _localFieldCount goes to the base class to size its observer slots.
   */
  protected FragmentEiyoushiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a, TextView answer, TextView answerForLimitation, TextView backButton,
      ConstraintLayout blurTarget, TextView headerText, PeriodColorHeaderLayout homeHeader,
      LimitationWithImageView limitationView, TextView question, TextView questionForLimitation,
      TextView title, LinearLayout visibleWhenLimitation, ScrollView visibleWhenLimitationLifted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.answer = answer;
    this.answerForLimitation = answerForLimitation;
    this.backButton = backButton;
    this.blurTarget = blurTarget;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.limitationView = limitationView;
    this.question = question;
    this.questionForLimitation = questionForLimitation;
    this.title = title;
    this.visibleWhenLimitation = visibleWhenLimitation;
    this.visibleWhenLimitationLifted = visibleWhenLimitationLifted;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentEiyoushiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentEiyoushiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEiyoushiBinding>inflateInternal(inflater, R.layout.fragment_eiyoushi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from one until it is added to a
   * container.
   */
  @NonNull
  public static FragmentEiyoushiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentEiyoushiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, matching the one-argument overload that forwards
    // here.
    return ViewDataBinding.<FragmentEiyoushiBinding>inflateInternal(inflater, R.layout.fragment_eiyoushi, null, false, component);
  }

  /**
   * The view must come from fragment_eiyoushi, since the lookup is keyed on that layout id.
   */
  public static FragmentEiyoushiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentEiyoushiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a binding that extends this class.
    return (FragmentEiyoushiBinding)bind(component, view, R.layout.fragment_eiyoushi);
  }
}
