/*
 * Lists the watch commands of the BLE protocol layer together with the registration of callbacks
 * for events the watch raises. Most settings come as a set/get pair. Nearly every command answers
 * with a Result, typed String for most, and Integer or Boolean where the answer is a count or a
 * switch. The event listeners come as add, set or create methods, each with a matching remove
 * method that takes the same BleCallback.
 */
package com.obteto.core.component.protocol.ble;

import com.obteto.core.Result;
import com.obteto.core.component.ComponentService;
import com.obteto.core.component.model.api.MessageType;

import java.util.Date;

/**
 * The blocking form of the BLE commands: each call waits for the watch's answer and returns it as a Result.
 */
public interface BleSyncProtocolService extends ComponentService {

    Result<String> authorization(boolean isAllow);

    Result<String> sportScenes(boolean isOpen);

    Result<String> climbScene(boolean isOpen);

    Result<String> runScene(boolean isOpen);

    Result<String> swimScene(boolean isOpen);

    Result<String> runDateUpdate(boolean isOpen);

    Result<String> runDateUpdateTime(int timeType);

    Result<String> getHistoryRun();

    /**
     * Unlike most commands here, the answer is typed as an Integer rather than a String.
     */
    Result<Integer> onDayStep();

    Result<String> timeCorrectionMode(boolean isOpen);

    Result<String> timeHeartbeat();

    Result<String> setTimePosition(int count, int hour, int min, int second);

    Result<String> setTimePositionSmall(int count, int time);

    Result<String> setMcuTime(int type, Date date);

    Result<String> getWatchTime();

    Result<String> setWatchTime(Date date);

    Result<String> cameraMode(boolean isOpen);

    Result<String> cameraHeartbeat();

    Result<String> reqElectricity();

    Result<String> reqSNCode();

    /**
     * Takes all switches as one long code, while setNotifySwitch2 below takes them one int each.
     */
    Result<String> setNotifySwitch(long code);

    /**
     * Nineteen int parameters in a fixed positional order. Since they share one type, a swapped
     * argument still compiles, so keep to the declared order at every call.
     */
    Result<String> setNotifySwitch2(int call, int sms, int wechat, int qq, int twitter, int facebook, int instagram, int skype, int linkeln, int flickr, int snapchat, int whatsapp, int facebookMessenger, int line, int yahoo, int tencentWeibo, int sinaWeibo, int email, int calendar);

    Result<String> getNotifySwitchStatus();

    /**
     * notify2 below sends the same kind of alert chosen by a MessageType instead of a raw long
     * code.
     */
    Result<String> notify(long code);

    Result<String> notify2(MessageType type);

    Result<String> cancelNotify(long code);

    Result<String> setShockSetting(int count, int delay, int time, int interval, int cycle);

    Result<String> specialEvent(int type, int position, int secondPosition, int progress);

    Result<String> setMessageDetail(int type, int proIndex, byte[] contentByte);

    Result<String> reqUVLevel();

    Result<String> setNotDisturbSwitch(boolean isOpen);

    /**
     * The read side of setNotDisturbSwitch, answered as a Boolean; getDisConnectStatus and
     * getLongSitSwitch follow the same pattern for their setters.
     */
    Result<Boolean> getNotDisturbSwitch();

    Result<String> setNotDisturbStatus(Date startTime, Date endTime, boolean isOpen);

    Result<String> getNotDisturbStatus();

    /**
     * Alarms are addressed by index, the same key getAlarmSetting takes.
     */
    Result<String> setAlarmSetting(int index, int hour, boolean isOpen, int repeat);

    Result<String> getAlarmSetting(int index);

    Result<String> setDisConnectRemind(boolean isOpen);

    Result<Boolean> getDisConnectStatus();

    Result<String> getFirmwareVersion();

    Result<String> setSportAims(int type);

    Result<Integer> getSportAims();

    Result<String> setBleName(String name);

    /**
     * Returns nothing, unlike the commands around it, so there is no watch answer to check.
     */
    void putDeviceName(String name);

    Result<String> setLongSitSwitch(boolean isOpen);

    Result<Boolean> getLongSitSwitch();

    /**
     * Takes two start/end pairs of Date plus a repeat value, all positional, so keep the pairs in
     * order.
     */
    Result<String> setLongSitStatus(Date startTime1, Date endTime1, Date startTime2, Date endTime2, int repeat);

    Result<String> getLongSitStatus();

    Result<String> intoDfu();

    Result<String> reqPackageData(int index);

    Result<String> reqScenePackageData(int index);

    Result<String> setStateSynchronization();

    Result<String> setWeather(int code, int currentTemp, int maxTemp, int minTemp);

    Result<String> setFromWeather(int humidity, int uv, int sunrise, int sunset);

    Result<String> getCurrentHeartRate();

    Result<Integer> getHistoryHeartRate();

    Result<String> pairH001();

    /**
     * Unlike the commands above, it returns nothing and reports only through the callback.
     */
    void startOTA(String path, BleCallback<Integer> bleCallback);

    /**
     * Registration and removal both take the callback itself, so a caller must keep the instance
     * it registered in order to remove it later; this holds for every listener pair down to the
     * heart-rate pair.
     */
    void setAlarmListener(BleCallback<Integer> bleCallback);

    void removeAlarmListener(BleCallback<Integer> bleCallback);

    void addStepChangeListener(BleCallback<Integer> bleCallback);

    void removeStepChangeListener(BleCallback<Integer> bleCallback);

    void addRunChangeListener(BleCallback<Integer> bleCallback);

    void removeRunChangeListener(BleCallback<Integer> bleCallback);

    void addSearchPhoneListener(BleCallback<Integer> bleCallback);

    void removeSearchPhoneListener(BleCallback<Integer> bleCallback);

    void addMusicPlayPauseListener(BleCallback<Integer> bleCallback);

    void removeMusicPlayPauseListener(BleCallback<Integer> bleCallback);

    void setMusicUpDownListener(BleCallback<Integer> bleCallback);

    void removeMusicUpDownListener(BleCallback<Integer> bleCallback);

    void setMusicVolumeListener(BleCallback<Integer> bleCallback);

    void removeMusicVolumeListener(BleCallback<Integer> bleCallback);

    void setCameraListener(BleCallback<Integer> bleCallback);

    void removeCameraListener(BleCallback<Integer> bleCallback);

    void setPhoneListener(BleCallback<Integer> bleCallback);

    void removePhoneListener(BleCallback<Integer> bleCallback);

    void addTimeGetListener(BleCallback<Integer> bleCallback);

    void removeTimeGetListener(BleCallback<Integer> bleCallback);

    void createStateSynchronizationListener(BleCallback<Integer> bleCallback);

    void removeStateSynchronizationListener(BleCallback<Integer> bleCallback);

    void createWeatherListener(BleCallback<Integer> bleCallback);

    void removeWeatherListener(BleCallback<Integer> bleCallback);

    void createHeartRateListener(BleCallback<Integer> bleCallback);

    void removeHeartRateListener(BleCallback<Integer> bleCallback);

    Result<String> setPersonalMsg(int height, int weight, int birthYear, int sex);

    /**
     * getLanguageAndTime below reads back the setting written here.
     */
    Result<String> setLanguageAndTime(int lang, int timeFormat);

    Result<String> getLanguageAndTime();
}
