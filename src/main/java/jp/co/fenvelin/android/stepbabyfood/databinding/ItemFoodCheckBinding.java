/*
 * Binds the item_food_check row layout, whose LinearLayout root contains ten required views. These
 * are four TextViews, three ImageViews, a LottieAnimationView, a RelativeLayout and an inner
 * LinearLayout. bind resolves them one after another in a fixed order and stops at the first
 * absent one. The exception therefore names only that view, even if later ones are also missing.
 * Every field of a returned binding refers to a view found inside this root.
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

import com.airbnb.lottie.LottieAnimationView;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemFoodCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFood;

  @NonNull
  public final ImageView allergyMark;

  @NonNull
  public final LottieAnimationView eatCheck;

  @NonNull
  public final TextView eatDate;

  @NonNull
  public final ImageView emotionMark;

  @NonNull
  public final RelativeLayout foodCheckItemRoot;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final LinearLayout markLayout;

  @NonNull
  public final TextView typeName;

  private ItemFoodCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView addFood,
      @NonNull ImageView allergyMark, @NonNull LottieAnimationView eatCheck,
      @NonNull TextView eatDate, @NonNull ImageView emotionMark,
      @NonNull RelativeLayout foodCheckItemRoot, @NonNull TextView foodName, @NonNull ImageView mark,
      @NonNull LinearLayout markLayout, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.addFood = addFood;
    this.allergyMark = allergyMark;
    this.eatCheck = eatCheck;
    this.eatDate = eatDate;
    this.emotionMark = emotionMark;
    this.foodCheckItemRoot = foodCheckItemRoot;
    this.foodName = foodName;
    this.mark = mark;
    this.markLayout = markLayout;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent,
    // while the returned view stays the item root.
    View root = inflater.inflate(R.layout.item_food_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodCheckBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alphabetically by resource name. Each one overwrites id before searching, so
    // after a break id holds the first missing view and the checks after it never run.
    missingId: {
      id = R.id.add_food;
      TextView addFood = ViewBindings.findChildViewById(rootView, id);
      if (addFood == null) {
        break missingId;
      }

      id = R.id.allergy_mark;
      ImageView allergyMark = ViewBindings.findChildViewById(rootView, id);
      if (allergyMark == null) {
        break missingId;
      }

      id = R.id.eat_check;
      // findChildViewById is generic in its return type, so the result is assigned to
      // LottieAnimationView without an explicit cast. A view of another class under this id would
      // fail with ClassCastException here instead of reaching the null check.
      LottieAnimationView eatCheck = ViewBindings.findChildViewById(rootView, id);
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
      // Unlike bindings whose field is the root itself, this view is searched for among the root's
      // children, so it can be absent and is checked like the rest.
      RelativeLayout foodCheckItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (foodCheckItemRoot == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark_layout;
      LinearLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // allergyMark and emotionMark, would still compile but bind the wrong views.
      return new ItemFoodCheckBinding((LinearLayout) rootView, addFood, allergyMark, eatCheck,
          eatDate, emotionMark, foodCheckItemRoot, foodName, mark, markLayout, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
