/*
 * Turns blood-pressure analysis results into JSON strings for day, week and month views, and
 * passes inserts and package requests on to kernel services. Each query builds a reactive Single
 * that fetches analysis data through KernelHelper and copies it into a business model. It
 * serializes that model to JSON, parses it back in a map step, and then uses private helpers to
 * build chart, tooltip and summary beans, which are serialized again as the result. The helpers
 * read localized strings and colors through mContext, so they need onInstall to have run and
 * onUninstall not to have cleared the context.
 */
package com.obteto.business.blood.pressure;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseBloodPressureBusinessComponent;
import com.obteto.business.blood.pressure.model.BloodPressureBusinessDayModel;
import com.obteto.business.blood.pressure.model.BloodPressureBusinessMonthModel;
import com.obteto.business.blood.pressure.model.BloodPressureBusinessWeekModel;
import com.obteto.business.blood.pressure.model.BloodPressureSleepModel;
import com.obteto.business.blood.pressure.model.DayDataBean;
import com.obteto.business.blood.pressure.model.FitBargraphDataBean;
import com.obteto.business.blood.pressure.model.FitPointOfLineBean;
import com.obteto.business.blood.pressure.model.LineDataBean;
import com.obteto.business.blood.pressure.model.NotesDetailBeanNoObservable;
import com.obteto.business.blood.pressure.model.ProgressViewBean;
import com.obteto.business.blood.pressure.model.ProgressViewDataBean;
import com.obteto.business.blood.pressure.model.ResultDeatilBean;
import com.obteto.business.blood.pressure.model.UnderFitGraphDataBean;
import com.obteto.business.blood.pressure.model.WeekAndMonthDataBean;
import com.obteto.business.blood.pressure.utils.BloodPressureBusinessUtil;
import com.obteto.business.model.DaySleepDataModel;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureBean;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureMultiModel;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel;
import com.obteto.core.component.analysis.sleep.SleepAnalysisComponentService;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;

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
 * Component whose query methods return cold Singles: nothing is fetched or computed until a
 * subscriber arrives, and every chain ends with the RxUtils scheduler transformer.
 */
public class BloodPressureBusinessComponent extends BaseBloodPressureBusinessComponent {


    /**
     * Log tag for the verbose dumps of the serialized day, week and month models.
     */
    private static final String TAG = BloodPressureBusinessComponent.class.getSimpleName();
    /**
     * Data source value that sends a day reading to the main series. Readings with any other
     * source go to the ForMan list, so changing this value moves readings between the two chart
     * series.
     */
    private static final int WATCH_SOURCE = 2;
    /**
     * Set in onInstall and cleared in onUninstall. Every helper that builds labels, units or
     * colors dereferences it, so those helpers throw a NullPointerException outside the installed
     * period.
     */
    private Context mContext;
    /**
     * Serializer for the intermediate models. The flatMap steps recreate it when it is null, so a
     * pipeline that runs after onUninstall can still serialize.
     */
    private Gson mGson;

    /**
     * Stores the context for resource lookups and creates the shared Gson. It must run before any
     * query reaches the label-building helpers.
     */
    @Override
    public void onInstall(Context context) {
        mContext = context;
        mGson = new Gson();
    }

