/*
 * Binds one calendar history row: ten values set through typed setters fill its date and week
 * texts, two time texts, memo, colour strip, stamp image, food list visibility and two click
 * targets. Each setter stores its value, raises one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose mask overlaps
 * them. invalidateAll raises a bit that every mask contains, so the pass started from the
 * constructor writes every view. An empty memo, isTopView and showFoodList decide which views are
 * hidden.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Values live in inherited fields (mMemo, mDate and the rest) and are read only inside
 * executeBindings, so a setter changes the screen only when that pass runs.
 */
public class EpoxyTodayHistoryCalendarViewBindingImpl extends EpoxyTodayHistoryCalendarViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the id table below is the only extra lookup
        // mapBindings needs.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id child_stamp_layout in slot 11 of the bindings array; that slot
        // is handed to the superclass as a LinearLayout and has no expression of its own here.
        sViewsWithIds.put(R.id.child_stamp_layout, 11);
    }
    // views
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

    public EpoxyTodayHistoryCalendarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 views under root into slots 0 to 11. Slots 0, 2, 3, 4 and 5 become this
        // class's own fields, and the rest go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EpoxyTodayHistoryCalendarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven slots must follow the superclass constructor's parameter order (9, 6, 11, 1,
        // 7, 8, 10). The 0 is the number of observable fields, which matches onFieldChange
        // ignoring every change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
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
        // Associates this binding with root so it can later be looked up from the view.
        setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-invalidate bit 0x400 alone is enough, since
                // every mask in executeBindings includes it; this also replaces the field's
                // initial all-ones value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the all-invalidate bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to its typed setter and returns false for any unlisted id,
     * leaving state untouched. Ids 1, 6 and 24 are cast to int, so a null for them throws
     * NullPointerException; the other ids accept null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBabyStepColor((int) variable);
        }
        else if (13 == variableId) {
            setMemo((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setDate((int) variable);
        }
        else if (15 == variableId) {
            setOnNewClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setStamp((int) variable);
        }
        else if (27 == variableId) {
            setWeek((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setIsTopView((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setOnUpdateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setShowFoodList((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, raise its bit under the lock so a
     * running pass cannot clear it halfway, notify observers of that property id, then request a
     * rebind. Bits from several setter calls made before the pass are applied together.
     */
    @Override
    public void setBabyStepColor(int BabyStepColor) {
        this.mBabyStepColor = BabyStepColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMemo(@Nullable java.lang.String Memo) {
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDate(int Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnNewClickListener(@Nullable android.view.View.OnClickListener OnNewClickListener) {
        this.mOnNewClickListener = OnNewClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setStamp(int Stamp) {
        this.mStamp = Stamp;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setWeek(@Nullable java.lang.String Week) {
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsTopView(@Nullable java.lang.Boolean IsTopView) {
        this.mIsTopView = IsTopView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnUpdateClickListener(@Nullable android.view.View.OnClickListener OnUpdateClickListener) {
        this.mOnUpdateClickListener = OnUpdateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowFoodList(@Nullable java.lang.Boolean ShowFoodList) {
        this.mShowFoodList = ShowFoodList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks work; only setters and invalidateAll
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter racing with this pass
            // therefore raises a fresh bit and gets another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsTopViewVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowFoodListBooleanVisibility = 0;
        // Each field is read once after the snapshot, so every view in this pass is written from
        // the same reading of each value.
        int babyStepColor = mBabyStepColor;
        java.lang.String memo = mMemo;
        int date = mDate;
        android.view.View.OnClickListener onNewClickListener = mOnNewClickListener;
        int stamp = mStamp;
        java.lang.String week = mWeek;
        java.lang.Boolean isTopView = mIsTopView;
        android.view.View.OnClickListener onUpdateClickListener = mOnUpdateClickListener;
        java.lang.Boolean showFoodList = mShowFoodList;
        java.lang.String time = mTime;

        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemoDateLayoutMboundView2AndroidStringTodayHistoryListDateTextDate = null;
        boolean memoIsEmpty = false;
        int memoIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemoDateLayoutMboundView3AndroidStringTodayHistoryListWeekTextWeek = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTopView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFoodListBoolean = false;
        int dateLayoutJavaLangObjectNullMboundView5VISIBLEGONE = 0;

        // Mask 0x402 is the memo bit 0x2 plus the all-invalidate bit 0x400; each block below pairs
        // one variable's bit with 0x400 in the same way.
        if ((dirtyFlags & 0x402L) != 0) {



                // A null memo leaves memoIsEmpty false, so the memo view stays VISIBLE with null
                // text; only a zero-length string hides it with GONE.
                if (memo != null) {
                    // read memo.isEmpty()
                    memoIsEmpty = memo.isEmpty();
                }
            if((dirtyFlags & 0x402L) != 0) {
                if(memoIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read memo.isEmpty() ? View.GONE : View.VISIBLE
                memoIsEmptyViewGONEViewVISIBLE = ((memoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // getString passes date as the format argument of the template, so date 3 yields that
        // template filled with 3.
        if ((dirtyFlags & 0x404L) != 0) {



                // read @string/today_history_list_date_text
                androidxDatabindingViewDataBindingSafeUnboxMemoDateLayoutMboundView2AndroidStringTodayHistoryListDateTextDate = mboundView2.getResources().getString(R.string.today_history_list_date_text, date);
        }
        if ((dirtyFlags & 0x420L) != 0) {



                // read @string/today_history_list_week_text
                androidxDatabindingViewDataBindingSafeUnboxMemoDateLayoutMboundView3AndroidStringTodayHistoryListWeekTextWeek = mboundView3.getResources().getString(R.string.today_history_list_week_text, week);
        }
        // safeUnbox turns a null into false. True gives dateLayout VISIBLE and mboundView5 GONE.
        // False or null gives dateLayout INVISIBLE, which still takes space, and mboundView5
        // VISIBLE, so only one of the two is visible at a time.
        if ((dirtyFlags & 0x440L) != 0) {


                // read safeUnbox(isTopView)
                androidxDatabindingViewDataBindingSafeUnboxIsTopView = androidx.databinding.ViewDataBinding.safeUnbox(isTopView);
            if((dirtyFlags & 0x440L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTopView) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (safeUnbox(isTopView)) ? (View.VISIBLE) : (View.INVISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxIsTopViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsTopView) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (safeUnbox(isTopView)) ? (View.GONE) : (View.VISIBLE)
                dateLayoutJavaLangObjectNullMboundView5VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsTopView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // True gives foodList VISIBLE; false or null gives GONE, which frees its space.
        if ((dirtyFlags & 0x500L) != 0) {

                // read safeUnbox(showFoodList)
                androidxDatabindingViewDataBindingSafeUnboxShowFoodListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showFoodList);
            if((dirtyFlags & 0x500L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowFoodListBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read safeUnbox(showFoodList) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowFoodListBooleanVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowFoodListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The colour int is turned into a drawable and set as the babyStep background.
        if ((dirtyFlags & 0x401L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.babyStep, androidx.databinding.adapters.Converters.convertColorToDrawable(babyStepColor));
        }
        // The stamp int and the childStamp view go to BindingAdapter.setHistoryStamp, which
        // decides the image.
        if ((dirtyFlags & 0x410L) != 0) {
            // api target 1

            jp.lornelio.utilities.BindingAdapter.setHistoryStamp(this.childStamp, stamp);
        }
        // Both visibilities come from one isTopView test, so they are written in the same step.
        if ((dirtyFlags & 0x440L) != 0) {
            // api target 1

            this.dateLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTopViewVisibility);
            this.mboundView5.setVisibility(dateLayoutJavaLangObjectNullMboundView5VISIBLEGONE);
        }
        // A null listener replaces whatever listener dateLayout had before.
        if ((dirtyFlags & 0x408L) != 0) {
            // api target 1

            this.dateLayout.setOnClickListener(onNewClickListener);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            this.foodList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFoodListBooleanVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMemoDateLayoutMboundView2AndroidStringTodayHistoryListDateTextDate);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMemoDateLayoutMboundView3AndroidStringTodayHistoryListWeekTextWeek);
        }
        // Mask 0x600 is the time bit 0x200 plus 0x400; both texts take the same string.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, time);
        }
        // Text and visibility come from the same memo reading, so an empty memo is both set and
        // hidden.
        if ((dirtyFlags & 0x402L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memo, memo);
            this.memo.setVisibility(memoIsEmptyViewGONEViewVISIBLE);
        }
        // Taps on tapArea run onUpdateClickListener; null replaces the previous listener.
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1

            this.tapArea.setOnClickListener(onUpdateClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyStepColor
        flag 1 (0x2L): memo
        flag 2 (0x4L): date
        flag 3 (0x8L): onNewClickListener
        flag 4 (0x10L): stamp
        flag 5 (0x20L): week
        flag 6 (0x40L): isTopView
        flag 7 (0x80L): onUpdateClickListener
        flag 8 (0x100L): showFoodList
        flag 9 (0x200L): time
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L), flag 17 (0x20000L): safeUnbox(isTopView) is false
        flag 12 (0x1000L), flag 18 (0x40000L): safeUnbox(isTopView) is true
        flag 13 (0x2000L): safeUnbox(showFoodList) is false
        flag 14 (0x4000L): safeUnbox(showFoodList) is true
        flag 15 (0x8000L): memo.isEmpty() is false
        flag 16 (0x10000L): memo.isEmpty() is true
    flag mapping end*/
}
