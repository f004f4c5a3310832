/*
 * Holds direct references to the views of the item_eat_food layout. These are a LinearLayout root
 * and three TextViews for a food's amount, name and unit. Both inflate overloads end in bind,
 * which either returns a binding with every field filled or throws, so callers never see a partly
 * bound instance.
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

public final class ItemEatFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodAmount;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodUnit;

  private ItemEatFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView foodAmount,
      @NonNull TextView foodName, @NonNull TextView foodUnit) {
    this.rootView = rootView;
    this.foodAmount = foodAmount;
    this.foodName = foodName;
    this.foodUnit = foodUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. Attaching is
    // done by hand afterwards, which means attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_eat_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatFoodBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labeled block leaves it on the
    // absent view. If food_name is missing, the message carries the resource name for
    // R.id.food_name.
    int id;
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

      id = R.id.food_unit;
      TextView foodUnit = ViewBindings.findChildViewById(rootView, id);
      if (foodUnit == null) {
        break missingId;
      }

      return new ItemEatFoodBinding((LinearLayout) rootView, foodAmount, foodName, foodUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
