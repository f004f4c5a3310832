/*
 * Declares the abstract binding type for the navigation support layout. It exposes the ad view,
 * banner, header, recycler view, list container and two included tab-list bindings as final
 * fields, which are set once in the constructor. The static inflate and bind overloads all target
 * R.layout.fragment_navigation_support. Overloads without a component argument use
 * DataBindingUtil's default component, and the others pass the given one to inflateInternal or
 * bind.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.ads.AdView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.lornelio.views.HeaderView;

public abstract class FragmentNavigationSupportBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * babyInfantFood and seasonFood have the same included binding type. The subclass fills each
   * with its own title, detail and image.
   */
  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding babyInfantFood;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding seasonFood;

  @NonNull
  public final LinearLayout topListView;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   * FragmentNavigationSupportBindingImpl passes 2 for the two included bindings.
   */
  protected FragmentNavigationSupportBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AdView adView,
      @NonNull final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding babyInfantFood,
      @NonNull final ImageView banner, @NonNull final HeaderView header,
      @NonNull final EpoxyRecyclerView recyclerView,
      @NonNull final jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBinding seasonFood,
      @NonNull final LinearLayout topListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.babyInfantFood = babyInfantFood;
    this.banner = banner;
    this.header = header;
    this.recyclerView = recyclerView;
    this.seasonFood = seasonFood;
    this.topListView = topListView;
  }

  @NonNull
  public static FragmentNavigationSupportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationSupportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root may
    // still supply layout params.
    return ViewDataBinding.<FragmentNavigationSupportBinding>inflateInternal(inflater, R.layout.fragment_navigation_support, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNavigationSupportBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationSupportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentNavigationSupportBinding>inflateInternal(inflater, R.layout.fragment_navigation_support, null, false, bindingComponent);
  }

  public static FragmentNavigationSupportBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationSupportBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (FragmentNavigationSupportBinding)bind(bindingComponent, view, R.layout.fragment_navigation_support);
  }
}
