/*
 * Finds the one required web view in the image dialog web layout and wraps it together with its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which does the lookup
 * and fails at once when the view is absent.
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

public final class ReFragmentImageDialogWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PRWebView webview;

    private ReFragmentImageDialogWebBinding(@NonNull ConstraintLayout rootView, @NonNull PRWebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReFragmentImageDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReFragmentImageDialogWebBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.re_fragment_image_dialog_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReFragmentImageDialogWebBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this labelled block to the throw below, which names the
        // missing id; a found view returns from inside it. The root must be a ConstraintLayout, or
        // the cast fails.
        missingId: {
            id = R.id.webview;
            PRWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ReFragmentImageDialogWebBinding((ConstraintLayout) rootView, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
