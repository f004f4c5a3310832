/*
 * Binds one suggestion chip, a lone TextView, to a SuggestViewModel. setViewModel stores the
 * model, sets bit 0x1 and schedules a pass. executeBindings then reads the food name and the
 * background value from the model and writes them to the view, and on a full pass (bit 0x2)
 * attaches the click callback. A tap travels through _internalCallbackOnClick to viewModel.click
 * along with the tapped view. No field inside the model is observed, so a later change to its item
 * or period appears only after setViewModel or invalidateAll runs again.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * One suggested food chip: the text is viewModel.item.food, the background follows
 * viewModel.period, and a tap calls viewModel.click.
 */
public class ItemSuggestBindingImpl extends ItemSuggestBinding implements jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID. The root TextView, at slot 0, is the only bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the full-rebind bit 0x2. That bit lies
                // inside the 0x3 mask, so text and background are written as well as the listener.
                mDirtyFlags = 0x2L;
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
        // Id 55 is the id setViewModel passes to notifyPropertyChanged. Any other id is refused
        // with false.
        if (55 == variableId) {
            setViewModel((jp.lornelio.viewmodels.SuggestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.lornelio.viewmodels.SuggestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask but not inside 0x2, so a new model redraws text and
            // background without re-attaching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a setViewModel that arrives
            // during the pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lornelio.viewmodels.SuggestViewModel viewModel = mViewModel;
        java.lang.String viewModelItemFood = null;
        int viewModelBackgroundViewModelPeriod = 0;

        // Example: after setViewModel(null) the food stays null, which clears the text, and the
        // background value stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // A model with a null item still gets its background from the period, even
                    // though its text is cleared.
                    jp.co.fenvelin.android.stepbabyfood.core.data.EatFood viewModelItem = viewModel.getItem();
                    if (viewModelItem != null) {
                        // read viewModel.item.food
                        viewModelItemFood = viewModelItem.getFood();
                    }
                    // read viewModel.background(viewModel.period)
                    viewModelBackgroundViewModelPeriod = viewModel.background(viewModel.getPeriod());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelItemFood);
            // A null view model leaves the background as it is.
            if (viewModel != null) {
                jp.lornelio.utilities.BindingAdapter.setBackground_drawable(this.mboundView0, viewModelBackgroundViewModelPeriod);
            }
        }
        // The callback is final, so it is only attached on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                jp.lornelio.viewmodels.SuggestViewModel viewModel = mViewModel;
                // With no model set, a tap does nothing.
                if (viewModel != null) {
                    viewModel.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
