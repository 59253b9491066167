/*
 * Concrete binding for fragment_day that locates its views once with mapBindings, passes them up
 * to FragmentDayBinding, and keeps a bitmask of dirty flags for the model and the four included
 * bindings. The included bindings move in step with this one: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to them in one order (sleeptime, time,
 * analysis, dream). onFieldChange maps local field ids 0 to 4 to single bits. executeBindings
 * takes and clears the whole mask under the object's lock before running the children's pending
 * bindings.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;

public class FragmentDayBindingImpl extends FragmentDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots for mapBindings: slot 0 is the root ScrollView, slot 1 the LinearLayout
        // holding the includes, slots 2 to 5 the four included bindings, and slots 6 to 8 the
        // views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All four includes sit inside the view at slot 1; the three arrays line up by position,
        // so day_sleeptime_view lands at slot 2 and sleep_dream_item at slot 5, matching the casts
        // in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"day_sleeptime_view", "sleep_time_item", "sleep_analysis_item", "sleep_dream_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.day_sleeptime_view, R.layout.sleep_time_item,
                R.layout.sleep_analysis_item, R.layout.sleep_dream_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pmpd_calender_view, 6);
        sViewsWithIds.put(R.id.pmpd_night_sleep_heart, 7);
        sViewsWithIds.put(R.id.pmpd_night_so2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the filled array can feed the super
        // call, which has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange; every
        // cast index must agree with the slots set up in the static block.
        super(bindingComponent, root, 5
            , (com.obteto.calendar.picker.CalendarBar) bindings[6]
            , (com.obteto.basicres.view.PmpdEncapsulatedLinegrapView) bindings[7]
            , (com.obteto.basicres.view.PmpdEncapsulatedLinegrapView) bindings[8]
            , (com.obteto.interactivity.sleep.databinding.SleepAnalysisItemBinding) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.obteto.interactivity.sleep.databinding.DaySleeptimeViewBinding) bindings[2]
            , (com.obteto.interactivity.sleep.databinding.SleepDreamItemBinding) bindings[5]
            , (com.obteto.interactivity.sleep.databinding.SleepTimeItemBinding) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the marker tags mapBindings read from these two views once they are held in
        // fields.
        this.mboundView1.setTag(null);
        this.sleepDayScrollview.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the mask goes from all ones to 0x20 before the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: only flag 5, which maps to no variable, stays set, and
                // that alone keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x20L;
        }
        sleepDaySleeptime.invalidateAll();
        sleepTimeItem.invalidateAll();
        sleepAnalysisItem.invalidateAll();
        sleepDreamItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the children are polled after it is
        // released, and any child with pending work makes the answer true.
        if (sleepDaySleeptime.hasPendingBindings()) {
            return true;
        }
        if (sleepTimeItem.hasPendingBindings()) {
            return true;
        }
        if (sleepAnalysisItem.hasPendingBindings()) {
            return true;
        }
        if (sleepDreamItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sleepDaySleeptime.setLifecycleOwner(lifecycleOwner);
        sleepTimeItem.setLifecycleOwner(lifecycleOwner);
        sleepAnalysisItem.setLifecycleOwner(lifecycleOwner);
        sleepDreamItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false with nothing stored, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.sleep.viewModel.DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.sleep.viewModel.DayViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 3 with fieldId BR._all sets 0x8 and returns true; an unknown
        // localFieldId, or any fieldId other than BR._all, leaves the mask unchanged and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSleepAnalysisItem((com.obteto.interactivity.sleep.databinding.SleepAnalysisItemBinding) object, fieldId);
            case 1 :
                return onChangeSleepTimeItem((com.obteto.interactivity.sleep.databinding.SleepTimeItemBinding) object, fieldId);
            case 2 :
                return onChangeModel((com.obteto.interactivity.sleep.viewModel.DayViewModel) object, fieldId);
            case 3 :
                return onChangeSleepDreamItem((com.obteto.interactivity.sleep.databinding.SleepDreamItemBinding) object, fieldId);
            case 4 :
                return onChangeSleepDaySleeptime((com.obteto.interactivity.sleep.databinding.DaySleeptimeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSleepAnalysisItem(com.obteto.interactivity.sleep.databinding.SleepAnalysisItemBinding SleepAnalysisItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepTimeItem(com.obteto.interactivity.sleep.databinding.SleepTimeItemBinding SleepTimeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.obteto.interactivity.sleep.viewModel.DayViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepDreamItem(com.obteto.interactivity.sleep.databinding.SleepDreamItemBinding SleepDreamItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepDaySleeptime(com.obteto.interactivity.sleep.databinding.DaySleeptimeViewBinding SleepDaySleeptime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock means a change that arrives while
            // bindings run sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children execute in the same order as in invalidateAll.
        executeBindingsOn(sleepDaySleeptime);
        executeBindingsOn(sleepTimeItem);
        executeBindingsOn(sleepAnalysisItem);
        executeBindingsOn(sleepDreamItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepAnalysisItem
        flag 1 (0x2L): sleepTimeItem
        flag 2 (0x4L): model
        flag 3 (0x8L): sleepDreamItem
        flag 4 (0x10L): sleepDaySleeptime
        flag 5 (0x20L): null
    flag mapping end*/
}
