package com.obteto.interactivity.runner;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.SportBusinessComponentService;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.interactivity.analysis.utils.SportScoreHelper;
import com.obteto.interactivity.runner.ui.SportActivity;
import com.obteto.interactivity.runner.ui.common.wrapper.SportDetailWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunRecordingTest {

    /**
     * From the run page of the sport screen: start, count down, run on the phone's GPS (pausing once), hold to end;
     * the run is analysed, stored with its GPS and sensor cuts, and its detail opens with the track, figures and
     * advice.
     */
    @Test
    public void aRunIsRecordedStoredAndItsDetailOpens() throws Exception {
        Application app = RunnerTestSupport.start();
        SportActivity activity = Robolectric.buildActivity(SportActivity.class,
                new Intent(app, SportActivity.class).putExtra("sport_type", 0)).setup().get();
        RunnerTestSupport.settle();
        activity.findViewById(R.id.begin_sport).performClick();
        RunnerTestSupport.pass(3000);

        double[] where = {39.9, 116.4, 1000};
        RunnerTestSupport.move(app, where, 2.5, 0, 240);
        TextView distance = activity.findViewById(R.id.run_count);
        TextView time = activity.findViewById(R.id.run_time);
        assertEquals("0.60", distance.getText().toString());
        activity.findViewById(R.id.pause_sport).performClick();
        RunnerTestSupport.move(app, where, 2.5, 0, 30);
        activity.findViewById(R.id.start_sport).performClick();
        RunnerTestSupport.move(app, where, 2.5, 0, 180);
        // the 75 m walked while paused do not count
        assertEquals("1.04", distance.getText().toString());
        assertEquals("00:07:00", time.getText().toString());
        activity.findViewById(R.id.pause_sport).performClick();
        RunnerTestSupport.hold(activity.findViewById(R.id.sport_finish), 1600);
        RunnerTestSupport.settle();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportDetailWrapperActivity.class.getName(), detail.getComponent().getClassName());
        SportBusinessComponentService sport = BusinessHelper.getInstance().getSportBusinessComponentService();
        RunEntity run = sport.queryRunById(detail.getLongExtra("key_data_id", 0));
        assertTrue(run.finished);
        assertTrue(run.distanceTotal > 1000 && run.distanceTotal < 1150);
        assertTrue(run.stepNumTotal > 800);
        assertTrue(run.score > 0);
        assertFalse(sport.listGpsCutById(run._id, 0).isEmpty());

        SportDetailWrapperActivity wrapper = Robolectric.buildActivity(SportDetailWrapperActivity.class, detail).setup().get();
        RunnerTestSupport.settle();
        assertEquals(String.format("%.2f", run.distanceTotal / 1000f), ((TextView) wrapper.findViewById(R.id.run_count)).getText().toString());
        // the evaluation of the score, one of the run advice texts (assets/sport_v1.json)
        assertFalse(((TextView) wrapper.findViewById(R.id.sport_suggest)).getText().toString().isEmpty());
    }

    /** A stored run's detail, recreated as on a rotation, still shows the run's figures. */
    @Test
    public void aRunDetailShowsTheRunAfterARotation() throws Exception {
        Application app = RunnerTestSupport.start();
        RunEntity run = new RunEntity();
        run.userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        run.startTime = System.currentTimeMillis() / 1000 - 1800;
        run.endTime = run.startTime + 1800;
        run.timeTotal = 1800;
        run.distanceTotal = 5200;
        run.finished = true;
        long id = BusinessHelper.getInstance().getSportBusinessComponentService().saveRun(run);
        ActivityController<SportDetailWrapperActivity> detail = Robolectric.buildActivity(SportDetailWrapperActivity.class,
                SportDetailWrapperActivity.getInstance(app, 0, id, 1)).setup();
        RunnerTestSupport.settle();
        detail.recreate();
        RunnerTestSupport.settle();
        assertEquals("5.20", ((TextView) detail.get().findViewById(R.id.run_count)).getText().toString());
    }

    /** A run two minutes over the third time limit of its bracket scores in the lowest band, 60..69. */
    @Test
    public void aMuchSlowerRunScoresInTheLowestBand() {
        int score = SportScoreHelper.computerRunScore(1000, 187 + 120, 25, 2);
        assertTrue(String.valueOf(score), score >= 60 && score < 70);
    }

    /** A run that takes exactly the third time limit of its bracket scores 70..79, not 0. */
    @Test
    public void aRunOnTheThirdLimitIsScored() {
        int score = SportScoreHelper.computerRunScore(1000, 187, 25, 2);
        assertTrue(String.valueOf(score), score >= 70 && score < 80);
    }
}
