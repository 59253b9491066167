/*
 * Walks one running group through creation, listing, detail, joining and quitting against
 * StandInServer, as the logged-in user. Every later call is linked by the group id that
 * createRunningZone answers. After each change, getUserStatus reports the user's membership.
 */
package com.obteto.business.runningzone;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.RunningZoneBusinessComponentService;
import com.obteto.core.KernelTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RunningZoneBusinessComponentTest {

    /**
     * A group created by the user is listed, its detail answered, and joining and quitting it change the user's status.
     */
    @Test
    public void createJoinAndQuitARunningGroup() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        long userId = BusinessTestSupport.logIn();
        RunningZoneBusinessComponentService zones = BusinessHelper.getInstance().getRunningZoneBusinessComponentService();

        // createRunningZone takes the whole group as a JSON string, and its originator field
        // carries the logged-in user's id.
        JSONObject created = new JSONObject(BusinessTestSupport.await(zones.createRunningZone(
                "{\"title\":\"Lunch run\",\"goal\":\"5\",\"goalUnit\":\"1\",\"originator\":\"" + userId + "\"}")));
        long groupId = created.getLong("id");
        JSONArray personal = new JSONArray(BusinessTestSupport.await(zones.getPersonalRunningZone(1)));
        // The loop keeps the title of the entry whose runGroupId matches and the earlier value
        // otherwise, so the check does not depend on where the new group lands in the list. If no
        // entry matches, listed stays null and the assertion fails.
        String listed = null;
        for (int i = 0; i < personal.length(); i++) {
            listed = personal.getJSONObject(i).getLong("runGroupId") == groupId ? personal.getJSONObject(i).getString("title") : listed;
        }
        assertEquals("Lunch run", listed);
        assertEquals("Lunch run", new JSONObject(BusinessTestSupport.await(zones.getRunningZoneDetails(userId, groupId, 0)))
                .getString("title"));

        // JoinRunningZone and quitRunningZone take the same user, group and 1 arguments; only the
        // join field of getUserStatus tells their effects apart.
        BusinessTestSupport.await(zones.JoinRunningZone(userId, groupId, 1));
        JSONObject joined = new JSONObject(BusinessTestSupport.await(zones.getUserStatus(userId)));
        assertEquals(1, joined.getInt("join"));
        assertEquals(groupId, joined.getLong("runGroupId"));
        BusinessTestSupport.await(zones.quitRunningZone(userId, groupId, 1));
        // join reads 1 after joining and 2 after quitting, so leaving shows as its own value.
        assertEquals(2, new JSONObject(BusinessTestSupport.await(zones.getUserStatus(userId))).getInt("join"));
    }
}
