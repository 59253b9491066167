/*
 * Declares the device data requests that sport model components share; each request returns an
 * RxJava Single carrying device history as a JSON string. Package data requests take a begin time
 * in milliseconds and a step or sleep type, while step and sleep requests take one or several
 * dates.
 */
package com.obteto.core.component.model.sport;

import android.support.annotation.IntDef;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@Component("com.obteto.model.sport.SportModelComponent")
@Layer("Model")
public interface SportModelCommonService {

    int DATA_TYPE_STEP = 0x00; //请求步数数据
    int DATA_TYPE_SLEEP = 0x01; //请求睡眠数据

    /**
     * Source retention means the IntDef only lets lint check that dataType is DATA_TYPE_STEP or
     * DATA_TYPE_SLEEP.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {DATA_TYPE_STEP, DATA_TYPE_SLEEP})
    @interface PackageDataType {

    }

    /**
     * @param beginTime 起始时间 单位毫秒
     * @param dataType  请求的数据类型,参照 {@link PackageDataType}
     * @return json格式的设备历史数据
     */
    Single<String> reqPackageData(long beginTime, @PackageDataType int dataType);

    Single<String> reqStepData(long beginTime, Double latitude, Double longitude, int accuracy, Date... dates);

    Single<String> reqStepData(long beginTime, Date date, Double latitude, Double longitude, int accuracy);

    Single<String> reqSleepData(long beginTime, Date... dates);

    Single<String> reqSleepData(long beginTime, Date date);
}
