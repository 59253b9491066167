/*
 * Exercises the day screen of MainActivity and FullDayModeActivity: step, calorie, time, distance
 * and sleep texts for a chosen day, the no-data tip, pull-to-refresh with and without a connected
 * watch, storing the step target, and the export opened by tapping the connect tip. setUp empties
 * the database, sets the watch's scan information and address, and keeps the bound WatchLink.
 * Tests use it to read frames written to the watch and to set its connection flags. Each test
 * calls WatchRecords.settle() after building or acting so that loading has finished before texts
 * are read.
 */
package smart.p0000.module.day;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.sport.OutTimerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.WatchLink;
import smart.p0000.module.main.MainActivity;
import smart.p0000.utils.SportDataUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DayFragmentTest {

    /**
     * frames collects what is sent toward the watch, and service.bleUtils holds the connection
     * flags the tests set.
     */
    private WatchLink link;

    /**
     * What the watch uploaded: yesterday 2500 steps at 10:00, a night's sleep from 22:00 to
     * 07:00, and today 3600 steps from 08:00 and 2400 from 18:00.
     */
    static void storeTwoDays() {
        List<WatchBean> records = new ArrayList<>();
        // 10 records of 250 make the 2500 shown for yesterday.
        WatchRecords.steps(records, WatchRecords.at(-1, 10, 0), 10, 250);
        WatchRecords.night(records, 0);
        // 12 × 300 = 3600 from 08:00, and with 6 × 400 = 2400 from 18:00 today totals 6000.
        WatchRecords.steps(records, WatchRecords.at(0, 8, 0), 12, 300);
        WatchRecords.steps(records, WatchRecords.at(0, 18, 0), 6, 400);
        WatchRecords.store(records);
    }

    @Before
    public void setUp() throws Exception {
        WatchRecords.freshDatabase();
        UserDefaults.getUserDefault().setBroadcast_Information("06FF5031303036");
        UserDefaults.getUserDefault().setBeforeDeviceUUID(WatchRecords.WATCH);
        link = WatchLink.bind();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void dayShowsStepsCaloriesDistanceAndSleepOfTheChosenDay() throws Exception {
        storeTwoDays();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchRecords.settle();

        assertEquals("6000", text(main, R.id.fragment_day_step_tv));
        // 6000 steps against the default 10000 target give 60%.
        assertEquals("60%", text(main, R.id.fragment_day_num_tv));
        assertEquals(SportDataUtil.getCalFromSteps(6000) + " kal", text(main, R.id.fragment_cal_tv));
        // 18 step records of 5 minutes each give 90 minutes.
        assertEquals("1 h 30 m ", text(main, R.id.fragment_sport_time_tv));
        assertEquals("4.6   km", text(main, R.id.fragment_sport_distance_tv));

        // the sleep ring: tapped in the middle of the rings
        View rings = main.findViewById(R.id.fragment_day_smartview);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at the centre of the rings switches the big text from steps to sleep time,
        // and a second one switches it back.
        rings.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, rings.getWidth() / 2f, rings.getHeight() / 2f, 0));
        WatchRecords.settle();
        assertEquals("8h54min", text(main, R.id.fragment_day_step_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_day_smart_view).getVisibility());

        // back to the steps, then the day before
        rings.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, rings.getWidth() / 2f, rings.getHeight() / 2f, 0));
        // The left arrow moves to yesterday. That day has data, so the no-data tip stays hidden.
        main.findViewById(R.id.fragment_day_left_layout).performClick();
        WatchRecords.settle();
        assertEquals("2500", text(main, R.id.fragment_day_step_tv));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fragment_day_data_tip_tv).getVisibility());
    }

    @Test
    public void aDayWithoutDataSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchRecords.settle();

        // With no records the count reads 0 and the no-data tip shows its text.
        assertEquals("0", text(main, R.id.fragment_day_step_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_day_data_tip_tv).getVisibility());
        assertEquals(main.getString(R.string.play_no_sport_data), text(main, R.id.fragment_day_data_tip_tv));
    }

    @Test
    public void pullToRefreshWithoutAConnectedWatchJustStops() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchRecords.settle();
        PullToRefreshScrollView pull = (PullToRefreshScrollView) main.findViewById(R.id.fragment_day_pulltoRefresh);

        WatchRecords.pullDown(pull);

        assertFalse(pull.isRefreshing());
        // Without a connection the refresh stops and nothing is written to the watch.
        assertTrue(link.frames.isEmpty());
    }

    @Test
    public void pullToRefreshAsksTheConnectedWatchForItsRecords() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This flag is set after the activity is built but before settle, and it makes the refresh
        // treat the watch as connected.
        link.service.bleUtils.isBleDiscoverServices = true;
        WatchRecords.settle();
        PullToRefreshScrollView pull = (PullToRefreshScrollView) main.findViewById(R.id.fragment_day_pulltoRefresh);

        WatchRecords.pullDown(pull);
        try {
            // the request for the record count: its command bytes are blank in the first commit
            assertEquals(1, link.frames.size());
            assertEquals(0, link.frames.get(0).length);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());

            // The loading dialog closes only once the main looper runs the receiver for this
            // broadcast.
            main.sendBroadcast(new Intent("BLE_UPLOAD_FAIL_ACTION"));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading.isShowing());
        } finally {
            // The timer is stopped in finally so it stops even when an assertion fails.
            OutTimerUtil.stopOutTimer();
        }
    }

    @Test
    public void fullDayModeShowsAPastDay() throws Exception {
        storeTwoDays();
        // CURRENT_DATA names the day to show: yesterday at noon, with 2500 steps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullDayModeActivity.class)
                .putExtra("CURRENT_DATA", WatchRecords.at(-1, 12, 0).getTime());
        FullDayModeActivity full = Robolectric.buildActivity(FullDayModeActivity.class, intent).setup().get();
        WatchRecords.settle();

        assertEquals("2500", ((TextView) full.findViewById(R.id.fragment_day_step_tv)).getText().toString());
        assertEquals(View.VISIBLE, full.findViewById(R.id.fragment_day_title_back_layout).getVisibility());
        full.findViewById(R.id.fragment_day_title_back_layout).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void theDaysStepTargetIsStoredForTheWatch() {
        // insertDefaultTarget stores the target under this device UUID, and getDefaultTarget reads
        // it back by the same address and today's date.
        UserDefaults.getUserDefault().setDeviceUUID(WatchRecords.WATCH);
        UserDefaults.getUserDefault().setStepTarget(12000);
        SQLHelperManager sql = SQLHelperManager.getInstance(RuntimeEnvironment.getApplication());

        sql.insertDefaultTarget();

        assertEquals(12000, sql.getDefaultTarget(WatchRecords.WATCH, new Date()).getmSportTarget());
    }

    @Test
    public void tenTapsOnTheConnectTipOfferTheExportedFileToATextViewer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchRecords.settle();
        for (int i = 0; i < 10; i++) {
            main.findViewById(R.id.fragment_day_connect_tip).performClick();
        }
        // Idling runs whatever the taps posted before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent view = shadowOf(main).getNextStartedActivity();
        IntentFilter viewer = new IntentFilter(Intent.ACTION_VIEW, "text/plain");
        viewer.addDataScheme("file");
        // A match of 0 or more means the intent's action, text/plain type and file scheme fit a
        // plain-text viewer.
        assertTrue(viewer.match(main.getContentResolver(), view, false, "viewer") >= 0);
        // The file URI must point to a file that exists.
        assertTrue(new File(view.getData().getPath()).isFile());
    }
}
