package com.obteto.interactivity.upgrade;

import android.content.Context;
import android.content.Intent;

import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.business.base.component.BaseUpgradeInteractivityComponent;
import com.obteto.interactivity.upgrade.service.CheckUpgradeService;
import com.obteto.interactivity.upgrade.service.CheckWatchUpgradeService;

/**
 * Component entry point for the upgrade module: the app's version check (CheckUpgradeService, then
 * UpgradeUIActivity and UpgradeDownService) and the watch firmware check (CheckWatchUpgradeService, then
 * WatchUpgradeActivity).
 */
public class UpgradeInteractivityComponent extends BaseUpgradeInteractivityComponent {

    /**
     * Nothing to set up or release for this module.
     */
    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }

    /**
     * The user asked (About us): the result is shown, also when there is no new version.
     */
    @Override
    public void checkUpgrade(Context context) {
        checkUpgrade(context, true);
    }

    /**
     * A check that is not forced runs silently: only a newer version shows, or downloads on Wi-Fi.
     */
    @Override
    public void checkUpgrade(Context context, boolean isForce) {
        // The service's flag means silent, so it gets !isForce: the forced checkUpgrade(context)
        // passes false.
        context.startService(CheckUpgradeService.newInstance(context, !isForce));
    }

    @Override
    public void checkWatchUpgrade(Context context, boolean isForce) {
        // The watch's own version counts unless the watch itself asked for the update.
        checkWatchUpgrade(context, isForce, false);
    }

    /**
     * isForce: the check runs in the background (on connecting), so "no new version" is not shown; isSilent: the
     * watch itself asked for the update, so its version counts as 0.0.0.
     */
    @Override
    public void checkWatchUpgrade(Context context, boolean isForce, boolean isSilent) {
        Intent intent = CheckWatchUpgradeService.newInstance(context);
        // The service reads these flags by name; a key changed on one side only loses the flag.
        intent.putExtra("BackStage", isForce);
        intent.putExtra("Passive", isSilent);
        context.startService(intent);
    }

    /**
     * The newest version code that the last check found, 0 before any.
     */
    @Override
    public int getNewVersionCode(Context context) {
        return (int) SharedPreferencesUtils.getParam(context, CheckUpgradeService.KEY_NEW_VERSION, 0);
    }

    /**
     * Nothing in the app calls it: the firmware package is downloaded by the watch upgrade itself
     * (reqFirmwareUpdateWithDownload).
     */
    @Override
    public void startDownLoadZip(String zipName) {

    }

    @Override
    public String getVersion() {
        // This module's own version, fixed in code.
        return "1.0.0";
    }
}
