/*
 * Acts as the single factory for C001 Bluetooth commands. Each method builds a new BleApiService
 * request object, or a BleListenerService for events that the device starts, from its arguments.
 * getInstance lazily creates the one shared instance and increments the static sTag on every call.
 * Each API object is stamped with sTag as it stands when its factory method runs, while listener
 * objects take no tag. Several methods return null, so callers get no request object for those
 * operations.
 */
package com.obteto.protocol.ble.c001;

import com.obteto.core.component.model.api.MessageType;
import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.c001.api.AlarmSettingApi;
import com.obteto.protocol.ble.c001.api.AlarmStatusApi;
import com.obteto.protocol.ble.c001.api.AuthorizationApi;
import com.obteto.protocol.ble.c001.api.CameraHeartApi;
import com.obteto.protocol.ble.c001.api.CameraModeApi;
import com.obteto.protocol.ble.c001.api.CancelNotify2Api;
import com.obteto.protocol.ble.c001.api.ChangeBleSpeedApi;
import com.obteto.protocol.ble.c001.api.ContentPackageApi;
import com.obteto.protocol.ble.c001.api.DelPackageDataApi;
import com.obteto.protocol.ble.c001.api.DirectoryContentApi;
import com.obteto.protocol.ble.c001.api.DisConnectRemindSettingApi;
import com.obteto.protocol.ble.c001.api.ElectricityApi;
import com.obteto.protocol.ble.c001.api.FirmwareVersionApi;
import com.obteto.protocol.ble.c001.api.GreenPowerModeSettingApi;
import com.obteto.protocol.ble.c001.api.LongSitGetStatusApi;
import com.obteto.protocol.ble.c001.api.LongSitSetStatusApi;
import com.obteto.protocol.ble.c001.api.McuTimeApi;
import com.obteto.protocol.ble.c001.api.ModifyBleNameApi;
import com.obteto.protocol.ble.c001.api.NotDisturbSetStatusApi;
import com.obteto.protocol.ble.c001.api.Notify2Api;
import com.obteto.protocol.ble.c001.api.NotifyApi;
import com.obteto.protocol.ble.c001.api.NotifySwitchSetting2Api;
import com.obteto.protocol.ble.c001.api.NotifySwitchSettingApi;
import com.obteto.protocol.ble.c001.api.OneDayStepApi;
import com.obteto.protocol.ble.c001.api.OtaFileDataApi;
import com.obteto.protocol.ble.c001.api.ShakeRefuseSettingApi;
import com.obteto.protocol.ble.c001.api.ShakeRefuseStatusApi;
import com.obteto.protocol.ble.c001.api.SportAimsSettingApi;
import com.obteto.protocol.ble.c001.api.SportScenesApi;
import com.obteto.protocol.ble.c001.api.StartOtaApi;
import com.obteto.protocol.ble.c001.api.StateSynchronizationApi;
import com.obteto.protocol.ble.c001.api.TimeCorrectionHeartApi;
import com.obteto.protocol.ble.c001.api.TimeCorrectionModeApi;
import com.obteto.protocol.ble.c001.api.TimePositionApi;
import com.obteto.protocol.ble.c001.api.UVLevelApi;
import com.obteto.protocol.ble.c001.listener.PhoneListener;
import com.obteto.protocol.ble.c001.listener.SearchPhoneListener;
import com.obteto.protocol.ble.c001.listener.StateSynchronizationListener;
import com.obteto.protocol.ble.c001.listener.StepChangeListener;
import com.obteto.protocol.ble.c001.listener.TakePhotoListener;
import com.obteto.protocol.ble.c001.listener.UVListener;
import com.obteto.protocol.ble.c001.model.ContentMessage;
import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.model.DirectoryNumberModel;
import com.obteto.protocol.ble.model.OldInformationModel;

import java.util.Date;

/*******************************************************************
 * 模块名：ProtocolC001
 * 备注：C001蓝牙api接口
 *******************************************************************/
@SuppressWarnings("ALL")
public class ProtocolC001 {

    /**
     * Created once by getInstance under the class lock; the outer null check skips locking after
     * creation.
     */
    private static ProtocolC001 mInstance;

    /**
     * Counter handed to every API object; it rises by one on each getInstance call, not on each
     * request built.
     */
    private static volatile int sTag = 0;


    /**
     * Increments sTag even when the instance already exists. For example, after three getInstance
     * calls the next request carries tag 3.
     */
    public static ProtocolC001 getInstance() {
        if (mInstance == null) {
            synchronized (ProtocolC001.class) {
                if (mInstance == null) {
                    mInstance = new ProtocolC001();
                }
            }
        }
        sTag++;
        return mInstance;
    }

    /**
     * isDfuMode is passed through to the authorization request together with the current tag.
     */
    public BleApiService<OldInformationModel> authorize(boolean isDfuMode) {
        return new AuthorizationApi(sTag, isDfuMode);
    }

