/*
 * Binds the today-history screen's views to four inputs: an empty-state flag, a calendar-mode
 * flag, and a selected year and month. Each setter stores its value, sets its own dirty bit and
 * asks for a rebind. executeBindings later takes a snapshot of the bits, derives visibilities, the
 * display-change icon and the date text, and then writes only the views whose inputs changed. The
 * mDirtyFlags field is the state shared between the setters and the bind pass, and every read or
 * write of it holds the instance lock.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Holds the bound views that the parent class does not expose: the root layout, the display-change
 * icon and the empty-state image.
 */
public class FragmentTodayHistoryBindingImpl extends FragmentTodayHistoryBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array; slots 0 to 7 hold the views that are
     * located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_back, 8);
        sViewsWithIds.put(R.id.calendar_next, 9);
        sViewsWithIds.put(R.id.display_change_layout, 10);
        sViewsWithIds.put(R.id.calendar_base, 11);
        sViewsWithIds.put(R.id.record_button, 12);
        sViewsWithIds.put(R.id.calendarTooltip, 13);
        sViewsWithIds.put(R.id.tvToolTip, 14);
        sViewsWithIds.put(R.id.limitation_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentTodayHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, and it must cover every index that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTodayHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means there are no observable local fields, which matches
        // onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView) bindings[15]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to locate these views once the views are captured.
        this.calendarDateText.setTag(null);
        this.calendarDisplayLayout.setTag(null);
        this.calendarItemRecordsView.setTag(null);
        this.calendarView.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that every view gets its state before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh, and every mask in executeBindings includes it, so
                // each branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            // Casting Object to int unboxes an Integer, so a null here throws NullPointerException
            // and any other type throws ClassCastException.
            setSelectedYear((int) variable);
        }
        else if (43 == variableId) {
            setShowCalendar((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setSelectedMonth((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSelectedYear(int SelectedYear) {
        this.mSelectedYear = SelectedYear;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowCalendar(@Nullable java.lang.Boolean ShowCalendar) {
        this.mShowCalendar = ShowCalendar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSelectedMonth(int SelectedMonth) {
        this.mSelectedMonth = SelectedMonth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a setter called during this pass
        // marks a new change rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        int selectedYear = mSelectedYear;
        java.lang.Boolean showCalendar = mShowCalendar;
        int selectedMonth = mSelectedMonth;
        boolean showEmptyBoolean = false;
        boolean showCalendarBoolean = false;
        boolean emptyWithoutCalendar = false;
        boolean hideList = true;
        java.lang.String calendarDateString = null;
        Drawable displayChangeDrawable = null;
        int calendarVisibility = 0;
        int listVisibility = 0;
        int emptyVisibility = 0;

        // 0x15 is showEmpty, showCalendar or a full refresh; a null Boolean unboxes to false.
        if ((dirtyFlags & 0x15L) != 0) {
            // read showEmpty
            showEmptyBoolean = ViewDataBinding.safeUnbox(showEmpty);
            if (showEmptyBoolean) {
                    // Derived bits: 0x40 and 0x100 mean empty, 0x20 and 0x80 mean not empty;
                    // exactly one of 0x100 and 0x20 is set, so the 0x120 block below always runs
                    // after this one.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x1a is year, month or a full refresh; the text resource is formatted with the year and
        // then the month.
        if ((dirtyFlags & 0x1aL) != 0) {
            calendarDateString = calendarDateText.getResources().getString(
                    R.string.today_history_calendar_date_text, selectedYear, selectedMonth);
        }
        // 0x14 is showCalendar or a full refresh; this drives the icon and the visibility of the
        // three calendar views.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showCalendar
            showCalendarBoolean = ViewDataBinding.safeUnbox(showCalendar);
            if (showCalendarBoolean) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            // In calendar mode the icon is list_calendar, and in list mode it is list.
            displayChangeDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                    showCalendarBoolean ? R.drawable.list_calendar : R.drawable.list);
            calendarVisibility = showCalendarBoolean ? View.VISIBLE : View.GONE;
        }
        // Reads showCalendar again because the block above is skipped when only showEmpty changed,
        // and without this read showCalendarBoolean would stay at its default of false.
        if ((dirtyFlags & 0x120L) != 0) {
            // read showCalendar
            showCalendarBoolean = ViewDataBinding.safeUnbox(showCalendar);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showCalendarBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x100 is set only when showEmpty is true, so emptyWithoutCalendar otherwise keeps
            // its default of false.
            if ((dirtyFlags & 0x100L) != 0) {
                emptyWithoutCalendar = !showCalendarBoolean;
            }
        }
        // Example: empty=true and calendar=false gives the list GONE and the empty image VISIBLE;
        // empty=false and calendar=false gives the list VISIBLE and the image GONE; empty=true and
        // calendar=true hides both.
        if ((dirtyFlags & 0x15L) != 0) {
            // the list is hidden while empty or in calendar mode
            hideList = showEmptyBoolean ? true : showCalendarBoolean;
            // the empty image shows only while empty and in list mode
            emptyWithoutCalendar = showEmptyBoolean ? emptyWithoutCalendar : false;
            dirtyFlags |= hideList ? 0x10000L : 0x8000L;
            dirtyFlags |= emptyWithoutCalendar ? 0x1000L : 0x800L;
            listVisibility = hideList ? View.GONE : View.VISIBLE;
            emptyVisibility = emptyWithoutCalendar ? View.VISIBLE : View.GONE;
        }
        // Each write below uses the same mask that computed its value, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.calendarDateText, calendarDateString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.calendarDisplayLayout.setVisibility(calendarVisibility);
            this.calendarItemRecordsView.setVisibility(calendarVisibility);
            this.calendarView.setVisibility(calendarVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, displayChangeDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.listView.setVisibility(listVisibility);
            this.mboundView7.setVisibility(emptyVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
