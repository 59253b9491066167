package com.obteto.interactivity.device.index;

import android.content.Intent;
import android.view.View;

import com.obteto.business.BusinessTestSupport;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.home.HomeActivity;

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
        Await.until(() -> home.findViewById(R.id.device_iv) != null);
        home.findViewById(R.id.device_iv).performClick();
        // Under Robolectric the click only records the started intent, so the test builds
        // DeviceActivity from that intent itself.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceActivity.class.getName(), started.getComponent().getClassName());
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, started).setup().get();
        Await.until(() -> "Watch C007".equals(text(activity, R.id.device_name_tv)));
        return activity;
    }

    @Test
    public void hubShowsTheWatchAndItsSwitchesSetIt() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceActivity activity = openHub();
        assertEquals("Watch C007", text(activity, R.id.device_name_tv));
        // The battery level arrives after the hub opens, so the test waits for the text that ends
        // in %.
        Await.until(() -> text(activity, R.id.device_power_tv).endsWith("%"));
        assertEquals("Battery 80%", text(activity, R.id.device_power_tv));

        View dnd = activity.findViewById(R.id.do_not_disturb_mode_switch_iv);
        dnd.performClick();
        // The switch turns selected only once the setting has gone through. The next test shows it
        // stays off when the watch is gone.
        Await.until(dnd::isSelected);
        // The do-not-disturb time row shows only while the mode is on.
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
        // The link is dropped only after the battery has been read, so the hub has finished
        // loading before the click.
        support.watch.dropLink();

        View dnd = activity.findViewById(R.id.do_not_disturb_mode_switch_iv);
        dnd.performClick();
        // The test waits until the app has noticed the lost link, then checks that nothing
        // changed.
        Await.until(() -> !DeviceTestSupport.device().isConnected());
        assertFalse(dnd.isSelected());
        // Null means the watch never received this setting.
        assertNull(support.watch.getSetting(0x03, 0x61));
    }
}
