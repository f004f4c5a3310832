/*
 * Base binding for the epoxy_today_history_list_header_view layout. It holds one bindable date
 * string, exposes its getter, and offers static inflate and bind entry points. A concrete subclass
 * supplies setDate and the rebind logic.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class EpoxyTodayHistoryListHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public static EpoxyTodayHistoryListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, the same one the one-argument inflate uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyTodayHistoryListHeaderViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_list_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyTodayHistoryListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the inflated view is returned
    // unattached and gets no parent layout parameters.
    return ViewDataBinding.<EpoxyTodayHistoryListHeaderViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_list_header_view, null, false, component);
  }

  public static EpoxyTodayHistoryListHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyTodayHistoryListHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated epoxy_today_history_list_header_view for this cast
    // to hold.
    return (EpoxyTodayHistoryListHeaderViewBinding)bind(component, view, R.layout.epoxy_today_history_list_header_view);
  }

  /**
   * Holds the last value given to setDate, and getDate returns it as it is, null included.
   */
  @Bindable
  protected String mDate;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected EpoxyTodayHistoryListHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind of the header text.
   */
  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }
}
