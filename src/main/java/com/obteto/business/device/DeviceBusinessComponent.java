/*
 * Serves the app's watch calls, nearly all by forwarding to a kernel service fetched anew on each
 * call: the BLE protocol or its proxy, the BLE util service, step analysis, or the HTTP protocol.
 * Some calls add a step on the way, such as a scheduler, a hop to the main thread, JSON reshaping
 * or an asset lookup. Phone-side values go to one SharedPreferences file opened through mContext,
 * so onInstall must come before any preferences, notify-helper or DFU call, and onUninstall ends
 * that window. Besides mContext, the only instance state is the current DFU progress listener.
 */
package com.obteto.business.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseDeviceBusinessComponent;
import com.obteto.business.callback.DownLoadCallback;
import com.obteto.business.callback.UpgradeCallback;
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.entity.location.LocationEntity;
import com.obteto.business.device.dfu.SimpleDfuProgressListener;
import com.obteto.business.device.upgrade.DfuService;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.step.StepAnalysisComponentService;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.component.protocol.ble.BleProtocolProxyService;
import com.obteto.core.component.protocol.ble.DeviceAuthStateChangeListener;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;
import com.obteto.core.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The watch for the screens: each call goes to the kernel's BLE protocol (through its proxy for the settings that only
 * the protocol versions carry), the step analysis, or the HTTP protocol where it is a server call. What the app keeps
 * about the watch on the phone (first-visit flags, time zone and time sync, sleep goal, UV, NFC, the last alarm) is
 * kept here, in the "device_business" preferences.
 */
public class DeviceBusinessComponent extends BaseDeviceBusinessComponent {

    /**
     * Every key this class keeps (ALARM, TIME_ZONE, FIRMWARE_VERSION, the NFC_ and FIRST_INTO_
     * families and the rest) shares this one private file, so key names must stay distinct.
     */
    private static final String PREFERENCES = "device_business";
    /**
     * The watch's weather codes and names per server weather number.
     */
    private static final String WEATHER_CODES = "weather/weather_num.json";
    /**
     * The getProtocolType value that isNewProtocol treats as the new protocol; any other value,
     * including unknown ones, counts as old.
     */
    private static final int NEW_PROTOCOL = 2;

