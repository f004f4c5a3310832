/*
 * Backs one Epoxy list row whose data-binding layout takes four click listeners (advance,
 * compensate, tooth, gokkunqa) and passes them into the layout's binding when the row is bound.
 * Callers set these listeners and four lifecycle callbacks through chained setters, and each
 * setter calls onMutation first. addTo registers the model with a controller, and from then on
 * handlePreBind and handlePostBind check that its state has not changed. On bind,
 * setDataBindingVariables pushes every listener into the binding, while the two-argument overload
 * rebinds only listeners whose presence differs from the previous model's. equals and hashCode
 * look only at whether each listener is null, so diffing sees which listeners are present and
 * nothing more.
 */
package jp.co.fenvelin.android.stepbabyfood;

import android.view.View.OnClickListener;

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

public class NavigationSupportGokkunLateBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NavigationSupportGokkunLateBindingModelBuilder {
  /**
   * Lifecycle callbacks stay null until their setter is called, and reset clears them; they take
   * part in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * These fields are handed to the layout's binding; a model-aware listener is stored here
   * wrapped, so the binding always gets a plain OnClickListener.
   */
  private OnClickListener onAdvanceClickListener;

  private OnClickListener onCompensateClickListener;

  private OnClickListener onToothClickListener;

  private OnClickListener onGokkunqaClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model is attached before addWithDebugValidation records its
    // state for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Throws if a setter changed the model after addTo, which would leave the controller's diff
    // out of step with what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that calls a setter during bind is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onBind(
      OnModelBoundListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes so that the base model can reject edits made after
    // the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onUnbind(
      OnModelUnboundListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base model handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onAdvanceClickListener(
      final OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onAdvanceClickListener) {
    onMutation();
    // Null clears the listener. A non-null model listener is wrapped in
    // WrappedEpoxyModelClickListener, so it fits the same OnClickListener field and can be handed
    // to the binding.
    if (onAdvanceClickListener == null) {
      this.onAdvanceClickListener = null;
    } else {
      this.onAdvanceClickListener = new WrappedEpoxyModelClickListener<>(onAdvanceClickListener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onAdvanceClickListener(OnClickListener onAdvanceClickListener) {
    onMutation();
    // A plain listener is stored as it is and replaces any wrapped listener set earlier.
    this.onAdvanceClickListener = onAdvanceClickListener;
    return this;
  }

  /**
   * Returns the stored value, which is the wrapper rather than the passed listener if the
   * model-aware overload was used.
   */
  public OnClickListener onAdvanceClickListener() {
    return onAdvanceClickListener;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onCompensateClickListener(
      final OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onCompensateClickListener) {
    onMutation();
    // Same null-or-wrap rule as onAdvanceClickListener.
    if (onCompensateClickListener == null) {
      this.onCompensateClickListener = null;
    } else {
      this.onCompensateClickListener = new WrappedEpoxyModelClickListener<>(onCompensateClickListener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onCompensateClickListener(OnClickListener onCompensateClickListener) {
    onMutation();
    this.onCompensateClickListener = onCompensateClickListener;
    return this;
  }

  public OnClickListener onCompensateClickListener() {
    return onCompensateClickListener;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onToothClickListener(
      final OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onToothClickListener) {
    onMutation();
    // Same null-or-wrap rule as onAdvanceClickListener.
    if (onToothClickListener == null) {
      this.onToothClickListener = null;
    } else {
      this.onToothClickListener = new WrappedEpoxyModelClickListener<>(onToothClickListener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onToothClickListener(OnClickListener onToothClickListener) {
    onMutation();
    this.onToothClickListener = onToothClickListener;
    return this;
  }

  public OnClickListener onToothClickListener() {
    return onToothClickListener;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onGokkunqaClickListener(
      final OnModelClickListener<NavigationSupportGokkunLateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onGokkunqaClickListener) {
    onMutation();
    // Same null-or-wrap rule as onAdvanceClickListener.
    if (onGokkunqaClickListener == null) {
      this.onGokkunqaClickListener = null;
    } else {
      this.onGokkunqaClickListener = new WrappedEpoxyModelClickListener<>(onGokkunqaClickListener);
    }
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ onGokkunqaClickListener(OnClickListener onGokkunqaClickListener) {
    onMutation();
    this.onGokkunqaClickListener = onGokkunqaClickListener;
    return this;
  }

  public OnClickListener onGokkunqaClickListener() {
    return onGokkunqaClickListener;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ id(long id) {
    // The id, layout, span and show/hide overrides delegate to the base model and only narrow the
    // return type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and each such case
    // becomes an exception. The four ids here must match the ones used in the two-argument
    // overload below.
    if (!binding.setVariable(23, onAdvanceClickListener)) {
      throw new IllegalStateException("The attribute onAdvanceClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(28, onCompensateClickListener)) {
      throw new IllegalStateException("The attribute onCompensateClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(37, onToothClickListener)) {
      throw new IllegalStateException("The attribute onToothClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(31, onGokkunqaClickListener)) {
      throw new IllegalStateException("The attribute onGokkunqaClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every
    // variable is set.
    if (!(previousModel instanceof NavigationSupportGokkunLateBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NavigationSupportGokkunLateBindingModel_ that = (NavigationSupportGokkunLateBindingModel_) previousModel;
    // A variable is rebound only when its listener's presence changes. Replacing one non-null
    // listener with another leaves the binding as it was, in line with equals treating the two
    // models as equal.
    if ((onAdvanceClickListener == null) != (that.onAdvanceClickListener == null)) {
      binding.setVariable(23, onAdvanceClickListener);
    }
    if ((onCompensateClickListener == null) != (that.onCompensateClickListener == null)) {
      binding.setVariable(28, onCompensateClickListener);
    }
    if ((onToothClickListener == null) != (that.onToothClickListener == null)) {
      binding.setVariable(37, onToothClickListener);
    }
    if ((onGokkunqaClickListener == null) != (that.onGokkunqaClickListener == null)) {
      binding.setVariable(31, onGokkunqaClickListener);
    }
  }

  @Override
  public NavigationSupportGokkunLateBindingModel_ reset() {
    // Every field is cleared before the base reset runs, so the model returns to an empty state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onAdvanceClickListener = null;
    onCompensateClickListener = null;
    onToothClickListener = null;
    onGokkunqaClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NavigationSupportGokkunLateBindingModel_)) return false;
    if (!super.equals(o)) return false;
    NavigationSupportGokkunLateBindingModel_ that = (NavigationSupportGokkunLateBindingModel_) o;
    // Only nullness is compared. For example, two models holding different non-null
    // onAdvanceClickListener values are equal if all other checks match.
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
    if ((onAdvanceClickListener == null) != (that.onAdvanceClickListener == null)) {
      return false;
    }
    if ((onCompensateClickListener == null) != (that.onCompensateClickListener == null)) {
      return false;
    }
    if ((onToothClickListener == null) != (that.onToothClickListener == null)) {
      return false;
    }
    if ((onGokkunqaClickListener == null) != (that.onGokkunqaClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds 1 if set and 0 if not, folded with the factor 31 in int arithmetic that
    // wraps on overflow. For example, if only onAdvanceClickListener is set, the result is
    // super.hashCode() times 31^8 plus 31^3 (29791).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onAdvanceClickListener != null ? 1 : 0);
    result = 31 * result + (onCompensateClickListener != null ? 1 : 0);
    result = 31 * result + (onToothClickListener != null ? 1 : 0);
    result = 31 * result + (onGokkunqaClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four click listeners but not the lifecycle callbacks, then appends the base
    // model's text.
    return "NavigationSupportGokkunLateBindingModel_{"
        + "onAdvanceClickListener=" + onAdvanceClickListener
        + ", onCompensateClickListener=" + onCompensateClickListener
        + ", onToothClickListener=" + onToothClickListener
        + ", onGokkunqaClickListener=" + onGokkunqaClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout the row inflates unless layout(int) has set another one.
    return R.layout.epoxy_navigation_support_gokkun_late;
  }
}
