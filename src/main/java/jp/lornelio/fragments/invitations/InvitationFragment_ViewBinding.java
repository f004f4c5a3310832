/*
 * Wires an InvitationFragment to its layout. The constructor finds each required view under
 * source, stores it in the fragment's fields, and gives four of them debounced click listeners
 * that call clickGo, clickStart, clickFamily and clickRestore. Those four views are also kept in
 * this object's own fields, so unbind can detach their listeners after the fragment's fields are
 * cleared. The constructor must run before unbind, and unbind works only once per instance.
 */
package jp.lornelio.fragments.invitations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;

public final class InvitationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  private InvitationFragment target;

  private View goClickView;

  private View startClickView;

  private View familyClickView;

  private View restoreClickView;

  public InvitationFragment_ViewBinding(final InvitationFragment target, View source) {
    this.target = target;

    // Each required lookup throws, quoting its description string, when the id is absent under
    // source, so a layout missing any of these views fails here instead of leaving a null field.
    target.pager = Utils.findRequiredViewAsType(source, R.id.image, "field 'pager'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, jp.co.fenvelin.android.stepbabyfood.R.id.go,
        "field 'go' and method 'clickGo'");
    target.go = view;
    goClickView = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // reaching the fragment until unbind removes it; debouncing drops a repeated click that
    // arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGo();
      }
    });
    view = Utils.findRequiredView(source, androidx.browser.R.id.start, "field 'start' and method 'clickStart'");
    target.start = view;
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
    view = Utils.findRequiredView(source, jp.co.fenvelin.android.stepbabyfood.R.id.family,
        "field 'family' and method 'clickFamily'");
    target.family = view;
    familyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFamily();
      }
    });
    view = Utils.findRequiredView(source, jp.co.fenvelin.android.stepbabyfood.R.id.restore,
        "field 'restore' and method 'clickRestore'");
    target.restore = view;
    restoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRestore();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.i1 = Utils.findRequiredViewAsType(source, jp.co.fenvelin.android.stepbabyfood.R.id.p1, "field 'i1'",
        ImageView.class);
    target.i2 = Utils.findRequiredViewAsType(source, jp.co.fenvelin.android.stepbabyfood.R.id.p2, "field 'i2'",
        ImageView.class);
    target.i3 = Utils.findRequiredViewAsType(source, jp.co.fenvelin.android.stepbabyfood.R.id.p3, "field 'i3'",
        ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationFragment target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.go = null;
    target.start = null;
    target.family = null;
    target.restore = null;
    target.message = null;
    target.i1 = null;
    target.i2 = null;
    target.i3 = null;

    // Listeners are detached through the saved views because the target's fields were already
    // nulled above.
    goClickView.setOnClickListener(null);
    goClickView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
    familyClickView.setOnClickListener(null);
    familyClickView = null;
    restoreClickView.setOnClickListener(null);
    restoreClickView = null;
  }
}
