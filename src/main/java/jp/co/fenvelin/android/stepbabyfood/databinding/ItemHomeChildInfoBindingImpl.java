/*
 * Implements the home child info row binding. Setting the child data or the listener stores it,
 * sets a dirty bit and asks for a rebind, and executeBindings later copies the child's name and
 * selected state into the views. Bit 0x1 marks child data, 0x2 marks the listener and 0x4 marks a
 * full refresh from invalidateAll; the setters and executeBindings change these flags under the
 * object lock. Clicks on the root go through one OnClickListener callback to
 * _internalCallbackOnClick, which reads the listener and child data at click time.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.adapters.HomeChildInfoAdapter;
import jp.co.fenvelin.android.stepbabyfood.generated.callback.OnClickListener;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;

public class ItemHomeChildInfoBindingImpl extends ItemHomeChildInfoBinding implements OnClickListener.Listener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * Layout root, index 0 of the bindings array; it receives the click callback.
	 */
	private final ConstraintLayout mboundView0;
	/**
	 * Created once with source id 1 and attached to the root only in a full-refresh binding pass.
	 */
	private final View.OnClickListener mCallback3;
	private long mDirtyFlags;

	public ItemHomeChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects three views from the layout: index 0 is the root, 1 the name text
		// and 2 the check icon, matching the casts below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemHomeChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
				, (ImageView) bindings[2]
		);
		this.mDirtyFlags = -1L;
		this.childName.setTag(null);
		this.iconCheckOn.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback3 = new OnClickListener(this, 1);
		// Marks everything dirty so the first executeBindings fills the views and attaches the
		// click listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces the flags rather than ORing them, setting only the full-refresh bit;
			// executeBindings treats 0x4 as also covering the child data views.
			mDirtyFlags = 4L;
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
		// 5 and 19 are the same ids the setters pass to notifyPropertyChanged; any other id is
		// left alone and reported back as not set by returning false.
		if (5 == variableId) {
			setChildData((ChildrenTemp) variable);
		}
		else if (19 == variableId) {
			setListener((HomeChildInfoAdapter.OnChildSelectListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setChildData(@Nullable ChildrenTemp ChildData) {
		this.mChildData = ChildData;
		synchronized(this) {
			// Marks child data dirty so the next executeBindings recomputes the name and the check
			// icon.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void setListener(@Nullable HomeChildInfoAdapter.OnChildSelectListener Listener) {
		this.mListener = Listener;
		synchronized(this) {
			// Marks the listener dirty, but no view update in executeBindings depends on 0x2,
			// since the listener is read only when a click arrives.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked (local field count 0), so a field change never triggers
		// a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the flags in one locked step, so a setter that runs during binding
		// leaves its bit for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ChildrenTemp childData = mChildData;
		String childDataName = null;
		boolean childDataIsSelected = false;
		HomeChildInfoAdapter.OnChildSelectListener Listener = mListener;
		int ChildDatasettingChild = 0;
		Drawable dataBindingUtilDrawableIconCheckOnAndroidContentContextIconCheckOnANDROIDAttrDrawableIconCheckOnDataBindingUtilDrawableSettingChildCheckOnDataBindingUtilDrawableSettingChildCheckOff = null;

		// Mask 0x5 matches a child data change or a full refresh. For example, setChildData with a
		// selected child named A gives flags 0x1, so the name becomes A and the icon becomes
		// setting_child_check_on. A null child leaves the name null and selected false, so the
		// text is cleared and check_off is shown.
		if ((dirtyFlags & 0x5L) != 0) {
			if (childData != null) {
				// read ChildData.isSelected
				childDataIsSelected = childData.isSelected();
				// read ChildData.name
				childDataName = childData.getName();
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if(childDataIsSelected) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}


			// read ChildData.isSelected ? @drawable/setting_child_check_on : @drawable/setting_child_check_off
			ChildDatasettingChild = ((childDataIsSelected) ? (R.drawable.setting_child_check_on) : (R.drawable.setting_child_check_off));


			dataBindingUtilDrawableIconCheckOnAndroidContentContextIconCheckOnANDROIDAttrDrawableIconCheckOnDataBindingUtilDrawableSettingChildCheckOnDataBindingUtilDrawableSettingChildCheckOff = AppCompatResources.getDrawable(iconCheckOn.getContext(), ChildDatasettingChild);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.childName, childDataName);
			ImageViewBindingAdapter.setImageDrawable(this.iconCheckOn, dataBindingUtilDrawableIconCheckOnAndroidContentContextIconCheckOnANDROIDAttrDrawableIconCheckOnDataBindingUtilDrawableSettingChildCheckOnDataBindingUtilDrawableSettingChildCheckOff);
		}
		// Only a full refresh (0x4) attaches the click listener, which happens after construction
		// or after invalidateAll.
		if ((dirtyFlags & 0x4L) != 0) {
			this.mboundView0.setOnClickListener(mCallback3);
		}
	}

	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Listener
		HomeChildInfoAdapter.OnChildSelectListener Listener = mListener;
		// Listener != null
		boolean ListenerJavaLangObjectNull = false;
		// ChildData
		ChildrenTemp childData = mChildData;



		// sourceId is not checked because this binding has one callback. Child data may be null
		// here and is passed on as it is; with no listener the click is ignored.
		ListenerJavaLangObjectNull = (Listener) != (null);
		if (ListenerJavaLangObjectNull) {



			Listener.onListSelected(childData);
		}
	}

}
