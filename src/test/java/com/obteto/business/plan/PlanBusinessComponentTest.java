/*
 * Drives the plan business service against StandInServer after a kernel restart, a business
 * restart and a login, in that order. It checks that a plan list and a plan put into it come back
 * from the server, and that deleting the plan empties the list.
 */
package com.obteto.business.plan;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.PlanBusinessComponentService;
import com.obteto.core.KernelTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlanBusinessComponentTest {

    /**
     * A plan list and a plan in it are kept on the server for the logged-in user, and a plan done is taken out.
     */
    @Test
    public void planListAndItsPlansAreKeptOnTheServer() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        PlanBusinessComponentService plans = BusinessHelper.getInstance().getPlanBusinessComponentService();

        // addPlanList answers the new list's id as a plain number string. That id is then the key
        // for addPlan, reqPlans and delPlan.
        long listId = Long.parseLong(BusinessTestSupport.await(plans.addPlanList("Morning")));
        // addPlan answers a JSON object, and its id field is the plan id that delPlan needs later.
        long planId = new JSONObject(BusinessTestSupport.await(plans.addPlan(listId, 1, "Run", "5 km", 0,
                1588552200L, 0, 24))).getLong("id");
        JSONArray lists = new JSONArray(BusinessTestSupport.await(plans.reqPlanList(1)));
        assertEquals("Morning", lists.getJSONObject(0).getString("name"));
        // reqPlans answers an object rather than an array; the list's plans sit under planBoList.
        JSONArray inList = new JSONObject(BusinessTestSupport.await(plans.reqPlans(listId, 1))).getJSONArray("planBoList");
        assertEquals("Run", inList.getJSONObject(0).getString("name"));

        BusinessTestSupport.await(plans.delPlan(listId, planId));
        inList = new JSONObject(BusinessTestSupport.await(plans.reqPlans(listId, 1))).getJSONArray("planBoList");
        // After delPlan, the same query answers an empty planBoList.
        assertEquals(0, inList.length());
    }
}
