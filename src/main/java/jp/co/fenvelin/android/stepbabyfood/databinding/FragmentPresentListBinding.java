/*
 * Declares the abstract binding type for the present list layout. It holds a RecyclerView and a
 * bindable PresentListViewModel. Subclasses must implement setViewModel, while getViewModel only
 * returns the stored field. The static inflate and bind overloads all target
 * R.layout.fragment_present_list, and those without a component argument use DataBindingUtil's
 * default.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.lornelio.viewmodels.PresentListViewModel;

public abstract class FragmentPresentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PresentListViewModel mViewModel;

  protected FragmentPresentListBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Each subclass decides what storing the model involves, such as setting dirty bits or
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable PresentListViewModel viewModel);

  @Nullable
  public PresentListViewModel getViewModel() {
    // Returns null until setViewModel has been called. Afterwards it returns whatever was last
    // passed, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentPresentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPresentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPresentListBinding>inflateInternal(inflater, R.layout.fragment_present_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPresentListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPresentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPresentListBinding>inflateInternal(inflater, R.layout.fragment_present_list, null, false, bindingComponent);
  }

  public static FragmentPresentListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresentListBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an existing view from this layout and casts the base result to this type.
    return (FragmentPresentListBinding)bind(bindingComponent, view, R.layout.fragment_present_list);
  }
}
