/*
 * Concrete binding for fragment_climb that watches two local fields: field 0 is the RunState set
 * through setRunState, and field 1 is the included FragmentBaseSportBinding. mDirtyFlags uses 0x1
 * for a RunState change, 0x2 for a change reported by the child and 0x4 for invalidateAll.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on baseSportLayout.
 * executeBindings pushes the current RunState into the child before running the child's own
 * bindings.
 */
package com.obteto.interactivity.runner.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.runner.BR;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;

public class FragmentClimbBindingImpl extends FragmentClimbBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 1 is the ConstraintLayout holding the include, and the included
        // binding lands in slot 2. Slots 3 to 12 come from sViewsWithIds, and slot 0 is the root
        // mask layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_base_sport"},
            new int[] {2},
            new int[] {com.obteto.interactivity.runner.R.layout.fragment_base_sport});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.run_img_bg, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.climb_time, 6);
        sViewsWithIds.put(R.id.climb_weather, 7);
        sViewsWithIds.put(R.id.climb_total, 8);
        sViewsWithIds.put(R.id.sport_unit, 9);
        sViewsWithIds.put(R.id.climb_speed, 10);
        sViewsWithIds.put(R.id.climb_altitude, 11);
        sViewsWithIds.put(R.id.climb_heart, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClimbBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentClimbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FragmentBaseSportBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (View) bindings[5]
            , (com.obteto.basicres.view.MaskableViewLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.obteto.basicres.view.PMPDBar) bindings[3]
            );
        this.maskLayout.setTag(null);
        // Slot 1 has no public field in the base class, so it is kept here, and its tag is cleared
        // like the root's.
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which executeBindings treats like a RunState change; the child is
                // invalidated separately on the next line.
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
        // Work pending in the included binding counts as pending here too.
        if (baseSportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.runState == variableId) {
            setRunState((RunState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRunState(@Nullable RunState RunState) {
        // Observes the new RunState as local field 0, replacing any earlier observation, so its
        // later property changes reach onFieldChange.
        updateRegistration(0, RunState);
        this.mRunState = RunState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that runState changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.runState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        baseSportLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunState((RunState) object, fieldId);
            case 1 :
                return onChangeBaseSportLayout((FragmentBaseSportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunState(RunState RunState, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunState runState = mRunState;

        // 0x5 covers 0x1 (RunState set or changed) and 0x4 (invalidateAll). Example: after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 4, so the state is pushed; if only the
        // child reported a change, 0x2 & 0x5 = 0, so the push is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            baseSportLayout.setRunState(runState);
        }
        // Runs the child's pending bindings in the same pass, whether or not the state was pushed.
        executeBindingsOn(baseSportLayout);
    }
}
