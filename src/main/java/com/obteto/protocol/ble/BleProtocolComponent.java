/*
 * Connects the app to a watch over Bluetooth LE. It scans for and connects to devices, runs
 * authorization, and forwards most device commands to one of two protocol implementations, chosen
 * from a cached device info model. That model is read from a local database or built from a server
 * JSON reply during authorization. It sits behind synchronized accessors and later drives the
 * protocol choice, the OTA type, the dial and pointer counts and the feature flags that search its
 * function list. Connection changes arrive through onStateChange, which re-authorizes after a
 * reconnect and updates a shared auth-state helper. onInstall must run first, because it supplies
 * the context and creates that helper.
 */
package com.obteto.protocol.ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obteto.core.KernelHelper;
import com.obteto.core.Result;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.component.protocol.ble.BaseBleProtocolComponent;
import com.obteto.core.component.protocol.ble.BleProtocolProxyService;
import com.obteto.core.component.protocol.ble.DeviceAuthStateChangeListener;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.core.component.util.ble.BleScanCallBack;
import com.obteto.core.component.util.ble.BleStateChangeListener;
import com.obteto.core.component.util.ble.DataAvailableListener;
import com.obteto.core.component.util.http.DownLoadCallback;
import com.obteto.core.util.ApplicationUtils;
import com.obteto.core.util.FileUtils;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;
import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.api.SingleBleWriteListener;
import com.obteto.protocol.ble.c001.BleProtocolC001Impl;
import com.obteto.protocol.ble.c007.BleProtocolC007Impl;
import com.obteto.protocol.ble.db.BaseBleModelDb;
import com.obteto.protocol.ble.db.DeviceInfoDao;
import com.obteto.protocol.ble.db.DeviceInfoModel;
import com.obteto.protocol.ble.ota.ambiq.AmFirmwareUpdate;
import com.obteto.protocol.ble.ota.ambiq2.AmFirmwareUpdate2;
import com.obteto.protocol.ble.ota.c001.C001FirmwareUpdate;
import com.obteto.protocol.ble.ota.c007.NormalFirmwareUpdate;
import com.obteto.protocol.ble.ota.dfu.DfuFirmwareUpdate;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the component service and also listens for Bluetooth state changes. The listener is
 * registered in onBleInitialization, so reconnect handling through onStateChange only starts after
 * that call.
 */
