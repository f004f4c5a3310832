/*
 * Declares the chainable setters for NavigationSupportInfantFoodBindingModel_: identity, layout,
 * the four lifecycle listeners, span size and a single eating-out menu click handler. Each method
 * returns the builder, so a whole item can be configured in one expression.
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
 * A builder interface for creating {@link NavigationSupportInfantFoodBindingModel_}.
 */
public interface NavigationSupportInfantFoodBindingModelBuilder {
    /**
     * All six id forms feed the same item identity; pick whichever matches the key data at hand.
     */
    NavigationSupportInfantFoodBindingModelBuilder id(long id);

    NavigationSupportInfantFoodBindingModelBuilder id(long id1, long id2);

    NavigationSupportInfantFoodBindingModelBuilder id(CharSequence key);

    NavigationSupportInfantFoodBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NavigationSupportInfantFoodBindingModelBuilder id(CharSequence key, long id);

    NavigationSupportInfantFoodBindingModelBuilder id(Number... ids);

    NavigationSupportInfantFoodBindingModelBuilder layout(int layoutRes);

    NavigationSupportInfantFoodBindingModelBuilder onBind(OnModelBoundListener<NavigationSupportInfantFoodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportInfantFoodBindingModelBuilder onUnbind(OnModelUnboundListener<NavigationSupportInfantFoodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportInfantFoodBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationSupportInfantFoodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportInfantFoodBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NavigationSupportInfantFoodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Model-aware overload. The implementation wraps it in WrappedEpoxyModelClickListener, so it
     * lands in the same View.OnClickListener field as the plain overload below, and passing null
     * clears that field.
     */
    NavigationSupportInfantFoodBindingModelBuilder onEatingOutMenuClickListener(OnModelClickListener<NavigationSupportInfantFoodBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportInfantFoodBindingModelBuilder onEatingOutMenuClickListener(View.OnClickListener listener);

    /**
     * Lets the item report a custom span count for grid layouts.
     */
    NavigationSupportInfantFoodBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
