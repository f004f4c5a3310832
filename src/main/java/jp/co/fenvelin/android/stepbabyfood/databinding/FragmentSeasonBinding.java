/*
 * Wraps a ConstraintLayout root holding a banner image, a header view and a web view, giving typed
 * access to all three. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. bind throws before construction if any child is absent, so every instance it
 * returns holds non-null references to all four views.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PRWebView;
import jp.lornelio.views.HeaderView;

public final class FragmentSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerStock;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final PRWebView webView;

  private FragmentSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerStock, @NonNull HeaderView header, @NonNull PRWebView webView) {
    this.rootView = rootView;
    this.bannerStock = bannerStock;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root whose layout params are not built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root, which bind
    // needs; with attaching it would return parent instead. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_stock;
      // The lookup order (banner, header, web view) decides which id is reported when several are
      // missing: only the first one checked is named.
      ImageView bannerStock = ViewBindings.findChildViewById(rootView, id);
      if (bannerStock == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.webView;
      PRWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentSeasonBinding((ConstraintLayout) rootView, bannerStock, header, webView);
    }
    // Example: with banner_stock present but header missing, the loop stops with id set to
    // R.id.header, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
