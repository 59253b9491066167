/*
 * Declares the app's calls to the watch over BLE: search and connect, authorization, settings,
 * notifications, sensors, factory tests and firmware update. A command that waits for one reply
 * returns an RxJava Single, which emits one value or an error. Each listener returns an
 * Observable, which can emit any number of values and should be disposed when no longer needed.
 * Plain getters such as the have flags return their value directly rather than through a stream.
 * getBleProtocolProxyService exposes a per-version command set that shares many of these
 * signatures.
 */
package com.obteto.core.component.protocol.ble;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * BLE 协议层: the watch's commands, listeners, data packages and firmware update, over C007 or C001.
 */
@Component("com.obteto.protocol.ble.BleProtocolComponent")
@Layer("Protocol")
public interface BleProtocolComponentService extends ComponentService {

    String LAYER_NAME = "Protocol";

    /**
     * 版本号
     */
    String VERSION_NAME = "1.0.0";

    /**
     * Many of the commands below have a method with the same name and return type on the returned
     * object.
     */
    BleProtocolProxyService getBleProtocolProxyService();

    int getProtocolType();

    /**
     * Returns void, so it reports no result to the caller.
     */
    void onBleInitialization();

    /**
     * Can emit any number of String results over time, unlike the Single commands; dispose the
     * subscription to stop receiving them.
     */
    Observable<String> startSearchDevice();

    Single<String> reqDeviceMacByName(String deviceName);

    /**
     * reqDeviceMacByName emits a String and this method takes one, so the two Singles can be
     * chained with flatMap to connect by name.
     */
    Single<String> connectDevice(String deviceMac);

    Single<String> authorization(boolean isAuto);

    Single<String> pairH001();

    Single<String> setNormalAck(int deviceType);

    Single<String> getFirmwareVersion();

    Single<String> setSportAims(int aims);

    Single<Integer> getSportAims();

    Single<String> setBleName(String name);

    Observable<Integer> setMusicPlayPauseListener();

    Observable<Integer> setMusicUpDownListener();

    Observable<Integer> setMusicVolumeListener();

    Single<String> sportScenes(boolean isOpen);

    Observable<Integer> setStepChangeListener();

    Single<String> climbScene(boolean isOpen);

    Single<String> runScene(boolean isOpen);

    Single<String> swimScene(boolean isOpen);

    Observable<String> setRunChangeListener();

    Single<String> runDateUpdate(boolean isOpen);

    Single<String> runDateUpdateTime(int times);

    Single<String> getHistoryRun();

    Single<Integer> onDayStep();

    Single<String> timeCorrectionMode(boolean isOpen);

    Single<String> timeHeartbeat();

    Single<String> setTimePosition(int hour, int minute, int second, int position);

    Single<String> setTimePositionSmall(int hour, int minute);

    Single<String> setMcuTime(int mode, Date date);

    Single<String> getWatchTime();

    Single<String> setWatchTime(Date date);

    Observable<String> setTimeGetListener();

    Observable<Integer> setOnTimeGet2Listener();

    Single<String> cameraMode(boolean isOpen);

    Single<String> cameraHeartbeat();

    Observable<String> setCameraListener();

    Single<String> reqElectricity();

    Single<String> reqSNCode();

    String getSNCode();

    Single<String> reqPackageData(int type);

    Single<String> reqScenePackageData(int type);

    Single<String> reqSleepDataForWatch();

    Single<String> reqSleepPackageData();

    Single<String> reqSleepPackageNewData();

    /**
     * Takes a single long, which BleProtocolProxyService names flags; setNotifySwitch2 takes the
     * switches as separate ints instead.
     */
    Single<String> setNotifySwitch(long type);

    /**
     * Takes nineteen int parameters by position, so two swapped arguments still compile; check the
     * order against this declaration when calling.
     */
    Single<String> setNotifySwitch2(int call, int text, int wx, int lineLine, int activity, int qq, int facebook, int twitter, int snapChat, int whatsapp, int skype, int email, int hangoutes, int linkedIn, int instagram, int youtube, int pinterest, int leKey, int other);

    Single<String> getNotifySwitchStatus();

    /**
     * Only its long parameter separates this from Object's no-argument notify(). Calling notify()
     * with no argument on this service reaches the monitor method instead, which throws
     * IllegalMonitorStateException unless the caller holds the object's lock.
     */
    Single<String> notify(long type);

    /**
     * notify2 and cancelNotify2 take a MessageType constant in place of the long used by notify
     * and cancelNotify.
     */
    Single<String> notify2(MessageType type);

    Single<String> cancelNotify(long type);

    Single<String> cancelNotify2(MessageType type);

