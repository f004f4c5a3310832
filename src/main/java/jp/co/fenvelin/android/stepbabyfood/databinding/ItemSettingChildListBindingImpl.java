/*
 * Keeps one settings-list row in step with a child record and a select listener. setChildData and
 * setListener store their value, set a dirty bit and ask for a rebind. executeBindings later reads
 * those bits, writes the name and the check drawable, and on a full pass attaches the two click
 * callbacks. Taps return through _internalCallbackOnClick as source id 1 for the row and 2 for the
 * icon, and both cases read mListener and mChildData at tap time. A listener set after binding is
 * therefore the one that gets called. mDirtyFlags is the shared state, and every read or write of
 * it in this class happens under the object's lock.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

/**
 * Binds the child name and the check icon of one settings row. A tap on the row edits the child, a
 * tap on the icon selects it; both go to the listener.
 */
public class ItemSettingChildListBindingImpl extends ItemSettingChildListBinding implements jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource IDs to slots in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow is found by its ID and goes into slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Tap handler for the check icon, reported to _internalCallbackOnClick as source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemSettingChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root LinearLayout at 0, the check icon at 1, the name text at
        // 2 and the arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable fields are tracked, and hands the base class its views by
        // slot index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.childName.setTag(null);
        this.iconCheckOn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener(this, 1);
        // Each callback is built once and keeps its source id, so _internalCallbackOnClick can
        // tell which view was tapped.
        mCallback2 = new jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass so the views are filled and the listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting all-ones value becomes just 0x4.
                // Because the 0x5 mask in executeBindings includes 0x4, a full pass still writes
                // the text and icon as well as the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This is true from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the id setChildData passes to notifyPropertyChanged, and 19 is the one
        // setListener passes. Any other id returns false so the caller knows the value was not
        // taken.
        if (5 == variableId) {
            setChildData((jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp) variable);
        }
        else if (19 == variableId) {
            setListener((jp.co.fenvelin.android.stepbabyfood.adapters.SettingChildListAdapter.OnChildSelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildData(@Nullable jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp ChildData) {
        this.mChildData = ChildData;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask but not inside 0x4. A new child therefore redraws
            // the name and icon without re-attaching the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setListener(@Nullable jp.co.fenvelin.android.stepbabyfood.adapters.SettingChildListAdapter.OnChildSelectListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x5 nor the 0x4 mask, so a new listener changes nothing
            // on screen. It still takes effect because the click cases read mListener when the tap
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so there is never a change to report here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A setter that runs after this point
            // sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp childData = mChildData;
        jp.co.fenvelin.android.stepbabyfood.adapters.SettingChildListAdapter.OnChildSelectListener listener = mListener;
        java.lang.String childDataName = null;
        boolean childDataIsSelected = false;
        android.graphics.drawable.Drawable childDataIsSelectedIconCheckOnDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // Example: with a null childData the name stays null, which clears the text, and
                // isSelected stays false, which shows setting_child_check_off.
                if (childData != null) {
                    // read childData.name
                    childDataName = childData.getName();
                    // read childData.isSelected
                    childDataIsSelected = childData.isSelected();
                }
                // read childData.isSelected ? @drawable/setting_child_check_on : @drawable/setting_child_check_off
                childDataIsSelectedIconCheckOnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconCheckOn.getContext(), (childDataIsSelected) ? (R.drawable.setting_child_check_on) : (R.drawable.setting_child_check_off));
        }
        // Writes the views only after every value has been worked out, using the same mask as
        // above.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, childDataName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconCheckOn, childDataIsSelectedIconCheckOnDrawable);
        }
        // The listeners never change, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconCheckOn.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row root and 2 is the check icon, matching the ids given to
        // mCallback1 and mCallback2.
        switch(sourceId) {
            case 1: {
                jp.co.fenvelin.android.stepbabyfood.adapters.SettingChildListAdapter.OnChildSelectListener listener = mListener;
                jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp childData = mChildData;
                // childData is null on the new-child row, which opens an empty edit screen
                if (listener != null) {
                    listener.onListSelected(childData);
                }
                break;
            }
            case 2: {
                jp.co.fenvelin.android.stepbabyfood.adapters.SettingChildListAdapter.OnChildSelectListener listener = mListener;
                jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp childData = mChildData;
                // Unlike the row tap, selecting from the icon needs a child, so a row with no
                // childData ignores icon taps.
                if (listener != null && childData != null) {
                    listener.onChildChecked(childData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
