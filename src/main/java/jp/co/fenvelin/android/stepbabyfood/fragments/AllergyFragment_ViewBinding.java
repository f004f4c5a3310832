/*
 * Wires AllergyFragment's annotated fields to views found in the given root and routes FAQ button
 * clicks to clickAllergyFaq. unbind undoes this by clearing every field and the click listener,
 * and it may be called only once.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import jp.co.fenvelin.android.stepbabyfood.R;

public class AllergyFragment_ViewBinding implements Unbinder {
  private AllergyFragment target;

  /**
   * The button is kept so unbind can detach the click listener from the same view.
   */
  private View allergyFaqButton;

  @UiThread
  public AllergyFragment_ViewBinding(final AllergyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when its id is missing and names the field in the error.
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    target.mAllergyListView = Utils.findRequiredViewAsType(source, R.id.allergy_listview, "field 'mAllergyListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'mEmptyView'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.allergy_faq_button, "method 'clickAllergyFaq'");
    allergyFaqButton = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps open a
    // single FAQ screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAllergyFaq(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllergyFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.mAllergyListView = null;
    target.mEmptyView = null;
    target.banner = null;
    target.adView = null;

    allergyFaqButton.setOnClickListener(null);
    allergyFaqButton = null;
  }
}