    /**
     * All five parameters are ints, so the compiler cannot catch an argument in the wrong place;
     * the same holds for specialEvent's four.
     */
    Single<String> setShockSetting(int loop, int duration, int silence, int count, int type);

    Single<String> specialEvent(int type, int id, int dataStart, int dataEnd);

    Single<String> setMessageDetail(int type, int id, byte[] data);

    /**
     * Of the two setMessageDetail2 overloads, this one takes only the type and the text; the next
     * adds an int packageNumber between them.
     */
    Single<String> setMessageDetail2(MessageType type, String contentData);

    Single<String> setMessageDetail2(MessageType type, int packageNumber, String contentData);

    Single<String> setMessageDetail2Cancel(MessageType type, int packageCount);

    Observable<Boolean> setPhoneListener();

    Single<String> reqUVLevel();

    boolean isAuthorized();

    String getDeviceNumber();

    String getDeviceName();

    void putDeviceName(String deviceName);

    Single<String> setNotDisturbSwitch(boolean isOpen);

    /**
     * Reads the switch back as a Boolean, while setNotDisturbSwitch answers with a String.
     */
    Single<Boolean> getNotDisturbSwitch();

    Single<String> setNotDisturbStatus(Date startDate, Date endDate, boolean isRepeat);

    Single<String> getNotDisturbStatus();

    Single<String> setAlarmSetting(int index, int hour, boolean isRepeat, int minute);

    Single<String> getAlarmSetting(int index);

    Single<String> setAlarmSetting2(int index, int hour, boolean isRepeat, int minute, boolean isSkip, int skipMinute);

    Single<String> getAlarmSetting2(int index);

    Observable<Integer> setAlarmListener();

    Observable<String> setSearchPhoneListener();

    Single<String> setDisConnectRemind(boolean open);

    Single<Boolean> getDisConnectStatus();

    Single<String> getSystemSetting2();

    Single<String> setSystemSetting2(int alarmOpen, int reminderOpen, int sleepFlag);

    /**
     * Emits UpdateProcessModel values over time rather than one result, so a subscriber sees each
     * update as it comes. updateFirmwareWithDownload takes a URL in place of this local path.
     */
    Observable<UpdateProcessModel> updateFirmware(String path);

    Observable<UpdateProcessModel> updateFirmwareWithDownload(String url);

    /**
     * Keyed by device address; getOTAPassive takes the same address string.
     */
    void putOTAPassive(String deviceAddress, boolean isPassive);

    boolean getOTAPassive(String deviceAddress);

    int getSmallCount();

    boolean haveUV();

    void addDeviceAuthStateChangeListener(DeviceAuthStateChangeListener deviceAuthStateChangeListener);

    void removeDeviceAuthStateChangeListener(DeviceAuthStateChangeListener deviceAuthStateChangeListener);

    Observable<String> startOTA(String address);

    Single<String> intoDfu();

    Single<String> setStateSynchronization();

    Observable<String> createStateSynchronizationListener();

    int getOTAType();

    String getDeviceNumberNew();

    /**
     * From here through haveSunRiseDown the getters return their answer directly, not as a Single.
     */
    boolean haveSecondHand();

    boolean havePointer();

    boolean haveHeartRate();

    boolean haveLanguageAndTime();

    boolean haveSystemSetting();

    boolean haveWatchMode();

    boolean haveSleepDataForWatch();

    boolean haveMessageDetails();

    boolean haveWatchbandWarn();

    boolean haveWeather();

    /**
     * dialNumber and pointerNumber return ints and watchPicture returns a String; they are the
     * only non-boolean values in this run of getters.
     */
    int dialNumber();

    int pointerNumber();

    String watchPicture();

    boolean savePowerMode();

    boolean greenMode();

    boolean sleepApp();

    boolean sleepFirmware();

    boolean sleepNewFirmware();

    boolean raiseLight();

    boolean watchLanguage();

    boolean timeUnit();

    boolean temperatureUnit();

    boolean metricUnit();

    boolean musicControl();

    boolean uvMeasure();

    boolean nfcCard();

    boolean shakeRefuse();

    boolean messageDetail();

    boolean messageDetail2();

    boolean userInfo();

    boolean shockLevel();

    boolean haveNewAlarm();

    boolean newAlarm();

    boolean algorithmSetting();

    boolean locationSetting();

    boolean juristicSetting();

    boolean latitudeSetting();

    boolean weatherSetting();

    boolean heartRate();

    boolean bloodPressure();

    boolean environmentTemp();

    boolean bodyTemp();

    boolean airPressure();

    boolean vitality();

    boolean pressureIndex();

    boolean runSetting();

