/*
 * Holds typed references to the views of the unit-selection screen: a colored header with back and
 * right-hand buttons, an editable unit field with a clear icon inside its own container, and a
 * RecyclerView. The abstract class stores only these references and offers static factories. The
 * data binding library inflates or binds R.layout.fragment_select_unit and creates the concrete
 * subclass, which passes the views to the protected constructor. Factories without a component
 * argument fetch the default binding component and forward to their deprecated siblings.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentSelectUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText editUnit;

  @NonNull
  public final LinearLayout editUnitArea;

  @NonNull
  public final PeriodColorHeaderLayout homeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightButton;

  /**
   * The arguments are assigned in declaration order with no checks; the subclass must supply them
   * in this order, since several share a type and a swap would not fail.
   */
  protected FragmentSelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ImageView clearBtn, EditText editUnit, LinearLayout editUnitArea,
      PeriodColorHeaderLayout homeHeader, RecyclerView recyclerView, TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearBtn = clearBtn;
    this.editUnit = editUnit;
    this.editUnitArea = editUnitArea;
    this.homeHeader = homeHeader;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
  }

  @NonNull
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed for the whole app; the next overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, which must then be non-null; false
    // returns it detached.
    return ViewDataBinding.<FragmentSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_select_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so layout params from the XML root are not applied until
    // the caller places it in a container.
    return ViewDataBinding.<FragmentSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_select_unit, null, false, component);
  }

  public static FragmentSelectUnitBinding bind(@NonNull View view) {
    // Fetches the default component so both bind paths reach the library the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_select_unit layout; the cast assumes the
    // library built the binding for that layout id.
    return (FragmentSelectUnitBinding)bind(component, view, R.layout.fragment_select_unit);
  }
}
