package com.obteto.business.device.notify;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.DeviceBusinessComponentService;
import com.obteto.core.KernelHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's notifications and calls reach the paired watch as the reminder of their kind (notify, cmd 03 01, a bit
 * per kind); the stand-in watch's firmware has no message details, so the text is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private StandInWatch mWatch;
    private NotificationService mService;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        mWatch = new StandInWatch("C0:07:00:00:00:03", "Watch C007", "C007");
        WatchOnShadows shadows = WatchOnShadows.install(app, mWatch);
        FreshApp.start();
        BusinessTestSupport.restartBusiness();
        // Scanning needs Bluetooth on, so setup waits until the kernel reports it enabled.
        Await.until(() -> KernelHelper.getInstance().getBleUtilComponentService().isBleEnable());
        DeviceBusinessComponentService device = BusinessHelper.getInstance().getDeviceBusinessComponentService();
        TestObserver<String> scan = device.startSearchDevice().test();
        shadows.advertise();
        Await.until(() -> scan.valueCount() > 0);
        scan.dispose();
        Await.result(device.connectDevice(new JSONObject(scan.values().get(0)).getString("address")));
        Await.result(device.authorization(false));
        mService = Robolectric.buildService(NotificationService.class).create().get();
    }

    @Test
    public void appNotificationGoesToTheWatch() throws Exception {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication())
                .setContentTitle("Anna").setContentText("See you at 8").build();
        // The notification is posted under another app's package, with this process's uid and user
        // handle.
        mService.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null,
                Process.myUid(), 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis()));

        // The write arrives asynchronously, and the assertion fails if until reports that it never
        // came.
        assertTrue(Await.until(() -> mWatch.getSetting(0x03, 0x01) != null));
        // The notification case and the call case expect different bytes to be set, so each test
        // checks which kind of reminder was sent, not only that one arrived.
        assertArrayEquals(new byte[]{0, 0, 0, 0x02}, mWatch.getSetting(0x03, 0x01));
    }

    @Test
    public void incomingCallGoesToTheWatch() throws Exception {
        // The telephony shadow is put into the ringing state before the broadcast, so anything
        // that reads the call state on receipt finds the phone ringing.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000"));

        assertTrue(Await.until(() -> mWatch.getSetting(0x03, 0x01) != null));
        assertArrayEquals(new byte[]{0, 0, 0x04, 0}, mWatch.getSetting(0x03, 0x01));
    }
}
