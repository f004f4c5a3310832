/*
 * Describes one entry of a RecyclerView history list built through an Epoxy controller. The entry
 * holds eight values, date, week, time, stamp, showFoodList, memo, babyStepColor and an
 * update-click listener, and each maps to a data binding variable of the same name in the row
 * layout. Setters call onMutation() and then store the value. At bind time,
 * setDataBindingVariables either writes all eight or, given the previous model, only those that
 * differ. equals and hashCode cover the same fields plus the presence of each listener, which
 * drives diffing and lets the bind hooks detect edits made after the model was added.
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
public class TodayHistoryListViewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TodayHistoryListViewBindingModelBuilder {
  /**
   * Lifecycle and visibility callbacks; null means none, and only whether each is set counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Plain int bound as BR.date. It is 0 when never set and after reset.
   */
  private int date;

  private String week;

  private String time;

  private int stamp;

  /**
   * Boxed, so it can be null, true or false; null is handed to the binding as is.
   */
  private Boolean showFoodList;

  private String memo;

  private int babyStepColor;

  /**
   * Holds either a plain listener or one wrapping an OnModelClickListener; it is bound as
   * BR.onUpdateClickListener.
   */
  private View.OnClickListener onUpdateClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Remembers the state at add time, which the checks in handlePreBind and handlePostBind
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // For example, calling memo(...) on this model after addTo changes hashCode, so this check
    // fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so changes made inside the listener are caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayHistoryListViewBindingModel_ onBind(
      OnModelBoundListener<TodayHistoryListViewBindingModel_, DataBindingHolder> listener) {
    // Like every setter here, it calls onMutation() before the write so the base model can react
    // to an edit of a model already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the listener if present.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayHistoryListViewBindingModel_ onUnbind(
      OnModelUnboundListener<TodayHistoryListViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener runs before the base handling, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayHistoryListViewBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayHistoryListViewBindingModel_, DataBindingHolder> listener) {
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
  public TodayHistoryListViewBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayHistoryListViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ date(int date) {
    onMutation();
    this.date = date;
    return this;
  }

  public int date() {
    return this.date;
  }

  @Override
  public TodayHistoryListViewBindingModel_ week(String week) {
    onMutation();
    this.week = week;
    return this;
  }

  public String week() {
    return this.week;
  }

  @Override
  public TodayHistoryListViewBindingModel_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public TodayHistoryListViewBindingModel_ stamp(int stamp) {
    onMutation();
    this.stamp = stamp;
    return this;
  }

  public int stamp() {
    return this.stamp;
  }

  @Override
  public TodayHistoryListViewBindingModel_ showFoodList(Boolean showFoodList) {
    onMutation();
    this.showFoodList = showFoodList;
    return this;
  }

  public Boolean showFoodList() {
    return this.showFoodList;
  }

  @Override
  public TodayHistoryListViewBindingModel_ memo(String memo) {
    onMutation();
    this.memo = memo;
    return this;
  }

  public String memo() {
    return this.memo;
  }

  @Override
  public TodayHistoryListViewBindingModel_ babyStepColor(int babyStepColor) {
    onMutation();
    this.babyStepColor = babyStepColor;
    return this;
  }

  public int babyStepColor() {
    return this.babyStepColor;
  }

  @Override
  public TodayHistoryListViewBindingModel_ onUpdateClickListener(
      OnModelClickListener<TodayHistoryListViewBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field instead of wrapping null. Otherwise the model-aware
    // callback is wrapped in WrappedEpoxyModelClickListener so it can be bound as an ordinary
    // View.OnClickListener.
    if (listener == null) {
      this.onUpdateClickListener = null;
    } else {
      this.onUpdateClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ onUpdateClickListener(View.OnClickListener listener) {
    onMutation();
    // Overwrites whatever the other overload stored, so the last call of either one wins.
    this.onUpdateClickListener = listener;
    return this;
  }

  public View.OnClickListener onUpdateClickListener() {
    return this.onUpdateClickListener;
  }

  @Override
  public TodayHistoryListViewBindingModel_ id(long id) {
    // This override and those below it only narrow the return type so chaining keeps access to
    // this model's own setters; the base model holds the actual state.
    super.id(id);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayHistoryListViewBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in field order, and a false return means the layout lacks that variable.
    // The throw stops the bind there, so variables after the missing one are not set.
    if(!binding.setVariable(BR.date, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.week, week)) {
      throw new IllegalStateException("The attribute week was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.time, time)) {
      throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.stamp, stamp)) {
      throw new IllegalStateException("The attribute stamp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.showFoodList, showFoodList)) {
      throw new IllegalStateException("The attribute showFoodList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.memo, memo)) {
      throw new IllegalStateException("The attribute memo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.babyStepColor, babyStepColor)) {
      throw new IllegalStateException("The attribute babyStepColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.onUpdateClickListener, onUpdateClickListener)) {
      throw new IllegalStateException("The attribute onUpdateClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so all eight
    // variables are written.
    if (!(previousModel instanceof TodayHistoryListViewBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TodayHistoryListViewBindingModel_ that = (TodayHistoryListViewBindingModel_) previousModel;
    // ints are compared with !=. For example, date going from 3 to 4 rewrites BR.date, while an
    // unchanged stamp is skipped.
    if((date != that.date)) {
      binding.setVariable(BR.date, date);
    }
    if((week != null ? !week.equals(that.week) : that.week != null)) {
      binding.setVariable(BR.week, week);
    }
    if((time != null ? !time.equals(that.time) : that.time != null)) {
      binding.setVariable(BR.time, time);
    }
    if((stamp != that.stamp)) {
      binding.setVariable(BR.stamp, stamp);
    }
    // The Boolean is compared with equals and a null check, so a null on either side never
    // unboxes.
    if((showFoodList != null ? !showFoodList.equals(that.showFoodList) : that.showFoodList != null)) {
      binding.setVariable(BR.showFoodList, showFoodList);
    }
    if((memo != null ? !memo.equals(that.memo) : that.memo != null)) {
      binding.setVariable(BR.memo, memo);
    }
    if((babyStepColor != that.babyStepColor)) {
      binding.setVariable(BR.babyStepColor, babyStepColor);
    }
    // The listener is compared by presence only, the same rule used in equals and hashCode.
    if(((onUpdateClickListener == null) != (that.onUpdateClickListener == null))) {
      binding.setVariable(BR.onUpdateClickListener, onUpdateClickListener);
    }
  }

  @Override
  public TodayHistoryListViewBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.date = 0;
    this.week = null;
    this.time = null;
    this.stamp = 0;
    this.showFoodList = null;
    this.memo = null;
    this.babyStepColor = 0;
    this.onUpdateClickListener = null;
    // All eight values are back to 0 or null before the base model resets its own state.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TodayHistoryListViewBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayHistoryListViewBindingModel_ that = (TodayHistoryListViewBindingModel_) o;
    // The four lifecycle listeners count only by whether they are set.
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
    // Primitive fields compare directly; strings and the Boolean use equals, with null matching
    // only null.
    if (date != that.date) {
      return false;
    }
    if ((week != null ? !week.equals(that.week) : that.week != null)) {
      return false;
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      return false;
    }
    if (stamp != that.stamp) {
      return false;
    }
    if ((showFoodList != null ? !showFoodList.equals(that.showFoodList) : that.showFoodList != null)) {
      return false;
    }
    if ((memo != null ? !memo.equals(that.memo) : that.memo != null)) {
      return false;
    }
    if (babyStepColor != that.babyStepColor) {
      return false;
    }
    if ((onUpdateClickListener == null) != (that.onUpdateClickListener == null)) {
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
    // ints are added directly. For example, with super.hashCode() at 0, no listeners, and every
    // other field 0 or null except date 2, the result after date is 2. The following steps give
    // 62, 1922, 59582, 1847042, 57258302 and 1775007362, and the last multiply overflows and wraps
    // to -809346626.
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
    StringBuilder viewDataBindingBuilder_epoxyRVInternal = new StringBuilder();
    viewDataBindingBuilder_epoxyRVInternal.append("TodayHistoryListViewBindingModel_{");
    viewDataBindingBuilder_epoxyRVInternal.append("date=").append(date);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("week=").append(week);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("time=").append(time);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("stamp=").append(stamp);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("showFoodList=").append(showFoodList);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("memo=").append(memo);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    viewDataBindingBuilder_epoxyRVInternal.append("babyStepColor=").append(babyStepColor);
    viewDataBindingBuilder_epoxyRVInternal.append(", ");
    // The listener prints through its own toString(), which for the wrapped form is that wrapper's
    // text.
    viewDataBindingBuilder_epoxyRVInternal.append("onUpdateClickListener=").append(onUpdateClickListener);
    viewDataBindingBuilder_epoxyRVInternal.append("}");
    viewDataBindingBuilder_epoxyRVInternal.append(super.toString());
    return viewDataBindingBuilder_epoxyRVInternal.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Default row layout; it must declare all eight variables, or the full bind throws at the
    // first one missing.
    return R.layout.epoxy_today_history_list_view;
  }
}
