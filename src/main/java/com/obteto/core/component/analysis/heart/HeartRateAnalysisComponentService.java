/*
 * Declares the heart rate analysis calls as RxJava Singles, each delivering one result or an
 * error. reqHeartRate is overloaded by parameter types, so the arguments decide which query runs.
 */
package com.obteto.core.component.analysis.heart;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.heart.analysis.HeartMultiModel;
import com.obteto.core.component.model.heart.analysis.HeartRateBean;
import com.obteto.core.component.model.heart.analysis.HeartSingleModel;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Component("com.obteto.analysis.heart.HeartAnalysisComponent")
@Layer("Analysis")
public interface HeartRateAnalysisComponentService extends ComponentService {

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    /**
     * 一天的心率分析, type 为心率区间所依据的值(最大心率)
     */
    Single<HeartSingleModel> reqHeartRate(int type, Date date);

    /**
     * 多天的心率分析
     */
    Single<? extends HeartMultiModel> reqHeartRate(int type, Date... dates);

    /**
     * Given one Date, Java picks this fixed-arity overload over the varargs one below. A Date
     * array or several dates go to reqHeartRate(Date...).
     */
    Single<String> reqHeartRate(Date date);

    Single<String> reqHeartRate(Date... dates);

    /**
     * 时间段内(秒)设备测得的心率
     */
    Single<List<HeartRateBean>> reqHeartRate(long start, long end);

    /**
     * 多个时间段(start, end)的心率
     */
    Single<List<List<HeartRateBean>>> reqHeartRate(List<Map<String, Long>> paramsList);

    long moveData(long key, long limit);
}
