/*
 * Gives typed access to the fragment_family layout's header views and to two nested bindings,
 * familyMamaShare and familyRequestComplete, which are binding objects for included layouts rather
 * than views. Callers reach the included layouts' own views through the fields of those two
 * objects. A subclass locates everything and passes it through the protected constructor, the only
 * place the final fields are set. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which give R.layout.fragment_family
 * to ViewDataBinding.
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

public abstract class FragmentFamilyBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  /**
   * A binding, not a view: the included layout's views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ViewFamilyMamaShareBinding familyMamaShare;

  @NonNull
  public final ViewFamilyRequestCompleteBinding familyRequestComplete;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  /**
   * The two binding parameters sit between the header views in the same order as the fields;
   * _localFieldCount goes to the base class to size its observer slots.
   */
  protected FragmentFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ViewFamilyMamaShareBinding familyMamaShare,
      ViewFamilyRequestCompleteBinding familyRequestComplete, TextView headerText,
      PeriodColorHeaderLayout homeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.familyMamaShare = familyMamaShare;
    this.familyRequestComplete = familyRequestComplete;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyBinding>inflateInternal(inflater, R.layout.fragment_family, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one.
   */
  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyBinding>inflateInternal(inflater, R.layout.fragment_family, null, false, component);
  }

  /**
   * The view must come from fragment_family, since the lookup is keyed on that layout id before
   * the cast.
   */
  public static FragmentFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyBinding)bind(component, view, R.layout.fragment_family);
  }
}
