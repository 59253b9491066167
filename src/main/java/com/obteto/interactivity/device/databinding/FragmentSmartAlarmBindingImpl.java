/*
 * Concrete binding for the alarm list. Its constructor maps the RelativeLayout root and four
 * id-marked views into a five-slot array, passes the four up, and flags all bindings pending. The
 * SmartAlarmViewModel reaches it through setVariable or setModel. A single long of dirty flags,
 * changed only under the lock on this, is set by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings.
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
public class FragmentSmartAlarmBindingImpl extends FragmentSmartAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.smart_clock, 2);
        sViewsWithIds.put(R.id.smart_alarm_rcv, 3);
        sViewsWithIds.put(R.id.alarm_float_action_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmartAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSmartAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run from slot 4 down to slot 1, matching the parent's order of image, list,
        // clock and toolbar. One local field slot is reserved.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.obteto.interactivity.device.view.smartClock.SmartClockView) bindings[2]
            , (com.obteto.basicres.view.PMPDBar) bindings[1]
            );
        // The root here is a RelativeLayout. The cast fails if the layout's root view is of
        // another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's invalidate-all bit, and it stays set until executeBindings.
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
        boolean variableSet = true;
        // Other ids give false. A value of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.alarm.SmartAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.alarm.SmartAlarmViewModel Model) {
        // No dirty bit is set and no rebind is requested when the model changes.
        this.mModel = Model;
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
