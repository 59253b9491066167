/*
 * Requests sleep data for given dates and reports it to a registered SleepDataInterface, which
 * MonthViewModel also uses. The report carries the largest allSleep value and a count of days with
 * sleep. SleepDataImpl must be called first, because the callback is invoked without a null check.
 * Week parsing goes through SleepResponseDataSettleUtils with mode 1.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;
import android.util.Log;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.model.WeekSleepDataModel;
import com.obteto.interactivity.sleep.utils.SleepResponseDataSettleUtils;
import com.obteto.interactivity.sleep.utils.ViewModelOpitionsWeekAndMonth;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;
import java.util.List;

public class WeekViewModel extends BaseViewModel {
    private WeekViewModel.SleepDataInterface sleepDataInterface;
    private SleepResponseDataSettleUtils sleepResponseDataSettleUtils = new SleepResponseDataSettleUtils<WeekViewModel.SleepDataInterface>();


    public WeekViewModel(Context context) {
        super(context);
    }


    public void reqSleepDayData(Date[] dates, int flag) {
        // Adds to getDisposable() without clearing it, so earlier subscriptions are not disposed
        // here.
        getDisposable().add(BusinessHelper.getInstance()
                .getSleepBusinessComponentService().getSleepData(dates).subscribeWith(new BaseAnalysisSingleObserver<List<WeekSleepDataModel>>() {
            @Override
            public void onComplete(List<WeekSleepDataModel> weekSleepDataModels) {
                float secondMax = 0.0f;
                // With flag 0 this computes the count of entries with allSleep above 0 and the
                // largest allSleep, both 0 for an empty list; values 300, 0, 450 give 450 and 2.
                // Other flags send -999.0f and 90.
                if (0 == flag) {

                    int number = 0;
                    for (WeekSleepDataModel w : weekSleepDataModels
                    ) {
                        if (w.getAllSleep() > 0) {
                            number++;
                        }
                        if (w.getAllSleep() > secondMax) {
                            secondMax = w.getAllSleep();
                        }
                    }
                    Log.e("week", number + "");
                    sleepDataInterface.getData(weekSleepDataModels, secondMax, number);
                } else {

                    sleepDataInterface.getData(weekSleepDataModels, -999.0f, 90);
                }

            }

            @Override
            public void onThrowable(Throwable t) {
                // Failures go to the base view model's showError with the throwable's message.
                showError(t.getMessage());
            }
        }));

    }

    /**
     * Logs the raw success string or the error message and calls no callback.
     */
    public void reqSleepDayDataTest(Date[] dates, int flag) {

        getDisposable().add(BusinessHelper.getInstance()
                .getSleepBusinessComponentService().getSleepData(dates).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("TEST =", s);

            }

            @Override
            public void onError(Throwable e) {
                Log.e("TEST error =", e.getMessage());
            }
        }));

    }

    public void SleepDataImpl(WeekViewModel.SleepDataInterface sleepDataInterface) {
        this.sleepDataInterface = sleepDataInterface;
    }

    public void handleWeekResponseData(ViewModelOpitionsWeekAndMonth viewModelOpitionsWeekAndMonth, DayChildDataModel
            daycDataModel) {
        // Passes mode 1 and null as the last argument, where MonthViewModel passes 2.
        sleepResponseDataSettleUtils.getSleepResponseData(1, viewModelOpitionsWeekAndMonth, daycDataModel, null);
    }

    public boolean isLogin() {
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }


    /**
     * Callback for both view models. secondMax and achieveNumber carry the flag-0 summaries, or
     * fixed values for other flags.
     */
    public interface SleepDataInterface {
        /**
         * @param sleepDataModelList
         * @param secondMax      月份页面需要的最大值
         */
        void getData(List<WeekSleepDataModel> sleepDataModelList, float secondMax, int achieveNumber);
    }
}
