/*
 * Pulls stored activity records from a BLE device by re-running one request chain until the
 * message reports isDelete, then turns the raw samples, counted as 10 seconds each, into sport,
 * climb or swim models and returns the message as a JSON string. reqData emits one
 * SceneContentMessage and picks the next device request from its state. It retries the whole chain
 * on PackageDataException until the delete step is reached, and allows up to five one-second
 * retries on timeouts. The static isRun flag and sTimeOutTime counter are shared by every call and
 * are reset together when a run ends. The converters slice the flat sample list by each record's
 * sceneCount and compute sums, extremes and averages over groups of six samples.
 */
package com.obteto.protocol.ble.c007;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;
import com.obteto.protocol.ble.c001.PackageDataException;
import com.obteto.protocol.ble.model.h001.ClimbModel;
import com.obteto.protocol.ble.model.h001.HeartRateModel;
import com.obteto.protocol.ble.model.h001.SceneContentMessage;
import com.obteto.protocol.ble.model.h001.SceneDataModel;
import com.obteto.protocol.ble.model.h001.SceneDataMsg;
import com.obteto.protocol.ble.model.h001.SportModel;
import com.obteto.protocol.ble.model.h001.StrokeRateModel;
import com.obteto.protocol.ble.model.h001.SwimModel;
import com.obteto.protocol.ble.model.h001.TrackModel;
import com.obteto.protocol.ble.model.h001.climb.SeaAltitudeAveragePoint;
import com.obteto.protocol.ble.model.h001.run.SpeedAveragePoint;
import com.obteto.protocol.ble.model.h001.run.StrideAveragePoint;
import com.obteto.protocol.ble.model.h001.run.StrideFrequencyAveragePoint;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

/**
 * Static-only helper: all run state lives in two static volatile fields, and isRun turns away a
 * second reqData call while a run is active.
 */
public class SceneDataManager {

    /**
     * Read when reqData is called, set on the first emission inside flatMap and cleared in
     * doFinally; a call made while it is true gets an error Single with the message isRunning
     * instead of a new chain.
     */
    private static volatile boolean isRun = false;//防止多次请求。。。

