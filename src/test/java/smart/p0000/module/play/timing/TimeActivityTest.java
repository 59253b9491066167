/*
 * Drives TimeActivity's dial through its hour, minute and second steps and checks what reaches the
 * watch: one frame filed under 0x04 and one under 0x05, whose bytes 5 to 7 are the hour, minute
 * and second that were set. setHands expects a freshly set-up screen, because it lets three
 * seconds of main-looper time pass and then requires the dial to be in its hour step. The first
 * run is FirstTimeActivity started with TimeActivity.FIRST set to true, and after Done it opens
 * SecondActivity.
 */
package smart.p0000.module.play.timing;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.WatchLink;
import smart.p0000.module.guide.TimeGuideActivity;
import smart.p0000.module.navigaiton.SecondActivity;
import smart.p0000.view.SmartClockView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting the hands: TimeActivity walks the hour, minute and second hands on the dial to where the watch's hands
 * stand, then sends those hands and the phone's time; the watch is then let out of its stopped mode, a command whose
 * bytes are blank. FirstTimeActivity (the first run) goes on to SecondActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {

    private WatchLink mLink;

    @Before
    public void setUp() {
        mLink = WatchLink.bind();
    }

    /** Walks the dial: the hour, minute and second hands are put where the watch's stand, confirming each. */
    private static void setHands(TimeActivity screen, int hour, int min, int sec) {
        // Lets three seconds of posted and delayed work on the main looper run; only after that is
        // the dial expected to be in its hour step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SmartClockView clock = (SmartClockView) screen.findViewById(R.id.time_clock);
        assertEquals(SmartClockView.TimeSetType.HOUR, clock.getTimeSetType());
        // The hands are set through the view's mCurTime fields instead of by dragging, and the
        // following click takes the value that was set there.
        clock.mCurTime.timeHour = hour;
        // Only the hour is confirmed with time_clock_sure_tv; the minute, the second and the final
        // Done all go through time_clock_nest_tv.
        screen.findViewById(R.id.time_clock_sure_tv).performClick();
        assertEquals(SmartClockView.TimeSetType.MIN, clock.getTimeSetType());
        clock.mCurTime.timeMinute = min;
        screen.findViewById(R.id.time_clock_nest_tv).performClick();
        assertEquals(SmartClockView.TimeSetType.SEC, clock.getTimeSetType());
        clock.mCurTime.timeSec = sec;
        screen.findViewById(R.id.time_clock_nest_tv).performClick();
        assertEquals(SmartClockView.TimeSetType.All, clock.getTimeSetType());
        assertEquals("Done", ((TextView) screen.findViewById(R.id.time_clock_nest_tv)).getText().toString());
        // This fourth click, on Done, starts sending the hands and the phone's time.
        screen.findViewById(R.id.time_clock_nest_tv).performClick();
    }

    @Test
    public void theHandsAreSetAndSent() {
        TimeActivity screen = Robolectric.setupActivity(TimeActivity.class);
        setHands(screen, 3, 20, 45);
        // The condition is always false, so the wait ends only where stopsAtBlankCommand stops at
        // toStopWatchTimeMode, the blank last command; by then the 0x04 and 0x05 frames are all
        // recorded.
        WatchLink.stopsAtBlankCommand("toStopWatchTimeMode", () -> WatchLink.await(() -> false));
        assertEquals(1, mLink.frames(0x04).size());
        List<byte[]> hands = mLink.frames(0x05);
        assertEquals(1, hands.size());
        // The bytes match setHands(3, 20, 45): byte 5 is 3, byte 6 is 20 and byte 7 is 45.
        assertEquals(3, hands.get(0)[5]);
        assertEquals(20, hands.get(0)[6]);
        assertEquals(45, hands.get(0)[7]);
    }

    @Test
    public void theGuideIsOneTapAway() {
        TimeActivity screen = Robolectric.setupActivity(TimeActivity.class);
        screen.findViewById(R.id.right_imgview).performClick();
        assertEquals(TimeGuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstRunGoesOnToTheSecondHand() {
        // The FIRST extra set to true is what sends the screen on to SecondActivity after Done.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), FirstTimeActivity.class).putExtra(TimeActivity.FIRST, true);
        FirstTimeActivity screen = Robolectric.buildActivity(FirstTimeActivity.class, first).setup().get();
        setHands(screen, 10, 5, 0);
        assertEquals(SecondActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the hands go out on a worker thread: let its posts run here, not in the next test
        WatchLink.stopsAtBlankCommand("toStopWatchTimeMode", () -> WatchLink.await(() -> false));
    }
}
