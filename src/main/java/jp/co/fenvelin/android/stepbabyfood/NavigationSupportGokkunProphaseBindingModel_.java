/*
 * Describes one list item for an Epoxy controller whose layout gets seven click listeners through
 * data binding. A controller adds the model with addTo, which runs debug validation. When the
 * model is bound, handlePreBind checks that nothing changed since it was added, the base class
 * pushes the listeners into the binding through setDataBindingVariables, and handlePostBind
 * notifies the bound listener and checks again. Every setter calls onMutation before writing a
 * field. equals and hashCode look only at whether each listener is null, so list diffing treats
 * two models alike whenever the same listeners are present, whatever objects they are.
 */
package jp.co.fenvelin.android.stepbabyfood;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Holds no data other than listeners: four optional lifecycle callbacks and seven click listeners,
 * each of which starts null and returns to null on reset. Every setter returns this so calls can
 * be chained while building the model.
 */
public class NavigationSupportGokkunProphaseBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NavigationSupportGokkunProphaseBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind, with the model, its holder and the adapter
   * position; null means no callback.
   */
  private OnModelBoundListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has released the holder.
   */
  private OnModelUnboundListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Forwarded every visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes of the item before the base class does.
   */
  private OnModelVisibilityChangedListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Each of the seven click fields is passed to the layout variable of the same name through BR,
   * and the layout decides which view uses it. A field is set either directly or as a wrapped
   * model-aware listener.
   */
  private View.OnClickListener onApronClickListener;

  private View.OnClickListener onTablewareClickListener;

  private View.OnClickListener onCarrotClickListener;

  private View.OnClickListener onSpoonClickListener;

  private View.OnClickListener onFrozenStorageFoodClickListener;

  private View.OnClickListener onAllergyClickListener;

  private View.OnClickListener onGokkunqaClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model to the controller first, so the later validation covers
    // the state the model has once added.
    super.addTo(controller);
    // In debug use, this captures the model's state so the later validate calls can detect changes
    // made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the base class sets the binding variables. Because state is judged through
    // hashCode, which only reflects listener nullness, it can catch a listener being set or
    // cleared after addTo, but not one non-null listener being replaced by another.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The callback runs before the second validation, so a change it makes to the model during
      // bind is caught as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onBind(
      OnModelBoundListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // Records the mutation so that a change to a model that is already added to a controller can
    // be reported; the field is written only after this check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class releases the holder first, so the unbound callback runs once the binding has
    // been cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onUnbind(
      OnModelUnboundListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback runs first and the base class afterwards, the reverse of the order used
      // in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // Lets the base model react to the same state value after the listener has seen it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel counts are passed unchanged; the listener gets them in the order
      // height percent, width percent, height, width.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Forwarded to the base class after the user callback, as for the visibility state.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onApronClickListener(
      OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Like every setter here, it checks for mutation before assigning, so an already-added model
    // cannot silently change its listener.
    onMutation();
    // A null OnModelClickListener clears the field instead of wrapping null, so the nullness-based
    // equals, hashCode and partial rebind see no listener.
    if (listener == null) {
      this.onApronClickListener = null;
    } else {
      // The wrapper turns the model-aware callback into a plain View.OnClickListener, the only
      // form the binding variable takes.
      this.onApronClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onApronClickListener(
      View.OnClickListener onApronClickListener) {
    onMutation();
    // Stores the plain listener as given, with no wrapping; null clears it.
    this.onApronClickListener = onApronClickListener;
    return this;
  }

  /**
   * Returns whichever listener was stored last, wrapped or plain, or null.
   */
  public View.OnClickListener onApronClickListener() {
    return onApronClickListener;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onTablewareClickListener(
      OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Same pattern as the apron setter: null clears the field, anything else is wrapped.
    onMutation();
    if (listener == null) {
      this.onTablewareClickListener = null;
    } else {
      this.onTablewareClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onTablewareClickListener(
      View.OnClickListener onTablewareClickListener) {
    onMutation();
    this.onTablewareClickListener = onTablewareClickListener;
    return this;
  }

  public View.OnClickListener onTablewareClickListener() {
    return onTablewareClickListener;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onCarrotClickListener(
      OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Null clears the carrot listener; a non-null model listener is wrapped before storing.
    onMutation();
    if (listener == null) {
      this.onCarrotClickListener = null;
    } else {
      this.onCarrotClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onCarrotClickListener(
      View.OnClickListener onCarrotClickListener) {
    onMutation();
    this.onCarrotClickListener = onCarrotClickListener;
    return this;
  }

  public View.OnClickListener onCarrotClickListener() {
    return onCarrotClickListener;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onSpoonClickListener(
      OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Null clears the spoon listener; otherwise it is wrapped as a View.OnClickListener.
    onMutation();
    if (listener == null) {
      this.onSpoonClickListener = null;
    } else {
      this.onSpoonClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onSpoonClickListener(
      View.OnClickListener onSpoonClickListener) {
    onMutation();
    this.onSpoonClickListener = onSpoonClickListener;
    return this;
  }

  public View.OnClickListener onSpoonClickListener() {
    return onSpoonClickListener;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onFrozenStorageFoodClickListener(
      OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Null clears the frozen-storage-food listener; otherwise the wrapped listener is stored.
    onMutation();
    if (listener == null) {
      this.onFrozenStorageFoodClickListener = null;
    } else {
      this.onFrozenStorageFoodClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onFrozenStorageFoodClickListener(
      View.OnClickListener onFrozenStorageFoodClickListener) {
    onMutation();
    this.onFrozenStorageFoodClickListener = onFrozenStorageFoodClickListener;
    return this;
  }

  public View.OnClickListener onFrozenStorageFoodClickListener() {
    return onFrozenStorageFoodClickListener;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onAllergyClickListener(
      OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Null clears the allergy listener; otherwise the wrapped listener is stored.
    onMutation();
    if (listener == null) {
      this.onAllergyClickListener = null;
    } else {
      this.onAllergyClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onAllergyClickListener(
      View.OnClickListener onAllergyClickListener) {
    onMutation();
    this.onAllergyClickListener = onAllergyClickListener;
    return this;
  }

  public View.OnClickListener onAllergyClickListener() {
    return onAllergyClickListener;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onGokkunqaClickListener(
      OnModelClickListener<NavigationSupportGokkunProphaseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Null clears the gokkunqa listener; otherwise the wrapped listener is stored.
    onMutation();
    if (listener == null) {
      this.onGokkunqaClickListener = null;
    } else {
      this.onGokkunqaClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ onGokkunqaClickListener(
      View.OnClickListener onGokkunqaClickListener) {
    onMutation();
    this.onGokkunqaClickListener = onGokkunqaClickListener;
    return this;
  }

  public View.OnClickListener onGokkunqaClickListener() {
    return onGokkunqaClickListener;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ id(long id) {
    // The id overloads only delegate to the base class and narrow the return type, so chained
    // calls keep this model's listener setters available.
    super.id(id);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ layout(int layoutRes) {
    // Replaces the layout that getDefaultLayout would otherwise supply; it must still declare all
    // seven variables, or setDataBindingVariables throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates and narrows the return type; span handling stays in the base class.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ show() {
    // The show and hide overloads only change visibility through the base class and return this.
    super.show();
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that BR id, so a layout
    // missing any of the seven variables throws IllegalStateException on a full bind. The checks
    // run in field order, so the first missing variable is the one reported.
    if (!binding.setVariable(BR.onApronClickListener, onApronClickListener)) {
      throw new IllegalStateException("The attribute onApronClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onTablewareClickListener, onTablewareClickListener)) {
      throw new IllegalStateException("The attribute onTablewareClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onCarrotClickListener, onCarrotClickListener)) {
      throw new IllegalStateException("The attribute onCarrotClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onSpoonClickListener, onSpoonClickListener)) {
      throw new IllegalStateException("The attribute onSpoonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onFrozenStorageFoodClickListener, onFrozenStorageFoodClickListener)) {
      throw new IllegalStateException("The attribute onFrozenStorageFoodClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onAllergyClickListener, onAllergyClickListener)) {
      throw new IllegalStateException("The attribute onAllergyClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onGokkunqaClickListener, onGokkunqaClickListener)) {
      throw new IllegalStateException("The attribute onGokkunqaClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every
    // variable is set through the full path, which also checks that each one exists.
    if (!(previousModel instanceof NavigationSupportGokkunProphaseBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NavigationSupportGokkunProphaseBindingModel_ that = (NavigationSupportGokkunProphaseBindingModel_) previousModel;
    // A variable is rebound only when the listener's nullness differs between the two models. For
    // example, if the old model had an apron listener and the new one has none, null is pushed to
    // the layout. If both have non-null listeners, no setVariable call is made here, even when
    // they are different objects.
    if ((onApronClickListener == null) != (that.onApronClickListener == null)) {
      // The boolean result is ignored on this path, because the layout's variables were already
      // checked when this binding was first fully set.
      binding.setVariable(BR.onApronClickListener, onApronClickListener);
    }
    if ((onTablewareClickListener == null) != (that.onTablewareClickListener == null)) {
      binding.setVariable(BR.onTablewareClickListener, onTablewareClickListener);
    }
    if ((onCarrotClickListener == null) != (that.onCarrotClickListener == null)) {
      binding.setVariable(BR.onCarrotClickListener, onCarrotClickListener);
    }
    if ((onSpoonClickListener == null) != (that.onSpoonClickListener == null)) {
      binding.setVariable(BR.onSpoonClickListener, onSpoonClickListener);
    }
    if ((onFrozenStorageFoodClickListener == null) != (that.onFrozenStorageFoodClickListener == null)) {
      binding.setVariable(BR.onFrozenStorageFoodClickListener, onFrozenStorageFoodClickListener);
    }
    if ((onAllergyClickListener == null) != (that.onAllergyClickListener == null)) {
      binding.setVariable(BR.onAllergyClickListener, onAllergyClickListener);
    }
    if ((onGokkunqaClickListener == null) != (that.onGokkunqaClickListener == null)) {
      binding.setVariable(BR.onGokkunqaClickListener, onGokkunqaClickListener);
    }
  }

  @Override
  public NavigationSupportGokkunProphaseBindingModel_ reset() {
    // Clears every listener field here before the base class resets its own state, so a reused
    // model has no listeners until they are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onApronClickListener = null;
    onTablewareClickListener = null;
    onCarrotClickListener = null;
    onSpoonClickListener = null;
    onFrozenStorageFoodClickListener = null;
    onAllergyClickListener = null;
    onGokkunqaClickListener = null;
    // The base reset runs last and returns the shared model state to its defaults; this method
    // then returns this for chaining.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any other model type is unequal, including another subclass of DataBindingEpoxyModel with
    // the same id and layout.
    if (!(o instanceof NavigationSupportGokkunProphaseBindingModel_)) {
      return false;
    }
    // Base fields such as id and layout must match before the listeners are compared.
    if (!super.equals(o)) {
      return false;
    }

    NavigationSupportGokkunProphaseBindingModel_ that = (NavigationSupportGokkunProphaseBindingModel_) o;

    // Only presence is compared, so two models carrying different non-null listeners are equal.
    // This is consistent with hashCode and with the partial rebind above.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onApronClickListener == null) != (that.onApronClickListener == null)) {
      return false;
    }
    if ((onTablewareClickListener == null) != (that.onTablewareClickListener == null)) {
      return false;
    }
    if ((onCarrotClickListener == null) != (that.onCarrotClickListener == null)) {
      return false;
    }
    if ((onSpoonClickListener == null) != (that.onSpoonClickListener == null)) {
      return false;
    }
    if ((onFrozenStorageFoodClickListener == null) != (that.onFrozenStorageFoodClickListener == null)) {
      return false;
    }
    if ((onAllergyClickListener == null) != (that.onAllergyClickListener == null)) {
      return false;
    }
    if ((onGokkunqaClickListener == null) != (that.onGokkunqaClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in one bit per listener, 1 if set and 0 if null, with
    // the usual multiply-by-31 step. For example, with base hash 0 and only the gokkunqa listener
    // set, every earlier step stays 0 and the last one gives 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onApronClickListener != null ? 1 : 0);
    result = 31 * result + (onTablewareClickListener != null ? 1 : 0);
    result = 31 * result + (onCarrotClickListener != null ? 1 : 0);
    result = 31 * result + (onSpoonClickListener != null ? 1 : 0);
    result = 31 * result + (onFrozenStorageFoodClickListener != null ? 1 : 0);
    result = 31 * result + (onAllergyClickListener != null ? 1 : 0);
    // Setting or clearing any listener changes the result, which is what the pre-bind and
    // post-bind validation relies on. Replacing one non-null listener with another leaves the
    // result unchanged.
    result = 31 * result + (onGokkunqaClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the seven click listeners; the four lifecycle callbacks are not printed, and the
    // base class's text is appended after the closing brace.
    return "NavigationSupportGokkunProphaseBindingModel_{"
        + "onApronClickListener=" + onApronClickListener
        + ", onTablewareClickListener=" + onTablewareClickListener
        + ", onCarrotClickListener=" + onCarrotClickListener
        + ", onSpoonClickListener=" + onSpoonClickListener
        + ", onFrozenStorageFoodClickListener=" + onFrozenStorageFoodClickListener
        + ", onAllergyClickListener=" + onAllergyClickListener
        + ", onGokkunqaClickListener=" + onGokkunqaClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout has not been called; this layout must declare all seven listener variables,
    // or binding fails with the exception above.
    return R.layout.epoxy_navigation_support_gokkun_prophase;
  }
}
