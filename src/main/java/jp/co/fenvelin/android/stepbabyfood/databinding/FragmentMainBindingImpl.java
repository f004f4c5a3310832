/*
 * Keeps the fragment_main views in step with one bindable value, showFoodHistoryBadge. The setter
 * stores the value, sets a dirty bit and asks for a rebind, and executeBindings later turns the
 * value into the visibility of the foodHistoryBadge view. The constructor maps the layout's views
 * into an indexed array once, hands them to the FragmentMainBinding superclass, and calls
 * invalidateAll so the first pass writes every binding. mDirtyFlags is shared between the setter
 * and the binding pass, and every access to it is synchronized on this binding.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed here; they come from the layout's binding tags, and slot 0 becomes rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 2);
        sViewsWithIds.put(R.id.home_footer, 3);
        sViewsWithIds.put(R.id.menu01, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.text01, 6);
        sViewsWithIds.put(R.id.menu02, 7);
        sViewsWithIds.put(R.id.food_history_image, 8);
        sViewsWithIds.put(R.id.text02, 9);
        sViewsWithIds.put(R.id.menu03, 10);
        sViewsWithIds.put(R.id.text03, 11);
        sViewsWithIds.put(R.id.menu04, 12);
        sViewsWithIds.put(R.id.imageView10, 13);
        sViewsWithIds.put(R.id.text04, 14);
        sViewsWithIds.put(R.id.badge, 15);
        sViewsWithIds.put(R.id.menu05, 16);
        sViewsWithIds.put(R.id.text05, 17);
        sViewsWithIds.put(R.id.navigation_container, 18);
        sViewsWithIds.put(R.id.overlay, 19);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one more than the highest slot listed above, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // The tags used to find the tagged views are no longer needed once they are mapped, so
        // they are cleared. setRootTag then records this binding on the root view.
        this.foodHistoryBadge.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything as dirty and bit 0x1 marks a change to
                // showFoodHistoryBadge, so executeBindings tests their union, 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, because invalidateAll sets the flags, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 belongs to this layout. Any other id returns false so the caller
        // knows the value was not taken, and a non-Boolean value for id 47 fails the cast.
        if (47 == variableId) {
            setShowFoodHistoryBadge((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFoodHistoryBadge(@Nullable Boolean ShowFoodHistoryBadge) {
        this.mShowFoodHistoryBadge = ShowFoodHistoryBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass then sets a fresh bit for the next rebind instead of having its bit wiped
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showFoodHistoryBadge = mShowFoodHistoryBadge;

        int javaLangObjectNullBooleanFalseViewVISIBLEViewGONE = 0;

        // safeUnbox reads null as false, so an unset value hides the badge with GONE, while true
        // yields View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read showFoodHistoryBadge ? View.VISIBLE : View.GONE
                    javaLangObjectNullBooleanFalseViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showFoodHistoryBadge))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if ((dirtyFlags & 0x3L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showFoodHistoryBadge)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.foodHistoryBadge.setVisibility(javaLangObjectNullBooleanFalseViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
