/*
 * Abstract data binding for the include_food_detail layout. It exposes the food detail views
 * (date, emotion icons, memo, feature text, Q&A list, period indication) plus two nested bindings
 * for the item_food_detail_qa and item_food_detail_tips layouts. Two nullable Boolean variables,
 * showFoodDetailQa and showPeriodIndication, live in protected fields. The abstract setters are
 * implemented in IncludeFoodDetailBindingImpl, which stores the value and schedules a rebind,
 * while the getters only return the fields. The inflate and bind overloads route to
 * inflateInternal or bind with R.layout.include_food_detail, using the default component when none
 * is given.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.FoodEatJudgByPeriodView;
import jp.co.fenvelin.android.stepbabyfood.views.FullDisplayListView;

public abstract class IncludeFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView eatDate;

  @NonNull
  public final FullDisplayListView eiyoushiQaList;

  @NonNull
  public final TextView eiyoushiQaTitle;

  @NonNull
  public final ImageView emotionAllergy;

  @NonNull
  public final ImageView emotionLike;

  @NonNull
  public final ImageView emotionNormal;

  @NonNull
  public final TextView emotionNotSelectd;

  @NonNull
  public final ImageView emotionWeak;

  /**
   * A nested binding for the included Q&A layout rather than a view; the implementation shows or
   * hides its root from showFoodDetailQa.
   */
  @NonNull
  public final ItemFoodDetailQaBinding foodDetailQa;

  /**
   * A nested binding for the included tips layout; neither variable here changes its visibility.
   */
  @NonNull
  public final ItemFoodDetailTipsBinding foodDetailTips;

  @NonNull
  public final FoodEatJudgByPeriodView foodEatJudgByPeriodView;

  @NonNull
  public final TextView foodFeature;

  @NonNull
  public final ImageView informationButton;

  @NonNull
  public final ImageView limitationFoodDetailBanner;

  @NonNull
  public final EditText memo;

  @NonNull
  public final TextView memoTitleText;

  /**
   * periodIndicationAnnotation, periodIndicationImage and periodIndicationTitle form one group
   * that is shown or hidden together from showPeriodIndication.
   */
  @NonNull
  public final TextView periodIndicationAnnotation;

  @NonNull
  public final ImageView periodIndicationImage;

  @NonNull
  public final TextView periodIndicationTitle;

  @NonNull
  public final TextView todayButton;

  /**
   * Boxed and nullable; binding treats null as false, which hides the Q&A layout.
   */
  @Bindable
  protected Boolean mShowFoodDetailQa;

  /**
   * Also nullable; null hides all three period-indication views.
   */
  @Bindable
  protected Boolean mShowPeriodIndication;

  protected IncludeFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView banner, TextView eatDate, FullDisplayListView eiyoushiQaList,
      TextView eiyoushiQaTitle, ImageView emotionAllergy, ImageView emotionLike,
      ImageView emotionNormal, TextView emotionNotSelectd, ImageView emotionWeak,
      ItemFoodDetailQaBinding foodDetailQa, ItemFoodDetailTipsBinding foodDetailTips,
      FoodEatJudgByPeriodView foodEatJudgByPeriodView, TextView foodFeature,
      ImageView informationButton, ImageView limitationFoodDetailBanner, EditText memo,
      TextView memoTitleText, TextView periodIndicationAnnotation, ImageView periodIndicationImage,
      TextView periodIndicationTitle, TextView todayButton) {
    // The base constructor must run before the view fields are assigned, because it sets up the
    // root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.eatDate = eatDate;
    this.eiyoushiQaList = eiyoushiQaList;
    this.eiyoushiQaTitle = eiyoushiQaTitle;
    this.emotionAllergy = emotionAllergy;
    this.emotionLike = emotionLike;
    this.emotionNormal = emotionNormal;
    this.emotionNotSelectd = emotionNotSelectd;
    this.emotionWeak = emotionWeak;
    this.foodDetailQa = foodDetailQa;
    this.foodDetailTips = foodDetailTips;
    this.foodEatJudgByPeriodView = foodEatJudgByPeriodView;
    this.foodFeature = foodFeature;
    this.informationButton = informationButton;
    this.limitationFoodDetailBanner = limitationFoodDetailBanner;
    this.memo = memo;
    this.memoTitleText = memoTitleText;
    this.periodIndicationAnnotation = periodIndicationAnnotation;
    this.periodIndicationImage = periodIndicationImage;
    this.periodIndicationTitle = periodIndicationTitle;
    this.todayButton = todayButton;
  }

  /**
   * Implementations store the value and mark it dirty; the views change only on the next binding
   * pass, not during this call.
   */
  public abstract void setShowFoodDetailQa(@Nullable Boolean ShowFoodDetailQa);

  /**
   * 離乳食Q&Aタイトル・内容のレイアウト
   */
  @Nullable
  public Boolean getShowFoodDetailQa() {
    // Returns the stored value unchanged, so it stays null until the setter is called, even though
    // binding shows that state as hidden.
    return mShowFoodDetailQa;
  }

  public abstract void setShowPeriodIndication(@Nullable Boolean ShowPeriodIndication);

  @Nullable
  public Boolean getShowPeriodIndication() {
    // Same rule as getShowFoodDetailQa: null until set, and displayed as hidden.
    return mShowPeriodIndication;
  }

  @NonNull
  public static IncludeFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the new root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_food_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFoodDetailBinding>inflateInternal(inflater, R.layout.include_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_food_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<IncludeFoodDetailBinding>inflateInternal(inflater, R.layout.include_food_detail, null, false, component);
  }

  public static IncludeFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this layout's binding type.
    return (IncludeFoodDetailBinding)bind(component, view, R.layout.include_food_detail);
  }
}
