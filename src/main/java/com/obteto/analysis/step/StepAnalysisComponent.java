/*
 * Step-analysis component entry point for the kernel: it forwards data-management calls (user ID
 * moves, step sums, inserts) to the StepModelComponentService obtained from KernelHelper, and
 * turns analysis requests into RxJava Singles of JSON strings. A single-day request goes through
 * StepAnalysisHelper, which is created in onInstall, so onInstall must run before that overload is
 * used. A multi-day request reads each day's stored steps, groups them by day start, and hands the
 * map to a new StepDataComponent whose callback result is serialised with Gson.
 */
package com.obteto.analysis.step;

import android.content.Context;

import com.google.gson.Gson;
import com.obteto.analysis.step.model.SportModel;
import com.obteto.analysis.sleep.utils.SportTimeUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.step.BaseStepAnalysisComponent;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 组件入口
 */
public class StepAnalysisComponent extends BaseStepAnalysisComponent {

    private Context mContext;
    private StepAnalysisHelper mStepAnalysisHelper;



    @Override
    public void onInstall(Context context) {
        this.mContext = context;
        // StepAnalysisHelper has no fields, so this one instance serves every single-day request.
        mStepAnalysisHelper = new StepAnalysisHelper();
    }

    @Override
    public void onUninstall(Context context) {
        // Only the context is cleared; the helper reference is kept.
        mContext = null;

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public long moveData(long fromUid, long toUid) {
        // Returns the service's count as a long; changeDataUserId below calls the same service
        // method but narrows the result to int.
        return KernelHelper.getInstance().getService(StepModelComponentService.class).changeDataUserId(fromUid, toUid);
    }

    public Single<String> analysisStepDetailsMoreData(Map<Long, List<? extends StepEntity>> dataList,
                                                      Double height, Double weight, int goal, Date... date) {
        // Single.create is lazy: the StepDataComponent is built and calData runs only when someone
        // subscribes, once per subscription, on the subscribing thread.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                final StepDataComponent stepDataComponent = new StepDataComponent();
                stepDataComponent.setSportResultObserve(new SportResultObserve() {
                    @Override
                    public void onSuccess(SportModel out) {
                        // The disposal check drops a result that arrives after the subscriber has
                        // cancelled instead of emitting into a disposed emitter.
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(new Gson().toJson(out));
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable(err));
                        }
                    }
                });
                // calData calls the observer synchronously before returning; a null or empty map
                // yields an empty SportModel serialised to JSON.
                stepDataComponent.calData(dataList,height,weight,goal, date);
            }
        });
    }

    @Override
    public Single<String> reqStepData(long uid, Date date, Double height, Double weight, int goal) {
        // The uid is not passed on, so the result depends only on date, height, weight and goal;
        // the varargs overload below works the same way.
        return reqStepData(date, height, weight, goal);
    }

    @Override
    public Single<String> reqStepData(Date date, Double height, Double weight, int goal) {
        return mStepAnalysisHelper.reqAnalysisData(date, height, weight, goal);
    }

    @Override
    public Single<String> reqStepData(long uid, Double height, Double weight, int goal, Date... date) {
        return reqStepData(height, weight, goal, date);
    }

    /**
     * @param height
     * @param weight
     * @param goal
     * @param date
     * @return 多个日期的步数分析结果
     *
     * 按日期读取本地步数数据,再进行数据分析
     *
     */
    @Override
    public Single<String> reqStepData(final Double height, final Double weight, final int goal, final Date... date) {
        // Example: two dates produce a two-entry LinkedHashMap keyed by each day's getStepFromTime
        // value, in the order the dates were given; a repeated date collapses into one entry.
        return Single.just(date)
                .map(new Function<Date[], Map<Long, List<? extends StepEntity>>>() {
                    @Override
                    public Map<Long, List<? extends StepEntity>> apply(Date[] dates) throws Exception {
                        Map<Long, List<? extends StepEntity>> map = new LinkedHashMap<>();
                        for (Date d:dates) {
                            long to = SportTimeUtils.getStepToTime(d);
                            long from = SportTimeUtils.getStepFromTime(d);
                            // Each day's list is read synchronously inside map, so the reads
                            // happen on whatever thread subscribes.
                            map.put(from,KernelHelper.getInstance().getService(StepModelComponentService.class).reqStepList(from,to));
                        }
                        return map;
                    }
                })
                .flatMap(new Function<Map<Long, List<? extends StepEntity>>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Map<Long, List<? extends StepEntity>> dataList) throws Exception {
                        // The original date array, not the map keys, is passed on;
                        // StepDataComponent uses it to decide which days count as past days and
                        // which one is today.
                        return analysisStepDetailsMoreData(dataList,height, weight, goal, date);
                    }
                });
    }

    @Override
    public int changeDataUserId(long oldUid, long newUid) {
        // The long count from the service is cast to int, so a value beyond int range wraps.
        return (int) KernelHelper.getInstance().getService(StepModelComponentService.class).changeDataUserId(oldUid, newUid);
    }

    @Override
    public int getSumStepByTime(long startTime, long endTime, long uid) {
        return KernelHelper.getInstance().getService(StepModelComponentService.class).getSumStepByTime(startTime, endTime, uid);
    }

    @Override
    public int getSumStepByTime(long startTime, long endTime) {
        return KernelHelper.getInstance().getService(StepModelComponentService.class).getSumStepByTime(startTime,endTime);
    }

    @Override
    public void insertStepData(StepEntity... data) {
        // The varargs array is wrapped with Arrays.asList, a fixed-size list view over it, before
        // being handed to the service.
        KernelHelper.getInstance().getService(StepModelComponentService.class).insertStepData(Arrays.asList(data));
    }
}
