/*
 * Looks up five menu views, five text labels and a badge inside a root view, stores them in the
 * fields of a BottomNavigationFragment, and sends every menu click to that fragment's clickMenu.
 * The constructor does all the lookups and wiring in one pass, and unbind undoes it. The class
 * keeps its own references to the clicked views so unbind can still remove their listeners after
 * the fragment's fields are nulled. unbind may run only once per instance.
 */
package jp.lornelio.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class BottomNavigationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone, which
   * is how a second unbind is detected.
   */
  private BottomNavigationFragment target;

  private View menu1ClickView;

  private View menu2ClickView;

  private View menu3ClickView;

  private View menu4ClickView;

  private View menu5ClickView;

  public BottomNavigationFragment_ViewBinding(final BottomNavigationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // when the id is absent from source, so a layout lacking any of these ids fails here instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.menu01, "field 'menu1' and method 'clickMenu'");
    target.menu1 = view;
    menu1ClickView = view;
    // All five menus share clickMenu and pass the clicked view, so the fragment must tell them
    // apart by that view; the debouncing listener collapses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // findRequiredViewAsType also checks the type, so a view under text01 that is not a TextView
    // fails at bind time.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text01, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text02, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text03, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text04, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text05, "field 'text5'", TextView.class);
    // The badge is stored as a plain View and gets no click listener, so unbind only nulls its
    // field.
    target.badge = Utils.findRequiredView(source, R.id.badge, "field 'badge'");
  }

  @Override
  public void unbind() {
    BottomNavigationFragment target = this.target;
    // this.target is cleared before the fields, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The listeners hold the fragment passed to the constructor, not this.target, so removing them
    // is what stops these views from keeping the fragment reachable.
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
