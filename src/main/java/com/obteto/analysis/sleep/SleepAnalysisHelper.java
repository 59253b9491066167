/*
 * Turns one sleep window of motion records into a day-level sleep summary and its JSON.
 * reqSleepData derives the window and a cache key from the date. analysisSleepData then loads
 * motion entries, runs them through SleepDataComponent, calibrates the segments against recorded
 * sleep entries, totals them in statisticalSleep and caches the JSON under that key. Before the
 * component runs, the user's entered sleep for the month is fetched once over HTTP and saved, with
 * a month tag in the cache marking it done. Loading, network and algorithm work all happen inside
 * subscription, on whatever thread subscribes.
 */
package com.obteto.analysis.sleep;

import com.google.gson.Gson;
import com.obteto.analysis.sleep.model.InputSleepModel;
import com.obteto.analysis.sleep.model.ResultInputSleepModel;
import com.obteto.analysis.sleep.model.SleepDayModel;
import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;
import com.obteto.analysis.sleep.model.WatchBeanCompat;
import com.obteto.analysis.sleep.utils.DataCompatUtil;
import com.obteto.analysis.sleep.utils.SportTimeUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.sleep.SleepAnalysisComponentService;
import com.obteto.core.component.model.cache.CacheModelComponentService;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.motion.MotionSizeModelComponentService;
import com.obteto.core.component.model.sleep.SleepDataEntity;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.component.protocol.http.model.SleepAnalysisModel;
import com.obteto.core.util.MD5Utils;
import com.obteto.core.util.NoAnswerSingleObserver;
import com.obteto.core.util.TimeUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 睡眠模块数据处理帮助类
 */
public class SleepAnalysisHelper {

    /**
     * One hour in milliseconds (3,600,000). Segment lengths in hours are millisecond spans divided
     * by it, e.g. 5,400,000 ms gives 1.5.
     */
    private static final int ONE_HOUR = 60 * 60 * 1000;

