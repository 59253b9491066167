/*
 * Exposes the commands and event listeners built by the ProtocolC001 singleton as RxJava Singles
 * and Observables behind the BleProtocolProxyService interface. One-shot commands go through
 * commonBleSingle, which checks authorization at subscription time, either answers locally or
 * writes to the BLE utility service, and bounds the exchange with a 60-second timeout and
 * cancellation. Device-pushed events go through commonListener, which registers one
 * ObservableBleListener per subscription. Several settings are also mirrored into SpUtils under
 * string keys, and the matching getters read that stored copy instead of asking the device, so
 * authorization or the setters must run first for them to reflect device state. Some operations
 * complete at once with a fixed "Success" or fail with "not support".
 */
package com.obteto.protocol.ble.c001;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.component.protocol.ble.BleProtocolProxyService;
import com.obteto.core.component.util.ble.DataAvailableListener;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;
import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.api.SingleBleWriteListener;
import com.obteto.protocol.ble.c001.api.BaseLocalApiService;
import com.obteto.protocol.ble.c001.model.ContentMessage;
import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.listener.ObservableBleListener;
import com.obteto.protocol.ble.model.DataMsg;
import com.obteto.protocol.ble.model.DirectoryNumberModel;
import com.obteto.protocol.ble.model.NotifyModel;
import com.obteto.protocol.ble.model.OldInformationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each call fetches its command or listener object from the ProtocolC001 singleton. The transport,
 * authorization flag and device MAC come from KernelHelper component services, and persistent
 * settings live in SpUtils under mContext.
 */
public class BleProtocolC001Impl implements BleProtocolProxyService {


    /**
     * Used for every SpUtils read and write, and handed to BaseLocalApiService.onComplete for
     * commands answered without the radio. It is set once by the constructor.
     */
    public Context mContext;

    public BleProtocolC001Impl(Context context){
        mContext = context;
    }

    @Override
    public Single<String> setStateSynchronization() {
        return commonBleSingle(ProtocolC001.getInstance().setStateSynchronization());
    }

