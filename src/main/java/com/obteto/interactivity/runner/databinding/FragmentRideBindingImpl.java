/*
 * Binds the ride layout, whose root is the MaskableViewLayout and which includes
 * fragment_base_sport, and keeps the included binding in step with this one. The static tables
 * tell mapBindings to put the included binding in slot 1 and five named views in slots 2 to 6 of a
 * seven-slot array. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on baseSportLayout, so the two bindings are invalidated, queried, given an owner and
 * executed together. This layout has no variables of its own.
 */
package com.obteto.interactivity.runner.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.obteto.interactivity.runner.BR;
import com.obteto.interactivity.runner.R;

/**
 * Views are found by id; slot 0 is the root. The included layouts are bound with it.
 */
public class FragmentRideBindingImpl extends FragmentRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root. The layout tagged fragment_base_sport becomes a
        // FragmentBaseSportBinding stored in slot 1 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"fragment_base_sport"},
            new int[] {1},
            new int[] {R.layout.fragment_base_sport});
        sViewsWithIds = new SparseIntArray();
        // The named views fill slots 2 to 6, after the include's slot. These numbers must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.ride_kcal, 2);
        sViewsWithIds.put(R.id.ride_speed, 3);
        sViewsWithIds.put(R.id.ride_time, 4);
        sViewsWithIds.put(R.id.ride_total, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included binding and slot 0 holds the root. So the root is passed as
        // maskLayout, and this class keeps no separate root field.
        super(bindingComponent, root, 1
            , (com.obteto.interactivity.runner.databinding.FragmentBaseSportBinding) bindings[1]
            , (com.obteto.basicres.view.MaskableViewLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.obteto.basicres.view.PMPDBar) bindings[6]
            );
        // Clears the root's own tag. setRootTag then records this binding on that same root view.
        this.maskLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated before the rebind request, so both are dirty when
        // the pass runs.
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
        // Reports pending work if either this binding or the included one has some. The included
        // check runs outside the lock on this object.
        if (baseSportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same lifecycle owner as this one.
        baseSportLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flag, this runs the included binding's pass, so one
        // executeBindings call updates both.
        executeBindingsOn(baseSportLayout);
    }
}
