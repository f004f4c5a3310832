/*
 * Binds the re_fragment_invitation_page2 layout by holding its ConstraintLayout root, one image
 * view and two text views. Both inflate overloads finish in bind, which looks each child up by ID
 * and builds the instance only when all three exist. A missing child is reported by resource name.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ReFragmentInvitationPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private ReFragmentInvitationPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReFragmentInvitationPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReFragmentInvitationPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind sees the item's own root. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.re_fragment_invitation_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReFragmentInvitationPage2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups go imageView8, textView8, textView9. If textView8 is missing, for example, id holds
    // R.id.textView8 at the break and textView9 is never looked up.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all three views are found. The cast requires a ConstraintLayout root.
      return new ReFragmentInvitationPage2Binding((ConstraintLayout) rootView, imageView8, textView8,
          textView9);
    }
    // The name of the missing view's ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
