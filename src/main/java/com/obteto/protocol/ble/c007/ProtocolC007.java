/*
 * Builds the command and listener objects for one device protocol, without sending anything
 * itself. Callers get the single shared instance from getInstance and call one method per command;
 * each method builds a new BleApiService or BleListenerService and returns it. The only shared
 * state is the static counter sTag. getInstance raises sTag on every call, and most command
 * factories pass its current value into the object they build. Listener factories and the
 * reply-style factories take no counter value. The generic type of each returned service sets its
 * result type, for example Integer for getOneDayStep and Boolean for getLongSitSwitch.
 */
package com.obteto.protocol.ble.c007;

import com.obteto.core.component.model.api.MessageType;
import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.c007.api.AirPressureCalibrationSettingApi;
import com.obteto.protocol.ble.c007.api.AlarmSetting2Api;
import com.obteto.protocol.ble.c007.api.AlarmSettingApi;
import com.obteto.protocol.ble.c007.api.AlarmStatus2Api;
import com.obteto.protocol.ble.c007.api.AlarmStatusApi;
import com.obteto.protocol.ble.c007.api.AuthorizationApi;
import com.obteto.protocol.ble.c007.api.AutoTestBloodPressureTimeSettingApi;
import com.obteto.protocol.ble.c007.api.AutoTestBloodPressureTimeStatusApi;
import com.obteto.protocol.ble.c007.api.BloodPressureCalibrationSettingApi;
import com.obteto.protocol.ble.c007.api.BloodPressureCalibrationStatusApi;
import com.obteto.protocol.ble.c007.api.BloodPressureHeartApi;
import com.obteto.protocol.ble.c007.api.BloodPressureMeasureSceneApi;
import com.obteto.protocol.ble.c007.api.CameraHeartApi;
import com.obteto.protocol.ble.c007.api.CameraModeApi;
import com.obteto.protocol.ble.c007.api.CancelNotify2Api;
import com.obteto.protocol.ble.c007.api.CancelNotifyApi;
import com.obteto.protocol.ble.c007.api.ChangeThresholdSettingApi;
import com.obteto.protocol.ble.c007.api.ChangeThresholdStatusApi;
import com.obteto.protocol.ble.c007.api.ClimbSceneApi;
import com.obteto.protocol.ble.c007.api.ContentPackageApi;
import com.obteto.protocol.ble.c007.api.DeleteDataByUtcApi;
import com.obteto.protocol.ble.c007.api.DfuApi;
import com.obteto.protocol.ble.c007.api.DiapersReplaceNumberApi;
import com.obteto.protocol.ble.c007.api.DirectoryContentApi;
import com.obteto.protocol.ble.c007.api.DirectoryNumberApi;
import com.obteto.protocol.ble.c007.api.DisConnectRemindSettingApi;
import com.obteto.protocol.ble.c007.api.DisConnectRemindStatusApi;
import com.obteto.protocol.ble.c007.api.EcgParamApi;
import com.obteto.protocol.ble.c007.api.EcgSwitchApi;
import com.obteto.protocol.ble.c007.api.ElectricityApi;
import com.obteto.protocol.ble.c007.api.EnvironmentTemperatureAlarmSettingApi;
import com.obteto.protocol.ble.c007.api.EnvironmentTemperatureAlarmStatusApi;
import com.obteto.protocol.ble.c007.api.FirmwareVersionApi;
import com.obteto.protocol.ble.c007.api.FunctionSwitchSettingApi;
import com.obteto.protocol.ble.c007.api.FunctionSwitchStatusApi;
import com.obteto.protocol.ble.c007.api.GreenPowerModeSettingApi;
import com.obteto.protocol.ble.c007.api.HeartRateCurrentApi;
import com.obteto.protocol.ble.c007.api.HeartRateHistoryApi;
import com.obteto.protocol.ble.c007.api.HumidityThresholdSettingApi;
import com.obteto.protocol.ble.c007.api.HumidityThresholdStatusApi;
import com.obteto.protocol.ble.c007.api.InfraredTemperatureAlarmSettingApi;
import com.obteto.protocol.ble.c007.api.InfraredTemperatureAlarmStatusApi;
import com.obteto.protocol.ble.c007.api.InfraredTemperatureMeasureApi;
import com.obteto.protocol.ble.c007.api.LocalCoordinatesSettingApi;
import com.obteto.protocol.ble.c007.api.LongSitGetStatusApi;
import com.obteto.protocol.ble.c007.api.LongSitSetStatusApi;
import com.obteto.protocol.ble.c007.api.LongSitSwitchSettingApi;
import com.obteto.protocol.ble.c007.api.LongSitSwitchStatusApi;
import com.obteto.protocol.ble.c007.api.McuTimeApi;
import com.obteto.protocol.ble.c007.api.MessageDetails2Api;
import com.obteto.protocol.ble.c007.api.MessageDetails2CancelApi;
import com.obteto.protocol.ble.c007.api.MessageDetailsApi;
import com.obteto.protocol.ble.c007.api.ModifyBleNameApi;
import com.obteto.protocol.ble.c007.api.NormalAckApi;
import com.obteto.protocol.ble.c007.api.NotDisturbGetStatusApi;
import com.obteto.protocol.ble.c007.api.NotDisturbSetStatusApi;
import com.obteto.protocol.ble.c007.api.NotDisturbSwitchSettingApi;
import com.obteto.protocol.ble.c007.api.NotDisturbSwitchStatusApi;
import com.obteto.protocol.ble.c007.api.Notify2Api;
import com.obteto.protocol.ble.c007.api.NotifyApi;
import com.obteto.protocol.ble.c007.api.NotifySwitchSetting2Api;
import com.obteto.protocol.ble.c007.api.NotifySwitchSettingApi;
import com.obteto.protocol.ble.c007.api.NotifySwitchStatusApi;
import com.obteto.protocol.ble.c007.api.OTAControlApi;
import com.obteto.protocol.ble.c007.api.OneDayStepApi;
import com.obteto.protocol.ble.c007.api.PairApi;
import com.obteto.protocol.ble.c007.api.PeeRecordDeleteApi;
import com.obteto.protocol.ble.c007.api.PeeRecordNumberApi;
import com.obteto.protocol.ble.c007.api.PersonalMsgSettingApi;
import com.obteto.protocol.ble.c007.api.RunDataUpdateApi;
import com.obteto.protocol.ble.c007.api.RunDataUpdateTimeApi;
import com.obteto.protocol.ble.c007.api.RunHistoryApi;
import com.obteto.protocol.ble.c007.api.RunSceneApi;
import com.obteto.protocol.ble.c007.api.SNCodeApi;
import com.obteto.protocol.ble.c007.api.ShockSettingApi;
import com.obteto.protocol.ble.c007.api.SleepHistoryRecordContentApi;
import com.obteto.protocol.ble.c007.api.SleepHistoryRecordContentNewApi;
import com.obteto.protocol.ble.c007.api.SleepHistoryRecordDeleteApi;
import com.obteto.protocol.ble.c007.api.SleepHistoryRecordNumberApi;
import com.obteto.protocol.ble.c007.api.SpecialEventApi;
import com.obteto.protocol.ble.c007.api.SportAimsSettingApi;
import com.obteto.protocol.ble.c007.api.SportAimsStatusApi;
import com.obteto.protocol.ble.c007.api.SportSceneApi;
import com.obteto.protocol.ble.c007.api.SportSceneContentPackageApi;
import com.obteto.protocol.ble.c007.api.SportSceneDeleteDataByUtcApi;
import com.obteto.protocol.ble.c007.api.SportSceneDirectoryContentApi;
import com.obteto.protocol.ble.c007.api.SportSceneDirectoryNumberApi;
import com.obteto.protocol.ble.c007.api.SwimSceneApi;
import com.obteto.protocol.ble.c007.api.SystemSetting2Api;
import com.obteto.protocol.ble.c007.api.SystemSettingApi;
import com.obteto.protocol.ble.c007.api.SystemSettingStatus2Api;
import com.obteto.protocol.ble.c007.api.SystemSettingStatusApi;
import com.obteto.protocol.ble.c007.api.TakePhotoSuccessApi;
import com.obteto.protocol.ble.c007.api.TimeCorrectionHeartApi;
import com.obteto.protocol.ble.c007.api.TimeCorrectionModeApi;
import com.obteto.protocol.ble.c007.api.TimeGetApi;
import com.obteto.protocol.ble.c007.api.TimePositionApi;
import com.obteto.protocol.ble.c007.api.TimePositionSmallApi;
import com.obteto.protocol.ble.c007.api.TimeSetApi;
import com.obteto.protocol.ble.c007.api.UVLevelApi;
import com.obteto.protocol.ble.c007.api.WeatherApi;
import com.obteto.protocol.ble.c007.api.WeatherSetApi;
import com.obteto.protocol.ble.c007.api.ota.McuUpdateApi;
import com.obteto.protocol.ble.c007.api.ota.OTAStartApi;
import com.obteto.protocol.ble.c007.api.ota.ReplyAskFileDataApi;
import com.obteto.protocol.ble.c007.api.ota.ReplyAskMcuFileApi;
import com.obteto.protocol.ble.c007.api.ota.ReplyAskMcuFileStatusApi;
import com.obteto.protocol.ble.c007.api.ota.ReplyNormalAckApi;
import com.obteto.protocol.ble.c007.api.test.AutoTestApi;
import com.obteto.protocol.ble.c007.api.test.AutoTestSubjectApi;
import com.obteto.protocol.ble.c007.api.test.ButtonTestIntoApi;
import com.obteto.protocol.ble.c007.api.test.ButtonTestTimesApi;
import com.obteto.protocol.ble.c007.api.test.CallSensorUploadApi;
import com.obteto.protocol.ble.c007.api.test.LEDTestApi;
import com.obteto.protocol.ble.c007.api.test.MotorTestApi;
import com.obteto.protocol.ble.c007.api.test.OLEDTestApi;
import com.obteto.protocol.ble.c007.api.test.PointerTestApi;
import com.obteto.protocol.ble.c007.api.test.SNCodeClientGetApi;
import com.obteto.protocol.ble.c007.api.test.SNCodeClientSetApi;
import com.obteto.protocol.ble.c007.api.test.TestListApi;
import com.obteto.protocol.ble.c007.api.test.TestModeApi;
import com.obteto.protocol.ble.c007.data.ContentMessage;
import com.obteto.protocol.ble.c007.listener.AlarmListener;
import com.obteto.protocol.ble.c007.listener.BloodPressureCalibrationListener;
import com.obteto.protocol.ble.c007.listener.BloodPressureResultListener;
import com.obteto.protocol.ble.c007.listener.BodyTemperatureWarmListener;
import com.obteto.protocol.ble.c007.listener.DiapersReplaceRemindListener;
import com.obteto.protocol.ble.c007.listener.EcgDataListener;
import com.obteto.protocol.ble.c007.listener.EnvironmentTemperatureWarmListener;
import com.obteto.protocol.ble.c007.listener.HeartRateCurrentListener;
import com.obteto.protocol.ble.c007.listener.InfraredTemperatureResultListener;
import com.obteto.protocol.ble.c007.listener.LocalCoordinatesListener;
import com.obteto.protocol.ble.c007.listener.MusicPlayPauseListener;
import com.obteto.protocol.ble.c007.listener.MusicUpDownListener;
import com.obteto.protocol.ble.c007.listener.MusicVolumeListener;
import com.obteto.protocol.ble.c007.listener.OTAControlListener;
import com.obteto.protocol.ble.c007.listener.PeeRemindListener;
import com.obteto.protocol.ble.c007.listener.PhoneListener;
import com.obteto.protocol.ble.c007.listener.RunDataListener;
import com.obteto.protocol.ble.c007.listener.SearchPhoneListener;
import com.obteto.protocol.ble.c007.listener.StepChangeListener;
import com.obteto.protocol.ble.c007.listener.TakePhotoListener;
import com.obteto.protocol.ble.c007.listener.TimeGet2Listener;
import com.obteto.protocol.ble.c007.listener.TimeGetListener;
import com.obteto.protocol.ble.c007.listener.UVListener;
import com.obteto.protocol.ble.c007.listener.WeatherListener;
import com.obteto.protocol.ble.c007.listener.test.AutoTestListener;
import com.obteto.protocol.ble.c007.listener.test.AutoTestSubjectListener;
import com.obteto.protocol.ble.c007.listener.test.ButtonTestListener;
import com.obteto.protocol.ble.c007.listener.test.CallSensorUploadListener;
import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.model.h001.SceneContentMessage;
import com.obteto.protocol.ble.model.h001.SleepContentMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no instance fields, so each method's output depends only on its arguments and the static
 * sTag. The single instance mainly gives callers something to call the factories on.
 */
