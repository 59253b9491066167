/*
 * Builds daily and multi-day heart-rate summaries from stored samples: resting rate, minimum,
 * maximum, average, and minutes spent in six zones scaled by 220 minus age. The single-day path
 * first reads a cached JSON result keyed by an MD5 of the day bounds and age. On a miss it loads
 * device samples (source 2) and phone samples (source 1), analyses them with analysisDayHeartRate,
 * caches the JSON, and uploads a summary when not offline. The multi-day path skips the cache,
 * analyses each date separately, and folds the per-day models with analysisMultiHeartRate. No
 * scheduler is applied here, so the blocking service queries run on the thread that subscribes or
 * emits.
 */
package com.obteto.analysis.heart;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.cache.CacheModelComponentService;
import com.obteto.core.component.model.heart.HeartRateModelComponentService;
import com.obteto.core.component.model.heart.analysis.HeartMultiModel;
import com.obteto.core.component.model.heart.analysis.HeartRateBean;
import com.obteto.core.component.model.heart.analysis.HeartSingleModel;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.model.step.StepModelComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.component.protocol.http.model.HeartRateAnalysisModel;
import com.obteto.core.util.MD5Utils;
import com.obteto.core.util.NoAnswerSingleObserver;
import com.obteto.core.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HeartAnalysisHelper {

    private static final String TAG = HeartAnalysisComponent.class.getSimpleName();

    /**
     * Serves two roles below: the largest allowed gap in seconds between consecutive samples of a
     * rest window, and the upper bound a sample value may have to enter one.
     */
    private static final int HEART_INTERVAL = 120;      //心率间隔 2 minute
    private static final int FIVE_MINUTE = 5 * 60;      //5分钟

    /**
     * Multi-day summary with no cache and no upload; flatMapSingle merges the per-day results, and
     * toList waits for every date before analysisMultiHeartRate runs once on the collected models.
     */
    public Single<? extends HeartMultiModel> reqHeartRate(final int age, Date... dates) {
        return Observable.fromArray(dates).flatMapSingle(new Function<Date, SingleSource<List<? extends HeartRateModel>>>() {
            @Override
            public SingleSource<List<? extends HeartRateModel>> apply(Date date) throws Exception {
                //手环日心率
                final Date d = (Date) date.clone();
                // The deprecated Date setters work in the local time zone, so end is 23:59:59
                // local of the given day, in epoch seconds; the clone keeps the caller's Date
                // unchanged.
                d.setSeconds(59);
                d.setMinutes(59);
                d.setHours(23);
                final long end = d.getTime() / 1000L;

                // The same clone is rewound to 00:00:00, so both bounds cover one local day with
                // start < end.
                d.setSeconds(0);
                d.setMinutes(0);
                d.setHours(0);
                final long start = d.getTime() / 1000L;

                return Single.create(new SingleOnSubscribe<List<? extends HeartRateModel>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<? extends HeartRateModel>> emitter) throws Exception {
                        // Device samples are preferred, and phone samples are read only if the
                        // device returned none; the two sources are never merged on this path.
                        List<? extends HeartRateModel> list = KernelHelper.getInstance().getHeartRateModelComponentService().reqHeartRateList(start, end, KernelHelper.getTagId(), 2);
                        if (list.size() > 0) {
                            emitter.onSuccess(list);
                        } else {
                            list = KernelHelper.getInstance().getHeartRateModelComponentService().reqHeartRateList(start, end, KernelHelper.getTagId(), 1);
                            emitter.onSuccess(list);
                        }
                    }
                });
            }
        }).map(new Function<List<? extends HeartRateModel>, HeartSingleModel>() {
            @Override
            public HeartSingleModel apply(List<? extends HeartRateModel> heartRateModelList) throws Exception {
                // Each day's list becomes one HeartSingleModel, so an empty day still yields a
                // model and keeps its slot in the collected list.
                return analysisDayHeartRate(heartRateModelList, age, KernelHelper.getTagId());
            }
        }).toList().map(new Function<List<HeartSingleModel>, HeartMultiModel>() {
            @Override
            public HeartMultiModel apply(List<HeartSingleModel> heartModelList) throws Exception {
                //解析结果
                return analysisMultiHeartRate(heartModelList);
            }
        });
    }

    /**
     * Single-day summary that returns the cached model when one exists and otherwise computes it
     * through analysisData, which also stores and uploads the result.
     */
    public Single<HeartSingleModel> reqHeartRate(final int age, final Date date) {

        final Date clone = (Date) date.clone();
        clone.setSeconds(59);
        clone.setMinutes(59);
        clone.setHours(23);
        final long end = clone.getTime() / 1000L;

        // After this step the clone holds local midnight, and analysisData later passes that time
        // to the upload as the day the summary belongs to.
        clone.setSeconds(0);
        clone.setMinutes(0);
        clone.setHours(0);
        final long start = clone.getTime() / 1000L;

        // The key combines the day bounds with age, so the same day queried with a different age
        // misses the cache and is recomputed with its own zone thresholds.
        final String md5 = MD5Utils.getMD5(start, end, age);

        return reqAnalysisCache(md5, start, end)
                .flatMap(new Function<String, SingleSource<HeartSingleModel>>() {
                    @Override
                    public SingleSource<HeartSingleModel> apply(String json) throws Exception {
                        // reqAnalysisCache never emits null, so only an empty string signals a
                        // miss here.
                        if (isCacheEmpty(json)) {
                            return analysisData(age, clone, end, start, md5);
                        } else {
                            return Single.just(new Gson().fromJson(json, HeartSingleModel.class));
                        }
                    }
                });
    }

    /**
     * Uses device samples for the statistics whenever any exist, and falls back to phone-only
     * analysis otherwise; in both cases the result is cached and then uploaded, in that order.
     */
    private Single<HeartSingleModel> analysisData(final int age, final Date clone, final long end, final long start, final String md5) {
        return KernelHelper.getInstance().getService(HeartRateModelComponentService.class).reqHeartRateByCondition(start, end, KernelHelper.getTagId(), 2)
                .map(new Function<List<? extends HeartRateModel>, HeartSingleModel>() {
                    @Override
                    public HeartSingleModel apply(List<? extends HeartRateModel> heartRateModelList) throws Exception {

                        // The phone list is fetched synchronously inside map on the emitting
                        // thread and is needed by both branches below.
                        List<? extends HeartRateModel> heartRateByPhoneList = KernelHelper.getInstance()
                                .getHeartRateModelComponentService()
                                .reqHeartRateList(start, end, KernelHelper.getTagId(), 1);


                        // Passed in empty and filled by combinedDeviceWithPhone with the phone
                        // samples as beans.
                        List<HeartRateBean> list = new ArrayList<>();
                        if (heartRateModelList.size() > 0) {
                            return combinedDeviceWithPhone(heartRateModelList, heartRateByPhoneList, list, age, start, end);
                        }
                        //解析结果
                        return analysisDayHeartRate(heartRateByPhoneList, age, KernelHelper.getTagId());
                    }
                }).map(new Function<HeartSingleModel, HeartSingleModel>() {
                    @Override
                    public HeartSingleModel apply(HeartSingleModel heartSingleModel) throws Exception {
                        //缓存分析结果
                        KernelHelper.getInstance().getService(CacheModelComponentService.class).saveAnalysisData(md5, new Gson().toJson(heartSingleModel), 30001);
                        uploadAnalysisResult(heartSingleModel, clone.getTime() / 1000);
                        return heartSingleModel;
                    }
                });
    }

    /**
     * Treats both null and an empty string as a cache miss.
     */
    private boolean isCacheEmpty(String json) {
        if (TextUtils.isEmpty(json)) return true;
        return false;
    }

    private Single<String> reqAnalysisCache(final String md5, final long start, final long end) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                String data = KernelHelper.getInstance().getService(CacheModelComponentService.class).reqAnalysisCache(md5, start, end, 30001);
                // RxJava 2 rejects null in onSuccess, so a missing cache entry is turned into an
                // empty string that the caller reads as a miss.
                if (TextUtils.isEmpty(data)) {
                    data = "";
                }
                emitter.onSuccess(data);
            }
        });
    }

    private void uploadAnalysisResult(HeartSingleModel heartSingleModel, long time) {
        HeartRateAnalysisModel heartRateAnalysisModel = new HeartRateAnalysisModel();
        heartRateAnalysisModel.setMinHeartRate(heartSingleModel.getMinHeartRate());
        heartRateAnalysisModel.setMaxHeartRate(heartSingleModel.getMaxHeartRate());
        heartRateAnalysisModel.setRestHeartRate(heartSingleModel.getRestHeartRate());
        // Zone times are kept in minutes, two per sample, so multiplying by 60 sends seconds; for
        // example, 14 minutes is sent as 840.
        heartRateAnalysisModel.setInactiveTime((int) (heartSingleModel.getRestTime() * 60));
        heartRateAnalysisModel.setWarmUpTime((int) (heartSingleModel.getWarmUpTime() * 60));
        heartRateAnalysisModel.setFatBurningTime((int) (heartSingleModel.getFatBurningTime() * 60));
        heartRateAnalysisModel.setAerobicTime((int) (heartSingleModel.getAerobicTime() * 60));
        heartRateAnalysisModel.setAnaerobicTime((int) (heartSingleModel.getAnaerobicTime() * 60));
        heartRateAnalysisModel.setExtremeTime((int) (heartSingleModel.getLimitTime() * 60));
        heartRateAnalysisModel.setInfoTime(TimeUtils.getTimeZeroOfDay(time));
        // The upload is fire-and-forget: its result is ignored, and nothing is queued while
        // offline.
        if (!KernelHelper.isOffline()) {
            KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class).insertHeartRateAnalysisData(KernelHelper.getTagId(), heartRateAnalysisModel).subscribe(new NoAnswerSingleObserver());
        }
    }

    /**
     * Makes one pass over the samples to collect min, max, and average of positive values, zone
     * minutes, and split lists by source, while a three-level window search finds the resting
     * rate; a null or empty list returns a model with empty lists and no statistics set.
     */
    @NonNull
    private HeartSingleModel analysisDayHeartRate(List<? extends HeartRateModel> heartRateModelList, int age, long userId) throws Exception {
        int phoneAddCount = 0;

        // The maximum rate used for the zones; for example, age 30 gives 190.
        int maxLimitHeartRate = 220 - age;

        // Zero means unset for min and max, which holds because only values above zero reach those
        // updates.
        int maxValue = 0;
        int minValue = 0;
        int totalValue = 0;
        int validCount = 0;

        int minRestHeartRate = Integer.MAX_VALUE;
        long restHeartRateTime = 0;
        float rest = 0;
        float warmUp = 0;
        float fatBurn = 0;
        float aerobic = 0;
        float anaerobic = 0;
        float limit = 0;

        // temp collects three consecutive samples, and restTemp collects the minima of three
        // accepted windows.
        List<HeartRateModel> temp = new ArrayList<>();
        List<HeartRateModel> restTemp = new ArrayList<>();

        HeartSingleModel heartModel = new HeartSingleModel();
        heartModel.setHeartRateList(new ArrayList<HeartRateBean>());
        heartModel.setHeartRateByPhoneList(new ArrayList<HeartRateBean>());

        if (heartRateModelList != null && heartRateModelList.size() > 0) {

            for (HeartRateModel heartRateModel : heartRateModelList) {

                if (phoneAddCount % 5 != 0 || phoneAddCount % 5 != 1) {
                    //静息心率计算
                    temp.add(heartRateModel);
                    // Windows do not overlap: a full window is either accepted, which adds its
                    // minimum to restTemp, or discarded, and temp is cleared either way.
                    if (temp.size() == 3) {
                        // minimum of three consecutive samples
                        HeartRateModel restHeartRateModel = new HeartRateModel();
                        restHeartRateModel.value = Integer.MAX_VALUE;

                        for (int i = 0; i < temp.size(); i++) {
                            // A value that is zero or less, or above 120, discards both the
                            // current window and all minima gathered so far, so a rest candidate
                            // needs an unbroken run of plausible readings.
                            if (temp.get(i).value <= 0 || temp.get(i).value > HEART_INTERVAL) {
                                temp.clear();
                                restTemp.clear();
                                break;
                            }

                            //判断连续
                            if (i == 0 && temp.get(i + 1).time - temp.get(i).time > HEART_INTERVAL) {
                                temp.clear();
                                restTemp.clear();
                                break;
                            }

                            // Together with the i == 0 check, this requires each pair of
                            // neighbouring samples to be at most 120 seconds apart; a larger gap
                            // resets both levels.
                            if (i == 1 && temp.get(i + 1).time - temp.get(i).time > HEART_INTERVAL) {
                                temp.clear();
                                restTemp.clear();
                                break;
                            }

                            // Keeps the lowest value in the window along with its time; for
                            // example, 62, 60, 65 yields 60.
                            if (restHeartRateModel.value > temp.get(i).value) {
                                restHeartRateModel.value = temp.get(i).value;
                                restHeartRateModel.time = temp.get(i).time;
                            }
                            if (i == 2) {
                                restTemp.add(restHeartRateModel);
                                temp.clear();
                            }
                        }
                    }
                    // Three window minima are averaged only if every pair differs by 80 or less;
                    // otherwise the loop breaks, and restTemp is cleared either way so the next
                    // triple starts fresh.
                    if (restTemp.size() == 3) {
                        for (int m = 0; m < restTemp.size(); m++) {
                            if (m == 0) {
                                if (Math.abs(restTemp.get(0).value - restTemp.get(1).value) > 80) {
                                    break;
                                }
                            } else if (m == 1) {
                                if (Math.abs(restTemp.get(1).value - restTemp.get(2).value) > 80) {
                                    break;
                                }
                            } else {
                                if (Math.abs(restTemp.get(2).value - restTemp.get(0).value) > 80) {
                                    break;
                                }

                                int restAverageValue = 0;
                                long restAverageTime = 0;
                                for (HeartRateModel heartRateModel1 : restTemp) {
                                    restAverageValue += heartRateModel1.value;
                                    restAverageTime += heartRateModel1.time;
                                }
                                // Integer division on value and time; for example, minima 60, 58,
                                // 64 give 182 / 3 = 60.
                                restAverageValue = restAverageValue / 3;
                                restAverageTime = restAverageTime / 3;

                                Log.i(TAG, "静息心率 = " + restAverageValue);
                                Log.i(TAG, "静息心率时间 = " + restAverageTime);

                                // Across the day, the lowest averaged triple wins, together with
                                // its mean time, which is later used for the step check.
                                if (minRestHeartRate > restAverageValue) {
                                    minRestHeartRate = restAverageValue;
                                    restHeartRateTime = restAverageTime;
                                }
                            }
                        }
                        restTemp.clear();
                    }
                }

                phoneAddCount++;

                //处理手机和设备的心率数据
                HeartRateBean heartRateBean = new HeartRateBean();
                heartRateBean.setHeartRate(heartRateModel.value);
                heartRateBean.setTime(heartRateModel.time);
                heartRateBean.setDataSource(heartRateModel.dataSource);
                heartRateBean.setDuration(heartRateModel.duration);

                // Zero or negative readings are still kept in the output lists but are left out of
                // every statistic.
                if (heartRateModel.value > 0) {
                    validCount++;

                    totalValue += heartRateModel.value;
                    if (minValue == 0 || heartRateModel.value < minValue) {
                        minValue = heartRateModel.value;
                    }

                    if (maxValue == 0 || heartRateModel.value > maxValue) {
                        maxValue = heartRateModel.value;
                    }

                    // Each positive sample adds 2 minutes to one zone. With a maximum of 190, the
                    // bounds are 95, 114, 133, 152, and 171, so 120 counts as fat burning and
                    // anything above 171 counts as limit.
                    if (heartRateModel.value <= 0.5 * maxLimitHeartRate) {
                        rest += 2;
                    } else if (heartRateModel.value > 0.5 * maxLimitHeartRate && heartRateModel.value <= 0.6 * maxLimitHeartRate) {
                        warmUp += 2;
                    } else if (heartRateModel.value > 0.6 * maxLimitHeartRate && heartRateModel.value <= 0.7 * maxLimitHeartRate) {
                        fatBurn += 2;
                    } else if (heartRateModel.value > 0.7 * maxLimitHeartRate && heartRateModel.value <= 0.8 * maxLimitHeartRate) {
                        aerobic += 2;
                    } else if (heartRateModel.value > 0.8 * maxLimitHeartRate && heartRateModel.value <= 0.9 * maxLimitHeartRate) {
                        anaerobic += 2;
                    } else {
                        limit += 2;
                    }
                }

                // Sorts the sample into the device or phone display list by its own dataSource,
                // whichever list it came from.
                if (heartRateModel.dataSource == 2){
                    //设备心率
                    heartModel.getHeartRateList().add(heartRateBean);
                }else{
                    //手机心率
                    heartModel.getHeartRateByPhoneList().add(heartRateBean);
                }
            }

            // Steps are searched within 15 minutes on either side of the chosen rest time.
            long start = restHeartRateTime - 15 * 60;
            long end = restHeartRateTime + 15 * 60;
            List<?> stepList = KernelHelper.getInstance().getService(StepModelComponentService.class).reqStepList(start, end);
            // The resting rate is reported only if a candidate was found and no step records fall
            // in that window; otherwise it is 0.
            if (stepList.size() == 0 && minRestHeartRate != Integer.MAX_VALUE && restHeartRateTime != 0) {
                heartModel.setRestHeartRate(minRestHeartRate);
            } else {
                heartModel.setRestHeartRate(0);
            }
            heartModel.setMaxHeartRate(maxValue);
            // Guards against division by zero when every value is zero or less, which gives an
            // average of 0.
            heartModel.setAverageHeartRate(totalValue / (validCount == 0 ? 1 : validCount));
            heartModel.setMinHeartRate(minValue);
            heartModel.setRestTime(rest);
            heartModel.setWarmUpTime(warmUp);
            heartModel.setFatBurningTime(fatBurn);
            heartModel.setAerobicTime(aerobic);
            heartModel.setAnaerobicTime(anaerobic);
            heartModel.setLimitTime(limit);
            // The last element of the input is taken as the latest reading, whatever its value.
            heartModel.setLastHeartRate(heartRateModelList.get(heartRateModelList.size() - 1).value);
            heartModel.setLastHeartRateTime(heartRateModelList.get(heartRateModelList.size() - 1).time);
        }
        return heartModel;
    }

    /**
     * Averages the averages, minimums, and maximums over the days whose average is above 0,
     * averages the resting rate only over those days that also have one above 0, and sums zone
     * minutes over all days; for example, averages 70, 0, 80 give 75.
     */
    @NonNull
    private HeartMultiModel analysisMultiHeartRate(List<HeartSingleModel> heartModelList) {
        int averageHeartRateCount = 0;
        int restHeartRateCount = 0;

        int maxHeartRate = 0;
        int minHeartRate = 0;
        int averageHeartRate = 0;
        int restHeartRate = 0;

        float rest = 0;
        float warmUp = 0;
        float fatBurn = 0;
        float aerobic = 0;
        float anaerobic = 0;
        float limit = 0;

        HeartMultiModel heartMultiModel = new HeartMultiModel();
        heartMultiModel.setAverageHeartRateList(new ArrayList<Integer>());
        heartMultiModel.setRestHeartRateList(new ArrayList<Integer>());
        heartMultiModel.setMaxHeartRateList(new ArrayList<Integer>());
        heartMultiModel.setMinHeartRateList(new ArrayList<Integer>());

        if (heartModelList != null && heartModelList.size() > 0) {
            heartMultiModel.setHeartSingleModelList(heartModelList);
            for (HeartSingleModel heartSingleModel : heartModelList) {
                // Every day appends to the per-day lists, zeros included, so the list positions
                // match heartModelList.
                heartMultiModel.getRestHeartRateList().add(heartSingleModel.getRestHeartRate());
                heartMultiModel.getMaxHeartRateList().add(heartSingleModel.getMaxHeartRate());
                heartMultiModel.getMinHeartRateList().add(heartSingleModel.getMinHeartRate());
                heartMultiModel.getAverageHeartRateList().add(heartSingleModel.getAverageHeartRate());
                if (heartSingleModel.getAverageHeartRate() > 0) {
                    averageHeartRateCount++;
                    averageHeartRate += heartSingleModel.getAverageHeartRate();
                    minHeartRate += heartSingleModel.getMinHeartRate();
                    maxHeartRate += heartSingleModel.getMaxHeartRate();
                    if (heartSingleModel.getRestHeartRate() > 0) {
                        restHeartRateCount++;
                        restHeartRate += heartSingleModel.getRestHeartRate();
                    }
                }
                // Zone times are summed for every day, including days skipped by the averages
                // above.
                rest += heartSingleModel.getRestTime();
                warmUp += heartSingleModel.getWarmUpTime();
                fatBurn += heartSingleModel.getFatBurningTime();
                aerobic += heartSingleModel.getAerobicTime();
                anaerobic += heartSingleModel.getAnaerobicTime();
                limit += heartSingleModel.getLimitTime();
            }

            heartMultiModel.setAverageHeartRate(averageHeartRateCount == 0 ? 0 : averageHeartRate / averageHeartRateCount);
            heartMultiModel.setRestHeartRate(restHeartRateCount == 0 ? 0 : restHeartRate / restHeartRateCount);
            heartMultiModel.setMaxHeartRate(averageHeartRateCount == 0 ? 0 : maxHeartRate / averageHeartRateCount);
            heartMultiModel.setMinHeartRate(averageHeartRateCount == 0 ? 0 : minHeartRate / averageHeartRateCount);

            heartMultiModel.setRestTotalTime(rest);
            heartMultiModel.setWarmUpTotalTime(warmUp);
            heartMultiModel.setFatBurningTotalTime(fatBurn);
            heartMultiModel.setAerobicTotalTime(aerobic);
            heartMultiModel.setAnaerobicTotalTime(anaerobic);
            heartMultiModel.setLimitTotalTime(limit);

        }
        return heartMultiModel;
    }

    /**
     * Statistics come only from the device list; phone samples just replace the phone display
     * list, and the latest reading is whichever is later between the newest device record and the
     * last phone bean.
     */
    @NonNull
    private HeartSingleModel combinedDeviceWithPhone(List<? extends HeartRateModel> heartRateModelList,
                                                     List<? extends HeartRateModel> heartRateByPhoneList,
                                                     List<HeartRateBean> list, int age, long start, long end) throws Exception {
        HeartSingleModel heartSingleModel = analysisDayHeartRate(heartRateModelList, age, KernelHelper.getTagId());

        // The phone samples become beans that replace the list built by analysisDayHeartRate.
        if (heartRateByPhoneList != null && heartRateByPhoneList.size() > 0) {
            for (HeartRateModel heartRateModelByPhone : heartRateByPhoneList) {
                list.add(new HeartRateBean(heartRateModelByPhone.time, heartRateModelByPhone.value, heartRateModelByPhone.duration, heartRateModelByPhone.dataSource));
            }
        }
        heartSingleModel.setHeartRateByPhoneList(list);
        // A separate query for the newest device sample in the day overrides the last element
        // taken during analysis; if it returns null, that value stays.
        HeartRateModel heartRateModel = KernelHelper.getInstance().getHeartRateModelComponentService().reqLatestHeartRate(start, end, KernelHelper.getTagId(), 2);
        if (heartRateModel != null) {
            heartSingleModel.setLastHeartRate(heartRateModel.value);
            heartSingleModel.setLastHeartRateTime(heartRateModel.time);
        }
        // The last phone bean takes over only if its time is strictly later than the current last
        // time.
        if (list.size() > 0) {
            HeartRateBean heartRateBean = list.get(list.size() - 1);
            if (heartRateBean.getTime() > heartSingleModel.getLastHeartRateTime()) {
                heartSingleModel.setLastHeartRate(heartRateBean.getHeartRate());
                heartSingleModel.setLastHeartRateTime(heartRateBean.getTime());
            }
        }
        return heartSingleModel;
    }
}
