/*
 * Computes the zone bounds and the login tip once, in the constructor. getDayHeartRateData
 * subscribes to the day query and adds the subscription to the model's disposable container. On
 * success it fills the chart observables, setting loadEnd last; on failure it sets loadEnd and
 * shows the error message.
 */
package com.obteto.interactivity.heart.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.data.FitPointOfLineBean;
import com.obteto.basicres.view.data.FitXChipsBean;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.heart.beans.HeartRateDayDataBean;
import com.obteto.interactivity.heart.utils.DataUtil;

import java.util.Date;
import java.util.List;

/**
 * One day of heart rate, and the heart-rate zones of the user's maximum heart rate (220 - age):
 * rateLevel1 to rateLevel6 are the zones' upper bounds (rest, warm-up, fat burning, aerobic,
 * anaerobic, limit), 50 % to 100 % of it in steps of 10 %.
 */
public class DayViewModel extends BaseViewModel {
    /**
     * Computed when the field is initialised, apart from the constructor's own limit value.
     */
    public final String MAX_HEART_RATE = String.valueOf(DataUtil.getLimitHeartRate());
    public ObservableField<String> rateLevel1 = new ObservableField<>();
    public ObservableField<String> rateLevel2 = new ObservableField<>();
    public ObservableField<String> rateLevel3 = new ObservableField<>();
    public ObservableField<String> rateLevel4 = new ObservableField<>();
    public ObservableField<String> rateLevel5 = new ObservableField<>();
    public ObservableField<String> rateLevel6 = new ObservableField<>();
    /**
     * VISIBLE for a visitor, who sees the tip to log in; GONE otherwise.
     */
    public ObservableInt showHeartRateNoLoginTip = new ObservableInt();
    public ObservableBoolean loadEnd = new ObservableBoolean();
    /**
     * A plain int, so setting it alone notifies no view.
     */
    public int maxHeartRate;
    public ObservableField<List<LineDataBean>> mainData = new ObservableField<>();
    public ObservableField<List<FitPointOfLineBean>> fitPointOfLineList = new ObservableField<>();
    public ObservableField<List<FitXChipsBean>> xChipsList = new ObservableField<>();
    public ObservableField<List<ResultDeatilBean>> resultDetailList = new ObservableField<>();

    public DayViewModel(Context application) {
        super(application);
        int limit = DataUtil.getLimitHeartRate();
        // Multiplies before dividing so integer division drops only the last fraction. For
        // example, a limit of 190 gives 95, 114, 133, 152, 171 and 190, and a limit of 185 gives
        // 925 / 10 = 92 for the first level.
        rateLevel1.set(String.valueOf(limit * 5 / 10));
        rateLevel2.set(String.valueOf(limit * 6 / 10));
        rateLevel3.set(String.valueOf(limit * 7 / 10));
        rateLevel4.set(String.valueOf(limit * 8 / 10));
        rateLevel5.set(String.valueOf(limit * 9 / 10));
        rateLevel6.set(String.valueOf(limit));
        // Checked once, so a login that happens after construction does not change the tip.
        showHeartRateNoLoginTip.set(isLogin() ? View.GONE : View.VISIBLE);
    }

    public void getDayHeartRateData(Date date) {
        // Each call starts a new query; results arrive through the observer below.
        getDisposable().add(BusinessHelper.getInstance().getHeartRateBusinessComponentService()
                .getHeartRateForDay(date, DataUtil.getLimitHeartRate(), true)
                .subscribeWith(new BaseAnalysisSingleObserver<HeartRateDayDataBean>() {
                    @Override
                    public void onComplete(HeartRateDayDataBean heartRateDayDataBean) {
                        // maxHeartRate is read by the chart's callbacks, so it is set first.
                        maxHeartRate = heartRateDayDataBean.getMaxHeartRate();
                        // The lists are set one at a time, and each set notifies its own
                        // observers.
                        xChipsList.set(heartRateDayDataBean.getxChipsList());
                        fitPointOfLineList.set(heartRateDayDataBean.getFitPointList());
                        mainData.set(heartRateDayDataBean.getMainDataList());
                        resultDetailList.set(heartRateDayDataBean.getResultList());
                        // Set last, so anything that waits on loadEnd finds all four lists already
                        // in place.
                        loadEnd.set(true);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // Set on failure too, so the loading state ends either way.
                        loadEnd.set(true);
                        // The message may be null when the exception was thrown without one.
                        showError(e.getMessage());
                    }
                }));
    }

    public boolean isLogin() {
        // Anyone who is not a visitor counts as logged in.
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}
