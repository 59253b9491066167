/*
 * Home card model for heart rate. It sets the card's icon, title, background and heart-rate flag.
 * On each onVisible it fetches the day's latest reading into mHeartRate and its time, as HH:mm,
 * into mHeartRateTime; a rate of 0 or below, or unreadable JSON, shows 0 and "--:--".
 */
package com.obteto.interactivity.home.health;

import android.content.Context;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class HomeHealthHeartRateModel extends HomeHealthModel {
    private static final String TAG = "HomeHealthHeartRateModel";
    private Context mContext;
    public HomeHealthHeartRateModel(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Runs from the constructor and again on every onVisible, reapplying the card's fields and
     * notifying the visitor binding.
     */
    private void init() {
        mIconRes.set(R.mipmap.home_icon_heart);
        mTitle.set(mContext.getString(R.string.heart_title));
        mTopRes.set(mContext.getResources().getDrawable(R.drawable.shape_home_health_hr_bg));
        isHeartRate.set(true);
        notifyPropertyChanged(BR.visitor);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        init();
        reqTheHeartRateData();
    }

    private void reqTheHeartRateData() {
        // The request runs on the io scheduler, and its result is handled on the main thread. The
        // subscription is added to getDisposable().
        getDisposable().add(BusinessHelper.getInstance().getHeartRateInteractivityComponentService()
                .getHeartRateForDay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jsonContent) throws Exception {
                        //判空
                        try {
                            JSONObject jsonObject = new JSONObject(jsonContent);
                            // Both keys fall back to 0 when absent. The time is in seconds and is
                            // scaled to milliseconds for Date.
                            long heartRateTime = jsonObject.optLong("latestHeartRateTime", 0);
                            int heartRate = jsonObject.optInt("latestHeartRate", 0);
                            //转日期显示
                            Date date = new Date(heartRateTime* 1000);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                            // Only a positive rate is shown with its time, formatted in the
                            // device's default time zone; latestHeartRate 72, for instance, shows
                            // 72 with its HH:mm time.
                            if (heartRate > 0) {
                                mHeartRate.set(heartRate);
                                mHeartRateTime.set(dateFormat.format(date));
                            } else {
                                mHeartRate.set(0);
                                mHeartRateTime.set("--:--");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            mHeartRate.set(0);
                            mHeartRateTime.set("--:--");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged, leaving the last shown values.
                        Log.w(TAG, "accept: ", throwable);
                    }
                }));
    }

}
