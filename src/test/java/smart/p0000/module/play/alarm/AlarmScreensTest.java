/*
 * Walks the alarm screens under Robolectric. child() takes the intent that a screen last started
 * and builds that activity; returnResult() gives the finished child's result code and intent back
 * to the parent, as the system would. The main test goes from the list to the detail screen, then
 * to the repeat-day and label screens and back. It then checks what AlarmEventPlan stored and the
 * frame captured for command 0x09. The other tests reopen the detail screen through edit() to see
 * how a stored alarm's label and repeat mask are shown.
 */
package smart.p0000.module.play.alarm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.WheelView;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.WatchLink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Watch alarms: AlarmEventActivity lists the three alarms (its request for the watch's own alarms stops at a blank
 * command), AlarmEventDetailActivity2 edits one's time on the wheels, its repeat days in RemindActivtiy and its label in
 * AlarmActionActivity, stores it and hands its frame to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {

    /**
     * Rebound before each test; used to read the frames sent under a given command.
     */
    private WatchLink mLink;

    @Before
    public void setUp() {
        mLink = WatchLink.bind();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the screen that activity started last. */
    private static <T extends Activity> T child(Activity activity, Class<T> type) {
        // Peeking leaves the intent queued, so returnResult can later take it with
        // getNextStartedActivity and match the result to this request.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the child's views are ready to be
        // clicked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The finished screen from hands its result to the screen that started it. */
    private static void returnResult(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(from);
        // The child must already have finished through its save or back action before its result
        // is delivered.
        assertTrue(from.isFinishing());
        // getNextStartedActivity takes the intent that child() peeked, which pairs the result with
        // that request.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivity(), shadow.getResultCode(),
                shadow.getResultIntent());
    }

    private static AlarmEventDetailActivity2 edit(int index) {
        // ALARM_INDEX picks which of the three alarms the detail screen loads, 0 to 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmEventDetailActivity2.class)
                .putExtra(AlarmEventActivity.ALARM_INDEX, index);
        return Robolectric.buildActivity(AlarmEventDetailActivity2.class, intent).setup().get();
    }

    @Test
    public void anAlarmGetsTimeDaysAndLabelAndGoesToTheWatch() {
        final ActivityController<AlarmEventActivity> screen = Robolectric.buildActivity(AlarmEventActivity.class);
        // Setup goes through stopsAtBlankCommand because creating the list issues toReadAlarmSet;
        // the helper lets that call end at its blank command while the screen still builds.
        WatchLink.stopsAtBlankCommand("toReadAlarmSet", screen::setup);
        AlarmEventActivity list = screen.get();
        ListView rows = (ListView) list.findViewById(R.id.lv_notifly_listview);
        assertEquals(3, rows.getAdapter().getCount());
        // Row 1 is the second alarm; the click starts AlarmEventDetailActivity2, which child()
        // then builds.
        rows.performItemClick(null, 1, 1);
        AlarmEventDetailActivity2 detail = child(list, AlarmEventDetailActivity2.class);

        // These three wheel positions together give the 15:30 checked below, stored as 930
        // minutes.
        View wheels = detail.findViewById(R.id.smart_wheel_select_date);
        ((WheelView) wheels.findViewById(R.id.wheel_after)).setCurrentItem(1);
        ((WheelView) wheels.findViewById(R.id.wheel_left)).setCurrentItem(2);
        ((WheelView) wheels.findViewById(R.id.wheel_right)).setCurrentItem(30);

        detail.findViewById(R.id.ll_repeat).performClick();
        RemindActivtiy days = child(detail, RemindActivtiy.class);
        ListView dayRows = (ListView) days.findViewById(R.id.lv_remind_listview);
        // Rows 2 to 6 are clicked; the days left afterwards show as Mon/Sun and are stored as mask
        // 0xC0, bits 7 and 6.
        for (int row = 2; row <= 6; row++) {
            dayRows.performItemClick(null, row, row);
        }
        // RemindActivtiy returns its choice when it is left through the back layout, so this click
        // is what finishes it.
        days.findViewById(R.id.back_layout).performClick();
        returnResult(days, detail);
        assertEquals("Mon/Sun", text(detail, R.id.tv_xingqi));

        detail.findViewById(R.id.ll_tixing).performClick();
        AlarmActionActivity label = child(detail, AlarmActionActivity.class);
        ((EditText) label.findViewById(R.id.alarm_action_edit)).setText("Swim");
        // Saving finishes AlarmActionActivity with the typed label as its result.
        label.findViewById(R.id.alarm_detail_save_layout).performClick();
        returnResult(label, detail);
        assertEquals("Swim", text(detail, R.id.tv_tixing));

        // One save both stores the alarm in AlarmEventPlan and sends its frame to the watch.
        detail.findViewById(R.id.alarm_detail_save_layout).performClick();
        AlarmEventPlan.AlarmEventBean stored = new AlarmEventPlan(detail).getAlarmEventPlan(1);
        // Alarm time is minutes from midnight: 15 * 60 + 30 = 930.
        assertEquals(15 * 60 + 30, stored.getAlarmTime());
        assertEquals(0xC0, stored.getRepeatTime());
        assertEquals("Swim", stored.getmAction());
        // Saving an edited alarm leaves it switched on.
        assertTrue(stored.isOpenType());
        List<byte[]> sent = mLink.frames(0x09);
        assertEquals(1, sent.size());
        // Bytes 4 to 7 carry the values set above: alarm index 1, hour 15, minute 30 and mask
        // 0xC0; only the first eleven bytes are compared.
        assertArrayEquals(new byte[]{0x24, 0x09, 0x02, 0x09, 1, 15, 30, (byte) 0xC0, 1, 2, 1},
                Arrays.copyOf(sent.get(0), 11));

        // The list screen refreshes from the detail screen's result; row 1's first child then
        // shows the time as HH:mm.
        returnResult(detail, list);
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("15:30", ((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText().toString());
    }

    @Test
    public void anEmptyLabelShowsTheDefaultOne() {
        AlarmEventDetailActivity2 detail = edit(0);
        detail.findViewById(R.id.ll_tixing).performClick();
        AlarmActionActivity label = child(detail, AlarmActionActivity.class);
        // Saving without typing leaves the label empty.
        label.findViewById(R.id.alarm_detail_save_layout).performClick();
        returnResult(label, detail);
        detail.findViewById(R.id.alarm_detail_save_layout).performClick();
        // A new detail screen for alarm 0 reads the stored alarm back, and it shows the empty
        // label as Alarm.
        assertEquals("Alarm", text(edit(0), R.id.tv_tixing));
    }

    @Test
    public void theRepeatDaysAreNamed() {
        AlarmEventPlan plan = new AlarmEventPlan(RuntimeEnvironment.getApplication());
        // Each pair is {repeat mask, flag}; with flag 0 even the every-day mask 0xFE shows as
        // Once. Read together, the cases fix the bit layout: bit 6 Mon, 5 Tue, 4 Wed, 3 Thu, 2
        // Fri, 1 Sat, 7 Sun, with bit 0 unused. For example, 0xA2 sets bits 7, 5 and 1, which are
        // Sun, Tue and Sat, shown as Weekend/Tue.
        int[][] masks = {{0xFE, 1}, {0x7C, 1}, {0x7E, 1}, {0x82, 1}, {0xA2, 1}, {0x28, 1}, {0xFE, 0}};
        String[] shown = {"Every day", "Workdays", "Workdays/Sat", "Weekend", "Weekend/Tue", "Tue/Thu", "Once"};
        for (int i = 0; i < masks.length; i++) {
            // Each case overwrites alarm 2 at 480 minutes (08:00), then opens a fresh detail
            // screen to read its repeat summary.
            plan.updateAlarmEventPlan(2, new AlarmEventPlan.AlarmEventBean(480, false, masks[i][1] == 1, masks[i][0], ""));
            assertEquals(shown[i], text(edit(2), R.id.tv_xingqi));
        }
    }
}
