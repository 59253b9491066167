/*
 * Backs a watch settings screen with observable fields that a data-binding layout reads. The
 * fields are filled from, and written back through, the device business service obtained from
 * BusinessHelper. onVisible subscribes to the connection-state stream, and each change of
 * mDeviceConnect runs the callback registered in the constructor. On connection that callback
 * starts a batch of independent reads (battery, reminders, units, notifications, sedentary and
 * do-not-disturb settings); on disconnection it clears the watch picture and the load flag. Each
 * public setter shows a progress dialog, sends one command and changes its observable only after
 * the device confirms, so a failed write leaves the field at its old value. Every subscription
 * goes into getDisposable(), which onInvisible clears, so the listener and pending requests only
 * live while the screen is visible.
 */
package com.obteto.interactivity.device.index;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.business.BusinessHelper;
import com.obteto.core.util.SpUtils;
import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.BaseDeviceViewModel;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.model.ElectricityModel;
import com.obteto.interactivity.device.model.NotifyModel;
import com.obteto.interactivity.device.model.SitRemindBean;
import com.obteto.interactivity.device.model.WatchTimeModel;
import com.obteto.interactivity.device.nfc.NfcHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.PermissionUtils;

/**
 * 父：设置主页
 * 子：手表类设置首页
 */
public class Device2ViewModel extends BaseDeviceViewModel {
    private static final String TAG = "Device2ViewModel";
    // 设备连接
    public ObservableBoolean mDeviceConnect = new ObservableBoolean();
    /**
     * Recolored by reqDeviceElectricity once a battery reading arrives, to flag low or
     * insufficient power.
     */
    public ObservableInt mDevicePowerColor = new ObservableInt(R.color.color_text_3th);
    //设备断开失去连接是否提醒
    public ObservableBoolean mDisConnectRemindSwitch = new ObservableBoolean();
    //设备时区和时间是否同步
    public ObservableBoolean mTimeZoneSyncSwitch = new ObservableBoolean();
    //设备名字
    public ObservableField<String> mDeviceName = new ObservableField<>();
    //设备电量
    public ObservableField<String> mDeviceElectricity = new ObservableField<>();
    //UV检测功能
    public ObservableBoolean mUVDetection = new ObservableBoolean();
    //NFC功能
    public ObservableBoolean mNFCFunction = new ObservableBoolean();
    //设备语言
    public ObservableBoolean mWatchLanguage = new ObservableBoolean();
    //时间单位
    public ObservableBoolean mTimeUnit = new ObservableBoolean();
    //时间单位开关
    public ObservableBoolean mTimeUnitSwitch = new ObservableBoolean();

    /**
     * Last unit-system value read by getSystemSetting (0 metric, 1 imperial, per that method's
     * comment). setSystemSetting sends it back unchanged, so changing the time unit does not reset
     * the unit system. It stays 0 until a read succeeds.
     */
    private int mMetricUnit = 0;
    /**
     * Temperature unit read by getSystemSetting and resent as-is by setSystemSetting for the same
     * reason. It is also 0 until the first successful read.
     */
    private int mTempUnit = 0;
    /**
     * Language value read by getLanguageAndTime and resent by setLanguageAndTime, so a time-unit
     * change keeps the watch language. It is 0 until that read succeeds.
     */
    private int mLanguageUnit = 0;
    // 单位制
    public ObservableBoolean mMetricUnitFunction = new ObservableBoolean();
    // 温度单位
    public ObservableBoolean mTempUnitFunction = new ObservableBoolean();

    //新消息提醒开关
    public ObservableBoolean mMessageRemindSwitch = new ObservableBoolean();
    //来电话提醒开关
    public ObservableBoolean mCallRemindSwitch = new ObservableBoolean();
    //新消息提醒
    public NotifyModel mNotifyModel = new NotifyModel();
    // 摇一摇功能
    public ObservableBoolean mShackRefuseFunction = new ObservableBoolean();
    // 摇一摇功能
    public ObservableBoolean mShackRefuseVisible = new ObservableBoolean();
    // 摇一摇开关
    public ObservableBoolean mShakeRefuseSwitch = new ObservableBoolean();


