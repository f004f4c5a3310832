/*
 * Describes one row for an Epoxy list and pushes nine display values into a data-binding layout: a
 * top-view flag, int date and stamp, week, time and memo strings, a food-list flag, a color int
 * and a click listener. Each fluent setter calls onMutation before it stores its value and then
 * returns this, so the controller can detect changes made after the model was added. On bind,
 * every variable is set, or only the changed ones when a previous model of this class is supplied.
 * equals and hashCode cover the same values, with listeners compared only by presence, which lets
 * the controller decide when a row must be rebound.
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
 * Implements the builder interface so a controller can chain setters, and GeneratedModel so Epoxy
 * calls the pre-bind and post-bind hooks below around each bind.
 */
public class TodayHistoryCalendarItemRecordsViewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TodayHistoryCalendarItemRecordsViewBindingModelBuilder {
  /**
   * The four lifecycle callbacks; null means no callback, and each is invoked only when non-null.
   */
  private OnModelBoundListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * isTopView and showFoodList are boxed, so they can be null; null is their value before any
   * setter call and after reset, and equals treats null as different from false.
   */
  private Boolean isTopView;
  private int date;
  private String week;
  private String time;
  private int stamp;
  private Boolean showFoodList;
  private String memo;
  private int babyStepColor;
  /**
   * Holds either the caller's own View.OnClickListener or a wrapper built from a model click
   * listener; the second setter overload below replaces whatever the first stored, and vice versa.
   */
  private View.OnClickListener onUpdateClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets handlePreBind and handlePostBind later check that no setter changed the model after it
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBinding,
      final int position) {
    // Fails when a setter ran between addTo and this bind; the message names which stage was
    // violated.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, int position) {
    // Runs after the layout variables have been set, so the listener sees a fully bound row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    // Checked after the listener, so a bound listener that calls a setter on this model also trips
    // this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ onBind(
      OnModelBoundListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> listener) {
    // Setting a listener counts as a mutation like any data setter, so changing it after adding
    // the model is caught by the same validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBinding) {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ onUnbind(
      OnModelUnboundListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder dataBinding) {
    // The caller's listener is notified before the base handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataBinding) {
    // Same order as the visibility-state hook: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ isTopView(Boolean isTopView) {
    onMutation();
    this.isTopView = isTopView;
    return this;
  }

  public Boolean isTopView() {
    return this.isTopView;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ date(int date) {
    onMutation();
    this.date = date;
    return this;
  }

  public int date() {
    return this.date;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ week(String week) {
    onMutation();
    this.week = week;
    return this;
  }

  public String week() {
    return this.week;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ stamp(int stamp) {
    onMutation();
    this.stamp = stamp;
    return this;
  }

  public int stamp() {
    return this.stamp;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ showFoodList(Boolean showFoodList) {
    onMutation();
    this.showFoodList = showFoodList;
    return this;
  }

  public Boolean showFoodList() {
    return this.showFoodList;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ memo(String memo) {
    onMutation();
    this.memo = memo;
    return this;
  }

  public String memo() {
    return this.memo;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ babyStepColor(int babyStepColor) {
    onMutation();
    this.babyStepColor = babyStepColor;
    return this;
  }

  public int babyStepColor() {
    return this.babyStepColor;
  }

  /**
   * Wraps a model-level listener so the layout still receives a plain View.OnClickListener;
   * passing null clears it. A new wrapper is made on every call, so references differ each time,
   * which is one reason comparisons below check only null or non-null.
   */
  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ onUpdateClickListener(
      OnModelClickListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder> onUpdateClickListener) {
    onMutation();
    if (onUpdateClickListener == null) {
      this.onUpdateClickListener = null;
    } else {
      this.onUpdateClickListener = new WrappedEpoxyModelClickListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingHolder>(onUpdateClickListener);
    }
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ onUpdateClickListener(
      View.OnClickListener onUpdateClickListener) {
    onMutation();
    this.onUpdateClickListener = onUpdateClickListener;
    return this;
  }

  public View.OnClickListener onUpdateClickListener() {
    return this.onUpdateClickListener;
  }

  /**
   * The id and display overloads below only delegate to the base model and narrow the return type,
   * so chained calls keep access to this class's setters.
   */
  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this instance.
   */
  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ hide() {
    super.hide();
    return this;
  }

  // The numbers are the generated data binding variable ids of the layout
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so each missing
    // variable fails fast with its attribute name; the first failure throws, leaving the later
    // variables unset.
    if (!binding.setVariable(17, isTopView)) {
      throw new IllegalStateException("The attribute isTopView was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // date, stamp and babyStepColor are autoboxed to Integer when passed to setVariable.
    if (!binding.setVariable(7, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(56, week)) {
      throw new IllegalStateException("The attribute week was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(53, time)) {
      throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(51, stamp)) {
      throw new IllegalStateException("The attribute stamp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(48, showFoodList)) {
      throw new IllegalStateException("The attribute showFoodList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(22, memo)) {
      throw new IllegalStateException("The attribute memo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(1, babyStepColor)) {
      throw new IllegalStateException("The attribute babyStepColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Whatever listener is stored, null included, is passed through to the layout.
    if (!binding.setVariable(39, onUpdateClickListener)) {
      throw new IllegalStateException("The attribute onUpdateClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no previous model of this class, including when
    // previousModel is null.
    if (!(previousModel instanceof TodayHistoryCalendarItemRecordsViewBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TodayHistoryCalendarItemRecordsViewBindingModel_ that = (TodayHistoryCalendarItemRecordsViewBindingModel_) previousModel;
    // Null-safe comparison: rebinds when the values differ by equals, or when exactly one side is
    // null.
    if ((isTopView != null ? !isTopView.equals(that.isTopView) : that.isTopView != null)) {
      binding.setVariable(17, isTopView);
    }
    // Ints are compared directly: a previous date of 5 and a new date of 5 skip the call, and a
    // new date of 6 sets it.
    if (date != that.date) {
      binding.setVariable(7, date);
    }
    if ((week != null ? !week.equals(that.week) : that.week != null)) {
      binding.setVariable(56, week);
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      binding.setVariable(53, time);
    }
    if (stamp != that.stamp) {
      binding.setVariable(51, stamp);
    }
    if ((showFoodList != null ? !showFoodList.equals(that.showFoodList) : that.showFoodList != null)) {
      binding.setVariable(48, showFoodList);
    }
    if ((memo != null ? !memo.equals(that.memo) : that.memo != null)) {
      binding.setVariable(22, memo);
    }
    // Same direct comparison as date and stamp.
    if (babyStepColor != that.babyStepColor) {
      binding.setVariable(1, babyStepColor);
    }
    // Only a switch between null and non-null sets the listener again here; two different non-null
    // listeners compare alike.
    if ((onUpdateClickListener == null) != (that.onUpdateClickListener == null)) {
      binding.setVariable(39, onUpdateClickListener);
    }
  }

  @Override
  public TodayHistoryCalendarItemRecordsViewBindingModel_ reset() {
    // Returns every field to its unset default (null for objects and boxed flags, 0 for ints)
    // before the base model resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isTopView = null;
    date = 0;
    week = null;
    time = null;
    stamp = 0;
    showFoodList = null;
    memo = null;
    babyStepColor = 0;
    onUpdateClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance short-circuits; otherwise the base model's state must match before any field
    // here is compared.
    if (o == this) return true;
    if (!(o instanceof TodayHistoryCalendarItemRecordsViewBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    TodayHistoryCalendarItemRecordsViewBindingModel_ that = (TodayHistoryCalendarItemRecordsViewBindingModel_) o;
    // Listeners are compared only by whether they are set, never by identity.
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
    // Each value field follows the same null-safe or direct comparison as the diff bind above, so
    // equal models never trigger a variable update there.
    if (isTopView != null ? !isTopView.equals(that.isTopView) : that.isTopView != null) {
      return false;
    }
    if (date != that.date) {
      return false;
    }
    if (week != null ? !week.equals(that.week) : that.week != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (stamp != that.stamp) {
      return false;
    }
    if (showFoodList != null ? !showFoodList.equals(that.showFoodList) : that.showFoodList != null) {
      return false;
    }
    if (memo != null ? !memo.equals(that.memo) : that.memo != null) {
      return false;
    }
    if (babyStepColor != that.babyStepColor) {
      return false;
    }
    // Presence only, so rows with different non-null update listeners still count as equal.
    if ((onUpdateClickListener == null) != (that.onUpdateClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields that equals compares, in the same order, so equal models always
    // hash alike.
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when unset, matching their presence-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isTopView != null ? isTopView.hashCode() : 0);
    // The int is added as is; overflow wraps silently, which does not affect hashing.
    result = 31 * result + date;
    result = 31 * result + (week != null ? week.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + stamp;
    result = 31 * result + (showFoodList != null ? showFoodList.hashCode() : 0);
    result = 31 * result + (memo != null ? memo.hashCode() : 0);
    result = 31 * result + babyStepColor;
    result = 31 * result + (onUpdateClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the nine value fields are printed, and the four lifecycle listeners are left out; the
    // base model's text follows.
    return "TodayHistoryCalendarItemRecordsViewBindingModel_{"
        + "isTopView=" + isTopView
        + ", date=" + date
        + ", week=" + week
        + ", time=" + time
        + ", stamp=" + stamp
        + ", showFoodList=" + showFoodList
        + ", memo=" + memo
        + ", babyStepColor=" + babyStepColor
        + ", onUpdateClickListener=" + onUpdateClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no layout was set on the instance through layout(int).
    return R.layout.epoxy_today_history_calendar_item_records_view;
  }
}
