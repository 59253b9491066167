/*
 * Builds the day, week and month heart-rate screens' chart data as JSON strings, and stores single
 * heart-rate readings taken on the phone. Each public getter first runs a private fetch chain
 * (onTheDayHeartRate, onTheWeekHeartRate or onTheMonthHeartRate), which asks the kernel analysis
 * services for results, packs them into an intermediate model and serializes it to JSON. The
 * getter parses that JSON back, turns it into view beans (time chips, line points, stacked bars,
 * zone totals) and serializes the result again. The fetch chains share the lastDayTime,
 * lastWeekTime and lastMonthTime stamps that the cache-selection methods compare against. mContext
 * must be set through onInstall before any getter builds beans, because every builder reads
 * strings and colors from it.
 */
package com.obteto.business.heartrate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseHeartRateBusinessComponent;
import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.heartrate.model.FitBargraphDataBean;
import com.obteto.business.heartrate.model.FitPointOfLineBean;
import com.obteto.business.heartrate.model.FitXChipsBean;
import com.obteto.business.heartrate.model.HeartRateBusinessDayModel;
import com.obteto.business.heartrate.model.HeartRateBusinessMonthModel;
import com.obteto.business.heartrate.model.HeartRateBusinessWeekModel;
import com.obteto.business.heartrate.model.HeartRateDayDataBusinessBean;
import com.obteto.business.heartrate.model.HeartRateSleepModel;
import com.obteto.business.heartrate.model.HeartRateWeekDataBean;
import com.obteto.business.heartrate.model.LineDataBean;
import com.obteto.business.heartrate.model.NotesDetailBean;
import com.obteto.business.heartrate.model.ProgressViewBean;
import com.obteto.business.heartrate.model.ProgressViewDataBean;
import com.obteto.business.heartrate.model.ResultDeatilBean;
import com.obteto.business.heartrate.model.UnderFitGraphDataBean;
import com.obteto.business.heartrate.utils.HeartRateBusinessUtil;
import com.obteto.business.model.DaySleepDataModel;
import com.obteto.business.model.SleepDayBusinessModel;
import com.obteto.business.util.TimeLinkUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.heart.HeartRateAnalysisComponentService;
import com.obteto.core.component.analysis.sleep.SleepAnalysisComponentService;
import com.obteto.core.component.model.heart.analysis.HeartMultiModel;
import com.obteto.core.component.model.heart.analysis.HeartRateBean;
import com.obteto.core.component.model.heart.analysis.HeartSingleModel;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The component is driven by its lifecycle callbacks: onInstall prepares the context, Gson and the
 * cache stamps, and onUninstall drops the context, after which the bean builders cannot resolve
 * resources.
 */
public class HeartRateBusinessComponent extends BaseHeartRateBusinessComponent {

    private static final String TAG = "HeartRateBusinessComponent";

    /**
     * Both windows are in seconds, because every comparison below subtracts a stamp from
     * System.currentTimeMillis() / 1000. Data for ranges that include today is treated as stale
     * after 120 s, and data for other ranges after 1800 s.
     */
    private static final long TWO_MINUTE = 120;
    private static final long HALF_HOUR = 1800;
    /**
     * This is taken once, when the object is built, and is never refreshed. If the component stays
     * alive past midnight, the "is today" checks in the cache methods still compare against the
     * day on which it was constructed.
     */
    private long currentZeroTime = TimeLinkUtils.getCurrentZeroTime();

    //缓存日数据
    private static final String LAST_DAY_TIME = "LAST_DAY_TIME";
    /**
     * This is the prefix of the per-day cache keys that onDayCacheTime builds. LAST_DAY_TIME above
     * is the key under which onInstall reads the saved stamp.
     */
    private static final String LAST_DAY_HEART_RATE_DATA = "LAST_DAY_HEART_RATE_DATA";
    /**
     * This is the time, in seconds, of the last completed day fetch. It is loaded with a default
     * of 0, so before any fetch the gap "now - 0" always exceeds both windows and the cache
     * methods go to the services.
     */
    private long lastDayTime;

    //缓存周数据
    private static final String LAST_WEEK_TIME = "LAST_WEEK_TIME";
    /**
     * This is the prefix of the week cache keys, which onWeekCacheTime completes with the range's
     * first and last seconds.
     */
    private static final String LAST_WEEK_HEART_RATE_DATA = "LAST_WEEK_HEART_RATE_DATA";
    /**
     * This is the time, in seconds, of the last completed week fetch. onTheWeekHeartRate sets it
     * and onWeekHeartRateCache reads it.
     */
    private long lastWeekTime;

    //缓存月数据
    private static final String LAST_MONTH_TIME = "LAST_MONTH_TIME";
    /**
     * This is the prefix of the month cache keys, which onMonthCacheTime completes with the
     * range's first and last seconds.
     */
    private static final String LAST_MONTH_HEART_RATE_DATA = "LAST_MONTH_HEART_RATE_DATA";
    /**
     * This is the time, in seconds, of the last completed month fetch. onTheMonthHeartRate sets it
     * and onMonthHeartRateCache reads it.
     */
    private long lastMonthTime;


    /**
     * Every builder needs this field to resolve string and color resources. It is null before
     * onInstall and after onUninstall.
     */
    private Context mContext;
    /**
     * This shared instance is used by the fetch chains, which re-create it if it is null. The
     * public getters instead create a new Gson for each parse and serialize.
     */
    private Gson mGson;


    /**
     * Nothing is set up here; all setup happens in onInstall.
     */
    public HeartRateBusinessComponent() {
    }

    /**
     * This stores the context, creates the shared Gson and restores the three fetch stamps from
     * preferences. Each stamp defaults to 0 when it has never been saved.
     */
    @Override
    public void onInstall(Context context) {
        this.mContext = context;
        mGson = new Gson();
        lastDayTime = SpUtils.getHeartRateCacheTime(mContext, LAST_DAY_TIME, 0);
        lastWeekTime = SpUtils.getHeartRateCacheTime(mContext, LAST_WEEK_TIME, 0);
        lastMonthTime = SpUtils.getHeartRateCacheTime(mContext, LAST_MONTH_TIME, 0);
    }

    /**
     * Only the context is released. The Gson instance and the fetch stamps survive, so a later
     * onInstall replaces them with freshly loaded values.
     */
    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    /**
     * Nothing happens here for this component.
     */
    @Override
    public void allInstall(Context context) {

    }

