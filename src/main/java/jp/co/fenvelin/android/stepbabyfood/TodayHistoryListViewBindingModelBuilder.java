/*
 * Declares the chained setters a controller uses to configure one history row model: its identity
 * and layout, its lifecycle and visibility listeners, the values bound into the row, and its
 * update-click handler. Each method returns the builder, so calls can be strung together before
 * the model is added.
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
 * A builder interface for creating {@link TodayHistoryListViewBindingModel_}.
 */
public interface TodayHistoryListViewBindingModelBuilder {
    /**
     * Each id overload gives the row an identity for diffing; the implementing model forwards all
     * six to its base class.
     */
    TodayHistoryListViewBindingModelBuilder id(long id);

    TodayHistoryListViewBindingModelBuilder id(long id1, long id2);

    TodayHistoryListViewBindingModelBuilder id(CharSequence key);

    TodayHistoryListViewBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TodayHistoryListViewBindingModelBuilder id(CharSequence key, long id);

    TodayHistoryListViewBindingModelBuilder id(Number... ids);

    TodayHistoryListViewBindingModelBuilder layout(int layoutRes);

    TodayHistoryListViewBindingModelBuilder onBind(OnModelBoundListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryListViewBindingModelBuilder onUnbind(OnModelUnboundListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryListViewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryListViewBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * date and stamp take an int, while week, time and memo take strings. showFoodList is a boxed
     * Boolean, so null is a third value beside true and false.
     */
    TodayHistoryListViewBindingModelBuilder date(int date);

    TodayHistoryListViewBindingModelBuilder week(String week);

    TodayHistoryListViewBindingModelBuilder time(String time);

    TodayHistoryListViewBindingModelBuilder stamp(int stamp);

    TodayHistoryListViewBindingModelBuilder showFoodList(Boolean showFoodList);

    TodayHistoryListViewBindingModelBuilder memo(String memo);

    TodayHistoryListViewBindingModelBuilder babyStepColor(int babyStepColor);

    /**
     * Both overloads fill the same handler slot. In the implementing model, this model-aware form
     * is wrapped into a View.OnClickListener, and whichever overload is called last wins.
     */
    TodayHistoryListViewBindingModelBuilder onUpdateClickListener(OnModelClickListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TodayHistoryListViewBindingModelBuilder onUpdateClickListener(View.OnClickListener listener);

    /**
     * Span override as on any Epoxy model, narrowed to return this builder.
     */
    TodayHistoryListViewBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
