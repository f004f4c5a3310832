/*
 * Exposes the views of the re_fragment_first_screen_selection layout as final fields: a
 * PeriodColorHeaderLayout with its header text, a message text, two image buttons, two text views
 * named as buttons and a LinearLayout. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout and either a given or the default component,
 * and bind attaches to an already inflated tree the same way. No bindable variable is declared, so
 * any content or click handling is applied by callers through these fields.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class ReFragmentFirstScreenSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * Typed as the app's PeriodColorHeaderLayout rather than a plain view, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton selectSupportImage;

  @NonNull
  public final ImageButton selectTopImage;

  @NonNull
  public final TextView selectionButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView topMessageText;

  /**
   * Stores the eight views as passed; ViewDataBinding keeps the root, component and observed-field
   * count.
   */
  protected ReFragmentFirstScreenSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, PeriodColorHeaderLayout homeHeader,
      LinearLayout linearLayout, ImageButton selectSupportImage, ImageButton selectTopImage,
      TextView selectionButton, TextView skipButton, TextView topMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.homeHeader = homeHeader;
    this.linearLayout = linearLayout;
    this.selectSupportImage = selectSupportImage;
    this.selectTopImage = selectTopImage;
    this.selectionButton = selectionButton;
    this.skipButton = skipButton;
    this.topMessageText = topMessageText;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or root only supplies its
   * layout parameters.
   */
  @NonNull
  public static ReFragmentFirstScreenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentFirstScreenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReFragmentFirstScreenSelectionBinding>inflateInternal(inflater, R.layout.re_fragment_first_screen_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is unattached until the caller
   * adds it.
   */
  @NonNull
  public static ReFragmentFirstScreenSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentFirstScreenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReFragmentFirstScreenSelectionBinding>inflateInternal(inflater, R.layout.re_fragment_first_screen_selection, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated re_fragment_first_screen_selection
   * tree; the default component is used.
   */
  public static ReFragmentFirstScreenSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentFirstScreenSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReFragmentFirstScreenSelectionBinding)bind(component, view, R.layout.re_fragment_first_screen_selection);
  }
}
