/*
 * Drives MainActivity's third bottom tab under Robolectric and checks its list rows: how many
 * there are, which row opens its screen directly and which asks for a watch first, and the size of
 * a row's arrow. The broadcast information is stored before MainActivity starts, and the tab
 * switch and a looper idle happen in setUp, so every test finds mRows already built. WatchLink is
 * bound for each test and kept so a test can change its state.
 */
package smart.p0000.module.play;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import smart.p0000.R;
import smart.p0000.module.WatchLink;
import smart.p0000.module.main.MainActivity;
import smart.p0000.module.play.alarm.AlarmEventActivity;
import smart.p0000.module.play.heart.HeartTestActivity;
import smart.p0000.module.search.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Play tab of MainActivity: its rows follow the watch's features; the heart-rate test opens without a watch, the
 * others ask for a connected watch first.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayFragmentTest {

    private WatchLink mLink;
    private MainActivity mMain;
    private ListView mRows;

    @Before
    public void setUp() {
        // a C4 watch: alarms, camera, do not disturb, notifications, hands, heart rate, phone-lost alert
        UserDefaults.getUserDefault().setBroadcast_Information("0201" + StaticSouce.EQUIPMENT_BROADCAST_INFORMATION8);
        // Kept so a test can change the link's state, as aConnectedWatchOpensItsScreens does when
        // it marks the services as discovered.
        mLink = WatchLink.bind();
        mMain = Robolectric.setupActivity(MainActivity.class);
        // Index 2 picks the third bottom tab; idling the main looper afterwards runs the posted
        // tab change, so the play fragment's list can be found.
        mMain.onBottomClick(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        mRows = (ListView) mMain.findViewById(R.id.fragment_play_listview);
    }

    @Test
    public void theHeartRateOpensWithoutAWatchAndTheRestAskForOne() {
        // Seven rows, one for each feature of the preset watch; position 5 opens heart rate and
        // position 0 opens alarms.
        assertEquals(7, mRows.getAdapter().getCount());
        mRows.performItemClick(null, 5, 5);
        assertEquals(HeartTestActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
        mRows.performItemClick(null, 0, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Connect a watch first?", ((TextView) ask.findViewById(R.id.dialog_title)).getText().toString());
        // Confirming the dialog sends the user to SearchActivity to find a watch.
        ask.findViewById(R.id.set_dialog_confirm_tv).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConnectedWatchOpensItsScreens() {
        // With the services marked discovered, the same row 0 skips the dialog and opens
        // AlarmEventActivity directly.
        mLink.service.bleUtils.isBleDiscoverServices = true;
        mRows.performItemClick(null, 0, 0);
        assertEquals(AlarmEventActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowsArrowIsNoTallerThanItsLabel() {
        // Index 2 of getCompoundDrawables is the right-hand drawable; its bounds must be set
        // (height above zero) and no taller than one text line.
        TextView label = (TextView) mRows.getAdapter().getView(0, null, mRows).findViewById(R.id.item_bean_tv);
        Drawable arrow = label.getCompoundDrawables()[2];
        assertTrue(arrow.getBounds().height() > 0 && arrow.getBounds().height() <= label.getLineHeight());
    }
}
