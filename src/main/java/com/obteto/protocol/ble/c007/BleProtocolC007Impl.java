/*
 * Wraps the ProtocolC007 command set as the BleProtocolProxyService interface and turns each
 * device command or notification into an RxJava Single or Observable. Request methods get a
 * BleApiService from the ProtocolC007 singleton and pass it to commonBleSingle. On subscription,
 * commonBleSingle checks authorization, writes through the kernel's BLE utility service with a
 * SingleBleWriteListener and adds a timeout. Notification methods pass a BleListenerService to
 * commonListener, which registers an ObservableBleListener for as long as the subscription lives.
 * Both paths call onCancel on the returned DataAvailableListener when the subscription ends.
 * Message text is sent as 9-byte chunk writes, and bulk history reads go to the data manager
 * classes, each of which is given this instance.
 */
package com.obteto.protocol.ble.c007;

import android.content.Context;
import android.text.TextUtils;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.component.protocol.ble.BleProtocolProxyService;
import com.obteto.core.component.util.ble.DataAvailableListener;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;
import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.api.SingleBleWriteListener;
import com.obteto.protocol.ble.c007.data.ContentMessage;
import com.obteto.protocol.ble.c007.listener.OTAStatesListener;
import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.listener.ObservableBleListener;
import com.obteto.protocol.ble.model.DirectoryContentModel;
import com.obteto.protocol.ble.model.h001.SceneContentMessage;
import com.obteto.protocol.ble.model.h001.SceneDataModel;
import com.obteto.protocol.ble.model.h001.SleepContentMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no device state besides the Context. Everything else is reached through
 * ProtocolC007.getInstance() and KernelHelper.getInstance(), so instances differ only in the
 * Context used when storing the serial number.
 */
public class BleProtocolC007Impl implements BleProtocolProxyService {

    /**
     * Read only in reqSNCode, where it is passed to SpUtils to store the serial number the device
     * returns.
     */
    private Context mContext;

    /**
     * Only stores the context, so building an instance sends nothing to the device.
     */
    public BleProtocolC007Impl(Context context) {
        mContext = context;
    }

    @Override
    public Single<String> setStateSynchronization() {
        // Like each one-line request wrapper in this class, it builds the BleApiService from the
        // ProtocolC007 singleton when the method is called. Nothing is written until the returned
        // Single is subscribed, and every new subscription writes the command again.
        return commonBleSingle(ProtocolC007.getInstance().setStateSynchronization());
    }

    @Override
    public Observable<String> createStateSynchronizationListener() {
        // Like each listener method here, Observable.create defers the work. The
        // BleListenerService is created and registered inside subscribe, once per subscriber, so
        // two subscribers get two separate registrations and disposing one cancels only its own.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createStateSynchronizationListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setWeather(int weather, int temperature, int minTemperature, int maxTemperature) {
        // The four values go to the protocol unchanged. No range checking is done at this level,
        // so any limits on weather codes or temperatures must be met by the caller.
        return commonBleSingle(ProtocolC007.getInstance().setWeather(
                weather, temperature, minTemperature, maxTemperature
        ));
    }

    @Override
    public Single<String> setFromWeather(int weather, int temperature, int minTemperature, int maxTemperature) {
        // Takes the same four arguments as setWeather but builds its request with the protocol's
        // setFromWeather instead. The argument order is kept as it is.
        return commonBleSingle(ProtocolC007.getInstance().setFromWeather(
                weather, temperature, minTemperature, maxTemperature
        ));
    }

    @Override
    public Observable<String> createWeatherListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createWeatherListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> getCurrentHeartRate() {
        // The Single yields whatever String the protocol's reply parser produces. commonBleSingle
        // does not convert it.
        return commonBleSingle(ProtocolC007.getInstance().getCurrentHeartRate());
    }

    @Override
    public Observable<Integer> createHeartRateListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // The listener is typed Integer, so each emitted item is a value the protocol
                // listener has already parsed from the notification.
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createHeartRateListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Observable<String> createInfraredTempListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createInfraredTempListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<Integer> getHistoryHeartRate() {
        // The element type of the Single is set by the BleApiService the protocol returns (Integer
        // here), which is why commonBleSingle is generic and needs no mapping step.
        return commonBleSingle(ProtocolC007.getInstance().getHistoryHeartRate());
    }

    @Override
    public Single<String> getHistoryRun() {
        return commonBleSingle(ProtocolC007.getInstance().getRunHistory());
    }

    @Override
    public Single<String> setPersonalMsg(int gender, int age, int height, int weight) {
        // Gender, age, height and weight are passed on in the same order with no validation or
        // unit conversion here.
        return commonBleSingle(ProtocolC007.getInstance().setPersonalMsg(gender, age, height, weight));
    }

    @Override
    public Single<String> setLanguageAndTime(int language, int timeFormat) {
        // Language goes first and time format second, matching the protocol method's parameter
        // order.
        return commonBleSingle(ProtocolC007.getInstance().setLanguageAndTime(
                language, timeFormat
        ));
    }

    @Override
    public Single<String> getLanguageAndTime() {
        return commonBleSingle(ProtocolC007.getInstance().getLanguageAndTime());
    }

    @Override
    public Single<String> setSystemSetting2(int timeFormat, int language, int disconnectRemind) {
        // The order timeFormat, language, disconnectRemind is kept exactly, so swapping arguments
        // at a call site would silently send the wrong fields.
        return commonBleSingle(ProtocolC007.getInstance().setSystemSetting2(
                timeFormat, language, disconnectRemind
        ));
    }

    @Override
    public Single<String> getSystemSetting2() {
        return commonBleSingle(ProtocolC007.getInstance().getSystemSettingStatus2());
    }

    @Override
    public Single<String> callSensorDataUpload(int heartRate, boolean ecg) {
        // The heart-rate value and ECG flag both go to the protocol's start command. The boolean
        // is not turned into a number here.
        return commonBleSingle(ProtocolC007.getInstance().setCallSensorDataStart(heartRate, ecg));
    }

    @Override
    public Observable<String> createCallSensorDataUploadListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createSensorDataListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setFunctionSwitch(int heartRate, int bloodOxygen) {
        // Both switch values are ints and are passed as given. This class gives no meaning to
        // particular values.
        return commonBleSingle(ProtocolC007.getInstance().setFunctionSwitch(
                heartRate, bloodOxygen
        ));
    }

    @Override
    public Single<String> getFunctionSwitchStatus() {
        return commonBleSingle(ProtocolC007.getInstance().getFunctionSwitchStatus());
    }