public class BleProtocolComponent extends BaseBleProtocolComponent implements
        BleStateChangeListener {

    private static final int OLD_PROTOCOL = 1;//老协议
    private static final int NEW_PROTOCOL = 2;//新协议
    /**
     * Set in onInstall and cleared in onUninstall. The database access, the shared preference
     * reads and the firmware download all use it, so they need an installed component.
     */
    private Context mContext;
    /**
     * Created lazily by getBleProtocolProxyService. Once built, this instance and the other
     * implementation below are both kept for later calls, even if the protocol type changes.
     */
    private BleProtocolC001Impl mBleProtocolC001;
    private BleProtocolC007Impl mBleProtocolC007;
    /**
     * Created only in onInstall. isAuthorized, the listener add and remove methods and
     * onStateChange all dereference it without a null check, so they fail if onInstall has not
     * run.
     */
    private DeviceAuthStateHelper mDeviceAuthStateHelper;
    /**
     * Written when a firmware download succeeds and read when updateFirmwareWithDownload starts
     * the flash step. It is volatile and its accessors also lock on the class object.
     */
    private volatile String mFirmwarePath;

    /**
     * Every read and write of the cached model goes through this pair of accessors, which lock on
     * this instance. Callers that make several calls in a row, such as
     * getDeviceInfoModel().protocolType followed by another access, get no atomicity across those
     * calls.
     */
    private synchronized DeviceInfoModel getDeviceInfoModel() {
        return mDeviceInfoModel;
    }

    private synchronized void setDeviceInfoModel(DeviceInfoModel deviceInfoModel) {
        mDeviceInfoModel = deviceInfoModel;
    }

    /**
     * Null until authorization loads a database row, parses a server reply or builds a fallback
     * model in reqFirmwareError. Many getters below check for null and return a default value when
     * it is absent.
     */
    private DeviceInfoModel mDeviceInfoModel;

    /**
     * Looks up the DAO through the database singleton on each call, using mContext, so it needs
     * onInstall to have set the context.
     */
    private DeviceInfoDao getDeviceInfoDao() {
        return BaseBleModelDb.getInstance(mContext).deviceInfoDao();
    }

    private long saveDeviceModel(DeviceInfoModel model) {
        return getDeviceInfoDao().save(model);
    }

    private int upDateDeviceModel(DeviceInfoModel model) {
        return getDeviceInfoDao().upDate(model);
    }

    private DeviceInfoModel reqDeviceModel(String firmwareNumber) {
        return getDeviceInfoDao().reqDeviceInfoModel(firmwareNumber);
    }

    /**
     * The volatile field is also guarded by the class-level lock, so a path written on the
     * download callback thread is visible to the thread that later starts the update.
     */
    public void setFirmwarePath(String firmwarePath) {
        synchronized (BleProtocolComponent.class) {
            mFirmwarePath = firmwarePath;
        }

    }

    public String getFirmwarePath() {
        synchronized (BleProtocolComponent.class) {
            return mFirmwarePath;
        }

    }

    /**
     * Chooses the implementation at call time. Protocol type 1 (OLD_PROTOCOL) selects the C001
     * implementation. Any other value, and a missing model, selects C007. For example, a fallback
     * model built with protocolType 2 gets C007, and a server reply carrying 1 switches later
     * calls to C001.
     */
    @Override
    public BleProtocolProxyService getBleProtocolProxyService() {
        if (getDeviceInfoModel() != null) {
            if (OLD_PROTOCOL == getDeviceInfoModel().protocolType) {
                if (mBleProtocolC001 == null) {
                    mBleProtocolC001 = new BleProtocolC001Impl(mContext);
                }
                return mBleProtocolC001;
            } else {
                if (mBleProtocolC007 == null) {
                    mBleProtocolC007 = new BleProtocolC007Impl(mContext);
                }
                return mBleProtocolC007;
            }
        } else {
            if (mBleProtocolC007 == null) {
                mBleProtocolC007 = new BleProtocolC007Impl(mContext);
            }
            return mBleProtocolC007;
        }
    }

    /**
     * Returns NEW_PROTOCOL (2) when no model is cached, which matches the C007 default in
     * getBleProtocolProxyService.
     */
    @Override
    public int getProtocolType() {
        if (getDeviceInfoModel() != null) {
            return getDeviceInfoModel().protocolType;
        } else {
            return NEW_PROTOCOL;
        }
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {
        mContext = context;
        mDeviceAuthStateHelper = new DeviceAuthStateHelper();
    }

    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    @Override
    public void onBleInitialization() {
        // Sets the channel before this component registers as a state listener, so reconnect
        // re-authorization only runs once the channel is in place.
        initBleChannel();
        KernelHelper.getInstance().getBleUtilComponentService().addBleStateChangeListener(this);
    }

    /**
     * Passes a single UUID, an array of three UUIDs and one further UUID to the Bluetooth utility
     * service. Changing any of them changes which GATT entries reads and writes use.
     */
    private void initBleChannel() {
        KernelHelper.getInstance().getBleUtilComponentService().setBleChannel(
                "0000a800-0000-1000-8000-00805f9b34fb",
                new String[]{"0000a801-0000-1000-8000-00805f9b34fb", "0000a802-0000-1000-8000-00805f9b34fb",
                        "0000a803-0000-1000-8000-00805f9b34fb"},
                "00002902-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Handles three cases. When authorized and reconnecting, it runs silent authorization (isAuto
     * true) with an 8 second timeout and records the outcome together with the reconnect flag.
     * When not authorized, it marks the state unauthorized at once. When authorized without a
     * reconnect, it does nothing here; connectDevice and connectWatch wait for that case.
     */
    @Override
    public void onStateChange(boolean isAuth, final boolean isReconnect) {
        if (isAuth && isReconnect) {
            // With isAuto true, authorizationService does not touch the helper, so this observer
            // is the only place that records the reconnect result.
            authorization(true).compose(RxUtils.bleSingleSchedulers())
                    .timeout(8, TimeUnit.SECONDS)
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            mDeviceAuthStateHelper.setAuthorized(true, isReconnect);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mDeviceAuthStateHelper.setAuthorized(false, isReconnect);
                        }
                    });
        } else if (!isAuth) {
            mDeviceAuthStateHelper.setAuthorized(false, isReconnect);
        }

    }

    @Override
    public Observable<String> startSearchDevice() {
        // Each scan result is emitted as a JSON string with name, address and rssi, and the stream
        // completes when the scan ends. Disposing the subscription stops the search through the
        // cancellable.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) {
                KernelHelper.getInstance().getBleUtilComponentService().startSearchDevice(new BleScanCallBack() {
                    @Override
                    public void onBleScanEnd() {
                        e.onComplete();
                    }

                    @Override
                    public void onBleScanNew(String deviceName, String deviceMac, int rssi) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("name", deviceName);
                            jsonObject.put("address", deviceMac);
                            jsonObject.put("rssi", rssi);
                        } catch (JSONException eJSON) {
                            // A failed put is only printed, and the partly filled object is still
                            // emitted on the next line.
                            eJSON.printStackTrace();
                        }
                        e.onNext(jsonObject.toString());
                    }
                });
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        KernelHelper.getInstance().getBleUtilComponentService().endSearchDevice(null);
                    }
                });
            }
        });
    }

    @Override
    public Single<String> reqDeviceMacByName(final String deviceName) {
        // Scans until a device with exactly the requested name appears and succeeds with its MAC.
        // A null name never matches, so the scan runs until it ends and the Single fails. There is
        // no timeout here; completion depends on the scan ending or on disposal.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) {
                KernelHelper.getInstance().getBleUtilComponentService().startSearchDevice(new BleScanCallBack() {
                    @Override
                    public void onBleScanEnd() {
                        e.onError(new Throwable("发现设备失败"));
                    }

                    @Override
                    public void onBleScanNew(String deviceNameTemp, String macTemp, int rssi) {
                        Log.d("WatchUpgradeActivity", "Name = " + deviceNameTemp);
                        if (deviceName != null && deviceName.equals(deviceNameTemp)) {
                            // After onSuccess, the emitter disposes itself and runs the
                            // cancellable, so endSearchDevice is reached from both that path and
                            // the explicit call below.
                            e.onSuccess(macTemp);
                            KernelHelper.getInstance().getBleUtilComponentService().endSearchDevice(null);
                        }
                    }
                });
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        KernelHelper.getInstance().getBleUtilComponentService().endSearchDevice(null);
                    }
                });
            }
        });
    }

    // Writes the service's command and resolves with its answer, cancelling the pending write on dispose
    private <T> Single<T> commonBleSingle(final BleApiService<T> service) {
        if (service == null) {
            return Single.error(new NullPointerException());
        }
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(final SingleEmitter<T> emitter) {
                // The write listener adapts the service's reply handling onto this emitter, so
                // success or failure of the Single depends on how SingleBleWriteListener reads the
                // response.
                final DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService()
                        .doWrite(service.sendChannel(), new SingleBleWriteListener<>(service, emitter));
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
            }
        }).timeout(12, TimeUnit.SECONDS)
                .compose(RxUtils.<T>bleSingleSchedulers());
    }

    /**
     * Succeeds on the first callback that is authorized and not a reconnect, or times out after 24
     * seconds. The cancellable removes the listener on timeout, on disposal and after success,
     * because a create-based Single disposes itself once onSuccess is delivered.
     */
    @Override
    public Single<String> connectDevice(final String deviceMac) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) {
                final BleStateChangeListener listener = new BleStateChangeListener() {
                    @Override
                    public void onStateChange(boolean isAuth, boolean isReconnect) {
                        if (isAuth && !isReconnect) {
                            e.onSuccess("Connect Success");
                        }
                    }
                };
                KernelHelper.getInstance().getBleUtilComponentService().connectDevice(deviceMac, listener);
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        KernelHelper.getInstance().getBleUtilComponentService().removeBleStateChangeListener(listener);
                    }
                });
            }
        }).timeout(24, TimeUnit.SECONDS)
                .compose(RxUtils.<String>bleSingleSchedulers());
    }

    /**
     * Blocking version of connectDevice. It waits up to 12 seconds on a latch for an authorized
     * non-reconnect callback, so it must not run on a thread that cannot block. It returns code
     * 10000 with "Success", or 10001 with "Time out" when the code is still 0 after the wait.
     */
    public Result<String> connectWatch(String address) {
        final Result<String> result = new Result<>();
        final CountDownLatch latch = new CountDownLatch(1);
        final BleStateChangeListener listener = new BleStateChangeListener() {
            @Override
            public void onStateChange(boolean isAuth, boolean isReconnect) {
                if (isAuth && !isReconnect) {
                    result.setCode(10000);
                    latch.countDown();
                }
            }
        };
        KernelHelper.getInstance().getBleUtilComponentService().connectDevice(address, listener);
        try {
            // The boolean result of await is ignored. The outcome is read only from the code that
            // the listener may have set.
            latch.await(12, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt is printed and not re-raised. The method then carries on and reports a
            // timeout unless the listener already set code 10000.
            e.printStackTrace();
        }
        if (result.getCode() == 0) {
            result.setCode(10001);
            result.setMsg("Time out");
        } else if (result.getCode() == 10000) {
            result.setMsg("Success");
        }
        // The listener is removed on both the success and the timeout path, so a late callback
        // cannot change a Result that has already been returned.
        KernelHelper.getInstance().getBleUtilComponentService().removeBleStateChangeListener(listener);
        return result;
    }

    /**
     * Wrapping in Single.just(0).flatMap defers the database read until subscription. With a
     * cached row, the row becomes the model at once, a background refresh starts and authorization
     * runs immediately. Without one, the server reply is parsed and stored first. Any error,
     * including a JSON parse failure, falls back to reqFirmwareError and authorizes anyway.
     */
    @Override
    public Single<String> authorization(final boolean isAuto) {
        return Single.just(0).flatMap(new Function<Integer, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Integer integer) throws Exception {
                DeviceInfoModel dbModel = getDeviceInfoDao().reqDeviceInfoModel(DeviceCompat.getFirmwareNumber());
                if (dbModel == null) {
                    return KernelHelper.getInstance().getHttpProtocolComponentService().reqFirmwareInfo(
                            ApplicationUtils.getProjectId(mContext), DeviceCompat.getFirmwareNumber(), "Android")
                            .flatMap(new Function<String, SingleSource<String>>() {
                                @Override
                                public SingleSource<String> apply(String s) throws Exception {
                                    onJsonToDeviceModel(s);
                                    return authorizationService(isAuto);
                                }
                            }).onErrorResumeNext(new Function<Throwable, SingleSource<String>>() {
                                @Override
                                public SingleSource<String> apply(Throwable throwable) throws Exception {
                                    reqFirmwareError();
                                    return authorizationService(isAuto);
                                }
                            });
                } else {
                    setDeviceInfoModel(dbModel);
                    // Runs in the background while authorization proceeds with the cached row. If
                    // the server reports a different version, the cached model is replaced
                    // part-way through the session.
                    reqDeviceInfo();
                    return authorizationService(isAuto);
                }

            }
        });
    }

    /**
     * Uses whichever protocol implementation the current model selects. Only interactive calls
     * (isAuto false) update the auth helper here; automatic ones are recorded by their caller,
     * such as onStateChange.
     */
    private Single<String> authorizationService(final boolean isAuto) {
        return getBleProtocolProxyService().authorization(isAuto)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        if (!isAuto) {
                            mDeviceAuthStateHelper.setAuthorized(true);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isAuto) {
                            mDeviceAuthStateHelper.setAuthorized(false);
                        }
                    }
                });
    }

    /**
     * Subscribes without keeping the disposable. A parse error is printed and a network error is
     * ignored, and in both cases the model loaded from the database stays as it was.
     */
    private void reqDeviceInfo() {
        KernelHelper.getInstance().getHttpProtocolComponentService().reqFirmwareInfo(
                ApplicationUtils.getProjectId(mContext), DeviceCompat.getFirmwareNumber(), "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            onJsonToDeviceModel(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Builds a default model only when none is cached, so a model already loaded from the database
     * or the server survives a failed request. The protocol type is new only when "0EFF" occurs
     * exactly at index 6 of the device message; any other position, or no match, gives the old
     * protocol. Both branches set three pointers and the function list "[]", so the contains-based
     * feature flags all return false.
     */
    private void reqFirmwareError() {
        if (getDeviceInfoModel() == null) {
            setDeviceInfoModel(new DeviceInfoModel());
            if (6 == KernelHelper.getInstance().getBleUtilComponentService().getDeviceMessage().indexOf("0EFF")) {
                getDeviceInfoModel().protocolType = NEW_PROTOCOL;
                getDeviceInfoModel().pointerNumber = 3;
                getDeviceInfoModel().functionList = "[]";
            } else {
                getDeviceInfoModel().protocolType = OLD_PROTOCOL;
                getDeviceInfoModel().pointerNumber = 3;
                getDeviceInfoModel().functionList = "[]";
            }
            LogUtils.f("后台请求失败，且本地没有手表信息缓存");
        }

    }

    /**
     * Every field is read before any state changes, so a missing key throws JSONException and
     * leaves the cached model untouched. The existing row is then looked up, and a new model is
     * saved when none exists, or replaces the row through upDate when the version differs. For
     * example, a stored version of 3 and a reply of 4 trigger an update, while equal versions keep
     * the stored row as the cached model.
     */
    private void onJsonToDeviceModel(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        String deviceNumber = jsonObject.getString("firmwareNumber");
        int version = jsonObject.getInt("version");
        int dialNumber = jsonObject.getInt("dialNumber");
        int needleNumber = jsonObject.getInt("pointerNumber");
        int otaType = jsonObject.getInt("otaType");
        int protocolType = jsonObject.getInt("protocolType");
        String numberHealthcube = jsonObject.getString("chipNumber");
        // The function list is kept as the JSON array's text, which the feature flags below search
        // with String.contains.
        String functionList = jsonObject.getJSONArray("functionList").toString();
        String xh = jsonObject.getJSONObject("picture").getString("xh");
        // The lookup key here is DeviceCompat.getDeviceNumberNew(), while authorization looks rows
        // up by DeviceCompat.getFirmwareNumber().
        setDeviceInfoModel(getDeviceInfoDao().reqDeviceInfoModel(DeviceCompat.getDeviceNumberNew()));
        if (getDeviceInfoModel() == null) {
            setDeviceInfoModel(new DeviceInfoModel());
            getDeviceInfoModel().firmwareNumber = deviceNumber;
            getDeviceInfoModel().version = version;
            getDeviceInfoModel().dialNumber = dialNumber;
            getDeviceInfoModel().pointerNumber = needleNumber;
            getDeviceInfoModel().otaType = otaType;
            getDeviceInfoModel().protocolType = protocolType;
            getDeviceInfoModel().chipNumber = numberHealthcube;
            getDeviceInfoModel().functionList = functionList;
            getDeviceInfoModel().picture = xh;
            getDeviceInfoDao().save(getDeviceInfoModel());
        } else {
            // Only the version is compared. Other fields that differ in the reply are not written
            // while the version matches.
            if (version != getDeviceInfoModel().version) {
                setDeviceInfoModel(new DeviceInfoModel());
                getDeviceInfoModel().firmwareNumber = deviceNumber;
                getDeviceInfoModel().version = version;
                getDeviceInfoModel().dialNumber = dialNumber;
                getDeviceInfoModel().pointerNumber = needleNumber;
                getDeviceInfoModel().otaType = otaType;
                getDeviceInfoModel().protocolType = protocolType;
                getDeviceInfoModel().chipNumber = numberHealthcube;
                getDeviceInfoModel().functionList = functionList;
                getDeviceInfoModel().picture = xh;
                getDeviceInfoDao().upDate(getDeviceInfoModel());
            }
        }


    }

    /**
     * The pass-through methods resolve the implementation through getBleProtocolProxyService on
     * each call. A protocol type learned during authorization therefore changes which
     * implementation receives commands issued afterwards.
     */
    @Override
    public Single<String> pairH001() {
        return getBleProtocolProxyService().pairH001();
    }

    @Override
    public Single<String> setNormalAck(int deviceType) {
        return getBleProtocolProxyService().setNormalAck(deviceType);
    }

    @Override
    public Single<String> getFirmwareVersion() {
        return getBleProtocolProxyService().getFirmwareVersion();
    }

    @Override
    public Single<String> setSportAims(int aims) {
        return getBleProtocolProxyService().setSportAims(aims);
    }

    @Override
    public Single<Integer> getSportAims() {
        return getBleProtocolProxyService().getSportAims();
    }

    @Override
    public Single<String> setBleName(String name) {
        return getBleProtocolProxyService().setBleName(name);
    }

    @Override
    public Observable<Integer> setMusicPlayPauseListener() {
        return getBleProtocolProxyService().setMusicPlayPauseListener();
    }

    @Override
    public Observable<Integer> setMusicUpDownListener() {
        return getBleProtocolProxyService().setMusicUpDownListener();
    }

    @Override
    public Observable<Integer> setMusicVolumeListener() {
        return getBleProtocolProxyService().setMusicVolumeListener();
    }

    @Override
    public Single<String> sportScenes(boolean isOpen) {
        return getBleProtocolProxyService().sportScenes(isOpen);
    }

    @Override
    public Observable<Integer> setStepChangeListener() {
        return getBleProtocolProxyService().setStepChangeListener();
    }

    @Override
    public Single<String> climbScene(boolean isOpen) {
        return getBleProtocolProxyService().climbScene(isOpen);
    }

    @Override
    public Single<String> runScene(boolean isOpen) {
        return getBleProtocolProxyService().runScene(isOpen);
    }

    @Override
    public Single<String> swimScene(boolean isOpen) {
        return getBleProtocolProxyService().swimScene(isOpen);
    }

    @Override
    public Observable<String> setRunChangeListener() {
        return getBleProtocolProxyService().setRunChangeListener();
    }

    @Override
    public Single<String> runDateUpdate(boolean isOpen) {
        return getBleProtocolProxyService().runDateUpdate(isOpen);
    }

    @Override
    public Single<String> runDateUpdateTime(int times) {
        return getBleProtocolProxyService().runDateUpdateTime(times);
    }

    @Override
    public Single<String> getHistoryRun() {
        return getBleProtocolProxyService().getHistoryRun();
    }

    @Override
    public Single<Integer> onDayStep() {
        return getBleProtocolProxyService().onDayStep();
    }

    @Override
    public Single<String> timeCorrectionMode(boolean isOpen) {
        return getBleProtocolProxyService().timeCorrectionMode(isOpen);
    }

    @Override
    public Single<String> timeHeartbeat() {
        return getBleProtocolProxyService().timeHeartbeat();
    }

    @Override
    public Single<String> setTimePosition(int hour, int minute, int second, int position) {
        return getBleProtocolProxyService().setTimePosition(hour, minute, second, position);
    }

    @Override
    public Single<String> setTimePositionSmall(int hour, int minute) {
        return getBleProtocolProxyService().setTimePositionSmall(hour, minute);
    }

    @Override
    public Single<String> setMcuTime(int mode, Date date) {
        return getBleProtocolProxyService().setMcuTime(mode, date);
    }

    @Override
    public Single<String> getWatchTime() {
        return getBleProtocolProxyService().getWatchTime();
    }

    @Override
    public Single<String> setWatchTime(Date date) {
        return getBleProtocolProxyService().setWatchTime(date);
    }

    @Override
    public Observable<String> setTimeGetListener() {
        return getBleProtocolProxyService().setTimeGetListener();
    }

    @Override
    public Observable<Integer> setOnTimeGet2Listener() {
        return getBleProtocolProxyService().setOnTimeGet2Listener();
    }

    @Override
    public Single<String> cameraMode(boolean isOpen) {
        return getBleProtocolProxyService().cameraMode(isOpen);
    }

    @Override
    public Single<String> cameraHeartbeat() {
        return getBleProtocolProxyService().cameraHeartbeat();
    }

    @Override
    public Observable<String> setCameraListener() {
        return getBleProtocolProxyService().setCameraListener();
    }

    @Override
    public Single<String> reqElectricity() {
        return getBleProtocolProxyService().reqElectricity();
    }

    @Override
    public Single<String> reqSNCode() {
        return getBleProtocolProxyService().reqSNCode();
    }

    /**
     * The key combines "DEVICE_SN_" with the currently connected MAC address, so each device has
     * its own stored code. When nothing is stored for that address, the fixed default string is
     * returned.
     */
    @Override
    public String getSNCode() {
        return SpUtils.getString(mContext, "DEVICE_SN_" + KernelHelper.getInstance().getBleUtilComponentService().getDeviceMac(), "000216171001A00055F3");
    }

    /**
     * Type 0 is forwarded unconditionally. Types 1, 2, 6, 8, 9, 10 and 11 are forwarded only when
     * the matching feature flag, fetched from the kernel's protocol component service, is true.
     * Any other type fails with an error. For example, type 2 on a device whose function list
     * lacks the heart rate code fails without sending anything.
     */
    @Override
    public Single<String> reqPackageData(int type) {
        switch (type) {
            case 0:
                return getBleProtocolProxyService().reqPackageData(type);
            case 1:
                if (KernelHelper.getInstance().getBleProtocolComponentService().sleepApp()) {
                    return getBleProtocolProxyService().reqPackageData(type);
                } else {
                    return Single.error(new Throwable("不支持睡眠分包数据"));
                }

            case 2:
                if (KernelHelper.getInstance().getBleProtocolComponentService().heartRate()) {
                    return getBleProtocolProxyService().reqPackageData(type);
                } else {
                    return Single.error(new Throwable("不支持心率分包数据"));
                }
            case 6:
                if (KernelHelper.getInstance().getBleProtocolComponentService().bloodPressure()) {
                    return getBleProtocolProxyService().reqPackageData(type);
                } else {
                    return Single.error(new Throwable("不支持血压分包数据"));
                }
            case 8:
                if (KernelHelper.getInstance().getBleProtocolComponentService().bodyTemp()) {
                    return getBleProtocolProxyService().reqPackageData(type);
                } else {
                    return Single.error(new Throwable("不支持体温分包数据"));
                }
            case 9:
                if (KernelHelper.getInstance().getBleProtocolComponentService().environmentTemp()) {
                    return getBleProtocolProxyService().reqPackageData(type);
                } else {
                    return Single.error(new Throwable("不支持环境温度分包数据"));
                }
            case 10:
                if (KernelHelper.getInstance().getBleProtocolComponentService().airPressure()) {
                    return getBleProtocolProxyService().reqPackageData(type);
                } else {
                    return Single.error(new Throwable("不支持气压分包数据"));
                }
            case 11:
                if (KernelHelper.getInstance().getBleProtocolComponentService().vitality()) {
                    return getBleProtocolProxyService().reqPackageData(type);
                } else {
                    return Single.error(new Throwable("不支持活动量分包数据"));
                }
            default:
                return Single.error(new Throwable("无法识别分包类型"));

        }
    }

    /**
     * Types 3, 4 and 5 use the original scene command when it is supported and otherwise fall back
     * to the newer codes 19, 20 and 21. For example, type 3 with runSetting false and
     * runNewSetting true sends 19. The codes 19, 20 and 21 can also be requested directly, gated
     * only by their new-setting flag.
     */
    @Override
    public Single<String> reqScenePackageData(int type) {
        switch (type) {
            case 3:
                if (KernelHelper.getInstance().getBleProtocolComponentService().runSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(type);
                } else if (KernelHelper.getInstance().getBleProtocolComponentService().runNewSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(19);
                } else {
                    return Single.error(new Throwable("不支持跑步场景"));
                }

            case 4:
                if (KernelHelper.getInstance().getBleProtocolComponentService().climbSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(type);
                } else if (KernelHelper.getInstance().getBleProtocolComponentService().climbNewSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(20);
                } else {
                    return Single.error(new Throwable("不支持登山场景"));
                }

            case 5:
                if (KernelHelper.getInstance().getBleProtocolComponentService().swimSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(type);
                } else if (KernelHelper.getInstance().getBleProtocolComponentService().swimNewSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(21);
                } else {
                    return Single.error(new Throwable("不支持游泳场景"));
                }
            case 19:
                if (KernelHelper.getInstance().getBleProtocolComponentService().runNewSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(type);
                } else {
                    return Single.error(new Throwable("不支持新跑步场景"));
                }
            case 20:
                if (KernelHelper.getInstance().getBleProtocolComponentService().climbNewSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(type);
                } else {
                    return Single.error(new Throwable("不支持新登山场景"));
                }
            case 21:
                if (KernelHelper.getInstance().getBleProtocolComponentService().swimNewSetting()) {
                    return getBleProtocolProxyService().reqScenePackageData(type);
                } else {
                    return Single.error(new Throwable("不支持新游泳场景"));
                }
            default:
                return Single.error(new Throwable("无法识别运动类型"));
        }
    }

    @Override
    public Single<String> reqSleepDataForWatch() {
        return getBleProtocolProxyService().reqSleepDataForWatch();
    }

    @Override
    public Single<String> reqSleepPackageData() {
        return getBleProtocolProxyService().reqSleepPackageData();
    }

    @Override
    public Single<String> reqSleepPackageNewData() {
        return getBleProtocolProxyService().reqSleepPackageNewData();
    }

    @Override
    public Single<String> setNotifySwitch(long type) {
        return getBleProtocolProxyService().setNotifySwitch(type);
    }

    @Override
    public Single<String> setNotifySwitch2(int call, int text, int wx, int lineLine, int activity, int qq, int facebook,
                                           int twitter, int snapChat, int whatsapp, int skype, int email, int hangoutes, int linkedIn, int instagram, int youtube, int pinterest, int leKey, int other) {
        return getBleProtocolProxyService().setNotifySwitch2(call, text, wx, lineLine, activity, qq, facebook, twitter,
                snapChat, whatsapp, skype, email, hangoutes, linkedIn, instagram, youtube, pinterest, leKey, other);
    }


    @Override
    public Single<String> getNotifySwitchStatus() {
        return getBleProtocolProxyService().getNotifySwitchStatus();
    }

    @Override
    public Single<String> notify(long type) {
        return getBleProtocolProxyService().notify(type);
    }

    @Override
    public Single<String> notify2(MessageType type) {
        return getBleProtocolProxyService().notify2(type);
    }

    @Override
    public Single<String> cancelNotify(long type) {
        return getBleProtocolProxyService().cancelNotify(type);
    }

    @Override
    public Single<String> cancelNotify2(MessageType type) {
        return getBleProtocolProxyService().cancelNotify2(type);
    }

    @Override
    public Single<String> setShockSetting(int loop, int duration, int silence, int count, int type) {
        return getBleProtocolProxyService().setShockSetting(loop, duration, silence, count, type);
    }

    @Override
    public Single<String> specialEvent(int type, int id, int dataStart, int dataEnd) {
        return getBleProtocolProxyService().specialEvent(type, id, dataStart, dataEnd);
    }


    @Override
    public Single<String> setMessageDetail(int type, int id, byte[] data) {
        return getBleProtocolProxyService().setMessageDetail(type, id, data);
    }

    /**
     * An empty or null message is rejected before the feature flag is checked, so that error takes
     * priority over the unsupported-device error.
     */
    @Override
    public Single<String> setMessageDetail2(MessageType type, String contentData) {
        if (TextUtils.isEmpty(contentData)) {
            return Single.error(new Throwable("消息不能为空"));
        } else {
            if (KernelHelper.getInstance().getBleProtocolComponentService().messageDetail()) {
                return getBleProtocolProxyService().setMessageDetail2(type, contentData);
            } else {
                return Single.error(new Throwable(("该设备不支持消息详情")));
            }
        }
    }

    /**
     * Gated by messageDetail2 rather than messageDetail, so this overload and
     * setMessageDetail2Cancel stay available or unavailable together.
     */
    @Override
    public Single<String> setMessageDetail2(MessageType type, int packageNumber, String contentData) {
        if (TextUtils.isEmpty(contentData)) {
            return Single.error(new Throwable("消息不能为空"));
        } else {
            if (KernelHelper.getInstance().getBleProtocolComponentService().messageDetail2()) {
                return getBleProtocolProxyService().setMessageDetail2(type, packageNumber, contentData);
            } else {
                return Single.error(new Throwable(("该设备不支持消息详情2")));
            }
        }
    }

    @Override
    public Single<String> setMessageDetail2Cancel(MessageType type, int packageCount) {
        if (KernelHelper.getInstance().getBleProtocolComponentService().messageDetail2()) {
            return getBleProtocolProxyService().setMessageDetail2Cancel(type, packageCount);
        } else {
            return Single.error(new Throwable(("该设备不支持消息详情2")));
        }
    }

    @Override
    public Observable<Boolean> setPhoneListener() {
        return getBleProtocolProxyService().setPhoneListener();
    }

    @Override
    public Single<String> reqUVLevel() {
        if (KernelHelper.getInstance().getBleProtocolComponentService().uvMeasure()) {
            return getBleProtocolProxyService().reqUVLevel();
        } else {
            return Single.error(new Throwable("该设备不支持UV检测"));
        }
    }

    /**
     * Reads state from the helper that onStateChange and authorizationService update. It throws if
     * onInstall has not created the helper.
     */
    @Override
    public boolean isAuthorized() {
        return mDeviceAuthStateHelper.isAuthorized();
    }

    @Override
    public String getDeviceNumber() {
        // Returns the placeholder "NoWatch" when the firmware number is null or empty, so callers
        // always get a non-empty string.
        return TextUtils.isEmpty(DeviceCompat.getFirmwareNumber()) ? "NoWatch" : DeviceCompat.getFirmwareNumber();
    }

    @Override
    public String getDeviceName() {
        return KernelHelper.getInstance().getBleUtilComponentService().getDeviceName();
    }

    @Override
    public void putDeviceName(String deviceName) {
        KernelHelper.getInstance().getBleUtilComponentService().putDeviceName(deviceName);
    }

    @Override
    public Single<String> setNotDisturbSwitch(boolean isOpen) {
        return getBleProtocolProxyService().setNotDisturbSwitch(isOpen);
    }

    @Override
    public Single<Boolean> getNotDisturbSwitch() {
        return getBleProtocolProxyService().getNotDisturbSwitch();
    }

    @Override
    public Single<String> setNotDisturbStatus(Date startDate, Date endDate, boolean isRepeat) {
        return getBleProtocolProxyService().setNotDisturbStatus(startDate, endDate, isRepeat);
    }

    @Override
    public Single<String> getNotDisturbStatus() {
        return getBleProtocolProxyService().getNotDisturbStatus();
    }

    @Override
    public Single<String> setAlarmSetting(int index, int hour, boolean isRepeat, int minute) {
        return getBleProtocolProxyService().setAlarmSetting(index, hour, isRepeat, minute);
    }

    @Override
    public Single<String> getAlarmSetting(int index) {
        return getBleProtocolProxyService().getAlarmSetting(index);
    }

    @Override
    public Single<String> setAlarmSetting2(int index, int hour, boolean isRepeat, int minute, boolean isSkip, int skipMinute) {
        return getBleProtocolProxyService().setAlarmSetting2(index, hour, isRepeat, minute, isSkip, skipMinute);
    }

    @Override
    public Single<String> getAlarmSetting2(int index) {
        return getBleProtocolProxyService().getAlarmSetting2(index);
    }

    @Override
    public Observable<Integer> setAlarmListener() {
        return getBleProtocolProxyService().setAlarmListener();
    }

    @Override
    public Observable<String> setSearchPhoneListener() {
        return getBleProtocolProxyService().setSearchPhoneListener();
    }

    @Override
    public Single<String> setDisConnectRemind(boolean open) {
        return getBleProtocolProxyService().setDisConnectRemind(open);
    }

    @Override
    public Single<Boolean> getDisConnectStatus() {
        return getBleProtocolProxyService().getDisConnectStatus();
    }

    @Override
    public Single<String> getSystemSetting2() {
        return getBleProtocolProxyService().getSystemSetting2();
    }

    @Override
    public Single<String> setSystemSetting2(int alarmOpen, int reminderOpen, int sleepFlag) {
        return getBleProtocolProxyService().setSystemSetting2(alarmOpen, reminderOpen, sleepFlag);
    }

    /**
     * The path must resolve to a file, or the call fails with "Download fail". The cached OTA type
     * then selects the updater: 1 normal, 2 DFU, 3 and 6 the two Ambiq variants, 4 the new DFU
     * start and 5 the C001 updater. Any other value fails, including the default 7 that getOTAType
     * returns when no model is cached.
     */
    @Override
    public Observable<UpdateProcessModel> updateFirmware(String path) {
        if (FileUtils.getFileByPath(path) != null) {
            if (getOTAType() == 2) {
                return new DfuFirmwareUpdate().start(mContext, path);
            } else if (getOTAType() == 1) {
                return new NormalFirmwareUpdate().update(mContext, path);
            } else if (getOTAType() == 3) {
                return new AmFirmwareUpdate().update(mContext, path);
            } else if (getOTAType() == 4) {
                return new DfuFirmwareUpdate().startNewDfu(mContext, path);
            }else if (getOTAType() == 5) {
                // The cast holds only when getBleProtocolProxyService returns the C001
                // implementation, which requires a cached protocol type of 1. Otherwise it throws
                // ClassCastException before any updater starts.
                return new C001FirmwareUpdate().update(mContext, path, (BleProtocolC001Impl) getBleProtocolProxyService());
            }else if (getOTAType() == 6) {
                return new AmFirmwareUpdate2().update(mContext, path);
            } else {
                return Observable.error(new Exception("Device cant update"));
            }
        } else {
            return Observable.error(new Exception("Download fail"));
        }

    }

    /**
     * concat subscribes to the update source only after the download completes, and
     * just(url).flatMap postpones reading getFirmwarePath until then, so the path set by the
     * download is the one used. A download error ends the stream before any update begins.
     */
    @Override
    public Observable<UpdateProcessModel> updateFirmwareWithDownload(String url) {
        return Observable.concat(downloadFirmware(url), Observable.just(url)
                .flatMap(new Function<String, ObservableSource<UpdateProcessModel>>() {
                    @Override
                    public ObservableSource<UpdateProcessModel> apply(String s) throws Exception {
                        return updateFirmware(getFirmwarePath());
                    }
                }));
    }

    /**
     * Stored per device under the address followed by "_OTA_STATUS", so each watch keeps its own
     * passive flag.
     */
    @Override
    public void putOTAPassive(String deviceAddress, boolean isPassive) {
        SpUtils.putBoolean(mContext, deviceAddress + "_OTA_STATUS", isPassive);
    }

    @Override
    public boolean getOTAPassive(String deviceAddress) {
        return SpUtils.getBoolean(mContext, deviceAddress + "_OTA_STATUS");
    }

    /**
     * Downloads the zip into the external cache directory, or into internal cache when external
     * storage is unavailable. Each progress callback emits a DOWNLOADING model. Success stores the
     * full file path, then emits a DOWNLOADED model at 100 and completes. Any download error
     * becomes a generic "Firmware download fail" exception.
     */
    private Observable<UpdateProcessModel> downloadFirmware(final String url) {
        return Observable.create(new ObservableOnSubscribe<UpdateProcessModel>() {
            @Override
            public void subscribe(final ObservableEmitter<UpdateProcessModel> e) throws Exception {
                final String path = mContext.getExternalCacheDir() == null ? mContext.getCacheDir().getPath() : mContext.getExternalCacheDir().getPath();
                KernelHelper.getInstance().getHttpUtilComponentService().startDownLoadZip(url, path, new DownLoadCallback() {
                    @Override
                    public void onProgress(int process) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setProcess(process);
                        model.setStatus(UpdateProcessModel.DOWNLOADING);
                        model.setMsg("Download firmware zip");
                        e.onNext(model);
                    }

                    @Override
                    public void onSuccess(String fileName) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setProcess(100);
                        model.setStatus(UpdateProcessModel.DOWNLOADED);
                        model.setMsg("Download firmware complete");
                        // The path is stored before onNext and onComplete, so the update step that
                        // concat starts after completion already sees it.
                        setFirmwarePath(path + File.separator + fileName);
                        e.onNext(model);
                        e.onComplete();

                    }

                    @Override
                    public void onError(Throwable e2) {
                        e.onError(new Exception("Firmware download fail"));
                    }
                });
            }
        });
    }

    @Override
    public int getSmallCount() {
        return DeviceCompat.getSmallCount();
    }

    @Override
    public boolean haveUV() {
        return DeviceCompat.haveUV();
    }

    @Override
    public void addDeviceAuthStateChangeListener(DeviceAuthStateChangeListener deviceAuthStateChangeListener) {
        mDeviceAuthStateHelper.addDeviceAuthStateChangeListener(deviceAuthStateChangeListener);
    }

    @Override
    public void removeDeviceAuthStateChangeListener(DeviceAuthStateChangeListener deviceAuthStateChangeListener) {
        mDeviceAuthStateHelper.removeDeviceAuthStateChangeListener(deviceAuthStateChangeListener);
    }

    @Override
    public Observable<String> startOTA(String address) {
        return getBleProtocolProxyService().startOTA(address);
    }

    @Override
    public Single<String> intoDfu() {
        return getBleProtocolProxyService().intoDfu();
    }

    @Override
    public Single<String> setStateSynchronization() {
        return getBleProtocolProxyService().setStateSynchronization();
    }

    @Override
    public Observable<String> createStateSynchronizationListener() {
        return getBleProtocolProxyService().createStateSynchronizationListener();
    }

    /**
     * Returns the cached model's OTA type, or 7 when no model exists. updateFirmware has no branch
     * for 7 and reports that the device cannot be updated.
     */
    @Override
    public int getOTAType() {
        if (getDeviceInfoModel() != null) {
            return getDeviceInfoModel().otaType;
        } else {
            return 7;
        }
    }

    @Override
    public String getDeviceNumberNew() {
        return null;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public boolean haveSecondHand() {
        return DeviceCompat.haveSecondHand();
    }

    @Override
    public boolean havePointer() {
        // Reports a pointer for every device except the D001 kind.
        return !DeviceCompat.isD001();
    }

    @Override
    public boolean haveHeartRate() {
        return DeviceCompat.haveHeartRate();
    }

    @Override
    public boolean haveLanguageAndTime() {
        return DeviceCompat.haveLanguageAndTime();
    }

    @Override
    public boolean haveSystemSetting() {
        return false;
    }

    @Override
    public boolean haveWatchMode() {
        return DeviceCompat.haveWatchMode();
    }

    @Override
    public boolean haveSleepDataForWatch() {
        return DeviceCompat.haveSleepDataForWatch();
    }

    @Override
    public boolean haveMessageDetails() {
        return DeviceCompat.isH001();
    }

    @Override
    public boolean haveWatchbandWarn() {
        return DeviceCompat.isH001();
    }

    @Override
    public boolean haveWeather() {
        return DeviceCompat.isH001() || DeviceCompat.isD001();
    }

    /**
     * Returns the stored dial count minus one, or 0 when no model is cached or the count is 0. For
     * example, a stored count of 4 returns 3, and a stored count of 1 also returns 0.
     */
    @Override
    public int dialNumber() {
        if (getDeviceInfoModel() != null && getDeviceInfoModel().dialNumber != 0) {
            return getDeviceInfoModel().dialNumber - 1;
        } else {
            return 0;
        }
    }

    /**
     * Falls back to 3 pointers when no model is cached, the same count that reqFirmwareError
     * writes into its fallback model.
     */
    @Override
    public int pointerNumber() {
        if (getDeviceInfoModel() != null) {
            return getDeviceInfoModel().pointerNumber;
        } else {
            return 3;
        }
    }

    /**
     * Returns the picture value taken from the server reply, or an empty string when no model is
     * cached.
     */
    @Override
    public String watchPicture() {
        if (getDeviceInfoModel() != null) {
            return getDeviceInfoModel().picture;
        } else {
            return "";
        }
    }

    /**
     * The flags from here on test the function list text for a fixed code with String.contains.
     * Each returns false when no model is cached, and also for the "[]" list of a fallback model.
     * For example, a list whose text includes "00100002" makes this return true.
     */
    @Override
    public boolean savePowerMode() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00100002");
    }

    @Override
    public boolean greenMode() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00100003");
    }

    @Override
    public boolean sleepApp() {
        // Unlike the neighbouring flags, this returns true when no model is cached, and false only
        // when a cached model's list lacks the code.
        return getDeviceInfoModel() == null || getDeviceInfoModel().functionList.contains("00100007");
    }

    @Override
    public boolean sleepFirmware() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00100008");
    }

    @Override
    public boolean sleepNewFirmware() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00100010");
    }

    @Override
    public boolean raiseLight() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200004");
    }

    @Override
    public boolean watchLanguage() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200005");
    }

    @Override
    public boolean timeUnit() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200006");
    }

    @Override
    public boolean temperatureUnit() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200007");
    }

    @Override
    public boolean metricUnit() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200008");
    }

    @Override
    public boolean musicControl() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200009");
    }

    @Override
    public boolean uvMeasure() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200010");
    }

    @Override
    public boolean nfcCard() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200011");
    }

    @Override
    public boolean shakeRefuse() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200022");
    }

    @Override
    public boolean messageDetail() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200015");
    }

    /**
     * Always false, so setMessageDetail2 with a package number and setMessageDetail2Cancel fail on
     * this component whenever it is the one the kernel returns.
     */
    @Override
    public boolean messageDetail2() {
        return false;
    }

    @Override
    public boolean userInfo() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200018");
    }

    @Override
    public boolean shockLevel() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200019");
    }

    /**
     * Always false regardless of the cached model, unlike newAlarm below, which tests the function
     * list.
     */
    @Override
    public boolean haveNewAlarm() {
        return false;
    }

    @Override
    public boolean newAlarm() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00200020");
    }

    @Override
    public boolean algorithmSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300001");
    }

    @Override
    public boolean locationSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300002");
    }

    @Override
    public boolean juristicSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300003");
    }

    @Override
    public boolean latitudeSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300004");
    }

    @Override
    public boolean weatherSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300005");
    }

    /**
     * Used by reqPackageData to gate type 2 when the kernel's protocol service is this component.
     */
    @Override
    public boolean heartRate() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300006");
    }

    @Override
    public boolean bloodPressure() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300007");
    }

    @Override
    public boolean environmentTemp() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300008");
    }

    @Override
    public boolean bodyTemp() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300009");
    }

    @Override
    public boolean airPressure() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300010");
    }

    @Override
    public boolean vitality() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300022");
    }

    @Override
    public boolean pressureIndex() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300011");
    }

    /**
     * The run, climb and swim setting flags and their new variants together decide which scene
     * code reqScenePackageData sends.
     */
    @Override
    public boolean runSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300012");
    }

    @Override
    public boolean climbSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300013");
    }

    @Override
    public boolean swimSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300014");
    }

    @Override
    public boolean runNewSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300019");
    }

    @Override
    public boolean climbNewSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300020");
    }

    @Override
    public boolean swimNewSetting() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300021");
    }

    @Override
    public boolean altitude() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300015");
    }

    @Override
    public boolean geomagnetic() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300016");
    }

    @Override
    public boolean sunRiseSunDown() {
        return getDeviceInfoModel() != null && getDeviceInfoModel().functionList.contains("00300017");
    }

    @Override
    public boolean haveAltitudeCalibration() {
        return DeviceCompat.haveAltitudeCalibration();
    }

    @Override
    public boolean haveBloodPressureCalibration() {
        return DeviceCompat.haveBloodPressureCalibration();
    }

    @Override
    public boolean haveSunRiseDown() {
        return DeviceCompat.isD001();
    }

    @Override
    public Observable<String> createWeatherListener() {
        return getBleProtocolProxyService().createWeatherListener();
    }

    @Override
    public Single<String> setWeather(int mode, int key, int highTemp, int lowTemp) {
        return getBleProtocolProxyService().setWeather(mode, key, highTemp, lowTemp);
    }

    /**
     * Fails before anything is written when the weather flag is false, which includes the case
     * where no model is cached.
     */
    @Override
    public Single<String> setFromWeather(int highTemp, int lowTemp, int humidity, int wind) {
        if (KernelHelper.getInstance().getBleProtocolComponentService().weatherSetting()) {
            return getBleProtocolProxyService().setFromWeather(highTemp, lowTemp, humidity, wind);
        } else {
            return Single.error(new Throwable("该设备不支持天气"));
        }
    }

    @Override
    public Single<String> getCurrentHeartRate() {
        return getBleProtocolProxyService().getCurrentHeartRate();
    }

    @Override
    public Observable<Integer> createHeartRateListener() {
        return getBleProtocolProxyService().createHeartRateListener();
    }

    @Override
    public Observable<String> createInfraredTempListener() {
        return getBleProtocolProxyService().createInfraredTempListener();
    }

    @Override
    public Single<Integer> getHistoryHeartRate() {
        return getBleProtocolProxyService().getHistoryHeartRate();
    }

    @Override
    public Single<String> setPersonalMsg(int sex, int age, int alt, int weight) {
        return getBleProtocolProxyService().setPersonalMsg(sex, age, alt, weight);
    }

    @Override
    public Single<String> setLanguageAndTime(int timeType, int languageType) {
        return getBleProtocolProxyService().setLanguageAndTime(timeType, languageType);
    }

    @Override
    public Single<String> getLanguageAndTime() {
        return getBleProtocolProxyService().getLanguageAndTime();
    }

    @Override
    public Single<String> callSensorDataUpload(int index, boolean openSensor) {
        return getBleProtocolProxyService().callSensorDataUpload(index, openSensor);
    }

    @Override
    public Observable<String> createCallSensorDataUploadListener() {
        return getBleProtocolProxyService().createCallSensorDataUploadListener();
    }

    @Override
    public Single<String> setFunctionSwitch(int statusNumber, int open) {
        return getBleProtocolProxyService().setFunctionSwitch(statusNumber, open);
    }

    @Override
    public Single<String> getFunctionSwitchStatus() {
        return getBleProtocolProxyService().getFunctionSwitchStatus();
    }

    /**
     * The test-mode commands from here on forward directly to the selected implementation with no
     * feature check, so their behaviour on unsupported devices depends entirely on that
     * implementation.
     */
    @Override
    public Single<Integer> setTestMode(boolean isMode) {
        return getBleProtocolProxyService().setTestMode(isMode);
    }

    @Override
    public Single<String> setAutoTest(boolean isAuto) {
        return getBleProtocolProxyService().setAutoTest(isAuto);
    }

    @Override
    public Observable<String> createAutoTestListener() {
        return getBleProtocolProxyService().createAutoTestListener();
    }

    @Override
    public Single<String> setSubjectTest(boolean isAuto, int number, int key) {
        return getBleProtocolProxyService().setSubjectTest(isAuto, number, key);
    }

    @Override
    public Observable<String> createAutoTestSubjectListener() {
        return getBleProtocolProxyService().createAutoTestSubjectListener();
    }

    @Override
    public Single<String> setSNCodeClient(int length, byte[] snCodeTemp) {
        return getBleProtocolProxyService().setSNCodeClient(length, snCodeTemp);
    }

    @Override
    public Single<String> getSNCodeClient() {
        return getBleProtocolProxyService().getSNCodeClient();
    }

    @Override
    public Single<String> getTestList() {
        return getBleProtocolProxyService().getTestList();
    }

    @Override
    public Single<String> setLEDTest(int flashOnInterval, int ledCount, int temp) {
        return getBleProtocolProxyService().setLEDTest(flashOnInterval, ledCount, temp);
    }

    @Override
    public Single<String> setOLEDTest(int color, int temp) {
        return getBleProtocolProxyService().setOLEDTest(color, temp);
    }

    @Override
    public Single<String> setMotorTest(boolean isBegin) {
        return getBleProtocolProxyService().setMotorTest(isBegin);
    }

    @Override
    public Single<String> setPointerTest(int functionStatus, boolean direction, boolean haveSecondHand, int temp) {
        return getBleProtocolProxyService().setPointerTest(functionStatus, direction, haveSecondHand, temp);
    }

    @Override
    public Single<String> setButtonInfo() {
        return getBleProtocolProxyService().setButtonInfo();
    }

    @Override
    public Single<Long> getButtonTestTimes(int temp) {
        return getBleProtocolProxyService().getButtonTestTimes(temp);
    }

    @Override
    public Observable<String> createButtonCountListener() {
        return getBleProtocolProxyService().createButtonCountListener();
    }

    @Override
    public Single<String> setGreenModeAndPowerSaveMode(int temp) {
        return getBleProtocolProxyService().setGreenModeAndPowerSaveMode(temp);
    }

    @Override
    public Single<String> setAirPressureCalibration(int foo, int key) {
        return getBleProtocolProxyService().setAirPressureCalibration(foo, key);
    }

    /**
     * The calibration and blood pressure commands are not gated by bloodPressure(); only
     * reqPackageData checks that flag.
     */
    @Override
    public Single<String> setBloodPressureCalibration(int high, int low, int key) {
        return getBleProtocolProxyService().setBloodPressureCalibration(high, low, key);
    }

    @Override
    public Observable<String> createBloodPressureCalibrationResult() {
        return getBleProtocolProxyService().createBloodPressureCalibrationResult();
    }

    @Override
    public Single<Boolean> getBloodPressureCalibrationStatus() {
        return getBleProtocolProxyService().getBloodPressureCalibrationStatus();
    }

    @Override
    public Single<Boolean> setBloodPressureMeasureScene(boolean open) {
        return getBleProtocolProxyService().setBloodPressureMeasureScene(open);
    }

    @Override
    public Single<String> setBloodPressureHeartPackage() {
        return getBleProtocolProxyService().setBloodPressureHeartPackage();
    }

    @Override
    public Observable<String> bloodPressureResult() {
        return getBleProtocolProxyService().bloodPressureResult();
    }

    @Override
    public Single<String> setAutoTestBloodPressureTime(int hour, int minute, int interval, int temp, boolean status) {
        return getBleProtocolProxyService().setAutoTestBloodPressureTime(hour, minute, interval, temp, status);
    }

    @Override
    public Single<String> getAutoTestBloodPressureTime() {
        return getBleProtocolProxyService().getAutoTestBloodPressureTime();
    }

    @Override
    public Single<String> setInfraredTemperatureAlarmSetting(boolean close, float minTemp, float maxTemp) {
        return getBleProtocolProxyService().setInfraredTemperatureAlarmSetting(close, minTemp, maxTemp);
    }

    @Override
    public Single<String> getInfraredTemperatureAlarmStatus() {
        return getBleProtocolProxyService().getInfraredTemperatureAlarmStatus();
    }

    @Override
    public Single<Float> setInfraredTemperatureMeasure(int open) {
        return getBleProtocolProxyService().setInfraredTemperatureMeasure(open);
    }

    @Override
    public Single<String> setEnvironmentTemperatureAlarmSetting(boolean open, float minTemp, float maxTemp) {
        return getBleProtocolProxyService().setEnvironmentTemperatureAlarmSetting(open, minTemp, maxTemp);
    }

    @Override
    public Single<String> getEnvironmentTemperatureAlarmStatus() {
        return getBleProtocolProxyService().getEnvironmentTemperatureAlarmStatus();
    }

    @Override
    public Observable<String> createEnvironmentTemperatureListener() {
        return getBleProtocolProxyService().createEnvironmentTemperatureListener();
    }

    @Override
    public Observable<String> createBodyTemperatureListener() {
        return getBleProtocolProxyService().createBodyTemperatureListener();
    }

    @Override
    public Single<String> setLocalCoordinatesSetting(float lat, float lng) {
        return getBleProtocolProxyService().setLocalCoordinatesSetting(lat, lng);
    }

    @Override
    public Observable<String> createLocalCoordinatesListener() {
        return getBleProtocolProxyService().createLocalCoordinatesListener();
    }

    @Override
    public Single<String> setHumidityThresholdSetting(float sign, int humidity) {
        return getBleProtocolProxyService().setHumidityThresholdSetting(sign, humidity);
    }

    @Override
    public Single<String> reqHumidityThresholdStatus() {
        return getBleProtocolProxyService().reqHumidityThresholdStatus();
    }

    @Override
    public Single<String> setChangeThresholdSetting(int threshold) {
        return getBleProtocolProxyService().setChangeThresholdSetting(threshold);
    }

    @Override
    public Single<Integer> reqChangeThresholdStatus() {
        return getBleProtocolProxyService().reqChangeThresholdStatus();
    }

    /**
     * Listener streams such as this one are created by the implementation that is current at call
     * time. A stream obtained before the protocol type changes stays bound to the earlier
     * implementation.
     */
    @Override
    public Observable<Long> createPeeRemindListener() {
        return getBleProtocolProxyService().createPeeRemindListener();
    }

    @Override
    public Observable<Long> createDiapersReplaceRemindListener() {
        return getBleProtocolProxyService().createDiapersReplaceRemindListener();
    }

    @Override
    public Single<String> reqDiapersReplaceNumber() {
        return getBleProtocolProxyService().reqDiapersReplaceNumber();
    }

    @Override
    public Single<List<Long>> reqPeeRecordNumber() {
        return getBleProtocolProxyService().reqPeeRecordNumber();
    }

    @Override
    public Single<Boolean> callPeeRecordDelete() {
        return getBleProtocolProxyService().callPeeRecordDelete();
    }

    @Override
    public Observable<Integer> createOTAControlListener() {
        return getBleProtocolProxyService().createOTAControlListener();
    }

    @Override
    public Single<String> setOTAControl(int code) {
        return getBleProtocolProxyService().setOTAControl(code);
    }

    @Override
    public Single<String> setEcgParam(int heartToGY, int lengthTime) {
        return getBleProtocolProxyService().setEcgParam(heartToGY, lengthTime);
    }

    @Override
    public Single<String> setEcgSwitch(int status) {
        return getBleProtocolProxyService().setEcgSwitch(status);
    }

    /**
     * Forwards ECG data as raw byte arrays without parsing, so any framing is left to the
     * implementation and the subscriber.
     */
    @Override
    public Observable<byte[]> setEcgDataListener() {
        return getBleProtocolProxyService().setEcgDataListener();
    }
}
