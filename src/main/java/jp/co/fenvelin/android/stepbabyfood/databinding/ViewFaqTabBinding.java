/*
 * View binding for view_faq_tab that gives typed access to a badge view and a text view under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then call bind. bind looks up each required child and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ViewFaqTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badge;

  @NonNull
  public final TextView text1;

  private ViewFaqTabBinding(@NonNull ConstraintLayout rootView, @NonNull View badge,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.badge = badge;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaqTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaqTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which is the view bind expects. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_faq_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaqTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ViewFaqTabBinding((ConstraintLayout) rootView, badge, text1);
    }
    // id still holds the last id tried, so the message names the missing view. For example, if
    // badge was found but text1 was not, the message names text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
