/*
 * Declares the chainable setup methods for a list item whose callbacks are typed on
 * NavigationSupportGokkunLateBindingModel_ and DataBindingEpoxyModel.DataBindingHolder. Every
 * method returns the builder, so id, layout, lifecycle listeners, four click handlers and span
 * size can be set in one expression. Each of the four click handlers (advance, compensate, tooth,
 * gokkunqa) has two overloads: one takes a model-aware OnModelClickListener, the other a plain
 * View.OnClickListener.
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
 * A builder interface for creating {@link NavigationSupportGokkunLateBindingModel_}.
 */
public interface NavigationSupportGokkunLateBindingModelBuilder {
    /**
     * The id overloads give alternative ways to form the item's identity: a single long, a pair of
     * longs, one or more character-sequence keys, a key plus a number, or any list of numbers.
     */
    NavigationSupportGokkunLateBindingModelBuilder id(long id);

    NavigationSupportGokkunLateBindingModelBuilder id(long id1, long id2);

    NavigationSupportGokkunLateBindingModelBuilder id(CharSequence key);

    NavigationSupportGokkunLateBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NavigationSupportGokkunLateBindingModelBuilder id(CharSequence key, long id);

    NavigationSupportGokkunLateBindingModelBuilder id(Number... ids);

    NavigationSupportGokkunLateBindingModelBuilder layout(int layoutRes);

    NavigationSupportGokkunLateBindingModelBuilder onBind(OnModelBoundListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportGokkunLateBindingModelBuilder onUnbind(OnModelUnboundListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportGokkunLateBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportGokkunLateBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Model-aware form: the listener is typed to receive the model and its binding holder, unlike
     * the View.OnClickListener overload below, which receives only the clicked view.
     */
    NavigationSupportGokkunLateBindingModelBuilder onAdvanceClickListener(OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportGokkunLateBindingModelBuilder onAdvanceClickListener(View.OnClickListener listener);

    NavigationSupportGokkunLateBindingModelBuilder onCompensateClickListener(OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportGokkunLateBindingModelBuilder onCompensateClickListener(View.OnClickListener listener);

    NavigationSupportGokkunLateBindingModelBuilder onToothClickListener(OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportGokkunLateBindingModelBuilder onToothClickListener(View.OnClickListener listener);

    NavigationSupportGokkunLateBindingModelBuilder onGokkunqaClickListener(OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    NavigationSupportGokkunLateBindingModelBuilder onGokkunqaClickListener(View.OnClickListener listener);

    /**
     * Takes an EpoxyModel callback, so the number of grid spans this item occupies can be computed
     * from the grid's state rather than fixed.
     */
    NavigationSupportGokkunLateBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
