/*
 * Concrete subclass for the tips item. Its constructor resolves the five views with mapBindings
 * and hands them to the abstract parent in constructor order. It then tags the root with this
 * binding and marks it dirty. The layout has no bound expressions: setVariable and onFieldChange
 * do nothing, and executeBindings only resets mDirtyFlags.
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

public class ItemFoodDetailTipsBindingImpl extends ItemFoodDetailTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids of the title, divider, tips content and show-all button map to slots 1 to 4; slot 0
        // of the bindings array holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tips_content, 3);
        sViewsWithIds.put(R.id.tips_show_all_button, 4);
    }

    public ItemFoodDetailTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 equals the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFoodDetailTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // The plain tag left on the root by inflation is cleared, and setRootTag then records this
        // binding on the root.
        this.foodDetailTips.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId.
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
