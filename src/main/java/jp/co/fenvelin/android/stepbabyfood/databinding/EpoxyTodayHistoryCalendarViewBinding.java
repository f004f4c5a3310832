/*
 * Declares the typed binding for the epoxy_today_history_calendar_view layout. It exposes seven
 * views, among them a RecyclerView, an ImageView inside a LinearLayout and a memo TextView, and
 * ten bindable variables. Every setter is abstract, so a concrete subclass decides how each value
 * reaches the views, and the getters only return the stored field. The static inflate and bind
 * overloads defer to ViewDataBinding with this layout's resource id and the default binding
 * component unless one is supplied.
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

public abstract class EpoxyTodayHistoryCalendarViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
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
   * The int variables read 0 and the object variables read null until their setter is first
   * called.
   */
  @Bindable
  protected int mBabyStepColor;

  @Bindable
  protected int mDate;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and a reader of getIsTopView must
   * allow for null before unboxing.
   */
  @Bindable
  protected Boolean mIsTopView;

  @Bindable
  protected String mMemo;

  @Bindable
  protected View.OnClickListener mOnNewClickListener;

  @Bindable
  protected View.OnClickListener mOnUpdateClickListener;

  /**
   * Also a boxed Boolean that starts as null.
   */
  @Bindable
  protected Boolean mShowFoodList;

  @Bindable
  protected int mStamp;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mWeek;

  /**
   * Protected, so only a subclass can build the binding, and it passes in the seven views in
   * declaration order.
   */
  protected EpoxyTodayHistoryCalendarViewBinding(Object _bindingComponent, View _root,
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

  public abstract void setBabyStepColor(int BabyStepColor);

  public int getBabyStepColor() {
    return mBabyStepColor;
  }

  public abstract void setDate(int Date);

  public int getDate() {
    return mDate;
  }

  public abstract void setIsTopView(Boolean IsTopView);

  public Boolean getIsTopView() {
    return mIsTopView;
  }

  public abstract void setMemo(String Memo);

  public String getMemo() {
    return mMemo;
  }

  public abstract void setOnNewClickListener(View.OnClickListener OnNewClickListener);

  public View.OnClickListener getOnNewClickListener() {
    return mOnNewClickListener;
  }

  public abstract void setOnUpdateClickListener(View.OnClickListener OnUpdateClickListener);

  public View.OnClickListener getOnUpdateClickListener() {
    return mOnUpdateClickListener;
  }

  public abstract void setShowFoodList(Boolean ShowFoodList);

  public Boolean getShowFoodList() {
    return mShowFoodList;
  }

  public abstract void setStamp(int Stamp);

  public int getStamp() {
    return mStamp;
  }

  public abstract void setTime(String Time);

  public String getTime() {
    return mTime;
  }

  public abstract void setWeek(String Week);

  public String getWeek() {
    return mWeek;
  }

  @NonNull
  public static EpoxyTodayHistoryCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, and attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<EpoxyTodayHistoryCalendarViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyTodayHistoryCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTodayHistoryCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached from any hierarchy.
    return ViewDataBinding.<EpoxyTodayHistoryCalendarViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_view, null, false, component);
  }

  public static EpoxyTodayHistoryCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyTodayHistoryCalendarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id, and the cast
    // assumes the view came from this layout.
    return (EpoxyTodayHistoryCalendarViewBinding)bind(component, view, R.layout.epoxy_today_history_calendar_view);
  }
}
