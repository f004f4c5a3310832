/*
 * Base binding for the child-edit form, holding typed references to its views. The views are a
 * colored header with back, save and delete controls, and three labeled text inputs for name,
 * birthday and period, each with its section title. It also holds a progress bar over a background
 * view. Besides the views, it keeps four bindable values: a child record, birthday and period
 * strings, and a nullable deletable flag. Their getters are implemented here, while the setters
 * are abstract, so storing a value and refreshing the views is up to the concrete subclass. The
 * static factories inflate or bind R.layout.fragment_setting_child_edit_base through the data
 * binding library.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;

public abstract class FragmentSettingChildEditBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText editBirthday;

  @NonNull
  public final TextInputLayout editBirthdayLayout;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputLayout editNameLayout;

  @NonNull
  public final TextInputEditText editPeriod;

  @NonNull
  public final TextInputLayout editPeriodLayout;

  @NonNull
  public final PeriodColorHeaderLayout periodColorHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View because only its visibility or bounds are used, with no widget-specific
   * API.
   */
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
   * The child record shown in the form; it stays null until a subclass setter assigns it, and
   * getChildData returns it as is.
   */
  @Bindable
  protected ChildrenTemp mChildData;

  /**
   * Birthday as a string, kept apart from mChildData so the form can show a value without writing
   * it into the record.
   */
  @Bindable
  protected String mBirthday;

  @Bindable
  protected String mPeriod;

  /**
   * Boxed so that null stays distinct from false; a caller that unboxes it must check for null
   * first.
   */
  @Bindable
  protected Boolean mIsDeletable;

  /**
   * Only the view references are set here; the four bindable fields start null and remain so until
   * their setters run.
   */
  protected FragmentSettingChildEditBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, TextView deleteButton, TextView description,
      TextInputEditText editBirthday, TextInputLayout editBirthdayLayout,
      TextInputEditText editName, TextInputLayout editNameLayout, TextInputEditText editPeriod,
      TextInputLayout editPeriodLayout, PeriodColorHeaderLayout periodColorHeader,
      ProgressBar progressBar, View progressBarBackground, TextView saveButton,
      TextView sectionTitleBirthday, TextView sectionTitleName, TextView sectionTitlePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.description = description;
    this.editBirthday = editBirthday;
    this.editBirthdayLayout = editBirthdayLayout;
    this.editName = editName;
    this.editNameLayout = editNameLayout;
    this.editPeriod = editPeriod;
    this.editPeriodLayout = editPeriodLayout;
    this.periodColorHeader = periodColorHeader;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.saveButton = saveButton;
    this.sectionTitleBirthday = sectionTitleBirthday;
    this.sectionTitleName = sectionTitleName;
    this.sectionTitlePeriod = sectionTitlePeriod;
  }

  /**
   * Abstract so the subclass decides how the value is stored and which views it marks for
   * rebinding.
   */
  public abstract void setChildData(@Nullable ChildrenTemp childData);

  /**
   * Returns the last value a subclass setter placed in mChildData, or null if none has been set.
   */
  @Nullable
  public ChildrenTemp getChildData() {
    return mChildData;
  }

  /**
   * Takes a nullable string; the subclass decides how null is shown in the birthday input.
   */
  public abstract void setBirthday(@Nullable String birthday);

  @Nullable
  public String getBirthday() {
    // Returns mBirthday without copying or formatting; it may be null.
    return mBirthday;
  }

  /**
   * Subclass setters handle storing the period and triggering any view refresh.
   */
  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    // Returns mPeriod as stored, or null before any assignment.
    return mPeriod;
  }

  /**
   * Accepts null as a third state besides true and false.
   */
  public abstract void setIsDeletable(@Nullable Boolean isDeletable);

  @Nullable
  public Boolean getIsDeletable() {
    // May return null; unboxing it directly into a boolean would throw a NullPointerException.
    return mIsDeletable;
  }

  @NonNull
  public static FragmentSettingChildEditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the app-wide default component, which may be null, and passes it on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the inflated layout; otherwise
    // the result is returned detached.
    return ViewDataBinding.<FragmentSettingChildEditBaseBinding>inflateInternal(inflater, R.layout.fragment_setting_child_edit_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingChildEditBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingChildEditBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must place it in a container.
    return ViewDataBinding.<FragmentSettingChildEditBaseBinding>inflateInternal(inflater, R.layout.fragment_setting_child_edit_base, null, false, component);
  }

  public static FragmentSettingChildEditBaseBinding bind(@NonNull View view) {
    // Resolves the default component first, so both bind paths reach the library the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingChildEditBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_setting_child_edit_base layout; the cast
    // assumes the binding built for that layout id.
    return (FragmentSettingChildEditBaseBinding)bind(component, view, R.layout.fragment_setting_child_edit_base);
  }
}