    @Override
    public Observable<String> createStateSynchronizationListener() {
        // The protocol listener is registered only when a subscriber arrives, and disposing that
        // subscription cancels it through commonListener.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                commonListener(emitter, ProtocolC001.getInstance().createStateSynchronizationListener());
            }
        });
    }

    @Override
    public Single<String> setWeather(int i, int i1, int i2, int i3) {
        // Completes at once with "Success" and sends nothing, so callers see success whatever the
        // arguments are.
        return Single.just("Success");
    }

    @Override
    public Single<String> setPersonalMsg(int i, int i1, int i2, int i3) {
        return Single.just("Success");
    }

    @Override
    public Single<String> setFunctionSwitch(int i, int i1) {
        // Only i1 is read: 1 turns the switch from setShakeRefuseSwitch on, and any other value
        // turns it off. The argument i is ignored, so every function type lands on this one
        // switch.
        boolean isOpen = i1 == 1;
        return commonBleSingle(ProtocolC001.getInstance().setShakeRefuseSwitch(isOpen));
    }

    @Override
    public Single<String> getFunctionSwitchStatus() {
        return commonBleSingle(ProtocolC001.getInstance().getShakeRefuseSwitch());
    }

    @Override
    public Single<String> setGreenModeAndPowerSaveMode(int type) {
        return commonBleSingle(ProtocolC001.getInstance().setGreenModeAndPowerSaveMode(type));
    }

    private Disposable mTimer;

    /**
     * Shared wrapper for request/response commands. It fails with NullPointerException for a null
     * command, checks authorization, and then either takes a local answer or writes to the device.
     * The result is cut off with a TimeoutException after 60 seconds, and the RxUtils BLE
     * scheduler transformer is applied before it reaches the caller.
     */
    public <T> Single<T> commonBleSingle(BleApiService<T> service) {
        // A null command fails the Single immediately, before any authorization check, timeout or
        // scheduler applies.
        if (null == service) {
            return Single.error(new NullPointerException());
        }
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) {
                // The check runs when the Single is subscribed, not when it is built. A Single
                // created before authorization therefore succeeds if it is subscribed afterwards.
                // An unauthorized call fails with "No Authorized" and nothing is written.
                if (!KernelHelper.getInstance().getBleProtocolComponentService().isAuthorized()) {
                    if (!emitter.isDisposed()){
                        emitter.onError(new Throwable("No Authorized"));
                    }
                    return;
                }
                // Local commands are answered synchronously from onComplete(mContext) with no BLE
                // traffic. An exception thrown there reaches the subscriber as onError, because
                // Single.create routes exceptions from subscribe.
                if (service instanceof BaseLocalApiService) {
                    emitter.onSuccess(((BaseLocalApiService<T>) service).onComplete(mContext));
                } else {
                    // doWrite sends the command on the characteristic returned by
                    // service.sendChannel(). SingleBleWriteListener carries the reply back to this
                    // emitter, so the value of type T comes from the command object's own handling
                    // of the response.
                    DataAvailableListener listener = KernelHelper.getInstance()
                            .getBleUtilComponentService()
                            .doWrite(service.sendChannel(), new SingleBleWriteListener<T>(service, emitter));
                    // Disposal calls onCancel on the write handle so the pending response listener
                    // is told to stop. This includes the dispose that the 60-second timeout
                    // triggers on its source. A null handle makes disposal a no-op.
                    emitter.setCancellable(new Cancellable() {

                        @Override
                        public void cancel() throws Exception {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    });
                }
            }
        }).timeout(60L, TimeUnit.SECONDS)
                .compose(RxUtils.<T>bleSingleSchedulers());
    }

    @Override
    public Single<String> authorization(boolean isSuccess) {
        // Follows the same write-or-local flow as commonBleSingle but without the isAuthorized
        // gate, so it can run before the device counts as authorized. The OldInformationModel
        // reply is then unpacked into stored settings.
        final BleApiService<OldInformationModel> service = ProtocolC001.getInstance().authorize(isSuccess);
        if (null == service) {
            return Single.error(new NullPointerException());
        }
        return Single.create(new SingleOnSubscribe<OldInformationModel>() {
            @Override
            public void subscribe(SingleEmitter<OldInformationModel> emitter) {
                if (service instanceof BaseLocalApiService) {
                    emitter.onSuccess(((BaseLocalApiService<OldInformationModel>) service).onComplete(mContext));
                } else {
                    final DataAvailableListener listener = KernelHelper.getInstance()
                            .getBleUtilComponentService()
                            .doWrite(service.sendChannel(), new SingleBleWriteListener<OldInformationModel>(service, emitter));
                    emitter.setCancellable(new Cancellable() {

                        @Override
                        public void cancel() throws Exception {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    });
                }
            }
        }).timeout(60L, TimeUnit.SECONDS)
                .compose(RxUtils.<OldInformationModel>bleSingleSchedulers())
                .map(new Function<OldInformationModel, String>() {
                    @Override
                    public String apply(OldInformationModel model) throws Exception {
                        // Each value saved here is what a local getter reads later.
                        // DisConnectRemindSwitch feeds getDisConnectStatus, and DisturbSwitch
                        // feeds getNotDisturbSwitch.
                        SpUtils.putBoolean(mContext, "DisConnectRemindSwitch", model.isDisConnectRemind());
                        SpUtils.putBoolean(mContext, "DisturbSwitch", model.isDisturbRemind());
                        // The do-not-disturb window is stored in the same startTime/endTime JSON
                        // shape that getNotDisturbStatus returns and setNotDisturbSwitch parses.
                        // That parser treats the numbers as minutes from midnight.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("startTime",model.getDisturbStartTime());
                        jsonObject.put("endTime",model.getDisturbEndTime());
                        SpUtils.putString(mContext, "DisturbStatus", jsonObject.toString());
                        SpUtils.putBoolean(mContext, "GreenModeSwitch", model.isGreenMode());
                        SpUtils.putInt(mContext, "OldProtocolVersion", model.getVersion());

                        // No separate on/off flag arrives for the long-sit reminder, so a positive
                        // interval counts as on. An interval of 0 stores false, which
                        // getLongSitSwitch then reports.
                        SpUtils.putBoolean(mContext, "LongSitRemindSwitch", model.getLongSitRemindInterval() > 0);

                        // A notification flag counts as enabled only when the device reports
                        // exactly 1; 0 or any other value stores false. These are the keys
                        // getNotifySwitchStatus reads back.
                        SpUtils.putBoolean(mContext, "Phone", model.getCall() == 1);
                        SpUtils.putBoolean(mContext, "Message", model.getMessage() == 1);
                        SpUtils.putBoolean(mContext, "WeChat", model.getWeChat() == 1);
                        SpUtils.putBoolean(mContext, "QQ", model.getQq() == 1);
                        SpUtils.putBoolean(mContext, "Sina", model.getWeibo() == 1);
                        SpUtils.putBoolean(mContext, "Facebook", model.getFacebook() == 1);
                        SpUtils.putBoolean(mContext, "Twitter", model.getTwitter() == 1);
                        SpUtils.putBoolean(mContext, "Skype", model.getSkype() == 1);
                        SpUtils.putBoolean(mContext, "whatsApp", model.getWhatsapp() == 1);
                        SpUtils.putBoolean(mContext, "Line", model.getLine() == 1);
                        // The Single's value is this fixed text. The model itself survives only
                        // through the settings stored above.
                        return "authorization success";
                    }
                });
    }

    @Override
    public Single<String> sportScenes(boolean isCanOpen) {
        return commonBleSingle(ProtocolC001.getInstance().setSportScenes(isCanOpen));
    }

    @Override
    public Observable<Integer> setStepChangeListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createStepChangeListener());
            }
        });
    }

    @Override
    public Single<String> runDateUpdate(boolean b) {
        return Single.just("Success");
    }

    @Override
    public Single<String> runDateUpdateTime(int i) {
        return Single.just("Success");
    }

    @Override
    public Single<Integer> onDayStep() {
        // The same wrapper serves Integer and String results; the type comes from the command
        // object ProtocolC001 returns.
        return commonBleSingle(ProtocolC001.getInstance().getOneDayStep());
    }

    @Override
    public Single<String> timeCorrectionMode(boolean enabled) {
        return commonBleSingle(ProtocolC001.getInstance().timeCorrectionMode(enabled));
    }

    @Override
    public Single<String> timeHeartbeat() {
        return commonBleSingle(ProtocolC001.getInstance().timeCorrectionHeart());
    }

    @Override
    public Single<String> setTimePosition(int type, int hour, int minute, int seconds) {
        // Folds the hour onto a 12-hour dial. For example, 15:30:20 becomes 3:30:20 and is sent as
        // 3*3600 + 30*60 + 20 = 12620 seconds.
        if (hour >= 12) {
            hour -= 12;
        }
        // For hours 0 to 23 and valid minutes and seconds, the result ranges from 0 to 43199
        // (11:59:59).
        int time = hour * 60 * 60 + minute * 60 + seconds;
        return commonBleSingle(ProtocolC001.getInstance().timePosition(type, time));
    }

    @Override
    public Single<String> setTimePositionSmall(int type, int position) {
        return commonBleSingle(ProtocolC001.getInstance().timeSmallPosition(type, position));
    }

    @Override
    public Single<String> setMcuTime(int i, Date date) {
        // The first argument is ignored; only the date reaches the protocol.
        return commonBleSingle(ProtocolC001.getInstance().mcuTime(date));
    }

    @Override
    public Single<String> getWatchTime() {
        return commonBleSingle(ProtocolC001.getInstance().getWatchTime());
    }

    @Override
    public Single<String> setWatchTime(Date date) {
        return commonBleSingle(ProtocolC001.getInstance().setWatchTime(date));
    }

    @Override
    public Observable<String> setTimeGetListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createTimeListener());
            }
        });
    }

    @Override
    public Single<String> cameraMode(boolean state) {
        return commonBleSingle(ProtocolC001.getInstance().cameraMode(state));
    }

    @Override
    public Single<String> cameraHeartbeat() {
        return commonBleSingle(ProtocolC001.getInstance().cameraHeart());
    }

    @Override
    public Observable<String> setCameraListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createCameraListener());
            }
        });
    }

    @Override
    public Observable<Boolean> setPhoneListener() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createPhoneListener());
            }
        });
    }

    @Override
    public Single<String> reqUVLevel() {
        return commonBleSingle(ProtocolC001.getInstance().reqUVLevel());
    }

    @Override
    public void putDeviceName(String deviceName) {
        // Hands the name to the BLE utility service only; no command is written to the device
        // here.
        KernelHelper.getInstance().getBleUtilComponentService().putDeviceName(deviceName);
    }

    @Override
    public Single<String> setNotDisturbSwitch(final boolean b) {
        // Reuses the stored window rather than asking the device. The default
        // {startTime:0,endTime:540} becomes 00:00 to 09:00, because 540/60 = 9 hours and 540%60 =
        // 0 minutes.
        return getNotDisturbStatus().flatMap(new Function<String, SingleSource<? extends String>>() {
            @Override
            public SingleSource<? extends String> apply(String s) throws Exception {
                JSONObject jsonObject = new JSONObject(s);
                int start = jsonObject.getInt("startTime");
                int end = jsonObject.getInt("endTime");
                // Each Date starts as the current moment and only its hours and minutes are
                // replaced, so the day and the seconds come from now.
                Date startDate = new Date();
                startDate.setHours(start/60);
                startDate.setMinutes(start%60);
                Date endDate = new Date();
                endDate.setHours(end/60);
                endDate.setMinutes(end%60);
                // Because this goes through setNotDisturbStatus, the new switch value is stored
                // only after the device accepts the write.
                return setNotDisturbStatus(startDate,endDate,b);
            }
        });
    }

    @Override
    public Single<Boolean> getNotDisturbSwitch() {
        // Read from storage only. It stays false until authorization or setNotDisturbStatus has
        // saved a value.
        return Single.just(SpUtils.getBoolean(mContext,"DisturbSwitch",false));
    }

    @Override
    public Single<String> setNotDisturbStatus(final Date startDate, final Date endDate, final boolean isOpen) {
        // Storage is updated in doOnSuccess, so a failed, unauthorized or timed-out write leaves
        // the stored switch and window unchanged.
        return commonBleSingle(ProtocolC001.getInstance().setNotDisturbStatus(startDate, endDate, isOpen)).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Times are stored as minutes from midnight, and seconds are dropped. For
                    // example, 22:30 becomes 22*60 + 30 = 1350.
                    jsonObject.put("startTime",startDate.getHours()*60+startDate.getMinutes());
                    jsonObject.put("endTime",endDate.getHours()*60+endDate.getMinutes());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SpUtils.putBoolean(mContext, "DisturbSwitch", isOpen);
                SpUtils.putString(mContext, "DisturbStatus", jsonObject.toString());
            }
        });
    }

    @Override
    public Single<String> getNotDisturbStatus() {
        // When nothing is stored, this falls back to minutes 0 to 540, that is 00:00 to 09:00.
        return Single.just(SpUtils.getString(mContext,"DisturbStatus","{\"startTime\":0,\"endTime\":540}"));
    }

    @Override
    public Single<String> setAlarmSetting(int i, int i1, boolean b, int i2) {
        return commonBleSingle(ProtocolC001.getInstance().setAlarmSetting(i, i1, b, i2));
    }

    @Override
    public Single<String> getAlarmSetting(int id) {
        return commonBleSingle(ProtocolC001.getInstance().getAlarmSetting(id));
    }

    @Override
    public Observable<Integer> setAlarmListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createAlarmListener());
            }
        });
    }

    @Override
    public Observable<String> setSearchPhoneListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createSearchPhoneListener());
            }
        });
    }

    @Override
    public Single<String> setDisConnectRemind(boolean state) {
        // The preference is written before the command is sent, so it holds the requested state
        // even when the write later fails or is refused for lack of authorization.
        SpUtils.putBoolean(mContext, "DisConnectRemindSwitch", state);
        return commonBleSingle(ProtocolC001.getInstance().setDisConnectRemind(state));
    }

    @Override
    public Single<Boolean> getDisConnectStatus() {
        // Local value only; it defaults to false when nothing has been saved.
        return Single.just(SpUtils.getBoolean(mContext, "DisConnectRemindSwitch", false));
    }

    @Override
    public Single<String> getFirmwareVersion() {
        return commonBleSingle(ProtocolC001.getInstance().getFirmwareVersion());
    }

    @Override
    public Single<String> setSportAims(int i) {
        return commonBleSingle(ProtocolC001.getInstance().setSportAims(i));
    }

    @Override
    public Single<Integer> getSportAims() {
        return commonBleSingle(ProtocolC001.getInstance().getSportAims());
    }

    @Override
    public Single<String> setBleName(String s) {
        return commonBleSingle(ProtocolC001.getInstance().setBleName(s));
    }

    @Override
    public Observable<Integer> setMusicPlayPauseListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createMusicPlayPauseListener());
            }
        });
    }

    @Override
    public Observable<Integer> setMusicUpDownListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createMusicUpDownListener());
            }
        });
    }

    @Override
    public Observable<Integer> setMusicVolumeListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                commonListener(emitter, ProtocolC001.getInstance().createMusicVolumeListener());
            }
        });
    }

    /**
     * Switches the long-sit reminder by rewriting the stored schedule and resending all of it,
     * since setLongSitStatus on the protocol takes the full schedule rather than a flag.
     */
    @Override
    public Single<String> setLongSitSwitch(boolean state) {
        SpUtils.putBoolean(mContext, "LongSitRemindSwitch", state);
        JSONObject jsonObject = null;
        Date startDate = null,endDate = null,startDisDate = null,endDisDate = null;
        int interval = 0;
        try {
            // The default schedule is in minutes from midnight: active from 540 to 1080 (09:00 to
            // 18:00), quiet from 0 to 540 (00:00 to 09:00), with a 60-minute interval.
            jsonObject = new JSONObject(SpUtils.getString(mContext, "LongSitRemindStatus", "{\"startTime\":540,\"endTime\":1080,\"startDisTime\":0,\"endDisTime\":540,\"interval\":60}"));
            // Turning on keeps a stored positive interval and otherwise uses 35; turning off
            // stores 0. Switching off and then on therefore yields 35 rather than the earlier
            // value, as in 60 → 0 → 35.
            jsonObject.put("interval",state?(jsonObject.getInt("interval") > 0?jsonObject.getInt("interval"):35):0);
            startDate = timeToDate(jsonObject.getInt("startTime"));
            endDate = timeToDate(jsonObject.getInt("endTime"));
            startDisDate = timeToDate(jsonObject.getInt("startDisTime"));
            endDisDate = timeToDate(jsonObject.getInt("endDisTime"));
            interval = jsonObject.getInt("interval");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Saved before the device answers, so storage changes even when the write fails.
        SpUtils.putString(mContext,"LongSitRemindStatus",jsonObject.toString());
        // Passing interval only when state is true repeats the rule above, so the device receives
        // 0 when the reminder is switched off.
        return commonBleSingle(ProtocolC001.getInstance().setLongSitStatus(startDate,endDate,startDisDate,endDisDate,state?interval:0));
    }

    /**
     * Reverses the minutes-from-midnight encoding used in storage. For example, 1080 becomes 18:00
     * on the current day, with the seconds left at the current second.
     */
    private Date timeToDate(int time){
        Date date = new Date();
        date.setHours(time/60);
        date.setMinutes(time%60);
        return date;
    }

    @Override
    public Single<Boolean> getLongSitSwitch() {
        // Unlike the other stored switches, this defaults to true when nothing has been saved.
        return Single.just(SpUtils.getBoolean(mContext, "LongSitRemindSwitch", true));
    }

    @Override
    public Single<String> setLongSitStatus(Date startTime, Date endTime, Date disTurbStartTime, Date disTurbEndTime, int interval) {
        // Persists the schedule as minutes from midnight, in the shape that setLongSitSwitch
        // parses and getLongSitStatus returns. The interval is stored as given, so a positive
        // value here is what setLongSitSwitch later keeps when switching on.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime",startTime.getHours()*60+startTime.getMinutes());
            jsonObject.put("endTime",endTime.getHours()*60+endTime.getMinutes());
            jsonObject.put("startDisTime",disTurbStartTime.getHours()*60+disTurbStartTime.getMinutes());
            jsonObject.put("endDisTime",disTurbEndTime.getHours()*60+disTurbEndTime.getMinutes());
            jsonObject.put("interval",interval);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored before the write is attempted, so storage and device can disagree if the command
        // fails.
        SpUtils.putString(mContext,"LongSitRemindStatus",jsonObject.toString());
        return commonBleSingle(ProtocolC001.getInstance().setLongSitStatus(startTime,endTime,disTurbStartTime,disTurbEndTime,interval));
    }

    @Override
    public Single<String> getLongSitStatus() {
        // Uses the same default as setLongSitSwitch, so both agree when nothing has been stored
        // yet.
        return Single.just(SpUtils.getString(mContext, "LongSitRemindStatus", "{\"startTime\":540,\"endTime\":1080,\"startDisTime\":0,\"endDisTime\":540,\"interval\":60}"));
    }

    @Override
    public Single<String> intoDfu() {
        return commonBleSingle(ProtocolC001.getInstance().intoDfu());
    }

    /**
     * Bridges a protocol listener to an Observable. addBleListener registers an
     * ObservableBleListener that pushes each decoded device event to the emitter, and every
     * subscription gets its own registration.
     */
    private <T> void commonListener(ObservableEmitter<T> emitter, final BleListenerService<T> listener) {
        // With no listener, the emitter is left untouched, so the Observable neither emits,
        // completes nor errors.
        if (null == listener){
            return;
        }
        final DataAvailableListener dataAvailableListener = KernelHelper.getInstance().getBleUtilComponentService().addBleListener(new ObservableBleListener<T>(listener, emitter));
        // Disposing the subscription calls onCancel on the handle returned by addBleListener. A
        // null handle makes disposal a no-op.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                if (dataAvailableListener != null) {
                    dataAvailableListener.onCancel();
                }
            }
        });
    }

    @Override
    public Single<String> reqElectricity() {
        return commonBleSingle(ProtocolC001.getInstance().reqElectricity());
    }


    @Override
    public Single<String> reqSNCode() {
        // The serial number is cached per device under DEVICE_SN_ followed by the MAC, so each
        // watch keeps its own entry. The MAC is read when the reply arrives, not when the request
        // is sent.
        return commonBleSingle(ProtocolC001.getInstance().reqSNCode()).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                String key = "DEVICE_SN_" + KernelHelper.getInstance().getBleUtilComponentService().getDeviceMac();
                SpUtils.putString(mContext, key, s);
            }
        });
    }

    @Override
    public Single<String> reqPackageData(int i) {
        // Hands the request to DataManager together with this instance; the resulting string comes
        // entirely from DataManager.
        return DataManager.reqData(this, i);
    }

    @Override
    public Single<String> setNotifySwitch(long flags) {
        return commonBleSingle(ProtocolC001.getInstance().setNotifySwitch(flags));
    }

    @Override
    public Single<String> setNotifySwitch2(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18) {
        return commonBleSingle(ProtocolC001.getInstance()
                .setNotifySwitch2(i, i1, i2, i3, i4
                        , i5, i6, i17, i8, i9, i10, i11, i12, i7));
    }

    @Override
    public Single<String> getNotifySwitchStatus() {
        // Built from stored flags, not from the device. Each boolean becomes 1 or 0 and the model
        // is serialised with Gson, so the JSON field names follow NotifyModel.
        NotifyModel msg = new NotifyModel();
        msg.setQq(SpUtils.getBoolean(mContext, "QQ") ? 1 : 0);
        msg.setWeChat(SpUtils.getBoolean(mContext, "WeChat") ? 1 : 0);
        msg.setSkype(SpUtils.getBoolean(mContext, "Skype") ? 1 : 0);
        msg.setWeibo(SpUtils.getBoolean(mContext, "Sina") ? 1 : 0);
        msg.setFacebook(SpUtils.getBoolean(mContext, "Facebook") ? 1 : 0);
        msg.setTwitter(SpUtils.getBoolean(mContext, "Twitter") ? 1 : 0);
        msg.setWhatsapp(SpUtils.getBoolean(mContext, "whatsApp") ? 1 : 0);
        msg.setLine(SpUtils.getBoolean(mContext, "Line") ? 1 : 0);
        msg.setCall(SpUtils.getBoolean(mContext, "Phone")?1:0);
        msg.setMessage(SpUtils.getBoolean(mContext,"Message")?1:0);
        return Single.just(new Gson().toJson(msg));
    }

    @Override
    public Single<String> notify(long notifyFlag) {
        return commonBleSingle(ProtocolC001.getInstance().notify(notifyFlag));
    }

    @Override
    public Single<String> notify2(MessageType messageType) {
        return commonBleSingle(ProtocolC001.getInstance().notify2(messageType));
    }

    @Override
    public Single<String> cancelNotify(long cancelFlag) {
        return commonBleSingle(ProtocolC001.getInstance().cancelNotify(cancelFlag));
    }

    @Override
    public Single<String> cancelNotify2(MessageType messageType) {
        return commonBleSingle(ProtocolC001.getInstance().cancelNotify2(messageType));
    }

    /**
     * Differs from commonBleSingle in several ways. It has no authorization check and no
     * local-answer path, and it writes to a fixed characteristic instead of service.sendChannel().
     * It times out after 12 seconds and applies no scheduler transformer, so subscribe runs on the
     * caller's thread.
     */
    public Single<DirectoryNumberModel> reqDirectoryNumber(int i) {
        final BleApiService<DirectoryNumberModel> service = ProtocolC001.getInstance().reqDirectoryNumber(i);
        return Single.create(new SingleOnSubscribe<DirectoryNumberModel>() {
            @Override
            public void subscribe(SingleEmitter<DirectoryNumberModel> emitter) {
                final DataAvailableListener listener = KernelHelper.getInstance()
                        .getBleUtilComponentService()
                        .doWrite("0000a801-0000-1000-8000-00805f9b34fb", new SingleBleWriteListener<DirectoryNumberModel>(service, emitter));
                // Disposal, including the one triggered by the 12-second timeout, cancels the
                // pending write listener.
                emitter.setCancellable(new Cancellable() {

                    @Override
                    public void cancel() throws Exception {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
            }
        }).timeout(12, TimeUnit.SECONDS);
    }

    /**
     * This and the following ContentMessage requests go through commonBleSingle, so they need
     * authorization and wait up to 60 seconds.
     */
    public Single<ContentMessage> reqDirectoryContent(ContentMessage contentMessage) {
        return commonBleSingle(ProtocolC001.getInstance().reqDirectoryContent(contentMessage));
    }

    public Single<ContentMessage> reqContentData(ContentMessage contentMessage) {
        return commonBleSingle(ProtocolC001.getInstance().reqContentPackage(contentMessage));
    }

    public Single<ContentMessage> reqChangeBleSpeed(ContentMessage contentMessage) {
        return commonBleSingle(ProtocolC001.getInstance().reqChangBleSpeed(contentMessage));
    }

    public Single<ContentMessage> reqDeleteData(ContentMessage contentMessage) {
        return commonBleSingle(ProtocolC001.getInstance().reqDeleteData(contentMessage));
    }

    private void initBleChannel() {
        KernelHelper.getInstance().getBleUtilComponentService().setBleChannel("0000a800-0000-1000-8000-00805f9b34fb"
                , new String[]{"0000a801-0000-1000-8000-00805f9b34fb", "0000a802-0000-1000-8000-00805f9b34fb", "0000a803-0000-1000-8000-00805f9b34fb"}
                , "00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Appends the batch already stored for index i to the caller's list, which is modified in
     * place, and saves the merged list. New items come first and older ones follow. If the stored
     * value parses to null or to an empty list, only the new items are written.
     */
    public void saveData(int i,List<DataMsg> list) {
        String str = SpUtils.getString(mContext,"DATA_MANAGER_STYLE_"+i);
        Type type = new TypeToken<List<DataMsg>>() {
        }.getType();
        List<DataMsg>  list1 = new Gson().fromJson(str, type);
        if (null != list1 && list1.size() > 0) list.addAll(list1);
        SpUtils.putString(mContext,"DATA_MANAGER_STYLE_"+i,new Gson().toJson(list));
    }

    /**
     * Drains the batch stored for index i by appending its items to dataMsgs and removing the key.
     * A second call for the same index returns nothing until saveData stores again.
     */
    public void getMsgData(int i,List<DataMsg> dataMsgs) {
        String str = SpUtils.getString(mContext,"DATA_MANAGER_STYLE_"+i);
        Type type = new TypeToken<List<DataMsg>>() {
        }.getType();
        List<DataMsg>  list1 = new Gson().fromJson(str, type);
        if (null != dataMsgs && null !=list1 && list1.size() > 0) dataMsgs.addAll(list1);
        SpUtils.remove(mContext,"DATA_MANAGER_STYLE_"+i);
    }

    @Override
    public Single<String> setEcgParam(int i, int i1) {
        // Subscribers receive onError with "not support" instead of a value.
        return Single.error(new RuntimeException("not support"));
    }

    @Override
    public Single<String> reqSleepPackageNewData() {
        return null;
    }

    @Override
    public Single<String> setOLEDTest(int i, int i1) {
        return null;
    }

    @Override
    public Single<String> reqSleepPackageData() {
        return null;
    }

    @Override
    public Single<String> reqSleepDataForWatch() {
        return null;
    }

    @Override
    public Single<String> climbScene(boolean canRun) {
        return null;
    }

    @Override
    public Single<String> runScene(boolean isCanRun) {
        return null;
    }

    @Override
    public Single<String> swimScene(boolean isCanRun) {
        return null;
    }

    @Override
    public Single<String> setNormalAck(int type) {
        return null;
    }

    @Override
    public Single<String> setOTAControl(int type) {
        return null;
    }

    @Override
    public Single<String> specialEvent(int event1, int eventValue1, int event2, int eventValue2) {
        return null;
    }

    @Override
    public Single<String> pairH001() {
        return null;
    }

    @Override
    public Single<String> setSystemSetting2(int notDisturbCall, int cameraView, int findPhone) {
        return null;
    }

    @Override
    public Single<String> setShockSetting(int shockTimesCall, int shockLongCall, int shockLongIntervalCall, int shockFrequencyCall, int shockFrequencyType) {
        return null;
    }

    @Override
    public Single<String> setLanguageAndTime(int language, int timeFormat) {
        return null;
    }

    @Override
    public Single<String> setMessageDetail(int dataStart, int dataEnd, byte[] content) {
        return null;
    }

    @Override
    public Single<String> setMessageDetail2(MessageType messageType, int totalPack, String content) {
        return null;
    }

    @Override
    public Single<String> setMessageDetail2(MessageType messageType, String content) {
        return null;
    }

    @Override
    public Single<String> setMessageDetail2Cancel(MessageType messageType,int id) {
        return null;
    }

    @Override
    public Single<String> setSNCodeClient(int type, byte[] snCode) {
        return null;
    }

    @Override
    public Single<String> getSNCodeClient() {
        return null;
    }

    @Override
    public Single<String> setSubjectTest(boolean enable, int switchSubject, int forceTestSubject) {
        return null;
    }

    @Override
    public Single<String> setAutoTest(boolean enable) {
        return null;
    }

    @Override
    public Single<String> setAutoTestBloodPressureTime(int hour, int minute, int second, int day, boolean enable) {
        return null;
    }

    @Override
    public Single<String> getAutoTestBloodPressureTime() {
        return null;
    }

    @Override
    public Single<Integer> setTestMode(boolean enable) {
        return null;
    }

    @Override
    public Single<String> setPointerTest(int pointType, boolean alarm, boolean swing, int second) {
        return null;
    }

    @Override
    public Single<String> setLEDTest(int virtualLed, int physicalLed, int time) {
        return null;
    }

    @Override
    public Single<String> setMotorTest(boolean open) {
        return null;
    }

    @Override
    public Single<String> setEcgSwitch(int status) {
        // Like setEcgParam, this fails each subscription with "not support".
        return Single.error(new RuntimeException("not support"));
    }

    @Override
    public Observable<byte[]> setEcgDataListener() {
        // Observable.error delivers the "not support" error to each subscriber as soon as it
        // subscribes, with no items emitted.
        return Observable.error(new RuntimeException("not support"));
    }

    @Override
    public Single<String> setBloodPressureHeartPackage() {
        return null;
    }

    @Override
    public Single<Boolean> setBloodPressureMeasureScene(boolean enable) {
        return null;
    }

    @Override
    public Single<Float> setInfraredTemperatureMeasure(int type) {
        return null;
    }

    @Override
    public Observable<String> bloodPressureResult() {
        return null;
    }

    @Override
    public Observable<String> startOTA(String requestMsg) {
        return null;
    }

    @Override
    public Single<String> setFromWeather(int num, int time, int temper, int picture) {
        return null;
    }

    @Override
    public Observable<String> createAutoTestListener() {
        return null;
    }

    @Override
    public Observable<String> setRunChangeListener() {
        return null;
    }

    @Override
    public Single<String> setChangeThresholdSetting(int startThreshold) {
        return null;
    }


    @Override
    public Single<Integer> reqChangeThresholdStatus() {
        return null;
    }

    @Override
    public Observable<String> createBloodPressureCalibrationResult() {
        return null;
    }

    @Override
    public Single<String> setBloodPressureCalibration(int calibrationIndex, int sbp, int dbp) {
        return null;
    }

    @Override
    public Single<Boolean> getBloodPressureCalibrationStatus() {
        return null;
    }

    @Override
    public Single<String> setAirPressureCalibration(int sbp, int dbp) {
        return null;
    }

    @Override
    public Observable<String> createWeatherListener() {
        return null;
    }

    @Override
    public Single<String> setHumidityThresholdSetting(float pascal,int value) {
        return null;
    }

    @Override
    public Single<String> setInfraredTemperatureAlarmSetting(boolean openAlarm, float startTemper, float endTemper) {
        return null;
    }

    @Override
    public Single<String> setEnvironmentTemperatureAlarmSetting(boolean openAlarm, float startTemper, float endTemper) {
        return null;
    }

    @Override
    public Single<String> getHistoryRun() {
        return null;
    }

    @Override
    public Single<Integer> getHistoryHeartRate() {
        return null;
    }

    @Override
    public Observable<Integer> createHeartRateListener() {
        return null;
    }

    @Override
    public Single<String> getCurrentHeartRate() {
        return null;
    }


    @Override
    public Single<String> reqHumidityThresholdStatus() {
        return null;
    }

    @Override
    public Single<String> getInfraredTemperatureAlarmStatus() {
        return null;
    }

    @Override
    public Single<String> getEnvironmentTemperatureAlarmStatus() {
        return null;
    }

    @Override
    public Single<String> getAlarmSetting2(int alarmIndex) {
        return null;
    }

    @Override
    public Single<String> setAlarmSetting2(int alarmIndex, int time, boolean isOpen, int choiceDays, boolean isClose, int daytime) {
        return null;
    }

    @Override
    public Observable<String> createBodyTemperatureListener() {
        return null;
    }

    @Override
    public Observable<String> createEnvironmentTemperatureListener() {
        return null;
    }

    @Override
    public Observable<String> createInfraredTempListener() {
        return null;
    }

    @Override
    public Observable<String> createAutoTestSubjectListener() {
        return null;
    }

    @Override
    public Observable<Long> createPeeRemindListener() {
        return null;
    }

    @Override
    public Observable<Integer> setOnTimeGet2Listener() {
        return null;
    }

    @Override
    public Single<Long> getButtonTestTimes(int buttonType) {
        return null;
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


    @Override
    public Single<String> setLocalCoordinatesSetting(float latitude, float longitude) {
        return null;
    }

    @Override
    public Observable<String> createLocalCoordinatesListener() {
        return null;
    }

    @Override
    public Observable<Long> createDiapersReplaceRemindListener() {
        return null;
    }

    @Override
    public Single<String> reqDiapersReplaceNumber() {
        return null;
    }

    @Override
    public Observable<Integer> createOTAControlListener() {
        return null;
    }

    @Override
    public Observable<String> createButtonCountListener() {
        return null;
    }

    @Override
    public Single<String> setButtonInfo() {
        return null;
    }

    @Override
    public Single<String> getSystemSetting2() {
        return null;
    }

    @Override
    public Single<String> getLanguageAndTime() {
        return null;
    }

    @Override
    public Single<String> getTestList() {
        return null;
    }

    @Override
    public Single<String> callSensorDataUpload(int dataType, boolean open) {
        return null;
    }

    @Override
    public Observable<String> createCallSensorDataUploadListener() {
        return null;
    }

    @Override
    public Single<Boolean> callPeeRecordDelete() {
        return null;
    }

    @Override
    public Single<List<Long>> reqPeeRecordNumber() {
        return null;
    }

    @Override
    public Single<String> reqScenePackageData(int scene) {
        return null;
    }

}
