/*
 * Wraps the view tree inflated from the praise activity layout, giving typed final references to
 * its close button, date text, two list views with their enclosing linear layouts, background and
 * praise images, and the image's frame. Both inflate overloads funnel into bind. bind looks up
 * each child by id in a fixed order and only then calls the private constructor, so a binding
 * never exists with a missing view. The layout's top view must be a FrameLayout, and getRoot
 * returns it.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ActivityPraiseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final ListView list;

  @NonNull
  public final ListView list10;

  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final LinearLayout listlayout10;

  @NonNull
  public final ImageView praiseBg;

  @NonNull
  public final ImageView praiseImage;

  @NonNull
  public final FrameLayout praiseImageLayout;

  @NonNull
  public final FrameLayout root;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPraiseBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView date, @NonNull ListView list, @NonNull ListView list10,
      @NonNull LinearLayout listlayout, @NonNull LinearLayout listlayout10,
      @NonNull ImageView praiseBg, @NonNull ImageView praiseImage,
      @NonNull FrameLayout praiseImageLayout, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.date = date;
    this.list = list;
    this.list10 = list10;
    this.listlayout = listlayout;
    this.listlayout10 = listlayout10;
    this.praiseBg = praiseBg;
    this.praiseImage = praiseImage;
    this.praiseImageLayout = praiseImageLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the view is added explicitly below instead. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which skips
    // the return. For example, if date is absent, id equals R.id.date when control reaches the
    // exception below.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_10;
      ListView list10 = rootView.findViewById(id);
      if (list10 == null) {
        break missingId;
      }

      id = R.id.listlayout;
      LinearLayout listlayout = rootView.findViewById(id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.listlayout_10;
      LinearLayout listlayout10 = rootView.findViewById(id);
      if (listlayout10 == null) {
        break missingId;
      }

      id = R.id.praise_bg;
      ImageView praiseBg = rootView.findViewById(id);
      if (praiseBg == null) {
        break missingId;
      }

      id = R.id.praise_image;
      ImageView praiseImage = rootView.findViewById(id);
      if (praiseImage == null) {
        break missingId;
      }

      id = R.id.praise_image_layout;
      FrameLayout praiseImageLayout = rootView.findViewById(id);
      if (praiseImageLayout == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityPraiseBinding((FrameLayout) rootView, closeButton, date, list, list10,
          listlayout, listlayout10, praiseBg, praiseImage, praiseImageLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
