/*
 * Holds typed references to the views of the search screen: a colored header with its title and
 * back controls, a SearchView, a ListView for results, and an empty-state container with its
 * message and an add control. The abstract class only stores these views and offers static
 * factories. The data binding library inflates or binds R.layout.fragment_search and builds the
 * concrete subclass, which passes each view to the protected constructor. Overloads without a
 * component argument look up the default binding component and forward to their deprecated
 * counterparts.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFood;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ListView searchedListview;

  /**
   * Parameter order here must match the order in which the subclass supplies views; the subclass
   * passes them by slot index, so a reordering would silently assign the wrong view to a field of
   * the same type.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFood, TextView backButton, LinearLayout emptyView, TextView headerText,
      PeriodColorHeaderLayout homeHeader, TextView searchEmpty, SearchView searchView,
      ListView searchedListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFood = addFood;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.searchEmpty = searchEmpty;
    this.searchView = searchView;
    this.searchedListview = searchedListview;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was installed; the four-argument overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, which then must not be null; false
    // leaves it detached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must place it into a container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Resolves the default component first so that both bind paths reach the library the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search layout; the cast assumes the library
    // built the binding for that layout id.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
