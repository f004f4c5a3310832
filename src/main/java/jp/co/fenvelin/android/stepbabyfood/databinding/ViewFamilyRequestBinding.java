/*
 * Declares the abstract data binding for the view_family_request layout. Eight final fields hold
 * the layout's views, which a subclass passes in already resolved through the constructor. The
 * inflate overloads without a component fetch DataBindingUtil's default component and delegate to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal with this layout's id,
 * while bind wraps an existing view through ViewDataBinding.bind. Callers then reach each view
 * through its field instead of searching the hierarchy.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public abstract class ViewFamilyRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ImageView approvalImage;

  @NonNull
  public final EditText familyInviteCodeEdit;

  @NonNull
  public final TextView familyInviteCodeTitle;

  @NonNull
  public final EditText familyRequestNameEdit;

  @NonNull
  public final TextView familyRequestNameTitle;

  @NonNull
  public final ConstraintLayout familyRequestView;

  @NonNull
  public final ImageView pairingFamilyImage;

  /**
   * Only subclasses call this. The views arrive already resolved, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ViewFamilyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, ImageView approvalImage, EditText familyInviteCodeEdit,
      TextView familyInviteCodeTitle, EditText familyRequestNameEdit,
      TextView familyRequestNameTitle, ConstraintLayout familyRequestView,
      ImageView pairingFamilyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.approvalImage = approvalImage;
    this.familyInviteCodeEdit = familyInviteCodeEdit;
    this.familyInviteCodeTitle = familyInviteCodeTitle;
    this.familyRequestNameEdit = familyRequestNameEdit;
    this.familyRequestNameTitle = familyRequestNameTitle;
    this.familyRequestView = familyRequestView;
    this.pairingFamilyImage = pairingFamilyImage;
  }

  @NonNull
  public static ViewFamilyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so when attachToRoot is true, root must
    // be the parent that receives the inflated layout.
    return ViewDataBinding.<ViewFamilyRequestBinding>inflateInternal(inflater, R.layout.view_family_request, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFamilyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated layout stays detached, and no parent's
    // layout params are applied to its root element.
    return ViewDataBinding.<ViewFamilyRequestBinding>inflateInternal(inflater, R.layout.view_family_request, null, false, component);
  }

  public static ViewFamilyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this type, relying on the layout id passed
    // alongside view to choose the binding.
    return (ViewFamilyRequestBinding)bind(component, view, R.layout.view_family_request);
  }
}
