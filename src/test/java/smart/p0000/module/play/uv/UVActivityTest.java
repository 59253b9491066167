/*
 * Seeds the UV table through SQLHelperManager and opens UVActivity under Robolectric with a bound
 * WatchLink. It idles the main looper so the screen's load finishes, then reads the list count,
 * the ring's value, and the advice text with its icon selection. A DATA_UV broadcast with a
 * UvEntity extra is awaited until the list grows. The second test confirms the measure dialog
 * inside stopsAtBlankCommand.
 */
package smart.p0000.module.play.uv;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.bean.UvEntity;
import com.smart.smartutils.db.SQLHelperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import smart.p0000.R;
import smart.p0000.module.WatchLink;
import smart.p0000.view.UVRingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * UV index: UVActivity shows the stored readings, newest first, with the advice for the newest; a reading that the
 * watch sends (DATA_UV) is stored and shown; the measure button asks the watch, a command whose bytes are blank.
 */
@RunWith(RobolectricTestRunner.class)
public class UVActivityTest {

    @Before
    public void setUp() {
        WatchLink.bind();
    }

    /**
     * Only the time and the value are set; the time decides which reading is newest.
     */
    private static UvEntity reading(int value, long time) {
        UvEntity entity = new UvEntity();
        entity.setAllTimeData(time);
        entity.setValue(value);
        return entity;
    }

    private static String advice(UVActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_uv_point)).getText().toString();
    }

    @Test
    public void theReadingsAreListedWithAdviceForTheNewest() {
        SQLHelperManager db = SQLHelperManager.getInstance(RuntimeEnvironment.getApplication());
        // Inserted oldest first; time 2000000 is the newest, so value 8 drives the ring and the
        // advice.
        db.insertUvValue(reading(4, 1000000L));
        db.insertUvValue(reading(8, 2000000L));
        UVActivity screen = Robolectric.setupActivity(UVActivity.class);
        // 200 ms of main-looper time lets the screen's posted load run before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, ((ListView) screen.findViewById(R.id.uv_listView)).getAdapter().getCount());
        assertEquals(8, ((UVRingView) screen.findViewById(R.id.iv_uv_view)).getUVValue());
        // Value 8 falls in the high band: the umbrella icon is selected and the hat is not.
        assertEquals("High: take an umbrella.", advice(screen));
        assertTrue(screen.findViewById(R.id.iv_uv_umbrella).isSelected());
        assertFalse(screen.findViewById(R.id.iv_uv_hat).isSelected());

        screen.sendBroadcast(new Intent("DATA_UV").putExtra("uvEntity", reading(11, 3000000L)));
        final ListView list = (ListView) screen.findViewById(R.id.uv_listView);
        // The broadcast is handled asynchronously, so the test waits until the list holds three
        // rows.
        WatchLink.await(() -> list.getAdapter().getCount() == 3);
        assertEquals(11, ((UVRingView) screen.findViewById(R.id.iv_uv_view)).getUVValue());
        // Value 11 moves to the very-high band, with the hat advice.
        assertEquals("Very high: wear a hat.", advice(screen));
        // The broadcast reading was also written to the database, not only added to the list.
        assertEquals(3, db.getUVData(null, 0, true).size());
    }

    @Test
    public void measuringAsksTheWatch() {
        UVActivity screen = Robolectric.setupActivity(UVActivity.class);
        screen.findViewById(R.id.tv_uv).performClick();
        final Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Hold the watch in the sun, then tap OK to measure.",
                ((TextView) ask.findViewById(R.id.dialog_title)).getText().toString());
        // Confirming the dialog issues getUVValue, so the click runs inside the helper.
        WatchLink.stopsAtBlankCommand("getUVValue", () -> ask.findViewById(R.id.set_dialog_confirm_tv).performClick());
    }
}
