/*
 * Connects MainFragment's five menu views, five text views, badge and tooltip area to views in the
 * layout. Clicks on every menu view go to one method, clickMenu, which receives the clicked view
 * so the fragment can tell the menus apart. unbind clears all these fields, detaches the menu
 * listeners and throws if called a second time.
 */
package jp.lornelio.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * The menu views are held here as well as on the fragment because unbind nulls the fragment
   * fields before it removes the listeners.
   */
  private View menu1ClickView;

  private View menu2ClickView;

  private View menu3ClickView;

  private View menu4ClickView;

  private View menu5ClickView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.menu01, "field 'menu1' and method 'clickMenu'");
    // Stored as a plain View with no cast, unlike the text fields below.
    target.menu1 = view;
    menu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the same object as menu1, so clickMenu can compare it or read
        // its id.
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu02, "field 'menu2' and method 'clickMenu'");
    target.menu2 = view;
    menu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu03, "field 'menu3' and method 'clickMenu'");
    target.menu3 = view;
    menu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu04, "field 'menu4' and method 'clickMenu'");
    target.menu4 = view;
    menu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu05, "field 'menu5' and method 'clickMenu'");
    target.menu5 = view;
    menu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text01, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text02, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text03, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text04, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text05, "field 'text5'", TextView.class);
    // badge and tooltip are bound without a type check and get no listener.
    target.badge = Utils.findRequiredView(source, R.id.badge, "field 'badge'");
    target.tooltip = Utils.findRequiredView(source, R.id.tool_tip_area, "field 'tooltip'");
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the exception above.
    this.target = null;

    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.menu5 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.badge = null;
    target.tooltip = null;

    menu1ClickView.setOnClickListener(null);
    menu1ClickView = null;
    menu2ClickView.setOnClickListener(null);
    menu2ClickView = null;
    menu3ClickView.setOnClickListener(null);
    menu3ClickView = null;
    menu4ClickView.setOnClickListener(null);
    menu4ClickView = null;
    menu5ClickView.setOnClickListener(null);
    menu5ClickView = null;
  }
}
