/*
 * Connects NavigationFoodListFragment to its layout: the constructor looks up every required view,
 * stores the ones the fragment keeps as fields, and attaches a debounced click listener for each
 * handler method. A view that has both a field and a handler is found once and then cast, so the
 * field and the listener share one view. unbind then nulls the fragment's sixteen fields, detaches
 * the twelve listeners and drops the view references held here; it may run once only.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;
import jp.co.fenvelin.android.stepbabyfood.views.SelectFilterView;

public class NavigationFoodListFragment_ViewBinding implements Unbinder {
  private NavigationFoodListFragment target;

  /**
   * The sortBtn view, kept so unbind can detach its clickFoodListChoice listener.
   */
  private View view2131296414;

  /**
   * The modal_background view, kept for its clickModalOutside listener.
   */
  private View view2131296466;

  /**
   * The food_category01 view, kept for its onClickEnergy listener.
   */
  private View view2131296591;

  /**
   * The foodListBtn view, kept for its clickFoodGrid listener; the fragment gets no field for it
   * here.
   */
  private View view2131296574;

  /**
   * The right_button view, kept for its clickRight listener.
   */
  private View view2131296562;

  /**
   * The searchBtn view, kept for its clickExplanation listener; the fragment gets no field for it
   * here.
   */
  private View view2131296715;

  /**
   * The food_category02 view, kept for its onClickProtein listener.
   */
  private View view2131296592;

  /**
   * The button_schedule view, kept for its clickButtonSchedule listener.
   */
  private View view2131296409;

  /**
   * The banner_stock view, kept for its clickBannerStock listener; it has no fragment field.
   */
  private View view2131296410;

  /**
   * The header_child view, kept for its clickChildInfo listener; it has no fragment field.
   */
  private View view2131296513;

  /**
   * The food_category03 view, kept for its onClickVitaminMineral listener.
   */
  private View view2131296593;

  /**
   * The food_category04 view, kept for its onClickOther listener.
   */
  private View view2131296594;

  public NavigationFoodListFragment_ViewBinding(final NavigationFoodListFragment target,
      View source) {
    this.target = target;

    View view;
    // homeHeader must be a PeriodColorHeaderLayout, so a different class in the layout fails here
    // rather than on first use.
    target.homeHeader = Utils.findRequiredViewAsType(source, R.id.home_header, "field 'homeHeader'", PeriodColorHeaderLayout.class);
    target.presentButton = Utils.findRequiredView(source, R.id.present_button, "field 'presentButton'");
    // The description names both the field and the method, so an error for a missing sortBtn
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.sortBtn, "field 'mFoodChoiceButton' and method 'clickFoodListChoice'");
    // castView checks the view already found against ImageView, so one lookup serves both the
    // field and the listener.
    target.mFoodChoiceButton = Utils.castView(view, R.id.sortBtn, "field 'mFoodChoiceButton'", ImageView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFoodListChoice();
      }
    });
    target.newMark = Utils.findRequiredViewAsType(source, R.id.new_mark, "field 'newMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'babyStepButton' and method 'clickRight'");
    target.babyStepButton = Utils.castView(view, R.id.right_button, "field 'babyStepButton'", TextView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickRight and the four category handlers receive the clicked view; the other handlers
        // take no argument.
        target.clickRight(p0);
      }
    });
    target.leftButtonInvisible = Utils.findRequiredViewAsType(source, R.id.left_button_invisible, "field 'leftButtonInvisible'", TextView.class);
    // debugMode and presentButton are stored as plain View fields with no type check.
    target.debugMode = Utils.findRequiredView(source, R.id.debug_mode, "field 'debugMode'");
    view = Utils.findRequiredView(source, R.id.food_category01, "field 'mEnergyButton' and method 'onClickEnergy'");
    target.mEnergyButton = Utils.castView(view, R.id.food_category01, "field 'mEnergyButton'", ImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnergy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_category02, "field 'mProteinButton' and method 'onClickProtein'");
    target.mProteinButton = Utils.castView(view, R.id.food_category02, "field 'mProteinButton'", ImageView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProtein(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_category03, "field 'mVitaminMineralButton' and method 'onClickVitaminMineral'");
    target.mVitaminMineralButton = Utils.castView(view, R.id.food_category03, "field 'mVitaminMineralButton'", ImageView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVitaminMineral(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_category04, "field 'mOtherButton' and method 'onClickOther'");
    target.mOtherButton = Utils.castView(view, R.id.food_category04, "field 'mOtherButton'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheetLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modal_background, "field 'modalBackground' and method 'clickModalOutside'");
    target.modalBackground = Utils.castView(view, R.id.modal_background, "field 'modalBackground'", ConstraintLayout.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModalOutside();
      }
    });
    target.mSelectFilterView = Utils.findRequiredViewAsType(source, R.id.select_filter_View, "field 'mSelectFilterView'", SelectFilterView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_schedule, "field 'mButtonSchedule' and method 'clickButtonSchedule'");
    target.mButtonSchedule = Utils.castView(view, R.id.button_schedule, "field 'mButtonSchedule'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonSchedule();
      }
    });
    // The last four views are bound for clicks only, so in unbind they show up among the listeners
    // but not among the fields.
    view = Utils.findRequiredView(source, R.id.foodListBtn, "method 'clickFoodGrid'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFoodGrid();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'clickExplanation'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExplanation();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_child, "method 'clickChildInfo'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChildInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_stock, "method 'clickBannerStock'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBannerStock();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationFoodListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are cleared, the listeners still capture the fragment through target, so
    // detaching them below drops that reference from the views.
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
    target.modalBackground = null;
    target.mSelectFilterView = null;
    target.mViewPager = null;
    target.mButtonSchedule = null;

    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
