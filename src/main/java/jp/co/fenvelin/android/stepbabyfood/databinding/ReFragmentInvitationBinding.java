/*
 * Holds the invitation layout's views as public final fields, each set once by a subclass
 * constructor, and offers static factories that inflate or bind that layout. Each shorter overload
 * fills in DataBindingUtil's default component and delegates. The deprecated overloads take an
 * explicit component and pass the layout id to ViewDataBinding's inflateInternal or bind, which
 * selects the concrete binding class for that layout; the result is then cast.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class ReFragmentInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button family;

  @NonNull
  public final Button go;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  @NonNull
  public final Button restore;

  @NonNull
  public final Button start;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments must arrive in this parameter order, which is alphabetical by field
   * name rather than layout order. Several of them share a type, so a swapped argument still
   * compiles but points a field at the wrong view.
   */
  protected ReFragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Button family, Button go, TextView message, ImageView p1,
      ImageView p2, ImageView p3, ImageView p4, Button restore, Button start, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.family = family;
    this.go = go;
    this.message = message;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.restore = restore;
    this.start = start;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ReFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given, it supplies layout params for the inflated tree even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReFragmentInvitationBinding>inflateInternal(inflater, R.layout.re_fragment_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReFragmentInvitationBinding>inflateInternal(inflater, R.layout.re_fragment_invitation, null, false, component);
  }

  public static ReFragmentInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id, not by inspecting the view, so view must be the
    // root of a tree inflated from this layout for the cast to hold.
    return (ReFragmentInvitationBinding)bind(component, view, R.layout.re_fragment_invitation);
  }
}
