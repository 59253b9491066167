/*
 * Robolectric tests of the blood-pressure screen, which is reached from the home card at index 3
 * after a fresh start and a log-in. The day page's chart has a jump view: without a paired watch
 * it opens the hand input, and with one it starts the device module's measuring activity. The
 * helpers page, drawn and points read fragments and chart data, so the assertions check what the
 * charts actually draw rather than what was stored. One test skips the screens: it stores a
 * reading through the business service and watches DayViewModel's loadEnd directly.
 */
package com.obteto.interactivity.bloodPressure;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.basicres.view.data.FitPointOfLineBean;
import com.obteto.basicres.view.data.LineData;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.BloodPressureBusinessComponentService;
import com.obteto.interactivity.bloodPressure.fragments.BaseBloodPressureFragment;
import com.obteto.interactivity.bloodPressure.fragments.DayBloodPressureFragment;
import com.obteto.interactivity.bloodPressure.fragments.HandInputBloodPressureFragment;
import com.obteto.interactivity.bloodPressure.fragments.MonthBloodPressureFragment;
import com.obteto.interactivity.bloodPressure.fragments.WeekBloodPressureFragment;
import com.obteto.interactivity.bloodPressure.viewmodels.DayViewModel;
import com.obteto.interactivity.device.blood.pressure.measure.BloodPressureMeasureActivity;
import com.obteto.interactivity.step.HealthScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import standin.watch.Await;

