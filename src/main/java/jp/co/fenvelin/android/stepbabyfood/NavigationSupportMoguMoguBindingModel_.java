/*
 * Describes one list row for the Epoxy library, whose layout has three click handlers (advance,
 * nutrients and mogumoguqa). The row keeps no other data. Callers set handlers and lifecycle
 * callbacks through chained setters, and each setter calls onMutation before it writes. On bind,
 * the three handlers are pushed into the layout's binding variables, either all of them or, when a
 * previous model of this type is given, only those whose presence changed. Equality, hashing and
 * diffing look only at whether each listener is set, never at which listener it is.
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

public class NavigationSupportMoguMoguBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NavigationSupportMoguMoguBindingModelBuilder {
  /**
   * The four lifecycle callbacks below are optional; each hook that would fire them first checks
   * for null, so an unset callback is simply skipped.
   */
  private OnModelBoundListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The three click handlers are the only values written into the layout; a null one is still
   * written, which clears that handler in the binding.
   */
  private View.OnClickListener onAdvanceClickListener;

  private View.OnClickListener onNutrientsClickListener;

  private View.OnClickListener onMogumoguqaClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onBind(
      OnModelBoundListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onUnbind(
      OnModelUnboundListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onAdvanceClickListener(
      OnModelClickListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> onAdvanceClickListener) {
    onMutation();
    if (onAdvanceClickListener == null) {
      this.onAdvanceClickListener = null;
    } else {
      this.onAdvanceClickListener = new WrappedEpoxyModelClickListener<>(onAdvanceClickListener);
    }
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onAdvanceClickListener(
      View.OnClickListener onAdvanceClickListener) {
    onMutation();
    this.onAdvanceClickListener = onAdvanceClickListener;
    return this;
  }

  /**
   * Returns whichever handler was stored last, wrapped or plain.
   */
  public View.OnClickListener onAdvanceClickListener() {
    return onAdvanceClickListener;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onNutrientsClickListener(
      OnModelClickListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> onNutrientsClickListener) {
    onMutation();
    if (onNutrientsClickListener == null) {
      this.onNutrientsClickListener = null;
    } else {
      this.onNutrientsClickListener = new WrappedEpoxyModelClickListener<>(onNutrientsClickListener);
    }
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onNutrientsClickListener(
      View.OnClickListener onNutrientsClickListener) {
    onMutation();
    this.onNutrientsClickListener = onNutrientsClickListener;
    return this;
  }

  public View.OnClickListener onNutrientsClickListener() {
    return onNutrientsClickListener;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onMogumoguqaClickListener(
      OnModelClickListener<NavigationSupportMoguMoguBindingModel_, DataBindingHolder> onMogumoguqaClickListener) {
    onMutation();
    if (onMogumoguqaClickListener == null) {
      this.onMogumoguqaClickListener = null;
    } else {
      this.onMogumoguqaClickListener = new WrappedEpoxyModelClickListener<>(onMogumoguqaClickListener);
    }
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ onMogumoguqaClickListener(
      View.OnClickListener onMogumoguqaClickListener) {
    onMutation();
    this.onMogumoguqaClickListener = onMogumoguqaClickListener;
    return this;
  }

  public View.OnClickListener onMogumoguqaClickListener() {
    return onMogumoguqaClickListener;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ hide() {
    super.hide();
    return this;
  }

  // The numbers are the data binding variable ids of the layout's click listeners.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(23, onAdvanceClickListener)) {
      throw new IllegalStateException("The attribute onAdvanceClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onNutrientsClickListener)) {
      throw new IllegalStateException("The attribute onNutrientsClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(33, onMogumoguqaClickListener)) {
      throw new IllegalStateException("The attribute onMogumoguqaClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings({"unchecked"})
  protected void setDataBindingVariables(ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof NavigationSupportMoguMoguBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NavigationSupportMoguMoguBindingModel_ that = (NavigationSupportMoguMoguBindingModel_) previousModel;
    if ((onAdvanceClickListener == null) != (that.onAdvanceClickListener == null)) {
      binding.setVariable(23, onAdvanceClickListener);
    }
    if ((onNutrientsClickListener == null) != (that.onNutrientsClickListener == null)) {
      binding.setVariable(34, onNutrientsClickListener);
    }
    if ((onMogumoguqaClickListener == null) != (that.onMogumoguqaClickListener == null)) {
      binding.setVariable(33, onMogumoguqaClickListener);
    }
  }

  @Override
  public NavigationSupportMoguMoguBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onAdvanceClickListener = null;
    onNutrientsClickListener = null;
    onMogumoguqaClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NavigationSupportMoguMoguBindingModel_)) return false;
    if (!super.equals(o)) return false;
    NavigationSupportMoguMoguBindingModel_ that = (NavigationSupportMoguMoguBindingModel_) o;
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
    if ((onNutrientsClickListener == null) != (that.onNutrientsClickListener == null)) {
      return false;
    }
    if ((onMogumoguqaClickListener == null) != (that.onMogumoguqaClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onAdvanceClickListener != null ? 1 : 0);
    result = 31 * result + (onNutrientsClickListener != null ? 1 : 0);
    result = 31 * result + (onMogumoguqaClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NavigationSupportMoguMoguBindingModel_{"
        + "onAdvanceClickListener=" + onAdvanceClickListener
        + ", onNutrientsClickListener=" + onNutrientsClickListener
        + ", onMogumoguqaClickListener=" + onMogumoguqaClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_navigation_support_mogu_mogu;
  }
}
