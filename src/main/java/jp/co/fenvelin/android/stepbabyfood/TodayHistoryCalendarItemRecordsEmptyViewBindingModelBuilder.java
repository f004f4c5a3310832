/*
 * Declares the chainable setters for the empty-records row of a calendar history list. They cover
 * ids, layout, lifecycle and visibility callbacks, and span size. Every method returns the
 * builder, so calls can be chained, and the callbacks are typed to the row's concrete model class
 * and its data binding holder.
 */
package jp.co.fenvelin.android.stepbabyfood;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for creating models with a fluid style.
 * This prevents the need to interact directly with generated classes in java code.
 */
public interface TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder {
  /**
   * The id overloads give the model a stable identity in several forms: one or two numbers, a key,
   * a key with a number, several keys, or a list of numbers.
   */
  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder id(long id);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder id(long id1, long id2);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder id(CharSequence key);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder id(CharSequence key, long id);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeyValue);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder id(Number... ids);

  /**
   * Sets the layout resource for this row.
   */
  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder layout(
      int layoutRes);

  /**
   * The four callback setters register code that runs on bind, on unbind, and on changes in
   * visibility state or in visible size.
   */
  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder onBind(
      OnModelBoundListener<TodayHistoryCalendarItemRecordsEmptyViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder onUnbind(
      OnModelUnboundListener<TodayHistoryCalendarItemRecordsEmptyViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayHistoryCalendarItemRecordsEmptyViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayHistoryCalendarItemRecordsEmptyViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the row choose its own span count in a grid.
   */
  TodayHistoryCalendarItemRecordsEmptyViewBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
