/*
 * Binds four variables (birthday, child data, period and a deletable flag) to the child-edit
 * layout: three edit fields get their text and the delete button gets its visibility. Each setter
 * stores the value, sets one bit in mDirtyFlags, announces the change and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock and writes only the views whose
 * bits are set. The constructor locates 17 views, clears their tags and marks everything dirty, so
 * the first pass fills every bound view.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentSettingChildEditBaseBindingImpl extends FragmentSettingChildEditBaseBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 16. Slots 0 to 4 hold
     * the root and the four views written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.period_color_header, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.section_title_name, 9);
        sViewsWithIds.put(R.id.edit_name_layout, 10);
        sViewsWithIds.put(R.id.section_title_birthday, 11);
        sViewsWithIds.put(R.id.edit_birthday_layout, 12);
        sViewsWithIds.put(R.id.section_title_period, 13);
        sViewsWithIds.put(R.id.edit_period_layout, 14);
        sViewsWithIds.put(R.id.progress_bar_background, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingChildEditBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 to 16 in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingChildEditBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, so onFieldChange never fires. The
        // array slots are passed in the order the base constructor declares its views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // These tags were only used by mapBindings to find the bound views. They are cleared once
        // the views are held in fields.
        this.deleteButton.setTag(null);
        this.editBirthday.setTag(null);
        this.editName.setTag(null);
        this.editPeriod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x10 alone covers everything. Every view test
                // mask (0x11, 0x12, 0x14, 0x18) includes 0x10, so all four views get rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are routed to their typed setters. An unknown id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setBirthday((String) variable);
        }
        else if (5 == variableId) {
            setChildData((jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp) variable);
        }
        else if (40 == variableId) {
            setPeriod((String) variable);
        }
        else if (15 == variableId) {
            setIsDeletable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify with the same id setVariable uses, then schedule executeBindings.
     */
    @Override
    public void setBirthday(@Nullable String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setChildData(@Nullable jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp ChildData) {
        this.mChildData = ChildData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPeriod(@Nullable String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsDeletable(@Nullable java.lang.Boolean IsDeletable) {
        this.mIsDeletable = IsDeletable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter called while this pass runs
        // leaves fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String birthday = mBirthday;
        jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp childData = mChildData;
        java.lang.String period = mPeriod;
        java.lang.Boolean isDeletable = mIsDeletable;
        boolean childDataNotNull = false;
        boolean isDeletableSafeUnbox = false;
        int isDeletableViewVISIBLEViewGONE = 0;
        java.lang.String childDataName = null;
        java.lang.String name = null;

        // 0x12 means childData changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {

                // read childData != null
                childDataNotNull = (childData) != (null);
            // Records whether childData is null or not as bit 0x40 or 0x20. Only 0x40 permits
            // reading the name below.
            if((dirtyFlags & 0x12L) != 0) {
                if(childDataNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x18 means isDeletable changed or everything was invalidated. safeUnbox turns null into
        // false, so a null flag hides the button.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isDeletable
                isDeletableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isDeletable);
            // Example: isDeletable is TRUE, so 0x100 is set and the button gets View.VISIBLE. If
            // it is null or FALSE, 0x80 is set and the button gets View.GONE.
            if((dirtyFlags & 0x18L) != 0) {
                if(isDeletableSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read isDeletable ? VISIBLE : GONE
                isDeletableViewVISIBLEViewGONE = ((isDeletableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // getName is called only when childData was non-null in this pass's snapshot.
        if ((dirtyFlags & 0x40L) != 0) {

                if (childData != null) {
                    // read childData.getName()
                    childDataName = childData.getName();
                }
        }
        // A null childData yields a null name, which setText writes into the name field.
        if ((dirtyFlags & 0x12L) != 0) {

                // read childData != null ? childData.getName() : null
                name = ((childDataNotNull) ? (childDataName) : (null));
        }
        // Each view below is written only when its own bit or 0x10 is set. For example, setPeriod
        // alone sets 0x4, so only the 0x14 test passes and only editPeriod is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            this.deleteButton.setVisibility(isDeletableViewVISIBLEViewGONE);
        }
        // 0x11: birthday changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBirthday, birthday);
        }
        // 0x12: childData changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, name);
        }
        // 0x14: period changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPeriod, period);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: birthday
        0x2L: childData
        0x4L: period
        0x8L: isDeletable
        0x10L: invalidate all
        0x20L: childData == null
        0x40L: childData != null
        0x80L: isDeletable is false
        0x100L: isDeletable is true
    */
}
