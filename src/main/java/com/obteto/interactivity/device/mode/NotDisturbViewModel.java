/*
 * View model that exposes a do-not-disturb period as one observable text, built from the model's
 * start and end times at construction or whenever a new model is set.
 */
package com.obteto.interactivity.device.mode;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.device.model.NotDisturbInfoModel;

public class NotDisturbViewModel extends BaseViewModel {

    public ObservableField<String> mTime = new ObservableField<>();

    public NotDisturbViewModel(Context context, NotDisturbInfoModel notDisturbInfoModel) {
        super(context);
        setNotDisturbInfoModel(notDisturbInfoModel);
    }

    void setNotDisturbInfoModel(NotDisturbInfoModel notDisturbInfoModel) {
        // Joins the two times with a spaced tilde: start times 22:00 and 07:00 give "22:00 ~
        // 07:00".
        mTime.set(notDisturbInfoModel.getStartTime() + " ~ " + notDisturbInfoModel.getEndTime());
    }
}
