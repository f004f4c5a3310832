package jp.co.fenvelin.android.stepbabyfood;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood;

/**
 * A builder interface for creating {@link FoodHistoryItemBindingModel_}.
 */
public interface FoodHistoryItemBindingModelBuilder {
    /**
     * Ids identify the model across rebuilds, so each row needs one that stays stable and unique
     * within the controller.
     */
    FoodHistoryItemBindingModelBuilder id(long id);

    /**
     * Two longs are folded into one model id, for items keyed by a pair.
     */
    FoodHistoryItemBindingModelBuilder id(long id1, long id2);

    /**
     * @param key Key to uniquely identify an item within a set of models
     */
    FoodHistoryItemBindingModelBuilder id(CharSequence key);

    /**
     * Every key takes part in the resulting id, so the same keys in the same order give the same
     * id.
     */
    FoodHistoryItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param key Key to uniquely identify an item within a set of models
     * @param id Secondary id to further differentiate model if the key is already used
     */
    FoodHistoryItemBindingModelBuilder id(CharSequence key, long id);

    /**
     * All numbers are folded into one id; order matters.
     */
    FoodHistoryItemBindingModelBuilder id(Number... ids);

    /**
     * Set the layout resource that will be used for binding this view.
     *
     * @param layoutRes Model layout id to build views from.
     */
    FoodHistoryItemBindingModelBuilder layout(int layoutRes);

    /**
     * Called after the data binding variables are set. Changing the model inside it fails
     * validation.
     */
    FoodHistoryItemBindingModelBuilder onBind(OnModelBoundListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryItemBindingModelBuilder onUnbind(OnModelUnboundListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Nullable; null is a distinct value for equality and binding.
     */
    FoodHistoryItemBindingModelBuilder isLastItem(Boolean isLastItem);

    FoodHistoryItemBindingModelBuilder item(EatFood item);

    /**
     * Wrapped so the callback receives the model and holder. Passing null clears the listener.
     */
    FoodHistoryItemBindingModelBuilder onClickListener(OnModelClickListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryItemBindingModelBuilder onClickListener(View.OnClickListener listener);

    /**
     * Lets this row take a span other than the grid default.
     */
    FoodHistoryItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
