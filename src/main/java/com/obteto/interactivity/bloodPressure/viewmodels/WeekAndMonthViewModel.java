/*
 * Holds the week and month summary state for blood pressure charts: progress totals, a bar graph
 * bean, high and low line lists for the average, maximum and minimum series, their scale maxima
 * and "high/low" text summaries. getWeekData and getMonthData each ask the blood pressure service
 * about the given time array. Each fills every field from the returned WeekAndMonthDataBean in the
 * same order, ending with loadEnd. Both calls write the same fields, so whichever result arrives
 * last wins. isLogin is independent and only consults the login service.
 */
package com.obteto.interactivity.bloodPressure.viewmodels;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.data.FitBargraphDataBean;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.bloodPressure.bean.WeekAndMonthDataBean;

import java.util.Date;
import java.util.List;

public class WeekAndMonthViewModel extends BaseViewModel {

    /**
     * Takes the bean's getTotal() value on each successful load.
     */
    public ObservableField<ProgressViewBean> progressViewBean = new ObservableField<>();
    /**
     * Holds the bean's getMainDataList(), the bar graph data for the main chart.
     */
    public ObservableField<FitBargraphDataBean> field = new ObservableField<>();
    /**
     * Each series has a High and a Low list, filled from the matching getters; in each pair the
     * Low list is set first.
     */
    public ObservableField<List<LineDataBean>> averageDataListHigh = new ObservableField<>();
    public ObservableField<List<LineDataBean>> averageDataListLow = new ObservableField<>();
    public ObservableField<List<LineDataBean>> maxDataListHigh = new ObservableField<>();
    public ObservableField<List<LineDataBean>> maxDataListLow = new ObservableField<>();
    public ObservableField<List<LineDataBean>> minDataListHigh = new ObservableField<>();
    public ObservableField<List<LineDataBean>> minDataListLow = new ObservableField<>();
    /**
     * These int fields are plain, not observable; bindings are not notified when they change, and
     * they read 0 until the first successful load.
     */
    public int bloodPressureMax;
    public int averageBloodPressureMax;
    public int maxBloodPressureMax;
    public int minBloodPressureMax;
    /**
     * Kept alongside averageBloodPressureAverageText, which is built from this value and the
     * matching Low one.
     */
    public int averageBloodPressureAverageHigh;
    public int averageBloodPressureAverageLow;
    /**
     * Formatted as high then low joined by a slash; for example, 128 and 82 give "128/82".
     */
    public ObservableField<String> averageBloodPressureAverageText = new ObservableField<>();
    /**
     * False until a load finishes; it is set true on both outcomes and no later request resets it
     * to false.
     */
    public ObservableBoolean loadEnd = new ObservableBoolean();
    public int maxBloodPressureAverageHigh;
    public int maxBloodPressureAverageLow;
    public ObservableField<String> maxBloodPressureAverageText = new ObservableField<>();
    public int minBloodPressureAverageHigh;
    public int minBloodPressureAverageLow;
    public ObservableField<String> minBloodPressureAverageText = new ObservableField<>();
    public WeekAndMonthViewModel(Context application) {
        super(application);
        loadEnd.set(false);
    }
    /**
     * Passes kickTimes to the week query unchanged and adds the subscription to the container from
     * getDisposable(); results arrive asynchronously in onComplete.
     */
    public void getWeekData(Date[] kickTimes){
        getDisposable().add( BusinessHelper.getInstance().getBloodPressureBusinessComponentService().getBloodPressureForWeek(kickTimes)
        .subscribeWith(new BaseAnalysisSingleObserver<WeekAndMonthDataBean>() {
            @Override
            public void onComplete(WeekAndMonthDataBean weekAndMonthDataBean) {

                // Scale maxima are stored first, then each average, max and min pair is read and
                // turned into its text before the next pair.
                bloodPressureMax = weekAndMonthDataBean.getBloodPressureMax();
                averageBloodPressureMax = weekAndMonthDataBean.getAverageBloodPressureMax();
                maxBloodPressureMax = weekAndMonthDataBean.getMaxBloodPressureMax();
                minBloodPressureMax = weekAndMonthDataBean.getMinBloodPressureMax();
                averageBloodPressureAverageHigh = weekAndMonthDataBean.getAverageBloodPressureAverageHigh();
                averageBloodPressureAverageLow = weekAndMonthDataBean.getAverageBloodPressureAverageLow();
                // The text is built from the fields just assigned, so it always matches the stored
                // High and Low values.
                averageBloodPressureAverageText.set(averageBloodPressureAverageHigh + "/" + averageBloodPressureAverageLow);
                maxBloodPressureAverageHigh = weekAndMonthDataBean.getMaxBloodPressureAverageHigh();
                maxBloodPressureAverageLow = weekAndMonthDataBean.getMaxBloodPressureAverageLow();
                maxBloodPressureAverageText.set(maxBloodPressureAverageHigh + "/" + maxBloodPressureAverageLow);
                minBloodPressureAverageHigh = weekAndMonthDataBean.getMinBloodPressureAverageHigh();
                minBloodPressureAverageLow = weekAndMonthDataBean.getMinBloodPressureAverageLow();
                minBloodPressureAverageText.set(minBloodPressureAverageHigh + "/" + minBloodPressureAverageLow);
                // The observable chart data follows, and loadEnd is set last, so a view reacting
                // to it finds every other field already updated.
                progressViewBean.set(weekAndMonthDataBean.getTotal());
                field.set(weekAndMonthDataBean.getMainDataList());
                averageDataListLow.set(weekAndMonthDataBean.getAverageDataListLow());
                averageDataListHigh.set(weekAndMonthDataBean.getAverageDataListHigh());
                maxDataListLow.set(weekAndMonthDataBean.getMaxDataListLow());
                maxDataListHigh.set(weekAndMonthDataBean.getMaxDataListHigh());
                minDataListLow.set(weekAndMonthDataBean.getMinDataListLow());
                minDataListHigh.set(weekAndMonthDataBean.getMinDataListHigh());
                loadEnd.set(true);

            }

            @Override
            public void onThrowable(Throwable e) {
                // On failure only loadEnd changes and the error message is shown; all previous
                // values stay in place.
                loadEnd.set(true);
                showError(e.getMessage());
            }
        }));
    }
    /**
     * Same handling as getWeekData but calls the month query; both write the same fields, so a
     * change to one handler needs the matching change in the other.
     */
    public void getMonthData(Date[] kickTimes){
        getDisposable().add( BusinessHelper.getInstance().getBloodPressureBusinessComponentService().getBloodPressureForMonth(kickTimes)
                .subscribeWith(new BaseAnalysisSingleObserver<WeekAndMonthDataBean>() {
                    @Override
                    public void onComplete(WeekAndMonthDataBean weekAndMonthDataBean) {
                        bloodPressureMax = weekAndMonthDataBean.getBloodPressureMax();
                        averageBloodPressureMax = weekAndMonthDataBean.getAverageBloodPressureMax();
                        maxBloodPressureMax = weekAndMonthDataBean.getMaxBloodPressureMax();
                        minBloodPressureMax = weekAndMonthDataBean.getMinBloodPressureMax();
                        averageBloodPressureAverageHigh = weekAndMonthDataBean.getAverageBloodPressureAverageHigh();
                        averageBloodPressureAverageLow = weekAndMonthDataBean.getAverageBloodPressureAverageLow();
                        averageBloodPressureAverageText.set(averageBloodPressureAverageHigh + "/" + averageBloodPressureAverageLow);
                        maxBloodPressureAverageHigh = weekAndMonthDataBean.getMaxBloodPressureAverageHigh();
                        maxBloodPressureAverageLow = weekAndMonthDataBean.getMaxBloodPressureAverageLow();
                        maxBloodPressureAverageText.set(maxBloodPressureAverageHigh + "/" + maxBloodPressureAverageLow);
                        minBloodPressureAverageHigh = weekAndMonthDataBean.getMinBloodPressureAverageHigh();
                        minBloodPressureAverageLow = weekAndMonthDataBean.getMinBloodPressureAverageLow();
                        minBloodPressureAverageText.set(minBloodPressureAverageHigh + "/" + minBloodPressureAverageLow);
                        progressViewBean.set(weekAndMonthDataBean.getTotal());
                        field.set(weekAndMonthDataBean.getMainDataList());
                        averageDataListLow.set(weekAndMonthDataBean.getAverageDataListLow());
                        averageDataListHigh.set(weekAndMonthDataBean.getAverageDataListHigh());
                        maxDataListLow.set(weekAndMonthDataBean.getMaxDataListLow());
                        maxDataListHigh.set(weekAndMonthDataBean.getMaxDataListHigh());
                        minDataListLow.set(weekAndMonthDataBean.getMinDataListLow());
                        minDataListHigh.set(weekAndMonthDataBean.getMinDataListHigh());
                        loadEnd.set(true);

                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        loadEnd.set(true);
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * True unless the login service reports the user as a visitor.
     */
    public boolean isLogin() {
       return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}
