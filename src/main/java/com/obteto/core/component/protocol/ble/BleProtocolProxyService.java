/*
 * Declares the commands and listeners that one protocol version implements. Their names and return
 * types match the same-named methods of BleProtocolComponentService. It has no search, connect or
 * capability getters. It adds long-sit switch and status calls that the component interface does
 * not declare.
 */
package com.obteto.core.component.protocol.ble;

import com.obteto.core.component.ComponentService;

import com.obteto.core.component.model.api.MessageType;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * One protocol version's commands (BleProtocolC007Impl, BleProtocolC001Impl); BleProtocolComponent hands its calls on to
 * the version of the connected watch.
 */
public interface BleProtocolProxyService extends ComponentService {

    /**
     * A command here is often paired with a listener: the Single answers this one request, while
     * the Observable from createStateSynchronizationListener can keep emitting afterwards.
     */
    Single<String> setStateSynchronization();

    Observable<String> createStateSynchronizationListener();

    Single<String> setWeather(int weather, int temperature, int minTemperature, int maxTemperature);

    Single<String> setFromWeather(int weather, int temperature, int minTemperature, int maxTemperature);

    Observable<String> createWeatherListener();

    Single<String> getCurrentHeartRate();

    Observable<Integer> createHeartRateListener();

    Observable<String> createInfraredTempListener();

    Single<Integer> getHistoryHeartRate();

    Single<String> getHistoryRun();

    /**
     * All four parameters are ints, so arguments are matched by position only.
     */
    Single<String> setPersonalMsg(int gender, int age, int height, int weight);

    Single<String> setLanguageAndTime(int language, int timeFormat);

    Single<String> getLanguageAndTime();

    Single<String> setSystemSetting2(int timeFormat, int language, int disconnectRemind);

    Single<String> getSystemSetting2();

    Single<String> callSensorDataUpload(int heartRate, boolean ecg);

    Observable<String> createCallSensorDataUploadListener();

    Single<String> setFunctionSwitch(int heartRate, int bloodOxygen);

    Single<String> getFunctionSwitchStatus();

    /**
     * Returns Single<Integer>, as the component's setTestMode does, rather than the Single<String>
     * of most setters here.
     */
    Single<Integer> setTestMode(boolean state);

    Single<String> setAutoTest(boolean state);

    Observable<String> createAutoTestListener();

    Single<String> setSubjectTest(boolean enable, int type, int interval);

    Observable<String> createAutoTestSubjectListener();

    Single<String> setSNCodeClient(int action, byte[] buffer);

    Single<String> getSNCodeClient();

    Single<String> getTestList();

    Single<String> setLEDTest(int type, int colorId, int brightness);

    Single<String> setOLEDTest(int colorId, int brightness);

    Single<String> setMotorTest(boolean isOpen);

    Single<String> setPointerTest(int type, boolean r, boolean b, int select);

    Single<String> setButtonInfo();

    /**
     * The only Single<Long> here; the pee and diaper listeners emit Longs through an Observable
     * instead.
     */
    Single<Long> getButtonTestTimes(int type);

    Observable<String> createButtonCountListener();

    Single<String> setGreenModeAndPowerSaveMode(int type);

    Single<String> setAirPressureCalibration(int type, int thousands);

    Single<String> setBloodPressureCalibration(int type, int upper, int lower);

    Observable<String> createBloodPressureCalibrationResult();

    Single<Boolean> getBloodPressureCalibrationStatus();

    Single<Boolean> setBloodPressureMeasureScene(boolean state);

    Single<String> setBloodPressureHeartPackage();

    Observable<String> bloodPressureResult();

    /**
     * Four int parameters come before the boolean, so the compiler cannot catch a swap among them.
     */
    Single<String> setAutoTestBloodPressureTime(int startHour, int startMinute, int endHour, int endMinute, boolean enable);

    Single<String> getAutoTestBloodPressureTime();

    Single<String> setInfraredTemperatureAlarmSetting(boolean enable, float min, float max);

    Single<String> getInfraredTemperatureAlarmStatus();

    /**
     * The only call in this interface that yields a Float.
     */
    Single<Float> setInfraredTemperatureMeasure(int value);

    Single<String> setEnvironmentTemperatureAlarmSetting(boolean enable, float min, float max);

    Single<String> getEnvironmentTemperatureAlarmStatus();

    Observable<String> createEnvironmentTemperatureListener();

    Observable<String> createBodyTemperatureListener();

    Single<String> setLocalCoordinatesSetting(float longitude, float latitude);

    Observable<String> createLocalCoordinatesListener();

    Single<String> setHumidityThresholdSetting(float percentage, int fall);

    Single<String> reqHumidityThresholdStatus();

    Single<String> setChangeThresholdSetting(int settingChange);

    Single<Integer> reqChangeThresholdStatus();

    Observable<Long> createPeeRemindListener();

    Observable<Long> createDiapersReplaceRemindListener();

    Single<String> reqDiapersReplaceNumber();

    /**
     * The only Single here whose value is a List; it arrives whole in one emission.
     */
    Single<List<Long>> reqPeeRecordNumber();

    Single<Boolean> callPeeRecordDelete();

    Observable<Integer> createOTAControlListener();

