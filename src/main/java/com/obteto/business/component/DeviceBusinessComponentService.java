/*
 * Business-layer contract for the paired device. Calls that reach the device return a Single,
 * which emits one value or one error, and listener calls return an Observable, which may emit many
 * values until disposed. Capability checks, stored flags, names and strings are plain synchronous
 * getters and setters. Firmware update and zip download instead report through callback
 * interfaces, and a caller must subscribe to any Single or Observable to get its result.
 */
package com.obteto.business.component;

import android.content.Context;
import android.support.annotation.IntDef;

import com.obteto.business.callback.DownLoadCallback;
import com.obteto.business.callback.UpgradeCallback;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@Component("com.obteto.business.device.DeviceBusinessComponent")
@Layer(value = "Business")
public interface DeviceBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    @IntDef({RUN, CLIMB, NEW_RUN, NEW_CLIMB, SWIM, NEW_SWIM})
    @Retention(RetentionPolicy.SOURCE)
    @interface SportType {
    }

    int RUN = 3;//跑步

    int CLIMB = 4;//爬山

    /**
     * Each NEW_ code is its older counterpart plus 16: 3 to 19, 4 to 20, 5 to 21.
     */
    int NEW_RUN = 19;//新跑步

    int NEW_CLIMB = 20;//新爬山

    int SWIM = 5;//游泳

    int NEW_SWIM = 21; //新游泳

    Single<String> getSystemSetting2();

    Single<String> setSystemSetting2(int type, int open, int defValue);

    Single<Integer> getOneDayStep();

    /**
     * Takes the day and a separate utcOffset; getCurrentDayTotalStep has the same parameters but
     * returns the count directly instead of through a Single.
     */
    Single<Integer> getCurrentDayTotalStepAsync(Date time, long utcOffset);

    Single<String> reqScenePackageData(int scene);

    Single<String> reqSleepPackageData();

    /**
     * One of two sleep data requests, alongside reqSleepPackageData; both yield one String.
     */
    Single<String> reqSleepPackageNewData();

    Single<String> setLocalCoordinatesSetting(float latitude, float longitude);

    Single<String> setSportScenes(boolean start);

    Single<String> setWeather(int position, int highTemp, int lowTemp, int condition);

    Single<String> setFromWeather(int position, int highTemp, int lowTemp, int condition);

    /**
     * Overloaded: another setNotifySwitch keys a boolean by name and returns nothing, and
     * setNotifySwitch2 takes one int per channel.
     */
    Single<String> setNotifySwitch(long values);

    /**
     * Nineteen ints in fixed positional order; swapping two still compiles, so each caller must
     * follow this order exactly.
     */
    Single<String> setNotifySwitch2(int values, int mc, int qq, int wechat, int sms, int dial, int callLongWatch, int call, int facebook, int instagram, int twitter, int line, int skype, int messenger, int whatsapp, int linkedIn, int gmail, int viber, int outlook);

    Single<String> callSensorDataUpload(int sensorType, boolean start);

    /**
     * Unlike most setters, emits a Float and takes its start flag as an int rather than a boolean.
     */
    Single<Float> setInfraredTemperatureMeasure(int start);

    Single<String> getLanguageAndTime();

    Single<String> setLanguageAndTime(int langaugeMode, int timeMode);

    Single<String> setSwimScene(boolean start);

    Single<String> setClimbScene(boolean start);

    Single<String> setTimePosition(int appId, int sets, int gesture, int height);

    Single<String> setSportAims(int step);

    Single<Boolean> getNotDisturbSwitch();

    Single<String> setNotDisturbSwitch(boolean open);

    Single<Boolean> getLongSitSwitch();

    Single<String> setLongSitSwitch(boolean open);

    Single<Boolean> setBloodPressureMeasureScene(boolean start);

    Single<String> getInfraredTemperatureAlarmStatus();

    Single<String> getEnvironmentTemperatureAlarmStatus();

    Single<String> getLongSitStatus();

    Single<String> getLightScreenStatus();

    Single<String> setInfraredTemperatureAlarmSetting(boolean open, float minTemp, float maxTemp);

    Single<String> setEnvironmentTemperatureAlarmSetting(boolean open, float minTemp, float maxTemp);

    /**
     * Order is start1, end1, start2, end2, then duration; all four are Dates, so a swapped pair
     * still compiles.
     */
    Single<String> setLongSitStatus(Date startTime1, Date endTime1, Date startTime2, Date endTime2, int duration);

    Single<String> setGreenModeAndPowerSaveMode(int type);//绿色模式

    Single<Integer> getSportAims();

    Single<String> setSpecialEvent(int events, int data, int status, int flags);

    Single<String> getFunctionSwitchStatus();

    Single<String> setFunctionSwitch(int type, int open);

    Single<String> getNotDisturbStatus();

    Single<String> setNotDisturbStatus(Date startTime, Date endTime, boolean all);

    Single<String> setShockSetting(int level, int number, int reserve1, int reserve2, int reserve3);

    /**
     * Needs a Context, while stopGpsLocation is its no-argument counterpart.
     */
    Single<String> startGpsLocation(Context context);

    void stopGpsLocation();

    /**
     * Reports through DownLoadCallback instead of Rx: progress as an int, then the saved path or a
     * Throwable.
     */
    void startDownLoadZip(String url, String savePath, DownLoadCallback callback);

    int getWeatherJsonCode(Context context, String json, String service);

    String parseWeatherCode(Context context, String json, String service);

    Single<String> connectDevice(final String deviceMac);

    Single<String> timingHeartbeat();

    Single<String> pair();

    Single<String> getWatchPicture(String id, String url, String md5);

    /**
     * Overload of setNotifySwitch(long) that stores a boolean by name with no Rx result;
     * getNotifySwitchStatus(String) takes the same name.
     */
    void setNotifySwitch(String name, boolean flag);

    boolean getNotifySwitchStatus(String name);

    void putDeviceName(String deviceName);

    String getDeviceName();

    void disconnectDevice();

    boolean isConnected();

    String getDeviceMac();

    void putFirmwareVersion(String firmwareVersion);

    String getDeviceNumber();

    /**
     * Time zone is kept as an int and set through setCurrentTimeZone.
     */
    int getCurrentTimeZone();

    void setCurrentTimeZone(int currentTimeZone);

    /**
     * Local flag with no Rx type; pairs with getTimeSynchronize.
     */
    void setTimeSynchronize(boolean isSynchronize);

    boolean getTimeSynchronize();

    void setUVData(String uv);

    void setSleepAims(float time);

    Single<String> authorization(boolean isBand);

    /**
     * Listener calls such as this return an Observable that can emit repeatedly; dispose the
     * subscription when the screen no longer needs it.
     */
    Observable<String> addCameraListener();

    Observable<String> addTimeGetListener();

    Observable<String> addWeatherListener();

    Single<String> cameraMode(boolean isMode);

    Observable<String> startSearchDevice();

    /**
     * No-argument boolean queries like this one answer synchronously, without any Rx type.
     */
    boolean haveWeather();

    boolean weatherSetting();

    boolean timeUnit();

    boolean metricUnit();

    boolean heartRate();

    boolean haveHeartRate();

    boolean haveSecondHand();

    boolean pressureIndex();

    boolean newAlarm();

    boolean shakeRefuse();

    boolean greenMode();

    boolean latitudeSetting();

    boolean userInfo();

    boolean messageDetail();

    boolean sleepFirmware();

    float getSleepAims();

    int getSmallCount();

    boolean haveLanguageAndTime();

    int pointerNumber();

    boolean isNewProtocol();

    boolean sleepApp();

    boolean getFirstIntoPoint();

    void putFirstIntoPoint(boolean isFirst);

    boolean runSetting();

    /**
     * Emits Integer values over time; setOTAControl sends a control int as a one-shot Single.
     */
    Observable<Integer> createOTAControlListener();

    String watchPicture();

    Single<String> getShakeRefuseCallStatus();

    Single<String> setBleName(String bleName);

    /**
     * Hour and minutes arrive separately here, whereas setAlarmSetting and setAlarmSetting2 take a
     * position and one minute value.
     */
    Single<String> setAlarmStatus(int hour, int mints, boolean enbale, int value, boolean activity, int hour2);

    Single<String> setBloodPressureCalibration(int sbp, int dbp, int status);

    Single<Boolean> getBloodPressureCalibrationStatus();

    /**
     * Synchronous check, while getBloodPressureCalibrationStatus answers through a
     * Single<Boolean>.
     */
    boolean haveBloodPressureCalibration();

    Single<String> setAlarmSetting(int position, int minute, boolean enable, int raw);

    Single<String> setAlarmSetting2(int position, int minute, boolean enable, int raw, boolean activity, int minute2);

    Observable<Float> checkAndStartMoveDB();

    Single<String> getAlarmSetting(int position);

    Single<String> intoTiming(boolean isTiming);

    Single<String> getAlarmSetting2(int position);

    /**
     * Reminder times are longs, except the int endTime of getBloodMeasureRemindingList.
     */
    Single<String> updateSingleBloodMeasureReminding(long startTime, int index, long endTime, int isRepeat);

    Single<String> addBloodMeasureReminding(long startTime, int index, long endTime, int isRepeat, int oxygen);

    /**
     * The whole reminder list travels as one String.
     */
    Single<String> updateAllBloodMeasureReminding(String list);

    Single<String> getBloodMeasureRemindingList(long startTime, int index, int endTime);

    Single<String> deleteAllBloodMeasureReminding(long startTime);

    Observable<String> reqFirmwareUpdate(String UpUrl);

    Single<String> reqSNCode();

    Single<String> getFirmwareVersion();

    Single<String> reqAlarmStatus(int position);

    Single<Integer> getHistoryHeartRate();

    Single<String> getCurrentHeartRate();

    Observable<String> bloodPressureResult();

    Single<String> cameraHeartbeat();

    Single<String> reqElectricity();

    /**
     * Reports through UpgradeCallback, whose methods each carry the device address;
     * unregisterDfuProgressListener is declared separately.
     */
    void onDfuStart(String macAddress, String filePath, UpgradeCallback callback);

    String getSPFirmwareVersion();

    Single<String> reqDeviceMacByName(String s);

    Observable<Boolean> addDeviceAuthStateListener();

    void unregisterDfuProgressListener();

    boolean temperatureUnit();

    boolean bloodPressure();

    boolean airPressure();

    boolean haveNewAlarm();

    int dialNumber();

    /**
     * Synchronous twin of getCurrentDayTotalStepAsync: the caller waits and receives the int
     * directly.
     */
    int getCurrentDayTotalStep(Date utcDate, long utcOffset);

    boolean locationSetting();

    boolean haveAltitudeCalibration();

    boolean bodyTemp();

    boolean environmentTemp();

    boolean savePowerMode();

    boolean raiseLight();

    /**
     * Reads a JSON String stored per simple name; putNFCBeanJson writes it.
     */
    String getNFCBeanJson(String simpleName);

    void putNFCBeanJson(String simpleName, String s);

    void setIntoSearchGuide(boolean isIntoSearchGuide);

    boolean getIntoSearchGuide();

    boolean runNewSetting();

    boolean climbNewSetting();

    boolean swimNewSetting();

    Single<String> setOTAControl(int control);

    Single<String> reqUVLevel();

    boolean haveUV();

    /**
     * First-use flags are kept per simple name, separately for functions and fragments.
     */
    boolean getFirstIntoFunction(String simpleName);

    void putFirstIntoFunction(String simpleName, boolean b);

    boolean getFirstIntoFragment(String simpleName);

    void putFirstIntoFragment(String simpleName, boolean b);

    boolean havePointer();

    boolean geomagnetic();

    boolean sleepNewFirmware();

    boolean haveWatchbandWarn();

    boolean isBleEnable();

    /**
     * A setter that still returns a boolean.
     */
    boolean setBleEnable(boolean bleEnable);

    boolean sunRiseSunDown();

    boolean nfcCard();

    /**
     * Content is raw bytes, so the caller chooses the text encoding.
     */
    Single<String> setMessageDetail(int category, int appId, byte[] contentBytes);

    boolean uvMeasure();

    boolean haveSystemSetting();

    boolean haveWatchMode();

    Single<String> setBloodPressureHeartPackage();

    boolean haveMessageDetails();

    boolean musicControl();

    boolean watchLanguage();

    boolean juristicSetting();

    boolean algorithmSetting();

    boolean climbSetting();

    boolean swimSetting();

    /**
     * Eight positional arguments; the four Strings and two doubles swap without a compile error.
     */
    Single<String> getWeather(String cityName, String city, String area, String provinceCode, long sunRiseTime, int currentTemp, double latitude, double longitude);


    Single<String> intoDfu();

    Single<String> setMcuTime(int timePoint, Date today);

    /**
     * Pairs with setUVData; both use a plain String.
     */
    String getUVData();

    void setFirstInfoCamera(boolean isFirst);

    boolean isFirstIntoCamera();

    String initAlarm();

    Single<String> getTheDaySleepForWatch(Date day);

    boolean haveSunRiseDown();

    boolean haveSleepDataForWatch();

    Single<String> getWatchTime();

    Single<String> setWatchTime(Date time);

    void setCameraVoiceOpen(boolean isOpen);

    boolean isCameraVoiceOpen();

    /**
     * Emits Integer values repeatedly rather than one result.
     */
    Observable<Integer> getSportChange();

    Single<String> setTimePositionSmall(int position, int timeDiff);

    Single<String> getAppWatchVersion(String indexTabID, String PLATFORM);

    boolean shockLevel();

    Single<String> setEcgParam(int userHeight, int userWeight);

    Single<String> setEcgSwitch(int openOrClose);

    /**
     * Emits raw byte arrays, leaving their parsing to the subscriber.
     */
    Observable<byte[]> createEcgDataListener();

    Observable<String> createInfraredTemperatureResultListener();

    Single<Boolean> getDisConnectStatus();

    Single<String> setDisConnectRemind(boolean open);

    Single<String> getNotifySwitchStatus();

    /**
     * Five positional arguments; the three leading ints swap without a compile error.
     */
    Single<String> setAutoTestBloodPressureTime(int firstTime, int endTime, int interval, int status, boolean open);

    Single<String> getAutoTestBloodPressureTime();

    Single<String> setAirPressureCalibration(int heightA, int heightB);

    Observable<String> createCallSensorDataUploadListener();

    Observable<String> createBloodPressureCalibrationResult();

    /**
     * Like reqFirmwareUpdate, takes a URL and emits a stream of Strings rather than one result.
     */
    Observable<String> reqFirmwareUpdateWithDownload(String url);

    Observable<Integer> createHeartRateListener();

    Observable<String> createLocalCoordinatesListener();
}
