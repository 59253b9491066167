package com.obteto.interactivity.heart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.basicres.view.data.LineData;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.heart.fragments.BaseHeartRateFragment;
import com.obteto.interactivity.heart.fragments.DayHeartRateFragment;
import com.obteto.interactivity.heart.fragments.MonthHeartRateFragment;
import com.obteto.interactivity.heart.fragments.WeekHeartRateFragment;
import com.obteto.interactivity.heart.viewmodel.DayViewModel;
import com.obteto.interactivity.heart.viewmodel.WeekViewModel;
import com.obteto.interactivity.home.AppTestSupport;
import com.obteto.interactivity.step.HealthScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import me.yokeyword.fragmentation.ISupportFragment;

import static com.obteto.interactivity.step.HealthScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HeartActivityTest {

    private static Calendar day(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, month, day);
        return calendar;
    }

    /** A page under the date selector. */
    private static <T extends ISupportFragment> T page(HeartActivity activity, Class<T> page) {
        return activity.findFragment(BaseHeartRateFragment.class).findChildFragment(page);
    }

    /** The heart rates that a chart draws. */
    private static List<Float> drawn(View screen, int chart) {
        List<Float> rates = new ArrayList<>();
        for (LineData point : ((PmpdEncapsulatedLinegrapView) screen.findViewById(chart)).getPmpdLinegraphView().getLineData()) {
            rates.add(point.getPointY());
        }
        return rates;
    }

    /**
     * The watch measured the heart rate on a morning (two-minute readings from 08:00) and the kernel's poll pulled
     * it: the day page draws the readings and tells the resting, maximum and minimum heart rate; the week's and the
     * month's pages draw that day's maximum and minimum on their lines. A logged-in user gets no tip to log in, and
     * the heart-rate zones of his age.
     */
    @Test
    public void theHeartRateFromTheWatchShowsOnTheDayWeekAndMonth() throws Exception {
        HealthScreens screens = HealthScreens.start().pair();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        AppTestSupport.account("age", born.getTimeInMillis() / 1000);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2024, Calendar.JUNE, 12, 8, 0);
        screens.watch.addHeartRates(utc.getTimeInMillis() / 1000, 66, 64, 70, 118, 126, 98, 72);
        screens.sync();

        HeartActivity activity = HealthScreens.fromHomeCard(HeartActivity.class, 2);
        View dayPage = page(activity, DayHeartRateFragment.class).getView();
        // each page first loads today's day, week or month: a later load doesn't cancel it, so the user picks the
        // date once it has answered, as its late answer would take the picked date's place
        until(() -> ((DayViewModel) HealthScreens.model(page(activity, DayHeartRateFragment.class))).resultDetailList.get() != null);
        // the user picks the day on the calendar bar
        ((CalendarBar) dayPage.findViewById(R.id.calender_view)).setMCalendar(day(Calendar.JUNE, 12));
        until(() -> drawn(dayPage, R.id.pmpd_encapsulated_linegrapview).size() == 7);
        assertEquals(126f, drawn(dayPage, R.id.pmpd_encapsulated_linegrapview).get(4), 0);
        // the conclusion rows: resting, maximum, minimum
        List<ResultDeatilBean> results = ((DayViewModel) HealthScreens.model(page(activity, DayHeartRateFragment.class))).resultDetailList.get();
        assertEquals("126", results.get(1).getNum());
        assertEquals("64", results.get(2).getNum());
        assertTrue(HealthScreens.texts(activity).toString(), HealthScreens.texts(activity).containsAll(java.util.Arrays.asList("126", "64")));
        assertEquals(View.GONE, dayPage.findViewById(R.id.no_login_tip_tv).getVisibility());
        // the zones of a 30-year-old's maximum heart rate, 220 - 30: from rest up to 95 to the limit up to 190
        assertEquals("190", HealthScreens.text(dayPage, R.id.textView14));
        assertEquals("152", HealthScreens.text(dayPage, R.id.textView16));
        assertEquals("95", HealthScreens.text(dayPage, R.id.textView24));

        activity.findViewById(R.id.rb2).performClick();
        until(() -> page(activity, WeekHeartRateFragment.class) != null
                && page(activity, WeekHeartRateFragment.class).getView() != null);
        View weekPage = page(activity, WeekHeartRateFragment.class).getView();
        until(() -> ((WeekViewModel) HealthScreens.model(page(activity, WeekHeartRateFragment.class))).maxDataList.get() != null);
        // the user picks the week of that day on the calendar bar
        ((CalendarBar) weekPage.findViewById(R.id.calender_view)).setMCalendar(day(Calendar.JUNE, 12));
        until(() -> drawn(weekPage, R.id.pmpd_max_heartrate).contains(126f));
        assertTrue(drawn(weekPage, R.id.pmpd_min_heartrate).contains(64f));

        activity.findViewById(R.id.rb3).performClick();
        until(() -> page(activity, MonthHeartRateFragment.class) != null
                && page(activity, MonthHeartRateFragment.class).getView() != null);
        View monthPage = page(activity, MonthHeartRateFragment.class).getView();
        until(() -> ((WeekViewModel) HealthScreens.model(page(activity, MonthHeartRateFragment.class))).maxDataList.get() != null);
        ((CalendarBar) monthPage.findViewById(R.id.calender_view)).setMCalendar(day(Calendar.JUNE, 12));
        until(() -> drawn(monthPage, R.id.pmpd_max_heartrate).contains(126f));
        assertTrue(drawn(monthPage, R.id.pmpd_min_heartrate).contains(64f));
    }

    /**
     * The user picks an earlier week and taps its Sunday before that week has answered (this week's data, still
     * shown, may hold fewer days): the screen stays and the picked week then shows.
     */
    @Test
    public void aBarTappedBeforeThePickedWeekAnswersKeepsTheScreen() throws Exception {
        HealthScreens.start();
        BusinessTestSupport.logIn();
        HeartActivity activity = HealthScreens.fromHomeCard(HeartActivity.class, 2);
        activity.findViewById(R.id.rb2).performClick();
        until(() -> page(activity, WeekHeartRateFragment.class) != null
                && page(activity, WeekHeartRateFragment.class).getView() != null);
        View weekPage = page(activity, WeekHeartRateFragment.class).getView();
        until(() -> ((WeekViewModel) HealthScreens.model(page(activity, WeekHeartRateFragment.class))).field.get() != null);

        ((CalendarBar) weekPage.findViewById(R.id.calender_view)).setMCalendar(day(Calendar.JUNE, 12));
        PmpdBargrapView bars = ((PmpdEncapsulatedBargrapView) weekPage.findViewById(R.id.bargrap)).getPmpdBargrapView();
        bars.draw(new Canvas(Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        bars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bars.getXValue(6), (bars.getYAxis().getEnd() + bars.getYAxis().getOrigin()) / 2, 0));
        until(() -> ((WeekViewModel) HealthScreens.model(page(activity, WeekHeartRateFragment.class))).field.get().getMainDataList().size() == 7);
    }

    /** A visitor (who tried the app without an account) is asked on the day page to log in. */
    @Test
    public void aVisitorIsAskedToLogIn() throws Exception {
        HealthScreens.start();
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        BusinessTestSupport.await(BusinessHelper.getInstance().getLoginBusinessComponentService().reqVisitorAccount(
                ApplicationUtils.getVersionName(app), ApplicationUtils.getAndroidId(app), ApplicationUtils.getProjectId(app)));
        HeartActivity activity = HealthScreens.fromHomeCard(HeartActivity.class, 2);
        View dayPage = page(activity, DayHeartRateFragment.class).getView();
        assertEquals(View.VISIBLE, dayPage.findViewById(R.id.no_login_tip_tv).getVisibility());
        assertTrue(HealthScreens.texts(activity).contains("Log in to keep your heart-rate data and see its analysis"));
    }
}
