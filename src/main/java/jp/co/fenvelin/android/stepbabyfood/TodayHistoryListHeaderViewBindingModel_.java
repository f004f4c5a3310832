/*
 * Describes one header row of a RecyclerView list driven by an Epoxy controller. The row carries a
 * single date string and optional lifecycle and visibility listeners, and it pushes the date into
 * the layout's data binding variable. Each chained setter calls onMutation() before writing a
 * field. When the model is added, addWithDebugValidation remembers its state, and the bind hooks
 * later compare hashCode() against that state. equals and hashCode also let the controller's
 * diffing decide whether to rebind, and reset returns every field to null.
 */
package jp.co.fenvelin.android.stepbabyfood;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public class TodayHistoryListHeaderViewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TodayHistoryListHeaderViewBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback. Only whether it is set
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayHistoryListHeaderViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The one value bound to the layout, as BR.date. It may be null, and in equals and in the
   * diffing bind, null matches only null.
   */
  private String date;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then lets the base model remember its state at add time
    // for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Fails if the model was edited after being added. For example, a date(...) call after addTo
    // changes hashCode, so this check throws with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that alters the model during bind is caught
    // here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ onBind(
      OnModelBoundListener<TodayHistoryListHeaderViewBindingModel_, DataBindingHolder> listener) {
    // Every setter calls onMutation() before the write, so an edit on a model already placed in a
    // controller goes through the base model's handling instead of slipping by.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, and only then the listener, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ onUnbind(
      OnModelUnboundListener<TodayHistoryListHeaderViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // Here the listener runs before the base handling, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayHistoryListHeaderViewBindingModel_, DataBindingHolder> listener) {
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
  public TodayHistoryListHeaderViewBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayHistoryListHeaderViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  /**
   * Plain getter; unlike the setter, it triggers no mutation handling.
   */
  public String date() {
    return this.date;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ id(long id) {
    // This override and the ones below it only narrow the return type to this class, so chained
    // calls keep access to date(...) and the listener setters; the base model stores ids, layout,
    // span and visibility.
    super.id(id);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id. That case is turned
    // into an exception instead of leaving the header unfilled.
    if(!binding.setVariable(BR.date, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so the date is set as on a
    // first bind.
    if (!(previousModel instanceof TodayHistoryListHeaderViewBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TodayHistoryListHeaderViewBindingModel_ that = (TodayHistoryListHeaderViewBindingModel_) previousModel;
    // Writes the date only when it changed, so rebinding a header with the same date leaves the
    // binding untouched; two nulls count as equal.
    if((date != null ? !date.equals(that.date) : that.date != null)) {
      binding.setVariable(BR.date, date);
    }
  }

  @Override
  public TodayHistoryListHeaderViewBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.date = null;
    // The base model's state is cleared after this class's fields are back to null, and the same
    // instance is returned for chaining.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TodayHistoryListHeaderViewBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayHistoryListHeaderViewBindingModel_ that = (TodayHistoryListHeaderViewBindingModel_) o;
    // Listeners are compared by presence only. Two models that differ only in which non-null
    // listener they hold are therefore equal.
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
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1, and int overflow wraps silently. For example, with
    // super.hashCode() at 0, only the bound listener set and date null, the steps give 1, 31, 961,
    // 29791 and finally 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder viewDataBindingBuilder_epoxyRVInternal = new StringBuilder();
    viewDataBindingBuilder_epoxyRVInternal.append("TodayHistoryListHeaderViewBindingModel_{");
    viewDataBindingBuilder_epoxyRVInternal.append("date=").append(date);
    viewDataBindingBuilder_epoxyRVInternal.append("}");
    // The base model's text follows the closing brace, for example
    // TodayHistoryListHeaderViewBindingModel_{date=null} followed by the base output.
    viewDataBindingBuilder_epoxyRVInternal.append(super.toString());
    return viewDataBindingBuilder_epoxyRVInternal.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called. The layout must declare a date variable, or
    // setDataBindingVariables throws.
    return R.layout.epoxy_today_history_list_header_view;
  }
}
