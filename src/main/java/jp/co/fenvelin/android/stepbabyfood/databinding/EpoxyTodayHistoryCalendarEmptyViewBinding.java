/*
 * Declares the typed binding for the epoxy_today_history_calendar_empty_view layout. It holds two
 * TextViews, plus three bindable variables: an int day number, a weekday string and a click
 * listener. The setters are abstract, so a concrete subclass writes the fields and schedules
 * rebinding, while the getters here only read the fields back. The static inflate and bind
 * overloads create or attach to the view tree for that layout resource, passing DataBindingUtil's
 * default component unless one is given.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class EpoxyTodayHistoryCalendarEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayOfWeek;

  @Bindable
  protected int mDate;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mWeek;

  protected EpoxyTodayHistoryCalendarEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView dayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.dayOfWeek = dayOfWeek;
  }

  public abstract void setDate(int Date);

  public int getDate() {
    return mDate;
  }

  public abstract void setOnClickListener(View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setWeek(String Week);

  public String getWeek() {
    return mWeek;
  }

  @NonNull
  public static EpoxyTodayHistoryCalendarEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component and delegates to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryCalendarEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the given layout and creates its binding, and attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<EpoxyTodayHistoryCalendarEmptyViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyTodayHistoryCalendarEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryCalendarEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached from any hierarchy.
    return ViewDataBinding.<EpoxyTodayHistoryCalendarEmptyViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_empty_view, null, false, component);
  }

  public static EpoxyTodayHistoryCalendarEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyTodayHistoryCalendarEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps an existing view to this layout's binding, and the cast assumes
    // the view was inflated from this layout.
    return (EpoxyTodayHistoryCalendarEmptyViewBinding)bind(component, view, R.layout.epoxy_today_history_calendar_empty_view);
  }
}
