/*
 * Declares the data-binding base for the item_setting_child_list row. It holds the arrow,
 * childName and iconCheckOn views plus two bindable variables: the ChildrenTemp data and an
 * OnChildSelectListener. The getters return the stored fields, and the setters are left abstract
 * for a concrete class. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which creates the binding. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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
import jp.co.fenvelin.android.stepbabyfood.adapters.SettingChildListAdapter;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;

public abstract class ItemSettingChildListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView childName;

  @NonNull
  public final ImageView iconCheckOn;

  /**
   * Null until a setter stores a value; getChildData returns whatever is held.
   */
  @Bindable
  protected ChildrenTemp mChildData;

  @Bindable
  protected SettingChildListAdapter.OnChildSelectListener mListener;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observed local fields
   * of the concrete binding.
   */
  protected ItemSettingChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView childName, ImageView iconCheckOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.childName = childName;
    this.iconCheckOn = iconCheckOn;
  }

  @Nullable
  public ChildrenTemp getChildData() {
    return mChildData;
  }

  public abstract void setChildData(@Nullable ChildrenTemp ChildData);

  @Nullable
  public SettingChildListAdapter.OnChildSelectListener getListener() {
    return mListener;
  }

  public abstract void setListener(
      @Nullable SettingChildListAdapter.OnChildSelectListener Listener);

  @NonNull
  public static ItemSettingChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_setting_child_list into root when attachToRoot is
    // true and returns the binding for that layout.
    return ViewDataBinding.<ItemSettingChildListBinding>inflateInternal(inflater, R.layout.item_setting_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemSettingChildListBinding>inflateInternal(inflater, R.layout.item_setting_child_list, null, false, component);
  }

  @NonNull
  public static ItemSettingChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to item_setting_child_list; any other
    // binding type throws ClassCastException.
    return (ItemSettingChildListBinding)bind(component, view, R.layout.item_setting_child_list);
  }
}
