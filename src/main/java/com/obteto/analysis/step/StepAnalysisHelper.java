/*
 * Produces one day's step analysis as a JSON string, preferring a cached result. reqAnalysisData
 * builds a key from the date's seconds, height, weight and goal and asks the cache service for it;
 * only when the answer is empty does it read that day's step entries, run them through
 * StepDataComponent, upload a summary when the kernel is online, cache the JSON under the same key
 * and return it. Each stage is a lazily built RxJava Single, so nothing runs until subscription.
 */
package com.obteto.analysis.step;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obteto.analysis.step.model.SportModel;
import com.obteto.analysis.sleep.utils.SportTimeUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.cache.CacheModelComponentService;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.util.MD5Utils;
import com.obteto.core.util.NoAnswerSingleObserver;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

public class StepAnalysisHelper{



    /**
     * @return 单日步数分析结果
     * 1.先从缓存读取
     * 2.缓存为空时分析本地步数数据并缓存结果
     *
     */

    public Single<String> reqAnalysisData(final Date date, final Double height, final Double weight, final int goal) {
        // Any change in the date's second, height, weight or goal gives a different key, so a
        // cached result is reused only for exactly the same inputs.
        final String isDateKey = MD5Utils.getMD5(date.getTime() / 1000, height, weight, goal);
        return reqAnalysisCache(date, height, weight, goal, isDateKey)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // A cached string short-circuits the chain; otherwise the full analysis
                        // runs and refills the cache.
                        return isCacheEmpty(s)?
                                analysisData(date, height, weight, goal, isDateKey):
                                Single.just(s);
                    }
                });
    }

    /**
     * 这里提出来是因为 方便如果遇到数据为空写法不同可以更换 不用去修改整个逻辑链路
     * @param s
     * @return
     */
    private boolean isCacheEmpty(String s) {
        // Treats both null and a zero-length string as empty.
        return TextUtils.isEmpty(s);
    }


    // 分析本地步数数据,在线时上传结果,并缓存
    private Single<String> analysisData(final Date date, final Double height, final Double weight, final int goal, final String isDateKey) {
        return Single.just(date)
                    .map(new Function<Date, List<? extends StepEntity>>() {
                        @Override
                        public List<? extends StepEntity> apply(Date date) throws Exception {
                            // The same SportTimeUtils bounds scope the cache lookup in
                            // reqAnalysisCache, so the analysed window matches the cached one.
                            long to = SportTimeUtils.getStepToTime(date);
                            long from = SportTimeUtils.getStepFromTime(date);
                            List<? extends StepEntity> list = KernelHelper.getInstance().getService(StepModelComponentService.class).reqStepList(from, to);
                            return list;
                        }
                    })
                    .flatMap(new Function<List<? extends StepEntity>, SingleSource<SportModel>>() {
                        @Override
                        public SingleSource<SportModel> apply(List<? extends StepEntity> stepEntities) throws Exception {
                            // The outer date is passed so StepDataComponent can tell whether the
                            // day is today and compute rest time accordingly.
                            return analysisStepDetailsData(stepEntities,date, height, weight,goal);
                        }
                    })
                    .map(new Function<SportModel, String>() {
                        @Override
                        public String apply(SportModel out) throws Exception {
                            // The upload is fire-and-forget: its Single is subscribed with
                            // NoAnswerSingleObserver and not awaited, so the JSON is cached and
                            // returned whatever the upload does. Distance is truncated to int and
                            // the active time sent is fast plus slow minutes, e.g. 30 and 60 send
                            // 90.
                            if (!KernelHelper.isOffline()) {
                                KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class)
                                        .insertStepAnalysisData(KernelHelper.getTagId(),
                                                (int) out.getDistance(),
                                                out.getFastWalkTime() + out.getSlowWalkTime(),
                                                SportTimeUtils.getSleepFromTime(date),
                                                out.getFastWalkTime(),
                                                out.getRestTime(),
                                                out.getSlowWalkTime(),
                                                out.getTotalSteps()).subscribe(new NoAnswerSingleObserver());
                            }
                            String ss = new Gson().toJson(out);

                            // The same type value 10001 is used in reqAnalysisCache, so read and
                            // write address the same entries; a result for today is cached like
                            // any other day and returned for later requests with the same key.
                            KernelHelper.getInstance().getService(CacheModelComponentService.class).saveAnalysisData(isDateKey,ss,10001);
                            return ss;
                        }
                    });
    }

    // 从缓存中获取数据
    private Single<String> reqAnalysisCache(final Date date, final Double height, final Double weight, final int goal, final String isDateKey) {
        final long to = SportTimeUtils.getStepToTime(date);
        final long from = SportTimeUtils.getStepFromTime(date);
        return Single.create(new SingleOnSubscribe<String>() {
                    @Override
                    public void subscribe(SingleEmitter<String> emitter) throws Exception {
                        // Runs at subscription; a null or empty answer is normalised to a
                        // zero-length string so the downstream flatMap always receives a non-null
                        // String, which onSuccess requires.
                        String list = KernelHelper.getInstance().getService(CacheModelComponentService.class).reqAnalysisCache(isDateKey,from,to,10001);
                        emitter.onSuccess(TextUtils.isEmpty(list) ? "" : list);
                    }
                });
    }


    /**
     * @param dataList 步数数据
     * @param height   身高
     * @param weight   体重
     * @param date
     * @param goal     目标步数
     * @return 把步数数据 经过中间数据处理, 分析出需要的结果
     */
    public Single<SportModel> analysisStepDetailsData(final List<? extends StepEntity> dataList,
                                                      final Date date, final Double height, final Double weight, final int goal) {
        return Single.create(new SingleOnSubscribe<SportModel>() {
            @Override
            public void subscribe(final SingleEmitter<SportModel> emitter) throws Exception {
                // A fresh StepDataComponent per subscription means its observer and lock are never
                // shared between requests.
                StepDataComponent stepDataComponent = new StepDataComponent();
                stepDataComponent.setSportResultObserve(new SportResultObserve() {
                    @Override
                    public void onSuccess(SportModel out) {
                        emitter.onSuccess(out);
                    }

                    @Override
                    public void onFailure(String err) {
                        emitter.onError(new Throwable(err));
                    }
                });
                // The Double height and weight are unboxed into calData's double parameters here,
                // so a null value throws inside subscribe, which Single.create reports as onError.
                stepDataComponent.calData(dataList, height, weight, date, goal);
            }
        });
    }

}
