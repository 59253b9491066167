/*
 * Pairs the watch, opens the device screen and goes from the alarm list through the edit page,
 * with Monday selected and the time set, back to the list. It then checks that exactly one row
 * shows the new time. Tapping the toolbar's right text returns to DeviceFragment2, and the test
 * reads the alarm setting that the watch now holds. putFirstIntoFunction is called with false
 * before the activity is built.
 */
package com.obteto.interactivity.device.alarm;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.alarm.TimeSlideAllView;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.index.DeviceFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartAlarmFragmentTest {

    @Test
    public void aNewAlarmIsEditedListedAndSentToTheWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // The activity is built after pairing, and this wait confirms the connection still holds
        // before the alarm screen is opened.
        Await.until(() -> DeviceTestSupport.device().isConnected());
        activity.findViewById(R.id.alarm_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof SmartAlarmFragment);

        activity.findViewById(R.id.alarm_float_action_btn).performClick();
        Await.until(() -> activity.getTopFragment() instanceof EditAlarmFragment);
        activity.findViewById(R.id.alarm_mon_tv).performClick();
        TimeSlideAllView slide = activity.findViewById(R.id.alarm_edit_slide_all_view);
        // 7 * 60 + 30 = 450 minutes after midnight, which the list must show as "07:30".
        slide.setTime(7 * 60 + 30);
        // One second of main-looper time lets the slide view settle before the centre tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a tap on the centre shows the chosen time as the alarm's
        slide.about4OnClick();
        Await.until(() -> activity.getTopFragment() instanceof SmartAlarmFragment);

        RecyclerView list = activity.findViewById(R.id.smart_alarm_rcv);
        // Exactly one child is expected, since the list starts without alarms in this fresh app.
        Await.until(() -> list.getChildCount() == 1);
        assertEquals("07:30", ((TextView) list.getChildAt(0).findViewById(R.id.alarm_time_tv)).getText().toString());

        ((PMPDBar) activity.findViewById(R.id.toolbar)).getRightTv().performClick();
        // The watch's setting is read only once DeviceFragment2 is on top, after the right-text
        // tap has left the alarm screen.
        Await.until(() -> activity.getTopFragment() instanceof DeviceFragment2);
        byte[] alarm = support.watch.getSetting(0x010B, 1);
        // getSetting gives null when the watch has not received that setting.
        assertNotNull(alarm);
        // alarm 1 at 07:30 (BCD), on Mondays (bit 1, with bit 7 for a repeating alarm)
        assertEquals(0x07, alarm[1]);
        assertEquals(0x30, alarm[2]);
        assertEquals((byte) 0x82, alarm[3]);
    }
}
