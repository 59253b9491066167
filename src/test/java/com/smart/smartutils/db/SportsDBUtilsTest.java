/*
 * Checks SportsDBUtils on the Robolectric database: a day's records for one watch address are
 * stored with insertByList, then read back with queryOneDay or get new targets through
 * toUpdateSportTarget, all keyed by the same address and day.
 */
package com.smart.smartutils.db;

import com.smart.smartutils.bean.WatchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The watch app's sports table: the watch's 5-minute records of one day and the day's targets. */
@RunWith(RobolectricTestRunner.class)
public class SportsDBUtilsTest {

    private static final String WATCH = "C0:11:22:33:44:01";

    @Test
    public void aDaysTargetsAreUpdated() {
        SportsDBUtils sports = new DBUtils(RuntimeEnvironment.getApplication()).sportsDBUtils;
        Calendar c = Calendar.getInstance();
        c.set(2025, Calendar.MARCH, 4, 9, 0, 0);
        List<WatchBean> records = new ArrayList<>();
        // Three records land at 09:00, 09:05 and 09:10. c ends at 09:15, still the same day, which
        // is the day the update and query below use.
        for (int i = 0; i < 3; i++) {
            records.add(new WatchBean(c.getTime(), 500, 0, 0, 480, 8000, 2));
            c.add(Calendar.MINUTE, 5);
        }
        sports.insertByList(records, WATCH);

        // 3 is one per stored row of that day. As the assertions show, the first argument is the
        // sleep target and the second the step target.
        assertEquals(3, sports.toUpdateSportTarget(420, 12000, c.getTime(), WATCH));
        WatchBean first = sports.queryOneDay(c.getTime(), WATCH).get(0);
        assertEquals(12000, first.getStepTarget());
        assertEquals(420, first.getSleepTarget());
    }

    @Test
    public void theNewestRecordIsNotStoredAgainOnTheNextSync() {
        SportsDBUtils sports = new DBUtils(RuntimeEnvironment.getApplication()).sportsDBUtils;
        Calendar c = Calendar.getInstance();
        c.set(2025, Calendar.MARCH, 4, 9, 0, 0);
        // Clearing milliseconds gives the record sent again by the second insert exactly the
        // stored timestamp.
        c.set(Calendar.MILLISECOND, 0);
        List<WatchBean> records = new ArrayList<>();
        records.add(new WatchBean(c.getTime(), 500, 0, 0, 480, 8000, 2));
        sports.insertByList(records, WATCH);
        c.add(Calendar.MINUTE, 5);
        // records still holds the 09:00 record, so the second insert sends it again beside the new
        // 09:05 one.
        records.add(new WatchBean(c.getTime(), 300, 0, 0, 480, 8000, 2));
        sports.insertByList(records, WATCH);

        // Two rows, not three: the resent record is not stored a second time.
        assertEquals(2, sports.queryOneDay(c.getTime(), WATCH).size());
    }
}
