/*
 * Abstract binding for layout fragment_setting_child_edit. It exposes the layout's views as final
 * fields and holds four bindable values: birthday, child data, period and a deletable flag. Their
 * setters are left to the concrete subclass, which writes the values into the views. The static
 * inflate methods build the view hierarchy from that layout and return its binding, and bind
 * attaches a binding to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Each getter returns the value
 * last stored by its setter, or null before any call.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentSettingChildEditBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass maps out of
   * the layout, and being final are never replaced.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView deleteButton;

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
  public final ProgressBar progressBar;

  @NonNull
  public final View progressBarBackground;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView sectionTitleBirthday;

  @NonNull
  public final TextView sectionTitleName;

  @NonNull
  public final TextView sectionTitlePeriod;

  /**
   * The bindable values are protected so the subclass setters can store them. The getters below
   * read the same fields.
   */
  @Bindable
  protected String mBirthday;

  @Bindable
  protected ChildrenTemp mChildData;

  @Bindable
  protected String mPeriod;

  /**
   * Boxed, so it can be null. The implementation unboxes null as false, which hides the delete
   * button.
   */
  @Bindable
  protected Boolean mIsDeletable;

  /**
   * The views arrive in parameter order, and each is stored in the field of the same name.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentSettingChildEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView deleteButton, EditText editBirthday, EditText editName,
      EditText editPeriod, TextView editPeriodBackground, PeriodColorHeaderLayout periodColorHeader,
      ProgressBar progressBar, View progressBarBackground, TextView saveButton,
      TextView sectionTitleBirthday, TextView sectionTitleName, TextView sectionTitlePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.editBirthday = editBirthday;
    this.editName = editName;
    this.editPeriod = editPeriod;
    this.editPeriodBackground = editPeriodBackground;
    this.periodColorHeader = periodColorHeader;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.saveButton = saveButton;
    this.sectionTitleBirthday = sectionTitleBirthday;
    this.sectionTitleName = sectionTitleName;
    this.sectionTitlePeriod = sectionTitlePeriod;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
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

  public abstract void setIsDeletable(@Nullable Boolean isDeletable);

  @Nullable
  public Boolean getIsDeletable() {
    return mIsDeletable;
  }

  /**
   * Inflates with an optional parent. attachToRoot decides whether the new hierarchy is added to
   * root.
   */
  @NonNull
  public static FragmentSettingChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting_child_edit and returns the binding typed
    // to this class.
    return ViewDataBinding.<FragmentSettingChildEditBinding>inflateInternal(inflater, R.layout.fragment_setting_child_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingChildEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentSettingChildEditBinding>inflateInternal(inflater, R.layout.fragment_setting_child_edit, null, false, component);
  }

  @NonNull
  public static FragmentSettingChildEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting_child_edit, whose id is passed
    // to bind.
    return (FragmentSettingChildEditBinding)bind(component, view, R.layout.fragment_setting_child_edit);
  }
}
