/*
 * Holds twenty views of one layout in five groups. Each group is named by a prefix and has a text,
 * a date text, a Space and an image. Every inflate and bind overload resolves through
 * ViewDataBinding with R.layout.food_eat_judg_by_period_view, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view fields are final and set only by
 * the constructor, which a subclass calls after finding the views.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class FoodEatJudgByPeriodViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView gokkunDateText;

  @NonNull
  public final ImageView gokkunImage;

  @NonNull
  public final Space gokkunLine;

  @NonNull
  public final TextView gokkunText;

  @NonNull
  public final TextView kamikamiDateText;

  @NonNull
  public final ImageView kamikamiImage;

  @NonNull
  public final Space kamikamiLine;

  @NonNull
  public final TextView kamikamiText;

  @NonNull
  public final TextView mogumoguDateText;

  @NonNull
  public final ImageView mogumoguImage;

  @NonNull
  public final Space mogumoguLine;

  @NonNull
  public final TextView mogumoguText;

  @NonNull
  public final TextView pakupakuDateText;

  @NonNull
  public final ImageView pakupakuImage;

  @NonNull
  public final Space pakupakuLine;

  @NonNull
  public final TextView pakupakuText;

  @NonNull
  public final TextView youjiDateText;

  @NonNull
  public final ImageView youjiImage;

  @NonNull
  public final Space youjiLine;

  @NonNull
  public final TextView youjiText;

  /**
   * Parameters run group by group, and within a group as date text, image, line, text. A subclass
   * must pass views in exactly this order: several share a type, so a swap still compiles but
   * binds the wrong view.
   */
  protected FoodEatJudgByPeriodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gokkunDateText, ImageView gokkunImage, Space gokkunLine, TextView gokkunText,
      TextView kamikamiDateText, ImageView kamikamiImage, Space kamikamiLine, TextView kamikamiText,
      TextView mogumoguDateText, ImageView mogumoguImage, Space mogumoguLine, TextView mogumoguText,
      TextView pakupakuDateText, ImageView pakupakuImage, Space pakupakuLine, TextView pakupakuText,
      TextView youjiDateText, ImageView youjiImage, Space youjiLine, TextView youjiText) {
    // _localFieldCount tells the parent how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.gokkunDateText = gokkunDateText;
    this.gokkunImage = gokkunImage;
    this.gokkunLine = gokkunLine;
    this.gokkunText = gokkunText;
    this.kamikamiDateText = kamikamiDateText;
    this.kamikamiImage = kamikamiImage;
    this.kamikamiLine = kamikamiLine;
    this.kamikamiText = kamikamiText;
    this.mogumoguDateText = mogumoguDateText;
    this.mogumoguImage = mogumoguImage;
    this.mogumoguLine = mogumoguLine;
    this.mogumoguText = mogumoguText;
    this.pakupakuDateText = pakupakuDateText;
    this.pakupakuImage = pakupakuImage;
    this.pakupakuLine = pakupakuLine;
    this.pakupakuText = pakupakuText;
    this.youjiDateText = youjiDateText;
    this.youjiImage = youjiImage;
    this.youjiLine = youjiLine;
    this.youjiText = youjiText;
  }

  @NonNull
  public static FoodEatJudgByPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodEatJudgByPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodEatJudgByPeriodViewBinding>inflateInternal(inflater, R.layout.food_eat_judg_by_period_view, root, attachToRoot, component);
  }

  @NonNull
  public static FoodEatJudgByPeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodEatJudgByPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not yet placed in any
    // hierarchy.
    return ViewDataBinding.<FoodEatJudgByPeriodViewBinding>inflateInternal(inflater, R.layout.food_eat_judg_by_period_view, null, false, component);
  }

  public static FoodEatJudgByPeriodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodEatJudgByPeriodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id;
    // the view passed in should be the root of that layout.
    return (FoodEatJudgByPeriodViewBinding)bind(component, view, R.layout.food_eat_judg_by_period_view);
  }
}
