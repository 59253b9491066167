/*
 * Checks the usage-statistics path. DataManager collects a record of the phone into the
 * StatisticsDB queue, and a later upload empties that queue. A record with a logged-in user
 * carries that user's id and is uploaded; one with nobody carries -1 and is dropped. DataManager
 * and database calls run through KernelTestSupport.io, off the main thread.
 */
package com.obteto.business.statistics;

import android.app.Application;
import android.os.Build;

import com.obteto.business.BusinessTestSupport;
import com.obteto.business.statistics.db.StatisticsDB;
import com.obteto.business.statistics.model.UploadDataBean;
import com.obteto.business.statistics.utils.DataManager;
import com.obteto.core.KernelTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;
import standin.watch.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StatisticsBussinessComponentTest {

    /**
     * Application returned by restartBusiness; DataManager and StatisticsDB are both given it, so
     * both work on the same database.
     */
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        mApp = BusinessTestSupport.restartBusiness();
    }

    /**
     * A usage record (the phone, the app's version, the user) waits in the queue until the upload takes it.
     */
    @Test
    public void usageRecordIsQueuedThenUploaded() throws Exception {
        long userId = BusinessTestSupport.logIn();

        KernelTestSupport.io(() -> {
            DataManager.getInstance().dataCollection(mApp);
            return null;
        });
        List<UploadDataBean> queued = queue();
        assertEquals(1, queued.size());
        assertEquals(userId, queued.get(0).getUserId());
        assertEquals(Build.MODEL, queued.get(0).getPhoneModel());

        KernelTestSupport.io(() -> {
            DataManager.getInstance().uploadStatisticsData(mApp);
            return null;
        });
        // The upload may finish after uploadStatisticsData returns, so Await.until waits for the
        // queue to empty instead of reading it once.
        assertTrue(Await.until(() -> queue().isEmpty()));
    }

    /**
     * A record of nobody (no user, no visitor) is dropped instead of uploaded.
     */
    @Test
    public void recordOfNobodyIsDropped() throws Exception {
        KernelTestSupport.io(() -> {
            DataManager.getInstance().dataCollection(mApp);
            return null;
        });
        // With no login, the collected record's user id is -1.
        assertEquals(-1, queue().get(0).getUserId());

        KernelTestSupport.io(() -> {
            DataManager.getInstance().uploadStatisticsData(mApp);
            return null;
        });
        // Here the queue is read once without waiting, so the test relies on the record being
        // dropped before uploadStatisticsData returns.
        assertTrue(queue().isEmpty());
    }

    /**
     * Reads every queued record through the DAO on the io thread, since Room refuses queries on
     * the main thread.
     */
    private List<UploadDataBean> queue() throws Exception {
        return KernelTestSupport.io(() -> StatisticsDB.getInstance(mApp).getStatisticsDataDao().listAllSatatisticaData());
    }
}
