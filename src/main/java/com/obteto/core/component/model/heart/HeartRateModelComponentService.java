/*
 * Declares the heart rate storage calls: two saves, several range queries, a latest-value lookup,
 * data moving, a timer reset and a ListenableWorker class.
 */
package com.obteto.core.component.model.heart;

import androidx.work.ListenableWorker;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.List;

/**
 * 心率模型组件
 */
@Component("com.obteto.model.heart.HeartRateModelComponent")
@Layer("Model")
public interface HeartRateModelComponentService extends ComponentService {

    String VERSION_NAME = "1.0.0";

    /**
     * 重置定时请求设备数据与同步数据
     */
    void resetModelTimer();

    /**
     * 保存一条心率(手机测量或手动输入)
     */
    void save(HeartRateModel data);

    void save(List<HeartRateModel> data);

    /**
     * Takes the same four filters as reqHeartRateList below but returns a Single, so its result or
     * error reaches a subscriber rather than being thrown to the caller.
     */
    Single<List<? extends HeartRateModel>> reqHeartRateByCondition(long startTime, long endTime, long userId, int dataSource);

    /**
     * 获取本地数据，根据数据更新时间查询
     */
    List<HeartRateModel> reqLocalList(long startTime, long endTime);

    /**
     * The blocking form of that query; callers must catch or declare the checked Exception.
     */
    List<? extends HeartRateModel> reqHeartRateList(long startTime, long endTime, long userId, int dataSource) throws Exception;

    HeartRateModel reqLatestHeartRate(long startTime, long endTime, long userId, int dataSource);

    long moveData(long startTime, long endTime);

    /**
     * 获取数据循环Worker
     */
    Class<? extends ListenableWorker> getWorkerClass();
}
