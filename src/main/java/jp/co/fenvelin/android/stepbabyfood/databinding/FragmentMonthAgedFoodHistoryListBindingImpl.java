/*
 * Implements the bindable setters of FragmentMonthAgedFoodHistoryListBinding and turns loading,
 * showEmptyImage and showHistoryList into the visibility of the progress bar, the empty image and
 * the history list. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. Loading takes priority: while it is true, the empty image is
 * INVISIBLE whatever showEmptyImage says. invalidateAll, called from the constructor, sets a bit
 * that every mask includes, so the first pass sets all three views.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentMonthAgedFoodHistoryListBindingImpl extends FragmentMonthAgedFoodHistoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Only close has a plain id mapping, to slot 4. Slots 0 to 3 come from the layout's
        // binding tags, which is why the constructor clears those views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMonthAgedFoodHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, 0 through 4, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMonthAgedFoodHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.emptyImage.setTag(null);
        this.historyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is loading, 0x2 is showEmptyImage, 0x4 is showHistoryList and
                // 0x8 is everything. The masks in executeBindings are unions of these: 0x9 for the
                // progress bar, 0xb for the empty image and 0xc for the history list.
                mDirtyFlags = 0x8L;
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
        // Maps variable ids 20, 45 and 49 to the three setters. Any other id returns false, and a
        // non-Boolean value throws on the cast.
        if (20 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (45 == variableId) {
            setShowEmptyImage((Boolean) variable);
        }
        else if (49 == variableId) {
            setShowHistoryList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Setting only loading refreshes the progress bar and the empty image, whose masks 0x9
            // and 0xb contain bit 0x1, but leaves the history list alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowEmptyImage(@Nullable Boolean ShowEmptyImage) {
        this.mShowEmptyImage = ShowEmptyImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowHistoryList(@Nullable Boolean ShowHistoryList) {
        this.mShowHistoryList = ShowHistoryList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset together under the lock, so a setter called during
            // this pass sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean showEmptyImage = mShowEmptyImage;
        java.lang.Boolean showHistoryList = mShowHistoryList;

        int loadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // The unboxed loading value is shared by the progress bar and the empty image, so it is
        // computed whenever either of their masks is dirty. safeUnbox reads null as false.
        if ((dirtyFlags & 0xbL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        int javaLangObjectNullBooleanFalseViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showHistoryList) ? View.VISIBLE : View.GONE
                    javaLangObjectNullBooleanFalseViewVISIBLEViewGONE1 = ((androidx.databinding.ViewDataBinding.safeUnbox(showHistoryList))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if ((dirtyFlags & 0xcL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showHistoryList)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        int showEmptyImageViewVISIBLEViewGONE = 0;

        // Bit 0x10 is set above only when loading unboxed to false, so showEmptyImage is evaluated
        // only when it can affect the view.
        if ((dirtyFlags & 0x10L) != 0) {



                if((dirtyFlags & 0x10L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showEmptyImage)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyImage) ? View.VISIBLE : View.GONE
                    showEmptyImageViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showEmptyImage))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        int loadingViewINVISIBLEShowEmptyImageViewVISIBLEViewGONE = 0;

        // Worked cases: loading true gives INVISIBLE regardless of showEmptyImage. Loading false
        // with showEmptyImage true gives VISIBLE. Loading false with showEmptyImage null gives
        // GONE.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read loading ? View.INVISIBLE : (showEmptyImage ? View.VISIBLE : View.GONE)
                    loadingViewINVISIBLEShowEmptyImageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading)) ? (android.view.View.INVISIBLE) : (showEmptyImageViewVISIBLEViewGONE);
        }

        // Each view is written only when its mask is dirty, so a change to showHistoryList alone
        // leaves the progress bar and the empty image as they were.
        if ((dirtyFlags & 0xbL) != 0) {

            this.emptyImage.setVisibility(loadingViewINVISIBLEShowEmptyImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.historyView.setVisibility(javaLangObjectNullBooleanFalseViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        return false;
    }
}
