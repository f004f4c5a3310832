/*
 * Connects FoodGridFragment's header, RecyclerView and modal background fields, plus three click
 * handlers, to its inflated view. unbind nulls those fields and removes each listener. Every id is
 * required, so a layout without one of them throws while binding.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FoodGridFragment_ViewBinding implements Unbinder {
  private FoodGridFragment target;

  /**
   * These three fields keep the views given listeners (modal background, left button, right
   * button), so unbind can detach each one.
   */
  private View view7f0901bb;

  private View view7f09019b;

  private View view7f090227;

  @UiThread
  public FoodGridFragment_ViewBinding(final FoodGridFragment target, final View source) {
    this.target = target;

    View view;
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    // food_grid_container must be a RecyclerView; otherwise the lookup throws, naming
    // mFoodGridView.
    target.mFoodGridView = Utils.findRequiredViewAsType(source, R.id.food_grid_container, "field 'mFoodGridView'", RecyclerView.class);
    // The modal background is both stored as a ConstraintLayout and wired to clickModalOutside, so
    // taps on it reach the fragment.
    view = Utils.findRequiredView(source, R.id.modal_background, "field 'modalBackground' and method 'clickModalOutside'");
    target.modalBackground = Utils.castView(view, R.id.modal_background, "field 'modalBackground'", ConstraintLayout.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickModalOutside();
      }
    });
    // The left and right buttons have handlers only and no fragment field.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'clickLeft'");
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_button, "method 'clickRight'");
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickRight();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    final FoodGridFragment target = this.target;
    // A repeated unbind throws; after the first, the three fields and kept views are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.mFoodGridView = null;
    target.modalBackground = null;

    // Listeners are cleared before the references are dropped, so the views stop calling back into
    // the fragment.
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
  }
}
