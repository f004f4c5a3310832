/*
 * Holds typed references to the header, the tab strip and the pager of the food schedule layout,
 * and declares no bindable variables. The protected constructor only stores the views that a
 * subclass found. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_food_schedule, and bind recovers the binding for a view already inflated from it. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Data-binding base for fragment_food_schedule: the header, the tabs of the schedule months and
 * their pager.
 */
public abstract class FragmentFoodScheduleBinding extends ViewDataBinding {
  @NonNull
  public final jp.lornelio.views.HeaderView header;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentFoodScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.lornelio.views.HeaderView header,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // The final view fields are set only here, so the views passed must belong to the same
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFoodScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodScheduleBinding>inflateInternal(inflater, R.layout.fragment_food_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_* attributes have nothing to resolve against,
    // and the caller must add the view itself.
    return ViewDataBinding.<FragmentFoodScheduleBinding>inflateInternal(inflater, R.layout.fragment_food_schedule, null, false, component);
  }

  public static FragmentFoodScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from fragment_food_schedule.
    return (FragmentFoodScheduleBinding)bind(component, view, R.layout.fragment_food_schedule);
  }
}
