package com.obteto.interactivity.runner;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.interactivity.runner.ui.SportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClimbAndRideRecordingTest {

    /**
     * A climb of 10 minutes with the air pressure falling: the dashboard shows the altitude, and the stored climb has
     * the height climbed.
     */
    @Test
    public void aClimbIsRecordedWithItsHeight() throws Exception {
        Application app = RunnerTestSupport.start();
        SportActivity activity = start(app, 1);
        double[] where = {39.9, 116.4, 1000};
        RunnerTestSupport.move(app, where, 1.2, 0.02, 600);
        // 988 hPa at the end: about 213 m above sea level
        assertEquals("212.9", text(activity, R.id.climb_altitude));
        assertEquals("00:10:00", text(activity, R.id.climb_time));
        Intent detail = finish(activity);
        ClimbEntity climb = BusinessHelper.getInstance().getSportBusinessComponentService().queryClimbById(detail.getLongExtra("key_data_id", 0));
        assertTrue(climb.finished);
        // 12 hPa of pressure fall: about 100 m climbed (cm), the guide's height in metres
        assertTrue(climb.upHeight > 9000 && climb.upHeight < 10500);
        assertEquals(climb.upHeight / 100, climb.description);
    }

    /** A ride of 10 minutes at 6 m/s: the dashboard shows its speed, the stored ride its average speed. */
    @Test
    public void aRideIsRecordedWithItsSpeed() throws Exception {
        Application app = RunnerTestSupport.start();
        SportActivity activity = start(app, 2);
        double[] where = {39.9, 116.4, 1000};
        RunnerTestSupport.move(app, where, 6, 0, 600);
        assertTrue(text(activity, R.id.ride_speed).startsWith("21."));
        Intent detail = finish(activity);
        RideEntity ride = BusinessHelper.getInstance().getSportBusinessComponentService().queryRideById(detail.getLongExtra("key_data_id", 0));
        assertTrue(ride.finished);
        // 6 m/s: 21.6 km/h (m/h), 3.6 km
        assertTrue(ride.speedAverage > 21000 && ride.speedAverage < 22000);
        assertTrue(ride.distanceTotal > 3400 && ride.distanceTotal < 3700);
    }

    /** A ride of 10 minutes uphill, 12 hPa of pressure fall: the stored ride's climbing distance is the height climbed. */
    @Test
    public void aRideUphillIsRecordedWithItsClimbingDistance() throws Exception {
        Application app = RunnerTestSupport.start();
        SportActivity activity = start(app, 2);
        RunnerTestSupport.move(app, new double[]{39.9, 116.4, 1000}, 6, 0.02, 600);
        Intent detail = finish(activity);
        RideEntity ride = BusinessHelper.getInstance().getSportBusinessComponentService().queryRideById(detail.getLongExtra("key_data_id", 0));
        // about 100 m climbed (cm), nothing descended: 100 m of climbing distance
        assertTrue(ride.upHeight > 9000 && ride.upHeight < 10500);
        assertEquals((ride.upHeight + ride.downHeight) / 100, ride.climbingDistance);
    }

    private static SportActivity start(Application app, int type) throws Exception {
        SportActivity activity = Robolectric.buildActivity(SportActivity.class,
                new Intent(app, SportActivity.class).putExtra("sport_type", type)).setup().get();
        RunnerTestSupport.settle();
        ViewPager pages = activity.findViewById(R.id.sport_vp);
        ((FragmentPagerAdapter) pages.getAdapter()).getItem(type).getView().findViewById(R.id.begin_sport).performClick();
        RunnerTestSupport.pass(3000);
        return activity;
    }

    private static Intent finish(SportActivity activity) throws Exception {
        activity.findViewById(R.id.pause_sport).performClick();
        RunnerTestSupport.hold(activity.findViewById(R.id.sport_finish), 1600);
        RunnerTestSupport.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(SportActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
