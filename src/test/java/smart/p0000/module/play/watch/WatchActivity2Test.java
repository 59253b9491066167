/*
 * Checks WatchActivity2's do-not-disturb window through three things: the frames that WatchLink
 * files under 0x04, the values kept in UserDefaults, and the picker dialog's wheels. lastWindow
 * takes the last such frame cut to ten bytes, so each assertion sees the state sent most recently.
 * item_parent toggles the window and shows or hides item_ll, and item_begin_tv opens the picker
 * that sets the start. The help icon starts FunctionGuideActivity with the mode extra set to
 * watchmode.
 */
package smart.p0000.module.play.watch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.WheelView;
import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.WatchLink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Do-not-disturb window: WatchActivity2 switches it and sets its start and end; FunctionGuideActivity explains it. */
@RunWith(RobolectricTestRunner.class)
public class WatchActivity2Test {

    private WatchLink mLink;

    @Before
    public void setUp() {
        mLink = WatchLink.bind();
    }

    private byte[] lastWindow() {
        List<byte[]> frames = mLink.frames(0x04);
        // The last frame is taken so that each click's newest send is what gets checked; copyOf
        // keeps ten bytes and would pad a shorter frame with zeros.
        return Arrays.copyOf(frames.get(frames.size() - 1), 10);
    }

    @Test
    public void theWindowIsSwitchedOnAndItsStartIsSet() {
        WatchActivity2 screen = Robolectric.setupActivity(WatchActivity2.class);
        assertEquals(View.GONE, screen.findViewById(R.id.item_ll).getVisibility());
        screen.findViewById(R.id.item_parent).performClick();
        assertTrue(UserDefaults.getUserDefault().getIsFilterNotifly());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.item_ll).getVisibility());
        // Switched on with no start picked yet: bytes 5 and 6 are 0 and the last byte is 1.
        assertArrayEquals(new byte[]{36, 8, 2, 4, 3, 0, 0, 24, 0, 1}, lastWindow());

        screen.findViewById(R.id.item_begin_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheel_left)).setCurrentItem(22);
        ((WheelView) picker.findViewById(R.id.wheel_right)).setCurrentItem(30);
        // The wheel items count as values here: left item 22 and right item 30 give 22:30, stored
        // as 22 * 60 + 30 = 1350 minutes.
        picker.findViewById(R.id.min_message_show_target_confrim_tv).performClick();
        assertEquals(22 * 60 + 30, UserDefaults.getUserDefault().getWuRaoStartTime());
        assertEquals("22:30", ((TextView) screen.findViewById(R.id.item_begin_tv)).getText().toString());
        // Of the ten bytes, only bytes 5 and 6 change, to 22 and 30.
        assertArrayEquals(new byte[]{36, 8, 2, 4, 3, 22, 30, 24, 0, 1}, lastWindow());

        screen.findViewById(R.id.item_parent).performClick();
        // A second click on the row switches the window off: the start stays 22 and 30 and the
        // last byte goes from 1 to 2.
        assertArrayEquals(new byte[]{36, 8, 2, 4, 3, 22, 30, 24, 0, 2}, lastWindow());
    }

    @Test
    public void thePickerOpenedFromTheRowLeavesBothTimes() {
        WatchActivity2 screen = Robolectric.setupActivity(WatchActivity2.class);
        screen.findViewById(R.id.item_parent).performClick();
        // The picker opened from item_ll closes on confirm but changes nothing: the start stays
        // 00:00, and the frame is the one sent when the window was switched on.
        screen.findViewById(R.id.item_ll).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheel_left)).setCurrentItem(22);
        picker.findViewById(R.id.min_message_show_target_confrim_tv).performClick();
        assertTrue(!picker.isShowing());
        assertEquals("00:00", ((TextView) screen.findViewById(R.id.item_begin_tv)).getText().toString());
        assertArrayEquals(new byte[]{36, 8, 2, 4, 3, 0, 0, 24, 0, 1}, lastWindow());
    }

    @Test
    public void theGuideExplainsTheWindow() {
        WatchActivity2 screen = Robolectric.setupActivity(WatchActivity2.class);
        screen.findViewById(R.id.img_help).performClick();
        Intent guide = shadowOf(screen).getNextStartedActivity();
        // The guide picks its texts by this mode extra, and watchmode gives the do-not-disturb
        // title and first line.
        assertEquals("watchmode", guide.getStringExtra("mode"));
        FunctionGuideActivity help = Robolectric.buildActivity(FunctionGuideActivity.class, guide).setup().get();
        assertEquals("Do not disturb", ((TextView) help.findViewById(R.id.tv_mode)).getText().toString());
        assertEquals("1、Do not disturb", ((TextView) help.findViewById(R.id.tv_function_one)).getText().toString());
        // connect_guide_jump_tv finishes the guide screen.
        help.findViewById(R.id.connect_guide_jump_tv).performClick();
        assertTrue(help.isFinishing());
    }
}
