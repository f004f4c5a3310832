/*
 * Declares the chained setters a caller uses to configure the data-binding row model
 * NavigationSupportGokkunProphaseBindingModel_ without depending on the concrete class, and every
 * method returns the builder so calls chain. Identity comes from the id overloads, the view from
 * layout and spanSizeOverride, and lifecycle callbacks from onBind, onUnbind and the two
 * visibility setters. Seven click handlers (allergy, spoon, carrot, tableware, frozen storage
 * food, apron, gokkunqa) each come in two overloads: one takes an OnModelClickListener typed to
 * the model and its DataBindingHolder, the other a plain View.OnClickListener.
 */
package jp.co.fenvelin.android.stepbabyfood;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for the generated model.
 */
public interface NavigationSupportGokkunProphaseBindingModelBuilder {
  /**
   * @param ids
   *   Represents a particular set of Number values. Passing different values
   *   (via the same method) results in a new model id.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder id(Number... ids);

  /**
   * Represents a single long value.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder id(long id);

  /**
   * Represents the combined hash for a set of Number values.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder id(long id1, long id2);

  /**
   * Represents a single CharSequence value.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder id(CharSequence key);

  /**
   * Represents a particular set of CharSequence values. Passing different values
   * (via the same method) results in a new model id.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Represents the combined hash for a set of CharSequence and Number values.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder id(CharSequence key, long id);

  /**
   * Takes a layout resource id that sets the view the row inflates, separately from the id
   * overloads above, which set identity.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder layout(int layoutRes);

  /**
   * The listener is typed to the concrete model, so it receives the model, its DataBindingHolder
   * and the bound position without a cast.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder onBind(OnModelBoundListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives the model and holder once the row is unbound.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder onUnbind(OnModelUnboundListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives the model, its holder and an int visibility state.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives visible height and width as percentages and as sizes together with the model and
   * holder.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The OnModelClickListener form receives the model and holder along with the click, while the
   * View.OnClickListener form on the following line receives only the view; the same pair repeats
   * for each handler below.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder onAllergyClickListener(OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onAllergyClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onAllergyClickListener(android.view.View.OnClickListener onAllergyClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onSpoonClickListener(OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onSpoonClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onSpoonClickListener(android.view.View.OnClickListener onSpoonClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onCarrotClickListener(OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onCarrotClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onCarrotClickListener(android.view.View.OnClickListener onCarrotClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onTablewareClickListener(OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onTablewareClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onTablewareClickListener(android.view.View.OnClickListener onTablewareClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onFrozenStorageFoodClickListener(OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onFrozenStorageFoodClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onFrozenStorageFoodClickListener(android.view.View.OnClickListener onFrozenStorageFoodClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onApronClickListener(OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onApronClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onApronClickListener(android.view.View.OnClickListener onApronClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onGokkunqaClickListener(OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onGokkunqaClickListener);

  NavigationSupportGokkunProphaseBindingModelBuilder onGokkunqaClickListener(android.view.View.OnClickListener onGokkunqaClickListener);

  /**
   * Lets the row span a custom number of grid columns, decided by the supplied callback.
   */
  NavigationSupportGokkunProphaseBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
