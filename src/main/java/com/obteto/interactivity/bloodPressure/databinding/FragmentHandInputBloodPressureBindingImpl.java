/*
 * Concrete binding for the hand-input layout. A static table gives each id-bearing view a fixed
 * slot, mapBindings fills a 17-element array from the root, and the private constructor hands
 * those slots to the parent's fields. Change tracking uses one long of dirty bits guarded by
 * synchronized(this): invalidateAll and model-change callbacks set bits, hasPendingBindings reads
 * them, and executeBindings takes and clears them. executeBindings writes to no view, so a rebind
 * pass only resets the bits.
 */
package com.obteto.interactivity.bloodPressure.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.bloodPressure.BR;
import com.obteto.interactivity.bloodPressure.R;

public class FragmentHandInputBloodPressureBindingImpl extends FragmentHandInputBloodPressureBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // the ids start at 1; the 16 entries plus the root make the 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heart_toolbar, 1);
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.time_specific, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.high_p, 6);
        sViewsWithIds.put(R.id.high_p_input, 7);
        sViewsWithIds.put(R.id.low_p, 8);
        sViewsWithIds.put(R.id.low_p_input, 9);
        sViewsWithIds.put(R.id.view7, 10);
        sViewsWithIds.put(R.id.heart_rate, 11);
        sViewsWithIds.put(R.id.heart_rate_input, 12);
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.textView19, 15);
        sViewsWithIds.put(R.id.textView25, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHandInputBloodPressureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in the table at
        // that slot. The size 17 must cover the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHandInputBloodPressureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used only by the model at local field 0. Each
        // index must match the table: heart_rate was put at 11, so bindings[11] is cast to
        // TextView for heartRate.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clearing the root's tag drops the layout marker that mapBindings read, before setRootTag
        // records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L), replacing any pending bits rather than ORing into them.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock the writers use; any set bit means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.model. Any other id leaves the binding unchanged and reports
        // false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A non-null object of another type passed for this id fails the cast with
            // ClassCastException.
            setModel((com.obteto.interactivity.bloodPressure.viewmodels.HnadInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.bloodPressure.viewmodels.HnadInputViewModel Model) {
        // Stores the model only; no dirty bit is set and no rebind is requested here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, matching the count of 1 given to the parent
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obteto.interactivity.bloodPressure.viewmodels.HnadInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.bloodPressure.viewmodels.HnadInputViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) sets the model bit 0x1L and returns true; a change
        // to any single field returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the bits under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
