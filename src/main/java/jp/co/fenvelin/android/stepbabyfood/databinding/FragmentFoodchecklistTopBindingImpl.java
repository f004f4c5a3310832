/*
 * Concrete binding for the food checklist top layout: it locates every view in one pass over the
 * inflated tree, then keeps the child name and birthday text views in step with the two string
 * variables. Setters record a bit in mDirtyFlags, notify observers and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * text views whose bits are set. The included header binding is registered as a child, so
 * invalidation, pending-work checks, the lifecycle owner and each binding pass are all forwarded
 * to it.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentFoodchecklistTopBindingImpl extends FragmentFoodchecklistTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots are reserved; slot 1, the LinearLayout kept as mboundView1, hosts the
        // item_foodstuff_header include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_foodstuff_header"},
            new int[] {4},
            new int[] {R.layout.item_foodstuff_header});
        // Maps plain view ids to slots 5 to 21; slots 0 to 3 are absent from this table and are
        // found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_header, 5);
        sViewsWithIds.put(R.id.present_button, 6);
        sViewsWithIds.put(R.id.new_mark, 7);
        sViewsWithIds.put(R.id.left_button_invisible, 8);
        sViewsWithIds.put(R.id.header_child, 9);
        sViewsWithIds.put(R.id.header_child_name_frame, 10);
        sViewsWithIds.put(R.id.right_button, 11);
        sViewsWithIds.put(R.id.debug_mode, 12);
        sViewsWithIds.put(R.id.food_category01, 13);
        sViewsWithIds.put(R.id.food_category02, 14);
        sViewsWithIds.put(R.id.food_category03, 15);
        sViewsWithIds.put(R.id.food_category04, 16);
        sViewsWithIds.put(R.id.button_schedule, 17);
        sViewsWithIds.put(R.id.pager, 18);
        sViewsWithIds.put(R.id.modal_background, 19);
        sViewsWithIds.put(R.id.bottom_sheet, 20);
        sViewsWithIds.put(R.id.select_filter_View, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFoodchecklistTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array indexed by the slot numbers above;
        // the private constructor then casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFoodchecklistTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange maps to the
        // included header binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout) bindings[5]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodstuffHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (jp.co.fenvelin.android.stepbabyfood.views.SelectFilterView) bindings[21]
            );
        // Binding tags are cleared once the views are found; setRootTag then ties the root view
        // back to this binding instance.
        this.headerChildBirthday.setTag(null);
        this.headerChildName.setTag(null);
        // Makes the included header a child of this binding, so it takes part in this binding's
        // rebinding.
        setContainedBinding(this.itemFoodstuffHeaderView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled; it replaces
        // the all-ones starting flags with just bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both text masks in executeBindings, so one pass refreshes the
                // name and the birthday together.
                mDirtyFlags = 0x8L;
        }
        // The included header is invalidated as well, so it also rebinds in full.
        itemFoodstuffHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; otherwise the answer depends on whether the included header
        // has work queued.
        if (itemFoodstuffHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 4 are this layout's two variables; any other id returns false so the caller
        // can tell it was ignored, and a non-String value for these ids fails the cast.
        if (6 == variableId) {
            setChildName((String) variable);
        }
        else if (4 == variableId) {
            setChildBirthday((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildName(@Nullable String ChildName) {
        this.mChildName = ChildName;
        synchronized(this) {
            // Example: bit 0x2 matches mask 0xa but not 0xc, so the next pass rewrites only the
            // name text.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 6 hear of the change at once, before the view itself is updated on
        // the scheduled rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChildBirthday(@Nullable String ChildBirthday) {
        this.mChildBirthday = ChildBirthday;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same owner as this binding.
        itemFoodstuffHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFoodstuffHeaderView((jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodstuffHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFoodstuffHeaderView(jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodstuffHeaderBinding ItemFoodstuffHeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies in neither text mask, so a header change leads only to the
                        // included binding's own pass at the end of executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once into locals, so the two text updates use the same snapshot.
        java.lang.String childName = mChildName;
        java.lang.String childBirthday = mChildBirthday;
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerChildBirthday, childBirthday);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerChildName, childName);
        }
        // The included header's pending bindings run after this layout's own text updates.
        executeBindingsOn(itemFoodstuffHeaderView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFoodstuffHeaderView
        flag 1 (0x2L): childName
        flag 2 (0x4L): childBirthday
        flag 3 (0x8L): null
    flag mapping end*/
}