    /**
     * The version string is a fixed value.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    //获取日心率
    @Override
    public Single<String> getHeartRateForDay(Date beginTime, int maxHeartRate, boolean shouldReqNet) {

        // The day fetch produces JSON for a HeartRateBusinessDayModel. The map step rebuilds that
        // model and derives the four chart sections and the summary numbers from it. maxHeartRate
        // reaches the kernel's reqHeartRate call unchanged. The scheduler transformer is applied
        // after map, so it covers the requests as well as this conversion.
        return onTheDayHeartRate(beginTime, maxHeartRate)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String jsonStr) throws Exception {

                        // The anonymous TypeToken subclass captures the full model type for Gson.
                        // The same TypeToken pattern is used for the week and month getters.
                        Type dayType = new TypeToken<HeartRateBusinessDayModel>() {
                        }.getType();
                        // The model is parsed back from JSON instead of being passed as an object.
                        // Any source that yields this JSON shape, such as the fetch chain or a
                        // cached string, therefore feeds the same conversion.
                        HeartRateBusinessDayModel heartRateBusinessDayModel = new Gson().fromJson
                                (jsonStr, dayType);
                        // This bean collects every section the day screen needs and is serialized
                        // as the getter's result.
                        HeartRateDayDataBusinessBean heartRateDayDataBusinessBean = new
                                HeartRateDayDataBusinessBean();
                        //动静 睡眠
                        heartRateDayDataBusinessBean.setxChipsList(doXChip(heartRateBusinessDayModel.getSportModels(),
                                heartRateBusinessDayModel.getSleepModels()));
                        //手机心率
                        List<FitPointOfLineBean> rests = doPhoneHeartRate
                                (heartRateBusinessDayModel.getHeartRatePhoneBeans());
                        // Points from phone measurements are kept separate from the main line.
                        // doPhoneHeartRate turns a null list into an empty one.
                        heartRateDayDataBusinessBean.setFitPointList(rests);
                        //心率折线图
                        heartRateDayDataBusinessBean.setMainDataList(doMainData
                                (heartRateBusinessDayModel.getHeartRateBeans()));
                        //最大，最小心率，静息心率
                        heartRateDayDataBusinessBean.setResultList(doConclusion
                                (heartRateBusinessDayModel));

                        // This maximum is taken over the raw samples of both lists, not from the
                        // analysed maximum that doConclusion shows. For example, main readings 88
                        // and 102 with a phone reading of 110 give 110.
                        heartRateDayDataBusinessBean.setMaxHeartRate(getDayMaxHeartRate(
                                heartRateBusinessDayModel.getHeartRateBeans(),
                                heartRateBusinessDayModel.getHeartRatePhoneBeans()));
                        // The latest reading and its time are copied through unchanged from the
                        // analysis result.
                        heartRateDayDataBusinessBean.setLatestHeartRate(
                                heartRateBusinessDayModel.getLatestHeartRate());
                        heartRateDayDataBusinessBean.setLatestHeartRateTime(
                                heartRateBusinessDayModel.getLatestHeartRateTime());
                        // The bean is serialized with a new Gson, so the public result is a JSON
                        // string rather than an object.
                        return new Gson().toJson(heartRateDayDataBusinessBean);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    /**
     * This builds the colored time ranges under the day chart. All sport chips come first and all
     * sleep chips after them, each with left and right set by Time2HourAndMins from the range's
     * start and end. Both lists are indexed directly, so callers must pass non-null lists; an
     * empty list simply adds no chips of that kind.
     */
    private List<FitXChipsBean> doXChip(List<SportSimpleDetail> listSportData,
                                        List<HeartRateSleepModel> listSleepData) {
        List<FitXChipsBean> fitXChipsBeans = new ArrayList<>();
        // Sport ranges come straight from SportSimpleDetail's public startTime and endTime fields.
        for (int j = 0; j < listSportData.size(); j++) {
            FitXChipsBean fitXChipsBean = new FitXChipsBean();
            fitXChipsBean.setLeft(HeartRateBusinessUtil.Time2HourAndMins(listSportData.get(j)
                    .startTime));
            fitXChipsBean.setRight(HeartRateBusinessUtil.Time2HourAndMins(listSportData.get(j)
                    .endTime));
            // The chip's kind is carried only by its color, heartrate_sport here and
            // heartrate_sleep for the sleep loop.
            fitXChipsBean.setColorOfType(ContextCompat.getColor(mContext, R.color
                    .heartrate_sport));
            fitXChipsBeans.add(fitXChipsBean);
        }
        // Sleep ranges come from the merged segments that onSleepTimeToHeartRateSleepModel
        // produced, so nearby fragments already appear as one chip.
        for (int k = 0; k < listSleepData.size(); k++) {
            FitXChipsBean fitXChipsBean = new FitXChipsBean();
            fitXChipsBean.setLeft(HeartRateBusinessUtil.Time2HourAndMins(listSleepData.get(k).getSleepStartTime()));
            fitXChipsBean.setRight(HeartRateBusinessUtil.Time2HourAndMins(listSleepData.get(k).getSleepEndTime()));
            fitXChipsBean.setColorOfType(ContextCompat.getColor(mContext, R.color
                    .heartrate_sleep));
            fitXChipsBeans.add(fitXChipsBean);
        }
        return fitXChipsBeans;
    }

    /**
     * This turns phone readings into plotted points. A null list gives an empty list, and the
     * order of the input is kept.
     */
    private List<FitPointOfLineBean> doPhoneHeartRate(List<HeartRateBean> heartRatesForDays) {
        List<FitPointOfLineBean> fitPointOfLineBeanList = new ArrayList<>();
        if (heartRatesForDays != null) {
            for (int i = 0; i < heartRatesForDays.size(); i++) {
                FitPointOfLineBean fitPointOfLineBean = new FitPointOfLineBean();
                // x is the value returned by Time2HourAndMins for the sample time. minsToHourMin
                // then turns that same value into the time label shown for the point.
                fitPointOfLineBean.setX(HeartRateBusinessUtil.Time2HourAndMins(heartRatesForDays.get(i)
                        .getTime()));
                fitPointOfLineBean.setY(heartRatesForDays.get(i).getHeartRate());
                // Time2HourAndMins is called a second time on the same sample so that the label
                // and the x position come from one value.
                fitPointOfLineBean.setTime(HeartRateBusinessUtil.minsToHourMin(HeartRateBusinessUtil.Time2HourAndMins
                        (heartRatesForDays.get(i).getTime())));
                // The tip is the reading followed by the heart-rate unit string, for example 72
                // plus the unit.
                fitPointOfLineBean.setTip(heartRatesForDays.get(i).getHeartRate() +
                        mContext.getString(R.string.heart_unit));
                fitPointOfLineBeanList.add(fitPointOfLineBean);
            }

        }
        return fitPointOfLineBeanList;
    }

    /**
     * This builds the main line of the day chart. It returns an empty list for null input and
     * otherwise makes one point per sample in the original order.
     */
    private List<LineDataBean> doMainData(List<HeartRateBean> heartRatesForDays) {
        List<LineDataBean> lineDataBeans = new ArrayList<>();
        if (heartRatesForDays == null) {
            return lineDataBeans;
        }
        for (int i = 0; i < heartRatesForDays.size(); i++) {
            LineDataBean lineDataBean = new LineDataBean();
            // The x position uses the same Time2HourAndMins conversion as the phone points, so
            // both series share one time axis.
            lineDataBean.setxData(HeartRateBusinessUtil.Time2HourAndMins(heartRatesForDays.get(i)
                    .getTime()));
            lineDataBean.setyData(heartRatesForDays.get(i).getHeartRate());
            lineDataBean.setTip(heartRatesForDays.get(i).getHeartRate() +
                    mContext.getString(R.string.heart_unit));
            // This second tip is the sample time formatted as HH:mm. The time is handed to
            // StringToTime as a decimal string.
            lineDataBean.setTip2(HeartRateBusinessUtil.StringToTime("" + heartRatesForDays.get(i)
                    .getTime(), "HH:mm"));
            lineDataBeans.add(lineDataBean);
        }
        return lineDataBeans;
    }

    //获取当天最大心率
    private int getDayMaxHeartRate(List<HeartRateBean> dayMainHeartRate,
                          List<HeartRateBean> dayPhoneHeartRate) {
        // Starting from 0 means a null or empty pair of lists yields 0. It also means any reading
        // above 0 replaces the starting value.
        int dayMaxHeartRate = 0;
        if (dayMainHeartRate != null) {
            for (int i = 0; i < dayMainHeartRate.size(); i++) {
                if (dayMainHeartRate.get(i).getHeartRate() > dayMaxHeartRate) {
                    dayMaxHeartRate = dayMainHeartRate.get(i).getHeartRate();
                }
            }
        }
        if (dayPhoneHeartRate != null) {
            for (int i = 0; i < dayPhoneHeartRate.size(); i++) {
                if (dayPhoneHeartRate.get(i).getHeartRate() > dayMaxHeartRate) {
                    dayMaxHeartRate = dayPhoneHeartRate.get(i).getHeartRate();
                }
            }
        }
        return dayMaxHeartRate;
    }

    /**
     * This returns exactly three summary entries in a fixed order: resting, maximum, then minimum.
     * Each entry's number is turned into text by string concatenation, so 62 becomes "62". The
     * screen relies on this order, so inserting an entry shifts the meaning of the later
     * positions.
     */
    private List<ResultDeatilBean> doConclusion(HeartRateBusinessDayModel heartRateBusinessDayModel) {
        ResultDeatilBean resultDeatilBean1 = new ResultDeatilBean();
        resultDeatilBean1.setTitle(mContext.getString(R.string.heart_rest_heart));
        resultDeatilBean1.setNum(heartRateBusinessDayModel.getRestingHeartRate() + "");
        resultDeatilBean1.setUnit(mContext.getString(R.string.heart_unit));

        ResultDeatilBean resultDeatilBean2 = new ResultDeatilBean();
        resultDeatilBean2.setTitle(mContext.getString(R.string.heart_max_heart));
        resultDeatilBean2.setNum(heartRateBusinessDayModel.getMaxHeartRate() + "");
        resultDeatilBean2.setUnit(mContext.getString(R.string.heart_unit));

        ResultDeatilBean resultDeatilBean3 = new ResultDeatilBean();
        resultDeatilBean3.setTitle(mContext.getString(R.string.heart_min_heart));
        resultDeatilBean3.setNum(heartRateBusinessDayModel.getMinHeartRate() + "");
        resultDeatilBean3.setUnit(mContext.getString(R.string.heart_unit));

        List<ResultDeatilBean> resultDeatilBeanList = new ArrayList<>();
        resultDeatilBeanList.add(resultDeatilBean1);
        resultDeatilBeanList.add(resultDeatilBean2);
        resultDeatilBeanList.add(resultDeatilBean3);
        return resultDeatilBeanList;
    }

