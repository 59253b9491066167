/*
 * Sends the blood-pressure reminder list to the device service: add one, update one, update many,
 * delete one, and load page by page. Local alarms hold minutes since midnight and an on flag. The
 * server receives a remind time in epoch seconds, built from today's date with that hour and
 * minute, and a status of 1 for on or 2 for off. Results reach the view through mList and the
 * observable flags, and errors go through showError. transform converts loaded entries into
 * AlarmModel objects for the device, reversing the weekday bit order on the way.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.model.AlarmModel;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MeasureRemindingViewModel extends BaseViewModel {

    /**
     * Filled only by getAllAlarm, which appends to it. Nothing here clears it, so reloading from
     * page 1 means the caller empties it first.
     */
    public ObservableArrayList<AlarmRemindingModel> mList = new ObservableArrayList<>();
    public ObservableField<String> mSetAlarmSuccess = new ObservableField<>();
    public ObservableBoolean loadCompleted = new ObservableBoolean();
    public ObservableBoolean loadEnd = new ObservableBoolean();
    /**
     * Like loadCompleted, loadEnd and firstIn, this is only ever set to true here. An
     * ObservableBoolean notifies only when its value changes, so the view must reset the flag to
     * see a second event.
     */
    public ObservableBoolean deleteSuccess = new ObservableBoolean();
    public ObservableBoolean firstIn = new ObservableBoolean();

    public MeasureRemindingViewModel(Context context) {
        super(context);
    }

    public void addAlarm(AlarmRemindingModel model) {

        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // The server expects 1 for an alarm that is on and 2 for one that is off.
        int clockStatus = model.isOpenType() ? 1 : 2;
        int remind_h = model.getAlarmTime() / 60;
        int remind_m = model.getAlarmTime() % 60;
        // Only hour and minute are replaced, so the date and the current seconds and milliseconds
        // are kept. alarmTime 450 becomes today at 07:30 in the device's time zone, then is
        // divided by 1000 to give epoch seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, remind_h);
        calendar.set(Calendar.MINUTE, remind_m);
        long remindTime = calendar.getTimeInMillis() / 1000;
        int repeatTime = model.getRepeatTime();

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().addBloodMeasureReminding(userId, clockStatus, remindTime, repeatTime, 1)
                .subscribeWith(new DisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * Uses the model's id as the server clock id and converts the time the same way as addAlarm.
     */
    public void updateSingleAlarm(AlarmRemindingModel model) {

        int clockStatus = model.isOpenType() ? 1 : 2;
        int remind_h = model.getAlarmTime() / 60;
        int remind_m = model.getAlarmTime() % 60;
        long clockId = model.getId();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, remind_h);
        calendar.set(Calendar.MINUTE, remind_m);
        long remindTime = calendar.getTimeInMillis() / 1000;
        int repeatTime = model.getRepeatTime();

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().updateSingleBloodMeasureReminding(clockId, clockStatus, remindTime, repeatTime)
                .subscribeWith(new DisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));

    }

    /**
     * Builds one request holding the user id and one entry per alarm, serializes it to JSON with
     * Gson, and sends it in a single call. An empty list sends an empty entry list.
     */
    public void updateMultiAlarm(List<AlarmRemindingModel> list) {

        UpdataMultiAlarmBean updataMultiAlarmBean = new UpdataMultiAlarmBean();
        updataMultiAlarmBean.setUserId(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId());

        List<AlarmClockBoList> alarmClockBoLists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AlarmClockBoList alarmClockBoList = new AlarmClockBoList();
            alarmClockBoList.setClockId(list.get(i).getId());
            alarmClockBoList.setRepeat(list.get(i).getRepeatTime());
            alarmClockBoList.setStatus(list.get(i).isOpenType() ? 1 : 2);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, list.get(i).getAlarmTime() / 60);
            calendar.set(Calendar.MINUTE, list.get(i).getAlarmTime() % 60);
            alarmClockBoList.setRemindTime(calendar.getTimeInMillis() / 1000);
            alarmClockBoLists.add(alarmClockBoList);
        }
        updataMultiAlarmBean.setAlarmClockBoList(alarmClockBoLists);


        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().updateAllBloodMeasureReminding(new Gson().toJson(updataMultiAlarmBean))
                .subscribeWith(new DisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));
    }

    public void deleteAlarm(AlarmRemindingModel model) {

        // The value sent is the alarm's own id.
        long deviceId = model.getId();

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().deleteAllBloodMeasureReminding(deviceId)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        deleteSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * Page 1 is the first page. Each page's entries are appended to mList.
     */
    public void getAllAlarm(int page) {

        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();

        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getBloodMeasureRemindingList(userId, page, 1)
                .subscribeWith(new BaseAnalysisSingleObserver<GetAllAlarmBean>() {

                    @Override
                    public void onComplete(GetAllAlarmBean getAllAlarmBean) {

                        // An empty first page means the user has no reminders yet. It sets firstIn
                        // and leaves mList untouched.
                        if (page == 1 && (null == getAllAlarmBean.getAlarmClockBoList() || 0 == getAllAlarmBean.getAlarmClockBoList().size())) {
                            firstIn.set(true);
                            return;
                        }

                        // An empty later page means there is nothing more to load.
                        if (page != 1 && (null == getAllAlarmBean.getAlarmClockBoList() || 0 == getAllAlarmBean.getAlarmClockBoList().size())) {
                            loadCompleted.set(true);
                            return;
                        }

                        List<AlarmRemindingModel> list = new ArrayList<>();

                        for (int i = 0; i < getAllAlarmBean.getAlarmClockBoList().size(); i++) {

                            Calendar cal = Calendar.getInstance();
                            // Seconds are widened to long before multiplying by 1000, which keeps
                            // large epoch values from overflowing int. Only hour and minute are
                            // read back, in the device's time zone, and the date is dropped.
                            cal.setTimeInMillis((long) getAllAlarmBean.getAlarmClockBoList().get(i).getRemindTime() * 1000);
                            int hour = cal.get(Calendar.HOUR_OF_DAY);//时
                            int min = cal.get(Calendar.MINUTE);//分

                            AlarmRemindingModel model = new AlarmRemindingModel();
                            model.setId(getAllAlarmBean.getAlarmClockBoList().get(i).getClockId());
                            model.setRepeatTime(getAllAlarmBean.getAlarmClockBoList().get(i).getRepeat());
                            // Only status 1 counts as on; 2 or any other value gives off.
                            model.setOpenType(getAllAlarmBean.getAlarmClockBoList().get(i).getStatus() == 1 ? true : false);
                            model.setCreated(false);
                            model.setChanged(false);
                            model.setAlarmTime(hour * 60 + min);
                            model.setAlarmLevel(0x94);

                            list.add(model);
                        }

                        // The whole page is appended at once, and then loadEnd reports that a page
                        // arrived.
                        mList.addAll(list);
                        loadEnd.set(true);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // A failed load is flagged the same way as reaching the end of the data,
                        // in addition to showing the error.
                        loadCompleted.set(true);
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * Reverses the order of the low seven bits: the digits b0..b6 are joined and parsed in base 2,
     * so b0 becomes bit 6 and b6 becomes bit 0. For example, 1 gives "1000000" = 64, 3 gives 96,
     * and 34 stays 34. Bit 7 and higher are dropped. This maps the list's layout (bit 6 Sunday)
     * onto the edit screen's (bit 0 Sunday).
     */
    public int byteTransform(int bt) {

        int b0 = (bt & (1 << 0)) >> 0;
        int b1 = (bt & (1 << 1)) >> 1;
        int b2 = (bt & (1 << 2)) >> 2;
        int b3 = (bt & (1 << 3)) >> 3;
        int b4 = (bt & (1 << 4)) >> 4;
        int b5 = (bt & (1 << 5)) >> 5;
        int b6 = (bt & (1 << 6)) >> 6;

        int b8bit = Integer.parseInt(b0 + "" + b1 + "" + b2 + "" + b3 + "" + b4 + "" + b5 + "" + b6 + "", 2);

        return b8bit;
    }

    public List<AlarmModel> transform(List<AlarmRemindingModel> list) {

        List<AlarmModel> alarmModels = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Only the repeat value is changed, passing through byteTransform; id, time, on flag
            // and level are passed as they are.
            AlarmModel alarmModel = new AlarmModel(list.get(i).getId(), list.get(i).getAlarmTime(), byteTransform(list.get(i).getRepeatTime()), list.get(i).isOpenType(), list.get(i).getAlarmLevel());
            alarmModels.add(alarmModel);
        }

        return alarmModels;
    }
}
