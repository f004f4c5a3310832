/*
 * Declares the typed binding for the home child info row. It holds two views, the child name text
 * and the check icon, and two bindable variables, the child data and a child select listener. The
 * setters are abstract: the implementing class stores the value, marks it dirty and schedules a
 * rebind, while the getters here just return the stored fields. The inflate and bind overloads
 * route to ViewDataBinding with R.layout.item_home_child_info, using DataBindingUtil's default
 * component when none is given.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.adapters.HomeChildInfoAdapter;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;

public abstract class ItemHomeChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView childName;

  @NonNull
  public final ImageView iconCheckOn;

  /**
   * Current row data; it is null until set and is read whenever the binding refreshes the views.
   */
  @Bindable
  protected ChildrenTemp mChildData;

  /**
   * Receives row selections on click; when it is null, the implementing class ignores clicks.
   */
  @Bindable
  protected HomeChildInfoAdapter.OnChildSelectListener mListener;

  protected ItemHomeChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childName, ImageView iconCheckOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childName = childName;
    this.iconCheckOn = iconCheckOn;
  }

  /**
   * Implemented to store the value into mChildData and request a rebind, so getChildData returns
   * what was last set.
   */
  public abstract void setChildData(@Nullable ChildrenTemp childData);

  @Nullable
  public ChildrenTemp getChildData() {
    return mChildData;
  }

  /**
   * Implemented to store the value into mListener, which is read only when a click arrives.
   */
  public abstract void setListener(@Nullable HomeChildInfoAdapter.OnChildSelectListener listener);

  @Nullable
  public HomeChildInfoAdapter.OnChildSelectListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChildInfoBinding>inflateInternal(inflater, R.layout.item_home_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChildInfoBinding>inflateInternal(inflater, R.layout.item_home_child_info, null, false, component);
  }

  public static ItemHomeChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library maps to item_home_child_info; a view from another layout would
    // not yield this type.
    return (ItemHomeChildInfoBinding)bind(component, view, R.layout.item_home_child_info);
  }
}
