/*
 * View binding for the support web view screen, holding the root ConstraintLayout and three
 * required child views. Both inflate paths end in bind. bind looks up each child by id in a fixed
 * order and stops at the first one absent. There are no data binding variables or rebinds, only
 * direct view references.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView;
import jp.co.fenvelin.android.stepbabyfood.views.PRWebView;
import jp.lornelio.views.HeaderView;

public final class FragmentSupportWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final LimitationWithImageView limitationView;

  @NonNull
  public final PRWebView webView;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private FragmentSupportWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView header, @NonNull LimitationWithImageView limitationView,
      @NonNull PRWebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.limitationView = limitationView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually still applies the parent's layout
    // params while bind receives the layout root. Here parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_support_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportWebviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error, with
    // id still holding the id that failed.
    missingId: {
      // Lookup order is header, then limitation_view, then web_view, so the reported id is the
      // first missing one in that order.
      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.limitation_view;
      LimitationWithImageView limitationView = ViewBindings.findChildViewById(rootView, id);
      if (limitationView == null) {
        break missingId;
      }

      id = R.id.web_view;
      PRWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSupportWebviewBinding((ConstraintLayout) rootView, header,
          limitationView, webView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
