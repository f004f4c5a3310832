/*
 * Declares the abstract binding for the empty records view layout, which exposes no variables or
 * views and offers only static factories. The short overloads pass the default
 * DataBindingComponent to the deprecated ones, which inflate or bind the fixed layout and cast the
 * result to this type.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding extends ViewDataBinding {

    /**
     * With attachToRoot false the parent still supplies layout params, but the new view is not
     * added to it.
     */
    public static EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding)ViewDataBinding.<EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_item_records_empty_view, root, attachToRoot, component));
    }
    public static EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view is created without parent layout params and left
        // detached.
        return ((EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding)ViewDataBinding.<EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_item_records_empty_view, null, false, component));
    }
    public static EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding bind(View view, Object component) {
        // The binding is looked up by the fixed layout id, so the view is expected to be the root
        // of that layout.
        return (EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding)bind(component, view, R.layout.epoxy_today_history_calendar_item_records_empty_view);
    }

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 0.
     */
    protected EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
