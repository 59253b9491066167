/*
 * Checks that the keep-screen-on setting, turned on in the settings opened by the toolbar's right
 * icon on the sport screen, puts FLAG_KEEP_SCREEN_ON on the window once a run is begun.
 */
package com.obteto.interactivity.runner;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.ui.SportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SportSettingTest {

    /** "Keep the screen on", set from the sport screen's settings, keeps the screen on while a run goes on. */
    @Test
    public void keepScreenOnHoldsTheScreenDuringASport() throws Exception {
        Application app = RunnerTestSupport.start();
        SportActivity activity = Robolectric.buildActivity(SportActivity.class,
                new Intent(app, SportActivity.class).putExtra("sport_type", 0)).setup().get();
        RunnerTestSupport.settle();
        ((PMPDBar) activity.findViewById(R.id.toolbar)).getRightIcon().performClick();
        RunnerTestSupport.settle();
        ViewGroup row = activity.findViewById(R.id.setting_keep_screen_on);
        row.performClick();
        RunnerTestSupport.settle();
        // The row's second child is its check box, which reflects the setting after the tap.
        assertTrue(((CheckBox) row.getChildAt(1)).isChecked());
        activity.onBackPressed();
        RunnerTestSupport.settle();

        activity.findViewById(R.id.begin_sport).performClick();
        // The looper is run for 3 s so the start of the run has taken effect before the window
        // flags are read.
        RunnerTestSupport.pass(3000);
        int flags = activity.getWindow().getAttributes().flags;
        // Only the keep-screen-on bit is compared, so other window flags don't matter.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
