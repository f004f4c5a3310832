/*
 * Binds the family-mode fragment layout: two ConstraintLayouts, a header with a back button and
 * title, and one included family-request layout whose binding this class drives. The constructor
 * maps the view tree into an array, takes views from fixed slots, links the included binding and
 * invalidates everything. Rebinding runs on mDirtyFlags: a change reported by the included binding
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the mask and re-runs only the
 * included binding, because the layout binds no variables of its own.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentFamilyModeBindingImpl extends FragmentFamilyModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, the same 6 passed to mapBindings; the include sits under slot 1 (mboundView1)
        // and its binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_family_request"},
            new int[] {2},
            new int[] { R.layout.view_family_request});
        // Views reached only by id take slots 3 to 5, which the private constructor casts in its
        // super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_header, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.header_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFamilyModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[6] laid out by sIncludes and sViewsWithIds;
        // the private constructor depends on that exact slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields, one for the include; the casts follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyRequestBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout) bindings[3]
            );
        setContainedBinding(this.familyRequest);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it sets bit 0x2 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh that
                // 0x2 stands for.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also reaches its own views.
        familyRequest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock; the include is asked only afterwards, outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (familyRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as accepted and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner as this binding.
        familyRequest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFamilyRequest((jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyRequest(jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyRequestBinding FamilyRequest, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other id leaves the mask untouched and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change raised during the pass sets fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(familyRequest);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyRequest
        flag 1 (0x2L): null
    flag mapping end*/
}