    @Override
    public Single<Integer> setTestMode(boolean state) {
        // This request's reply is typed Integer by its BleApiService, unlike most setters here,
        // which yield String.
        return commonBleSingle(ProtocolC007.getInstance().setTestMode(
                state
        ));
    }

    @Override
    public Single<String> setAutoTest(boolean state) {
        return commonBleSingle(ProtocolC007.getInstance().setAutoTest(
                state
        ));
    }

    @Override
    public Observable<String> createAutoTestListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createAutoTestListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setSubjectTest(boolean enable, int type, int interval) {
        // The interface name differs from the protocol name: this sends setAutoTestSubject with
        // the enable flag, type and interval in that order.
        return commonBleSingle(ProtocolC007.getInstance().setAutoTestSubject(enable, type, interval));
    }

    @Override
    public Observable<String> createAutoTestSubjectListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createAutoTestSubjectListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setSNCodeClient(int action, byte[] buffer) {
        // The byte buffer is handed over by reference and is not copied here, so changing it
        // before subscription changes what is sent.
        return commonBleSingle(ProtocolC007.getInstance().setSNCodeClient(action, buffer));
    }

    @Override
    public Single<String> getSNCodeClient() {
        return commonBleSingle(ProtocolC007.getInstance().getSNCodeClient());
    }

    @Override
    public Single<String> getTestList() {
        // Sends the protocol's setTestList with a new empty list, so the request carries no test
        // subjects. The result comes from the device's reply.
        List<byte[]> testSubject = new ArrayList<>();
        return commonBleSingle(ProtocolC007.getInstance().setTestList(testSubject));
    }

    @Override
    public Single<String> setLEDTest(int type, int colorId, int brightness) {
        // Type, colour id and brightness are passed through unchanged to build the LED test frame.
        return commonBleSingle(ProtocolC007.getInstance().setLEDTest(type, colorId, brightness));
    }

    @Override
    public Single<String> setOLEDTest(int colorId, int brightness) {
        return commonBleSingle(ProtocolC007.getInstance().setOLEDTest(colorId, brightness));
    }

    @Override
    public Single<String> setMotorTest(boolean isOpen) {
        return commonBleSingle(ProtocolC007.getInstance().setMotorTest(isOpen));
    }

    @Override
    public Single<String> setPointerTest(int type, boolean r, boolean b, int select) {
        // The two booleans and the select value go to the protocol in the order type, r, b,
        // select.
        return commonBleSingle(ProtocolC007.getInstance().setPointerTest(type, r, b, select));
    }

    @Override
    public Single<String> setButtonInfo() {
        // The interface method setButtonInfo maps to the protocol's setButtonTestInto.
        return commonBleSingle(ProtocolC007.getInstance().setButtonTestInto());
    }

    @Override
    public Single<Long> getButtonTestTimes(int type) {
        // The reply is typed Long by the BleApiService, which fits a press counter that can go
        // past the int range.
        return commonBleSingle(ProtocolC007.getInstance().getButtonTimes(type));
    }

    @Override
    public Observable<String> createButtonCountListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createButtonTestListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setGreenModeAndPowerSaveMode(int type) {
        // One type value picks the mode. This method does not define which values mean green mode
        // or power save.
        return commonBleSingle(ProtocolC007.getInstance().setGreenModeAndPowerSaveMode(type));
    }

    @Override
    public Single<String> setAirPressureCalibration(int type, int thousands) {
        // The calibration value is passed as an int named thousands. No scaling is done here.
        return commonBleSingle(ProtocolC007.getInstance().setAirPressureCalibration(type,thousands));
    }

    @Override
    public Single<String> setBloodPressureCalibration(int type, int upper, int lower) {
        // Upper and lower pressures are passed as given. Nothing checks that upper is greater than
        // lower.
        return commonBleSingle(ProtocolC007.getInstance().setBloodPressureCalibration(type, upper, lower));
    }

    @Override
    public Observable<String> createBloodPressureCalibrationResult() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createBloodPressureCalibrationResult();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<Boolean> getBloodPressureCalibrationStatus() {
        // The status reply is typed Boolean, so the protocol parser has already turned the reply
        // into a flag.
        return commonBleSingle(ProtocolC007.getInstance().getBloodPressureCalibrationStatus());
    }

    @Override
    public Single<Boolean> setBloodPressureMeasureScene(boolean state) {
        return commonBleSingle(ProtocolC007.getInstance().setBloodPressureMeasureScene(state));
    }

    @Override
    public Single<String> setBloodPressureHeartPackage() {
        // Sends the blood-pressure heartbeat package once per subscription. If the device needs it
        // repeated, the caller must resubscribe.
        return commonBleSingle(ProtocolC007.getInstance().setBloodPressureHeartBeatPackage());
    }

    @Override
    public Observable<String> bloodPressureResult() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createBloodPressureResult();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setAutoTestBloodPressureTime(int startHour, int startMinute, int endHour, int endMinute, boolean enable) {
        // The start and end hour and minute plus the enable flag are forwarded unchanged. Nothing
        // checks here that the window is valid or that start comes before end.
        return commonBleSingle(ProtocolC007.getInstance().setAutoTestBloodPressureTime(startHour, startMinute, endHour, endMinute, enable));
    }

    @Override
    public Single<String> getAutoTestBloodPressureTime() {
        return commonBleSingle(ProtocolC007.getInstance().getAutoTestBloodPressureTime());
    }

    @Override
    public Single<String> setInfraredTemperatureAlarmSetting(boolean enable, float min, float max) {
        // The min and max float thresholds go to the protocol unchanged. Any encoding into bytes
        // happens in ProtocolC007.
        return commonBleSingle(ProtocolC007.getInstance().setInfraredTemperatureMeasureAlarmSetting(enable, min, max));
    }

    @Override
    public Single<String> getInfraredTemperatureAlarmStatus() {
        return commonBleSingle(ProtocolC007.getInstance().getInfraredTemperatureMeasureAlarmStatus());
    }

    @Override
    public Single<Float> setInfraredTemperatureMeasure(int value) {
        // The request takes an int and its reply is typed Float, so the parsed temperature arrives
        // as a float value.
        return commonBleSingle(ProtocolC007.getInstance().setInfraredTemperatureMeasure(value));
    }

    @Override
    public Single<String> setEnvironmentTemperatureAlarmSetting(boolean enable, float min, float max) {
        return commonBleSingle(ProtocolC007.getInstance().setEnvironmentTemperatureMeasureAlarmSetting(enable, min, max));
    }

    @Override
    public Single<String> getEnvironmentTemperatureAlarmStatus() {
        return commonBleSingle(ProtocolC007.getInstance().getEnvironmentTemperatureMeasureAlarmStatus());
    }

