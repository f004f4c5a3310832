/*
 * Gives typed access to the head text view and the list view of the fragment_detail_list layout,
 * and creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. The protected constructor is the only place the two final fields are set, so a subclass
 * must locate both views before calling it. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class FragmentDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView head;

  @NonNull
  public final ListView list;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; both
   * views are stored exactly as passed in.
   */
  protected FragmentDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView head, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.list = list;
  }

  /**
   * With attachToRoot false the new view is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailListBinding>inflateInternal(inflater, R.layout.fragment_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<FragmentDetailListBinding>inflateInternal(inflater, R.layout.fragment_detail_list, null, false, component);
  }

  /**
   * The view must come from fragment_detail_list, since the lookup is keyed on that layout id and
   * the result is cast to this class.
   */
  public static FragmentDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailListBinding)bind(component, view, R.layout.fragment_detail_list);
  }
}
