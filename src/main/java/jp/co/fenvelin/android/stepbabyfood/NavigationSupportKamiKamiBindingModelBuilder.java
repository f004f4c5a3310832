/*
 * Declares the chainable setters for the kami-kami navigation row model, and
 * NavigationSupportKamiKamiBindingModel_ implements it with each return type narrowed to itself. A
 * caller picks an identity with one of the id overloads and may replace the default layout. It can
 * also attach lifecycle and visibility callbacks typed to the model and a DataBindingHolder, and
 * set three click handlers. Because each method returns the builder, a row can be configured in
 * one chained expression.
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
 * A builder interface for creating {@link NavigationSupportKamiKamiBindingModel_}.
 */
public interface NavigationSupportKamiKamiBindingModelBuilder {
    /**
     * The six id overloads are alternative ways to give the row an identity; the base Epoxy model
     * reduces each form to a single id that matches this row across rebuilds.
     */
    NavigationSupportKamiKamiBindingModelBuilder id(long id);

    NavigationSupportKamiKamiBindingModelBuilder id(long id1, long id2);

    NavigationSupportKamiKamiBindingModelBuilder id(CharSequence key);

    NavigationSupportKamiKamiBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NavigationSupportKamiKamiBindingModelBuilder id(CharSequence key, long id);

    NavigationSupportKamiKamiBindingModelBuilder id(Number... ids);

    /**
     * Overrides the layout resource the model inflates; without this call the model's default
     * layout is used.
     */
    NavigationSupportKamiKamiBindingModelBuilder layout(int layoutRes);

    NavigationSupportKamiKamiBindingModelBuilder onBind(OnModelBoundListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportKamiKamiBindingModelBuilder onUnbind(OnModelUnboundListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportKamiKamiBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportKamiKamiBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Each click handler has two overloads. This one takes a listener that also receives the model
     * and its holder, and the one below takes a plain View.OnClickListener. Both write the same
     * handler, so the later call wins.
     */
    NavigationSupportKamiKamiBindingModelBuilder onAdvanceClickListener(OnModelClickListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportKamiKamiBindingModelBuilder onAdvanceClickListener(View.OnClickListener listener);

    NavigationSupportKamiKamiBindingModelBuilder onKamikamiqaClickListener(OnModelClickListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportKamiKamiBindingModelBuilder onKamikamiqaClickListener(View.OnClickListener listener);

    NavigationSupportKamiKamiBindingModelBuilder onToothbrushClickListener(OnModelClickListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportKamiKamiBindingModelBuilder onToothbrushClickListener(View.OnClickListener listener);

    /**
     * Lets the row report its own span count in a grid instead of the default.
     */
    NavigationSupportKamiKamiBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
