/*
 * Gives typed access to the fragment_family_mode layout's header views and to familyRequest, a
 * ViewFamilyRequestBinding for an included layout, and builds instances either by inflating that
 * layout or by attaching to a view already inflated from it. A subclass locates everything and
 * passes it through the protected constructor, the only place the final fields are set. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which give R.layout.fragment_family_mode to ViewDataBinding.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentFamilyModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  /**
   * A binding object rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewFamilyRequestBinding familyRequest;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  /**
   * _localFieldCount goes to the base class to size its observer slots; the remaining arguments
   * are stored as passed.
   */
  protected FragmentFamilyModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ViewFamilyRequestBinding familyRequest, TextView headerText,
      PeriodColorHeaderLayout homeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.familyRequest = familyRequest;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
  }

  /**
   * With attachToRoot false the new view is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFamilyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentFamilyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyModeBinding>inflateInternal(inflater, R.layout.fragment_family_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from one until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentFamilyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentFamilyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyModeBinding>inflateInternal(inflater, R.layout.fragment_family_mode, null, false, component);
  }

  /**
   * The view must come from fragment_family_mode, since the lookup uses that layout id.
   */
  public static FragmentFamilyModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFamilyModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a binding that extends this class.
    return (FragmentFamilyModeBinding)bind(component, view, R.layout.fragment_family_mode);
  }
}
