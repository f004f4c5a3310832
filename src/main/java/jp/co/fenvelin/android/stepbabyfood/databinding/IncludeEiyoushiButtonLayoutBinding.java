/*
 * Binds the include_eiyoushi_button_layout views without any data binding. bind finds the
 * eiyoushi_button ImageView under the given root and wraps it together with the root, and both
 * inflate overloads create the layout and hand its root to bind. The root LinearLayout serves both
 * as rootView and as eiyoushiButtonLayout, so those two fields hold the same object.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class IncludeEiyoushiButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eiyoushiButton;

  @NonNull
  public final LinearLayout eiyoushiButtonLayout;

  private IncludeEiyoushiButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eiyoushiButton, @NonNull LinearLayout eiyoushiButtonLayout) {
    this.rootView = rootView;
    this.eiyoushiButton = eiyoushiButton;
    this.eiyoushiButtonLayout = eiyoushiButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEiyoushiButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEiyoushiButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so parent only
    // supplies layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_eiyoushi_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEiyoushiButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below; reaching
    // the code after the block means the required child view was absent.
    missingId: {
      id = R.id.eiyoushi_button;
      ImageView eiyoushiButton = ViewBindings.findChildViewById(rootView, id);
      if (eiyoushiButton == null) {
        break missingId;
      }

      // No lookup is done here: the root itself must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      LinearLayout eiyoushiButtonLayout = (LinearLayout) rootView;

      return new IncludeEiyoushiButtonLayoutBinding((LinearLayout) rootView, eiyoushiButton,
          eiyoushiButtonLayout);
    }
    // Converts the numeric ID into its resource name, so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
