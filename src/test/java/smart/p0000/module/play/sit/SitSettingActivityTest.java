/*
 * Builds SitSettingActivity on a WatchLink bound before each test, then checks the stored sit
 * target, the minutes shown on screen, and the frames that WatchLink files under 0x0a, whose byte
 * 6 carries the minutes.
 */
package smart.p0000.module.play.sit;

import android.app.Dialog;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.WheelView;
import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import smart.p0000.R;
import smart.p0000.module.WatchLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sedentary reminder: SitSettingActivity's switch and picker store the minutes and send them to the watch. */
@RunWith(RobolectricTestRunner.class)
public class SitSettingActivityTest {

    private WatchLink mLink;

    @Before
    public void setUp() {
        // Bound before any activity is built, so the frames that the tests count are the ones this
        // test's activity sent.
        mLink = WatchLink.bind();
    }

    /**
     * Sets the newest dialog's wheel to an item index, not to a minute value: in these tests item
     * 4 gives 45 minutes and item 0 gives zero.
     */
    private Dialog pick(int item) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(item);
        return picker;
    }

    @Test
    public void theSwitchOpensThePickerAndTheMinutesAreSent() {
        // The stored target decides how the switch starts: 0 shows it off, while 60 (next test)
        // shows it on, so one click turns it off.
        UserDefaults.getUserDefault().setSitTarget(0);
        SitSettingActivity screen = Robolectric.setupActivity(SitSettingActivity.class);
        assertTrue(!screen.findViewById(R.id.sit_setting_switch).isSelected());
        screen.findViewById(R.id.sit_setting_switch).performClick();
        pick(4).findViewById(R.id.min_message_show_confrim_tv).performClick();
        assertEquals(45, UserDefaults.getUserDefault().getSitTarget());
        assertEquals("45 min", ((TextView) screen.findViewById(R.id.sport_notifly_time)).getText().toString());
        assertEquals(45, mLink.frames(0x0a).get(0)[6]);
    }

    @Test
    public void theSwitchTurnedOffSendsZeroMinutes() {
        UserDefaults.getUserDefault().setSitTarget(60);
        SitSettingActivity screen = Robolectric.setupActivity(SitSettingActivity.class);
        screen.findViewById(R.id.sit_setting_switch).performClick();
        assertEquals(0, UserDefaults.getUserDefault().getSitTarget());
        // Turning the switch off sends exactly one frame, and its minutes byte is 0.
        assertEquals(1, mLink.frames(0x0a).size());
        assertEquals(0, mLink.frames(0x0a).get(0)[6]);
    }

    @Test
    public void zeroMinutesTurnsTheReminderOff() {
        UserDefaults.getUserDefault().setSitTarget(60);
        final SitSettingActivity screen = Robolectric.setupActivity(SitSettingActivity.class);
        screen.findViewById(R.id.rl_sport_notifly).performClick();
        final Dialog picker = pick(0);
        // Confirming zero minutes runs inside stopsAtBlankCommand for sendSedentaryRemind;
        // afterwards the target is 0 and a toast says the reminder is off.
        WatchLink.stopsAtBlankCommand("sendSedentaryRemind",
                () -> picker.findViewById(R.id.min_message_show_confrim_tv).performClick());
        assertEquals(0, UserDefaults.getUserDefault().getSitTarget());
        assertEquals("Sedentary reminder off", ShadowToast.getTextOfLatestToast());
    }
}
