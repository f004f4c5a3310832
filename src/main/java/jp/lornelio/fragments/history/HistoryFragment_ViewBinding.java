/*
 * Binds the count label, four category tabs, sort label, list, season button and empty-list
 * guidance layout of a HistoryFragment from a root view. It also routes clicks on the tabs, sort,
 * season button and the kinen view to the fragment. Each clickable view is stored in a private
 * field here, and also in the fragment field if there is one, so unbind can remove its listener
 * after nulling the fragment's fields. unbind may run only once per instance; a second call throws
 * IllegalStateException.
 */
package jp.lornelio.fragments.history;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * One saved view per click target, seven in all; kinenClickView is the only one without a
   * matching fragment field.
   */
  private View category1ClickView;

  private View category2ClickView;

  private View category3ClickView;

  private View category4ClickView;

  private View sortClickView;

  private View buttonSeasonClickView;

  private View kinenClickView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws IllegalStateException from findRequiredView
    // with the field name in the message, so a layout lacking count stops binding here.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // Each category tab gets its own handler, clickCategory1 to clickCategory4, with no argument,
    // so the fragment does not need to inspect the clicked view.
    view = Utils.findRequiredView(source, R.id.category1, "field 'category1' and method 'clickCategory1'");
    target.category1 = Utils.castView(view, R.id.category1, "field 'category1'", TextView.class);
    category1ClickView = view;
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
        // clickSort is the only handler here that receives the clicked view.
        target.clickSort(p0);
      }
    });
    // The list and the guidanceListEmpty layout are fields only, with no listener, so unbind just
    // nulls them.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button_season, "field 'buttonSeason' and method 'clickSeason'");
    // castView throws if the view under button_season is not a Button.
    target.buttonSeason = Utils.castView(view, R.id.button_season, "field 'buttonSeason'", Button.class);
    buttonSeasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSeason();
      }
    });
    target.guidanceListEmpty = Utils.findRequiredViewAsType(source, R.id.guidance_list_empty, "field 'guidanceListEmpty'", LinearLayout.class);
    // kinen has no fragment field; kinenClickView is the only reference to it and exists so unbind
    // can clear its listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind fail at the check above instead of touching
    // the fragment again.
    this.target = null;

    target.count = null;
    target.category1 = null;
    target.category2 = null;
    target.category3 = null;
    target.category4 = null;
    target.sort = null;
    target.list = null;
    target.buttonSeason = null;
    target.guidanceListEmpty = null;

    // Each anonymous listener captured the fragment passed to the constructor, so setting the
    // listeners to null detaches the fragment from these views.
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
    buttonSeasonClickView.setOnClickListener(null);
    buttonSeasonClickView = null;
    kinenClickView.setOnClickListener(null);
    kinenClickView = null;
  }
}
