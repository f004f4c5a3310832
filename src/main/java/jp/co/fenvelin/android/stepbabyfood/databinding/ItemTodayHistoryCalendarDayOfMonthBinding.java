/*
 * Holds direct references to the day cell's root LinearLayout and its two TextViews, each found
 * once by ID. inflate builds the view and passes it to bind. bind looks up each required child and
 * either returns a new binding or throws, naming the first ID it could not find.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * View binding for item_today_history_calendar_day_of_month: one day cell of the meal calendar,
 * with the day number and the count of records on that day.
 */
public final class ItemTodayHistoryCalendarDayOfMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayOfMonth;

  @NonNull
  public final TextView tvNumberRecord;

  private ItemTodayHistoryCalendarDayOfMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDayOfMonth, @NonNull TextView tvNumberRecord) {
    this.rootView = rootView;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvNumberRecord = tvNumberRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayHistoryCalendarDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayHistoryCalendarDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params are taken from it, but does not attach here. The
    // attaching is done by the next step, and only on request.
    View root = inflater.inflate(R.layout.item_today_history_calendar_day_of_month, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayHistoryCalendarDayOfMonthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path, with id still holding the
    // ID being looked for.
    missingId: {
      id = R.id.tv_day_of_month;
      TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_number_record;
      // Example: if tv_day_of_month is found but tv_number_record is not, the block exits with id
      // set to R.id.tv_number_record, and the message ends with that resource's name.
      TextView tvNumberRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTodayHistoryCalendarDayOfMonthBinding((LinearLayout) rootView, tvDayOfMonth,
          tvNumberRecord);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
