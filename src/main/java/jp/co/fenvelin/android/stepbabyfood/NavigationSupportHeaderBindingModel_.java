/*
 * Holds the state of a navigation header row, a background colour and a title, and pushes it into
 * the epoxy_navigation_support_header layout through Android data binding. Setters call onMutation
 * before writing, addTo records the model with the controller, and the pre- and post-bind hooks
 * then check that nothing changed since, so a model must be fully configured before it is added.
 * When the list rebuilds, equals and hashCode decide whether the row needs rebinding. The
 * two-argument setDataBindingVariables then writes only the values that differ from the previously
 * bound model.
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
public class NavigationSupportHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NavigationSupportHeaderBindingModelBuilder {
  /**
   * Optional lifecycle listener, null until onBind is called; equals and hashCode look only at
   * whether it is set, not at which instance it is.
   */
  private OnModelBoundListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NavigationSupportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Colour int handed to the layout's bgColor variable; it starts at 0, and reset() returns it to
   * 0.
   */
  private int bgColor;

  /**
   * Title for the layout's title variable; it may be null, and equals and the partial rebind both
   * treat two nulls as equal.
   */
  private String title;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state once it is added, giving the later
    // validateStateHasNotChangedSinceAdded calls a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before binding and reports any change made after addTo, e.g. a title set after the
    // controller built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the second validation, so a mutation made by the listener or
    // during the bind itself is reported here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavigationSupportHeaderBindingModel_ onBind(
      OnModelBoundListener<NavigationSupportHeaderBindingModel_, DataBindingHolder> listener) {
    // The mutation guard comes first, so setting a listener on an already-added model is caught
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NavigationSupportHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<NavigationSupportHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NavigationSupportHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavigationSupportHeaderBindingModel_, DataBindingHolder> listener) {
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
  public NavigationSupportHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NavigationSupportHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ bgColor(int bgColor) {
    // Every content setter follows the same order: guard, assign, then return this for chaining.
    onMutation();
    this.bgColor = bgColor;
    return this;
  }

  public int bgColor() {
    return this.bgColor;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to the base model
    // and narrow the return type, so chaining keeps the concrete class.
    super.id(id);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavigationSupportHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, and this is
    // turned into an IllegalStateException, so a mismatch between layout and model fails at bind
    // time.
    if(!binding.setVariable(BR.bgColor, bgColor)) {
      throw new IllegalStateException("The attribute bgColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so every
    // variable is written.
    if (!(previousModel instanceof NavigationSupportHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NavigationSupportHeaderBindingModel_ that = (NavigationSupportHeaderBindingModel_) previousModel;
    // Only changed values are written: the same bgColor rebound over itself is skipped, while a
    // title change from "A" to "B" is pushed.
    if((bgColor != that.bgColor)) {
      binding.setVariable(BR.bgColor, bgColor);
    }
    if((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public NavigationSupportHeaderBindingModel_ reset() {
    // Clears every field of this class back to its initial value before delegating to the base
    // reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bgColor = 0;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NavigationSupportHeaderBindingModel_)) {
      return false;
    }
    // Base-class equality must also hold. Listeners are then compared by presence only, so a
    // rebuild that supplies a new lambda instance each time still compares equal and does not
    // force a rebind.
    if (!super.equals(o)) {
      return false;
    }
    NavigationSupportHeaderBindingModel_ that = (NavigationSupportHeaderBindingModel_) o;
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
    // Content fields are compared by value, and title uses a null-safe equals.
    if (bgColor != that.bgColor) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence, bgColor adds its raw int, and title
    // adds its hash or 0, each step after multiplying by 31. With base hash 1, only the bound
    // listener set, bgColor 2 and a null title, the result runs 32, 992, 30752, 953312, 29552674,
    // 916132894.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + bgColor;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints bgColor and title, then appends the base model's own description after the closing
    // brace.
    StringBuilder viewDataBindingBuilder_epoxyRVInternal = new StringBuilder();
    viewDataBindingBuilder_epoxyRVInternal.append("NavigationSupportHeaderBindingModel_{");
    viewDataBindingBuilder_epoxyRVInternal.append("bgColor=").append(bgColor);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("title=").append(title);
    viewDataBindingBuilder_epoxyRVInternal.append("}");
    viewDataBindingBuilder_epoxyRVInternal.append(super.toString());
    return viewDataBindingBuilder_epoxyRVInternal.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not been called.
    return R.layout.epoxy_navigation_support_header;
  }
}
