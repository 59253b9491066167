/*
 * Runs as a long-lived Android service that owns the Bluetooth LE link to a paired watch and
 * relays phone events to it. Activities bind through BleBinder to get the instance, and most
 * public methods pass straight through to the SimpleBleUtils object built in onCreate. Link
 * changes come back through updateBleState, which applies the reconnect policy and then passes
 * each state to the registered BleCallBack listeners. Delayed or repeated work, such as
 * reconnects, ringing and settings sync, is queued as numbered messages on bleHandler. Calls, SMS
 * and app notifications arrive through onPhoneEvent, and app broadcasts arrive through
 * BleServiceReceiver; both check UserDefaults preferences before calling toNotifly.
 */
package com.smart.smartutils.ble;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.internal.telephony.ITelephony;
import com.smart.smartutils.R;
import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.eventListener.PhoneEventListener;
import com.smart.smartutils.lock.LockActivity;
import com.smart.smartutils.untils.AppNotiflyUtils;
import com.smart.smartutils.untils.BlacklistUtils;
import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.Devices;
import com.smart.smartutils.untils.DialogUtil;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.TimeZoneUtils;
import com.smart.smartutils.untils.VibratorUtil;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;
import com.smart.smartutils.untils.ota.UpdateUtils;
import com.smart.smartutils.version.VersionCompatV2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observer;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves as the callback target for both SimpleBleUtils (constructed with this as its callback)
 * and PhoneEventListener, so every scan, GATT and phone event below is delivered to this one
 * instance.
 */
public class BleService extends Service implements BleUtils.BleUtilsCallBack, PhoneEventListener.PhoneEventCallbak {

