/*
 * Opens RunningAllianceActivity for callers of the base running-zone component, passing type,
 * distance and isRunOver as intent extras. getVersion returns a fixed string, and the install
 * hooks do nothing.
 */
package com.obteto.interactivity.runningzone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseRunningZoneInteractivityComponent;

public class RunningZoneInteractivityComponent extends BaseRunningZoneInteractivityComponent {
    @Override
    public void allInstall(Context application) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }


    @Override
    public void startRunningZoneActivity(Activity activity,int type,double distance,boolean isRunOver) {

        Intent intent = new Intent(activity,RunningAllianceActivity.class);
        // Each argument is stored under its own parameter name, and the receiving activity must
        // read these exact keys.
        intent.putExtra("type",type);
        intent.putExtra("distance",distance);
        intent.putExtra("isRunOver",isRunOver);
        activity.startActivity(intent);
    }


    @Override
    public void onInstall(Context application) {

    }

    @Override
    public void onUninstall(Context application) {

    }
}
