/*
 * Declares the abstract binding type for the present screen layout. It exposes header text, a
 * PeriodColorHeaderLayout header, a ComposeView for the inner content and a left button text view,
 * all set once in the constructor. It has no bindable variables. The static inflate and bind
 * overloads all resolve to R.layout.fragment_present. They differ only in the parent, whether to
 * attach, and which binding component to use; the overloads without a component take
 * DataBindingUtil's default.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentPresentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  /**
   * A ComposeView gets its UI through setContent rather than through this binding's expressions.
   */
  @NonNull
  public final ComposeView innerContent;

  @NonNull
  public final TextView leftButton;

  /**
   * _localFieldCount is passed through to the base class, which uses it to size its table of
   * observed fields.
   */
  protected FragmentPresentBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final TextView headerText,
      @NonNull final PeriodColorHeaderLayout homeHeader, @NonNull final ComposeView innerContent,
      @NonNull final TextView leftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.innerContent = innerContent;
    this.leftButton = leftButton;
  }

  @NonNull
  public static FragmentPresentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPresentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot false, root may still supply layout params, but the view is not added to
    // it.
    return ViewDataBinding.<FragmentPresentBinding>inflateInternal(inflater, R.layout.fragment_present, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPresentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPresentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller adds the returned root view.
    return ViewDataBinding.<FragmentPresentBinding>inflateInternal(inflater, R.layout.fragment_present, null, false, bindingComponent);
  }

  public static FragmentPresentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresentBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (FragmentPresentBinding)bind(bindingComponent, view, R.layout.fragment_present);
  }
}
