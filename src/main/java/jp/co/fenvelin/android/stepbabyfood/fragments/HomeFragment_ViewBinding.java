/*
 * Binds the views of a HomeFragment's inflated layout to the fragment's fields, hooks their clicks
 * to the fragment's handler methods, and later undoes both. The constructor finds each view by id
 * inside source, casts it where the field needs a specific type, and stores it on the target. For
 * each clickable view it also keeps its own reference, so that unbind can detach that listener
 * later. unbind may run only once after construction: it nulls every field and listener, and a
 * second call throws.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;
import jp.co.fenvelin.android.stepbabyfood.views.SelectFilterView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null afterwards is what makes a
   * repeated unbind fail.
   */
  private HomeFragment target;

  /**
   * This field and the nine like it below each hold a view that was given a click listener, kept
   * only so unbind can remove that listener; views bound without a handler get no such field.
   */
  private View view7f090244;

  private View view7f090203;

  private View view7f090129;

  private View view7f09012a;

  private View view7f09012b;

  private View view7f09012c;

  private View view7f090127;

  private View view7f090216;

  private View view7f090149;

  private View view7f090075;

  /**
   * Every lookup is required: Utils.findRequiredView throws when the id is absent from source, and
   * the quoted text names the field or method in that error, so a layout that drops one of these
   * ids fails here instead of leaving a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    target.homeHeader = Utils.findRequiredViewAsType(source, R.id.home_header, "field 'homeHeader'", PeriodColorHeaderLayout.class);
    target.presentButton = Utils.findRequiredView(source, R.id.present_button, "field 'presentButton'");
    // The sort button is looked up once as a plain View, then cast separately for the field, so
    // the same instance can also get the listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.sortBtn, "field 'mFoodChoiceButton' and method 'clickFoodListChoice'");
    target.mFoodChoiceButton = Utils.castView(view, R.id.sortBtn, "field 'mFoodChoiceButton'", ImageView.class);
    view7f090244 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickFoodListChoice takes no argument, while clickRight and the category handlers
        // receive the clicked view p0.
        target.clickFoodListChoice();
      }
    });
    target.newMark = Utils.findRequiredViewAsType(source, R.id.new_mark, "field 'newMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'babyStepButton' and method 'clickRight'");
    target.babyStepButton = Utils.castView(view, R.id.right_button, "field 'babyStepButton'", TextView.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight(p0);
      }
    });
    target.leftButtonInvisible = Utils.findRequiredViewAsType(source, R.id.left_button_invisible, "field 'leftButtonInvisible'", TextView.class);
    target.debugMode = Utils.findRequiredView(source, R.id.debug_mode, "field 'debugMode'");
    // The four category buttons food_category01 to food_category04 follow the same pattern: an
    // ImageView field, a handler that receives the view, and one stored reference each.
    view = Utils.findRequiredView(source, R.id.food_category01, "field 'mEnergyButton' and method 'onClickEnergy'");
    target.mEnergyButton = Utils.castView(view, R.id.food_category01, "field 'mEnergyButton'", ImageView.class);
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnergy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_category02, "field 'mProteinButton' and method 'onClickProtein'");
    target.mProteinButton = Utils.castView(view, R.id.food_category02, "field 'mProteinButton'", ImageView.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProtein(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_category03, "field 'mVitaminMineralButton' and method 'onClickVitaminMineral'");
    target.mVitaminMineralButton = Utils.castView(view, R.id.food_category03, "field 'mVitaminMineralButton'", ImageView.class);
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVitaminMineral(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_category04, "field 'mOtherButton' and method 'onClickOther'");
    target.mOtherButton = Utils.castView(view, R.id.food_category04, "field 'mOtherButton'", ImageView.class);
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    // These three views only become fields; they get no listener and so need nothing stored for
    // unbind.
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheetLayout'", LinearLayout.class);
    target.mSelectFilterView = Utils.findRequiredViewAsType(source, R.id.select_filter_View, "field 'mSelectFilterView'", SelectFilterView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // The last four views have handlers but no fields on the fragment, so they are found as plain
    // Views and remembered here only for unbind.
    view = Utils.findRequiredView(source, R.id.foodListBtn, "method 'clickFoodGrid'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFoodGrid();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'clickExplanation'");
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExplanation();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_child, "method 'clickChildInfo'");
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChildInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_stock, "method 'clickBannerStock'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBannerStock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any other work, so a second
    // call sees null and throws IllegalStateException.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means it no longer refers to views from the destroyed layout.
    target.homeHeader = null;
    target.presentButton = null;
    target.mFoodChoiceButton = null;
    target.newMark = null;
    target.babyStepButton = null;
    target.leftButtonInvisible = null;
    target.debugMode = null;
    target.mEnergyButton = null;
    target.mProteinButton = null;
    target.mVitaminMineralButton = null;
    target.mOtherButton = null;
    target.mBottomSheetLayout = null;
    target.mSelectFilterView = null;
    target.mViewPager = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so leaving them on the views would keep the fragment reachable through them.
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
