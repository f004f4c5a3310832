/*
 * Implements the empty records binding, whose root is a single TextView with no bound expressions.
 * The dirty flag only tracks whether a pass is owed: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyTodayHistoryCalendarItemRecordsEmptyViewBindingImpl extends EpoxyTodayHistoryCalendarItemRecordsEmptyViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView0;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 right away.
     */
    private long mDirtyFlags = -1L;

    public EpoxyTodayHistoryCalendarItemRecordsEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpoxyTodayHistoryCalendarItemRecordsEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag that mapBindings used to find the root TextView.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flag under the same lock the other methods
        // use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
