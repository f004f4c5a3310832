/*
 * Binds the image view of a StepupRecommendFragment and wires clicks on it and on the cancel view
 * to clickImageView and clickCancel. unbind reverses both and throws if called twice.
 */
package jp.lornelio.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class StepupRecommendFragment_ViewBinding implements Unbinder {
  private StepupRecommendFragment target;

  private View imageViewClickView;

  private View cancelClickView;

  public StepupRecommendFragment_ViewBinding(final StepupRecommendFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'clickImageView'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView();
      }
    });
    // The cancel view has no field on the fragment, so cancelClickView is the only reference kept
    // to it, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    StepupRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only imageView is a fragment field here; the cancel view is released through its listener
    // below.
    target.imageView = null;

    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