    //获取周 心率
    @Override
    public Single<String> getHeartRateForWeek(int maxHeartRate,
                                              boolean shouldReqNet,
                                              Date... beginAndEndTime) {
        // This follows the same round trip as the day getter but over a whole date range. The week
        // JSON is parsed, and each chart section is built against the same beginAndEndTime array,
        // whose entries label the bars and the line points by index.
        return onTheWeekHeartRate(maxHeartRate, beginAndEndTime)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String jsonStr) throws Exception {

                        // The TypeToken gives Gson the concrete week model type for parsing.
                        Type weekType = new TypeToken<HeartRateBusinessWeekModel>() {
                        }.getType();
                        // The parsed model holds the per-day analyses, the zone totals, the
                        // per-day rest, max and min lists and the three averages.
                        HeartRateBusinessWeekModel heartRateBusinessWeekModel = new Gson().fromJson
                                (jsonStr, weekType);
                        // The variable name says day, but the bean is the week data bean and it
                        // receives every week section.
                        HeartRateWeekDataBean heartRateDayDataBusinessBean = new
                                HeartRateWeekDataBean();
                        // The stacked bars come from the per-day analyses. In visitor mode
                        // doMainDataWeek replaces them with empty models.
                        heartRateDayDataBusinessBean.setMainDataList(doMainDataWeek
                                (heartRateBusinessWeekModel.getHeartSingleModelList(),
                                beginAndEndTime));

                        //周-静息心率图表
                        heartRateDayDataBusinessBean.setRestDataList(doRestHeartRateWeek
                                (heartRateBusinessWeekModel, beginAndEndTime));
                        //周-最大心率图表
                        heartRateDayDataBusinessBean.setMaxDataList(doMaxHeartRateWeek
                                (heartRateBusinessWeekModel, beginAndEndTime));
                        //周-最小心率图表
                        heartRateDayDataBusinessBean.setMinDataList(doMinHeartRateWeek
                                (heartRateBusinessWeekModel, beginAndEndTime));
                        //静息，热身，脂肪燃烧，有氧，无氧，极限总心率时间
                        heartRateDayDataBusinessBean.setTotal(doTotalTimeWeek
                                (heartRateBusinessWeekModel));

                        // The highest daily resting rate is computed here from the per-day list.
                        // The average is copied from the analysis as it stands.
                        heartRateDayDataBusinessBean.setRestHeartRateMax(getRestHeartMax
                                (heartRateBusinessWeekModel));
                        heartRateDayDataBusinessBean.setRestHeartRateAverage(
                                heartRateBusinessWeekModel.getRestHeartRateAverage());

                        heartRateDayDataBusinessBean.setMaxHeartRateMax(getMaxHeartMax
                                (heartRateBusinessWeekModel));
                        // This counts how many days went above the limit rate, as opposed to
                        // counting readings.
                        heartRateDayDataBusinessBean.setMaxHeartOverLimitTimes(getMaxHeartOverLimitTimes
                                (heartRateBusinessWeekModel));
                        heartRateDayDataBusinessBean.setMaxHeartRateAverage(
                                heartRateBusinessWeekModel.getMaxHeartRateAverage());

                        // For the minimum series, the figure shown as the maximum is the highest
                        // of the daily minimums.
                        heartRateDayDataBusinessBean.setMinHeartRateMax(getMinHeartMax(heartRateBusinessWeekModel));
                        heartRateDayDataBusinessBean.setMinHeartRateAverage(heartRateBusinessWeekModel.getMinHeartRateAverage());
                        return new Gson().toJson(heartRateDayDataBusinessBean);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    /**
     * This builds one stacked bar per day. Each bar splits the day into six heart-rate zones, as
     * fractions of that day's total time, and carries six legend notes with hours and minutes.
     * Entry k is labelled with beginAndEndTime[k], so the list must not be longer than the date
     * array.
     */
    private FitBargraphDataBean doMainDataWeek(List<HeartSingleModel> heartSingleModelList, Date[]
            beginAndEndTime) {
        // A visitor gets one default HeartSingleModel per requested date. The chart therefore
        // still shows a bar slot for every day while ignoring the fetched data.
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            heartSingleModelList = new ArrayList<>();
            for (int j = 0; j < beginAndEndTime.length; j++) {
                heartSingleModelList.add(new HeartSingleModel());
            }
        }
        // The bar graph bean collects the per-day bars and the scale for the whole chart.
        FitBargraphDataBean fitBargraphDataBean = new FitBargraphDataBean();
        List<UnderFitGraphDataBean> underFitGraphDataBeans = new ArrayList<>();
        // The target line is always 0 for this chart.
        fitBargraphDataBean.setTargetValue(0);
        // The y scale is the largest daily maximum rate, and it stays 0 when the list is empty.
        int yMaxValue = 0;
        for (int k = 0; k < heartSingleModelList.size(); k++) {
            if (heartSingleModelList.get(k).getMaxHeartRate() > yMaxValue) {
                yMaxValue = heartSingleModelList.get(k).getMaxHeartRate();
            }

            // The six notes follow a fixed zone order, from rest through limit. Their colors
            // heartrate_line_1 to heartrate_line_6 match the segment colors chosen below, so
            // legend and bar stay in step.
            NotesDetailBean notesDetailBean1 = new NotesDetailBean();
            notesDetailBean1.setName(mContext.getString(R.string.heart_status_1));
            // timeToHour and timeToMin split the same duration into an hour part and a minute
            // part, which are shown side by side.
            notesDetailBean1.setHour(HeartRateBusinessUtil.timeToHour(heartSingleModelList.get(k).getRestTime()) + "");
            notesDetailBean1.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
            notesDetailBean1.setMin(HeartRateBusinessUtil.timeToMin(heartSingleModelList.get(k).getRestTime()) + "");
            notesDetailBean1.setMinUnit(mContext.getString(R.string.heart_fenzhong));
            notesDetailBean1.setBlockColor(ContextCompat.getColor(mContext, R.color.heartrate_line_1));

            NotesDetailBean notesDetailBean2 = new NotesDetailBean();
            notesDetailBean2.setName(mContext.getString(R.string.heart_status_2));
            notesDetailBean2.setHour(HeartRateBusinessUtil.timeToHour
                    (heartSingleModelList.get(k).getWarmUpTime()) + "");
            notesDetailBean2.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
            notesDetailBean2.setMin(HeartRateBusinessUtil.timeToMin
                    (heartSingleModelList.get(k).getWarmUpTime()) + "");
            notesDetailBean2.setMinUnit(mContext.getString(R.string.heart_fenzhong));
            notesDetailBean2.setBlockColor(ContextCompat.getColor(mContext, R.color.heartrate_line_2));

            NotesDetailBean notesDetailBean3 = new NotesDetailBean();
            notesDetailBean3.setName(mContext.getString(R.string.heart_status_3));
            notesDetailBean3.setHour(HeartRateBusinessUtil.timeToHour
                    (heartSingleModelList.get(k).getFatBurningTime()) + "");
            notesDetailBean3.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
            notesDetailBean3.setMin(HeartRateBusinessUtil.timeToMin
                    (heartSingleModelList.get(k).getFatBurningTime()) + "");
            notesDetailBean3.setMinUnit(mContext.getString(R.string.heart_fenzhong));
            notesDetailBean3.setBlockColor(ContextCompat.getColor(mContext, R.color.heartrate_line_3));

            NotesDetailBean notesDetailBean4 = new NotesDetailBean();
            notesDetailBean4.setName(mContext.getString(R.string.heart_status_4));
            notesDetailBean4.setHour(HeartRateBusinessUtil.timeToHour
                    (heartSingleModelList.get(k).getAerobicTime()) + "");
            notesDetailBean4.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
            notesDetailBean4.setMin(HeartRateBusinessUtil.timeToMin
                    (heartSingleModelList.get(k).getAerobicTime()) + "");
            notesDetailBean4.setMinUnit(mContext.getString(R.string.heart_fenzhong));
            notesDetailBean4.setBlockColor(ContextCompat.getColor(mContext, R.color.heartrate_line_4));

            NotesDetailBean notesDetailBean5 = new NotesDetailBean();
            notesDetailBean5.setName(mContext.getString(R.string.heart_status_5));
            notesDetailBean5.setHour(HeartRateBusinessUtil.timeToHour
                    (heartSingleModelList.get(k).getAnaerobicTime()) + "");
            notesDetailBean5.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
            notesDetailBean5.setMin(HeartRateBusinessUtil.timeToMin
                    (heartSingleModelList.get(k).getAnaerobicTime()) + "");
            notesDetailBean5.setMinUnit(mContext.getString(R.string.heart_fenzhong));
            notesDetailBean5.setBlockColor(ContextCompat.getColor(mContext, R.color.heartrate_line_5));

            NotesDetailBean notesDetailBean6 = new NotesDetailBean();
            notesDetailBean6.setName(mContext.getString(R.string.heart_status_6));
            notesDetailBean6.setHour(HeartRateBusinessUtil.timeToHour(heartSingleModelList.get(k).getLimitTime()) + "");
            notesDetailBean6.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
            notesDetailBean6.setMin(HeartRateBusinessUtil.timeToMin(heartSingleModelList.get(k).getLimitTime()) + "");
            notesDetailBean6.setMinUnit(mContext.getString(R.string.heart_fenzhong));
            notesDetailBean6.setBlockColor(ContextCompat.getColor(mContext, R.color.heartrate_line_6));

            // The legend keeps all six zones even when a zone's time is zero. Only the bar
            // segments drop zero zones.
            List<NotesDetailBean> notesDetailBeanList = new ArrayList<>();
            notesDetailBeanList.add(notesDetailBean1);
            notesDetailBeanList.add(notesDetailBean2);
            notesDetailBeanList.add(notesDetailBean3);
            notesDetailBeanList.add(notesDetailBean4);
            notesDetailBeanList.add(notesDetailBean5);
            notesDetailBeanList.add(notesDetailBean6);

            // The sum is taken as a float so that the divisions below give fractions rather than
            // truncated integers.
            float totalValue = heartSingleModelList.get(k).getRestTime() +
                    heartSingleModelList.get(k).getWarmUpTime() +
                    heartSingleModelList.get(k).getFatBurningTime() +
                    heartSingleModelList.get(k).getAerobicTime() +
                    heartSingleModelList.get(k).getAnaerobicTime() +
                    heartSingleModelList.get(k).getLimitTime();

            float[] values;
            float valueOfRest;
            float valueOfWarmUp;
            float valueOfFatBurn;
            float valueOfAerobic;
            float valueOfAnaerobic;
            float valueOfLimit;
            // Each zone's share is its time divided by the day total. For example, rest 3600,
            // warm-up 1200 and every other zone 0 give a total of 4800, so the shares are 0.75 and
            // 0.25.
            if (totalValue != 0) {
                valueOfRest = heartSingleModelList.get(k).getRestTime() / totalValue;
                valueOfWarmUp = heartSingleModelList.get(k).getWarmUpTime() / totalValue;
                valueOfFatBurn = heartSingleModelList.get(k).getFatBurningTime() / totalValue;
                valueOfAerobic = heartSingleModelList.get(k).getAerobicTime() / totalValue;
                valueOfAnaerobic = heartSingleModelList.get(k).getAnaerobicTime() / totalValue;
                valueOfLimit = heartSingleModelList.get(k).getLimitTime() / totalValue;
            } else {
                // A day with no recorded zone time keeps every share at 0. This avoids dividing by
                // a zero total.
                valueOfRest = 0;
                valueOfWarmUp = 0;
                valueOfFatBurn = 0;
                valueOfAerobic = 0;
                valueOfAnaerobic = 0;
                valueOfLimit = 0;
            }
            // Only non-zero shares get a segment, and each one gets its color at the same moment.
            // values[i] and colors[i] therefore always describe the same zone. In the example
            // above the result is [0.75, 0.25] with [line_1, line_2].
            List<Float> valuesList = new ArrayList<>();
            List<Integer> colorsList = new ArrayList<>();
            if (valueOfRest != 0) {
                valuesList.add(valueOfRest);
                colorsList.add(ContextCompat.getColor(mContext, R.color.heartrate_line_1));
            }
            if (valueOfWarmUp != 0) {
                valuesList.add(valueOfWarmUp);
                colorsList.add(ContextCompat.getColor(mContext, R.color.heartrate_line_2));
            }
            if (valueOfFatBurn != 0) {
                valuesList.add(valueOfFatBurn);
                colorsList.add(ContextCompat.getColor(mContext, R.color.heartrate_line_3));
            }
            if (valueOfAerobic != 0) {
                valuesList.add(valueOfAerobic);
                colorsList.add(ContextCompat.getColor(mContext, R.color.heartrate_line_4));
            }
            if (valueOfAnaerobic != 0) {
                valuesList.add(valueOfAnaerobic);
                colorsList.add(ContextCompat.getColor(mContext, R.color.heartrate_line_5));
            }
            if (valueOfLimit != 0) {
                valuesList.add(valueOfLimit);
                colorsList.add(ContextCompat.getColor(mContext, R.color.heartrate_line_6));
            }

            // The boxed lists are copied into primitive arrays of equal length for the bar bean.
            values = new float[valuesList.size()];
            int[] colors = new int[colorsList.size()];
            for (int i = 0; i < valuesList.size(); i++) {
                values[i] = valuesList.get(i);
            }
            for (int i = 0; i < colorsList.size(); i++) {
                colors[i] = colorsList.get(i);
            }
            // The bar's label comes from the date's seconds, formatted as month, a month suffix
            // string, day, then a day suffix string. The bean also receives the day total, the
            // day's maximum rate as text, the segment colors and shares, and the six legend notes.
            UnderFitGraphDataBean underFitGraphDataBean = new UnderFitGraphDataBean
                    (totalValue, HeartRateBusinessUtil.StringToTime("" + (beginAndEndTime[k]
                            .getTime() / 1000), "MM" + mContext.getString(R
                            .string.sleep_month_format)
                            + "dd" + mContext.getString(R.string.picker_day)), heartSingleModelList
                            .get(k).getMaxHeartRate() + "", colors, values, notesDetailBeanList);
            underFitGraphDataBeans.add(underFitGraphDataBean);
        }
        // The scale is set only after the loop, once every day's maximum has been seen.
        fitBargraphDataBean.setyMaxValue(yMaxValue);
        fitBargraphDataBean.setMainDataList(underFitGraphDataBeans);
        return fitBargraphDataBean;
    }

