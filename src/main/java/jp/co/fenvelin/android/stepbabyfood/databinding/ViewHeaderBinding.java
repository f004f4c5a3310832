/*
 * View binding for view_header: a LinearLayout root holding a PeriodColorHeaderLayout and three
 * TextViews used as a left button, a right button and a title. inflate builds the layout detached,
 * attaches it to parent only when asked, and passes it to bind. bind looks up the four children in
 * a fixed order inside a labeled block and leaves the block at the first miss. It then turns the
 * id of that miss into a NullPointerException message; when all four are found, it casts the root
 * and returns a new binding.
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
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  private ViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PeriodColorHeaderLayout homeHeader, @NonNull TextView leftButton,
      @NonNull TextView rightButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeHeader = homeHeader;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the later addView does the
    // attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.home_header;
      PeriodColorHeaderLayout homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ViewHeaderBinding((LinearLayout) rootView, homeHeader, leftButton, rightButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
