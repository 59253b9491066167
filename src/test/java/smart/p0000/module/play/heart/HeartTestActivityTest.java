package smart.p0000.module.play.heart;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

import smart.p0000.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Heart rate with the camera: after the guide is understood the camera runs with the torch, and its preview frames
 * (320x240 NV21, ten a second here) carry a fingertip whose red average beats at a known rate.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartTestActivityTest {

    private HeartTestActivity mActivity;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mActivity = Robolectric.setupActivity(HeartTestActivity.class);
        View dialog = mActivity.findViewById(R.id.heart_dialog_view);
        View button = ((ViewGroup) dialog).getChildAt(0);
        touch(dialog, MotionEvent.ACTION_DOWN, button.getLeft() + 10, button.getTop() + 10);
        touch(dialog, MotionEvent.ACTION_UP, button.getLeft() + 10, button.getTop() + 10);
    }

    /** A frame whose pixels all have luma y and red chroma v. */
    private static byte[] frame(int y, int v) {
        byte[] frame = new byte[320 * 240 * 3 / 2];
        Arrays.fill(frame, 0, 320 * 240, (byte) y);
        for (int i = 320 * 240; i < frame.length; i += 2) {
            frame[i] = (byte) v;
            frame[i + 1] = (byte) 128;
        }
        return frame;
    }

    /** Ten frames a second for the given time, the clock moving on between them; a fingertip's red swings with the pulse. */
    private void feed(int bpm, long millis, boolean finger) {
        for (long t = 0; t < millis; t += 100) {
            int pulse = (int) Math.round(12 * Math.sin(2 * Math.PI * t * bpm / 60000.0));
            mActivity.onPreviewFrame(finger ? frame(157 + pulse, 160) : frame(40, 128), null);
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        }
    }

    /** The main looper runs the ring's animation, which has had its ten seconds. */
    private void ringFull() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tip() {
        return ((TextView) mActivity.findViewById(R.id.heart_tip_tv)).getText().toString();
    }

    @Test
    public void aFingertipGivesItsRateWhenTheRingIsFull() {
        feed(72, 11000, true);
        ringFull();
        assertEquals("Your heart rate: 72 bpm", tip());
        assertEquals(View.GONE, mActivity.findViewById(R.id.heart_guide_view).getVisibility());
    }

    @Test
    public void liftingTheFingerStartsOver() {
        feed(84, 4000, true);
        feed(84, 2000, false);
        assertEquals("Put your fingertip on the camera", tip());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.heart_guide_view).getVisibility());
        feed(84, 11000, true);
        ringFull();
        assertEquals("Your heart rate: 84 bpm", tip());
    }

    /** A touch event at (x, y) of the guide dialog; the main looper then runs what it posted (a click). */
    private static void touch(View dialog, int action, float x, float y) {
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void slidingOffTheGuidesButtonLeavesTheGuideOpen() {
        View dialog = Robolectric.setupActivity(HeartTestActivity.class).findViewById(R.id.heart_dialog_view);
        View button = ((ViewGroup) dialog).getChildAt(0);
        touch(dialog, MotionEvent.ACTION_DOWN, button.getLeft() + 10, button.getTop() + 10);
        touch(dialog, MotionEvent.ACTION_MOVE, 10, 10);
        touch(dialog, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.VISIBLE, dialog.getVisibility());
    }

    @Test
    public void aTapBesideTheGuidesButtonLeavesTheGuideOpen() {
        View dialog = Robolectric.setupActivity(HeartTestActivity.class).findViewById(R.id.heart_dialog_view);
        touch(dialog, MotionEvent.ACTION_DOWN, 10, 10);
        touch(dialog, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.VISIBLE, dialog.getVisibility());
    }
}
