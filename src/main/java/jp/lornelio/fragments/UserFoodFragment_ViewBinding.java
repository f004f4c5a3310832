/*
 * Fills the name, kana, category and feature fields of a UserFoodFragment from a root view and
 * routes clicks on category, back and save to the fragment's handlers. The constructor binds
 * fields and listeners in layout order. unbind nulls the four fields, then removes the three
 * listeners, and can run only once.
 */
package jp.lornelio.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class UserFoodFragment_ViewBinding implements Unbinder {
  private UserFoodFragment target;

  private View categoryClickView;

  private View backClickView;

  private View saveClickView;

  public UserFoodFragment_ViewBinding(final UserFoodFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // The field names and ids differ here (kana comes from food_kana, feature from food_feature),
    // so renaming one side does not rename the other.
    target.kana = Utils.findRequiredViewAsType(source, R.id.food_kana, "field 'kana'", EditText.class);
    view = Utils.findRequiredView(source, R.id.category, "field 'category' and method 'clickCategory'");
    // category is both a stored TextView and a click target; castView throws if the view is not a
    // TextView.
    target.category = Utils.castView(view, R.id.category, "field 'category'", TextView.class);
    categoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategory();
      }
    });
    target.feature = Utils.findRequiredViewAsType(source, R.id.food_feature, "field 'feature'", EditText.class);
    // back and save are click targets only, with no field on the fragment, so their views are held
    // here solely for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'clickSave'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave();
      }
    });
  }

  @Override
  public void unbind() {
    UserFoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.kana = null;
    target.category = null;
    target.feature = null;

    // Listeners are removed through the saved views because the fragment's fields are null by now,
    // and back and save never had fields.
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
