/*
 * Declares the blood pressure storage calls: reads by time range, three save overloads, a device
 * package request, data moving and a ListenableWorker class.
 */
package com.obteto.core.component.model.blood.pressure;

import androidx.work.ListenableWorker;

import com.obteto.core.component.ComponentService;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.List;

/**
 * 血压模型组件
 */
@Component("com.obteto.model.blood.pressure.BloodPressureModelComponent")
@Layer("Model")
public interface BloodPressureModelComponentService extends ComponentService {

    String VERSION_NAME = "1.0.0";

    /**
     * A blocking read that may throw any checked Exception. The wildcard list lets callers read
     * elements as BloodPressureEntity but add nothing except null.
     */
    List<? extends BloodPressureEntity> reqBloodPressureList(long beginDate, long endDate) throws Exception;

    void save(BloodPressureEntity bloodPressureEntity);

    /**
     * 保存一条血压(收缩压,舒张压,时间,数据来源)
     */
    void save(int sp, int dp, long time, int dataSource);

    void save(List<BloodPressureEntity> list);

    /**
     * 获取本地数据，根据数据更新时间查询
     */
    List<BloodPressureEntity> reqLocalBloodPressureList(long beginDate, long endDate);

    /**
     * 从设备请求血压数据包并保存
     */
    Single<String> reqBloodPressurePackage();

    long moveData(long targetTime, long moveTime);

    /**
     * 获取数据循环Worker
     */
    Class<? extends ListenableWorker> getWorkerClass();
}
