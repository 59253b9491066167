/*
 * Drives the app update and the watch firmware update end to end under Robolectric. Each test
 * calls start() to restart the app and its business layer, triggers a check from a screen, runs
 * the checking service by hand with run(), builds the activity it launched with nextActivity(),
 * and acts on that activity. The fields mApp and mUpgrade are set only by start(), so every test
 * must call start() before run(), nextActivity() or mUpgrade. The watch test installs its watch
 * shadows before start(), so the restarted app finds the watch already in range.
 */
package com.obteto.interactivity.upgrade;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.DeviceBusinessComponentService;
import com.obteto.business.component.UpgradeInteractivityComponentService;
import com.obteto.core.KernelHelper;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.watch.MyWatchFragment;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.interactivity.mine.MineActivity;
import com.obteto.interactivity.upgrade.databinding.ActivityUpgradeUiBinding;
import com.obteto.interactivity.upgrade.service.CheckUpgradeService;
import com.obteto.interactivity.upgrade.service.CheckWatchUpgradeService;
import com.obteto.interactivity.upgrade.service.UpgradeDownService;
import com.obteto.interactivity.upgrade.ui.UpgradeUIActivity;
import com.obteto.interactivity.upgrade.ui.WatchUpgradeActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import io.reactivex.observers.TestObserver;
import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

