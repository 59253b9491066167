/*
 * Concrete binding for the ride graph layout. mapBindings collects the ScrollView root and eight
 * views by id into a nine-slot array, and the private constructor casts slots 1 to 8 into the
 * parent's fields in id order. The layout has no variables and no observed fields, so the
 * binding's only state is one dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.obteto.interactivity.runner.BR;
import com.obteto.interactivity.runner.R;

/**
 * Views are found by id; slot 0 is the root.
 */
public class FragmentRideGraphLayoutBindingImpl extends FragmentRideGraphLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the next slot from 1, the order in which the private constructor casts
        // them; eight ids plus slot 0 for the root give the size of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.elevation_chart, 1);
        sViewsWithIds.put(R.id.elevation_text, 2);
        sViewsWithIds.put(R.id.heart_empty_layout, 3);
        sViewsWithIds.put(R.id.heart_layout, 4);
        sViewsWithIds.put(R.id.heart_rate_chart, 5);
        sViewsWithIds.put(R.id.ride_heart_rate_analysis, 6);
        sViewsWithIds.put(R.id.ride_speed_analysis, 7);
        sViewsWithIds.put(R.id.speed_chart, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRideGraphLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRideGraphLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 8 share the PmpdLinegraphView type, and slots 3 and 4 the
        // ConstraintLayout type. A swapped slot number in the table would therefore compile and
        // run but bind the wrong view to a field.
        super(bindingComponent, root, 1
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change report ever sets the dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
