/*
 * Connects a WebFragment's layout to its fields and click handlers, and later undoes that wiring.
 * The constructor finds each required view under source by id, casts it to the field's type, and
 * assigns it to target. Three views are clickable and also kept in private refs: back calls
 * clickBack with the tapped view, while browser back and go call their handlers with no argument.
 * unbind clears all nine fields and the three listeners, and throws if called a second time.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PRWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * Kept so unbind can remove the listeners, since the target fields are nulled before the
   * listeners are detached.
   */
  private View backViewRef;
  private View browserBackViewRef;
  private View browserGoViewRef;

  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickBack'");
    // Back is a TextView, not a button type, so the cast here must match the layout.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progressDialog, "field 'progressDialog'", ProgressBar.class);
    // The web view must be the app's own PRWebView subclass in the layout, or the typed lookup
    // fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", PRWebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // browserTool is held as a plain View with no cast, so any view type in the layout fits.
    target.browserTool = Utils.findRequiredView(source, R.id.browser_tool, "field 'browserTool'");
    view = Utils.findRequiredView(source, R.id.browser_back, "field 'browserBack' and method 'clickBrowserBack'");
    target.browserBack = Utils.castView(view, R.id.browser_back, "field 'browserBack'", ImageView.class);
    browserBackViewRef = view;
    // Debouncing lets a quick double tap trigger one navigation step, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBrowserBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.browser_go, "field 'browserGo' and method 'clickBrowserGo'");
    target.browserGo = Utils.castView(view, R.id.browser_go, "field 'browserGo'", ImageView.class);
    browserGoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBrowserGo();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target first means a repeated unbind throws IllegalStateException.
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.progressDialog = null;
    target.webView = null;
    target.toolbar = null;
    target.browserTool = null;
    target.browserBack = null;
    target.browserGo = null;
    target.message = null;

    // Detaching listeners through the refs breaks their hold on the fragment captured as target.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    browserBackViewRef.setOnClickListener(null);
    browserBackViewRef = null;
    browserGoViewRef.setOnClickListener(null);
    browserGoViewRef = null;
  }
}