    /**
     * This makes one line point per entry of the resting-rate list. x is the list index and y is
     * the rate, tip2 is the month title for the date at the same index, and tip is the rate plus
     * its unit. The list must not be longer than beginAndEndTime.
     */
    private List<LineDataBean> doRestHeartRateWeek(HeartRateBusinessWeekModel heartRateBusinessWeekModel, Date[] beginAndEndTime) {
        List<LineDataBean> lineDataBeans = new ArrayList<>();
        for (int j = 0; j < heartRateBusinessWeekModel.getRestHeartRate().size(); j++) {
            LineDataBean lineDataBean = new LineDataBean();
            lineDataBean.setxData(j);
            lineDataBean.setyData(heartRateBusinessWeekModel.getRestHeartRate().get(j));
            lineDataBean.setTip2(HeartRateBusinessUtil.
                    getMonthTitleWithAbbreviationMonth(mContext, beginAndEndTime[j]));
            lineDataBean.setTip(heartRateBusinessWeekModel.getRestHeartRate().get(j) +
                    mContext.getString(R.string.heart_unit));
            lineDataBeans.add(lineDataBean);
        }
        return lineDataBeans;
    }

    /**
     * This returns the largest daily resting rate, or 0 for an empty list. For example, 58, 63 and
     * 60 give 63.
     */
    private int getRestHeartMax(HeartRateBusinessWeekModel heartRateBusinessWeekModel) {
        int restHeartRateMax = 0;
        for (int j = 0; j < heartRateBusinessWeekModel.getRestHeartRate().size(); j++) {
            if (heartRateBusinessWeekModel.getRestHeartRate().get(j) > restHeartRateMax) {
                restHeartRateMax = heartRateBusinessWeekModel.getRestHeartRate().get(j);
            }
        }
        return restHeartRateMax;
    }

