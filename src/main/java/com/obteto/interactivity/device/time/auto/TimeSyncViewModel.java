/*
 * Holds the time-zone label for the sync screen and fills it from the watch. Building the view
 * model starts an asynchronous read of the watch time, which is added to getDisposable(). The
 * reply is JSON whose integer timeZoneInt is turned into a UTC label.
 */
package com.obteto.interactivity.device.time.auto;

import android.content.Context;
import android.databinding.ObservableField;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.BaseDeviceViewModel;

import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeSyncViewModel extends BaseDeviceViewModel {
    /**
     * Shows UTC+5 until a reply is parsed. A reply that fails to parse leaves it unchanged.
     */
    public ObservableField<String> mObservableTimeZone = new ObservableField<>("UTC+5");

    public TimeSyncViewModel(Context context) {
        super(context);
        getWatchTime();
    }

    private void getWatchTime() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getWatchTime()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String time) {
                        Log.d("wsy", "手表时间 = " + time);
                        try {
                            JSONObject jsonObject = new JSONObject(time);
                            int timeZoneInt = jsonObject.getInt("timeZoneInt");
                            Log.d("wsy", "timeZone = " + timeZoneInt);
                            // Values up to 0x7f get an explicit plus sign, so 8 gives UTC+8. A
                            // larger value such as 200 is appended as it is, giving UTC200.
                            mObservableTimeZone.set("UTC" + (timeZoneInt <= 0x7f ? "+" + timeZoneInt : timeZoneInt));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