    // 免打扰开关
    public ObservableBoolean mDisturbSwitch = new ObservableBoolean();
    //免打扰开始时间
    public ObservableInt mDisturbStartTime = new ObservableInt();
    //免打扰结束时间
    public ObservableInt mDisturbEndTime = new ObservableInt();

    //久坐提醒开关
    public ObservableBoolean mLongSitRemindSwitch = new ObservableBoolean();
    //久坐提醒开始时间
    public ObservableInt mLongSitRemindStartTime = new ObservableInt();
    //久坐提醒结束时间
    public ObservableInt mLongSitRemindEndTime = new ObservableInt();
    //久坐提醒间隔
    public ObservableInt mLongSitRemindIntervalTime = new ObservableInt();
    //久坐免打扰开始时间
    public ObservableInt mLongSitRemindNotDisturbStartTime = new ObservableInt();
    //久坐免打扰结束时间
    public ObservableInt mLongSitRemindNotDisturbEndTime = new ObservableInt();

    //保存电量
    public static final int SAVE_POWER_MODE_TYPE = 1;
    //节能手表模式
    public ObservableBoolean mSavePowerMode = new ObservableBoolean();
    // 绿色模式
    public static final int TRAN_WATCH_MODE_TYPE = 2;
    /**
     * Set from greenMode() in getDeviceInfo. showSavePowerOrGreenModeTip shows the save-power tip
     * only for SAVE_POWER_MODE_TYPE; any other value, such as TRAN_WATCH_MODE_TYPE, selects the
     * green-mode tip.
     */
    public ObservableBoolean mGreenMode = new ObservableBoolean();


    //亮屏开关
    public ObservableBoolean mLightScreenSwitch = new ObservableBoolean();
    // 亮屏功能
    public ObservableBoolean mLightScreen = new ObservableBoolean();


    //高度校准
    public ObservableBoolean mAltitudeCalibration = new ObservableBoolean();
    //血压界面
    public ObservableBoolean mBloodPressureCalibration = new ObservableBoolean();

    //指针时间校准
    public ObservableBoolean mCalibrationPointerSuccess = new ObservableBoolean();
    public ObservableInt mCalibrationPointerColor = new ObservableInt(R.color.color_main);
    /**
     * Text of the pointer calibration row. setMcuTime and the callback registered in getDeviceInfo
     * switch it between the default, calibrating and success strings.
     */
    public ObservableField<String> mCalibrationPointerText = new ObservableField<>();

    //表盘图
    public ObservableField<String> mWatchPicture = new ObservableField<>();

    // 指针校准进入
    public ObservableBoolean mIntoPointerCorrection = new ObservableBoolean();

    // 监听连接 ： 首次链接提示校准key
    public ObservableBoolean mFirstConnect = new ObservableBoolean();
    //页面数据是否加载完成
    public ObservableBoolean mLoadFinish = new ObservableBoolean();
    public ObservableBoolean mLoadAnimation = new ObservableBoolean(true);


    /**
     * Connection changes drive all loading: the callback below re-reads every setting on each
     * change to connected. ObservableBoolean only notifies when its value actually changes, so
     * repeated set(true) calls from getDeviceInfo and the auth-state stream cause one reload, not
     * one per call.
     */
    public Device2ViewModel(Context context) {
        super(context);
        mContext = context;
        mCalibrationPointerText.set(mContext.getString(R.string.device_calibration_time));
        mDeviceConnect.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The name is refreshed on both connect and disconnect, so the header shows the
                // service's current name either way.
                mDeviceName.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceName());
                if (mDeviceConnect.get()) {
                    // getDeviceInfo runs first so capability flags such as mShackRefuseFunction
                    // are set before getNotifyStatus's result combines them into
                    // mShackRefuseVisible.
                    getDeviceInfo();
                    mWatchPicture.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().watchPicture());
                    reqDeviceElectricity();
                    // The reads in this block each subscribe on their own and may complete in any
                    // order; none waits for another. getNotDisturbStatus additionally delays its
                    // own start by 500 ms.
                    getDisConnectStatus();
                    getTimeSynchronizeStatus();
                    getLightScreenStatus();
                    getTimeUnit();
                    getNotifyStatus();
                    getRefuseSwitch();
                    getLongSitRemindStatus();
                    getNotDisturbStatus();

