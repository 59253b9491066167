/*
 * Holds the state a day view of blood pressure binds to: fixed tier thresholds, their string
 * forms, chart lists and two flags. getDayBloodPressureData asks the blood pressure service about
 * one date and copies the returned DayDataBean into the observable fields. intentStatus separately
 * asks the device service for a calibration status and mirrors it into supportBloodTest. The two
 * loads share no state and can run in any order.
 */
package com.obteto.interactivity.bloodPressure.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.data.FitPointOfLineBean;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.bloodPressure.bean.DayDataBean;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;
import java.util.List;

public class DayViewModel extends BaseViewModel {
    /**
     * Strings shown for the tier boundaries; they are copied once from the int levels in the
     * constructor, so changing a level field afterwards leaves these strings stale.
     */
    public ObservableField<String> systolicZone1 = new ObservableField<>();//标准血压收缩压一阶
    public ObservableField<String> systolicZone2 = new ObservableField<>();//标准血压收缩压二阶
    public ObservableField<String> diastolicZone1 = new ObservableField<>(); //标准舒张压一阶
    public ObservableField<String> diastolicZone2 = new ObservableField<>();//标准血压舒张压二阶
    /**
     * Plain int taken from the bean's getyMax(); it is not observable, so nothing is notified when
     * it changes, and it reads 0 until the first successful load.
     */
    public int maxBloodPressure;
    public ObservableBoolean loadEnd = new ObservableBoolean();
    public ObservableBoolean supportBloodTest = new ObservableBoolean();
    public int systolicPressureLevel1 = 90;
    public int systolicPressureLevel2 = 140;
    /**
     * Integer.MAX_VALUE leaves the top tier without an upper bound, so the systolic boundaries run
     * 90, 140, then unbounded.
     */
    public int systolicPressureLevel3 = Integer.MAX_VALUE;
    public int diastolicPressureLevel1 = 60;
    public int diastolicPressureLevel2 = 90;
    public int diastolicPressureLevel3 = Integer.MAX_VALUE;
    public ObservableField<List<FitPointOfLineBean>> fitPointOfLineList = new ObservableField<>();
    public ObservableField<List<LineDataBean>> mainData = new ObservableField<>();//血压数据折线图
    public ObservableField<List<LineDataBean>> secondData = new ObservableField<>();
    public ObservableField<List<ResultDeatilBean>> resultDetailList = new ObservableField<>();
    public DayViewModel(Context application) {
        super(application);
        loadEnd.set(false);
        // For example, systolicPressureLevel1 of 90 gives systolicZone1 the string "90".
        systolicZone1.set(String.valueOf(systolicPressureLevel1));//标准血压收缩压一阶
        systolicZone2.set(String.valueOf(systolicPressureLevel2));//标准血压收缩压二阶
        diastolicZone1.set(String.valueOf(diastolicPressureLevel1)); //标准舒张压一阶
        diastolicZone2.set(String.valueOf(diastolicPressureLevel2));//标准血压舒张压二阶
    }
    /**
     * Subscribes to the day query for date and adds the subscription to the container returned by
     * getDisposable(); the result arrives asynchronously, so the fields keep their old values
     * until onComplete runs.
     */
    public void getDayBloodPressureData(Date date){
        getDisposable().add( BusinessHelper.getInstance().getBloodPressureBusinessComponentService().getBloodPressureForDay(date)
                .subscribeWith(new BaseAnalysisSingleObserver<DayDataBean>() {

                    @Override
                    public void onComplete(DayDataBean dayDataBean) {
                        // Each part of the bean goes into its own field; the lists are set as
                        // returned, with no null checks.
                        maxBloodPressure = dayDataBean.getyMax();
                        mainData.set(dayDataBean.getMainDataList());
                        secondData.set(dayDataBean.getSecondDataList());
                        fitPointOfLineList.set(dayDataBean.getFitPointList());
                        resultDetailList.set(dayDataBean.getResultList());
                        // loadEnd turns true on both success and failure, so the view stops
                        // waiting either way; here last, once the data above is in place.
                        loadEnd.set(true);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // On failure loadEnd is set before the error is shown, and the chart
                        // fields keep whatever they held before.
                        loadEnd.set(true);
                        showError(e.getMessage());
                    }
                }));
    }


    /**
     * The calibration check runs only when the device service's bloodPressure() returns true;
     * otherwise supportBloodTest keeps its current value, which starts false.
     */
    public void intentStatus(Activity activity){
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().bloodPressure()){
            BusinessHelper.getInstance().getDeviceBusinessComponentService().getBloodPressureCalibrationStatus()
                    .subscribe(new DisposableSingleObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // Mirrors the reported Boolean directly: true sets supportBloodTest,
                            // false clears it.
                            if (aBoolean) {
                                supportBloodTest.set(true);
                            } else {
                                supportBloodTest.set(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }
}
