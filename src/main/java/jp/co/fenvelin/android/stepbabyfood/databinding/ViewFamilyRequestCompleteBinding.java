/*
 * Abstract data binding for the view_family_request_complete layout, holding four views as final
 * fields set by a subclass constructor. The inflate overloads that omit a component use
 * DataBindingUtil's default one, then call the overloads that take it. Those pass the layout id to
 * ViewDataBinding.inflateInternal, while bind wraps an already inflated view through
 * ViewDataBinding.bind. The two inflate forms differ only in whether a parent and attach flag are
 * passed on or replaced by null and false.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class ViewFamilyRequestCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView familyInviteCode;

  @NonNull
  public final TextView familyInviteCodeTitle;

  @NonNull
  public final ConstraintLayout familyRequestCompleteView;

  @NonNull
  public final TextView familyShareComplete;

  /**
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields. The view arguments must already be resolved from the layout.
   */
  protected ViewFamilyRequestCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView familyInviteCode, TextView familyInviteCodeTitle,
      ConstraintLayout familyRequestCompleteView, TextView familyShareComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyInviteCode = familyInviteCode;
    this.familyInviteCodeTitle = familyInviteCodeTitle;
    this.familyRequestCompleteView = familyRequestCompleteView;
    this.familyShareComplete = familyShareComplete;
  }

  @NonNull
  public static ViewFamilyRequestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyRequestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFamilyRequestCompleteBinding>inflateInternal(inflater, R.layout.view_family_request_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFamilyRequestCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyRequestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the result detached, for callers that add it to a
    // hierarchy themselves.
    return ViewDataBinding.<ViewFamilyRequestCompleteBinding>inflateInternal(inflater, R.layout.view_family_request_complete, null, false, component);
  }

  public static ViewFamilyRequestCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyRequestCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class result by cast; the layout id tells the base class which binding to
    // create.
    return (ViewFamilyRequestCompleteBinding)bind(component, view, R.layout.view_family_request_complete);
  }
}
