/*
 * Binds the month_aged_food_graph_view layout to a fixed set of typed view references and one
 * bindable MonthAgedFoodGraphModel held in mState. The static inflate and bind methods pick that
 * layout and a binding component, then hand off to ViewDataBinding, which builds the concrete
 * subclass and passes the located views into the protected constructor. Four of the fields are
 * bindings of an included graph-line layout rather than plain views. A model enters only through
 * the abstract setState, whose implementation in the subclass schedules the pass that writes model
 * values into the views.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel;

/**
 * Every field is final and set once in the constructor, so the views referenced never change;
 * later rebinding changes only what those views show.
 */
public abstract class MonthAgedFoodGraphViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView childBirthdayText;

  @NonNull
  public final LinearLayout foodCountTotalView;

  @NonNull
  public final View footerBackground;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView headerCoverImage;

  @NonNull
  public final ImageView headerFoodCountImage;

  /**
   * Binding of an included layout, not a plain view; the subclass forwards invalidation, lifecycle
   * owner and binding passes to it and to the other three graph-line bindings of the same type.
   */
  @NonNull
  public final ViewCmnMonthAgedFoodGraphLineBinding otherSourceEatCountGraphLineView;

  @NonNull
  public final LinearLayout otherSourceImage;

  @NonNull
  public final ViewCmnMonthAgedFoodGraphLineBinding proteinSourceEatCountGraphLineView;

  @NonNull
  public final LinearLayout proteinSourceImage;

  @NonNull
  public final ImageView reportMessageImage;

  @NonNull
  public final ImageView reportNameImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewCmnMonthAgedFoodGraphLineBinding sourceEnergyEatCountGraphLineView;

  @NonNull
  public final LinearLayout sourceEnergyImage;

  @NonNull
  public final View valueMaskView;

  @NonNull
  public final ViewCmnMonthAgedFoodGraphLineBinding vitaminMineralSourceEatCountGraphLineView;

  @NonNull
  public final LinearLayout vitaminMineralSourceImage;

  @NonNull
  public final View xLine;

  @NonNull
  public final View yLine;

  @NonNull
  public final View yMiddleDottedLine;

  /**
   * The subclass writes Integer.toString of the model's middle count here, so with a null model
   * this label reads "0"; yTopLineCount gets the max count the same way.
   */
  @NonNull
  public final TextView yMiddleLineCount;

  @NonNull
  public final View yTopDottedLine;

  @NonNull
  public final TextView yTopLineCount;

  @Bindable
  protected MonthAgedFoodGraphModel mState;

  /**
   * Only stores references: the views arrive already located and cast, and _localFieldCount tells
   * ViewDataBinding how many observed fields to track (the subclass passes 4, one per included
   * graph line).
   */
  protected MonthAgedFoodGraphViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childBirthdayText, LinearLayout foodCountTotalView, View footerBackground,
      View headerBackground, ImageView headerCoverImage, ImageView headerFoodCountImage,
      ViewCmnMonthAgedFoodGraphLineBinding otherSourceEatCountGraphLineView,
      LinearLayout otherSourceImage,
      ViewCmnMonthAgedFoodGraphLineBinding proteinSourceEatCountGraphLineView,
      LinearLayout proteinSourceImage, ImageView reportMessageImage, ImageView reportNameImage,
      ConstraintLayout rootView,
      ViewCmnMonthAgedFoodGraphLineBinding sourceEnergyEatCountGraphLineView,
      LinearLayout sourceEnergyImage, View valueMaskView,
      ViewCmnMonthAgedFoodGraphLineBinding vitaminMineralSourceEatCountGraphLineView,
      LinearLayout vitaminMineralSourceImage, View xLine, View yLine, View yMiddleDottedLine,
      TextView yMiddleLineCount, View yTopDottedLine, TextView yTopLineCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childBirthdayText = childBirthdayText;
    this.foodCountTotalView = foodCountTotalView;
    this.footerBackground = footerBackground;
    this.headerBackground = headerBackground;
    this.headerCoverImage = headerCoverImage;
    this.headerFoodCountImage = headerFoodCountImage;
    this.otherSourceEatCountGraphLineView = otherSourceEatCountGraphLineView;
    this.otherSourceImage = otherSourceImage;
    this.proteinSourceEatCountGraphLineView = proteinSourceEatCountGraphLineView;
    this.proteinSourceImage = proteinSourceImage;
    this.reportMessageImage = reportMessageImage;
    this.reportNameImage = reportNameImage;
    this.rootView = rootView;
    this.sourceEnergyEatCountGraphLineView = sourceEnergyEatCountGraphLineView;
    this.sourceEnergyImage = sourceEnergyImage;
    this.valueMaskView = valueMaskView;
    this.vitaminMineralSourceEatCountGraphLineView = vitaminMineralSourceEatCountGraphLineView;
    this.vitaminMineralSourceImage = vitaminMineralSourceImage;
    this.xLine = xLine;
    this.yLine = yLine;
    this.yMiddleDottedLine = yMiddleDottedLine;
    this.yMiddleLineCount = yMiddleLineCount;
    this.yTopDottedLine = yTopDottedLine;
    this.yTopLineCount = yTopLineCount;
  }

  /**
   * The implementation stores the model, sets the model's dirty bit and requests a rebind, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setState(@Nullable MonthAgedFoodGraphModel state);

  @Nullable
  public MonthAgedFoodGraphModel getState() {
    return mState;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static MonthAgedFoodGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthAgedFoodGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument inflate paths end in inflateInternal with this layout;
    // component may be null.
    return ViewDataBinding.<MonthAgedFoodGraphViewBinding>inflateInternal(inflater, R.layout.month_aged_food_graph_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays unattached and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static MonthAgedFoodGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthAgedFoodGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthAgedFoodGraphViewBinding>inflateInternal(inflater, R.layout.month_aged_food_graph_view, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated month_aged_food_graph_view tree.
   */
  public static MonthAgedFoodGraphViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthAgedFoodGraphViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonthAgedFoodGraphViewBinding)bind(component, view, R.layout.month_aged_food_graph_view);
  }
}
