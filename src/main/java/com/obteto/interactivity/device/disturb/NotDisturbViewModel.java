/*
 * Row view model for one do-not-disturb range. It formats a NotDisturbInfoModel's start and end
 * into mTime, and the list reuses it by calling setNotDisturbInfoModel again.
 */
package com.obteto.interactivity.device.disturb;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.device.model.NotDisturbInfoModel;

public class NotDisturbViewModel extends BaseViewModel {
    public ObservableField<String> mTime = new ObservableField<>();

    public NotDisturbViewModel(Context context, NotDisturbInfoModel model) {
        super(context);
        setNotDisturbInfoModel(model);
    }

    void setNotDisturbInfoModel(NotDisturbInfoModel model) {
        mTime.set(model.getStartTime() + " ~ " + model.getEndTime());
    }
}
