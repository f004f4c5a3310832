/*
 * Binds three images and the OK and Cancel labels of a MeyasuFragment from a root view and sends
 * their clicks to clickOk and clickCancel. unbind clears the fragment's fields and removes both
 * listeners, and may only be called once.
 */
package jp.lornelio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class MeyasuFragment_ViewBinding implements Unbinder {
  private MeyasuFragment target;

  private View btnOkClickView;

  private View btnCancelClickView;

  public MeyasuFragment_ViewBinding(final MeyasuFragment target, View source) {
    this.target = target;

    View view;
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", ImageView.class);
    target.adviseImage = Utils.findRequiredViewAsType(source, R.id.advise_image, "field 'adviseImage'", ImageView.class);
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", ImageView.class);
    // The view is fetched once untyped for the listener and then cast with castView for the field,
    // which throws if the view under R.id.ok is not a TextView.
    view = Utils.findRequiredView(source, R.id.ok, "field 'btnOk' and method 'clickOk'");
    target.btnOk = Utils.castView(view, R.id.ok, "field 'btnOk'", TextView.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click handlers take no argument, so the clicked view is not passed on.
        target.clickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'btnCancel' and method 'clickCancel'");
    target.btnCancel = Utils.castView(view, R.id.cancel, "field 'btnCancel'", TextView.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    MeyasuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImage = null;
    target.adviseImage = null;
    target.photoImage = null;
    target.btnOk = null;
    target.btnCancel = null;

    // btnOkClickView is kept separately because target.btnOk has just been nulled; without it the
    // listener could not be removed.
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
  }
}
