/*
 * Checks that the swim page of the sport screen (sport_type 3) reads the swims held by a watch
 * connected through RunnerTestSupport.start(watch), shows the latest one with its stroke count and
 * rate, and then opens its detail.
 */
package com.obteto.interactivity.runner;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obteto.interactivity.runner.ui.SportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.watch.StandInWatch;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SwimImportTest {

    /**
     * The swim page of the sport screen takes the swims recorded on the connected watch, shows the latest and opens
     * its detail.
     */
    @Test
    public void swimsOfTheWatchAreImportedAndShown() throws Exception {
        StandInWatch watch = new StandInWatch("C0:07:00:00:00:05", "Watch H001", "H001");
        Application app = RunnerTestSupport.start(watch);
        // The watch is given its records after it is connected and before the sport screen is
        // built, so they are already there when the screen opens.
        watch.addScene(5, 1588552200, new int[]{30, 0, 110}, new int[]{32, 0, 120}, new int[]{28, 0, 115});
        SportActivity activity = Robolectric.buildActivity(SportActivity.class,
                new Intent(app, SportActivity.class).putExtra("sport_type", 3)).setup().get();
        // settle() lets the read from the watch come back before the views are checked.
        RunnerTestSupport.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swim_detail).getVisibility());
        // three records of 10 s: 30 + 32 + 28 strokes, 180 a minute
        assertEquals("90", ((TextView) activity.findViewById(R.id.swim_quantity)).getText().toString());
        assertEquals("180", ((TextView) activity.findViewById(R.id.swim_frequency)).getText().toString());

        // The detail repeats the 90 strokes and shows the fixed advice text.
        activity.findViewById(R.id.show_swim_detail).performClick();
        RunnerTestSupport.settle();
        assertEquals("90", ((TextView) activity.findViewById(R.id.swim_strokes)).getText().toString());
        assertEquals("Keep a steady stroke rate and breathe evenly.",
                ((TextView) activity.findViewById(R.id.swim_guide)).getText().toString());
    }
}