    Single<String> setOTAControl(int type);

    Single<String> sportScenes(boolean enabled);

    Observable<Integer> setStepChangeListener();

    Single<String> climbScene(boolean enabled);

    Single<String> runScene(boolean enabled);

    Single<String> swimScene(boolean enabled);

    Observable<String> setRunChangeListener();

    Single<String> runDateUpdate(boolean state);

    Single<String> runDateUpdateTime(int time);

    Single<Integer> onDayStep();

    Single<String> timeCorrectionMode(boolean enabled);

    Single<String> timeHeartbeat();

    Single<String> setTimePosition(int type, int hour, int minute, int seconds);

    Single<String> setTimePositionSmall(int type, int position);

    Single<String> setMcuTime(int type, Date date);

    Single<String> getWatchTime();

    Single<String> setWatchTime(Date date);

    Observable<String> setTimeGetListener();

    Observable<Integer> setOnTimeGet2Listener();

    Single<String> cameraMode(boolean state);

    Single<String> cameraHeartbeat();

    Observable<String> setCameraListener();

    Observable<Boolean> setPhoneListener();

    Single<String> reqUVLevel();

    /**
     * The only method here that returns void; every other one returns a Single or an Observable.
     */
    void putDeviceName(String deviceName);

    Single<String> setNotDisturbSwitch(boolean state);

    Single<Boolean> getNotDisturbSwitch();

    Single<String> setNotDisturbStatus(Date startTime, Date endTime, boolean state);

    Single<String> getNotDisturbStatus();

    Single<String> setAlarmSetting(int id, int apm, boolean state, int time);

    Single<String> getAlarmSetting(int id);

    Single<String> setAlarmSetting2(int alarmId, int hour, boolean apm, int weekday, boolean always, int minute);

    Single<String> getAlarmSetting2(int id);

    Observable<Integer> setAlarmListener();

    Observable<String> setSearchPhoneListener();

    Single<String> setDisConnectRemind(boolean state);

    Single<Boolean> getDisConnectStatus();

    Single<String> getFirmwareVersion();

    Single<String> setSportAims(int time);

    Single<Integer> getSportAims();

    Single<String> setBleName(String data);

    Observable<Integer> setMusicPlayPauseListener();

    Observable<Integer> setMusicUpDownListener();

    Observable<Integer> setMusicVolumeListener();

    Single<String> setLongSitSwitch(boolean state);

    Single<Boolean> getLongSitSwitch();

    /**
     * Takes two Date windows, each as a start and an end, followed by an int interval.
     */
    Single<String> setLongSitStatus(Date startTime1, Date endTime1, Date startTime2, Date endTime2, int interval);

    Single<String> getLongSitStatus();

    /**
     * Returns an Observable that can emit several String messages during the update, while intoDfu
     * below answers once.
     */
    Observable<String> startOTA(String path);

    Single<String> intoDfu();

    Single<String> reqElectricity();

    Single<String> reqSNCode();

    Single<String> reqPackageData(int dayBefore);

    Single<String> reqScenePackageData(int dayBefore);

    Single<String> reqSleepDataForWatch();

    Single<String> reqSleepPackageData();

    Single<String> reqSleepPackageNewData();

    Single<String> setNotifySwitch(long flags);

    /**
     * Takes nineteen int parameters, the same count as the component's setNotifySwitch2. The
     * compiler checks only their count and type, not which value goes where.
     */
    Single<String> setNotifySwitch2(int callInComing, int call, int message1, int message2, int lineOpen, int lineSport, int wechatOpen, int wechatSport, int qqOpen, int qqSport, int whatsappOpen, int whatsappSport, int facebookOpen, int facebookSport, int twitterOpen, int twitterSport, int skypeOpen, int skypeSport, int weiboSport);

    Single<String> getNotifySwitchStatus();

    /**
     * As in the component, only the long parameter separates this from Object's no-argument
     * notify(), which needs the caller to hold the monitor.
     */
    Single<String> notify(long notifyFlag);

    Single<String> notify2(MessageType messageType);

    Single<String> cancelNotify(long cancelFlag);

    Single<String> cancelNotify2(MessageType messageType);

    Single<String> setShockSetting(int shockStrength, int shockSwitch, int shockTime, int shockMode, int shockTotalTime);

    Single<String> specialEvent(int year, int hour, int minute, int seconds);

    /**
     * Takes the message body as raw bytes, while the setMessageDetail2 overloads below take a
     * MessageType and a String.
     */
    Single<String> setMessageDetail(int customType, int messageId, byte[] message);

    Single<String> setMessageDetail2(MessageType type, String content);

    Single<String> setMessageDetail2(MessageType type, int messageId, String content);

    Single<String> setMessageDetail2Cancel(MessageType type, int messageId);

    Single<String> authorization(boolean isRegister);

    Single<String> pairH001();

    Single<String> setNormalAck(int ack);

    Single<String> setEcgParam(int seconds, int times);

    Single<String> setEcgSwitch(int status);

    /**
     * Emits raw byte arrays, not parsed values; setEcgSwitch and setEcgParam above are the
     * commands declared with it.
     */
    Observable<byte[]> setEcgDataListener();
}
