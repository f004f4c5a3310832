/*
 * Binds eight values into one history list row. A color becomes the background of babyStep, and a
 * stamp number goes to childStamp through an outside binding adapter. A Boolean shows or hides
 * foodList, date and week are formatted through string resources into two text views, time and
 * memo are set as text, and a click listener goes onto tapArea. Each setter stores its value, sets
 * its own bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class EpoxyTodayHistoryListViewBindingImpl extends EpoxyTodayHistoryListViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; date_layout and
        // child_stamp_layout land in slots 9 and 10, the last two of the eleven slots the public
        // constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 9);
        sViewsWithIds.put(R.id.child_stamp_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public EpoxyTodayHistoryListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-entry array, slots 0 to 10, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EpoxyTodayHistoryListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 7 is the first
        // view argument and slot 8 the last. The zero means no observable fields are watched,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.babyStep.setTag(null);
        this.childStamp.setTag(null);
        this.foodList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.memo.setTag(null);
        this.tapArea.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on that view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings
                // (0x101 through 0x180), so this one bit already makes every view update. It also
                // replaces the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left only by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are matched as plain numbers; an unknown id leaves everything untouched and returns
        // false. The int setters unbox, so null for id 1, 7 or 51 throws NullPointerException, and
        // a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setBabyStepColor((int) variable);
        }
        else if (22 == variableId) {
            setMemo((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setDate((int) variable);
        }
        else if (51 == variableId) {
            setStamp((int) variable);
        }
        else if (56 == variableId) {
            setWeek((java.lang.String) variable);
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

    @Override
    public void setBabyStepColor(int BabyStepColor) {
        this.mBabyStepColor = BabyStepColor;
        synchronized(this) {
            // Each setter sets only its own bit. For example, setDate sets 0x4, so in the next
            // executeBindings only the 0x104 checks match and just the date text is reformatted.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMemo(@Nullable String Memo) {
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDate(int Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStamp(int Stamp) {
        this.mStamp = Stamp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setWeek(@Nullable String Week) {
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOnUpdateClickListener(@Nullable android.view.View.OnClickListener OnUpdateClickListener) {
        this.mOnUpdateClickListener = OnUpdateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowFoodList(@Nullable java.lang.Boolean ShowFoodList) {
        this.mShowFoodList = ShowFoodList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step. A setter that runs while views are being
        // updated therefore sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass uses the same snapshot.
        int babyStepColor = mBabyStepColor;
        java.lang.String memo = mMemo;
        int date = mDate;
        int stamp = mStamp;
        java.lang.String week = mWeek;
        android.view.View.OnClickListener onUpdateClickListener = mOnUpdateClickListener;
        java.lang.Boolean showFoodList = mShowFoodList;
        java.lang.String time = mTime;

        boolean androidDatabindingViewDataBindingSafeUnboxShowFoodList = false;
        boolean booleanText = false;
        java.lang.String stringDateText = null;
        java.lang.String stringWeekText = null;
        java.lang.String time1 = null;

        if ((dirtyFlags & 0x102L) != 0) {
            // read memo.empty
            if (memo != null) {
                booleanText = memo.isEmpty();
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(booleanText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The date int is a format argument to the resource string; the week string is
            // formatted the same way below.
            stringDateText = mboundView1.getResources().getString(R.string.today_history_list_date_text, date);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            stringWeekText = mboundView2.getResources().getString(R.string.today_history_list_week_text, week);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showFoodList)
                androidDatabindingViewDataBindingSafeUnboxShowFoodList = androidx.databinding.ViewDataBinding.safeUnbox(showFoodList);
            if((dirtyFlags & 0x140L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxShowFoodList) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // time1 stays null when its bit is clear, but mboundView3 is only written under the
            // same 0x180 mask, so that null is never applied.
            time1 = time;
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The int color is wrapped in a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.babyStep, androidx.databinding.adapters.Converters.convertColorToDrawable(babyStepColor));
        }
        if ((dirtyFlags & 0x108L) != 0) {

            jp.lornelio.utilities.BindingAdapter.setHistoryStamp(this.childStamp, stamp);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.foodList.setVisibility(androidDatabindingViewDataBindingSafeUnboxShowFoodList ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringDateText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringWeekText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time1);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memo, memo);
            // GONE is used, so a hidden memo takes no space in the layout.
            this.memo.setVisibility(booleanText ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Passing a null listener here removes any earlier listener from tapArea.
            this.tapArea.setOnClickListener(onUpdateClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyStepColor
        flag 1 (0x2L): memo
        flag 2 (0x4L): date
        flag 3 (0x8L): stamp
        flag 4 (0x10L): week
        flag 5 (0x20L): onUpdateClickListener
        flag 6 (0x40L): showFoodList
        flag 7 (0x80L): time
        flag 8 (0x100L): null
        flag 9 (0x200L): showFoodList ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showFoodList ? View.VISIBLE : View.GONE
        flag 11 (0x800L): memo.empty ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): memo.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
