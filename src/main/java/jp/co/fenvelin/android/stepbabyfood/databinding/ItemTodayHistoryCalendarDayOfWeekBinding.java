/*
 * Wraps the weekday label's root FrameLayout and its one TextView. inflate creates the view and
 * hands it to bind, which either returns the binding or throws, naming the missing ID.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * View binding for item_today_history_calendar_day_of_week: the weekday label above a calendar
 * column.
 */
public final class ItemTodayHistoryCalendarDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDayOfWeek;

  private ItemTodayHistoryCalendarDayOfWeekBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDayOfWeek) {
    this.rootView = rootView;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayHistoryCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayHistoryCalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes layout params from the parent without attaching. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_today_history_calendar_day_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayHistoryCalendarDayOfWeekBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still set, and the error path reads it.
    missingId: {
      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemTodayHistoryCalendarDayOfWeekBinding((FrameLayout) rootView, tvDayOfWeek);
    }
    // The message carries the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
