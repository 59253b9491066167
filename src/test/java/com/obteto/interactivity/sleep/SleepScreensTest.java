/*
 * Drives the sleep screens with Robolectric for a user whose watch data for one night is written
 * into the kernel's store before each test. setUp restarts the kernel and business, logs in, and
 * inserts 288 five-minute motion samples starting at 16:00 on 9 June. Each test then opens
 * SleepActivity, from the home page or with a date extra, and checks the day, week and month
 * views, manual entry, the dream diary, the complaint screen or the mood test. Loading finishes
 * off the main thread, so checks wait with until() for the expected text instead of reading it
 * once. Views are found through the shown FragmentDayBinding and through helpers that pass over
 * hidden views.
 */
package com.obteto.interactivity.sleep;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessTestSupport;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.motion.MotionSizeModelComponentService;
import com.obteto.interactivity.sleep.databinding.FragmentDayBinding;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.time.Duration;

import standin.server.StandInServer;
import standin.watch.Await;

import static com.obteto.interactivity.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sleep screens of a logged-in user whose watch recorded the night to 10 June 2024 (motion samples as the watch
 * sync stores them): asleep from 23:10 to 06:55, 2 h of it deep.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepScreensTest {
    /**
     * Midnight at the start of 10 June, the day whose night the samples hold.
     */
    private Date mNight;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        long user = BusinessTestSupport.logIn();
        // The samples start at 16:00 local time on 9 June.
        Calendar from = day(9);
        from.set(Calendar.HOUR_OF_DAY, 16);
        final List<MotionSizeEntity> night = new ArrayList<>();
        // 24 * 12 = 288 samples of 300 s cover the 24 h up to 16:00 on 10 June.
        for (int i = 0; i < 24 * 12; i++) {
            // i / 12 counts whole hours since 16:00, so i = 96 gives hour (16 + 8) % 24 = 0.
            int hour = (16 + i / 12) % 24;
            MotionSizeEntity sample = new MotionSizeEntity();
            sample.time = from.getTimeInMillis() / 1000 + i * 300;
            // From 07:00 until before 23:00 the value is 6000; through the night it is 600 in the
            // hours starting at 23, 1, 3 and 5, and 20 in those starting at 0, 2, 4 and 6, as i /
            // 12 is odd or even (at 00:00, i / 12 = 8, so 20).
            sample.value = hour >= 7 && hour < 23 ? 6000 : (i / 12) % 2 == 0 ? 20 : 600;
            sample.userId = user;
            sample.sn = "SN1";
            sample.dataSource = 2;
            sample.dataNumber = 10003;
            sample.duration = 300;
            sample.updateTime = sample.time;
            night.add(sample);
        }
        // The lambda ends with return null because it is a task that has to give a result.
        KernelTestSupport.io(() -> {
            KernelHelper.getInstance().getService(MotionSizeModelComponentService.class).insertMotionData(night);
            return null;
        });
        mNight = day(10).getTime();
    }

    /**
     * clear() empties every field first, so the day is midnight in the default time zone with no
     * part of the current clock left over.
     */
    private static Calendar day(int june) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.JUNE, june);
        return day;
    }

    /** The sleep screens on a day, as the week and month charts open them. */
    private static Activity openDay(Date date) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepActivity.class).putExtra("date", date);
        Activity activity = Robolectric.buildActivity(SleepActivity.class, intent).setup().get();
        // The screen is ready once a shown day binding exists and its loading animation is no
        // longer shown.
        until(() -> day(activity) != null && !day(activity).sleepDaySleeptime.animationView.isShown());
        return activity;
    }

    @Test
    public void dayShowsTheNightsStagesAndAnalysisAndADayWithoutSleepShowsNone() throws Exception {
        // the home page's sleep card, then the night on the calendar bar
        HomeActivity home = home();
        RecyclerView cards = homeRow(home, 0).findViewById(com.obteto.interactivity.home.R.id.health_rv);
        // The home list binds its cards only after loading, so the test waits for position 1, the
        // sleep card it opens.
        until(() -> cards.findViewHolderForAdapterPosition(1) != null);
        Activity activity = fromHome(home, cards.findViewHolderForAdapterPosition(1).itemView, SleepActivity.class);
        // today's night has loaded (a later load doesn't cancel it) before the user picks the night
        until(() -> day(activity) != null && !day(activity).sleepDaySleeptime.animationView.isShown());
        pick(activity, mNight);
        // Waiting for 7 hours shows that the picked night's load has replaced the earlier one.
        until(() -> "7".equals(text(day(activity).sleepDaySleeptime.sleepDayHour)));

        // 23:10 to 06:55 is 7 h 45 min; with 2 h of it deep, light sleep is 5 h 45 min.
        assertEquals("7", text(day(activity).sleepDaySleeptime.sleepDayHour));
        assertEquals("45", text(day(activity).sleepDaySleeptime.sleepDayMin));
        assertEquals(getString(R.string.sleep_level3), text(day(activity).sleepDaySleeptime.sleepmaster));
        assertEquals("2", text(day(activity).sleepTimeItem.sleepDeepHour));
        assertEquals("5", text(day(activity).sleepTimeItem.sleepBlewHour));
        assertEquals("45", text(day(activity).sleepTimeItem.sleepBlewMin));
        String analysis = text(day(activity).sleepAnalysisItem.sleepAnalysisText);
        assertFalse(analysis.isEmpty() || analysis.equals(getString(R.string.sleep_noanalysis)));
        // The jump link, shown here for a day with sleep, is what opens the complaint screen in
        // complaintAboutTheDetectedTimesIsSent.
        assertTrue(day(activity).sleepDaySleeptime.jump.isShown());

        // the next day on the calendar bar: no night
        shown(activity.getWindow().getDecorView(), R.id.arrow_next).performClick();
        until(() -> "0".equals(text(day(activity).sleepDaySleeptime.sleepDayHour)));
        assertEquals("0", text(day(activity).sleepDaySleeptime.sleepDayHour));
        assertEquals(getString(R.string.sleep_noanalysis), text(day(activity).sleepAnalysisItem.sleepAnalysisText));
        assertFalse(day(activity).sleepDaySleeptime.jump.isShown());
    }

    @Test
    public void weekAndMonthChartTheNights() throws Exception {
        Activity activity = openDay(mNight);

        withText(activity, getString(com.obteto.basicres.R.string.date_switch_week)).performClick();
        settle();
        pick(activity, mNight);
        // valueAfter reads the texts right after the week total's label: the first is the hours
        // (7), the second the minutes (45).
        until(() -> "7".equals(valueAfter(activity, getString(R.string.sleep_theweektotalsleeptime), 1)));
        assertEquals("45", valueAfter(activity, getString(R.string.sleep_theweektotalsleeptime), 2));
        assertNotNull(withText(activity, "23:10"));

        withText(activity, getString(com.obteto.basicres.R.string.date_switch_month)).performClick();
        settle();
        pick(activity, mNight);
        until(() -> "7".equals(valueAfter(activity, getString(R.string.sleep_themonthtotalsleeptime), 1)));
        // The month view lists 06:55, the wake-up time of that night.
        assertNotNull(withText(activity, "06:55"));
    }

    @Test
    public void sleepEnteredByHandIsKeptAndAnOverlapIsRefused() throws Exception {
        // the night the watch recorded: 22:00 to 07:00 overlaps it
        Activity activity = openDay(mNight);
        ((PMPDBar) shown(activity.getWindow().getDecorView(), R.id.sleep_toolbar)).getRightIcon().performClick();
        settle();
        // The right action of the entry screen's toolbar saves the entry; after the refusal dialog
        // is confirmed, the entry form stays open.
        toolbarRight(activity, R.id.sleep_toolbar);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(getString(R.string.sleep_only_zone_error), message(refused));
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNotNull(shown(activity.getWindow().getDecorView(), R.id.go_sleep_time));

        // a night without sleep: 22:00 to 07:00 (9 h) entered and shown on the day
        Activity empty = openDay(day(12).getTime());
        ((PMPDBar) shown(empty.getWindow().getDecorView(), R.id.sleep_toolbar)).getRightIcon().performClick();
        settle();
        assertEquals("09", ((TextView) shown(empty.getWindow().getDecorView(), R.id.total_sleeptime_hour)).getText().toString());
        toolbarRight(empty, R.id.sleep_toolbar);
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(getString(R.string.sleep_make_sure_sleep_right), message(sure));
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form closing shows that the save has finished; the day then shows 9 h 0 min.
        until(() -> shown(empty.getWindow().getDecorView(), R.id.go_sleep_time) == null);
        until(() -> "9".equals(text(day(empty).sleepDaySleeptime.sleepDayHour)));
        assertEquals("0", text(day(empty).sleepDaySleeptime.sleepDayMin));
    }

    @Test
    public void dreamDiaryIsKeptForTheNight() throws Exception {
        Activity activity = openDay(mNight);
        assertEquals(getString(R.string.sleep_norecord), text(day(activity).sleepDreamItem.sleepEdityouremotiontv));

        day(activity).sleepDreamItem.itemGooddream.performClick();
        settle();
        View notebook = activity.getWindow().getDecorView();
        assertTrue(((RadioButton) shown(notebook, R.id.item_gooddream)).isChecked());
        // an emoji is refused
        ((EditText) shown(notebook, R.id.sleep_editdream)).setText("Flying \uD83D\uDE00");
        // The save is refused while the text holds the emoji, so the notebook's word count stays
        // on screen.
        toolbarRight(activity, R.id.tool_bar);
        assertNotNull(shown(notebook, R.id.sleep_statisticalwords));
        ((RadioButton) shown(notebook, R.id.item_baddream)).performClick();
        ((EditText) shown(notebook, R.id.sleep_editdream)).setText("Falling from a tower");
        // After switching to a bad dream with plain text, the save goes through and the notebook
        // closes.
        toolbarRight(activity, R.id.tool_bar);

        until(() -> shown(activity.getWindow().getDecorView(), R.id.sleep_statisticalwords) == null);
        until(() -> "Falling from a tower".equals(text(day(activity).sleepDreamItem.sleepEdityouremotiontv)));
        // kept on the server: the day opened again shows it
        Activity again = openDay(mNight);
        until(() -> "Falling from a tower".equals(text(day(again).sleepDreamItem.sleepEdityouremotiontv)));
        assertEquals("Falling from a tower", text(day(again).sleepDreamItem.sleepEdityouremotiontv));
        assertTrue(day(again).sleepDreamItem.itemBaddream.isChecked());
    }

    @Test
    public void complaintAboutTheDetectedTimesIsSent() throws Exception {
        Activity activity = openDay(mNight);
        day(activity).sleepDaySleeptime.jump.performClick();
        settle();
        // The complaint screen shows the detected range and the 7 whole hours of its 7 h 45 min.
        assertEquals("23:10-06:55", ((TextView) shown(activity.getWindow().getDecorView(), R.id.device_find_length_tv))
                .getText().toString());
        assertEquals("07", ((TextView) shown(activity.getWindow().getDecorView(), R.id.length_hour_tv)).getText().toString());

        toolbarRight(activity, R.id.toolbar);
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(getString(R.string.sleep_complain_tips), message(tips));
        // Confirming the tips dialog sends the complaint.
        tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // sent: the screen closes (only on the server's success)
        until(() -> shown(activity.getWindow().getDecorView(), R.id.device_find_length_tv) == null);
    }

    @Test
    public void moodTestPageGetsTheRanksOfTheWeeksSleep() throws Exception {
        // the home page's mood test
        HomeActivity home = home();
        Activity activity = fromHome(home, homeRow(home, 1).findViewById(com.obteto.interactivity.home.R.id.smell_layout),
                SleepActivity.class);
        // The intent is kept so that the same screen can be opened a second time below.
        Intent intent = activity.getIntent();
        // The first open shows MoodTestDialog by itself.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MoodTestDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        WebView page = (WebView) shown(activity.getWindow().getDecorView(), R.id.web_view);
        // The page is ready once the WebView has loaded the emotion page from the app's assets.
        until(() -> "file:///android_asset/emotion/emotion.html".equals(shadowOf(page).getLastLoadedUrl()));
        MoodTestFragment fragment = ((me.yokeyword.fragmentation.SupportActivity) activity).findFragment(MoodTestFragment.class);
        // loadOver() returns the page's data as JSON text, with 8 entries under bdata and a
        // birthTime.
        JSONObject rank = new JSONObject(fragment.loadOver());
        assertEquals(8, rank.getJSONArray("bdata").length());
        assertTrue(rank.has("birthTime"));

        // the explanation only comes by itself the first time
        ShadowDialog.reset();
        Robolectric.buildActivity(SleepActivity.class, intent).setup();
        assertFalse(ShadowDialog.getLatestDialog() instanceof MoodTestDialog);
    }

    // <editor-fold desc="views">

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static FragmentDayBinding day(Activity activity) {
        return binding(activity, FragmentDayBinding.class);
    }

    /** The binding of the shown screen (or included part) of that type. */
    private static <T> T binding(Activity activity, Class<T> type) {
        // The search starts at the window's decor view.
        return binding(activity.getWindow().getDecorView(), type);
    }

    /**
     * Depth-first: returns the first view, this one before its children, whose binding is of the
     * given type and which is shown, so bindings of hidden or detached views are passed over;
     * returns null if none matches.
     */
    private static <T> T binding(View v, Class<T> type) {
        Object binding = DataBindingUtil.getBinding(v);
        if (type.isInstance(binding) && v.isShown()) return type.cast(binding);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = binding(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String message(AlertDialog dialog) {
        // The alert's text is read from the platform's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The n-th shown text after the one that reads label (in the view tree's order). */
    private static String valueAfter(Activity activity, String label, int n) {
        // strings() gives the shown texts in view-tree order; a missing label gives null.
        List<String> texts = strings(activity);
        int at = texts.indexOf(label);
        return at < 0 ? null : texts.get(at + n);
    }

    /** A date picked in the shown calendar bar's calendar. */
    private static void pick(Activity activity, Date date) throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The first shown CalendarBar in the window is moved to the date through setMCalendar.
        CalendarBar bar = (CalendarBar) shownOfType(activity.getWindow().getDecorView(), CalendarBar.class);
        bar.setMCalendar(calendar);
    }


    // </editor-fold>
}
