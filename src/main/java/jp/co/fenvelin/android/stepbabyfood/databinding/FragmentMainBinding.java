/*
 * Holds typed references to the nineteen views of the main layout and one bindable value, the
 * food-history badge flag. A subclass passes in the views it found, which the protected
 * constructor stores in final fields, and implements setShowFoodHistoryBadge.
 * getShowFoodHistoryBadge returns the last stored Boolean, or null before any set. Instances come
 * from the inflate overloads, which end in ViewDataBinding.inflateInternal with fragment_main, or
 * from bind on a view already inflated from it. DataBindingUtil's default component is used when
 * none is passed.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Binding for fragment_main: the tab container, the footer with its five menus and the navigation
 * container above them. showFoodHistoryBadge drives the badge on the history menu.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final View badge;

  @NonNull
  public final View foodHistoryBadge;

  @NonNull
  public final ImageView foodHistoryImage;

  @NonNull
  public final ConstraintLayout homeFooter;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout menu01;

  @NonNull
  public final ConstraintLayout menu02;

  @NonNull
  public final ConstraintLayout menu03;

  @NonNull
  public final ConstraintLayout menu04;

  @NonNull
  public final ConstraintLayout menu05;

  @NonNull
  public final FrameLayout navigationContainer;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  /**
   * A boxed Boolean, so it can be null as well as true or false; null is its value until the
   * setter runs.
   */
  @Bindable
  protected Boolean mShowFoodHistoryBadge;

  /**
   * Every view passed comes from the same inflated layout; the fields are final and set only here.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badge, View foodHistoryBadge, ImageView foodHistoryImage, ConstraintLayout homeFooter,
      ImageView imageView10, ImageView imageView3, ConstraintLayout menu01, ConstraintLayout menu02,
      ConstraintLayout menu03, ConstraintLayout menu04, ConstraintLayout menu05,
      FrameLayout navigationContainer, View overlay, FrameLayout tabContainer, TextView text01,
      TextView text02, TextView text03, TextView text04, TextView text05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.foodHistoryBadge = foodHistoryBadge;
    this.foodHistoryImage = foodHistoryImage;
    this.homeFooter = homeFooter;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.menu01 = menu01;
    this.menu02 = menu02;
    this.menu03 = menu03;
    this.menu04 = menu04;
    this.menu05 = menu05;
    this.navigationContainer = navigationContainer;
    this.overlay = overlay;
    this.tabContainer = tabContainer;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
  }

  /**
   * Abstract, so the subclass decides how the new flag is stored and applied; the annotation
   * allows null.
   */
  public abstract void setShowFoodHistoryBadge(@Nullable Boolean showFoodHistoryBadge);

  @Nullable
  public Boolean getShowFoodHistoryBadge() {
    return mShowFoodHistoryBadge;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the root element have nothing to resolve
    // against, and the view stays detached.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_main layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
