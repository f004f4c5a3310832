/*
 * Concrete binding for the empty calendar layout that turns the three variables into view state.
 * The day number is formatted into dateText, the weekday string into dayOfWeek, and the listener
 * is set on the root ConstraintLayout. Each setter stores its value, sets its bit in mDirtyFlags
 * under the instance lock, notifies observers and requests a rebind. executeBindings later takes
 * and clears all flags at once, then updates only the views whose own bit or the full-rebind bit
 * is set.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EpoxyTodayHistoryCalendarEmptyViewBindingImpl extends EpoxyTodayHistoryCalendarEmptyViewBinding {

  /**
   * Both static tables stay null and are passed to mapBindings, which returns the three views used
   * by the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // outstanding changes: 0x1 date, 0x2 onClickListener, 0x4 week, 0x8 full rebind
  private long mDirtyFlags = -1L;

  public EpoxyTodayHistoryCalendarEmptyViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of three views, read by the private constructor as index 0 for
    // the root ConstraintLayout, 1 for dateText and 2 for dayOfWeek.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EpoxyTodayHistoryCalendarEmptyViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.dateText.setTag(null);
    this.dayOfWeek.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, and every mask tested in executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches on the same numeric ids that the setters pass to notifyPropertyChanged. An unknown
   * id returns false and changes nothing. For id 6, a null value fails the unboxing cast to int.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setDate((int) variable);
    }
    else if (14 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (27 == variableId) {
      setWeek((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(int Date) {
    this.mDate = Date;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the flags under
      // that same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setWeek(@Nullable String Week) {
    this.mWeek = Week;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags atomically, so a setter that runs during this pass marks its
    // bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dateTextAndroidStringTodayHistoryListDateTextMDate = null;
    int mDate = 0;
    java.lang.String dayOfWeekAndroidStringTodayHistoryListWeekTextMWeek = null;
    android.view.View.OnClickListener mOnClickListener = null;
    java.lang.String mWeek = null;
    android.content.res.Resources dayOfWeekAndroidStringTodayHistoryListWeekTextResources = null;
    android.content.res.Resources dateTextAndroidStringTodayHistoryListDateTextResources = null;

    mDate = this.mDate;
    mOnClickListener = this.mOnClickListener;
    mWeek = this.mWeek;

    // Mask 0x9 means the date bit or full rebind. For example, after only setWeek the flags are
    // 0x4, so 0x4 & 0x9 is 0 and dateText is left alone, while 0x4 & 0xc is nonzero and dayOfWeek
    // is updated.
    if ((dirtyFlags & 0x9L) != 0) {
        dateTextAndroidStringTodayHistoryListDateTextResources = dateText.getResources();
        // The day number is substituted as a format argument into the string resource.
        dateTextAndroidStringTodayHistoryListDateTextMDate = dateTextAndroidStringTodayHistoryListDateTextResources.getString(R.string.today_history_list_date_text, mDate);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        dayOfWeekAndroidStringTodayHistoryListWeekTextResources = dayOfWeek.getResources();
        dayOfWeekAndroidStringTodayHistoryListWeekTextMWeek = dayOfWeekAndroidStringTodayHistoryListWeekTextResources.getString(R.string.today_history_list_week_text, mWeek);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringTodayHistoryListDateTextMDate);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek, dayOfWeekAndroidStringTodayHistoryListWeekTextMWeek);
    }
    // Mask 0xa means the listener bit or full rebind, and a null listener is passed through
    // unchanged.
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView0.setOnClickListener(mOnClickListener);
    }
  }
}
