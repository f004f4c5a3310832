/*
 * Abstract binding that exposes four views of view_family_mama_share as public final fields, so
 * code can reach them without findViewById. It declares no bound variables. Every static inflate
 * and bind overload resolves to that layout id, and the short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Data-binding base for view_family_mama_share, the owner side of family sharing: the invite code,
 * its send button and the list of family members. familyMamaShareView is the root.
 */
public abstract class ViewFamilyMamaShareBinding extends ViewDataBinding {
  /**
   * These fields are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final android.widget.TextView familyInviteCode;

  @NonNull
  public final android.widget.ListView familyList;

  /**
   * This is the layout's root, at binding index 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout familyMamaShareView;

  @NonNull
  public final android.widget.ImageView sendInviteCodeImage;

  /**
   * The parameter order here must match the order of the casts in the implementation's
   * constructor; a mismatch would hand the wrong view to each field.
   */
  protected ViewFamilyMamaShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView familyInviteCode,
      android.widget.ListView familyList,
      androidx.constraintlayout.widget.ConstraintLayout familyMamaShareView,
      android.widget.ImageView sendInviteCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyInviteCode = familyInviteCode;
    this.familyList = familyList;
    this.familyMamaShareView = familyMamaShareView;
    this.sendInviteCodeImage = sendInviteCodeImage;
  }

  @NonNull
  public static ViewFamilyMamaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMamaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ViewFamilyMamaShareBinding>inflateInternal(inflater, R.layout.view_family_mama_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFamilyMamaShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMamaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFamilyMamaShareBinding>inflateInternal(inflater, R.layout.view_family_mama_share, null, false, component);
  }

  public static ViewFamilyMamaShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyMamaShareBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that already carries a binding gets that binding back; otherwise a new one is built
    // for this layout id.
    return (ViewFamilyMamaShareBinding)bind(component, view, R.layout.view_family_mama_share);
  }
}
