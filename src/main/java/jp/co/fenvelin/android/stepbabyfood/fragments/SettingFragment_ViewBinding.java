/*
 * Binds SettingFragment's three view fields by id, with no click handlers, and unbind nulls them;
 * a second unbind throws IllegalStateException.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source; the two typed lookups also cast to the
    // field's class.
    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.setting_list, "field 'mListView'", ListView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // this.target is cleared first so that a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.mListView = null;
    target.banner = null;
  }
}
