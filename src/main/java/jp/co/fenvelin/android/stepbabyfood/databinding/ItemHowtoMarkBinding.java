/*
 * Binds the item_howto_mark layout through its LinearLayout root alone; the class exposes no child
 * views. bind checks only for a null root and then casts it.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class ItemHowtoMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHowtoMarkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowtoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowtoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent happens only by the explicit addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_howto_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowtoMarkBinding bind(@NonNull View rootView) {
    // This is the only check, since no children are looked up. A null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemHowtoMarkBinding((LinearLayout) rootView);
  }
}
