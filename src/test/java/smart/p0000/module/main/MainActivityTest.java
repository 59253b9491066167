/*
 * Drives MainActivity under Robolectric, with a WatchLink bound before each test. It covers the
 * route from the splash screen to the day tab, switching between the four tabs, the low-battery
 * dialog fed by BLE_GET_POWER broadcasts, and the watch-clock check fed by MCU_TIME broadcasts.
 * Broadcasts and posted work run only when the main looper is idled, so every send is followed by
 * idle or idleFor before anything is asserted. What the screen sends to the watch is read back
 * from the link with link.frames; frames of code 4 appear only when the clock is synced without
 * asking.
 */
package smart.p0000.module.main;

import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

import smart.p0000.R;
import smart.p0000.module.WatchLink;
import smart.p0000.module.analysis.AnalysisFragment;
import smart.p0000.module.day.DayFragment;
import smart.p0000.module.person.MineFragment;
import smart.p0000.module.person.PersonalMessageActivity;
import smart.p0000.module.person.HelpActivity;
import smart.p0000.module.play.PlayFragment;
import smart.p0000.module.play.timing.TimeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private WatchLink link;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        link = WatchLink.bind();
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets delayed main-thread work posted during setup run before a test looks at the
        // fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /**
     * The visible tab is the first fragment that is not hidden; if every fragment is hidden this
     * returns null and the instanceof checks fail.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void storedWatchStartsOnTheDayTabAndTheFourTabsSwitch() throws Exception {
        UserDefaults.getUserDefault().setBroadcast_Information("06FF5031303036");
        Robolectric.buildActivity(IndexActivity.class).setup();
        // The splash waits in real time, so the test sleeps instead of advancing the looper; 1700
        // ms leaves 200 ms over the 1.5 s wait. The idle that follows then runs the routing the
        // splash posts to the main thread.
        Thread.sleep(1700); // the splash waits 1.5 s on its own thread
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Once the route has been checked, the main screen is built directly and not from the
        // started intent.
        MainActivity main = startMain();
        assertTrue(shown(main) instanceof DayFragment);

        main.findViewById(R.id.main_shop_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof AnalysisFragment);

        main.findViewById(R.id.main_service_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof PlayFragment);

        main.findViewById(R.id.main_personal_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = shown(main);
        assertTrue(mine instanceof MineFragment);
        ListView rows = (ListView) mine.getView().findViewById(R.id.fragment_mine_listview);
        // The personal tab lists eight rows, and row 0 opens the personal details screen.
        assertEquals(8, rows.getAdapter().getCount());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals(PersonalMessageActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.main_main_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof DayFragment);
    }

    @Test
    public void lowBatteryIsToldOnceADayAndLeadsToHelp() {
        MainActivity main = startMain();
        Dialog before = ShadowDialog.getLatestDialog();

        // A level of 50 does not count as low: the latest dialog is still the same object, so no
        // dialog was shown.
        app.sendBroadcast(new Intent("BLE_GET_POWER").putExtra("BLE_GET_POWER", 50));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, ShadowDialog.getLatestDialog());

        app.sendBroadcast(new Intent("BLE_GET_POWER").putExtra("BLE_GET_POWER", 30));
        shadowOf(Looper.getMainLooper()).idle();
        // A level of 30 counts as low, so a new dialog is shown; its confirm button closes it and
        // opens help.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.set_confirm_tv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        app.sendBroadcast(new Intent("BLE_GET_POWER").putExtra("BLE_GET_POWER", 20));
        shadowOf(Looper.getMainLooper()).idle();
        // A third low reading on the same day adds no dialog: the latest one is still the
        // dismissed warning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Phone time in minutes since local midnight; for example, 14:35 gives 14*60+35 = 875.
     * MCU_TIME is sent in the same form.
     */
    private static int phoneMinutes() {
        Date now = new Date();
        return now.getHours() * 60 + now.getMinutes();
    }

    @Test
    public void watchClockFarBehindAsksToSetTheHands() {
        MainActivity main = startMain();

        // A watch 10 minutes behind gets a dialog. The three-second idle lets the delayed clock
        // check run and show it.
        app.sendBroadcast(new Intent("MCU_TIME").putExtra("MCU_TIME", phoneMinutes() - 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.to_time_tip),
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.set_dialog_confirm_tv).performClick();
        assertEquals(TimeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No code-4 frame is sent, because the hands are set on TimeActivity and the app does not
        // sync them itself.
        assertTrue(link.frames(4).isEmpty());
    }

    @Test
    public void watchClockSlightlyBehindIsSyncedAtMostOnceADay() {
        MainActivity main = startMain();

        // A watch 2 minutes behind is synced without asking: one code-4 frame is sent and the
        // mcu_tip toast is shown.
        app.sendBroadcast(new Intent("MCU_TIME").putExtra("MCU_TIME", phoneMinutes() - 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, link.frames(4).size());
        assertEquals(main.getString(R.string.mcu_tip), ShadowToast.getTextOfLatestToast());

        // The same lag reported again on the same day sends no second frame.
        app.sendBroadcast(new Intent("MCU_TIME").putExtra("MCU_TIME", phoneMinutes() - 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, link.frames(4).size());
    }

    @Test
    public void watchClockIsLeftAloneWhenAutoTimeIsOff() {
        // Turned off before the screen starts, so the 10-minute lag below, which would otherwise
        // ask to set the hands, is ignored.
        UserDefaults.getUserDefault().setCanAutoTime(false);
        startMain();
        Dialog before = ShadowDialog.getLatestDialog();

        app.sendBroadcast(new Intent("MCU_TIME").putExtra("MCU_TIME", phoneMinutes() - 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The latest dialog is the same object as before and no code-4 frame was sent.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(link.frames(4).isEmpty());
    }
}