public class ProtocolC007 {
    /**
     * Created lazily by the first getInstance call and never reassigned after that. getInstance
     * reads it outside the lock on its fast path.
     */
    private static ProtocolC007 mInstance;
    /**
     * Starts at the default 0, and the first getInstance call raises it to 1. Being volatile, a
     * value written by one thread is visible to factory calls on other threads.
     */
    private static volatile int sTag;

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists, and
     * the inner test under the class lock stops two threads that both saw null from each building
     * an instance. The counter increment after the block runs on every call, including calls that
     * only fetch the existing instance.
     */
    public static ProtocolC007 getInstance() {
        if (mInstance == null) {
            synchronized (ProtocolC007.class) {
                if (mInstance == null) {
                    mInstance = new ProtocolC007();
                }
            }
        }
        // The increment comes before the return, so in a chained call such as getInstance().pair()
        // the PairApi is built with the new value. Two getInstance calls followed by one factory
        // call pass the value after both increments; for example, 5 becomes 7 and 7 is passed.
        sTag = sTag + 1;
        return mInstance;
    }

    /**
     * Reads sTag at the moment it is called, not when the instance was fetched. Two calls to this
     * factory on one held instance pass the same sTag, because only getInstance advances it.
     */
    public BleApiService<String> setNormalAck(int type) {
        return new NormalAckApi(sTag, type);
    }
    /**
     * The boolean is forwarded unchanged, and this class gives no meaning to true or false.
     */
    public BleApiService<String> authorize(boolean type) {
        return new AuthorizationApi(sTag, type);
    }
    public BleApiService<String> pair() {
        return new PairApi(sTag);
    }
    /**
     * The Integer type parameter fixes the result type that callers of the built service will see.
     */
    public BleApiService<Integer> getOneDayStep() {
        return new OneDayStepApi(sTag);
    }
    /**
     * The sport, climb, run and swim scene setters all follow this pattern: a boolean forwarded
     * with the current sTag, each into its own API class.
     */
    public BleApiService<String> setSportScenes(boolean type) {
        return new SportSceneApi(sTag, type);
    }
    /**
     * Listener factories take no sTag and create a new object on each call, so every caller gets a
     * separate listener instance rather than a shared one.
     */
    public BleListenerService<Integer> createStepChangeListener() {
        return new StepChangeListener();
    }
    public BleApiService<String> setClimbScene(boolean type) {
        return new ClimbSceneApi(sTag, type);
    }
    public BleApiService<String> setRunScenes(boolean type) {
        return new RunSceneApi(sTag, type);
    }

