/*
 * Holds direct references to five views of the re_dialog_meyasu layout (three images plus the ok
 * and cancel text views) and offers static factories that inflate or bind that layout through
 * ViewDataBinding. No bindable variable is declared, so nothing is pushed into these views
 * automatically; callers work with the fields directly.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class ReDialogMeyasuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adviseImage;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView photoImage;

  /**
   * Only records the views it is given; the concrete binding locates them and supplies
   * _localFieldCount.
   */
  protected ReDialogMeyasuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adviseImage, TextView cancel, ImageView checkImage, TextView ok,
      ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviseImage = adviseImage;
    this.cancel = cancel;
    this.checkImage = checkImage;
    this.ok = ok;
    this.photoImage = photoImage;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or root only supplies its
   * layout parameters.
   */
  @NonNull
  public static ReDialogMeyasuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReDialogMeyasuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReDialogMeyasuBinding>inflateInternal(inflater, R.layout.re_dialog_meyasu, root, attachToRoot, component);
  }

  /**
   * Without a parent the layout is inflated unattached and its root layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ReDialogMeyasuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReDialogMeyasuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReDialogMeyasuBinding>inflateInternal(inflater, R.layout.re_dialog_meyasu, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated re_dialog_meyasu tree; the default
   * component is used.
   */
  public static ReDialogMeyasuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReDialogMeyasuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReDialogMeyasuBinding)bind(component, view, R.layout.re_dialog_meyasu);
  }
}