    /**
     * Drops both references. Later queries recreate mGson, but any helper that reads mContext will
     * throw.
     */
    @Override
    public void onUninstall(Context context) {
        mContext = null;
        mGson = null;
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Builds the day view for date in three chained steps. First it requests sleep data for the
     * logged-in user, then blood pressure for the same date, then it converts the result into a
     * DayDataBean serialized as JSON. The next step does not read the sleep response string, so
     * that request only sets the order of the calls, and a failure in it fails the whole Single.
     */
    @Override
    public Single<String> getBloodPressureForDay(final Date date) {

        // Created once per call and captured by the first flatMap. The map step never reads it
        // directly; it works on a copy parsed from the JSON.
        final BloodPressureBusinessDayModel model = new BloodPressureBusinessDayModel();

        // The user id is read when this method is called, not when the Single is subscribed.
        return KernelHelper.getInstance().getService(SleepAnalysisComponentService.class)
                .reqSleepData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), date)
                .flatMap(new Function<String, SingleSource<com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel>>() {

                    @Override
                    public SingleSource<com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel> apply(String s) throws Exception {
                        Type sleepModelType = new TypeToken<List<DaySleepDataModel>>(){}.getType();

                        // Requests analysis for the date captured from the outer call.
                        return KernelHelper.getInstance().getBloodPressureAnalysisComponentService().reqBloodPressure(date);
                    }
                })
                .flatMap(new Function<com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel, SingleSource<? extends String>>() {

                    @Override
                    public SingleSource<? extends String> apply(com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel singleModel) throws Exception {
                        com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel bloodPressureSingleModel = singleModel;
                        // Both lists are replaced with empty ones before filling. Because the
                        // model is captured, a second subscription to the same Single would
                        // otherwise append to the lists left by the first.
                        model.setBloodPressureList(new ArrayList<BloodPressureBean>());
                        model.setBloodPressureForManList(new ArrayList<BloodPressureBean>());
                        // Summary values are copied exactly as the analysis model supplies them;
                        // nothing here recomputes them from the readings.
                        model.setAverageHighP(bloodPressureSingleModel.getAverageHighP());
                        model.setMaxHighP(bloodPressureSingleModel.getMaxHighP());
                        model.setMinHighP(bloodPressureSingleModel.getMinHighP());

                        model.setAverageLowP(bloodPressureSingleModel.getAverageLowP());
                        model.setMaxLowP(bloodPressureSingleModel.getMaxLowP());
                        model.setMinLowP(bloodPressureSingleModel.getMinLowP());

                        model.setNormalBloodPressureTimes(bloodPressureSingleModel.getNormalTimes());
                        model.setTooHighBloodPressureTimes(bloodPressureSingleModel.getTooHighTimes());
                        model.setTooLowBloodPressureTimes(bloodPressureSingleModel.getTooLowTimes());

                        // Each reading lands in exactly one list, chosen by comparing its data
                        // source with WATCH_SOURCE. Order within each list follows the analysis
                        // model's list order.
                        for (BloodPressureBean bloodPressureBean : bloodPressureSingleModel.getBloodPressureList()) {
                            if (WATCH_SOURCE == bloodPressureBean.getDataSource()) {
                                model.getBloodPressureList().add(bloodPressureBean);
                            } else {
                                model.getBloodPressureForManList().add(bloodPressureBean);
                            }
                        }
                        // Recreated on demand because onUninstall may have cleared the field while
                        // this chain was still pending.
                        if(mGson == null){
                            mGson = new Gson();
                        }
                        String json = mGson.toJson(model);
                        // Logs the whole serialized model, every reading included, at verbose
                        // level.
                        LogUtils.v(TAG, "The day data from blood pressure = " + json);
                        // The work above runs inside flatMap at subscription time; Single.just
                        // only wraps the finished string.
                        return Single.just(json);
                    }
                })
                .map(new Function<String, String>() {

                    @Override
                    public String apply(String s) throws Exception {

                        // A new Gson parses the string into a separate model instance. The local
                        // name shadows the captured model, so nothing in this step changes it.
                        Type type = new TypeToken<BloodPressureBusinessDayModel>(){}.getType();
                        BloodPressureBusinessDayModel model = new Gson().fromJson(s, type);

                        DayDataBean dayDataBean = new DayDataBean();
                        // The main and second series share x values and tooltips and differ only
                        // in using highP or lowP as y.
                        dayDataBean.setMainDataList(analysisMainData(model.getBloodPressureList()));
                        dayDataBean.setSecondDataList(analysisSecondData(model.getBloodPressureList()));
                        // The y-axis ceiling is the largest high or low value across both lists.
                        dayDataBean.setyMax(getYMax(model.getBloodPressureList(), model.getBloodPressureForManList()));
                        dayDataBean.setFitPointList(getFitPoint(model.getBloodPressureForManList()));
                        // Argument order matters, because getResult pairs each position with a
                        // fixed title resource.
                        dayDataBean.setResultList(getResult(model.getMaxHighP(), model.getMinHighP(), model.getAverageHighP(),
                                model.getMaxLowP(), model.getMinLowP(), model.getAverageLowP(), model.getNormalBloodPressureTimes(),
                                model.getTooHighBloodPressureTimes(), model.getTooLowBloodPressureTimes()));
                        // Each of these three calls rescans both lists for the newest reading.
                        // Keys 0, 1 and 2 pick its high value, low value and time, and the time is
                        // narrowed to int here.
                        dayDataBean.setRecentHighP((int) getRecnetData(model.getBloodPressureList(), model.getBloodPressureForManList(), 0));
                        dayDataBean.setRecentLowP((int) getRecnetData(model.getBloodPressureList(), model.getBloodPressureForManList(), 1));
                        dayDataBean.setRecentTime((int) getRecnetData(model.getBloodPressureList(), model.getBloodPressureForManList(), 2));
                        // Subscribers receive this serialized DayDataBean, not the intermediate
                        // model JSON.
                        return new Gson().toJson(dayDataBean);
                    }
                })
                .compose(RxUtils.<String>singleSchedulers());
    }

    /**
     * Finds the reading with the largest time across both lists and returns one field of it,
     * chosen by key: 0 for highP, 1 for lowP, any other value for the time. The test is strictly
     * greater, so among equal times the first one wins, and a reading in the first list beats one
     * in the second. Both lists must be non-null, and if both are empty every result is 0.
     * Example: times 100 and 300 in the first list and 200 in the second select the reading at
     * 300.
     */
    private long getRecnetData(List<BloodPressureBean> bloodPressureList, List<BloodPressureBean> bloodPressureForManList, int key) {
        int highP = 0;
        int lowP = 0;
        long latestTime = 0;
        long time = 0;
        for (int i = 0; i < bloodPressureList.size(); i++) {
            if (bloodPressureList.get(i).getTime() > latestTime) {
                latestTime = bloodPressureList.get(i).getTime();
                highP = bloodPressureList.get(i).getHighP();
                lowP = bloodPressureList.get(i).getLowP();
                time = bloodPressureList.get(i).getTime();
            }
        }
        for (int i = 0; i < bloodPressureForManList.size(); i++) {
            if (bloodPressureForManList.get(i).getTime() > latestTime) {
                latestTime = bloodPressureForManList.get(i).getTime();
                highP = bloodPressureForManList.get(i).getHighP();
                lowP = bloodPressureForManList.get(i).getLowP();
                time = bloodPressureForManList.get(i).getTime();
            }
        }
        if(key == 0) {
            return highP;
        }else if(key == 1){
            return lowP;
        }else{
            return time;
        }

    }

    /**
     * Builds nine result rows by index. Positions 0 to 2 hold the max, min and average high
     * pressure, 3 to 5 the same for low pressure, and 6 to 8 the normal, too-high and too-low
     * counts. Row i takes title i, number i and unit i, so reordering one array without the others
     * mislabels values.
     */
    private List<ResultDeatilBean> getResult(int maxHighP, int minHighP, int averHighP, int maxLowP, int minLowP, int averLowP, int normalTime, int upTime, int downTime) {
        String[] title = new String[3 * 3];
        title[0] = mContext.getString(R.string.blood_day_conclusion_1);;
        title[1] = mContext.getString(R.string.blood_day_conclusion_2);
        title[2] = mContext.getString(R.string.blood_day_conclusion_3);
        title[3] = mContext.getString(R.string.blood_day_conclusion_4);
        title[4] = mContext.getString(R.string.blood_day_conclusion_5);
        title[5] = mContext.getString(R.string.blood_day_conclusion_6);
        title[6] = mContext.getString(R.string.blood_day_conclusion_7);
        title[7] = mContext.getString(R.string.blood_day_conclusion_8);
        title[8] = mContext.getString(R.string.blood_day_conclusion_9);

        String[] number = new String[3 * 3];
        // Numbers become strings by concatenation, so a zero value shows as "0".
        number[0] = "" + maxHighP;
        number[1] = "" + minHighP;
        number[2] = "" + averHighP;
        number[3] = "" + maxLowP;
        number[4] = "" + minLowP;
        number[5] = "" + averLowP;
        number[6] = "" + normalTime;
        number[7] = "" + upTime;
        number[8] = "" + downTime;
        List<ResultDeatilBean> list = new ArrayList<>();

        // Rows 0 to 6 use the first unit resource and rows 7 and 8 use the second.
        String[] unit = new String[10];
        unit[0] = mContext.getString(R.string.blood_day_conclusion_unit_1);;
        unit[1] = mContext.getString(R.string.blood_day_conclusion_unit_1);
        unit[2] = mContext.getString(R.string.blood_day_conclusion_unit_1);
        unit[3] = mContext.getString(R.string.blood_day_conclusion_unit_1);
        unit[4] = mContext.getString(R.string.blood_day_conclusion_unit_1);
        unit[5] = mContext.getString(R.string.blood_day_conclusion_unit_1);
        unit[6] = mContext.getString(R.string.blood_day_conclusion_unit_1);
        unit[7] = mContext.getString(R.string.blood_day_conclusion_unit_2);
        unit[8] = mContext.getString(R.string.blood_day_conclusion_unit_2);
        unit[9] = mContext.getString(R.string.blood_day_conclusion_unit_2);


        for (int i = 0; i < 3 * 3; i++) {
            ResultDeatilBean resultDeatilBean = new ResultDeatilBean();
            resultDeatilBean.setNum(number[i]);
            resultDeatilBean.setTitle(title[i]);
            resultDeatilBean.setUnit(unit[i]);
            list.add(resultDeatilBean);
        }
        return list;
    }

    /**
     * Produces two points per manual reading, in reading order. The first carries the high value,
     * a formatted time and a "high/low" tip with the unit. The second carries the low value at the
     * same x, with no time or tip. So n readings give 2n points, and null input gives an empty
     * list.
     */
    private List<FitPointOfLineBean> getFitPoint(List<BloodPressureBean> bloodPressureForManList) {

        List<FitPointOfLineBean> list = new ArrayList();
        if (bloodPressureForManList == null) {
            return list;
        }

        for (int i = 0; i < bloodPressureForManList.size(); i++) {
            FitPointOfLineBean fitPointOfLineBean = new FitPointOfLineBean();
            fitPointOfLineBean.setX(BloodPressureBusinessUtil.Time2HourAndMins(bloodPressureForManList.get(i).getTime()));
            fitPointOfLineBean.setY(bloodPressureForManList.get(i).getHighP());
            // The time label is the Time2HourAndMins value passed through minsToHourMin, so it
            // matches the point's x.
            fitPointOfLineBean.setTime(BloodPressureBusinessUtil.minsToHourMin(BloodPressureBusinessUtil.Time2HourAndMins(bloodPressureForManList.get(i).getTime())));
            fitPointOfLineBean.setTip(bloodPressureForManList.get(i).getHighP() + "/" + bloodPressureForManList.get(i).getLowP() + mContext.getString(R.string.blood_unit));
            list.add(fitPointOfLineBean);
            FitPointOfLineBean fitPointOfLineBean1 = new FitPointOfLineBean();
            fitPointOfLineBean1.setX(BloodPressureBusinessUtil.Time2HourAndMins(bloodPressureForManList.get(i).getTime()));
            fitPointOfLineBean1.setY(bloodPressureForManList.get(i).getLowP());
            list.add(fitPointOfLineBean1);
        }
        return list;
    }

    /**
     * Returns the largest highP or lowP over both lists, starting from 0, so empty input gives 0.
     * If either list is null the result is 0, even when the other list holds readings. Example:
     * readings 130/85 and 142/90 give 142.
     */
    private int getYMax(List<BloodPressureBean> bloodPressureList, List<BloodPressureBean> bloodPressureForManList) {
        int yMax = 0;
        if(bloodPressureList == null || bloodPressureForManList == null){
            return yMax;
        }
        for (int i = 0; i < bloodPressureList.size(); i++) {
            if (bloodPressureList.get(i).getHighP() > yMax) {
                yMax = bloodPressureList.get(i).getHighP();
            }
            if (bloodPressureList.get(i).getLowP() > yMax) {
                yMax = bloodPressureList.get(i).getLowP();
            }
        }
        for (int i = 0; i < bloodPressureForManList.size(); i++) {
            if (bloodPressureForManList.get(i).getHighP() > yMax) {
                yMax = bloodPressureForManList.get(i).getHighP();
            }
            if (bloodPressureForManList.get(i).getLowP() > yMax) {
                yMax = bloodPressureForManList.get(i).getLowP();
            }
        }
        return yMax;
    }

    /**
     * Makes one line point per reading, in list order. x comes from Time2HourAndMins, y is highP,
     * tip is the reading time formatted by StringToTime with the pattern HH:mm, and tip2 is
     * "high/low" plus the unit string. Null input gives an empty list.
     */
    private List<LineDataBean> analysisMainData(List<BloodPressureBean> bloodPressureList) {
        List<LineDataBean> list = new ArrayList<>();
        if (bloodPressureList == null) {
            return list;
        }
        for (int i = 0; i < bloodPressureList.size(); i++) {
            LineDataBean beanMain = new LineDataBean();
            beanMain.setxData(BloodPressureBusinessUtil.Time2HourAndMins(bloodPressureList.get(i).getTime()));
            beanMain.setyData(bloodPressureList.get(i).getHighP());
            beanMain.setTip(BloodPressureBusinessUtil.StringToTime("" + bloodPressureList.get(i).getTime(), "HH:mm"));
            beanMain.setTip2(bloodPressureList.get(i).getHighP() + "/" + bloodPressureList.get(i).getLowP() + mContext.getString(R.string.blood_unit));
            list.add(beanMain);
        }
        return list;
    }

    /**
     * Mirrors analysisMainData with lowP as y. x and both tips are built the same way, so the two
     * series line up point for point.
     */
    private List<LineDataBean> analysisSecondData(List<BloodPressureBean> bloodPressureList) {
        List<LineDataBean> list = new ArrayList<>();
        if (bloodPressureList == null) {
            return list;
        }
        for (int i = 0; i < bloodPressureList.size(); i++) {
            LineDataBean second = new LineDataBean();
            second.setxData(BloodPressureBusinessUtil.Time2HourAndMins(bloodPressureList.get(i).getTime()));
            second.setyData(bloodPressureList.get(i).getLowP());
            second.setTip(BloodPressureBusinessUtil.StringToTime("" + bloodPressureList.get(i).getTime(), "HH:mm"));
            second.setTip2(bloodPressureList.get(i).getHighP() + "/" + bloodPressureList.get(i).getLowP() + mContext.getString(R.string.blood_unit));
            list.add(second);
        }
        return list;
    }

    /**
     * Requests analysis for all given dates in one call, copies the multi-day lists and totals
     * into a week model, round-trips it through JSON and builds a WeekAndMonthDataBean. The series
     * helpers label list element i with dates[i], so no returned list may be longer than dates.
     */
    @Override
    public Single<String> getBloodPressureForWeek(final Date... dates) {

        final BloodPressureBusinessWeekModel model = new BloodPressureBusinessWeekModel();

        return KernelHelper.getInstance().getBloodPressureAnalysisComponentService()
                .reqBloodPressure(dates)
                .flatMap(new Function<com.obteto.core.component.analysis.blood.pressure.model.BloodPressureMultiModel, SingleSource<? extends String>>() {

                    @Override
                    public SingleSource<? extends String> apply(com.obteto.core.component.analysis.blood.pressure.model.BloodPressureMultiModel bloodPressureMultiModel) throws Exception {
                        // List references are assigned straight from the analysis model; the later
                        // JSON round trip gives the map step its own copies.
                        model.setBloodPressureSingleModels(bloodPressureMultiModel.getBloodPressureSingleModelList());
                        model.setAverageList(bloodPressureMultiModel.getAverageBloodPressureList());
                        model.setMaxList(bloodPressureMultiModel.getMaxBloodPressureList());
                        model.setMinList(bloodPressureMultiModel.getMinBloodPressureList());
                        model.setNormalTotalTimes(bloodPressureMultiModel.getNormalTotalTimes());
                        model.setTooHighTotalTimes(bloodPressureMultiModel.getTooHighTotalTimes());
                        model.setTooLowTotalTimes(bloodPressureMultiModel.getTooLowTotalTimes());
                        // Recreated on demand for the same reason as in the day pipeline:
                        // onUninstall may have nulled the field.
                        if(mGson == null){

                            mGson = new Gson();
                        }
                        String json = mGson.toJson(model);
                        LogUtils.verbose(TAG, "The week data from blood pressure = " + json);
                        return Single.just(json);
                    }
                })
                .map(new Function<String, String>() {

                    @Override
                    public String apply(String s) throws Exception {

                        Type type = new TypeToken<BloodPressureBusinessWeekModel>(){}.getType();
                        // A new Gson parses the string into a fresh week model that shadows the
                        // captured one.
                        BloodPressureBusinessWeekModel model = new Gson().fromJson(s, type);



                        WeekAndMonthDataBean weekAndMonthDataBean = new WeekAndMonthDataBean();
                        // Bar data comes from the per-day models. The six line series below pair
                        // each list element with dates[i] for its label.
                        weekAndMonthDataBean.setMainDataList(getWeekAndMonthMainData(model.getBloodPressureSingleModels()));
                        weekAndMonthDataBean.setAverageDataListHigh(getWeekAndMonthAverageHigh(model.getAverageList(), dates));
                        weekAndMonthDataBean.setAverageDataListLow(getWeekAndMonthAverageLow(model.getAverageList(), dates));
                        weekAndMonthDataBean.setMaxDataListHigh(getWeekAndMonthMaxHigh(model.getMaxList(), dates));
                        weekAndMonthDataBean.setMaxDataListLow(getWeekAndMonthMaxLow(model.getMaxList(), dates));
                        weekAndMonthDataBean.setMinDataListHigh(getWeekAndMonthMinHigh(model.getMinList(), dates));
                        weekAndMonthDataBean.setMinDataListLow(getWeekAndMonthMinLow(model.getMinList(), dates));
                        // Flag 0 averages highP and any other flag averages lowP, for each of the
                        // three lists.
                        weekAndMonthDataBean.setAverageBloodPressureAverageHigh(getAverage(model.getAverageList(), 0));
                        weekAndMonthDataBean.setAverageBloodPressureAverageLow(getAverage(model.getAverageList(), 1));
                        weekAndMonthDataBean.setMaxBloodPressureAverageHigh(getAverage(model.getMaxList(), 0));
                        weekAndMonthDataBean.setMaxBloodPressureAverageLow(getAverage(model.getMaxList(), 1));
                        weekAndMonthDataBean.setMinBloodPressureAverageHigh(getAverage(model.getMinList(), 0));
                        weekAndMonthDataBean.setMinBloodPressureAverageLow(getAverage(model.getMinList(), 1));
                        // The bar scale is the largest per-day reading count; each line scale is
                        // the largest pressure value in its list.
                        weekAndMonthDataBean.setBloodPressureMax(getTimesMax(model.getBloodPressureSingleModels()));
                        weekAndMonthDataBean.setAverageBloodPressureMax(getMax(model.getAverageList()));
                        weekAndMonthDataBean.setMaxBloodPressureMax(getMax(model.getMaxList()));
                        weekAndMonthDataBean.setMinBloodPressureMax(getMax(model.getMinList()));
                        // Arguments are passed as too high, too low, normal, matching getTotal's
                        // parameter order.
                        weekAndMonthDataBean.setTotal(getTotal(model.getTooHighTotalTimes(), model.getTooLowTotalTimes(), model.getNormalTotalTimes()));

                        return new Gson().toJson(weekAndMonthDataBean);
                    }
                })
                .compose(RxUtils.<String>singleSchedulers());
    }

    /**
     * Returns the largest per-day sum of too-high, too-low and normal counts, or 0 for an empty
     * list. Example: days with counts (1, 0, 3) and (2, 1, 2) sum to 4 and 5, so the result is 5.
     */
    private int getTimesMax(List<BloodPressureSingleModel> bloodPressureSingleModels) {
        int max = 0;
        for (int i = 0; i < bloodPressureSingleModels.size(); i++) {
            int times = 0;
            times += bloodPressureSingleModels.get(i).getTooHighTimes() + bloodPressureSingleModels.get(i).getTooLowTimes() + bloodPressureSingleModels.get(i).getNormalTimes();
            if (times > max) {
                max = times;
            }
        }
        return max;
    }

    /**
     * Builds a three-entry progress view in the order too high, too low, normal. Each entry has
     * its count, a unit, a title, a color and an integer percentage. The percentage divides the
     * count by one hundredth of the total and truncates, and a total of 0 gives 0 everywhere.
     * Example: counts 1, 1 and 2 make a total of 4, giving percentages near 25, 25 and 50, each
     * truncated. Truncation can leave the three values summing to less than 100.
     */
    private ProgressViewBean getTotal(int tooHighTotalTimes, int tooLowTotalTimes, int normalTotalTimes) {
        // Kept as a float so the percentage steps below use floating division rather than integer
        // division.
        float allTimes = tooHighTotalTimes + tooLowTotalTimes + normalTotalTimes;
        ProgressViewBean progressViewBean = new ProgressViewBean();
        // Matches the three entries added to the list below.
        progressViewBean.setSize(3);
        ProgressViewDataBean progressViewDataBean1 = new ProgressViewDataBean();
        ProgressViewDataBean progressViewDataBean2 = new ProgressViewDataBean();
        ProgressViewDataBean progressViewDataBean3 = new ProgressViewDataBean();

        progressViewDataBean1.setColor(ContextCompat.getColor(mContext,R.color.blood_note_color_1));
        progressViewDataBean1.setHour("" + tooHighTotalTimes);
        progressViewDataBean1.setHourUnit(mContext.getString(R.string.blood_note_unit));
        // Titles reuse day conclusion strings 8, 9 and 7 for too high, too low and normal, the
        // same pairing getResult uses at positions 7, 8 and 6.
        progressViewDataBean1.setTitle(mContext.getString(R.string.blood_day_conclusion_8));
        progressViewDataBean1.setPer(allTimes==0?0:(int)(tooHighTotalTimes/(allTimes/100)));

        progressViewDataBean2.setColor(ContextCompat.getColor(mContext,R.color.blood_note_color_2));
        progressViewDataBean2.setHour("" + tooLowTotalTimes);
        progressViewDataBean2.setHourUnit(mContext.getString(R.string.blood_note_unit));
        progressViewDataBean2.setTitle(mContext.getString(R.string.blood_day_conclusion_9));
        progressViewDataBean2.setPer(allTimes==0?0:(int)(tooLowTotalTimes/(allTimes/100)));

        progressViewDataBean3.setColor(ContextCompat.getColor(mContext,R.color.blood_note_color_3));
        progressViewDataBean3.setHour("" + normalTotalTimes);
        progressViewDataBean3.setHourUnit(mContext.getString(R.string.blood_note_unit));
        progressViewDataBean3.setTitle(mContext.getString(R.string.blood_day_conclusion_7));
        progressViewDataBean3.setPer(allTimes==0?0:(int)(normalTotalTimes/(allTimes/100)));

        // List order sets the display order: too high, too low, normal.
        List<ProgressViewDataBean> list = new ArrayList<>();

        list.add(progressViewDataBean1);
        list.add(progressViewDataBean2);
        list.add(progressViewDataBean3);
        progressViewBean.setList(list);
        return progressViewBean;
    }

    /**
     * Returns the largest highP or lowP across the list, starting at 0, so an empty list gives 0.
     * The list must not be null.
     */
    private int getMax(List<BloodPressureBean> averageList) {
        int max = 0;
        for (int i = 0; i < averageList.size(); i++) {
            if (averageList.get(i).getHighP() > max) {
                max = averageList.get(i).getHighP();
            }
            if (averageList.get(i).getLowP() > max) {
                max = averageList.get(i).getLowP();
            }
        }
        return max;
    }

    /**
     * Returns the integer mean of highP for flag 0, or of lowP for any other flag. Entries whose
     * high or low value is zero are left out of the divisor. A null or empty list, or one where no
     * entry is counted, returns 0. Example: highs 120, 0 and 130 with lows 80, 0 and 85 count two
     * entries, sum to 250 and return 125.
     */
    private int getAverage(List<BloodPressureBean> averageList, int flag) {
        if (averageList == null || averageList.size() == 0) {
            return 0;
        }
        int times = 0;
        int average = 0;
        for (int i = 0; i < averageList.size(); i++) {
            if (averageList.get(i).getHighP() != 0 && averageList.get(i).getLowP() != 0) {
                times++;
            }
            if (flag == 0) {
                average += averageList.get(i).getHighP();
            } else {
                average += averageList.get(i).getLowP();
            }
        }
        return times == 0 ? 0 : average / times;
    }

    /**
     * Line points for the min lowP values. x is the list index, tip2 is the month-style label for
     * dates[i], and tip shows both values plus the unit. An entry with no matching date throws
     * ArrayIndexOutOfBoundsException. The five helpers below follow the same layout and differ
     * only in the list they read and which value is y.
     */
    private List<LineDataBean> getWeekAndMonthMinLow(List<BloodPressureBean> minList, Date... dates) {
        List<LineDataBean> list = new ArrayList<>();

        for (int i = 0; i < minList.size(); i++) {
            LineDataBean bean = new LineDataBean();
            bean.setxData(i);
            bean.setyData(minList.get(i).getLowP());
            bean.setTip2(BloodPressureBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext,dates[i]));
            bean.setTip(minList.get(i).getHighP()+"/"+minList.get(i).getLowP()+mContext.getString(R.string.blood_unit));
            list.add(bean);
        }
        return list;
    }

    /**
     * Same layout as getWeekAndMonthMinLow, with min highP as y.
     */
    private List<LineDataBean> getWeekAndMonthMinHigh(List<BloodPressureBean> minList, Date... dates) {
        List<LineDataBean> list = new ArrayList<>();

        for (int i = 0; i < minList.size(); i++) {
            LineDataBean bean = new LineDataBean();
            bean.setxData(i);
            bean.setyData(minList.get(i).getHighP());
            bean.setTip2(BloodPressureBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext,dates[i]));
            bean.setTip(minList.get(i).getHighP()+"/"+minList.get(i).getLowP()+mContext.getString(R.string.blood_unit));
            list.add(bean);
        }
        return list;
    }

    /**
     * Same layout as getWeekAndMonthMinLow, reading the max list with lowP as y.
     */
    private List<LineDataBean> getWeekAndMonthMaxLow(List<BloodPressureBean> maxList, Date... dates) {
        List<LineDataBean> list = new ArrayList<>();

        for (int i = 0; i < maxList.size(); i++) {
            LineDataBean bean = new LineDataBean();
            bean.setxData(i);
            bean.setyData(maxList.get(i).getLowP());
            bean.setTip2(BloodPressureBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext,dates[i]));
            bean.setTip(maxList.get(i).getHighP()+"/"+maxList.get(i).getLowP()+mContext.getString(R.string.blood_unit));
            list.add(bean);
        }
        return list;
    }

    /**
     * Same layout as getWeekAndMonthMinLow, reading the max list with highP as y.
     */
    private List<LineDataBean> getWeekAndMonthMaxHigh(List<BloodPressureBean> maxList, Date... dates) {
        List<LineDataBean> list = new ArrayList<>();

        for (int i = 0; i < maxList.size(); i++) {
            LineDataBean bean = new LineDataBean();
            bean.setxData(i);
            bean.setyData(maxList.get(i).getHighP());
            bean.setTip2(BloodPressureBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext,dates[i]));
            bean.setTip(maxList.get(i).getHighP()+"/"+maxList.get(i).getLowP()+mContext.getString(R.string.blood_unit));
            list.add(bean);
        }
        return list;
    }

    /**
     * Same layout as getWeekAndMonthMinLow, reading the average list with lowP as y.
     */
    private List<LineDataBean> getWeekAndMonthAverageLow(List<BloodPressureBean> averageList, Date... dates) {
        List<LineDataBean> list = new ArrayList<>();

        for (int i = 0; i < averageList.size(); i++) {
            LineDataBean bean = new LineDataBean();
            bean.setxData(i);
            bean.setyData(averageList.get(i).getLowP());
            bean.setTip2(BloodPressureBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext,dates[i]));
            bean.setTip(averageList.get(i).getHighP()+"/"+averageList.get(i).getLowP()+mContext.getString(R.string.blood_unit));
            list.add(bean);
        }
        return list;
    }

    /**
     * Same layout as getWeekAndMonthMinLow, reading the average list with highP as y.
     */
    private List<LineDataBean> getWeekAndMonthAverageHigh(List<BloodPressureBean> averageList, Date... dates) {
        List<LineDataBean> list = new ArrayList<>();

        for (int i = 0; i < averageList.size(); i++) {
            LineDataBean bean = new LineDataBean();
            bean.setxData(i);
            bean.setyData(averageList.get(i).getHighP());
            bean.setTip2(BloodPressureBusinessUtil.getMonthTitleWithAbbreviationMonth(mContext,dates[i]));
            bean.setTip(averageList.get(i).getHighP()+"/"+averageList.get(i).getLowP()+mContext.getString(R.string.blood_unit));
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds one stacked-bar entry per day, in list order. Each entry carries the day's total
     * count as its value, three legend details, and parallel arrays of fractions and colors for
     * the bar segments. The list must not be null.
     */
    private FitBargraphDataBean getWeekAndMonthMainData(List<BloodPressureSingleModel> bloodPressureSingleModelList) {
        FitBargraphDataBean fitBargraphDataBean = new FitBargraphDataBean();

        List<UnderFitGraphDataBean> list = new ArrayList<>();

        for (int i = 0; i < bloodPressureSingleModelList.size(); i++) {
            // Legend details are in the order too high, too low, normal. The count sits in the
            // hour field with the unit string, and the minute fields are empty strings.
            NotesDetailBeanNoObservable detail1 = new NotesDetailBeanNoObservable();
            detail1.name = mContext.getString(R.string.blood_note_text_1);
            detail1.hour = "" + bloodPressureSingleModelList.get(i).getTooHighTimes();
            detail1.hourUnit = mContext.getString(R.string.blood_note_unit);
            detail1.min = "";
            detail1.minUnit = "";
            detail1.blockColor = ContextCompat.getColor(mContext, R.color.blood_note_color_1);

            NotesDetailBeanNoObservable detail2 = new NotesDetailBeanNoObservable();
            detail2.name = mContext.getString(R.string.blood_note_text_2);
            detail2.hour = "" + bloodPressureSingleModelList.get(i).getTooLowTimes();
            detail2.hourUnit = mContext.getString(R.string.blood_note_unit);
            detail2.min = "";
            detail2.minUnit = "";
            detail2.blockColor = ContextCompat.getColor(mContext, R.color.blood_note_color_2);

            NotesDetailBeanNoObservable detail3 = new NotesDetailBeanNoObservable();
            detail3.name = mContext.getString(R.string.blood_note_text_3);
            detail3.hour = "" + bloodPressureSingleModelList.get(i).getNormalTimes();
            detail3.hourUnit = mContext.getString(R.string.blood_note_unit);
            detail3.min = "";
            detail3.minUnit = "";
            detail3.blockColor = ContextCompat.getColor(mContext, R.color.blood_note_color_3);

            List<NotesDetailBeanNoObservable> list2 = new ArrayList<>();

            list2.add(detail1);
            list2.add(detail2);
            list2.add(detail3);

            // A float sum makes the fractions below use floating division, and a zero sum makes
            // every fraction 0.
            float sum = bloodPressureSingleModelList.get(i).getTooHighTimes() + bloodPressureSingleModelList.get(i).getTooLowTimes() + bloodPressureSingleModelList.get(i).getNormalTimes();
            float per1 = sum == 0 ? 0 : bloodPressureSingleModelList.get(i).getTooHighTimes() / sum;
            float per2 = sum == 0 ? 0 : bloodPressureSingleModelList.get(i).getTooLowTimes() / sum;
            float per3 = sum == 0 ? 0 : bloodPressureSingleModelList.get(i).getNormalTimes() / sum;
            List<Float> pers = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            // Segments run normal, too low, too high, the reverse of the legend. A zero fraction
            // is left out together with its color, so f and c can hold fewer than three items but
            // always hold the same number. Example: 1 high, 0 low and 3 normal give a sum of 4, f
            // = {0.75, 0.25}, and colors for normal then too high.
            if (per3 != 0) {
                pers.add(per3);
                colors.add(ContextCompat.getColor(mContext, R.color.blood_note_color_3));
            }
            if (per2 != 0) {
                pers.add(per2);
                colors.add(ContextCompat.getColor(mContext, R.color.blood_note_color_2));
            }
            if (per1 != 0) {
                pers.add(per1);
                colors.add(ContextCompat.getColor(mContext, R.color.blood_note_color_1));
            }

            // Copies the values into primitive arrays for the bean constructor; index j stays
            // aligned between fractions and colors.
            float[] f = new float[pers.size()];
            int[] c = new int[colors.size()];

            for (int j = 0; j < pers.size(); j++) {
                f[j] = pers.get(j);
            }
            for (int j = 0; j < colors.size(); j++) {
                c[j] = colors.get(j);
            }

            // The two tip arguments are the same literal strings for every day.
            UnderFitGraphDataBean underFitGraphDataBean = new UnderFitGraphDataBean(sum, "tips2", "tips", c, f, list2);
            list.add(underFitGraphDataBean);
        }
        fitBargraphDataBean.setMainDataList(list);
        return fitBargraphDataBean;
    }

    /**
     * Same pipeline as getBloodPressureForWeek but with a month model. The conversion in the map
     * step repeats the week one line for line, so a change to either view's output needs the same
     * edit in both places.
     */
    @Override
    public Single<String> getBloodPressureForMonth(final Date... dates) {
        // Captured per call like the week model and filled fresh by each run of the flatMap step.
        final BloodPressureBusinessMonthModel model = new BloodPressureBusinessMonthModel();
        return KernelHelper.getInstance().getBloodPressureAnalysisComponentService()
                .reqBloodPressure(dates)
                .flatMap(new Function<BloodPressureMultiModel, SingleSource<? extends String>>() {

                    @Override
                    public SingleSource<? extends String> apply(com.obteto.core.component.analysis.blood.pressure.model.BloodPressureMultiModel bloodPressureMultiModel) throws Exception {
                        model.setBloodPressureSingleModels(bloodPressureMultiModel.getBloodPressureSingleModelList());
                        model.setAverageList(bloodPressureMultiModel.getAverageBloodPressureList());
                        model.setMaxList(bloodPressureMultiModel.getMaxBloodPressureList());
                        model.setMinList(bloodPressureMultiModel.getMinBloodPressureList());
                        model.setNormalTotalTimes(bloodPressureMultiModel.getNormalTotalTimes());
                        model.setTooHighTotalTimes(bloodPressureMultiModel.getTooHighTotalTimes());
                        model.setTooLowTotalTimes(bloodPressureMultiModel.getTooLowTotalTimes());
                        if(mGson == null){

                            mGson = new Gson();
                        }
                        String json = mGson.toJson(model);
                        LogUtils.v(TAG, "The month data from blood pressure = " + json);
                        return Single.just(json);
                    }
                })
                .map(new Function<String, String>() {

                    @Override
                    public String apply(String s) throws Exception {
                        Type type = new TypeToken<BloodPressureBusinessMonthModel>(){}.getType();
                        // A new Gson parses the string into a fresh month model that shadows the
                        // captured one.
                        BloodPressureBusinessMonthModel model = new Gson().fromJson(s, type);
                        WeekAndMonthDataBean weekAndMonthDataBean = new WeekAndMonthDataBean();

                        weekAndMonthDataBean.setMainDataList(getWeekAndMonthMainData(model.getBloodPressureSingleModels()));
                        weekAndMonthDataBean.setAverageDataListHigh(getWeekAndMonthAverageHigh(model.getAverageList(), dates));
                        weekAndMonthDataBean.setAverageDataListLow(getWeekAndMonthAverageLow(model.getAverageList(), dates));
                        weekAndMonthDataBean.setMaxDataListHigh(getWeekAndMonthMaxHigh(model.getMaxList(), dates));
                        weekAndMonthDataBean.setMaxDataListLow(getWeekAndMonthMaxLow(model.getMaxList(), dates));
                        weekAndMonthDataBean.setMinDataListHigh(getWeekAndMonthMinHigh(model.getMinList(), dates));
                        weekAndMonthDataBean.setMinDataListLow(getWeekAndMonthMinLow(model.getMinList(), dates));
                        weekAndMonthDataBean.setAverageBloodPressureAverageHigh(getAverage(model.getAverageList(), 0));
                        weekAndMonthDataBean.setAverageBloodPressureAverageLow(getAverage(model.getAverageList(), 1));
                        weekAndMonthDataBean.setMaxBloodPressureAverageHigh(getAverage(model.getMaxList(), 0));
                        weekAndMonthDataBean.setMaxBloodPressureAverageLow(getAverage(model.getMaxList(), 1));
                        weekAndMonthDataBean.setMinBloodPressureAverageHigh(getAverage(model.getMinList(), 0));
                        weekAndMonthDataBean.setMinBloodPressureAverageLow(getAverage(model.getMinList(), 1));
                        weekAndMonthDataBean.setBloodPressureMax(getTimesMax(model.getBloodPressureSingleModels()));
                        weekAndMonthDataBean.setAverageBloodPressureMax(getMax(model.getAverageList()));
                        weekAndMonthDataBean.setMaxBloodPressureMax(getMax(model.getMaxList()));
                        weekAndMonthDataBean.setMinBloodPressureMax(getMax(model.getMinList()));
                        weekAndMonthDataBean.setTotal(getTotal(model.getTooHighTotalTimes(), model.getTooLowTotalTimes(), model.getNormalTotalTimes()));


                        return new Gson().toJson(weekAndMonthDataBean);
                    }

                })
                .compose(RxUtils.<String>singleSchedulers());
    }

    /**
     * Wraps a synchronous save in a Single that emits true once save returns. If save throws,
     * RxJava routes the exception from subscribe to the Single's error, so subscribers see a
     * failure instead of true. Nothing is saved until subscription.
     */
    @Override
    public Single<Boolean> insertBloodPressure(final int sp, final int dp, final long time, final int dataSource) {
        return Single.create(new SingleOnSubscribe<Boolean>() {

            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                KernelHelper.getInstance().getBloodPressureModelComponentService()
                        .save(sp, dp, time, dataSource);
                emitter.onSuccess(true);
            }
        }).compose(RxUtils.<Boolean>singleSchedulers());
    }

    /**
     * Forwards the package request unchanged except for applying the RxUtils scheduler
     * transformer.
     */
    @Override
    public Single<String> reqBloodPressurePackage() {
        return KernelHelper.getInstance()
                .getBloodPressureAnalysisComponentService()
                .reqBloodPressurePackage()
                .compose(RxUtils.<String>singleSchedulers());
    }

    /**
     * Turns a day's sleep records into merged sleep ranges. It keeps records whose value is 70 or
     * 55 and that end after the start of the day, clips the first kept record to start at
     * midnight, and then merges neighbours. The passed Date is changed in place to that day's
     * local midnight, so callers that reuse it see the change.
     */
    private List<BloodPressureSleepModel> onSleepTimeToBloodPressureSleepModel(List<DaySleepDataModel> sleepData, Date date) {
        // The hours, minutes and seconds are cleared but the milliseconds are not; the division by
        // 1000 below drops them.
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);

        List<BloodPressureSleepModel> rangeList = new ArrayList<>();
        List<BloodPressureSleepModel> sleepList = new ArrayList<>();
        long start = date.getTime();
        // Converted to seconds, the unit in which the records' start and end values are compared
        // here.
        start = start/1000;
        for(DaySleepDataModel model : sleepData){
            if((model.getValue() == 70 || model.getValue() == 55) && model.getEndDate() > start){
                sleepList.add(new BloodPressureSleepModel(model.getStartDate(), model.getEndDate()));
            }
        }
        // Only the first kept record is clipped: if it began before midnight, its start becomes
        // midnight.
        if(sleepList.size() > 0){
            if(sleepList.get(0).getSleepStartTime() < start){
                sleepList.get(0).setSleepEndTime(sleepList.get(0).getSleepEndTime());
                sleepList.get(0).setSleepStartTime(start);
            }
        }
        int size = sleepList.size();
        if(size > 0) {
            long sleepStartTime = sleepList.get(0).getSleepStartTime();
            long sleepEndTime = sleepList.get(size - 1).getSleepEndTime();
            // A lone record becomes one range from its possibly clipped start to its end.
            if (size == 1) {
                rangeList.add(new BloodPressureSleepModel(sleepStartTime,sleepEndTime));
            } else {
                // Seeds the result with the first record, then compares each later record only
                // with the last range built so far, so the input order decides what is merged.
                rangeList.add(new BloodPressureSleepModel(sleepStartTime,sleepList.get(0).getSleepEndTime()));
                // The gap is the absolute difference between the current range end and the next
                // start, so a record starting up to 300 seconds before or after that end is
                // merged. Example: 100–400 and 600–900 differ by 200 and become 100–900, while
                // 100–400 and 800–900 differ by 400 and stay separate.
                for (int i = 1; i < size; i++) {
                    // merge segments separated by less than five minutes
                    if (Math.abs(rangeList.get(rangeList.size() - 1).getSleepEndTime() - sleepList.get(i).getSleepStartTime()) < (5 * 60)) {
                        // Merging replaces the range's end with the merged record's end.
                        rangeList.get(rangeList.size()-1).setSleepEndTime(sleepList.get(i).getSleepEndTime());
                    } else {
                        rangeList.add(new BloodPressureSleepModel(sleepList.get(i).getSleepStartTime(), sleepList.get(i).getSleepEndTime()));
                    }
                }
            }
        }

        return rangeList;
    }

}
