/*
 * Binds a PresentFragment's ok and cancel views to its clickOk and clickCancel methods with
 * debouncing listeners, keeping both views so unbind can remove the listeners and release the
 * fragment. No fields of the fragment are set.
 */
package jp.co.fenvelin.android.stepbabyfood.ads;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class PresentFragment_ViewBinding implements Unbinder {
  private PresentFragment target;

  private View view7f0c012a;

  private View view7f0c012b;

  public PresentFragment_ViewBinding(final PresentFragment target, View source) {
    this.target = target;

    View view;
    // Throws at binding time if the layout lacks this id; the quoted text names the method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.ok, "method 'clickOk'");
    view7f0c012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    view7f0c012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PresentFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0c012a.setOnClickListener(null);
    view7f0c012a = null;
    view7f0c012b.setOnClickListener(null);
    view7f0c012b = null;
  }
}