    /**
     * Returns a cold Single, so nothing is sent to the device until it is subscribed. readDate
     * only seeds the SceneContentMessage; the next device request is chosen again on every
     * resubscription from the message's state, and the emitted string is the Gson JSON of the
     * whole message after conversion.
     */
    public static Single<String> reqData(final BleProtocolC007Impl bleProtocolC007, final int readDate) {
        // The flag is read here, when the chain is assembled, while it is only set once the chain
        // emits.
        if (isRun) {
            return Single.error(new Throwable("isRunning"));
        }
        // Single.just holds this one instance, so every retryWhen resubscription re-emits the same
        // object, and whatever the request methods store in it carries into the next branch
        // choice.
        return Single.just(new SceneContentMessage(readDate))
                .flatMap(new Function<SceneContentMessage, SingleSource<SceneContentMessage>>() {
                    @Override
                    public SingleSource<SceneContentMessage> apply(SceneContentMessage sceneContentMessage) throws Exception {
                        isRun = true;
                        // Branches are tried in order: the directory count while it is zero, then
                        // directory content, then content packages, then the delete request; each
                        // branch returns a Single of the next SceneContentMessage.
                        if (sceneContentMessage.getDirectoryCount() == 0) {
                            return bleProtocolC007.reqSceneDirectoryNumber(sceneContentMessage);
                        } else if (sceneContentMessage.isNeedReqDirectory()) {
                            return bleProtocolC007.reqSceneDirectoryContent(sceneContentMessage);
                        } else if (sceneContentMessage.isNeedReqPackage()) {
                            return bleProtocolC007.reqSceneContentData(sceneContentMessage);
                        } else if (!sceneContentMessage.isDelete()) {
                            return bleProtocolC007.reqSceneDeleteSceneDataByUtc(sceneContentMessage);
                        } else {
                            return null;
                        }
                    }
                })
                .map(new Function<SceneContentMessage, String>() {
                    @Override
                    public String apply(SceneContentMessage buffer) throws Exception {
                        // A round that has not reached the delete step ends here with
                        // PackageDataException, which retryWhen turns into an immediate
                        // resubscription, so the conversion below only runs once isDelete is true.
                        if (!buffer.isDelete()) {
                            throw new PackageDataException();//没有删除数据就劈了;
                        }
                        final int type = buffer.getStyle();
                        LogUtils.debug("运动分包请求完成 还没整理成后台需要的:" + new Gson().toJson(buffer));
                        // The style picks the converter: 0x03 or 0x13 gives sport, 0x04 or 0x14
                        // climb, and 0x05 or 0x15 swim. Any other style skips conversion, and the
                        // message is serialized with whatever model lists it already holds.
                        switch (type) {
                            case 0x03:
                            case 0x13:
                                buffer.setSportModelList(changeNewSportModel(buffer));
                                break;
                            case 0x04:
                            case 0x14:
                                buffer.setClimbModelList(changeNewClimbModel(buffer));
                                break;
                            case 0x05:
                            case 0x15:
                                buffer.setSwimModelList(changeNewSwimModel(buffer));
                                break;
                        }
                        LogUtils.f(new Gson().toJson(buffer));
                        return new Gson().toJson(buffer);
                    }
                })
                .retryWhen(new Function<Flowable<Throwable>, Publisher<Object>>() {
                    @Override
                    public Publisher<Object> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
                        // Each upstream error is mapped to a timer or an error. A timer emission
                        // resubscribes the whole chain from Single.just, and a returned error ends
                        // the run with that throwable.
                        return throwableFlowable.flatMap(new Function<Throwable, Publisher<?>>() {
                            @Override
                            public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                                if (throwable instanceof PackageDataException) {
                                    // Zero delay, and this path has no cap, so rounds repeat until
                                    // one reaches the delete step or a different error occurs.
                                    return Flowable.timer(0, TimeUnit.MILLISECONDS);
                                }
                                // Timeouts are retried after one second while the shared counter
                                // is below 5. A run therefore tolerates five timeouts in total,
                                // not five in a row, because nothing resets the counter between
                                // successful rounds.
                                if (throwable instanceof TimeoutException && sTimeOutTime < 5) {
                                    sTimeOutTime++;
                                    return Flowable.timer(1000, TimeUnit.MILLISECONDS);
                                }
                                // Any other error, or a sixth timeout, reaches the subscriber and
                                // ends the run.
                                return Flowable.error(throwable);
                            }
                        });
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on success, error and dispose, so both shared fields are
                        // reset however the run ends; clearing isRun here is what lets the next
                        // reqData call through.
                        isRun = false;
                        sTimeOutTime = 0;//完结的时候删除是否超时状态
                    }
                })
                .compose(RxUtils.bleSingleSchedulers());
    }

    /**
     * Builds one SportModel per directory record from the record's summary fields and from that
     * record's samples; unlike changeNewSportModel it collects no track or averaged-point lists.
     */
    private static List<SportModel> changeSportModel(final SceneContentMessage buffer) {
        final List<SportModel> list = new ArrayList<>();

        final Date date = new Date();
        // getTimezoneOffset returns minutes behind UTC. UTC+8 gives -480, then 28800 seconds,
        // which is subtracted from the start time. UTC+5:30 gives 19800 seconds.
        final int timeOffset = date.getTimezoneOffset();
        final int timeOffsetSeconds = (0 - timeOffset) * 60;

        // If either list is empty, an empty list is returned. The loop also assumes datas holds at
        // least the sum of all sceneCount values, otherwise subList throws
        // IndexOutOfBoundsException.
        if (buffer.getContents().size() > 0 && buffer.getDatas().size() > 0) {
            final List<SceneDataModel> sceneDataModels = buffer.getContents();
            for (int i = 0; i < sceneDataModels.size(); i++) {
                final SceneDataModel sceneDataModel = buffer.getContents().get(i);
                final List<SceneDataMsg> contentMessages;

                // fromIndex is the sum of sceneCount over all earlier records, because the samples
                // of all records lie back to back in datas. With counts 3, 5 and 2, the third
                // record gets fromIndex 8 and the slice 8 to 10.
                int fromIndex = 0;
                for (int g = i - 1; g >= 0; g--) {
                    fromIndex += buffer.getContents().get(g).getSceneCount();
                }
                contentMessages = buffer.getDatas().subList(fromIndex, sceneDataModel.getSceneCount() + fromIndex);

                final SportModel sportModel = new SportModel();

                //计算
                int timeTotal = contentMessages.size();
                int speedAverageT = 0;
                int speedQuickestT = 65535;
                int speedSlowestT = 0;
                int speenSize = 0;
                int strideFrequencyAverageT = 0;
                // The first sample is read without an emptiness check, so each record needs a
                // sceneCount of at least one here; the changeNew converters guard this with
                // isEmpty.
                int strideFrequencyQuickestT = contentMessages.get(0).getStepRate();
                int strideFrequencySlowestT = 65535;
                int strideFrequencySize = 0;
                int heartRateAverageT = 0;
                int heartRateQuickestT = contentMessages.get(0).getHeartRate();
                int heartRateSlowestT = 255;
                int heartRateSize = 0;
                for (SceneDataMsg contentMessage : contentMessages) {
                    // The sums include zero samples, but the divisors count only nonzero samples.
                    // Speeds 0, 10 and 20 give a sum of 30 over 2 counted samples, so the average
                    // is 15, not 10.
                    speedAverageT += contentMessage.getSpeed();
                    strideFrequencyAverageT += contentMessage.getStepRate();
                    heartRateAverageT += contentMessage.getHeartRate();

                    // speedQuickestT keeps the smallest nonzero speed and speedSlowestT the
                    // largest, the opposite pairing from the step-rate and heart-rate trackers
                    // below, where slowest is the minimum and quickest the maximum.
                    if (contentMessage.getSpeed() != 0) {
                        if (contentMessage.getSpeed() < speedQuickestT) {
                            speedQuickestT = contentMessage.getSpeed();
                        }
                        if (contentMessage.getSpeed() > speedSlowestT) {
                            speedSlowestT = contentMessage.getSpeed();
                        }
                        speenSize++;
                    }
                    if (contentMessage.getStepRate() != 0) {
                        if (contentMessage.getStepRate() < strideFrequencySlowestT) {
                            strideFrequencySlowestT = contentMessage.getStepRate();
                        }
                        if (contentMessage.getStepRate() > strideFrequencyQuickestT) {
                            strideFrequencyQuickestT = contentMessage.getStepRate();
                        }
                        strideFrequencySize++;
                    }
                    if (contentMessage.getHeartRate() != 0) {
                        if (contentMessage.getHeartRate() < heartRateSlowestT) {
                            heartRateSlowestT = contentMessage.getHeartRate();
                        }
                        if (contentMessage.getHeartRate() > heartRateQuickestT) {
                            heartRateQuickestT = contentMessage.getHeartRate();
                        }
                        heartRateSize++;
                    }
                }
                // The offset comes from the zone in effect when the conversion runs, not the zone
                // at the time the record was made.
                sportModel.setStartTime(sceneDataModel.getStartTime() - timeOffsetSeconds);
                // End time and timeTotal both count 10 seconds per sample, so a record with
                // sceneCount 90 ends 900 seconds after its start.
                sportModel.setEndTime(sportModel.getStartTime() + sceneDataModel.getSceneCount() * 10);
                sportModel.setType(0);
                sportModel.setDataSource(2);
                // Stride is distance times 100 divided by steps, in integer arithmetic, with 1 as
                // the divisor when steps are zero. Distance 1500 with 2000 steps gives 75; zero
                // steps give the distance times 100.
                sportModel.setStride((sceneDataModel.getRunTotalDistance() * 100 / (sceneDataModel.getRunTotalSteps() == 0 ? 1 : sceneDataModel.getRunTotalSteps())));
                sportModel.setCalorie(sceneDataModel.getTotalCal());
                sportModel.setDistanceTotal(sceneDataModel.getRunTotalDistance());
                sportModel.setTimeTotal(sceneDataModel.getSceneCount() * 10);//每10秒一个包
                sportModel.setStepNumTotal(sceneDataModel.getRunTotalSteps());
                sportModel.setSpeedAverage(speedAverageT / (speenSize == 0 ? 1 : speenSize));
                // The sentinels 65535 and 255 survive only when no nonzero sample was seen, and
                // are then reported as 0. The maxima start from the first sample's value, so with
                // no nonzero samples they report that first value, which is then 0.
                sportModel.setSpeedQuickest(speedQuickestT == 65535 ? 0 : speedQuickestT);
                sportModel.setSpeedSlowest(speedSlowestT);
                sportModel.setStrideFrequencyAverage(strideFrequencyAverageT / (strideFrequencySize == 0 ? 1 : strideFrequencySize));
                sportModel.setStrideFrequencyQuickest(strideFrequencyQuickestT);
                sportModel.setStrideFrequencySlowest(strideFrequencySlowestT == 65535 ? 0 : strideFrequencySlowestT);
                sportModel.setHeartRateAverage(heartRateAverageT / (heartRateSize == 0 ? 1 : heartRateSize));
                sportModel.setHeartRateQuickest(heartRateQuickestT);
                sportModel.setHeartRateSlowest(heartRateSlowestT == 255 ? 0 : heartRateSlowestT);
                list.add(sportModel);
            }
        }
        LogUtils.d(new Gson().toJson(list));
        return list;
    }

    /**
     * Builds one ClimbModel per record. The sample loop feeds only the heart-rate values and the
     * vertical speed; heights, altitudes and calories come straight from the record summary.
     */
    private static List<ClimbModel> changeClimbModel(final SceneContentMessage buffer) {
        final Date date = new Date();
        final int timeOffset = date.getTimezoneOffset();
        // Same shift as in changeSportModel: UTC-5 gives 300 minutes, so the offset is -18000
        // seconds and start times move 18000 seconds later.
        final int timeOffsetSeconds = (0 - timeOffset) * 60;

        final List<ClimbModel> list = new ArrayList<>();

        if (buffer.getContents().size() > 0 && buffer.getDatas().size() > 0) {
            final List<SceneDataModel> sceneDataModels = buffer.getContents();
            for (int i = 0; i < sceneDataModels.size(); i++) {
                final SceneDataModel sceneDataModel = buffer.getContents().get(i);
                final List<SceneDataMsg> contentMessages;

                int fromIndex = 0;
                for (int g = i - 1; g >= 0; g--) {
                    fromIndex += buffer.getContents().get(g).getSceneCount();
                }
                contentMessages = buffer.getDatas().subList(fromIndex, sceneDataModel.getSceneCount() + fromIndex);
                int timeTotal = contentMessages.size();

                final ClimbModel climbModel = new ClimbModel();

                //计算
                int climbRateAverageT = 0;
                int climbRateQuickestT = contentMessages.get(0).getSpeed();
                int climbRateSlowestT = 65535;
                int climbRateSize = 0;
                int altitudeAverageT = 0;
                int altitudeQuickestT = contentMessages.get(0).getAltitude();
                int altitudeSlowestT = 65535;
                int heartRateAverageT = 0;
                int heartRateQuickestT = contentMessages.get(0).getHeartRate();
                int heartRateSlowestT = 255;
                int heartRateSize = 0;
                for (SceneDataMsg contentMessage : contentMessages) {
                    climbRateAverageT += Math.abs(contentMessage.getClimbRate());//abs发现客户的UP和down数值是冲的;
                    altitudeAverageT += Math.abs(contentMessage.getAltitude());//abs是为了测试用。。
                    heartRateAverageT += contentMessage.getHeartRate();

                    // The extremes compare signed climb rates while the sum above uses absolute
                    // values; climbRateSize counts only nonzero rates and is the divisor for
                    // vertical speed.
                    if (contentMessage.getClimbRate() != 0) {
                        if (contentMessage.getClimbRate() < climbRateSlowestT) {
                            climbRateSlowestT = contentMessage.getClimbRate();
                        }
                        if (contentMessage.getClimbRate() > climbRateQuickestT) {
                            climbRateQuickestT = contentMessage.getClimbRate();
                        }
                        climbRateSize++;
                    }
                    if (contentMessage.getAltitude() != 0) {
                        if (contentMessage.getAltitude() < altitudeSlowestT) {
                            altitudeSlowestT = contentMessage.getAltitude();
                        }
                        if (contentMessage.getAltitude() > altitudeQuickestT) {
                            altitudeQuickestT = contentMessage.getAltitude();
                        }
                    }
                    if (contentMessage.getHeartRate() != 0) {
                        if (contentMessage.getHeartRate() < heartRateSlowestT) {
                            heartRateSlowestT = contentMessage.getHeartRate();
                        }
                        if (contentMessage.getHeartRate() > heartRateQuickestT) {
                            heartRateQuickestT = contentMessage.getHeartRate();
                        }
                        heartRateSize++;
                    }
                }
                climbModel.setStartTime(sceneDataModel.getStartTime() - timeOffsetSeconds);
                climbModel.setEndTime(climbModel.getStartTime() + sceneDataModel.getSceneCount() * 10);
                climbModel.setType(1);
                climbModel.setDataSource(2);
                // Up and down heights are scaled by 100, while distanceTotal adds the same two
                // fields unscaled: up 12 and down 8 give heights 1200 and 800 but a distance of
                // 20.
                climbModel.setDownHeight(sceneDataModel.getDownDistance() * 100);
                climbModel.setUpHeight(sceneDataModel.getUpDistance() * 100);
                climbModel.setCalorie(sceneDataModel.getTotalCal());
                climbModel.setDistanceTotal(sceneDataModel.getDownDistance() + sceneDataModel.getUpDistance());
                climbModel.setTimeTotal(sceneDataModel.getSceneCount() * 10);//每10秒一个包

                //没有速度和距离
                climbModel.setVerticalSpeed(climbRateAverageT * 100 / (climbRateSize == 0 ? 1 : climbRateSize) / 3600);//h-->秒
                climbModel.setSpeedAverage(0);
                climbModel.setSpeedQuickest(0);
                climbModel.setSpeedSlowest(0);

                // The midpoint is taken before scaling, so integer division drops the half:
                // highest 101 and lowest 100 give 100, then 10000.
                climbModel.setSeaAltitudeAverage(((sceneDataModel.getHighestAltitude() + sceneDataModel.getLowestAltitude()) / 2) * 100);
                climbModel.setSeaAltitudeHighest(sceneDataModel.getHighestAltitude() * 100);
                climbModel.setSeaAltitudeLowest(sceneDataModel.getLowestAltitude() * 100);
                climbModel.setHeartRateAverage(heartRateAverageT / (heartRateSize == 0 ? 1 : heartRateSize));
                climbModel.setHeartRateQuickest(heartRateQuickestT);
                climbModel.setHeartRateSlowest(heartRateSlowestT == 255 ? 0 : heartRateSlowestT);
                list.add(climbModel);
            }
        }
        LogUtils.d(new Gson().toJson(list));
        return list;
    }

    /**
     * Builds one SwimModel per record from the record's summary fields alone; datas is only
     * checked for emptiness and is not sliced.
     */
    private static List<SwimModel> changeSwimModel(final SceneContentMessage buffer) {
        final Date date = new Date();
        final int timeOffset = date.getTimezoneOffset();
        final int timeOffsetSeconds = (0 - timeOffset) * 60;

        final List<SwimModel> list = new ArrayList<>();

        if (buffer.getContents().size() > 0 && buffer.getDatas().size() > 0) {
            final List<SceneDataModel> sceneDataModels = buffer.getContents();
            for (int i = 0; i < sceneDataModels.size(); i++) {
                final SceneDataModel sceneDataModel = buffer.getContents().get(i);

                final SwimModel swimModel = new SwimModel();
                swimModel.setStartTime(sceneDataModel.getStartTime() - timeOffsetSeconds);
                swimModel.setEndTime(swimModel.getStartTime() + sceneDataModel.getSceneCount() * 10);
                swimModel.setType(0);
                swimModel.setDataSource(2);
                swimModel.setCalorie(sceneDataModel.getTotalCal());
                swimModel.setTimeTotal(sceneDataModel.getSceneCount() * 10);//每10秒一个包
                swimModel.setStrokeNumber(sceneDataModel.getTotalPull());//划水数
                // Strokes per minute from total strokes over total seconds: 300 strokes in a
                // 600-second record give 30. A record with sceneCount 0 makes timeTotal 0, and the
                // division throws ArithmeticException; changeNewSwimModel returns 0 in that case.
                swimModel.setStrokeRate(swimModel.getStrokeNumber() * 60 / swimModel.getTimeTotal());//频率 s-->min
                list.add(swimModel);
            }
        }
        LogUtils.d(new Gson().toJson(list));
        return list;
    }

    /**
     * Computes the same summary as changeSportModel and adds time series: location track points,
     * plus points averaged over groups of six samples for stride frequency, stride and heart rate.
     */
    private static List<SportModel> changeNewSportModel(final SceneContentMessage buffer) {
        final List<SportModel> list = new ArrayList<>();

        final Date date = new Date();
        final int timeOffset = date.getTimezoneOffset();
        final int timeOffsetSeconds = (0 - timeOffset) * 60;

        if (buffer.getContents().size() > 0 && buffer.getDatas().size() > 0) {
            final List<SceneDataModel> sceneDataModels = buffer.getContents();
            for (int i = 0; i < sceneDataModels.size(); i++) {
                final SceneDataModel sceneDataModel = buffer.getContents().get(i);
                final List<SceneDataMsg> contentMessages;

                int fromIndex = 0;
                for (int g = i - 1; g >= 0; g--) {
                    fromIndex += buffer.getContents().get(g).getSceneCount();
                }
                contentMessages = buffer.getDatas().subList(fromIndex, sceneDataModel.getSceneCount() + fromIndex);

                final SportModel sportModel = new SportModel();

                List<TrackModel> trackList = new ArrayList<>();
                List<HeartRateModel> heartRateList = new ArrayList<>();
                List<SpeedAveragePoint> speedList = new ArrayList<>();
                List<StrideAveragePoint> strideList = new ArrayList<>();
                List<StrideFrequencyAveragePoint> strideFrequencyList = new ArrayList<>();

                //计算
                int speedAverageT = 0;
                int speedQuickestT = 65535;
                int speedSlowestT = 0;
                int speenSize = 0;

                //平均步频
                int strideFrequencyAverageT = 0;
                // The isEmpty guards let a zero-sample record pass. Its averages then divide by 1
                // and report 0, and its extremes fall back to 0 through the sentinels.
                int strideFrequencyQuickestT = contentMessages.isEmpty() ? 0 : contentMessages.get(0).getStepRate();
                int strideFrequencySlowestT = 65535;
                int strideFrequencySize = 0;
                long timeTotalSF = 0L;
                int stepRateSF = 0;
                int iSF = 0;

                int heartRateAverageT = 0;
                int heartRateQuickestT = contentMessages.isEmpty() ? 0 : contentMessages.get(0).getHeartRate();
                int heartRateSlowestT = 255;
                int heartRateSize = 0;
                Long timeTotalH = 0L;
                int heartRateTotalH = 0;
                int iH = 0;
                for (SceneDataMsg contentMessage : contentMessages) {
                    speedAverageT += contentMessage.getSpeed();
                    strideFrequencyAverageT += contentMessage.getStepRate();
                    heartRateAverageT += contentMessage.getHeartRate();

                    if (contentMessage.getSpeed() != 0) {
                        if (contentMessage.getSpeed() < speedQuickestT) {
                            speedQuickestT = contentMessage.getSpeed();
                        }
                        if (contentMessage.getSpeed() > speedSlowestT) {
                            speedSlowestT = contentMessage.getSpeed();
                        }
                        speenSize++;
                    }

                    //平均步频
                    if (contentMessage.getStepRate() != 0) {
                        if (contentMessage.getStepRate() < strideFrequencySlowestT) {
                            strideFrequencySlowestT = contentMessage.getStepRate();
                        }
                        if (contentMessage.getStepRate() > strideFrequencyQuickestT) {
                            strideFrequencyQuickestT = contentMessage.getStepRate();
                        }
                        strideFrequencySize++;
                    }

                    // iSF counts every sample, zero step rates included, so each stride-frequency
                    // point averages exactly six consecutive samples. Samples after the last full
                    // group are dropped: twenty samples give three points, and the last two
                    // samples belong to none.
                    iSF++;
                    stepRateSF += contentMessage.getStepRate();
                    timeTotalSF += contentMessage.getTime();
                    if (6 == iSF) {
                        // The stride point reuses the record's runAverageStride rather than sample
                        // data, and it is skipped when that value is zero, so strideList can be
                        // shorter than strideFrequencyList or empty.
                        if (sceneDataModel.getRunAverageStride() != 0) {
                            strideList.add(new StrideAveragePoint(timeTotalSF / iSF, (sceneDataModel.getRunAverageStride())));
                        }
                        // Both values are group means: step rates 100, 110, 120, 100, 110 and 120
                        // sum to 660, giving 110.
                        strideFrequencyList.add(new StrideFrequencyAveragePoint(timeTotalSF / iSF, (stepRateSF / iSF)));
                        iSF = 0;
                        stepRateSF = 0;
                        timeTotalSF = 0L;
                    }

                    // Heart-rate groups count only nonzero readings, so one point can span more
                    // than six samples when zeros fall between readings, and its time is the mean
                    // over those six readings only.
                    if (contentMessage.getHeartRate() != 0) {
                        if (contentMessage.getHeartRate() < heartRateSlowestT) {
                            heartRateSlowestT = contentMessage.getHeartRate();
                        }
                        if (contentMessage.getHeartRate() > heartRateQuickestT) {
                            heartRateQuickestT = contentMessage.getHeartRate();
                        }
                        iH++;
                        timeTotalH += contentMessage.getTime();
                        heartRateTotalH += contentMessage.getHeartRate();
                        heartRateSize++;
                    }

                    // The check sits outside the nonzero branch, but iH changes only inside it, so
                    // a point is emitted exactly on the sixth nonzero reading and the three
                    // accumulators restart.
                    if (6 == iH) {
                        heartRateList.add(new HeartRateModel(timeTotalH / iH, heartRateTotalH / iH));
                        iH = 0;
                        heartRateTotalH = 0;
                        timeTotalH = 0L;
                    }

                    // A sample is left out of the track when its latitude or its longitude is 0;
                    // the track keeps sample order.
                    if (0 != contentMessage.getLatitude() && 0 != contentMessage.getLongitude())
                        trackList.add(new TrackModel(0, contentMessage.getLatitude(), contentMessage.getLongitude(), "", 0, contentMessage.getTime()));
                }
                sportModel.setStartTime(sceneDataModel.getStartTime() - timeOffsetSeconds);
                sportModel.setEndTime(sportModel.getStartTime() + sceneDataModel.getSceneCount() * 10);
                sportModel.setType(0);
                sportModel.setDataSource(2);
                sportModel.setStride((sceneDataModel.getRunTotalDistance() * 100 / (sceneDataModel.getRunTotalSteps() == 0 ? 1 : sceneDataModel.getRunTotalSteps())));
                sportModel.setCalorie(sceneDataModel.getTotalCal());
                sportModel.setDistanceTotal(sceneDataModel.getRunTotalDistance());
                sportModel.setTimeTotal(sceneDataModel.getSceneCount() * 10);//每10秒一个包
                sportModel.setStepNumTotal(sceneDataModel.getRunTotalSteps());
                sportModel.setSpeedAverage(speedAverageT / (speenSize == 0 ? 1 : speenSize));
                sportModel.setSpeedQuickest(speedQuickestT == 65535 ? 0 : speedQuickestT);
                sportModel.setSpeedSlowest(speedSlowestT);
                sportModel.setStrideFrequencyAverage(strideFrequencyAverageT / (strideFrequencySize == 0 ? 1 : strideFrequencySize));
                sportModel.setStrideFrequencyQuickest(strideFrequencyQuickestT);
                sportModel.setStrideFrequencySlowest(strideFrequencySlowestT == 65535 ? 0 : strideFrequencySlowestT);
                sportModel.setHeartRateAverage(heartRateAverageT / (heartRateSize == 0 ? 1 : heartRateSize));
                sportModel.setHeartRateQuickest(heartRateQuickestT);
                sportModel.setHeartRateSlowest(heartRateSlowestT == 255 ? 0 : heartRateSlowestT);
                // Every list is created inside the loop, so each model gets its own lists.
                sportModel.setTrackList(trackList);
                sportModel.setHeartRateAveragePoints(heartRateList);
                sportModel.setSpeedAveragePoints(speedList);
                sportModel.setStrideAveragePoints(strideList);
                sportModel.setStrideFrequencyAveragePoints(strideFrequencyList);
                list.add(sportModel);
            }
        }
        LogUtils.d(new Gson().toJson(list));
        return list;
    }

    /**
     * Climb summary as in changeClimbModel, but with distanceTotal fixed at 0. Adds a location
     * track, heart-rate points over six nonzero readings, and sea-altitude points over groups of
     * six samples.
     */
    private static List<ClimbModel> changeNewClimbModel(final SceneContentMessage buffer) {
        final Date date = new Date();
        final int timeOffset = date.getTimezoneOffset();
        final int timeOffsetSeconds = (0 - timeOffset) * 60;

        final List<ClimbModel> list = new ArrayList<>();

        if (buffer.getContents().size() > 0 && buffer.getDatas().size() > 0) {
            final List<SceneDataModel> sceneDataModels = buffer.getContents();
            for (int i = 0; i < sceneDataModels.size(); i++) {
                final SceneDataModel sceneDataModel = buffer.getContents().get(i);
                final List<SceneDataMsg> contentMessages;

                int fromIndex = 0;
                for (int g = i - 1; g >= 0; g--) {
                    fromIndex += buffer.getContents().get(g).getSceneCount();
                }
                contentMessages = buffer.getDatas().subList(fromIndex, sceneDataModel.getSceneCount() + fromIndex);

                final ClimbModel climbModel = new ClimbModel();
                List<TrackModel> trackList = new ArrayList<>();
                List<HeartRateModel> heartRateList = new ArrayList<>();
                List<StrideFrequencyAveragePoint> strideFrequencyList = new ArrayList<>();
                List<SeaAltitudeAveragePoint> seaAltitudeList = new ArrayList<>();

                //计算
                int climbRateAverageT = 0;
                int climbRateQuickestT = contentMessages.isEmpty() ? 0 : contentMessages.get(0).getSpeed();
                int climbRateSlowestT = 65535;
                int climbRateSize = 0;
                int altitudeAverageT = 0;
                int altitudeQuickestT = contentMessages.isEmpty() ? 0 : contentMessages.get(0).getAltitude();
                int altitudeSlowestT = 65535;

                //每6个包算一个海拔平均点
                Long timeTotal100 = 0L;
                int altitudeTotal100 = 0;
                // iA starts at 1 and is the size of the current group including this sample, so
                // the point is emitted on the sixth sample and divides by 6; the counter then
                // restarts at 1, not 0.
                int iA = 1;

                int heartRateAverageT = 0;
                int heartRateQuickestT = contentMessages.isEmpty() ? 0 : contentMessages.get(0).getHeartRate();
                int heartRateSlowestT = 255;
                int heartRateSize = 0;
                Long timeTotalH = 0L;
                int heartRateTotalH = 0;
                int iH = 0;
                for (SceneDataMsg contentMessage : contentMessages) {
                    climbRateAverageT += Math.abs(contentMessage.getClimbRate());//abs发现客户的UP和down数值是冲的;
                    altitudeAverageT += Math.abs(contentMessage.getAltitude());//abs是为了测试用。。
                    heartRateAverageT += contentMessage.getHeartRate();

                    if (contentMessage.getClimbRate() != 0) {
                        if (contentMessage.getClimbRate() < climbRateSlowestT) {
                            climbRateSlowestT = contentMessage.getClimbRate();
                        }
                        if (contentMessage.getClimbRate() > climbRateQuickestT) {
                            climbRateQuickestT = contentMessage.getClimbRate();
                        }
                        climbRateSize++;
                    }
                    if (contentMessage.getAltitude() != 0) {
                        if (contentMessage.getAltitude() < altitudeSlowestT) {
                            altitudeSlowestT = contentMessage.getAltitude();
                        }
                        if (contentMessage.getAltitude() > altitudeQuickestT) {
                            altitudeQuickestT = contentMessage.getAltitude();
                        }
                    }
                    //每6个包算一个海拔平均点
                    timeTotal100 += contentMessage.getTime();
                    altitudeTotal100 += contentMessage.getAltitude();
                    if (6 == iA) {
                        // Altitude points are scaled by 100 like the record altitudes: 10, 10, 11,
                        // 11, 12 and 12 sum to 66, giving 6600 / 6 = 1100. Unlike
                        // altitudeAverageT, this sum keeps each value's sign.
                        seaAltitudeList.add(new SeaAltitudeAveragePoint(timeTotal100 / iA, (altitudeTotal100 * 100 / iA)));
                        altitudeTotal100 = 0;
                        timeTotal100 = 0L;
                        iA = 1;
                    } else {
                        iA++;
                    }

                    if (contentMessage.getHeartRate() != 0) {
                        if (contentMessage.getHeartRate() < heartRateSlowestT) {
                            heartRateSlowestT = contentMessage.getHeartRate();
                        }
                        if (contentMessage.getHeartRate() > heartRateQuickestT) {
                            heartRateQuickestT = contentMessage.getHeartRate();
                        }
                        iH++;
                        timeTotalH += contentMessage.getTime();
                        heartRateTotalH += contentMessage.getHeartRate();
                        heartRateSize++;
                    }
                    if (6 == iH) {
                        heartRateList.add(new HeartRateModel(timeTotalH / iH, heartRateTotalH / iH));
                        iH = 0;
                        heartRateTotalH = 0;
                        timeTotalH = 0L;
                    }

                    if (0 != contentMessage.getLatitude() && 0 != contentMessage.getLongitude())
                        trackList.add(new TrackModel(0, contentMessage.getLatitude(), contentMessage.getLongitude(), "", 0, contentMessage.getTime()));
                }
                climbModel.setStartTime(sceneDataModel.getStartTime() - timeOffsetSeconds);
                climbModel.setEndTime(climbModel.getStartTime() + sceneDataModel.getSceneCount() * 10);
                climbModel.setType(1);
                climbModel.setDataSource(2);
                climbModel.setDownHeight(sceneDataModel.getDownDistance() * 100);
                climbModel.setUpHeight(sceneDataModel.getUpDistance() * 100);
                climbModel.setCalorie(sceneDataModel.getTotalCal());
                climbModel.setDistanceTotal(0);//目前没计算
                climbModel.setTimeTotal(sceneDataModel.getSceneCount() * 10);//每10秒一个包

                //没有速度和距离
                climbModel.setVerticalSpeed(climbRateAverageT * 100 / (climbRateSize == 0 ? 1 : climbRateSize) / 3600);//h-->秒
                climbModel.setSpeedAverage(0);
                climbModel.setSpeedQuickest(0);
                climbModel.setSpeedSlowest(0);

                climbModel.setSeaAltitudeAverage(((sceneDataModel.getHighestAltitude() + sceneDataModel.getLowestAltitude()) / 2) * 100);
                climbModel.setSeaAltitudeHighest(sceneDataModel.getHighestAltitude() * 100);
                climbModel.setSeaAltitudeLowest(sceneDataModel.getLowestAltitude() * 100);
                climbModel.setHeartRateAverage(heartRateAverageT / (heartRateSize == 0 ? 1 : heartRateSize));
                climbModel.setHeartRateQuickest(heartRateQuickestT);
                climbModel.setHeartRateSlowest(heartRateSlowestT == 255 ? 0 : heartRateSlowestT);
                climbModel.setTrackList(trackList);
                climbModel.setHeartRateAveragePoints(heartRateList);
                climbModel.setStrideFrequencyAveragePoints(strideFrequencyList);
                climbModel.setSeaAltitudeAveragePoints(seaAltitudeList);
                list.add(climbModel);
            }
        }
        LogUtils.d(new Gson().toJson(list));
        return list;
    }

    /**
     * Swim summary from record fields, plus one stroke-rate point per group of six samples of pull
     * speed. Unlike changeSwimModel it slices datas per record and guards the stroke-rate division
     * against a zero-length record.
     */
    private static List<SwimModel> changeNewSwimModel(final SceneContentMessage buffer) {
        final Date date = new Date();
        final int timeOffset = date.getTimezoneOffset();
        final int timeOffsetSeconds = (0 - timeOffset) * 60;

        final List<SwimModel> list = new ArrayList<>();

        if (buffer.getContents().size() > 0 && buffer.getDatas().size() > 0) {
            final List<SceneDataModel> sceneDataModels = buffer.getContents();
            for (int i = 0; i < sceneDataModels.size(); i++) {
                final SceneDataModel sceneDataModel = buffer.getContents().get(i);
                final List<SceneDataMsg> contentMessages;

                int fromIndex = 0;
                for (int g = i - 1; g >= 0; g--) {
                    fromIndex += buffer.getContents().get(g).getSceneCount();
                }
                contentMessages = buffer.getDatas().subList(fromIndex, sceneDataModel.getSceneCount() + fromIndex);
                final SwimModel swimModel = new SwimModel();
                List<StrokeRateModel> strokeRateList = new ArrayList<>();
                //每6个包算一个频率平均点
                Long timeTotal100 = 0L;
                int strokeSpeedTotal100 = 0;
                // Counted like the altitude groups: index100 is the current group size and reaches
                // 6 on the sixth sample, and a trailing partial group yields no point.
                int index100 = 1;
                for (SceneDataMsg contentMessage : contentMessages) {
                    timeTotal100 += contentMessage.getTime();
                    strokeSpeedTotal100 += contentMessage.getPullSpeed();
                    if (6 == index100) {
                        // StrokeRateModel takes the averaged pull speed first and the averaged
                        // time second, the reverse of the time-first order used for HeartRateModel
                        // and SeaAltitudeAveragePoint.
                        strokeRateList.add(new StrokeRateModel((strokeSpeedTotal100 / index100), (timeTotal100 / index100)));
                        strokeSpeedTotal100 = 0;
                        timeTotal100 = 0L;
                        index100 = 1;
                    } else {
                        index100++;
                    }
                }

                swimModel.setStartTime(sceneDataModel.getStartTime() - timeOffsetSeconds);
                swimModel.setEndTime(swimModel.getStartTime() + sceneDataModel.getSceneCount() * 10);
                swimModel.setType(0);
                swimModel.setDataSource(2);
                swimModel.setCalorie(sceneDataModel.getTotalCal());
                swimModel.setTimeTotal(sceneDataModel.getSceneCount() * 10);//每10秒一个包
                swimModel.setStrokeNumber(sceneDataModel.getTotalPull());//划水数
                // With timeTotal 0 the rate is 0 instead of a division error; otherwise 300
                // strokes over 600 seconds still give 30.
                swimModel.setStrokeRate(swimModel.getTimeTotal() == 0 ? 0 : swimModel.getStrokeNumber() * 60 / swimModel.getTimeTotal());//频率 s-->min
                swimModel.setStrokeRatePoints(strokeRateList);
                list.add(swimModel);
            }
        }
        LogUtils.d(new Gson().toJson(list));
        return list;
    }

    /**
     * Shared by all calls and counted across every round of one run; it is reset only in
     * doFinally, so the five-timeout budget applies per run.
     */
    private static volatile int sTimeOutTime = 0;//超时次数
    private static final int ONE_TIMES = 6;//几个包 = 1组 就是可以得出一个数据

}
