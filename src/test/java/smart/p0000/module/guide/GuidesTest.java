/*
 * Plays the guide activities under Robolectric, advancing the main looper's clock so that each
 * step's delayed animation finishes before the next control is used. playThrough is shared by the
 * connect, NFC and time guides. It starts a guide with or without the FIRST extra, steps through
 * it with the next arrow, leaves with the finish text and returns the activity for checks on its
 * texts. Two more tests cover coming back from the background partway through and leaving with the
 * skip link.
 */
package smart.p0000.module.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import smart.p0000.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * Starts the guide, lets each step's animation run, goes through the three steps with the next
     * arrow and leaves with the finish text that replaces it on the last step.
     */
    private <T extends Activity> T playThrough(Class<T> guide, boolean first) {
        // FIRST is passed as given: the connect guide is started with true, the NFC and time
        // guides with false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), guide).putExtra(GuideAbstractActivity.FIRST, first);
        T activity = Robolectric.buildActivity(guide, intent).setup().get();
        View next = activity.findViewById(R.id.connect_guide_nest_img);
        View finish = activity.findViewById(R.id.play_guide_repeat_tv);
        // The two arrow clicks move from the first step to the second and from the second to the
        // third.
        for (int step = 0; step < 2; step++) {
            // idleFor advances the main looper's clock by 8 seconds and runs everything posted up
            // to then, which is taken as long enough for a step's animation; a shorter wait could
            // find the arrow not yet shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // On the third step the arrow is made INVISIBLE and the finish text shows in its place.
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void connectionGuideOnTheFirstRunPlaysThroughItsSteps() {
        ConnectGuideActivity guide = playThrough(ConnectGuideActivity.class, true);
        // The first-run connect guide must show the play_function_guide title and a visible skip
        // text.
        assertEquals(guide.getString(R.string.play_function_guide),
                ((TextView) guide.findViewById(R.id.play_guide_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.connect_guide_skip_tv).getVisibility());
    }

    @Test
    public void connectionGuideComesBackOnItsStepAfterTheAppWasInTheBackground() {
        // Built without an intent, so no FIRST extra is present.
        ActivityController<ConnectGuideActivity> controller = Robolectric.buildActivity(ConnectGuideActivity.class).setup();
        ConnectGuideActivity guide = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // One click after the first step's animation leaves the guide on its second step before it
        // goes to the background.
        guide.findViewById(R.id.connect_guide_nest_img).performClick();
        // Runs the full path of leaving and coming back: pause, stop, restart, start and resume,
        // in the order Android calls them.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After 3 more seconds the show layout must be fully opaque, compared with zero tolerance,
        // and the top detail layout must be GONE.
        assertEquals(1f, guide.findViewById(R.id.play_guide_show_layout).getAlpha(), 0f);
        assertEquals(View.GONE, guide.findViewById(R.id.play_guide_show_detail_top_layout).getVisibility());
    }

    @Test
    public void nfcGuidePlaysThroughItsSteps() {
        // The NFC and time guides are started with FIRST false and differ only in the text of
        // connect_guide_tv.
        NFCGuideActivity guide = playThrough(NFCGuideActivity.class, false);
        assertEquals(guide.getString(R.string.play_nfc),
                ((TextView) guide.findViewById(R.id.connect_guide_tv)).getText().toString());
    }

    @Test
    public void timeGuidePlaysThroughItsSteps() {
        TimeGuideActivity guide = playThrough(TimeGuideActivity.class, false);
        assertEquals(guide.getString(R.string.play_replay_time),
                ((TextView) guide.findViewById(R.id.connect_guide_tv)).getText().toString());
    }

    @Test
    public void skipLeavesTheGuide() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectGuideActivity.class)
                .putExtra(GuideAbstractActivity.FIRST, true);
        ConnectGuideActivity guide = Robolectric.buildActivity(ConnectGuideActivity.class, intent).setup().get();
        // The jump text finishes the guide at once, without any step being played.
        guide.findViewById(R.id.connect_guide_jump_tv).performClick();
        assertTrue(guide.isFinishing());
    }
}
