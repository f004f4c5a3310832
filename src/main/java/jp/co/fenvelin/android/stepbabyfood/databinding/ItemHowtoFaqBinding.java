/*
 * Binds the item_howto_faq layout by holding its LinearLayout root, a divider, three text views
 * and an image view. The view IDs and their lookup order match ItemFaqDetailBinding, but it
 * inflates its own layout. bind returns an instance only when all five children are found, so each
 * public field is non-null.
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
import androidx.viewbinding.ViewBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemHowtoFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView faqDetailAnswerText;

  @NonNull
  public final TextView faqDetailAnswerTitle;

  @NonNull
  public final TextView faqQuestion;

  @NonNull
  public final ImageView faqShowAllButton;

  private ItemHowtoFaqBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView faqDetailAnswerText, @NonNull TextView faqDetailAnswerTitle,
      @NonNull TextView faqQuestion, @NonNull ImageView faqShowAllButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.faqDetailAnswerText = faqDetailAnswerText;
    this.faqDetailAnswerTitle = faqDetailAnswerTitle;
    this.faqQuestion = faqQuestion;
    this.faqShowAllButton = faqShowAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowtoFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowtoFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater itself never attaches. The parent only shapes
    // layout params, and attaching is done below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_howto_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowtoFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id at that view's ID. For example, if divider is
    // found but faq_detail_answer_text is not, the message names faq_detail_answer_text and the
    // last three views are not looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faq_detail_answer_text;
      TextView faqDetailAnswerText = rootView.findViewById(id);
      if (faqDetailAnswerText == null) {
        break missingId;
      }

      id = R.id.faq_detail_answer_title;
      TextView faqDetailAnswerTitle = rootView.findViewById(id);
      if (faqDetailAnswerTitle == null) {
        break missingId;
      }

      id = R.id.faq_question;
      TextView faqQuestion = rootView.findViewById(id);
      if (faqQuestion == null) {
        break missingId;
      }

      id = R.id.faq_show_all_button;
      ImageView faqShowAllButton = rootView.findViewById(id);
      if (faqShowAllButton == null) {
        break missingId;
      }

      // Reached only with all five views found. A root that is not a LinearLayout fails at the
      // cast.
      return new ItemHowtoFaqBinding((LinearLayout) rootView, divider, faqDetailAnswerText,
          faqDetailAnswerTitle, faqQuestion, faqShowAllButton);
    }
    // The numeric ID is resolved to a resource name so the failure points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
