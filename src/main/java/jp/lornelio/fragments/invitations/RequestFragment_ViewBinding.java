/*
 * Binds a RequestFragment to its layout: the constructor fills back, name, inviteCode, connect and
 * agreeText from views under source and routes debounced clicks on back and connect to clickBack
 * and clickConnect. unbind clears those fields, detaches both listeners through the views saved
 * here, and throws if called again.
 */
package jp.lornelio.fragments.invitations;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.fenvelin.android.stepbabyfood.R;

public final class RequestFragment_ViewBinding implements Unbinder {
  private RequestFragment target;

  private View backClickView;

  private View connectClickView;

  public RequestFragment_ViewBinding(final RequestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickBack'");
    target.back = view;
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name'", EditText.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
    // Fetched as a plain View first so the listener can be attached to it, then cast for the
    // TextView field; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.button_connect_mama, "field 'connect' and method 'clickConnect'");
    target.connect = Utils.castView(view, R.id.button_connect_mama, "field 'connect'", TextView.class);
    connectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnect();
      }
    });
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'agreeText'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after this.target is nulled, so any later call
    // fails the check above.
    this.target = null;

    target.back = null;
    target.name = null;
    target.inviteCode = null;
    target.connect = null;
    target.agreeText = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    connectClickView.setOnClickListener(null);
    connectClickView = null;
  }
}
