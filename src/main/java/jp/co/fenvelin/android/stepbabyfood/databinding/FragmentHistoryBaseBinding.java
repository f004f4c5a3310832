/*
 * Holds the four views of the fragment_history_base layout: a header text and colored header above
 * a tab strip and a ViewPager2. The layout declares no variables, so there are no setters, and the
 * fields stay fixed once the constructor runs. The inflate overloads build a new view tree from
 * the layout resource, and bind wraps a tree already inflated from it. Both routes go through the
 * data binding library with an optional component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentHistoryBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Fields are assigned straight from views the subclass has already located; _localFieldCount is
   * passed on for the base class's change tracking.
   */
  protected FragmentHistoryBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, PeriodColorHeaderLayout homeHeader,
      ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentHistoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single inflation path for this class; root and attachToRoot follow LayoutInflater rules, and
    // component may be null.
    return ViewDataBinding.<FragmentHistoryBaseBinding>inflateInternal(inflater, R.layout.fragment_history_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no container layout parameters are applied.
    return ViewDataBinding.<FragmentHistoryBaseBinding>inflateInternal(inflater, R.layout.fragment_history_base, null, false, component);
  }

  public static FragmentHistoryBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_history_base.
    return (FragmentHistoryBaseBinding)bind(component, view, R.layout.fragment_history_base);
  }
}
