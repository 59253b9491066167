/*
 * Drives the running-zone screens with Robolectric after RunnerTestSupport.start(): an official
 * zone's sign-up, ranking and quitting, a personal zone's creation and sign-up, and the way in
 * from a zone run ended too short. The screens are fragments inside RunningAllianceActivity, so
 * top() picks the visible fragment's view after each step, and settle() follows each click so that
 * server replies are shown. Runs go to the server through upload(), and the user's status read
 * back from the server confirms what the screens did.
 */
package com.obteto.interactivity.runningzone;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.RunningZoneBusinessComponentService;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.interactivity.runner.RunnerTestSupport;
import com.obteto.interactivity.runner.ui.SportActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The running zones, as RunningZoneInteractivityComponent opens them (RunningAllianceActivity, type 0: the zones and
 * the creation of one); the only route in the code is the end of a too-short run started from a zone.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningZoneTest {

    /**
     * An official zone: sign up; once the user ran its 5 km the ranking shows (behind a runner with 6 km) with the
     * analysis; the sign-up list shows both runners; quitting takes the user out.
     */
    @Test
    public void officialZoneSignUpRankingSignUpListAndQuit() throws Exception {
        Application app = RunnerTestSupport.start();
        RunningZoneBusinessComponentService zones = BusinessHelper.getInstance().getRunningZoneBusinessComponentService();
        // The first official zone's id is read straight from the server.
        long official = new JSONArray(BusinessTestSupport.await(zones.getOfficialRunningZone())).getJSONObject(0).getLong("runGroupId");
        // The user logged in by start() becomes the other runner: signed up and given a 6000 m run
        // before a second logIn() switches to the user the test drives as me.
        long other = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        BusinessTestSupport.await(zones.JoinRunningZone(other, official, 1));
        upload(other, 6000);
        long me = BusinessTestSupport.logIn();

        RunningAllianceActivity activity = Robolectric.buildActivity(RunningAllianceActivity.class,
                new Intent(app, RunningAllianceActivity.class).putExtra("type", 0)).setup().get();
        RunnerTestSupport.settle();
        RecyclerView officials = activity.findViewById(R.id.official_rv);
        assertEquals("Spring 5 km", text(officials.getChildAt(0), R.id.official_title));
        officials.getChildAt(0).findViewById(R.id.official_banner).performClick();
        RunnerTestSupport.settle();
        // touch_button is a layout whose first child holds the label, so the label's text follows
        // the sign-up state.
        TextView button = (TextView) ((android.view.ViewGroup) top(activity).findViewById(R.id.touch_button)).getChildAt(0);
        assertEquals("Sign up", button.getText().toString());
        button.performClick();
        // The label and then the button itself are clicked; once the sign-up has gone through, the
        // label reads Start running.
        top(activity).findViewById(R.id.touch_button).performClick();
        RunnerTestSupport.settle();
        assertEquals("Start running", button.getText().toString());

        // The user's 5200 m run is uploaded only after the sign-up, and the zone is reopened so
        // that its page loads again.
        upload(me, 5200);
        activity.onBackPressed();
        RunnerTestSupport.settle();
        officials.getChildAt(0).findViewById(R.id.official_banner).performClick();
        RunnerTestSupport.settle();
        View zone = top(activity);
        assertEquals("Runner " + other, text(zone, R.id.rank_name));
        // With 6000 m against 5200 m the other runner leads, the user is second, and both passed
        // the 5 km goal.
        assertEquals("#2", text(zone, R.id.rank_level));
        assertEquals("Goal 5km, 2 finished it.", text(zone, R.id.analysis1));

        zone.findViewById(R.id.offiaial_showmore).performClick();
        RunnerTestSupport.settle();
        assertEquals(2, ((RecyclerView) top(activity).findViewById(R.id.recycleview)).getAdapter().getItemCount());
        activity.onBackPressed();
        RunnerTestSupport.settle();

        ((PMPDBar) top(activity).findViewById(R.id.pmpdbar)).getRightIcon().performClick();
        // The popup of the toolbar's right icon holds the quit entry; after it, the server's
        // status for the user reads join 2 and the zones list is the visible screen again.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.obteto.basicres.R.id.textView3).performClick();
        RunnerTestSupport.settle();
        assertEquals(2, new JSONObject(BusinessTestSupport.await(zones.getUserStatus(me))).getInt("join"));
        assertTrue(top(activity).findViewById(R.id.official_rv) != null);
    }

    /** A personal zone created for today is listed, and the user signs up to it, ready to start running. */
    @Test
    public void personalZoneIsCreatedListedAndJoined() throws Exception {
        Application app = RunnerTestSupport.start();
        RunningAllianceActivity activity = Robolectric.buildActivity(RunningAllianceActivity.class,
                new Intent(app, RunningAllianceActivity.class).putExtra("type", 0)).setup().get();
        RunnerTestSupport.settle();
        // A click on the bar itself opens the creation form.
        activity.findViewById(R.id.pmpdbar).performClick();
        RunnerTestSupport.settle();
        View create = top(activity);
        // nanoTime makes this title differ from every other zone's, so the row matched below is
        // the one created here.
        String title = "Evening run " + System.nanoTime();
        ((EditText) create.findViewById(R.id.editText)).setText(title);
        create.findViewById(R.id.today).performClick();
        create.findViewById(R.id.km_5).performClick();
        create.findViewById(R.id.create_button).performClick();
        RunnerTestSupport.settle();

        // the newest zone is the last of the list
        RecyclerView personal = top(activity).findViewById(R.id.customer_rv);
        int last = ((BaseQuickAdapter<?, ?>) personal.getAdapter()).getData().size() - 1;
        // RecyclerView binds only the rows it lays out, so the last row is scrolled to before its
        // view holder is asked for.
        personal.scrollToPosition(last);
        RunnerTestSupport.settle();
        View row = personal.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(title, text(row, R.id.personal_title));
        assertEquals("Goal: 5000 m", text(row, R.id.personal_goal));
        row.findViewById(R.id.cl).performClick();
        RunnerTestSupport.settle();
        View detail = top(activity);
        assertTrue(shows(detail, "Sign up"));
        detail.findViewById(R.id.touch_button).performClick();
        RunnerTestSupport.settle();
        assertTrue(shows(detail, "Start running"));
        // The server status of the logged-in user confirms the sign-up (join 1) and the 5 km goal
        // as 5000.
        JSONObject status = new JSONObject(BusinessTestSupport.await(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .getUserStatus(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())));
        assertEquals(1, status.getInt("join"));
        assertEquals(5000, status.getInt("goal"));
    }

    /**
     * The code's only way into the zones: a run started from a zone (SportActivity with sport_detail) that the user
     * ends too short is dropped and the running zones open (type 3).
     */
    @Test
    public void aZoneRunEndedTooShortOpensTheRunningZones() throws Exception {
        Application app = RunnerTestSupport.start();
        // The run is started with KEY_DETAIL true, the flag of a run begun from a zone.
        SportActivity sport = Robolectric.buildActivity(SportActivity.class, new Intent(app, SportActivity.class)
                .putExtra(SportActivity.KEY_TYPE, 0).putExtra(SportActivity.KEY_DETAIL, true)).setup().get();
        RunnerTestSupport.settle();
        // 30 s of moving gives 30 * 2 / 3 = 20 fixes 1.5 s apart, each 2.5 * 1.5 = 3.75 m north,
        // 75 m in all; the pressure stays at 1000 because its rate is 0.
        RunnerTestSupport.move(app, new double[]{39.9, 116.4, 1000}, 2.5, 0, 30);
        sport.findViewById(R.id.pause_sport).performClick();
        // The finish button is held for 1600 ms as a finger would hold it, which ends the 75 m
        // run.
        RunnerTestSupport.hold(sport.findViewById(R.id.sport_finish), 1600);
        RunnerTestSupport.settle();

        Intent zones = shadowOf(sport).getNextStartedActivity();
        assertEquals(RunningAllianceActivity.class.getName(), zones.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing type fails the check against 3.
        assertEquals(3, zones.getIntExtra("type", 0));
        assertTrue(sport.isFinishing());
    }

    /**
     * Returns the view of the last fragment in the manager's list that has a view and isn't
     * hidden, or null when none does; each later match replaces the earlier pick.
     */
    private static View top(RunningAllianceActivity activity) {
        View top = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            top = fragment.getView() != null && !fragment.isHidden() ? fragment.getView() : top;
        }
        return top;
    }

    /**
     * Depth-first search for a text view whose text equals the given string exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Follows the ids one inside another from parent and reads the final view as a TextView; with
     * no ids it reads parent itself.
     */
    private static String text(View parent, int... ids) {
        View view = parent;
        for (int id : ids) {
            view = view.findViewById(id);
        }
        return ((TextView) view).getText().toString();
    }

    /**
     * Puts a finished run straight on the server for the given user and waits for the upload to
     * finish; the run starts an hour before the current clock and lasts 1800 s, so it ended half
     * an hour ago.
     */
    private static void upload(long userId, long metres) throws Exception {
        RunEntity run = new RunEntity();
        run.userId = userId;
        run.startTime = System.currentTimeMillis() / 1000 - 3600;
        run.endTime = run.startTime + 1800;
        run.timeTotal = 1800;
        run.distanceTotal = metres;
        run.calorie = 300;
        run.finished = true;
        BusinessTestSupport.await(BusinessHelper.getInstance().getSportBusinessComponentService().uploadRunDetail(run));
    }
}
