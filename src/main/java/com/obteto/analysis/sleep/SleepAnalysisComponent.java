/*
 * Turns motion-size records into per-day sleep summaries as JSON, stores sleep records from the
 * watch and from user input through a DAO, and derives mood values from those summaries.
 * reqSleepData(Date...) loads motion data for each date's window, runs analysisSleepData on it and
 * joins the results into one JSON array. analysisMoodData(Date...) feeds that array into the
 * string parser analysisMoodData(String). The DAO is looked up through mContext, so storage
 * methods depend on onInstall having run. Every save or delete path except the list overload
 * clears SleepAnalysisHelper's cache for the start and end dates it touches.
 */
package com.obteto.analysis.sleep;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.analysis.sleep.db.BaseWatchDataModelDb;
import com.obteto.analysis.sleep.db.SleepDataDao;
import com.obteto.analysis.sleep.model.InputSleepTimeBean;
import com.obteto.analysis.sleep.model.SleepBeanCompat;
import com.obteto.analysis.sleep.model.SleepOneDayModel;
import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;
import com.obteto.analysis.sleep.model.SleepTreeStatusBeanCompant;
import com.obteto.analysis.sleep.mood.MoodDataComponent;
import com.obteto.analysis.sleep.utils.DataCompatUtil;
import com.obteto.analysis.sleep.utils.SleepStatusAnalysisUtil;
import com.obteto.analysis.sleep.utils.SportTimeUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.sleep.BaseSleepAnalysisComponent;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.motion.MotionSizeModelComponentService;
import com.obteto.core.component.model.sleep.SleepDataEntity;
import com.obteto.core.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SleepAnalysisComponent extends BaseSleepAnalysisComponent {

    /**
     * One hour in milliseconds (60 × 60 × 1000).
     */
    private static final int ONE_HOUR = 3600000;

    /**
     * Set by onInstall and cleared by onUninstall; getSleepDataDao reads it on every call.
     */
    private Context mContext;

    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    @Override
    public void allInstall(Context context) {
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Looks the DAO up again on each call through the database singleton for the current context,
     * rather than caching it.
     */
    private SleepDataDao getSleepDataDao() {
        return BaseWatchDataModelDb.getInstance(mContext).sleepDataDao();
    }

    /**
     * Single.just takes an already computed value, so calSleepData runs on the calling thread when
     * this method is called, not when the Single is subscribed.
     */
    @Override
    public Single<String> analysisTodaySleepData(String data) {
        return Single.just(SleepForWatchComponent.calSleepData(data));
    }

    /**
     * Builds one day's summary from motion records. The data is converted, processed by
     * SleepDataComponent2, calibrated and then split into status segments. Night sleep is the span
     * from the first to the last segment touching the window that runs from date's own time to
     * 06:00 on the same day. Duration totals come from SleepBeanCompat.
     */
    public JSONObject analysisSleepData(List<? extends MotionSizeEntity> data, Date date) throws JSONException {
        long startTime, endTime;

        SleepDataComponent2 sleepDataComponent2 = new SleepDataComponent2();
        // This one calibrated list feeds both the duration totals and the status segments, so both
        // describe the same data.
        List<SleepTreeBeanCompat> sleepData = SleepCalibrationHelper.calibrationSleepData(
                sleepDataComponent2.updateData(DataCompatUtil.adapterWatchBeanCompat2(data), date), date);
        //获取睡眠开始时间及结束时间
        SleepBeanCompat sleepBean = new SleepBeanCompat(sleepData, 0);
        JSONObject sleepDatas = new JSONObject();

        // 当天的开始时间和当天6点
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The calendar is not zeroed, so StartTime is date's exact instant. Setting only
        // HOUR_OF_DAY keeps date's minutes and seconds. For a date at 00:00:00 the window is 00:00
        // to 06:00. If date is later than 06:00, EndTime falls before StartTime and only segments
        // spanning StartTime can match.
        long StartTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        long EndTime = calendar.getTimeInMillis();
        List<SleepTreeStatusBeanCompant> treeStatusArray = SleepStatusAnalysisUtil.analysisSleepStatus(sleepData);

        // Only records with dataSource 1 are requested, which is the value saveInputSleepData
        // writes for user-entered ranges; getThatDaysInputSleep picks one of them below.
        List<SleepDataEntity> sleepDataEntities = KernelHelper.getInstance().getSleepAnalysisComponentService().reqSleepDataEntityList(date, KernelHelper.getTagId(), 1);
        int count = treeStatusArray.size();
        // 记录某天夜晚的睡觉时间和醒来时间
        int startSleepPosition = -1;
        int endSleepPosition = -1;
        // Takes the first segment that spans StartTime, lies inside the window, or starts inside
        // it.
        for (int i = 0; i < count; i++) {
            // 如果睡觉时间在0点之前和结束时间在0点之后的某个时间段,取睡觉时的position
            if ((treeStatusArray.get(i).getStartDate() <= StartTime && treeStatusArray.get(i).getEndDate() >= StartTime) || (treeStatusArray.get(i).getStartDate() >= StartTime && treeStatusArray.get(i).getEndDate() <= EndTime) || (treeStatusArray.get(i).getStartDate() >= StartTime && treeStatusArray.get(i).getStartDate() <= EndTime)) {
                startSleepPosition = i;
                break;
            }
        }

        // Runs only when a start was found. It overwrites endSleepPosition on every match, so the
        // last matching index wins. Example with window 00:00 to 06:00 and segments 22:00–01:00,
        // 01:00–03:00 and 07:00–08:00: start is 0 and end is 1, giving 22:00 to 03:00.
        for (int i = 0; i < count && startSleepPosition != -1; i++) {
            if (count == 1) {
                endSleepPosition = startSleepPosition;
                break;
            }
            // 如果醒来时间是0点之后的某个时间,取醒来时的position
            if ((treeStatusArray.get(i).getStartDate() <= StartTime && treeStatusArray.get(i).getEndDate() >= StartTime) || (treeStatusArray.get(i).getStartDate() >= StartTime && treeStatusArray.get(i).getEndDate() <= EndTime) || (treeStatusArray.get(i).getStartDate() >= StartTime && treeStatusArray.get(i).getStartDate() <= EndTime)) {
                endSleepPosition = i;
            }
        }

        // 设置夜晚睡眠
        if (startSleepPosition == -1)
            sleepDatas.put("nightGoSleepTime", 0);
        else
            sleepDatas.put("nightGoSleepTime", count > 0 ? treeStatusArray.get(startSleepPosition).getStartDate() : 0);
        // Both night fields are 0 when no segment touches the window.
        if (endSleepPosition == -1) {
            sleepDatas.put("nightWakeupTime", 0);
        } else {
            sleepDatas.put("nightWakeupTime", count > 0 ? treeStatusArray.get(endSleepPosition).getEndDate() : 0);
        }

        InputSleepTimeBean bean = getThatDaysInputSleep(date, sleepDataEntities);

        // Unlike the night fields, these are the first segment's start and the last segment's end
        // whatever the window, and both are 0 when there are no segments.
        startTime = count > 0 ? treeStatusArray.get(0).getStartDate() : 0;
        endTime = count > 0 ? treeStatusArray.get(count - 1).getEndDate() : 0;

        sleepDatas.put("startTime", startTime);
        sleepDatas.put("endTime", endTime);
        sleepDatas.put("lightSleep", sleepBean.getLightSleep());
        sleepDatas.put("deepSleep", sleepBean.getmDeepSleep());
        sleepDatas.put("sleep", sleepBean.getmSleep());
        sleepDatas.put("allSleep", sleepBean.getmAllSleep());
        // This field and the times above are in milliseconds.
        sleepDatas.put("date", date.getTime());
        // The input sleep times come back already divided by 1000, so these two fields are in
        // seconds, unlike the other time fields.
        sleepDatas.put("inputSleepStartTime", bean.getStartTime());
        sleepDatas.put("inputSleepEndTime", bean.getEndTime());
        return sleepDatas;
    }

    /**
     * Window runs from local midnight of date minus 8 hours, that is 16:00 the day before, to
     * 16:00 on date, in seconds. It returns the first record whose start and end both fall inside
     * it, with inclusive bounds. Example: for a date at 09:30, a record from 23:00 to 07:00
     * qualifies, but one ending at 17:00 on date does not. If nothing matches, the bean is
     * returned as constructed.
     */
    private InputSleepTimeBean getThatDaysInputSleep(Date date, List<SleepDataEntity> inputSleep) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, -8);
        long realDayStartTime = calendar.getTimeInMillis() / 1000;
        calendar.add(Calendar.HOUR_OF_DAY, 24);
        long realDayEndTime = calendar.getTimeInMillis() / 1000;
        InputSleepTimeBean sleepTimeBean = new InputSleepTimeBean();
        for (int i = 0; i < inputSleep.size(); i++) {
            if ((inputSleep.get(i).startTime / 1000) >= realDayStartTime && (inputSleep.get(i).startTime / 1000) <= realDayEndTime && (inputSleep.get(i).endTime / 1000) >= realDayStartTime && (inputSleep.get(i).endTime / 1000) <= realDayEndTime) {
                sleepTimeBean.setStartTime(inputSleep.get(i).startTime / 1000);
                sleepTimeBean.setEndTime(inputSleep.get(i).endTime / 1000);
                break;
            }
        }
        return sleepTimeBean;
    }

    /**
     * Parses the JSON array that reqSleepData produces, one model per element, with missing keys
     * read as 0. Keys map as the code reads them: light sleep comes from "sleep" and the wake
     * count from the integer value of "lightSleep". Invalid JSON makes subscribe throw, which
     * reaches the subscriber as an error. No scheduler is applied, so the work runs on the
     * subscribing thread.
     */
    public Single<String> analysisMoodData(String data) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                JSONArray array = new JSONArray(data);
                int length = array.length();
                List<SleepOneDayModel> list = new ArrayList<>();

                for (int i = 0; i < length; i++) {
                    SleepOneDayModel model = new SleepOneDayModel();
                    JSONObject object = array.getJSONObject(i);
                    model.setStartTime(object.optLong("startTime", 0));
                    model.setEndTime(object.optLong("endTime", 0));
                    model.setDeepSleep(object.optDouble("deepSleep", 0));
                    model.setLightSleep(object.optDouble("sleep", 0));
                    model.setWakeTimes(object.optInt("lightSleep", 0));
                    model.setAllSleep(object.optDouble("allSleep", 0));
                    list.add(model);
                }

                MoodDataComponent component = new MoodDataComponent();
                List<Double> mood = component.calMoodData(list);

                // Output has the form {"bdata":[...]}; if put fails, the trace is printed and "{}"
                // is still emitted as a success.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("bdata", new JSONArray(mood));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                emitter.onSuccess(obj.toString());
            }
        });
    }

    @Override
    public long moveData(long oldId, long newId) {
        // Sleep records are reassigned first; the returned value comes only from the motion
        // service's changeDataUserId.
        getSleepDataDao().moveData(oldId, newId);
        return KernelHelper.getInstance().getService(MotionSizeModelComponentService.class).changeDataUserId(oldId, newId);
    }

    @Override
    public Single<String> reqSleepDataForWatch() {
        // observeOn moves the save, and so the database write, onto the io scheduler after the BLE
        // result arrives.
        return KernelHelper.getInstance().getBleProtocolComponentService().reqSleepDataForWatch()
                .observeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String json) throws Exception {
                        return saveSleepData(json);
                    }
                });
    }

    /**
     * Parses a JSON list of records, stamps each one with dataSource 2, the current SN and the tag
     * id, saves them all and clears the cache. The batch is taken as ordered: the first record's
     * start and the last record's end bound it.
     */
    public String saveSleepData(String json) {
        Type listType = new TypeToken<List<SleepDataEntity>>() {
        }.getType();
        List<SleepDataEntity> sleepDataEntities = new Gson().fromJson(json, listType);
        long startTime = 0L;
        long endTime = 0L;
        // Start and end times are taken in milliseconds, as Date expects, to build the cache
        // keys.
        if (sleepDataEntities != null && sleepDataEntities.size() > 0) {
            startTime = sleepDataEntities.get(0).startTime;
            endTime = sleepDataEntities.get(sleepDataEntities.size() - 1).endTime;
        }
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (SleepDataEntity sleepData : sleepDataEntities) {
            // Records from the watch get dataSource 2, while records saved by saveInputSleepData
            // get 1; reqSleepDataEntityList can filter on this value.
            sleepData.dataSource = 2;
            sleepData.sn = sn;
            sleepData.userId = KernelHelper.getTagId();
        }
        getSleepDataDao().saveSleepData(sleepDataEntities);
        // Both ends are cleared because one night can cross midnight and so touch two cached
        // dates.
        SleepAnalysisHelper.clearSleepCache(new Date(startTime));
        SleepAnalysisHelper.clearSleepCache(new Date(endTime));
        return "onSuccess";
    }

    @Override
    public Single<String> saveInputSleepData(final long startTime, final long endTime) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                List<SleepDataEntity> sleepDataEntities = new ArrayList<>();
                SleepDataEntity sleepData = new SleepDataEntity();
                sleepData.userId = KernelHelper.getTagId();
                sleepData.sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
                // The inputs are in seconds and are stored as milliseconds; the cache is cleared
                // using the millisecond values.
                sleepData.startTime = startTime * 1000;
                sleepData.endTime = endTime * 1000;
                // State 1 is mapped to mode 2 by onCalibrationSleepData below.
                sleepData.sleepState = 1;
                sleepData.dataSource = 1;
                sleepDataEntities.add(sleepData);
                SleepAnalysisHelper.clearSleepCache(new Date(sleepData.startTime));
                SleepAnalysisHelper.clearSleepCache(new Date(sleepData.endTime));
                getSleepDataDao().saveSleepData(sleepDataEntities);
                emitter.onSuccess("onSuccess");
            }
        }).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public void saveInputSleepData(List<SleepDataEntity> list) {
        getSleepDataDao().saveSleepData(list);
    }

    @Override
    public void deleteInputSleepData(long startTime, long endTime) {
        // The DAO deletes by start time alone, and endTime only selects a second date to clear.
        // For rows written by saveInputSleepData, startTime must be in milliseconds.
        getSleepDataDao().deleteInputSleepData(startTime);
        SleepAnalysisHelper.clearSleepCache(new Date(startTime));
        SleepAnalysisHelper.clearSleepCache(new Date(endTime));
    }

    @Override
    public List<SleepDataEntity> reqSleepDataEntityList(Date date, long tagId) {
        //查询前一天 16:00:00 -> 当天 16:00:00
        Date endTime = (Date) date.clone();
        endTime.setHours(16);
        endTime.setMinutes(0);
        endTime.setSeconds(0);
        long et = endTime.getTime();

        // The same clone is stepped back one day after et has been taken. The lenient setDate
        // rolls back into the previous month on the 1st.
        endTime.setDate(endTime.getDate() - 1);
        endTime.setHours(16);
        endTime.setMinutes(0);
        endTime.setSeconds(0);
        long st = endTime.getTime();
        return getSleepDataDao().reqSleepDataList(st, et, KernelHelper.getTagId());
    }

    @Override
    public List<SleepDataEntity> reqSleepDataEntityList(Date date, long tagId, int dataSource) {
        //查询前一天 16:00:00 -> 当天 16:00:00
        Date endTime = (Date) date.clone();
        endTime.setHours(16);
        endTime.setMinutes(0);
        endTime.setSeconds(0);
        long et = endTime.getTime();

        endTime.setDate(endTime.getDate() - 1);
        endTime.setHours(16);
        endTime.setMinutes(0);
        endTime.setSeconds(0);
        long st = endTime.getTime();
        return getSleepDataDao().reqSleepDataList(st, et, KernelHelper.getTagId(), dataSource);
    }

    @Override
    public Single<String> analysisMoodData(Date... dates) {
        // The JSON keys written by analysisSleepData are the ones analysisMoodData(String) reads.
        return reqSleepData(dates).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String json) throws Exception {
                return analysisMoodData(json);
            }
        });
    }

    @Override
    public Single<String> analysisTheDayMoodData(final long birthDay, final double rank) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                MoodDataComponent component = new MoodDataComponent();
                e.onSuccess(String.valueOf(component.calTheDayMoodData(birthDay, rank)));
            }
        });
    }

    @Override
    public Single<String> reqSleepData(long userId, Date date) {
        // Delegates to the date-only overload.
        return reqSleepData(date);
    }

    @Override
    public Single<String> reqSleepData(long userId, Date... dates) {
        return reqSleepData(dates);
    }

    @Override
    public Single<String> reqSleepData(Date date) {
        // A new helper is created for each call; this single-date path goes through
        // SleepAnalysisHelper and not through the per-date mapping below.
        SleepAnalysisHelper helper = new SleepAnalysisHelper();
        return helper.reqSleepData(date);
    }

    @Override
    public Single<String> reqSleepData(Date... dates) {
        // toList keeps the order of the dates, so element n of the JSON array belongs to dates[n].
        // With no dates the result is "[]". A JSONException from any single day fails the whole
        // Single.
        return Flowable.fromArray(dates)
                .map(new Function<Date, JSONObject>() {
                    @Override
                    public JSONObject apply(Date date) throws Exception {
                        long toTime, fromTime;
                        JSONObject sleepDatas;
                        List<? extends MotionSizeEntity> list;
                        toTime = SportTimeUtils.getSleepToTime(date);
                        fromTime = SportTimeUtils.getSleepFromTime(date);
                        //调用计步组件
                        list = KernelHelper.getInstance().getService(MotionSizeModelComponentService.class).reqMotionSizeList(fromTime, toTime);
                        sleepDatas = analysisSleepData(list, date);
                        return sleepDatas;
                    }
                }).toList().map(new Function<List<JSONObject>, String>() {
                    @Override
                    public String apply(List<JSONObject> jsonObjects) throws Exception {
                        return new JSONArray(jsonObjects).toString();
                    }
                });
    }

    /**
     * Takes times in seconds and tests them against 00:00 to 06:00 of the current day, not a given
     * date. It returns true when either end falls inside that window, with inclusive bounds.
     * Example: from 23:00 the day before to 05:30 today gives true because the end is inside.
     */
    private boolean isNightSleep(long from, long to) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long StartTime = calendar.getTimeInMillis() / 1000;
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long EndTime = calendar.getTimeInMillis() / 1000;
        return from >= StartTime && from <= EndTime || to >= StartTime && to <= EndTime;
    }

    /**
     * Merges device sleep segments with the stored records for date, which cover 16:00 the day
     * before to 16:00 on date. The list passed in may be cleared and refilled, or a sublist view
     * of it may be returned.
     */
    private List<SleepTreeBeanCompat> onCalibrationSleepData(List<SleepTreeBeanCompat> sleepData, Date date) {
        boolean isInputData = false;
        //查询输入数据
        List<SleepDataEntity> list = KernelHelper.getInstance().getSleepAnalysisComponentService().reqSleepDataEntityList(date, KernelHelper.getTagId());
        // Filtering works on a copy so the loop can go on indexing the original list.
        List<SleepDataEntity> clearAwakeData = new ArrayList<>(list);
        for (int i = 0; i < list.size(); i++) {
            // Entries with sleepState 0 lasting at least 30 minutes are removed from the copy by
            // their index in list; in the other case the loop notes whether any record has state
            // 2.
            if (list.get(i).sleepState == 0 && (list.get(i).endTime - list.get(i).startTime) >= 30 * 60 * 1000) {
                clearAwakeData.remove(i);
            } else {
                if (!isInputData && list.get(i).sleepState == 2) {
                    isInputData = true;
                }
            }
        }
        // With any state-2 record, the device data is replaced by the records, mapping state 1 to
        // mode 2, 0 to mode 1, 2 to mode 3 and any other state to mode 0. Hours are the duration
        // divided by 3,600,000, so 90 minutes gives 1.5.
        if (isInputData) {
            sleepData.clear();
            for (SleepDataEntity entity : clearAwakeData) {
                int mode;
                switch (entity.sleepState) {
                    case 1:
                        mode = 2;
                        break;
                    case 0:
                        mode = 1;
                        break;
                    case 2:
                        mode = 3;
                        break;
                    default:
                        mode = 0;
                }
                sleepData.add(new SleepTreeBeanCompat(mode, (entity.endTime - entity.startTime) / (3600f * 1000), entity.startTime, entity.endTime));
            }
        } else {
            if (clearAwakeData.size() > 0) {
                if (sleepData.size() != 0) {
                    long inputStartTime = clearAwakeData.get(0).startTime;
                    long inputEndTime = clearAwakeData.get(clearAwakeData.size() - 1).endTime;
                    long originStartTime = sleepData.get(0).getStartDate();
                    long originEndTime = sleepData.get(sleepData.size() - 1).getEndDate();
                    // Taken together with the inner test, the rebuild branch runs when the input
                    // span lies wholly after or wholly before the device span; any overlap leads
                    // to trimming instead.
                    if (inputEndTime > originEndTime || inputEndTime <= originStartTime) {
                        if (originEndTime > inputEndTime || originEndTime <= inputStartTime) {
                            sleepData.clear();
                            for (SleepDataEntity obj : clearAwakeData) {
                                // State 3 records are dropped and state 0 records become mode-1
                                // entries; other states become sleep blocks.
                                if (obj.sleepState != 0 && 3 != obj.sleepState) {
                                    long startData = obj.startTime;
                                    long endData = obj.endTime;
                                    // Records longer than an hour are cut into one-hour blocks
                                    // that alternate mode 2 and mode 3, and the remainder is added
                                    // as mode 2. Example for 2.5 h: 0–1 h mode 2, 1–2 h mode 3,
                                    // then 2–2.5 h mode 2 with 0.5 h.
                                    if ((obj.endTime - obj.startTime) > 60 * 60 * 1000) {
                                        for (int i = 0; ; i++) {
                                            long endTime = startData + 60 * 60 * 1000 * (i + 1);
                                            if (endTime > obj.endTime) {
                                                break;
                                            }
                                            sleepData.add(new SleepTreeBeanCompat(i % 2 == 0 ? 2 : 3, 1, startData + (i) * (60 * 60 * 1000), endTime));
                                            if (endTime + (60 * 60 * 1000) > endData) {
                                                sleepData.add(new SleepTreeBeanCompat(2, (endData - endTime) / (3600f * 1000), endTime, endData));
                                            }
                                        }
                                    } else {
                                        sleepData.add(new SleepTreeBeanCompat(2, (endData - startData) / (3600f * 1000), startData, endData));
                                    }
                                } else {
                                    if (obj.sleepState == 0) {
                                        float hour = (obj.endTime - obj.startTime) / (3600f * 1000);
                                        sleepData.add(new SleepTreeBeanCompat(1, hour, obj.startTime, obj.endTime));
                                    }
                                }
                            }
                            return sleepData;
                        } else {
                            //截取输入时间范围内的数据
                            List<SleepTreeBeanCompat> result = null;
                            int start = Integer.MIN_VALUE;
                            int end = Integer.MAX_VALUE;
                            int i = 0;
                            for (SleepTreeBeanCompat obj : sleepData) {
                                // Records the indices of the segments containing the input start
                                // and end, with inclusive bounds, and stops once both are found.
                                if (inputStartTime >= obj.getStartDate() && inputStartTime <= obj.getEndDate()) {
                                    start = i;
                                }
                                if (inputEndTime >= obj.getStartDate() && inputEndTime <= obj.getEndDate()) {
                                    end = i;
                                }
                                if (start != Integer.MIN_VALUE && end != Integer.MAX_VALUE) {
                                    break;
                                }
                                i++;
                            }
                            // Missing indices default to the whole list. The end index is
                            // exclusive, so the segment containing the input end is left out. The
                            // sublist is a view, so the setters below change the objects held in
                            // sleepData.
                            result = sleepData.subList(start == Integer.MIN_VALUE ? 0 : start, end == Integer.MAX_VALUE ? sleepData.size() : end);

                            if (result.size() > 0) {
                                // Both edges are clamped to the input range and forced to mode 2.
                                // Example: segments 22:00–23:00, 23:00–02:00 and 02:00–06:00 with
                                // input 22:30–05:00 keep the first two. The first becomes
                                // 22:30–23:00 at 0.5 h, and the second becomes 23:00–05:00 at 6.0
                                // h.
                                result.get(0).setStartDate(inputStartTime);
                                result.get(0).setHour((float) (result.get(0).getEndDate() - inputStartTime) / (3600f * 1000));
                                result.get(0).setMode(2);
                                result.get(result.size() - 1).setEndDate(inputEndTime);
                                result.get(result.size() - 1).setHour((inputEndTime - result.get(result.size() - 1).getStartDate()) / (3600f * 1000));
                                result.get(result.size() - 1).setMode(2);
                            }
                            return result;
                        }
                    } else {
                        //截取输入时间范围内的数据
                        List<SleepTreeBeanCompat> result = null;
                        int start = Integer.MIN_VALUE;
                        int end = Integer.MAX_VALUE;
                        int i = 0;
                        for (SleepTreeBeanCompat obj : sleepData) {
                            if (inputStartTime >= obj.getStartDate() && inputStartTime <= obj.getEndDate()) {
                                start = i;
                            }
                            if (inputEndTime >= obj.getStartDate() && inputEndTime <= obj.getEndDate()) {
                                end = i;
                            }
                            if (start != Integer.MIN_VALUE && end != Integer.MAX_VALUE) {
                                break;
                            }
                            i++;
                        }
                        // Same exclusive end index and shared view as in the trimming above.
                        result = sleepData.subList(start == Integer.MIN_VALUE ? 0 : start, end == Integer.MAX_VALUE ? sleepData.size() : end);

                        if (result.size() > 0) {
                            result.get(0).setStartDate(inputStartTime);
                            result.get(0).setHour((float) (result.get(0).getEndDate() - inputStartTime) / (3600f * 1000));
                            result.get(0).setMode(2);
                            result.get(result.size() - 1).setEndDate(inputEndTime);
                            result.get(result.size() - 1).setHour((inputEndTime - result.get(result.size() - 1).getStartDate()) / (3600f * 1000));
                            result.get(result.size() - 1).setMode(2);
                        }
                        return result;
                    }
                } else {
                    // There is no device data, so the list is built from the records alone, using
                    // the same block rules as the rebuild above.
                    sleepData.clear();
                    for (SleepDataEntity obj : clearAwakeData) {
                        if (obj.sleepState != 0 && 3 != obj.sleepState) {
                            long startData = obj.startTime;
                            long endData = obj.endTime;
                            if ((obj.endTime - obj.startTime) > 60 * 60 * 1000) {
                                for (int i = 0; ; i++) {
                                    long endTime = startData + 60 * 60 * 1000 * (i + 1);
                                    if (endTime > obj.endTime) {
                                        break;
                                    }
                                    sleepData.add(new SleepTreeBeanCompat(i % 2 == 0 ? 2 : 3, 1, startData + (i) * (60 * 60 * 1000), endTime));
                                    if (endTime + (60 * 60 * 1000) > endData) {
                                        sleepData.add(new SleepTreeBeanCompat(2, (endData - endTime) / (3600f * 1000), endTime, endData));
                                    }
                                }
                            } else {
                                sleepData.add(new SleepTreeBeanCompat(2, (endData - startData) / (3600f * 1000), startData, endData));
                            }
                        } else {
                            if (obj.sleepState == 0) {
                                float hour = (obj.endTime - obj.startTime) / (3600f * 1000);
                                sleepData.add(new SleepTreeBeanCompat(1, hour, obj.startTime, obj.endTime));
                            }
                        }
                    }
                }
            }
        }
        // Reached when no records remain after filtering, or after the state-2 or no-device-data
        // rebuilds; it returns the caller's list as left by those steps.
        return sleepData;
    }
}
