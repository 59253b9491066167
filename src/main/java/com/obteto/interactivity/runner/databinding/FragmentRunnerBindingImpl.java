/*
 * Binds the fragment_runner layout: it finds every view in the inflated tree, records what changed
 * in a bit mask, and on each pass pushes the current RunState into the included
 * fragment_base_sport binding. Bit 0x1 marks a new or changed RunState, 0x2 a change reported by
 * the included binding, and 0x4 a full invalidation. Setters and change callbacks only set bits
 * and request a rebind. executeBindings takes a copy of the mask and clears it under the object
 * lock, then does the work. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to the included binding.
 */
package com.obteto.interactivity.runner.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.MaskableViewLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.BR;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;

public class FragmentRunnerBindingImpl extends FragmentRunnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Uses fifteen slots: 0 is the root, 1 is the ConstraintLayout that holds the include, 2 is
    // the included binding, and 3 to 14 are the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"fragment_base_sport"},
            new int[] {2},
            new int[] {R.layout.fragment_base_sport});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.run_img_bg, 5);
    sViewsWithIds.put(R.id.run_count, 6);
    sViewsWithIds.put(R.id.sport_unit, 7);
    sViewsWithIds.put(R.id.run_minkm, 8);
    sViewsWithIds.put(R.id.tip_minkm, 9);
    sViewsWithIds.put(R.id.tip_kcal, 10);
    sViewsWithIds.put(R.id.tip_heart_rate, 11);
    sViewsWithIds.put(R.id.run_kcal, 12);
    sViewsWithIds.put(R.id.run_heart_rate, 13);
    sViewsWithIds.put(R.id.run_time, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentRunnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array indexed by those slot numbers, which the
    // private constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentRunnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two observed local fields: slot 0 is the RunState and slot 1 is the included
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (FragmentBaseSportBinding) bindings[2]
      , (View) bindings[4]
      , (MaskableViewLayout) bindings[0]
      , (TextView) bindings[6]
      , (TextView) bindings[13]
      , (ImageView) bindings[5]
      , (TextView) bindings[12]
      , (TextView) bindings[8]
      , (TextView) bindings[14]
      , (TextView) bindings[7]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[10]
      , (LinearLayout) bindings[9]
      , (PMPDBar) bindings[3]
      );
    // Clears the binding tags that mapBindings used to find the root and the include's parent.
    this.maskLayout.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set the mask to all ones, and replaces it with the
    // single full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone stands for everything. It also passes the 0x5
        // test in executeBindings, so the RunState is pushed again.
        mDirtyFlags = 0x4L;
    }
    baseSportLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The outer binding counts as pending while the included one still has work.
    if (baseSportLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the runState variable is recognised. Any other id returns false, so the caller can
      // tell the value was not applied.
      if (BR.runState == variableId) {
          setRunState((RunState) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setRunState(@Nullable RunState runState) {
      // Registers the new value in slot 0 for change notifications, replacing the registration of
      // any earlier value.
      updateRegistration(0, runState);
      this.mRunState = runState;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.runState);
      // The bit is set under the lock before the rebind is requested, so the pass that follows
      // sees 0x1.
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the included binding's lifecycle-aware updates use the same one.
      baseSportLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The RunState and the included binding set different bits, so executeBindings can
            // tell them apart.
            return onChangeRunState((RunState) object, fieldId);
        case 1 :
            return onChangeBaseSportLayout((FragmentBaseSportBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRunState(RunState RunState, int fieldId) {
      // Only whole-object notifications (BR._all) mark the binding dirty. A notification for a
      // single property returns false and triggers nothing.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeBaseSportLayout(FragmentBaseSportBinding BaseSportLayout, int fieldId) {
      if (fieldId == BR._all) {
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
      // Copying and clearing under the lock means a change that arrives during the pass sets fresh
      // bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obteto.interactivity.runner.run.base.RunState runState = mRunState;
    // batch finished

    if ((dirtyFlags & 0x5L) != 0) {

        // After setRunState the mask is 0x1, and 0x1 & 0x5 is nonzero, so the value is pushed. A
        // mask of only 0x2 gives 0, so the included binding runs without being handed the RunState
        // again.
        baseSportLayout.setRunState(runState);
    }
    // Runs the included binding's own pending work in this same pass, whichever bits were set.
    executeBindingsOn(baseSportLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
