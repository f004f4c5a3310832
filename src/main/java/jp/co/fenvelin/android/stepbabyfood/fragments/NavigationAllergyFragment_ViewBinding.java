/*
 * Fills the five view fields of NavigationAllergyFragment from its layout and routes
 * allergy_faq_button clicks, with the clicked view, to clickAllergyFaq. unbind nulls the fields
 * and the listener again and throws if run twice.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import jp.co.fenvelin.android.stepbabyfood.R;

public class NavigationAllergyFragment_ViewBinding implements Unbinder {
  private NavigationAllergyFragment target;

  /**
   * Keeps the FAQ button so unbind can remove its click listener.
   */
  private View view2131296337;

  public NavigationAllergyFragment_ViewBinding(final NavigationAllergyFragment target, View source) {
    this.target = target;

    View view;
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    // findRequiredViewAsType also checks the view's class, failing with the field name when the
    // layout holds another type.
    target.mAllergyListView = Utils.findRequiredViewAsType(source, R.id.allergy_listview, "field 'mAllergyListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyView'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.allergy_faq_button, "method 'clickAllergyFaq'");
    view2131296337 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllergyFaq(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NavigationAllergyFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.mAllergyListView = null;
    target.mEmptyView = null;
    target.banner = null;
    target.adView = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
