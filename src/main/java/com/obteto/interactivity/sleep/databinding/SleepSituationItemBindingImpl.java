/*
 * Binds a DayChildDataModel to the sleep situation row by writing wakeUpTimes into sleepWakeTimes
 * and wakeUpTimesPer into sleepWakePer. The three go-to-sleep hour, minute and percent views get
 * no value in this class. setData and the change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then rereads and
 * re-registers only the fields they cover. Slots 0 to 2 stand for wakeUpTimes, wakeUpTimesPer and
 * the model.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.sleep.BR;
import com.obteto.interactivity.sleep.R;

public class SleepSituationItemBindingImpl extends SleepSituationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three go-to-sleep views have no bound text and are found by id in slots 3 to 5; the
        // wake-up views in slots 1 and 2 are not listed here.
        sViewsWithIds.put(R.id.sleep_gosleep_hour, 3);
        sViewsWithIds.put(R.id.sleep_gosleep_min, 4);
        sViewsWithIds.put(R.id.sleep_gosleep_per, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SleepSituationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries cover indices 0 to 5, the highest index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SleepSituationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 wakeUpTimes, 1 wakeUpTimesPer, 2 the model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sleepWakePer.setTag(null);
        this.sleepWakeTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both text masks (0xd and 0xe), so both texts are rewritten.
                mDirtyFlags = 0x8L;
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
        // Any id other than data leaves the binding untouched and returns false.
        if (BR.data == variableId) {
            setData((com.obteto.interactivity.sleep.model.DayChildDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obteto.interactivity.sleep.model.DayChildDataModel Data) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both wake-up texts.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots passed to updateRegistration; an unknown slot
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataWakeUpTimes((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataWakeUpTimesPer((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeData((com.obteto.interactivity.sleep.model.DayChildDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataWakeUpTimes(android.databinding.ObservableField<String> DataWakeUpTimes, int fieldId) {
        // Only a BR._all notice marks the count dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWakeUpTimesPer(android.databinding.ObservableField<String> DataWakeUpTimesPer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.obteto.interactivity.sleep.model.DayChildDataModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a change that arrives during the pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataWakeUpTimesGet = null;
        ObservableField<String> dataWakeUpTimesPer = null;
        java.lang.String dataWakeUpTimesPerGet = null;
        com.obteto.interactivity.sleep.model.DayChildDataModel data = mData;
        ObservableField<String> dataWakeUpTimes = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is wakeUpTimes (0x1), model or full rebind. A change to wakeUpTimesPer alone
                // (0x2) fails this test and skips this read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.wakeUpTimes
                            dataWakeUpTimes = data.wakeUpTimes;
                        }
                        // Re-registering each pass moves slot 0 to the current model's field, so a
                        // replaced model's field no longer triggers rebinds.
                        updateRegistration(0, dataWakeUpTimes);


                        if (dataWakeUpTimes != null) {
                            // read data.wakeUpTimes.get()
                            dataWakeUpTimesGet = dataWakeUpTimes.get();
                        }
                }
                // 0xe is wakeUpTimesPer (0x2), model or full rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.wakeUpTimesPer
                            dataWakeUpTimesPer = data.wakeUpTimesPer;
                        }
                        updateRegistration(1, dataWakeUpTimesPer);


                        if (dataWakeUpTimesPer != null) {
                            // read data.wakeUpTimesPer.get()
                            dataWakeUpTimesPerGet = dataWakeUpTimesPer.get();
                        }
                }
        }
        // With a null model or field, the text passed here is null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.sleepWakePer, dataWakeUpTimesPerGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.sleepWakeTimes, dataWakeUpTimesGet);
        }
    }
    // dirty bits: 0x1 data.wakeUpTimes, 0x2 data.wakeUpTimesPer, 0x4 data, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
