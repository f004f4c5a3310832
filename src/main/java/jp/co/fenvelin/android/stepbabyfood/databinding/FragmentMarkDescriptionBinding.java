/*
 * Binds the fragment_mark_description layout by holding its ConstraintLayout root and five child
 * views: a frame container, two text views, a PeriodColorHeaderLayout header and a list. Both
 * inflate overloads end in bind, which builds the object only after every child is found. Once an
 * instance exists, each public field points at a view inside getRoot().
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public final class FragmentMarkDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout faqDetailContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final ListView list;

  private FragmentMarkDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout faqDetailContainer, @NonNull TextView headerText,
      @NonNull PeriodColorHeaderLayout homeHeader, @NonNull TextView leftButton,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.faqDetailContainer = faqDetailContainer;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.leftButton = leftButton;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and any
    // attaching happens just below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mark_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // view's ID. For example, if header_text is absent, the exception names R.id.header_text, and
    // home_header and later views are never looked up.
    missingId: {
      id = R.id.faq_detail_container;
      FrameLayout faqDetailContainer = rootView.findViewById(id);
      if (faqDetailContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.home_header;
      PeriodColorHeaderLayout homeHeader = rootView.findViewById(id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentMarkDescriptionBinding((ConstraintLayout) rootView, faqDetailContainer,
          headerText, homeHeader, leftButton, list);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
