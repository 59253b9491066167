package com.obteto.interactivity.plan;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.PlanBusinessComponentService;
import com.obteto.core.KernelTestSupport;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.interactivity.plan.model.PlanConstantModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StandInServer;
import standin.watch.Await;

import static com.obteto.interactivity.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plan screens of a logged-in user, against the API stand-in (which keeps the lists and plans).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {
    private PlanBusinessComponentService mPlans;
    /**
     * Today at noon in seconds, so reminders seeded at this time fall on today.
     */
    private long mToday;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        mPlans = BusinessHelper.getInstance().getPlanBusinessComponentService();
        // The flag is static, so its value would carry over from an earlier test; each test starts
        // with it true.
        PlanConstantModel.isShowAll = true;
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        // Seconds are zeroed and the division by 1000 drops the milliseconds.
        mToday = noon.getTimeInMillis() / 1000;
    }

    private long list(String name) throws Exception {
        // The service answers the new list's id as a string.
        return Long.parseLong(BusinessTestSupport.await(mPlans.addPlanList(name)));
    }

    private void plan(long list, String name, long remindTime) throws Exception {
        // A positive remindTime switches the reminder on with that time; 0 leaves the plan without
        // one.
        BusinessTestSupport.await(mPlans.addPlan(list, 1, name, "", remindTime > 0 ? 1 : 0, remindTime, 0, 0));
    }

    /** The plan screens, as the home page's plan card opens them. */
    private static Activity openPlans() throws Exception {
        HomeActivity home = home();
        // Home's third row is the plan card, which opens PlanActivity.
        Activity activity = fromHome(home, homeRow(home, 2), PlanActivity.class);
        settle();
        return activity;
    }

    @Test
    public void planHomeListsTheListsWithTheirPlansAndTodaysCount() throws Exception {
        long work = list("Work");
        long home = list("Home");
        plan(work, "Report", mToday);
        plan(work, "Call Ann", 0);
        plan(home, "Water the plants", mToday);

        Activity activity = openPlans();

        until(() -> rows(activity, R.id.plan_date_rv).size() == 2);
        // A row reads the list name, a space and the plan count: Work has Report and Call Ann.
        assertEquals("Work 2", rows(activity, R.id.plan_date_rv).get(0));
        assertEquals("Home 1", rows(activity, R.id.plan_date_rv).get(1));
        // Only Report and Water the plants remind at mToday; Call Ann has no reminder, so today's
        // count is 2.
        assertEquals("2", text(activity, R.id.plannum_tv));

        // a list opens, and back leads to the lists again
        shown(activity, R.id.plan_list_totallist_ll).performClick();
        until(() -> rows(activity, R.id.plan_planlist_rv).contains("Report"));
        activity.onBackPressed();
        // Back removes the list's plan view and the two list rows show again.
        until(() -> shown(activity, R.id.plan_planlist_rv) == null && rows(activity, R.id.plan_date_rv).size() == 2);
    }

    @Test
    public void listIsCreatedAndRenamed() throws Exception {
        Activity activity = openPlans();
        // the button under the lists (the empty list's row reads the same)
        lastWithText(activity, getString(R.string.plan_newplanlist)).performClick();
        settle();
        // a blank name is refused
        toolbarRight(activity, R.id.add_new_title);
        // The input is still shown, so the blank name did not leave the screen.
        assertNotNull(shown(activity, R.id.add_new_plan_et));

        ((EditText) shown(activity, R.id.add_new_plan_et)).setText("Sport");
        toolbarRight(activity, R.id.add_new_title);
        until(() -> shown(activity, R.id.plan_rv) != null);
        assertEquals("Sport", ((TextView) shown(activity, R.id.center_tv)).getText().toString());
        // The plan screens are opened again so the list rows include the new list with 0 plans.
        Activity again = openPlans();
        until(() -> rows(again, R.id.plan_date_rv).contains("Sport 0"));

        // long press: rename
        shown(again, R.id.plan_list_totallist_ll).performLongClick();
        settle();
        // The second item of the long-press dialog is rename.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        EditText name = (EditText) shown(again, R.id.add_new_plan_et);
        assertEquals("Sport", name.getText().toString());
        name.setText("Gym");
        toolbarRight(again, R.id.add_new_title);
        until(() -> rows(again, R.id.plan_date_rv).contains("Gym 0"));
        // The server's first list carries the new name, not only the row.
        assertEquals("Gym", serverLists().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void planIsAddedAndEditedInAList() throws Exception {
        list("Work");
        Activity activity = openPlans();
        until(() -> rows(activity, R.id.plan_date_rv).size() == 1);
        shown(activity, R.id.plan_list_totallist_ll).performClick();
        until(() -> shown(activity, R.id.plan_rv) != null);

        withText(activity, getString(R.string.plan_addplan)).performClick();
        settle();
        // a plan without a name is refused
        toolbarRight(activity, R.id.toolbar);
        assertNotNull(shown(activity, R.id.addplan_et));

        ((EditText) shown(activity, R.id.addplan_et)).setText("Write report");
        // Choosing plan_level_4 is stored as level 4.
        withText(activity, getString(R.string.plan_level_4)).performClick();
        toolbarRight(activity, R.id.toolbar);
        until(() -> rows(activity, R.id.plan_planlist_rv).size() == 1);
        assertEquals("Write report", rows(activity, R.id.plan_planlist_rv).get(0));
        JsonObject added = serverPlans().get(0).getAsJsonObject();
        assertEquals(4, added.get("level").getAsInt());
        // No reminder was switched on, so remind is 0.
        assertEquals(0, added.get("remind").getAsInt());

        // edit: a new name, and a reminder
        shown(activity, R.id.planlist_ll).performClick();
        settle();
        EditText name = (EditText) shown(activity, R.id.addplan_et);
        assertEquals("Write report", name.getText().toString());
        name.setText("Write the report");
        ((CheckBox) shown(activity, R.id.plan_switch_remind)).performClick();
        // Switching the reminder on shows the row for its time.
        assertNotNull(shown(activity, R.id.plan_addplan_remindtime_ll));
        toolbarRight(activity, R.id.toolbar);
        until(() -> rows(activity, R.id.plan_planlist_rv).contains("Write the report"));
        JsonObject edited = serverPlans().get(0).getAsJsonObject();
        assertEquals("Write the report", edited.get("name").getAsString());
        assertEquals(1, edited.get("remind").getAsInt());
        // The reminder set on edit lies in the future.
        assertTrue(edited.get("remindTime").getAsLong() > System.currentTimeMillis() / 1000);
        // Editing name and reminder keeps the level chosen when the plan was added.
        assertEquals(4, edited.get("level").getAsInt());
    }

    @Test
    public void todaysPlansAreCompletedAndDeleted() throws Exception {
        long work = list("Work");
        plan(work, "Report", mToday);
        plan(work, "Call Ann", mToday);
        // A week ahead is not today, so the count stays at 2.
        plan(work, "Next week", mToday + 7 * 86400);
        Activity activity = openPlans();
        until(() -> "2".equals(text(activity, R.id.plannum_tv)));
        ((View) shown(activity, R.id.today_tv).getParent()).performClick();
        // the rows' first layout also binds the list's load-more row, which asks for the next page; that answer
        // sets the counts again, so the test waits for it too
        until(() -> rows(activity, R.id.plan_todayplan_rv).size() == 2 && !((BaseQuickAdapter) ((RecyclerView)
                shown(activity, R.id.plan_todayplan_rv)).getAdapter()).isLoading());

        // done
        shown(activity, R.id.todayplan_select_iv).performClick();
        // Completing a plan counts it as done on the screen and on the server.
        until(() -> "1".equals(text(activity, R.id.plan_done_num)));
        assertEquals(1, serverToday().get("completedNum").getAsInt());
        // the done ones hidden
        toolbarRight(activity, R.id.toolbar);
        until(() -> rows(activity, R.id.plan_todayplan_rv).size() == 1);

        // delete the other
        String other = rows(activity, R.id.plan_todayplan_rv).get(0);
        shown(activity, R.id.planlist_ll).performLongClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The first item of the long-press dialog is delete.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        until(() -> rows(activity, R.id.plan_todayplan_rv).isEmpty());
        JsonArray left = serverToday().getAsJsonArray("planBoList");
        assertEquals(1, left.size());
        // What is left on the server is the completed plan, not the one just deleted.
        assertTrue(!other.equals(left.get(0).getAsJsonObject().get("name").getAsString()));
    }

    /** A done plan deleted, then the done ones hidden and shown again: it stays gone. */
    @Test
    public void deletedDonePlanStaysGone() throws Exception {
        long work = list("Work");
        plan(work, "Report", mToday);
        plan(work, "Call Ann", mToday);
        Activity activity = openPlans();
        until(() -> "2".equals(text(activity, R.id.plannum_tv)));
        ((View) shown(activity, R.id.today_tv).getParent()).performClick();
        until(() -> rows(activity, R.id.plan_todayplan_rv).size() == 2 && !((BaseQuickAdapter) ((RecyclerView)
                shown(activity, R.id.plan_todayplan_rv)).getAdapter()).isLoading());
        // The second row's name; the first row is the one completed and then deleted.
        String other = rows(activity, R.id.plan_todayplan_rv).get(1);

        shown(activity, R.id.todayplan_select_iv).performClick();
        until(() -> "1".equals(text(activity, R.id.plan_done_num)));
        shown(activity, R.id.planlist_ll).performLongClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        until(() -> rows(activity, R.id.plan_todayplan_rv).size() == 1);
        // Hiding the done ones and showing them again must not bring the deleted done plan back.
        toolbarRight(activity, R.id.toolbar);
        toolbarRight(activity, R.id.toolbar);
        settle();
        assertEquals(java.util.Collections.singletonList(other), rows(activity, R.id.plan_todayplan_rv));
    }

    // <editor-fold desc="server and views">

    private static JsonElement json(String data) {
        // Parsed with a JsonParser instance, matching the Gson API in use here.
        return new JsonParser().parse(data);
    }

    private JsonArray serverLists() throws Exception {
        // The server's first page of plan lists.
        return json(BusinessTestSupport.await(mPlans.reqPlanList(1))).getAsJsonArray();
    }

    private JsonArray serverPlans() throws Exception {
        // The plans of the server's first list, first page.
        long list = serverLists().get(0).getAsJsonObject().get("id").getAsLong();
        return json(BusinessTestSupport.await(mPlans.reqPlans(list, 1))).getAsJsonObject().getAsJsonArray("planBoList");
    }

    private JsonObject serverToday() throws Exception {
        return json(BusinessTestSupport.await(mPlans.reqTodayPlans(1))).getAsJsonObject();
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }


    /** Each row of a list: a plan list's name and plan count, or a plan's name. */
    private static List<String> rows(Activity activity, int list) {
        List<String> rows = new ArrayList<>();
        RecyclerView rv = (RecyclerView) shown(activity, list);
        // A list view that is not shown yields an empty result, so waits can poll before the
        // screen appears.
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.list_explain);
            TextView count = rv.getChildAt(i).findViewById(R.id.list_more_tv);
            TextView plan = rv.getChildAt(i).findViewById(R.id.todayplan_content);
            // List rows have list_explain and list_more_tv, plan rows have todayplan_content; any
            // other row, such as a load-more row, is skipped.
            if (name != null) {
                rows.add(name.getText() + " " + count.getText());
            } else if (plan != null) {
                rows.add(plan.getText().toString());
            }
        }
        return rows;
    }

    // </editor-fold>
}
