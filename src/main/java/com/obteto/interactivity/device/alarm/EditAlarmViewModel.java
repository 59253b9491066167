/*
 * Holds the edit screen's observable snooze flag, set once in the constructor from the newAlarm
 * result of the device business component service.
 */
package com.obteto.interactivity.device.alarm;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

public class EditAlarmViewModel extends BaseViewModel {

    public ObservableBoolean mRemindLater = new ObservableBoolean();

    public EditAlarmViewModel(Context context) {
        super(context);
        initEdit();
    }

    private void initEdit() {
        mRemindLater.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().newAlarm());
    }
}
