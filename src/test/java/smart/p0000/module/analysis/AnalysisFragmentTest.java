/*
 * Drives the analysis screens: MainActivity's month grid of days, the week list and WeekActivity's
 * step chart, plus SleepDataComponentV2's night totals and the redraw of SmartPercentageView bars.
 * setUp gives each test an empty database, the watch's scan information and address, and a bound
 * WatchLink. Tests store records through the WatchRecords helpers, build the activity, and call
 * WatchRecords.settle() after each action so loading finishes before views are read. Chart bars
 * are read from SmartAnalysisView's private mList by reflection.
 */
package smart.p0000.module.analysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import smart.p0000.R;
import smart.p0000.bean.AnaDateBean;
import smart.p0000.bean.AnalysisBean;
import smart.p0000.bean.SleepBean;
import smart.p0000.module.WatchLink;
import smart.p0000.module.day.FullDayModeActivity;
import smart.p0000.module.day.SleepDataComponentV2;
import smart.p0000.module.day.WatchRecords;
import smart.p0000.module.main.MainActivity;
import smart.p0000.utils.AnaDateUtil;
import smart.p0000.view.SmartAnalysisView;
import smart.p0000.view.SmartPercentageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalysisFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Records from an earlier test would otherwise show up in grids and charts.
        WatchRecords.freshDatabase();
        UserDefaults.getUserDefault().setBroadcast_Information("06FF5031303036");
        UserDefaults.getUserDefault().setBeforeDeviceUUID(WatchRecords.WATCH);
        WatchLink.bind();
    }

    /** 12 records of 500 steps from 09:00 on each given day, in time order. */
    private static void storeSteps(Calendar... days) {
        List<WatchBean> records = new ArrayList<>();
        for (Calendar d : days) {
            // The clone keeps the caller's Calendar unchanged; only the copy moves to 09:00.
            Calendar c = (Calendar) d.clone();
            c.set(Calendar.HOUR_OF_DAY, 9);
            c.set(Calendar.MINUTE, 0);
            // 12 records of 500 make 6000 steps a day, which is 60 against the default 10000
            // target in the charts below.
            WatchRecords.steps(records, c, 12, 500);
        }
        WatchRecords.store(records);
    }

    @Test
    public void dayGridShowsEachStoredDayOfTheMonthAndOpensItsFullDay() throws Exception {
        Calendar tenth = Calendar.getInstance();
        // This is last month, the grid reached by one tap on the left arrow below.
        tenth.add(Calendar.MONTH, -1);
        tenth.set(Calendar.DATE, 10);
        Calendar eleventh = (Calendar) tenth.clone();
        eleventh.set(Calendar.DATE, 11);
        Calendar thirteenth = (Calendar) tenth.clone();
        thirteenth.set(Calendar.DATE, 13);
        // The 11th gets no records, so the test can check that a day without data hides its bar.
        storeSteps(tenth, thirteenth);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This tap opens the analysis fragment that the next lines read.
        main.findViewById(R.id.main_shop_layout).performClick();
        WatchRecords.settle();
        View analysis = main.getAnalysisFragment().getView();
        // the month before
        analysis.findViewById(R.id.fragment_day_left_layout).performClick();
        WatchRecords.settle();

        GridView grid = (GridView) analysis.findViewById(R.id.ana_gv);
        // populateItems makes the shadowed GridView create its child cells, which it would not
        // otherwise lay out.
        shadowOf(grid).populateItems();
        // A day's cell sits at blanks plus day minus one. With 3 blanks, the 10th is at 12, the
        // 11th at 13 and the 13th at 15.
        int blanks = leadingBlanks();
        View tenthCell = grid.getChildAt(blanks + 9);
        assertEquals("10", ((TextView) tenthCell.findViewById(R.id.ana_day_layout)).getText().toString());
        assertEquals(View.VISIBLE, tenthCell.findViewById(R.id.ana_sport_precntage_view).getVisibility());
        // The 11th has no records, so its step bar is INVISIBLE and keeps its space.
        assertEquals(View.INVISIBLE, grid.getChildAt(blanks + 10).findViewById(R.id.ana_sport_precntage_view).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(blanks + 12).findViewById(R.id.ana_sport_precntage_view).getVisibility());

        // compareDate returning 0 means the same calendar day, whatever the time, so the
        // CURRENT_DATA extra only needs to fall on the 10th.
        grid.performItemClick(tenthCell, blanks + 9, 0);
        Intent full = shadowOf(main).getNextStartedActivity();
        assertEquals(FullDayModeActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(0, com.smart.smartutils.untils.SimpleDateUtils.compareDate(tenth.getTime(),
                (Date) full.getSerializableExtra("CURRENT_DATA")));
    }

    /** Blank cells before day 1 of last month's grid. */
    private static int leadingBlanks() {
        // getAnalysisBeans(1) gives the beans of the month one back. The empty beans before the
        // first non-empty one are the padding cells.
        List<AnaDateBean> beans = AnaDateUtil.getAnalysisBeans(1);
        int blanks = 0;
        while (beans.get(blanks).isEmpty()) {
            blanks++;
        }
        return blanks;
    }

    @Test
    public void weekTabOpensTheWeekTappedTwice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_shop_layout).performClick();
        WatchRecords.settle();
        View analysis = main.getAnalysisFragment().getView();
        ((ViewPager) analysis.findViewById(R.id.ana_viewpager)).setCurrentItem(1);
        WatchRecords.settle();

        GridView weeks = (GridView) ((ViewPager) analysis.findViewById(R.id.ana_viewpager)).getChildAt(1).findViewById(R.id.ana_gv);
        shadowOf(weeks).populateItems();
        // WEEK_OF_YEAR starts at 1 and list positions start at 0, so week 10 sits at position 9.
        int current = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) - 1;
        // setSelection brings the current week into the populated range. Only visible cells are
        // children, so the child index is the position minus getFirstVisiblePosition().
        weeks.setSelection(current);
        shadowOf(weeks).populateItems();
        View cell = weeks.getChildAt(current - weeks.getFirstVisiblePosition());
        // This first tap is followed by a repopulate and a second tap on the same position. As the
        // test name says, the week opens on the second tap.
        cell.performClick();
        shadowOf(weeks).populateItems();
        weeks.getChildAt(current - weeks.getFirstVisiblePosition()).performClick();

        Intent week = shadowOf(main).getNextStartedActivity();
        assertEquals(WeekActivity.class.getName(), week.getComponent().getClassName());
        assertEquals(current, week.getIntExtra(AnaDateBean.POSITION, -1));
    }

    @SuppressWarnings("unchecked")
    private static List<AnalysisBean> chart(SmartAnalysisView view) throws Exception {
        // mList is private, so it is read by reflection; renaming that field breaks these tests.
        Field list = SmartAnalysisView.class.getDeclaredField("mList");
        list.setAccessible(true);
        return (List<AnalysisBean>) list.get(view);
    }

    @Test
    public void weekShowsEachDaysStepsAgainstTheTarget() throws Exception {
        Calendar today = Calendar.getInstance();
        storeSteps(today);
        // getAnalysisWeekBeans(0) gives the current year's weeks. They are passed with today's
        // 0-based week position as WeekActivity's extras.
        ArrayList<AnaDateBean> weeks = new ArrayList<>(AnaDateUtil.getAnalysisWeekBeans(0));
        int current = today.get(Calendar.WEEK_OF_YEAR) - 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeekActivity.class)
                .putExtra(AnaDateBean.EXTRA, weeks).putExtra(AnaDateBean.POSITION, current);

        WeekActivity week = Robolectric.buildActivity(WeekActivity.class, intent).setup().get();
        WatchRecords.settle();

        // This call takes the 1-based week number, hence current + 1.
        Date[] days = AnaDateUtil.getDateFromYearAndWeekNumber(today.get(Calendar.YEAR), current + 1);
        List<AnalysisBean> steps = chart((SmartAnalysisView) week.findViewById(R.id.steps_mSmartAnalysisView));
        // The chart can hold more bars than the week has days; the week's days are its last
        // days.length bars.
        int offset = steps.size() - days.length;
        for (int i = 0; i < days.length; i++) {
            // Only the bar for today's date should carry the stored steps.
            boolean isToday = com.smart.smartutils.untils.SimpleDateUtils.compareDate(days[i], today.getTime()) == 0;
            // 6000 steps against the 10000 default target
            assertEquals(isToday ? 60 : 0, steps.get(offset + i).getmValue());
        }

        // fr_left_back finishes WeekActivity.
        week.findViewById(R.id.fr_left_back).performClick();
        assertTrue(week.isFinishing());
    }

    @Test
    public void lastWeekOfTheYearShowsTheNewYearsFirstDays() throws Exception {
        // week 53 of 2025 runs from Sunday 28 December to Saturday 3 January 2026
        Calendar newYearsEve = Calendar.getInstance();
        newYearsEve.set(2025, Calendar.DECEMBER, 31);
        Calendar second = Calendar.getInstance();
        second.set(2026, Calendar.JANUARY, 2);
        storeSteps(newYearsEve, second);
        // The helper is given how many years back to go, not a year. Run in the year after the
        // records, yearsBack is 1.
        int yearsBack = Calendar.getInstance().get(Calendar.YEAR) - 2025;
        ArrayList<AnaDateBean> weeks = new ArrayList<>(AnaDateUtil.getAnalysisWeekBeans(yearsBack));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeekActivity.class)
                .putExtra(AnaDateBean.EXTRA, weeks).putExtra(AnaDateBean.POSITION, 52);

        WeekActivity week = Robolectric.buildActivity(WeekActivity.class, intent).setup().get();
        WatchRecords.settle();

        List<AnalysisBean> steps = chart((SmartAnalysisView) week.findViewById(R.id.steps_mSmartAnalysisView));
        // Bars follow the week from its first day, with no offset, unlike the week test. The two
        // 60s are the two stored days, each 6000 of 10000 steps.
        int[] expected = {0, 0, 0, 60, 0, 60, 0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], steps.get(i).getmValue());
        }
    }

    /** One sleep record (type 3) at c, and c 5 minutes on. */
    private static void sleep(List<WatchBean> records, Calendar c, int value) {
        records.add(new WatchBean(c.getTime(), value, value, 0, 0, 0, 3));
        // Moving c on here lets callers chain records without tracking time.
        c.add(Calendar.MINUTE, 5);
    }

    @Test
    public void sleepAfterWakingIsJudgedOnItsOwnRecords() throws Exception {
        // asleep 22:00-00:25, the last record still; up at 00:30; asleep again 00:35-06:25, the watch all
        // but still in 20 of its first 23 records
        int[] night = {50, 300, 80, 1200, 40, 250, 90, 60, 400, 30, 150, 70};
        List<WatchBean> records = new ArrayList<>();
        Calendar c = WatchRecords.at(-1, 22, 0);
        // 29 records cycling the pattern cover 22:00 to 00:20, so the next record, value 20 at
        // 00:25, is the still last one.
        for (int i = 0; i < 29; i++) {
            sleep(records, c, night[i % night.length]);
        }
        sleep(records, c, 20);
        // One step record at 00:30 marks waking, and c moves on to 00:35.
        WatchRecords.steps(records, c, 1, 100);
        // Records 400, 400 and 80 run 00:35 to 00:45. The twenty 10s run 00:50 to 02:25, and the
        // 48 pattern records run 02:30 to 06:25.
        sleep(records, c, 400);
        sleep(records, c, 400);
        sleep(records, c, 80);
        for (int i = 0; i < 20; i++) {
            sleep(records, c, 10);
        }
        for (int i = 0; i < 48; i++) {
            sleep(records, c, night[i % night.length]);
        }
        WatchRecords.store(records);

        // Asking for today at noon returns the night that started yesterday evening: 2 h 30 plus 5
        // h 50 gives 8 h 20.
        SleepBean sleep = new SleepDataComponentV2().getSleepBean(RuntimeEnvironment.getApplication(),
                WatchRecords.at(0, 12, 0).getTime(), WatchRecords.WATCH);
        // 21:55-00:25 and 00:30-06:20, where the last record ends the night
        assertEquals(8 + 20 / 60f, sleep.getmAllSleep(), 0.01);
    }

    @Test
    public void aNightIsNotCountedTwiceWhereItsLastDeepStretchEnds() throws Exception {
        List<WatchBean> records = new ArrayList<>();
        // Records are 5 minutes apart from 22:00, so index 68 is 340 minutes on, at 03:40.
        WatchRecords.night(records, 0);
        // up at 03:40
        records.set(68, new WatchBean(records.get(68).getDateTime(), 100, 100, 0, 0, 0, 2));
        WatchRecords.store(records);

        SleepBean sleep = new SleepDataComponentV2().getSleepBean(RuntimeEnvironment.getApplication(),
                WatchRecords.at(0, 12, 0).getTime(), WatchRecords.WATCH);
        // 21:55-06:50 less the 5 minutes up
        assertEquals(8 + 50 / 60f, sleep.getmAllSleep(), 0.01);
    }

    /** A day cell of the month grid, shown. */
    private static View shownDayCell() {
        // A plain Activity hosts the inflated cell so its bars are attached and laid out. Idling
        // the main looper runs that pending layout.
        Activity activity = Robolectric.setupActivity(Activity.class);
        View cell = LayoutInflater.from(activity).inflate(R.layout.ana_day_layout, null);
        activity.setContentView(cell);
        shadowOf(Looper.getMainLooper()).idle();
        return cell;
    }

    @Test
    public void aShownStepBarRedrawsWithItsNewProgress() {
        SmartPercentageView bar = (SmartPercentageView) shownDayCell().findViewById(R.id.ana_sport_precntage_view);
        // Clearing the flag first means only setProgress can set it.
        shadowOf(bar).clearWasInvalidated();
        bar.setProgress(6000, 10000);
        assertTrue(shadowOf(bar).wasInvalidated());
    }

    @Test
    public void aShownSleepBarRedrawsWithItsNewProgress() {
        SmartPercentageView bar = (SmartPercentageView) shownDayCell().findViewById(R.id.ana_sleep_precntage_view);
        shadowOf(bar).clearWasInvalidated();
        bar.setProgress(7.5f, 8f);
        assertTrue(shadowOf(bar).wasInvalidated());
    }
}
