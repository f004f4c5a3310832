/*
 * Wraps the item_setting_app layout, which has a LinearLayout root. bind finds the explanation
 * text, icon and title by id below that root. It stores them together with the root, which is kept
 * twice: as rootView for getRoot and as the public appRoot. A missing explanation, icon or title
 * ends bind with a NullPointerException naming that id. Every path through inflate finishes in
 * bind.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemSettingAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appExplanation;

  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * The same object as rootView; it is not found by id.
   */
  @NonNull
  public final LinearLayout appRoot;

  @NonNull
  public final AppCompatTextView appTitle;

  private ItemSettingAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appExplanation, @NonNull AppCompatImageView appIcon,
      @NonNull LinearLayout appRoot, @NonNull AppCompatTextView appTitle) {
    this.rootView = rootView;
    this.appExplanation = appExplanation;
    this.appIcon = appIcon;
    this.appRoot = appRoot;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the attach step below is the only place the row joins parent.
    View root = inflater.inflate(R.layout.item_setting_app, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_explanation;
      AppCompatTextView appExplanation = ViewBindings.findChildViewById(rootView, id);
      if (appExplanation == null) {
        break missingId;
      }

      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // This is just the root cast, not a lookup, so it cannot fail and leaves id unchanged for
      // the error path.
      LinearLayout appRoot = (LinearLayout) rootView;

      id = R.id.app_title;
      AppCompatTextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // rootView is cast again here; a non-LinearLayout root would already have failed at the cast
      // above.
      return new ItemSettingAppBinding((LinearLayout) rootView, appExplanation, appIcon, appRoot,
          appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
