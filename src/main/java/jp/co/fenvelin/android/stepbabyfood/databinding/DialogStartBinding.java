/*
 * Binds the dialog_start layout, whose LinearLayout root holds three text views and two image
 * views. inflate adds the view to a parent only on request and always finishes in bind. bind looks
 * up the five ids in a fixed order and stops at the first one missing. The exception names that
 * id, so if several are absent, only the earliest in the order is reported.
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
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class DialogStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView familyButton;

  @NonNull
  public final TextView familyDescription;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final TextView title;

  private DialogStartBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ImageView familyButton, @NonNull TextView familyDescription,
      @NonNull ImageView startButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.familyButton = familyButton;
    this.familyDescription = familyDescription;
    this.startButton = startButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view; attaching on request
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // For example, if description is found but family_button is not, id still holds
      // R.id.family_button at the break and the message names family_button.
      id = R.id.family_button;
      ImageView familyButton = ViewBindings.findChildViewById(rootView, id);
      if (familyButton == null) {
        break missingId;
      }

      id = R.id.family_description;
      TextView familyDescription = ViewBindings.findChildViewById(rootView, id);
      if (familyDescription == null) {
        break missingId;
      }

      id = R.id.start_button;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogStartBinding((LinearLayout) rootView, description, familyButton,
          familyDescription, startButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
