/*
 * Uploads a manually entered night of sleep to the sleep business service. Only after the server
 * accepts it are the bed and wake times saved locally, and two observables report the outcome.
 * uploadSuccess turns true only once both the upload and the local save succeed. dataHasExist
 * turns true when the server error message equals the fixed already-exists text; any other error
 * is shown through showError.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.util.Log;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class InputSleepViewModel extends BaseViewModel {

    public ObservableBoolean uploadSuccess = new ObservableBoolean();
    public ObservableBoolean dataHasExist = new ObservableBoolean();

    public InputSleepViewModel(Context application) {
        super(application);
    }

    public void uploadSleepInfo(long sleepDate, final long bedTime, final long wakeTime, int sleepTime) {
        Log.d("手动录入睡眠", "sleepDate=" + sleepDate + ",bedTime=" + bedTime + ",sleepTime=" + sleepTime);
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .updateUserSleepStatisticsData(sleepDate, bedTime, wakeTime, sleepTime)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        saveDB(bedTime, wakeTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The match is on the exact message text, so any other wording goes to
                        // showError instead of setting dataHasExist.
                        if ("数据已存在".equals(e.getMessage())) {
                            dataHasExist.set(true);
                        } else {
                            showError(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * The local save runs as a second request from the upload's success callback, so a failed
     * upload never reaches it.
     */
    private void saveDB(long bedTime, long wakeTime) {
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .saveInputSleepData(bedTime,wakeTime)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The success flag is raised only after both steps, and nothing here
                        // resets it to false.
                        uploadSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));

    }
}
