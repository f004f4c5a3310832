/*
 * Declares the chainable setters that NavigationSupportMoguMoguBindingModel_ implements. They
 * cover identity through the id overloads, an optional layout override, lifecycle and visibility
 * callbacks typed to that model and a DataBindingHolder, and three click handlers. Every method
 * returns the builder, so a caller can configure a row in one expression before handing it to a
 * controller.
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
 * A builder interface for creating {@link NavigationSupportMoguMoguBindingModel_}.
 */
public interface NavigationSupportMoguMoguBindingModelBuilder {
    /**
     * The six id overloads accept numbers, keys or a mix; the base Epoxy model reduces each to a
     * single id that matches this row across rebuilds.
     */
    NavigationSupportMoguMoguBindingModelBuilder id(long id);

    NavigationSupportMoguMoguBindingModelBuilder id(long id1, long id2);

    NavigationSupportMoguMoguBindingModelBuilder id(CharSequence key);

    NavigationSupportMoguMoguBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NavigationSupportMoguMoguBindingModelBuilder id(CharSequence key, long id);

    NavigationSupportMoguMoguBindingModelBuilder id(Number... ids);

    NavigationSupportMoguMoguBindingModelBuilder layout(int layoutRes);

    /**
     * The four callback setters take listeners typed to the concrete model, so a callback can read
     * the row's handlers without casting.
     */
    NavigationSupportMoguMoguBindingModelBuilder onBind(OnModelBoundListener<NavigationSupportMoguMoguBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportMoguMoguBindingModelBuilder onUnbind(OnModelUnboundListener<NavigationSupportMoguMoguBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportMoguMoguBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationSupportMoguMoguBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportMoguMoguBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NavigationSupportMoguMoguBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Each of the three click handlers has two overloads. One takes a listener that also receives
     * the model and its holder, the other a plain View.OnClickListener; both target the same
     * handler.
     */
    NavigationSupportMoguMoguBindingModelBuilder onAdvanceClickListener(OnModelClickListener<NavigationSupportMoguMoguBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportMoguMoguBindingModelBuilder onAdvanceClickListener(View.OnClickListener listener);

    NavigationSupportMoguMoguBindingModelBuilder onNutrientsClickListener(OnModelClickListener<NavigationSupportMoguMoguBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportMoguMoguBindingModelBuilder onNutrientsClickListener(View.OnClickListener listener);

    NavigationSupportMoguMoguBindingModelBuilder onMogumoguqaClickListener(OnModelClickListener<NavigationSupportMoguMoguBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportMoguMoguBindingModelBuilder onMogumoguqaClickListener(View.OnClickListener listener);

    /**
     * Lets the row report its own span count in a grid instead of the default.
     */
    NavigationSupportMoguMoguBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
