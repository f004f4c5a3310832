/*
 * Fills MarkFragment's homeHeader and list fields from its inflated view and routes left_button
 * clicks to clickLeft; unbind undoes both, and a second unbind throws.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public class MarkFragment_ViewBinding implements Unbinder {
  private MarkFragment target;

  /**
   * Keeps the left_button view so unbind can detach its click listener.
   */
  private View view2131296667;

  public MarkFragment_ViewBinding(final MarkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout.
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "method 'clickLeft'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    MarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.list = null;

    view2131296667.setOnClickListener(null);
    view2131296667 = null;
  }
}
