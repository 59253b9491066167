/*
 * Concrete binding for the month layout. The static table fixes a slot for each id-bearing view,
 * mapBindings fills a 7-element array from the root, and the private constructor passes those
 * slots to the parent's fields. One long of dirty bits under synchronized(this) tracks pending
 * work: invalidateAll and model callbacks set bits, and executeBindings clears them without
 * touching any view.
 */
package com.obteto.interactivity.bloodPressure.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.bloodPressure.BR;
import com.obteto.interactivity.bloodPressure.R;

public class FragmentMonthBloodPressureBindingImpl extends FragmentMonthBloodPressureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings handles no included layouts.
        sIncludes = null;
        // Six ids are listed because the root ScrollView fills slot 0. The six entries plus the
        // root give the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmpd_calender_view, 1);
        sViewsWithIds.put(R.id.bargrap, 2);
        sViewsWithIds.put(R.id.total_time_blood_pressure, 3);
        sViewsWithIds.put(R.id.pmpd_average_analysis, 4);
        sViewsWithIds.put(R.id.pmpd_max_analysis, 5);
        sViewsWithIds.put(R.id.pmpd_min_analsysi, 6);
    }

    public FragmentMonthBloodPressureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover the highest slot in the table, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMonthBloodPressureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the table. For example, pmpd_calender_view was put at 1, so
        // bindings[1] is cast to CalendarBar, and slot 0 is the ScrollView.
        super(bindingComponent, root, 1
            , (com.obteto.basicres.view.PmpdEncapsulatedBargrapView) bindings[2]
            , (com.obteto.basicres.view.PmpdEncapsulatedLinegrapView) bindings[4]
            , (com.obteto.calendar.picker.CalendarBar) bindings[1]
            , (com.obteto.basicres.view.PmpdEncapsulatedLinegrapView) bindings[5]
            , (com.obteto.basicres.view.PmpdEncapsulatedLinegrapView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.obteto.basicres.view.PmpdEncapsulatedProgressView) bindings[3]
            );
        // The root is reached through the parent field. Its layout tag is cleared before
        // setRootTag records this binding on it.
        this.sleepDayScrollview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs one rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame; repeated calls before that frame yield a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, read under the writers' lock, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. Other ids return false and change nothing, and a wrong object
        // type fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.bloodPressure.viewmodels.WeekAndMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.bloodPressure.viewmodels.WeekAndMonthViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model, the only one of the 1 slots declared to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obteto.interactivity.bloodPressure.viewmodels.WeekAndMonthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.bloodPressure.viewmodels.WeekAndMonthViewModel Model, int fieldId) {
        // Only BR._all marks the model bit 0x1L; single-field changes return false.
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
        // Takes and zeroes the bits under the lock, so changes made during the pass count toward
        // the next one.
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
