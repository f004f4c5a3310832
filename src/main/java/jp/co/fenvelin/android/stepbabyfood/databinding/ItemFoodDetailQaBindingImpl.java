/*
 * Concrete binding for the question-and-answer detail item. It collects its six views into an
 * array in one pass via mapBindings and passes them to the abstract parent. After that it keeps
 * only a dirty-flag word: with no variables or expressions, executeBindings writes nothing to the
 * views and just clears the flag.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class ItemFoodDetailQaBindingImpl extends ItemFoodDetailQaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is reserved for the root,
     * and slots 1 to 5 follow this map.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.answer_header, 3);
        sViewsWithIds.put(R.id.answer_content, 4);
        sViewsWithIds.put(R.id.qa_show_all_button, 5);
    }

    public ItemFoodDetailQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFoodDetailQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices match sViewsWithIds: 1 is question, 2 divider, 3 answer header, 4 answer content
        // and 5 the show-all button. Slot 0 holds the root, which becomes foodDetailQa.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        this.foodDetailQa.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and the constructor's call here narrows it
                // to the single bit 0x1. requestRebind then schedules executeBindings, which
                // clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
