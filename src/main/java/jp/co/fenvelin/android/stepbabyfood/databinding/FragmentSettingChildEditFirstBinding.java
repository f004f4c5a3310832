/*
 * Abstract binding for layout fragment_setting_child_edit_first. It exposes that layout's views,
 * including a description text, as final fields and holds three bindable values (birthday, child
 * data and period) whose setters the concrete subclass implements. This layout has no deletable
 * flag, delete button or progress views. The static inflate methods build the view hierarchy from
 * that layout, bind attaches to a view already inflated from it, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Each getter returns what its setter last
 * stored, or null before any call.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentSettingChildEditFirstBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views the subclass maps out of the
   * layout.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText editBirthday;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPeriod;

  @NonNull
  public final TextView editPeriodBackground;

  @NonNull
  public final PeriodColorHeaderLayout periodColorHeader;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView sectionTitleBirthday;

  @NonNull
  public final TextView sectionTitleName;

  @NonNull
  public final TextView sectionTitlePeriod;

  /**
   * Protected so the subclass setters can store the values the getters return.
   */
  @Bindable
  protected String mBirthday;

  @Bindable
  protected ChildrenTemp mChildData;

  @Bindable
  protected String mPeriod;

  /**
   * The views are stored in parameter order into the fields of the same name. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentSettingChildEditFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, TextView description, EditText editBirthday,
      EditText editName, EditText editPeriod, TextView editPeriodBackground,
      PeriodColorHeaderLayout periodColorHeader, TextView saveButton, TextView sectionTitleBirthday,
      TextView sectionTitleName, TextView sectionTitlePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.description = description;
    this.editBirthday = editBirthday;
    this.editName = editName;
    this.editPeriod = editPeriod;
    this.editPeriodBackground = editPeriodBackground;
    this.periodColorHeader = periodColorHeader;
    this.saveButton = saveButton;
    this.sectionTitleBirthday = sectionTitleBirthday;
    this.sectionTitleName = sectionTitleName;
    this.sectionTitlePeriod = sectionTitlePeriod;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setBirthday(@Nullable String birthday);

  @Nullable
  public String getBirthday() {
    return mBirthday;
  }

  public abstract void setChildData(@Nullable ChildrenTemp childData);

  @Nullable
  public ChildrenTemp getChildData() {
    return mChildData;
  }

  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    return mPeriod;
  }

  /**
   * root and attachToRoot decide whether the new hierarchy is added to a parent.
   */
  @NonNull
  public static FragmentSettingChildEditFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting_child_edit_first and returns the binding
    // typed to this class.
    return ViewDataBinding.<FragmentSettingChildEditFirstBinding>inflateInternal(inflater, R.layout.fragment_setting_child_edit_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingChildEditFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is unattached.
    return ViewDataBinding.<FragmentSettingChildEditFirstBinding>inflateInternal(inflater, R.layout.fragment_setting_child_edit_first, null, false, component);
  }

  @NonNull
  public static FragmentSettingChildEditFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_setting_child_edit_first.
    return (FragmentSettingChildEditFirstBinding)bind(component, view, R.layout.fragment_setting_child_edit_first);
  }
}
