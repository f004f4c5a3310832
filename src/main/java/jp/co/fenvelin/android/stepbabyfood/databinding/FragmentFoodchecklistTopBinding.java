/*
 * Declares the typed view handle for the fragment_foodchecklist_top layout. Callers obtain one
 * through an inflate overload or through bind, then reach the header, category images, pager,
 * bottom sheet and filter view through its final fields. Two bindable strings, the child's name
 * and birthday, are held here and read back by plain getters. Their setters are abstract, so the
 * concrete subclass can store the value, mark it dirty and schedule a rebind. Every inflate and
 * bind overload ends in the data binding library's inflateInternal or bind with this one layout
 * resource.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;
import jp.co.fenvelin.android.stepbabyfood.views.SelectFilterView;

public abstract class FragmentFoodchecklistTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button buttonSchedule;

  @NonNull
  public final TextView debugMode;

  @NonNull
  public final ImageView foodCategory01;

  @NonNull
  public final ImageView foodCategory02;

  @NonNull
  public final ImageView foodCategory03;

  @NonNull
  public final ImageView foodCategory04;

  @NonNull
  public final ConstraintLayout headerChild;

  @NonNull
  public final TextView headerChildBirthday;

  @NonNull
  public final TextView headerChildName;

  @NonNull
  public final LinearLayout headerChildNameFrame;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  /**
   * Not a View but the nested binding of an included layout; its own views are reached through its
   * fields, and its root view through getRoot().
   */
  @NonNull
  public final ItemFoodstuffHeaderBinding itemFoodstuffHeaderView;

  @NonNull
  public final TextView leftButtonInvisible;

  @NonNull
  public final ConstraintLayout modalBackground;

  @NonNull
  public final TextView newMark;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout presentButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final SelectFilterView selectFilterView;

  /**
   * Backing value for the childName variable; only the subclass setter writes it, getChildName
   * returns it as stored, and it may be null.
   */
  @Bindable
  protected String mChildName;

  @Bindable
  protected String mChildBirthday;

  /**
   * Receives views the subclass has already located, in a fixed order; _localFieldCount tells the
   * base class how many observable slots to reserve for change tracking.
   */
  protected FragmentFoodchecklistTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, Button buttonSchedule, TextView debugMode,
      ImageView foodCategory01, ImageView foodCategory02, ImageView foodCategory03,
      ImageView foodCategory04, ConstraintLayout headerChild, TextView headerChildBirthday,
      TextView headerChildName, LinearLayout headerChildNameFrame, PeriodColorHeaderLayout homeHeader,
      ItemFoodstuffHeaderBinding itemFoodstuffHeaderView, TextView leftButtonInvisible,
      ConstraintLayout modalBackground, TextView newMark, ViewPager pager, FrameLayout presentButton,
      TextView rightButton, SelectFilterView selectFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.buttonSchedule = buttonSchedule;
    this.debugMode = debugMode;
    this.foodCategory01 = foodCategory01;
    this.foodCategory02 = foodCategory02;
    this.foodCategory03 = foodCategory03;
    this.foodCategory04 = foodCategory04;
    this.headerChild = headerChild;
    this.headerChildBirthday = headerChildBirthday;
    this.headerChildName = headerChildName;
    this.headerChildNameFrame = headerChildNameFrame;
    this.homeHeader = homeHeader;
    this.itemFoodstuffHeaderView = itemFoodstuffHeaderView;
    this.leftButtonInvisible = leftButtonInvisible;
    this.modalBackground = modalBackground;
    this.newMark = newMark;
    this.pager = pager;
    this.presentButton = presentButton;
    this.rightButton = rightButton;
    this.selectFilterView = selectFilterView;
  }

  /**
   * Abstract so the concrete binding can store the value and flag the name text for the next
   * rebind; a bare field write would leave the view unchanged.
   */
  public abstract void setChildName(@Nullable String ChildName);

  @Nullable
  public String getChildName() {
    return mChildName;
  }

  public abstract void setChildBirthday(@Nullable String ChildBirthday);

  @Nullable
  public String getChildBirthday() {
    return mChildBirthday;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFoodchecklistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodchecklistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels here, pairing this layout resource with whatever component is passed,
    // which may be null.
    return ViewDataBinding.<FragmentFoodchecklistTopBinding>inflateInternal(inflater, R.layout.fragment_foodchecklist_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentFoodchecklistTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodchecklistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodchecklistTopBinding>inflateInternal(inflater, R.layout.fragment_foodchecklist_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_foodchecklist_top rather than creating a new tree.
   */
  public static FragmentFoodchecklistTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodchecklistTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (FragmentFoodchecklistTopBinding)bind(component, view, R.layout.fragment_foodchecklist_top);
  }
}
