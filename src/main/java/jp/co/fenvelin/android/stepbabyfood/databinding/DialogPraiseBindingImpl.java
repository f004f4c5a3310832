/*
 * Concrete binding for dialog_praise. The static tables tell mapBindings which views to collect
 * into a 12-slot array. Slot 0 is the root, slot 1 the LinearLayout holding the include, slot 2
 * the included snsView binding, and slots 3 to 11 the views with ids. There are no layout
 * variables. The only tracked state is the two bits of mDirtyFlags, and executing bindings just
 * clears them and forwards to snsView. Invalidate and pending checks also reach the included
 * binding, so changes inside it are seen here.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class DialogPraiseBindingImpl extends DialogPraiseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to cover every slot. setIncludes(1, ...) records that the view in slot 1
        // contains one include_sns_button_layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_sns_button_layout"},
            new int[] {2},
            new int[] {R.layout.include_sns_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot. These numbers must match the indexes cast in the private
        // constructor; for example, close_button in slot 11 becomes closeButton.
        sViewsWithIds.put(R.id.praise_image_layout, 3);
        sViewsWithIds.put(R.id.praise_bg, 4);
        sViewsWithIds.put(R.id.listlayout_10, 5);
        sViewsWithIds.put(R.id.list_10, 6);
        sViewsWithIds.put(R.id.listlayout, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.praise_image, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.close_button, 11);
    }
    /**
     * The include's parent LinearLayout has no id, so it is kept here by slot index only.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with all bits set, so it reads as dirty until invalidateAll in the constructor sets
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is snsView, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ListView) bindings[8]
            , (android.widget.ListView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.IncludeSnsButtonLayoutBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags on views kept only by slot, now that their references are stored.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Registers snsView as a contained binding of this one.
        setContainedBinding(this.snsView);
        setRootTag(root);
        // Sets the dirty bits and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending snsView bit is dropped; snsView is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // A full invalidate also reaches the included layout, so a whole refresh covers both.
        snsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then asks the include outside it, so pending
            // work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (snsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so its observers follow the same lifecycle.
        snsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is snsView, the single field counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSnsView((jp.co.fenvelin.android.stepbabyfood.databinding.IncludeSnsButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSnsView(jp.co.fenvelin.android.stepbabyfood.databinding.IncludeSnsButtonLayoutBinding SnsView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids return false and leave
        // the flags unchanged.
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // The only bound content here is the include, so this runs its pending bindings.
        executeBindingsOn(snsView);
    }

    /* flag mapping
        flag 0 (0x1L): snsView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
