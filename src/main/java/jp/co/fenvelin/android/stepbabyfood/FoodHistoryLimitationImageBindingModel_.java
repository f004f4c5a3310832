/*
 * Epoxy list model for the epoxy_food_history_limitation_image layout; its only data is a click
 * listener passed to the layout's onClickListener variable. Setters call onMutation, which lets
 * the base class reject changes once the model has been added, and then return this. addTo records
 * the model's state, and the bind hooks check that it has not changed since then. When rebinding
 * over a previous model of the same class, the listener is pushed only when its nullness changed.
 * equals and hashCode likewise look only at whether each listener is present.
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
public class FoodHistoryLimitationImageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FoodHistoryLimitationImageBindingModelBuilder {
  /**
   * Each of the four listener fields is null-checked and called back from its matching callback.
   * equals and hashCode only see whether the field is null, never which listener it holds.
   */
  private OnModelBoundListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FoodHistoryLimitationImageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Value for the layout's onClickListener variable. It holds either the plain listener or the
   * wrapper built by the model-click overload.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller first. addWithDebugValidation then records
    // the model's current state so that later checks can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before the bind. If a setter was called between addTo and now, the recorded state no
    // longer matches and this throws with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught right after it returns.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ onBind(
      OnModelBoundListener<FoodHistoryLimitationImageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class unbinds first, and only then is the unbound listener told about the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ onUnbind(
      OnModelUnboundListener<FoodHistoryLimitationImageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // Here the listener is called before the base class, which is the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FoodHistoryLimitationImageBindingModel_, DataBindingHolder> listener) {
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
  public FoodHistoryLimitationImageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FoodHistoryLimitationImageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ onClickListener(
      OnModelClickListener<FoodHistoryLimitationImageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field instead of wrapping null. The layout then receives null,
    // and equals treats the listener as unset.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper is a plain View.OnClickListener, which is the type the layout variable takes.
      // It carries the model-click callback.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    this.onClickListener = listener;
    return this;
  }

  /**
   * Returns whichever form was stored last; that is the wrapper when the model-click overload was
   * used.
   */
  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this typed as the concrete class, so a
    // chain can keep calling onClickListener and the other setters.
    super.id(id);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ layout(int layoutRes) {
    // The layout set here is used instead of getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ show() {
    // show, show(boolean) and hide forward to the base class and narrow the return type for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this BR id. A layout that
    // lacks onClickListener therefore fails at its first bind.
    if(!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class has no fields to compare with, so every variable is set.
    if (!(previousModel instanceof FoodHistoryLimitationImageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FoodHistoryLimitationImageBindingModel_ that = (FoodHistoryLimitationImageBindingModel_) previousModel;
    // Only a change between null and non-null is pushed. Example: previous listener A and new
    // listener B are both non-null, so nothing is set here.
    if(((onClickListener == null) != (that.onClickListener == null))) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public FoodHistoryLimitationImageBindingModel_ reset() {
    // Clears all five fields of this class before the base class resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FoodHistoryLimitationImageBindingModel_)) {
      return false;
    }
    // A difference in the base model's own fields ends the comparison before any field here is
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    FoodHistoryLimitationImageBindingModel_ that = (FoodHistoryLimitationImageBindingModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners are
    // equal here.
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode h and only onClickListener set, the five steps give h*31^5 + 1
    // = h*28629151 + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener first, then appends super.toString after the closing brace.
    StringBuilder viewDataBindingBuilder_epoxyRVInternal = new StringBuilder();
    viewDataBindingBuilder_epoxyRVInternal.append("FoodHistoryLimitationImageBindingModel_{");
    viewDataBindingBuilder_epoxyRVInternal.append("onClickListener=").append(onClickListener);
    viewDataBindingBuilder_epoxyRVInternal.append("}");
    viewDataBindingBuilder_epoxyRVInternal.append(super.toString());
    return viewDataBindingBuilder_epoxyRVInternal.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout was never called on this instance.
    return R.layout.epoxy_food_history_limitation_image;
  }
}
