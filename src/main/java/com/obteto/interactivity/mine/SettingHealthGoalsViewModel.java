/*
 * Saves the step and sleep goals for the current user through the login service, and sends the
 * goals to the device through the device service. The progress dialog opened by setSportSleepAims
 * stays up after a successful server save. It is dismissed only when the follow-up setSportAims
 * call finishes, or at once if the server save fails. The two observable fields report each
 * stage's outcome to the fragment.
 */
package com.obteto.interactivity.mine;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class SettingHealthGoalsViewModel extends BaseViewModel {

    /**
     * Set to the server's message after the goals are saved. The fragment reacts by sending the
     * step goal to the device.
     */
    public ObservableField<String> mSetAimsSuccess = new ObservableField<>();
    /**
     * Set to the device's reply on success, or to the error message on failure. The fragment
     * closes when this value is non-empty.
     */
    public ObservableField<String> mSetWatchAimsSuccess = new ObservableField<>();

    public SettingHealthGoalsViewModel(Context context) {
        super(context);
    }
    /**
     * 目标有步数目标改变就需要同步设备
     */
    public void setSportAims(int aims){
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setSportAims(aims).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // This closes the dialog opened in setSportSleepAims. It is left open after the
                // server save so it covers the device sync as well.
                dismissProgressDialog();
                mSetWatchAimsSuccess.set(s);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                mSetWatchAimsSuccess.set(e.getMessage());
            }
        }));
    }
    /**
     * 目标有睡眠时间改变就需要同步设备
     */
    public void setSleepAims(float aims){
       // The return value is ignored, so the outcome of the sleep sync is not reported.
       BusinessHelper.getInstance().getDeviceBusinessComponentService().setSleepAims(aims);
    }

    public void setSportSleepAims(int sportAim,int sleepAim){
        // Stays open through a successful save and is dismissed only by setSportAims or by this
        // call's error branch.
        showProgressDialog(R.string.login_please_wait);
        // Sends the current user's id with the step goal and the sleep goal in minutes.
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().setSportAndSleepAims(
                BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                sportAim,sleepAim).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String message) {
                // No dismissal here, because the dialog must stay up for the device step sync that
                // this value triggers.
                mSetAimsSuccess.set(message);

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // Neither field is set on failure, so the fragment stays open and no device sync
                // starts.
                showSetError();
            }
        }));
    }

}
