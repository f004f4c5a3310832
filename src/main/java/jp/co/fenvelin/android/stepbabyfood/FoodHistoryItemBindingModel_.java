/*
 * Describes one food-history row for an Epoxy RecyclerView list. A caller chains setters for the
 * ids, the EatFood item, isLastItem, a click listener and lifecycle listeners, then adds the model
 * to a controller. Epoxy later binds it to the epoxy_food_history_item layout by pushing the three
 * data fields into a ViewDataBinding through BR ids. Each data and listener setter calls
 * onMutation before writing, so Epoxy's validation can report changes made after the model was
 * added. equals and hashCode compare data values but only whether each listener is null, so a
 * rebuilt model with a new listener instance diffs as unchanged.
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

import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood;

/**
 * Generated file. Do not modify! */
public class FoodHistoryItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FoodHistoryItemBindingModelBuilder {
  /**
   * Each of the four lifecycle listener fields stays null until its setter runs, and reset clears
   * them again.
   */
  private OnModelBoundListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FoodHistoryItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This is a Boolean rather than a boolean, so the unset state is null and is bound to the layout
   * as null.
   */
  private Boolean isLastItem;

  private EatFood item;

  /**
   * Holds either a plain View.OnClickListener or a WrappedEpoxyModelClickListener around an
   * OnModelClickListener. Both setters write this one field, so the later call wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the validateStateHasNotChangedSinceAdded
    // checks at bind time can compare against the state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Throws with this message if the model was altered between being added and being bound; the
    // position is used for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after bind, and the check that follows catches a listener that
      // changes the model during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FoodHistoryItemBindingModel_ onBind(
      OnModelBoundListener<FoodHistoryItemBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the write in every setter here, so mutating a model that was already
    // added is reported rather than silently changing a row.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The superclass unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FoodHistoryItemBindingModel_ onUnbind(
      OnModelUnboundListener<FoodHistoryItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener is notified before the superclass handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FoodHistoryItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FoodHistoryItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visibility percentages and pixel sizes to the listener unchanged, then lets
      // the superclass handle them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FoodHistoryItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FoodHistoryItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ isLastItem(Boolean isLastItem) {
    onMutation();
    this.isLastItem = isLastItem;
    return this;
  }

  public Boolean isLastItem() {
    return this.isLastItem;
  }

  @Override
  public FoodHistoryItemBindingModel_ item(EatFood item) {
    onMutation();
    this.item = item;
    return this;
  }

  public EatFood item() {
    return this.item;
  }

  @Override
  public FoodHistoryItemBindingModel_ onClickListener(
      OnModelClickListener<FoodHistoryItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field rather than being wrapped, so the layout's onClickListener
    // variable is bound as null.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // Wrapping adapts the model-aware listener to View.OnClickListener, which is the type this
      // field and the layout variable hold.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public FoodHistoryItemBindingModel_ id(long id) {
    // Each id overload only delegates to the superclass and narrows the return type, so a chained
    // call can continue with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ layout(int layoutRes) {
    // Replaces the default layout from getDefaultLayout. The new layout still needs the three
    // variables that setDataBindingVariables sets.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FoodHistoryItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that BR id. All three
    // variables are required, so a layout that lacks, for example, item makes the first bind throw
    // an IllegalStateException.
    if(!binding.setVariable(BR.isLastItem, isLastItem)) {
      throw new IllegalStateException("The attribute isLastItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When previousModel is not a model of this class, including when it is null, all three
    // variables are set unconditionally.
    if (!(previousModel instanceof FoodHistoryItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FoodHistoryItemBindingModel_ that = (FoodHistoryItemBindingModel_) previousModel;
    // Only changed values are pushed. isLastItem going from TRUE to FALSE calls setVariable, while
    // TRUE to TRUE, or null to null, skips it.
    if((isLastItem != null ? !isLastItem.equals(that.isLastItem) : that.isLastItem != null)) {
      binding.setVariable(BR.isLastItem, isLastItem);
    }
    // Change detection for item relies on EatFood.equals.
    if((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(BR.item, item);
    }
    // The listener is re-set only when it switches between null and non-null, which matches
    // equals. One non-null listener replacing another is not pushed here.
    if(((onClickListener == null) != (that.onClickListener == null))) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public FoodHistoryItemBindingModel_ reset() {
    // Clears every field this class declares before the superclass resets its own state, so the
    // model can be reused from an unset state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isLastItem = null;
    this.item = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FoodHistoryItemBindingModel_)) {
      return false;
    }
    // The superclass comparison runs before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    FoodHistoryItemBindingModel_ that = (FoodHistoryItemBindingModel_) o;
    // Listeners count as equal whenever both are null or both are non-null, so two models that
    // differ only in listener instances compare equal.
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
    if ((isLastItem != null ? !isLastItem.equals(that.isLastItem) : that.isLastItem != null)) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener field adds 1 or 0, each data field adds its own hash, and
    // every step first multiplies the running result by 31. For example, with every field null, a
    // superclass hash h becomes h times 31 to the seventh power, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isLastItem != null ? isLastItem.hashCode() : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data fields followed by the superclass string. The lifecycle listeners are
    // not printed.
    StringBuilder viewDataBindingBuilder_epoxyRVInternal = new StringBuilder();
    viewDataBindingBuilder_epoxyRVInternal.append("FoodHistoryItemBindingModel_{");
    viewDataBindingBuilder_epoxyRVInternal.append("isLastItem=").append(isLastItem);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("item=").append(item);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("onClickListener=").append(onClickListener);
    viewDataBindingBuilder_epoxyRVInternal.append("}");
    viewDataBindingBuilder_epoxyRVInternal.append(super.toString());
    return viewDataBindingBuilder_epoxyRVInternal.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the row layout used unless layout(int) has set another resource.
    return R.layout.epoxy_food_history_item;
  }
}
