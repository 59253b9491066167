/*
 * Declares the SDK data-center calls of the Protocol layer. They bind an SDK user, upload and read
 * back data of the kinds UserSyncTimeType lists, store per-day analysis models and ask for
 * firmware update info.
 */
package com.obteto.core.component.protocol.http;

import android.support.annotation.IntDef;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.protocol.http.model.BloodPressureAnalysisModel;
import com.obteto.core.component.protocol.http.model.HeartRateAnalysisModel;
import com.obteto.core.component.protocol.http.model.SleepAnalysisModel;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

/**
 * The SDK's data center: the licence binding, raw data upload and pull-back, analysis results.
 */
@Component("com.obteto.protocol.http.sdk.HttpSdkProtocolComponent")
@Layer("Protocol")
public interface HttpSdkProtocolComponentService extends ComponentService {

    String LAYER_NAME = "Protocol";

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    /**
     * The data kinds of the data center: 1 walk, 2 action range, 3 heart rate, 4 run, 5 location, 6 blood pressure.
     */
    @IntDef({1, 2, 3, 4, 5, 6})
    @interface UserSyncTimeType {
    }

    Single<Long> bindSdkUser(String version, String unique);

    void clearBindSdkUser();

    /**
     * dataType should be one of the UserSyncTimeType values. The IntDef lets lint flag other
     * literals, but the compiler accepts any int.
     */
    Single<String> uploadModelData(@UserSyncTimeType int dataType, String body, long userId, long time);

    Single<Long> reqUserSyncTime(long userId, @UserSyncTimeType int dataType);

    /**
     * Blocking form of reqModelData below with the same parameters; it throws Exception where that
     * one returns a Single.
     */
    String reqModelDataSync(@UserSyncTimeType int dataType, long userId, long startTime, long endTime) throws Exception;

    Single<String> reqModelData(@UserSyncTimeType int dataType, long userId, long startTime, long endTime);

    Single<String> insertStepAnalysisData(long userId, int distance, int effectiveTime, long infoTime, int quickTime, int restTime, int slowTime, int stepNum);

    /**
     * The model is sent for the given user; its infoTime marks the day.
     */
    Single<String> insertHeartRateAnalysisData(long userId, HeartRateAnalysisModel heartRateModel);

    Single<String> insertSleepAnalysisData(long userId, SleepAnalysisModel sleepModel);

    Single<String> insertBloodPressureAnalysisData(long userId, BloodPressureAnalysisModel bloodPressureModel);

    Single<String> reqFirmwareUpdateInfo();
}
