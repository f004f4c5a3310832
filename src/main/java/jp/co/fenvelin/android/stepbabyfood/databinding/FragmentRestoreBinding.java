/*
 * Holds typed references to the views of the restore screen: two text inputs, two buttons, a
 * colored header and its title and back controls. The static factories either inflate
 * R.layout.fragment_restore or attach to a view that is already inflated. Each factory without a
 * component argument fetches the default binding component and forwards to its deprecated sibling,
 * which passes the layout id to the data binding library. The library builds the concrete
 * subclass, and that subclass fills the final fields through the protected constructor.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentRestoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button faq;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final EditText pass;

  @NonNull
  public final Button restore;

  /**
   * The view arguments must come from the same hierarchy as _root and in the order declared here;
   * the constructor only assigns them and checks neither.
   */
  protected FragmentRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, EditText code, Button faq, TextView headerText,
      PeriodColorHeaderLayout homeHeader, EditText pass, Button restore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.code = code;
    this.faq = faq;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.pass = pass;
    this.restore = restore;
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was installed for the whole app, or null if
    // none was set, and the four-argument overload accepts either.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With a null root, the inflater has no
    // parent from which to build the layout params of the top element.
    return ViewDataBinding.<FragmentRestoreBinding>inflateInternal(inflater, R.layout.fragment_restore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form with a null parent and no attaching, but through the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentRestoreBinding>inflateInternal(inflater, R.layout.fragment_restore, null, false, component);
  }

  public static FragmentRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_restore layout; the layout id passed here
    // tells the library which binding to build, and the cast assumes it matches.
    return (FragmentRestoreBinding)bind(component, view, R.layout.fragment_restore);
  }
}
