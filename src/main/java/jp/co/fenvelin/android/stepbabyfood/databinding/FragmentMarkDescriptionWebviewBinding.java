/*
 * Binds the views of R.layout.fragment_mark_description_webview, a HeaderView and a PRWebView
 * under a ConstraintLayout root, into one holder whose fields are final. inflate builds the view
 * tree and passes its root to bind. bind resolves both children by id and throws if either is
 * absent, so any binding it returns has both fields set.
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
import jp.co.fenvelin.android.stepbabyfood.views.PRWebView;
import jp.lornelio.views.HeaderView;

/**
 * A view binding class for {@code fragment_mark_description_webview.xml}.
 */
public final class FragmentMarkDescriptionWebviewBinding implements ViewBinding {
  /** The root view of a binding class. */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final PRWebView webView;

  private FragmentMarkDescriptionWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView header, @NonNull PRWebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkDescriptionWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkDescriptionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. When
    // attachToParent is true, the addView below attaches the root before bind runs.
    View root = inflater.inflate(R.layout.fragment_mark_description_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkDescriptionWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // header is checked before web_view, so a layout missing both reports header.
    missingId: {
      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.web_view;
      PRWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMarkDescriptionWebviewBinding((ConstraintLayout) rootView, header,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