    /**
     * Set by onInstall and nulled by onUninstall; preferences(), the NotifyTypeHelper calls and
     * the DFU calls all read it, so they belong between the two, and preferences() throws
     * NullPointerException outside that window.
     */
    private Context mContext;
    /**
     * The one listener this instance has registered for DFU progress, or null; onDfuStart replaces
     * it and unregisterDfuProgressListener clears it.
     */
    private SimpleDfuProgressListener mDfuProgressListener;

    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    /**
     * Left empty; the context kept by onInstall is all this component sets up.
     */
    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        // A fixed string, not derived from the build or from the watch.
        return "1.0.0";
    }

    /**
     * Fetched from the kernel on every call rather than kept, so each method uses whichever
     * protocol service the kernel holds at that moment.
     */
    private BleProtocolComponentService ble() {
        return KernelHelper.getInstance().getBleProtocolComponentService();
    }

    /**
     * The implementation of the connected watch's protocol (long-sit settings live only there).
     */
    private BleProtocolProxyService proxy() {
        return ble().getBleProtocolProxyService();
    }

    /**
     * Like ble(), looked up per call; every http() call here that returns a Single gets
     * RxUtils.singleSchedulers composed on.
     */
    private HttpProtocolComponentService http() {
        return KernelHelper.getInstance().getHttpProtocolComponentService();
    }

    /**
     * Opens the file by name on each call; Android returns the same SharedPreferences instance per
     * name within the process, so repeated calls stay consistent.
     */
    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Turns each UpdateProcessModel progress item into a JSON string for the firmware update
     * streams, building a new Gson per item; static because it holds no instance state.
     */
    private static final Function<UpdateProcessModel, String> TO_JSON = new Function<UpdateProcessModel, String>() {
        @Override
        public String apply(UpdateProcessModel model) {
            return new Gson().toJson(model);
        }
    };

    /****************************************************** SETTINGS ******************************************************/

    @Override
    public Single<String> getSystemSetting2() {
        // The setting calls below hand back the protocol's Single unchanged; no scheduler is added
        // here, so threading is whatever the protocol service applies.
        return ble().getSystemSetting2();
    }

    @Override
    public Single<String> setSystemSetting2(int type, int open, int defValue) {
        return ble().setSystemSetting2(type, open, defValue);
    }

    @Override
    public Single<String> getLanguageAndTime() {
        return ble().getLanguageAndTime();
    }

    @Override
    public Single<String> setLanguageAndTime(int langaugeMode, int timeMode) {
        return ble().setLanguageAndTime(langaugeMode, timeMode);
    }

    @Override
    public Single<String> setTimePosition(int appId, int sets, int gesture, int height) {
        return ble().setTimePosition(appId, sets, gesture, height);
    }

    @Override
    public Single<String> setTimePositionSmall(int position, int timeDiff) {
        return ble().setTimePositionSmall(position, timeDiff);
    }

    @Override
    public Single<String> intoTiming(boolean isTiming) {
        // intoTiming and timingHeartbeat map onto the protocol's time-correction names; the flag
        // passes through unchanged.
        return ble().timeCorrectionMode(isTiming);
    }

    @Override
    public Single<String> timingHeartbeat() {
        return ble().timeHeartbeat();
    }

    @Override
    public Single<String> setMcuTime(int timePoint, Date today) {
        // timePoint and today go through as given; no time zone conversion of the date happens
        // here.
        return ble().setMcuTime(timePoint, today);
    }

    @Override
    public Single<String> getWatchTime() {
        return ble().getWatchTime();
    }

    @Override
    public Single<String> setWatchTime(Date time) {
        return ble().setWatchTime(time);
    }

    @Override
    public Single<String> setSportAims(int step) {
        return ble().setSportAims(step);
    }

    @Override
    public Single<Integer> getSportAims() {
        return ble().getSportAims();
    }

    @Override
    public Single<Boolean> getNotDisturbSwitch() {
        return ble().getNotDisturbSwitch();
    }

    @Override
    public Single<String> setNotDisturbSwitch(boolean open) {
        return ble().setNotDisturbSwitch(open);
    }

    @Override
    public Single<String> getNotDisturbStatus() {
        return ble().getNotDisturbStatus();
    }

    @Override
    public Single<String> setNotDisturbStatus(Date startTime, Date endTime, boolean all) {
        return ble().setNotDisturbStatus(startTime, endTime, all);
    }

    @Override
    public Single<Boolean> getLongSitSwitch() {
        // The long-sit calls go through proxy(), which is re-read from ble() each time, so they
        // follow the protocol implementation current at call time.
        return proxy().getLongSitSwitch();
    }

    @Override
    public Single<String> setLongSitSwitch(boolean open) {
        return proxy().setLongSitSwitch(open);
    }

    @Override
    public Single<String> getLongSitStatus() {
        return proxy().getLongSitStatus();
    }

    @Override
    public Single<String> setLongSitStatus(Date startTime1, Date endTime1, Date startTime2, Date endTime2, int duration) {
        return proxy().setLongSitStatus(startTime1, endTime1, startTime2, endTime2, duration);
    }

    /**
     * Raise-to-light and shake-to-refuse are both in the watch's function switches ("lightScreen", "refuseCall").
     */
    @Override
    public Single<String> getLightScreenStatus() {
        return ble().getFunctionSwitchStatus();
    }

    @Override
    public Single<String> getShakeRefuseCallStatus() {
        // Same request as getLightScreenStatus and getFunctionSwitchStatus, so each caller gets
        // the whole function-switch answer and must read its own key from it.
        return ble().getFunctionSwitchStatus();
    }

    @Override
    public Single<String> getFunctionSwitchStatus() {
        return ble().getFunctionSwitchStatus();
    }

    @Override
    public Single<String> setFunctionSwitch(int type, int open) {
        // type picks the switch and open its state as ints, sent as given; no range check happens
        // here.
        return ble().setFunctionSwitch(type, open);
    }

    @Override
    public Single<String> setGreenModeAndPowerSaveMode(int type) {
        return ble().setGreenModeAndPowerSaveMode(type);
    }

    @Override
    public Single<String> setShockSetting(int level, int number, int reserve1, int reserve2, int reserve3) {
        return ble().setShockSetting(level, number, reserve1, reserve2, reserve3);
    }

    @Override
    public Single<String> setSpecialEvent(int events, int data, int status, int flags) {
        // The interface name setSpecialEvent maps to the protocol's specialEvent, with the four
        // ints in the same order.
        return ble().specialEvent(events, data, status, flags);
    }

    @Override
    public Single<String> setBleName(String bleName) {
        return ble().setBleName(bleName);
    }

    @Override
    public Single<Boolean> getDisConnectStatus() {
        return ble().getDisConnectStatus();
    }

    @Override
    public Single<String> setDisConnectRemind(boolean open) {
        return ble().setDisConnectRemind(open);
    }

    @Override
    public Single<String> setLocalCoordinatesSetting(float latitude, float longitude) {
        return ble().setLocalCoordinatesSetting(latitude, longitude);
    }

    @Override
    public Single<String> setAirPressureCalibration(int heightA, int heightB) {
        return ble().setAirPressureCalibration(heightA, heightB);
    }

    @Override
    public Single<String> setInfraredTemperatureAlarmSetting(boolean open, float minTemp, float maxTemp) {
        return ble().setInfraredTemperatureAlarmSetting(open, minTemp, maxTemp);
    }

    @Override
    public Single<String> getInfraredTemperatureAlarmStatus() {
        return ble().getInfraredTemperatureAlarmStatus();
    }

    @Override
    public Single<String> setEnvironmentTemperatureAlarmSetting(boolean open, float minTemp, float maxTemp) {
        return ble().setEnvironmentTemperatureAlarmSetting(open, minTemp, maxTemp);
    }

    @Override
    public Single<String> getEnvironmentTemperatureAlarmStatus() {
        return ble().getEnvironmentTemperatureAlarmStatus();
    }

    @Override
    public Single<Float> setInfraredTemperatureMeasure(int start) {
        // Unlike most calls here this Single carries a Float rather than a status string.
        return ble().setInfraredTemperatureMeasure(start);
    }

    /****************************************************** ALARMS ******************************************************/

    @Override
    public Single<String> setAlarmSetting(int position, int minute, boolean enable, int raw) {
        return ble().setAlarmSetting(position, minute, enable, raw);
    }

    @Override
    public Single<String> setAlarmSetting2(int position, int minute, boolean enable, int raw, boolean activity, int minute2) {
        // setAlarmSetting2 carries the extra activity flag and second minute; reqAlarmStatus and
        // setAlarmStatus choose between the two forms by newAlarm().
        return ble().setAlarmSetting2(position, minute, enable, raw, activity, minute2);
    }

    @Override
    public Single<String> getAlarmSetting(int position) {
        return ble().getAlarmSetting(position);
    }

    @Override
    public Single<String> getAlarmSetting2(int position) {
        return ble().getAlarmSetting2(position);
    }

    /**
     * The watch's alarms as a JSON array, in the format of the watch's alarm generation.
     */
    @Override
    public Single<String> reqAlarmStatus(int position) {
        // newAlarm() is asked through ble() on every call, so the read format follows the protocol
        // service current at that moment.
        return newAlarm() ? ble().getAlarmSetting2(position) : ble().getAlarmSetting(position);
    }

    /**
     * Sets the first alarm and keeps it on the phone (see initAlarm).
     */
    @Override
    public Single<String> setAlarmStatus(int hour, int mints, boolean enbale, int value, boolean activity, int hour2) {
        // Minutes since midnight: 7:30 gives 7 * 60 + 30 = 450, the value both saved and sent as
        // the alarm time.
        final int alarmTime = hour * 60 + mints;
        JSONObject alarm = new JSONObject();
        try {
            // The saved record is fixed to id 1 and alarmLevel 1, matching position 1 sent below;
            // activity and hour2 are sent but not saved.
            alarm.put("id", 1).put("alarmTime", alarmTime).put("repeatTime", value).put("openType", enbale)
                    .put("alarmLevel", 1);
        } catch (JSONException e) {
            // On a JSON failure nothing is saved and nothing is sent; the caller only sees the
            // failed Single.
            return Single.error(e);
        }
        // Saved before the watch has answered, and apply writes in the background, so initAlarm
        // returns this record even when the BLE write later fails.
        preferences().edit().putString("ALARM", alarm.toString()).apply();
        // hour2 goes through unchanged as the second minute value, while hour was folded into
        // alarmTime.
        return newAlarm() ? ble().setAlarmSetting2(1, alarmTime, enbale, value, activity, hour2)
                : ble().setAlarmSetting(1, alarmTime, enbale, value);
    }

    /**
     * The alarm last set from the phone, "" when none was.
     */
    @Override
    public String initAlarm() {
        return preferences().getString("ALARM", "");
    }

    /****************************************************** CONNECTION ******************************************************/

    @Override
    public Observable<String> startSearchDevice() {
        // Scanning is an Observable that can emit many results, unlike the one-shot Singles around
        // it.
        return ble().startSearchDevice();
    }

    @Override
    public Single<String> reqDeviceMacByName(String s) {
        return ble().reqDeviceMacByName(s);
    }

    @Override
    public Single<String> connectDevice(String deviceMac) {
        // A connection alone does not make isConnected true; that needs the authorization step as
        // well.
        return ble().connectDevice(deviceMac);
    }

    @Override
    public Single<String> authorization(boolean isBand) {
        // Unlike the other ble() calls in this class, authorization gets RxUtils.singleSchedulers
        // composed here, as the Single-returning http() calls do.
        return ble().authorization(isBand).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> pair() {
        // pair maps to the protocol's pairH001, which takes no arguments.
        return ble().pairH001();
    }

    @Override
    public void disconnectDevice() {
        // Disconnecting goes through the BLE util service, not the protocol service, as do the MAC
        // and Bluetooth-enable calls below.
        KernelHelper.getInstance().getBleUtilComponentService().disconnectDevice();
    }

    /**
     * Connected as the app counts it: connected and authorised.
     */
    @Override
    public boolean isConnected() {
        return ble().isAuthorized();
    }

    /**
     * The authorisation state now, then each change, until disposed.
     */
    @Override
    public Observable<Boolean> addDeviceAuthStateListener() {
        // Each subscriber gets its own listener, added on subscribe and removed by the cancellable
        // when it disposes.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final DeviceAuthStateChangeListener listener = new DeviceAuthStateChangeListener() {
                    @Override
                    public void onAuthChange(final boolean isAuth) {
                        // the change comes on the BLE thread; the screens take it on the main thread
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                // If the subscriber disposed before this posted task runs, the
                                // emitter drops the value.
                                emitter.onNext(isAuth);
                            }
                        });
                    }
                };
                ble().addDeviceAuthStateChangeListener(listener);
                // The cancellable is set before the first emission, so a subscriber that disposes
                // on receiving it still removes the listener.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        ble().removeDeviceAuthStateChangeListener(listener);
                    }
                });
                // The current state goes out at once on the subscribing thread, while later
                // changes are posted to the main thread.
                emitter.onNext(ble().isAuthorized());
            }
        });
    }

    @Override
    public String getDeviceMac() {
        return KernelHelper.getInstance().getBleUtilComponentService().getDeviceMac();
    }

    @Override
    public boolean isBleEnable() {
        return KernelHelper.getInstance().getBleUtilComponentService().isBleEnable();
    }

    @Override
    public boolean setBleEnable(boolean bleEnable) {
        return KernelHelper.getInstance().getBleUtilComponentService().setBleEnable(bleEnable);
    }

    @Override
    public void putDeviceName(String deviceName) {
        // The name is handed to the protocol service; getDeviceName reads it back from there, not
        // from this class's preferences.
        ble().putDeviceName(deviceName);
    }

    @Override
    public String getDeviceName() {
        return ble().getDeviceName();
    }

    @Override
    public String getDeviceNumber() {
        return ble().getDeviceNumber();
    }

    @Override
    public boolean isNewProtocol() {
        return ble().getProtocolType() == NEW_PROTOCOL;
    }

    @Override
    public Single<String> reqSNCode() {
        return ble().reqSNCode();
    }

    @Override
    public Single<String> getFirmwareVersion() {
        return ble().getFirmwareVersion();
    }

    @Override
    public Single<String> reqElectricity() {
        return ble().reqElectricity();
    }

    @Override
    public Single<String> reqUVLevel() {
        return ble().reqUVLevel();
    }

    /****************************************************** DATA ******************************************************/

    @Override
    public Single<Integer> getOneDayStep() {
        // getOneDayStep maps to the protocol's onDayStep; getCurrentDayTotalStep below sums
        // through the step analysis service instead.
        return ble().onDayStep();
    }

    /**
     * The steps stored for the day of utcDate; the callers pass the user's id as the second value.
     */
    @Override
    public int getCurrentDayTotalStep(Date utcDate, long utcOffset) {
        // Calendar.getInstance uses the phone's default time zone, so the day runs from local
        // midnight of utcDate's calendar date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(utcDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds are not cleared but the division drops them: 14:25:07.640 becomes
        // 00:00:00.640, then whole epoch seconds at midnight.
        long from = calendar.getTimeInMillis() / 1000;
        // The range is from through from + 86399, a day of 86400 seconds with both ends inclusive;
        // the step analysis service is looked up anew each call.
        return KernelHelper.getInstance().getService(StepAnalysisComponentService.class)
                .getSumStepByTime(from, from + 24 * 3600 - 1, utcOffset);
    }

    @Override
    public Single<Integer> getCurrentDayTotalStepAsync(final Date time, final long utcOffset) {
        // fromCallable runs the synchronous sum when subscribed, on the subscribing thread; no
        // scheduler is applied here.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return getCurrentDayTotalStep(time, utcOffset);
            }
        });
    }

    /**
     * The watch's records of a sport scene as the sport screens take them: a JSON list of runs (3, 19), climbs (4, 20)
     * or swims (5, 21), taken out of the scene package that the protocol reads.
     */
    @Override
    public Single<String> reqScenePackageData(final int scene) {
        return ble().reqScenePackageData(scene).map(new Function<String, String>() {
            @Override
            public String apply(String json) throws JSONException {
                // CLIMB or NEW_CLIMB reads mClimbModelList, SWIM or NEW_SWIM reads mSwimModelList,
                // and any other scene, even an unlisted one, reads mSportModelList; e.g. NEW_SWIM
                // gives mSwimModelList.
                String records = scene == CLIMB || scene == NEW_CLIMB ? "mClimbModelList"
                        : scene == SWIM || scene == NEW_SWIM ? "mSwimModelList" : "mSportModelList";
                // optJSONArray gives null for a missing or non-array key, returned as "[]"; a body
                // that is not a JSON object throws JSONException, which map turns into the
                // Single's error.
                JSONArray list = new JSONObject(json).optJSONArray(records);
                return list == null ? "[]" : list.toString();
            }
        });
    }

    @Override
    public Single<String> reqSleepPackageData() {
        return ble().reqSleepPackageData();
    }

    @Override
    public Single<String> reqSleepPackageNewData() {
        return ble().reqSleepPackageNewData();
    }

    /**
     * The sleep records that the watch holds (it keeps those of the last night).
     */
    @Override
    public Single<String> getTheDaySleepForWatch(Date day) {
        // The day argument is not passed on, so every date sends the same request.
        return ble().reqSleepDataForWatch();
    }

    @Override
    public Single<Integer> getHistoryHeartRate() {
        return ble().getHistoryHeartRate();
    }

    @Override
    public Single<String> getCurrentHeartRate() {
        return ble().getCurrentHeartRate();
    }

    @Override
    public Observable<Integer> createHeartRateListener() {
        // Among streams passed through from ble(), only this one and the blood-pressure result and
        // calibration streams get observeOn(mainThread) here; the rest keep the protocol's thread.
        return ble().createHeartRateListener().observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> getSportChange() {
        // getSportChange maps to the protocol's setStepChangeListener; the returned stream is not
        // moved to another thread.
        return ble().setStepChangeListener();
    }

    @Override
    public Single<String> setSportScenes(boolean start) {
        // start passes through as given; the sport, climb and swim scenes each have their own
        // protocol call.
        return ble().sportScenes(start);
    }

    @Override
    public Single<String> setClimbScene(boolean start) {
        return ble().climbScene(start);
    }

    @Override
    public Single<String> setSwimScene(boolean start) {
        return ble().swimScene(start);
    }

    @Override
    public Single<String> callSensorDataUpload(int sensorType, boolean start) {
        return ble().callSensorDataUpload(sensorType, start);
    }

    @Override
    public Observable<String> createCallSensorDataUploadListener() {
        return ble().createCallSensorDataUploadListener();
    }

    /**
     * The kernel's Room database took over the old watch table in its own migration, so there is nothing left to move.
     */
    @Override
    public Observable<Float> checkAndStartMoveDB() {
        // Observable.empty completes at once with no progress values, so a caller waiting for
        // completion goes on immediately.
        return Observable.empty();
    }

    /****************************************************** BLOOD PRESSURE AND ECG ******************************************************/

    @Override
    public Single<Boolean> setBloodPressureMeasureScene(boolean start) {
        // The Single here carries a Boolean, not the status string most setters return.
        return ble().setBloodPressureMeasureScene(start);
    }

    @Override
    public Observable<String> bloodPressureResult() {
        return ble().bloodPressureResult().observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> setBloodPressureHeartPackage() {
        return ble().setBloodPressureHeartPackage();
    }

    @Override
    public Single<String> setBloodPressureCalibration(int sbp, int dbp, int status) {
        return ble().setBloodPressureCalibration(sbp, dbp, status);
    }

    @Override
    public Single<Boolean> getBloodPressureCalibrationStatus() {
        return ble().getBloodPressureCalibrationStatus();
    }

    @Override
    public Observable<String> createBloodPressureCalibrationResult() {
        return ble().createBloodPressureCalibrationResult().observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> setAutoTestBloodPressureTime(int firstTime, int endTime, int interval, int status, boolean open) {
        return ble().setAutoTestBloodPressureTime(firstTime, endTime, interval, status, open);
    }

    @Override
    public Single<String> getAutoTestBloodPressureTime() {
        return ble().getAutoTestBloodPressureTime();
    }

    @Override
    public Single<String> updateSingleBloodMeasureReminding(long startTime, int index, long endTime, int isRepeat) {
        // The blood-measure reminding calls are server calls through http(), each with
        // RxUtils.singleSchedulers composed; all arguments pass through unchanged.
        return http().updateSingleBloodMeasureReminding(startTime, index, endTime, isRepeat)
                .compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> addBloodMeasureReminding(long startTime, int index, long endTime, int isRepeat, int oxygen) {
        return http().addBloodMeasureReminding(startTime, index, endTime, isRepeat, oxygen)
                .compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> updateAllBloodMeasureReminding(String list) {
        return http().updateAllBloodMeasureReminding(list).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> getBloodMeasureRemindingList(long startTime, int index, int endTime) {
        // endTime is an int here while the other reminding calls take long times; it passes to
        // http() as given.
        return http().getBloodMeasureRemindingList(startTime, index, endTime)
                .compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> deleteAllBloodMeasureReminding(long startTime) {
        return http().deleteAllBloodMeasureReminding(startTime).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> setEcgParam(int userHeight, int userWeight) {
        return ble().setEcgParam(userHeight, userWeight);
    }

    @Override
    public Single<String> setEcgSwitch(int openOrClose) {
        return ble().setEcgSwitch(openOrClose);
    }

    @Override
    public Observable<byte[]> createEcgDataListener() {
        // ECG data arrives as raw byte arrays, passed through with no parsing or thread change
        // here.
        return ble().setEcgDataListener();
    }

    @Override
    public Observable<String> createInfraredTemperatureResultListener() {
        return ble().createInfraredTempListener();
    }

    @Override
    public Observable<String> createLocalCoordinatesListener() {
        return ble().createLocalCoordinatesListener();
    }

    /****************************************************** NOTIFICATIONS, CAMERA, WEATHER ******************************************************/

    @Override
    public Single<String> setNotifySwitch(long values) {
        // The long form sends a single value; setNotifySwitch2 below takes one int per app.
        return ble().setNotifySwitch(values);
    }

    @Override
    public Single<String> setNotifySwitch2(int values, int mc, int qq, int wechat, int sms, int dial, int callLongWatch, int call, int facebook, int instagram, int twitter, int line, int skype, int messenger, int whatsapp, int linkedIn, int gmail, int viber, int outlook) {
        // All nineteen ints go through in the same positions, so a swapped pair would still
        // compile; the order must match the protocol method's parameters.
        return ble().setNotifySwitch2(values, mc, qq, wechat, sms, dial, callLongWatch, call, facebook, instagram,
                twitter, line, skype, messenger, whatsapp, linkedIn, gmail, viber, outlook);
    }

    @Override
    public Single<String> getNotifySwitchStatus() {
        // This form asks the protocol service; getNotifySwitchStatus(name) below reads the
        // phone-side NotifyTypeHelper store instead.
        return ble().getNotifySwitchStatus();
    }

    /**
     * Which apps' notifications go to the watch, kept on the phone per app name.
     */
    @Override
    public void setNotifySwitch(String name, boolean flag) {
        NotifyTypeHelper.setNotifyTypeSwitch(mContext, name, flag);
    }

    @Override
    public boolean getNotifySwitchStatus(String name) {
        return NotifyTypeHelper.getNotifyTypeSwtichStatus(mContext, name);
    }

    @Override
    public Single<String> setMessageDetail(int category, int appId, byte[] contentBytes) {
        // contentBytes goes on as given; no encoding or length change happens here.
        return ble().setMessageDetail(category, appId, contentBytes);
    }

    @Override
    public Observable<String> addCameraListener() {
        // The add...Listener methods here map to the protocol's set or create listener calls and
        // return its stream unchanged.
        return ble().setCameraListener();
    }

    @Override
    public Single<String> cameraMode(boolean isMode) {
        return ble().cameraMode(isMode);
    }

    @Override
    public Single<String> cameraHeartbeat() {
        return ble().cameraHeartbeat();
    }

    @Override
    public Observable<String> addTimeGetListener() {
        return ble().setTimeGetListener();
    }

    @Override
    public Observable<String> addWeatherListener() {
        return ble().createWeatherListener();
    }

    @Override
    public Single<String> setWeather(int position, int highTemp, int lowTemp, int condition) {
        return ble().setWeather(position, highTemp, lowTemp, condition);
    }

    @Override
    public Single<String> setFromWeather(int position, int highTemp, int lowTemp, int condition) {
        // setFromWeather is a separate protocol call from setWeather, taking the same four ints in
        // the same order.
        return ble().setFromWeather(position, highTemp, lowTemp, condition);
    }

    @Override
    public Single<String> getWeather(String cityName, String city, String area, String provinceCode, long sunRiseTime, int currentTemp, double latitude, double longitude) {
        // Server call with RxUtils.singleSchedulers; all eight arguments go to http().getWeather
        // unchanged.
        return http().getWeather(cityName, city, area, provinceCode, sunRiseTime, currentTemp, latitude, longitude)
                .compose(RxUtils.<String>singleSchedulers());
    }

    /**
     * The watch's weather code for the server's weather number, from the table at the asset path json; -1 for an
     * unknown number.
     */
    @Override
    public int getWeatherJsonCode(Context context, String json, String service) {
        // Here json is the asset path and service the weather number, so the table read is
        // whatever json names, unlike parseWeatherCode.
        JSONObject weather = findWeather(context, json, service);
        // A missing entry, an unreadable asset or an entry without code all give -1.
        return weather == null ? -1 : weather.optInt("code", -1);
    }

    /**
     * The name of the server's weather number json in the language service ("cn" or "en"); "" for an unknown number.
     */
    @Override
    public String parseWeatherCode(Context context, String json, String service) {
        // The table is fixed to WEATHER_CODES and json is the weather number; service names the
        // language key read below.
        JSONObject weather = findWeather(context, WEATHER_CODES, json);
        // A missing language falls back to the en name, and to "" if that is missing too; e.g.
        // service "fr" on an entry with only cn and en returns the en text.
        return weather == null ? "" : weather.optString(service, weather.optString("en"));
    }

    /**
     * Reads and parses the whole asset on each call, then returns the first entry whose number
     * string equals weatherNumber; null when none does or when reading or parsing fails, which is
     * only printed.
     */
    private JSONObject findWeather(Context context, String assetPath, String weatherNumber) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader, and with it the asset stream, on every exit,
        // including the early return from the loop.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetPath), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which JSON tolerates since whitespace
                // between tokens is optional.
                builder.append(line);
            }
            JSONArray table = new JSONArray(builder.toString());
            for (int i = 0; i < table.length(); i++) {
                // An entry without a number throws JSONException and ends the scan with null even
                // if a later entry matches; a null weatherNumber never equals anything.
                if (table.getJSONObject(i).getString("number").equals(weatherNumber)) {
                    return table.getJSONObject(i);
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The phone's location (LocationEntity as JSON), from the location component.
     */
    @Override
    public Single<String> startGpsLocation(Context context) {
        // The context argument is not used; each subscription asks the location component afresh.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) {
                // BusinessHelper supplies the location component at subscription time, so every
                // subscriber sets off its own location request.
                BusinessHelper.getInstance().getLocationBusinessComponentService()
                        .requestLocation(new LocationBusinessComponentService.OnLocationListener() {
                            @Override
                            public void onSuccess(LocationEntity entity) {
                                // Gson serializes LocationEntity's fields directly, so those
                                // without getters are included too.
                                emitter.onSuccess(new Gson().toJson(entity));
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // tryOnError skips the global error handler if the subscriber has
                                // already gone; only msg survives, the code is dropped.
                                emitter.tryOnError(new Throwable(msg));
                            }
                        });
            }
        });
    }

    /**
     * The location component stops by itself after the fix it was asked for.
     */
    @Override
    public void stopGpsLocation() {

    }

    /****************************************************** FIRMWARE ******************************************************/

    @Override
    public Observable<String> reqFirmwareUpdate(String UpUrl) {
        // Each progress item the protocol emits becomes one JSON string through TO_JSON; errors
        // and completion pass through as they are.
        return ble().updateFirmware(UpUrl).map(TO_JSON);
    }

    @Override
    public Observable<String> reqFirmwareUpdateWithDownload(String url) {
        // Same mapping as reqFirmwareUpdate, over the protocol's updateFirmwareWithDownload
        // stream.
        return ble().updateFirmwareWithDownload(url).map(TO_JSON);
    }

    @Override
    public Single<String> intoDfu() {
        return ble().intoDfu();
    }

    @Override
    public Observable<Integer> createOTAControlListener() {
        return ble().createOTAControlListener();
    }

    @Override
    public Single<String> setOTAControl(int control) {
        return ble().setOTAControl(control);
    }

    @Override
    public void onDfuStart(String macAddress, String filePath, UpgradeCallback callback) {
        // Any listener from an earlier update is removed first, so at most one registered listener
        // feeds a callback.
        unregisterDfuProgressListener();
        mDfuProgressListener = new SimpleDfuProgressListener(callback);
        // Registered before the service starts, so progress events from the very start reach the
        // callback.
        DfuServiceListenerHelper.registerProgressListener(mContext, mDfuProgressListener);
        // The zip at filePath is flashed to macAddress through DfuService; setKeepBond(false)
        // tells the Nordic DFU library not to keep the bond information afterwards.
        new DfuServiceInitiator(macAddress).setZip(filePath).setKeepBond(false).start(mContext, DfuService.class);
    }

    @Override
    public void unregisterDfuProgressListener() {
        // Once the field is null, further calls do nothing, so this can follow onDfuStart or run
        // on its own.
        if (mDfuProgressListener != null) {
            DfuServiceListenerHelper.unregisterProgressListener(mContext, mDfuProgressListener);
            mDfuProgressListener = null;
        }
    }

    @Override
    public void startDownLoadZip(String url, String savePath, final DownLoadCallback callback) {
        // Adapts the core HTTP download callback to the business DownLoadCallback of the same
        // simple name, forwarding progress, the saved file path and the error one to one, on
        // whatever thread the core calls them.
        http().startDownLoadZip(url, savePath, new com.obteto.core.component.util.http.DownLoadCallback() {
            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onSuccess(String filePath) {
                callback.onSuccess(filePath);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    @Override
    public Single<String> getAppWatchVersion(String indexTabID, String PLATFORM) {
        // Server query with RxUtils.singleSchedulers; both strings pass through unchanged.
        return http().getAppWatchVersion(indexTabID, PLATFORM).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public Single<String> getWatchPicture(String id, String url, String md5) {
        return http().getWatchPicture(id, url, md5).compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public String watchPicture() {
        // Answered synchronously by the protocol service, unlike getWatchPicture above, which asks
        // the server.
        return ble().watchPicture();
    }

    @Override
    public void putFirmwareVersion(String firmwareVersion) {
        // A phone-side copy only; getFirmwareVersion asks the protocol service, while
        // getSPFirmwareVersion returns this value or "" before any put.
        preferences().edit().putString("FIRMWARE_VERSION", firmwareVersion).apply();
    }

    @Override
    public String getSPFirmwareVersion() {
        return preferences().getString("FIRMWARE_VERSION", "");
    }

    /****************************************************** KEPT ON THE PHONE ******************************************************/

    /**
     * The time zone offset (Date.getTimezoneOffset) last written to the watch; none at first, so the first check
     * writes it.
     */
    @Override
    public int getCurrentTimeZone() {
        // Integer.MAX_VALUE is the none marker; no real minute offset equals it, so a comparison
        // with the current offset differs until setCurrentTimeZone runs.
        return preferences().getInt("TIME_ZONE", Integer.MAX_VALUE);
    }

    @Override
    public void setCurrentTimeZone(int currentTimeZone) {
        preferences().edit().putInt("TIME_ZONE", currentTimeZone).apply();
    }

    @Override
    public void setTimeSynchronize(boolean isSynchronize) {
        preferences().edit().putBoolean("TIME_SYNCHRONIZE", isSynchronize).apply();
    }

    @Override
    public boolean getTimeSynchronize() {
        // Time sync counts as on until setTimeSynchronize(false) is stored.
        return preferences().getBoolean("TIME_SYNCHRONIZE", true);
    }

    @Override
    public void setUVData(String uv) {
        preferences().edit().putString("UV_DATA", uv).apply();
    }

    @Override
    public String getUVData() {
        // UV data is kept as an opaque string; "" until setUVData stores one.
        return preferences().getString("UV_DATA", "");
    }

    /**
     * Hours of sleep a night; 8 until set.
     */
    @Override
    public void setSleepAims(float time) {
        preferences().edit().putFloat("SLEEP_AIMS", time).apply();
    }

    @Override
    public float getSleepAims() {
        return preferences().getFloat("SLEEP_AIMS", 8f);
    }

    @Override
    public String getNFCBeanJson(String simpleName) {
        // Each simpleName has its own NFC_ key, e.g. Bus reads NFC_Bus; "" until putNFCBeanJson
        // stores a value for that name.
        return preferences().getString("NFC_" + simpleName, "");
    }

    @Override
    public void putNFCBeanJson(String simpleName, String s) {
        preferences().edit().putString("NFC_" + simpleName, s).apply();
    }

    /**
     * True until the pointer calibration has been seen (putFirstIntoPoint(true)).
     */
    @Override
    public boolean getFirstIntoPoint() {
        // Defaults to false, so it reads true only after putFirstIntoPoint(true) has stored it.
        return preferences().getBoolean("FIRST_INTO_POINT", false);
    }

    @Override
    public void putFirstIntoPoint(boolean isFirst) {
        preferences().edit().putBoolean("FIRST_INTO_POINT", isFirst).apply();
    }

    /**
     * True for a watch (by its MAC) that has not been set up on this phone yet.
     */
    @Override
    public boolean getFirstIntoFunction(String simpleName) {
        // Defaults to true, so a key never written counts as first; putFirstIntoFunction(key,
        // false) ends that for the key.
        return preferences().getBoolean("FIRST_INTO_FUNCTION_" + simpleName, true);
    }

    @Override
    public void putFirstIntoFunction(String simpleName, boolean b) {
        preferences().edit().putBoolean("FIRST_INTO_FUNCTION_" + simpleName, b).apply();
    }

    /**
     * True for a screen (by its tag) that has not shown its first-visit tip yet.
     */
    @Override
    public boolean getFirstIntoFragment(String simpleName) {
        // Same scheme as getFirstIntoFunction under its own FIRST_INTO_FRAGMENT_ prefix, so the
        // two families never share a key.
        return preferences().getBoolean("FIRST_INTO_FRAGMENT_" + simpleName, true);
    }

    @Override
    public void putFirstIntoFragment(String simpleName, boolean b) {
        preferences().edit().putBoolean("FIRST_INTO_FRAGMENT_" + simpleName, b).apply();
    }

    @Override
    public void setIntoSearchGuide(boolean isIntoSearchGuide) {
        preferences().edit().putBoolean("INTO_SEARCH_GUIDE", isIntoSearchGuide).apply();
    }

    @Override
    public boolean getIntoSearchGuide() {
        // Defaults to false until setIntoSearchGuide(true) is stored.
        return preferences().getBoolean("INTO_SEARCH_GUIDE", false);
    }

    @Override
    public void setFirstInfoCamera(boolean isFirst) {
        preferences().edit().putBoolean("FIRST_INTO_CAMERA", isFirst).apply();
    }

    @Override
    public boolean isFirstIntoCamera() {
        // Defaults to false, unlike the first-visit function and fragment flags, which default to
        // true.
        return preferences().getBoolean("FIRST_INTO_CAMERA", false);
    }

    @Override
    public void setCameraVoiceOpen(boolean isOpen) {
        preferences().edit().putBoolean("CAMERA_VOICE", isOpen).apply();
    }

    @Override
    public boolean isCameraVoiceOpen() {
        // Camera sound counts as on until setCameraVoiceOpen(false) is stored.
        return preferences().getBoolean("CAMERA_VOICE", true);
    }

    /****************************************************** WHAT THE WATCH CAN DO ******************************************************/

    @Override
    public boolean haveWeather() {
        // Each capability query below is answered by ble() at call time and never cached here, so
        // the answers follow the protocol service current then.
        return ble().haveWeather();
    }

    @Override
    public boolean weatherSetting() {
        return ble().weatherSetting();
    }

    @Override
    public boolean timeUnit() {
        return ble().timeUnit();
    }

    @Override
    public boolean metricUnit() {
        return ble().metricUnit();
    }

    @Override
    public boolean heartRate() {
        return ble().heartRate();
    }

    @Override
    public boolean haveHeartRate() {
        return ble().haveHeartRate();
    }

    @Override
    public boolean haveSecondHand() {
        return ble().haveSecondHand();
    }

    @Override
    public boolean pressureIndex() {
        return ble().pressureIndex();
    }

    @Override
    public boolean newAlarm() {
        // newAlarm picks the alarm format in reqAlarmStatus and setAlarmStatus; haveNewAlarm
        // further down is a separate protocol query that this class does not consult.
        return ble().newAlarm();
    }

    @Override
    public boolean shakeRefuse() {
        return ble().shakeRefuse();
    }

    @Override
    public boolean greenMode() {
        return ble().greenMode();
    }

    @Override
    public boolean latitudeSetting() {
        return ble().latitudeSetting();
    }

    @Override
    public boolean userInfo() {
        return ble().userInfo();
    }

    @Override
    public boolean messageDetail() {
        return ble().messageDetail();
    }

    @Override
    public boolean sleepFirmware() {
        return ble().sleepFirmware();
    }

    @Override
    public int getSmallCount() {
        // Returns an int rather than a flag, as do pointerNumber and dialNumber.
        return ble().getSmallCount();
    }

    @Override
    public boolean haveLanguageAndTime() {
        return ble().haveLanguageAndTime();
    }

    @Override
    public int pointerNumber() {
        return ble().pointerNumber();
    }

    @Override
    public boolean sleepApp() {
        return ble().sleepApp();
    }

    @Override
    public boolean runSetting() {
        return ble().runSetting();
    }

    @Override
    public boolean haveBloodPressureCalibration() {
        return ble().haveBloodPressureCalibration();
    }

    @Override
    public boolean temperatureUnit() {
        return ble().temperatureUnit();
    }

    @Override
    public boolean bloodPressure() {
        return ble().bloodPressure();
    }

    @Override
    public boolean airPressure() {
        return ble().airPressure();
    }

    @Override
    public boolean haveNewAlarm() {
        return ble().haveNewAlarm();
    }

    @Override
    public int dialNumber() {
        return ble().dialNumber();
    }

    @Override
    public boolean locationSetting() {
        return ble().locationSetting();
    }

    @Override
    public boolean haveAltitudeCalibration() {
        return ble().haveAltitudeCalibration();
    }

    @Override
    public boolean bodyTemp() {
        return ble().bodyTemp();
    }

    @Override
    public boolean environmentTemp() {
        return ble().environmentTemp();
    }

    @Override
    public boolean savePowerMode() {
        return ble().savePowerMode();
    }

    @Override
    public boolean raiseLight() {
        return ble().raiseLight();
    }

    @Override
    public boolean runNewSetting() {
        return ble().runNewSetting();
    }

    @Override
    public boolean climbNewSetting() {
        return ble().climbNewSetting();
    }

    @Override
    public boolean swimNewSetting() {
        return ble().swimNewSetting();
    }

    @Override
    public boolean haveUV() {
        return ble().haveUV();
    }

    @Override
    public boolean havePointer() {
        return ble().havePointer();
    }

    @Override
    public boolean geomagnetic() {
        return ble().geomagnetic();
    }

    @Override
    public boolean sleepNewFirmware() {
        return ble().sleepNewFirmware();
    }

    @Override
    public boolean haveWatchbandWarn() {
        return ble().haveWatchbandWarn();
    }

    @Override
    public boolean sunRiseSunDown() {
        // sunRiseSunDown and haveSunRiseDown further down are separate protocol queries, each
        // passed on as is.
        return ble().sunRiseSunDown();
    }

    @Override
    public boolean nfcCard() {
        return ble().nfcCard();
    }

    @Override
    public boolean uvMeasure() {
        return ble().uvMeasure();
    }

    @Override
    public boolean haveSystemSetting() {
        return ble().haveSystemSetting();
    }

    @Override
    public boolean haveWatchMode() {
        return ble().haveWatchMode();
    }

    @Override
    public boolean haveMessageDetails() {
        return ble().haveMessageDetails();
    }

    @Override
    public boolean musicControl() {
        return ble().musicControl();
    }

    @Override
    public boolean watchLanguage() {
        return ble().watchLanguage();
    }

    @Override
    public boolean juristicSetting() {
        return ble().juristicSetting();
    }

    @Override
    public boolean algorithmSetting() {
        return ble().algorithmSetting();
    }

    @Override
    public boolean climbSetting() {
        return ble().climbSetting();
    }

    @Override
    public boolean swimSetting() {
        // swimSetting and swimNewSetting, like the climb and run pairs, are distinct protocol
        // queries passed on as is.
        return ble().swimSetting();
    }

    @Override
    public boolean haveSunRiseDown() {
        return ble().haveSunRiseDown();
    }

    @Override
    public boolean haveSleepDataForWatch() {
        // haveSleepDataForWatch is a separate protocol query; getTheDaySleepForWatch above does
        // not check it before asking.
        return ble().haveSleepDataForWatch();
    }

    @Override
    public boolean shockLevel() {
        // shockLevel is answered by ble() like the others; setShockSetting earlier sends the shock
        // values without checking it.
        return ble().shockLevel();
    }
}
