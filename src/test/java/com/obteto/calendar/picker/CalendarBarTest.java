/*
 * Drives CalendarBar inside a Robolectric activity and records each date array it hands to its
 * PickerChangeListener. The bar reports every day of the current day, week or month range. So
 * after each type change, arrow click or day picked in the calendar dialog, the tests read the
 * newest array's length and its first and last entries. Weeks run Monday to Sunday.
 */
package com.obteto.calendar.picker;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obteto.calendar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalendarBarTest {
    /**
     * Fixed US locale at minute precision, so the assertions compare midnight day starts as text
     * whatever the machine's locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    /**
     * Every array the listener has received, in order; the helpers below read only the newest.
     */
    private final List<Date[]> changes = new ArrayList<>();
    private Activity activity;
    private CalendarBar bar;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new CalendarBar(activity, null);
        activity.setContentView(bar);
        bar.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(Date[] date) {
                changes.add(date);
            }
        });
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 13, 15, 30);
        // The calendar is set after the listener, so the single day-type date for the 13th is
        // already recorded when each test starts.
        bar.setMCalendar(day);
    }

    /**
     * first, last and count read only the most recent change, and they throw if no change was
     * recorded.
     */
    private String first() {
        return format.format(changes.get(changes.size() - 1)[0]);
    }

    private String last() {
        Date[] dates = changes.get(changes.size() - 1);
        return format.format(dates[dates.length - 1]);
    }

    private int count() {
        return changes.get(changes.size() - 1).length;
    }

    @Test
    public void dayWeekAndMonthHandTheirDatesToTheListener() {
        assertEquals(1, count());
        assertEquals("2024-03-13 00:00", first());

        // The 13th is a Wednesday, so its week runs from Monday the 11th to Sunday the 17th: 7
        // dates.
        bar.setPickerType(CalendarBar.WEEK);
        assertEquals(7, count());
        assertEquals("2024-03-11 00:00", first());
        assertEquals("2024-03-17 00:00", last());

        bar.setPickerType(CalendarBar.MONTH);
        assertEquals(31, count());
        assertEquals("2024-03-01 00:00", first());
        assertEquals("2024-03-31 00:00", last());

        // back one month: February of a leap year
        bar.findViewById(R.id.arrow_prev).performClick();
        assertEquals(29, count());
        assertEquals("2024-02-01 00:00", first());

        bar.setPickerType(CalendarBar.DAY);
        // Back in day mode, the bar stands on the 1st where the month step left it, so the next
        // arrow gives the 2nd.
        bar.findViewById(R.id.arrow_next).performClick();
        assertEquals(1, count());
        assertEquals("2024-02-02 00:00", first());
    }

    @Test
    public void aDayPickedInTheCalendarSelectsItsWeek() {
        bar.setPickerType(CalendarBar.WEEK);
        bar.findViewById(R.id.text_switcher).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.calendar_grid);
        // RecyclerView creates its cell views only during layout, so the grid is measured, laid
        // out and the looper idled before its children are read.
        grid.measure(0, 0);
        grid.layout(0, 0, 700, 2000);
        ShadowLooper.idleMainLooper();
        TextView day = null;
        // If several cells read 3, the last one is clicked; if none does, day stays null and the
        // click throws.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            if ("3".equals(cell.getText().toString())) day = cell;
        }
        day.performClick();

        // Sunday the 3rd of March belongs to the week from Monday the 26th of February
        assertEquals(7, count());
        assertEquals("2024-02-26 00:00", first());
        assertEquals("2024-03-03 00:00", last());
    }
}
