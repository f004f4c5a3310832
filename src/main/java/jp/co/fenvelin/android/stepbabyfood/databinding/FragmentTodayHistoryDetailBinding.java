/*
 * Declares the views of the today-history detail screen, such as the date and time areas, the food
 * list, the add-food rows, the three rating icons, the memo field and the delete button, as public
 * final fields. Subclasses pass every view to the constructor. The static inflate overloads create
 * a binding from the fragment_today_history_detail layout, and the bind overloads wrap a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

/**
 * Each field is set once in the constructor and is non-null for the life of the binding.
 */
public abstract class FragmentTodayHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFood;

  @NonNull
  public final LinearLayout addFoodFromHistory;

  @NonNull
  public final TextView babyStep;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout datePickerArea;

  @NonNull
  public final AppCompatButton deleteBtn;

  @NonNull
  public final TextView eatDate;

  @NonNull
  public final TextView eatTime;

  @NonNull
  public final AppCompatEditText editMemo;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final AppCompatImageView iconBad;

  @NonNull
  public final AppCompatImageView iconGood;

  @NonNull
  public final AppCompatImageView iconSoso;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout timePickerArea;

  /**
   * Takes the views in alphabetical field order, and the subclass must pass them in that same
   * order.
   */
  protected FragmentTodayHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addFood, LinearLayout addFoodFromHistory, TextView babyStep, TextView backButton,
      LinearLayout datePickerArea, AppCompatButton deleteBtn, TextView eatDate, TextView eatTime,
      AppCompatEditText editMemo, RecyclerView foodList, PeriodColorHeaderLayout homeHeader,
      AppCompatImageView iconBad, AppCompatImageView iconGood, AppCompatImageView iconSoso,
      TextView saveButton, LinearLayout timePickerArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFood = addFood;
    this.addFoodFromHistory = addFoodFromHistory;
    this.babyStep = babyStep;
    this.backButton = backButton;
    this.datePickerArea = datePickerArea;
    this.deleteBtn = deleteBtn;
    this.eatDate = eatDate;
    this.eatTime = eatTime;
    this.editMemo = editMemo;
    this.foodList = foodList;
    this.homeHeader = homeHeader;
    this.iconBad = iconBad;
    this.iconGood = iconGood;
    this.iconSoso = iconSoso;
    this.saveButton = saveButton;
    this.timePickerArea = timePickerArea;
  }

  @NonNull
  public static FragmentTodayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed detail layout, so the result is always this binding type.
    return ViewDataBinding.<FragmentTodayHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_today_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot mean layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentTodayHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_today_history_detail, null, false, component);
  }

  public static FragmentTodayHistoryDetailBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from the detail layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the detail layout id so the binding is created for that layout.
    return (FragmentTodayHistoryDetailBinding)bind(component, view, R.layout.fragment_today_history_detail);
  }
}
