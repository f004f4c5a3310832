/*
 * Holds typed references to the views of the item_schedule_day layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout without attaching it and then call bind.
 * bind looks up fourteen child views by id, in a fixed order, and passes them to the private
 * constructor. It throws a NullPointerException naming the first id it cannot find, so a binding
 * exists only when all fourteen views are present.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemScheduleDayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMeyasu;

  @NonNull
  public final TextView dayIndex;

  @NonNull
  public final TextView eatTimeFirst;

  @NonNull
  public final TextView eatTimeSecond;

  @NonNull
  public final TableRow eatTimeSecondRow;

  @NonNull
  public final TableLayout foodMenuTableFirst;

  @NonNull
  public final TableLayout foodMenuTableSecond;

  @NonNull
  public final ImageView katasaImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button recordButtonFirst;

  @NonNull
  public final Button recordButtonSecond;

  @NonNull
  public final FrameLayout scheduleMessage;

  @NonNull
  public final Space spacerEnd;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ItemScheduleDayBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMeyasu,
      @NonNull TextView dayIndex, @NonNull TextView eatTimeFirst, @NonNull TextView eatTimeSecond,
      @NonNull TableRow eatTimeSecondRow, @NonNull TableLayout foodMenuTableFirst,
      @NonNull TableLayout foodMenuTableSecond, @NonNull ImageView katasaImage,
      @NonNull ImageView messageImage, @NonNull TextView messageText,
      @NonNull Button recordButtonFirst, @NonNull Button recordButtonSecond,
      @NonNull FrameLayout scheduleMessage, @NonNull Space spacerEnd) {
    this.rootView = rootView;
    this.buttonMeyasu = buttonMeyasu;
    this.dayIndex = dayIndex;
    this.eatTimeFirst = eatTimeFirst;
    this.eatTimeSecond = eatTimeSecond;
    this.eatTimeSecondRow = eatTimeSecondRow;
    this.foodMenuTableFirst = foodMenuTableFirst;
    this.foodMenuTableSecond = foodMenuTableSecond;
    this.katasaImage = katasaImage;
    this.messageImage = messageImage;
    this.messageText = messageText;
    this.recordButtonFirst = recordButtonFirst;
    this.recordButtonSecond = recordButtonSecond;
    this.scheduleMessage = scheduleMessage;
    this.spacerEnd = spacerEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root get layout parameters from parent while inflate still
    // returns the root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_schedule_day, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDayBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break out of the labelled block it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.button_meyasu;
      // findChildViewById searches below the root view. Any null result breaks out at once, and
      // the remaining ids are not searched.
      Button buttonMeyasu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeyasu == null) {
        break missingId;
      }

      id = R.id.day_index;
      TextView dayIndex = ViewBindings.findChildViewById(rootView, id);
      if (dayIndex == null) {
        break missingId;
      }

      id = R.id.eat_time_first;
      TextView eatTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (eatTimeFirst == null) {
        break missingId;
      }

      id = R.id.eat_time_second;
      TextView eatTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (eatTimeSecond == null) {
        break missingId;
      }

      id = R.id.eat_time_second_row;
      TableRow eatTimeSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (eatTimeSecondRow == null) {
        break missingId;
      }

      id = R.id.food_menu_table_first;
      TableLayout foodMenuTableFirst = ViewBindings.findChildViewById(rootView, id);
      if (foodMenuTableFirst == null) {
        break missingId;
      }

      id = R.id.food_menu_table_second;
      TableLayout foodMenuTableSecond = ViewBindings.findChildViewById(rootView, id);
      if (foodMenuTableSecond == null) {
        break missingId;
      }

      id = R.id.katasa_image;
      ImageView katasaImage = ViewBindings.findChildViewById(rootView, id);
      if (katasaImage == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.record_button_first;
      Button recordButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonFirst == null) {
        break missingId;
      }

      id = R.id.record_button_second;
      Button recordButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonSecond == null) {
        break missingId;
      }

      id = R.id.schedule_message;
      FrameLayout scheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMessage == null) {
        break missingId;
      }

      id = R.id.spacer_end;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      return new ItemScheduleDayBinding((LinearLayout) rootView, buttonMeyasu, dayIndex,
          eatTimeFirst, eatTimeSecond, eatTimeSecondRow, foodMenuTableFirst, foodMenuTableSecond,
          katasaImage, messageImage, messageText, recordButtonFirst, recordButtonSecond,
          scheduleMessage, spacerEnd);
    }
    // Reached only through a break. For example, if message_text is absent, id still holds
    // R.id.message_text, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