                    // The first-into-function flag is looked up by MAC, so it is only read when
                    // the service reports a non-empty address.
                    if (!TextUtils.isEmpty(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac()))
                        mIntoPointerCorrection.set(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                                .getFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac()));
                    // getTimeSynchronizeStatus above sets mTimeZoneSyncSwitch synchronously from
                    // stored state, so this check sees the current preference. The watch time is
                    // only checked or pushed when sync is turned on.
                    if (mTimeZoneSyncSwitch.get()) {
                        getWatchTime();
                    }
                    // True until putFirstConnect stores false for this device's MAC, so the
                    // calibration hint comes back on every connection until it is dismissed.
                    mFirstConnect.set(isFirstConnect());
                } else {
                    // On disconnect the picture is cleared and mLoadFinish is reset, so the next
                    // connection starts unloaded. The other settings fields keep their last
                    // values.
                    mWatchPicture.set("");
                    mLoadFinish.set(false);
                }
            }
        });
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reads the service's connection state before the listener is attached. If the stored flag
        // differs from that state, this set alone starts the reload without waiting for a stream
        // event.
        getDeviceInfo();
        // Each value from the auth-state stream goes into mDeviceConnect and so through the
        // constructor's callback. Errors and completion are ignored, so after either one the
        // screen stops following connection changes until it becomes visible again.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .addDeviceAuthStateListener()
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean connect) {
                        mDeviceConnect.set(connect);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Drops the auth-state listener and any pending reads or writes added through
        // getDisposable(), so their callbacks do not touch the fields while the screen is hidden.
        // onVisible subscribes again.
        getDisposable().clear();
    }

    /**
     * 设备信息
     */
    private void getDeviceInfo() {
        // Setting mDeviceConnect here can itself fire the constructor's callback, which calls
        // getDeviceInfo again. That second call writes the same value, which does not notify, so
        // the chain stops there.
        mDeviceConnect.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected());
        mDeviceName.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceName());
        // The NFC row needs both the watch capability and NFC support on the phone.
        mNFCFunction.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().nfcCard() && NfcHelper.isSupportNfc(mContext));
        mUVDetection.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().uvMeasure());
        mLightScreen.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().raiseLight());
        mWatchLanguage.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().watchLanguage());
        mTimeUnit.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit());
        mMetricUnitFunction.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().metricUnit());
        mTempUnitFunction.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().temperatureUnit());
        mShackRefuseFunction.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().shakeRefuse());
        mSavePowerMode.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().savePowerMode());
        mGreenMode.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().greenMode());
        mAltitudeCalibration.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().airPressure());
        mBloodPressureCalibration.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().bloodPressure());
        // Turns the calibration flag into row color and text: success gives the success string in
        // color_text_3th, otherwise the default string in color_main.
        mCalibrationPointerSuccess.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mCalibrationPointerColor.set(mContext.getResources().getColor(
                        mCalibrationPointerSuccess.get() ?
                                R.color.color_text_3th : R.color.color_main));
                mCalibrationPointerText.set(mContext.getString(mCalibrationPointerSuccess.get() ?
                        R.string.device_calibration_time_success : R.string.device_calibration_time));
            }
        });
        // A pointerNumber() of 0 counts as already calibrated.
        mCalibrationPointerSuccess.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() == 0);
        // notifyChange fires the callback even when set did not change the value. This makes the
        // color and text get computed on the first load too, for example when the flag starts
        // false and pointerNumber() is non-zero.
        mCalibrationPointerSuccess.notifyChange();
    }

    /**
     * 设备电量
     */
    private void reqDeviceElectricity() {

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .reqElectricity()
                .subscribeWith(new BaseAnalysisSingleObserver<ElectricityModel>() {
                    @Override
                    public void onComplete(final ElectricityModel value) {
                        // The reply comes in two shapes: type 0 carries only a
                        // sufficient/insufficient flag, where value 1 means sufficient; any other
                        // type carries a percentage. Example: type 1 with value 8 shows the power
                        // label followed by "8%" in color_plan_overdue, because 8 ≤ 10; value 11
                        // would use color_text_3th.
                        if (value.getType() == 0) {
                            mDevicePowerColor.set(mContext.getResources().getColor(value.getValue() == 1 ? R.color.color_text_3th : R.color.color_plan_overdue));
                            mDeviceElectricity.set(mContext.getString(value.getValue() == 1 ? R.string.device_power_sufficient : R.string.device_not_enough_power));
                        } else {
                            mDeviceElectricity.set(mContext.getString(R.string.device_power) + value.getValue() + "%");//电量
                            mDevicePowerColor.set(mContext.getResources().getColor(value.getValue() <= 10 ? R.color.color_plan_overdue : R.color.color_text_3th));
                        }
                    }

                    // On failure the previous battery text and color stay in place.
                    @Override
                    public void onThrowable(Throwable t) {

                    }
                }));
    }

    /**
     * 设置指针时间
     */
    public void setMcuTime() {
        // The text switches to "calibrating" at once. On success, changing the flag lets the
        // callback from getDeviceInfo show the success text and color.
        mCalibrationPointerText.set(mContext.getString(R.string.device_calibrating));
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setMcuTime(1, new Date())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mCalibrationPointerSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The text is reset here directly because set(false) does not notify when
                        // the flag is already false. Without this line the row would keep showing
                        // "calibrating".
                        mCalibrationPointerText.set(mContext.getString(R.string.device_calibration_time));
                        mCalibrationPointerSuccess.set(false);
                    }
                }));
    }

    private void getWatchTime() {
        // Two protocols are handled. Newer firmware reports its own time, so its time zone can be
        // compared with the phone's. Older firmware is compared against the last zone this code
        // pushed and recorded.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().isNewProtocol()) {
            getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getWatchTime()
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // The null check covers Gson returning null, which it does for empty
                            // input.
                            WatchTimeModel watchTimeModel = new Gson().fromJson(s, WatchTimeModel.class);
                            if (watchTimeModel != null)
                                judgmentTime(watchTimeModel);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }));
        } else {
            // getTimezoneOffset is in minutes and negative east of UTC, e.g. -480 at UTC+8. The
            // offset is recorded only in onSuccess, so a failed push is tried again on the next
            // connection.
            int timeZone = new Date().getTimezoneOffset();
            if (timeZone != BusinessHelper.getInstance().getDeviceBusinessComponentService().getCurrentTimeZone()) {
                getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setMcuTime(1, new Date())
                        .subscribeWith(new DisposableSingleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // Recording the offset after a successful push is what stops
                                // further pushes on later connections in the same zone.
                                BusinessHelper.getInstance().getDeviceBusinessComponentService().setCurrentTimeZone(timeZone);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }));
            }
        }
    }

    private void judgmentTime(WatchTimeModel watchTimeModel) {
        // Converts the phone offset to whole hours east of UTC: an offset of -480 gives -(-480)/60
        // = 8, and 300 gives -5. Half-hour zones are truncated by integer division, e.g. -330
        // gives 5.
        int phoneUTC = -new Date().getTimezoneOffset() / 60;
        // A year of 70 only shows the warning message; no time is pushed in that case.
        if (70 == watchTimeModel.getYear()) {  //跨度太大
            showMsg(mContext.getResources().getString(R.string.device_time_over_toomuch));
        } else if (phoneUTC != (watchTimeModel.getTimeZoneInt())) {  //时区不一致时重新设置时间
            getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setMcuTime(1, new Date()).
                    subscribeWith(new DisposableSingleObserver<String>() {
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
     * 获取断开是否提醒开关状态
     */
    private void getDisConnectStatus() {
        // Reads the disconnect-reminder switch from the device; an error leaves the switch as it
        // was.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .getDisConnectStatus()
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        mDisConnectRemindSwitch.set(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * 设置断开是否提醒开关
     */
    public void setDisConnectRemind(final boolean remind) {
        // Pattern shared by the setters below: show the dialog, send the command, then on success
        // dismiss it, report success and only then update the field. On error the field is left
        // untouched.
        showProgressDialog(R.string.loading);

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setDisConnectRemind(remind)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mDisConnectRemindSwitch.set(remind);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));


    }

    /**
     * 设置抬手亮屏
     */
    public void setLightScreenSwitch(final boolean isOpen) {
        showProgressDialog(R.string.loading);

        // Raise-to-light and shake-to-refuse share one command, so the current shake switch is
        // sent with the new light value to keep it unchanged. setRefuseSwitch does the reverse.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setFunctionSwitch(isOpen ? 1 : 0, mShakeRefuseSwitch.get() ? 1 : 0)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mLightScreenSwitch.set(isOpen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));


    }

    /**
     * 获取时间与时区是否同步
     */
    private void getTimeSynchronizeStatus() {
        // Read synchronously from the service, not from the watch, so the value is available
        // immediately.
        mTimeZoneSyncSwitch.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().getTimeSynchronize());
    }

    /**
     * 设置时间与时区是否同步
     */
    public void setTimeSynchronize(final boolean remind) {
        // Stored on the phone side only. Turning it on does not push the time now; the check runs
        // on the next connection through the connect callback.
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setTimeSynchronize(remind);
        mTimeZoneSyncSwitch.set(remind);
    }

    /**
     * 获取抬手亮屏功能状态
     */
    private void getLightScreenStatus() {

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .getLightScreenStatus()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {

                            // Expects a JSON object with a boolean "lightScreen". A missing key or
                            // malformed text is only logged, and the switch keeps its old value.
                            JSONObject jsonObject = new JSONObject(value);
                            mLightScreenSwitch.set(jsonObject.getBoolean("lightScreen"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * 获取时间单位
     */
    private void getTimeUnit() {
        // The combined system-setting command is used only when the watch supports time unit,
        // metric unit and temperature unit together; otherwise the time unit is read along with
        // the language. setTimeUnit applies the same test, so reads and writes use matching
        // commands.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().metricUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().temperatureUnit()) {
            getSystemSetting();
        } else {
            getLanguageAndTime();
        }
    }

    /**
     * 获取设备语言和时间单位
     */
    private void getLanguageAndTime() {

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .getLanguageAndTime()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {

                            JSONObject jsonObject = new JSONObject(value);
                            // The language is cached only so setLanguageAndTime can send it back;
                            // nothing here displays it.
                            mLanguageUnit = jsonObject.getInt("language");
                            // A "time" of 0 turns the switch on, so 0 is the value setTimeUnit
                            // must receive for the on state.
                            mTimeUnitSwitch.set(jsonObject.getInt("time") == 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    private void getSystemSetting() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .getSystemSetting2()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {

                            // Keys are read in order, and getInt throws on a missing key. If
                            // "timeUnit" parses but a later key is absent, the switch updates
                            // while the cached units keep their previous values.
                            JSONObject jsonObject = new JSONObject(value);
                            // 时间单位
                            mTimeUnitSwitch.set(jsonObject.getInt("timeUnit") == 0);
                            //0公制 //1英制
                            mMetricUnit = jsonObject.getInt("metricImperialUnit");
                            //温度单位
                            mTempUnit = jsonObject.getInt("tempUnit");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * 设置时间单位
     */
    public void setTimeUnit(final int time) {
        // Callers pass 0 for the state the switch shows as on. Success sets mTimeUnitSwitch to
        // time == 0 on either path.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().metricUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().temperatureUnit()) {
            setSystemSetting(time);
        } else {
            setLanguageAndTime(time);
        }
    }

    /**
     * 设置设备语言和时间单位
     */
    private void setLanguageAndTime(final int time) {
        showProgressDialog(R.string.loading);

        // mLanguageUnit is resent unchanged, so only the time unit is altered on the watch.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setLanguageAndTime(mLanguageUnit, time)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mTimeUnitSwitch.set(time == 0);

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));

    }

    private void setSystemSetting(final int time) {
        showProgressDialog(R.string.loading);

        // Resends the cached unit-system and temperature values. If getSystemSetting has not
        // succeeded yet, both are still 0.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setSystemSetting2(mMetricUnit, time, mTempUnit)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mTimeUnitSwitch.set(time == 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }

    /**
     * 获取消息开关状态
     */
    private void getNotifyStatus() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .getNotifySwitchStatus()
                .subscribeWith(new BaseAnalysisSingleObserver<NotifyModel>() {
                    @Override
                    public void onComplete(final NotifyModel value) {
                        // The device's per-app flags replace the public model, so the view reads
                        // what the watch reported.
                        mNotifyModel = value;
                        // A reminder switch shows on only when the device flag is 1 and the phone
                        // permissions are granted. Revoking a permission therefore shows the row
                        // off even though the watch still has it enabled.
                        mMessageRemindSwitch.set(value.getMessage() == 1 && PermissionUtils.hasSelfPermissions(mContext,
                                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS));//消息
                        mCallRemindSwitch.set(value.getCall() == 1 && hasPhonePermissions());//来电
                        // The shake-to-refuse row is visible only when call reminders show on and
                        // the watch supports the feature.
                        mShackRefuseVisible.set(mCallRemindSwitch.get() && mShackRefuseFunction.get());//摇一摇
                    }

                    @Override
                    public void onThrowable(Throwable t) {

                    }
                }));
    }

    private boolean hasPhonePermissions() {
        // From API 28 (P), ANSWER_PHONE_CALLS is also required; below that the check covers the
        // other four permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return PermissionUtils.hasSelfPermissions(mContext, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.ANSWER_PHONE_CALLS);
        } else {
            return PermissionUtils.hasSelfPermissions(mContext, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        }

    }

    /**
     * 设置消息提醒开关状态
     */
    public void setNotifySwitch(NotifyModel notifyModel) {
        showProgressDialog(R.string.loading);
        // Sends every per-app flag from the given model in one command, with a fixed 1 in the
        // eleventh position. The model passed in is not stored into mNotifyModel here.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setNotifySwitch2(notifyModel.getQq(), notifyModel.getWeChat(), notifyModel.getSkype(), notifyModel.getWeibo()
                        , notifyModel.getFacebook(), notifyModel.getTwitter(), notifyModel.getWhatsapp(), notifyModel.getLine(), notifyModel.getCall()
                        , notifyModel.getMessage(), 1, notifyModel.getCalendar(), notifyModel.getEmail(), notifyModel.getContact(), notifyModel.getTim()
                        , notifyModel.getTaobao(), notifyModel.getJd(), notifyModel.getDingding(), notifyModel.getInstagram())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        dismissProgressDialog();
                        showSetSuccess();
                        // Same rule as in getNotifyStatus, recomputed from the model just sent, so
                        // permission checks still gate what the switches show.
                        mMessageRemindSwitch.set(notifyModel.getMessage() == 1 && PermissionUtils.hasSelfPermissions(mContext,
                                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS));//消息
                        mCallRemindSwitch.set(notifyModel.getCall() == 1 && hasPhonePermissions());//来电
                        mShackRefuseVisible.set(mCallRemindSwitch.get() && mShackRefuseFunction.get());//摇一摇
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }

    /**
     * Forwards one named switch straight to the service, with no dialog, subscription or result
     * handling.
     */
    public void setNotifySwitch(String type, boolean isOpen) {
        BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setNotifySwitch(type, isOpen);
    }

    /**
     * 获取摇一摇拒接开关状态
     */
    private void getRefuseSwitch() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .getShakeRefuseCallStatus()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {

                            JSONObject jsonObject = new JSONObject(value);
                            // Expects a boolean "refuseCall"; a parse failure is only logged and
                            // the switch keeps its value.
                            mShakeRefuseSwitch.set(jsonObject.getBoolean("refuseCall"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * 设置摇一摇拒接开关状态(包含亮屏开关)
     */
    public void setRefuseSwitch(final boolean isType) {
        showProgressDialog(R.string.loading);

        // Counterpart of setLightScreenSwitch: the current light switch is resent, so only
        // shake-to-refuse changes.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setFunctionSwitch(mLightScreenSwitch.get() ? 1 : 0, isType ? 1 : 0)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mShakeRefuseSwitch.set(isType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }

    /**
     * 获取久坐提醒开关状态
     */
    private void getLongSitRemindStatus() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .getLongSitSwitch()
                .flatMap(new Function<Boolean, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Boolean longSitSwitch) {
                        // The switch is set as soon as the first read returns and before the times
                        // are fetched. If the second read fails, the switch is current while the
                        // times keep their old values.
                        mLongSitRemindSwitch.set(longSitSwitch);
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService()
                                .getLongSitStatus();
                    }
                })
                .subscribeWith(new BaseAnalysisSingleObserver<SitRemindBean>() {
                    @Override
                    public void onComplete(final SitRemindBean value) {
                        // All five values are taken as the ints SitRemindBean reports, with no
                        // conversion.
                        mLongSitRemindIntervalTime.set(value.getInterval());
                        mLongSitRemindStartTime.set(value.getStartTime());
                        mLongSitRemindEndTime.set(value.getEndTime());
                        mLongSitRemindNotDisturbStartTime.set(value.getStartDisTime());
                        mLongSitRemindNotDisturbEndTime.set(value.getEndDisTime());
                    }

                    @Override
                    public void onThrowable(Throwable t) {
                    }
                }));
    }

    /**
     * 设置久坐提醒开关状态
     */
    public void setLongSitRemindSwitch(final boolean isSwitch) {
        showProgressDialog(R.string.loading);

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setLongSitSwitch(isSwitch)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mLongSitRemindSwitch.set(isSwitch);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }

    /**
     * 设置开始时间和结束时间
     */
    public void setLongSitRemindStatus(Date startTime, Date endTime, Date startDisTime, Date endDisTime, int interval) {
        showProgressDialog(R.string.loading);
        // Only the dialog and result messages follow. The sit-remind time fields are not updated
        // by this call.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setLongSitStatus(startTime, endTime, startDisTime, endDisTime, interval)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }


    /**
     * 获取免打扰开关状态
     * 获取免打扰开始时间和结束时间   0时0分开始 结束
     */
    private void getNotDisturbStatus() {
        // 延迟500毫秒后依次读取免打扰开关和时间
        getDisposable().add(
                Single.just(mLoadFinish.get()).delay(500, TimeUnit.MILLISECONDS).flatMap(new Function<Boolean, SingleSource<Boolean>>() {
                            @Override
                            public SingleSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                // The value passed through Single.just is never used; it only
                                // starts the chain after the 500 ms delay. In RxJava that delay
                                // runs on the computation scheduler, which is why observeOn brings
                                // the result back to the main thread before the subscriber.
                                return BusinessHelper.getInstance().getDeviceBusinessComponentService()
                                        .getNotDisturbSwitch();
                            }
                        }
                )
                        .flatMap(new Function<Boolean, SingleSource<String>>() {
                            @Override
                            public SingleSource<String> apply(Boolean disturbSwitch) {
                                // The switch is set inside the chain, before the time read, so it
                                // updates even when the time read later fails.
                                mDisturbSwitch.set(disturbSwitch);
                                return BusinessHelper.getInstance().getDeviceBusinessComponentService()
                                        .getNotDisturbStatus();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<String>() {
                            @Override
                            public void onSuccess(String value) {
                                // mLoadFinish becomes true once the time string arrives, even if
                                // parsing it afterwards fails.
                                mLoadFinish.set(true);
                                try {
                                    JSONObject jsonObject = new JSONObject(value);

                                    // Start and end are stored as the ints the device reports; per
                                    // the method comment, 0 stands for 0:00.
                                    mDisturbStartTime.set(jsonObject.getInt("startTime"));
                                    mDisturbEndTime.set(jsonObject.getInt("endTime"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // notifyChange is needed because set(false) does not notify when
                                // the flag is already false, and observers of mLoadFinish still
                                // need the failure event.
                                mLoadFinish.set(false);
                                mLoadFinish.notifyChange();

                            }
                        }));
    }

    /**
     * 设置免打扰开关状态
     */
    public void setNotDisturbSwitch(final boolean isSwitch) {
        showProgressDialog(R.string.loading);

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setNotDisturbSwitch(isSwitch)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mDisturbSwitch.set(isSwitch);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }

    /**
     * 设置免打扰开始时间和结束时间
     */
    public void setNotDisturbStatus(Date startDate, Date endDate) {
        showProgressDialog(R.string.loading);
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setNotDisturbStatus(startDate, endDate, mDisturbSwitch.get())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }

    /**
     * Any type other than SAVE_POWER_MODE_TYPE shows the green-mode tip, e.g.
     * TRAN_WATCH_MODE_TYPE.
     */
    public void showSavePowerOrGreenModeTip(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(type == SAVE_POWER_MODE_TYPE ? R.string.device_save_power_tip : R.string.device_green_mode_tip);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The mode is sent only after OK. Success is silent, and any error shows the
                // firmware-not-supported message.
                getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().
                        setGreenModeAndPowerSaveMode(type).subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                showMsg(R.string.device_firmware_not_support_function);
                            }
                        }));
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Not cancelable, so the dialog closes only through OK or Cancel.
        builder.setCancelable(false);
        builder.show();
    }

    public void setBleName(final String bleName) {
        showProgressDialog(R.string.loading);
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setBleName(bleName)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        // Both the bound name and the service's copy change only after the watch
                        // accepts the new name.
                        mDeviceName.set(bleName);
                        BusinessHelper.getInstance().getDeviceBusinessComponentService()
                                .putDeviceName(bleName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                    }
                }));
    }

    private boolean isFirstConnect() {
        // Per-device preference key made of a fixed prefix plus the current MAC; it defaults to
        // true when nothing is stored.
        return SpUtils.getBoolean(mContext, "IS_FIRST_CONNECT_" +
                BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(), true);
    }

    public void putFirstConnect() {
        // Writes false under the same key isFirstConnect reads, which ends the first-connect hint
        // for this device.
        SpUtils.putBoolean(mContext, "IS_FIRST_CONNECT_" +
                BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(), false);
    }


    public boolean isBleEnable() {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().isBleEnable();
    }

    /**
     * Returns the service's result unchanged; the caller decides what a false result means.
     */
    public boolean setBleEnable(boolean enable) {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().setBleEnable(enable);
    }

    public void onWatchTipKnow() {

        // Unlike the first-connect key, this key does not depend on the device, so once dismissed
        // the tip stays hidden for any watch.
        SpUtils.putBoolean(mContext, "IS_WATCH_X_TIP_SHOW",
                false);

        // Makes the binding re-evaluate isWatchTipKnow, which now returns false.
        notifyPropertyChanged(BR.watchTipKnow);
    }

    @Bindable
    public boolean isWatchTipKnow() {
        // True only while the tip has not been dismissed, the device is connected and the service
        // reports haveWatchbandWarn.
        return SpUtils.getBoolean(mContext, "IS_WATCH_X_TIP_SHOW",
                true) && mDeviceConnect.get() && BusinessHelper.getInstance().getDeviceBusinessComponentService().haveWatchbandWarn();
    }
}
