/*
 * Connects the sleep feature to the business component framework. The install, uninstall and
 * all-install hooks do nothing, and the version is a fixed string. The three start methods each
 * open SleepActivity from the caller's activity and differ only in the extra they attach.
 */
package com.obteto.interactivity.sleep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseSleepInteractivityComponent;

import java.util.Date;

public class SleepInteractivityComponent extends BaseSleepInteractivityComponent {

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void startSleepActivity(Activity activity) {
        // A null activity makes the call a silent no-op: nothing is started and no error is
        // raised.
        if (activity != null) {
            Intent intent = new Intent(activity, SleepActivity.class);
            activity.startActivity(intent);
        }

    }

    @Override
    public void startSleepActivity(Activity activity, int Mark) {
        if (activity != null) {
            Intent intent = new Intent(activity, SleepActivity.class);
            // The receiving screen can read the value back only under the exact, case-sensitive
            // key "Mark".
            intent.putExtra("Mark", Mark);
            activity.startActivity(intent);
        }
    }

    @Override
    public void startSleepActivityWithDate(Activity activity, Date date) {
        if (activity != null) {
            Intent intent = new Intent(activity, SleepActivity.class);
            // Date implements Serializable, so this overload stores it as a Serializable extra
            // under the key "date".
            intent.putExtra("date", date);
            activity.startActivity(intent);
        }
    }

}
