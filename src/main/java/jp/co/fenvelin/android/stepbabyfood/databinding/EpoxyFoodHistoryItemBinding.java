/*
 * Declares the data binding for epoxy_food_history_item. It holds five views and three layout
 * variables: whether the item is the last one, the EatFood shown, and a click listener. The
 * setters are abstract, so storing a value and rebinding are left to a subclass. The getters only
 * return the protected fields, which stay null until something assigns them. Every inflate and
 * bind overload resolves to ViewDataBinding with R.layout.epoxy_food_history_item, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood;

public abstract class EpoxyFoodHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountUnitView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView unit;

  /**
   * A boxed Boolean, so it has three states: true, false and null while unset.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The food record this row displays; null until a subclass stores one.
   */
  @Bindable
  protected EatFood mItem;

  /**
   * Null means no listener has been stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields the subclass observes.
   */
  protected EpoxyFoodHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, LinearLayout amountUnitView, ImageView checkImage, TextView foodName,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountUnitView = amountUnitView;
    this.checkImage = checkImage;
    this.foodName = foodName;
    this.unit = unit;
  }

  /**
   * Abstract, so a subclass decides how the value is stored and when the views update.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    // Returns the field directly, so it is null until a subclass sets it.
    return mIsLastItem;
  }

  public abstract void setItem(@Nullable EatFood item);

  @Nullable
  public EatFood getItem() {
    return mItem;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EpoxyFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has the concrete binding type for this layout; a non-null root with attachToRoot
    // true adds the view to it.
    return ViewDataBinding.<EpoxyFoodHistoryItemBinding>inflateInternal(inflater, R.layout.epoxy_food_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyFoodHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned view.
    return ViewDataBinding.<EpoxyFoodHistoryItemBinding>inflateInternal(inflater, R.layout.epoxy_food_history_item, null, false, component);
  }

  public static EpoxyFoodHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyFoodHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of an epoxy_food_history_item layout.
    return (EpoxyFoodHistoryItemBinding)bind(component, view, R.layout.epoxy_food_history_item);
  }
}