    @Override
    public Observable<String> createEnvironmentTemperatureListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The interface calls this an environment temperature listener, while the protocol
                // factory it uses is createEnvironmentTemperatureWarmListener.
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createEnvironmentTemperatureWarmListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Observable<String> createBodyTemperatureListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createBodyTemperatureWarmListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setLocalCoordinatesSetting(float longitude, float latitude) {
        // Longitude goes first and latitude second, in the same order as the interface parameters.
        return commonBleSingle(ProtocolC007.getInstance().setLocalCoordinatesSetting(longitude, latitude));
    }

    @Override
    public Observable<String> createLocalCoordinatesListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createLocalCoordinatesListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setHumidityThresholdSetting(float percentage, int fall) {
        // The humidity percentage is a float and fall is an int. Both are passed without scaling.
        return commonBleSingle(ProtocolC007.getInstance().setHumidityThresholdSetting(percentage, fall));
    }

    @Override
    public Single<String> reqHumidityThresholdStatus() {
        return commonBleSingle(ProtocolC007.getInstance().reqHumidityThresholdStatus());
    }

    @Override
    public Single<String> setChangeThresholdSetting(int settingChange) {
        return commonBleSingle(ProtocolC007.getInstance().setChangeThresholdSetting(settingChange));
    }

    @Override
    public Single<Integer> reqChangeThresholdStatus() {
        // The threshold status reply is typed Integer by the protocol's BleApiService.
        return commonBleSingle(ProtocolC007.getInstance().reqChangeThresholdStatus());
    }

    @Override
    public Observable<Long> createPeeRemindListener() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                // Events are typed Long, so each emission is a single numeric value already parsed
                // by the protocol listener.
                BleListenerService<Long> listenerService = ProtocolC007.getInstance().createPeeRemindListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Observable<Long> createDiapersReplaceRemindListener() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                BleListenerService<Long> listenerService = ProtocolC007.getInstance().createDiapersReplaceRemindListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> reqDiapersReplaceNumber() {
        return commonBleSingle(ProtocolC007.getInstance().reqDiapersReplaceNumber());
    }

    @Override
    public Single<List<Long>> reqPeeRecordNumber() {
        // The reply is parsed into a list of Long values by the protocol, and the Single emits
        // that list as one item.
        return commonBleSingle(ProtocolC007.getInstance().reqPeeRecordNumber());
    }

    @Override
    public Single<Boolean> callPeeRecordDelete() {
        // The delete confirmation is a Boolean. A failed write or a timeout arrives as an error,
        // not as false.
        return commonBleSingle(ProtocolC007.getInstance().callPeeRecordDelete());
    }

    @Override
    public Observable<Integer> createOTAControlListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // OTA control notifications are parsed as Integer values. The command side is
                // setOTAControl below.
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createOTAControlListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setOTAControl(int type) {
        // The type value is forwarded to the protocol's setOTAControl command with no checking.
        return commonBleSingle(ProtocolC007.getInstance().setOTAControl(type));
    }

    public static <T> Single<T> commonBleSingle(BleApiService<T> api) {
        // This is the default for request-reply commands and uses a 12 second timeout. For
        // example, a device that does not answer within 12 seconds makes the Single fail with
        // RxJava's TimeoutException.
        return commonBleSingle(api, 12);
    }

