/*
 * Binds the item_food_grid_base layout: a FrameLayout root containing a food_category_image
 * ImageView and a food_choice_button TextView. bind finds the two children in turn and throws
 * naming the first absent one. It also exposes the root as header, so getRoot and header return
 * the same FrameLayout.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemFoodGridBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView foodCategoryImage;

  @NonNull
  public final TextView foodChoiceButton;

  @NonNull
  public final FrameLayout header;

  private ItemFoodGridBaseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView foodCategoryImage, @NonNull TextView foodChoiceButton,
      @NonNull FrameLayout header) {
    this.rootView = rootView;
    this.foodCategoryImage = foodCategoryImage;
    this.foodChoiceButton = foodChoiceButton;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodGridBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodGridBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns this layout's root rather than the parent;
    // attaching happens just below when requested.
    View root = inflater.inflate(R.layout.item_food_grid_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodGridBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the code after the labeled block can name the view that
      // caused the break.
      id = R.id.food_category_image;
      ImageView foodCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (foodCategoryImage == null) {
        break missingId;
      }

      id = R.id.food_choice_button;
      TextView foodChoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (foodChoiceButton == null) {
        break missingId;
      }

      // header is the root itself rather than a found child, so it adds no failure case. A root
      // that is not a FrameLayout throws ClassCastException.
      FrameLayout header = (FrameLayout) rootView;

      return new ItemFoodGridBaseBinding((FrameLayout) rootView, foodCategoryImage,
          foodChoiceButton, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
