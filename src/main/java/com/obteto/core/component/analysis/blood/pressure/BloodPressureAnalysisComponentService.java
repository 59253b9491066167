/*
 * Declares what the blood pressure analysis component offers, on top of ComponentService's
 * lifecycle. Each request returns an RxJava Single, which emits one result or an error. Calling
 * reqBloodPressure with exactly one Date picks the single-day overload, since Java prefers a
 * fixed-arity match over varargs.
 */
package com.obteto.core.component.analysis.blood.pressure;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureMultiModel;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;

/**
 * The annotations carry a class name and the layer "Analysis" for the processor library.
 */
@Component("com.obteto.analysis.blood.pressure.BloodPressureAnalysisComponent")
@Layer("Analysis")
public interface BloodPressureAnalysisComponentService extends ComponentService {

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    /**
     * 一天的血压分析
     */
    Single<BloodPressureSingleModel> reqBloodPressure(Date date);

    /**
     * 多天的血压分析
     */
    Single<BloodPressureMultiModel> reqBloodPressure(Date... dates);

    /**
     * 从设备同步血压数据
     */
    Single<String> reqBloodPressurePackage();

    long moveData(long key, long limit);
}
