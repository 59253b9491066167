/*
 * Checks the day screen's share flow under Robolectric: with a fresh record database, a saved
 * broadcast value and a bound watch, clicking the share image shows a popup board, and its
 * share_weixin entry closes the board with the share_cancelled toast.
 */
package smart.p0000.utils;

import android.os.Looper;
import android.widget.PopupWindow;

import com.smart.smartutils.db.UserDefaults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import smart.p0000.R;
import smart.p0000.module.WatchLink;
import smart.p0000.module.day.WatchRecords;
import smart.p0000.module.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void sharingTheDayShowsTheBoardAndUmengAnswersCancelled() throws Exception {
        WatchRecords.freshDatabase();
        UserDefaults.getUserDefault().setBroadcast_Information("06FF5031303036");
        WatchLink.bind();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock one second so the work the activity posts at startup
        // has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        main.findViewById(R.id.fragment_day_title_share_img).performClick();
        // Sleeps and idles at most 10 times (about 2 s of real time) and stops once a popup
        // exists, so the main-thread step that follows the save can open it.
        for (int i = 0; i < 10 && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null; i++) {
            Thread.sleep(200); // the picture is saved on its own thread first
            shadowOf(Looper.getMainLooper()).idle();
        }

        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(board.isShowing());
        board.getContentView().findViewById(R.id.share_weixin).performClick();
        // Runs the work posted by the click so the dismissal and the toast are in place before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(board.isShowing());
        assertEquals(main.getString(R.string.share_cancelled), ShadowToast.getTextOfLatestToast());
    }
}
