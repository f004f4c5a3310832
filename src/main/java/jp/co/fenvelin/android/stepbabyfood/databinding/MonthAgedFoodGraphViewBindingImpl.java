/*
 * Fills in the month-aged graph binding: the constructor locates 29 view slots, registers the four
 * included graph-line bindings as children and marks everything dirty. From then on setState,
 * invalidateAll and change callbacks from the children set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, reads the model only when the model bit
 * or the full-refresh bit is set, writes the texts and eat counts, and then lets each child run
 * its own pending work. The four children also receive invalidateAll and setLifecycleOwner
 * whenever this binding does.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel;

public class MonthAgedFoodGraphViewBindingImpl extends MonthAgedFoodGraphViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 29 slots: 0 is the root, 1–8 are views with bound values or include containers, 9–12 are the
    // included graph-line bindings and 13–28 are views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // Each call says the LinearLayout in slot 3 (then 4, 5, 6) holds one
    // view_cmn_month_aged_food_graph_line include whose binding goes to slot 9 (then 10, 11, 12);
    // by the constructor's casts these are the source-energy, protein, vitamin-mineral and
    // other-source lines in that order.
    sIncludes.setIncludes(3, 
        new String[] {"view_cmn_month_aged_food_graph_line"},
        new int[] {9},
        new int[] {R.layout.view_cmn_month_aged_food_graph_line});
    sIncludes.setIncludes(4, 
        new String[] {"view_cmn_month_aged_food_graph_line"},
        new int[] {10},
        new int[] {R.layout.view_cmn_month_aged_food_graph_line});
    sIncludes.setIncludes(5, 
        new String[] {"view_cmn_month_aged_food_graph_line"},
        new int[] {11},
        new int[] {R.layout.view_cmn_month_aged_food_graph_line});
    sIncludes.setIncludes(6, 
        new String[] {"view_cmn_month_aged_food_graph_line"},
        new int[] {12},
        new int[] {R.layout.view_cmn_month_aged_food_graph_line});
    // Views with an id but no bound value, placed by id into slots 13–28 during mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_background, 13);
    sViewsWithIds.put(R.id.header_cover_image, 14);
    sViewsWithIds.put(R.id.header_food_count_image, 15);
    sViewsWithIds.put(R.id.food_count_total_view, 16);
    sViewsWithIds.put(R.id.value_mask_view, 17);
    sViewsWithIds.put(R.id.y_line, 18);
    sViewsWithIds.put(R.id.x_line, 19);
    sViewsWithIds.put(R.id.y_top_dotted_line, 20);
    sViewsWithIds.put(R.id.y_middle_dotted_line, 21);
    sViewsWithIds.put(R.id.source_energy_image, 22);
    sViewsWithIds.put(R.id.protein_source_image, 23);
    sViewsWithIds.put(R.id.vitamin_mineral_source_image, 24);
    sViewsWithIds.put(R.id.other_source_image, 25);
    sViewsWithIds.put(R.id.footer_background, 26);
    sViewsWithIds.put(R.id.report_message_image, 27);
    sViewsWithIds.put(R.id.report_name_image, 28);
  }
  // views
  @NonNull
  private final TextView mboundView2;
  /**
   * mboundView2 receives the total-count text in executeBindings, while mboundView3–6 are the
   * include containers from slots 3–6 and are not touched again after construction.
   */
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final LinearLayout mboundView6;

  public MonthAgedFoodGraphViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root using the include table and the id map and returns the 29-slot array
    // that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private MonthAgedFoodGraphViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the observed-field count, matching localFieldId cases 0–3 in onFieldChange. Slot order
    // differs from parameter order, so each cast must stay paired with its parameter: slot 9 goes
    // to sourceEnergyEatCountGraphLineView and slot 12 to otherSourceEatCountGraphLineView, for
    // example.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) bindings[12]
        , (android.widget.LinearLayout) bindings[25]
        , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) bindings[10]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) bindings[9]
        , (android.widget.LinearLayout) bindings[22]
        , (android.view.View) bindings[17]
        , (jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) bindings[11]
        , (android.widget.LinearLayout) bindings[24]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag each bound view carried in the inflated layout (slots 0–8 except the include
    // bindings); id-only views keep theirs.
    this.childBirthdayText.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    // Registers each included binding as a child, so its changes arrive through onFieldChange
    // under the localFieldId it was registered with.
    setContainedBinding(this.otherSourceEatCountGraphLineView);
    setContainedBinding(this.proteinSourceEatCountGraphLineView);
    this.rootView.setTag(null);
    setContainedBinding(this.sourceEnergyEatCountGraphLineView);
    setContainedBinding(this.vitaminMineralSourceEatCountGraphLineView);
    this.yMiddleLineCount.setTag(null);
    this.yTopLineCount.setTag(null);
    // Tags root with this binding, then invalidateAll replaces the all-ones initial flags with
    // 0x20 and queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: earlier bits are dropped because 0x20 alone already passes
        // the 0x30 test in executeBindings and rewrites every model-driven view.
        mDirtyFlags = 0x20L;
    }
    // Children are invalidated as well, since this binding's full refresh does not rewrite the
    // views inside them.
    sourceEnergyEatCountGraphLineView.invalidateAll();
    proteinSourceEatCountGraphLineView.invalidateAll();
    vitaminMineralSourceEatCountGraphLineView.invalidateAll();
    otherSourceEatCountGraphLineView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock, then each child in turn; the first one with work makes
    // the answer true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sourceEnergyEatCountGraphLineView.hasPendingBindings()) {
        return true;
    }
    if (proteinSourceEatCountGraphLineView.hasPendingBindings()) {
        return true;
    }
    if (vitaminMineralSourceEatCountGraphLineView.hasPendingBindings()) {
        return true;
    }
    if (otherSourceEatCountGraphLineView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the handled id; any other id is ignored and returns false, and a
    // non-MonthAgedFoodGraphModel value for id 52 throws ClassCastException at the cast.
    boolean variableSet = true;
    // 52: binding id of the "state" variable
    if (52 == variableId) {
      setState((MonthAgedFoodGraphModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable MonthAgedFoodGraphModel State) {
    this.mState = State;
    synchronized(this) {
      // Bit 0x10 marks a model change; executeBindings tests it through the 0x30 mask.
      mDirtyFlags |= 0x10L;
    }
    // Listeners on the bindable state property are told first, then the rebind is queued.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to all four included bindings so they observe under the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    sourceEnergyEatCountGraphLineView.setLifecycleOwner(lifecycleOwner);
    proteinSourceEatCountGraphLineView.setLifecycleOwner(lifecycleOwner);
    vitaminMineralSourceEatCountGraphLineView.setLifecycleOwner(lifecycleOwner);
    otherSourceEatCountGraphLineView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows registration order (protein 0, vitamin-mineral 1, other 2,
    // source-energy 3), not the slot order 9–12; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeProteinSourceEatCountGraphLineView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) object, fieldId);
      case 1 :
        return onChangeVitaminMineralSourceEatCountGraphLineView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) object, fieldId);
      case 2 :
        return onChangeOtherSourceEatCountGraphLineView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) object, fieldId);
      case 3 :
        return onChangeSourceEnergyEatCountGraphLineView((jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProteinSourceEatCountGraphLineView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding ProteinSourceEatCountGraphLineView, int fieldId) {
    // Only fieldId 0 sets a bit; any other field id leaves the flags alone and is reported as
    // unhandled. The four handlers differ only in the bit they set.
    if (fieldId == 0) {
      synchronized(this) {
          // Bits 0x1, 0x2, 0x4 and 0x8 lie outside the 0x30 mask, so a child change alone skips
          // the model reads and only reruns that child's bindings.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVitaminMineralSourceEatCountGraphLineView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding VitaminMineralSourceEatCountGraphLineView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOtherSourceEatCountGraphLineView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding OtherSourceEatCountGraphLineView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSourceEnergyEatCountGraphLineView(jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBinding SourceEnergyEatCountGraphLineView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one locked step means a change arriving during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults that stand when state is null: counts 0 and texts null.
    int stateGraphMiddleCount = 0;
    java.lang.String stateChildBirthday = null;
    java.lang.String stateGraphMiddleCountmJavaLangString = null;
    int stateProteinSourceEatCount = 0;
    int stateVitaminMineralSourceEatCount = 0;
    int stateSourceEnergyEatCount = 0;
    jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel state = mState;
    int stateFoodGraphMaxCount = 0;
    int stateFoodOtherSourceEatCount = 0;
    java.lang.String stateShowFoodCountTotal = null;
    java.lang.String stateFoodGraphMaxCountmJavaLangString = null;

    // 0x30 covers the model bit and the full-refresh bit. Example: after setState the flags are
    // 0x10, and 0x10 & 0x30 = 0x10, so the model is read; after only a child change of 0x4, 0x4 &
    // 0x30 = 0 and this block is skipped.
    if ((dirtyFlags & 0x30L) != 0) {



                // With a null model none of the getters run and the defaults above remain.
                if (state != null) {
                    // read state.graphMiddleCount
                    stateGraphMiddleCount = state.getGraphMiddleCount();
                    // read state.showChildBirthdayText
                    stateChildBirthday = state.getShowChildBirthdayText();
                    // read state.proteinSourceEatCount
                    stateProteinSourceEatCount = state.getProteinSourceEatCount();
                    // read state.vitaminMineralSourceEatCount
                    stateVitaminMineralSourceEatCount = state.getVitaminMineralSourceEatCount();
                    // read state.graphMaxCount
                    stateFoodGraphMaxCount = state.getGraphMaxCount();
                    // read state.sourceEnergyEatCount
                    stateSourceEnergyEatCount = state.getSourceEnergyEatCount();
                    // read state.otherSourceEatCount
                    stateFoodOtherSourceEatCount = state.getOtherSourceEatCount();
                    // read state.showFoodCountTotal
                    stateShowFoodCountTotal = state.getShowFoodCountTotal();
                }


                // read Integer.toString(state.graphMiddleCount)
                stateGraphMiddleCountmJavaLangString = java.lang.Integer.toString(stateGraphMiddleCount);
                // read Integer.toString(state.graphMaxCount)
                stateFoodGraphMaxCountmJavaLangString = java.lang.Integer.toString(stateFoodGraphMaxCount);
    }
    // The Integer.toString conversions above run even for a null model, so both axis labels then
    // show "0" while the birthday and total texts are set to null.
    if ((dirtyFlags & 0x30L) != 0) {

        // There is no per-property bit, so any model change rewrites all eight targets together.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childBirthdayText, stateChildBirthday);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateShowFoodCountTotal);
        // Each eat count is handed to its included binding; the executeBindingsOn calls below run
        // that binding's pending work in this same pass.
        this.otherSourceEatCountGraphLineView.setEatCount(stateFoodOtherSourceEatCount);
        this.proteinSourceEatCountGraphLineView.setEatCount(stateProteinSourceEatCount);
        this.sourceEnergyEatCountGraphLineView.setEatCount(stateSourceEnergyEatCount);
        this.vitaminMineralSourceEatCountGraphLineView.setEatCount(stateVitaminMineralSourceEatCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yMiddleLineCount, stateGraphMiddleCountmJavaLangString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yTopLineCount, stateFoodGraphMaxCountmJavaLangString);
    }
    // Run without checking flags, so a child whose only change was its own (bits 0x1–0x8) still
    // updates.
    executeBindingsOn(sourceEnergyEatCountGraphLineView);
    executeBindingsOn(proteinSourceEatCountGraphLineView);
    executeBindingsOn(vitaminMineralSourceEatCountGraphLineView);
    executeBindingsOn(otherSourceEatCountGraphLineView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ProteinSourceEatCountGraphLineView
      flag 1 (0x2L): VitaminMineralSourceEatCountGraphLineView
      flag 2 (0x4L): OtherSourceEatCountGraphLineView
      flag 3 (0x8L): SourceEnergyEatCountGraphLineView
      flag 4 (0x10L): state
      flag 5 (0x20L): null
    flag mapping end*/
}
