/*
 * Holds the foodAmount and foodName text views of an item_schedule_food row, whose root is a
 * TableRow. inflate always ends in bind, which finds both views by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemScheduleFoodBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView foodAmount;

  @NonNull
  public final TextView foodName;

  private ItemScheduleFoodBinding(@NonNull TableRow rootView, @NonNull TextView foodAmount,
      @NonNull TextView foodName) {
    this.rootView = rootView;
    this.foodAmount = foodAmount;
    this.foodName = foodName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the row itself and the step below decides
    // whether to add it to parent.
    View root = inflater.inflate(R.layout.item_schedule_food, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleFoodBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so the error message names the view that was not found.
    missingId: {
      id = R.id.food_amount;
      TextView foodAmount = ViewBindings.findChildViewById(rootView, id);
      if (foodAmount == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      // The cast requires the root to be a TableRow; any other type throws ClassCastException.
      return new ItemScheduleFoodBinding((TableRow) rootView, foodAmount, foodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
