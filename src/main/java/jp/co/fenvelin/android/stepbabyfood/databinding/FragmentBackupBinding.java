/*
 * Exposes the views of the fragment_backup layout as typed final fields and offers static
 * factories that return an instance either by inflating that layout or by attaching to a view
 * already inflated from it. A concrete subclass finds each view and passes it through the
 * protected constructor, after which callers read fields such as code, password and the backup,
 * share and faq buttons directly. The inflate and bind overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which hand
 * R.layout.fragment_backup to ViewDataBinding.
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

public abstract class FragmentBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final Button backup;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button faq;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordExpire;

  @NonNull
  public final Button share;

  /**
   * Each argument is stored once in a final field, so every field refers to the same view for the
   * life of the binding; _localFieldCount goes to the base class, which sizes its observer slots
   * by it.
   */
  protected FragmentBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, Button backup, EditText code, Button faq, TextView headerText,
      PeriodColorHeaderLayout homeHeader, EditText password, TextView passwordExpire, Button share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backup = backup;
    this.code = code;
    this.faq = faq;
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.password = password;
    this.passwordExpire = passwordExpire;
    this.share = share;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackupBinding>inflateInternal(inflater, R.layout.fragment_backup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no layout parameters from one until it
   * is added to a container.
   */
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackupBinding>inflateInternal(inflater, R.layout.fragment_backup, null, false, component);
  }

  /**
   * The view must come from fragment_backup, since the lookup at the end of this chain is done
   * against that layout id.
   */
  public static FragmentBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.fragment_backup, whose concrete
    // binding extends this class.
    return (FragmentBackupBinding)bind(component, view, R.layout.fragment_backup);
  }
}