import static com.obteto.interactivity.Screens.shownOfType;
import static com.obteto.interactivity.step.HealthScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureActivityTest {

    /**
     * Finds the BaseBloodPressureFragment host first and then its child of the given class; before
     * the child is added this can be null, which is why the week and month waits check for null.
     */
    private static <T extends ISupportFragment> T page(BloodPressureActivity activity, Class<T> page) {
        return activity.findFragment(BaseBloodPressureFragment.class).findChildFragment(page);
    }

    /** The blood pressures that a chart draws: its first (systolic) or its second (diastolic) line. */
    private static List<Float> drawn(View screen, int chart, boolean second) {
        // Picks the second line's data when second is true and the first line's otherwise, and
        // keeps the Y values in drawing order; callers match with contains(186f), so a drawn value
        // must equal the reading exactly.
        List<Float> values = new ArrayList<>();
        PmpdEncapsulatedLinegrapView view = screen.findViewById(chart);
        for (LineData point : second ? view.getPmpdLinegraphView().getmSecondLineData() : view.getPmpdLinegraphView().getLineData()) {
            values.add(point.getPointY());
        }
        return values;
    }

    /** The points that a chart draws over its lines. */
    private static List<Float> points(PmpdEncapsulatedLinegrapView chart) {
        List<Float> values = new ArrayList<>();
        // With no fit points the list comes back empty rather than failing, so a wait that polls
        // it just sees "not yet".
        if (chart.getPmpdLinegraphView().getFitPointOfLineBeans() != null) {
            for (FitPointOfLineBean point : chart.getPmpdLinegraphView().getFitPointOfLineBeans()) {
                values.add(point.getY());
            }
        }
        return values;
    }

    /**
     * Sets the text directly on the field; the toolbar's save text changes from not clickable to
     * clickable only after these calls, as the assertions that follow show.
     */
    private static void enter(HandInputBloodPressureFragment input, int field, String value) {
        ((EditText) input.getView().findViewById(field)).setText(value);
    }

    /**
     * Without a connected watch, "Enter a reading" opens the hand input: saving waits until both values are in, a
     * reading outside the usual range is asked about first, and both readings then show on the day, week and month
     * charts.
     */
    @Test
    public void readingsEnteredByHandShowOnTheCharts() throws Exception {
        // The start and the log-in come before the screen opens, so the business services and a
        // user exist when the activity loads.
        HealthScreens.start();
        BusinessTestSupport.logIn();
        BloodPressureActivity activity = HealthScreens.fromHomeCard(BloodPressureActivity.class, 3);
        // the tips shown on the first visit
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(com.obteto.basicres.R.id.dialog_close_iv).performClick();
        View dayPage = page(activity, DayBloodPressureFragment.class).getView();
        PmpdEncapsulatedLinegrapView chart = dayPage.findViewById(R.id.pmpd_encapsulated_linegrapview);
        assertTrue(HealthScreens.texts(activity).contains("Enter a reading"));

        // The first reading (128/82, heart rate 70) is within range; the second (186/96) leaves
        // the heart rate empty and is the one that prompts the range question.
        for (String[] reading : new String[][]{{"128", "82", "70"}, {"186", "96", ""}}) {
            chart.getJumpView().performClick();
            until(() -> activity.getTopFragment() instanceof HandInputBloodPressureFragment);
            HandInputBloodPressureFragment input = (HandInputBloodPressureFragment) activity.getTopFragment();
            PMPDBar bar = input.getView().findViewById(R.id.heart_toolbar);
            enter(input, R.id.high_p_input, reading[0]);
            // With only the systolic value entered, save is not clickable, and the tap on the next
            // line must leave the hand input on top.
            assertFalse(bar.getRightTv().isClickable());
            bar.getRightTv().performClick();
            assertTrue(activity.getTopFragment() instanceof HandInputBloodPressureFragment);
            enter(input, R.id.low_p_input, reading[1]);
            enter(input, R.id.heart_rate_input, reading[2]);
            assertTrue(bar.getRightTv().isClickable());
            bar.getRightTv().performClick();
            // Only the 186 reading gets the confirmation dialog; 128/82 returns to the chart
            // straight after save.
            if (reading[0].equals("186")) {
                AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals("This reading is outside the usual range. Save it anyway?",
                        ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
                ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            until(() -> activity.getTopFragment() instanceof BaseBloodPressureFragment);
            // readings of the phone are the chart's points (the watch's make its lines)
            until(() -> points(chart).contains(Float.valueOf(reading[0])));
            assertTrue(points(chart).contains(Float.valueOf(reading[1])));
        }

        // rb2 switches to the week page and rb3 to the month page; the two charts on each page are
        // checked against the two readings saved above.
        activity.findViewById(R.id.rb2).performClick();
        // Both the child fragment and its view must exist before a chart can be looked up, so the
        // wait covers both.
        until(() -> page(activity, WeekBloodPressureFragment.class) != null && page(activity, WeekBloodPressureFragment.class).getView() != null);
        View weekPage = page(activity, WeekBloodPressureFragment.class).getView();
        // Of the systolic values 128 and 186, the max chart's first line must show 186 and the min
        // chart's must show 128.
        until(() -> drawn(weekPage, R.id.pmpd_max_analysis, false).contains(186f));
        assertTrue(drawn(weekPage, R.id.pmpd_min_analsysi, false).contains(128f));
        activity.findViewById(R.id.rb3).performClick();
        until(() -> page(activity, MonthBloodPressureFragment.class) != null && page(activity, MonthBloodPressureFragment.class).getView() != null);
        View monthPage = page(activity, MonthBloodPressureFragment.class).getView();
        // On the month page the second (diastolic) lines are read: the max is 96 of 82 and 96, and
        // the min is 82.
        until(() -> drawn(monthPage, R.id.pmpd_max_analysis, true).contains(96f));
        assertTrue(drawn(monthPage, R.id.pmpd_min_analsysi, true).contains(82f));
    }

    /** The hand input's time picker offers the two days before today: the earliest of them, picked, is the day shown. */
    @Test
    public void theHandInputTakesAnEarlierDay() throws Exception {
        HealthScreens.start();
        BusinessTestSupport.logIn();
        BloodPressureActivity activity = HealthScreens.fromHomeCard(BloodPressureActivity.class, 3);
        // The first-visit tips dialog is dismissed without its close icon; only the hand input
        // matters here.
        ShadowDialog.getLatestDialog().dismiss();
        ((PmpdEncapsulatedLinegrapView) page(activity, DayBloodPressureFragment.class).getView()
                .findViewById(R.id.pmpd_encapsulated_linegrapview)).getJumpView().performClick();
        until(() -> activity.getTopFragment() instanceof HandInputBloodPressureFragment);
        TextView time = ((HandInputBloodPressureFragment) activity.getTopFragment()).getView().findViewById(R.id.time_specific);

        time.performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) shownOfType(picker.getWindow().getDecorView(), NumberPicker.class)).setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time text is read only after the picker has closed.
        until(() -> !picker.isShowing());
        Calendar twoDaysAgo = Calendar.getInstance();
        // Calendar.add rolls across month bounds, so on the 1st of a month this yields a day of
        // the previous month.
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        // The label must start with the medium-format date in the default locale, followed by a
        // space, before the time part.
        assertTrue(time.getText().toString().startsWith(DateFormat.getDateInstance(DateFormat.MEDIUM).format(twoDaysAgo.getTime()) + " "));
    }

    /** A day with a reading of 128/82: when the day page's load ends, its model holds the day's highest value. */
    @Test
    public void theDayLoadEndsWithTheDaysData() throws Exception {
        HealthScreens.start();
        BusinessTestSupport.logIn();
        // The reading is stored before the model exists, timestamped now in seconds with PHONE as
        // its source, so today's load can find it.
        Await.result(BusinessHelper.getInstance().getBloodPressureBusinessComponentService()
                .insertBloodPressure(128, 82, System.currentTimeMillis() / 1000, BloodPressureBusinessComponentService.PHONE));
        DayViewModel day = new DayViewModel(RuntimeEnvironment.getApplication());
        List<Integer> seen = new ArrayList<>();
        day.loadEnd.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                seen.add(day.maxBloodPressure);
            }
        });
        // Today's date matches the stored reading's timestamp.
        day.getDayBloodPressureData(new Date());
        until(() -> !seen.isEmpty());
        assertEquals(Integer.valueOf(128), seen.get(0));
    }

    /** With the watch connected (it measures blood pressure), "Measure" opens the device module's measuring. */
    @Test
    public void measureOpensTheWatchsMeasuring() throws Exception {
        HealthScreens.start().pair();
        BusinessTestSupport.logIn();
        BloodPressureActivity activity = HealthScreens.fromHomeCard(BloodPressureActivity.class, 3);
        ShadowDialog.getLatestDialog().dismiss();
        View dayPage = page(activity, DayBloodPressureFragment.class).getView();
        // Waiting for "Measure" shows the day page has seen the connection; tapping earlier would
        // open the hand input instead.
        until(() -> HealthScreens.texts(activity).contains("Measure"));

        ((PmpdEncapsulatedLinegrapView) dayPage.findViewById(R.id.pmpd_encapsulated_linegrapview)).getJumpView().performClick();
        // Only the started intent's target class is checked; the measuring activity itself is
        // never built.
        assertEquals(BloodPressureMeasureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}


