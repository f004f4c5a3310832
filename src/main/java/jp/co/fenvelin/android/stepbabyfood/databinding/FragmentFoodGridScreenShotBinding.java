/*
 * Exposes the views of fragment_food_grid_screen_shot as final fields and provides the static
 * factories that inflate or bind that layout. Next to the food grid screen, it has the same
 * header, buttons, title, grid and modal background, but no bottom sheet or filter view. A
 * subclass constructor fills the fields once from the views mapped by id. inflate and bind both go
 * through ViewDataBinding with this layout's resource id.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Data-binding base for fragment_food_grid_screen_shot, the food grid laid out for a saved image:
 * the period-coloured header and the grid.
 */
public abstract class FragmentFoodGridScreenShotBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null, and are assigned only in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView foodGridContainer;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final android.widget.TextView leftButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout modalBackground;

  @NonNull
  public final android.widget.ImageView rightButton;

  /**
   * _localFieldCount is forwarded to the base class; the six views are stored in the order given.
   */
  protected FragmentFoodGridScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView foodGridContainer,
      android.widget.TextView headerText,
      jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout homeHeader,
      android.widget.TextView leftButton,
      androidx.constraintlayout.widget.ConstraintLayout modalBackground,
      android.widget.ImageView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodGridContainer = foodGridContainer;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.leftButton = leftButton;
    this.modalBackground = modalBackground;
    this.rightButton = rightButton;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFoodGridScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; it inflates by resource id through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentFoodGridScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodGridScreenShotBinding>inflateInternal(inflater, R.layout.fragment_food_grid_screen_shot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller must add the root to a hierarchy.
   */
  @NonNull
  public static FragmentFoodGridScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodGridScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodGridScreenShotBinding>inflateInternal(inflater, R.layout.fragment_food_grid_screen_shot, null, false, component);
  }

  /**
   * For a view already inflated from fragment_food_grid_screen_shot, using the default component.
   */
  public static FragmentFoodGridScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodGridScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, whose resource id selects the binding.
    return (FragmentFoodGridScreenShotBinding)bind(component, view, R.layout.fragment_food_grid_screen_shot);
  }
}
