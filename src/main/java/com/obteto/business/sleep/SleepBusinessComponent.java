/*
 * Turns stored and device-reported sleep records into chart-ready beans, and passes the other
 * sleep, diary, mood and feedback calls to kernel services with the logged-in user id attached.
 * Single-day data goes from getSleepData through Gson into analysis, which splits segments by
 * stage, checks manual entries against detected sleep, and passes the result to getHRList for
 * heart-rate points. Multi-day data goes through analysisMoreDays, whose helpers build bar,
 * bedtime, wake-up and stage averages before getMoreDayHRList2 adds a nightly heart-rate line and
 * the bean is turned back into JSON. Most methods read mContext, which only onInstall sets and
 * onUninstall clears.
 */
package com.obteto.business.sleep;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.basicres.util.DataUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseSleepBusinessComponent;
import com.obteto.business.model.DaySleepDataModel;
import com.obteto.business.model.SleepDayBusinessModel;
import com.obteto.business.model.SleepSingleDayDataBean;
import com.obteto.business.model.SleepTime;
import com.obteto.business.model.SleepTreeBeanCompat;
import com.obteto.business.sleep.beans.FitBargraphDataBean;
import com.obteto.business.sleep.beans.HrBean;
import com.obteto.business.sleep.beans.LineDataBean;
import com.obteto.business.sleep.beans.NotesDetailBeanNoObservable;
import com.obteto.business.sleep.beans.SleepDataBusinessBean;
import com.obteto.business.sleep.beans.SleepLineBusinessBean;
import com.obteto.business.sleep.beans.UnderFitGraphDataBean;
import com.obteto.business.sleep.beans.WeekSleepBussinessModel;
import com.obteto.business.sleep.utils.SleepCalculationBusinessUtil;
import com.obteto.business.sport.runner.helper.AnalysisHelper;
import com.obteto.business.util.AnalysisTextHelper;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.heart.HeartRateAnalysisComponentService;
import com.obteto.core.component.analysis.sleep.SleepAnalysisComponentService;
import com.obteto.core.component.model.heart.analysis.HeartMultiModel;
import com.obteto.core.component.model.heart.analysis.HeartRateBean;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sleep component registered through the BaseSleepBusinessComponent lifecycle; onInstall must run
 * before any method that reads mContext, and the chains it returns mostly apply
 * RxUtils.singleSchedulers, so subscribers receive results as that transformer directs.
 */
public class SleepBusinessComponent extends BaseSleepBusinessComponent {

    /**
     * Log tag used only by analysis when tracing each segment's start and end timestamps.
     */
    private String TAG = "SleepBusinessComponent";
    /**
     * Application context captured in onInstall and cleared in onUninstall; string resources,
     * colours, shared preferences and the analysis-version cache are all read through it, so calls
     * made outside that window fail.
     */
    private Context mContext;

