/*
 * Binds a DeviceViewModel to the device-settings layout. It maps the inflated view tree into the
 * view fields of FragmentDeviceBinding and listens to the model and fourteen of its observable
 * fields. Their values are pushed into the views' visibility, enabled and selected states, text
 * and text colour. Change callbacks reach onFieldChange, which sets one bit per source in the
 * shared mDirtyFlags; setModel and invalidateAll also set bits and then request a rebind.
 * executeBindings later takes and clears those bits under the same lock, re-reads and re-registers
 * only the sources whose bits are set, and writes only the views that depend on them. The
 * connection flag is resolved first because the device-name and electricity texts, and whether
 * those two observables are read at all, depend on it.
 */
package com.obteto.interactivity.device.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.R;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 22 to 29 of the 30-slot bindings array; these views are found
     * by id, while slots 0 to 21 are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 22);
        sViewsWithIds.put(R.id.top_bar_rl, 23);
        sViewsWithIds.put(R.id.back_iv, 24);
        sViewsWithIds.put(R.id.device_watch_iv, 25);
        sViewsWithIds.put(R.id.electricity_iv, 26);
        sViewsWithIds.put(R.id.timing_iv, 27);
        sViewsWithIds.put(R.id.heart_tv, 28);
        sViewsWithIds.put(R.id.watch_protect_tv, 29);
    }
    /**
     * The root LinearLayout taken from slot 0; it is used only in the constructor, to clear its
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 30-slot array of views (indices 0 to 29) from root and hands it to the
        // private constructor, so every view is looked up once at creation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 matches the local observable slots 0 to 14 that updateRegistration and
        // onFieldChange use. Each cast picks a slot from the array, and the argument order must
        // match the superclass constructor's parameters one for one; a wrong slot or order would
        // give a ClassCastException or bind the wrong view.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (com.obteto.basicres.view.ShadowRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.obteto.basicres.view.ShadowRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the binding tags that let mapBindings locate each view, so the tags do not remain
        // on the views; the id-mapped views in slots 22 to 29 carry no such tag and are skipped.
        this.alarmTv.setTag(null);
        this.bloodPressureCalibrationTv.setTag(null);
        this.cameraTv.setTag(null);
        this.deviceLayout.setTag(null);
        this.deviceNameTv.setTag(null);
        this.disconnectTipTv.setTag(null);
        this.disturbTv.setTag(null);
        this.electricityTv.setTag(null);
        this.electricityWatchNameTv.setTag(null);
        this.elevationCalibrationTv.setTag(null);
        this.lightScreenTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nfcTv.setTag(null);
        this.noConnectRemindTv.setTag(null);
        this.relationTv.setTag(null);
        this.remindTv.setTag(null);
        this.systemSetting2Tv.setTag(null);
        this.timeAccurateTipTv.setTag(null);
        this.timeLayout.setTag(null);
        this.timeSyncTv.setTag(null);
        this.uvTv.setTag(null);
        this.watchModeTv.setTag(null);
        // Ties this binding object to the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, including the
        // defaults shown when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 16 alone is in every mask that executeBindings
                // tests, so any bits set earlier would add nothing, and this replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations in a row
        // collapse into one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived after the last pass cleared
            // the flags, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.obteto.interactivity.device.index.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obteto.interactivity.device.index.DeviceViewModel Model) {
        // Registers the model in slot 8 before storing it, so later property notifications from
        // the model reach onChangeModel; a new model replaces whatever was listened to in that
        // slot.
        updateRegistration(8, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 8 is part of every mask in executeBindings, so a new model, or null, causes all
            // views to be rebound from it.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding object that its model property changed; requestRebind
        // then schedules the view update.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMSystemSetting((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMWatchMode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMBloodPressureCalibration((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelMDevicePowerColor((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelMLightScreen((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMLightScreenSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelMAltitudeCalibration((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModel((com.obteto.interactivity.device.index.DeviceViewModel) object, fieldId);
            case 9 :
                return onChangeModelMDeviceConnect((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelMNFCFunction((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelMUVDetection((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeModelMTimeSynchronize((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModelMDisConnectStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeModelMDeviceElectricity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every field handler below, only fieldId BR._all counts as a change; any other id is
     * ignored and returns false. The bit ORed in is the slot's own flag from the mapping at the
     * end of the class.
     */
    private boolean onChangeModelMSystemSetting(android.databinding.ObservableBoolean MSystemSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMWatchMode(android.databinding.ObservableBoolean MWatchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDeviceName(android.databinding.ObservableField<java.lang.String> MDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBloodPressureCalibration(android.databinding.ObservableBoolean MBloodPressureCalibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDevicePowerColor(android.databinding.ObservableInt MDevicePowerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMLightScreen(android.databinding.ObservableBoolean MLightScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMLightScreenSwitch(android.databinding.ObservableBoolean MLightScreenSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMAltitudeCalibration(android.databinding.ObservableBoolean MAltitudeCalibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts to two kinds of model notification: BR._all marks the whole model dirty (flag 8,
     * which touches every view), while BR.watchTipKnow marks only flag 15, so just the tip's
     * visibility is recomputed.
     */
    private boolean onChangeModel(com.obteto.interactivity.device.index.DeviceViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.watchTipKnow) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDeviceConnect(android.databinding.ObservableBoolean MDeviceConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMNFCFunction(android.databinding.ObservableBoolean MNFCFunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMUVDetection(android.databinding.ObservableBoolean MUVDetection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTimeSynchronize(android.databinding.ObservableBoolean MTimeSynchronize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDisConnectStatus(android.databinding.ObservableBoolean MDisConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDeviceElectricity(android.databinding.ObservableField<java.lang.String> MDeviceElectricity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost or wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so every section of this pass uses the same instance
        // even if setModel runs on another thread meanwhile.
        com.obteto.interactivity.device.index.DeviceViewModel Model = mModel;
        // These defaults are what the views receive when the model or one of its observables is
        // null: false flags give GONE, disabled and unselected views, colour 0 and disconnected
        // texts.
        java.lang.String mModelMDeviceName = null;
        android.databinding.ObservableField<java.lang.String> MDeviceName = null;
        java.lang.String modelMDeviceElectricity = null;
        android.databinding.ObservableBoolean MSystemSetting = null;
        boolean MSystemSettingGet = false;
        int mSystemSettingGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean MWatchMode = null;
        boolean MWatchModeGet = false;
        int mWatchModeGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean MBloodPressureCalibration = null;
        boolean MBloodPressureCalibrationGet = false;
        int mBloodPressureCalibrationGetViewVISIBLEViewGONE = 0;
        boolean modelIsWatchTipKnow = false;
        int modelIsWatchTipKnowViewVISIBLEViewGONE = 0;
        int modelMDevicePowerColor = 0;
        android.databinding.ObservableInt MDevicePowerColor = null;
        android.databinding.ObservableBoolean MLightScreen = null;
        boolean MLightScreenGet = false;
        int mLightScreenGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean MLightScreenSwitch = null;
        boolean MLightScreenSwitchGet = false;
        android.databinding.ObservableBoolean MAltitudeCalibration = null;
        boolean MAltitudeCalibrationGet = false;
        int mAltitudeCalibrationGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean MDeviceConnect = null;
        boolean modelMDeviceConnectGet = false;
        boolean safeUnboxModelMDeviceConnect = false;
        int modelMDeviceConnectViewGONEViewVISIBLE = 0;
        java.lang.String modelMDeviceConnectDeviceConnectedDeviceClickToConnect = null;
        android.databinding.ObservableBoolean MNFCFunction = null;
        boolean MNFCFunctionGet = false;
        int mNFCFunctionGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean MUVDetection = null;
        boolean MUVDetectionGet = false;
        int mUVDetectionGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean MTimeSynchronize = null;
        boolean MTimeSynchronizeGet = false;
        android.databinding.ObservableBoolean MDisConnectStatus = null;
        boolean MDisConnectStatusGet = false;
        android.databinding.ObservableField<java.lang.String> MDeviceElectricity = null;
        java.lang.String electricityText = null;
        java.lang.String electricityWatchNameText = null;

        // 0x1ffff covers flags 0 to 16, that is, every source recorded in mDirtyFlags.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is the source's own flag plus flag 8 (model) and flag 16 (invalidateAll);
            // here 0x10101 is 0x10000 | 0x100 | 0x1.
            if ((dirtyFlags & 0x10101L) != 0) {
                    if (Model != null) {
                        // read Model.mSystemSetting
                        MSystemSetting = Model.mSystemSetting;
                    }
                    // Re-registers slot 0 on every pass through this section, so the listener
                    // follows the observable currently held by the model; with a null model the
                    // slot is registered with null.
                    updateRegistration(0, MSystemSetting);


                    if (MSystemSetting != null) {
                        // read Model.mSystemSetting.get()
                        MSystemSettingGet = MSystemSetting.get();
                    }
                if((dirtyFlags & 0x10101L) != 0) {
                    if(MSystemSettingGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read Model.mSystemSetting.get() ? View.VISIBLE : View.GONE
                mSystemSettingGetViewVISIBLEViewGONE = ((MSystemSettingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x10102L) != 0) {
                    if (Model != null) {
                        // read Model.mWatchMode
                        MWatchMode = Model.mWatchMode;
                    }
                    updateRegistration(1, MWatchMode);


                    if (MWatchMode != null) {
                        // read Model.mWatchMode.get()
                        MWatchModeGet = MWatchMode.get();
                    }
                if((dirtyFlags & 0x10102L) != 0) {
                    if(MWatchModeGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read Model.mWatchMode.get() ? View.VISIBLE : View.GONE
                mWatchModeGetViewVISIBLEViewGONE = ((MWatchModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x10108L) != 0) {
                    if (Model != null) {
                        // read Model.mBloodPressureCalibration
                        MBloodPressureCalibration = Model.mBloodPressureCalibration;
                    }
                    updateRegistration(3, MBloodPressureCalibration);


                    if (MBloodPressureCalibration != null) {
                        // read Model.mBloodPressureCalibration.get()
                        MBloodPressureCalibrationGet = MBloodPressureCalibration.get();
                    }
                if((dirtyFlags & 0x10108L) != 0) {
                    if(MBloodPressureCalibrationGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read Model.mBloodPressureCalibration.get() ? View.VISIBLE : View.GONE
                mBloodPressureCalibrationGetViewVISIBLEViewGONE = ((MBloodPressureCalibrationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // watchTipKnow is read through a method, not an observable field, so there is no
            // updateRegistration here; its changes arrive only as model notifications with the
            // watchTipKnow id (flag 15, mask 0x18100).
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (Model != null) {
                        // read Model.watchTipKnow
                        modelIsWatchTipKnow = Model.isWatchTipKnow();
                    }
                if((dirtyFlags & 0x18100L) != 0) {
                    if(modelIsWatchTipKnow) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read Model.watchTipKnow ? View.VISIBLE : View.GONE
                modelIsWatchTipKnowViewVISIBLEViewGONE = ((modelIsWatchTipKnow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Power colour is an ObservableInt, so with a null model or field the colour stays 0.
            if ((dirtyFlags & 0x10110L) != 0) {
                    if (Model != null) {
                        // read Model.mDevicePowerColor
                        MDevicePowerColor = Model.mDevicePowerColor;
                    }
                    updateRegistration(4, MDevicePowerColor);


                    if (MDevicePowerColor != null) {
                        // read Model.mDevicePowerColor.get()
                        modelMDevicePowerColor = MDevicePowerColor.get();
                    }
            }

            if ((dirtyFlags & 0x10120L) != 0) {
                    if (Model != null) {
                        // read Model.mLightScreen
                        MLightScreen = Model.mLightScreen;
                    }
                    updateRegistration(5, MLightScreen);


                    if (MLightScreen != null) {
                        // read Model.mLightScreen.get()
                        MLightScreenGet = MLightScreen.get();
                    }
                if((dirtyFlags & 0x10120L) != 0) {
                    if(MLightScreenGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read Model.mLightScreen.get() ? View.VISIBLE : View.GONE
                mLightScreenGetViewVISIBLEViewGONE = ((MLightScreenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The light-screen switch only drives the selected state of lightScreenTv, so no
            // visibility value is derived here.
            if ((dirtyFlags & 0x10140L) != 0) {
                    if (Model != null) {
                        // read Model.mLightScreenSwitch
                        MLightScreenSwitch = Model.mLightScreenSwitch;
                    }
                    updateRegistration(6, MLightScreenSwitch);


                    if (MLightScreenSwitch != null) {
                        // read Model.mLightScreenSwitch.get()
                        MLightScreenSwitchGet = MLightScreenSwitch.get();
                    }
            }

            if ((dirtyFlags & 0x10180L) != 0) {
                    if (Model != null) {
                        // read Model.mAltitudeCalibration
                        MAltitudeCalibration = Model.mAltitudeCalibration;
                    }
                    updateRegistration(7, MAltitudeCalibration);


                    if (MAltitudeCalibration != null) {
                        // read Model.mAltitudeCalibration.get()
                        MAltitudeCalibrationGet = MAltitudeCalibration.get();
                    }
                if((dirtyFlags & 0x10180L) != 0) {
                    if(MAltitudeCalibrationGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read Model.mAltitudeCalibration.get() ? View.VISIBLE : View.GONE
                mAltitudeCalibrationGetViewVISIBLEViewGONE = ((MAltitudeCalibrationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The mask 0x14304 also holds flag 2 (device name) and flag 14 (electricity), because
            // those two texts are chosen by the connection state and must re-read it when only
            // they change.
            if ((dirtyFlags & 0x14304L) != 0) {
                    if (Model != null) {
                        // read Model.mDeviceConnect
                        MDeviceConnect = Model.mDeviceConnect;
                    }
                    updateRegistration(9, MDeviceConnect);


                    if (MDeviceConnect != null) {
                        // read Model.mDeviceConnect.get()
                        modelMDeviceConnectGet = MDeviceConnect.get();
                    }
                // 0x10300 limits the connect-only outputs (enabled states, deviceNameTv text,
                // noConnectRemindTv visibility) to changes in connection, model or invalidateAll.
                if((dirtyFlags & 0x10300L) != 0) {
                    if(modelMDeviceConnectGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(Boolean.valueOf(Model.mDeviceConnect.get()))
                safeUnboxModelMDeviceConnect = android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(modelMDeviceConnectGet));
                // Setting bit 0x100000000 records connected when the electricity text must be
                // rebuilt; that derived bit decides below whether mDeviceElectricity is read at
                // all.
                if((dirtyFlags & 0x14300L) != 0) {
                    if(safeUnboxModelMDeviceConnect) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Likewise bit 0x1000000000 records connected when the watch-name text must be
                // rebuilt. Example: connected and only flag 2 dirty gives dirtyFlags 0x4, and
                // 0x10304 & 0x4 is non-zero, so the bit is set and the name is read below.
                if((dirtyFlags & 0x10304L) != 0) {
                    if(safeUnboxModelMDeviceConnect) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Resolves the status string through deviceNameTv's resources, and hides
                // noConnectRemindTv exactly when connected, the inverse of the other visibility
                // rules.
                if((dirtyFlags & 0x10300L) != 0) {

                        // read Model.mDeviceConnect.get() ? View.GONE : View.VISIBLE
                        modelMDeviceConnectViewGONEViewVISIBLE = ((modelMDeviceConnectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read Model.mDeviceConnect.get() ? @string/device_connected : @string/device_click_to_connect
                        modelMDeviceConnectDeviceConnectedDeviceClickToConnect = ((modelMDeviceConnectGet) ? (deviceNameTv.getResources().getString(R.string.device_connected)) : (deviceNameTv.getResources().getString(R.string.device_click_to_connect)));
                }
            }

            if ((dirtyFlags & 0x10500L) != 0) {
                    if (Model != null) {
                        // read Model.mNFCFunction
                        MNFCFunction = Model.mNFCFunction;
                    }
                    updateRegistration(10, MNFCFunction);


                    if (MNFCFunction != null) {
                        // read Model.mNFCFunction.get()
                        MNFCFunctionGet = MNFCFunction.get();
                    }
                if((dirtyFlags & 0x10500L) != 0) {
                    if(MNFCFunctionGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read Model.mNFCFunction.get() ? View.VISIBLE : View.GONE
                mNFCFunctionGetViewVISIBLEViewGONE = ((MNFCFunctionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x10900L) != 0) {
                    if (Model != null) {
                        // read Model.mUVDetection
                        MUVDetection = Model.mUVDetection;
                    }
                    updateRegistration(11, MUVDetection);


                    if (MUVDetection != null) {
                        // read Model.mUVDetection.get()
                        MUVDetectionGet = MUVDetection.get();
                    }
                if((dirtyFlags & 0x10900L) != 0) {
                    if(MUVDetectionGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read Model.mUVDetection.get() ? View.VISIBLE : View.GONE
                mUVDetectionGetViewVISIBLEViewGONE = ((MUVDetectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x11100L) != 0) {
                    if (Model != null) {
                        // read Model.mTimeSynchronize
                        MTimeSynchronize = Model.mTimeSynchronize;
                    }
                    updateRegistration(12, MTimeSynchronize);


                    if (MTimeSynchronize != null) {
                        // read Model.mTimeSynchronize.get()
                        MTimeSynchronizeGet = MTimeSynchronize.get();
                    }
            }

            if ((dirtyFlags & 0x12100L) != 0) {
                    if (Model != null) {
                        // read Model.mDisConnectStatus
                        MDisConnectStatus = Model.mDisConnectStatus;
                    }
                    updateRegistration(13, MDisConnectStatus);


                    if (MDisConnectStatus != null) {
                        // read Model.mDisConnectStatus.get()
                        MDisConnectStatusGet = MDisConnectStatus.get();
                    }
            }
        }
        // Reads and registers the device name only when connected; while disconnected the name is
        // not read, its slot 2 is not re-registered, and the placeholder string is shown instead.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (Model != null) {
                    // read Model.mDeviceName
                    MDeviceName = Model.mDeviceName;
                }
                updateRegistration(2, MDeviceName);


                if (MDeviceName != null) {
                    // read Model.mDeviceName.get()
                    mModelMDeviceName = MDeviceName.get();
                }
        }
        // Same rule for the electricity text: it is read and registered in slot 14 only when the
        // device is connected.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (Model != null) {
                    // read Model.mDeviceElectricity
                    MDeviceElectricity = Model.mDeviceElectricity;
                }
                updateRegistration(14, MDeviceElectricity);


                if (MDeviceElectricity != null) {
                    // read Model.mDeviceElectricity.get()
                    modelMDeviceElectricity = MDeviceElectricity.get();
                }
        }
        // Example: with a null model, safeUnboxModelMDeviceConnect stays false, so the text is the
        // device_electricity_null resource string rather than a null value.
        if ((dirtyFlags & 0x14300L) != 0) {

                // read safeUnbox(Model.mDeviceConnect) ? Model.mDeviceElectricity.get() : @string/device_electricity_null
                electricityText = ((safeUnboxModelMDeviceConnect) ? (modelMDeviceElectricity) : (electricityTv.getResources().getString(R.string.device_electricity_null)));
        }
        // Connected shows the observed name, which may itself be null; disconnected shows the
        // device_tip_disconnect resource string.
        if ((dirtyFlags & 0x10304L) != 0) {

                // read safeUnbox(Model.mDeviceConnect) ? Model.mDeviceName.get() : @string/device_tip_disconnect
                electricityWatchNameText = ((safeUnboxModelMDeviceConnect) ? (mModelMDeviceName) : (electricityWatchNameTv.getResources().getString(R.string.device_tip_disconnect)));
        }
        // One connection flag drives many views: it enables the feature entries and selects the
        // two layouts. Disconnecting disables all of them in the same pass, while their visibility
        // is set separately by each feature flag below.
        if ((dirtyFlags & 0x10300L) != 0) {

            this.alarmTv.setEnabled(modelMDeviceConnectGet);
            this.cameraTv.setEnabled(modelMDeviceConnectGet);
            this.deviceLayout.setSelected(modelMDeviceConnectGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTv, modelMDeviceConnectDeviceConnectedDeviceClickToConnect);
            this.disconnectTipTv.setEnabled(modelMDeviceConnectGet);
            this.disturbTv.setEnabled(modelMDeviceConnectGet);
            this.lightScreenTv.setEnabled(modelMDeviceConnectGet);
            this.nfcTv.setEnabled(modelMDeviceConnectGet);
            this.noConnectRemindTv.setVisibility(modelMDeviceConnectViewGONEViewVISIBLE);
            this.relationTv.setEnabled(modelMDeviceConnectGet);
            this.remindTv.setEnabled(modelMDeviceConnectGet);
            this.systemSetting2Tv.setEnabled(modelMDeviceConnectGet);
            this.timeLayout.setSelected(modelMDeviceConnectGet);
            this.timeSyncTv.setEnabled(modelMDeviceConnectGet);
            this.uvTv.setEnabled(modelMDeviceConnectGet);
            this.watchModeTv.setEnabled(modelMDeviceConnectGet);
        }
        if ((dirtyFlags & 0x10108L) != 0) {

            this.bloodPressureCalibrationTv.setVisibility(mBloodPressureCalibrationGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12100L) != 0) {

            // The disconnect tip gets its enabled state from the connection and its selected state
            // from mDisConnectStatus, so these are two independent inputs on one view.
            this.disconnectTipTv.setSelected(MDisConnectStatusGet);
        }
        if ((dirtyFlags & 0x14300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.electricityTv, electricityText);
        }
        if ((dirtyFlags & 0x10110L) != 0) {

            // The value is used directly as a colour int; 0 from a null model or field gives a
            // fully transparent colour.
            this.electricityTv.setTextColor(modelMDevicePowerColor);
        }
        if ((dirtyFlags & 0x10304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.electricityWatchNameTv, electricityWatchNameText);
        }
        if ((dirtyFlags & 0x10180L) != 0) {

            this.elevationCalibrationTv.setVisibility(mAltitudeCalibrationGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10140L) != 0) {

            // lightScreenTv combines three sources: enabled from the connection, selected from the
            // switch, and visibility from mLightScreen, each written only when its own mask
            // matches.
            this.lightScreenTv.setSelected(MLightScreenSwitchGet);
        }
        if ((dirtyFlags & 0x10120L) != 0) {

            this.lightScreenTv.setVisibility(mLightScreenGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10500L) != 0) {

            this.nfcTv.setVisibility(mNFCFunctionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.systemSetting2Tv.setVisibility(mSystemSettingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Shown only while isWatchTipKnow returns true, and refreshed by flag 8, flag 15 or
            // invalidateAll.
            this.timeAccurateTipTv.setVisibility(modelIsWatchTipKnowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11100L) != 0) {

            this.timeSyncTv.setSelected(MTimeSynchronizeGet);
        }
        if ((dirtyFlags & 0x10900L) != 0) {

            this.uvTv.setVisibility(mUVDetectionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10102L) != 0) {

            this.watchModeTv.setVisibility(mWatchModeGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Bits 0 to 16 are the only ones ever stored here, by the handlers, setModel and
     * invalidateAll, and all of them OR or assign under synchronized(this). Higher bits exist only
     * in the local copy inside executeBindings. The all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mSystemSetting
        flag 1 (0x2L): model.mWatchMode
        flag 2 (0x4L): model.mDeviceName
        flag 3 (0x8L): model.mBloodPressureCalibration
        flag 4 (0x10L): model.mDevicePowerColor
        flag 5 (0x20L): model.mLightScreen
        flag 6 (0x40L): model.mLightScreenSwitch
        flag 7 (0x80L): model.mAltitudeCalibration
        flag 8 (0x100L): model
        flag 9 (0x200L): model.mDeviceConnect
        flag 10 (0x400L): model.mNFCFunction
        flag 11 (0x800L): model.mUVDetection
        flag 12 (0x1000L): model.mTimeSynchronize
        flag 13 (0x2000L): model.mDisConnectStatus
        flag 14 (0x4000L): model.mDeviceElectricity
        flag 15 (0x8000L): model.watchTipKnow
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
