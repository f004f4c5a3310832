/*
 * Base binding for the epoxy_today_history_list_view layout. It exposes seven views as public
 * final fields, keeps eight bindable values with getters, and offers static inflate and bind entry
 * points. The values are only stored here. A concrete subclass implements the abstract setters,
 * which also decide how each value reaches the views. The view fields are fixed in the constructor
 * and never change afterwards.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class EpoxyTodayHistoryListViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass maps, so callers can use them directly.
   */
  @NonNull
  public final View babyStep;

  @NonNull
  public final ImageView childStamp;

  @NonNull
  public final LinearLayout childStampLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final TextView memo;

  @NonNull
  public final View tapArea;

  /**
   * mDate, mStamp and mBabyStepColor are primitive ints, so their getters return 0 before any set;
   * the object-typed values return null instead.
   */
  @Bindable
  protected int mDate;

  @Bindable
  protected String mWeek;

  @Bindable
  protected String mTime;

  @Bindable
  protected int mStamp;

  /**
   * This is a Boolean, not a boolean, so it can be null as well as true or false; how null is
   * shown is left to the subclass.
   */
  @Bindable
  protected Boolean mShowFoodList;

  @Bindable
  protected String mMemo;

  @Bindable
  protected int mBabyStepColor;

  @Bindable
  protected View.OnClickListener mOnUpdateClickListener;

  /**
   * _localFieldCount goes to the base as the number of observable fields watched, and the seven
   * views are stored in this parameter order.
   */
  protected EpoxyTodayHistoryListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View babyStep, ImageView childStamp, LinearLayout childStampLayout,
      LinearLayout dateLayout, RecyclerView foodList, TextView memo, View tapArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyStep = babyStep;
    this.childStamp = childStamp;
    this.childStampLayout = childStampLayout;
    this.dateLayout = dateLayout;
    this.foodList = foodList;
    this.memo = memo;
    this.tapArea = tapArea;
  }

  /**
   * Each setter is implemented by the subclass, and the getters below read the fields back without
   * triggering any binding.
   */
  public abstract void setDate(int Date);

  public abstract void setWeek(@Nullable String Week);

  public abstract void setTime(@Nullable String Time);

  public abstract void setStamp(int Stamp);

  public abstract void setShowFoodList(@Nullable Boolean ShowFoodList);

  public abstract void setMemo(@Nullable String Memo);

  public abstract void setBabyStepColor(int BabyStepColor);

  public abstract void setOnUpdateClickListener(@Nullable View.OnClickListener OnUpdateClickListener);

  public int getDate() {
    return mDate;
  }

  @Nullable
  public String getWeek() {
    return mWeek;
  }

  @Nullable
  public String getTime() {
    return mTime;
  }

  public int getStamp() {
    return mStamp;
  }

  @Nullable
  public Boolean getShowFoodList() {
    return mShowFoodList;
  }

  @Nullable
  public String getMemo() {
    return mMemo;
  }

  public int getBabyStepColor() {
    return mBabyStepColor;
  }

  @Nullable
  public View.OnClickListener getOnUpdateClickListener() {
    return mOnUpdateClickListener;
  }

  @NonNull
  public static EpoxyTodayHistoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true; a non-null root still
    // supplies layout parameters either way.
    return ViewDataBinding.<EpoxyTodayHistoryListViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyTodayHistoryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no parent layout parameters apply and the view comes back unattached.
    return ViewDataBinding.<EpoxyTodayHistoryListViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_list_view, null, false, component);
  }

  public static EpoxyTodayHistoryListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyTodayHistoryListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated epoxy_today_history_list_view for this cast to
    // hold.
    return (EpoxyTodayHistoryListViewBinding)bind(component, view, R.layout.epoxy_today_history_list_view);
  }
}