    /**
     * This builds the same kind of indexed line as the resting chart, but from the per-day maximum
     * rates.
     */
    private List<LineDataBean> doMaxHeartRateWeek(HeartRateBusinessWeekModel heartRateBusinessWeekModel, Date[] beginAndEndTime) {
        List<LineDataBean> lineDataBeans = new ArrayList<>();
        for (int j = 0; j < heartRateBusinessWeekModel.getMaxHeartRate().size(); j++) {
            LineDataBean lineDataBean = new LineDataBean();
            lineDataBean.setxData(j);
            lineDataBean.setyData(heartRateBusinessWeekModel.getMaxHeartRate().get(j));
            lineDataBean.setTip2(HeartRateBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext
                    , beginAndEndTime[j]));
            lineDataBean.setTip(heartRateBusinessWeekModel.getMaxHeartRate().get(j) +
                    mContext.getString(R.string.heart_unit));
            lineDataBeans.add(lineDataBean);
        }
        return lineDataBeans;
    }

    /**
     * This returns the largest per-day maximum rate, or 0 when the list is empty.
     */
    private int getMaxHeartMax(HeartRateBusinessWeekModel heartRateBusinessWeekModel) {
        int maxHeartRateMax = 0;
        for (int j = 0; j < heartRateBusinessWeekModel.getMaxHeartRate().size(); j++) {
            if (heartRateBusinessWeekModel.getMaxHeartRate().get(j) > maxHeartRateMax) {
                maxHeartRateMax = heartRateBusinessWeekModel.getMaxHeartRate().get(j);
            }
        }
        return maxHeartRateMax;
    }

    //获取超过心率限制的次数
    private int getMaxHeartOverLimitTimes(HeartRateBusinessWeekModel heartRateBusinessWeekModel) {
        // This counts the days whose maximum is strictly above the limit that
        // HeartRateBusinessUtil returns. With a limit of 180 and daily maxima of 175, 180, 181 and
        // 190, the count is 2, because 180 is not counted.
        int maxHeartOverLimitTimes = 0;
        int limitHeartRate = HeartRateBusinessUtil.getLimitHeartRate();
        for (int k = 0; k < heartRateBusinessWeekModel.getHeartSingleModelList().size(); k++) {
            if (heartRateBusinessWeekModel.getHeartSingleModelList().get(k).getMaxHeartRate() >
                    limitHeartRate) {
                maxHeartOverLimitTimes += 1;
            }
        }
        return maxHeartOverLimitTimes;
    }

    /**
     * This builds the same kind of indexed line as the resting chart, but from the per-day minimum
     * rates.
     */
    private List<LineDataBean> doMinHeartRateWeek(HeartRateBusinessWeekModel heartRateBusinessWeekModel, Date[] beginAndEndTime) {
        List<LineDataBean> lineDataBeans = new ArrayList<>();
        for (int j = 0; j < heartRateBusinessWeekModel.getMinHeartRate().size(); j++) {
            LineDataBean lineDataBean = new LineDataBean();
            lineDataBean.setxData(j);
            lineDataBean.setyData(heartRateBusinessWeekModel.getMinHeartRate().get(j));
            lineDataBean.setTip2(HeartRateBusinessUtil.getMonthTitleWithAbbreviationMonth
                    (mContext, beginAndEndTime[j]));
            lineDataBean.setTip(heartRateBusinessWeekModel.getMinHeartRate().get(j) +
                    mContext.getString(R.string.heart_unit));
            lineDataBeans.add(lineDataBean);
        }
        return lineDataBeans;
    }

    /**
     * This returns the highest of the daily minimums, not the lowest. For example, minimums of 52,
     * 58 and 49 give 58.
     */
    private int getMinHeartMax(HeartRateBusinessWeekModel heartRateBusinessWeekModel) {
        int minHeartRateMax = 0;
        for (int j = 0; j < heartRateBusinessWeekModel.getMinHeartRate().size(); j++) {
            if (heartRateBusinessWeekModel.getMinHeartRate().get(j) > minHeartRateMax) {
                minHeartRateMax = heartRateBusinessWeekModel.getMinHeartRate().get(j);
            }
        }
        return minHeartRateMax;
    }

    /**
     * This builds the six zone totals for the whole range. Each entry has its duration split into
     * hours and minutes and a whole-number percentage of the sum of all six zones. In visitor mode
     * a freshly constructed model stands in for the fetched one.
     */
    private ProgressViewBean doTotalTimeWeek(HeartRateBusinessWeekModel heartRateBusinessWeekModel) {
        float total;
        // Swapping in a new model hides the fetched totals from visitors, while the method still
        // returns all six entries.
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            heartRateBusinessWeekModel = new HeartRateBusinessWeekModel();
        }
        float restTotal = heartRateBusinessWeekModel.getRestTotalTime();
        float warmUpTotal = heartRateBusinessWeekModel.getWarmUpTotalTime();
        float fatBurningTotal = heartRateBusinessWeekModel.getFatBurningTotalTime();
        float aerobicTotal = heartRateBusinessWeekModel.getAerobicTotalTime();
        float anaerobicTotal = heartRateBusinessWeekModel.getAnaerobicTotalTime();
        float limitTotal = heartRateBusinessWeekModel.getLimitTotalTime();

        // The percentages below are measured against this sum of all six zone totals.
        total = restTotal + warmUpTotal + fatBurningTotal + aerobicTotal + anaerobicTotal +
                limitTotal;


        ProgressViewBean progressViewBean = new ProgressViewBean();
        // The size matches the six entries that are added to the list below.
        progressViewBean.setSize(6);

        ProgressViewDataBean progressViewDataBean1 = new ProgressViewDataBean();
        ProgressViewDataBean progressViewDataBean2 = new ProgressViewDataBean();
        ProgressViewDataBean progressViewDataBean3 = new ProgressViewDataBean();
        ProgressViewDataBean progressViewDataBean4 = new ProgressViewDataBean();
        ProgressViewDataBean progressViewDataBean5 = new ProgressViewDataBean();
        ProgressViewDataBean progressViewDataBean6 = new ProgressViewDataBean();

        progressViewDataBean1.setColor(ContextCompat.getColor(mContext, R.color.heartrate_line_1));
        progressViewDataBean1.setHour(HeartRateBusinessUtil.timeToHour(restTotal) + "");
        progressViewDataBean1.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
        progressViewDataBean1.setMin(HeartRateBusinessUtil.timeToMin(restTotal) + "");
        progressViewDataBean1.setMinUnit(mContext.getString(R.string.heart_fenzhong));
        progressViewDataBean1.setTitle(mContext.getString(R.string.heart_no_sport));
        // The percentage is cut down to a whole number, not rounded. For example, rest 4800 out of
        // 9600 gives 4800 / 96 = 50, while three equal zones give 33 each, adding up to 99. When
        // the sum is 0, 0 / 0 is NaN and the int cast turns it into 0.
        progressViewDataBean1.setPer((int) (restTotal / (total / 100)));

        progressViewDataBean2.setColor(ContextCompat.getColor(mContext, R.color.heartrate_line_2));
        progressViewDataBean2.setHour(HeartRateBusinessUtil.timeToHour(warmUpTotal) + "");
        progressViewDataBean2.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
        progressViewDataBean2.setMin(HeartRateBusinessUtil.timeToMin(warmUpTotal) + "");
        progressViewDataBean2.setMinUnit(mContext.getString(R.string.heart_fenzhong));
        progressViewDataBean2.setTitle(mContext.getString(R.string.heart_warm));
        progressViewDataBean2.setPer((int) (warmUpTotal / (total / 100)));


        progressViewDataBean3.setColor(ContextCompat.getColor(mContext, R.color.heartrate_line_3));
        progressViewDataBean3.setHour(HeartRateBusinessUtil.timeToHour(fatBurningTotal) + "");
        progressViewDataBean3.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
        progressViewDataBean3.setMin(HeartRateBusinessUtil.timeToMin(fatBurningTotal) + "");
        progressViewDataBean3.setMinUnit(mContext.getString(R.string.heart_fenzhong));
        progressViewDataBean3.setTitle(mContext.getString(R.string.heart_burn));
        progressViewDataBean3.setPer((int) (fatBurningTotal / (total / 100)));

        progressViewDataBean4.setColor(ContextCompat.getColor(mContext, R.color.heartrate_line_4));
        progressViewDataBean4.setHour(HeartRateBusinessUtil.timeToHour(aerobicTotal) + "");
        progressViewDataBean4.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
        progressViewDataBean4.setMin(HeartRateBusinessUtil.timeToMin(aerobicTotal) + "");
        progressViewDataBean4.setMinUnit(mContext.getString(R.string.heart_fenzhong));
        progressViewDataBean4.setTitle(mContext.getString(R.string.heart_oxy));
        progressViewDataBean4.setPer((int) (aerobicTotal / (total / 100)));

        progressViewDataBean5.setColor(ContextCompat.getColor(mContext, R.color.heartrate_line_5));
        progressViewDataBean5.setHour(HeartRateBusinessUtil.timeToHour(anaerobicTotal) + "");
        progressViewDataBean5.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
        progressViewDataBean5.setMin(HeartRateBusinessUtil.timeToMin(anaerobicTotal) + "");
        progressViewDataBean5.setMinUnit(mContext.getString(R.string.heart_fenzhong));
        progressViewDataBean5.setTitle(mContext.getString(R.string.heart_no_oxy));
        progressViewDataBean5.setPer((int) (anaerobicTotal / (total / 100)));

        progressViewDataBean6.setColor(ContextCompat.getColor(mContext, R.color.heartrate_line_6));
        progressViewDataBean6.setHour(HeartRateBusinessUtil.timeToHour(limitTotal) + "");
        progressViewDataBean6.setHourUnit(mContext.getString(R.string.heart_xiaoshi));
        progressViewDataBean6.setMin(HeartRateBusinessUtil.timeToMin(limitTotal) + "");
        progressViewDataBean6.setMinUnit(mContext.getString(R.string.heart_fenzhong));
        progressViewDataBean6.setTitle(mContext.getString(R.string.heart_limit));
        progressViewDataBean6.setPer((int) (limitTotal / (total / 100)));

        // The list order, rest, warm-up, fat burning, aerobic, anaerobic and limit, matches the
        // colors heartrate_line_1 to heartrate_line_6 used in doMainDataWeek.
        List<ProgressViewDataBean> progressViewDataBeanList = new ArrayList<>();
        progressViewDataBeanList.add(progressViewDataBean1);
        progressViewDataBeanList.add(progressViewDataBean2);
        progressViewDataBeanList.add(progressViewDataBean3);
        progressViewDataBeanList.add(progressViewDataBean4);
        progressViewDataBeanList.add(progressViewDataBean5);
        progressViewDataBeanList.add(progressViewDataBean6);
        progressViewBean.setList(progressViewDataBeanList);
        return progressViewBean;
    }

    //获取月 心率
    @Override
    public Single<String> getHeartRateForMonth(int maxHeartRate,
                                               boolean shouldReqNet,
                                               Date... beginAndEndTime) {
        // The month getter reuses every week builder unchanged. The month fetch serializes a
        // HeartRateBusinessMonthModel, but here it is parsed as the week model. Gson matches
        // fields by name and ignores JSON members that the target type lacks.
        return onTheMonthHeartRate(maxHeartRate, beginAndEndTime)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String jsonStr) throws Exception {
                        // The month JSON is parsed with the week type so that the week builders
                        // can take it directly.
                        Type weekType = new TypeToken<HeartRateBusinessWeekModel>() {
                        }.getType();
                        HeartRateBusinessWeekModel heartRateBusinessWeekModel = new Gson().fromJson
                                (jsonStr, weekType);
                        HeartRateWeekDataBean heartRateDayDataBusinessBean = new
                                HeartRateWeekDataBean();
                        // The month bars are built by doMainDataWeek, so a month range gets one
                        // bar per entry of beginAndEndTime, exactly as a week does.
                        heartRateDayDataBusinessBean.setMainDataList(doMainDataWeek
                                (heartRateBusinessWeekModel.getHeartSingleModelList(),
                                        beginAndEndTime));

                        //月-静息心率图表
                        heartRateDayDataBusinessBean.setRestDataList(doRestHeartRateWeek
                                (heartRateBusinessWeekModel, beginAndEndTime));
                        //月-最大心率图表
                        heartRateDayDataBusinessBean.setMaxDataList(doMaxHeartRateWeek
                                (heartRateBusinessWeekModel, beginAndEndTime));
                        //月-最小心率图表
                        heartRateDayDataBusinessBean.setMinDataList(doMinHeartRateWeek
                                (heartRateBusinessWeekModel, beginAndEndTime));
                        //静息，热身，脂肪燃烧，有氧，无氧，极限总心率时间
                        heartRateDayDataBusinessBean.setTotal(doTotalTimeWeek
                                (heartRateBusinessWeekModel));
                        // From here on the summary figures come from the same helpers as the week
                        // view, applied to the month data.
                        heartRateDayDataBusinessBean.setRestHeartRateMax(getRestHeartMax
                                (heartRateBusinessWeekModel));
                        heartRateDayDataBusinessBean.setRestHeartRateAverage(
                                heartRateBusinessWeekModel.getRestHeartRateAverage());

                        heartRateDayDataBusinessBean.setMaxHeartRateMax(getMaxHeartMax
                                (heartRateBusinessWeekModel));
                        heartRateDayDataBusinessBean.setMaxHeartOverLimitTimes
                                (getMaxHeartOverLimitTimes
                                        (heartRateBusinessWeekModel));
                        heartRateDayDataBusinessBean.setMaxHeartRateAverage(
                                heartRateBusinessWeekModel.getMaxHeartRateAverage());

                        heartRateDayDataBusinessBean.setMinHeartRateMax(getMinHeartMax
                                (heartRateBusinessWeekModel));
                        heartRateDayDataBusinessBean.setMinHeartRateAverage(
                                heartRateBusinessWeekModel.getMinHeartRateAverage());
                        return new Gson().toJson(heartRateDayDataBusinessBean);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    // 插入心率
    @Override
    public Single<Boolean> insertHeartRateForPhone(int heartRateValue, long timestamp, int
            dataSource) {
        // The save runs when the Single is subscribed, and success is reported as true only after
        // the save call returns. If save throws, Single.create passes the exception to the
        // subscriber as an error instead of emitting true.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                HeartRateModel mHeartRateModel = new HeartRateModel();
                mHeartRateModel.value = heartRateValue;
                // The serial number is a fixed string for every reading stored through this
                // method.
                mHeartRateModel.sn = "000000";
                mHeartRateModel.time = timestamp;
                // The caller's source code is stored unchanged, together with the given value and
                // timestamp.
                mHeartRateModel.dataSource = dataSource;
                //KernelHelper中保存
                KernelHelper.getInstance().getHeartRateModelComponentService().save
                        (mHeartRateModel);
                emitter.onSuccess(true);
            }
        }).compose(RxUtils.singleSchedulers());
    }

    /**
     * The day model is created once per call and filled in two stages: sleep and sport ranges
     * after the sleep request, then the heart-rate fields after the heart-rate request. The chain
     * serializes the model and records the fetch time. Subscribing again to the same returned
     * Single refills the same captured model object.
     */
    private Single<String> onTheDayHeartRate (final Date beginTime, int maxHeartRate) {
        final HeartRateBusinessDayModel heartRateBusinessDayModel = new HeartRateBusinessDayModel();
        // This log and the ones that follow stamp the milliseconds at each stage, so the time
        // spent in each request can be read from the log.
        LogUtils.d(TAG, "日数据 1." + System.currentTimeMillis());
        return KernelHelper.getInstance().getService(SleepAnalysisComponentService.class)
                .reqSleepData(BusinessHelper.getInstance().
                        getLoginBusinessComponentService().getUserId(), beginTime)
                .flatMap(new Function<String, SingleSource<HeartSingleModel>>() {
                    @Override
                    public SingleSource<HeartSingleModel> apply(String s) throws
                            Exception {
                        //数据处理
                        SleepDayBusinessModel sleepDayBusinessModel = new Gson().fromJson(s,
                                SleepDayBusinessModel.class);
                        // This list goes to onSleepTimeToHeartRateSleepModel, which walks it with
                        // size() and get(), so it must not be null.
                        List<DaySleepDataModel> sleepBeanList = sleepDayBusinessModel.getData();
                        // The conversion sets beginTime to 00:00:00 of its day in place. The sport
                        // query and the heart-rate request below therefore receive that midnight
                        // value rather than the original time.
                        heartRateBusinessDayModel.setSleepModels(onSleepTimeToHeartRateSleepModel(sleepBeanList, beginTime));
                        // The sport ranges are fetched with a direct call inside this step, so
                        // they are ready before the heart-rate request is issued.
                        heartRateBusinessDayModel.setSportModels(
                                BusinessHelper.getInstance().getSportBusinessComponentService().
                                        querySimpleDetails(BusinessHelper.getInstance()
                                        .getLoginBusinessComponentService().getUserId(), beginTime));
                        LogUtils.d(TAG, "日数据 2." + System.currentTimeMillis());
                        // The chain continues with the heart-rate analysis for the same date. Its
                        // single-day result fills in the rest of the model in the next step.
                        return KernelHelper.getInstance().getService
                                (HeartRateAnalysisComponentService.class).reqHeartRate
                                (maxHeartRate
                            , beginTime);
                    }
                })
                .flatMap(new Function<HeartSingleModel, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(HeartSingleModel heartSingleModel) throws Exception {

                        // The analysed fields are copied onto the model that the sleep step
                        // already filled, so the JSON carries both.
                        heartRateBusinessDayModel.setHeartRateBeans(heartSingleModel.getHeartRateList());
                        heartRateBusinessDayModel.setLatestHeartRate(heartSingleModel.getLastHeartRate());
                        heartRateBusinessDayModel.setLatestHeartRateTime(heartSingleModel.getLastHeartRateTime());
                        heartRateBusinessDayModel.setMaxHeartRate(heartSingleModel.getMaxHeartRate());
                        heartRateBusinessDayModel.setMinHeartRate(heartSingleModel.getMinHeartRate());
                        heartRateBusinessDayModel.setRestingHeartRate(heartSingleModel.getRestHeartRate());
                        heartRateBusinessDayModel.setHeartRatePhoneBeans(heartSingleModel.getHeartRateByPhoneList());
                        // The shared Gson is re-created if it was never set up, so the chain can
                        // still serialize.
                        if (mGson == null) {
                            mGson = new Gson();
                        }
                        String json = mGson.toJson(heartRateBusinessDayModel);
                        // The stamp is taken in seconds, after the data has arrived, to match the
                        // windows and checks in onDayHeartRateCache.
                        lastDayTime = System.currentTimeMillis() / 1000;
                        LogUtils.d(TAG, "日数据 3." + System.currentTimeMillis());

                        // The JSON string is wrapped back into a Single so that flatMap can
                        // continue the chain.
                        return Single.just(json);
                    }
                });
    }

    /**
     * This chooses between a fresh fetch and a cached string. If beginTime, in seconds, equals
     * today's midnight stamp, the stamp may be at most 120 s old; otherwise it may be up to 1800 s
     * old. Inside the window the string stored under onDayCacheTime's key is returned, and an
     * empty or missing value falls back to a fetch. For example, today fetched 90 s ago with a
     * stored string returns the string, and at 150 s it fetches again.
     */
    private Single<String> onDayHeartRateCache(final Date beginTime, int maxHeartRate) {

        // The check requires exact equality, so only a beginTime that sits precisely on midnight
        // of the construction day counts as today.
        if (beginTime.getTime() / 1000 == currentZeroTime) {
            if (System.currentTimeMillis() / 1000 - lastDayTime > TWO_MINUTE) {
                return onTheDayHeartRate(beginTime, maxHeartRate);
            } else {
                // The cache key uses the range start in seconds, so each day has its own stored
                // entry.
                String result = SpUtils.getHeartRateCache(mContext, onDayCacheTime(beginTime.getTime() / 1000), "");
                if (TextUtils.isEmpty(result)) {
                    return onTheDayHeartRate(beginTime, maxHeartRate);
                } else {
                    LogUtils.d(TAG, "拿了日数据缓存:" + TimeLinkUtils.timeToString(beginTime.getTime()));
                    return Single.just(result);
                }
            }
        } else {
            // Past days change less often, so the 1800 s window is used here instead.
            if (System.currentTimeMillis() / 1000 - lastDayTime > HALF_HOUR) {
                return onTheDayHeartRate(beginTime, maxHeartRate);
            } else {
                String result = SpUtils.getHeartRateCache(mContext, onDayCacheTime(beginTime.getTime() / 1000), "");
                if (TextUtils.isEmpty(result)) {
                    return onTheDayHeartRate(beginTime, maxHeartRate);
                } else {
                    LogUtils.d(TAG, "拿了日数据缓存:" + TimeLinkUtils.timeToString(beginTime.getTime()));
                    return Single.just(result);
                }
            }

        }
    }

    /**
     * A single analysis request covers the whole range. The multi-day result is copied field by
     * field into a week model, which is then serialized. The model is created per call and
     * captured by the flatMap function.
     */
    private Single<String> onTheWeekHeartRate (int maxHeartRate, Date... beginAndEndTime) {

        LogUtils.d(TAG, "周数据 1." + System.currentTimeMillis());
        HeartRateBusinessWeekModel heartRateBusinessWeekModel = new HeartRateBusinessWeekModel();

        return KernelHelper.getInstance().getService(HeartRateAnalysisComponentService.class).reqHeartRate
                (maxHeartRate, beginAndEndTime).flatMap(new Function<HeartMultiModel, SingleSource<? extends String>>() {
            @Override
            public SingleSource<? extends String> apply(HeartMultiModel heartMultiModel) throws Exception {

                // The per-day analyses are passed on whole, because doMainDataWeek and
                // getMaxHeartOverLimitTimes read each day's fields.
                heartRateBusinessWeekModel.setHeartSingleModelList(heartMultiModel.getHeartSingleModelList());

                // These six zone totals for the range feed doTotalTimeWeek.
                heartRateBusinessWeekModel.setRestTotalTime(heartMultiModel.getRestTotalTime());
                heartRateBusinessWeekModel.setWarmUpTotalTime(heartMultiModel.getWarmUpTotalTime());
                heartRateBusinessWeekModel.setFatBurningTotalTime(heartMultiModel.getFatBurningTotalTime());
                heartRateBusinessWeekModel.setAerobicTotalTime(heartMultiModel.getAerobicTotalTime());
                heartRateBusinessWeekModel.setAnaerobicTotalTime(heartMultiModel.getAnaerobicTotalTime());
                heartRateBusinessWeekModel.setLimitTotalTime(heartMultiModel.getLimitTotalTime());

                // The multi-model's single resting, max and min rates are stored as the averages
                // that the screen shows next to each chart.
                heartRateBusinessWeekModel.setRestHeartRateAverage(heartMultiModel.getRestHeartRate());
                heartRateBusinessWeekModel.setMaxHeartRateAverage(heartMultiModel.getMaxHeartRate());
                heartRateBusinessWeekModel.setMinHeartRateAverage(heartMultiModel.getMinHeartRate());

                // The per-day lists, one value per day, drive the three line charts and their
                // maximum helpers.
                heartRateBusinessWeekModel.setRestHeartRate(heartMultiModel.getRestHeartRateList());
                heartRateBusinessWeekModel.setMaxHeartRate(heartMultiModel.getMaxHeartRateList());
                heartRateBusinessWeekModel.setMinHeartRate(heartMultiModel.getMinHeartRateList());

                if (mGson == null) {
                    mGson = new Gson();
                }
                String json = mGson.toJson(heartRateBusinessWeekModel);
                // The stamp is in seconds and is compared in onWeekHeartRateCache with TWO_MINUTE
                // or HALF_HOUR.
                lastWeekTime = System.currentTimeMillis() / 1000;
                LogUtils.d(TAG, "周数据 2." + System.currentTimeMillis());
                return Single.just(json);
            }
        });

    }

    /**
     * A range counts as current when its first date is at or before today's midnight stamp and its
     * last date is at or after it. A current range uses the 120 s window and any other range the
     * 1800 s window. Indexing the first and last entries means the array must hold at least one
     * date.
     */
    private Single<String> onWeekHeartRateCache(int maxHeartRate,
                                        Date... beginAndEndTime) {
        if (beginAndEndTime[0].getTime() / 1000 <= currentZeroTime && beginAndEndTime[beginAndEndTime.length - 1].getTime() / 1000
                >= currentZeroTime) {
            if (System.currentTimeMillis() / 1000 - lastWeekTime > TWO_MINUTE) {
                return onTheWeekHeartRate(maxHeartRate, beginAndEndTime);
            } else {
                // The key is built from the first and last seconds of the range, so each distinct
                // range has its own cache entry.
                String result = SpUtils.getHeartRateCache(mContext, onWeekCacheTime(beginAndEndTime[0].getTime() / 1000,
                        beginAndEndTime[beginAndEndTime.length - 1].getTime() / 1000), "");
                if (TextUtils.isEmpty(result)) {
                    return onTheWeekHeartRate(maxHeartRate, beginAndEndTime);
                } else {
                    LogUtils.d(TAG, "拿了周数据缓存:" + TimeLinkUtils.timeToString(beginAndEndTime[0].getTime()) + " --- "
                            + TimeLinkUtils.timeToString(beginAndEndTime[beginAndEndTime.length - 1].getTime()));
                    return Single.just(result);
                }
            }
        } else {
            // Ranges that do not include today may be reused for up to 1800 s.
            if (System.currentTimeMillis() / 1000 - lastWeekTime > HALF_HOUR) {
                return onTheWeekHeartRate(maxHeartRate, beginAndEndTime);
            } else {
                String result = SpUtils.getHeartRateCache(mContext, onWeekCacheTime(beginAndEndTime[0].getTime() / 1000,
                        beginAndEndTime[beginAndEndTime.length - 1].getTime() / 1000), "");
                if (TextUtils.isEmpty(result)) {
                    return onTheWeekHeartRate(maxHeartRate, beginAndEndTime);
                } else {
                    LogUtils.d(TAG, "拿了周数据缓存:" + TimeLinkUtils.timeToString(beginAndEndTime[0].getTime()) + " --- "
                            + TimeLinkUtils.timeToString(beginAndEndTime[beginAndEndTime.length - 1].getTime()));
                    return Single.just(result);
                }
            }

        }
    }


    /**
     * This works the same way as the week fetch, but it fills a month model and updates
     * lastMonthTime instead.
     */
    private Single<String> onTheMonthHeartRate(int maxHeartRate,
                                       Date... beginAndEndTime) {
        LogUtils.d(TAG, "月数据 1." + System.currentTimeMillis());
        HeartRateBusinessMonthModel heartRateBusinessMonthModel = new HeartRateBusinessMonthModel();

        return KernelHelper.getInstance().getService(HeartRateAnalysisComponentService.class).reqHeartRate
                (maxHeartRate, beginAndEndTime).flatMap(new Function<HeartMultiModel, SingleSource<? extends String>>() {
            @Override
            public SingleSource<? extends String> apply(HeartMultiModel heartMultiModel) throws Exception {

                // The per-day analyses are kept so that the month bars and the over-limit count
                // can be built from them.
                heartRateBusinessMonthModel.setHeartSingleModelList(heartMultiModel.getHeartSingleModelList());

                heartRateBusinessMonthModel.setRestTotalTime(heartMultiModel.getRestTotalTime());
                heartRateBusinessMonthModel.setWarmUpTotalTime(heartMultiModel.getWarmUpTotalTime());
                heartRateBusinessMonthModel.setFatBurningTotalTime(heartMultiModel.getFatBurningTotalTime());
                heartRateBusinessMonthModel.setAerobicTotalTime(heartMultiModel.getAerobicTotalTime());
                heartRateBusinessMonthModel.setAnaerobicTotalTime(heartMultiModel.getAnaerobicTotalTime());
                heartRateBusinessMonthModel.setLimitTotalTime(heartMultiModel.getLimitTotalTime());

                // As in the week chain, the multi-model's single rates become the stored averages.
                heartRateBusinessMonthModel.setRestHeartRateAverage(heartMultiModel.getRestHeartRate());
                heartRateBusinessMonthModel.setMaxHeartRateAverage(heartMultiModel.getMaxHeartRate());
                heartRateBusinessMonthModel.setMinHeartRateAverage(heartMultiModel.getMinHeartRate());

                heartRateBusinessMonthModel.setRestHeartRate(heartMultiModel.getRestHeartRateList());
                heartRateBusinessMonthModel.setMaxHeartRate(heartMultiModel.getMaxHeartRateList());
                heartRateBusinessMonthModel.setMinHeartRate(heartMultiModel.getMinHeartRateList());

                if (mGson == null) {
                    mGson = new Gson();
                }
                String json = mGson.toJson(heartRateBusinessMonthModel);
                // The stamp is in seconds and is read by onMonthHeartRateCache.
                lastMonthTime = System.currentTimeMillis() / 1000;
                LogUtils.d(TAG, "月数据 1." + System.currentTimeMillis());

                return Single.just(json);
            }
        });
    }

    /**
     * The month rules are the same as in onWeekHeartRateCache, using lastMonthTime and month cache
     * keys.
     */
    private Single<String> onMonthHeartRateCache(int maxHeartRate,
                                                 Date... beginAndEndTime) {
        if (beginAndEndTime[0].getTime() / 1000 <= currentZeroTime && beginAndEndTime[beginAndEndTime.length - 1].getTime() / 1000
                >= currentZeroTime) {
            if (System.currentTimeMillis() / 1000 - lastMonthTime > TWO_MINUTE) {
                return onTheMonthHeartRate(maxHeartRate, beginAndEndTime);
            } else {
                // The month key shares its layout with the week key but uses its own prefix, so
                // the two kinds of entry never collide.
                String result = SpUtils.getHeartRateCache(mContext, onMonthCacheTime(beginAndEndTime[0].getTime() / 1000,
                        beginAndEndTime[beginAndEndTime.length - 1].getTime() / 1000), "");
                if (TextUtils.isEmpty(result)) {
                    return onTheMonthHeartRate(maxHeartRate, beginAndEndTime);
                } else {
                    LogUtils.d(TAG, "拿了月数据缓存:" + TimeLinkUtils.timeToString(beginAndEndTime[0].getTime()) + " --- "
                            + TimeLinkUtils.timeToString(beginAndEndTime[beginAndEndTime.length - 1].getTime()));
                    return Single.just(result);
                }
            }
        } else {
            if (System.currentTimeMillis() / 1000 - lastMonthTime > HALF_HOUR) {
                return onTheMonthHeartRate(maxHeartRate, beginAndEndTime);
            } else {
                String result = SpUtils.getHeartRateCache(mContext, onMonthCacheTime(beginAndEndTime[0].getTime() / 1000,
                        beginAndEndTime[beginAndEndTime.length - 1].getTime() / 1000), "");
                if (TextUtils.isEmpty(result)) {
                    return onTheMonthHeartRate(maxHeartRate, beginAndEndTime);
                } else {
                    LogUtils.d(TAG, "拿了月数据缓存:" + TimeLinkUtils.timeToString(beginAndEndTime[0].getTime()) + " --- "
                            + TimeLinkUtils.timeToString(beginAndEndTime[beginAndEndTime.length - 1].getTime()));
                    return Single.just(result);
                }
            }

        }
    }

    /**
     * The key joins the prefix and the start seconds with a hyphen. For example, 86400 gives
     * "LAST_DAY_HEART_RATE_DATA-86400".
     */
    private String onDayCacheTime(long startSeconds) {
        return LAST_DAY_HEART_RATE_DATA + "-" + startSeconds;
    }

    /**
     * A week key has the form prefix-start-end, so two ranges that share a start but differ in end
     * are cached separately.
     */
    private String onWeekCacheTime(long startSeconds, long endSeconds) {
        return LAST_WEEK_HEART_RATE_DATA + "-" + startSeconds + "-" + endSeconds;
    }

    /**
     * A month key has the same form, prefix-start-end, with the month prefix.
     */
    private String onMonthCacheTime(long startSeconds, long endSeconds) {
        return LAST_MONTH_HEART_RATE_DATA + "-" + startSeconds + "-" + endSeconds;
    }

    /**
     * This turns raw sleep fragments into merged ranges for the day that starts at beginTime's
     * midnight. It keeps fragments with value 70 or 55 that end after midnight, clips the first
     * one so it starts no earlier than midnight, and joins neighbours whose gap is under 300 s.
     * The list is treated as ordered by time: only the first entry is clipped, and each entry is
     * compared only with the last merged range.
     */
    private List<HeartRateSleepModel> onSleepTimeToHeartRateSleepModel(List<DaySleepDataModel>
                                                                              sleepBeanList, Date beginTime) {
        // The deprecated Date setters work in the default time zone and change the caller's
        // object. Milliseconds are left as they are, but the division by 1000 below drops them.
        beginTime.setHours(0);
        beginTime.setMinutes(0);
        beginTime.setSeconds(0);
        // dateStart is the day's midnight in seconds and serves as both the filter cut-off and the
        // clip point.
        long dateStart = beginTime.getTime() / 1000;
        List<HeartRateSleepModel> sleepModelList01 = new ArrayList<>();
        List<HeartRateSleepModel> sleepModelList02 = new ArrayList<>();
        for (int i = 0; i < sleepBeanList.size(); i++) {
            // 只取状态值为 70 或 55 的睡眠段
            if (70 == sleepBeanList.get(i).getValue() || 55 == sleepBeanList.get(i).getValue()) {
                // A fragment that ends at or before midnight belongs wholly to the previous day
                // and is skipped.
                if (sleepBeanList.get(i).getEndDate() <= dateStart) {
                    continue;
                }
                sleepModelList01.add(new HeartRateSleepModel(sleepBeanList.get(i)
                        .getStartDate(), sleepBeanList.get(i).getEndDate()));
            }
        }

        // A fragment that started before midnight but runs past it is clipped to start at
        // dateStart, so the chart begins at the day's edge.
        if (sleepModelList01.size() > 0 && sleepModelList01.get(0).getSleepStartTime() <
                dateStart) {
            sleepModelList01.get(0).setSleepEndTime(sleepModelList01.get(0).getSleepEndTime());
            sleepModelList01.get(0).setSleepStartTime(dateStart);
        }

        int listCount = sleepModelList01.size();

        if (listCount > 0) {
            long startTime = sleepModelList01.get(0).getSleepStartTime();
            long endTime = sleepModelList01.get(listCount - 1).getSleepEndTime();
            // A single fragment becomes one range with its own, possibly clipped, start and its
            // end.
            if (listCount == 1) {
                sleepModelList02.add(new HeartRateSleepModel(startTime, endTime));
            } else {
                // The first fragment seeds the merged list, and every later fragment is either
                // merged into the last range or appended as a new one.
                sleepModelList02.add(new HeartRateSleepModel(startTime,
                        sleepModelList01.get(0).getSleepEndTime()));
                for (int j = 1; j < listCount; j++) {
                    // 间隔小于 300 秒的相邻睡眠段合并
                    if (Math.abs(sleepModelList02.get(sleepModelList02.size() - 1)
                            .getSleepEndTime() - sleepModelList01.get(j).getSleepStartTime
                            ()) < 300) {
                        // When merging, the last range's end becomes this fragment's end and its
                        // start stays as it was.
                        sleepModelList02.get
                                (sleepModelList02.size() - 1).setSleepEndTime(sleepModelList01.get
                                (j).getSleepEndTime());
                    } else {
                        sleepModelList02.add(new HeartRateSleepModel(sleepModelList01.get
                                (j).getSleepStartTime(), sleepModelList01.get(
                                j).getSleepEndTime()));
                    }
                }
            }
        }
        // The result is empty when no fragment passes the filter, and doXChip then adds no sleep
        // chips.
        return sleepModelList02;
    }
}
