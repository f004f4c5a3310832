/*
 * Holds typed references to the ten views of the history layout plus two bindable slots, the
 * hosting fragment and the view model. A subclass implements both setters, and the getters return
 * the last stored value, or null before any set. The protected constructor only stores the views
 * found for it. Instances come from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with fragment_history, or from bind on a view already inflated
 * from it. DataBindingUtil's default component is used when none is passed.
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

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Data-binding base for fragment_history, the first-eaten history tab: memory, report and sort
 * buttons, the allergy-only switch, the count and the list. The fragment receives the clicks and
 * the view model holds the allergy-only filter.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.ImageView emptyState;

  @NonNull
  public final android.widget.ImageView imageMemoryButton;

  @NonNull
  public final android.widget.ImageView imageReportButton;

  @NonNull
  public final android.widget.ImageView imageView11;

  @NonNull
  public final android.widget.ListView list;

  @NonNull
  public final android.widget.TextView sort;

  @NonNull
  public final android.widget.Switch switchAllergy;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView4;

  /**
   * Protected so only the subclass writes it; readers go through getFragment, which returns null
   * until a fragment is set.
   */
  @Bindable
  protected jp.lornelio.fragments.history.HistoryFragment mFragment;

  /**
   * Same pattern as mFragment: the subclass's setViewModel writes it, and readers use
   * getViewModel.
   */
  @Bindable
  protected jp.lornelio.viewmodels.HistoryViewModel mViewModel;

  /**
   * The fields are final and assigned only here, so every view passed must come from the same
   * inflated layout.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView count,
      android.widget.ImageView emptyState,
      android.widget.ImageView imageMemoryButton,
      android.widget.ImageView imageReportButton,
      android.widget.ImageView imageView11,
      android.widget.ListView list,
      android.widget.TextView sort,
      android.widget.Switch switchAllergy,
      android.widget.TextView textView2,
      android.widget.TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.emptyState = emptyState;
    this.imageMemoryButton = imageMemoryButton;
    this.imageReportButton = imageReportButton;
    this.imageView11 = imageView11;
    this.list = list;
    this.sort = sort;
    this.switchAllergy = switchAllergy;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  /**
   * Abstract, so the subclass decides how a new fragment is stored and when the layout rebinds;
   * null is accepted.
   */
  public abstract void setFragment(@Nullable jp.lornelio.fragments.history.HistoryFragment Fragment);

  @Nullable
  public jp.lornelio.fragments.history.HistoryFragment getFragment() {
    return mFragment;
  }

  /**
   * Like setFragment, the subclass decides how a new view model is stored; null is accepted.
   */
  public abstract void setViewModel(@Nullable jp.lornelio.viewmodels.HistoryViewModel ViewModel);

  @Nullable
  public jp.lornelio.viewmodels.HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-element layout_* attributes have nothing to resolve against, and
    // the caller attaches the view.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_history layout.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
