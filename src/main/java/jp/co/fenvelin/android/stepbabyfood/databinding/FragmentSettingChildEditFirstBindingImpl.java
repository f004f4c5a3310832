/*
 * Concrete binding for fragment_setting_child_edit_first. The constructor maps 12 layout views
 * into an array, passes them to the parent, clears their tags and marks all bindings pending.
 * Setters store a value, set one dirty bit, notify listeners under the variable id and request a
 * rebind. executeBindings then takes and clears the bits and writes birthday, the child's name
 * (null without a child) and period into the three edit texts, each only when its bit or the
 * invalidate bit is set. setVariable maps ids 1, 3 and 7 to those setters.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentSettingChildEditFirstBindingImpl extends FragmentSettingChildEditFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.period_color_header, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.save_button, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.section_title_name, 8);
        sViewsWithIds.put(R.id.section_title_birthday, 9);
        sViewsWithIds.put(R.id.section_title_period, 10);
        sViewsWithIds.put(R.id.edit_period_background, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingChildEditFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingChildEditFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable fields are tracked and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the tags mapBindings used to locate these views.
        this.editBirthday.setTag(null);
        this.editName.setTag(null);
        this.editPeriod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass fills all three edit texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask executeBindings tests (0x9, 0xa, 0xc), so it forces
                // all three fields to update. Assignment replaces the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1, 3 or 7 returns false without storing anything.
        if (1 == variableId) {
            setBirthday((String) variable);
        }
        else if (3 == variableId) {
            setChildData((jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp) variable);
        }
        else if (7 == variableId) {
            setPeriod((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a call sets only 0x1, and only mask 0x9 matches it, so editBirthday alone is
     * rewritten.
     */
    @Override
    public void setBirthday(@Nullable String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a later binding pass rather than binding now.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called mid-pass leave its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String birthday = mBirthday;
        jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp childData = mChildData;
        java.lang.String period = mPeriod;
        java.lang.String childDataName = null;
        boolean childDataNotNull = false;
        java.lang.String childDataNotNullChildDataNameNull = null;

        // 0xa means the child data changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read childData != null
                    childDataNotNull = (childData) != (null);
                // Marks in the local copy whether the child is present (0x20) or absent (0x10).
                // The copy is never stored back.
                if((dirtyFlags & 0xaL) != 0) {
                    if(childDataNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

        // The name is read only when 0x20 was set this pass, that is, when the child was non-null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (childData != null) {
                    // read childData.name
                    childDataName = childData.getName();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // read childData != null ? childData.name : null
                childDataNotNullChildDataNameNull = ((childDataNotNull) ? (childDataName) : (null));
        }

        // Birthday is written when its own bit 0x1 or the invalidate bit 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBirthday, birthday);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, childDataNotNullChildDataNameNull);
        }
        // 0xc combines the period bit 0x4 with the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPeriod, period);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthday
        flag 1 (0x2L): childData
        flag 2 (0x4L): period
        flag 3 (0x8L): null
        flag 4 (0x10L): childData != null ? childData.name : null
        flag 5 (0x20L): childData != null ? childData.name : null
    flag mapping end*/
}
