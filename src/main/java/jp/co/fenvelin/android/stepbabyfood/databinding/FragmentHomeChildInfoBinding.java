/*
 * Holds the close button and the child RecyclerView of the fragment_home_child_info layout and
 * offers the standard ways to get them. The inflate overloads build a new view tree from that
 * layout, and bind wraps a tree already inflated from it. No variables are declared, so the fields
 * are fixed once the constructor runs.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class FragmentHomeChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView childList;

  /**
   * _localFieldCount goes to the base class for change tracking; the two views arrive already
   * located.
   */
  protected FragmentHomeChildInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, RecyclerView childList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.childList = childList;
  }

  @NonNull
  public static FragmentHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChildInfoBinding>inflateInternal(inflater, R.layout.fragment_home_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no container layout parameters are applied.
    return ViewDataBinding.<FragmentHomeChildInfoBinding>inflateInternal(inflater, R.layout.fragment_home_child_info, null, false, component);
  }

  public static FragmentHomeChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_child_info.
    return (FragmentHomeChildInfoBinding)bind(component, view, R.layout.fragment_home_child_info);
  }
}
