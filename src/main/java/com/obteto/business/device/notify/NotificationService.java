/*
 * Runs as the phone's notification listener and bridges phone events to a connected watch through
 * the BLE protocol service. Posted notifications from a fixed set of chat apps, incoming calls,
 * SMS, missed calls, timezone changes and a push broadcast become notify2 alerts, usually followed
 * by setMessageDetail2 text. When the watch reports it is authenticated, a batch of Rx listeners
 * is created to answer watch requests such as time, weather, location, find-phone, state sync, OTA
 * and call answer or hang-up. All of these listeners are held in mDisposable and cleared when
 * authentication drops. Call handling shares isCall and inComeNumber between the broadcast
 * receiver, the watch's answer/hang-up stream and the call-log observer. Almost every step first
 * checks that KernelHelper's BLE protocol service exists and returns quietly when it does not.
 */
package com.obteto.business.device.notify;

import android.Manifest;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.ActivityCompat;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.kbyte.utils.phone.PhoneNumberGeo;
import cn.kbyte.utils.phone.PhoneNumberInfo;

import com.google.gson.Gson;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.location.LocationEntity;
import com.obteto.business.device.R;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.NullComponentException;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.NoAnswerSingleObserver;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends NotificationListenerService {

    private static final String TAG = "NotificationService";
    private static final String PHONE_RECEIVER_PHONE = "android.intent.action.PHONE_STATE";
    private static final String SMS_RECEIVER_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    private static final String ACTION_TIMEZONE_CHANGED = "android.intent.action.TIMEZONE_CHANGED";
    private static final String JPUSH_MESSAGE_ACTION = "com.obteto.push.PushMessageAction";
    /**
     * Time in milliseconds when a notification was last forwarded; it starts at 0, so the first
     * posted notification always passes the INTERVAL gate.
     */
    private long mSendTime = 0;
    /**
     * Minimum gap in milliseconds between forwarded notifications; only onNotificationPosted uses
     * it.
     */
    private static final int INTERVAL = 3000;
    private Timer mTimer;
    private Timer mUploadTimer;
    /**
     * True from a RINGING broadcast until IDLE or OFFHOOK; answerCall and endCall do nothing while
     * it is false, so a watch command that arrives after the call has settled cannot act on the
     * phone.
     */
    private boolean isCall;
    /**
     * Number from the latest phone-state broadcast, overwritten on every state; MissedCall
     * compares the newest call-log row against it, so only a call this service saw ringing raises
     * a missed-call alert.
     */
    private String inComeNumber;
    private BroadcastReceiverMgr mBroadcastReceiver;
    private SmartMediaPlay mSmartMediaPlay;
    /**
     * Holds every subscription made for the current watch session; clear() on lost authentication
     * disposes them all but leaves the container usable for the next session.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private MissedCall mMissedCall;
    /**
     * Handle of the current answer/hang-up subscription, kept so removePhoneListener can dispose
     * that one alone without clearing the rest of mDisposable.
     */
    private Disposable mPhoneDisposable;

    /**
     * Drops notifications, rather than queueing them, when they arrive within INTERVAL of the last
     * forwarded one. Example: with the last send at 10000, a post at 12000 is ignored and one at
     * 13500 is forwarded and moves the mark to 13500. A steady burst every 2000 ms therefore
     * forwards one in two. mSendTime is set before doNotify's filters run, so a notification that
     * doNotify discards still opens a new 3000 ms window.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        LogUtils.debug(TAG, "onNotificationPosted --- " + sbn.getPackageName() + "  -- " + sbn.getId());

        /// 通知信息
        if (System.currentTimeMillis() - mSendTime > INTERVAL) {

            mSendTime = System.currentTimeMillis();
            doNotify(sbn);
        }
    }

    /**
     * Removal is only logged; the watch is never told to dismiss a notification.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        LogUtils.debug(TAG, "onNotificationRemoved --- " + sbn.getPackageName() + "  -- " + sbn.getId());
    }

    /**
     * One receiver covers all four actions. The helpers are built before createConnectListener, so
     * they exist before any watch listener can use them. The call-log observer is registered last
     * and is skipped when READ_CALL_LOG is not granted; in that case missed-call alerts cannot
     * fire for this service instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mBroadcastReceiver = new BroadcastReceiverMgr();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(ACTION_TIMEZONE_CHANGED);
        localIntentFilter.addAction(PHONE_RECEIVER_PHONE);
        localIntentFilter.addAction(SMS_RECEIVER_ACTION);
        localIntentFilter.addAction(JPUSH_MESSAGE_ACTION);
        registerReceiver(mBroadcastReceiver, localIntentFilter);

        // Handler() binds to the looper of the thread running onCreate, so MissedCall.onChange is
        // delivered on that thread.
        mMissedCall = new MissedCall(new Handler(), getApplicationContext());
        mSmartMediaPlay = new SmartMediaPlay(getApplicationContext());
        // Called only here; the auth stream it subscribes to drives every later setup of the watch
        // listeners.
        createConnectListener();

        if (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, false, mMissedCall);
    }

    /**
     * Runs each time the watch reports it is authenticated. Each helper adds its own subscription
     * to mDisposable and skips itself when the BLE protocol service is absent, so the resulting
     * set depends on what is available at that moment.
     */
    private void createBleListener() {
        /// 创建命令回调监听
        createAlarmListener();                     /// 闹钟
        createSearchPhoneListener();               /// 找手机
        createTimeGetListener();                   /// 校准时间
        createTimeGet2Listener();                  /// 校准时间
        createStateSynchronization();              /// 状态同步

        createMusicPlayPauseListener();
        createMusicUpDownListener();
        createMusicVolumeListener();
        createWeatherListener();
        createLocationCoordinateListener();
        createWatchUpgrade();
    }

    /**
     * For each watch weather request, the chain starts GPS and turns the first fix into a
     * LocationEntity. It uses the place fields and the current time in seconds to fetch weather
     * JSON. It then sends temp, highestTemp, lowestTemp and a looked-up condition code back with
     * setWeather. flatMapSingle runs a fresh inner chain for every request value.
     */
    private void createWeatherListener() {
        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(
                BusinessHelper.getInstance()
                        .getDeviceBusinessComponentService()
                        .addWeatherListener()
                        .flatMapSingle(new Function<String, SingleSource<String>>() {
                            @Override
                            public SingleSource<String> apply(String weather) throws Exception {
                                LogUtils.d("天气");
                                return BusinessHelper.getInstance()
                                        .getDeviceBusinessComponentService()
                                        .startGpsLocation(NotificationService.this);
                            }
                        })
                        .flatMapSingle(new Function<String, SingleSource<String>>() {
                            @Override
                            public SingleSource<String> apply(String local) throws Exception {
                                // GPS is stopped as soon as the first location arrives, so each
                                // request costs a single fix.
                                BusinessHelper.getInstance()
                                        .getDeviceBusinessComponentService()
                                        .stopGpsLocation();
                                LocationEntity locationEntity = new Gson().fromJson(
                                        local,
                                        LocationEntity.class);

                                // Time is passed in whole seconds by integer division, e.g. 5999
                                // ms becomes 5.
                                return BusinessHelper.getInstance()
                                        .getDeviceBusinessComponentService()
                                        .getWeather(locationEntity.getCountry(), locationEntity.getProvince(), locationEntity.getCity(), locationEntity.getDistrict(), System.currentTimeMillis() / 1000, locationEntity.getPlace(), locationEntity.getLongitude(), locationEntity.getLatitude());
                            }
                        })
                        .flatMapSingle(new Function<String, SingleSource<String>>() {
                            @Override
                            public SingleSource<String> apply(String weatherJson) throws Exception {
                                // getInt and getString throw JSONException when a key is missing,
                                // which errors this inner Single and reaches the retry predicate
                                // below.
                                JSONObject jsonObject = new JSONObject(weatherJson);
                                int temp = jsonObject.getInt("temp");
                                int highestTemp = jsonObject.getInt("highestTemp");
                                int lowestTemp = jsonObject.getInt("lowestTemp");
                                String weatherNumber = jsonObject.getString("weatherNumber");
                                // The code sent to the watch comes from looking weatherNumber up
                                // in the weather/weather_num.json asset, not from weatherNumber
                                // itself.
                                int weatherJsonCode = BusinessHelper.getInstance()
                                        .getDeviceBusinessComponentService()
                                        .getWeatherJsonCode(NotificationService.this, "weather/weather_num.json", weatherNumber);
                                return BusinessHelper.getInstance()
                                        .getDeviceBusinessComponentService()
                                        .setWeather(weatherJsonCode, lowestTemp, highestTemp, temp);
                            }
                        })
                        .retry(new Predicate<Throwable>() {
                            @Override
                            public boolean test(Throwable e) {
                                // A watch without the weather listener (old protocol) errors at
                                // once; retrying that would never end.
                                return !(e instanceof NullComponentException
                                        || e instanceof com.obteto.business.exception.NullComponentException);
                            }
                        })
                        .subscribeWith(new DisposableObserver<String>() {

                            @Override
                            public void onNext(String dailyStepsJson) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * One-shot weather push on authentication, gated by weatherSetting(). It follows the same
     * location-then-weather steps as createWeatherListener but ends with setFromWeather and has no
     * retry. stopGpsLocation is called after the fix and again in both terminal callbacks, so GPS
     * is released even when startGpsLocation fails before the first flatMap runs.
     */
    private void getGpsLocal() {

        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().weatherSetting()) {
            mDisposable.add(BusinessHelper.getInstance().getDeviceBusinessComponentService().startGpsLocation(this)
                    .flatMap(new Function<String, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(String s) {

                            BusinessHelper.getInstance().getDeviceBusinessComponentService().stopGpsLocation();

                            LocationEntity locationEntity = new Gson().fromJson(s, LocationEntity.class);
                            return BusinessHelper.getInstance().getDeviceBusinessComponentService().getWeather(locationEntity.getCountry(), locationEntity.getProvince(), locationEntity.getCity(), locationEntity.getDistrict(), System.currentTimeMillis() / 1000, locationEntity.getPlace(), locationEntity.getLongitude(), locationEntity.getLatitude());
                        }
                    })
                    .flatMap(new Function<String, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(String weatherJson) throws Exception {
                            JSONObject jsonObject = new JSONObject(weatherJson);
                            int temp = jsonObject.getInt("temp");
                            int highestTemp = jsonObject.getInt("highestTemp");
                            int lowestTemp = jsonObject.getInt("lowestTemp");
                            String weatherNumber = jsonObject.getString("weatherNumber");
                            int weatherJsonCode = BusinessHelper.getInstance().getDeviceBusinessComponentService().getWeatherJsonCode(NotificationService.this, "weather/weather_num.json", weatherNumber);
                            return BusinessHelper.getInstance().getDeviceBusinessComponentService().setFromWeather(weatherJsonCode, lowestTemp, highestTemp, temp);
                        }
                    })
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            BusinessHelper.getInstance().getDeviceBusinessComponentService().stopGpsLocation();
                        }

                        @Override
                        public void onError(Throwable e) {
                            BusinessHelper.getInstance().getDeviceBusinessComponentService().stopGpsLocation();
                        }
                    }));
        }
    }


    /**
     * On each watch request for coordinates, takes one GPS fix, stops GPS and sends longitude and
     * latitude. The double-to-float casts keep about seven significant digits, e.g. 116.397128
     * becomes roughly 116.39713.
     */
    private void createLocationCoordinateListener() {
        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(BusinessHelper.getInstance()
                .getDeviceBusinessComponentService()
                .createLocalCoordinatesListener()
                .flatMapSingle(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return BusinessHelper.getInstance()
                                .getDeviceBusinessComponentService()
                                .startGpsLocation(NotificationService.this);
                    }
                })
                .flatMapSingle(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String local) throws Exception {
                        BusinessHelper.getInstance()
                                .getDeviceBusinessComponentService()
                                .stopGpsLocation();
                        LocationEntity locationEntity = new Gson().fromJson(
                                local,
                                LocationEntity.class);
                        return BusinessHelper.getInstance()
                                .getDeviceBusinessComponentService()
                                .setLocalCoordinatesSetting((float) locationEntity.getLongitude(), (float) locationEntity.getLatitude());
                    }
                })
                .subscribeWith(new DisposableObserver<String>() {

                    @Override
                    public void onNext(String dailyStepsJson) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    /**
     * Pushes the step goal stored for the logged-in user to the watch once per authentication; the
     * result is ignored.
     */
    private void getStepAims() {
        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        int stepGoal = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal();
        mDisposable.add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setSportAims(stepGoal)
                .subscribeWith(new DisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(String dailyStepsJson) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })

        );
    }


    /**
     * Each OTA-control event from the watch marks the connected device's MAC with putOTAPassive(…,
     * true) and then starts checkWatchUpgrade on the application context with both flags true.
     */
    private void createWatchUpgrade() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance()
                .getBleProtocolComponentService()
                .createOTAControlListener()
                .subscribeWith(new DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer integer) {
                        KernelHelper.getInstance().getBleProtocolComponentService().putOTAPassive(KernelHelper.getInstance().getBleUtilComponentService().getDeviceMac(), true);
                        BusinessHelper.getInstance().getUpgradeInteractivityComponentService().checkWatchUpgrade(NotificationService.this.getApplicationContext(), true, true);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Subscribes to device authentication for the whole life of the service. This subscription is
     * not added to mDisposable, so mDisposable.clear() on a false value leaves it running and a
     * later true sets the listeners up again. If the BLE protocol service is absent when onCreate
     * runs, nothing subscribes here and nothing later retries.
     */
    private void createConnectListener() {
        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        BusinessHelper.getInstance()
                .getDeviceBusinessComponentService()
                .addDeviceAuthStateListener()
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On true, the listeners are created first; then time, sunrise
                        // coordinates, weather and step goal are pushed once each.
                        if (aBoolean) {
                            createBleListener();
                            setWatchTime();
                            setGpsSunRiseSunDown();
                            getGpsLocal();
                            getStepAims();
                        } else {
                            // Disposes and empties every session subscription, including any
                            // answer/hang-up listener added by createPhoneListener.
                            mDisposable.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public NotificationService() {
    }

    /**
     * Releases the receiver, the call-log observer and any running GPS request, and cancels the
     * timers when they are set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
        getContentResolver().unregisterContentObserver(mMissedCall);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().stopGpsLocation();

        if (mTimer != null) {
            mTimer.cancel();
        }

        if (mUploadTimer != null) {
            mUploadTimer.cancel();
        }
    }

    /**
     * Builds "title:content" from the notification extras; a null title or content is concatenated
     * as the text "null", e.g. "Team:null". Matching uses literal.contains(pkg), so a package
     * matches when it is a substring of the literal. That is how one literal joined with '&'
     * covers two packages, e.g. "com.facebook.orca" matches the Facebook entry. Each match sends
     * notify2 first, then setMessage with the app's label string, a NUL separator and msg.
     */
    private void doNotify(StatusBarNotification sbn) {

        /// 获取接受到的通知消息
        String msg = "";
        // Below KitKat msg stays empty, so only the app label and the separator reach the watch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  //4.4以上
            Bundle extras = sbn.getNotification().extras;
            //获取通知标题
            String title = extras.getString(Notification.EXTRA_TITLE);
            //获取通知内容
            String content = extras.getString(Notification.EXTRA_TEXT);
            msg = title + ":" + content;
            Log.d("wsy", "msg = " + msg);
        }

        String pkg = sbn.getPackageName();
        Log.d("wsy", "pkg = " + pkg);
        if (TextUtils.isEmpty(pkg)) {
            return;
        }

        /// 过滤系统消息
        if ("android".equals(pkg)) {
            return;
        }

        /// 过滤微信的消息
        if ("com.tencent.mm".contains(sbn.getPackageName())) {
            // Only WeChat notifications with IDs 40 or 43 are dropped; all other WeChat IDs
            // continue to matching.
            if (sbn.getId() == 40 || sbn.getId() == 43) {
                return;
            }
        }

        /// 过滤QQ的消息
        if ("com.tencent.mobileqq".contains(sbn.getPackageName())) {
            // Only this one notification ID from the QQ package is dropped.
            if (sbn.getId() == 2130839418) {
                return;
            }
        }

        // Without the BLE protocol service nothing is sent, but the throttle window was already
        // consumed in onNotificationPosted.
        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }

        // The first matching branch wins; packages not listed in any branch are dropped silently.
        if ("com.tencent.mobileqq".contains(pkg)) {   //qq
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.QQ).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.QQ, getString(R.string.service_device_notify_app_qq) + '\0' + msg);
        } else if ("com.tencent.mm".contains(pkg)) {   // 微信
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.WeChat).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.WeChat, getString(R.string.service_device_notify_app_wechat) + '\0' + msg);
        } else if ("com.skype.rover&com.skype.android.access".contains(pkg)) {   // skype
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Skype).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.Skype, getString(R.string.service_device_notify_app_skype) + '\0' + msg);
        } else if ("com.sina.weibo".contains(pkg)) {   //  微博
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Weibo).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.Weibo, getString(R.string.service_device_notify_app_weibo) + '\0' + msg);
        } else if ("com.facebook.katana&com.facebook.orca".contains(pkg)) {   //facebook Messenger
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Facebook).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.Facebook, getString(R.string.service_device_notify_app_facebook) + '\0' + msg);
        } else if ("com.twitter.android".contains(pkg)) {   //twitter
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Twitter).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.Twitter, getString(R.string.service_device_notify_app_twitter) + '\0' + msg);
        } else if ("com.whatsapp".contains(pkg)) {   //WhatsApp
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Whatsapp).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.Whatsapp, getString(R.string.service_device_notify_app_what_app) + '\0' + msg);
        } else if ("jp.naver.line.android".contains(pkg)) {   //Line
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Line).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.Line, getString(R.string.service_device_notify_app_line) + '\0' + msg);
        } else if ("com.tencent.tim".contains(pkg)) {    //TIM
            KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Tim).subscribe(new NoAnswerSingleObserver());
            setMessage(MessageType.Tim, getString(R.string.service_device_notify_app_tim) + '\0' + msg);
        }
    }

    /**
     * Reads the message and extra strings from the push bundle and parses extra as JSON. Only when
     * its "type" is "WorldCup" does it send setSpecialEvent(5, 2, 5, 2), with the answer ignored.
     * Any other type does nothing, and a JSONException from malformed extras is swallowed.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        final String message = bundle.getString("cn.jpush.android.MESSAGE");
        final String extras = bundle.getString("cn.jpush.android.EXTRA");

        Log.i(TAG, "processCustomMessage: message:" + message);
        Log.i(TAG, "processCustomMessage: extras:" + extras);

        try {
            JSONObject jsonObject = new JSONObject(extras);
            // optString returns "" for a missing key, so JSON without "type" falls through without
            // error.
            String type = jsonObject.optString("type", "");

            if ("WorldCup".equals(type)) {
                BusinessHelper.getInstance()
                        .getDeviceBusinessComponentService()
                        .setSpecialEvent(5, 2, 5, 2)
                        .subscribeWith(new NoAnswerSingleObserver());
            }


        } catch (JSONException e) {
        }
    }

    /**
     * Reads the call state from TelephonyManager, not from the intent, and stores the incoming
     * number for MissedCall on every broadcast. RINGING sets isCall, starts the watch
     * answer/hang-up listener, alerts the watch, then sends either the contact name or the number
     * with its region. IDLE and OFFHOOK both clear isCall, drop the listener and cancel the call
     * alert.
     */
    public void doReceivePhone(Context context, Intent intent) {
        String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        inComeNumber = phoneNumber;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int callState = telephony.getCallState();
        switch (callState) {
            case TelephonyManager.CALL_STATE_RINGING: // 当手机来电时

                LogUtils.d("Call = CALL_STATE_RINGING ---- " + callState);
                isCall = true;
                createPhoneListener();

                if (KernelHelper.getInstance().getBleProtocolComponentService() != null) {
                    // The alert is sent before the contact and region lookups, so those lookups
                    // never delay the watch vibrating for the call.
                    KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Call).subscribe(new NoAnswerSingleObserver());
                }

                // Any exception from the contact lookup leaves contact null, which routes to the
                // number-plus-region text.
                String contact = null;
                try {
                    contact = ContactsHelper.getNameByPhone(getApplicationContext(), phoneNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stays the unknown string unless the lookup returns info, in which case it
                // becomes "city,province". It is appended straight after the number with no
                // separator, e.g. the number followed by "Hangzhou,Zhejiang".
                String cityProvince = getString(R.string.unknown);
                if (contact == null) {
                    PhoneNumberGeo phoneNumberGeo = new PhoneNumberGeo();
                    PhoneNumberInfo pnInfo = phoneNumberGeo.lookup(phoneNumber);
                    if (pnInfo != null) {
                        cityProvince = pnInfo.getCity() + "," + pnInfo.getProvince();
                    }
                    setMessage(MessageType.Call, phoneNumber + cityProvince + '\0' + getString(R.string.service_incoming_phone));
                } else {
                    setMessage(MessageType.Call, contact + '\0' + getString(R.string.service_incoming_phone));
                }
                break;

            case TelephonyManager.CALL_STATE_IDLE: // 当手机处于空闲时
                LogUtils.d("Call = CALL_STATE_IDLE ----- " + callState);
                // Same handling as OFFHOOK: once the phone is idle, watch commands for this call
                // are ignored and its alert is withdrawn.
                isCall = false;
                removePhoneListener();
                if (KernelHelper.getInstance().getBleProtocolComponentService() != null) {
                    KernelHelper.getInstance().getBleProtocolComponentService().cancelNotify2(MessageType.Call).subscribeWith(new NoAnswerSingleObserver());
                }
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK: // 当手机与对方接通时
                LogUtils.d("Call = CALL_STATE_OFFHOOK -----" + callState);
                isCall = false;
                removePhoneListener();
                if (KernelHelper.getInstance().getBleProtocolComponentService() != null) {
                    KernelHelper.getInstance().getBleProtocolComponentService().cancelNotify2(MessageType.Call).subscribeWith(new NoAnswerSingleObserver());
                }
                break;
        }
    }

    /**
     * The message alert is sent even when the intent yields no messages; the text follows only
     * when there is at least one. Only the first SmsMessage's sender and body are used, so for a
     * multi-part SMS only the first part's body reaches the watch. The sender is shown as the
     * contact name when the lookup succeeds, otherwise as the raw originating address.
     */
    private void doReceiverSms(Context paramContext, Intent intent) {

        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }

        KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.Message).subscribe(new NoAnswerSingleObserver());

        if (messages.length > 0) {
            String sms = messages[0].getDisplayOriginatingAddress();
            String contactName = null;
            try {
                contactName = ContactsHelper.getNameByPhone(getApplicationContext(), sms);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (contactName == null) {
                contactName = messages[0].getDisplayOriginatingAddress();
            }
            // 设置短信
            setMessage(MessageType.Message, contactName + '\0' + messages[0].getDisplayMessageBody());
        }
    }

    /**
     * Each RINGING adds a new subscription and points mPhoneDisposable at it. A false value from
     * the watch answers the call and a true value hangs up, both gated by isCall.
     */
    private void createPhoneListener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        // The assignment inside add() keeps the handle for removePhoneListener, while membership
        // in mDisposable means a session clear() also disposes it.
        mDisposable.add(mPhoneDisposable = KernelHelper.getInstance().getBleProtocolComponentService().setPhoneListener()
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            answerCall();
                        } else {
                            endCall();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * CompositeDisposable.remove also disposes what it removes, so the watch stops driving
     * answer/hang-up once the call settles. Resetting to null makes a second call here a no-op.
     */
    private void removePhoneListener() {
        if (mPhoneDisposable != null) {
            mDisposable.remove(mPhoneDisposable);
            mPhoneDisposable = null;
        }
    }

    /**
     * After OFFHOOK isCall is false, so a hang-up from the watch during a connected call does
     * nothing.
     */
    private void endCall() {

        if (isCall) {
            PhoneHelper.getService().endCall(getBaseContext());
        }
    }

    /**
     * Answering works only while the phone is still ringing, between RINGING and the next IDLE or
     * OFFHOOK.
     */
    private void answerCall() {

        if (isCall) {
            PhoneHelper.getService().answerCall(getBaseContext());
        }
    }

    /**
     * 创建闹钟提醒监听
     */
    private void createAlarmListener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setAlarmListener()
                .subscribeWith(new DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer alarmId) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Each find-phone request rings through SmartMediaPlay. mSmartMediaPlay is assigned in
     * onCreate before createConnectListener, so it exists before any request can arrive.
     */
    private void createSearchPhoneListener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setSearchPhoneListener()
                .subscribeWith(new DisposableObserver<String>() {

                    @Override
                    public void onNext(String s) {
                        mSmartMediaPlay.ring();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Answers every watch time request with the phone's current Date. An error from setWatchTime
     * ends this stream until the next authentication creates it again.
     */
    private void createTimeGetListener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setTimeGetListener()
                .flatMapSingle(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return KernelHelper.getInstance().getBleProtocolComponentService().setWatchTime(new Date());
                    }
                })
                .subscribeWith(new DisposableObserver<String>() {

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Gives the same reply as createTimeGetListener for the watch's second time request, whose
     * Integer value is only logged.
     */
    private void createTimeGet2Listener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setOnTimeGet2Listener()
                .flatMapSingle(new Function<Integer, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Integer integer) {
                        Log.d("LogUtils", "手表主动获得时间 integer = " + integer);
                        return KernelHelper.getInstance().getBleProtocolComponentService().setWatchTime(new Date());
                    }
                })
                .subscribeWith(new DisposableObserver<String>() {

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * Pushes the phone time on authentication only when pointerNumber() returns 0; any other value
     * skips the push.
     */
    private void setWatchTime() {

        /// 表盘
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() == 0) {

            mDisposable.add(BusinessHelper.getInstance()
                    .getDeviceBusinessComponentService()
                    .setWatchTime(new Date())
                    .subscribeWith(new DisposableSingleObserver<String>() {

                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }));
        }
    }

    /**
     * When sunRiseSunDown() is enabled, takes one GPS fix on authentication and sends its
     * coordinates as floats with setLocalCoordinatesSetting. GPS is stopped after the fix and
     * again in both callbacks.
     */
    private void setGpsSunRiseSunDown() {

        /// 日出日落
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().sunRiseSunDown()) {
            mDisposable.add(BusinessHelper.getInstance()
                    .getDeviceBusinessComponentService()
                    .startGpsLocation(this)
                    .flatMap(new Function<String, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(String s) {

                            BusinessHelper.getInstance().getDeviceBusinessComponentService().stopGpsLocation();
                            LocationEntity locationEntity = new Gson().fromJson(s, LocationEntity.class);
                            return BusinessHelper.getInstance().getDeviceBusinessComponentService().setLocalCoordinatesSetting((float) locationEntity.getLongitude(), (float) locationEntity.getLatitude());
                        }
                    }).subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String local) {

                            BusinessHelper.getInstance()
                                    .getDeviceBusinessComponentService().stopGpsLocation();
                        }

                        @Override
                        public void onError(Throwable e) {

                            BusinessHelper.getInstance().getDeviceBusinessComponentService().stopGpsLocation();
                        }
                    })
            );
        }
    }

    /**
     * Play/pause events from the watch are received and ignored.
     */
    private void createMusicPlayPauseListener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setMusicPlayPauseListener()
                .subscribeWith(new DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Track up/down events from the watch are received and ignored.
     */
    private void createMusicUpDownListener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setMusicUpDownListener()
                .subscribeWith(new DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Volume events from the watch are received and ignored.
     */
    private void createMusicVolumeListener() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setMusicVolumeListener()
                .subscribeWith(new DisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Answers each state-sync request with setStateSynchronization; the request's own value is not
     * used.
     */
    private void createStateSynchronization() {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().createStateSynchronizationListener()
                .flatMapSingle(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String symbol) throws Exception {
                        return KernelHelper.getInstance().getBleProtocolComponentService().setStateSynchronization();
                    }
                })
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }


    /**
     * Fire-and-forget: the result goes to NoAnswerSingleObserver and is not added to mDisposable,
     * so clearing a session never cancels a pending send. Callers build msg as a title, a NUL
     * character, then the body.
     */
    private void setMessage(MessageType type, String msg) {

        if (KernelHelper.getInstance().getBleProtocolComponentService() == null) {
            return;
        }
        KernelHelper.getInstance().getBleProtocolComponentService().setMessageDetail2(type, msg).subscribe(new NoAnswerSingleObserver());
    }

    /**
     * Runs on a timezone change. With the new protocol, it reads the watch time and lets
     * judgmentTime compare year and zone. Otherwise it compares the phone's raw minute offset with
     * the stored zone and, on a mismatch, sends setMcuTime(1, now). The new offset is stored only
     * on success, so a failed send is tried again at the next timezone change.
     */
    private void getWatchTime() {

        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().isNewProtocol()) {

            mDisposable.add(BusinessHelper.getInstance()
                    .getDeviceBusinessComponentService()
                    .getWatchTime().subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {

                            Log.d("wsy", "手表时间 = " + s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int year = jsonObject.getInt("year");
                                int timeZoneInt = jsonObject.getInt("timeZoneInt");
                                judgmentTime(year, timeZoneInt);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    })
            );
        } else {

            // getTimezoneOffset is in minutes and positive west of UTC, e.g. UTC+8 gives -480;
            // this raw value is what is compared and stored.
            int timeZone = new Date().getTimezoneOffset();

            if (timeZone != BusinessHelper.getInstance()
                    .getDeviceBusinessComponentService()
                    .getCurrentTimeZone()) {

                mDisposable.add(BusinessHelper.getInstance()
                        .getDeviceBusinessComponentService()
                        .setMcuTime(1, new Date())
                        .subscribeWith(new DisposableSingleObserver<String>() {

                            @Override
                            public void onSuccess(String s) {
                                BusinessHelper.getInstance()
                                        .getDeviceBusinessComponentService()
                                        .setCurrentTimeZone(timeZone);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
                );
            }
        }

    }

    /**
     * Converts the phone's offset to whole hours east of UTC and resends the time when the watch's
     * zone differs; when the watch reports year 70 nothing is sent. Example: UTC+8 gives -480, and
     * 0 - (-480 / 60) = 8. UTC+5:30 gives -330, integer division yields -5, so 5 and the half hour
     * is lost. UTC-5 gives 300, so -5.
     */
    private void judgmentTime(int year, int timeZoneInt) {

        int timeZone = new Date().getTimezoneOffset();

        int timeZones = 0 - (timeZone / 60);


        if (70 != year) {
            if (timeZones != timeZoneInt) { //校准时区
                mDisposable.add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setMcuTime(1, new Date())
                        .subscribeWith(new DisposableSingleObserver<String>() {

                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
                );
            }
        }
    }

    /**
     * 未接来电
     */
    class MissedCall extends ContentObserver {

        /**
         * Application context from onCreate, used for the permission check and the call-log query.
         */
        private Context mContext;

        public MissedCall(Handler handler, Context context) {
            super(handler);
            mContext = context;
        }

        /**
         * Runs on every call-log change, not only on missed calls. It re-checks READ_CALL_LOG,
         * queries rows whose type column equals "3" sorted newest first, and reads only the first
         * row. The watch gets a MissCall alert only when that row's number equals inComeNumber and
         * the BLE service reports haveLanguageAndTime(); the other columns are only logged.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            String[] projection = new String[]{CallLog.Calls.NUMBER, // 这里写的是通话记录的电话
                    CallLog.Calls.CACHED_NAME, // 这里写的是通话记录备注的名字
                    CallLog.Calls.DATE, // 这里写的是通话时间
                    CallLog.Calls.TYPE, // 这里写的是通话类型
            };

            Cursor cursor = mContext.getContentResolver()
                    .query(CallLog.Calls.CONTENT_URI, projection, CallLog.Calls.TYPE + " = ?", new String[]{"3"}, CallLog.Calls.DATE + " DESC");

            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                String number = cursor.getString(cursor.getColumnIndex(projection[0]));
                long data = cursor.getLong(cursor.getColumnIndex(projection[2]));
                int type = cursor.getInt(cursor.getColumnIndex(projection[3]));
                // Closed right after the first row is read, and the else branch closes an empty
                // cursor, so every non-null cursor is closed.
                cursor.close();
                if (number.equals(inComeNumber)) {
                    if (KernelHelper.getInstance().getBleProtocolComponentService() != null && KernelHelper.getInstance().getBleProtocolComponentService().haveLanguageAndTime()) {
                        KernelHelper.getInstance().getBleProtocolComponentService().notify2(MessageType.MissCall).subscribe(new NoAnswerSingleObserver());
                    }
                }
                LogUtils.d("name = " + name);
                LogUtils.d("number = " + number);
                LogUtils.d("data = " + data);
                LogUtils.d("type = " + type);
            } else if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Dispatches the four actions registered in onCreate. Because the receiver is registered
     * without a Handler, onReceive runs on the main thread, so each branch must stay short.
     */
    public class BroadcastReceiverMgr extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.d(TAG, "action： " + action);
            if (PHONE_RECEIVER_PHONE.equals(action)) {

                LogUtils.i(TAG, "[Broadcast]PHONE_STATE");
                doReceivePhone(context, intent);

            } else if (SMS_RECEIVER_ACTION.equals(action)) {
                LogUtils.i(TAG, "[Broadcast]SMS_STATE");
                doReceiverSms(context, intent);

            } else if (ACTION_TIMEZONE_CHANGED.equals(action)) {
                Log.d(TAG, "---TIMEZONE_CHANGED!---");

                // A timezone change reaches the watch only when getTimeSynchronize() is enabled.
                if (BusinessHelper.getInstance().getDeviceBusinessComponentService().getTimeSynchronize()) {
                    getWatchTime();
                }

            } else if (JPUSH_MESSAGE_ACTION.equals(action)) {

                Bundle bundle = intent.getExtras();
                processCustomMessage(context, bundle);
            }
        }
    }
}
