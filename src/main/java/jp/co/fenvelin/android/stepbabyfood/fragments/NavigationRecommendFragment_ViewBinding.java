/*
 * Binds NavigationRecommendFragment's header, ViewPager, TabLayout and two text views, and sends
 * clicks on textView15 to clickTooltip. unbind clears the five fields and that listener, and
 * throws when called twice.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import jp.co.fenvelin.android.stepbabyfood.R;

public class NavigationRecommendFragment_ViewBinding implements Unbinder {
  private NavigationRecommendFragment target;

  /**
   * The textView15 view, kept so unbind can detach its clickTooltip listener.
   */
  private View view2131296531;

  public NavigationRecommendFragment_ViewBinding(final NavigationRecommendFragment target,
      View source) {
    this.target = target;

    View view;
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // textView15 is found once and serves as both the field and the click target, stored as a
    // plain View with no cast.
    view = Utils.findRequiredView(source, R.id.textView15, "field 'textView15' and method 'clickTooltip'");
    target.textView15 = view;
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTooltip();
      }
    });
    // textView18 is a field only and gets no listener.
    target.textView18 = Utils.findRequiredView(source, R.id.textView18, "field 'textView18'");
  }

  @Override
  public void unbind() {
    NavigationRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.textView15 = null;
    target.textView18 = null;

    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
