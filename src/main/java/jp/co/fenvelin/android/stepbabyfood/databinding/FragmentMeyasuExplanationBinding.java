/*
 * Binds R.layout.fragment_meyasu_explanation, a FrameLayout root holding four ImageViews, to typed
 * final fields. inflate creates the view tree and forwards its root to bind. bind finds each child
 * by id and builds the holder only when all four exist; otherwise it throws, naming the first id
 * it could not find.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class FragmentMeyasuExplanationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adviseImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView photoImage;

  private FragmentMeyasuExplanationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adviseImage, @NonNull ImageView checkImage,
      @NonNull ImageView closeButton, @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.adviseImage = adviseImage;
    this.checkImage = checkImage;
    this.closeButton = closeButton;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeyasuExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeyasuExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is added to it
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meyasu_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeyasuExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks run in the order advise_image, check_image, close_button, photo_image. If check_image
    // and photo_image are both absent, for example, the exception names check_image.
    missingId: {
      id = R.id.advise_image;
      ImageView adviseImage = ViewBindings.findChildViewById(rootView, id);
      if (adviseImage == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a layout whose root has another type throws
      // ClassCastException here.
      return new FragmentMeyasuExplanationBinding((FrameLayout) rootView, adviseImage, checkImage,
          closeButton, photoImage);
    }
    // This point is reached only after a break, when id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
