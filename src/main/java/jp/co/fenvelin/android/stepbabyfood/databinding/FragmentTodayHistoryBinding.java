/*
 * Base class for the today-history layout binding. It exposes thirteen views, including two Epoxy
 * lists, a plain calendar RecyclerView and calendar navigation controls. It also has four bindable
 * variables: showCalendar, showEmpty, selectedYear and selectedMonth. Setters are abstract, so the
 * concrete binding stores the value and schedules its own rebind, while the getters here only read
 * the protected fields. Static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.fragment_today_history.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView;

public abstract class FragmentTodayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarBack;

  @NonNull
  public final ConstraintLayout calendarBase;

  @NonNull
  public final TextView calendarDateText;

  @NonNull
  public final ConstraintLayout calendarDisplayLayout;

  @NonNull
  public final EpoxyRecyclerView calendarItemRecordsView;

  @NonNull
  public final ImageView calendarNext;

  @NonNull
  public final LinearLayout calendarTooltip;

  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final LinearLayout displayChangeLayout;

  @NonNull
  public final LimitationWithImageView limitationView;

  @NonNull
  public final EpoxyRecyclerView listView;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final TextView tvToolTip;

  /**
   * A boxed Boolean, so it stays null until a setter runs. Callers of getShowCalendar must handle
   * null.
   */
  @Bindable
  protected Boolean mShowCalendar;

  /**
   * Also a nullable Boolean, returned as-is by getShowEmpty.
   */
  @Bindable
  protected Boolean mShowEmpty;

  /**
   * A primitive int, so it reads 0 until setSelectedYear is called.
   */
  @Bindable
  protected int mSelectedYear;

  /**
   * A primitive int, so it likewise reads 0 until setSelectedMonth is called.
   */
  @Bindable
  protected int mSelectedMonth;

  /**
   * The concrete binding supplies every located view in this parameter order. _localFieldCount
   * counts the observable fields it watches.
   */
  protected FragmentTodayHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendarBack, ConstraintLayout calendarBase,
      TextView calendarDateText, ConstraintLayout calendarDisplayLayout,
      EpoxyRecyclerView calendarItemRecordsView, ImageView calendarNext,
      LinearLayout calendarTooltip, RecyclerView calendarView, LinearLayout displayChangeLayout,
      LimitationWithImageView limitationView, EpoxyRecyclerView listView,
      ImageButton recordButton, TextView tvToolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBack = calendarBack;
    this.calendarBase = calendarBase;
    this.calendarDateText = calendarDateText;
    this.calendarDisplayLayout = calendarDisplayLayout;
    this.calendarItemRecordsView = calendarItemRecordsView;
    this.calendarNext = calendarNext;
    this.calendarTooltip = calendarTooltip;
    this.calendarView = calendarView;
    this.displayChangeLayout = displayChangeLayout;
    this.limitationView = limitationView;
    this.listView = listView;
    this.recordButton = recordButton;
    this.tvToolTip = tvToolTip;
  }

  /**
   * Implemented by the concrete binding, which writes mShowCalendar and requests a rebind. The
   * field is protected so that subclass can assign it.
   */
  public abstract void setShowCalendar(@Nullable Boolean showCalendar);

  @Nullable
  public Boolean getShowCalendar() {
    return mShowCalendar;
  }

  /**
   * The subclass stores the value in mShowEmpty and schedules its view update.
   */
  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  /**
   * The subclass stores the value in mSelectedYear, then handles any view update.
   */
  public abstract void setSelectedYear(int selectedYear);

  public int getSelectedYear() {
    return mSelectedYear;
  }

  /**
   * The subclass stores the value in mSelectedMonth, then handles any view update.
   */
  public abstract void setSelectedMonth(int selectedMonth);

  public int getSelectedMonth() {
    return mSelectedMonth;
  }

  @NonNull
  public static FragmentTodayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_today_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTodayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding together, passing component on to
    // binding adapters.
    return ViewDataBinding.<FragmentTodayHistoryBinding>inflateInternal(inflater, R.layout.fragment_today_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_today_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTodayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root.
    return ViewDataBinding.<FragmentTodayHistoryBinding>inflateInternal(inflater, R.layout.fragment_today_history, null, false, component);
  }

  /**
   * Binds an already-inflated view with the default component.
   */
  public static FragmentTodayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTodayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for this view.
    return (FragmentTodayHistoryBinding)bind(component, view, R.layout.fragment_today_history);
  }
}