    /**
     * 获取单天的睡眠数据 不包括复杂算法
     *
     * @param date
     * @return
     */
    @Override
    public Single<String> getSleepData(Date date) {
        // Asks the sleep analysis service for the raw JSON of one day for the logged-in user;
        // getTrulySleepData and getTrulySleepDataForHeartRate both build on this string.
        return KernelHelper.getInstance().getService(SleepAnalysisComponentService.class)
                .reqSleepData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), date).compose(RxUtils.singleSchedulers());
    }

    /**
     * 从手环获取当天的睡眠state数据，再交给睡眠分析服务解析
     *
     * @param date
     * @return
     * @see #getSleepData(Date)
     */
    @Override
    public Single<String> getSleepDataOnlyH001(Date date) {
        // Two-step chain: the device service first returns the watch's sleep state for the date,
        // and only when that succeeds is the state passed to analysisTodaySleepData; an error in
        // either step ends the chain.
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().getTheDaySleepForWatch(date)
                .flatMap((Function<String, SingleSource<? extends String>>) sleepState -> KernelHelper.getInstance().getService(SleepAnalysisComponentService.class).analysisTodaySleepData(sleepState)).compose(RxUtils.singleSchedulers());
    }

    /**
     * 真实的睡眠数据
     *
     * @param date
     * @return
     */
    @Override
    public Single<SleepSingleDayDataBean> getTrulySleepData(Date date) {
        // Parses the day's JSON into SleepDayBusinessModel and runs it through analysis, which
        // then adds heart-rate points through getHRList, so one subscription yields the fully
        // assembled single-day bean.
        return getSleepData(date).flatMap((Function<String, SingleSource<SleepSingleDayDataBean>>) sleepState -> {
            // The TypeToken gives Gson the full generic type; a JSON literal of null parses to a
            // null model, which analysis reports as an error.
            Type type = new TypeToken<SleepDayBusinessModel>() {
            }.getType();
            SleepDayBusinessModel sleepDayBusinessModel = new Gson().fromJson(sleepState, type);

            return analysis(sleepDayBusinessModel, date);
        }).compose(RxUtils.singleSchedulers());
    }

    private Single<String> getSleepDataWithH001(Date date) {
        return getSleepData(date).compose(RxUtils.singleSchedulers());
    }

    /**
     * Returns the same raw day JSON as getSleepData, leaving stage parsing and heart-rate lookup
     * to the caller.
     */
    @Override
    public Single<String> getTrulySleepDataForHeartRate(Date date) {
        return getSleepData(date).compose(RxUtils.singleSchedulers());
    }

    /**
     * 同步服务器的相关算法，触发同步之后，会从服务器拉取相关数据，进行更新
     */

    @Override
    public Single<Boolean> syncAnalysisResult() {
        // Single.just does not accept null, so this chain needs onInstall to have set mContext
        // before it is built.
        return Single.just(mContext).map(new Function<Context, Integer>() {
            @Override
            public Integer apply(Context context) throws Exception {
                //本地缓存的算法版本
                return AnalysisHelper.getOldVersion(context);
            }
        }).flatMap(new Function<Integer, SingleSource<String>>() {
            // The locally cached algorithm version goes to the server, which replies with the
            // analysis data to store.
            @Override
            public SingleSource<String> apply(Integer version) throws Exception {
                return KernelHelper.getInstance().getHttpProtocolComponentService().syncAnalysisResult(version);
            }
        }).map(new Function<String, Boolean>() {
            // The server reply is saved as-is and the chain reports true; a failed request or save
            // reaches the subscriber as an error rather than false.
            @Override
            public Boolean apply(String jsonStr) throws Exception {
                AnalysisHelper.saveAnalysis(mContext, jsonStr);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 得到相关的睡眠文字分析
     *
     * @param andriod_deep   深睡
     * @param andriod_light  浅睡
     * @param andriod_single 其他
     * @return
     */
    @Override
    public String getSleepTextAnalysis(int andriod_deep, int andriod_light, int andriod_single) {

        // Deep, light and other values are passed straight to the text helper, which also needs
        // mContext for its string resources.
        return AnalysisTextHelper.getAnalysisText(mContext, andriod_deep, andriod_light, andriod_single);

    }

    @Override
    public Single<String> getDiaryAndDreamState(long startTime) {
        // Fetches diary and dream state for the logged-in user starting at startTime; the reply is
        // passed on as an unparsed string.
        return KernelHelper.getInstance().getHttpProtocolComponentService().getDiaryAndDreamState(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), startTime).compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> getSleepData(Date[] dates) {
        // Multi-day entry point: the service returns one JSON array for all dates, and
        // analysisMoreDays turns it into a SleepDataBusinessBean serialised back to JSON.
        return KernelHelper.getInstance().getService(SleepAnalysisComponentService.class).reqSleepData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), dates).flatMap(
                (Function<String, SingleSource<? extends String>>) s -> analysisMoreDays(dates, s)
        ).compose(RxUtils.singleSchedulers());
    }

    /**
     * The dates array is indexed in step with the parsed list, so it must hold at least as many
     * entries as the array the service returns.
     */
    private Single<String> analysisMoreDays(Date[] dates, String s) {

        return Single.create(new SingleOnSubscribe<SleepDataBusinessBean>() {
            @Override
            public void subscribe(SingleEmitter<SleepDataBusinessBean> emitter) throws Exception {
                Type type = new TypeToken<List<WeekSleepBussinessModel>>() {
                }.getType();
                // Each array element becomes one WeekSleepBussinessModel; list order decides every
                // chart's x position below.
                List<WeekSleepBussinessModel> weekSleepBussinessModelList = new Gson().fromJson(s, type);

                // The three totals are computed before any bean is built because the bar chart and
                // the deep and light averages divide by or scale against them.
                int moreDaysEffectSize = getMoreDaysEffectSize(weekSleepBussinessModelList);
                int moreDaysTotalSleepTime = getMoreDaysTotalSleepTime(weekSleepBussinessModelList);
                int moreDaysMaxSleepTime = getMoreDaysMaxSleepTime(weekSleepBussinessModelList);

                SleepDataBusinessBean dataBusinessBean = new SleepDataBusinessBean();
                dataBusinessBean.setFitBargraphDataBean(getMoreDaysMainData(weekSleepBussinessModelList, moreDaysEffectSize, moreDaysTotalSleepTime, moreDaysMaxSleepTime));
                // Bedtime and wake-up lines need dates so that times falling on or after each
                // day's reference instant can be shifted by 24 hours.
                dataBusinessBean.setAverageGoSleepBean(getAverageGoSleepData(weekSleepBussinessModelList, dates));

                dataBusinessBean.setAverageWakeupBean(getAverageWakeupData(weekSleepBussinessModelList, dates));
                dataBusinessBean.setDeepTime(getDeepTime(weekSleepBussinessModelList, moreDaysEffectSize));
                dataBusinessBean.setShadowTime(getShadowTime(weekSleepBussinessModelList, moreDaysEffectSize));
                dataBusinessBean.setTotalSleepLength(moreDaysTotalSleepTime);
                // The heart-rate windows are stored on the bean first; the flatMap below reads
                // them back through getHrBeanList to query heart rate per night.
                dataBusinessBean.setHrBeanList(getHrBeans(weekSleepBussinessModelList));
                emitter.onSuccess(dataBusinessBean);

            }
        }).flatMap(new Function<SleepDataBusinessBean, SingleSource<SleepDataBusinessBean>>() {
            @Override
            public SingleSource<SleepDataBusinessBean> apply(SleepDataBusinessBean sleepDataBusinessBean) throws Exception {
                // Heart-rate averaging runs only after the synchronous part has emitted, because
                // it needs the HrBean windows built above.
                return getMoreDayHRList2(dates, sleepDataBusinessBean);
            }
        }).map(new Function<SleepDataBusinessBean, String>() {
            @Override
            public String apply(SleepDataBusinessBean dataBusinessBean) throws Exception {
                return new Gson().toJson(dataBusinessBean);
            }
        });


    }

    /**
     * One HrBean per day in list order, holding that night's go-to-sleep and wake-up instants;
     * days with no night sleep still get an entry, with whatever those fields hold.
     */
    private List<HrBean> getHrBeans(List<WeekSleepBussinessModel> weekSleepBussinessModelList) {
        List<HrBean> hrBeans = new ArrayList<>();
        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {
            HrBean hrBean = new HrBean();
            hrBean.setStartTime(weekSleepBussinessModelList.get(i).getNightGoSleepTime());
            hrBean.setEndTime(weekSleepBussinessModelList.get(i).getNightWakeupTime());
            hrBeans.add(hrBean);
        }
        return hrBeans;
    }

    /**
     * Queries heart rate for every night window, reduces each to one average, then plots those
     * averages as a line with max and mean on the shared bean.
     */
    private Single<SleepDataBusinessBean> getMoreDayHRList2(Date[] dates, SleepDataBusinessBean sleepDataBusinessBean) {
        return Observable.fromIterable(sleepDataBusinessBean.getHrBeanList()).flatMapSingle(new Function<HrBean, SingleSource<Integer>>() {
            @Override
            public SingleSource<Integer> apply(HrBean hrBean) throws Exception {
                // Window bounds are divided by 1000 before the request, turning the model's
                // millisecond instants into the second values passed to reqHeartRate.
                return KernelHelper.getInstance().getService(HeartRateAnalysisComponentService.class).
                        reqHeartRate(hrBean.getStartTime() / 1000, hrBean.getEndTime() / 1000).
                        map(new Function<List<HeartRateBean>, Integer>() {
                            @Override
                            public Integer apply(List<HeartRateBean> heartRateBeans) throws Exception {
                                // Zero readings add nothing to the sum and are not counted, so
                                // they do not pull the average down; for readings 60, 0 and 70 the
                                // sum is 130 over 2 counts, giving 65.
                                int heartRateNum = 0;
                                int averageNum = 0;

                                for (int i = 0; i < heartRateBeans.size(); i++) {
                                    heartRateNum = heartRateNum + heartRateBeans.get(i).getHeartRate();
                                    if (heartRateBeans.get(i).getHeartRate() > 0) {
                                        averageNum = averageNum + 1;
                                    }
                                }

                                // A night with no positive reading, including an empty reply,
                                // averages to 0 instead of dividing by zero.
                                if (averageNum == 0) {
                                    return 0;
                                } else {
                                    return heartRateNum / averageNum;
                                }

                            }
                        });
            }
        }).toList().map(new Function<List<Integer>, SleepDataBusinessBean>() {
            @Override
            public SleepDataBusinessBean apply(List<Integer> integers) throws Exception {


                SleepLineBusinessBean bean = new SleepLineBusinessBean();

                List<LineDataBean> lineDataBeans = new ArrayList<>();
                int averageNum = 0;
                int maxTime = 0;
                int averageTime = 0;


                // Each nightly average becomes one point; nights averaging 0 are plotted but left
                // out of the mean, so averages 60, 0 and 70 give a mean of 65 and a max of 70.
                for (int i = 0; i < integers.size(); i++) {
                    if (integers.get(i) > maxTime) {
                        maxTime = integers.get(i);
                    }
                    if (integers.get(i) > 0) {
                        averageNum = averageNum + 1;
                    }
                    averageTime = averageTime + integers.get(i);
                    LineDataBean lineDataBean = new LineDataBean();
                    lineDataBean.setxData(i);
                    lineDataBean.setyData(integers.get(i));
                    // The label uses dates[i], so the i-th result is labelled with the i-th
                    // requested date.
                    lineDataBean.setTip2(DataUtil.getMonthTitleWithCompleteMonth(mContext, dates[i]));
                    lineDataBean.setTip(integers.get(i) + mContext.getString(R.string.heart_unit));
                    lineDataBeans.add(lineDataBean);
                }

                bean.setMaxTime(maxTime);
                // With no positive nightly average the line's mean is 0, which also covers an
                // empty date range.
                bean.setAverageTime(averageNum == 0 ? 0 : averageTime / averageNum);
                bean.setLineDataBeans(lineDataBeans);
                sleepDataBusinessBean.setHeartRateBean(bean);
                return sleepDataBusinessBean;
            }
        });
    }

    private Single<SleepDataBusinessBean> getMoreDayHRList(Date[] dates, SleepDataBusinessBean dataBusinessBean) {

        return KernelHelper.getInstance().getService(HeartRateAnalysisComponentService.class).reqHeartRate(getAge(), dates).map(new Function<HeartMultiModel, SleepDataBusinessBean>() {
            @Override
            public SleepDataBusinessBean apply(HeartMultiModel heartMultiModel) throws Exception {

                SleepLineBusinessBean bean = new SleepLineBusinessBean();

                List<LineDataBean> lineDataBeans = new ArrayList<>();
                int averageNum = 0;
                int maxTime = 0;
                int averageTime = 0;

                for (int i = 0; i < heartMultiModel.getRestHeartRateList().size(); i++) {
                    if ((Integer) heartMultiModel.getRestHeartRateList().get(i) > maxTime) {
                        maxTime = (Integer) heartMultiModel.getRestHeartRateList().get(i);
                    }
                    if ((Integer) heartMultiModel.getRestHeartRateList().get(i) > 0) {
                        averageNum = averageNum + 1;
                    }
                    averageTime = averageTime + (Integer) heartMultiModel.getRestHeartRateList().get(i);
                    LineDataBean lineDataBean = new LineDataBean();
                    lineDataBean.setxData(i);
                    lineDataBean.setyData((Integer) heartMultiModel.getRestHeartRateList().get(i));
                    lineDataBean.setTip2(DataUtil.getMonthTitleWithCompleteMonth(mContext, dates[i]));
                    lineDataBean.setTip(heartMultiModel.getRestHeartRateList().get(i) + mContext.getString(R.string.heart_unit));
                    lineDataBeans.add(lineDataBean);
                }

                bean.setMaxTime(maxTime);
                bean.setAverageTime(averageNum == 0 ? 0 : averageTime / averageNum);
                bean.setLineDataBeans(lineDataBeans);
                dataBusinessBean.setHeartRateBean(bean);
                return dataBusinessBean;
            }
        });
    }

    /**
     * Age is the plain difference of calendar years between the stored birthday and now, so a
     * birthday later this year is not yet subtracted; a difference of 30 years returns 30 whatever
     * the month.
     */
    public static int getAge() {
        long birthTime = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();
        Calendar birthCalendar = Calendar.getInstance();
        // The stored birthday is multiplied by 1000, so the login service is read as holding
        // seconds.
        birthCalendar.setTimeInMillis(birthTime * 1000L);
        int startYear = birthCalendar.get(Calendar.YEAR);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        int endYear = nowCalendar.get(Calendar.YEAR);
        int value = endYear - startYear;
        // A birthday in a later calendar year than now would give a negative age, which is clamped
        // to 0.
        if (value < 0) {
            return 0;
        }
        return value;
    }

    /**
     * Average light sleep in minutes over the days that count as effective; the sum covers every
     * day, but days without sleep add nothing.
     */
    private int getShadowTime(List<WeekSleepBussinessModel> weekSleepBussinessModelList, int effectSize) {
        int shadowTime = 0;
        // Guards the division below: with no effective day the average is 0.
        if (effectSize == 0) {
            return 0;
        }
        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {
            // Hours are converted to minutes and truncated at each step; light values of 4.0 and
            // 3.5 over two effective days give 240 plus 210, averaging 225.
            shadowTime = (int) (shadowTime + weekSleepBussinessModelList.get(i).getSleep() * 60);
        }
        return shadowTime / effectSize;
    }

    /**
     * Same scheme as getShadowTime but for deep sleep; deep values of 1.5 and 2.0 over two
     * effective days give 90 plus 120, averaging 105 minutes.
     */
    private int getDeepTime(List<WeekSleepBussinessModel> weekSleepBussinessModelList, int effectSize) {
        int deepTime = 0;
        if (effectSize == 0) {
            return 0;
        }
        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {
            deepTime = (int) (deepTime + weekSleepBussinessModelList.get(i).getDeepSleep() * 60);
        }
        return deepTime / effectSize;
    }


    private SleepLineBusinessBean getAverageHRData(List<WeekSleepBussinessModel> weekSleepBussinessModelList, int effectSize) {

        int averageTime = 0;
        float allSleep = 0.0f;

        List<LineDataBean> lineDataBeans = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();


        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {

            calendar.setTimeInMillis(weekSleepBussinessModelList.get(i).getEndTime());

            int hour1 = 0;
            int min = 0;
            if (weekSleepBussinessModelList.get(i).getStartTime() != 0) {
                hour1 = calendar.get(Calendar.HOUR_OF_DAY);
                min = calendar.get(Calendar.MINUTE);
            }
            allSleep = weekSleepBussinessModelList.get(i).getAllSleep();

            int tempAverageTime = hour1 * 60 + min;
            averageTime = averageTime + tempAverageTime;

            String tempHr = "" + hour1;
            String tempMinute = "" + min;

            if ("".length() + hour1 > 1) {
                tempHr = hour1 + "";
            } else {
                tempHr = "0" + hour1;
            }


            if ("".length() + min > 1) {
                tempMinute = min + "";
            } else {
                tempMinute = "0" + min;
            }

            LineDataBean lineDataBean = new LineDataBean();
            lineDataBean.setxData(i);
            lineDataBean.setyData(tempAverageTime);
            lineDataBean.setTip2(SleepCalculationBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext, calendar.getTime()));
            lineDataBean.setTip(tempHr + ":" + tempMinute + mContext.getString(R.string.heart_unit));
            lineDataBeans.add(lineDataBean);

        }

        SleepLineBusinessBean businessBean = new SleepLineBusinessBean();
        businessBean.setLineDataBeans(lineDataBeans);
        businessBean.setMaxTime(0);
        businessBean.setAverageTime(effectSize > 0 ? averageTime / effectSize : 0);

        return businessBean;
    }

    /**
     * Builds the wake-up line: one point per day with y in minutes past midnight, pushed by 24
     * hours when the wake-up falls on or after that day's reference date, so later mornings plot
     * above the previous evening.
     */
    private SleepLineBusinessBean getAverageWakeupData(List<WeekSleepBussinessModel> weekSleepBussinessModelList, Date[] dates) {

        int averageTime = 0;
        int wakeupNum = 0;

        List<LineDataBean> lineDataBeans = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();


        int maxTime = 0;

        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {

            // A wake-up of 0 leaves hour and minute at 0, and such a day is left out of the
            // average but still gets a point.
            calendar.setTimeInMillis(weekSleepBussinessModelList.get(i).getNightWakeupTime());
            int hour = 0;
            int min = 0;
            if (weekSleepBussinessModelList.get(i).getNightWakeupTime() != 0) {
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                min = calendar.get(Calendar.MINUTE);
                int dayNum = calendar.get(Calendar.DAY_OF_WEEK);
                if (dayNum != 0) {
                    // Times on or after dates[i] count as the next day; with dates[i] at midnight,
                    // 07:10 after it becomes (7 + 24) * 60 + 10 = 1870, while 23:50 before it
                    // stays 1430.
                    if (weekSleepBussinessModelList.get(i).getNightWakeupTime() >= dates[i].getTime()) {
                        averageTime = averageTime + (hour + 24) * 60 + min;
                    } else {
                        averageTime = averageTime + hour * 60 + min;
                    }
                    // Only days with a recorded wake-up count toward the average's divisor.
                    wakeupNum = wakeupNum + 1;
                }
            }
            String tempHr = "" + hour;
            String tempMinute = "" + min;

            // Pads single-digit hours and minutes with a leading zero, so 7 and 5 become the tip
            // 07:05.
            if (tempHr.length() > 1) {
                tempHr = hour + "";
            } else {
                tempHr = "0" + hour;
            }


            if (tempMinute.length() > 1) {
                tempMinute = min + "";
            } else {
                tempMinute = "0" + min;
            }

            int maxGarp = 0;

            // The plotted y value repeats the 24-hour shift used for the average, so chart height
            // and average stay on one scale.
            if (weekSleepBussinessModelList.get(i).getNightWakeupTime() >= dates[i].getTime()) {
                maxGarp = (hour + 24) * 60 + min;
            } else {
                maxGarp = hour * 60 + min;
            }

            if (maxGarp > maxTime) {
                maxTime = maxGarp;
            }
            LineDataBean lineDataBean = new LineDataBean();
            lineDataBean.setxData(i);
            lineDataBean.setyData(maxGarp);
            lineDataBean.setTip2(SleepCalculationBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext, calendar.getTime()));
            lineDataBean.setTip(tempHr + ":" + tempMinute);
            lineDataBeans.add(lineDataBean);

        }

        SleepLineBusinessBean businessBean = new SleepLineBusinessBean();
        businessBean.setLineDataBeans(lineDataBeans);
        businessBean.setMaxTime(maxTime);
        // getMins folds the shifted average back into one day; 1870 minus 1440 gives 430, that is
        // 07:10.
        businessBean.setAverageTime(wakeupNum > 0 ? getMins(averageTime / wakeupNum) : 0);

        return businessBean;
    }

    /**
     * Mirror of getAverageWakeupData for go-to-sleep times; bedtimes just after midnight are
     * shifted by 24 hours so they plot above late-evening bedtimes instead of below them.
     */
    private SleepLineBusinessBean getAverageGoSleepData(List<WeekSleepBussinessModel> weekSleepBussinessModelList, Date[] dates) {

        int averageTime = 0;
        int goSleepNum = 0;

        List<LineDataBean> lineDataBeans = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        int maxTime = 0;


        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {

            // The calendar is set even when the time is 0, so the tip2 label for such a day is
            // formed from that zero instant.
            calendar.setTimeInMillis(weekSleepBussinessModelList.get(i).getNightGoSleepTime());
            int hour = 0;
            int min = 0;
            if (weekSleepBussinessModelList.get(i).getNightGoSleepTime() != 0) {
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                min = calendar.get(Calendar.MINUTE);
                int dayNum = calendar.get(Calendar.DAY_OF_WEEK);
                if (dayNum != 0) {
                    // With dates[i] at midnight, a bedtime of 23:30 before it counts as 1410
                    // minutes and 00:30 after it as 1470, keeping both near each other on the
                    // axis.
                    if (weekSleepBussinessModelList.get(i).getNightGoSleepTime() >= dates[i].getTime()) {
                        averageTime = averageTime + (hour + 24) * 60 + min;
                    } else {
                        averageTime = averageTime + hour * 60 + min;
                    }
                    // Only days with a recorded bedtime increase the divisor; days with time 0 are
                    // plotted at 0 but skipped here.
                    goSleepNum = goSleepNum + 1;
                }
            }
            String tempHr = "" + hour;
            String tempMinute = "" + min;

            if (tempHr.length() > 1) {
                tempHr = hour + "";
            } else {
                tempHr = "0" + hour;
            }


            if (tempMinute.length() > 1) {
                tempMinute = min + "";
            } else {
                tempMinute = "0" + min;
            }

            int maxGarp = 0;

            // Same shift as the average so the chart's maximum and points agree with the averaged
            // scale.
            if (weekSleepBussinessModelList.get(i).getNightGoSleepTime() >= dates[i].getTime()) {
                maxGarp = (hour + 24) * 60 + min;
            } else {
                maxGarp = hour * 60 + min;
            }

            if (maxGarp > maxTime) {
                maxTime = maxGarp;
            }


            LineDataBean lineDataBean = new LineDataBean();
            lineDataBean.setxData(i);
            lineDataBean.setyData(maxGarp);
            lineDataBean.setTip2(SleepCalculationBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext, calendar.getTime()));
            lineDataBean.setTip(tempHr + ":" + tempMinute);
            lineDataBeans.add(lineDataBean);

        }

        SleepLineBusinessBean businessBean = new SleepLineBusinessBean();
        businessBean.setLineDataBeans(lineDataBeans);
        businessBean.setMaxTime(maxTime);
        // Averaging 1410 and 1470 gives 1440, which getMins turns into 0, that is midnight.
        businessBean.setAverageTime(goSleepNum > 0 ? getMins(averageTime / goSleepNum) : 0);


        return businessBean;
    }

    /**
     * Takes a minute count that may carry the 24-hour shift back into one day; values below 1440
     * pass through, and one shift is removed at most, which the averages never exceed since each
     * item is under 2880.
     */
    private int getMins(int averageTime) {
        if (averageTime >= 24 * 60) {
            return averageTime - 24 * 60;
        } else {
            return averageTime;
        }
    }

    /**
     * Largest single-day detected sleep in minutes, used as the bar chart's y maximum; manual
     * entries are not included, and an empty list gives 0.
     */
    private int getMoreDaysMaxSleepTime(List<WeekSleepBussinessModel> weekSleepBussinessModelList) {
        int sleepTime = 0;
        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {
            if ((weekSleepBussinessModelList.get(i).getAllSleep() * 60) > sleepTime) {
                sleepTime = (int) (weekSleepBussinessModelList.get(i).getAllSleep() * 60);
            }
        }
        return sleepTime;
    }

    /**
     * Total minutes over all days, detected plus manual, stored as the multi-day total sleep
     * length.
     */
    private int getMoreDaysTotalSleepTime(List<WeekSleepBussinessModel> weekSleepBussinessModelList) {
        int sleepTime = 0;
        int inputSleepTime = 0;
        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {
            // The manual span is in seconds (/60) and is added to the detected minutes. Example:
            // 7.5h detected plus 30 minutes of input gives 480.
            inputSleepTime = (int) ((weekSleepBussinessModelList.get(i).getInputSleepEndTime() - weekSleepBussinessModelList.get(i).getInputSleepStartTime()) / 60);
            sleepTime = (int) (sleepTime + (weekSleepBussinessModelList.get(i).getAllSleep() * 60) + inputSleepTime);
        }
        return sleepTime;
    }

    /**
     * Counts days that hold detected sleep or a positive manual span; this count is the divisor
     * for the deep, light and main averages, so a day with neither is left out of those means.
     */
    private int getMoreDaysEffectSize(List<WeekSleepBussinessModel> weekSleepBussinessModelList) {
        int effectSize = 0;
        int inputSleepTime = 0;
        for (int i = 0; i < weekSleepBussinessModelList.size(); i++) {
            // The manual span is converted the same way as in getMoreDaysTotalSleepTime, so both
            // methods agree on which days have input.
            inputSleepTime = (int) ((weekSleepBussinessModelList.get(i).getInputSleepEndTime() - weekSleepBussinessModelList.get(i).getInputSleepStartTime()) / 60);
            if (weekSleepBussinessModelList.get(i).getAllSleep() > 0 || inputSleepTime > 0) {
                effectSize++;
            }
        }
        return effectSize;
    }

    /**
     * averageSleepTime sums each day's detected minutes plus its non-conflicting manual span, as
     * seconds divided by 60, before dividing by effectSize.
     */
    private FitBargraphDataBean getMoreDaysMainData(List<WeekSleepBussinessModel> weekSleepBusinessModelList, int effectSize, int totalSleepTime, int maxSleepTime) {
        FitBargraphDataBean fitBargraphDataBean = new FitBargraphDataBean();

        int averageSleepTime = 0;

        List<UnderFitGraphDataBean> mainDataList = new ArrayList<>();

        // First pass only builds averageSleepTime; the per-day bars need that average for every
        // bar's second label, so it must finish before the second loop.
        for (int i = 0; i < weekSleepBusinessModelList.size(); i++) {
            long start = 0;
            long end = 0;
            averageSleepTime = (int) (averageSleepTime + weekSleepBusinessModelList.get(i).getAllSleep() * 60);
            // Manual sleep is considered only when both its start and end are nonzero.
            if (0 != weekSleepBusinessModelList.get(i).getInputSleepStartTime() && 0 != weekSleepBusinessModelList.get(i).getInputSleepEndTime()) {
                start = weekSleepBusinessModelList.get(i).getInputSleepStartTime();
                end = weekSleepBusinessModelList.get(i).getInputSleepEndTime();
                // The detected window's bounds are divided by 1000 before the overlap test, while
                // the manual bounds are used unchanged.
                boolean ishasConflict = hasConflict(weekSleepBusinessModelList.get(i).getStartTime() / 1000, weekSleepBusinessModelList.get(i).getEndTime() / 1000,
                        start,
                        end, true);

                // A manual span that overlaps detected sleep adds nothing, so the same time is not
                // counted twice.
                averageSleepTime = averageSleepTime + (ishasConflict ? 0 : (int) ((end - start) / 60));
            }
        }

        // Integer division truncates; 930 minutes over two effective days gives 465, shown as 7 h
        // 45 min.
        averageSleepTime = effectSize == 0 ? 0 : averageSleepTime / effectSize;

        // The user's sleep goal is divided by 60 before being set as the target line.
        fitBargraphDataBean.setTargetValue(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSleepGoal() / 60);

        fitBargraphDataBean.setyMaxValue(maxSleepTime);
        for (int i = 0; i < weekSleepBusinessModelList.size(); i++) {
            float item_shadow = 0;
            float inputHour = 0;
            float inputHourRatio = 0;
            float deepSleepRatio = 0;
            float shadowSleepRatio = 0;
            long start = 0;
            long end = 0;
            // Second pass builds one bar per day in hours, adding a non-conflicting manual span to
            // the detected hours.
            if (0 != weekSleepBusinessModelList.get(i).getInputSleepStartTime() && 0 != weekSleepBusinessModelList.get(i).getInputSleepEndTime()) {
                start = weekSleepBusinessModelList.get(i).getInputSleepStartTime();
                end = weekSleepBusinessModelList.get(i).getInputSleepEndTime();
                boolean ishasConflict = hasConflict(weekSleepBusinessModelList.get(i).getStartTime() / 1000, weekSleepBusinessModelList.get(i).getEndTime() / 1000,
                        start,
                        end, true);
                // The manual span is turned into hours by dividing twice by 60; a 5400-unit span
                // becomes 1.5 hours.
                inputHour = ishasConflict ? 0 : (end - start) / 60f / 60f;
            }

            item_shadow = weekSleepBusinessModelList.get(i).getAllSleep();

            // Worked bar: detected 6 hours with deep 2 and light 4 plus 1 manual hour gives
            // itemHour 7, with ratios 2/7, 4/7 and 1/7 stacked in that order.
            float itemHour = (item_shadow + inputHour);

            deepSleepRatio = itemHour != 0 ? weekSleepBusinessModelList.get(i).getDeepSleep() / itemHour : 0;
            shadowSleepRatio = itemHour != 0 ? weekSleepBusinessModelList.get(i).getSleep() / itemHour : 0;

            // When itemHour is 0, inputHour is also 0, so this ratio is 0 as well and the bar gets
            // no segment.
            inputHourRatio = itemHour != 0 ? inputHour / itemHour : inputHour;

            NotesDetailBeanNoObservable notesDetailBean = new NotesDetailBeanNoObservable();
            notesDetailBean.setName(mContext.getString(R.string.sleep_sleeptime_length));
            // Hours and minutes come from whole minutes: 7.5 hours is 450 minutes, giving 7 and
            // 30.
            notesDetailBean.setHour((int) (itemHour * 60) / 60 + "");
            notesDetailBean.setHourUnit(mContext.getString(R.string.sleep_hour));
            notesDetailBean.setMin((int) (itemHour * 60) % 60 + "");
            notesDetailBean.setMinUnit(mContext.getString(R.string.sleep_min));
            notesDetailBean.setBlockColor(ContextCompat.getColor(mContext, R.color.color_ffffff));

            NotesDetailBeanNoObservable averageDay = new NotesDetailBeanNoObservable();
            averageDay.setName(mContext.getString(R.string.sleep_average_sleeptime));
            // Every bar carries the same multi-day average label, split into hours and minutes
            // from averageSleepTime.
            averageDay.setHour(averageSleepTime / 60 + "");
            averageDay.setHourUnit(mContext.getString(R.string.sleep_hour));
            averageDay.setMin(averageSleepTime % 60 + "");
            averageDay.setMinUnit(mContext.getString(R.string.sleep_min));
            averageDay.setBlockColor(ContextCompat.getColor(mContext, R.color.color_ffffff));

            List<NotesDetailBeanNoObservable> list = new ArrayList<>();

            list.add(notesDetailBean);
            list.add(averageDay);

            List<Float> ratioList = new ArrayList<>();
            List<Integer> colorList = new ArrayList<>();
            // A stage is added only with a nonzero ratio, and its colour is added in the same
            // branch, so ratioList and colorList always keep equal length and matching order.
            if (deepSleepRatio != 0) {
                ratioList.add(deepSleepRatio);
                colorList.add(ContextCompat.getColor(mContext, R.color.color_purplenum));
            }

            if (shadowSleepRatio != 0) {
                ratioList.add(shadowSleepRatio);
                colorList.add(ContextCompat.getColor(mContext, R.color.color_main));
            }

            if (inputHourRatio != 0) {
                ratioList.add(inputHourRatio);
                colorList.add(ContextCompat.getColor(mContext, R.color.sleep_table_note_handinput));
            }

            float[] ratios = new float[ratioList.size()];
            int[] colors = new int[colorList.size()];
            for (int j = 0; j < ratioList.size(); j++) {
                ratios[j] = ratioList.get(j);
            }

            for (int j = 0; j < colorList.size(); j++) {
                colors[j] = colorList.get(j);
            }

            // Bar height is detected plus manual hours; the two empty strings fill the
            // constructor's text arguments.
            mainDataList.add(new UnderFitGraphDataBean(item_shadow + inputHour, "", "", colors, ratios, list));
        }

        fitBargraphDataBean.setMainDataList(mainDataList);
        return fitBargraphDataBean;
    }

    /**
     * 解析睡眠数据，进行相关数据的组装
     *
     * @param model
     * @param date
     * @return
     */
    private Single<SleepSingleDayDataBean> analysis(SleepDayBusinessModel model, Date date) {

        // Builds the single-day bean, then flatMaps into getHRList, so subscribers receive a bean
        // whose HR list is already filled.
        return Single.create(new SingleOnSubscribe<SleepSingleDayDataBean>() {
            @Override
            public void subscribe(SingleEmitter<SleepSingleDayDataBean> emitter) throws Exception {
                // A null model, for example from a JSON null, ends the chain with an error
                // carrying the message Fail.
                if (model == null) {
                    emitter.onError(new Throwable("Fail"));
                } else {
                    // 设备检测的睡眠数据
                    List<DaySleepDataModel> compatList = model.getData();
                    //手动输入的睡眠的返回值
                    List<SleepTreeBeanCompat> inputList = model.getInputSleepData();

                    // 返回值数据集合 醒睡、浅睡、深睡、总睡、手动输入
                    List<List<SleepTime>> list = new ArrayList<>();

                    // 深睡数据集合
                    List<SleepTime> deepSleepTimeList = new ArrayList<>();
                    // 浅睡数据集合
                    List<SleepTime> lightSleepTimeList = new ArrayList<>();
                    // 醒睡数据集合
                    List<SleepTime> weakSleepTimeList = new ArrayList<>();
                    // 总睡数据集合
                    List<SleepTime> allSleepTimeList = new ArrayList<>();
                    // 手动输入睡眠数据集合
                    List<SleepTime> inputSleepTimeList = new ArrayList<>();

                    /**
                     * 机器检测空字段判断、解析
                     */
                    boolean hasWatch = false;
                    // With detected segments, hasWatch stays true for the later overlap test;
                    // without them, manual entries never count as conflicting.
                    if (compatList != null && compatList.size() > 0) {
                        hasWatch = true;
                        // allSleepTimeList always ends up with either zero or two entries: index 0
                        // holds the first segment, whose start is the night's start, and index 1
                        // holds the last segment, whose end is the night's end; later code reads
                        // only those two fields.
                        SleepTime sleepTime = new SleepTime(compatList.get(0).getStartDate(), compatList.get(0).getEndDate(), true);
                        SleepTime end = new SleepTime(compatList.get(compatList.size() - 1).getStartDate(), compatList.get(compatList.size() - 1).getEndDate(), true);

                        Log.d(TAG, "起始时间" + " 起始时间戳 " + compatList.get(0).getStartDate());
                        Log.d(TAG, "起始时间" + " 结束时间戳 " + compatList.get(compatList.size() - 1).getEndDate());

                        allSleepTimeList.add(sleepTime);
                        allSleepTimeList.add(end);
                        for (int i = 0; i < compatList.size(); i++) {
                            // Segment values map to stages: 70 is deep, 55 is light, and any other
                            // value, including unexpected ones, falls into the awake list.
                            switch (compatList.get(i).getValue()) {
                                case 70:
                                    Log.d(TAG, "起始时间" + " 深睡" + " 起始= " + compatList.get(i).getStartDate() + ",结束:" + compatList.get(i).getEndDate());
                                    // Each segment is tagged as night when it overlaps midnight to
                                    // 06:00 of the requested date, otherwise as day; the flag
                                    // travels in the SleepTime's third argument.
                                    if (setDaySleepOrNightSleep(date, compatList.get(i).getStartDate(), compatList.get(i).getEndDate())) {
                                        // 睡眠时间为夜间
                                        deepSleepTimeList.add(new SleepTime(compatList.get(i).getStartDate(), compatList.get(i).getEndDate(), true));
                                    } else {
                                        // 睡眠时间为白天
                                        deepSleepTimeList.add(new SleepTime(compatList.get(i).getStartDate(), compatList.get(i).getEndDate(), false));
                                    }
                                    break;
                                case 55:
                                    Log.d(TAG, "起始时间" + " 浅睡" + " 起始 = " + compatList.get(i).getStartDate() + ",结束:" + compatList.get(i).getEndDate());
                                    if (setDaySleepOrNightSleep(date, compatList.get(i).getStartDate(), compatList.get(i).getEndDate())) {
                                        lightSleepTimeList.add(new SleepTime(compatList.get(i).getStartDate(), compatList.get(i).getEndDate(), true));
                                    } else {
                                        lightSleepTimeList.add(new SleepTime(compatList.get(i).getStartDate(), compatList.get(i).getEndDate(), false));
                                    }
                                    break;
                                default:
                                    Log.d(TAG, "起始时间" + " 醒来" + " 起始 = " + compatList.get(i).getStartDate() + ",结束:" + compatList.get(i).getEndDate());
                                    if (setDaySleepOrNightSleep(date, compatList.get(i).getStartDate(), compatList.get(i).getEndDate())) {
                                        weakSleepTimeList.add(new SleepTime(compatList.get(i).getStartDate(), compatList.get(i).getEndDate(), true));
                                    } else {
                                        weakSleepTimeList.add(new SleepTime(compatList.get(i).getStartDate(), compatList.get(i).getEndDate(), false));
                                    }
                                    break;
                            }
                        }
                    } else {
                        // 腕带检测结果为空，依据手动输入睡眠生成起始时间、总睡
                        if (inputList != null && inputList.size() > 0) {
                            // Without detected data the first manual entry supplies both the start
                            // and end entries, so both hold the same span; dividing by 1000 puts
                            // these bounds in the same unit as the detected segment times.
                            SleepTime sleepTime = new SleepTime(inputList.get(0).getStartDate() / 1000, inputList.get(0).getEndDate() / 1000, true);
                            SleepTime end = new SleepTime(inputList.get(0).getStartDate() / 1000, inputList.get(0).getEndDate() / 1000, true);
                            allSleepTimeList.add(sleepTime);
                            allSleepTimeList.add(end);
                        }
                    }

                    /**
                     * 手动输入睡眠数据是否与设备检测重叠，若重叠则删除，若不重叠则解析
                     */
                    if (inputList != null && inputList.size() > 0) {
                        for (int i = 0; i < inputList.size(); i++) {
                            // Manual bounds are divided by 1000 here so the overlap test compares
                            // them in the same unit as allSleepTimeList.
                            long start = inputList.get(i).getStartDate() / 1000;
                            long end = inputList.get(i).getEndDate() / 1000;
                            // The size check comes first, so get(0) and get(1) are read only when
                            // the two-entry start and end list exists.
                            if (allSleepTimeList.size() > 0 && hasConflict(allSleepTimeList.get(0).getStartTime(), allSleepTimeList.get(1).getEndTime(), start, end, hasWatch)) {
                                // A conflicting manual entry is deleted from storage using its
                                // original, undivided bounds, and its length is taken off the
                                // model's total time.
                                deleteInputSleepData(inputList.get(i).getStartDate(), inputList.get(i).getEndDate());
                                // The removed span is converted with 60000, so a 1,800,000 span
                                // lowers the total time by 30.
                                model.setTotalTime((int) (model.getTotalTime() - (inputList.get(i).getEndDate() - inputList.get(i).getStartDate()) / 60000));
                            } else {
                                if (setDaySleepOrNightSleep(date, inputList.get(i).getStartDate(), inputList.get(i).getEndDate())) {
                                    // 睡眠时间为夜间
                                    inputSleepTimeList.add(new SleepTime(inputList.get(i).getStartDate() / 1000, inputList.get(i).getEndDate() / 1000, true));
                                } else {
                                    // 睡眠时间为白天
                                    inputSleepTimeList.add(new SleepTime(inputList.get(i).getStartDate() / 1000, inputList.get(i).getEndDate() / 1000, false));
                                }
                            }
                        }
                    }
                    // 手动输入睡眠与系统检测睡眠合并 入睡时间取较小值，起床时间取较大值
                    if (inputSleepTimeList.size() > 0 && allSleepTimeList.size() > 0) {
                        // Merging takes the earliest start: a manual entry at 22:00 before
                        // detected sleep from 23:00 moves the night's start to 22:00.
                        if (inputSleepTimeList.get(0).getStartTime() < allSleepTimeList.get(0).getStartTime()) {
                            allSleepTimeList.get(0).setStartTime(inputSleepTimeList.get(0).getStartTime());
                        }
                        // Likewise the last manual entry's end replaces the night's end only when
                        // it is later; this reads the last entry, relying on entries being stored
                        // in time order.
                        if (inputSleepTimeList.get(inputSleepTimeList.size() - 1).getEndTime() > allSleepTimeList.get(1).getEndTime()) {
                            allSleepTimeList.get(1).setEndTime(inputSleepTimeList.get(inputSleepTimeList.size() - 1).getEndTime());
                        }
                    }
                    // Index order is fixed: awake, light, deep, all, manual; getHRList reads light
                    // at 1 and deep at 2, so reordering these adds breaks the heart-rate lookup.
                    list.add(weakSleepTimeList);
                    list.add(lightSleepTimeList);
                    list.add(deepSleepTimeList);
                    list.add(allSleepTimeList);
                    list.add(inputSleepTimeList);
                    SleepSingleDayDataBean sleepSingleDayDataBean = new SleepSingleDayDataBean();
                    sleepSingleDayDataBean.setSleepLevel(list);
                    sleepSingleDayDataBean.setSleepStatus(model);
                    sleepSingleDayDataBean.setStartAndEnd(allSleepTimeList);
                    emitter.onSuccess(sleepSingleDayDataBean);

                }
            }
        }).flatMap(new Function<SleepSingleDayDataBean, SingleSource<SleepSingleDayDataBean>>() {
            @Override
            public SingleSource<SleepSingleDayDataBean> apply(SleepSingleDayDataBean sleepSingleDayDataBean) throws Exception {
                return getHRList(date, sleepSingleDayDataBean);
            }
        }).compose(RxUtils.singleSchedulers());
    }

    private boolean hasCoincidence(List<SleepTime> allSleepTimeList, List<SleepTime> inputSleepTimeList) {
        for (int i = 0; i < inputSleepTimeList.size(); i++) {
            for (int j = 0; j < allSleepTimeList.size(); j++) {
            }

        }
        return true;
    }

    /**
     * 得到睡眠的心率数据
     *
     * @param date
     * @param sleepSingleDayDataBean
     * @return
     */
    private Single<SleepSingleDayDataBean> getHRList(Date date, SleepSingleDayDataBean sleepSingleDayDataBean) {
        // Reads the two-entry start and end list built by analysis; it holds either zero or two
        // entries.
        List<SleepTime> timeList = sleepSingleDayDataBean.getStartAndEnd();


        // No sleep, or a night that does not overlap midnight to 06:00 of the date, gets an empty
        // HR list and no heart-rate request is made.
        if (timeList.size() == 0 || !setDaySleepOrNightSleep(date, timeList.get(0).getStartTime(), timeList.get(1).getEndTime())) {
            //白天睡眠
            sleepSingleDayDataBean.setHRList(new ArrayList<>());
            return Single.just(sleepSingleDayDataBean);
        }
        // Heart rate is fetched only for deep and light segments; awake and manual spans add no
        // points.
        List<SleepTime> deeps = (List<SleepTime>) sleepSingleDayDataBean.getSleepLevel().get(2);
        List<SleepTime> shallows = (List<SleepTime>) sleepSingleDayDataBean.getSleepLevel().get(1);

        List<SleepTime> deep = new ArrayList<>();
        deep.addAll(deeps);
        deep.addAll(shallows);

        // One request per segment; the results are flattened and sorted below, so the order in
        // which replies arrive does not affect the final list.
        return Observable.fromIterable(deep).flatMapSingle(new Function<SleepTime, SingleSource<List<com.obteto.basicres.view.data.LineDataBean>>>() {
            @Override
            public SingleSource<List<com.obteto.basicres.view.data.LineDataBean>> apply(SleepTime time) throws Exception {
                return getHeartRate(time);
            }
        }).toList().map(new Function<List<List<com.obteto.basicres.view.data.LineDataBean>>, SleepSingleDayDataBean>() {
            @Override
            public SleepSingleDayDataBean apply(List<List<com.obteto.basicres.view.data.LineDataBean>> lists) throws Exception {

                List<com.obteto.basicres.view.data.LineDataBean> integerList = new ArrayList<>();

                for (int i = 0; i < lists.size(); i++) {
                    for (int j = 0; j < lists.get(i).size(); j++) {
                        integerList.add(lists.get(i).get(j));
                    }
                }
                // Sorts by x, which holds each reading's time, so points from separate segments
                // interleave correctly.
                Collections.sort(integerList, new Comparator<com.obteto.basicres.view.data.LineDataBean>() {
                    @Override
                    public int compare(com.obteto.basicres.view.data.LineDataBean lineDataBean, com.obteto.basicres.view.data.LineDataBean t1) {
                        return (int) (lineDataBean.getxData() - t1.getxData());
                    }
                });

                // Marks where the line should break: the first point and any point more than 600
                // after its predecessor start a new run; with x at 1000, 1300 and 2500, only 1300
                // continues the line.
                for (int i = 0; i < integerList.size(); i++) {
                    if (integerList.size() > 0) {
                        if (i > 0) {
                            float space = integerList.get(i).getxData() - integerList.get(i - 1).getxData();
                            float tempI = integerList.get(i).getxData();
                            float tempJ = integerList.get(i - 1).getxData();
                            // Since the point's time is multiplied by 1000 to get milliseconds in
                            // getHeartRate, x is in seconds, so 600 is a ten-minute gap.
                            if (space <= 600) {
                                integerList.get(i).setJumpHere(false);
                            } else {
                                integerList.get(i).setJumpHere(true);
                            }
                        } else {
                            integerList.get(i).setJumpHere(true);
                        }
                    }
                }
                sleepSingleDayDataBean.setHRList(integerList);
                return sleepSingleDayDataBean;
            }
        });
    }

    /**
     * 获取睡眠对应时间段的心率
     *
     * @param sleepTime
     * @return
     */
    private Single<List<com.obteto.basicres.view.data.LineDataBean>> getHeartRate(SleepTime sleepTime) {

        // Segment start and end are passed unchanged, in the same unit the SleepTime holds after
        // analysis.
        return KernelHelper.getInstance().getService(HeartRateAnalysisComponentService.class).
                reqHeartRate(sleepTime.getStartTime(), sleepTime.getEndTime()).map(new Function<List<HeartRateBean>, List<com.obteto.basicres.view.data.LineDataBean>>() {
                    @Override
                    public List<com.obteto.basicres.view.data.LineDataBean> apply(List<HeartRateBean> heartRateBeans) throws Exception {
                        List<com.obteto.basicres.view.data.LineDataBean> list = new ArrayList<>();
                        for (int i = 0; i < heartRateBeans.size(); i++) {
                            // Zero readings are dropped, so such points never reach the line
                            // chart.
                            if (heartRateBeans.get(i).getHeartRate() != 0) {
                                com.obteto.basicres.view.data.LineDataBean lineDataBean = new com.obteto.basicres.view.data.LineDataBean();
                                lineDataBean.setxData(heartRateBeans.get(i).getTime());
                                lineDataBean.setyData(heartRateBeans.get(i).getHeartRate());
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(heartRateBeans.get(i).getTime() * 1000L);
                                // Formats the reading's local time as HH:mm with zero padding; a
                                // reading at 3:05 becomes 03:05.
                                lineDataBean.setTip2((calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") + calendar.get(Calendar.HOUR_OF_DAY) + ":" + (calendar.get(Calendar.MINUTE) < 10 ? "0" : "") + calendar.get(Calendar.MINUTE));
                                lineDataBean.setTip(heartRateBeans.get(i).getHeartRate() + mContext.getString(R.string.heart_unit));
                                list.add(lineDataBean);
                            }
                        }
                        return list;
                    }
                }).compose(RxUtils.singleSchedulers())
                ;
    }

    /**
     * Returns true when the span overlaps the window from midnight to 06:00 of the date's day, in
     * seconds; the window bounds are divided by 1000, so start and end must be in seconds too.
     */
    private boolean setDaySleepOrNightSleep(Date date, long start, long end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startTime = calendar.getTimeInMillis() / 1000;

        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long endTime = calendar.getTimeInMillis() / 1000;

        // Touching counts as overlap: a span ending exactly at midnight or starting exactly at
        // 06:00 is still treated as night; a 13:00 to 14:00 nap starts after the window ends and
        // returns false.
        if (end < startTime || start > endTime) {
            //白天睡眠
            return false;
        } else {
            //夜间睡眠
            return true;
        }
    }

    /**
     * 上传睡眠分析数据
     *
     * @param beginTime
     * @param endTime
     * @param date
     * @param mobileStart
     * @param mobileEnd
     * @param duration
     * @param deep_tm
     * @param shadow_tm
     * @param start_tms_son
     * @param end_tms_son
     * @param deep_time_son
     * @param shadow_time_son
     * @return
     */
    @Override
    public Single<String> setSleepAnalysis(long beginTime, long endTime, int date, int mobileStart, int mobileEnd, int duration, int deep_tm, int shadow_tm, String start_tms_son, String end_tms_son, long deep_time_son, long shadow_time_son) {

        // Forwards the full analysis record to the HTTP service unchanged; no user id is added
        // here.
        return KernelHelper.getInstance().getHttpProtocolComponentService().setSleepAnalysis(beginTime, endTime, date, mobileStart, mobileEnd, duration, deep_tm, shadow_tm, start_tms_son, end_tms_son, deep_time_son, shadow_time_son).compose(RxUtils.singleSchedulers());
    }

    /**
     * 获取睡眠分析数据
     *
     * @param beginTime
     * @param endTime
     * @param date
     * @return
     */
    @Override
    public Single<String> getSleepAnalysis(long beginTime, long endTime, int date) {
        // Fetches stored analysis for the given range and day code; the reply is returned as an
        // unparsed string.
        return KernelHelper.getInstance().getHttpProtocolComponentService().getSleepAnalysis(beginTime, endTime, date).compose(RxUtils.singleSchedulers());
    }

    /**
     * 传入多天的日期，进行情绪数据分析
     *
     * @param localDates
     * @return
     */
    @Override
    public Single<String> getSleepRankAnalysis(Date... localDates) {
        // Mood analysis over the given dates is delegated to the sleep analysis service; an empty
        // array is passed through as-is.
        return KernelHelper.getInstance().getService(SleepAnalysisComponentService.class).analysisMoodData(localDates).compose(RxUtils.singleSchedulers());
    }

    /**
     * 根据前端传入的数据，进行计算并且返回结果
     *
     * @param birthday 传入用户的出生年月
     * @param dates
     * @return
     */
    @Override
    public Single<String> getMoodDataAnalysis(long birthday, Date... dates) {
        // Two-step chain: the rank analysis JSON must hold a bdata array whose first number feeds
        // the day's mood analysis together with the birthday.
        return getSleepRankAnalysis(dates).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String results) throws Exception {
                JSONObject jsonObject = new JSONObject(results);
                // JSONObject.get throws when bdata is absent, ending the chain with an error; a
                // present but empty array falls back to 0 through optDouble.
                JSONArray jsonArray = (JSONArray) jsonObject.get("bdata");
                double value = jsonArray.optDouble(0, 0);
                return KernelHelper.getInstance().getService(SleepAnalysisComponentService.class).analysisTheDayMoodData(birthday, value);
            }
        }).compose(RxUtils.singleSchedulers());
    }

    @Override
    public boolean getFirstIntoMoodTest() {
        // A one-time flag: the first call stores true and returns true, and every later call
        // returns false until the preference is cleared.
        if (!SpUtils.getBoolean(mContext, "FirstIntoMoodTest", false)) {
            SpUtils.putBoolean(mContext, "FirstIntoMoodTest", true);
            return true;
        }
        return false;
    }


    @Override
    public boolean isAlreadyUpdateToDayData(String uid_date) {
        // The caller supplies the full preference key; an unknown key reads as false.
        return SpUtils.getBoolean(mContext, uid_date, false);
    }

    @Override
    public void saveUpdateState(String uid_date, boolean isUpdate) {
        // Writes the flag under the same caller-supplied key that isAlreadyUpdateToDayData reads.
        SpUtils.putBoolean(mContext, uid_date, isUpdate);
    }


    /**
     * 手环透传数据，再进行相关的解析工作
     *
     * @return
     */
    @Override
    public Single<String> reqSleepDataForWatch() {
        // Fetches the watch's sleep data through the kernel's sleep analysis service; the reply is
        // returned as a string.
        return KernelHelper.getInstance().getSleepAnalysisComponentService().reqSleepDataForWatch().compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> saveInputSleepData(long startTime, long endTime) {
        // Returned without RxUtils.singleSchedulers, so threading is left to the service and the
        // subscriber.
        return KernelHelper.getInstance().getSleepAnalysisComponentService().saveInputSleepData(startTime, endTime);
    }

    @Override
    public void deleteInputSleepData(long startTime, long endTime) {
        // Fire-and-forget: analysis calls this with the manual entry's original bounds when it
        // overlaps detected sleep.
        KernelHelper.getInstance().getSleepAnalysisComponentService().deleteInputSleepData(startTime, endTime);
    }

    /**
     * 上传用户反馈给服务器
     *
     * @param sleep_start_tm_disagree
     * @param sleep_end_tm_disagree
     * @param time_tm_disagree
     * @param disagree_num
     * @param sleep_start_tm_suggest
     * @param sleep_end_tm_suggest
     * @param sleep_suggest
     * @return
     */
    @Override
    public Single<String> updateUserComplain(long sleep_start_tm_disagree, long sleep_end_tm_disagree, long time_tm_disagree, int disagree_num, long sleep_start_tm_suggest, long sleep_end_tm_suggest,
                                             String sleep_suggest) {
        // Sends the disputed and suggested times plus the free-text suggestion with the logged-in
        // user id attached.
        return KernelHelper.getInstance().getHttpProtocolComponentService().updateUserComplain(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), sleep_start_tm_disagree, sleep_end_tm_disagree, time_tm_disagree, disagree_num, sleep_start_tm_suggest, sleep_end_tm_suggest, sleep_suggest).compose(RxUtils.singleSchedulers());
    }


    /**
     * 得到用户的睡眠笔记和梦境的状态信息
     *
     * @return
     */
    @Override
    public Single<String> getSleepStateAndSleepNote(long startTime) {
        // Reads note and dream state for the logged-in user from startTime onward.
        return KernelHelper.getInstance().getHttpProtocolComponentService().getSleepStateAndSleepNote(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), startTime).compose(RxUtils.singleSchedulers());
    }

    /**
     * 更新用户的睡眠分析信息
     *
     * @return
     */
    @Override
    public Single<String> updateUserSleepAnalysis(int sleep_quality, long start_tm, String diary_cont, String dream_cont, String full_external_file, String half_external_file) {
        // Returned without the scheduler transformer, so the subscriber decides threading; the
        // user id is added from the login service.
        return KernelHelper.getInstance().getHttpProtocolComponentService().updateUserSleepAnalysis(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), sleep_quality, start_tm, diary_cont, dream_cont, full_external_file, half_external_file);
    }

    /**
     * 更新睡眠笔记和梦境的状态信息
     *
     * @return
     */
    @Override
    public Single<String> updateSleepStateAndSleepNote(long start_tm, int dream_state, String sleep_note) {
        // Updates note and dream state for the night starting at start_tm for the logged-in user.
        return KernelHelper.getInstance().getHttpProtocolComponentService().updateSleepStateAndSleepNote(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), start_tm, dream_state, sleep_note).compose(RxUtils.singleSchedulers());
    }

    /**
     * 获取用户的睡眠分析信息
     *
     * @param startTime
     * @param type
     * @return
     */
    @Override
    public Single<String> getUserSleepAnalysis(long startTime, int type) {
        // The type argument is passed straight to the HTTP service, which decides how the range is
        // read.
        return KernelHelper.getInstance().getHttpProtocolComponentService().getUserSleepAnalysis(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), startTime, type).compose(RxUtils.singleSchedulers());
    }

    /**
     * 更新睡眠统计
     *
     * @return
     */
    @Override
    public Single<String> updateUserSleepStatisticsData(long date, long time, long start_tm, int type) {
        // Uploads one statistics record for the logged-in user; all values are passed through
        // unchanged.
        return KernelHelper.getInstance().getHttpProtocolComponentService().updateUserSleepStatisticsData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), date, time, start_tm, type).compose(RxUtils.singleSchedulers());
    }

    /**
     * 获取某一天睡眠统计
     *
     * @param date
     * @return
     */
    @Override
    public Single<String> getUserSleepStatisticsDataForADay(long date) {
        // Fetches the statistics stored for a single day, with the user id from the login service.
        return KernelHelper.getInstance().getHttpProtocolComponentService().getUserSleepStatisticsDataForADay(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), date).compose(RxUtils.singleSchedulers());
    }

    /**
     * 获取某多天睡眠统计
     *
     * @param start_tm
     * @param dayLength
     * @return
     */
    @Override
    public Single<String> getUserSleepStatisticsDataForManyDay(long start_tm, int dayLength) {
        // Fetches statistics covering dayLength days from start_tm for the logged-in user.
        return KernelHelper.getInstance().getHttpProtocolComponentService().getUserSleepStatisticsDataForManyDay(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), start_tm, dayLength).compose(RxUtils.singleSchedulers());
    }

    /**
     * 判断是否有交集
     *
     * @param sleepStart  入睡
     * @param sleepEnd    起床
     * @param inputStart  输入的入睡
     * @param inputEnd    输入的起床
     * @param isHaveWatch 是否包含设备检测
     * @return
     */
    private boolean hasConflict(long sleepStart, long sleepEnd, long inputStart, long inputEnd, boolean isHaveWatch) {

        // Without detected sleep, manual entries never conflict, so they are always kept and
        // drawn.
        if (!isHaveWatch) {
            return false;
        }
        // Any zero bound is treated as missing data and reported as no conflict.
        if (sleepStart == 0 || sleepEnd == 0 || inputStart == 0 || inputEnd == 0) {
            return false;
        }

        // Strict interval overlap: with sleep 1000 to 5000, input 4000 to 6000 conflicts, while
        // input 5000 to 6000 only touches and does not.
        return inputEnd > sleepStart && inputStart < sleepEnd;
    }

    @Override
    public void allInstall(Context context) {
    }

    @Override
    public void onInstall(Context context) {
        // Keeps the application context, not the caller's, so the component can hold it for as
        // long as it stays installed.
        mContext = context.getApplicationContext();
    }

    @Override
    public void onUninstall(Context context) {
        // After this, methods that read mContext fail until onInstall runs again.
        mContext = null;
    }

    @Override
    public String getVersion() {
        // Fixed version string reported to the component framework.
        return "1.0.0";
    }


}
