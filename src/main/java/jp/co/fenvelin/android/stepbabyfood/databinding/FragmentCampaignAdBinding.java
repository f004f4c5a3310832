/*
 * Holds the campaign ad layout: a ConstraintLayout root plus the base layout, close text and ad
 * image. inflate builds the tree from fragment_campaign_ad and passes it to bind. bind finds the
 * three children by id and throws, naming the first one missing.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * キャンペーン広告フラグメントのビューバインディングです。
 */
public final class FragmentCampaignAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 広告のベースになるレイアウトです。
   */
  @NonNull
  public final LinearLayout base;

  /**
   * 閉じるテキストです。
   */
  @NonNull
  public final TextView close;

  /**
   * 広告のイメージです。
   */
  @NonNull
  public final ImageView image;

  private FragmentCampaignAdBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull TextView close, @NonNull ImageView image) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters and attaches separately, so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_campaign_ad, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run base, close, image; the first null stops the block, and id names that view.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(R.id.base);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCampaignAdBinding((ConstraintLayout) rootView, base, close, image);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
