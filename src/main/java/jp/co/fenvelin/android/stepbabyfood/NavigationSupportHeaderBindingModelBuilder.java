/*
 * Declares the chainable setters for NavigationSupportHeaderBindingModel_: identity, layout, four
 * lifecycle listeners, span size, and the header's two bound values, a background colour int and a
 * title string. Every method returns the builder so calls can be chained.
 */
package jp.co.fenvelin.android.stepbabyfood;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link NavigationSupportHeaderBindingModel_}.
 */
public interface NavigationSupportHeaderBindingModelBuilder {
    /**
     * The item's id is what lets the list tell this header apart from other items between builds.
     */
    NavigationSupportHeaderBindingModelBuilder id(long id);

    NavigationSupportHeaderBindingModelBuilder id(long id1, long id2);

    NavigationSupportHeaderBindingModelBuilder id(CharSequence key);

    NavigationSupportHeaderBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NavigationSupportHeaderBindingModelBuilder id(CharSequence key, long id);

    NavigationSupportHeaderBindingModelBuilder id(Number... ids);

    NavigationSupportHeaderBindingModelBuilder layout(int layoutRes);

    NavigationSupportHeaderBindingModelBuilder onBind(OnModelBoundListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * bgColor and title are the only content setters, and the implementing model pushes each into
     * the layout's data binding variable of the same name.
     */
    NavigationSupportHeaderBindingModelBuilder bgColor(int bgColor);

    NavigationSupportHeaderBindingModelBuilder title(String title);

    NavigationSupportHeaderBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
