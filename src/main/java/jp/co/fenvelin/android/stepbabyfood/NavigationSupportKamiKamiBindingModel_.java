/*
 * Epoxy data-binding model for the kami-kami navigation row. It holds three click handlers, which
 * are pushed into the layout's binding variables, and four optional callbacks, which the lifecycle
 * hooks forward to. Each setter calls onMutation() before writing its field and returns this, so a
 * chain of calls configures the model before it is added to a controller. Epoxy then drives addTo,
 * the pre-bind check, setDataBindingVariables, the post-bind hook and later unbind. equals and
 * hashCode look only at whether each field is null, and they decide whether a rebuilt row counts
 * as changed.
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
 * Generated file. Do not modify! */
public class NavigationSupportKamiKamiBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NavigationSupportKamiKamiBindingModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Like the other three callback fields,
   * only its nullness counts in equals and hashCode.
   */
  private OnModelBoundListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NavigationSupportKamiKamiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Handler passed to the layout's onAdvanceClickListener variable. It holds either a caller's
   * plain listener or a wrapper around a model-aware one.
   */
  private View.OnClickListener onAdvanceClickListener;

  private View.OnClickListener onKamikamiqaClickListener;

  private View.OnClickListener onToothbrushClickListener;

  /**
   * Besides the base registration, lets the base class record the model's state at add time, so
   * the bind hooks below have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before the binding variables are set, and reports an error if a setter ran after the
    // model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound callback runs after the variables are set. The check that follows therefore also
    // catches a callback that modifies the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onBind(
      OnModelBoundListener<NavigationSupportKamiKamiBindingModel_, DataBindingHolder> listener) {
    // onMutation() lets the base class detect changes to a model already added to a controller. It
    // comes before the field write in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the callback. The two visibility hooks below use the opposite
    // order and notify their listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onUnbind(
      OnModelUnboundListener<NavigationSupportKamiKamiBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavigationSupportKamiKamiBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // Same order as the state hook: listener first, with the visible percentages and pixel sizes,
    // then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NavigationSupportKamiKamiBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onAdvanceClickListener(
      OnModelClickListener<NavigationSupportKamiKamiBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null model-aware listener clears the handler rather than wrapping null. Otherwise
    // WrappedEpoxyModelClickListener adapts it into a View.OnClickListener that also supplies this
    // model and its holder.
    if (listener == null) {
      this.onAdvanceClickListener = null;
    } else {
      this.onAdvanceClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onAdvanceClickListener(View.OnClickListener listener) {
    onMutation();
    // Stores the plain listener as is. This overload and the one above write the same field, so
    // whichever was called last wins.
    this.onAdvanceClickListener = listener;
    return this;
  }

  /**
   * Parameterless getter sharing its name with the two setters; returns the stored handler, or
   * null if none was set or it was cleared.
   */
  public View.OnClickListener onAdvanceClickListener() {
    return this.onAdvanceClickListener;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onKamikamiqaClickListener(
      OnModelClickListener<NavigationSupportKamiKamiBindingModel_, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onKamikamiqaClickListener = null;
    } else {
      this.onKamikamiqaClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onKamikamiqaClickListener(View.OnClickListener listener) {
    onMutation();
    this.onKamikamiqaClickListener = listener;
    return this;
  }

  public View.OnClickListener onKamikamiqaClickListener() {
    return this.onKamikamiqaClickListener;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onToothbrushClickListener(
      OnModelClickListener<NavigationSupportKamiKamiBindingModel_, DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onToothbrushClickListener = null;
    } else {
      this.onToothbrushClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ onToothbrushClickListener(View.OnClickListener listener) {
    onMutation();
    this.onToothbrushClickListener = listener;
    return this;
  }

  public View.OnClickListener onToothbrushClickListener() {
    return this.onToothbrushClickListener;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // ViewDataBinding.setVariable returns false when the layout declares no variable with that id.
    // A layout missing any of the three variables therefore fails at bind with an
    // IllegalStateException rather than silently dropping the handler.
    if(!binding.setVariable(BR.onAdvanceClickListener, onAdvanceClickListener)) {
      throw new IllegalStateException("The attribute onAdvanceClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.onKamikamiqaClickListener, onKamikamiqaClickListener)) {
      throw new IllegalStateException("The attribute onKamikamiqaClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.onToothbrushClickListener, onToothbrushClickListener)) {
      throw new IllegalStateException("The attribute onToothbrushClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A partial rebind is only done against a previous model of this same class. Any other
    // previous model, including null, gets the full bind above.
    if (!(previousModel instanceof NavigationSupportKamiKamiBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NavigationSupportKamiKamiBindingModel_ that = (NavigationSupportKamiKamiBindingModel_) previousModel;
    // A variable is set again only when its nullness differs from the previous model's, which is
    // the same test equals uses.
    if(((onAdvanceClickListener == null) != (that.onAdvanceClickListener == null))) {
      binding.setVariable(BR.onAdvanceClickListener, onAdvanceClickListener);
    }
    if(((onKamikamiqaClickListener == null) != (that.onKamikamiqaClickListener == null))) {
      binding.setVariable(BR.onKamikamiqaClickListener, onKamikamiqaClickListener);
    }
    if(((onToothbrushClickListener == null) != (that.onToothbrushClickListener == null))) {
      binding.setVariable(BR.onToothbrushClickListener, onToothbrushClickListener);
    }
  }

  @Override
  public NavigationSupportKamiKamiBindingModel_ reset() {
    // Clears all seven listener fields before the base reset, so a reused model starts with no
    // handlers or callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onAdvanceClickListener = null;
    this.onKamikamiqaClickListener = null;
    this.onToothbrushClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, then super.equals compares the base model's state
    // before the per-field checks.
    if (o == this) {
      return true;
    }
    if (!(o instanceof NavigationSupportKamiKamiBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NavigationSupportKamiKamiBindingModel_ that = (NavigationSupportKamiKamiBindingModel_) o;
    // Each field is compared by nullness only, not by listener identity. Two models holding
    // different non-null listeners are therefore equal.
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
    if ((onKamikamiqaClickListener == null) != (that.onKamikamiqaClickListener == null)) {
      return false;
    }
    if ((onToothbrushClickListener == null) != (that.onToothbrushClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds one bit per field into the base hash, first field most significant. Example: with a
    // base hash of 0 and only onAdvanceClickListener set, the seven steps give 0, 0, 0, 0, 1, 31,
    // 961, so the result is 961. The arithmetic wraps on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onAdvanceClickListener != null ? 1 : 0);
    result = 31 * result + (onKamikamiqaClickListener != null ? 1 : 0);
    result = 31 * result + (onToothbrushClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three click handlers inside braces, then appends the base description after the
    // closing brace. The four callbacks are left out.
    StringBuilder viewDataBindingBuilder_epoxyRVInternal = new StringBuilder();
    viewDataBindingBuilder_epoxyRVInternal.append("NavigationSupportKamiKamiBindingModel_{");
    viewDataBindingBuilder_epoxyRVInternal.append("onAdvanceClickListener=").append(onAdvanceClickListener);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("onKamikamiqaClickListener=").append(onKamikamiqaClickListener);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("onToothbrushClickListener=").append(onToothbrushClickListener);
    viewDataBindingBuilder_epoxyRVInternal.append("}");
    viewDataBindingBuilder_epoxyRVInternal.append(super.toString());
    return viewDataBindingBuilder_epoxyRVInternal.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when no layout has been set through layout().
    return R.layout.epoxy_navigation_support_kami_kami;
  }
}
