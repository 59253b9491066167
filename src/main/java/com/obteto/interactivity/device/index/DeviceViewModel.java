package com.obteto.interactivity.device.index;

import android.content.Context;
import android.databinding.ObservableBoolean;

/**
 * View model of the first settings screen (DeviceFragment). It reads the watch as the newer
 * settings hub does and adds the switches that screen shows as rows.
 */
public class DeviceViewModel extends Device2ViewModel {
    /**
     * These are the parent's own objects, not copies, so setting one sets the other.
     */
    public ObservableBoolean mDisConnectStatus = mDisConnectRemindSwitch;
    public ObservableBoolean mTimeSynchronize = mTimeZoneSyncSwitch;
    public ObservableBoolean mSystemSetting = mMetricUnitFunction;
    public ObservableBoolean mWatchMode = mSavePowerMode;

    public DeviceViewModel(Context context) {
        super(context);
    }

    /**
     * Another name for setDisConnectRemind.
     */
    public void setDisConnectStatus(boolean remind) {
        setDisConnectRemind(remind);
    }
}