    public BleApiService<String> setSwimScene(boolean type) {
        return new SwimSceneApi(sTag, type);
    }
    /**
     * Typed String, unlike the Integer-typed step listener above, so its callbacks carry a
     * different value type.
     */
    public BleListenerService<String> createRunChangeListener() {
        return new RunDataListener();
    }
    /**
     * This is separate from setRunDateUpdateTime below. If both are built through one held
     * instance without another getInstance call in between, they carry the same sTag.
     */
    public BleApiService<String> setRunDateUpdate(boolean type) {
        return new RunDataUpdateApi(sTag, type);
    }
    /**
     * The time int is forwarded as given, with no range check here.
     */
    public BleApiService<String> setRunDateUpdateTime(int time) {
        return new RunDataUpdateTimeApi(sTag, time);
    }
    /**
     * The mode switch and the heartbeat factory below are separate objects, and this class does
     * not enforce any order between them.
     */
    public BleApiService<String> timeCorrectionMode(boolean type) {
        return new TimeCorrectionModeApi(sTag, type);
    }

    public BleApiService<String> timeCorrectionHeart() {
        return new TimeCorrectionHeartApi(sTag);
    }
    /**
     * The Date reference is passed on as given; this method neither checks it for null nor
     * converts it.
     */
    public BleApiService<String> mcuTime(Date time) {
        return new McuTimeApi(sTag, time);
    }
    /**
     * Has the same x, y shape as timeSmallPosition below, but builds a different API class, so the
     * two cannot be swapped.
     */
    public BleApiService<String> timePosition(int x, int y) {
        return new TimePositionApi(sTag, x, y);
    }
    public BleApiService<String> timeSmallPosition(int x, int y) {
        return new TimePositionSmallApi(sTag, x, y);
    }
    public BleApiService<String> getWatchTime() {
        return new TimeGetApi(sTag);
    }
    /**
     * Getting and setting the watch time use separate API classes, and replies can also arrive
     * through the listeners created below.
     */
    public BleApiService<String> setWatchTime(Date time) {
        return new TimeSetApi(sTag, time);
    }
    public BleListenerService<String> createTimeListener() {
        return new TimeGetListener();
    }
    /**
     * Unlike the other listener factories, this one has an on prefix, and its listener is typed
     * Integer where createTimeListener's is String.
     */
    public BleListenerService<Integer> onCreateTime2Listener() {
        return new TimeGet2Listener();
    }
    public BleApiService<String> cameraMode(boolean type) {
        return new CameraModeApi(sTag, type);
    }
    public BleApiService<String> reqElectricity() {
        return new ElectricityApi(sTag);
    }
    public BleApiService<String> reqSNCode() {
        return new SNCodeApi(sTag);
    }
    /**
     * Overloaded with the SleepContentMessage version below. Java picks the overload from the
     * argument's compile-time type, so a ContentMessage goes to DirectoryNumberApi and a
     * SleepContentMessage goes to SleepHistoryRecordNumberApi. The same applies to
     * reqDirectoryContent and reqDeleteDataByUtc.
     */
    public BleApiService<ContentMessage> reqDirectoryNumber(ContentMessage message) {
        return new DirectoryNumberApi(sTag, message);
    }
    /**
     * The caller's message object is passed to the API class itself; this method makes no copy of
     * it.
     */
    public BleApiService<ContentMessage> reqDirectoryContent(ContentMessage message) {
        return new DirectoryContentApi(sTag, message);
    }
    public BleApiService<ContentMessage> reqDeleteDataByUtc(ContentMessage message) {
        return new DeleteDataByUtcApi(sTag, message);
    }
    /**
     * Has no sleep-typed overload, unlike the directory number, content and delete requests.
     */
    public BleApiService<ContentMessage> reqContentPackage(ContentMessage message) {
        return new ContentPackageApi(sTag, message);
    }
    /**
     * Chosen when the argument's static type is SleepContentMessage, and returns a service typed
     * to that message class.
     */
    public BleApiService<SleepContentMessage> reqDirectoryNumber(SleepContentMessage message) {
        return new SleepHistoryRecordNumberApi(sTag, message);
    }
    public BleApiService<SleepContentMessage> reqDirectoryContent(SleepContentMessage message) {
        return new SleepHistoryRecordContentApi(sTag, message);
    }
    /**
     * Only the sleep-record path has a separate New variant, and it takes the same message type as
     * reqDirectoryContent.
     */
    public BleApiService<SleepContentMessage> reqDirectoryContentNew(SleepContentMessage message) {
        return new SleepHistoryRecordContentNewApi(sTag, message);
    }
    public BleApiService<SleepContentMessage> reqDeleteDataByUtc(SleepContentMessage message) {
        return new SleepHistoryRecordDeleteApi(sTag, message);
    }
    /**
     * Scene requests use distinct method names instead of overloads, all typed on
     * SceneContentMessage.
     */
    public BleApiService<SceneContentMessage> reqSceneDirectoryNumber(SceneContentMessage message) {
        return new SportSceneDirectoryNumberApi(sTag, message);
    }
    public BleApiService<SceneContentMessage> reqSceneDirectoryContent(SceneContentMessage message) {
        // A new empty list is created on every call, so no two scene directory requests share one
        // list. It is a raw ArrayList, so its element type is not checked at compile time here.
        ArrayList list=new ArrayList<>();
        return new SportSceneDirectoryContentApi(sTag, message,list);
    }
    public BleApiService<SceneContentMessage> reqSceneContentPackage(SceneContentMessage message) {
        return new SportSceneContentPackageApi(sTag, message);
    }
    public BleApiService<SceneContentMessage> reqSceneDeleteDataByUtc(SceneContentMessage message) {
        return new SportSceneDeleteDataByUtcApi(sTag, message);
    }
    public BleListenerService<Integer> createCameraListener() {
        return new TakePhotoListener();
    }
    /**
     * Takes one long, while setNotifySwitch2 below takes a separate int for each channel. Any
     * meaning of the values is decided inside the API classes.
     */
    public BleApiService<String> setNotifySwitch(long type) {
        return new NotifySwitchSettingApi(sTag, type);
    }
    /**
     * The nineteen ints are forwarded in exactly the declared order. Swapping two arguments still
     * compiles, because all are int, but it hands each value to the other constructor parameter.
     */
    public BleApiService<String> setNotifySwitch2(int phone, int sms, int wechat, int qq, int bl, int mailbox, int facebook, int twitter,
                                                  int whatsApp, int line, int instagram, int snapchat, int vk, int outLook, int kik, int skype, int linkedIn, int messenger, int appIcon) {
        return new NotifySwitchSetting2Api(sTag, phone, sms, wechat, qq, bl, mailbox, facebook, twitter,
                whatsApp, line, instagram, snapchat, vk, outLook, kik, skype, linkedIn, messenger, appIcon);
    }
    public BleApiService<String> getNotifySwitch() {
        return new NotifySwitchStatusApi(sTag);
    }
    /**
     * The long form of a notification. notify2 takes a MessageType instead and builds a different
     * API class.
     */
    public BleApiService<String> notify(long type) {
        return new NotifyApi(sTag, type);
    }
    public BleApiService<String> notify2(MessageType type) {
        return new Notify2Api(sTag, type);
    }
    /**
     * Takes the same first four values as specialEvent below, plus a trailing type that
     * specialEvent lacks.
     */
    public BleApiService<String> setShockSetting(int mode, int time, int interval, int shot, int type) {
        return new ShockSettingApi(sTag, mode, time, interval, shot, type);
    }
    /**
     * Neither this method nor the two below copy the byte array, so the API object holds the
     * caller's array.
     */
    public BleApiService<String> setMessageDetail(int index, int type, byte[] content) {
        return new MessageDetailsApi(sTag, index, type, content);
    }
    /**
     * Adds a number argument between type and content, compared with setMessageDetail.
     */
    public BleApiService<String> setMessageDetail2(int index, int type, int number, byte[] content) {
        return new MessageDetails2Api(sTag, index, type, number, content);
    }
    /**
     * Identifies the detail by the same index and type pair used when setting it.
     */
    public BleApiService<String> setMessageDetailCancel(int index, int type) {
        return new MessageDetails2CancelApi(sTag, index, type);
    }
    public BleApiService<String> setLongSitSwitch(boolean type) {
        return new LongSitSwitchSettingApi(sTag, type);
    }
    /**
     * Typed Boolean, while setLongSitStatus and getLongSitStatus use String results.
     */
    public BleApiService<Boolean> getLongSitSwitch() {
        return new LongSitSwitchStatusApi(sTag);
    }
    /**
     * Two time windows, each given as a start Date and an end Date, plus a days value. All five
     * are forwarded unchecked, so nothing here makes a start come before its end.
     */
    public BleApiService<String> setLongSitStatus(Date startTime, Date endTime, Date startTime2, Date endTime2, int days) {
        return new LongSitSetStatusApi(sTag, startTime, endTime, startTime2, endTime2, days);
    }
    public BleApiService<String> getLongSitStatus() {
        return new LongSitGetStatusApi(sTag);
    }
    /**
     * Typed Boolean, unlike most listeners here, which are String or Integer.
     */
    public BleListenerService<Boolean> createPhoneListener() {
        return new PhoneListener();
    }
    /**
     * Mirrors notify: the long form here and the MessageType form in cancelNotify2 build different
     * API classes.
     */
    public BleApiService<String> cancelNotify(long type) {
        return new CancelNotifyApi(sTag, type);
    }
    public BleApiService<String> cancelNotify2(MessageType type) {
        return new CancelNotify2Api(sTag, type);
    }
    /**
     * Same parameter order as setShockSetting but without the final type argument.
     */
    public BleApiService<String> specialEvent(int mode, int time, int interval, int shot) {
        return new SpecialEventApi(sTag, mode, time, interval, shot);
    }
    public BleApiService<String> reqUVLevel() {
        return new UVLevelApi(sTag);
    }
    public BleApiService<String> setNotDisturbSwitch(boolean type) {
        return new NotDisturbSwitchSettingApi(sTag, type);
    }
    /**
     * Typed Boolean like the other switch queries, while the status query below returns String.
     */
    public BleApiService<Boolean> getNotDisturbSwitch() {
        return new NotDisturbSwitchStatusApi(sTag);
    }
    /**
     * One start and end window plus a boolean, which is fewer values than the long-sit status
     * setter.
     */
    public BleApiService<String> setNotDisturbStatus(Date startTime, Date endTime, boolean type) {
        return new NotDisturbSetStatusApi(sTag, startTime, endTime, type);
    }
    public BleApiService<String> getNotDisturbStatus() {
        return new NotDisturbGetStatusApi(sTag);
    }
    /**
     * Alarms are picked by num here and in getAlarmSetting. The argument order is num, hour, type,
     * repeat.
     */
    public BleApiService<String> setAlarmSetting(int num, int hour, boolean type, int repeat) {
        return new AlarmSettingApi(sTag, num, hour, type, repeat);
    }
    public BleApiService<String> getAlarmSetting(int  num) {
        return new AlarmStatusApi(sTag, num);
    }
    /**
     * The order differs from setAlarmSetting: repeat comes second here but last there, so the two
     * calls cannot be converted by renaming the method alone.
     */
    public BleApiService<String> setAlarmSetting2(int num, int repeat, boolean type, int minute, boolean setting, int periodLength) {
        return new AlarmSetting2Api(sTag, num, repeat, type, minute, setting, periodLength);
    }
    /**
     * Reads through AlarmStatus2Api, so it matches setAlarmSetting2 rather than setAlarmSetting.
     */
    public BleApiService<String> getAlarmSetting2(int  num) {
        return new AlarmStatus2Api(sTag, num);
    }
    /**
     * Typed Integer, while the search-phone and UV listeners below are String.
     */
    public BleListenerService<Integer> createAlarmListener() {
        return new AlarmListener();
    }
    public BleListenerService<String> createSearchPhoneListener() {
        return new SearchPhoneListener();
    }
    public BleListenerService<String> createUVListener() {
        return new UVListener();
    }
    public BleApiService<String> setDisConnectRemind(boolean type) {
        return new DisConnectRemindSettingApi(sTag, type);
    }
    /**
     * Typed Boolean, matching the boolean passed to setDisConnectRemind.
     */
    public BleApiService<Boolean> getDisConnectStatus() {
        return new DisConnectRemindStatusApi(sTag);
    }
    public BleApiService<String> getFirmwareVersion() {
        return new FirmwareVersionApi(sTag);
    }

