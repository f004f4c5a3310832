/*
 * Binds the month-aged food report layout. It gathers a root ConstraintLayout, a LinearLayout, a
 * close image and two included layouts (a graph and a row of SNS buttons) into one object. It also
 * passes a MonthAgedFoodGraphModel, held as state, down to the included graph binding. setState,
 * invalidateAll and change reports from either child each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits under the object lock, forwards state
 * to graphView when bit 0x4 or 0x8 is set, and then runs both child bindings.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentMonthAgedFoodReportBindingImpl extends FragmentMonthAgedFoodReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has six view slots. Slot 1, the LinearLayout, hosts the SNS button layout at
        // index 4, and slot 2 hosts the graph layout at index 3. The close view is found by its id
        // and stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_sns_button_layout"},
            new int[] {4},
            new int[] {R.layout.include_sns_button_layout});
        sIncludes.setIncludes(2, 
            new String[] {"month_aged_food_graph_view"},
            new int[] {3},
            new int[] {R.layout.month_aged_food_graph_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMonthAgedFoodReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array using those indexes. The
        // private constructor then casts each entry by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMonthAgedFoodReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Index 0 is graphView and index 1 is
        // snsView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.MonthAgedFoodGraphViewBinding) bindings[3]
            , (jp.co.fenvelin.android.stepbabyfood.databinding.IncludeSnsButtonLayoutBinding) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view. Included roots keep theirs and
        // are registered with setContainedBinding instead.
        this.graphRootView.setTag(null);
        // Registering the child means its change notifications reach onFieldChange as local field
        // 0.
        setContainedBinding(this.graphView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.snsView);
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just the
                // invalidate-all bit. Any bit set by a child stays separate, because children keep
                // their own flags.
                mDirtyFlags = 0x8L;
        }
        // Children have independent dirty state, so they must be invalidated explicitly.
        graphView.invalidateAll();
        snsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either child has unapplied changes. It is false only
            // when all three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (graphView.hasPendingBindings()) {
            return true;
        }
        if (snsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is accepted. Any other id returns false so the caller knows it was not
        // handled. A value of the wrong type fails the cast with ClassCastException.
        if (52 == variableId) {
            setState((jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps other pending bits. The property-changed notice goes out before the rebind
            // is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        graphView.setLifecycleOwner(lifecycleOwner);
        snsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGraphView((jp.co.fenvelin.android.stepbabyfood.databinding.MonthAgedFoodGraphViewBinding) object, fieldId);
            case 1 :
                return onChangeSnsView((jp.co.fenvelin.android.stepbabyfood.databinding.IncludeSnsButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGraphView(jp.co.fenvelin.android.stepbabyfood.databinding.MonthAgedFoodGraphViewBinding GraphView, int fieldId) {
        // Only fieldId 0 marks the graph bit. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnsView(jp.co.fenvelin.android.stepbabyfood.databinding.IncludeSnsButtonLayoutBinding SnsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives during
            // binding then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel state = mState;
        // 0xc covers 0x4 (state set) and 0x8 (invalidate all). After construction the flags are
        // 0x8, and 0x8 & 0xc is nonzero, so state is pushed even when it is null. A change
        // reported only by snsView gives 0x2 & 0xc = 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.graphView.setState(state);
        }
        // Both children run on every pass. Each one applies only what its own flags mark.
        executeBindingsOn(graphView);
        executeBindingsOn(snsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): graphView
        flag 1 (0x2L): snsView
        flag 2 (0x4L): State
        flag 3 (0x8L): null
    flag mapping end*/
}
