package com.obteto.interactivity.bloodPressure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseBloodPressureInteractivityComponent;
import com.obteto.business.util.TimeLinkUtils;

import io.reactivex.Single;

import java.util.Date;

/**
 * Entry point for other modules to open the blood-pressure screens and read today's blood
 * pressure. The install hooks do nothing.
 */
public class BloodPressureInteractivityComponent extends BaseBloodPressureInteractivityComponent {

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
    public void startBloodPressureActivity(Activity activity) {
        // A null activity is ignored, and no screen opens.
        if (activity != null) {
            activity.startActivity(new Intent(activity, BloodPressureActivity.class));
        }
    }

    /**
     * Today's blood pressure as the business component's day JSON (recentHighP, recentLowP and
     * recentTime are what the home card reads).
     */
    @Override
    public Single<String> getBloodPressureForDay() {
        return BusinessHelper.getInstance().getBloodPressureBusinessComponentService()
                .getBloodPressureForDay(TimeLinkUtils.getDateZero());
    }

    @Override
    public void startBloodPressureActivityWithDate(Activity activity, Date date) {
        if (activity != null) {
            Intent intent = new Intent(activity, BloodPressureActivity.class);
            // The Date travels as a Serializable under "date", the key BloodPressureActivity reads
            // back.
            intent.putExtra("date", date);
            activity.startActivity(intent);
        }
    }
}