import static com.obteto.interactivity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's update (the version server's update.json and APK, from the API stand-in) and the watch's firmware
 * update (over the stand-in watch), as the upgrade component starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /**
     * Set by start(); run() and nextActivity() read this application's queues of started services
     * and activities.
     */
    private Application mApp;
    /**
     * Fetched only after restartBusiness, and used to check the firmware a second time without
     * going through a screen.
     */
    private UpgradeInteractivityComponentService mUpgrade;

    @Before
    public void setUp() throws Exception {
        // Started before each test, ahead of start(), so the server is already up when the app
        // restarts.
        StandInServer.start();
    }

    private void start() throws Exception {
        mApp = FreshApp.start();
        // the manifest's providers, which Robolectric does not start by itself
        Robolectric.setupContentProvider(OkDownloadProvider.class, mApp.getPackageName() + ".com.liulishuo.okdownload");
        // Comes after the okdownload provider is set up, and mUpgrade is read only after this
        // restart.
        BusinessTestSupport.restartBusiness();
        mUpgrade = BusinessHelper.getInstance().getUpgradeInteractivityComponentService();
    }

    /** The service of that type that the app started last (the app starts others too), run as the system would. */
    private <T extends Service> T run(Class<T> type) {
        // Takes started-service intents off the queue until one names the requested class. Any
        // intents for other services are dropped, so a later run() for those services will not
        // find them.
        Intent intent;
        do {
            intent = shadowOf(mApp).getNextStartedService();
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        // Robolectric only records a started service, so the test creates it and calls
        // onStartCommand itself, with flags 0 and startId 1.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    private Intent nextActivity(Class<?> type) throws Exception {
        // The activity may be started after the service or click has returned, so this waits. peek
        // leaves the intent on the queue, and the next line then takes it.
        until(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        // Passing null skips the class check; the install intent is instead checked by its action
        // and MIME type.
        if (type != null) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** "App version" on the About screen (home page, avatar: Mine, About). */
    private void checkFromAboutUs() throws Exception {
        BusinessTestSupport.logIn();
        HomeActivity home = home();
        MineActivity mine = fromHome(home, home.findViewById(com.obteto.interactivity.home.R.id.avatar_iv), MineActivity.class);
        // The Mine screen's rows may show up only after it loads, so each click waits until its
        // row is shown.
        until(() -> shown(mine, com.obteto.interactivity.mine.R.id.about_layout) != null);
        shown(mine, com.obteto.interactivity.mine.R.id.about_layout).performClick();
        until(() -> shown(mine, com.obteto.interactivity.mine.R.id.app_version_layout) != null);
        // This click on the version row starts CheckUpgradeService, which the test's next run()
        // takes off the queue.
        shown(mine, com.obteto.interactivity.mine.R.id.app_version_layout).performClick();
    }

    @Test
    public void updateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        start();
        checkFromAboutUs();
        run(CheckUpgradeService.class);
        UpgradeUIActivity dialog = Robolectric.buildActivity(UpgradeUIActivity.class,
                nextActivity(UpgradeUIActivity.class)).setup().get();
        // Lets the dialog's pending work finish before its buttons are found by their text.
        settle();

        // the phone's free storage, which okdownload checks before it writes (Robolectric's StatFs knows none)
        ShadowStatFs.registerStats(mApp.getExternalCacheDir(), 1000, 1000, 1000);
        // "Upgrade now" closes the dialog and starts UpgradeDownService, which the next run()
        // picks up.
        withText(dialog, dialog.getString(R.string.upgrade_now)).performClick();
        assertTrue(dialog.isFinishing());
        // Running the download service saves newVersion_1.1.0.apk in the external cache and then
        // starts the installer activity.
        run(UpgradeDownService.class);
        Intent install = nextActivity(null);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("newVersion_1.1.0.apk", install.getData().getLastPathSegment());
        // Opening the saved file as a zip and finding classes.dex shows that a complete APK
        // archive was written.
        try (ZipFile apk = new ZipFile(new File(mApp.getExternalCacheDir(), "newVersion_1.1.0.apk"))) {
            assertNotNull(apk.getEntry("classes.dex"));
        }
    }

    @Test
    public void laterClosesTheOfferWithoutDownloading() throws Exception {
        start();
        checkFromAboutUs();
        run(CheckUpgradeService.class);
        UpgradeUIActivity dialog = Robolectric.buildActivity(UpgradeUIActivity.class,
                nextActivity(UpgradeUIActivity.class)).setup().get();
        settle();

        // "Later" has to close the dialog without starting any download.
        withText(dialog, dialog.getString(R.string.upgrade_later)).performClick();
        assertTrue(dialog.isFinishing());
        // Drains every remaining started-service intent until the queue returns null; none of them
        // may name UpgradeDownService.
        for (Intent started = shadowOf(mApp).getNextStartedService(); started != null;
             started = shadowOf(mApp).getNextStartedService()) {
            assertTrue(!UpgradeDownService.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void watchFirmwareIsUpdatedAndThenUpToDate() throws Exception {
        StandInWatch watch = new StandInWatch("C0:07:00:00:00:09", "Watch C007", "C007");
        WatchOnShadows shadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), watch);
        start();
        DeviceBusinessComponentService device = BusinessHelper.getInstance().getDeviceBusinessComponentService();
        // The scan needs Bluetooth to be on, so the test waits for it first.
        until(() -> KernelHelper.getInstance().getBleUtilComponentService().isBleEnable());
        TestObserver<String> scan = device.startSearchDevice().test();
        shadows.advertise();
        // Each scan result is a JSON string; the first result's "address" field gives the watch to
        // connect to.
        until(() -> scan.valueCount() > 0);
        scan.dispose();
        Await.result(device.connectDevice(new JSONObject(scan.values().get(0)).getString("address")));
        Await.result(device.authorization(false));

        // "Firmware version" on the watch's screen (the device screen's watch row)
        device.putFirstIntoFunction(watch.getAddress(), false);
        DeviceActivity deviceScreen = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        until(() -> shown(deviceScreen, com.obteto.interactivity.device.R.id.device_info_layout) != null);
        shown(deviceScreen, com.obteto.interactivity.device.R.id.device_info_layout).performClick();
        // The firmware row belongs to MyWatchFragment, so the click waits until that fragment is
        // on top.
        until(() -> deviceScreen.getTopFragment() instanceof MyWatchFragment);
        shown(deviceScreen, com.obteto.interactivity.device.R.id.firmware_version_layout).performClick();
        // The firmware row's click started this service; running it launches WatchUpgradeActivity
        // with the offer.
        run(CheckWatchUpgradeService.class);
        Activity offer = Robolectric.buildActivity(WatchUpgradeActivity.class, nextActivity(WatchUpgradeActivity.class))
                .setup().get();
        assertEquals("New watch firmware 1.0.1", text(offer, R.id.title_tv));
        shown(offer, R.id.upgrade_tv).performClick();
        until(offer::isFinishing);
        // The offer screen closes before the transfer over the watch shadows completes, so the
        // test waits for the watch itself to report 1.0.1.
        until(() -> "1.0.1".equals(watch.getVersion()));

        // checked again: up to date
        mUpgrade.checkWatchUpgrade(mApp, false);
        // This second check finds the watch already on 1.0.1, so it shows the "no new version"
        // toast instead of starting an offer.
        run(CheckWatchUpgradeService.class);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(mApp.getString(R.string.upgrade_no_new_version), ShadowToast.getTextOfLatestToast());
        // An empty activity queue shows that no offer screen was opened.
        assertNull(shadowOf(mApp).peekNextStartedActivity());
    }
}
