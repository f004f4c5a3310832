/*
 * Declares the abstract binding for a history calendar records row, exposing its views as public
 * final fields and holding the bindable values the layout reads. The constructor only stores the
 * views handed in by a subclass. Each value has an abstract setter that a subclass implements and
 * a getter that returns the stored field. The static inflate and bind methods create or attach the
 * binding for the fixed records layout, routing the short forms through the default
 * DataBindingComponent.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class EpoxyTodayHistoryCalendarItemRecordsViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final View babyStep;
    public final ImageView childStamp;
    public final LinearLayout childStampLayout;
    public final LinearLayout dateLayout;
    public final RecyclerView foodList;
    public final TextView memo;
    public final View tapArea;
    /**
     * Boolean and String values stay null and int values stay 0 until their setters run.
     */
    @Bindable
    protected Boolean mIsTopView;
    @Bindable
    protected int mDate;
    @Bindable
    protected String mWeek;
    @Bindable
    protected String mTime;
    @Bindable
    protected int mStamp;
    @Bindable
    protected Boolean mShowFoodList;
    @Bindable
    protected String mMemo;
    @Bindable
    protected int mBabyStepColor;
    @Bindable
    protected View.OnClickListener mOnUpdateClickListener;

    /**
     * _localFieldCount goes straight to the base class; the seven views follow in the order they
     * are stored below.
     */
    protected EpoxyTodayHistoryCalendarItemRecordsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View babyStep, ImageView childStamp, LinearLayout childStampLayout, LinearLayout dateLayout, RecyclerView foodList, TextView memo, View tapArea) {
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
     * Abstract, so the subclass decides how storing the value marks the binding dirty; the getter
     * returns whatever was last stored.
     */
    public abstract void setIsTopView(Boolean isTopView);
    /**
     * Returns null until set, so unboxing the result directly can throw NullPointerException.
     */
    public Boolean getIsTopView() {
        return mIsTopView;
    }

    public abstract void setDate(int date);
    /**
     * Returns 0 before any setDate call.
     */
    public int getDate() {
        return mDate;
    }

    public abstract void setWeek(String week);
    public String getWeek() {
        return mWeek;
    }

    public abstract void setTime(String time);
    public String getTime() {
        return mTime;
    }

    public abstract void setStamp(int stamp);
    public int getStamp() {
        return mStamp;
    }

    public abstract void setShowFoodList(Boolean showFoodList);
    /**
     * Like getIsTopView, this can return null before the first set.
     */
    public Boolean getShowFoodList() {
        return mShowFoodList;
    }

    public abstract void setMemo(String memo);
    public String getMemo() {
        return mMemo;
    }

    public abstract void setBabyStepColor(int babyStepColor);
    public int getBabyStepColor() {
        return mBabyStepColor;
    }

    public abstract void setOnUpdateClickListener(View.OnClickListener onUpdateClickListener);
    public View.OnClickListener getOnUpdateClickListener() {
        return mOnUpdateClickListener;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; the row is not added to it.
     */
    public static EpoxyTodayHistoryCalendarItemRecordsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyTodayHistoryCalendarItemRecordsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((EpoxyTodayHistoryCalendarItemRecordsViewBinding)ViewDataBinding.<EpoxyTodayHistoryCalendarItemRecordsViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_item_records_view, root, attachToRoot, component));
    }
    public static EpoxyTodayHistoryCalendarItemRecordsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyTodayHistoryCalendarItemRecordsViewBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the root's layout_ attributes from the XML are not applied.
        return ((EpoxyTodayHistoryCalendarItemRecordsViewBinding)ViewDataBinding.<EpoxyTodayHistoryCalendarItemRecordsViewBinding>inflateInternal(inflater, R.layout.epoxy_today_history_calendar_item_records_view, null, false, component));
    }
    public static EpoxyTodayHistoryCalendarItemRecordsViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyTodayHistoryCalendarItemRecordsViewBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from this records layout.
        return (EpoxyTodayHistoryCalendarItemRecordsViewBinding)bind(component, view, R.layout.epoxy_today_history_calendar_item_records_view);
    }
}
