/*
 * Binds the month page layout to its views and tracks one observable model field. Views with ids
 * go into numbered slots through sViewsWithIds, the root scroll view takes slot 0, and the
 * constructor hands the slots to FragmentMonthBinding. Changes to the model only mark dirty bits,
 * which executeBindings then clears without touching any view.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.viewModel.WeekAndMonthViewModel;

/**
 * Concrete binding for fragment_month; the model is stored but no expression reads it.
 */
public class FragmentMonthBindingImpl extends FragmentMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot: calendar 1, bar chart 2, and the three line charts 3 to 5.
        // mapBindings fills a six-slot array with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pmpd_calender_view, 1);
        sViewsWithIds.put(R.id.bargrap, 2);
        sViewsWithIds.put(R.id.night_gosleep_time_analysis, 3);
        sViewsWithIds.put(R.id.night_wakeup_time_analysis, 4);
        sViewsWithIds.put(R.id.night_heartrate_time_analysis, 5);
    }

    /**
     * Every bit is set at the start, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model, watched as field 0. The slots must follow the
        // FragmentMonthBinding constructor's parameter order, which puts slot 5 before slot 4.
        super(bindingComponent, root, 1
            , (PmpdEncapsulatedBargrapView) bindings[2]
            , (PmpdEncapsulatedLinegrapView) bindings[3]
            , (PmpdEncapsulatedLinegrapView) bindings[5]
            , (PmpdEncapsulatedLinegrapView) bindings[4]
            , (CalendarBar) bindings[1]
            , (ScrollView) bindings[0]
            );
        // The root's tag is cleared, then setRootTag marks the root as belonging to this binding.
        this.sleepMonthScrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x2, while a model change uses bit 0x1.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((WeekAndMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WeekAndMonthViewModel Model) {
        // Stores the model without setting a dirty bit or registering it as field 0, so
        // onFieldChange hears nothing about a model set here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((WeekAndMonthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(WeekAndMonthViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single property
        // change returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no expressions, so there is nothing to apply
    }
}
