/*
 * Base class for the child-list settings layout binding. It holds four views and declares no
 * bindable variables. The static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.fragment_setting_child_list, which selects the concrete binding class. The overloads
 * without a component fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentSettingChildListBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final PeriodColorHeaderLayout periodColorHeader;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Called by the concrete binding with views already located in the inflated layout.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentSettingChildListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, RecyclerView childList,
      PeriodColorHeaderLayout periodColorHeader, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.childList = childList;
    this.periodColorHeader = periodColorHeader;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static FragmentSettingChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_child_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, with the given
    // component passed to binding adapters.
    return ViewDataBinding.<FragmentSettingChildListBinding>inflateInternal(inflater, R.layout.fragment_setting_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting_child_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root.
    return ViewDataBinding.<FragmentSettingChildListBinding>inflateInternal(inflater, R.layout.fragment_setting_child_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentSettingChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingChildListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (FragmentSettingChildListBinding)bind(component, view, R.layout.fragment_setting_child_list);
  }
}
