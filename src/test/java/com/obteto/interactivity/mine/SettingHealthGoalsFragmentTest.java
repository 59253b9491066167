/*
 * Sets a step and a sleep goal on the health-goals screen with a paired device, then checks that
 * the login service and the watch both report them afterwards.
 */
package com.obteto.interactivity.mine;

import android.widget.SeekBar;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.home.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingHealthGoalsFragmentTest {

    /** A new step and sleep goal: the server keeps both, the watch takes the step goal, Mine shows them. */
    @Test
    public void newGoalsGoToTheServerAndTheWatch() throws Exception {
        DeviceTestSupport.start().pair();
        AppTestSupport.account("nickname", "Ann", "age", 631152000L);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        AppTestSupport.screen(activity, MineFragment.class);
        AppTestSupport.click(activity, R.id.step_rl);
        SettingHealthGoalsFragment goals = AppTestSupport.screen(activity, SettingHealthGoalsFragment.class);
        // The two goal pages are child fragments, step first and sleep second, and they appear
        // after the screen opens, hence the wait.
        Await.until(() -> goals.getChildFragmentManager().getFragments().size() == 2);
        SeekBar step = goals.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.seek_bar);
        // Progress 19 on the step bar shows 10000 steps.
        step.setProgress(19);
        assertEquals("10000", AppTestSupport.text(goals.getChildFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.step_num_tv)));
        SeekBar sleep = goals.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.seek_bar);
        sleep.setProgress(12);
        ((PMPDBar) goals.getView().findViewById(R.id.toolbar)).getRightTv().performClick();

        AppTestSupport.screen(activity, MineFragment.class);
        assertEquals(10000, AppTestSupport.login().getUserStepGoal());
        // The sleep bar at 12 gives 480 minutes, which the watch reports as 8 hours.
        assertEquals(480, AppTestSupport.login().getUserSleepGoal());
        // The step goal is read back from the device asynchronously, hence Await.result.
        assertEquals(10000, (int) Await.result(DeviceTestSupport.device().getSportAims()));
        assertEquals(8f, DeviceTestSupport.device().getSleepAims(), 0.01);
    }
}
