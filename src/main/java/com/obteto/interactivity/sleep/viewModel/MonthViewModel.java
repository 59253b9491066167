/*
 * Fetches sleep data for a set of dates and hands it, with summary numbers, to a callback that a
 * view registers through SleepDataImpl. SleepDataImpl must run before a response arrives, because
 * the callback field is used without a check. Month parsing is handed to
 * SleepResponseDataSettleUtils with mode 2.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.model.WeekSleepDataModel;
import com.obteto.interactivity.sleep.utils.SleepResponseDataSettleUtils;
import com.obteto.interactivity.sleep.utils.ViewModelOpitionsWeekAndMonth;

import java.util.Date;
import java.util.List;

public class MonthViewModel extends BaseViewModel {
    /**
     * 睡眠数据回调
     */
    private WeekViewModel.SleepDataInterface sleepDataInterface;
    private SleepResponseDataSettleUtils sleepResponseDataSettleUtils = new SleepResponseDataSettleUtils<WeekViewModel.SleepDataInterface>();

    public MonthViewModel(Context context) {
        super(context);
    }

    public void reqSleepDayData(Date[] dates, int flag) {
        // Drops the subscriptions already held by getDisposable() before adding this one, unlike
        // WeekViewModel.
        getDisposable().clear();
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService().getSleepData(dates).subscribeWith(new BaseAnalysisSingleObserver<List<WeekSleepDataModel>>() {
            @Override
            public void onComplete(List<WeekSleepDataModel> weekSleepDataModels) {
                // With flag 0 this counts the entries whose allSleep is above 0 and tracks the
                // largest value. The max starts at 0, so an empty list yields 0 and 0, and values
                // 0, 420, 380 give max 420 and count 2.
                if (0 == flag) {
                    float secondMax = 0.0f;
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

                    sleepDataInterface.getData(weekSleepDataModels, secondMax, number);
                } else {
                    // Any other flag sends the fixed pair -999.0f and 0 instead of the summaries.
                    sleepDataInterface.getData(weekSleepDataModels, -999.0f, 0);
                }
            }

            @Override
            public void onThrowable(Throwable t) {

            }

        }));

    }


    /**
     * 将实现接口从子view中传递过来
     *
     * @param sleepDataInterface
     */
    public void SleepDataImpl(WeekViewModel.SleepDataInterface sleepDataInterface) {
        this.sleepDataInterface = sleepDataInterface;

    }


    //解析月数据
    public void handleMonthResponseData(ViewModelOpitionsWeekAndMonth viewModelOpitionsWeekAndMonth, DayChildDataModel daycDataModel) {
        sleepResponseDataSettleUtils.getSleepResponseData(2, viewModelOpitionsWeekAndMonth, daycDataModel, null);
    }

    public boolean isLogin() {
        // True when the login service does not report a visitor.
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}
