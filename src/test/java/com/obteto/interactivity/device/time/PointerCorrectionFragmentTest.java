/*
 * Walks the pointer-correction flow. The hub is opened directly onto it through the "Mark" extra,
 * and the test waits until the watch records a setting under keys 0x03, 0x31. A time is typed in,
 * then next is pressed once for the main hands and once for each small dial. The time is checked
 * as sent under 0x03, 0x33, followed by a write under 0x01, 0x08.
 */
package com.obteto.interactivity.device.time;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.watch.Await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointerCorrectionFragmentTest {

    @Test
    public void theTimeTheHandsShowIsSentToTheWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoPoint(true);
        Intent intent = new Intent(support.app, DeviceActivity.class).putExtra("Mark", DeviceActivity.OPEN_POINTER_CORRECTION_FRAGMENT);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();
        Await.until(() -> support.watch.getSetting(0x03, 0x31) != null);

        ((EditText) activity.findViewById(R.id.time_input_hour_edit)).setText("10");
        ((EditText) activity.findViewById(R.id.time_input_min_edit)).setText("08");
        ((EditText) activity.findViewById(R.id.time_input_sec_edit)).setText("30");
        // Next is pressed only after it has become enabled for the typed time.
        Await.until(() -> activity.findViewById(R.id.next_btn).isEnabled());
        // the main hands, then each small dial (the stand-in watch has three), then the time goes out
        for (int step = 0; step <= DeviceTestSupport.device().dialNumber(); step++) {
            // The loop runs dialNumber() + 1 times, four with three dials; idling after each click
            // lets the page change before the next press.
            activity.findViewById(R.id.next_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Worked value: 10 × 3600 + 8 × 60 + 30 = 36510 = 0x8E9E, which is expected as the last
        // two bytes, high byte first, after a leading 1.
        Await.until(() -> support.watch.getSetting(0x03, 0x33) != null);
        // 10:08:30 is 36510 s past 12 o'clock on the dial
        assertArrayEquals(new byte[]{1, (byte) 0x8E, (byte) 0x9E}, support.watch.getSetting(0x03, 0x33));
        Await.until(() -> support.watch.getSetting(0x01, 0x08) != null);
        // Only the presence of the final write under 0x01, 0x08 is checked, not its contents.
        assertNotNull(support.watch.getSetting(0x01, 0x08));
    }
}