    private static final String TAG = "BindService";
    /**
     * The same binder is handed out on every bind; its getService gives the caller direct access
     * to this running instance.
     */
    private final BleBinder bleBinder = new BleBinder();
    /**
     * Each disconnect checks this retry counter before reconnecting. Below RE_CON_MAX_COUNT it
     * reconnects at once and increments; at or above it, the reconnect is delayed by a minute. It
     * starts at 1, which allows 14 immediate tries (1 to 14). Discovery success resets it to 0,
     * which allows 15 tries. Screen-on while disconnected sets it to 5, which allows 10 more.
     */
    private int reConnCount = 1;
    private int RE_CON_MAX_COUNT = 15;
    /**
     * Static, so any class can read it without a binding. It is filled from a Device Information
     * service read and reset to an empty string on disconnect and on unpairing.
     */
    public static String FW_Version;
    /**
     * Static battery level, set from the first byte of a Battery service read or from
     * onChangePower.
     */
    public static int blePower = 0;
    private PhoneEventListener eventListener;
    /**
     * Record whether the latest call, missed call or SMS was actually forwarded. The matching read
     * event sends a dismissal to the watch only when the flag is set.
     */
    private boolean isCall, isCallMiss, isSms;
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
    /**
     * Created in onCreate. Most handler cases and public methods dereference it, so nothing here
     * may run before onCreate.
     */
    public SimpleBleUtils bleUtils;
    public UpdateUtils updateUtils;
    /**
     * Built with only a callback, so the handler is tied to the looper of the thread that
     * constructs the service, the main thread. It also serves as the lock object when pending
     * message codes are purged.
     */
    public Handler bleHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Dispatches on the message codes declared below. Codes with no case, such as
            // GGET_POWER, fall through to default and do nothing.
            switch (msg.what) {
                case GET_POWER:
                    L.i("BleService toQueryPower");
                    break;
                case STOP_RING:
                    // STOP_RING is posted by toPlayRingTong ten seconds after playback starts.
                    // arg1 and arg2 hold the music and system volumes captured before they were
                    // raised, and obj holds the AudioManager.
                    if (msg.obj instanceof AudioManager) {
                        AudioManager manager = (AudioManager) msg.obj;
                        int current = msg.arg1;
                        int systemCurrent = msg.arg2;
                        // 恢复响铃前的音量
                        manager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
                        manager.setStreamVolume(AudioManager.STREAM_SYSTEM, systemCurrent, 0);
                    }
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // The player is stopped and released after every ring. Clearing isPlayRing
                    // afterwards is what lets toPlayRingTong start a new ring.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                    isPlayRing = false;
                    break;
                case START_RING_BY_FIND:
                    // Find-phone ringing is suppressed while setCameraActivity has flagged the
                    // camera screen as open.
                    if (!isCameraType) {
                        toPlayRingTong(false);
                    }
                    break;
                case START_RING_BY_LOST:
                    // The link state is re-checked when the message runs, so a reconnect that
                    // happens before then cancels the ring. A successful discovery also removes
                    // any pending message of this kind.
                    if (!bleUtils.isBleStateConn) {
                        toPlayRingTong(false);
                    }
                    break;
                case GET_DATA:
                    L.i("BleService toUpdateAllDataByFirstIndex");
                    bleUtils.toUpdateAllDataByFirstIndex();
                    break;
                case GET_VERSION:
                    L.i("BleService getFWversion");
                    break;
                case SET_OTA:
                    Intent sendBleDisover = new Intent("BLE_OTA_RESTART_BLE_SUCCEE");
                    sendBroadcast(sendBleDisover);
                    break;
                // SEND_SET does nothing unless services have been discovered. Watches reporting
                // protocol version 0 get the full setup: notify enable, event filter, sport mode
                // and step goal. Newer watches only get the do-not-disturb window again, and only
                // after toUpdateAllData has set updateDataType.
                case SEND_SET:
                    if (isBleDiscoverServices()) {
                        L.i("SEND_SET", "bleUtils");
                        int version = UserDefaults.getUserDefault().getProtocalVersion();
                        if (version < 1) {
                            bleUtils.setNotifly();
                            bleUtils.setEventFilterType(0, 0, 0, 0, 2);
                            toSetSportMode(UserDefaults.getUserDefault().getSportType());
                            bleUtils.sendObjective(UserDefaults.getUserDefault().getStepTarget());
                        } else if (updateDataType) {
                            setFilteMode();
                        }
                    }
                    break;
                case BLE_RE_CONN:
                    // Clearing isWaiting marks the delayed reconnect as consumed, so a later
                    // screen-on event will not try to replace it.
                    isWaiting = false;
                    L.e("BleService", "正在重连……");
                    Intent reConnIntent = new Intent(StaticSouce.NOTIFICATION_SEND);
                    reConnIntent.putExtra(StaticSouce.NOTIFICATION_SEND,
                            "SimpleBleUtils----------正在重连 ");
                    sendBroadcast(reConnIntent);
                    // The reconnect is skipped if the link came back by another route or the
                    // adapter is off. A skipped reconnect leaves no further message queued.
                    if (!bleUtils.isBleDiscoverServices
                            && !bleUtils.isBleStateConn && bleUtils.isBleOpen) {
                        bleUtils.toConn(device_UUID);
                    }
                    break;
                case SEND_CALL_READ:
                    // In this class the true flag goes with read or removed items (end call,
                    // removed event) and false goes with new alerts.
                    bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.CALL, true);
                    break;
                case SEND_CALL_MISS:
                    bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.CALL_MISS, false);
                    break;
                case BLE_RE_OPEN:
                    setBleEnabled(true);
                    break;
                case GET_SN_CODE:
                    bleUtils.toReadInCode();
                    break;
                // Watch alarm events bring up LockActivity when the screen is off, then ring with
                // a ten second vibration.
                case MCU_ALARM_EVENT:
                    toStartLockComponent();
                    toPlayRingTong(true);
                    break;
                default:
                    break;
            }
            return true;
        }
    });
    /**
     * Created on the ring worker thread and stopped and released on the handler thread when
     * STOP_RING runs.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Observable holder for scan results. toStartScan adds observers to it, and onLeScaning and
     * onLeScanEnd push updates through it.
     */
    private DeviceNotifly deviceNotifly;
    /**
     * Address of the saved watch. It is loaded from UserDefaults at creation and replaced by
     * bleUtils.targetDeviceAddress on discovery. While it is null, disconnects and adapter-on
     * events do not reconnect.
     */
    private String device_UUID;
    /**
     * Listeners that receive every state change after this service has handled it.
     */
    public List<BleCallBack> bleCallBackList;
    /**
     * Every place in this class that clears this flag also broadcasts BLE_OTA_CAN_UPDATE_ACTION,
     * so listeners can re-read it.
     */
    public boolean canUpdateFw;
    /**
     * Static and set through setOtaType. It chooses the OTA branches in onServicesDiscovered and
     * in the AUTHORIZATION_SUCCESS handling.
     */
    public static boolean otaType;
    /**
     * Message codes for bleHandler. Each must stay distinct, because both the dispatch switch and
     * the purge on disconnect look them up by value.
     */
    private final int GGET_POWER = 122;
    private final int GET_POWER = 123;
    private final int STOP_RING = 124;
    private final int START_RING_BY_FIND = 125;
    private final int START_RING_BY_LOST = 126;
    /**
     * GET_DATA and SEND_SET are public static so code outside this class can post them to
     * bleHandler.
     */
    public static final int GET_DATA = 127;
    private final int GET_VERSION = 128;
    private final int SET_OTA = 129;
    public static final int SEND_SET = 130;
    public final int BLE_RE_CONN = 131;
    private final int SEND_CALL_READ = 132;
    private final int SEND_CALL_MISS = 133;
    private final int BLE_RE_OPEN = 134;
    private final int GET_SN_CODE = 135;
    private final int MCU_ALARM_EVENT = 136;
    private final int GGET_VERSION = 137;
    /**
     * The firmware version string with its dots removed, parsed as a float. For example, "1.2.3"
     * becomes "123" and then 123.0.
     */
    private float fwVersionFloat;
    private boolean isCameraType, isPlayRing;
    /**
     * Static flag read in onServicesDiscovered. When false it leads to setAuthorized(true), and
     * when true it leads to setAuthorized(false).
     */
    public static boolean isCompulsorylicensing = false;
    /**
     * updateDataType is set by toUpdateAllData and cleared on authorization in OTA mode.
     * updateDataWURAO is set while OTA waits for the do-not-disturb reply and cleared once OTA
     * starts.
     */
    public static boolean updateDataType, updateDataWURAO;
    /**
     * Serial string taken from the BLE_SN_PER_14 broadcast. analysisSnCode splits its first twelve
     * characters into the five numeric codes below.
     */
    private String mSnCode;
    private int mProducerCode, mFirmCode, mYearCode, mMonthCode, mDateCode;
    /**
     * One-shot flag that makes the next disconnect skip reconnection. It is set when the user
     * picks a device or cancels auto-connect, consumed by that disconnect, and cleared on
     * discovery success.
     */
    private boolean noReconn;
    private long appNotiflyTime = 0;
    /**
     * App notifications are throttled to at most one every 3000 ms, using appNotiflyTime as the
     * time of the last one sent.
     */
    private final int NOTIFLY_TIME = 3 * 1000;
    private DialogUtil mDialogUtil;
    private BleServiceReceiver receiver;
    // 通话时的监听
    private MyPhoneStateListener mPhoneStateListener;

    /**
     * Counts completed connect-then-disconnect cycles; the count is broadcast with action "TIME".
     */
    private int time = 0;
    /**
     * The process id doubles as the foreground notification id on API levels below 18.
     */
    private final int PID = android.os.Process.myPid();

    public class BleBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /**
     * Registered in onCreate for the actions listed in registerReceiver and unregistered in
     * onDestroy. It runs on the main thread, the same thread as bleHandler.
     */
    private class BleServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            L.i("BleService bleService action " + action);
            if ("EVENT_NOTIFLY_ACTION".equals(action)) {
                bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.EVENT, false);
            } else if ("EVENT_NOTIFLY_ACTION_REMOVED".equals(action)) {
                bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.EVENT, true);
            } else if ("NOTIFICATION_CHANGEED_REMOVED".equals(action)) {

            } else if ("END_CALL_ACTION".equals(action)) {
                bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.CALL, true);
                ITelephony telephony = getITelephony(context);
                try {
                    if (telephony != null) {
                        telephony.endCall();
                        L.i("ARZE39", "end call");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    L.i("ARZE39", "end call" + e.toString() + "1");
                }
            } else if ("SMART_BLE_FIND_DEVICE_ACTION".equals(action)) {
                if (UserDefaults.getUserDefault().isFindNotifly()) {
                    bleHandler.sendEmptyMessage(START_RING_BY_FIND);
                }
            } else if ("BLE_OTA_BIN_DOWN_SUCCEE_ACTION".equals(action)) {
            } else if ("SMART_BLE_MCU_ALARM_EVENT_ACTION".equals(action)) {
                bleHandler.sendEmptyMessage(MCU_ALARM_EVENT);
            } else if ("AUTHORIZATION_SUCCESS".equals(action)) {
                if (!otaType) {
                    // 获取版本号
                    bleUtils.getFWversionAndFWPower();
                    // 将通知与过滤设置到手表
                    bleHandler.sendEmptyMessageDelayed(SEND_SET, 0);
                    if (Devices.isC003() || Devices.isC002()) {
                        // 打开来电通知
                        UserDefaults.getUserDefault().setCallNotifly(true);
                    }

                } else {
                    L.e("------------>正在Ota返回");
                    Intent sendBleDisover = new Intent(
                            StaticSouce.NOTIFICATION_SEND);
                    sendBleDisover
                            .putExtra(
                                    StaticSouce.NOTIFICATION_SEND,
                                    "SimpleBleUtils----------不在OTA模式");
                    sendBroadcast(sendBleDisover);

                    // In OTA mode, C002 and C003 get a fixed window of hour 23, minute 0 to hour
                    // 6, minute 0 with type 2. Other models get the stored window from
                    // setFilteMode.
                    if (Devices.isC002()
                            || Devices.isC003()) {
                        bleUtils.setEventFilterType(23, 0, 6, 0, 2);
                    } else {
                        setFilteMode();
                    }
                    updateDataType = false;
                    // This branch runs only when otaType is true, so updateDataWURAO is left true
                    // here, waiting for BLE_OTA_CAN_UPDATE_WURAO.
                    if (otaType) {
                        updateDataWURAO = true;
                    } else {
                        updateDataWURAO = false;
                    }
                }
            } else if ("BLE_OTA_CAN_UPDATE_WURAO".equals(action)) {
                // The do-not-disturb reply is acted on only in OTA mode: it starts OTA on the
                // watch and clears the waiting flag.
                if (otaType) {
                    Intent sendBleDisover = new Intent(
                            StaticSouce.NOTIFICATION_SEND);
                    sendBleDisover
                            .putExtra(
                                    StaticSouce.NOTIFICATION_SEND,
                                    "SimpleBleUtils----------正在OTA模式，收到勿扰返回");
                    sendBroadcast(sendBleDisover);
                    L.e("------------>正在OTA模式，收到勿扰返回");
                    bleUtils.setEventStartOTA();
                    updateDataWURAO = false;
                }
            } else if ("USER_OPERATOR_APP".endsWith(action)) {

            } else if ("android.intent.action.SCREEN_ON".equals(action)) {

                // Screen-on while disconnected turns a pending one-minute reconnect into an
                // immediate one. Setting reConnCount to 5 also reopens the retry budget, allowing
                // ten more immediate tries on later disconnects.
                if (!isBleStateConn()) {
                    if (isWaiting) {
                        bleHandler.removeMessages(BLE_RE_CONN);
                        bleHandler.sendEmptyMessage(BLE_RE_CONN);
                    }
                    reConnCount = 5;
                }
            } else if ("android.intent.action.TIMEZONE_CHANGED".equals(action)) {
                // The time defaults to now as seen in the new zone. When a previous zone is
                // stored, the hour, minute and second come instead from the Date that getZoneTime
                // returns for the current and stored zones.
                Calendar calendar = Calendar.getInstance();
                String mLastZone = UserDefaults.getUserDefault().getLastZone();
                TimeZone tz = TimeZone.getDefault();
                String currentZone = TimeZoneUtils.getCurrentTimeZone(tz);
                int hour = calendar.getTime().getHours();
                int min = calendar.getTime().getMinutes();
                int sec = calendar.getTime().getSeconds();
                if (!TextUtils.isEmpty(mLastZone)) {
                    Date mLastDate = TimeZoneUtils.getZoneTime(currentZone, mLastZone);
                    hour = mLastDate.getHours();
                    min = mLastDate.getMinutes();
                    sec = mLastDate.getSeconds();
                }
                VersionCompatV2.updateWorldTime(BleService.this, calendar.getTime(), hour, min, sec);
                // The new zone is stored so the next zone change is compared against it.
                UserDefaults.getUserDefault().setLastZone(currentZone);
            } else if ("BLE_SN_PER_14".equals(action)) {
                // Storing the serial before parsing matters, because analysisSnCode reads the
                // mSnCode field rather than a parameter.
                String stringExtra = intent.getStringExtra("BLE_SN_PER_14");
                mSnCode = stringExtra;
                analysisSnCode();
            }
        }
    }

    /**
     * Runs on the handler thread and acts only while the screen is not interactive. isInteractive
     * is used from API 20 and isScreenOn before that. The wake lock uses a ten second timeout, so
     * it releases itself without an explicit release call.
     */
    private void toStartLockComponent() {
        bleHandler.post(new Runnable() {
            @Override
            public void run() {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (Build.VERSION.SDK_INT >= 20) {
                    if (!pm.isInteractive()) {
                        startLockComponent();
                        PowerManager.WakeLock mWakelock = pm.newWakeLock(
                                PowerManager.ACQUIRE_CAUSES_WAKEUP
                                        | PowerManager.SCREEN_DIM_WAKE_LOCK, "target");
                        mWakelock.acquire(1000 * 10);
                    }
                } else {
                    if (!pm.isScreenOn()) {
                        startLockComponent();
                        PowerManager.WakeLock mWakelock = pm.newWakeLock(
                                PowerManager.ACQUIRE_CAUSES_WAKEUP
                                        | PowerManager.SCREEN_DIM_WAKE_LOCK, "target");
                        mWakelock.acquire(1000 * 10);

                    }
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service context.
     * The activity receives, as LOCK_ACTION, the action of the stored alarm nearest to the current
     * time.
     */
    private void startLockComponent() {
        Intent lockIntent = new Intent();
        lockIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        lockIntent.setClass(this, LockActivity.class);
        Bundle bundle = new Bundle();
        AlarmEventPlan alarmEventPlan = new AlarmEventPlan(this);
        int index = getAlarmIndex(alarmEventPlan);
        String action = alarmEventPlan.getAlarmEventPlan(index).getmAction();
        bundle.putString("LOCK_ACTION", action);
        lockIntent.putExtras(bundle);
        startActivity(lockIntent);
    }

    /**
     * Picks the alarm whose time of day is closest to now, in minutes, with no wrap across
     * midnight. At 23:50 (1430), an alarm at 00:05 (5) is 1425 away and loses to one at 22:00
     * (1320), which is 110 away. The strict comparison keeps the first index on ties. An empty
     * list returns 0.
     */
    private int getAlarmIndex(AlarmEventPlan alarmEventPlan) {
        // 如果闹钟不多的话就直接算了
        List<AlarmEventPlan.AlarmEventBean> list = alarmEventPlan.getAlarmEventList();
        int index = 0;
        Date date = new Date();
        int time = date.getHours() * 60 + date.getMinutes();
        int offTime = Integer.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            int alarmTime = list.get(i).getAlarmTime();
            if (offTime > Math.abs(time - alarmTime)) {
                offTime = Math.abs(time - alarmTime);
                index = i;
            }
        }
        return index;
    }

    /**
     * 清除步数
     */
    public void clearSumStep() {
        bleUtils.clearSumStep();
    }

    /**
     * Replaces eventListener with a new PhoneEventListener that reports to this service.
     */
    public void rebuildPhoneListener() {
        eventListener = new PhoneEventListener(this, getPackageName());
        eventListener.registerEventCallback(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.w("ARZE775", "run--------------->on Create  service");
        bleCallBackList = new ArrayList<BleCallBack>();
        mPhoneStateListener = new MyPhoneStateListener();
        mDialogUtil = new DialogUtil(getApplicationContext());
        // bleUtils must exist before openDialog, whose confirm button uses its adapter, and before
        // registerReceiver, since the receiver dereferences bleUtils.
        bleUtils = new SimpleBleUtils(this, this);
        // 如果打开失败，ble是关闭的，并且应用在前台，则提示用户打开ble
        if (!bleUtils.isBleOpen && ContextInstance.isShow()) {
            openDialog();
        }
        deviceNotifly = new DeviceNotifly();
        eventListener = new PhoneEventListener(this, getPackageName());
        eventListener.registerEventCallback(this);
        registerReceiver();
        setForeground();
        // The saved address is loaded after the receivers and foreground setup. The connect below
        // then tries toConn first and falls back to toConnAuto with the same address when toConn
        // returns false.
        device_UUID = UserDefaults.getUserDefault().getDeviceUUID();
        if (bleUtils.isBleOpen) {
            if (device_UUID != null && bleUtils.isBleOpen) {
                if (bleUtils.toConn(device_UUID)) {

                } else {
                    bleUtils.toConnAuto(device_UUID);
                }
            }
        }

    }

    private void openDialog() {
        mDialogUtil.show(R.layout.dialog_set);
        mDialogUtil.findViewById(R.id.set_dialog_cancel_tv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialogUtil.dismiss();
                    }
                });
        mDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming turns the adapter on directly with BluetoothAdapter.enable,
                        // rather than showing a system prompt.
                        bleUtils.mBluetoothAdapter.enable();
                        mDialogUtil.dismiss();
                    }
                });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "MyService: onStartCommand()");
        Log.w("ARZE775", "run--------------->onStartCommand");
        // Passes the base Service return value through unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 判断是否有电话
     *
     * @return true 有电话 false 没有电话
     */
    public boolean isTelephonyCalling() {
        // Registers mPhoneStateListener for call-state updates as a side effect of each call. The
        // method returns true while a call is ringing or off-hook.
        boolean calling = false;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        if (TelephonyManager.CALL_STATE_OFFHOOK == telephonyManager.getCallState()
                || TelephonyManager.CALL_STATE_RINGING == telephonyManager
                .getCallState()) {
            calling = true;
        }
        return calling;
    }

    /**
     * Read when the call state returns to idle: if set and the watch is not connected, a
     * lost-phone ring is queued.
     */
    private boolean isCallDelayNotify;

    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Only the idle state does anything. Off-hook and ringing fall through to the base
            // class.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:

                    if (isCallDelayNotify) {
                        isCallDelayNotify = false;
                        if (!isBleDiscoverServices()) {
                            bleHandler.sendEmptyMessage(START_RING_BY_LOST);
                        }
                    }

                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:

                    break;

                case TelephonyManager.CALL_STATE_RINGING:

                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        L.i(TAG, "BindService-->onStart()");
        super.onStart(intent, startId);
    }

    /**
     * The service asks to be started again before unregistering its receiver. The unregister is
     * guarded against a receiver that was never created.
     */
    @Override
    public void onDestroy() {
        L.i("BleService onDestroy");
        super.onDestroy();
        Intent localIntent = new Intent();
        localIntent.setClass(this, BleService.class); // 销毁时重新启动Service
        startService(localIntent);
        unRegisterReceiver();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        L.i("BleService BleService onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return bleBinder;
    }

    /**
     * Below API 18, it goes into the foreground with the process id and a bare Notification. From
     * API 18, it binds AssistService instead; the connection callback tells that service to
     * stopForeground(true) and then unbinds at once.
     */
    public void setForeground() {
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(PID, getNotification());
        } else {
            // A connection left over from an earlier call is reused. The callback nulls the field
            // after unbinding, so the next call creates a fresh one.
            if (mConnection == null)
                mConnection = new AssistServiceConnection();
            bindService(new Intent(this, AssistService.class), mConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private AssistServiceConnection mConnection;

    private class AssistServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "MyService: onServiceDisconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Log.d(TAG, "MyService: onServiceConnected");
            AssistService assistService = ((AssistService.LocalBinder) binder).getService();
            assistService.stopForeground(true);
            unbindService(mConnection);
            mConnection = null;
        }

    }

    private Notification getNotification() {
        //创建保持通知
        Notification notification = new Notification();
        Intent notificationIntent = new Intent(this, BleService.class);
        PendingIntent.getActivity(this, 0, notificationIntent, 0);

        return notification;
    }

    /**
     * Static and set on BLE_CONN, so each connection is counted at most once, however many
     * disconnect events follow it.
     */
    private static boolean isTime = false;

    @Override
    public void updateBleState(BleUtils.BleState state) {
        switch (state) {

            case BLE_CONN:
                isTime = true;
                break;
            case BLE_DISCONN:
                if (isTime) {
                    time++;
                    isTime = false;
                    Intent intent = new Intent();
                    intent.setAction("TIME");
                    intent.setAction("TIME");
                    intent.putExtra("TIME", time);
                    sendBroadcast(intent);
                }

                canUpdateFw = false;
                Intent sendBleDisover = new Intent(
                        "BLE_OTA_CAN_UPDATE_ACTION");
                sendBroadcast(sendBleDisover);
                // Pending work is purged while holding bleHandler's lock, the same lock
                // cancelAutoConnByAdress uses. This stops queued sync, version or reconnect
                // messages from running against a dropped link.
                synchronized (bleHandler) {
                    bleHandler.removeMessages(GGET_POWER);
                    bleHandler.removeMessages(GET_POWER);
                    bleHandler.removeMessages(GET_DATA);
                    bleHandler.removeMessages(SEND_SET);
                    bleHandler.removeMessages(GET_VERSION);
                    bleHandler.removeMessages(SET_OTA);
                    bleHandler.removeMessages(GET_SN_CODE);
                    bleHandler.removeMessages(BLE_RE_CONN);
                }
                FW_Version = "";
                // A set noReconn absorbs exactly one disconnect. Otherwise a reconnect happens
                // only with a saved address and the adapter on.
                if (noReconn) {
                    noReconn = false;
                } else if (device_UUID != null && bleUtils.isBleOpen) {
                    // Once the counter reaches the limit, a reconnect is scheduled one minute out
                    // and isWaiting is set, so a later screen-on can bring it forward.
                    if (reConnCount >= RE_CON_MAX_COUNT) {
                        isWaiting = true;
                        bleHandler.sendEmptyMessageDelayed(BLE_RE_CONN, 60 * 1000);
                    } else {
                        bleUtils.toConn(device_UUID);
                        reConnCount++;
                    }

                }
                break;
            case BLE_ON:// 关闭或者打开蓝牙进行连接
                // When the adapter comes back on, the saved watch is reconnected unless
                // bleUtils.isNOConn is set.
                if (device_UUID != null && bleUtils.isBleOpen && !bleUtils.isNOConn) {
                    L.e("device_UUID---->" + device_UUID);
                    bleUtils.toConn(device_UUID);
                }
                break;
            case BLE_TURNING_OFF:
                canUpdateFw = false;
                Intent sendBleDisover2 = new Intent(
                        "BLE_OTA_CAN_UPDATE_ACTION");
                sendBroadcast(sendBleDisover2);
                break;
            case DISCOVER_SERVICES_FAIL:// 重新发现可连接服务
                if (bleUtils.isBleOpen) {
                    bleUtils.toConnAuto(device_UUID);
                }
                break;
            // On a working link, any pending lost-phone ring is dropped, the address and name
            // (defaulting to "D-MAP" when null) are saved, and the retry counter is reset to 0.
            case DISCOVER_SERVICES_SUCCEE:// 存储新的UUID
                bleHandler.removeMessages(START_RING_BY_LOST);
                canUpdateFw = false;
                Intent sendBleDisover3 = new Intent(
                        "BLE_OTA_CAN_UPDATE_ACTION");
                sendBroadcast(sendBleDisover3);
                noReconn = false;
                device_UUID = bleUtils.targetDeviceAddress;
                UserDefaults.getUserDefault().setDeviceUUID(device_UUID);
                UserDefaults
                        .getUserDefault()
                        .setDeviceName(bleUtils.targetDeviceName == null ? "D-MAP"
                                : bleUtils.targetDeviceName);
                reConnCount = 0;
                break;
            // Unpairing clears the stored address and name in UserDefaults and the cached firmware
            // version. The in-memory device_UUID field is left as it is.
            case DISS_CONNECT_DEVICE:// 断开设备，清除保存的设备信息

                canUpdateFw = false;
                Intent sendBleDisover4 = new Intent(
                        "BLE_OTA_CAN_UPDATE_ACTION");
                sendBroadcast(sendBleDisover4);
                FW_Version = "";
                UserDefaults.getUserDefault().setDeviceUUID(null);
                UserDefaults.getUserDefault().setDeviceName(null);
                break;
        }

        // Listeners are called in the order they were added, after the service's own handling of
        // the state.
        if (bleCallBackList.size() > 0) {
            for (int i = 0; i < bleCallBackList.size(); i++) {
                BleCallBack bleCallBack = bleCallBackList.get(i);
                bleCallBack.updateBleState(state);
            }
        }

    }

    /**
     * 判断是否是Lost时间段
     */
    private boolean isLostTime() {
        boolean inLostTime = true;
        Date date = new Date();
        int currentMin = date.getHours() * 60 + date.getMinutes();
        int startMin = UserDefaults.getUserDefault().getLostStartTime();
        int endMin = UserDefaults.getUserDefault().getLostEndTime();
        inLostTime = startMin > endMin ? currentMin < endMin | currentMin > startMin
                : currentMin > startMin && currentMin < endMin;
        if (startMin == endMin) {
            inLostTime = true;
        }
        Log.w("ARZE999", "run------->isLostTime" + inLostTime);
        return inLostTime;
    }

    @Override
    public void onLeScaning(CopyOnWriteArrayList<BleDevice> deviceList) {
        deviceNotifly.deviceList = deviceList;
        deviceNotifly.sanType = DeviceNotifly.SanType.SANING;
        deviceNotifly.toNotiFly();
    }

    @Override
    public void onLeScanEnd() {
        deviceNotifly.sanType = DeviceNotifly.SanType.SAN_END;
        deviceNotifly.toNotiFly();
    }

    /**
     * 现在连接服务成功
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // 服务发现后，可以读写或监听特征值
        if (status == BluetoothGatt.GATT_SUCCESS) {
            L.i("onServicesDiscovered", "发现服务");

            String uuid = UserDefaults.getUserDefault().getDeviceUUID();

            String beforeUuid = UserDefaults.getUserDefault()
                    .getBeforeDeviceUUID();
            // The previous value is read into beforeUuid before it is overwritten, so the
            // comparison below still sees the old device.
            UserDefaults.getUserDefault().setBeforeDeviceUUID(uuid);
            if (beforeUuid == null
                    || (beforeUuid != null && uuid != null && !beforeUuid.equals(uuid))) {
                Intent sendBleDisover = new Intent(
                        "BLE_UPLOAD_SUCCEE_ACTION");
                sendBroadcast(sendBleDisover);
            }
            clearAllNoUpdateData();
            bleUtils.initBle();
            L.i("ARZE27", "run-------------->" + otaType + " or" + isCompulsorylicensing);
            // Outside OTA, authorization depends only on isCompulsorylicensing: false leads to
            // setAuthorized(true), and true leads to setAuthorized(false).
            if (!otaType) {
                if (!isCompulsorylicensing) {
                    L.i("BleScanActivity", "强制授权1");
                    VersionCompatV2.getInstance().setAuthorized(true, this);
                } else {
                    VersionCompatV2.getInstance().setAuthorized(false, this);
                    L.i("BleScanActivity", "发送授权1");
                }
            } else {

                if (!isCompulsorylicensing) {
                    L.i("BleScanActivity", "强制授权2");
                    // In OTA mode, models for which isShowNew is true skip setAuthorized. They
                    // broadcast AUTHORIZATION_SUCCESS themselves, which the receiver handles in
                    // its OTA branch, and set event filter type 2.
                    if (Devices.isShowNew()) {
                        Intent sendBleDisover = new Intent(
                                "AUTHORIZATION_SUCCESS");
                        sendBroadcast(sendBleDisover);
                        bleUtils.setEventFilterTypes(2);
                    } else {
                        VersionCompatV2.getInstance().setAuthorized(true, this);
                    }
                    Intent sendBleDisover = new Intent(
                            StaticSouce.NOTIFICATION_SEND);
                    sendBleDisover
                            .putExtra(StaticSouce.NOTIFICATION_SEND,
                                    "SimpleBleUtils----------强制授权2");
                    sendBroadcast(sendBleDisover);
                } else {
                    VersionCompatV2.getInstance().setAuthorized(false, this);
                    L.i("BleScanActivity", "发送授权2");
                    Intent sendBleDisover = new Intent(
                            StaticSouce.NOTIFICATION_SEND);
                    sendBleDisover.putExtra(StaticSouce.NOTIFICATION_SEND, "SimpleBleUtils----------发送授权");
                    sendBroadcast(sendBleDisover);
                }
                L.i("ARZE", "run-----------ota  强制授权");
                updateDataType = false;
            }
            L.i("onServicesDiscovered",
                    "当前设备是否是新版本" + BleUtils.isNewVersions);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        String characteristicUUID = characteristic.getUuid().toString();
        // Parsing of notified values is left to bleUtils.
        bleUtils.characteristicValueChanged(characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic, int status) {

        if (status == BluetoothGatt.GATT_SUCCESS) {
            String serviceValue = characteristic.getService().getUuid()
                    .toString();
            // 0x180A is the standard Device Information service, and its readable value is taken
            // as the firmware version text. A version containing anything other than digits and
            // dots makes Float.parseFloat throw NumberFormatException.
            if ("0000180a-0000-1000-8000-00805f9b34fb".equals(serviceValue)) {
                if (characteristic.getValue() != null
                        && characteristic.getValue().length > 0) {
                    FW_Version = new String(characteristic.getValue());
                    fwVersionFloat = Float.parseFloat(FW_Version.replace(".",
                            ""));
                    L.i("BleService FFFFFFFFFFFFFFFFFFFFFF " + FW_Version + " fwVersionFloat " + fwVersionFloat);
                    Intent sendBleDisover = new Intent(
                            "BLE_GET_FW_VERSION");
                    sendBroadcast(sendBleDisover);
                }
            } else if ("0000180f-0000-1000-8000-00805f9b34fb"
                    .equals(serviceValue)) {
                // 0x180F is the standard Battery service. Its first byte is stored as a signed
                // Java byte, so levels 0 to 100 are kept exactly, and the value is rebroadcast
                // through onChangePower.
                if (characteristic.getValue() != null
                        && characteristic.getValue().length > 0) {
                    blePower = characteristic.getValue()[0];
                    L.i("BleService blePower " + blePower);
                    onChangePower(blePower);
                }
            }
            // Any successful read clears the static isNewVersions flag, whichever service it came
            // from.
            BleUtils.isNewVersions = false;
        }
    }

    /**
     * 对特征值写的进行回调
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
                                      BluetoothGattCharacteristic characteristic, int status) {
        Log.w("ARZE", "run-------------------->onCharacteristicWrite");
        // Despite the variable name, this is the characteristic UUID. Only writes to 0xA804 are
        // reported, as BLE_OTA_SEND_NEXT_OFFSET_ACTION carrying whether the write status was
        // GATT_SUCCESS.
        String serviceValue = characteristic.getUuid().toString();
        if (serviceValue.equals("0000a804-0000-1000-8000-00805f9b34fb")) {
            Intent sendBleDisover = new Intent(
                    "BLE_OTA_SEND_NEXT_OFFSET_ACTION");
            sendBleDisover.putExtra("BLE_OTA_SEND_NEXT_OFFSET_DATA",
                    status == BluetoothGatt.GATT_SUCCESS);
            sendBroadcast(sendBleDisover);
        }
    }

    /**
     * 监控读返回调的RSSI
     */
    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

    }

    /**
     * 监听电量返回调
     */
    @Override
    public void onChangePower(int power) {
        // The static level is updated before the broadcast, so any receiver that calls getBlePower
        // sees the new value.
        blePower = power;
        Intent sendBleDisover = new Intent(
                "BLE_GET_POWER");
        sendBleDisover.putExtra("BLE_GET_POWER", power);
        sendBroadcast(sendBleDisover);
    }

    @Override
    public void onPhoneEvent(PhoneEventListener.PhoneEventType evenType, String content) {
        L.i("FAMAR", evenType + " content:" + content);
        switch (evenType) {
            case CALL_INCOMING:
                L.i("ARZE76", evenType + " content:" + content);
                if (UserDefaults.getUserDefault().isCallNotifly()) {
                    isCall = true;
                    switch (UserDefaults.getUserDefault().getSmsNotiflyType()) {
                        case SMS_ALL:
                            isCall = true;
                            break;
                        case SMS_CONTACT:
                            BlacklistUtils blackUtils = new BlacklistUtils();
                            isCall = blackUtils.isContact(BleService.this, content);
                            break;
                        case SMS_SET:
                            BlacklistUtils blackUtils2 = new BlacklistUtils();
                            isCall = blackUtils2.isSmsBlackList(BleService.this, content);
                            break;
                    }
                    if (isCall) {
                        bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.CALL, false);
                        L.i("ARZE76", "run--------->end notify");
                    }
                }
                break;
            case CALL_READED:
                // A read call is dismissed through the handler, and only when the incoming call
                // had been forwarded.
                if (isCall) {
                    bleHandler.sendEmptyMessage(SEND_CALL_READ);
                }
                break;
            case CALL_MISSED:
                if (UserDefaults.getUserDefault().isCallNotifly()) {
                    isCallMiss = true;
                    switch (UserDefaults.getUserDefault().getSmsNotiflyType()) {
                        case SMS_ALL:
                            isCallMiss = true;
                            break;
                        case SMS_CONTACT:
                            BlacklistUtils blackUtils = new BlacklistUtils();
                            isCallMiss = blackUtils.isContact(BleService.this, content);
                            break;
                        case SMS_SET:
                            BlacklistUtils blackUtils2 = new BlacklistUtils();
                            isCallMiss = blackUtils2.isSmsBlackList(BleService.this, content);
                            break;
                    }
                    L.i("BleService isCallMiss:" + isCallMiss);
                    // The ringing-call alert is cleared and the missed-call alert shown at once.
                    // The posted runnable then queues a read, sleeps 500 ms on the handler thread,
                    // and queues the missed-call message another 500 ms out. The read therefore
                    // runs about 0.5 s after the runnable starts, and the missed-call message
                    // about 1.0 s after.
                    if (isCallMiss) {
                        bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.CALL,
                                true);
                        bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.CALL_MISS,
                                false);
                        bleHandler
                                .post(new Runnable() {

                                    @Override
                                    public void run() {
                                        try {
                                            bleHandler
                                                    .sendEmptyMessage(SEND_CALL_READ);
                                            Thread.sleep(1000 / 2);
                                            bleHandler
                                                    .sendEmptyMessageDelayed(
                                                            SEND_CALL_MISS,
                                                            1000 / 2);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                    }
                }
                break;
            case CALL_MISSED_READED:
                // The missed-call alert is cleared only if it was forwarded, and the flag is reset
                // so a repeated read event sends nothing.
                if (isCallMiss) {
                    isCallMiss = false;
                    bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.CALL_MISS,
                            true);
                }
                break;
            case SMS_RECEIVED:
                // With filtering enabled, an SMS inside the do-not-disturb window is dropped
                // before the sender rule is checked. Without filtering, the same rule applies at
                // any hour.
                if (UserDefaults.getUserDefault().getIsFilterNotifly()) {
                    if (!isInFilterTime()) {
                        if (UserDefaults.getUserDefault().isSmsNotifly()) {
                            isSms = true;
                            switch (UserDefaults.getUserDefault().getSmsNotiflyType()) {
                                case SMS_ALL:
                                    isSms = true;
                                    break;
                                case SMS_CONTACT:
                                    BlacklistUtils blackUtils = new BlacklistUtils();
                                    isSms = blackUtils.isContact(BleService.this, content);
                                    break;
                                case SMS_SET:
                                    BlacklistUtils blackUtils2 = new BlacklistUtils();
                                    isSms = blackUtils2.isSmsBlackList(BleService.this, content);
                                    break;
                            }
                            L.i("BleService isSms:" + isSms);
                            if (isSms) {
                                bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.SMS,
                                        false);
                            }
                        }
                    }
                } else {
                    if (UserDefaults.getUserDefault().isSmsNotifly()) {
                        isSms = true;
                        switch (UserDefaults.getUserDefault().getSmsNotiflyType()) {
                            case SMS_ALL:
                                isSms = true;
                                break;
                            case SMS_CONTACT:
                                BlacklistUtils blackUtils = new BlacklistUtils();
                                isSms = blackUtils.isContact(BleService.this, content);
                                break;
                            case SMS_SET:
                                BlacklistUtils blackUtils2 = new BlacklistUtils();
                                isSms = blackUtils2.isSmsBlackList(BleService.this, content);
                                break;
                        }
                        L.i("BleService isSms:" + isSms);
                        if (isSms) {
                            bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.SMS,
                                    false);
                        }
                    }
                }
                break;
            case SMS_READED:
                if (isSms) {
                    isSms = false;
                    bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.SMS, true);
                }
                break;
            case NOTIFICATION_SHOW:
                // Suppressed inside the do-not-disturb window when filtering is on. Otherwise it
                // is sent only for apps that isAppNotifly accepts, and always as the QQ type.
                if (UserDefaults.getUserDefault().getIsFilterNotifly() && isInFilterTime()) {
                    Log.w("ARZE42", "run------------------------>" + isInFilterTime());
                } else {
                    if (AppNotiflyUtils.isAppNotifly(content)) {
                        // 减少消息发送
                        long sysyemTime = System.currentTimeMillis();
                        // With sends at 0 ms, 2000 ms and 3500 ms, the first goes out, the second
                        // is dropped (2000 is not over 3000), and the third goes out (3500 is over
                        // 3000).
                        if (sysyemTime - appNotiflyTime > NOTIFLY_TIME) {
                            appNotiflyTime = sysyemTime;
                            Log.w("ARZE42", "run------------------------>" + isInFilterTime());
                            bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.QQ, false);
                        }
                    }
                }
                break;
            case EMAIL_READED:
                // This event sends the email alert with false. It checks isInFilterTime whether or
                // not filtering is enabled, and EMAIL_RECEIVED below sends the true flag without
                // any check.
                if (isInFilterTime() && UserDefaults.getUserDefault().isEmailNotifly()) {

                } else {
                    if (UserDefaults.getUserDefault().isEmailNotifly()) {
                        bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.EMAIL, false);
                    }
                }
                break;
            case EMAIL_RECEIVED:
                bleUtils.toNotifly(SimpleBleUtils.NotiflyEnum.EMAIL, true);
                break;
        }
    }

    /**
     * 开始扫描
     */
    public void toStartScan(Observer observer) {
        // The observer is attached only if the adapter is open. Results reach it through
        // onLeScaning and onLeScanEnd.
        if (bleUtils.isBleOpen) {
            deviceNotifly.addObserver(observer);
            bleUtils.scanLeDevice(true);
        }
    }

    public void toStartScan1() {
        if (bleUtils.isBleOpen) {
            bleUtils.scanLeDevice(true);
        }

    }

    /**
     * 结束扫描
     */
    public void toEndScan(Observer observer) {
        // The scan is stopped even if the observer was never added.
        deviceNotifly.deleteObserver(observer);
        bleUtils.scanLeDevice(false);
    }

    /**
     * 用UUID连接设备
     */
    public boolean toConnDevice(String deviceAddress) {
        // Unlike the BluetoothDevice overload, this one leaves noReconn alone.
        return bleUtils.toConn(deviceAddress);
    }

    /**
     * 用扫描到的device进行连接
     */
    public void toConnDevice(BluetoothDevice device) {
        // Setting noReconn first means dropping any current link does not reconnect to the old
        // address. Scanning is stopped before connecting.
        noReconn = true;
        bleUtils.scanLeDevice(false);
        bleUtils.toConn(device);
    }

    /**
     * 按名称或地址扫描并自动连接设备
     */
    public void toConnDeviceByNameOrAdress(String nameOrAdress, Observer observer) {
        // The same string is stored as both target address and target name, and the caller's
        // observer is detached before scanning starts in auto-connect mode.
        bleUtils.isAutoConn = true;
        bleUtils.targetDeviceAddress = nameOrAdress;
        bleUtils.targetDeviceName = nameOrAdress;
        deviceNotifly.deleteObserver(observer);
        bleUtils.scanLeDevice(true);
    }

    /**
     * 设置ota类型
     */
    public void setOtaType(boolean otaType) {
        // A static write, so it changes OTA behaviour for every reader of BleService.otaType.
        BleService.otaType = otaType;

    }

    /**
     * 取消自动搜索
     */
    public void cancelAutoConn(Observer observer) {
        bleUtils.isAutoConn = false;
        bleUtils.targetDeviceAddress = null;
        bleUtils.targetDeviceName = null;
        deviceNotifly.deleteObserver(observer);
        bleUtils.scanLeDevice(false);
    }

    /**
     * 取消自动连接
     */
    public void cancelAutoConnByAdress() {
        // Any pending delayed reconnect is removed under the handler lock. noReconn then makes the
        // next disconnect skip reconnecting.
        synchronized (bleHandler) {
            bleHandler.removeMessages(BLE_RE_CONN);
        }
        noReconn = true;
        bleUtils.cancelConnAuto();
    }

    /**
     * 获取一个服务
     */
    public BluetoothGattService getService(
            java.lang.String serviceUUID) {
        return bleUtils.getService(serviceUUID);
    }

    /**
     * 向设备中写入字节
     */
    public void toWriteByteByWhileOfBootLoader(
            BluetoothGattService gattService,
            BluetoothGattCharacteristic characteristic,
            byte[] data) {
        bleUtils.toWriteByteByWhileOfBootLoader(gattService, characteristic,
                data);
    }

    /**
     * 向设备中写入字节
     */
    public synchronized void toWriteByteByWhileOfBottLoader2(
            byte[] datas, UuidType uuidType) {
        // Null arrays or arrays shorter than 3 bytes are ignored. UUID2 selects 0xA802 and UUID4
        // selects 0xA804. If the characteristic is not found, nothing is written. The method is
        // synchronized, so concurrent callers write one at a time.
        if (datas != null && datas.length >= 3) {
            BluetoothGattCharacteristic characteristic = null;
            switch (uuidType) {
                case UUID2:
                    characteristic = getCharacteristic("0000a802-0000-1000-8000-00805f9b34fb");
                    break;
                case UUID4:
                    characteristic = getCharacteristic("0000a804-0000-1000-8000-00805f9b34fb");
                    break;
            }
            if (characteristic == null) {
                L.i("BleService characteristic null");
                return;
            }
            bleUtils.toWriteByteByWhileOfBootLoader2(characteristic, datas);

        }
    }

    /**
     * 设置特征值变化的通知
     */
    public boolean setNotification(
            BluetoothGattService gattService,
            java.lang.String characteristicUUID,
            java.lang.String descriptorUUID, boolean enable) {
        return bleUtils.setNotification(gattService, characteristicUUID,
                descriptorUUID, enable);
    }

    /**
     * 获取一个特征值
     */
    public BluetoothGattCharacteristic getCharacteristic(
            java.lang.String charUUID) {
        return bleUtils.getCharacteristic(charUUID);
    }

    /**
     * 开始重写写入
     */
    public void toReWriterByteByWhile() {
        bleUtils.toReWriterByteByWhile();
    }

    /**
     * 清除所有未更新的数据
     */
    public void clearAllNoUpdateData() {
        bleUtils.clearAllNoUpdateData();
    }

    /**
     * 查看蓝牙是否打开着
     */
    public boolean isBleEnabled() {
        // Queries the adapter directly, unlike isBleOpen, which returns the flag cached in
        // bleUtils.
        return bleUtils.mBluetoothAdapter.isEnabled();
    }

    /**
     * 设置蓝牙打开或者关闭
     */
    public void setBleEnabled(boolean isEnabled) {
        if (isEnabled) {
            bleUtils.mBluetoothAdapter.enable();
        } else {
            bleUtils.mBluetoothAdapter.disable();
        }
    }

    /**
     * 查看是否是已发现服务
     */
    public boolean isBleDiscoverServices() {
        return bleUtils.isBleDiscoverServices;
    }

    /**
     * 查看蓝牙是否是打开着
     */
    public boolean isBleOpen() {
        return bleUtils.isBleOpen;
    }

    /**
     * 设备是否是连接着
     */
    public boolean isBleStateConn() {
        return bleUtils.isBleStateConn;
    }

    /**
     * 断开连接设备
     */
    public void dissConnectDevice() {
        Log.w("ARZE21", "arze---------->dissConnectDevice 断开");
        bleUtils.dissConnectDevice();
    }

    /**
     * 设置相机是否开着
     */
    public void setCameraActivity(boolean isCamera) {
        Log.w("ARZE", "arze---------->setCameraActivity" + isCamera);
        // The flag is kept here as well as in bleUtils, because START_RING_BY_FIND reads it to
        // suppress ringing.
        isCameraType = isCamera;
        bleUtils.setCameraActivity(isCamera);
    }

    /**
     * Looks up the hidden getITelephony method by reflection. If the lookup fails, the method
     * stays null, invoke throws, the catch-all swallows it, and null is returned.
     */
    private static ITelephony getITelephony(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        Class<TelephonyManager> c = TelephonyManager.class;
        Method getITelephonyMethod = null;
        ITelephony iTelephony = null;

        try {
            getITelephonyMethod = c.getDeclaredMethod("getITelephony");
            getITelephonyMethod.setAccessible(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            iTelephony = (ITelephony) getITelephonyMethod.invoke(mTelephonyManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return iTelephony;
    }

    private void makeCall(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel://" + number));
        // Without CALL_PHONE permission, the call intent is quietly dropped.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("EVENT_NOTIFLY_ACTION");
        filter.addAction("EVENT_NOTIFLY_ACTION_REMOVED");
        filter.addAction("NOTIFICATION_CHANGEED_REMOVED");
        filter.addAction("END_CALL_ACTION");
        filter.addAction("SMART_BLE_FIND_DEVICE_ACTION");
        filter.addAction("BLE_OTA_BIN_DOWN_SUCCEE_ACTION");
        filter.addAction("SMART_BLE_MCU_ALARM_EVENT_ACTION");
        filter.addAction("AUTHORIZATION_SUCCESS");
        filter.addAction("BLE_OTA_CAN_UPDATE_WURAO");
        filter.addAction("USER_OPERATOR_APP");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.TIMEZONE_CHANGED");
        filter.addAction("BLE_SN_PER_14");
        receiver = new BleServiceReceiver();
        // From API 33, dynamic receivers must declare whether they are exported. Not exported
        // means only this app and the system can deliver the custom actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void unRegisterReceiver() {
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    public interface BleCallBack {
        void updateBleState(BleUtils.BleState bleState);
    }

    public void addBleCallBack(BleCallBack bleCall) {
        // Null is ignored, but duplicates are kept and would be notified twice. Removal drops only
        // the first matching entry.
        if (bleCall != null) {
            bleCallBackList.add(bleCall);
        }
    }

    public void removeBleCallBack(BleCallBack bleCall) {
        if (bleCall != null) {
            bleCallBackList.remove(bleCall);
        }
    }

    public String getDevice_UUID() {
        return device_UUID;
    }

    public void getSn() {
        // Only requests the serial. The receiver parses a serial when a BLE_SN_PER_14 broadcast
        // arrives.
        bleUtils.getSnMessagePer14();
    }

    public String getFwVersion() {
        return FW_Version;
    }

    public int getBlePower() {
        return blePower;
    }

    public void findDevice() {
        bleUtils.findTheWatch();
    }

    public void toUpdateAllData() {
        Log.w("ARZE199", "run---------->  toUpdateAllData ");
        // Setting updateDataType lets a later SEND_SET re-send the filter window on watches with
        // protocol version 1 or higher.
        updateDataType = true;
        bleUtils.toUpdateAllDataStep1();
    }

    public void toStopWatchTime() {
        Log.w("ARZE", "run------------------->toStopWatchTime");
        L.i("SimpleBleUtils", "暂停手表时间模式 --");
        if (Devices.isShowNew()) {
            bleUtils.toStopWatchTimeMode(true);
        } else {
            bleUtils.toStopWatchTimeMode(true);
        }

    }

    /**
     * Selects which bootloader characteristic toWriteByteByWhileOfBottLoader2 writes to.
     */
    public enum UuidType {
        UUID2, UUID4
    }

    ;

    public void toOutStopWatchTime() {
        L.i("SimpleBleUtils", "退出暂停手表时间模式 --");
        L.i("BleService toOutStopWatchTime");
        // Models for which isShowNew is true leave paused time mode through stopShowTiMing(0,
        // false); others use toStopWatchTimeMode(false).
        if (Devices.isShowNew()) {
            bleUtils.stopShowTiMing(0, false);
        } else {
            bleUtils.toStopWatchTimeMode(false);
        }
    }

    public void toUpdateWatchTime(byte hour, byte minuter, byte second) {
        L.i("SimpleBleUtils", "更新手表时间--");
        bleUtils.toUpdateWatchTime(hour, minuter, second);
    }

    public void toUpdateWatchTime(int hour, int minuter, int second) {
        L.i("SimpleBleUtils", "更新手表时间--");
        if (Devices.isShowNew()) {
            // Casting to byte keeps clock values 0 to 59 exactly; values above 127 would wrap to
            // negative.
            bleUtils.toUpdateWatchTime((byte) hour, (byte) minuter, (byte) second);
        } else {
            Log.w("ARZE1", "run----------------->toUpdateWatchTime");
            bleUtils.toUpdateWatchTime((byte) hour, (byte) minuter, (byte) second);
        }
    }

    public void toUpdateAllTime(Date thisDate, int timeZoneH, int timeZoneM, int timeZoneS) {
        bleUtils.toUpDateAllTime(thisDate, timeZoneH, timeZoneM, timeZoneS);
    }

    public void toAuthorization() {
        L.i("BleService", "-------->强制授权 ");
    }

    public void toSendOTA() {
        L.e("BleService", "APP告诉MCU准备OTA --");

    }

    public void toUpdateWorldTime(Date thisDate) {
        // Calendar.MONTH counts from zero, so March is read as 2 and sent as 3.
        if (Devices.isShowNew()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(thisDate);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            int sec = calendar.get(Calendar.SECOND);
            bleUtils.currentTime(year, month, day, hour, min, sec);
            Log.w("sendTimeToWatch", "run---->year:" + year + "   month:" + month + "  day:" + day);
        } else {
            Log.w("ARZE1", "run----------------->toUpdateWorldTime");
            bleUtils.toUpdateWorldTime(thisDate);
        }
    }

    //设置运动模式
    public void toSetSportMode(boolean is) {
        bleUtils.toSetSportMode(is);

    }

    //是否开启久坐提醒
    public void setSitToWatch(boolean isOpen, int sitTime) {
        bleUtils.setSitToWatch(isOpen, sitTime);
    }

    //手机丢失app发给手表是否开启手机丢失提醒
    public void setPhoneLostType(boolean isOpen) {
        bleUtils.setPhoneLostType(isOpen);
    }

    //设置单个闹钟
    public void setAlarmEventToWatch(AlarmEventPlan.AlarmEventBean alarmEventBean, int index) {
        bleUtils.setAlarmEventToWatch(alarmEventBean, index);
    }
    //清除所有数据
    public void  toClearAllData(){
        bleUtils.toClearAllData();
    }

    public void toSetNot_disturb_Mode(int startHour, int startMin,
                                      int nEndHour, int nEndMinute, int NotDisturbModeType) {
        bleUtils.setEventFilterType(startHour, startMin, nEndHour, nEndMinute, NotDisturbModeType);
    }

    /**
     * Raises volumes and plays a ring for ten seconds on a worker thread. With a maximum of 15,
     * the half mark is 7, so a volume of 5 is raised to 14. A bundled asset is used unless it is
     * missing or the manufacturer string contains "mi" (case-sensitive), in which case the default
     * alarm tone plays. STOP_RING later restores the captured volumes.
     */
    private void toPlayRingTong(final boolean vibrator) {
        if (!isPlayRing) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int current = mAudioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);// 当前的媒体音量
                    int haflMax = mAudioManager
                            .getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2;

                    int systemCurrent = mAudioManager
                            .getStreamVolume(AudioManager.STREAM_SYSTEM);// 当前的系统音量
                    int halfSystemMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) / 2;
                    L.i("BleService current " + current);
                    if (current < haflMax) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                (haflMax * 2),
                                0);
                    }
                    if (systemCurrent < halfSystemMax) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
                                (halfSystemMax * 2),
                                0);
                    }
                    if (vibrator) {
                        VibratorUtil.Vibrate(BleService.this, 10000);// 震动10秒
                    }
                    // Checked again on the worker thread, because isPlayRing may have changed
                    // since the caller's check.
                    if (!isPlayRing) {
                        AssetFileDescriptor fileDescriptor = null;
                        try {
                            fileDescriptor = getAssets().openFd("mp3/smartmovt.mp3");
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.reset();
                        try {

                            if (fileDescriptor != null && !Build.MANUFACTURER.contains("mi")) {
                                L.i("BleService current fileDescriptor1");
                                FileInputStream fileInputStream = new FileInputStream(
                                        fileDescriptor.getFileDescriptor());
                                mediaPlayer.setDataSource(fileInputStream.getFD(),
                                        fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                L.i("BleService current fileDescriptor2");

                            } else {
                                mediaPlayer.setDataSource(BleService.this, alarmUri);
                            }
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            isPlayRing = true;
                            Message msg = bleHandler.obtainMessage(STOP_RING);
                            msg.arg1 = current;
                            msg.arg2 = systemCurrent;
                            msg.obj = mAudioManager;
                            L.i("BleService current stop");
                            bleHandler.sendMessageDelayed(msg, 1000 * 10);
                        } catch (IllegalArgumentException e) {
                            L.i("BleService current stop1");
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            L.i("BleService current stop2");
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            L.i("BleService current stop3");
                            e.printStackTrace();
                        } catch (IOException e) {
                            L.i("BleService current stop4" + e.toString());
                            e.printStackTrace();
                        }

                    }
                }
            }).start();

        }
    }

    /**
     * True while a one-minute reconnect is pending. The screen-on handler checks it to decide
     * whether to fire the reconnect early.
     */
    private boolean isWaiting;

    /**
     * Same window test as isLostTime, using the do-not-disturb minutes. For example, with 1380 to
     * 360 (23:00 to 06:00), minute 1400 is inside because 1400 > 1380. Equal start and end count
     * as the whole day.
     */
    private boolean isInFilterTime() {
        boolean inFilterTime = true;
        Date date = new Date();
        int currentMin = date.getHours() * 60 + date.getMinutes();
        int startMin = UserDefaults.getUserDefault().getWuRaoStartTime();
        int endMin = UserDefaults.getUserDefault().getWuRaoEndTime();
        inFilterTime = startMin > endMin ? currentMin < endMin | currentMin > startMin
                : currentMin > startMin && currentMin < endMin;
        if (startMin == endMin) {
            inFilterTime = true;
        }
        return inFilterTime;
    }

    /**
     * Moves the current hour and minute onto the stored start date's day, then tests them against
     * the start and end dates. If start is not before end, the range wraps. A ParseException from
     * the stored dates gives false.
     */
    private boolean isInFilterDate() {
        boolean inFilterDate = false;
        try {
            Date thisDate = new Date();
            Date startDate = UserDefaults.getUserDefault().getFilterStartDate();
            Date endDate = UserDefaults.getUserDefault().getFilterEndDate();
            Calendar ca1 = Calendar.getInstance();
            Calendar ca2 = Calendar.getInstance();
            ca1.setTime(startDate);
            ca2.setTime(thisDate);
            ca1.set(Calendar.HOUR_OF_DAY, ca2.get(Calendar.HOUR_OF_DAY));
            ca1.set(Calendar.MINUTE, ca2.get(Calendar.MINUTE));
            thisDate = ca1.getTime();
            boolean islt = startDate.before(endDate);
            if (islt) {
                if (thisDate.after(startDate) && thisDate.before(endDate)) {
                    inFilterDate = true;
                } else {
                    inFilterDate = false;
                }
            } else {
                if (thisDate.after(startDate) || thisDate.before(endDate)) {
                    inFilterDate = true;
                } else {
                    inFilterDate = false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inFilterDate;
    }

    /**
     * Checks whether the package name appears anywhere in the secure setting that lists
     * notification listeners. An empty or missing setting gives false.
     */
    private boolean isNotiflyEnabled() {
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(),
                ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            return flat.indexOf(pkgName) >= 0;
        }
        return false;
    }

    /**
     * Joins bytes as unsigned decimals, each followed by a space. For example, {1, (byte) 0xFF}
     * becomes "1 255 ", and an empty array gives "".
     */
    private String getDataString(byte[] datas) {
        if (datas.length <= 0) {
            return "";
        } else {
            StringBuilder result = new StringBuilder("");
            for (int i = 0; i < datas.length; i++) {
                result.append(getIntValue(datas[i])).append(" ");
            }
            return result.toString();
        }

    }

    /**
     * Turns a decimal 0 to 99 into packed BCD: 59 becomes 5*16+9 = 89, which is 0x59.
     */
    private int getHex(int in) {
        int a = 0;
        a = (in / 10) * 16 + (in % 10);
        return a;
    }

    /**
     * For negative bytes, |i| + (128 - |i|) * 2 simplifies to 256 + i. So -1 becomes 255 and -128
     * becomes 128.
     */
    private int getIntValue(byte byt) {
        int i = byt;
        if (i < 0) {
            return Math.abs(i) + (128 - Math.abs(i)) * 2;
        }
        return i;
    }

    /**
     * Appends one line to data.txt at the root of external storage, creating the file if needed.
     * An IOException is only printed.
     */
    private void saveToFile(String toSaveString) {
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "data.txt";
        File saveFile = new File(path);
        try {
            if (!saveFile.exists())
                saveFile.createNewFile();
            toSaveString = toSaveString + "\n";

            FileWriter fileWriter = new FileWriter(saveFile, true);
            fileWriter.write(toSaveString);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the serial into fields of 4, 2, 2, 2 and 2 digits. For example, "000112230415" gives
     * 1, 12, 23, 4 and 15. Fewer than twelve characters throws StringIndexOutOfBoundsException,
     * and non-digits throw NumberFormatException.
     */
    private void analysisSnCode() {
        mProducerCode = Integer.parseInt(mSnCode.substring(0, 4));
        mFirmCode = Integer.parseInt(mSnCode.substring(4, 6));
        mYearCode = Integer.parseInt(mSnCode.substring(6, 8));
        mMonthCode = Integer.parseInt(mSnCode.substring(8, 10));
        mDateCode = Integer.parseInt(mSnCode.substring(10, 12));
    }

    /**
     * These getters return 0 until a serial has been parsed.
     */
    public int getProducerCode() {
        return mProducerCode;
    }

    public int getFirmCode() {
        return mFirmCode;
    }

    public int getYearCode() {
        return mYearCode;
    }

    public int getMonthCode() {
        return mMonthCode;
    }

    public int getDateCode() {
        return mDateCode;
    }

    /**
     * Sends the stored filter window as start and end hour and minute. Type 1 is sent when
     * filtering is enabled and type 2 when it is not. If reading a stored date throws
     * ParseException, that end of the window falls back to the current time.
     */
    private void setFilteMode() {
        Date dateStart = new Date();
        Date dateEnd = new Date();
        try {
            dateStart = UserDefaults.getUserDefault().getFilterStartDate();
            dateEnd = UserDefaults.getUserDefault().getFilterEndDate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (UserDefaults.getUserDefault().getIsFilterNotifly()) {
            bleUtils.setEventFilterType(dateStart.getHours(), dateStart.getMinutes(),
                    dateEnd.getHours(), dateEnd.getMinutes(), 1);
        } else {
            bleUtils.setEventFilterType(dateStart.getHours(), dateStart.getMinutes(),
                    dateEnd.getHours(), dateEnd.getMinutes(), 2);
        }
    }

    public void getUVValue() {
        L.i("BleService------>请求获取紫外线的值");
        bleUtils.getUVValue();
    }

    public void getTadayNumber() {
        L.i("BleService------>请求当天总步数");
        bleUtils.getTadayNumber();
    }

    public String getDeviceName() {
        return bleUtils.getDeviceName();
    }



}
