/*
 * Builds the alarm-editing binding by letting mapBindings fill a 12-slot array from the root, then
 * handing the slots to the base constructor. sViewsWithIds places the toolbar, the time and AM/PM
 * texts, seven weekday texts and a TimeSlideAllView. Its one variable, an
 * EditBloodPressureAlarmViewModel, reaches the model field through setModel, called directly or
 * through setVariable with BR.model. Rebinding is only flag bookkeeping: invalidateAll sets a bit
 * and requests a rebind, executeBindings clears the flags, and hasPendingBindings reports whether
 * any are set.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

/**
 * Views are found by id; slot 0 is the root. The model is only held: no view reads it.
 */
public class FragmentEditBloodPressureAlarmBindingImpl extends FragmentEditBloodPressureAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Weekday texts take slots 4 through 10, Sunday first and Saturday last; the slide view
        // takes 11, the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.alarm_time_tv, 2);
        sViewsWithIds.put(R.id.alarm_time_am_pm_tv, 3);
        sViewsWithIds.put(R.id.alarm_sun_tv, 4);
        sViewsWithIds.put(R.id.alarm_mon_tv, 5);
        sViewsWithIds.put(R.id.alarm_tue_tv, 6);
        sViewsWithIds.put(R.id.alarm_wed_tv, 7);
        sViewsWithIds.put(R.id.alarm_thu_tv, 8);
        sViewsWithIds.put(R.id.alarm_fri_tv, 9);
        sViewsWithIds.put(R.id.alarm_sat_tv, 10);
        sViewsWithIds.put(R.id.alarm_edit_slide_all_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditBloodPressureAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditBloodPressureAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot. The views are passed sorted by id name, not by slot:
        // bindings[11] (alarm_edit_slide_all_view) comes first, then bindings[9] (alarm_fri_tv),
        // and bindings[1] (toolbar) comes last. Since nine of the eleven are TextViews, a wrong
        // index would still compile and show the wrong view.
        super(bindingComponent, root, 1
            , (com.obteto.basicres.view.alarm.TimeSlideAllView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same mark-all value as in FragmentCameraBindingImpl, 0x2; hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // The result is false only for ids other than BR.model.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A null model passes the cast; any other type throws ClassCastException.
            setModel((com.obteto.interactivity.device.blood.pressure.measure.EditBloodPressureAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.blood.pressure.measure.EditBloodPressureAlarmViewModel Model) {
        // Only assigns; nothing is marked dirty and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
