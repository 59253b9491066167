/*
 * Uploads a sleep analysis that combines the analysis model's fields with the current user's id,
 * and signals completion through the success observable. A successful reply sets success to true.
 * A failure is shown as an error message and leaves success unchanged.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.model.SleepAnalyseModel;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class SleepNotebookViewModel extends BaseViewModel {
    public ObservableBoolean success = new ObservableBoolean();

    public SleepNotebookViewModel(Context application) {
        super(application);
    }

    public void updateData() {

    }

    /**
     * 新增睡眠分析
     */
    public void UploadSleepAnalysis(SleepAnalyseModel sleepAnalyseModel) {
        // Argument order must match the service method: time, user id, deep, getPerTime, shallow
        // and total sleep time, wake count, dream state, diary, analysis text, bedtime, then wake
        // time. The compiler would not catch a swap between values of the same type.
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .setSleepAnalysis(sleepAnalyseModel.getTime(), BusinessHelper.getInstance()
                        .getLoginBusinessComponentService().getUserId(), sleepAnalyseModel.getDeepTime(), sleepAnalyseModel.getPerTime(), sleepAnalyseModel.getShallowTime(), sleepAnalyseModel.getSleepTime(),
                        sleepAnalyseModel.getWakeNum(), sleepAnalyseModel.getDreamState(), sleepAnalyseModel.getSleepDiary(), sleepAnalyseModel.getAnalyse(),
                        sleepAnalyseModel.getBedtime(), sleepAnalyseModel.getWakeTime())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Nothing here resets success, so a second successful upload on the same
                        // instance sets the same value and produces no new change for observers.
                        success.set(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));
    }
}
