/*
 * Binds QAFragment's five view fields by id and sends clicks on textView15 to clickTooltip, which
 * hides the tooltip pair. unbind nulls the fields, removes that listener, and throws if the
 * bindings were already cleared.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import jp.co.fenvelin.android.stepbabyfood.R;

public class QAFragment_ViewBinding implements Unbinder {
  private QAFragment target;

  /**
   * Holds textView15 only so unbind can remove its click listener.
   */
  private View view7f09027f;

  @UiThread
  public QAFragment_ViewBinding(final QAFragment target, View source) {
    this.target = target;

    View view;
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // textView15 is typed as a plain View on the fragment, so no cast is needed before it gets
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.textView15, "field 'textView15' and method 'clickTooltip'");
    target.textView15 = view;
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTooltip();
      }
    });
    target.textView18 = Utils.findRequiredView(source, R.id.textView18, "field 'textView18'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QAFragment target = this.target;
    // this.target is cleared first, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.textView15 = null;
    target.textView18 = null;

    // Removing the listener drops its captured reference to the fragment.
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
  }
}
