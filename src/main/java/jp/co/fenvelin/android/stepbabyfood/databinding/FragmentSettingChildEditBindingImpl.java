/*
 * Concrete binding for fragment_setting_child_edit. The constructor maps the layout's 14 views
 * into an array, passes them to the abstract parent, clears their tags and marks everything for
 * binding. Each setter stores its value, sets its own dirty bit, notifies listeners under its
 * variable id and requests a rebind. executeBindings later takes the dirty bits and updates only
 * the views they affect: birthday and period go to their edit texts, the child's name (or null
 * without a child) to the name field, and the deletable flag to the delete button's visibility.
 * setVariable routes numeric variable ids to the same setters.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentSettingChildEditBindingImpl extends FragmentSettingChildEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.period_color_header, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.section_title_name, 8);
        sViewsWithIds.put(R.id.section_title_birthday, 9);
        sViewsWithIds.put(R.id.section_title_period, 10);
        sViewsWithIds.put(R.id.edit_period_background, 11);
        sViewsWithIds.put(R.id.progress_bar_background, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingChildEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingChildEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot 1 is the name field, 2 birthday, 3 period and 4
        // the delete button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so none are left on them.
        this.deleteButton.setTag(null);
        this.editBirthday.setTag(null);
        this.editName.setTag(null);
        this.editPeriod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x12, 0x18, 0x11, 0x14), so one
                // pass updates all four views. Plain assignment replaces the field's initial
                // all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 3, 7 and 5 select birthday, child data, period and the deletable flag. Any other
        // id returns false and stores nothing. A value of the wrong type fails at the cast.
        if (1 == variableId) {
            setBirthday((String) variable);
        }
        else if (3 == variableId) {
            setChildData((jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp) variable);
        }
        else if (7 == variableId) {
            setPeriod((String) variable);
        }
        else if (5 == variableId) {
            setIsDeletable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: only setBirthday sets 0x1. Of the masks in executeBindings, only 0x11 matches, so
     * only editBirthday is rewritten.
     */
    @Override
    public void setBirthday(@Nullable String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it here, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setChildData(@Nullable jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp ChildData) {
        this.mChildData = ChildData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPeriod(@Nullable String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsDeletable(@Nullable Boolean IsDeletable) {
        this.mIsDeletable = IsDeletable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A setter called during the pass sets a new
        // bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String birthday = mBirthday;
        jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp childData = mChildData;
        java.lang.String period = mPeriod;
        java.lang.Boolean isDeletable = mIsDeletable;
        java.lang.String childDataName = null;
        int isDeletableViewVISIBLEViewGONE = 0;
        java.lang.String childDataNotNullChildDataNameNull = null;
        boolean isDeletableBoolean = false;
        boolean childDataNotNull = false;

        // 0x12 covers a child-data change or a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read childData != null
                    childDataNotNull = (childData) != (null);
                // Records in the local copy only whether the child is present (0x40) or absent
                // (0x20). That copy is not written back.
                if((dirtyFlags & 0x12L) != 0) {
                    if(childDataNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isDeletable)
                isDeletableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDeletable);
            if((dirtyFlags & 0x18L) != 0) {
                if(isDeletableBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isDeletable ? View.VISIBLE : View.GONE
                isDeletableViewVISIBLEViewGONE = ((isDeletableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The name is read only in a pass where the child was found non-null, since only then is
        // 0x40 set.
        if ((dirtyFlags & 0x40L) != 0) {

                if (childData != null) {
                    // read childData.name
                    childDataName = childData.getName();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // read childData != null ? childData.name : null
                childDataNotNullChildDataNameNull = ((childDataNotNull) ? (childDataName) : (null));
        }

        // Each view below is written only when its own bit or the invalidate bit is set, so views
        // untouched by a change are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.deleteButton.setVisibility(isDeletableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBirthday, birthday);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, childDataNotNullChildDataNameNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPeriod, period);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthday
        flag 1 (0x2L): childData
        flag 2 (0x4L): period
        flag 3 (0x8L): isDeletable
        flag 4 (0x10L): null
        flag 5 (0x20L): childData != null ? childData.name : null
        flag 6 (0x40L): childData != null ? childData.name : null
        flag 7 (0x80L): isDeletable ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): isDeletable ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
