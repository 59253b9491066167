/*
 * Connects the climb chart layout to its nine named views and its ScrollView root. The layout has
 * no variables, so there is no data to push into the views. The constructor calls mapBindings with
 * the id table to fill a ten-slot array from the inflated tree. It then passes slots 1 to 9 to the
 * parent in a fixed order, records this binding on the root and calls invalidateAll. invalidateAll
 * sets a one-bit dirty flag and asks for a rebind. executeBindings only clears that flag, so
 * hasPendingBindings stays true from construction until the first pass runs.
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
public class FragmentClimbGraphLayoutBindingImpl extends FragmentClimbGraphLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array. The slot numbers must
        // match the casts in the private constructor. If one is changed without the other, a field
        // gets the wrong view or the cast throws ClassCastException during construction.
        sViewsWithIds.put(R.id.climb_elevation_analysis, 1);
        sViewsWithIds.put(R.id.climb_heart_rate_analysis, 2);
        sViewsWithIds.put(R.id.climb_step_frequency_analysis, 3);
        sViewsWithIds.put(R.id.elevation_chart, 4);
        sViewsWithIds.put(R.id.heart_empty_layout, 5);
        sViewsWithIds.put(R.id.heart_layout, 6);
        sViewsWithIds.put(R.id.heart_rate_chart, 7);
        sViewsWithIds.put(R.id.step_frequency_chart, 8);
        sViewsWithIds.put(R.id.suggest_step_frequency_rang, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClimbGraphLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: slot 0 for the root plus one slot for each of
        // the nine ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClimbGraphLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. The nine casts after it follow
        // the parent constructor's parameter order, not the alphabetical order of the ids.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[7]
            , (com.obteto.basicres.view.PmpdLinegraphView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is needed because the layout declares no variables. This also
                // replaces the all-ones starting value while the constructor runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
