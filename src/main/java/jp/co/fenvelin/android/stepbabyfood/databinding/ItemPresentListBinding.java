/*
 * Declares the typed binding for the present list item layout. It holds four views, a
 * CustomImageView, a ConstraintLayout, an ImageView and a TextView, plus one bindable view model
 * variable. setViewModel is abstract and left to the implementing class, while getViewModel
 * returns the stored field. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_present_list, using DataBindingUtil's default component when none is passed.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.lornelio.viewmodels.PresentListItemViewModel;
import jp.lornelio.views.CustomImageView;

public abstract class ItemPresentListBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView osusumeImage;

  @NonNull
  public final ConstraintLayout osusumeItem;

  @NonNull
  public final ImageView osusumeNew;

  @NonNull
  public final TextView osusumeText;

  /**
   * Null until a view model is set; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected PresentListItemViewModel mViewModel;

  /**
   * Stores the four views as passed and hands _localFieldCount to ViewDataBinding for its field
   * tracking.
   */
  protected ItemPresentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView osusumeImage, ConstraintLayout osusumeItem, ImageView osusumeNew,
      TextView osusumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.osusumeImage = osusumeImage;
    this.osusumeItem = osusumeItem;
    this.osusumeNew = osusumeNew;
    this.osusumeText = osusumeText;
  }

  public abstract void setViewModel(@Nullable PresentListItemViewModel viewModel);

  @Nullable
  public PresentListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPresentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPresentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the bound instance.
    return ViewDataBinding.<ItemPresentListBinding>inflateInternal(inflater, R.layout.item_present_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPresentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item is inflated detached, without container layout params.
    return ViewDataBinding.<ItemPresentListBinding>inflateInternal(inflater, R.layout.item_present_list, null, false, component);
  }

  public static ItemPresentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_present_list to this binding type.
    return (ItemPresentListBinding)bind(component, view, R.layout.item_present_list);
  }
}
