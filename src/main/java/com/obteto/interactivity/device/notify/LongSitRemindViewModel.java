/*
 * Loads and saves a device's long-sitting reminder through the device business service and exposes
 * the results as observable fields for the fragment. initLongSitRemind fires two independent
 * requests, one for the on/off state and one for the SitRemindBean. Each request fills its field
 * on success and leaves it untouched on error. setLongSitSwitch sends the switch first and the
 * schedule only after that succeeds, then publishes the reply string in mSetLongSitStatusSuccess.
 */
package com.obteto.interactivity.device.notify;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.model.SitRemindBean;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;

/**
 * @Desc 久坐提醒
 */

public class LongSitRemindViewModel extends BaseViewModel {

    /**
     * These fields start as false and null until the loads reply. The fragment registers its
     * callbacks on them before calling initLongSitRemind.
     */
    public ObservableBoolean mLongSitSwitchStatus;
    public ObservableField<SitRemindBean> mSitRemindBean;
    public ObservableField<String> mSetLongSitStatusSuccess;

    public LongSitRemindViewModel(Context context) {
        super(context);
        mLongSitSwitchStatus = new ObservableBoolean();
        mSitRemindBean = new ObservableField<>();
        mSetLongSitStatusSuccess = new ObservableField<>();
    }

    public void initLongSitRemind() {

        // Errors from either load are swallowed, so a failed request simply leaves its field at
        // the default.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getLongSitSwitch()
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isOpen) {
                        mLongSitSwitchStatus.set(isOpen);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getLongSitStatus()
                .subscribeWith(new BaseAnalysisSingleObserver<SitRemindBean>() {
                    @Override
                    public void onComplete(SitRemindBean sitRemindBean) {
                        mSitRemindBean.set(sitRemindBean);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                    }
                }));


    }


    public void setLongSitSwitch(boolean switchStatus, Date startTime, Date endTime,
                                 Date startDisTime, Date endDisTime, int interval) {

        // flatMap chains the calls and discards the switch call's reply string. If the switch call
        // fails, the schedule call never runs; a failure of either call reaches onError.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setLongSitSwitch(switchStatus)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService().setLongSitStatus(startTime, endTime, startDisTime, endDisTime, interval);
                    }
                }).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Feedback is shown before the field is set, because setting it makes the
                        // fragment leave the screen.
                        showSetSuccess();
                        mSetLongSitStatusSuccess.set(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showSetError();
                    }
                }));
    }

    //人性化的24小时
    private String add24Type(int time) {
        String transTime = "00:00";
        int hour = time / 60;
        int minute = time % 60;
        String strHour;
        String strMinute;
        if (hour < 10) {
            strHour = String.valueOf("0" + hour);
        } else {
            strHour = String.valueOf(hour);
        }
        if (minute < 10) {
            strMinute = String.valueOf("0" + minute);
        } else {
            strMinute = String.valueOf(minute);
        }
        transTime = strHour + ":" + strMinute;
        return transTime;
    }
}
