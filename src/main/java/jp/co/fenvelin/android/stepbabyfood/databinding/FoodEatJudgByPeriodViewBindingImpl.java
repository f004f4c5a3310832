/*
 * Builds the binding for the twenty-view layout by looking each view up once and handing it to the
 * parent class. The class holds no variables, so there is nothing to rebind. sViewsWithIds gives
 * each view id a slot from 1 to 20, slot 0 is the CardView root, and mapBindings fills a 21-entry
 * array that the private constructor unpacks. The dirty flag only records that the first pass is
 * pending until executeBindings clears it.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FoodEatJudgByPeriodViewBindingImpl extends FoodEatJudgByPeriodViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come in groups of four per prefix (text, date text, line, image), so the groups
        // start at slots 1, 5, 9, 13 and 17.
        sViewsWithIds.put(R.id.gokkun_text, 1);
        sViewsWithIds.put(R.id.gokkun_date_text, 2);
        sViewsWithIds.put(R.id.gokkun_line, 3);
        sViewsWithIds.put(R.id.gokkun_image, 4);
        sViewsWithIds.put(R.id.mogumogu_text, 5);
        sViewsWithIds.put(R.id.mogumogu_date_text, 6);
        sViewsWithIds.put(R.id.mogumogu_line, 7);
        sViewsWithIds.put(R.id.mogumogu_image, 8);
        sViewsWithIds.put(R.id.kamikami_text, 9);
        sViewsWithIds.put(R.id.kamikami_date_text, 10);
        sViewsWithIds.put(R.id.kamikami_line, 11);
        sViewsWithIds.put(R.id.kamikami_image, 12);
        sViewsWithIds.put(R.id.pakupaku_text, 13);
        sViewsWithIds.put(R.id.pakupaku_date_text, 14);
        sViewsWithIds.put(R.id.pakupaku_line, 15);
        sViewsWithIds.put(R.id.pakupaku_image, 16);
        sViewsWithIds.put(R.id.youji_text, 17);
        sViewsWithIds.put(R.id.youji_date_text, 18);
        sViewsWithIds.put(R.id.youji_line, 19);
        sViewsWithIds.put(R.id.youji_image, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FoodEatJudgByPeriodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 covers slot 0 for the root plus the twenty registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FoodEatJudgByPeriodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order. The
        // first group passes slots 2, 4, 3 and 1 for date text, image, line and text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Nothing is stored and true is returned for any id, because this class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a binding pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
