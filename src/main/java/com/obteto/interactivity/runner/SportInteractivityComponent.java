/*
 * Opens SportActivity, passing the sport type and an optional detail flag as intent extras. It
 * reports the current sport state and type by reading static fields of BaseSportService, so those
 * two values are whatever the service last stored there.
 */
package com.obteto.interactivity.runner;

import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseSportInteractivityComponent;
import com.obteto.interactivity.runner.service.BaseSportService;
import com.obteto.interactivity.runner.ui.SportActivity;

public class SportInteractivityComponent extends BaseSportInteractivityComponent {
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }


    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void startSportActivity(Context context) {
        // The one-argument form sends type 0, the same as calling the two-argument form with 0.
        Intent intent = new Intent(context, SportActivity.class);
        intent.putExtra("sport_type", 0);
        context.startActivity(intent);
    }

    @Override
    public void startSportActivity(Context context, int type) {
        Intent intent = new Intent(context, SportActivity.class);
        intent.putExtra("sport_type", type);
        context.startActivity(intent);
    }

    @Override
    public void startSportForDetail(Context context, int sportType) {
        Intent intent = new Intent(context, SportActivity.class);
        intent.putExtra("sport_type", sportType);
        // Only this entry point adds sport_detail; the other two leave that extra absent.
        intent.putExtra("sport_detail", true);
        context.startActivity(intent);
    }

    @Override
    public int getSportState() {
        return BaseSportService.mSportState;
    }

    @Override
    public int getSportType() {
        return BaseSportService.mSportType;
    }
}
