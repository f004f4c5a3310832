/*
 * Declares the chainable setters of FoodHistoryLimitationImageBindingModel_. Each setter returns
 * the builder so calls can be strung together. The model implements this interface, and its
 * listener setters call onMutation before storing the value.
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
 * A builder interface for creating {@link FoodHistoryLimitationImageBindingModel_}.
 */
public interface FoodHistoryLimitationImageBindingModelBuilder {
    /**
     * Every id overload turns numbers or text into the model's id by delegating to EpoxyModel.id.
     * Distinct models in one list need distinct ids.
     */
    FoodHistoryLimitationImageBindingModelBuilder id(long id);

    FoodHistoryLimitationImageBindingModelBuilder id(long id1, long id2);

    FoodHistoryLimitationImageBindingModelBuilder id(CharSequence key);

    FoodHistoryLimitationImageBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FoodHistoryLimitationImageBindingModelBuilder id(CharSequence key, long id);

    FoodHistoryLimitationImageBindingModelBuilder id(Number... ids);

    /**
     * layout replaces the default layout. The chosen layout must still declare an onClickListener
     * variable, or the first bind throws IllegalStateException.
     */
    FoodHistoryLimitationImageBindingModelBuilder layout(int layoutRes);

    /**
     * onBind, onUnbind and the two visibility listeners are called from the model's bind, unbind
     * and visibility callbacks. equals and hashCode only see whether each listener is set.
     */
    FoodHistoryLimitationImageBindingModelBuilder onBind(OnModelBoundListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryLimitationImageBindingModelBuilder onUnbind(OnModelUnboundListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryLimitationImageBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryLimitationImageBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Both onClickListener forms write the same field. This form is wrapped in
     * WrappedEpoxyModelClickListener, a null clears the field, and whichever call comes last wins.
     */
    FoodHistoryLimitationImageBindingModelBuilder onClickListener(OnModelClickListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodHistoryLimitationImageBindingModelBuilder onClickListener(View.OnClickListener listener);

    FoodHistoryLimitationImageBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
