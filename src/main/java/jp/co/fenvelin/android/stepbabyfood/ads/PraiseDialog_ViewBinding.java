/*
 * Wires a PraiseDialog to its inflated layout in the ButterKnife style. The constructor finds each
 * required view by id, stores the typed ones in the dialog's fields and attaches debouncing click
 * listeners that forward to the dialog's click methods. Each clickable view is also kept in a
 * field here, so unbind can detach its listener, clear the dialog's view fields and drop the
 * target. The constructor must run after the layout exists, and unbind may run only once.
 */
package jp.co.fenvelin.android.stepbabyfood.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class PraiseDialog_ViewBinding implements Unbinder {
  private PraiseDialog target;

  /**
   * Each of these six fields holds one clickable view only so unbind can remove its listener.
   */
  private View view7f0c00bb;

  private View view7f0c00bc;

  private View view7f0c00bd;

  private View view7f0c00be;

  private View view7f0c00c0;

  private View view7f0c00bf;

  public PraiseDialog_ViewBinding(final PraiseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw when the id is absent from source, quoting the
    // description in the message, so a layout that loses one of these ids fails here at binding
    // rather than later.
    target.praise_bg = Utils.findRequiredViewAsType(source, R.id.praise_bg, "field 'praise_bg'", ImageView.class);
    target.omedetouImage = Utils.findRequiredViewAsType(source, R.id.praise_image, "field 'omedetouImage'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sns_line, "field 'mLine' and method 'clickLine'");
    target.mLine = Utils.castView(view, R.id.sns_line, "field 'mLine'", ImageView.class);
    view7f0c00bb = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread
    // after the first, so a fast double tap reaches clickLine once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLine(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sns_twitter, "field 'mTwitter' and method 'clickTwitter'");
    target.mTwitter = Utils.castView(view, R.id.sns_twitter, "field 'mTwitter'", ImageView.class);
    view7f0c00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwitter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sns_instagram, "field 'mInstagram' and method 'clickInstagram'");
    target.mInstagram = Utils.castView(view, R.id.sns_instagram, "field 'mInstagram'", ImageView.class);
    view7f0c00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInstagram(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sns_activity, "field 'mSnsActivity' and method 'clickSnsActivityt'");
    target.mSnsActivity = Utils.castView(view, R.id.sns_activity, "field 'mSnsActivity'", ImageView.class);
    view7f0c00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSnsActivityt(p0);
      }
    });
    target.praiseImageLayout = Utils.findRequiredViewAsType(source, R.id.praise_image_layout, "field 'praiseImageLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", FrameLayout.class);
    // The close and save views are bound only for their clicks and are not stored on the dialog,
    // so this class is the only holder of them.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'clickClose'");
    view7f0c00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.sns_save, "method 'clickSave'");
    view7f0c00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PraiseDialog target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.praise_bg = null;
    target.omedetouImage = null;
    target.date = null;
    target.mLine = null;
    target.mTwitter = null;
    target.mInstagram = null;
    target.mSnsActivity = null;
    target.praiseImageLayout = null;
    target.rootLayout = null;

    // Removing the listeners drops the references from these views back to the dialog, whose view
    // fields were cleared above.
    view7f0c00bb.setOnClickListener(null);
    view7f0c00bb = null;
    view7f0c00bc.setOnClickListener(null);
    view7f0c00bc = null;
    view7f0c00bd.setOnClickListener(null);
    view7f0c00bd = null;
    view7f0c00be.setOnClickListener(null);
    view7f0c00be = null;
    view7f0c00c0.setOnClickListener(null);
    view7f0c00c0 = null;
    view7f0c00bf.setOnClickListener(null);
    view7f0c00bf = null;
  }
}
