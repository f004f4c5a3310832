/*
 * Declares the chainable setters for the today-history list header row: the id overloads, a single
 * String date, the four lifecycle listeners, layout and span size. Every method returns the
 * builder, so calls can be chained. The listener types are tied to
 * TodayHistoryListHeaderViewBindingModel_ and DataBindingHolder, so callbacks receive that
 * concrete model and its binding holder.
 */
package jp.co.fenvelin.android.stepbabyfood;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TodayHistoryListHeaderViewBindingModelBuilder {
  TodayHistoryListHeaderViewBindingModelBuilder id(long id);

  TodayHistoryListHeaderViewBindingModelBuilder id(Number... ids);

  TodayHistoryListHeaderViewBindingModelBuilder id(long id1, long id2);

  TodayHistoryListHeaderViewBindingModelBuilder id(CharSequence key);

  TodayHistoryListHeaderViewBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TodayHistoryListHeaderViewBindingModelBuilder id(CharSequence key, long id);

  /**
   * Here date is a String, unlike the int date of the calendar records row model.
   */
  TodayHistoryListHeaderViewBindingModelBuilder date(String date);

  TodayHistoryListHeaderViewBindingModelBuilder onBind(
      OnModelBoundListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  TodayHistoryListHeaderViewBindingModelBuilder onUnbind(OnModelUnboundListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TodayHistoryListHeaderViewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TodayHistoryListHeaderViewBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a layout resource id to use in place of the model's default layout.
   */
  TodayHistoryListHeaderViewBindingModelBuilder layout(int layoutRes);

  TodayHistoryListHeaderViewBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
