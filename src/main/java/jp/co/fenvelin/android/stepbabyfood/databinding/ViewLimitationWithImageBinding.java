/*
 * View binding for view_limitation_with_image. Its root is a BlurView holding two
 * ConstraintLayouts, a close TextView, a Button and an ImageView. inflate creates the layout
 * without attaching, adds it to parent when asked, and hands it to bind. bind checks each child id
 * in turn and throws a NullPointerException naming the first one absent. The blurView field is not
 * looked up but taken from the root itself, so blurView and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ViewLimitationWithImageBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final Button buttonRegisterMailMagazine;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView image;

  private ViewLimitationWithImageBinding(@NonNull BlurView rootView,
      @NonNull ConstraintLayout base, @NonNull BlurView blurView, @NonNull TextView buttonClose,
      @NonNull Button buttonRegisterMailMagazine, @NonNull ConstraintLayout card,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.base = base;
    this.blurView = blurView;
    this.buttonClose = buttonClose;
    this.buttonRegisterMailMagazine = buttonRegisterMailMagazine;
    this.card = card;
    this.image = image;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLimitationWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLimitationWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, so bind receives the
    // BlurView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_limitation_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLimitationWithImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      ConstraintLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because the child lookups only search
      // below rootView. A root that is not a BlurView throws ClassCastException at this point,
      // after base has already been found.
      BlurView blurView = (BlurView) rootView;

      id = R.id.button_close;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_register_mail_magazine;
      Button buttonRegisterMailMagazine = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterMailMagazine == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewLimitationWithImageBinding((BlurView) rootView, base, blurView, buttonClose,
          buttonRegisterMailMagazine, card, image);
    }
    // Resolves the numeric id to its resource name for the message. A missing card, for instance,
    // reports the card's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
