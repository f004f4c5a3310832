/*
 * Exposes the single image view of the invitation page-three layout as a final field set by a
 * subclass constructor. Static factories inflate or bind re_fragment_invitation_page3 and cast the
 * result.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class ReFragmentInvitationPage3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields a subclass
   * tracks.
   */
  protected ReFragmentInvitationPage3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ReFragmentInvitationPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component; the deprecated ones
    // let a caller pass its own component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentInvitationPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReFragmentInvitationPage3Binding>inflateInternal(inflater, R.layout.re_fragment_invitation_page3, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentInvitationPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentInvitationPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReFragmentInvitationPage3Binding>inflateInternal(inflater, R.layout.re_fragment_invitation_page3, null, false, component);
  }

  public static ReFragmentInvitationPage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentInvitationPage3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so view must be the root of a tree
    // inflated from this layout for the cast to hold.
    return (ReFragmentInvitationPage3Binding)bind(component, view, R.layout.re_fragment_invitation_page3);
  }
}
