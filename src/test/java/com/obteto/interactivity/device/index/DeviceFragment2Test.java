/*
 * Drives the watch hub (DeviceActivity) end to end: each test pairs a test watch, logs in, taps
 * the device icon on home and starts the hub from the intent home sent. The assertions look both
 * at the hub's views and at the bytes the watch ended up storing, so a switch counts as working
 * only when the watch received its setting. The tests cover reading name and battery, turning
 * switches on, a switch tapped while the link is down, and a clock-format change that must carry
 * the watch's temperature unit along.
 */
package com.obteto.interactivity.device.index;

import android.content.Intent;
import android.view.View;

import com.obteto.business.BusinessTestSupport;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.protocol.ble.db.BaseBleModelDb;
import com.obteto.protocol.ble.db.DeviceInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.watch.Await;

import static com.obteto.interactivity.device.DeviceTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceFragment2Test {

    /** Home's device icon opens the hub (home shows for a logged-in user). */
    private static DeviceActivity openHub() throws Exception {
        BusinessTestSupport.logIn();
        // the hands were set before, so the hub opens without the first-connect calibration
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen fills its bar asynchronously, so the icon is waited for before it is
        // clicked.
        Await.until(() -> home.findViewById(R.id.device_iv) != null);
        home.findViewById(R.id.device_iv).performClick();
        // Robolectric records a started activity instead of launching it, so the intent is read
        // here and used to build the hub with the same extras.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), started.getComponent().getClassName());
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, started).setup().get();
        // The watch's name shows only once the hub has read the paired watch, so this wait keeps
        // the callers from looking at an empty screen.
        Await.until(() -> "Watch C007".equals(text(activity, R.id.device_name_tv)));
        return activity;
    }

    @Test
    public void hubShowsTheWatchAndItsSwitchesSetIt() throws Exception {
        // Pairing comes before openHub so the hub opens on an already connected watch.
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceActivity activity = openHub();
        assertEquals("Watch C007", text(activity, R.id.device_name_tv));
        // The name can arrive before the battery, so the exact battery text is checked only once
        // it ends in a percent sign.
        Await.until(() -> text(activity, R.id.device_power_tv).endsWith("%"));
        assertEquals("Battery 80%", text(activity, R.id.device_power_tv));

        View dnd = activity.findViewById(R.id.do_not_disturb_mode_switch_iv);
        dnd.performClick();
        // The switch turns selected only after the tap's write has gone through, so the watch's
        // stored byte is read after this wait.
        Await.until(dnd::isSelected);
        assertTrue(activity.findViewById(R.id.do_not_disturb_time_rl).isShown());
        assertArrayEquals(new byte[]{1}, support.watch.getSetting(0x03, 0x61));

        View disconnectAlert = activity.findViewById(R.id.disconnect_remind_switch_iv);
        disconnectAlert.performClick();
        Await.until(disconnectAlert::isSelected);
        assertArrayEquals(new byte[]{1}, support.watch.getSetting(0x00, 0x11));
    }

    @Test
    public void aSwitchStaysAsItWasWhenTheWatchIsGone() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceActivity activity = openHub();
        Await.until(() -> text(activity, R.id.device_power_tv).endsWith("%"));
        // The link is dropped before the tap, so the switch write has no watch to reach.
        support.watch.dropLink();

        View dnd = activity.findViewById(R.id.do_not_disturb_mode_switch_iv);
        dnd.performClick();
        // The tap fails against a dropped link: the switch must stay unselected and the watch must
        // hold no value (null) for that setting.
        Await.until(() -> !DeviceTestSupport.device().isConnected());
        assertFalse(dnd.isSelected());
        assertNull(support.watch.getSetting(0x03, 0x61));
    }

    /** A watch with the combined unit settings: switching its clock format keeps its temperature unit. */
    @Test
    public void theClockFormatKeepsTheWatchTemperatureUnit() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start();
        // known from an earlier pairing: C007 that sets time, temperature and metric units together
        DeviceInfoModel known = new DeviceInfoModel();
        known.firmwareNumber = "C007";
        known.version = 2;
        known.protocolType = 2;
        known.functionList = "[\"00200006\",\"00200007\",\"00200008\"]";
        // The record is saved on a thread of its own and joined, so it is in the database before
        // pairing looks up the watch.
        Thread save = new Thread(() -> BaseBleModelDb.getInstance(support.app).deviceInfoDao().save(known));
        save.start();
        save.join();
        support.pair();
        Await.result(DeviceTestSupport.device().setSystemSetting2(0, 0, 1)); // 24-hour clock, Fahrenheit
        DeviceActivity activity = openHub();
        View clock = activity.findViewById(R.id.time_24_unit_switch_iv);
        // The switch first has to show the 24-hour clock read from the watch; toggling it earlier
        // would start from the wrong state.
        Await.until(clock::isSelected);
        clock.performClick();
        Await.until(() -> !clock.isSelected());
        // All three bytes are compared, so a clock write that reset the temperature unit would
        // fail here.
        assertArrayEquals(new byte[]{0, 1, 1}, support.watch.getSetting(0x03, 0x93));
    }
}
