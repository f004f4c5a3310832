/*
 * Declares the chainable setters that TodayHistoryCalendarItemRecordsViewBindingModel_ implements.
 * Alongside the usual id, layout, callback and span setters, it has eight value setters and one
 * click handler with two overloads. Each call returns the builder, so a record row can be
 * configured in one chained expression before it is added to a controller.
 */
package jp.co.fenvelin.android.stepbabyfood;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link TodayHistoryCalendarItemRecordsViewBindingModel_}.
 */
public interface TodayHistoryCalendarItemRecordsViewBindingModelBuilder {
    /**
     * The six id overloads accept numbers, keys or a mix. The base Epoxy model reduces each to a
     * single id, so rows in one list need distinct arguments to be told apart.
     */
    TodayHistoryCalendarItemRecordsViewBindingModelBuilder id(long id);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder id(long id1, long id2);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder id(CharSequence key);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder id(CharSequence key, long id);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder id(Number... ids);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder layout(int layoutRes);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder onBind(OnModelBoundListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder onUnbind(OnModelUnboundListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Takes a boxed Boolean, as does showFoodList, so null can be passed as well as true or false.
     * date, stamp and babyStepColor take primitive ints and cannot be null.
     */
    TodayHistoryCalendarItemRecordsViewBindingModelBuilder isTopView(Boolean isTopView);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder date(int date);

    /**
     * week, time and memo take String, so null is a legal argument for each of them.
     */
    TodayHistoryCalendarItemRecordsViewBindingModelBuilder week(String week);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder time(String time);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder stamp(int stamp);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder showFoodList(Boolean showFoodList);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder memo(String memo);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder babyStepColor(int babyStepColor);

    /**
     * The two overloads set the same handler. This one takes a listener that also receives the
     * model and its holder, the next a plain View.OnClickListener.
     */
    TodayHistoryCalendarItemRecordsViewBindingModelBuilder onUpdateClickListener(OnModelClickListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryCalendarItemRecordsViewBindingModelBuilder onUpdateClickListener(View.OnClickListener listener);

    /**
     * Lets the row report its own span count in a grid instead of the default.
     */
    TodayHistoryCalendarItemRecordsViewBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
