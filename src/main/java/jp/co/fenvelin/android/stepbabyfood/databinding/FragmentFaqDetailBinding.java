/*
 * Wraps the FAQ detail layout, exposing its header text, coloured header and left button under a
 * LinearLayout root. inflate builds the tree from fragment_faq_detail and hands it to bind. bind
 * looks up the three children in order and throws, naming the first one missing.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public final class FragmentFaqDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView leftButton;

  private FragmentFaqDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull PeriodColorHeaderLayout homeHeader, @NonNull TextView leftButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.leftButton = leftButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_faq_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is header_text, home_header, left_button; the first null leaves id naming that view.
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.home_header;
      PeriodColorHeaderLayout homeHeader = rootView.findViewById(R.id.home_header);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = rootView.findViewById(R.id.left_button);
      if (leftButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentFaqDetailBinding((LinearLayout) rootView, headerText, homeHeader,
          leftButton);
    }
    // Turns the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