    /**
     * 请求睡眠数据,创建Observable
     *
     * @param date 当前请求数据时间
     * @return Single<String> 睡眠数据的 JSON
     */
    public Single<String> reqSleepData(final Date date) {
        // The window bounds go to the motion query and also form the cache key, together with the
        // date in whole seconds. clearSleepCache must derive the key the same way to reach the
        // same entry.
        long endTime = SportTimeUtils.getSleepToTime(date);
        long startTime = SportTimeUtils.getSleepFromTime(date);
        final String md5 = MD5Utils.getMD5(date.getTime() / 1000, startTime, endTime);
        // Nothing runs until subscription, when the flatMap builds the analysis chain; it ignores
        // its own argument and uses the captured key. Each subscription recomputes and overwrites
        // the cache entry, and no cached value is read here.
        return Single.just(md5)
                .flatMap(new Function<String, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(String s) throws Exception {
                        return analysisSleepData(md5, date, endTime, startTime);
                    }
                });
    }

    /**
     * 清除当天睡眠缓存
     *
     * @param date 日期
     */
    public static void clearSleepCache(Date date) {
        // Same derivation as reqSleepData, so the key matches the entry that analysisSleepData
        // writes.
        long endTime = SportTimeUtils.getSleepToTime(date);
        long startTime = SportTimeUtils.getSleepFromTime(date);
        String md5 = MD5Utils.getMD5(date.getTime() / 1000, startTime, endTime);
        // Clears the entry by saving an empty string under that key, with the same type 10003 used
        // when the analysis is stored.
        KernelHelper.getInstance().getService(CacheModelComponentService.class).saveAnalysisData(md5, "", 10003);
    }

    /**
     * 去算法库分析当天的睡眠数据，再保存在缓存中
     *
     * @param md5data MD5 数据
     * @param date    当天日期
     * @param endTime 结束时间
     * @param startTime 开始时间
     * @return 睡眠数据的 JSON
     */
    private Single<String> analysisSleepData(final String md5data, final Date date, final long endTime, final long startTime) {
        //查找当天的运动数据
        return Single.just(date).map(new Function<Date, List<? extends MotionSizeEntity>>() {
            @Override
            public List<? extends MotionSizeEntity> apply(Date date) throws Exception {
                // Runs synchronously on the subscribing thread and returns the motion entries
                // between startTime and endTime.
                return KernelHelper.getInstance().getService(MotionSizeModelComponentService.class).reqMotionSizeList(startTime, endTime);
            }
        }).flatMap(new Function<List<? extends MotionSizeEntity>, SingleSource<SleepDayModel>>() {
            @Override
            public SingleSource<SleepDayModel> apply(List<? extends MotionSizeEntity> dataBeen) throws Exception {
                // Delegates to the public overload, which adds the monthly input fetch,
                // calibration and statistics.
                return analysisSleepData(dataBeen, date);
            }
        }).map(new Function<SleepDayModel, String>() {
            @Override
            public String apply(SleepDayModel sleepDayModel) throws Exception {
                // The whole SleepDayModel is serialised, segments and input data included. The
                // same string is cached and emitted, so readers of the cache get exactly the
                // emitted JSON.
                String content = new Gson().toJson(sleepDayModel);
                KernelHelper.getInstance().getService(CacheModelComponentService.class).saveAnalysisData(md5data,content,10003);
                return content;
            }
        });
    }

    /**
     * 从算法库中请求分析出来出来详细睡眠数据，
     *
     * @param watchBeen  参与分析的数据
     * @param date 分析的数据对应的时间
     * @return Single<String> 详细睡眠数据的 JSON
     */
    public Single<String> analysisSleepDetailsData(final List<? extends MotionSizeEntity> watchBeen, final Date date) {
        // Emits the raw component output as JSON, with no calibration, statistics, caching or
        // upload. A null result becomes an empty list, serialised as "[]".
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) throws Exception {
                // Each subscription gets its own component and listener.
                SleepDataComponent component = new SleepDataComponent();
                List<WatchBeanCompat> list = DataCompatUtil.adapterWatchBeanCompat2(watchBeen);
                //去算法库里面请求数据
                component.setResultListener(new ResultObserve() {
                    @Override
                    public void onInterrupt() {
                        e.onError(new Throwable("Fail Throwable"));
                    }

                    @Override
                    public void onSuccessful(List<SleepTreeBeanCompat> list) {
                        if (null == list) {
                            list = new ArrayList<>();
                        }
                        String content = new Gson().toJson(list);
                        e.onSuccess(content);
                    }
                });
                component.updateData(list, date);
            }
        });
    }

    /**
     * 从算法库中请求分析出来出来详细睡眠数据，
     *
     * @param watchBeen  参与分析的数据
     * @param date 分析的数据对应的时间
     * @return Single<SleepDayModel>
     */
    public Single<SleepDayModel> analysisSleepData(final List<? extends MotionSizeEntity> watchBeen, final Date date) {
        // Same component flow as analysisSleepDetailsData, but the success path calibrates the
        // segments and returns statistics instead of JSON.
        return Single.create(new SingleOnSubscribe<SleepDayModel>() {
            @Override
            public void subscribe(final SingleEmitter<SleepDayModel> e) throws Exception {
                SleepDataComponent component = new SleepDataComponent();
                List<WatchBeanCompat> list = DataCompatUtil.adapterWatchBeanCompat2(watchBeen);
                // The month tag (type 10086), keyed by user and by the month start computed from
                // the date in seconds, decides whether this month's entered sleep has already been
                // fetched.
                if (!KernelHelper.getInstance().getService(CacheModelComponentService.class).isExistMonthTag(KernelHelper.getTagId(), TimeUtils.getMonthZeroTime(date.getTime() / 1000),10086)) {
                    // Synchronous HTTP call inside subscribe, parsed with Gson. A null model or
                    // null list skips saving and leaves the tag unset, so the next call fetches
                    // again.
                    String jsonString = KernelHelper.getInstance().getService(HttpProtocolComponentService.class).reqSleepInputData(TimeUtils.getMonthZeroTime(date.getTime() / 1000));
                    ResultInputSleepModel resultInputSleepModel = new Gson().fromJson(jsonString, ResultInputSleepModel.class);
                    if (resultInputSleepModel != null && resultInputSleepModel.getSleepSelfInfoBos() != null) {
                        List<SleepDataEntity> sleepDataEntity = new ArrayList<>();
                        for (InputSleepModel inputSleepModel : resultInputSleepModel.getSleepSelfInfoBos()) {
                            SleepDataEntity sleepDataEntitys = new SleepDataEntity();
                            // Bed and wake times arrive in seconds and are stored in milliseconds.
                            // The long literal makes the multiplication happen in long arithmetic.
                            sleepDataEntitys.startTime = inputSleepModel.getBedTime() * 1000L;
                            sleepDataEntitys.endTime = inputSleepModel.getWakeTime() * 1000L;
                            // Every imported record is marked with dataSource 1 and sleepState 1,
                            // plus the device serial number and the current user.
                            sleepDataEntitys.dataSource = 1;
                            sleepDataEntitys.sleepState = 1;
                            sleepDataEntitys.sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
                            sleepDataEntitys.userId = KernelHelper.getTagId();
                            sleepDataEntity.add(sleepDataEntitys);
                        }
                        // Records are saved before the tag is written. If saving throws, the
                        // Single fails, the month stays unmarked and it is fetched again later.
                        KernelHelper.getInstance().getService(SleepAnalysisComponentService.class).saveInputSleepData(sleepDataEntity);
                        KernelHelper.getInstance().getService(CacheModelComponentService.class).uploadMonthTag(TimeUtils.getMonthZeroTime(date.getTime() / 1000), 10086);
                    }


                }

                //去算法库里面请求数据
                component.setResultListener(new ResultObserve() {
                    @Override
                    public void onInterrupt() {
                        e.onError(new Throwable("Fail Throwable"));
                    }

                    @Override
                    public void onSuccessful(List<SleepTreeBeanCompat> list) {
                        if (null == list) {
                            list = new ArrayList<>();
                        }
                        // Calibration may replace the component's segments with ones built from
                        // recorded sleep entries before they are totalled.
                        list = SleepCalibrationHelper.calibrationSleepData(list, date);
                        // statisticalSleep runs inside the callback, so its database read and
                        // upload happen on the thread that delivers the result.
                        e.onSuccess(statisticalSleep(list, date));
                    }
                });
                component.updateData(list, date);
            }
        });
    }

    /**
     * 统计睡眠数据（加上输入的睡眠数据），并上传统计结果
     *
     * @param sleepTreeBeen   分析出来的睡眠数据
     * @param date 统计的日期
     * @return 统计后的睡眠数据
     */
    public SleepDayModel statisticalSleep(List<SleepTreeBeanCompat> sleepTreeBeen, Date date) {
        // Totals hours by segment value. Value 55 counts as shallow time, 70 as deep time, and
        // both also add to the total. Each value-40 segment adds one wake. Other values only
        // affect bed and wake time.
        SleepDayModel sleepDayModel = new SleepDayModel();
        sleepDayModel.setData(sleepTreeBeen);

        double allSleepTime = 0;
        double shallowTime = 0;//浅睡时间
        double deepTime = 0;  //深睡时间
        //统计算法计算的数据
        for (int i = 0; i < sleepTreeBeen.size(); i++) {
            SleepTreeBeanCompat item = sleepTreeBeen.get(i);
            // Bed time is taken from the first segment and wake time from the last. With a single
            // segment, both come from that segment.
            if (item.getmValue() == 40) {
                //清醒的次数
                sleepDayModel.setWakeNumber(sleepDayModel.getWakeNumber() + 1);

            } else if (item.getmValue() == 55) {
                shallowTime += item.getHour();
                allSleepTime += item.getHour();
            } else if (item.getmValue() == 70) {
                deepTime += item.getHour();
                allSleepTime += item.getHour();
            }
            if (i == 0) {
                sleepDayModel.setBedTime(item.getStartDate());
            }
            if (i == sleepTreeBeen.size() - 1) {
                sleepDayModel.setWakeTime(item.getEndDate());
            }
        }
        // Loads the recorded sleep entries for the day, passing the extra argument 1. Each entry
        // becomes a segment from its start and end times and is kept on the model as input data.
        List<SleepDataEntity> sleepDataEntitys = KernelHelper.getInstance().getSleepAnalysisComponentService().reqSleepDataEntityList(date, KernelHelper.getTagId(), 1);
        List<SleepTreeBeanCompat> sleepTreeBeanCompats = new ArrayList<>();
        for (SleepDataEntity sleepDataLine : sleepDataEntitys) {
            SleepTreeBeanCompat item = new SleepTreeBeanCompat(sleepDataLine.startTime, sleepDataLine.endTime);
            sleepTreeBeanCompats.add(item);
        }
        sleepDayModel.setInputSleepData(sleepTreeBeanCompats);
        //加上输入数据的
        for (int i = 0; i < sleepTreeBeanCompats.size(); i++) {
            // Entered sleep adds to the total only, never to shallow or deep time.
            allSleepTime += sleepTreeBeanCompats.get(i).getHour();
            // Only the first entry's start is compared with bed time and only the last entry's end
            // with wake time. For example, a computed bed time of 23:30 and a first input start of
            // 22:45 give a bed time of 22:45.
            if (i == 0 && sleepDayModel.getBedTime() > sleepTreeBeanCompats.get(i).getStartDate()) {
                sleepDayModel.setBedTime(sleepTreeBeanCompats.get(i).getStartDate());
            }
            if (i == sleepTreeBeanCompats.size() - 1 && sleepDayModel.getWakeTime() < sleepTreeBeanCompats.get(i).getEndDate()) {
                sleepDayModel.setWakeTime(sleepTreeBeanCompats.get(i).getEndDate());
            }
        }

        // Hours become whole minutes by truncation, e.g. 7.52 h is 451.2 minutes and is stored as
        // 451.
        sleepDayModel.setTotalTime((long) (allSleepTime * 60));
        sleepDayModel.setShallowTime((long) (shallowTime * 60));
        sleepDayModel.setDeepTime((long) (deepTime * 60));
        // The upload model carries bed and wake time, wake count, shallow and deep time, and the
        // day start computed from the date in seconds.
        SleepAnalysisModel sleepAnalysisModel = new SleepAnalysisModel();

        sleepAnalysisModel.setBedTime(sleepDayModel.getBedTime());
        sleepAnalysisModel.setDeepTime(sleepDayModel.getDeepTime());
        sleepAnalysisModel.setWakeNumber(sleepDayModel.getWakeNumber());
        sleepAnalysisModel.setWakeTime(sleepDayModel.getWakeTime());
        sleepAnalysisModel.setInfoTime(TimeUtils.getTimeZeroOfDay(date.getTime() / 1000));
        sleepAnalysisModel.setShallowTime(sleepDayModel.getShallowTime());
        // Fire-and-forget: NoAnswerSingleObserver takes the response, and the model is returned
        // whether or not the request succeeds or is sent at all.
        if (!KernelHelper.isOffline()) {
            KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class).insertSleepAnalysisData(KernelHelper.getTagId(), sleepAnalysisModel).subscribe(new NoAnswerSingleObserver());
        }

        return sleepDayModel;
    }


    /**
     * Like SleepCalibrationHelper.calibrationSleepData, this drops wake entries of at least 30
     * minutes and checks for deep sleep. Unlike it, this works on a copy of the entries and edits
     * the passed segment list. When the recorded and computed ranges overlap, it trims computed
     * segments instead of replacing them.
     */
    private List<SleepTreeBeanCompat> onCalibrationSleepData(List<SleepTreeBeanCompat> sleepTreeBeen, Date date) {
        List<SleepDataEntity> sleepDataEntitys = KernelHelper.getInstance().getSleepAnalysisComponentService().reqSleepDataEntityList(date, KernelHelper.getTagId());
        // Removals go to the copy, so the loop keeps reading the original list unchanged.
        List<SleepDataEntity> cloneSleepDataEntity = new ArrayList<>(sleepDataEntitys);
        boolean isHaveDeepSleep = false;
        for(int i  = 0 ;i<sleepDataEntitys.size();i++){
            if(sleepDataEntitys.get(i).sleepState == 0){
                // 1,800,000 ms is 30 minutes; shorter wake entries stay.
                if((sleepDataEntitys.get(i).endTime - sleepDataEntitys.get(i).startTime)>=1800000L){
                    cloneSleepDataEntity.remove(i);
                }
            }else if (isHaveDeepSleep==false&&sleepDataEntitys.get(i).sleepState == 2){
                isHaveDeepSleep = true;
            }
        }

        //判断是否有深度睡眠
        if (isHaveDeepSleep) {
            // With deep sleep recorded, the computed segments are discarded. Each kept entry maps
            // state 0 to 1, 1 to 2 and 2 to 3, with its length in hours.
            sleepTreeBeen.clear();
            for (SleepDataEntity deepSleepDataEntity : cloneSleepDataEntity) {
                int value = 0;
                switch (deepSleepDataEntity.sleepState) {
                    case 0:
                        value = 1;
                        break;
                    case 1:
                        value = 2;
                        break;
                    case 2:
                        value = 3;
                        break;
                }
                float hour = (float) (deepSleepDataEntity.endTime - deepSleepDataEntity.startTime) / (ONE_HOUR);
                SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(value,hour,deepSleepDataEntity.startTime,deepSleepDataEntity.endTime);
                sleepTreeBeen.add(sleepTreeBeanCompat);
            }
        } else {
            // Without deep sleep and with no kept entries, the computed segments are returned as
            // they are.
            if (cloneSleepDataEntity.size() > 0) {
                if (sleepTreeBeen.size() != 0) {
                    // The recorded range runs from the first kept entry's start to the last one's
                    // end. The computed range runs from the first segment's start to the last
                    // segment's end.
                    long inputStartTime = cloneSleepDataEntity.get(0).startTime;
                    long inputEndTime = cloneSleepDataEntity.get(cloneSleepDataEntity.size() - 1).endTime;
                    long calculateStartDate = sleepTreeBeen.get(0).getStartDate();
                    long calculateEndDate = sleepTreeBeen.get(sleepTreeBeen.size() - 1).getEndDate();
                    //判断输入的数据时间，在计算的数据时间范围内
                    if ((inputEndTime <= calculateEndDate && inputEndTime > calculateStartDate) || (calculateEndDate <= inputEndTime && calculateEndDate > inputStartTime)) {
                        // Reached when the recorded end falls inside the computed range or the
                        // computed end inside the recorded range; computed 0–8 h and recorded 1–9
                        // h overlap through the second test. The sentinels mean "not found"; the
                        // loop stops once both the segment holding the recorded start and the one
                        // holding the recorded end are known. Missing indexes fall back to 0 and
                        // the list size.
                        int startIndex = Integer.MIN_VALUE;
                        int endIndex = Integer.MAX_VALUE;
                        int loopIndex = 0;
                        for (SleepTreeBeanCompat sleepTreeBeanCompat : sleepTreeBeen) {
                            if (inputStartTime >= sleepTreeBeanCompat.getStartDate() && inputStartTime <= sleepTreeBeanCompat.getEndDate()) {
                                startIndex = loopIndex;
                            }
                            if (inputEndTime >= sleepTreeBeanCompat.getStartDate() && inputEndTime <= sleepTreeBeanCompat.getEndDate()) {
                                endIndex = loopIndex;
                            }
                            if (startIndex != Integer.MIN_VALUE && endIndex != Integer.MAX_VALUE) {
                                break;
                            } else {
                                loopIndex++;
                            }
                        }
                        startIndex = startIndex != Integer.MIN_VALUE ? startIndex : 0;
                        endIndex = endIndex != Integer.MAX_VALUE ? endIndex : sleepTreeBeen.size();
                        // subList is a view, so the edits below change segment objects inside
                        // sleepTreeBeen, and only this range is returned.
                        List<SleepTreeBeanCompat> copySleepTreeBeen = sleepTreeBeen.subList(startIndex, endIndex);
                        if (copySleepTreeBeen.size() > 0) {
                            // The first segment is moved to start at the recorded start and the
                            // last to end at the recorded end. Both get their hours recomputed and
                            // mode set to 2.
                            copySleepTreeBeen.get(0).setStartDate(inputStartTime);
                            copySleepTreeBeen.get(0).setHour((float) (copySleepTreeBeen.get(0).getEndDate() - inputStartTime) / ONE_HOUR);
                            copySleepTreeBeen.get(0).setMode(2);
                            copySleepTreeBeen.get(copySleepTreeBeen.size() - 1).setEndDate(inputEndTime);
                            copySleepTreeBeen.get(copySleepTreeBeen.size() - 1).setHour((float) (inputEndTime - copySleepTreeBeen.get(copySleepTreeBeen.size() - 1).getStartDate()) / ONE_HOUR);
                            copySleepTreeBeen.get(copySleepTreeBeen.size() - 1).setMode(2);
                        }

                        return copySleepTreeBeen;
                    } else {
                        // No overlap: the computed segments are replaced by segments generated
                        // from the entries.
                        sleepTreeBeen.clear();
                        for (SleepDataEntity sleepDataCheckedLine : cloneSleepDataEntity) {
                            int value = 0;
                            // State 0 becomes a value-1 segment, state 3 produces nothing, and
                            // every other state becomes sleep segments.
                            if (sleepDataCheckedLine.sleepState == 0 || 3 == sleepDataCheckedLine.sleepState) {
                                if (sleepDataCheckedLine.sleepState == 0) {
                                    SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(1, (float) (sleepDataCheckedLine.endTime - sleepDataCheckedLine.startTime) / (ONE_HOUR), sleepDataCheckedLine.startTime, sleepDataCheckedLine.endTime);
                                    sleepTreeBeen.add(sleepTreeBeanCompat);
                                }
                                continue;
                            } else {
                                long startTime = sleepDataCheckedLine.startTime;
                                long endTime = sleepDataCheckedLine.endTime;
                                // Spans over an hour are cut into whole hours alternating values 2
                                // and 3, with the remainder as value 2; e.g. 2.5 h gives 2, 3,
                                // then a 0.5 h segment with value 2. A span of exactly one hour
                                // stays a single value-2 segment.
                                if ((sleepDataCheckedLine.endTime - sleepDataCheckedLine.startTime) > ONE_HOUR) {  //超过一小时，按小时交替拆分成浅睡和深睡
                                    for (int i = 0; (startTime + (ONE_HOUR) * (i + 1)) <= sleepDataCheckedLine.endTime; i++) {
                                        if (i % 2 == 0) {
                                            value = 2;
                                        } else {
                                            value = 3;
                                        }
                                        SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(value, 1, (startTime + (ONE_HOUR) * i), (startTime + (ONE_HOUR) * (i + 1)));
                                        sleepTreeBeen.add(sleepTreeBeanCompat);
                                        //剩余不足一小时的部分
                                        if ((startTime + (ONE_HOUR) * (i + 1)) + (ONE_HOUR) > endTime) {
                                            SleepTreeBeanCompat sleepTreeBeanCompat1 = new SleepTreeBeanCompat(2, (float) (endTime - (startTime + (ONE_HOUR) * (i + 1))) / ONE_HOUR, (startTime + (ONE_HOUR) * (i + 1)), endTime);
                                            sleepTreeBeen.add(sleepTreeBeanCompat1);
                                        }
                                    }
                                } else {
                                    SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(2, (float) (endTime - startTime) / (ONE_HOUR), startTime, endTime);
                                    sleepTreeBeen.add(sleepTreeBeanCompat);
                                }
                            }
                        }
                    }
                } else {
                    // No computed segments: generated segments are appended to the empty list,
                    // using the same rules as the branch above.
                    for (SleepDataEntity sleepDataCheckedLine : cloneSleepDataEntity) {
                        int value = 0;
                        if (sleepDataCheckedLine.sleepState== 0 || 3 ==  sleepDataCheckedLine.sleepState) {
                            if (sleepDataCheckedLine.sleepState == 0) {
                                SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(1, (float) (sleepDataCheckedLine.endTime - sleepDataCheckedLine.startTime) / (ONE_HOUR), sleepDataCheckedLine.startTime, sleepDataCheckedLine.endTime);
                                sleepTreeBeen.add(sleepTreeBeanCompat);
                            }
                            continue;
                        }
                        long startTime = sleepDataCheckedLine.startTime;
                        long endTime = sleepDataCheckedLine.endTime;
                        if ((sleepDataCheckedLine.endTime - sleepDataCheckedLine.startTime) > ONE_HOUR) {  //超过一小时，按小时交替拆分成浅睡和深睡
                            for (int i = 0; (startTime + (ONE_HOUR) * (i + 1)) <= sleepDataCheckedLine.endTime; i++) {
                                if (i % 2 == 0) {
                                    value = 2;
                                } else {
                                    value = 3;
                                }
                                SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(value, 1, (startTime + (ONE_HOUR) * i), (startTime + (ONE_HOUR) * (i + 1)));
                                sleepTreeBeen.add(sleepTreeBeanCompat);
                                //剩余不足一小时的部分
                                if ((startTime + (ONE_HOUR) * (i + 1)) + (ONE_HOUR) > endTime) {
                                    SleepTreeBeanCompat sleepTreeBeanCompat1 = new SleepTreeBeanCompat(2, (float) (endTime - (startTime + (ONE_HOUR) * (i + 1))) / (ONE_HOUR), (startTime + (ONE_HOUR) * (i + 1)), endTime);
                                    sleepTreeBeen.add(sleepTreeBeanCompat1);
                                }
                            }
                        } else {
                            SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(2, (float) (endTime - startTime) / (ONE_HOUR), startTime, endTime);
                            sleepTreeBeen.add(sleepTreeBeanCompat);
                        }
                    }
                }
            }
        }
        return sleepTreeBeen;
    }
}
