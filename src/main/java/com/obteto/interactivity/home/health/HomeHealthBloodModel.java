/*
 * Home card model for blood pressure. It sets the card's icon, title, background and blood flag.
 * On each onVisible it fetches the day's reading and writes it to mBlood as "high/low" and to
 * mBloodTime as HH:mm; a missing or unreadable reading shows "0/0" and "--:--".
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

public class HomeHealthBloodModel extends HomeHealthModel {
    private static final String TAG = HomeHealthHeartRateModel.class.getSimpleName();
    private Context mContext;
    public HomeHealthBloodModel(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Runs from the constructor and again on every onVisible, reapplying the card's fields and
     * notifying the visitor binding.
     */
    private void init() {
        mIconRes.set(R.mipmap.home_icon_blood);
        mTitle.set(mContext.getString(R.string.blood_home_title));
        mTopRes.set(mContext.getResources().getDrawable(R.drawable.shape_home_health_blood_bg));
        isBlood.set(true);
        notifyPropertyChanged(BR.visitor);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        init();
        reqTheBloodData();
    }

    private void reqTheBloodData() {
        // subscribeOn moves the request onto the io scheduler wherever it sits in the chain, and
        // observeOn delivers the result on the main thread. The subscription is added to
        // getDisposable().
        getDisposable().add(BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().getBloodPressureForDay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jsonContent) throws Exception {
                        //判空解析
                        try {
                            JSONObject jsonObject = new JSONObject(jsonContent);
                            // recentTime is in seconds; it is multiplied by 1000 below for Date.
                            long bpTime = jsonObject.optLong("recentTime", 0) ;
                            int bpHigh = jsonObject.optInt("recentHighP", 0);
                            int bpLow = jsonObject.optInt("recentLowP", 0);
                            // Both pressures at 0 means no reading. Throwing here sends it to the
                            // catch block's placeholders, as malformed JSON does too.
                            if (bpHigh == 0 && bpLow == 0) {
                                throw new NullPointerException("any");
                            }
                            //转日期显示
                            Date date = new Date(bpTime * 1000);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                            // For example, recentHighP 120 and recentLowP 80 show "120/80"; the
                            // time is formatted in the device's default time zone.
                            mBlood.set(String.format("%d/%d", bpHigh, bpLow));
                            mBloodTime.set(dateFormat.format(date));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mBlood.set("0/0");
                            mBloodTime.set("--:--");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged, and the previous values stay shown.
                        Log.w(TAG, "accept: ", throwable);
                    }
                }));
    }
}
