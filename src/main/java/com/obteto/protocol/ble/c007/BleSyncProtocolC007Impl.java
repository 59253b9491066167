/*
 * Maps the blocking BleSyncProtocolService calls onto Bluetooth request/response exchanges. Each
 * supported command asks the ProtocolC007 singleton for a BleApiService request and hands it to
 * commonBle. commonBle writes the request through the kernel's BLE component and parks the calling
 * thread on a latch for up to 12 seconds. It then packs the callback outcome, or a timeout, into a
 * Result. Because every such call blocks its thread, none should be made on the Android main
 * thread.
 */
package com.obteto.protocol.ble.c007;

import android.content.Context;

import com.obteto.core.KernelHelper;
import com.obteto.core.Result;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.component.protocol.ble.BleCallback;
import com.obteto.core.component.protocol.ble.BleSyncProtocolService;
import com.obteto.core.component.util.ble.DataAvailableListener;
import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.api.BleWriteListener;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BleSyncProtocolC007Impl implements BleSyncProtocolService {

    private Context mContext;

    public BleSyncProtocolC007Impl(Context context) {
        mContext = context;
    }

    /**
     * Runs one request synchronously: a callback fills a fresh Result and releases the latch, and
     * after the wait the code decides the message. 10000 means success, 10001 with "Time out"
     * means no callback set a code in time, and any other value is the error code passed to
     * onError. T comes from the request, which is why some commands yield Result<Integer> or
     * Result<Boolean>.
     */
    private <T> Result<T> commonBle(final BleApiService<T> ble) {
        final Result<T> result = new Result<>();
        // A count of one, so the first callback to fire, success or error, releases the wait
        // below.
        final CountDownLatch latch = new CountDownLatch(1);
        // doWrite sends on the channel the request names. It returns a DataAvailableListener,
        // which may be null, kept only so it can be cancelled after the wait.
        DataAvailableListener dataAvailableListener = KernelHelper.getInstance().getBleUtilComponentService().doWrite(ble.sendChannel(), new BleWriteListener<T>(ble, new BleCallback<T>() {
            @Override
            public void onSuccess(T t) {
                // 10000 is the success code the check after the wait looks for.
                result.setCode(10000);
                result.setData(t);
                latch.countDown();
            }

            @Override
            public void onError(int code) {
                // The code is stored as given. A code of 0 here would later be read as a timeout,
                // and 10000 as success.
                result.setCode(code);
                latch.countDown();
            }
        }));
        try {
            // The boolean saying whether the latch was released is ignored; the code still being 0
            // afterwards is what marks a timeout.
            latch.await(12, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interruption is only logged. The Result is then judged by whatever code a
            // callback has set so far.
            e.printStackTrace();
        }
        // A code of 0 is treated as neither callback having set one within the wait.
        if (result.getCode() == 0) {
            result.setCode(10001);
            result.setMsg("Time out");
        } else if (result.getCode() == 10000) {
            result.setMsg("Success");
        }
        // Runs after success, error and timeout alike, so the listener gets onCancel whatever the
        // outcome.
        if (dataAvailableListener != null) {
            dataAvailableListener.onCancel();
        }
        return result;
    }


    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public String getVersion() {
        return null;
    }

    // common
    @Override
    public Result<String> authorization(boolean isAllow) {
        // Each command from here builds its request from the ProtocolC007 singleton and blocks in
        // commonBle. The Result carries the status code and message, plus the callback data when
        // onSuccess ran.
        return commonBle(ProtocolC007.getInstance().authorize(isAllow));
    }

    @Override
    public Result<String> sportScenes(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setSportScenes(isOpen));
    }

    @Override
    public Result<String> climbScene(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setClimbScene(isOpen));
    }

    /**
     * Each scene switch is its own request, so toggling several scenes costs one wait of up to 12
     * seconds per call.
     */
    @Override
    public Result<String> runScene(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setRunScenes(isOpen));
    }

    @Override
    public Result<String> swimScene(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setSwimScene(isOpen));
    }

    @Override
    public Result<String> runDateUpdate(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setRunDateUpdate(isOpen));
    }

    @Override
    public Result<String> runDateUpdateTime(int timeType) {
        return commonBle(ProtocolC007.getInstance().setRunDateUpdateTime(timeType));
    }

    @Override
    public Result<String> getHistoryRun() {
        return commonBle(ProtocolC007.getInstance().getRunHistory());
    }

    /**
     * The Integer payload is whatever the request's onSuccess delivers; on error or timeout
     * setData is never called.
     */
    @Override
    public Result<Integer> onDayStep() {
        return commonBle(ProtocolC007.getInstance().getOneDayStep());
    }

    @Override
    public Result<String> timeCorrectionMode(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().timeCorrectionMode(isOpen));
    }

    @Override
    public Result<String> timeHeartbeat() {
        return commonBle(ProtocolC007.getInstance().timeCorrectionHeart());
    }

    @Override
    public Result<String> setTimePosition(int count, int hour, int min, int second) {
        // Folds the hour onto a 12-hour dial and converts the time to seconds. For example,
        // 13:05:30 gives time 1 and posTime 1*3600 + 5*60 + 30 = 3930, and 12:00:00 gives 0.
        int time = hour >= 12 ? hour - 12 : hour;
        int posTime = time * 60 * 60 + min * 60 + second;
        return commonBle(ProtocolC007.getInstance().timePosition(count, posTime));
    }

    @Override
    public Result<String> setTimePositionSmall(int count, int time) {
        // Unlike setTimePosition, the time value is passed on with no conversion.
        return commonBle(ProtocolC007.getInstance().timeSmallPosition(count, time));
    }

    @Override
    public Result<String> setMcuTime(int type, Date date) {
        return commonBle(ProtocolC007.getInstance().mcuTime(date));
    }

    @Override
    public Result<String> getWatchTime() {
        return commonBle(ProtocolC007.getInstance().getWatchTime());
    }

    @Override
    public Result<String> setWatchTime(Date date) {
        return commonBle(ProtocolC007.getInstance().setWatchTime(date));
    }

    @Override
    public Result<String> cameraMode(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().cameraMode(isOpen));
    }

    @Override
    public Result<String> cameraHeartbeat() {
        return commonBle(ProtocolC007.getInstance().cameraHeart());
    }

    /**
     * Device reads such as this and reqSNCode return their answer as the String payload of a
     * successful Result.
     */
    @Override
    public Result<String> reqElectricity() {
        return commonBle(ProtocolC007.getInstance().reqElectricity());
    }

    @Override
    public Result<String> reqSNCode() {
        return commonBle(ProtocolC007.getInstance().reqSNCode());
    }


    // notify
    @Override
    public Result<String> setNotifySwitch(long code) {
        // The whole switch set travels as one long code; setNotifySwitch2 takes the settings as 19
        // separate ints instead.
        return commonBle(ProtocolC007.getInstance().setNotifySwitch(code));
    }


    @Override
    public Result<String> setNotifySwitch2(int call, int sms, int wechat, int qq, int twitter, int facebook, int instagram, int skype, int linkeln, int flickr, int snapchat, int whatsapp, int facebookMessenger, int line, int yahoo, int tencentWeibo, int sinaWeibo, int email, int calendar) {
        // The 19 per-app arguments are forwarded in the same order, so their positions must match
        // ProtocolC007.setNotifySwitch2.
        return commonBle(ProtocolC007.getInstance().setNotifySwitch2(call, sms, wechat, qq, twitter, facebook, instagram, skype, linkeln, flickr, snapchat, whatsapp, facebookMessenger, line, yahoo, tencentWeibo, sinaWeibo, email, calendar));
    }


    @Override
    public Result<String> getNotifySwitchStatus() {
        return commonBle(ProtocolC007.getInstance().getNotifySwitch());
    }

    @Override
    public Result<String> notify(long code) {
        return commonBle(ProtocolC007.getInstance().notify(code));
    }

    @Override
    public Result<String> notify2(MessageType type) {
        return commonBle(ProtocolC007.getInstance().notify2(type));
    }

    @Override
    public Result<String> cancelNotify(long code) {
        return commonBle(ProtocolC007.getInstance().cancelNotify(code));
    }

    @Override
    public Result<String> setShockSetting(int count, int delay, int time, int interval, int cycle) {
        return commonBle(ProtocolC007.getInstance().setShockSetting(count, delay, time, interval, cycle));
    }

    @Override
    public Result<String> specialEvent(int type, int position, int secondPosition, int progress) {
        return commonBle(ProtocolC007.getInstance().specialEvent(type, position, secondPosition, progress));
    }

    @Override
    public Result<String> setMessageDetail(int type, int proIndex, byte[] contentByte) {
        // contentByte is forwarded as given, together with the type and proIndex.
        return commonBle(ProtocolC007.getInstance().setMessageDetail(type, proIndex, contentByte));
    }

    @Override
    public Result<String> reqUVLevel() {
        return commonBle(ProtocolC007.getInstance().reqUVLevel());
    }


    // other
    @Override
    public Result<String> setNotDisturbSwitch(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setNotDisturbSwitch(isOpen));
    }

    /**
     * The Boolean payload is set only when onSuccess runs; otherwise the Result holds just the
     * error or timeout code.
     */
    @Override
    public Result<Boolean> getNotDisturbSwitch() {
        return commonBle(ProtocolC007.getInstance().getNotDisturbSwitch());
    }

    @Override
    public Result<String> setNotDisturbStatus(Date startTime, Date endTime, boolean isOpen) {
        // Both dates and the flag go out in a single request.
        return commonBle(ProtocolC007.getInstance().setNotDisturbStatus(startTime, endTime, isOpen));
    }

    @Override
    public Result<String> getNotDisturbStatus() {
        return commonBle(ProtocolC007.getInstance().getNotDisturbStatus());
    }

    @Override
    public Result<String> setAlarmSetting(int index, int hour, boolean isOpen, int repeat) {
        return commonBle(ProtocolC007.getInstance().setAlarmSetting(index, hour, isOpen, repeat));
    }

    @Override
    public Result<String> getAlarmSetting(int index) {
        return commonBle(ProtocolC007.getInstance().getAlarmSetting(index));
    }

    @Override
    public Result<String> setDisConnectRemind(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setDisConnectRemind(isOpen));
    }

    @Override
    public Result<Boolean> getDisConnectStatus() {
        return commonBle(ProtocolC007.getInstance().getDisConnectStatus());
    }

    @Override
    public Result<String> getFirmwareVersion() {
        return commonBle(ProtocolC007.getInstance().getFirmwareVersion());
    }

    @Override
    public Result<String> setSportAims(int type) {
        return commonBle(ProtocolC007.getInstance().setSportAims(type));
    }

    @Override
    public Result<Integer> getSportAims() {
        return commonBle(ProtocolC007.getInstance().getSportAims());
    }

    @Override
    public Result<String> setBleName(String name) {
        return commonBle(ProtocolC007.getInstance().setBleName(name));
    }

    @Override
    public void putDeviceName(String name) {

    }

    @Override
    public Result<String> setLongSitSwitch(boolean isOpen) {
        return commonBle(ProtocolC007.getInstance().setLongSitSwitch(isOpen));
    }

    @Override
    public Result<Boolean> getLongSitSwitch() {
        return commonBle(ProtocolC007.getInstance().getLongSitSwitch());
    }

    @Override
    public Result<String> setLongSitStatus(Date startTime1, Date endTime1, Date startTime2, Date endTime2, int repeat) {
        // Two start/end windows and the repeat value are sent together in one request.
        return commonBle(ProtocolC007.getInstance().setLongSitStatus(startTime1, endTime1, startTime2, endTime2, repeat));
    }

    @Override
    public Result<String> getLongSitStatus() {
        return commonBle(ProtocolC007.getInstance().getLongSitStatus());
    }

    @Override
    public Result<String> intoDfu() {
        // Like every command here, it returns once a callback fires or the 12-second wait ends.
        return commonBle(ProtocolC007.getInstance().intoDfu());
    }

    @Override
    public Result<String> reqPackageData(int index) {
        return null;
    }

    @Override
    public Result<String> reqScenePackageData(int index) {
        return null;
    }

    @Override
    public Result<String> setStateSynchronization() {
        return commonBle(ProtocolC007.getInstance().setStateSynchronization());
    }

    @Override
    public Result<String> setWeather(int code, int currentTemp, int maxTemp, int minTemp) {
        // Weather is split over this request and setFromWeather, each a separate round trip with
        // its own wait.
        return commonBle(ProtocolC007.getInstance().setWeather(code, currentTemp, maxTemp, minTemp));
    }

    @Override
    public Result<String> setFromWeather(int humidity, int uv, int sunrise, int sunset) {
        return commonBle(ProtocolC007.getInstance().setFromWeather(humidity, uv, sunrise, sunset));
    }

    @Override
    public Result<String> getCurrentHeartRate() {
        return commonBle(ProtocolC007.getInstance().getCurrentHeartRate());
    }

    @Override
    public Result<Integer> getHistoryHeartRate() {
        return commonBle(ProtocolC007.getInstance().getHistoryHeartRate());
    }

    @Override
    public Result<String> pairH001() {
        return null;
    }

    @Override
    public void startOTA(String path, BleCallback<Integer> bleCallback) {

    }

    @Override
    public void setAlarmListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeAlarmListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void addStepChangeListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeStepChangeListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void addRunChangeListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeRunChangeListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void addSearchPhoneListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeSearchPhoneListener(BleCallback<Integer> bleCallback) {


    }

    @Override
    public void addMusicPlayPauseListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeMusicPlayPauseListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void setMusicUpDownListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeMusicUpDownListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void setMusicVolumeListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeMusicVolumeListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void setCameraListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeCameraListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void setPhoneListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removePhoneListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void addTimeGetListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeTimeGetListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void createStateSynchronizationListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeStateSynchronizationListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void createWeatherListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeWeatherListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void createHeartRateListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public void removeHeartRateListener(BleCallback<Integer> bleCallback) {

    }

    @Override
    public Result<String> setPersonalMsg(int height, int weight, int birthYear, int sex) {
        // The profile values are forwarded unchanged in one request.
        return commonBle(ProtocolC007.getInstance().setPersonalMsg(height, weight, birthYear, sex));
    }

    @Override
    public Result<String> setLanguageAndTime(int lang, int timeFormat) {
        // Language and time format are sent together in one request.
        return commonBle(ProtocolC007.getInstance().setLanguageAndTime(lang, timeFormat));
    }

    @Override
    public Result<String> getLanguageAndTime() {
        return commonBle(ProtocolC007.getInstance().getLanguageAndTime());
    }
}
