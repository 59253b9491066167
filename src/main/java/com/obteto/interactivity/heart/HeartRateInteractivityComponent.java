package com.obteto.interactivity.heart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseHeartRateInteractivityComponent;
import com.obteto.business.util.TimeLinkUtils;
import com.obteto.interactivity.heart.utils.DataUtil;

import io.reactivex.Single;

import java.util.Date;

/**
 * Entry point for other modules to open the heart-rate screens and read today's heart rate. The
 * install hooks do nothing.
 */
public class HeartRateInteractivityComponent extends BaseHeartRateInteractivityComponent {

    @Override
    public void allInstall(Context applicationContext) {

    }

    @Override
    public void onInstall(Context applicationContext) {

    }

    @Override
    public void onUninstall(Context applicationContext) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void startHeartRateActivity(Activity activity) {
        // A null activity is ignored, so callers need no null check of their own.
        if (activity != null) {
            activity.startActivity(new Intent(activity, HeartActivity.class));
        }
    }

    /**
     * Today's heart rate as the business component's day JSON (latestHeartRate and
     * latestHeartRateTime are what the home card reads).
     */
    @Override
    public Single<String> getHeartRateForDay() {
        // Always today, from the day's start, with this module's heart-rate limit; the true flag
        // is passed through as is.
        return BusinessHelper.getInstance().getHeartRateBusinessComponentService()
                .getHeartRateForDay(TimeLinkUtils.getDateZero(), DataUtil.getLimitHeartRate(), true);
    }

    @Override
    public void startHeartRateActivityWithDate(Activity activity, Date date) {
        if (activity != null) {
            Intent intent = new Intent(activity, HeartActivity.class);
            // The date goes as a Serializable extra, which HeartActivity reads back; a null date
            // opens the page on today.
            intent.putExtra("date", date);
            activity.startActivity(intent);
        }
    }
}
