/*
 * Binds the praise food check item layout to typed view fields. inflate loads
 * item_praise_food_check and hands the root to bind, which finds five child views by ID, including
 * the nested RelativeLayout food_check_item_root. It throws a NullPointerException naming the
 * first ID it cannot find. The root itself must be a LinearLayout.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemPraiseFoodCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eatCheck;

  @NonNull
  public final TextView eatDate;

  @NonNull
  public final ImageView emotionMark;

  /**
   * A child RelativeLayout found by ID, separate from the LinearLayout root kept in rootView.
   */
  @NonNull
  public final RelativeLayout foodCheckItemRoot;

  @NonNull
  public final TextView foodName;

  private ItemPraiseFoodCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView eatCheck,
      @NonNull TextView eatDate, @NonNull ImageView emotionMark,
      @NonNull RelativeLayout foodCheckItemRoot, @NonNull TextView foodName) {
    this.rootView = rootView;
    this.eatCheck = eatCheck;
    this.eatDate = eatDate;
    this.emotionMark = emotionMark;
    this.foodCheckItemRoot = foodCheckItemRoot;
    this.foodName = foodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseFoodCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseFoodCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView below attaches the view when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_praise_food_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseFoodCheckBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID first, so a break leaves id on the missing view. For example, a
    // layout without eat_date stops at the second lookup and reports eat_date without checking the
    // rest.
    missingId: {
      id = R.id.eat_check;
      ImageView eatCheck = ViewBindings.findChildViewById(rootView, id);
      if (eatCheck == null) {
        break missingId;
      }

      id = R.id.eat_date;
      TextView eatDate = ViewBindings.findChildViewById(rootView, id);
      if (eatDate == null) {
        break missingId;
      }

      id = R.id.emotion_mark;
      ImageView emotionMark = ViewBindings.findChildViewById(rootView, id);
      if (emotionMark == null) {
        break missingId;
      }

      id = R.id.food_check_item_root;
      RelativeLayout foodCheckItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (foodCheckItemRoot == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a LinearLayout fails this cast.
      return new ItemPraiseFoodCheckBinding((LinearLayout) rootView, eatCheck, eatDate,
          emotionMark, foodCheckItemRoot, foodName);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
