/*
 * Declares the chainable setters of MonthAgedFoodHistoryItemBindingModel_: ids, layout, the
 * lifecycle and visibility listeners, the graph state and the click listener. Each setter returns
 * the builder. The model implements this interface, and its state and listener setters call
 * onMutation before storing the value.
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

import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel;

/**
 * A builder interface for creating {@link MonthAgedFoodHistoryItemBindingModel_}.
 */
public interface MonthAgedFoodHistoryItemBindingModelBuilder {
    /**
     * Every id overload derives the model's id through EpoxyModel.id from numbers or text.
     * Distinct models in one list need distinct ids.
     */
    MonthAgedFoodHistoryItemBindingModelBuilder id(long id);

    MonthAgedFoodHistoryItemBindingModelBuilder id(long id1, long id2);

    MonthAgedFoodHistoryItemBindingModelBuilder id(CharSequence key);

    MonthAgedFoodHistoryItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MonthAgedFoodHistoryItemBindingModelBuilder id(CharSequence key, long id);

    MonthAgedFoodHistoryItemBindingModelBuilder id(Number... ids);

    /**
     * A replacement layout must declare both state and onClickListener variables, or the first
     * bind throws.
     */
    MonthAgedFoodHistoryItemBindingModelBuilder layout(int layoutRes);

    /**
     * The bound, unbound and visibility listeners are called from the matching model callbacks.
     * For equals and hashCode, only whether each one is set matters.
     */
    MonthAgedFoodHistoryItemBindingModelBuilder onBind(OnModelBoundListener<MonthAgedFoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    MonthAgedFoodHistoryItemBindingModelBuilder onUnbind(OnModelUnboundListener<MonthAgedFoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    MonthAgedFoodHistoryItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MonthAgedFoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    MonthAgedFoodHistoryItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MonthAgedFoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * state is compared with its own equals. On a rebind, a state equal to the previous one is not
     * pushed to the layout again, and two models whose states are equal compare equal.
     */
    MonthAgedFoodHistoryItemBindingModelBuilder state(MonthAgedFoodGraphModel state);

    /**
     * This form is wrapped in WrappedEpoxyModelClickListener, and null clears the field. The
     * View.OnClickListener form below writes the same field, so the last call wins.
     */
    MonthAgedFoodHistoryItemBindingModelBuilder onClickListener(OnModelClickListener<MonthAgedFoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    MonthAgedFoodHistoryItemBindingModelBuilder onClickListener(View.OnClickListener listener);

    MonthAgedFoodHistoryItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
