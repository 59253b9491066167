/*
 * Exposes one singleton BLE protocol component that mostly forwards device commands to a lazily
 * built C007 protocol implementation, and adds its own blocking connect, blocking scan-by-name and
 * authorization tracking. onInstall must run first because it stores the Context and creates the
 * DeviceAuthStateHelper that authorization, onStateChange and the auth listener methods use.
 * onBleInitialization sets the BLE service and characteristic UUIDs and registers the component
 * for state changes, so each connect event runs authorization(true) and records the outcome in the
 * helper. Feature queries are answered from DeviceCompat rather than from the device, and the
 * event listener registration methods accept callbacks without storing them.
 */
package com.obteto.protocol.ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obteto.core.KernelHelper;
import com.obteto.core.Result;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.component.protocol.ble.BaseBleSyncProtocolComponent;
import com.obteto.core.component.protocol.ble.BleCallback;
import com.obteto.core.component.protocol.ble.BleSyncProtocolService;
import com.obteto.core.component.protocol.ble.DeviceAuthStateChangeListener;
import com.obteto.core.component.util.ble.BleScanCallBack;
import com.obteto.core.component.util.ble.BleStateChangeListener;
import com.obteto.core.util.SpUtils;
import com.obteto.protocol.ble.c007.BleSyncProtocolC007Impl;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BleSyncProtocolComponent extends BaseBleSyncProtocolComponent implements BleStateChangeListener{

    /**
     * Created on the first call of getBleProtocolProxyService under the new protocol and reused
     * after that; it stays null while DeviceCompat.isNewProtocol() is false.
     */
    private BleSyncProtocolC007Impl mBleProtocolC007;

    /**
     * Created in onInstall and null before it, so authorization, onStateChange, isAuthorized and
     * the auth listener methods must run after installation.
     */
    private DeviceAuthStateHelper mDeviceAuthStateHelper;

    /**
     * Set by onInstall and cleared by onUninstall; it is handed to the C007 implementation when
     * that is built and read by getSNCode.
     */
    private Context mContext;

    private static BleSyncProtocolComponent sInstance;

    /**
     * Creation is guarded by the class lock, so concurrent first calls produce one instance.
     */
    public static BleSyncProtocolComponent getInstance() {
        synchronized (BleSyncProtocolComponent.class) {
            if (sInstance == null) {
                sInstance = new BleSyncProtocolComponent();
            }
        }

        return sInstance;
    }

    @Override
    public BleSyncProtocolService getBleProtocolProxyService() {
        // Returns null when the device is not on the new protocol; every delegating method below
        // dereferences the result directly, so they all need DeviceCompat.isNewProtocol() to be
        // true.
        if (DeviceCompat.isNewProtocol()) {
            if (mBleProtocolC007 == null) {
                mBleProtocolC007 = new BleSyncProtocolC007Impl(mContext);
            }
            return mBleProtocolC007;
        } else {
            return null;
        }
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public int getProtocolType() {
        // 2 for the new protocol and 1 otherwise, the same test getBleProtocolProxyService
        // branches on.
        return DeviceCompat.isNewProtocol() ? 2 : 1;
    }

    @Override
    public void onInstall(Context context) {
        this.mContext = context;
        mDeviceAuthStateHelper = new DeviceAuthStateHelper();
    }

    @Override
    public void allInstall(Context context) {
    }

    @Override
    public void onUninstall(Context context) {
        // Only the context is cleared; the cached C007 implementation and the auth helper stay in
        // place.
        this.mContext = null;
    }

    @Override
    public void onBleInitialization() {
        // Channel setup comes before this component starts receiving state changes, whose connect
        // events send an authorization request.
        initBleChannel();
        KernelHelper.getInstance().getBleUtilComponentService().addBleStateChangeListener(this);
    }

    @Override
    public void startSearchDevice(BleScanCallBack bleScanCallBack) {
        KernelHelper.getInstance().getBleUtilComponentService().startSearchDevice(bleScanCallBack);
    }

    @Override
    public void stopSearchDevice(BleScanCallBack bleScanCallBack) {
        KernelHelper.getInstance().getBleUtilComponentService().endSearchDevice(bleScanCallBack);
    }

    @Override
    public Result<String> connectDevice(String deviceMac) {
        final Result<String> result = new Result<>();
        final CountDownLatch count = new CountDownLatch(1);
        // Counts down only on a callback with enable true and connected false, which sets code
        // 10000; callbacks with connected true or enable false leave the latch waiting.
        final BleStateChangeListener bleStateChangeListener  = new BleStateChangeListener() {
            @Override
            public void onStateChange(boolean enable, boolean connected) {
                if(enable && !connected){
                    result.setCode(10000);
                    count.countDown();
                }
            }
        };

        KernelHelper.getInstance().getBleUtilComponentService().connectDevice(deviceMac, bleStateChangeListener);

        try {
            // The boolean from await is ignored and the outcome is read from the result code
            // instead; an interrupt is only logged and then goes through the same code check as a
            // timeout.
            count.await(12, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // A code still 0 after the wait means no qualifying callback came within 12 seconds,
        // reported as 10001 with "Time out"; for example, a device that sends no callback at all
        // yields 10001.
        if(result.getCode() == 0){
            result.setCode(10001);
            result.setMsg("Time out");
        }else if(result.getCode() == 10000){
            result.setMsg("Success");
        }

        // Removal follows the settled result on timeout as well as success, so the temporary
        // listener is not left registered.
        KernelHelper.getInstance().getBleUtilComponentService().removeBleStateChangeListener(bleStateChangeListener);
        return result;
    }

    @Override
    public Result<String> authorization(boolean answer) {
        // Only calls with answer false write the outcome to the helper here, code 10000 as
        // authorized and any other code as not; onStateChange calls this with true and then
        // records the outcome itself together with the connect flag.
        Result<String> result = getBleProtocolProxyService().authorization(answer);
        if (result.getCode() == 10000) {
            if (!answer) {
                mDeviceAuthStateHelper.setAuthorized(true);
            }
        } else {
            if (!answer) {
                mDeviceAuthStateHelper.setAuthorized(false);
            }
        }

        return result;
    }

    @Override
    public Result<String> pairH001() {
        return getBleProtocolProxyService().pairH001();
    }

    @Override
    public Result<String> reqDeviceMacByName(final String deviceName) {
        // Scans for up to 12 seconds and returns the address of the first device whose advertised
        // name equals deviceName, carried in the message of a 10000 result.
        final Result<String> result = new Result<>();
        final CountDownLatch count = new CountDownLatch(1);
        BleScanCallBack callBack = new BleScanCallBack() {
            @Override
            public void onBleScanNew(String scannedName, String deviceMac, int i) {
                Log.d("WatchUpgradeActivity", "Name = " + scannedName);
                // A null deviceName never matches, so the call then ends only at scan end or
                // timeout; equals makes the match exact and case-sensitive.
                if(deviceName != null && deviceName.equals(scannedName)){
                    result.setCode(10000);
                    result.setMsg(deviceMac);
                    count.countDown();
                }
            }

            @Override
            public void onBleScanEnd() {
                // Scan end sets 10001 without a message, so a scan that finishes with no match
                // returns code 10001 and an unset message.
                result.setCode(10001);
                count.countDown();
            }
        };
        KernelHelper.getInstance().getBleUtilComponentService().startSearchDevice(callBack);

        try {
            count.await(12, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Code 0 means neither callback fired within 12 seconds; a match whose reported address
        // was null or empty gets "Success" as its message instead.
        if(result.getCode() == 0){
            result.setCode(10001);
            result.setMsg("Time out");
        }else if(result.getCode() == 10000 && TextUtils.isEmpty(result.getMsg())){
            result.setMsg("Success");
        }

        // The scan is stopped on every path, including after a match that ended the wait early.
        KernelHelper.getInstance().getBleUtilComponentService().endSearchDevice(callBack);
        return result;
    }

    /**
     * Does nothing: the file path and listener are ignored, so the listener is never called.
     */
    @Override
    public void startOTA(String file, BleCallback<Integer> listener) {
    }

    @Override
    public int getOTAType() {
        // C001S or D000 yields 2 and is tested first, so a device that also passes isH001 still
        // yields 2; H001 alone yields 3; anything else yields 1.
        return DeviceCompat.isC001S() || DeviceCompat.isD000() ? 2
                : DeviceCompat.isH001() ? 3 : 1;
    }

    @Override
    public boolean haveSecondHand() {
        return DeviceCompat.haveSecondHand();
    }

    @Override
    public boolean haveHeartRate() {
        return DeviceCompat.haveHeartRate();
    }

    @Override
    public boolean haveLanguageAndTime() {
        return DeviceCompat.haveLanguageAndTime();
    }

    /**
     * Message details and, below, watchband warnings are both tied to the H001 check alone rather
     * than to separate DeviceCompat feature checks.
     */
    @Override
    public boolean haveMessageDetails() {
        return DeviceCompat.isH001();
    }

    @Override
    public boolean haveWatchbandWarn() {
        return DeviceCompat.isH001();
    }

    private void initBleChannel() {
        // The descriptor and service match the constants in BaseBleWriteListener; 00002902 is the
        // standard BLE Client Characteristic Configuration descriptor, used to enable
        // notifications, and three write characteristics of that service are registered alongside
        // it.
        String notifyDescriptor = "00002902-0000-1000-8000-00805f9b34fb";
        String serviceUUID = "0000a800-0000-1000-8000-00805f9b34fb";
        String[] writeUUIDs = new String[]{"0000a801-0000-1000-8000-00805f9b34fb", "0000a802-0000-1000-8000-00805f9b34fb", "0000a803-0000-1000-8000-00805f9b34fb"};
        KernelHelper.getInstance().getBleUtilComponentService().setBleChannel(serviceUUID, writeUUIDs, notifyDescriptor);
    }

    @Override
    public void onStateChange(boolean enable, boolean connect) {
        // Three cases: enabled and connected runs a blocking authorization(true) inside this
        // callback and records authorized only for code 10000; disabled records not authorized
        // whatever connect says; enabled but disconnected leaves the auth state untouched.
        if (enable && connect) {
            Result<String> result = authorization(true);
            if (result.getCode() == 10000) {
                mDeviceAuthStateHelper.setAuthorized(true, connect);
            } else {
                mDeviceAuthStateHelper.setAuthorized(false, connect);
            }
        } else if (!enable) {
            mDeviceAuthStateHelper.setAuthorized(false, connect);
        }
    }

    /**
     * From here on most protocol methods pass their arguments unchanged to the C007 implementation
     * and return its Result as is, so each one needs the new protocol and an installed component.
     */
    @Override
    public Result<String> sportScenes(boolean answer) {
        return getBleProtocolProxyService().sportScenes(answer);
    }

    @Override
    public Result<String> climbScene(boolean answer) {
        return getBleProtocolProxyService().climbScene(answer);
    }

    @Override
    public Result<String> runScene(boolean answer) {
        return getBleProtocolProxyService().runScene(answer);
    }

    @Override
    public Result<String> swimScene(boolean answer) {
        return getBleProtocolProxyService().swimScene(answer);
    }

    @Override
    public Result<String> runDateUpdate(boolean answer) {
        return getBleProtocolProxyService().runDateUpdate(answer);
    }

    @Override
    public Result<String> runDateUpdateTime(int time) {
        return getBleProtocolProxyService().runDateUpdateTime(time);
    }

    @Override
    public Result<String> getHistoryRun() {
        return getBleProtocolProxyService().getHistoryRun();
    }

    @Override
    public Result<Integer> onDayStep() {
        // The step count comes back typed as Result<Integer>, unlike the Result<String> of most
        // commands here.
        return getBleProtocolProxyService().onDayStep();
    }

    @Override
    public Result<String> timeCorrectionMode(boolean open) {
        return getBleProtocolProxyService().timeCorrectionMode(open);
    }

    @Override
    public Result<String> timeHeartbeat() {
        return getBleProtocolProxyService().timeHeartbeat();
    }

    @Override
    public Result<String> setTimePosition(int step, int totalStep, int time, int totalTime) {
        return getBleProtocolProxyService().setTimePosition(step, totalStep, time, totalTime);
    }

    @Override
    public Result<String> setTimePositionSmall(int step, int totalStep) {
        return getBleProtocolProxyService().setTimePositionSmall(step, totalStep);
    }

    @Override
    public Result<String> setMcuTime(int modeType, Date date) {
        return getBleProtocolProxyService().setMcuTime(modeType, date);
    }

    @Override
    public Result<String> getWatchTime() {
        return getBleProtocolProxyService().getWatchTime();
    }

    @Override
    public Result<String> setWatchTime(Date date) {
        return getBleProtocolProxyService().setWatchTime(date);
    }

    @Override
    public Result<String> cameraMode(boolean answer) {
        return getBleProtocolProxyService().cameraMode(answer);
    }

    @Override
    public Result<String> cameraHeartbeat() {
        return getBleProtocolProxyService().cameraHeartbeat();
    }

    @Override
    public Result<String> reqElectricity() {
        return getBleProtocolProxyService().reqElectricity();
    }

    @Override
    public Result<String> reqSNCode() {
        // Goes through the protocol implementation, while getSNCode below only reads a stored
        // value.
        return getBleProtocolProxyService().reqSNCode();
    }

    @Override
    public String getSNCode() {
        String deviceMac = KernelHelper.getInstance().getBleUtilComponentService().getDeviceMac();
        // Reads a serial stored per device under "DEVICE_SN_" plus the current MAC, falling back
        // to a fixed default string when none is stored; it does not contact the device.
        return SpUtils.getString(mContext, "DEVICE_SN_" + deviceMac,"000216171001A00055F3");
    }

    @Override
    public Result<String> reqPackageData(int index) {
        return getBleProtocolProxyService().reqPackageData(index);
    }

    @Override
    public Result<String> reqScenePackageData(int sphere) {
        return getBleProtocolProxyService().reqScenePackageData(sphere);
    }

    @Override
    public Result<String> setNotifySwitch(long notifyFlags) {
        return getBleProtocolProxyService().setNotifySwitch(notifyFlags);
    }

    /**
     * The nineteen switches are forwarded in declaration order; since Java passes them by
     * position, swapping two int parameters here would silently move one app's switch onto
     * another's.
     */
    @Override
    public Result<String> setNotifySwitch2(int call, int sms, int weixin, int qq,
                                           int facebook, int twitter, int whatsapp,
                                           int line, int lottemart, int skype,
                                           int snapchat, int ins, int messenger,
                                           int linkedIn, int tumblr, int pinterest,
                                           int calendarEvent, int ticketBox, int other) {
        return getBleProtocolProxyService().setNotifySwitch2(call, sms, weixin, qq, facebook, twitter, whatsapp, line, lottemart, skype, snapchat, ins, messenger, linkedIn, tumblr, pinterest, calendarEvent, ticketBox, other);
    }

    @Override
    public Result<String> getNotifySwitchStatus() {
        return getBleProtocolProxyService().getNotifySwitchStatus();
    }

    @Override
    public Result<String> notify(long notifyFlags) {
        return getBleProtocolProxyService().notify(notifyFlags);
    }

    @Override
    public Result<String> notify2(MessageType messageType) {
        return getBleProtocolProxyService().notify2(messageType);
    }

    @Override
    public Result<String> cancelNotify(long notifyFlags) {
        return getBleProtocolProxyService().cancelNotify(notifyFlags);
    }

    @Override
    public Result<String> setShockSetting(int times, int interval, int night, int umbrella, int video) {
        return getBleProtocolProxyService().setShockSetting(times, interval, night, umbrella, video);
    }

    @Override
    public Result<String> specialEvent(int time, int music, int prevROrWeaken, int nextLOrStrengthen) {
        return getBleProtocolProxyService().specialEvent(time, music, prevROrWeaken, nextLOrStrengthen);
    }

    @Override
    public Result<String> setMessageDetail(int type, int dataIdentify, byte[] messageBytes) {
        // The message bytes are passed through as given, with no length or content checks at this
        // level.
        return getBleProtocolProxyService().setMessageDetail(type, dataIdentify, messageBytes);
    }

    @Override
    public Result<String> reqUVLevel() {
        return getBleProtocolProxyService().reqUVLevel();
    }

    @Override
    public boolean haveUV() {
        return DeviceCompat.haveUV();
    }

    @Override
    public boolean isAuthorized() {
        // Reads the state last written by authorization or onStateChange; the helper is null
        // before onInstall.
        return mDeviceAuthStateHelper.isAuthorized();
    }

    @Override
    public void addDeviceAuthStateChangeListener(DeviceAuthStateChangeListener listener) {
        // Listener bookkeeping lives in the helper, which also receives the connect flag from
        // onStateChange.
        mDeviceAuthStateHelper.addDeviceAuthStateChangeListener(listener);
    }

    @Override
    public void removeDeviceAuthStateChangeListener(DeviceAuthStateChangeListener listener) {
        mDeviceAuthStateHelper.removeDeviceAuthStateChangeListener(listener);
    }

    /**
     * This and every register or remove method through removeRunChangeListener have empty bodies:
     * callbacks are neither stored nor called, so callers get no events through them.
     */
    @Override
    public void createWeatherListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeWeatherListener(BleCallback<Integer> listener) {
    }

    @Override
    public void createHeartRateListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeHeartRateListener(BleCallback<Integer> listener) {
    }

    @Override
    public void createStateSynchronizationListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeStateSynchronizationListener(BleCallback<Integer> listener) {
    }

    @Override
    public void setPhoneListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removePhoneListener(BleCallback<Integer> listener) {
    }

    @Override
    public void setCameraListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeCameraListener(BleCallback<Integer> listener) {
    }

    @Override
    public void setMusicUpDownListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeMusicUpDownListener(BleCallback<Integer> listener) {
    }

    @Override
    public void setMusicVolumeListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeMusicVolumeListener(BleCallback<Integer> listener) {
    }

    @Override
    public void addMusicPlayPauseListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeMusicPlayPauseListener(BleCallback<Integer> listener) {
    }

    @Override
    public void addSearchPhoneListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeSearchPhoneListener(BleCallback<Integer> listener) {
    }

    @Override
    public void setAlarmListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeAlarmListener(BleCallback<Integer> listener) {
    }

    @Override
    public void addTimeGetListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeTimeGetListener(BleCallback<Integer> listener) {
    }

    @Override
    public void addStepChangeListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeStepChangeListener(BleCallback<Integer> listener) {
    }

    @Override
    public void addRunChangeListener(BleCallback<Integer> listener) {
    }

    @Override
    public void removeRunChangeListener(BleCallback<Integer> listener) {
    }

    @Override
    public Result<String> setNotDisturbSwitch(boolean status) {
        return getBleProtocolProxyService().setNotDisturbSwitch(status);
    }

    @Override
    public Result<Boolean> getNotDisturbSwitch() {
        return getBleProtocolProxyService().getNotDisturbSwitch();
    }

    @Override
    public Result<String> setNotDisturbStatus(Date localTime, Date startTime, boolean open) {
        // Local time, start time and the on/off flag go through in this order with no checks on
        // the dates here.
        return getBleProtocolProxyService().setNotDisturbStatus(localTime, startTime, open);

    }

    @Override
    public Result<String> getNotDisturbStatus() {
        return getBleProtocolProxyService().getNotDisturbStatus();
    }

    /**
     * Arguments are forwarded in declared order index, hour, open, minute, so hour and minute are
     * not adjacent and callers must follow that order.
     */
    @Override
    public Result<String> setAlarmSetting(int index, int hour, boolean open, int minute) {
        return getBleProtocolProxyService().setAlarmSetting(index, hour, open, minute);
    }

    @Override
    public Result<String> getAlarmSetting(int index) {
        return getBleProtocolProxyService().getAlarmSetting(index);
    }

    @Override
    public Result<String> setDisConnectRemind(boolean open) {
        return getBleProtocolProxyService().setDisConnectRemind(open);
    }

    @Override
    public Result<Boolean> getDisConnectStatus() {
        return getBleProtocolProxyService().getDisConnectStatus();
    }

    @Override
    public Result<String> getFirmwareVersion() {
        return getBleProtocolProxyService().getFirmwareVersion();
    }

    @Override
    public Result<String> setSportAims(int aims) {
        return getBleProtocolProxyService().setSportAims(aims);
    }

    @Override
    public Result<Integer> getSportAims() {
        return getBleProtocolProxyService().getSportAims();
    }

    @Override
    public Result<String> setBleName(String name) {
        return getBleProtocolProxyService().setBleName(name);
    }

    @Override
    public Result<String> setLongSitSwitch(boolean open) {
        return getBleProtocolProxyService().setLongSitSwitch(open);
    }

    @Override
    public Result<Boolean> getLongSitSwitch() {
        return getBleProtocolProxyService().getLongSitSwitch();
    }

    @Override
    public Result<String> setLongSitStatus(Date listenStartTime, Date listenEndTime, Date quietStartTime, Date quietEndTime, int minutes) {
        // Four dates and a minute count are forwarded in this order; any validation of the time
        // windows happens past this call.
        return getBleProtocolProxyService().setLongSitStatus(listenStartTime, listenEndTime, quietStartTime, quietEndTime, minutes);
    }

    @Override
    public Result<String> getLongSitStatus() {
        return getBleProtocolProxyService().getLongSitStatus();
    }

    /**
     * Answered from DeviceCompat without a round trip to the device, like the have* feature
     * queries above.
     */
    @Override
    public int getSmallCount() {
        return DeviceCompat.getSmallCount();
    }

    @Override
    public Result<String> intoDfu() {
        return getBleProtocolProxyService().intoDfu();
    }

    /**
     * Name lookup and storage go to the BLE util service rather than getBleProtocolProxyService,
     * so they do not depend on the new-protocol check.
     */
    @Override
    public String getDeviceName() {
        return KernelHelper.getInstance().getBleUtilComponentService().getDeviceName();
    }

    @Override
    public void putDeviceName(String deviceName) {
        KernelHelper.getInstance().getBleUtilComponentService().putDeviceName(deviceName);
    }

    @Override
    public String getDeviceNumber() {
        // A null or empty device number becomes "NoWatch"; DeviceCompat.getDeviceNumber is called
        // twice, so the checked value and the returned value come from separate calls.
        return TextUtils.isEmpty(DeviceCompat.getDeviceNumber()) ? "NoWatch" : DeviceCompat.getDeviceNumber();
    }

    @Override
    public Result<String> setStateSynchronization() {
        return getBleProtocolProxyService().setStateSynchronization();
    }

    @Override
    public Result<String> setWeather(int day, int type, int temperature, int index) {
        return getBleProtocolProxyService().setWeather(day, type, temperature, index);
    }

    @Override
    public Result<String> setFromWeather(int type, int which, int temperature, int main) {
        return getBleProtocolProxyService().setFromWeather(type, which, temperature, main);
    }

    @Override
    public Result<String> getCurrentHeartRate() {
        return getBleProtocolProxyService().getCurrentHeartRate();
    }

    /**
     * History heart rate is typed Result<Integer> while the current reading above is
     * Result<String>, as the service interface declares them.
     */
    @Override
    public Result<Integer> getHistoryHeartRate() {
        return getBleProtocolProxyService().getHistoryHeartRate();
    }

    @Override
    public Result<String> setPersonalMsg(int yearBirth, int monthBirth, int dayBirth, int state) {
        // Birth year, month, day and state are forwarded unchanged; no range checks are made at
        // this level.
        return getBleProtocolProxyService().setPersonalMsg(yearBirth, monthBirth, dayBirth, state);
    }

    @Override
    public Result<String> setLanguageAndTime(int time, int language) {
        return getBleProtocolProxyService().setLanguageAndTime(time, language);
    }

    @Override
    public Result<String> getLanguageAndTime() {
        return getBleProtocolProxyService().getLanguageAndTime();
    }
}
