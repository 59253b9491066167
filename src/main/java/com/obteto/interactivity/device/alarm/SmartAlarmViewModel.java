/*
 * Loads the device's alarm slots into an observable list for data binding and writes three slots
 * back to the device. On construction, a one-day countdown ticks every second to refresh mTime,
 * and an asynchronous status request fills mList. If that response yields no alarms, mList falls
 * back to a locally stored alarm string. setAlarm sends slots 1, 2 and 3 in sequence, choosing
 * between a variant that carries snooze fields and one that does not. Request subscriptions go to
 * the base class disposable, and onDestroy stops the timer.
 */
package com.obteto.interactivity.device.alarm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.model.AlarmModel;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartAlarmViewModel extends BaseViewModel {
    /**
     * Starts true and is only ever set to false, when fewer than three alarms end up in mList
     * after loading.
     */
    public ObservableBoolean isAdd = new ObservableBoolean(true);
    /**
     * Filled once by the status request in initAlarm; setAlarm reads its own argument and never
     * writes here.
     */
    public ObservableArrayList<AlarmModel> mList = new ObservableArrayList<>();
    /**
     * Set to the response of the third slot write, and only when the whole write chain succeeds.
     */
    public ObservableField<String> mSetAlarmSuccess = new ObservableField<>();
    /**
     * Refreshed to the current wall-clock time on each timer tick, so bound views showing a clock
     * update about once a second.
     */
    public ObservableLong mTime = new ObservableLong(System.currentTimeMillis());
    private CountDownTimer mTimer;
    private final static int WHAT = 0x33;

    public SmartAlarmViewModel(Context context) {
        super(context);
        initAlarm();
    }

    private void initAlarm() {
        // 86400 * 1000 is 86,400,000 ms, one day, which still fits in an int; with a 1000 ms
        // interval the timer ticks about once per second for that day.
        mTimer = new CountDownTimer(86400 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTime.set(System.currentTimeMillis());
            }

            @Override
            public void onFinish() {

            }
        };
        mTimer.start();
        // Read synchronously before the request so the callback can use it as a fallback when the
        // device reports no usable alarms.
        String alarmString = BusinessHelper.getInstance().getDeviceBusinessComponentService().initAlarm();
        getDisposable().add(
                BusinessHelper.getInstance().getDeviceBusinessComponentService().reqAlarmStatus(0).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            AlarmModel alarmModel;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Each array element is mapped onto AlarmModel by Gson, field by
                                // field from its JSON keys.
                                alarmModel = new Gson().fromJson(jsonObject.toString(), AlarmModel.class);
                                // An entry with alarm time 0, repeat 0 and closed is treated as an
                                // empty slot and skipped; every other entry is listed, so
                                // alarmTime 0 and repeatTime 0 with openType true is still added.
                                if (alarmModel.getAlarmTime() == 0 && alarmModel.getRepeatTime() == 0 && !alarmModel.isOpenType()) {
                                } else {
                                    mList.add(alarmModel);
                                }
                            }
                            // The fallback applies only when no device entry survived filtering
                            // and a stored alarm string exists; it then yields exactly one alarm.
                            if (mList.size() == 0 && !TextUtils.isEmpty(alarmString)) {
                                JSONObject jsonObject = new JSONObject(alarmString);
                                AlarmModel alarmModel1 = createAlarmModel(jsonObject);
                                mList.add(alarmModel1);
                            }
                            // Checked after the fallback, so one fallback alarm gives a count of 1
                            // and isAdd becomes false; three device alarms leave it true.
                            if (mList.size() < 3) {
                                isAdd.set(false);
                            }
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // On a failed request mList stays empty and isAdd keeps its initial true.
                        showSetError();
                    }
                })
        );
    }

    /**
     * Reads indexes 0 to 2 of list: an empty list throws at once, while one or two entries make a
     * later flatMap step fail and end in onError. Each flatMap starts the next slot write only
     * after the previous one succeeds, so writes run in order 1, 2, 3, the first failure skips the
     * rest, and the intermediate responses are discarded.
     */
    public void setAlarm(final List<AlarmModel> list) {
        // newAlarm() picks the call that also sends the snooze switch and duration; the else
        // branch sends only time, open state and repeat.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().newAlarm()) {
            getDisposable().add(
                    BusinessHelper.getInstance().getDeviceBusinessComponentService().setAlarmSetting2(1, list.get(0).getAlarmTime(), list.get(0).isOpenType(), list.get(0).getRepeatTime(), list.get(0).isSnoozeSwitch(),list.get(0).getSnoozeDuration())
                            .flatMap(new Function<String, SingleSource<String>>() {
                                @Override
                                public SingleSource<String> apply(String integer) throws Exception {
                                    return BusinessHelper.getInstance().getDeviceBusinessComponentService().setAlarmSetting2(2, list.get(1).getAlarmTime(), list.get(1).isOpenType(), list.get(1).getRepeatTime(), list.get(1).isSnoozeSwitch(),list.get(1).getSnoozeDuration());
                                }
                            })
                            .flatMap(new Function<String, SingleSource<String>>() {
                                @Override
                                public SingleSource<String> apply(String integer) throws Exception {
                                    return BusinessHelper.getInstance().getDeviceBusinessComponentService().setAlarmSetting2(3, list.get(2).getAlarmTime(), list.get(2).isOpenType(), list.get(2).getRepeatTime(), list.get(2).isSnoozeSwitch(),list.get(2).getSnoozeDuration());
                                }
                            })
                            .subscribeWith(new DisposableSingleObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    mSetAlarmSuccess.set(s);
                                    showSetSuccess();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    showSetError();
                                }
                            }));

        } else {
            // Same three-step sequential chain, using the call without snooze fields.
            getDisposable()
                    .add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setAlarmSetting(1, list.get(0).getAlarmTime(), list.get(0).isOpenType(), list.get(0).getRepeatTime())
                            .flatMap(new Function<String, SingleSource<String>>() {
                                @Override
                                public SingleSource<String> apply(String integer) throws Exception {
                                    return BusinessHelper.getInstance().getDeviceBusinessComponentService().setAlarmSetting(2, list.get(1).getAlarmTime(), list.get(1).isOpenType(), list.get(1).getRepeatTime());
                                }
                            })
                            .flatMap(new Function<String, SingleSource<String>>() {
                                @Override
                                public SingleSource<String> apply(String integer) throws Exception {
                                    return BusinessHelper.getInstance().getDeviceBusinessComponentService().setAlarmSetting(3, list.get(2).getAlarmTime(), list.get(2).isOpenType(), list.get(2).getRepeatTime());
                                }
                            })
                            .subscribeWith(new DisposableSingleObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    mSetAlarmSuccess.set(s);
                                    showSetSuccess();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    showSetError();
                                }
                            }));
        }
    }

    /**
     * Builds the fallback alarm from the stored JSON; a missing key makes getInt or getBoolean
     * throw JSONException, which the caller's catch absorbs. The two constructor values the JSON
     * does not carry are fixed at false and 10.
     */
    private AlarmModel createAlarmModel(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt("id");
        int alarmTime = jsonObject.getInt("alarmTime");
        int repeatTime = jsonObject.getInt("repeatTime");
        boolean openType = jsonObject.getBoolean("openType");
        int alarmLevel = jsonObject.getInt("alarmLevel");
        return new AlarmModel(id, alarmTime, repeatTime, openType, false, 10, alarmLevel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks that would otherwise keep setting mTime for up to a day after
        // the view model is destroyed.
        mTimer.cancel();
    }
}
