/*
 * Declares the view fields, two bindable Boolean variables and factory methods for a food-detail
 * screen with a header. The header has a back button, a title and a right-hand LinearLayout
 * holding edit and mark-detail buttons, and the food-detail include sits beside a FrameLayout
 * container. Callers get the concrete subclass through inflate or bind, all resolving to
 * fragment_food_detail_with_header. The variables are written only through the abstract setters;
 * the subclass's setters mark them dirty, and its rebind hands them to the include.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentFoodDetailWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final IncludeFoodDetailBinding foodDetail;

  @NonNull
  public final FrameLayout foodDetailContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView markDetailButton;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Null until a setter runs; the stored value, null included, is what gets passed on.
   */
  @Bindable
  protected Boolean mShowFoodDetailQa;

  @Bindable
  protected Boolean mShowPeriodIndication;

  /**
   * All view fields are assigned once here and are final afterwards.
   */
  protected FragmentFoodDetailWithHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, TextView editButton,
      IncludeFoodDetailBinding foodDetail, FrameLayout foodDetailContainer, TextView headerText,
      PeriodColorHeaderLayout homeHeader, TextView markDetailButton, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editButton = editButton;
    this.foodDetail = foodDetail;
    this.foodDetailContainer = foodDetailContainer;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.markDetailButton = markDetailButton;
    this.rightLayout = rightLayout;
  }

  /**
   * Returns the last stored value, which the views reflect only after the next rebind.
   */
  @Nullable
  public Boolean getShowFoodDetailQa() {
    return mShowFoodDetailQa;
  }

  @Nullable
  public Boolean getShowPeriodIndication() {
    return mShowPeriodIndication;
  }

  /**
   * Implementations record the value and request a rebind, so the view change happens on the next
   * bindings pass, not inside this call.
   */
  public abstract void setShowFoodDetailQa(@Nullable Boolean showFoodDetailQa);

  public abstract void setShowPeriodIndication(@Nullable Boolean showPeriodIndication);

  @NonNull
  public static FragmentFoodDetailWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDetailWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodDetailWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_food_detail_with_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodDetailWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodDetailWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentFoodDetailWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_food_detail_with_header, null, false, component);
  }

  public static FragmentFoodDetailWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodDetailWithHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_food_detail_with_header.
    return (FragmentFoodDetailWithHeaderBinding)bind(component, view, R.layout.fragment_food_detail_with_header);
  }
}