    /**
     * Returns null: no acknowledgement request object is built for this protocol.
     */
    public BleApiService<String> setNormalAck(int status) {
        return null;
    }

    public BleApiService<String> getNotifySwitch() {
        return null;
    }

    /**
     * The result type is Integer, so the response is delivered as a step count rather than a
     * string.
     */
    public BleApiService<Integer> getOneDayStep() {
        return new OneDayStepApi(sTag);
    }

    public BleApiService<String> setSportScenes(boolean state) {
        return new SportScenesApi(sTag, state);
    }

    /**
     * Listeners are created fresh on each call and carry no tag.
     */
    public BleListenerService<Integer> createStepChangeListener() {
        return new StepChangeListener();
    }

    public BleApiService<String> timeCorrectionMode(boolean style) {
        return new TimeCorrectionModeApi(sTag, style);
    }

    public BleApiService<String> timeCorrectionHeart() {
        return new TimeCorrectionHeartApi(sTag);
    }

    /**
     * The given Date is passed as is to McuTimeApi, which builds the time request.
     */
    public BleApiService<String> mcuTime(Date date) {
        return new McuTimeApi(sTag, date);
    }

    /**
     * first and last are forwarded unchanged to TimePositionApi.
     */
    public BleApiService<String> timePosition(int first, int last) {
        return new TimePositionApi(sTag, first, last);
    }

    public BleApiService<String> cameraMode(boolean flag) {
        return new CameraModeApi(sTag, flag);
    }

    public BleApiService<String> reqElectricity() {
        return new ElectricityApi(sTag);
    }

    /**
     * Returns null, as does replyAskMcuFile below, so no MCU file replies are built here.
     */
    public BleApiService<String> replyAskMcuFileStatus(int success, int offset, int length) {
        return null;
    }

    public BleApiService<String> replyAskMcuFile(int first, int two, int three, int four,
                                                 int five, int six, int seven, int eight) {
        return null;
    }


    /**
     * The style code is forwarded unchanged; its meaning is set by GreenPowerModeSettingApi.
     */
    public BleApiService<String> setGreenModeAndPowerSaveMode(int style) {
        return new GreenPowerModeSettingApi(sTag, style);
    }

    /**
     * The data-transfer requests (directory, content package, speed change, delete) all take the
     * ContentMessage that carries the download's progress and pass it to their API constructors.
     */
    public BleApiService<ContentMessage> reqDirectoryContent(ContentMessage contentMessage) {
        return new DirectoryContentApi(sTag, contentMessage);
    }

    public BleApiService<ContentMessage> reqContentPackage(ContentMessage contentMessage) {
        return new ContentPackageApi(sTag, contentMessage);
    }

    /**
     * Builds the speed-change step of the data transfer from the same ContentMessage.
     */
    public BleApiService<ContentMessage> reqChangBleSpeed(ContentMessage contentMessage) {
        return new ChangeBleSpeedApi(sTag, contentMessage);
    }

    /**
     * Builds the final delete step that removes the downloaded packages from the device.
     */
    public BleApiService<ContentMessage> reqDeleteData(ContentMessage contentMessage) {
        return new DelPackageDataApi(sTag, contentMessage);
    }

    public BleListenerService<String> createCameraListener() {
        return new TakePhotoListener();
    }


    /**
     * Takes the switches as one long value; setNotifySwitch2 instead takes one int per
     * notification type, in a fixed order.
     */
    public BleApiService<String> setNotifySwitch(long value) {
        return new NotifySwitchSettingApi(sTag, value);
    }

    public BleApiService<String> setNotifySwitch2(int sms, int call, int wechat, int qq,
                                                  int longSit, int alarm, int healthy, int wakeUp,
                                                  int drinkWater, int pill, int sit,
                                                  int meeting, int walk, int other) {
        // Arguments are passed in the same order as they are declared, so callers must keep that
        // order.
        return new NotifySwitchSetting2Api(sTag, sms, call, wechat, qq, longSit,
                alarm, healthy, wakeUp, drinkWater, pill, sit, meeting, walk, other);
    }

    public BleApiService<String> notify(long time) {
        return new NotifyApi(sTag, time);
    }

    /**
     * Takes a MessageType instead of a raw time value; cancelNotify2 undoes it for the same type.
     */
    public BleApiService<String> notify2(MessageType messageType) {
        return new Notify2Api(sTag, messageType);
    }

    public BleApiService<String> cancelNotify2(MessageType type) {
        return new CancelNotify2Api(sTag, type);
    }

    public BleApiService<String> setShakeRefuseSwitch(boolean state) {
        return new ShakeRefuseSettingApi(sTag, state);
    }

    public BleApiService<String> getShakeRefuseSwitch() {
        return new ShakeRefuseStatusApi(sTag);
    }


