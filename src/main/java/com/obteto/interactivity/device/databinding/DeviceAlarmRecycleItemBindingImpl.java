/*
 * Concrete binding for the alarm list item layout. Ten view ids get slots 1 to 10, and the
 * constructor maps the layout into an 11-slot array, passes the slots to the parent fields and
 * keeps slot 0 as the root RelativeLayout. With zero local fields, the only dirty bit is 0x1:
 * invalidateAll sets it, executeBindings clears it, and onFieldChange reports no change.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.interactivity.device.R;

public class DeviceAlarmRecycleItemBindingImpl extends DeviceAlarmRecycleItemBinding {

    /**
     * sIncludes for including sub layout
     * */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.alarm_fri_tv maps to slot 8, which the constructor casts and passes as
        // alarmFriTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_time_tv,1);
        sViewsWithIds.put(R.id.alarm_time_ll,2);
        sViewsWithIds.put(R.id.alarm_sun_tv,3);
        sViewsWithIds.put(R.id.alarm_mon_tv,4);
        sViewsWithIds.put(R.id.alarm_tue_tv,5);
        sViewsWithIds.put(R.id.alarm_wed_tv,6);
        sViewsWithIds.put(R.id.alarm_thu_tv,7);
        sViewsWithIds.put(R.id.alarm_fri_tv,8);
        sViewsWithIds.put(R.id.alarm_sat_tv,9);
        sViewsWithIds.put(R.id.alarm_switch_iv,10);
    }

    /**
     * -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;


    public DeviceAlarmRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: root slot 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceAlarmRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock; with nothing bound, clearing the flag is the whole
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
