/*
 * Connects FaqAllergyFragment's header fields and left-button handler to an inflated view, and
 * undoes both in unbind.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FaqAllergyFragment_ViewBinding implements Unbinder {
  private FaqAllergyFragment target;

  /**
   * This field holds the left_button view only so that unbind can later detach its click listener.
   */
  private View view7f09019b;

  @UiThread
  public FaqAllergyFragment_ViewBinding(final FaqAllergyFragment target, final View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field. A layout
    // lacking these ids therefore fails at bind time, not on first use.
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'clickLeft'");
    view7f09019b = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread. A
    // quick double tap therefore calls clickLeft once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          final View p0) {
        target.clickLeft();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    final FaqAllergyFragment target = this.target;
    // A second unbind throws here. After the first call, the target reference and the fragment's
    // bound fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.headerText = null;

    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
  }
}
