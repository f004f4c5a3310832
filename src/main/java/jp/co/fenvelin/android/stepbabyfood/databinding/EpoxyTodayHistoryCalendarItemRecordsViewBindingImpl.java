/*
 * Pushes nine bound values (a color, memo text, a date number, a stamp, week and time text, two
 * flags and a click listener) into the views of one history record row. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. Bit 0x200
 * marks a full refresh: invalidateAll sets it, and every check mask includes it, so the first pass
 * after construction writes every view. The setters and the rebind pass share mDirtyFlags, so each
 * read or write of it happens inside synchronized(this).
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EpoxyTodayHistoryCalendarItemRecordsViewBindingImpl extends EpoxyTodayHistoryCalendarItemRecordsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound in this row.
        sIncludes = null;
        // Only child_stamp_layout is looked up by id here, so mapBindings places it in slot 11 of
        // the bindings array, next to the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child_stamp_layout, 11);
    }
    /**
     * These views are reached by slot only and are not exposed. Slot 0 is the root, 2 and 3 take
     * the formatted date and week, and 4 and 5 both show the time.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public EpoxyTodayHistoryCalendarItemRecordsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, so slots run from 0 to 11, with slot 11 being the
        // id-mapped child_stamp_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EpoxyTodayHistoryCalendarItemRecordsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are watched. The slots are listed
        // in the order of the base constructor's parameters, not in slot order, so this list must
        // follow that parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The tags on the bound views are cleared after mapBindings has used them to fill the
        // slots; setRootTag then tags the root with this binding.
        this.babyStep.setTag(null);
        this.childStamp.setTag(null);
        this.dateLayout.setTag(null);
        this.foodList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.memo.setTag(null);
        this.tapArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them, because 0x200 alone
                // is enough: every mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it belongs to one variable or is the full-refresh bit, means
            // the views still lag behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its numeric variable id to the matching setter, for example id 22 to
        // setMemo and id 7 to setDate. Values for the int setters are cast to Integer and then
        // unboxed. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setBabyStepColor((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setMemo((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setDate((java.lang.Integer) variable);
        }
        else if (51 == variableId) {
            setStamp((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setWeek((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsTopView((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setOnUpdateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setShowFoodList((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the color. Every setter below follows the same order: store the value, set its
     * bit (0x2 memo, 0x4 date, 0x8 stamp, 0x10 week, 0x20 isTopView, 0x40 listener, 0x80
     * showFoodList, 0x100 time), notify the property id, then request a rebind. The value is
     * stored before the bit is set, so a pass that sees the bit also reads the new value.
     */
    public void setBabyStepColor(int BabyStepColor) {
        this.mBabyStepColor = BabyStepColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMemo(@Nullable String Memo) {
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setDate(int Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStamp(int Stamp) {
        this.mStamp = Stamp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setWeek(@Nullable String Week) {
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsTopView(@Nullable Boolean IsTopView) {
        this.mIsTopView = IsTopView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setOnUpdateClickListener(@Nullable android.view.View.OnClickListener OnUpdateClickListener) {
        this.mOnUpdateClickListener = OnUpdateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setShowFoodList(@Nullable Boolean ShowFoodList) {
        this.mShowFoodList = ShowFoodList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock. A setter that runs during this
        // pass sets a fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, and everything below works from these copies.
        int babyStepColor = mBabyStepColor;
        java.lang.String memo = mMemo;
        int date = mDate;
        int stamp = mStamp;
        java.lang.String week = mWeek;
        java.lang.Boolean isTopView = mIsTopView;
        android.view.View.OnClickListener onUpdateClickListener = mOnUpdateClickListener;
        java.lang.Boolean showFoodList = mShowFoodList;
        java.lang.String time = mTime;

        int androidxDatabindingViewDataBindingSafeUnboxIsTopViewViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTopView = false;
        int memoIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String mboundView2StringTodayHistoryListDateTextDate = null;
        java.lang.String mboundView3StringTodayHistoryListWeekTextWeek = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowFoodListViewVISIBLE0 = 0;
        boolean memoIsEmpty = false;
        android.graphics.drawable.Drawable convertersConvertColorToDrawableBabyStepColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFoodList = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsTopViewViewGONEViewVISIBLE = 0;


        // A null memo leaves memoIsEmpty false, so the memo view stays VISIBLE; only an empty
        // string hides it. For example, setMemo("") gives dirtyFlags 0x2, 0x2 & 0x202 is nonzero,
        // memoIsEmpty becomes true, and the memo view turns GONE.
        if ((dirtyFlags & 0x202L) != 0) {



                if (memo != null) {
                    // read memo.isEmpty()
                    memoIsEmpty = memo.isEmpty();
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(memoIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read memo.isEmpty() ? View.GONE : View.VISIBLE
                memoIsEmptyViewGONEViewVISIBLE = ((memoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The date int is passed as the format argument of the today_history_list_date_text
        // resource, looked up through mboundView2's resources.
        if ((dirtyFlags & 0x204L) != 0) {



                // read @string/today_history_list_date_text
                mboundView2StringTodayHistoryListDateTextDate = mboundView2.getResources().getString(R.string.today_history_list_date_text, date);
        }
        // The week string fills the today_history_list_week_text resource in the same way, and a
        // null week is passed to the formatter as it is.
        if ((dirtyFlags & 0x210L) != 0) {



                // read @string/today_history_list_week_text
                mboundView3StringTodayHistoryListWeekTextWeek = mboundView3.getResources().getString(R.string.today_history_list_week_text, week);
        }
        // safeUnbox turns a null isTopView into false. When it is true, dateLayout is VISIBLE and
        // mboundView5 is GONE. When it is false or null, dateLayout is INVISIBLE but keeps its
        // space, and mboundView5 is VISIBLE.
        if ((dirtyFlags & 0x220L) != 0) {



                // read isTopView == null ? false : isTopView
                androidxDatabindingViewDataBindingSafeUnboxIsTopView = androidx.databinding.ViewDataBinding.safeUnbox(isTopView);
            if((dirtyFlags & 0x220L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTopView) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read isTopView == null ? false : isTopView ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsTopViewViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsTopView) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isTopView == null ? false : isTopView ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsTopViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsTopView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null or false showFoodList hides foodList completely with GONE; only true shows it.
        if ((dirtyFlags & 0x280L) != 0) {



                // read showFoodList == null ? false : showFoodList
                androidxDatabindingViewDataBindingSafeUnboxShowFoodList = androidx.databinding.ViewDataBinding.safeUnbox(showFoodList);
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowFoodList) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read showFoodList == null ? false : showFoodList ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowFoodListViewVISIBLE0 = ((androidxDatabindingViewDataBindingSafeUnboxShowFoodList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The int color is turned into a drawable only when the color bit or the full-refresh bit
        // is set, and the same mask then applies it as babyStep's background.
        if ((dirtyFlags & 0x201L) != 0) {
                // read androidx.databinding.adapters.Converters.convertColorToDrawable(babyStepColor)
                convertersConvertColorToDrawableBabyStepColor = androidx.databinding.adapters.Converters.convertColorToDrawable(babyStepColor);
        }

        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.babyStep, convertersConvertColorToDrawableBabyStepColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            jp.lornelio.utilities.BindingAdapter.setHistoryStamp(this.childStamp, stamp);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.dateLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTopViewViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTopViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.foodList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFoodListViewVISIBLE0);
        }
        // The same listener goes on both the root and tapArea, so a tap on either runs it; a null
        // listener clears both.
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setOnClickListener(onUpdateClickListener);
            this.tapArea.setOnClickListener(onUpdateClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2StringTodayHistoryListDateTextDate);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3StringTodayHistoryListWeekTextWeek);
        }
        // Both time views get the same text whenever time changes. Which one is seen depends on
        // isTopView above, because mboundView5 is GONE on the top view.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, time);
        }
        // The text and the visibility are set under the same mask, so the memo view's visibility
        // always matches its current text.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memo, memo);
            this.memo.setVisibility(memoIsEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * This starts with every bit set, and the constructor's invalidateAll then narrows it to
     * 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
