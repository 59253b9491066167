/*
 * Loads one day of sleep data from the sleep business service and hands it to a registered
 * SleepDataInterface callback, together with the caller's flag. An empty or failed result is
 * replaced by a blank bean. SleepDataImpl must register that callback before reqSleepDayData
 * replies, because both reply paths call it. For flag 0, the loaded bean is also stored, and its
 * heart-rate list is summarised into maxHR and averageHR and published through nightHRData. Other
 * methods fetch diary and dream state into an observable, upload a sleep analysis, delegate day
 * formatting to a settle utility, and report login status.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.model.SleepAnalyseModel;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.business.BusinessHelper;
import com.obteto.business.model.SleepDayBusinessModel;
import com.obteto.business.model.SleepSingleDayDataBean;
import com.obteto.business.model.SleepTime;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.model.DownloadInputDataBean;
import com.obteto.interactivity.sleep.model.SleepDiaryAndDreamStateModel;
import com.obteto.interactivity.sleep.myInterface.DisplayAllDoneListener;
import com.obteto.interactivity.sleep.utils.SleepResponseDataSettleUtils;
import com.obteto.interactivity.sleep.utils.ViewModelOpitionsDay;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;
import java.util.List;

public class DayViewModel extends BaseViewModel {
    private static final String TAG = "DayViewModel";
    public static final int FLAG_NORMAL = 1;    //正常加载
    public static final int FLAG_JUSTCOMPORE = 2;   //只是给上一周看的
    private static final String NO_WATCH = "NoWatch";

    /**
     * Set by getDiaryAndDreamState on a successful reply; a failed request leaves the earlier
     * value.
     */
    public ObservableField<SleepDiaryAndDreamStateModel> mSleepDiaryAndDreamStateModel = new ObservableField<>();

    /**
     * Starts as an empty bean, so it is non-null before the first load, and is replaced only on
     * the flag 0 path of reqSleepDayData.
     */
    public SleepSingleDayDataBean sleepSingleDayDataBean = new SleepSingleDayDataBean();

    /**
     * Set only on the flag 0 path, to the same list that analysisHR has just summarised.
     */
    public ObservableField<List<LineDataBean>> nightHRData = new ObservableField<>();

    private String format = "yyyy-MM-dd HH:mm:ss";
    /**
     * Called without a null check on both reply paths of reqSleepDayData, so it must be registered
     * through SleepDataImpl first.
     */
    private SleepDataInterface sleepDataInterface;

    //ViewModel请求数据接口回调
    public interface SleepDataInterface {
        /**
         * Receives either the loaded bean or a blank bean with a default status and null sleep
         * levels; flag is the caller's value, unchanged.
         */
        void getData(SleepSingleDayDataBean sleepDayBusinessModel, int flag);
    }

    /**
     * Recomputed from zero in analysisHR for each non-null heart rate list; a null list leaves the
     * previous value.
     */
    public int maxHR;
    /**
     * Mean of the positive samples only, because zero samples are left out of the divisor; for
     * example, samples 60, 0 and 80 give 140 / 2 = 70.
     */
    public int averageHR;

    private SleepResponseDataSettleUtils sleepResponseDataSettleUtils = new SleepResponseDataSettleUtils();

    /**
     * Set true by the first reply, whether success or error; nothing here clears it.
     */
    public ObservableBoolean loadEnd = new ObservableBoolean();

    public DayViewModel(Context application) {
        super(application);
    }

    /**
     * 请求指定日期的睡眠数据，并进行睡眠数据的处理。
     * 若数据均为空则进行默认赋值。若请求发生异常，也进行默认赋值
     * 若flag==0则同时保存数据并分析心率
     *
     * @param date 当前需要的时间
     * @param flag 回调时原样传回
     */
    public void reqSleepDayData(Date date, final int flag) {
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .getTrulySleepData(date)
                .subscribeWith(new DisposableSingleObserver<SleepSingleDayDataBean>() {
                    @Override
                    public void onSuccess(SleepSingleDayDataBean stringListMap) {
                        // Raised before the emptiness check, so it is set for both empty and
                        // non-empty replies.
                        loadEnd.set(true);
                        // Only flag 0 updates the stored bean and the heart-rate state; other
                        // flags just pass the reply through to the callback.
                        if (flag == 0) {
                            sleepSingleDayDataBean = stringListMap;
                            // Runs before nightHRData.set, so maxHR and averageHR already match
                            // the list when bound views react to the change.
                            analysisHR(stringListMap.getHRList());
                            //这里单独提出来是因为心率数据频率较高，且单独对它进行数据绑定，避免递归扫描Bean
                            nightHRData.set(stringListMap.getHRList());
                        }
                        //如果当前获取到的数据均没有相应的睡眠数据，则返回空数据
                        if (stringListMap.getSleepLevel().get(0).size() == 0
                                && stringListMap.getSleepLevel().get(1).size() == 0
                                && stringListMap.getSleepLevel().get(2).size() == 0
                                && stringListMap.getSleepLevel().get(3).size() == 0
                                && stringListMap.getSleepLevel().get(4).size() == 0) {
                            // All five sleep level lists being empty means the day has no sleep
                            // record. The callback then gets a fresh bean with a default status
                            // and a null level list, so receivers must null-check getSleepLevel.
                            // The check indexes lists 0 to 4 directly, so the reply must contain
                            // at least five level lists.
                            SleepSingleDayDataBean sleepSingleDayModel = new SleepSingleDayDataBean();
                            sleepSingleDayModel.setSleepStatus(new SleepDayBusinessModel());
                            sleepSingleDayModel.setSleepLevel(null);
                            sleepDataInterface.getData(sleepSingleDayModel, flag);
                        } else {
                            // On the flag 0 path this is the same object that was just stored in
                            // sleepSingleDayDataBean.
                            sleepDataInterface.getData(stringListMap, flag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path mirrors the empty-data case: loading ends, the message is
                        // shown, and the callback gets the same blank bean shape.
                        loadEnd.set(true);
                        showError(e.getMessage());
                        //默认处理，进行sleepDataInterface.getData()回调
                        SleepSingleDayDataBean sleepSingleDayModel = new SleepSingleDayDataBean();
                        sleepSingleDayModel.setSleepStatus(new SleepDayBusinessModel());
                        sleepSingleDayModel.setSleepLevel(null);
                        sleepDataInterface.getData(sleepSingleDayModel, flag);
                    }
                }));
    }

    /**
     * 向服务器询问是否有之前输入过的睡眠信息
     *
     * @param date 请求的时间范围
     */
    private void downloadInputSleepDataFromService(Date date, SleepSingleDayDataBean SleepSingleDayModel) {
        // Converts the date from milliseconds to seconds for the request. On success it replaces
        // slot 0 of sleep level list 4 with a SleepTime built from the returned bed and wake
        // times, then stores those times through saveDB. The passed bean must therefore have a
        // non-null level list whose list 4 already holds an element.
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .getUserSleepStatisticsDataForADay(date.getTime() / 1000).subscribeWith(new BaseAnalysisSingleObserver<DownloadInputDataBean>() {
                    @Override
                    public void onComplete(DownloadInputDataBean downloadInputDataBean) {
                        SleepTime sleepTime;
                        sleepTime = new SleepTime(downloadInputDataBean.getBedTime(), downloadInputDataBean.getWakeTime(), true);
                        SleepSingleDayModel.getSleepLevel().get(4).set(0, sleepTime);
                        saveDB(downloadInputDataBean.getBedTime(), downloadInputDataBean.getWakeTime());
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                    }
                }));
    }

    /**
     * 静默保存输入的睡眠数据
     * @param bedTime           入睡时间
     * @param wakeTime          醒来时间
     */
    private void saveDB(long bedTime, long wakeTime) {
        // Changes no observable; only a failure is surfaced, as an error message.
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .saveInputSleepData(bedTime,wakeTime)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                       showError(e.getMessage());
                    }
                }));
    }

    /**
     * 心率分析
     *
     * @param listDatas 心率数据集合
     */
    private void analysisHR(List<LineDataBean> listDatas) {
        if (listDatas == null) {
            return;
        }
        // An empty list resets both values to 0 and returns before the division.
        if (listDatas.size() == 0) {
            maxHR = 0;
            averageHR = 0;
            return;
        }

        int sum = 0;//心跳数总和
        int avaliableCount = 0;//有效的心率个数
        maxHR = 0;
        // Worked example: samples 60, 0 and 80 end the loop with maxHR 80, sum 140 and
        // avaliableCount 2.
        for (int i = 0; i < listDatas.size(); i++) {
            if (listDatas.get(i).getyData() > maxHR) {
                maxHR = (int) listDatas.get(i).getyData();
            }
            // The running total is cast to int after each addition, so any fractional part is
            // dropped at each step.
            sum = (int) (sum + listDatas.get(i).getyData());
            if (listDatas.get(i).getyData() > 0) {
                avaliableCount++;
            }
        }
        // A list with no positive sample yields 0 instead of dividing by zero; integer division
        // drops any remainder.
        averageHR = avaliableCount > 0 ? sum / avaliableCount : 0;
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void SleepDataImpl(SleepDataInterface sleepDataInterface) {
        this.sleepDataInterface = sleepDataInterface;
    }

    /**
     * Delegates the whole day response to the settle utility held by this instance and adds no
     * logic of its own.
     */
    public void handleDayResponseData(ViewModelOpitionsDay viewModelOpitionsDay, DayChildDataModel dayChildDataModel, DisplayAllDoneListener displayAllDoneListener){
        sleepResponseDataSettleUtils.getSleepResponseDataForDay(viewModelOpitionsDay, dayChildDataModel, displayAllDoneListener);
    }

    /**
     * 新增睡眠分析
     */
    public void UploadSleepAnalysis(SleepAnalyseModel sleepAnalyseModel) {
        // Sends each field of the analysis model, plus the logged-in user's id, to
        // setSleepAnalysis. Neither the reply nor an error changes any state here, so callers get
        // no completion signal.
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .setSleepAnalysis(sleepAnalyseModel.getTime(), BusinessHelper.getInstance()
                        .getLoginBusinessComponentService().getUserId(), sleepAnalyseModel.getDeepTime(), sleepAnalyseModel.getPerTime(), sleepAnalyseModel.getShallowTime(), sleepAnalyseModel.getSleepTime(),
                        sleepAnalyseModel.getWakeNum(), sleepAnalyseModel.getDreamState(), sleepAnalyseModel.getSleepDiary(), sleepAnalyseModel.getAnalyse(),
                        sleepAnalyseModel.getBedtime(), sleepAnalyseModel.getWakeTime())
                .subscribeWith(new DisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * 获取用户睡眠标签状态分析
     */
    public void getDiaryAndDreamState(long date) {
        // Publishes the diary and dream state for the given date to mSleepDiaryAndDreamStateModel;
        // a failure leaves the earlier value.
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .getDiaryAndDreamState(date).subscribeWith(new BaseAnalysisSingleObserver<SleepDiaryAndDreamStateModel>() {
                    @Override
                    public void onComplete(SleepDiaryAndDreamStateModel sleepDiaryAndDreamStateModel) {
                        mSleepDiaryAndDreamStateModel.set(sleepDiaryAndDreamStateModel);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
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
