/*
 * Exercises the sport service in two ways. Locally, a finished run and its GPS points are stored,
 * and the run's upload flag decides whether it appears among the runs still to upload. Against
 * StandInServer, an uploaded run is read back from the server history and deleted there. setUp
 * restarts the kernel and business layers and empties the local run table before each test.
 */
package com.obteto.business.sport.runner;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.SportBusinessComponentService;
import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.core.KernelTestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SportBusinessComponentTest {

    /**
     * Sport service of the freshly restarted business layer, fetched again in every setUp.
     */
    private SportBusinessComponentService mSport;

    @Before
    public void setUp() throws Exception {
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        mSport = BusinessHelper.getInstance().getSportBusinessComponentService();
        // Clears runs left by earlier tests, so the size checks below count only this test's run.
        mSport.deleteAllRun();
    }

    @Test
    public void finishedRunWaitsForUploadWithItsTrack() {
        Calendar start = Calendar.getInstance();
        start.set(2020, Calendar.MAY, 4, 7, 30, 0);
        RunEntity run = new RunEntity();
        run.userId = 7;
        // Times are seconds since the epoch: the millisecond time is divided by 1000, and endTime
        // is 1800 s, half an hour, later.
        run.startTime = start.getTimeInMillis() / 1000;
        run.endTime = run.startTime + 1800;
        run.finished = true;
        long id = mSport.saveRun(run);

        GpsCutEntity point = new GpsCutEntity();
        // The point is tied to its run by the id that saveRun returned. listGpsCutById finds it by
        // that id together with the same sportType 0.
        point.recordGenerateId = id;
        point.sportType = 0;
        point.latitude = 22.5;
        point.longitude = 114.05;
        mSport.saveGpsCut(point);

        assertEquals(1, mSport.listAllRunNoUpload().size());
        assertEquals(22.5, mSport.listGpsCutById(id, 0).get(0).latitude, 0);
        // querySimpleDetails is asked for user 7 and a Date on the run's day, and answers the run
        // with its original startTime.
        List<SportSimpleDetail> day = mSport.querySimpleDetails(7, start.getTime());
        assertEquals(run.startTime, day.get(0).startTime);

        // The upload flag is set on the run read back from the store, then written with
        // updateRunState. The run then leaves listAllRunNoUpload but still counts in
        // listAllRunHistory.
        RunEntity stored = mSport.queryRunById(id);
        stored.upload = true;
        mSport.updateRunState(stored);
        assertTrue(mSport.listAllRunNoUpload().isEmpty());
        assertEquals(1, mSport.listAllRunHistory().size());
    }

    /**
     * A run uploaded by the logged-in user comes back in the server's history, and its delete takes it out.
     */
    @Test
    public void runSyncsWithTheServerAndIsDeletedThere() throws Exception {
        StandInServer.start();
        long userId = BusinessTestSupport.logIn();
        RunEntity run = new RunEntity();
        run.userId = userId;
        run.startTime = 1588552200;
        run.endTime = run.startTime + 1800;
        run.distanceTotal = 5200;
        run.finished = true;

        // The run is sent straight to the server without a local save. getRunHistory then answers
        // the user's runs under list.
        BusinessTestSupport.await(mSport.uploadRunDetail(run));
        JSONObject history = new JSONObject(BusinessTestSupport.await(mSport.getRunHistory(userId, 1, 10)));
        JSONObject stored = history.getJSONArray("list").getJSONObject(0);
        assertEquals(5200, stored.getLong("distanceTotal"));
        // The server's copy keeps distanceTotal, but the history answer carries no finished field.
        assertFalse(stored.has("finished"));

        // Deletion uses the id that the server history assigned, read from the answer above.
        BusinessTestSupport.await(mSport.delRunHistory(stored.getLong("id"), userId));
        history = new JSONObject(BusinessTestSupport.await(mSport.getRunHistory(userId, 1, 10)));
        assertEquals(0, history.getJSONArray("list").length());
    }
}
