/*
 * Binds the re_fragment_invitation_page1 layout by holding its ConstraintLayout root, one image
 * view and two text views. Both inflate overloads end in bind, which returns an instance only when
 * all three children are found and reports the first missing one by resource name. Its structure
 * matches ReFragmentInvitationPage2Binding but with different layout and view IDs.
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

public final class ReFragmentInvitationPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private ReFragmentInvitationPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReFragmentInvitationPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReFragmentInvitationPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; the manual addView below runs only on request
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.re_fragment_invitation_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReFragmentInvitationPage1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The three lookups run in order, imageView5 then textView6 then textView7, and the first null
    // breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ReFragmentInvitationPage1Binding((ConstraintLayout) rootView, imageView5, textView6,
          textView7);
    }
    // The exception names the first view in lookup order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
