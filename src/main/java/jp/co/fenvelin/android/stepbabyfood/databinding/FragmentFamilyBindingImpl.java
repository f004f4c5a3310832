/*
 * Concrete binding for fragment_family that finds three id-bearing views and two included layouts,
 * wraps each include in its own binding and keeps both in step with this one. The static tables
 * tell mapBindings that slot 1 contains two includes whose bindings go to slots 2 and 3, and that
 * the header views go to slots 4 to 6. Both children are linked to this binding and their full
 * invalidations arrive through onFieldChange as local fields 0 and 1, each setting its own dirty
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass on to
 * both children, so callers deal only with this binding.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fenvelin.android.stepbabyfood.BR;
import jp.co.fenvelin.android.stepbabyfood.R;

public class FragmentFamilyBindingImpl extends FragmentFamilyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 slots: the root at 0, the include container at 1, the two included bindings at 2 and 3 and
    // the id views at 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The first argument is the slot of the containing view; names, slots and layout ids are
    // matched by position, so view_family_mama_share lands in slot 2 and
    // view_family_request_complete in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"view_family_mama_share", "view_family_request_complete"},
        new int[] {2, 3},
        new int[] {jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_mama_share, jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_request_complete});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_header, 4);
    sViewsWithIds.put(R.id.back_button, 5);
    sViewsWithIds.put(R.id.header_text, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The view in slot 1 that holds both includes; it is located through the include table, not
   * through an id.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Bit 0x1 marks familyMamaShare, 0x2 familyRequestComplete and 0x4 this binding itself.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentFamilyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields, one per child binding; their ids 0 and 1 must match the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyMamaShareBinding) bindings[2]
        , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyRequestCompleteBinding) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links each child to this binding as its container, so the child's pending work is run from
    // executeBindings here.
    setContainedBinding(this.familyMamaShare);
    setContainedBinding(this.familyRequestComplete);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only this binding's own bit; each child then marks its own pending work, which
        // hasPendingBindings reports.
        mDirtyFlags = 0x4L;
    }
    familyMamaShare.invalidateAll();
    familyRequestComplete.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with this binding's flags clear, pending work in either child still counts.
    if (familyMamaShare.hasPendingBindings()) {
        return true;
    }
    if (familyRequestComplete.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included layouts observe with the same lifecycle as this one.
    familyMamaShare.setLifecycleOwner(lifecycleOwner);
    familyRequestComplete.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is familyMamaShare and 1 is familyRequestComplete; any other id leaves the
    // flags unchanged and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFamilyMamaShare((jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyMamaShareBinding) object, fieldId);
      case 1 :
        return onChangeFamilyRequestComplete((jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyRequestCompleteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFamilyMamaShare(ViewFamilyMamaShareBinding FamilyMamaShare, int fieldId) {
    switch (fieldId) {
      // Only BR._all, a change to the whole child, marks a bit; any other field id returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFamilyRequestComplete(ViewFamilyRequestCompleteBinding FamilyRequestComplete,
        int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            // For example, with mDirtyFlags at 0, a full change in familyRequestComplete makes it
            // 0x2 and hasPendingBindings turns true.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // All three bits are cleared before the children run, and the children's work runs in
        // declaration order.
        mDirtyFlags = 0;
    }
    executeBindingsOn(familyMamaShare);
    executeBindingsOn(familyRequestComplete);
  }
}