    /**
     * The normal and heavy time windows and the duration are forwarded unchanged.
     */
    public BleApiService<String> setLongSitStatus(Date start, Date end, Date heavyStart,
                                                  Date heavyEnd, int duration) {
        return new LongSitSetStatusApi(sTag, start, end, heavyStart, heavyEnd, duration);
    }

    public BleApiService<String> getLongSitStatus() {
        return new LongSitGetStatusApi(sTag);
    }

    /**
     * Returns null; the long-sit switch is neither set nor read through this class.
     */
    public BleApiService<String> setLongSitSwitch(boolean state) {
        return null;
    }

    public BleApiService<Boolean> getLongSitSwitch() {
        return null;
    }

    public BleListenerService<Boolean> createPhoneListener() {
        return new PhoneListener();
    }


    public BleApiService<String> reqUVLevel() {
        return new UVLevelApi(sTag);
    }

    /**
     * Called with the current window and switch state when the transfer needs the do-not-disturb
     * setting rewritten.
     */
    public BleApiService<String> setNotDisturbStatus(Date startTime, Date endTime, boolean status) {
        return new NotDisturbSetStatusApi(sTag, startTime, endTime, status);
    }

    /**
     * Returns null, as do getNotDisturbSwitch and setNotDisturbSwitch below.
     */
    public BleApiService<String> getNotDisturbStatus() {
        return null;
    }

    public BleApiService<Boolean> getNotDisturbSwitch() {
        return null;
    }

    public BleApiService<String> setNotDisturbSwitch(boolean state) {
        return null;
    }

    /**
     * index and localIndex are separate arguments; both go to AlarmSettingApi together with state
     * and time.
     */
    public BleApiService<String> setAlarmSetting(int index, int localIndex, boolean state, int time) {
        return new AlarmSettingApi(sTag, index, localIndex, state, time);
    }

    public BleApiService<String> getAlarmSetting(int index) {
        return new AlarmStatusApi(sTag, index);
    }

    public BleListenerService<String> createSearchPhoneListener() {
        return new SearchPhoneListener();
    }

    public BleListenerService<String> createUVListener() {
        return new UVListener();
    }

    /**
     * Returns null; firmware updates go through startOTA and replyAskFileData instead.
     */
    public BleApiService<String> mcuUpdate(int type, int addressFirst, int addressLast) {
        return null;
    }

    public BleApiService<String> replyNormalAck(int first, int second) {
        return null;
    }

    public BleApiService<String> setDisConnectRemind(boolean flag) {
        return new DisConnectRemindSettingApi(sTag, flag);
    }

    /**
     * Returns null, as do the music and time listener factories below.
     */
    public BleListenerService<Integer> createAlarmListener() {
        return null;
    }

    public BleApiService<String> getWatchTime() {
        return null;
    }

    public BleApiService<String> setWatchTime(Date date) {
        return null;
    }

    public BleApiService<String> getFirmwareVersion() {
        return new FirmwareVersionApi(sTag);
    }

    public BleApiService<String> setSportAims(int aims) {
        return new SportAimsSettingApi(sTag, aims);
    }

    public BleApiService<Integer> getSportAims() {
        return null;
    }

    public BleApiService<String> setBleName(String name) {
        return new ModifyBleNameApi(sTag, name);
    }

    public BleApiService<String> cameraHeart() {
        return new CameraHeartApi(sTag);
    }

    /**
     * Only the tag reaches StartOtaApi; type and the two addresses are not passed on.
     */
    public BleApiService<String> startOTA(int type, int addressFirst, int addressLast) {
        return new StartOtaApi(sTag);
    }

    /**
     * Sends the file chunks starting at offset as a two-dimensional byte array.
     */
    public BleApiService<String> replyAskFileData(int offset, byte[][] data) {
        return new OtaFileDataApi(sTag, offset, data);
    }

    public BleApiService<String> intoDfu() {
        return null;
    }

    /**
     * Pairs with createStateSynchronizationListener, which handles the device's own
     * synchronization events.
     */
    public BleApiService<String> setStateSynchronization() {
        return new StateSynchronizationApi(sTag);
    }

    public BleListenerService<String> createStateSynchronizationListener() {
        return new StateSynchronizationListener();
    }

    public BleApiService<String> cancelNotify(long value) {
        return null;
    }

    public BleListenerService<Integer> createMusicPlayPauseListener() {
        return null;
    }

    public BleListenerService<Integer> createMusicUpDownListener() {
        return null;
    }

    public BleListenerService<Integer> createMusicVolumeListener() {
        return null;
    }

    public BleListenerService<String> createTimeListener() {
        return null;
    }

    public BleApiService<String> reqSNCode() {
        return null;
    }

    /**
     * Returns null, so no directory-count request is built and no DirectoryNumberModel is
     * produced.
     */
    public BleApiService<DirectoryNumberModel> reqDirectoryNumber(int style) {
        return null;
    }

    public BleApiService<String> timeSmallPosition(int first, int last) {
        return null;
    }
}
