/*
 * Connects HistoryFragment's fields to views found in the layout, and forwards clicks on the four
 * category views, the sort view and the kinen view to the fragment's click methods. The
 * constructor does all the binding at once, and unbind reverses it by clearing the fragment's
 * fields and detaching each listener. Each clicked view is kept in its own field here so that
 * unbind can remove its listener later.
 */
package jp.lornelio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HistoryFragment target;

  private View category1ClickView;

  private View category2ClickView;

  private View category3ClickView;

  private View category4ClickView;

  private View sortClickView;

  private View kinenClickView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    // findRequiredView and its typed variant throw if the id is absent from source, and castView
    // throws if the view is not the given class. The quoted text names the field in that error.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.category1, "field 'category1' and method 'clickCategory1'");
    target.category1 = Utils.castView(view, R.id.category1, "field 'category1'", TextView.class);
    category1ClickView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debouncing listener,
    // until its reset runs on the main thread, so one tap calls clickCategory1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategory1();
      }
    });
    view = Utils.findRequiredView(source, R.id.category2, "field 'category2' and method 'clickCategory2'");
    target.category2 = Utils.castView(view, R.id.category2, "field 'category2'", TextView.class);
    category2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategory2();
      }
    });
    view = Utils.findRequiredView(source, R.id.category3, "field 'category3' and method 'clickCategory3'");
    target.category3 = Utils.castView(view, R.id.category3, "field 'category3'", TextView.class);
    category3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategory3();
      }
    });
    view = Utils.findRequiredView(source, R.id.category4, "field 'category4' and method 'clickCategory4'");
    target.category4 = Utils.castView(view, R.id.category4, "field 'category4'", TextView.class);
    category4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategory4();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'clickSort'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", TextView.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSort();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.bannerStock = Utils.findRequiredViewAsType(source, R.id.banner_stock, "field 'bannerStock'", ImageView.class);
    // The kinen view has no fragment field, only a click handler, so unbind has nothing to clear
    // for it on the fragment.
    view = Utils.findRequiredView(source, R.id.kinen, "method 'clickKinen'");
    kinenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKinen();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.category1 = null;
    target.category2 = null;
    target.category3 = null;
    target.category4 = null;
    target.sort = null;
    target.list = null;
    target.bannerStock = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer reach it.
    category1ClickView.setOnClickListener(null);
    category1ClickView = null;
    category2ClickView.setOnClickListener(null);
    category2ClickView = null;
    category3ClickView.setOnClickListener(null);
    category3ClickView = null;
    category4ClickView.setOnClickListener(null);
    category4ClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    kinenClickView.setOnClickListener(null);
    kinenClickView = null;
  }
}
