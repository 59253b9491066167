/*
 * Builds each time screen under Robolectric with a bound WatchLink and performs its clicks. It
 * then reads the last frame captured for the world-time (0x04) or hands (0x05) command and
 * compares its bytes with Calendar values taken in the test. A screen that picks a time zone gets
 * the chooser's result through receiveResult, as the system would deliver it. Saves that go
 * through a dialog confirm ShadowDialog's latest dialog. Steps that issue toStopWatchTimeMode run
 * inside WatchLink.stopsAtBlankCommand. UserDefaults holds the first-run counter, which
 * FirstTimeSetActivity resets.
 */
package smart.p0000.module.play.timing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.WheelView;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.TimeZoneUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import smart.p0000.R;
import smart.p0000.bean.TimezoneBean;
import smart.p0000.module.WatchLink;
import smart.p0000.module.main.MainActivity;
import smart.p0000.module.navigaiton.SecondActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Time and hands: TimeAysncActivity syncs the phone's time or a world time picked in ChooseTimeZone, NewTimeActivity
 * (single-hand watches) and SecondActivity (the first run's second hand) send the time, TimeTwoSetActivity sends the
 * hands that the user set, and as FirstTimeSetActivity goes on to SecondActivity. The frames are what reaches the watch; a command with blank bytes stops its write.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeScreensTest {

    /**
     * Command numbers used to filter the captured frames: bytes 8 and 9 of a world-time frame hold
     * hour and minute, and bytes 5, 6 and 7 of a hands frame hold hour, minute and second.
     */
    private static final int WORLD_TIME = 0x04;
    private static final int WATCH_HANDS = 0x05;

    /**
     * Rebound in setUp before each test.
     */
    private WatchLink mLink;

    @Before
    public void setUp() {
        mLink = WatchLink.bind();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The hour that the world-time frame carries. */
    private byte[] lastFrame(int command) {
        // The newest frame is the last in the list; an empty list fails with the command in its
        // message instead of an index error.
        List<byte[]> frames = mLink.frames(command);
        assertTrue("no frame " + command, !frames.isEmpty());
        return frames.get(frames.size() - 1);
    }

    @Test
    public void aWorldTimeIsPickedFromTheListAndSent() {
        TimeAysncActivity sync = Robolectric.setupActivity(TimeAysncActivity.class);
        sync.findViewById(R.id.item_choose_timezone).performClick();
        Intent pick = shadowOf(sync).getNextStartedActivity();
        ChooseTimeZone zones = Robolectric.buildActivity(ChooseTimeZone.class, pick).setup().get();
        ListView list = (ListView) zones.findViewById(R.id.listView);
        // Forty-two cities; row 36 is Tokyo, so clicking it picks Asia/Tokyo.
        assertEquals(42, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(36, null, list).findViewById(R.id.item_city);
        assertEquals("Tokyo", row.getText().toString());
        list.performItemClick(null, 36, 36);
        assertTrue(zones.isFinishing());
        // Gives the chooser's result to the sync screen, which shows the zone and sends the world
        // time before the asserts below.
        shadowOf(sync).receiveResult(pick, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());

        // The label must start with the GMT offset string that TimeZoneUtils gives for Tokyo,
        // followed by a space.
        String gmt = TimeZoneUtils.getCurrentTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        assertTrue(text(sync, R.id.tv_time_zone).startsWith(gmt + " "));
        Calendar tokyo = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        // Byte 8 holds Tokyo's hour of day, 0 to 23, and byte 9 holds its minute.
        assertEquals(tokyo.get(Calendar.HOUR_OF_DAY), lastFrame(WORLD_TIME)[8]);
        assertEquals(tokyo.get(Calendar.MINUTE), lastFrame(WORLD_TIME)[9]);
    }

    @Test
    public void anUnknownTimeZoneIsTakenAsGmt() {
        TimeAysncActivity sync = Robolectric.setupActivity(TimeAysncActivity.class);
        sync.findViewById(R.id.item_choose_timezone).performClick();
        Intent pick = shadowOf(sync).getNextStartedActivity();
        // Result code 200 with a zone id that TimeZone does not know; TimeZone.getTimeZone falls
        // back to GMT for an unknown id, so the label shows GMT+00:00.
        shadowOf(sync).receiveResult(pick, 200, new Intent().putExtra("bean", new TimezoneBean("Mars/Olympus", "Olympus")));
        assertTrue(text(sync, R.id.tv_time_zone).startsWith("GMT+00:00 "));
    }

    @Test
    public void thePhonesTimeIsSentToTheHandsAndTheClock() {
        TimeAysncActivity sync = Robolectric.setupActivity(TimeAysncActivity.class);
        // One click sends both frames: world time with the phone's hour of day, and hands with
        // hour and minute.
        sync.findViewById(R.id.item_async_phone).performClick();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.HOUR_OF_DAY), lastFrame(WORLD_TIME)[8]);
        // The hands frame carries HOUR_OF_DAY here, while SecondActivity below is checked against
        // the 12-hour HOUR field.
        assertEquals(now.get(Calendar.HOUR_OF_DAY), lastFrame(WATCH_HANDS)[5]);
        assertEquals(now.get(Calendar.MINUTE), lastFrame(WATCH_HANDS)[6]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The watch has the phone's time now.",
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
    }

    @Test
    public void theSecondHandIsSetAndTheFirstRunGoesOn() {
        SecondActivity second = Robolectric.setupActivity(SecondActivity.class);
        ((WheelView) second.findViewById(R.id.second_wheel)).setCurrentItem(30);
        // Wheel item 30 becomes second 30 in byte 7 of the hands frame once the confirm is
        // clicked.
        second.findViewById(R.id.second_confirm_tv).performClick();
        assertEquals(30, lastFrame(WATCH_HANDS)[7]);
        assertEquals(Calendar.getInstance().get(Calendar.HOUR), lastFrame(WATCH_HANDS)[5]);
        // After confirming, the first run continues to MainActivity and SecondActivity finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void aSingleHandWatchGetsTheTime() {
        NewTimeActivity single = Robolectric.setupActivity(NewTimeActivity.class);
        single.findViewById(R.id.time_clock_nest_tv).performClick();
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), lastFrame(WORLD_TIME)[8]);
        // The screen finishes with its own RESULT_CODE as the result.
        assertEquals(NewTimeActivity.RESULT_CODE, shadowOf(single).getResultCode());
        assertTrue(single.isFinishing());
    }

    @Test
    public void theHandsSetOnTheDialAreSent() {
        final TimeTwoSetActivity hands = Robolectric.setupActivity(TimeTwoSetActivity.class);
        // Idling runs what the screen posted during setup before the save button is used.
        shadowOf(Looper.getMainLooper()).idle();
        hands.findViewById(R.id.iv_time_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Send this time to the watch?",
                ((TextView) dialog.findViewById(R.id.dialog_notifly_text)).getText().toString());
        dialog.findViewById(R.id.dialog_notifly_confrim1).performClick();
        // Idling after the confirm runs the posted send; that send issues toStopWatchTimeMode, so
        // it runs inside stopsAtBlankCommand.
        WatchLink.stopsAtBlankCommand("toStopWatchTimeMode", () -> shadowOf(Looper.getMainLooper()).idle());
        byte[] sent = lastFrame(WATCH_HANDS);
        // The hour and minute shown in the dial's text views are the ones sent in bytes 5 and 6.
        assertEquals(Integer.parseInt(text(hands, R.id.time_set_2_hour)), sent[5]);
        assertEquals(Integer.parseInt(text(hands, R.id.time_set_2_min)), sent[6]);
        assertTrue(hands.isFinishing());
    }

    @Test
    public void theFirstRunsHandsGoOnToTheSecondHand() {
        // Opens is set to 1 beforehand; creating FirstTimeSetActivity sets it back to 0, which is
        // checked right after setup.
        UserDefaults.getUserDefault().setOpens(1);
        final FirstTimeSetActivity hands = Robolectric.setupActivity(FirstTimeSetActivity.class);
        assertEquals(0, UserDefaults.getUserDefault().getOpens());
        shadowOf(Looper.getMainLooper()).idle();
        hands.findViewById(R.id.iv_time_save).performClick();
        // Confirming and idling both happen inside the helper, because that path issues
        // toStopWatchTimeMode.
        WatchLink.stopsAtBlankCommand("toStopWatchTimeMode", () -> {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_notifly_confrim1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(!mLink.frames(WATCH_HANDS).isEmpty());
        // Unlike TimeTwoSetActivity, this screen goes on to SecondActivity after sending.
        assertEquals(SecondActivity.class.getName(), shadowOf(hands).getNextStartedActivity().getComponent().getClassName());
    }
}
