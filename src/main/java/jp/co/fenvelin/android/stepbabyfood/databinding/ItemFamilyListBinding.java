/*
 * Binds the item_family_list layout: a LinearLayout root holding an approved_button TextView and a
 * family_name TextView. bind looks up the two TextViews in that order and throws naming the first
 * one that is absent. The root is exposed twice, through getRoot and as the public field
 * familyListItemRoot.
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
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemFamilyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvedButton;

  @NonNull
  public final LinearLayout familyListItemRoot;

  @NonNull
  public final TextView familyName;

  private ItemFamilyListBinding(@NonNull LinearLayout rootView, @NonNull TextView approvedButton,
      @NonNull LinearLayout familyListItemRoot, @NonNull TextView familyName) {
    this.rootView = rootView;
    this.approvedButton = approvedButton;
    this.familyListItemRoot = familyListItemRoot;
    this.familyName = familyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_list, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; addView appends the row as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.approved_button;
      TextView approvedButton = ViewBindings.findChildViewById(rootView, id);
      if (approvedButton == null) {
        break missingId;
      }

      // The root itself serves as this view, so no search is made and this step cannot break out.
      // A failure on the next lookup still reports family_name.
      LinearLayout familyListItemRoot = (LinearLayout) rootView;

      id = R.id.family_name;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      // rootView and familyListItemRoot are the same object, cast to LinearLayout twice.
      return new ItemFamilyListBinding((LinearLayout) rootView, approvedButton, familyListItemRoot,
          familyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
