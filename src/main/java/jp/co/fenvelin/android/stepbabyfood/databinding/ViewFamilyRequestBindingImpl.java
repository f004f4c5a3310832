/*
 * Concrete binding for view_family_request that resolves the layout's views into an array and
 * hands them to the abstract parent's constructor. The static table maps each child view id to a
 * slot in that array, leaving slot 0 for the root ConstraintLayout, and mapBindings fills eight
 * slots in all. The layout declares no variables and no observed fields, so the rebind cycle keeps
 * only a dirty value. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class ViewFamilyRequestBindingImpl extends ViewFamilyRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 must match the indices read in the private constructor's casts; changing a
        // number here means changing the matching index there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pairing_family_image, 1);
        sViewsWithIds.put(R.id.family_request_name_title, 2);
        sViewsWithIds.put(R.id.family_request_name_edit, 3);
        sViewsWithIds.put(R.id.family_invite_code_title, 4);
        sViewsWithIds.put(R.id.family_invite_code_edit, 5);
        sViewsWithIds.put(R.id.approval_image, 6);
        sViewsWithIds.put(R.id.agree_text, 7);
    }

    public ViewFamilyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewFamilyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // retrieved from that view later.
        this.familyRequestView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, since the only check ever
                // made is whether the value is nonzero.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId, because there is no variable to match or reject.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
