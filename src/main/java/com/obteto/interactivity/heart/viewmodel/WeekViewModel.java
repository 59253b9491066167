package com.obteto.interactivity.heart.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.data.FitBargraphDataBean;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.heart.beans.HeartRateWeekDataBean;
import com.obteto.interactivity.heart.utils.DataUtil;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * The heart rate of several days (a week here, a month in MonthViewModel): the zone times per day
 * as bars, and each day's resting, maximum and minimum heart rate as lines, with their averages.
 */
public class WeekViewModel extends BaseViewModel {
    /**
     * The user's maximum heart rate (220 - age), the maximum chart's target line.
     */
    public final String MAX_HEART_RATE = String.valueOf(DataUtil.getLimitHeartRate());
    public ObservableField<ProgressViewBean> progressViewBean = new ObservableField<>();
    public ObservableField<FitBargraphDataBean> field = new ObservableField<>();
    public ObservableField<List<LineDataBean>> restDataList = new ObservableField<>();
    public ObservableField<List<LineDataBean>> maxDataList = new ObservableField<>();
    public ObservableField<List<LineDataBean>> minDataList = new ObservableField<>();
    public ObservableInt restHeartRateAverage = new ObservableInt();
    public ObservableInt maxHeartRateAverage = new ObservableInt();
    public ObservableInt minHeartRateAverage = new ObservableInt();
    public ObservableInt maxHeartOverLimitTimes = new ObservableInt();
    /**
     * Plain ints, the charts' Y scales; set before the lists they scale.
     */
    public int restHeartRateMax;
    public int maxHeartRateMax;
    public int minHeartRateMax;
    public ObservableBoolean loadEnd = new ObservableBoolean();

    public WeekViewModel(Context application) {
        super(application);
    }

    public void getHeartRateDataOfWeek(Date[] dates) {
        load(BusinessHelper.getInstance().getHeartRateBusinessComponentService()
                .getHeartRateForWeek(DataUtil.getLimitHeartRate(), true, dates));
    }

    /**
     * Package-private so MonthViewModel can feed its own query. The Single emits a String and the
     * observer takes a HeartRateWeekDataBean, so BaseAnalysisSingleObserver does that conversion.
     */
    void load(Single<String> heartRate) {
        getDisposable().add(heartRate.subscribeWith(new BaseAnalysisSingleObserver<HeartRateWeekDataBean>() {
            @Override
            public void onComplete(HeartRateWeekDataBean bean) {
                // The three Y scales come before every observable below, so a list's callback
                // already reads the new scale.
                restHeartRateMax = bean.getRestHeartRateMax();
                maxHeartRateMax = bean.getMaxHeartRateMax();
                minHeartRateMax = bean.getMinHeartRateMax();
                // The over-limit count is read by the maximum average's callback, so it comes
                // first.
                maxHeartOverLimitTimes.set(bean.getMaxHeartOverLimitTimes());
                // The totals and bar data follow the over-limit count.
                progressViewBean.set(bean.getTotal());
                field.set(bean.getMainDataList());
                restDataList.set(bean.getRestDataList());
                maxDataList.set(bean.getMaxDataList());
                minDataList.set(bean.getMinDataList());
                restHeartRateAverage.set(bean.getRestHeartRateAverage());
                maxHeartRateAverage.set(bean.getMaxHeartRateAverage());
                minHeartRateAverage.set(bean.getMinHeartRateAverage());
                // Last, so anything that reacts to the end of loading sees all fields already set.
                loadEnd.set(true);
            }

            @Override
            public void onThrowable(Throwable e) {
                // Also set on failure so loading ends; earlier data stays in the fields.
                loadEnd.set(true);
                showError(e.getMessage());
            }
        }));
    }

    /**
     * A visitor session counts as not logged in.
     */
    public boolean isLogin() {
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}
