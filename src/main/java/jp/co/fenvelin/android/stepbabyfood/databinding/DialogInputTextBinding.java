/*
 * Binds the dialog_input_text layout, whose FrameLayout root holds a single EditText named
 * userKey. inflate always inflates without attaching, adds the view to the parent only on request,
 * and hands it to bind. bind looks up userKey and throws with that id's resource name if it is
 * absent.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText userKey;

  private DialogInputTextBinding(@NonNull FrameLayout rootView, @NonNull EditText userKey) {
    this.rootView = rootView;
    this.userKey = userKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.userKey;
      EditText userKey = ViewBindings.findChildViewById(rootView, id);
      if (userKey == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogInputTextBinding((FrameLayout) rootView, userKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