    /**
     * The same wrapper with its own timeout, for replies that take longer than 12 seconds.
     */
    public static <T> Single<T> commonBleSingle(BleApiService<T> api, int seconds) {
        // A null api gives an error Single instead of a thrown exception. Callers receive the
        // NullPointerException through onError, and only when they subscribe.
        if (api == null) {
            return Single.error(new NullPointerException());
        }
        // Single.create is lazy, so the authorization check, the write and the timer all start at
        // subscription. The timeout is applied outside create, so its seconds are counted from
        // subscription.
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) {
                // The check runs on each subscription, not when the Single is built. A Single
                // built before authorization therefore works if it is subscribed after
                // authorization succeeds.
                if (!KernelHelper.getInstance().getBleProtocolComponentService().isAuthorized()) {
                    // The isDisposed guard keeps the error from reaching a disposed emitter. In
                    // RxJava 2 such an error would go to the global RxJavaPlugins error handler
                    // instead.
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("No Authorized"));
                    }
                    // Returning here means no write happens and no listener is registered, so
                    // there is nothing to cancel.
                    return;
                }
                // The write goes to the channel chosen by the api. The SingleBleWriteListener
                // holds both the api and the emitter, and the returned DataAvailableListener is
                // what the cancellable below uses.
                DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService().doWrite(api.sendChannel(), new SingleBleWriteListener<>(api, emitter));
                // This runs when the subscriber disposes and also when the timeout fires, because
                // RxJava's timeout disposes the upstream on expiry. The pending listener then gets
                // onCancel.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        // doWrite may return null, and in that case there is nothing to cancel.
                        if (null == listener) {
                            return;
                        }
                        listener.onCancel();
                    }
                });
            }
        }).timeout(seconds, TimeUnit.SECONDS).compose(RxUtils.<T>bleSingleSchedulers());
    }

     @Override
    public Single<String> sportScenes(boolean enabled) {
        // The interface method sportScenes maps to the protocol's setSportScenes with the same
        // enabled flag.
        return commonBleSingle(ProtocolC007.getInstance().setSportScenes(enabled));
    }

    @Override
    public Observable<Integer> setStepChangeListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // Step notifications are parsed as Integer values. Each subscriber registers its
                // own step listener.
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createStepChangeListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> climbScene(boolean enabled) {
        // climbScene, runScene and swimScene below all follow the same shape: one enabled flag
        // goes to the matching protocol scene command.
        return commonBleSingle(ProtocolC007.getInstance().setClimbScene(enabled));
    }

    @Override
    public Single<String> runScene(boolean enabled) {
        return commonBleSingle(ProtocolC007.getInstance().setRunScenes(enabled));
    }

    @Override
    public Single<String> swimScene(boolean enabled) {
        return commonBleSingle(ProtocolC007.getInstance().setSwimScene(enabled));
    }

    @Override
    public Observable<String> setRunChangeListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // Run changes are emitted as protocol-parsed strings for as long as the
                // subscription lasts.
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createRunChangeListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> runDateUpdate(boolean state) {
        return commonBleSingle(ProtocolC007.getInstance().setRunDateUpdate(state));
    }

    @Override
    public Single<String> runDateUpdateTime(int time) {
        // The time value goes to the protocol unchanged. Its unit is not decided here.
        return commonBleSingle(ProtocolC007.getInstance().setRunDateUpdateTime(time));
    }

    @Override
    public Single<Integer> onDayStep() {
        // The interface name onDayStep maps to the protocol's getOneDayStep, which yields an
        // Integer step count.
        return commonBleSingle(ProtocolC007.getInstance().getOneDayStep());
    }

    @Override
    public Single<String> timeCorrectionMode(boolean enabled) {
        return commonBleSingle(ProtocolC007.getInstance().timeCorrectionMode(enabled));
    }

    @Override
    public Single<String> timeHeartbeat() {
        // Sends the time-correction heartbeat once per subscription. This class does not repeat it
        // on a schedule while correction mode is on.
        return commonBleSingle(ProtocolC007.getInstance().timeCorrectionHeart());
    }

    @Override
    public Single<String> setTimePosition(int type, int hour, int minute, int seconds) {
        // The hour is folded onto a 12-hour dial by subtracting 12 once. Hours 0 to 23 become 0 to
        // 11, for example 15 becomes 3 and 12 becomes 0. Negative values are not changed.
        int hourInt = hour;
        if (hour >= 12) {
            hourInt = hour - 12;
        }
        // Minutes and seconds are only capped at 59 from above. A value of 75 becomes 59, while
        // negative values pass through.
        if (minute > 59) {
            minute = 59;
        }
        if (seconds > 59) {
            seconds = 59;
        }
        // The position is the number of seconds past the top of the 12-hour dial. For example,
        // hour 15, minute 30 and seconds 75 give 3*3600 + 30*60 + 59 = 12659.
        int position = hourInt * 60 * 60 + minute * 60 + seconds;
        return commonBleSingle(ProtocolC007.getInstance().timePosition(type, position));
    }

    @Override
    public Single<String> setTimePositionSmall(int type, int position) {
        // Unlike setTimePosition, the position here is passed straight to the protocol with no
        // folding or capping.
        return commonBleSingle(ProtocolC007.getInstance().timeSmallPosition(type, position));
    }

    @Override
    public Single<String> setMcuTime(int type, Date date) {
        return commonBleSingle(ProtocolC007.getInstance().mcuTime(date));
    }

    @Override
    public Single<String> getWatchTime() {
        // The watch time reply is returned as the protocol's parsed String.
        return commonBleSingle(ProtocolC007.getInstance().getWatchTime());
    }

    @Override
    public Single<String> setWatchTime(Date date) {
        // The Date is handed to the protocol, which encodes it. No time zone handling happens
        // here.
        return commonBleSingle(ProtocolC007.getInstance().setWatchTime(date));
    }

    @Override
    public Observable<String> setTimeGetListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // This registers the listener for time notifications. setOnTimeGet2Listener below
                // registers a separate Integer-typed one.
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createTimeListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Observable<Integer> setOnTimeGet2Listener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().onCreateTime2Listener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> cameraMode(boolean state) {
        // The enabled flag switches camera mode on the device. cameraHeartbeat sends the matching
        // heartbeat command once per subscription.
        return commonBleSingle(ProtocolC007.getInstance().cameraMode(state));
    }

    @Override
    public Single<String> cameraHeartbeat() {
        return commonBleSingle(ProtocolC007.getInstance().cameraHeart());
    }

    @Override
    public Observable<String> setCameraListener() {
        // Each camera event from the device is answered with a takePhotoSuccess reply carrying
        // code 0. The Observable emits the results of those replies instead of the raw events.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                final BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createCameraListener();
                commonListener(emitter, listenerService);
            }
        }).flatMapSingle(new Function<Integer, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Integer integer) throws Exception {
                // onErrorReturnItem turns a failed or timed-out reply into "Success". Otherwise
                // the failure would end the whole camera stream, so the stream keeps running after
                // a lost reply.
                return setTakeCameraSuccess(integer, 0).onErrorReturnItem("Success");
            }
        });
    }

    private Single<String> setTakeCameraSuccess(int type, int code) {
        // The type comes from the camera event and the code from the caller. The code is 0 for
        // every call in this class.
        return commonBleSingle(ProtocolC007.getInstance().takePhotoSuccess(type, code));
    }

    @Override
    public Observable<Boolean> setPhoneListener() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Phone events are parsed as Boolean values by the protocol listener.
                BleListenerService<Boolean> listenerService = ProtocolC007.getInstance().createPhoneListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> reqUVLevel() {
        // The UV level reply is the protocol's parsed String.
        return commonBleSingle(ProtocolC007.getInstance().reqUVLevel());
    }

    @Override
    public void putDeviceName(String deviceName) {
        // This hands the name straight to the BLE utility service. It sends no command and returns
        // nothing to wait on.
        KernelHelper.getInstance().getBleUtilComponentService()
                .putDeviceName(deviceName);
    }

    @Override
    public Single<String> setNotDisturbSwitch(boolean state) {
        // The switch state and the not-disturb time window are set by separate commands,
        // setNotDisturbSwitch and setNotDisturbStatus.
        return commonBleSingle(ProtocolC007.getInstance().setNotDisturbSwitch(state));
    }

    @Override
    public Single<Boolean> getNotDisturbSwitch() {
        return commonBleSingle(ProtocolC007.getInstance().getNotDisturbSwitch());
    }

    @Override
    public Single<String> setNotDisturbStatus(Date startTime, Date endTime, boolean state) {
        // Both Dates and the state flag go to the protocol, which takes what it needs from the
        // Dates.
        return commonBleSingle(ProtocolC007.getInstance().setNotDisturbStatus(startTime, endTime, state));
    }

    @Override
    public Single<String> getNotDisturbStatus() {
        return commonBleSingle(ProtocolC007.getInstance().getNotDisturbStatus());
    }

    @Override
    public Single<String> setAlarmSetting(int id, int apm, boolean state, int time) {
        // The alarm id, apm, state and time values are passed through. Packing time into the frame
        // is done by the protocol.
        return commonBleSingle(ProtocolC007.getInstance().setAlarmSetting(id, apm, state, time));
    }

    @Override
    public Single<String> getAlarmSetting(int id) {
        return commonBleSingle(ProtocolC007.getInstance().getAlarmSetting(id));
    }

    @Override
    public Single<String> setAlarmSetting2(int alarmId, int hour, boolean apm, int weekday, boolean always, int minute) {
        // The parameter order is alarmId, hour, apm, weekday, always, minute, with minute last. It
        // must match the protocol method exactly because several arguments share types.
        return commonBleSingle(ProtocolC007.getInstance().setAlarmSetting2(alarmId, hour, apm, weekday, always, minute));
    }

    @Override
    public Single<String> getAlarmSetting2(int id) {
        return commonBleSingle(ProtocolC007.getInstance().getAlarmSetting2(id));
    }

    @Override
    public Observable<Integer> setAlarmListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // Alarm notifications arrive as Integer values, each parsed by the protocol
                // listener.
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createAlarmListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Observable<String> setSearchPhoneListener() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // Find-phone requests from the device come in on this listener as protocol-parsed
                // strings.
                BleListenerService<String> listenerService = ProtocolC007.getInstance().createSearchPhoneListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setDisConnectRemind(boolean state) {
        // The reminder flag goes to the protocol unchanged. getDisConnectStatus reads it back as a
        // Boolean reply.
        return commonBleSingle(ProtocolC007.getInstance().setDisConnectRemind(state));
    }

    @Override
    public Single<Boolean> getDisConnectStatus() {
        return commonBleSingle(ProtocolC007.getInstance().getDisConnectStatus());
    }

    @Override
    public Single<String> getFirmwareVersion() {
        // The firmware version is returned as the protocol's parsed String.
        return commonBleSingle(ProtocolC007.getInstance().getFirmwareVersion());
    }

    @Override
    public Single<String> setSportAims(int time) {
        // The target is passed as an int named time. This class does not scale it.
        return commonBleSingle(ProtocolC007.getInstance().setSportAims(time));
    }

    @Override
    public Single<Integer> getSportAims() {
        return commonBleSingle(ProtocolC007.getInstance().getSportAims());
    }

    @Override
    public Single<String> setBleName(String data) {
        // The new name string goes to the protocol, which encodes it into the request.
        return commonBleSingle(ProtocolC007.getInstance().setBleName(data));
    }

    @Override
    public Observable<Integer> setMusicPlayPauseListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                // The play/pause, up/down and volume listeners each register a separate protocol
                // listener typed Integer.
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createMusicPlayPauseListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Observable<Integer> setMusicUpDownListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createMusicUpDownListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Observable<Integer> setMusicVolumeListener() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                BleListenerService<Integer> listenerService = ProtocolC007.getInstance().createMusicVolumeListener();
                commonListener(emitter, listenerService);
            }
        });
    }

    @Override
    public Single<String> setLongSitSwitch(boolean state) {
        return commonBleSingle(ProtocolC007.getInstance().setLongSitSwitch(state));
    }

    @Override
    public Single<Boolean> getLongSitSwitch() {
        return commonBleSingle(ProtocolC007.getInstance().getLongSitSwitch());
    }

    @Override
    public Single<String> setLongSitStatus(Date startTime1, Date endTime1, Date startTime2, Date endTime2, int interval) {
        // Two time windows (start and end of each) and an interval go to the protocol in this
        // order. Nothing checks that the windows are valid.
        return commonBleSingle(ProtocolC007.getInstance().setLongSitStatus(startTime1, endTime1, startTime2, endTime2, interval));
    }

    @Override
    public Single<String> getLongSitStatus() {
        return commonBleSingle(ProtocolC007.getInstance().getLongSitStatus());
    }

    public Single<String> mcuUpdate(int status, int progress, int errorCode) {
        return commonBleSingle(ProtocolC007.getInstance().mcuUpdate(status, progress, errorCode));
    }

    public Single<String> startOTA(int type, int time, int contentSize) {
        // Type, time and content size are passed through to build the OTA start request.
        return commonBleSingle(ProtocolC007.getInstance().startOTA(type, time, contentSize));
    }

    public Single<String> replyAskFileData(int replyType, byte[][] contents) {
        // The two-dimensional array is passed by reference and is not copied here.
        return commonBleSingle(ProtocolC007.getInstance().replyAskFileData(replyType, contents));
    }

    public Single<String> replyAskMcuFile(int type, int err, int q, int addr1, int addr2, int addr3, int addr4, int replyType) {
        // The four address parts are passed as separate ints. Combining them is done by the
        // protocol.
        return commonBleSingle(ProtocolC007.getInstance().replyAskMcuFile(type, err, q, addr1, addr2, addr3, addr4, replyType));
    }

    public Single<String> replyAskMcuFileStatus(int err, int replyType, int addr) {
        return commonBleSingle(ProtocolC007.getInstance().replyAskMcuFileStatus(err, replyType, addr));
    }

    public Single<String> replyNormalAck(int commandId, int status) {
        // Unlike setNormalAck, this reply names the command id it acknowledges together with a
        // status.
        return commonBleSingle(ProtocolC007.getInstance().replyNormalAck(commandId, status));
    }

    @Override
    public Observable<String> startOTA(String path) {
        // Both a null and an empty path fail here, with a message built by appending the path. For
        // example, a null path gives "Path is null".
        if (TextUtils.isEmpty(path)) {
            return Observable.error(new Throwable("Path is " + path));
        }
        // The OTA progress stream comes entirely from OTAStatesListener. This class only checks
        // the path.
        return OTAStatesListener.createListener(path);
    }

    @Override
    public Single<String> intoDfu() {
        return commonBleSingle(ProtocolC007.getInstance().intoDfu());
    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * This is the shared registration step for every listener Observable. It ties the
     * ObservableBleListener's lifetime to the subscriber's.
     */
    private <T> void commonListener(ObservableEmitter<T> emitter, BleListenerService<T> listenerService) {
        // A null listenerService registers nothing, and the Observable then emits nothing.
        if (listenerService == null) {
            return;
        }
        // The ObservableBleListener gets both the protocol listener and the emitter, so parsed
        // notifications go straight to this subscriber.
        final DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService().addBleListener(new ObservableBleListener<>(listenerService, emitter));
        // Disposing the subscription runs onCancel on the registered listener. Without this step
        // the registration would outlive the subscriber.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                if (null == listener) {
                    return;
                }
                listener.onCancel();
            }
        });

    }

    @Override
    public Single<String> reqElectricity() {
        return commonBleSingle(ProtocolC007.getInstance().reqElectricity());
    }

    @Override
    public Single<String> reqSNCode() {
        // The protocol call is held as a raw BleApiService, so commonBleSingle yields the value
        // unchecked and doOnSuccess reads it as a String.
        BleApiService apiService = ProtocolC007.getInstance().reqSNCode();

        return commonBleSingle(apiService)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String sn) {
                        // The key is "DEVICE_SN_" followed by the MAC the BLE utility service
                        // reports, so each device keeps its own stored serial. The value is
                        // written only on success.
                        String key = "DEVICE_SN_" + KernelHelper.getInstance().getBleUtilComponentService().getDeviceMac();
                        SpUtils.putString(mContext, key, sn);
                    }
                });
    }

    @Override
    public Single<String> reqPackageData(int dayBefore) {
        // The whole history transfer is run by DataManager, which gets this instance. The shared
        // schedulers are applied once to the combined result.
        return DataManager.reqData(this, dayBefore).compose(RxUtils.<String>bleSingleSchedulers());
    }

    @Override
    public Single<String> reqScenePackageData(int dayBefore) {
        return SceneDataManager.reqData(this, dayBefore).compose(RxUtils.<String>bleSingleSchedulers());
    }

    @Override
    public Single<String> reqSleepDataForWatch() {
        // Sleep firmware is checked first, so if both flags are true the older SleepDataManager
        // path is taken.
        boolean isSleepFirmware = KernelHelper.getInstance().getBleProtocolComponentService().sleepFirmware();
        if(isSleepFirmware) {
            // Both sleep paths allow 100 seconds for the whole transfer, far longer than the 12
            // seconds for single commands.
            return SleepDataManager.reqData(this).timeout(100, TimeUnit.SECONDS)
                    .compose(RxUtils.<String>bleSingleSchedulers());
        } else if (KernelHelper.getInstance().getBleProtocolComponentService().sleepNewFirmware()){
            return SleepDataNewManager.reqData(this).timeout(100, TimeUnit.SECONDS)
                    .compose(RxUtils.<String>bleSingleSchedulers());
        }
        // Firmware with neither flag gets an immediate error Single, so no request is sent.
        return Single.error(new Throwable("不支持睡眠数据"));
    }


    @Override
    public Single<String> reqSleepPackageData() {
        // This always uses SleepDataManager with no firmware check, unlike reqSleepDataForWatch.
        return SleepDataManager.reqData(this).timeout(100, TimeUnit.SECONDS)
                .compose(RxUtils.<String>bleSingleSchedulers());
    }

    @Override
    public Single<String> reqSleepPackageNewData() {
        // This always uses SleepDataNewManager with no firmware check.
        return SleepDataNewManager.reqData(this).timeout(100, TimeUnit.SECONDS)
                .compose(RxUtils.<String>bleSingleSchedulers());
    }

    @Override
    public Single<String> setNotifySwitch(long flags) {
        // All notification switches travel as bits of one long flags value.
        return commonBleSingle(ProtocolC007.getInstance().setNotifySwitch(flags));
    }

    @Override
    public Single<String> setNotifySwitch2(int callInComing, int call, int message1, int message2, int lineOpen, int lineSport,
                                           int wechatOpen, int wechatSport, int qqOpen, int qqSport, int whatsappOpen,
                                           int whatsappSport, int facebookOpen, int facebookSport, int twitterOpen,
                                           int twitterSport, int skypeOpen, int skypeSport, int weiboSport) {
        // Nineteen int switches are passed in a fixed order. Since every one is an int, the
        // compiler cannot catch two swapped arguments.
        return commonBleSingle(ProtocolC007.getInstance().setNotifySwitch2(
                callInComing, call, message1, message2, lineOpen, lineSport, wechatOpen, wechatSport,
                qqOpen, qqSport, whatsappOpen, whatsappSport, facebookOpen, facebookSport, twitterOpen,
                twitterSport, skypeOpen, skypeSport, weiboSport
        ));
    }

    @Override
    public Single<String> getNotifySwitchStatus() {
        return commonBleSingle(ProtocolC007.getInstance().getNotifySwitch());
    }

    @Override
    public Single<String> notify(long notifyFlag) {
        // notify and cancelNotify take raw long flags, while notify2 and cancelNotify2 take a
        // MessageType and leave the conversion to the protocol.
        return commonBleSingle(ProtocolC007.getInstance().notify(notifyFlag));
    }

    @Override
    public Single<String> notify2(MessageType messageType) {
        return commonBleSingle(ProtocolC007.getInstance().notify2(messageType));
    }

    @Override
    public Single<String> cancelNotify(long cancelFlag) {
        return commonBleSingle(ProtocolC007.getInstance().cancelNotify(cancelFlag));
    }

    @Override
    public Single<String> cancelNotify2(MessageType messageType) {
        return commonBleSingle(ProtocolC007.getInstance().cancelNotify2(messageType));
    }

    @Override
    public Single<String> setShockSetting(int shockStrength, int shockSwitch, int shockTime,
                                          int shockMode, int shockTotalTime) {
        // Strength, switch, time, mode and total time are forwarded in this order with no range
        // checking.
        return commonBleSingle(ProtocolC007.getInstance().setShockSetting(
                shockStrength, shockSwitch, shockTime, shockMode, shockTotalTime));
    }

    @Override
    public Single<String> specialEvent(int year, int hour, int minute, int seconds) {
        return commonBleSingle(ProtocolC007.getInstance().specialEvent(year, hour, minute, seconds));
    }

    @Override
    public Single<String> setMessageDetail(int customType, int messageId, byte[] message) {
        // This is the single-chunk write used by the first setMessageDetail2 overload for each
        // 9-byte piece.
        return commonBleSingle(ProtocolC007.getInstance().setMessageDetail(customType, messageId, message));
    }


    @Override
    public Single<String> setMessageDetail2(MessageType type, String content) {
        // Message types not listed in the switch keep customType 0.
        int customType = 0;
        switch (type) {
            case WeChat:
                customType = 1;
                break;
            case Skype:
                customType = 3;
                break;
            case Weibo:
                customType = 4;
                break;
            case Facebook:
                customType = 5;
                break;
            case Twitter:
                customType = 6;
                break;
            case Whatsapp:
                customType = 7;
                break;
            case Line:
                customType = 8;
                break;
            case Tim:
                customType = 17;
                break;
            case Call:
                customType = 10;
                break;
            case Message:
                customType = 11;
                break;
        }

        // UTF-8 is a charset every Java platform must support, so the catch path is not expected
        // to run; if it did, the empty array would give zero chunks. A null content throws
        // NullPointerException from getBytes.
        byte[] message = new byte[0];
        try {
            message = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int messageLength = message.length;
        // The count is the number of 9-byte chunks, rounded up. For example, 20 bytes give 20/9 =
        // 2 with residue 2, so count becomes 3; 18 bytes give count 2 with residue 0; empty
        // content gives count 0, and nothing is sent.
        int count = messageLength / 9;
        int residue = messageLength % 9;
        if (residue != 0) {
            count += 1;
        }
        // Each chunk is sent as its own write. The loop index is passed as the chunk id, so chunks
        // are numbered 0, 1, 2 and so on in send order, and the final chunk takes 255 (below).
        for (int i = 0; i < count; ++i) {
            byte[] temp;
            // Only the last chunk can be short. With 20 bytes the sizes are 9, 9, 2, and with 18
            // bytes they are 9, 9. The split is by byte, so a multi-byte UTF-8 character can be
            // split across two chunks.
            if (count == (i + 1)) {
                if (residue != 0) {
                    temp = new byte[residue];
                } else {
                    temp = new byte[9];
                }
            } else {
                temp = new byte[9];
            }
            // The source offset is i*9, so chunk 2 of a 20-byte message copies bytes 18 and 19.
            System.arraycopy(message, i * 9, temp, 0, temp.length);
            // On the final chunk, 255 is sent as the chunk id instead of i, marking the end of the
            // message. The loop index is left as it is, so the loop ends after count chunks.
            int chunkId = i;
            // For a one-chunk message, count - i is 1 at i = 0, so its only chunk is sent as 255.
            if ((count - i) == 1) {
                chunkId = 255;
            }
            // subscribeWith starts each write at once inside the loop without waiting for the one
            // before. The results are dropped, so a failed or timed-out chunk is not reported
            // anywhere.
            setMessageDetail(customType, chunkId, temp).subscribeWith(new DisposableSingleObserver<String>() {
                @Override
                public void onSuccess(String value) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
        // The returned Single is built independently of the chunk writes, so it reports success
        // even for empty content or for writes that later fail.
        return Single.just("onSuccess");
    }

    @Override
    public Single<String> setMessageDetail2(MessageType type, int messageId, String content) {
        // This mapping matches the first overload exactly. This overload adds messageId, which
        // goes into every chunk.
        int customType = 0;
        switch (type) {
            case WeChat:
                customType = 1;
                break;
            case Skype:
                customType = 3;
                break;
            case Weibo:
                customType = 4;
                break;
            case Facebook:
                customType = 5;
                break;
            case Twitter:
                customType = 6;
                break;
            case Whatsapp:
                customType = 7;
                break;
            case Line:
                customType = 8;
                break;
            case Tim:
                customType = 17;
                break;
            case Call:
                customType = 10;
                break;
            case Message:
                customType = 11;
                break;
        }
        byte[] message = new byte[0];
        try {
            message = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int messageLength = message.length;
        int count = messageLength / 9;
        int residue = messageLength % 9;
        if (residue != 0) {
            count += 1;
        }
        // Chunk ids run 0, 1, 2 and so on, and the final chunk uses 255. The loop index itself is
        // not changed, so the loop ends after count chunks.
        for (int i = 0; i < count; ++i) {
            byte[] temp = null;
            if (count == (i + 1)) {
                if (residue != 0) {
                    temp = new byte[residue];
                } else {
                    temp = new byte[9];
                }
            } else {
                temp = new byte[9];
            }
            System.arraycopy(message, i * 9, temp, 0, temp.length);
            int chunkId = i;
            if ((count - i) == 1) {
                chunkId = 255;
            }
            // Unlike the first overload, each chunk goes through the protocol's setMessageDetail2
            // with the messageId and chunk id, not through setMessageDetail. For example, 10 bytes
            // go as a 9-byte chunk with id 0 and a 1-byte chunk with id 255.
            commonBleSingle(ProtocolC007.getInstance().setMessageDetail2(customType, messageId, chunkId, temp))
                    .subscribeWith(new DisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String value) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
        // As in the first overload, this value does not depend on whether any chunk was delivered.
        return Single.just("onSuccess");
    }

    @Override
    public Single<String> setMessageDetail2Cancel(MessageType type, int messageId) {
        // The same type-to-number mapping is used, so cancelling must use the MessageType and
        // messageId of the message it targets.
        int customType = 0;
        switch (type) {
            case WeChat:
                customType = 1;
                break;
            case Skype:
                customType = 3;
                break;
            case Weibo:
                customType = 4;
                break;
            case Facebook:
                customType = 5;
                break;
            case Twitter:
                customType = 6;
                break;
            case Whatsapp:
                customType = 7;
                break;
            case Line:
                customType = 8;
                break;
            case Tim:
                customType = 17;
                break;
            case Call:
                customType = 10;
                break;
            case Message:
                customType = 11;
                break;
        }
        return commonBleSingle(ProtocolC007.getInstance().setMessageDetailCancel(customType, messageId));
    }

    public Single<ContentMessage> reqDirectoryNumber(final ContentMessage message) {
        // These overloads are chosen by the message class: ContentMessage here,
        // SleepContentMessage and SceneContentMessage below. In each case the same class is
        // returned.
        return commonBleSingle(ProtocolC007.getInstance().reqDirectoryNumber(message));
    }

    public Single<ContentMessage> reqDirectoryContent(final ContentMessage message) {
        return commonBleSingle(ProtocolC007.getInstance().reqDirectoryContent(message));
    }

    public Single<ContentMessage> reqContentData(final ContentMessage message) {
        // The model at the current directory index decides the timeout. The cast requires that
        // entry to be a DirectoryContentModel.
        DirectoryContentModel contentModel = (DirectoryContentModel) message.getContents().get(message.getDirectoryPackageIndex());
        int time = 30;//秒
        if(contentModel!= null){
            // The timeout is count/10 seconds when that is more than 30, otherwise 30. For
            // example, count 450 gives 45 seconds, while count 300 gives exactly 30 and keeps the
            // default.
            if(contentModel.getCount()/10>30){
                time =contentModel.getCount()/10;
            }
        }
        LogUtils.d("DataManager", "分包请求的超时时间是 "+time+"秒");
        // This uses the two-argument commonBleSingle so the longer timeout applies. Authorization
        // is still checked.
        return commonBleSingle(ProtocolC007.getInstance().reqContentPackage(message), time);
    }

    public Single<ContentMessage> reqDeleteDataByUtc(final ContentMessage message) {
        // The delete request is built from the same ContentMessage used for the download.
        return commonBleSingle(ProtocolC007.getInstance().reqDeleteDataByUtc(message));
    }

    public Single<SleepContentMessage> reqDirectoryNumber(final SleepContentMessage message) {
        return commonBleSingle(ProtocolC007.getInstance().reqDirectoryNumber(message));
    }

    public Single<SleepContentMessage> reqDirectoryContent(final SleepContentMessage message) {
        return commonBleSingle(ProtocolC007.getInstance().reqDirectoryContent(message));
    }

    public Single<SleepContentMessage> reqDeleteDataByUtc(final SleepContentMessage message) {
        return commonBleSingle(ProtocolC007.getInstance().reqDeleteDataByUtc(message));
    }

    public Single<SleepContentMessage> reqDirectoryContentNew(final SleepContentMessage message) {
        // This builds the request with the protocol's reqDirectoryContentNew for the newer sleep
        // format. It otherwise works like reqDirectoryContent.
        return commonBleSingle(ProtocolC007.getInstance().reqDirectoryContentNew(message));
    }

    public Single<SceneContentMessage> reqSceneDirectoryNumber(final SceneContentMessage message) {
        // The api is built when this method is called, not at subscription. Each subscription then
        // reuses that same request object.
        final BleApiService<SceneContentMessage> api = ProtocolC007.getInstance().reqSceneDirectoryNumber(message);

        // Unlike commonBleSingle, this path does not check authorization or apply the shared
        // RxUtils transformer. It always writes to the a801 channel instead of the api's own send
        // channel.
        return Single.create(new SingleOnSubscribe<SceneContentMessage>() {
            @Override
            public void subscribe(SingleEmitter<SceneContentMessage> e) throws Exception {
                //设置对应的通道
                DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService().doWrite("0000a801-0000-1000-8000-00805f9b34fb", new SingleBleWriteListener<>(api, e));
                // Cancellation works as in commonBleSingle: onCancel runs on the pending listener
                // when the subscriber disposes or the 12 second timeout fires.
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        if (null == listener) {
                            return;
                        }
                        listener.onCancel();
                    }
                });
            }
        }).timeout(12, TimeUnit.SECONDS);
    }

    public Single<SceneContentMessage> reqSceneDirectoryContent(final SceneContentMessage message) {
        final BleApiService<SceneContentMessage> api = ProtocolC007.getInstance().reqSceneDirectoryContent(message);
        return Single.create(new SingleOnSubscribe<SceneContentMessage>() {
            @Override
            public void subscribe(SingleEmitter<SceneContentMessage> e) throws Exception {
                // This uses the same fixed a801 channel and the same direct write as
                // reqSceneDirectoryNumber, again without an authorization check.
                final DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService().doWrite("0000a801-0000-1000-8000-00805f9b34fb", new SingleBleWriteListener<>(api, e));
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        if (null == listener) {
                            return;
                        }
                        listener.onCancel();
                    }
                });
            }
        }).timeout(12,TimeUnit.SECONDS);
    }

    public Single<SceneContentMessage> reqSceneContentData(final SceneContentMessage message) {
        final BleApiService<SceneContentMessage> api = ProtocolC007.getInstance().reqSceneContentPackage(message);
        int time = 60;//秒
        // The cast requires the entry at the directory index to be a SceneDataModel. A null entry
        // keeps the 60 second default.
        SceneDataModel contentModel = (SceneDataModel) message.getContents().get(message.getDirectoryPackageIndex());
        if(contentModel!= null){
            // The timeout is count/10 seconds when that is more than 60. For example, count 900
            // gives 90 seconds, while count 500 keeps 60.
            if(contentModel.getCount()/10>60){
                time =contentModel.getCount()/10;
            }
        }
        LogUtils.debug("运动分包","运动分包请求的超时时间是 "+time+"秒");
        // The computed time is fixed before create, so every subscription to this Single uses the
        // same timeout.
        return Single.create(new SingleOnSubscribe<SceneContentMessage>() {
            @Override
            public void subscribe(SingleEmitter<SceneContentMessage> e) throws Exception {
                final DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService().doWrite("0000a801-0000-1000-8000-00805f9b34fb", new SingleBleWriteListener<>(api, e));
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        if (null == listener) {
                            return;
                        }
                        listener.onCancel();
                    }
                });
            }
        }).timeout(time, TimeUnit.SECONDS);
    }

    public Single<SceneContentMessage> reqSceneDeleteSceneDataByUtc(final SceneContentMessage message) {
        // Unlike the other scene requests, deletion goes through commonBleSingle, so it checks
        // authorization and uses the api's own channel.
        return commonBleSingle(ProtocolC007.getInstance().reqSceneDeleteDataByUtc(message));
    }

    private void initBleChannel() {
        // The service UUID comes first, then the three a801 to a803 characteristic UUIDs, then
        // 00002902, the standard Bluetooth client characteristic configuration descriptor.
        KernelHelper.getInstance().getBleUtilComponentService().setBleChannel(
                "0000a800-0000-1000-8000-00805f9b34fb",
                new String[]{
                        "0000a801-0000-1000-8000-00805f9b34fb",
                        "0000a802-0000-1000-8000-00805f9b34fb",
                        "0000a803-0000-1000-8000-00805f9b34fb"
                },
                "00002902-0000-1000-8000-00805f9b34fb"
        );
    }

    @Override
    public Single<String> authorization(boolean isRegister) {

        // The api is held as a raw type, so the emitted value is treated as a String without a
        // compile-time check.
        final BleApiService api = ProtocolC007.getInstance().authorize(isRegister);
        if (api == null) {
            return Single.error(new NullPointerException());
        }
        // Unlike commonBleSingle, this write skips the isAuthorized check and allows 60 seconds
        // for the reply.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) {
                DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService().doWrite(api.sendChannel(), new SingleBleWriteListener<>(api, emitter));
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (null == listener) {
                            return;
                        }
                        listener.onCancel();
                    }
                });
            }
        }).timeout(60, TimeUnit.SECONDS).compose(RxUtils.<String>bleSingleSchedulers());
    }

    @Override
    public Single<String> pairH001() {
        // The interface name pairH001 maps to the protocol's pair command.
        return commonBleSingle(ProtocolC007.getInstance().pair());
    }

    @Override
    public Single<String> setNormalAck(int ack) {
        // This sends a plain acknowledgement with one ack value, unlike replyNormalAck, which also
        // names the command.
        return commonBleSingle(ProtocolC007.getInstance().setNormalAck(ack));
    }

    @Override
    public Single<String> setEcgParam(int seconds, int times) {
        // The ECG duration in seconds and the repeat count are passed unchanged.
        return commonBleSingle(ProtocolC007.getInstance().setEcgParam(seconds, times));
    }

    @Override
    public Single<String> setEcgSwitch(int status) {
        return commonBleSingle(ProtocolC007.getInstance().setEcgSwitch(status));
    }

    @Override
    public Observable<byte[]> setEcgDataListener() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) {
                // ECG samples come as raw byte arrays, so this class does not parse them.
                BleListenerService<byte[]> listenerService = ProtocolC007.getInstance().createEcgDataListener();
                commonListener(emitter, listenerService);
            }
        });
    }
}
