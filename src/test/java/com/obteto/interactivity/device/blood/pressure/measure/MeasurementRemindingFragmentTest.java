/*
 * Without pairing, a logged-in user opens the reminders from the measure screen's toolbar. The
 * test checks that five default reminders are listed and also kept on the server. It then adds one
 * at 21:15 on Mondays and expects six entries both in the list and on the server, checking the
 * last server entry's status, repeat days and time. clocks reads the server's list through the
 * device service and returns its alarmClockBoList array.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obteto.basicres.view.alarm.TimeSlideAllView;
import com.obteto.core.KernelTestSupport;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

import standin.watch.Await;

import static com.obteto.interactivity.device.DeviceTestSupport.onTop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeasurementRemindingFragmentTest {

    @Test
    public void remindersStartWithFiveAndANewOneIsKeptOnTheServer() throws Exception {
        DeviceTestSupport.start();
        // logIn returns the user id, which the server queries below need.
        long userId = KernelTestSupport.logIn();
        BloodPressureMeasureActivity activity = Robolectric.buildActivity(BloodPressureMeasureActivity.class).setup().get();
        ((com.obteto.basicres.view.PMPDBar) activity.findViewById(R.id.toolbar)).getRightTv().performClick();
        Await.until(() -> activity.getTopFragment() instanceof MeasurementRemindingFragment);

        RecyclerView list = activity.findViewById(R.id.remind_rv);
        // a user without reminders gets five, from 06:00 to 10:00
        Await.until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 5 && list.getChildCount() > 0);
        assertEquals("06:00", ((TextView) list.getChildAt(0).findViewById(R.id.alarm_time_tv)).getText().toString());
        // The server is polled separately, since it receives the defaults later than the screen
        // shows them.
        Await.until(() -> clocks(userId).length() == 5);

        activity.findViewById(R.id.add_iv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof EditBloodPressureAlarmFragment);
        onTop(activity, R.id.alarm_mon_tv).performClick();
        TimeSlideAllView slide = onTop(activity, R.id.alarm_edit_slide_all_view);
        // 21 * 60 + 15 = 1275 minutes after midnight.
        slide.setTime(21 * 60 + 15);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slide.about4OnClick();
        Await.until(() -> activity.getTopFragment() instanceof MeasurementRemindingFragment);

        // The list has six entries as soon as the reminder screen is back on top, while the
        // server's copy is polled.
        assertEquals(6, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        Await.until(() -> clocks(userId).length() == 6);
        // Index 5 is the sixth entry, so the new reminder is expected last in the server's list.
        JSONObject added = clocks(userId).getJSONObject(5);
        // on (1), Mondays as the server keeps the days (bit 5), at 21:15 local time
        assertEquals(1, added.getInt("status"));
        assertEquals(0x20, added.getInt("repeat"));
        Calendar time = Calendar.getInstance();
        // remindTime is in seconds, hence the multiplication by 1000; Calendar reads it in the
        // default time zone, giving 21 and 15.
        time.setTimeInMillis(added.getLong("remindTime") * 1000);
        assertEquals(21, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, time.get(Calendar.MINUTE));
    }

    private static JSONArray clocks(long userId) throws Exception {
        String json = KernelTestSupport.await(DeviceTestSupport.device().getBloodMeasureRemindingList(userId, 1, 1));
        return new JSONObject(json).getJSONArray("alarmClockBoList");
    }
}