    boolean climbSetting();

    boolean swimSetting();

    boolean runNewSetting();

    boolean climbNewSetting();

    boolean swimNewSetting();

    boolean altitude();

    boolean geomagnetic();

    boolean sunRiseSunDown();

    boolean haveAltitudeCalibration();

    boolean haveBloodPressureCalibration();

    boolean haveSunRiseDown();

    Observable<String> createWeatherListener();

    Single<String> setWeather(int mode, int key, int highTemp, int lowTemp);

    Single<String> setFromWeather(int highTemp, int lowTemp, int humidity, int wind);

    Single<String> getCurrentHeartRate();

    Observable<Integer> createHeartRateListener();

    Observable<String> createInfraredTempListener();

    Single<Integer> getHistoryHeartRate();

    Single<String> setPersonalMsg(int sex, int age, int alt, int weight);

    Single<String> setLanguageAndTime(int timeType, int languageType);

    Single<String> getLanguageAndTime();

    Single<String> callSensorDataUpload(int index, boolean openSensor);

    Observable<String> createCallSensorDataUploadListener();

    Single<String> setFunctionSwitch(int statusNumber, int open);

    Single<String> getFunctionSwitchStatus();

    Single<Integer> setTestMode(boolean isMode);

    Single<String> setAutoTest(boolean isAuto);

    Observable<String> createAutoTestListener();

    Single<String> setSubjectTest(boolean isAuto, int number, int key);

    Observable<String> createAutoTestSubjectListener();

    Single<String> setSNCodeClient(int length, byte[] snCodeTemp);

    Single<String> getSNCodeClient();

    Single<String> getTestList();

    Single<String> setLEDTest(int flashOnInterval, int ledCount, int temp);

    Single<String> setOLEDTest(int color, int temp);

    Single<String> setMotorTest(boolean isBegin);

    Single<String> setPointerTest(int functionStatus, boolean direction, boolean haveSecondHand, int temp);

    Single<String> setButtonInfo();

    Single<Long> getButtonTestTimes(int temp);

    Observable<String> createButtonCountListener();

    Single<String> setGreenModeAndPowerSaveMode(int temp);

    Single<String> setAirPressureCalibration(int foo, int key);

    Single<String> setBloodPressureCalibration(int high, int low, int key);

    Observable<String> createBloodPressureCalibrationResult();

    /**
     * Both blood pressure calls here answer with a Boolean, unlike setBloodPressureCalibration,
     * which answers with a String.
     */
    Single<Boolean> getBloodPressureCalibrationStatus();

    Single<Boolean> setBloodPressureMeasureScene(boolean open);

    Single<String> setBloodPressureHeartPackage();

    Observable<String> bloodPressureResult();

    Single<String> setAutoTestBloodPressureTime(int hour, int minute, int interval, int temp, boolean status);

    Single<String> getAutoTestBloodPressureTime();

    Single<String> setInfraredTemperatureAlarmSetting(boolean close, float minTemp, float maxTemp);

    Single<String> getInfraredTemperatureAlarmStatus();

    Single<Float> setInfraredTemperatureMeasure(int open);

    Single<String> setEnvironmentTemperatureAlarmSetting(boolean open, float minTemp, float maxTemp);

    Single<String> getEnvironmentTemperatureAlarmStatus();

    Observable<String> createEnvironmentTemperatureListener();

    Observable<String> createBodyTemperatureListener();

    Single<String> setLocalCoordinatesSetting(float lat, float lng);

    Observable<String> createLocalCoordinatesListener();

    Single<String> setHumidityThresholdSetting(float sign, int humidity);

    Single<String> reqHumidityThresholdStatus();

    Single<String> setChangeThresholdSetting(int threshold);

    Single<Integer> reqChangeThresholdStatus();

    /**
     * This listener and createDiapersReplaceRemindListener emit Long values as events arrive,
     * while reqDiapersReplaceNumber is a one-reply request.
     */
    Observable<Long> createPeeRemindListener();

    Observable<Long> createDiapersReplaceRemindListener();

    Single<String> reqDiapersReplaceNumber();

    /**
     * Delivers the whole List<Long> in one Single emission, not as a stream.
     */
    Single<List<Long>> reqPeeRecordNumber();

    Single<Boolean> callPeeRecordDelete();

    Observable<Integer> createOTAControlListener();

    Single<String> setOTAControl(int code);

    Single<String> setEcgParam(int heartToGY, int lengthTime);

    Single<String> setEcgSwitch(int status);

    /**
     * Emits raw byte arrays rather than parsed values, alongside setEcgSwitch and setEcgParam.
     */
    Observable<byte[]> setEcgDataListener();
}