    /**
     * The goal is set as an int and read back through getSportAims as Integer.
     */
    public BleApiService<String> setSportAims(int number) {
        return new SportAimsSettingApi(sTag, number);
    }
    public BleApiService<Integer> getSportAims() {
        return new SportAimsStatusApi(sTag);
    }
    /**
     * The name string is passed as given, with no length or null check here.
     */
    public BleApiService<String> setBleName(String name) {
        return new ModifyBleNameApi(sTag, name);
    }
    /**
     * The play/pause, up/down and volume listeners are separate objects, each typed Integer.
     */
    public BleListenerService<Integer> createMusicPlayPauseListener() {
        return new MusicPlayPauseListener();
    }
    public BleListenerService<Integer> createMusicUpDownListener() {
        return new MusicUpDownListener();
    }
    public BleListenerService<Integer> createMusicVolumeListener() {
        return new MusicVolumeListener();
    }
    /**
     * Takes no arguments beyond sTag, unlike the OTA and MCU update factories below.
     */
    public BleApiService<String> intoDfu() {
        return new DfuApi(sTag);
    }
    /**
     * Forwards the file type, version and CRC in that order, all as int.
     */
    public BleApiService<String> mcuUpdate(int fileType, int fileVersion, int fileCRC) {
        return new McuUpdateApi(sTag, fileType, fileVersion, fileCRC);
    }
    /**
     * Takes a packet count and packet size as int, so their product is never computed here.
     */
    public BleApiService<String> startOTA(int fileType, int packetCount, int packetSize) {
        return new OTAStartApi(sTag, fileType, packetCount, packetSize);
    }
    /**
     * The two-dimensional content array is passed by reference, without a copy or any check on row
     * lengths.
     */
    public BleApiService<String> replyAskFileData(int time, byte[][] content) {
        return new ReplyAskFileDataApi(sTag, time, content);
    }
    /**
     * This factory, replyAskMcuFileStatus, replyNormalAck and takePhotoSuccess pass no sTag, so
     * what they build does not depend on how many times getInstance has been called.
     */
    public BleApiService<String> replyAskMcuFile(int type, int status, int time, int fileCRC, int num3, int num4, int fileSize, int resultCode) {
        return new ReplyAskMcuFileApi(type, status, time, fileCRC, num3, num4, fileSize, resultCode);
    }
    public BleApiService<String> replyAskMcuFileStatus(int type, int num2, int num3) {
        return new ReplyAskMcuFileStatusApi(type, num2, num3);
    }
    /**
     * Differs from setNormalAck, which passes sTag and has no code argument.
     */
    public BleApiService<String> replyNormalAck(int type, int code) {
        return new ReplyNormalAckApi(type, code);
    }
    /**
     * Stamped with sTag, unlike takePhotoSuccess just below.
     */
    public BleApiService<String> cameraHeart() {
        return new CameraHeartApi(sTag);
    }
    public BleApiService<String> takePhotoSuccess(int type, int status) {
        return new TakePhotoSuccessApi(type, status);
    }
    /**
     * Same four int parameters as setFromWeather, but a different API class. Choosing the wrong
     * one still compiles.
     */
    public BleApiService<String> setWeather(int temperature, int humidity, int uv, int weatherType) {
        return new WeatherApi(sTag, temperature, humidity, uv, weatherType);
    }
    public BleApiService<String> setFromWeather(int temperature, int humidity, int uv, int weatherType) {
        return new WeatherSetApi(sTag, temperature, humidity, uv, weatherType);
    }
    public BleListenerService<String> createWeatherListener() {
        return new WeatherListener();
    }
    /**
     * Returns a String-typed request, while the listener for the same data below is typed Integer.
     */
    public BleApiService<String> getCurrentHeartRate() {
        return new HeartRateCurrentApi(sTag);
    }
    public BleListenerService<Integer> createHeartRateListener() {
        return new HeartRateCurrentListener();
    }
    public BleListenerService<String> createInfraredTempListener() {
        return new InfraredTemperatureResultListener();
    }
    /**
     * Typed Integer, while getRunHistory below is typed String.
     */
    public BleApiService<Integer> getHistoryHeartRate() {
        return new HeartRateHistoryApi(sTag);
    }
    public BleApiService<String> getRunHistory() {
        return new RunHistoryApi(sTag);
    }
    /**
     * Four ints forwarded in height, weight, stride, sex order, with no unit conversion here.
     */
    public BleApiService<String> setPersonalMsg(int height, int weight, int stride, int sex) {
        return new PersonalMsgSettingApi(sTag, height, weight, stride, sex);
    }
    /**
     * Language and time format go in one request, and getLanguageAndTime reads them back through a
     * separate API class.
     */
    public BleApiService<String> setLanguageAndTime(int language, int timeFormat) {
        return new SystemSettingApi(sTag, language, timeFormat);
    }
    public BleApiService<String> getLanguageAndTime() {
        return new SystemSettingStatusApi(sTag);
    }
    /**
     * The type, setting and switchFlag ints are forwarded in that order.
     */
    public BleApiService<String> setSystemSetting2(int type, int setting, int switchFlag) {
        return new SystemSetting2Api(sTag, type, setting, switchFlag);
    }
    public BleApiService<String> getSystemSettingStatus2() {
        return new SystemSettingStatus2Api(sTag);
    }
    /**
     * num picks the switch, and type is forwarded unchanged.
     */
    public BleApiService<String> setFunctionSwitch(int num, int type) {
        return new FunctionSwitchSettingApi(sTag, num, type);
    }
    public BleApiService<String> getFunctionSwitchStatus() {
        return new FunctionSwitchStatusApi(sTag);
    }
    /**
     * The only test-mode factory typed Integer; the other test factories are mostly String.
     */
    public BleApiService<Integer> setTestMode(boolean type) {
        return new TestModeApi(sTag, type);
    }
    public BleApiService<String> setAutoTest(boolean type) {
        return new AutoTestApi(sTag, type);
    }
    public BleListenerService<String> createAutoTestListener() {
        return new AutoTestListener();
    }
    /**
     * The boolean comes first, followed by the gps and battery ints.
     */
    public BleApiService<String> setAutoTestSubject(boolean type, int gps, int battery) {
        return new AutoTestSubjectApi(sTag, type, gps, battery);
    }
    public BleListenerService<String> createAutoTestSubjectListener() {
        return new AutoTestSubjectListener();
    }
    /**
     * The list reference is forwarded, so later changes the caller makes to it are seen by the API
     * object.
     */
    public BleApiService<String> setTestList(List<byte[]> contents) {
        return new TestListApi(sTag, contents);
    }
    /**
     * The three colour ints are passed without range checks.
     */
    public BleApiService<String> setLEDTest(int red, int green, int blue) {
        return new LEDTestApi(sTag, red, green, blue);
    }
    public BleApiService<String> setOLEDTest(int content, int time) {
        return new OLEDTestApi(sTag, content, time);
    }
    public BleApiService<String> setMotorTest(boolean type) {
        return new MotorTestApi(sTag, type);
    }
    /**
     * step and speed are ints, and x and y are booleans, in the order step, x, y, speed.
     */
    public BleApiService<String> setPointerTest(int step, boolean x, boolean y, int speed) {
        return new PointerTestApi(sTag, step, x, y, speed);
    }
    public BleApiService<String> setButtonTestInto() {
        return new ButtonTestIntoApi(sTag);
    }
    /**
     * Typed Long, the widest numeric result among these factories.
     */
    public BleApiService<Long> getButtonTimes(int button) {
        return new ButtonTestTimesApi(sTag, button);
    }
    public BleListenerService<String> createButtonTestListener() {
        return new ButtonTestListener();
    }
    /**
     * The byte array is forwarded as given, and time comes before it.
     */
    public BleApiService<String> setSNCodeClient(int time, byte[] content) {
        return new SNCodeClientSetApi(sTag, time, content);
    }
    public BleApiService<String> getSNCodeClient() {
        return new SNCodeClientGetApi(sTag);
    }
    /**
     * The second parameter is a boolean despite its name, and it is forwarded as given.
     */
    public BleApiService<String> setCallSensorDataStart(int sensor, boolean time) {
        return new CallSensorUploadApi(sTag, sensor, time);
    }
    public BleListenerService<String> createSensorDataListener() {
        return new CallSensorUploadListener();
    }
    public BleApiService<String> setGreenModeAndPowerSaveMode(int type) {
        return new GreenPowerModeSettingApi(sTag, type);
    }
    /**
     * source and cal are forwarded in that order.
     */
    public BleApiService<String> setAirPressureCalibration(int source, int cal) {
        return new AirPressureCalibrationSettingApi(sTag, source, cal);
    }
    /**
     * Takes a step number, so a calibration may need several calls. This class keeps no record of
     * which step was sent.
     */
    public BleApiService<String> setBloodPressureCalibration(int step, int type, int valueSPDP) {
        return new BloodPressureCalibrationSettingApi(sTag, step, type, valueSPDP);
    }
    public BleListenerService<String> createBloodPressureCalibrationResult() {
        return new BloodPressureCalibrationListener();
    }
    public BleApiService<Boolean> getBloodPressureCalibrationStatus() {
        return new BloodPressureCalibrationStatusApi(sTag);
    }
    /**
     * A setter typed Boolean rather than String, so its service yields a Boolean result.
     */
    public BleApiService<Boolean> setBloodPressureMeasureScene(boolean num) {
        return new BloodPressureMeasureSceneApi(sTag, num);
    }
    public BleApiService<String> setBloodPressureHeartBeatPackage() {
        return new BloodPressureHeartApi(sTag);
    }
    public BleListenerService<String> createBloodPressureResult() {
        return new BloodPressureResultListener();
    }
    /**
     * Four ints and a boolean forwarded in start, end, interval, measure, num order.
     */
    public BleApiService<String> setAutoTestBloodPressureTime(int start, int end, int interval, int measure, boolean num) {
        return new AutoTestBloodPressureTimeSettingApi(sTag, start, end, interval, measure, num);
    }
    public BleApiService<String> getAutoTestBloodPressureTime() {
        return new AutoTestBloodPressureTimeStatusApi(sTag);
    }
    /**
     * The float thresholds are passed as given, and this method does not compare yellowThreshold
     * with redThreshold.
     */
    public BleApiService<String> setInfraredTemperatureMeasureAlarmSetting(boolean status, float yellowThreshold, float redThreshold) {
        return new InfraredTemperatureAlarmSettingApi(sTag, status, yellowThreshold, redThreshold);
    }
    public BleApiService<String> getInfraredTemperatureMeasureAlarmStatus() {
        return new InfraredTemperatureAlarmStatusApi(sTag);
    }
    /**
     * The only factory typed Float. The int deviation is forwarded unchanged.
     */
    public BleApiService<Float> setInfraredTemperatureMeasure(int deviation) {
        return new InfraredTemperatureMeasureApi(sTag, deviation);
    }
    /**
     * Same parameter shape as the infrared alarm setter above, but a separate API class.
     */
    public BleApiService<String> setEnvironmentTemperatureMeasureAlarmSetting(boolean status, float yellowThreshold, float redThreshold) {
        return new EnvironmentTemperatureAlarmSettingApi(sTag, status, yellowThreshold, redThreshold);
    }
    public BleApiService<String> getEnvironmentTemperatureMeasureAlarmStatus() {
        return new EnvironmentTemperatureAlarmStatusApi(sTag);
    }
    public BleListenerService<String> createEnvironmentTemperatureWarmListener() {
        return new EnvironmentTemperatureWarmListener();
    }
    public BleListenerService<String> createBodyTemperatureWarmListener() {
        return new BodyTemperatureWarmListener();
    }
    public BleListenerService<String> createLocalCoordinatesListener() {
        return new LocalCoordinatesListener();
    }
    /**
     * Latitude and longitude are floats forwarded in that order, with no range check.
     */
    public BleApiService<String> setLocalCoordinatesSetting(float latitude, float longitude) {
        return new LocalCoordinatesSettingApi(sTag, latitude, longitude);
    }
    /**
     * status is a float and num an int here, unlike most status parameters in this class.
     */
    public BleApiService<String> setHumidityThresholdSetting(float status, int num) {
        return new HumidityThresholdSettingApi(sTag, status, num);
    }
    public BleApiService<String> reqHumidityThresholdStatus() {
        return new HumidityThresholdStatusApi(sTag);
    }
    public BleApiService<String> setChangeThresholdSetting(int status) {
        return new ChangeThresholdSettingApi(sTag, status);
    }
    /**
     * Typed Integer, while its setter takes an int status and returns String.
     */
    public BleApiService<Integer> reqChangeThresholdStatus() {
        return new ChangeThresholdStatusApi(sTag);
    }
    /**
     * Both this and the diaper listener below are typed Long.
     */
    public BleListenerService<Long> createPeeRemindListener() {
        return new PeeRemindListener();
    }
    public BleListenerService<Long> createDiapersReplaceRemindListener() {
        return new DiapersReplaceRemindListener();
    }
    public BleApiService<String> reqDiapersReplaceNumber() {
        return new DiapersReplaceNumberApi(sTag);
    }
    /**
     * The only factory whose service yields a List<Long>.
     */
    public BleApiService<List<Long>> reqPeeRecordNumber() {
        return new PeeRecordNumberApi(sTag);
    }
    /**
     * Typed Boolean and takes no argument, so it acts on all pee records rather than a selected
     * one.
     */
    public BleApiService<Boolean> callPeeRecordDelete() {
        return new PeeRecordDeleteApi(sTag);
    }
    /**
     * num is forwarded unchanged, and the matching listener below is typed Integer.
     */
    public BleApiService<String> setOTAControl(int num) {
        return new OTAControlApi(sTag, num);
    }
    public BleListenerService<Integer> createOTAControlListener() {
        return new OTAControlListener();
    }
    /**
     * The two ints are forwarded in maxClearTime, maxDuration order.
     */
    public BleApiService<String> setEcgParam(int maxClearTime, int maxDuration) {
        return new EcgParamApi(sTag, maxClearTime, maxDuration);
    }
    /**
     * Converts an int code into the boolean that EcgSwitchApi takes, so callers pass an int even
     * though the API class takes a flag.
     */
    public BleApiService<String> setEcgSwitch(int type) {
        boolean status;
        // Only exactly 1 switches on: 1 gives true, while 0, 2 or -1 all give false.
        if (type == 1) {
            status = true;
        } else {
            status = false;
        }
        return new EcgSwitchApi(sTag, status);
    }
    /**
     * Typed byte[], so its callbacks carry raw bytes rather than decoded values.
     */
    public BleListenerService<byte[]> createEcgDataListener() {
        return new EcgDataListener();
    }

    public BleListenerService<String> createStateSynchronizationListener() {
        return null;
    }
    public BleApiService<String> setStateSynchronization() {
        return null;
    }
}
