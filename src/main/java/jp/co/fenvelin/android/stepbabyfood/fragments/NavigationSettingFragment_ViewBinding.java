/*
 * Fills NavigationSettingFragment's homeHeader, mListView and banner from its layout; no click
 * handlers are bound, so unbind only nulls these three fields and throws if called twice.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public class NavigationSettingFragment_ViewBinding implements Unbinder {
  private NavigationSettingFragment target;

  public NavigationSettingFragment_ViewBinding(NavigationSettingFragment target, View source) {
    this.target = target;

    target.homeHeader = Utils.findRequiredView(source, R.id.home_header, "field 'homeHeader'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.setting_list, "field 'mListView'", ListView.class);
    // banner must be a TextView in this layout; findRequiredViewAsType fails with the field name
    // otherwise.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHeader = null;
    target.mListView = null;
    target.banner = null;
  }
}
