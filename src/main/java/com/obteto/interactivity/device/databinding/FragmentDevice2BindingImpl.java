/*
 * Keeps the views of a device settings screen in step with a Device2ViewModel. The constructor
 * resolves every view from the layout and schedules a full pass, and setModel attaches the model.
 * Each observable field of the model reports changes through onFieldChange, keyed by one of thirty
 * slot numbers, and each change sets its bit in mDirtyFlags under the object lock. executeBindings
 * then snapshots and clears the bits, re-reads only the model values whose bits are set, and
 * writes visibility, selection, text and colour to the matching views. Every block tests bit 23
 * (the model) and bit 31 (invalidate-all), so either one refreshes the whole screen.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.index.Device2ViewModel;

/**
 * Holds the views that have binding expressions or ids and pushes model state into them. Each view
 * reference is assigned once in the private constructor, from the array that mapBindings fills.
 */
public class FragmentDevice2BindingImpl extends FragmentDevice2Binding {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings must be set
     * up here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression.
     * They take slots 40 to 63, after the views the constructor reads from slots 0 to 39, which is
     * why mapBindings is asked for 64 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put pairs a resource id with its slot, and the constructor reads the same slot
        // numbers back. For example, status_bar at 40 is read as bindings[40], so renumbering here
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.status_bar, 40);
        sViewsWithIds.put(R.id.device_info_layout, 41);
        sViewsWithIds.put(R.id.back_iv, 42);
        sViewsWithIds.put(R.id.device_picture_iv, 43);
        sViewsWithIds.put(R.id.no_connect_remind_tv, 44);
        sViewsWithIds.put(R.id.camera_tv, 45);
        sViewsWithIds.put(R.id.remind_tv, 46);
        sViewsWithIds.put(R.id.alarm_tv, 47);
        sViewsWithIds.put(R.id.long_sit_remind_space_time_rl, 48);
        sViewsWithIds.put(R.id.long_sit_remind_space_time_tv, 49);
        sViewsWithIds.put(R.id.space_iv, 50);
        sViewsWithIds.put(R.id.long_sit_remind_start_time_rl, 51);
        sViewsWithIds.put(R.id.long_sit_remind_start_time_tv, 52);
        sViewsWithIds.put(R.id.start_time_iv, 53);
        sViewsWithIds.put(R.id.long_sit_remind_end_time_rl, 54);
        sViewsWithIds.put(R.id.long_sit_remind_end_time_tv, 55);
        sViewsWithIds.put(R.id.end_time_iv, 56);
        sViewsWithIds.put(R.id.long_sit_remind_not_disturb_time_rl, 57);
        sViewsWithIds.put(R.id.long_sit_remind_not_disturb_time_tv, 58);
        sViewsWithIds.put(R.id.not_disturb_iv, 59);
        sViewsWithIds.put(R.id.not_disturb_time_tv, 60);
        sViewsWithIds.put(R.id.save_power_switch_iv, 61);
        sViewsWithIds.put(R.id.green_mode_switch_iv, 62);
        sViewsWithIds.put(R.id.watch_maintenance_tv, 63);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Read from slot 1. executeBindings shows it only while mDeviceConnect is false, the inverse
     * of the connected-only views such as bluetoothIv.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shown together with mboundView19, and only while mLightScreen is true.
     */
    @NonNull
    private final RelativeLayout mboundView17;
    /**
     * Gets the same mLightScreen visibility as mboundView17, written in the same step.
     */
    @NonNull
    private final View mboundView19;
    /**
     * Visible only while the long-sit reminder switch is off; mboundView22 takes the opposite
     * visibility.
     */
    @NonNull
    private final View mboundView21;
    /**
     * Visible only while the long-sit reminder switch is on, together with mboundView23.
     */
    @NonNull
    private final View mboundView22;
    /**
     * Shown while mLongSitRemindSwitch is true and hidden (GONE) while it is false, in the same
     * step that selects longSitRemindSwitchIv.
     */
    @NonNull
    private final LinearLayout mboundView23;
    /**
     * Visible only while mShackRefuseVisible is false, the inverse of mboundView27 and
     * mboundView28.
     */
    @NonNull
    private final View mboundView26;
    /**
     * Visible only while mShackRefuseVisible is true.
     */
    @NonNull
    private final View mboundView27;
    /**
     * Shown with mboundView27 while mShackRefuseVisible is true.
     */
    @NonNull
    private final RelativeLayout mboundView28;
    /**
     * Visible only while the do-not-disturb switch is off; mboundView33 and doNotDisturbTimeRl
     * take the opposite visibility.
     */
    @NonNull
    private final View mboundView32;
    /**
     * Visible only while the do-not-disturb switch is on.
     */
    @NonNull
    private final View mboundView33;
    /**
     * Visible only while mSavePowerMode is true.
     */
    @NonNull
    private final RelativeLayout mboundView35;
    /**
     * Visible only while mGreenMode is true.
     */
    @NonNull
    private final RelativeLayout mboundView36;
    /**
     * Visible only while mTimeUnit is true.
     */
    @NonNull
    private final RelativeLayout mboundView37;
    /**
     * Shown only while the device is connected, together with the name, power and
     * calibration-pointer views.
     */
    @NonNull
    private final LinearLayout mboundView7;

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Two 64-bit dirty words. In mDirtyFlags, bits 0 to 30 each mark one changed model value and
     * bit 31 means invalidate-all. The initial -1 marks everything, but the constructor's
     * invalidateAll overwrites both words before any pass runs. After that, mDirtyFlags2 is only
     * ever set to zero. executeBindings uses its local copy of this word to hold extra branch
     * bits.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * Public entry point. mapBindings walks the inflated view tree under root and returns a
     * 64-slot array, with tagged views in slots 0 to 39 and the id-mapped views of sViewsWithIds
     * in 40 to 63. The private constructor then unpacks it.
     */
    public FragmentDevice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the binding array into typed view fields, clears their marker tags, attaches this
     * binding to root, and marks everything dirty, in that order. invalidateAll comes last so that
     * the first pass finds every field already assigned.
     */
    private FragmentDevice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observable slots this binding tracks, matching localFieldId 0 to 29
        // in onFieldChange. The views after it go to the superclass in its declared parameter
        // order, so each cast index must stay paired with its position.
        super(bindingComponent, root, 30
                , (TextView) bindings[47]
                , (ImageView) bindings[42]
                , (TextView) bindings[14]
                , (ImageView) bindings[2]
                , (ImageView) bindings[25]
                , (TextView) bindings[45]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[41]
                , (TextView) bindings[3]
                , (ImageView) bindings[43]
                , (TextView) bindings[4]
                , (ImageView) bindings[30]
                , (ImageView) bindings[31]
                , (RelativeLayout) bindings[34]
                , (TextView) bindings[9]
                , (ImageView) bindings[56]
                , (ImageView) bindings[62]
                , (ImageView) bindings[16]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[54]
                , (TextView) bindings[55]
                , (RelativeLayout) bindings[57]
                , (TextView) bindings[58]
                , (RelativeLayout) bindings[48]
                , (TextView) bindings[49]
                , (RelativeLayout) bindings[51]
                , (TextView) bindings[52]
                , (ImageView) bindings[20]
                , (ImageView) bindings[24]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[44]
                , (ImageView) bindings[59]
                , (TextView) bindings[60]
                , (TextView) bindings[46]
                , (ImageView) bindings[18]
                , (ImageView) bindings[61]
                , (ImageView) bindings[29]
                , (ImageView) bindings[50]
                , (ImageView) bindings[53]
                , (View) bindings[40]
                , (TextView) bindings[13]
                , (ImageView) bindings[38]
                , (TextView) bindings[6]
                , (ImageView) bindings[39]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[63]
        );
        // Clearing the tag removes the marker the layout gave the view so mapBindings could find
        // it. The superclass already holds these views, so only their tags are touched here.
        this.bloodPressureCalibrationTv.setTag(null);
        this.bluetoothIv.setTag(null);
        this.callRemindSwitchIv.setTag(null);
        this.deviceCalibrationPointerTv.setTag(null);
        this.deviceNameTv.setTag(null);
        this.devicePowerTv.setTag(null);
        this.disconnectRemindSwitchIv.setTag(null);
        this.doNotDisturbModeSwitchIv.setTag(null);
        this.doNotDisturbTimeRl.setTag(null);
        this.elevationCalibrationTv.setTag(null);
        this.loadIv.setTag(null);
        this.loadTv.setTag(null);
        this.longSitRemindSwitchIv.setTag(null);
        // Slot 0 is the root ScrollView. Each private view below is read from the slot its name
        // carries, for example mboundView17 from bindings[17].
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView32 = (View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.messageRemindSwitchIv.setTag(null);
        this.metricUnitTv.setTag(null);
        this.nfcTv.setTag(null);
        this.riseLightSwitchIv.setTag(null);
        this.shakeRefuseSwitchIv.setTag(null);
        this.tempUnitTv.setTag(null);
        this.time24UnitSwitchIv.setTag(null);
        this.timeAccurateTipTv.setTag(null);
        this.timeSyncSwitchIv.setTag(null);
        this.uvTv.setTag(null);
        this.watchLanguageTv.setTag(null);
        // Stores this binding in the root view's tag so the binding can be found again from the
        // inflated view.
        setRootTag(root);
        // Requests the first full pass only now that every view field is assigned; executeBindings
        // dereferences them without null checks.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only bit 31 rather than all the low bits. That is enough
     * because every block in executeBindings includes 0x80000000 in its mask, for example
     * 0x80800001 for the device name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
                // The second word is cleared, not set; bit 31 in the first word alone drives every
                // block.
                mDirtyFlags2 = 0x0L;
        }
        // Asks for a rebind pass, which later runs executeBindings with the bits set above.
        requestRebind();
    }

    /**
     * Returns true when either flag word has a bit set. Both words are read under the same lock
     * the change handlers use, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter that picks the variable by id. Only BR.model is recognised and routed to setModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((Device2ViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores a new model and sets bit 23 (0x800000). Every block in executeBindings tests that
     * bit, so the next pass re-reads every field of the new model. A null model is accepted: every
     * boolean then reads as false, and every string as null.
     */
    @Override
    public void setModel(@Nullable Device2ViewModel Model) {
        // Moves the slot-23 listener onto the new model, so later property changes on it reach
        // onChangeModel.
        updateRegistration(23, Model);
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings taking its snapshot.
            mDirtyFlags |= 0x800000L;
        }
        // Tells listeners of this binding that its model variable changed; the rebind request
        // after it applies the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a slot reports a change. The slot number picks the
     * handler and so the flag bit; for example, slot 14 (mDeviceElectricity) sets 0x4000. These
     * numbers must match the updateRegistration calls in executeBindings and setModel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelMDisturbSwitch((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMDisConnectRemindSwitch((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelMLightScreen((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelMTempUnitFunction((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMLightScreenSwitch((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMAltitudeCalibration((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelMLongSitRemindSwitch((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModelMNFCFunction((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelMMetricUnitFunction((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelMTimeUnit((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelMShackRefuseVisible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeModelMShakeRefuseSwitch((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModelMUVDetection((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeModelMDeviceElectricity((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeModelMCalibrationPointerSuccess((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModelMLoadAnimation((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeModelMWatchLanguage((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeModelMMessageRemindSwitch((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeModelMSavePowerMode((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeModelMBloodPressureCalibration((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeModelMDevicePowerColor((ObservableInt) object, fieldId);
            case 22 :
                return onChangeModelMTimeUnitSwitch((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeModel((Device2ViewModel) object, fieldId);
            case 24 :
                return onChangeModelMCalibrationPointerText((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeModelMDeviceConnect((ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeModelMTimeZoneSyncSwitch((ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeModelMGreenMode((ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeModelMCalibrationPointerColor((ObservableInt) object, fieldId);
            case 29 :
                return onChangeModelMCallRemindSwitch((ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 29 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Every field handler has this shape. Only a whole-value change (BR._all, the id the
     * observable wrappers report when their value is set) marks the bit and returns true so that a
     * rebind follows. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeModelMDeviceName(ObservableField<String> ModelMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the selected state of doNotDisturbModeSwitchIv and the visibility of
     * doNotDisturbTimeRl, mboundView32 and mboundView33.
     */
    private boolean onChangeModelMDisturbSwitch(ObservableBoolean ModelMDisturbSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the selected state of disconnectRemindSwitchIv.
     */
    private boolean onChangeModelMDisConnectRemindSwitch(ObservableBoolean ModelMDisConnectRemindSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) controls whether mboundView17 and mboundView19 are shown.
     */
    private boolean onChangeModelMLightScreen(ObservableBoolean ModelMLightScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) shows or hides tempUnitTv.
     */
    private boolean onChangeModelMTempUnitFunction(ObservableBoolean ModelMTempUnitFunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the selected state of riseLightSwitchIv.
     */
    private boolean onChangeModelMLightScreenSwitch(ObservableBoolean ModelMLightScreenSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) shows or hides elevationCalibrationTv.
     */
    private boolean onChangeModelMAltitudeCalibration(ObservableBoolean ModelMAltitudeCalibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the selected state of longSitRemindSwitchIv and the three long-sit
     * visibilities.
     */
    private boolean onChangeModelMLongSitRemindSwitch(ObservableBoolean ModelMLongSitRemindSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) shows or hides nfcTv.
     */
    private boolean onChangeModelMNFCFunction(ObservableBoolean ModelMNFCFunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) shows or hides metricUnitTv.
     */
    private boolean onChangeModelMMetricUnitFunction(ObservableBoolean ModelMMetricUnitFunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) shows or hides mboundView37.
     */
    private boolean onChangeModelMTimeUnit(ObservableBoolean ModelMTimeUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives the visibility of mboundView26, mboundView27 and mboundView28.
     */
    private boolean onChangeModelMShackRefuseVisible(ObservableBoolean ModelMShackRefuseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives the selected state of shakeRefuseSwitchIv.
     */
    private boolean onChangeModelMShakeRefuseSwitch(ObservableBoolean ModelMShakeRefuseSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) shows or hides uvTv.
     */
    private boolean onChangeModelMUVDetection(ObservableBoolean ModelMUVDetection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) belongs to mask 0x82804000, so an electricity change also re-reads
     * mDeviceConnect. The new text reaches devicePowerTv only while the device is connected.
     */
    private boolean onChangeModelMDeviceElectricity(ObservableField<String> ModelMDeviceElectricity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives the selected state of deviceCalibrationPointerTv.
     */
    private boolean onChangeModelMCalibrationPointerSuccess(ObservableBoolean ModelMCalibrationPointerSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) shows or hides loadIv and loadTv together.
     */
    private boolean onChangeModelMLoadAnimation(ObservableBoolean ModelMLoadAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) shows or hides watchLanguageTv.
     */
    private boolean onChangeModelMWatchLanguage(ObservableBoolean ModelMWatchLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) drives the selected state of messageRemindSwitchIv.
     */
    private boolean onChangeModelMMessageRemindSwitch(ObservableBoolean ModelMMessageRemindSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) shows or hides mboundView35.
     */
    private boolean onChangeModelMSavePowerMode(ObservableBoolean ModelMSavePowerMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) shows or hides bloodPressureCalibrationTv.
     */
    private boolean onChangeModelMBloodPressureCalibration(ObservableBoolean ModelMBloodPressureCalibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) sets the text colour of devicePowerTv.
     */
    private boolean onChangeModelMDevicePowerColor(ObservableInt ModelMDevicePowerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) drives the selected state of time24UnitSwitchIv.
     */
    private boolean onChangeModelMTimeUnitSwitch(ObservableBoolean ModelMTimeUnitSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 listens to the model object itself. A whole-model change sets bit 23, which every
     * block tests.
     */
    private boolean onChangeModel(Device2ViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.watchTipKnow) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) sets the text of deviceCalibrationPointerTv.
     */
    private boolean onChangeModelMCalibrationPointerText(ObservableField<String> ModelMCalibrationPointerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) drives the visibility of the six connect-dependent views and chooses
     * which text devicePowerTv gets.
     */
    private boolean onChangeModelMDeviceConnect(ObservableBoolean ModelMDeviceConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) drives the selected state of timeSyncSwitchIv.
     */
    private boolean onChangeModelMTimeZoneSyncSwitch(ObservableBoolean ModelMTimeZoneSyncSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) shows or hides mboundView36.
     */
    private boolean onChangeModelMGreenMode(ObservableBoolean ModelMGreenMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) sets the text colour of deviceCalibrationPointerTv.
     */
    private boolean onChangeModelMCalibrationPointerColor(ObservableInt ModelMCalibrationPointerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) drives the selected state of callRemindSwitchIv.
     */
    private boolean onChangeModelMCallRemindSwitch(ObservableBoolean ModelMCallRemindSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, each block whose mask meets the snapshot
     * re-reads one model value and re-registers its listener. Then the writing block with the same
     * mask pushes the result to its views. A skipped first-phase block leaves its locals at their
     * defaults, but its writing block is skipped too, so a default never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Copying and clearing both words under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped out when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Reading mModel once keeps the whole pass on one model, even if setModel runs meanwhile.
        Device2ViewModel model = mModel;
        // Defaults stand for a missing model or field: false booleans, null strings and 0 ints.
        // Since 0 equals View.VISIBLE, a visibility local only means something once its block has
        // computed it.
        ObservableField<String> modelMDeviceName = null;
        String modelMDeviceNameGet = null;
        ObservableBoolean modelMDisturbSwitch = null;
        boolean modelMDisturbSwitchGet = false;
        int modelMDisturbSwitchViewVISIBLEViewGONE = 0;
        int modelMDisturbSwitchViewGONEViewVISIBLE = 0;
        ObservableBoolean modelMDisConnectRemindSwitch = null;
        boolean modelMDisConnectRemindSwitchGet = false;
        boolean modelIsWatchTipKnow = false;
        int modelIsWatchTipKnowViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMLightScreen = null;
        boolean modelMLightScreenGet = false;
        int modelMLightScreenViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMTempUnitFunction = null;
        boolean modelMTempUnitFunctionGet = false;
        int modelMTempUnitFunctionViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMLightScreenSwitch = null;
        boolean modelMLightScreenSwitchGet = false;
        ObservableBoolean modelMAltitudeCalibration = null;
        boolean modelMAltitudeCalibrationGet = false;
        int modelMAltitudeCalibrationViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMLongSitRemindSwitch = null;
        boolean modelMLongSitRemindSwitchGet = false;
        int modelMLongSitRemindSwitchViewVISIBLEViewGONE = 0;
        int modelMLongSitRemindSwitchViewGONEViewVISIBLE = 0;
        ObservableBoolean modelMNFCFunction = null;
        boolean modelMNFCFunctionGet = false;
        int modelMNFCFunctionViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMMetricUnitFunction = null;
        boolean modelMMetricUnitFunctionGet = false;
        int modelMMetricUnitFunctionViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMTimeUnit = null;
        boolean modelMTimeUnitGet = false;
        int modelMTimeUnitViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMShackRefuseVisible = null;
        boolean modelMShackRefuseVisibleGet = false;
        int modelMShackRefuseVisibleViewVISIBLEViewGONE = 0;
        int modelMShackRefuseVisibleViewGONEViewVISIBLE = 0;
        ObservableBoolean modelMShakeRefuseSwitch = null;
        boolean modelMShakeRefuseSwitchGet = false;
        ObservableBoolean modelMUVDetection = null;
        boolean modelMUVDetectionGet = false;
        int modelMUVDetectionViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMCalibrationPointerSuccess = null;
        boolean modelMCalibrationPointerSuccessGet = false;
        ObservableBoolean modelMLoadAnimation = null;
        boolean modelMLoadAnimationGet = false;
        int modelMLoadAnimationViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMWatchLanguage = null;
        boolean modelMWatchLanguageGet = false;
        int modelMWatchLanguageViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMMessageRemindSwitch = null;
        boolean modelMMessageRemindSwitchGet = false;
        ObservableBoolean modelMSavePowerMode = null;
        boolean modelMSavePowerModeGet = false;
        int modelMSavePowerModeViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMBloodPressureCalibration = null;
        boolean modelMBloodPressureCalibrationGet = false;
        int modelMBloodPressureCalibrationViewVISIBLEViewGONE = 0;
        ObservableInt modelMDevicePowerColor = null;
        int modelMDevicePowerColorGet = 0;
        ObservableBoolean modelMTimeUnitSwitch = null;
        boolean modelMTimeUnitSwitchGet = false;
        ObservableField<String> modelMCalibrationPointerText = null;
        String modelMCalibrationPointerTextGet = null;
        ObservableBoolean modelMDeviceConnect = null;
        boolean modelMDeviceConnectGet = false;
        int modelMDeviceConnectViewGONEViewVISIBLE = 0;
        int modelMDeviceConnectViewVISIBLEViewGONE = 0;
        ObservableBoolean modelMTimeZoneSyncSwitch = null;
        boolean modelMTimeZoneSyncSwitchGet = false;
        ObservableBoolean modelMGreenMode = null;
        boolean modelMGreenModeGet = false;
        int modelMGreenModeViewVISIBLEViewGONE = 0;
        ObservableInt modelMCalibrationPointerColor = null;
        int modelMCalibrationPointerColorGet = 0;
        ObservableBoolean modelMCallRemindSwitch = null;
        boolean modelMCallRemindSwitchGet = false;
        ObservableField<String> modelMDeviceElectricity = null;
        String modelMDeviceElectricityGet = null;
        String devicePowerText = null;

        // Mask 0x80800001 combines bit 31 (invalidate-all), bit 23 (model) and bit 0
        // (mDeviceName). Each block below builds its mask the same way from its own bit.
        if ((dirtyFlags & 0x80800001L) != 0) {
                if (model != null) {
                    // read model.mDeviceName
                    modelMDeviceName = model.mDeviceName;
                }
                // Re-registers slot 0 on whatever object the model holds now. If the model swaps
                // in a new observable, that object's changes then reach onFieldChange; without a
                // model, null is passed.
                updateRegistration(0, modelMDeviceName);

                // With no model or no field, the name stays null and deviceNameTv receives null
                // text.
                if (modelMDeviceName != null) {
                    // read model.mDeviceName.get()
                    modelMDeviceNameGet = modelMDeviceName.get();
                }
        }
        // The do-not-disturb value both selects the switch and picks two opposite visibilities.
        // For example, true gives VISIBLE to doNotDisturbTimeRl and mboundView33 and GONE to
        // mboundView32.
        if ((dirtyFlags & 0x80800002L) != 0) {
                if (model != null) {
                    // read model.mDisturbSwitch
                    modelMDisturbSwitch = model.mDisturbSwitch;
                }
                updateRegistration(1, modelMDisturbSwitch);

                if (modelMDisturbSwitch != null) {
                    // read model.mDisturbSwitch.get()
                    modelMDisturbSwitchGet = modelMDisturbSwitch.get();
                }
            // The bits set here record which branch of the ternaries below was taken. They live
            // only in the local copy and are never written back, so they cause no further pass.
            if((dirtyFlags & 0x80800002L) != 0) {
                if(modelMDisturbSwitchGet) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
                // read model.mDisturbSwitch.get() ? View.VISIBLE : View.GONE
                modelMDisturbSwitchViewVISIBLEViewGONE = ((modelMDisturbSwitchGet) ? (View.VISIBLE) : (View.GONE));
                // read model.mDisturbSwitch.get() ? View.GONE : View.VISIBLE
                modelMDisturbSwitchViewGONEViewVISIBLE = ((modelMDisturbSwitchGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Feeds only a selected state, so no visibility is derived from it.
        if ((dirtyFlags & 0x80800004L) != 0) {
                if (model != null) {
                    // read model.mDisConnectRemindSwitch
                    modelMDisConnectRemindSwitch = model.mDisConnectRemindSwitch;
                }
                updateRegistration(2, modelMDisConnectRemindSwitch);

                if (modelMDisConnectRemindSwitch != null) {
                    // read model.mDisConnectRemindSwitch.get()
                    modelMDisConnectRemindSwitchGet = modelMDisConnectRemindSwitch.get();
                }
        }
        // isWatchTipKnow() is a plain getter on the model, so no slot is registered for it. Its
        // changes arrive through the model's own listener in slot 23 as BR.watchTipKnow, which
        // sets bit 30.
        if ((dirtyFlags & 0xc0800000L) != 0) {
                if (model != null) {
                    // read model.isWatchTipKnow()
                    modelIsWatchTipKnow = model.isWatchTipKnow();
                }
            if((dirtyFlags & 0xc0800000L) != 0) {
                if(modelIsWatchTipKnow) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                // read model.isWatchTipKnow() ? View.VISIBLE : View.GONE
                modelIsWatchTipKnowViewVISIBLEViewGONE = ((modelIsWatchTipKnow) ? (View.VISIBLE) : (View.GONE));
        }
        // One light-screen value gives the visibility of both mboundView17 and mboundView19.
        if ((dirtyFlags & 0x80800008L) != 0) {
                if (model != null) {
                    // read model.mLightScreen
                    modelMLightScreen = model.mLightScreen;
                }
                updateRegistration(3, modelMLightScreen);

                if (modelMLightScreen != null) {
                    // read model.mLightScreen.get()
                    modelMLightScreenGet = modelMLightScreen.get();
                }
            if((dirtyFlags & 0x80800008L) != 0) {
                if(modelMLightScreenGet) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
                // read model.mLightScreen.get() ? View.VISIBLE : View.GONE
                modelMLightScreenViewVISIBLEViewGONE = ((modelMLightScreenGet) ? (View.VISIBLE) : (View.GONE));
        }
        // tempUnitTv shows only when this value is true; a null model or field reads as false and
        // hides it.
        if ((dirtyFlags & 0x80800010L) != 0) {
                if (model != null) {
                    // read model.mTempUnitFunction
                    modelMTempUnitFunction = model.mTempUnitFunction;
                }
                updateRegistration(4, modelMTempUnitFunction);

                if (modelMTempUnitFunction != null) {
                    // read model.mTempUnitFunction.get()
                    modelMTempUnitFunctionGet = modelMTempUnitFunction.get();
                }
            // The branch bits for this value go into the local second word as 0x200 or 0x100,
            // because the first word's bits are already taken.
            if((dirtyFlags & 0x80800010L) != 0) {
                if(modelMTempUnitFunctionGet) {
                        dirtyFlags2 |= 0x200L;
                }
                else {
                        dirtyFlags2 |= 0x100L;
                }
            }
                // read model.mTempUnitFunction.get() ? View.VISIBLE : View.GONE
                modelMTempUnitFunctionViewVISIBLEViewGONE = ((modelMTempUnitFunctionGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Feeds only the selected state of riseLightSwitchIv, so no branch bits or visibility are
        // computed.
        if ((dirtyFlags & 0x80800020L) != 0) {
                if (model != null) {
                    // read model.mLightScreenSwitch
                    modelMLightScreenSwitch = model.mLightScreenSwitch;
                }
                updateRegistration(5, modelMLightScreenSwitch);

                if (modelMLightScreenSwitch != null) {
                    // read model.mLightScreenSwitch.get()
                    modelMLightScreenSwitchGet = modelMLightScreenSwitch.get();
                }
        }
        // A missing altitude field reads as false and hides elevationCalibrationTv.
        if ((dirtyFlags & 0x80800040L) != 0) {
                if (model != null) {
                    // read model.mAltitudeCalibration
                    modelMAltitudeCalibration = model.mAltitudeCalibration;
                }
                updateRegistration(6, modelMAltitudeCalibration);

                if (modelMAltitudeCalibration != null) {
                    // read model.mAltitudeCalibration.get()
                    modelMAltitudeCalibrationGet = modelMAltitudeCalibration.get();
                }
            if((dirtyFlags & 0x80800040L) != 0) {
                if(modelMAltitudeCalibrationGet) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
                // read model.mAltitudeCalibration.get() ? View.VISIBLE : View.GONE
                modelMAltitudeCalibrationViewVISIBLEViewGONE = ((modelMAltitudeCalibrationGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Long-sit reminder: when it is on, mboundView22 and mboundView23 show and mboundView21
        // hides; when it is off, the reverse.
        if ((dirtyFlags & 0x80800080L) != 0) {
                if (model != null) {
                    // read model.mLongSitRemindSwitch
                    modelMLongSitRemindSwitch = model.mLongSitRemindSwitch;
                }
                updateRegistration(7, modelMLongSitRemindSwitch);

                if (modelMLongSitRemindSwitch != null) {
                    // read model.mLongSitRemindSwitch.get()
                    modelMLongSitRemindSwitchGet = modelMLongSitRemindSwitch.get();
                }
            if((dirtyFlags & 0x80800080L) != 0) {
                if(modelMLongSitRemindSwitchGet) {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags2 |= 0x2L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags2 |= 0x1L;
                }
            }
                // read model.mLongSitRemindSwitch.get() ? View.VISIBLE : View.GONE
                modelMLongSitRemindSwitchViewVISIBLEViewGONE = ((modelMLongSitRemindSwitchGet) ? (View.VISIBLE) : (View.GONE));
                // read model.mLongSitRemindSwitch.get() ? View.GONE : View.VISIBLE
                modelMLongSitRemindSwitchViewGONEViewVISIBLE = ((modelMLongSitRemindSwitchGet) ? (View.GONE) : (View.VISIBLE));
        }
        // nfcTv is shown only while the NFC value is true.
        if ((dirtyFlags & 0x80800100L) != 0) {
                if (model != null) {
                    // read model.mNFCFunction
                    modelMNFCFunction = model.mNFCFunction;
                }
                updateRegistration(8, modelMNFCFunction);

                if (modelMNFCFunction != null) {
                    // read model.mNFCFunction.get()
                    modelMNFCFunctionGet = modelMNFCFunction.get();
                }
            if((dirtyFlags & 0x80800100L) != 0) {
                if(modelMNFCFunctionGet) {
                        dirtyFlags2 |= 0x80L;
                }
                else {
                        dirtyFlags2 |= 0x40L;
                }
            }
                // read model.mNFCFunction.get() ? View.VISIBLE : View.GONE
                modelMNFCFunctionViewVISIBLEViewGONE = ((modelMNFCFunctionGet) ? (View.VISIBLE) : (View.GONE));
        }
        // metricUnitTv is shown only while the metric value is true.
        if ((dirtyFlags & 0x80800200L) != 0) {
                if (model != null) {
                    // read model.mMetricUnitFunction
                    modelMMetricUnitFunction = model.mMetricUnitFunction;
                }
                updateRegistration(9, modelMMetricUnitFunction);

                if (modelMMetricUnitFunction != null) {
                    // read model.mMetricUnitFunction.get()
                    modelMMetricUnitFunctionGet = modelMMetricUnitFunction.get();
                }
            if((dirtyFlags & 0x80800200L) != 0) {
                if(modelMMetricUnitFunctionGet) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
                // read model.mMetricUnitFunction.get() ? View.VISIBLE : View.GONE
                modelMMetricUnitFunctionViewVISIBLEViewGONE = ((modelMMetricUnitFunctionGet) ? (View.VISIBLE) : (View.GONE));
        }
        // mboundView37 is shown only while mTimeUnit is true. This value is separate from
        // mTimeUnitSwitch, which drives the 24-hour switch.
        if ((dirtyFlags & 0x80800400L) != 0) {
                if (model != null) {
                    // read model.mTimeUnit
                    modelMTimeUnit = model.mTimeUnit;
                }
                updateRegistration(10, modelMTimeUnit);

                if (modelMTimeUnit != null) {
                    // read model.mTimeUnit.get()
                    modelMTimeUnitGet = modelMTimeUnit.get();
                }
            if((dirtyFlags & 0x80800400L) != 0) {
                if(modelMTimeUnitGet) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                // read model.mTimeUnit.get() ? View.VISIBLE : View.GONE
                modelMTimeUnitViewVISIBLEViewGONE = ((modelMTimeUnitGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Two opposite visibilities from one value: true shows mboundView27 and mboundView28 and
        // hides mboundView26.
        if ((dirtyFlags & 0x80800800L) != 0) {
                if (model != null) {
                    // read model.mShackRefuseVisible
                    modelMShackRefuseVisible = model.mShackRefuseVisible;
                }
                updateRegistration(11, modelMShackRefuseVisible);

                if (modelMShackRefuseVisible != null) {
                    // read model.mShackRefuseVisible.get()
                    modelMShackRefuseVisibleGet = modelMShackRefuseVisible.get();
                }
            if((dirtyFlags & 0x80800800L) != 0) {
                if(modelMShackRefuseVisibleGet) {
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
                // read model.mShackRefuseVisible.get() ? View.VISIBLE : View.GONE
                modelMShackRefuseVisibleViewVISIBLEViewGONE = ((modelMShackRefuseVisibleGet) ? (View.VISIBLE) : (View.GONE));
                // read model.mShackRefuseVisible.get() ? View.GONE : View.VISIBLE
                modelMShackRefuseVisibleViewGONEViewVISIBLE = ((modelMShackRefuseVisibleGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Feeds only the selected state of shakeRefuseSwitchIv.
        if ((dirtyFlags & 0x80801000L) != 0) {
                if (model != null) {
                    // read model.mShakeRefuseSwitch
                    modelMShakeRefuseSwitch = model.mShakeRefuseSwitch;
                }
                updateRegistration(12, modelMShakeRefuseSwitch);

                if (modelMShakeRefuseSwitch != null) {
                    // read model.mShakeRefuseSwitch.get()
                    modelMShakeRefuseSwitchGet = modelMShakeRefuseSwitch.get();
                }
        }
        // uvTv is shown only while the UV value is true.
        if ((dirtyFlags & 0x80802000L) != 0) {
                if (model != null) {
                    // read model.mUVDetection
                    modelMUVDetection = model.mUVDetection;
                }
                updateRegistration(13, modelMUVDetection);

                if (modelMUVDetection != null) {
                    // read model.mUVDetection.get()
                    modelMUVDetectionGet = modelMUVDetection.get();
                }
            if((dirtyFlags & 0x80802000L) != 0) {
                if(modelMUVDetectionGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                // read model.mUVDetection.get() ? View.VISIBLE : View.GONE
                modelMUVDetectionViewVISIBLEViewGONE = ((modelMUVDetectionGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Feeds only the selected state of deviceCalibrationPointerTv.
        if ((dirtyFlags & 0x80808000L) != 0) {
                if (model != null) {
                    // read model.mCalibrationPointerSuccess
                    modelMCalibrationPointerSuccess = model.mCalibrationPointerSuccess;
                }
                updateRegistration(15, modelMCalibrationPointerSuccess);

                if (modelMCalibrationPointerSuccess != null) {
                    // read model.mCalibrationPointerSuccess.get()
                    modelMCalibrationPointerSuccessGet = modelMCalibrationPointerSuccess.get();
                }
        }
        // One loading value shows or hides both loadIv and loadTv.
        if ((dirtyFlags & 0x80810000L) != 0) {
                if (model != null) {
                    // read model.mLoadAnimation
                    modelMLoadAnimation = model.mLoadAnimation;
                }
                updateRegistration(16, modelMLoadAnimation);

                if (modelMLoadAnimation != null) {
                    // read model.mLoadAnimation.get()
                    modelMLoadAnimationGet = modelMLoadAnimation.get();
                }
            if((dirtyFlags & 0x80810000L) != 0) {
                if(modelMLoadAnimationGet) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
                // read model.mLoadAnimation.get() ? View.VISIBLE : View.GONE
                modelMLoadAnimationViewVISIBLEViewGONE = ((modelMLoadAnimationGet) ? (View.VISIBLE) : (View.GONE));
        }
        // watchLanguageTv is shown only while this value is true.
        if ((dirtyFlags & 0x80820000L) != 0) {
                if (model != null) {
                    // read model.mWatchLanguage
                    modelMWatchLanguage = model.mWatchLanguage;
                }
                updateRegistration(17, modelMWatchLanguage);

                if (modelMWatchLanguage != null) {
                    // read model.mWatchLanguage.get()
                    modelMWatchLanguageGet = modelMWatchLanguage.get();
                }
            if((dirtyFlags & 0x80820000L) != 0) {
                if(modelMWatchLanguageGet) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
                // read model.mWatchLanguage.get() ? View.VISIBLE : View.GONE
                modelMWatchLanguageViewVISIBLEViewGONE = ((modelMWatchLanguageGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Feeds only the selected state of messageRemindSwitchIv.
        if ((dirtyFlags & 0x80840000L) != 0) {
                if (model != null) {
                    // read model.mMessageRemindSwitch
                    modelMMessageRemindSwitch = model.mMessageRemindSwitch;
                }
                updateRegistration(18, modelMMessageRemindSwitch);

                if (modelMMessageRemindSwitch != null) {
                    // read model.mMessageRemindSwitch.get()
                    modelMMessageRemindSwitchGet = modelMMessageRemindSwitch.get();
                }
        }
        // mboundView35 is shown only while the power-saving value is true; its branch bits go into
        // the local second word as 0x8 or 0x4.
        if ((dirtyFlags & 0x80880000L) != 0) {
                if (model != null) {
                    // read model.mSavePowerMode
                    modelMSavePowerMode = model.mSavePowerMode;
                }
                updateRegistration(19, modelMSavePowerMode);

                if (modelMSavePowerMode != null) {
                    // read model.mSavePowerMode.get()
                    modelMSavePowerModeGet = modelMSavePowerMode.get();
                }
            if((dirtyFlags & 0x80880000L) != 0) {
                if(modelMSavePowerModeGet) {
                        dirtyFlags2 |= 0x8L;
                }
                else {
                        dirtyFlags2 |= 0x4L;
                }
            }
                // read model.mSavePowerMode.get() ? View.VISIBLE : View.GONE
                modelMSavePowerModeViewVISIBLEViewGONE = ((modelMSavePowerModeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // bloodPressureCalibrationTv is shown only while this value is true.
        if ((dirtyFlags & 0x80900000L) != 0) {
                if (model != null) {
                    // read model.mBloodPressureCalibration
                    modelMBloodPressureCalibration = model.mBloodPressureCalibration;
                }
                updateRegistration(20, modelMBloodPressureCalibration);

                if (modelMBloodPressureCalibration != null) {
                    // read model.mBloodPressureCalibration.get()
                    modelMBloodPressureCalibrationGet = modelMBloodPressureCalibration.get();
                }
            if((dirtyFlags & 0x80900000L) != 0) {
                if(modelMBloodPressureCalibrationGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // read model.mBloodPressureCalibration.get() ? View.VISIBLE : View.GONE
                modelMBloodPressureCalibrationViewVISIBLEViewGONE = ((modelMBloodPressureCalibrationGet) ? (View.VISIBLE) : (View.GONE));
        }
        // An int colour rather than a boolean. It is 0 when the model or field is missing and goes
        // straight to setTextColor.
        if ((dirtyFlags & 0x80a00000L) != 0) {
                if (model != null) {
                    // read model.mDevicePowerColor
                    modelMDevicePowerColor = model.mDevicePowerColor;
                }
                updateRegistration(21, modelMDevicePowerColor);

                if (modelMDevicePowerColor != null) {
                    // read model.mDevicePowerColor.get()
                    modelMDevicePowerColorGet = modelMDevicePowerColor.get();
                }
        }
        // Feeds only the selected state of time24UnitSwitchIv.
        if ((dirtyFlags & 0x80c00000L) != 0) {
                if (model != null) {
                    // read model.mTimeUnitSwitch
                    modelMTimeUnitSwitch = model.mTimeUnitSwitch;
                }
                updateRegistration(22, modelMTimeUnitSwitch);

                if (modelMTimeUnitSwitch != null) {
                    // read model.mTimeUnitSwitch.get()
                    modelMTimeUnitSwitchGet = modelMTimeUnitSwitch.get();
                }
        }
        // A null model or field leaves the text null, and that null goes to the view.
        if ((dirtyFlags & 0x81800000L) != 0) {
                if (model != null) {
                    // read model.mCalibrationPointerText
                    modelMCalibrationPointerText = model.mCalibrationPointerText;
                }
                updateRegistration(24, modelMCalibrationPointerText);

                if (modelMCalibrationPointerText != null) {
                    // read model.mCalibrationPointerText.get()
                    modelMCalibrationPointerTextGet = modelMCalibrationPointerText.get();
                }
        }
        // The mask includes bit 14 (0x4000) as well as bit 25, because devicePowerText depends on
        // both. A change to mDeviceElectricity alone gives 0x4000, so it enters here and re-reads
        // the connect state but skips the 0x82800000 steps, leaving the six connect visibilities
        // untouched.
        if ((dirtyFlags & 0x82804000L) != 0) {
                if (model != null) {
                    // read model.mDeviceConnect
                    modelMDeviceConnect = model.mDeviceConnect;
                }
                updateRegistration(25, modelMDeviceConnect);

                if (modelMDeviceConnect != null) {
                    // read model.mDeviceConnect.get()
                    modelMDeviceConnectGet = modelMDeviceConnect.get();
                }
            // Visibility branch bits follow only a connect, model or invalidate-all change, never
            // an electricity-only change.
            if((dirtyFlags & 0x82800000L) != 0) {
                if(modelMDeviceConnectGet) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags2 |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags2 |= 0x10L;
                }
            }
            // the electricity text is only read while the device is connected
            if((dirtyFlags & 0x82804000L) != 0) {
                // Bit 0x800 in the local second word is what lets the electricity field be read
                // below. For example, after an electricity change with connected true, 0x800 is
                // set and the new text is fetched; with connected false, 0x400 is set and the
                // field is neither read nor registered.
                if(modelMDeviceConnectGet) {
                        dirtyFlags2 |= 0x800L;
                }
                else {
                        dirtyFlags2 |= 0x400L;
                }
            }
            // Connected shows the device views and hides mboundView1; disconnected does the
            // reverse.
            if((dirtyFlags & 0x82800000L) != 0) {
                // read model.mDeviceConnect.get() ? View.GONE : View.VISIBLE
                modelMDeviceConnectViewGONEViewVISIBLE = ((modelMDeviceConnectGet) ? (View.GONE) : (View.VISIBLE));
                // read model.mDeviceConnect.get() ? View.VISIBLE : View.GONE
                modelMDeviceConnectViewVISIBLEViewGONE = ((modelMDeviceConnectGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Feeds only the selected state of timeSyncSwitchIv.
        if ((dirtyFlags & 0x84800000L) != 0) {
                if (model != null) {
                    // read model.mTimeZoneSyncSwitch
                    modelMTimeZoneSyncSwitch = model.mTimeZoneSyncSwitch;
                }
                updateRegistration(26, modelMTimeZoneSyncSwitch);

                if (modelMTimeZoneSyncSwitch != null) {
                    // read model.mTimeZoneSyncSwitch.get()
                    modelMTimeZoneSyncSwitchGet = modelMTimeZoneSyncSwitch.get();
                }
        }
        // mboundView36 is shown only while the green-mode value is true.
        if ((dirtyFlags & 0x88800000L) != 0) {
                if (model != null) {
                    // read model.mGreenMode
                    modelMGreenMode = model.mGreenMode;
                }
                updateRegistration(27, modelMGreenMode);

                if (modelMGreenMode != null) {
                    // read model.mGreenMode.get()
                    modelMGreenModeGet = modelMGreenMode.get();
                }
            if((dirtyFlags & 0x88800000L) != 0) {
                if(modelMGreenModeGet) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
                // read model.mGreenMode.get() ? View.VISIBLE : View.GONE
                modelMGreenModeViewVISIBLEViewGONE = ((modelMGreenModeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Colour for the calibration pointer text, kept in its own slot so it can change without
        // rewriting the text.
        if ((dirtyFlags & 0x90800000L) != 0) {
                if (model != null) {
                    // read model.mCalibrationPointerColor
                    modelMCalibrationPointerColor = model.mCalibrationPointerColor;
                }
                updateRegistration(28, modelMCalibrationPointerColor);

                if (modelMCalibrationPointerColor != null) {
                    // read model.mCalibrationPointerColor.get()
                    modelMCalibrationPointerColorGet = modelMCalibrationPointerColor.get();
                }
        }
        // Feeds only the selected state of callRemindSwitchIv.
        if ((dirtyFlags & 0xa0800000L) != 0) {
                if (model != null) {
                    // read model.mCallRemindSwitch
                    modelMCallRemindSwitch = model.mCallRemindSwitch;
                }
                updateRegistration(29, modelMCallRemindSwitch);

                if (modelMCallRemindSwitch != null) {
                    // read model.mCallRemindSwitch.get()
                    modelMCallRemindSwitchGet = modelMCallRemindSwitch.get();
                }
        }

        // Runs only when the connect step above put 0x800 into dirtyFlags2 during this pass, so
        // slot 14 is re-registered on the electricity field only while the device is connected.
        if ((dirtyFlags2 & 0x800L) != 0) {
                if (model != null) {
                    // read model.mDeviceElectricity
                    modelMDeviceElectricity = model.mDeviceElectricity;
                }
                updateRegistration(14, modelMDeviceElectricity);

                if (modelMDeviceElectricity != null) {
                    // read model.mDeviceElectricity.get()
                    modelMDeviceElectricityGet = modelMDeviceElectricity.get();
                }
        }

        // When disconnected, the text falls back to the device_electricity_null string, looked up
        // through the resources of devicePowerTv. When connected, it is the electricity value,
        // which stays null if the model or field is missing.
        if ((dirtyFlags & 0x82804000L) != 0) {
                // read model.mDeviceConnect.get() ? model.mDeviceElectricity.get() : @string/device_electricity_null
                devicePowerText = ((modelMDeviceConnectGet) ? (modelMDeviceElectricityGet) : (devicePowerTv.getResources().getString(R.string.device_electricity_null)));
        }

        // From here on, each view write uses the same mask that computed its value, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x80900000L) != 0) {
            this.bloodPressureCalibrationTv.setVisibility(modelMBloodPressureCalibrationViewVISIBLEViewGONE);
        }
        // One connect value drives six views: five are shown when connected, and mboundView1 is
        // shown when not.
        if ((dirtyFlags & 0x82800000L) != 0) {
            this.bluetoothIv.setVisibility(modelMDeviceConnectViewVISIBLEViewGONE);
            this.deviceCalibrationPointerTv.setVisibility(modelMDeviceConnectViewVISIBLEViewGONE);
            this.deviceNameTv.setVisibility(modelMDeviceConnectViewVISIBLEViewGONE);
            this.devicePowerTv.setVisibility(modelMDeviceConnectViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(modelMDeviceConnectViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(modelMDeviceConnectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0800000L) != 0) {
            // Selected state mirrors the call-reminder value; it is false without a model.
            this.callRemindSwitchIv.setSelected(modelMCallRemindSwitchGet);
        }
        // deviceCalibrationPointerTv takes its selected state, text, colour and visibility from
        // four different slots, each applied under its own mask.
        if ((dirtyFlags & 0x80808000L) != 0) {
            this.deviceCalibrationPointerTv.setSelected(modelMCalibrationPointerSuccessGet);
        }
        if ((dirtyFlags & 0x81800000L) != 0) {
            // Text goes through TextViewBindingAdapter rather than setText directly; a null value
            // is passed on as is.
            TextViewBindingAdapter.setText(this.deviceCalibrationPointerTv, modelMCalibrationPointerTextGet);
        }
        if ((dirtyFlags & 0x90800000L) != 0) {
            this.deviceCalibrationPointerTv.setTextColor(modelMCalibrationPointerColorGet);
        }
        // The device name changes only through bit 0 or a full or model refresh.
        if ((dirtyFlags & 0x80800001L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameTv, modelMDeviceNameGet);
        }
        if ((dirtyFlags & 0x82804000L) != 0) {
            // Written whenever the connect state or the electricity value changed, using the text
            // chosen earlier in this pass.
            TextViewBindingAdapter.setText(this.devicePowerTv, devicePowerText);
        }
        if ((dirtyFlags & 0x80a00000L) != 0) {
            // The colour has its own slot 21, so a colour change leaves the power text alone.
            this.devicePowerTv.setTextColor(modelMDevicePowerColorGet);
        }
        if ((dirtyFlags & 0x80800004L) != 0) {
            this.disconnectRemindSwitchIv.setSelected(modelMDisConnectRemindSwitchGet);
        }
        // The switch state and the three do-not-disturb visibilities are written together from the
        // one value read in this pass.
        if ((dirtyFlags & 0x80800002L) != 0) {
            this.doNotDisturbModeSwitchIv.setSelected(modelMDisturbSwitchGet);
            this.doNotDisturbTimeRl.setVisibility(modelMDisturbSwitchViewVISIBLEViewGONE);
            this.mboundView32.setVisibility(modelMDisturbSwitchViewGONEViewVISIBLE);
            this.mboundView33.setVisibility(modelMDisturbSwitchViewVISIBLEViewGONE);
        }
        // elevationCalibrationTv follows the altitude value.
        if ((dirtyFlags & 0x80800040L) != 0) {
            this.elevationCalibrationTv.setVisibility(modelMAltitudeCalibrationViewVISIBLEViewGONE);
        }
        // Both loading views share one visibility.
        if ((dirtyFlags & 0x80810000L) != 0) {
            this.loadIv.setVisibility(modelMLoadAnimationViewVISIBLEViewGONE);
            this.loadTv.setVisibility(modelMLoadAnimationViewVISIBLEViewGONE);
        }
        // The switch and the three long-sit views come from the same value, so they cannot
        // disagree after a pass.
        if ((dirtyFlags & 0x80800080L) != 0) {
            this.longSitRemindSwitchIv.setSelected(modelMLongSitRemindSwitchGet);
            this.mboundView21.setVisibility(modelMLongSitRemindSwitchViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(modelMLongSitRemindSwitchViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(modelMLongSitRemindSwitchViewVISIBLEViewGONE);
        }
        // mboundView17 and mboundView19 always get the same visibility.
        if ((dirtyFlags & 0x80800008L) != 0) {
            this.mboundView17.setVisibility(modelMLightScreenViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(modelMLightScreenViewVISIBLEViewGONE);
        }
        // mboundView26 gets the inverse of mboundView27 and mboundView28.
        if ((dirtyFlags & 0x80800800L) != 0) {
            this.mboundView26.setVisibility(modelMShackRefuseVisibleViewGONEViewVISIBLE);
            this.mboundView27.setVisibility(modelMShackRefuseVisibleViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(modelMShackRefuseVisibleViewVISIBLEViewGONE);
        }
        // mboundView35 follows the power-saving value.
        if ((dirtyFlags & 0x80880000L) != 0) {
            this.mboundView35.setVisibility(modelMSavePowerModeViewVISIBLEViewGONE);
        }
        // mboundView36 follows the green-mode value.
        if ((dirtyFlags & 0x88800000L) != 0) {
            this.mboundView36.setVisibility(modelMGreenModeViewVISIBLEViewGONE);
        }
        // mboundView37 follows mTimeUnit.
        if ((dirtyFlags & 0x80800400L) != 0) {
            this.mboundView37.setVisibility(modelMTimeUnitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80840000L) != 0) {
            // Selected state mirrors the message-reminder value.
            this.messageRemindSwitchIv.setSelected(modelMMessageRemindSwitchGet);
        }
        // metricUnitTv follows the metric value.
        if ((dirtyFlags & 0x80800200L) != 0) {
            this.metricUnitTv.setVisibility(modelMMetricUnitFunctionViewVISIBLEViewGONE);
        }
        // nfcTv follows the NFC value.
        if ((dirtyFlags & 0x80800100L) != 0) {
            this.nfcTv.setVisibility(modelMNFCFunctionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80800020L) != 0) {
            // Selected state mirrors the mLightScreenSwitch value.
            this.riseLightSwitchIv.setSelected(modelMLightScreenSwitchGet);
        }
        if ((dirtyFlags & 0x80801000L) != 0) {
            // Selected state mirrors the shake-refuse switch value.
            this.shakeRefuseSwitchIv.setSelected(modelMShakeRefuseSwitchGet);
        }
        // tempUnitTv follows the temperature-unit value.
        if ((dirtyFlags & 0x80800010L) != 0) {
            this.tempUnitTv.setVisibility(modelMTempUnitFunctionViewVISIBLEViewGONE);
        }
        // Selected state mirrors mTimeUnitSwitch.
        if ((dirtyFlags & 0x80c00000L) != 0) {
            this.time24UnitSwitchIv.setSelected(modelMTimeUnitSwitchGet);
        }
        // Only this view reacts to bit 30, which a watchTipKnow property change sets.
        if ((dirtyFlags & 0xc0800000L) != 0) {
            this.timeAccurateTipTv.setVisibility(modelIsWatchTipKnowViewVISIBLEViewGONE);
        }
        // Selected state mirrors the time-zone sync value.
        if ((dirtyFlags & 0x84800000L) != 0) {
            this.timeSyncSwitchIv.setSelected(modelMTimeZoneSyncSwitchGet);
        }
        // uvTv follows the UV value.
        if ((dirtyFlags & 0x80802000L) != 0) {
            this.uvTv.setVisibility(modelMUVDetectionViewVISIBLEViewGONE);
        }
        // Last write of the pass; watchLanguageTv follows the watch-language value.
        if ((dirtyFlags & 0x80820000L) != 0) {
            this.watchLanguageTv.setVisibility(modelMWatchLanguageViewVISIBLEViewGONE);
        }
    }
}
/*flag mapping
    flag 0 (0x1L): model.mDeviceName
    flag 1 (0x2L): model.mDisturbSwitch
    flag 2 (0x4L): model.mDisConnectRemindSwitch
    flag 3 (0x8L): model.mLightScreen
    flag 4 (0x10L): model.mTempUnitFunction
    flag 5 (0x20L): model.mLightScreenSwitch
    flag 6 (0x40L): model.mAltitudeCalibration
    flag 7 (0x80L): model.mLongSitRemindSwitch
    flag 8 (0x100L): model.mNFCFunction
    flag 9 (0x200L): model.mMetricUnitFunction
    flag 10 (0x400L): model.mTimeUnit
    flag 11 (0x800L): model.mShackRefuseVisible
    flag 12 (0x1000L): model.mShakeRefuseSwitch
    flag 13 (0x2000L): model.mUVDetection
    flag 14 (0x4000L): model.mDeviceElectricity
    flag 15 (0x8000L): model.mCalibrationPointerSuccess
    flag 16 (0x10000L): model.mLoadAnimation
    flag 17 (0x20000L): model.mWatchLanguage
    flag 18 (0x40000L): model.mMessageRemindSwitch
    flag 19 (0x80000L): model.mSavePowerMode
    flag 20 (0x100000L): model.mBloodPressureCalibration
    flag 21 (0x200000L): model.mDevicePowerColor
    flag 22 (0x400000L): model.mTimeUnitSwitch
    flag 23 (0x800000L): model
    flag 24 (0x1000000L): model.mCalibrationPointerText
    flag 25 (0x2000000L): model.mDeviceConnect
    flag 26 (0x4000000L): model.mTimeZoneSyncSwitch
    flag 27 (0x8000000L): model.mGreenMode
    flag 28 (0x10000000L): model.mCalibrationPointerColor
    flag 29 (0x20000000L): model.mCallRemindSwitch
    flag 30 (0x40000000L): model.isWatchTipKnow()
    flag 31 (0x80000000L): invalidate all
flag mapping end*/
