/*
 * Measures a heart rate from simulated camera frames. With the choreographer paused and camera
 * permission granted, it moves from the status page to the measuring page and checks that the
 * torch is on. It then feeds eight alternately brighter and darker NV21 frames through the shadow
 * camera's preview callback. The 10 s ring is advanced on the main looper's clock. The result
 * page's rate must fall in a plausible range and match the single record stored for the
 * surrounding hour. Helpers read the activity's private camera and processing flag by reflection
 * and query the stored records.
 */
package com.obteto.interactivity.device.heart;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;

import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.watch.Await;

import static com.obteto.interactivity.device.DeviceTestSupport.onTop;
import static com.obteto.interactivity.device.DeviceTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeartRateActivityTest {

    @Test
    public void aFingertipOnTheCameraGivesTheHeartRate() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start();
        // Epoch seconds one minute back, so the query window from start to start + 3600 covers the
        // whole measurement.
        long start = System.currentTimeMillis() / 1000 - 60;
        // the measuring ring runs its 10 s as the test's clock moves, not in one go
        ShadowChoreographer.setPaused(true);
        shadowOf(support.app).grantPermissions(Manifest.permission.CAMERA);
        HeartRateActivity activity = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        Await.until(() -> activity.getTopFragment() instanceof HeartRateStatusFragment);
        onTop(activity, R.id.start_measure_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof HeartRateFragment);

        // Taken from BaseHeartRateActivity's mCamera field, so the test can check its flash mode
        // and push frames into it.
        Camera camera = camera(activity);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // the red level of a lit fingertip rises and falls with each beat: one beat every 0.8 s
        for (int frame = 0; frame < 8; frame++) {
            // Even frames carry luma 214 and odd frames 196, so brightness alternates from frame
            // to frame.
            shadowOf(camera).invokePreviewCallback(frame(size, frame % 2 == 0 ? 214 : 196));
            // Waits at most 100 rounds of 10 ms, about 1 s, while the processing flag is set,
            // idling the main looper so each frame is handled before the next one is pushed.
            for (int wait = 0; wait < 100 && isProcessing(activity); wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real sleep spaces the frames in wall time, since the computed rate follows the
            // frames' actual timing.
            Thread.sleep(400);
        }
        assertTrue(activity.getTopFragment() instanceof HeartMeasuringFragment);
        // the measuring ring runs 10 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Await.until(() -> activity.getTopFragment() instanceof HeartResultFragment);
        int rate = Integer.parseInt(text(activity, R.id.heart_rate_tv));
        // about 75 a minute; the exact value follows the frames' real timing
        assertTrue(String.valueOf(rate), rate >= 30 && rate <= 180);
        Await.until(() -> !saved(start).isEmpty());
        List<? extends HeartRateModel> saved = saved(start);
        // Exactly one record must be stored, and it must hold the rate shown on the result page.
        assertEquals(1, saved.size());
        assertEquals(rate, saved.get(0).value);
    }

    private static List<? extends HeartRateModel> saved(long start) throws Exception {
        // Runs the local heart-rate query for the hour from start through KernelTestSupport.io.
        return KernelTestSupport.io(() -> KernelHelper.getInstance().getHeartRateModelComponentService()
                .reqLocalList(start, start + 3600));
    }

    /**
     * Builds an NV21 frame: width × height luma bytes followed by half as many chroma bytes. For
     * example, a 4×2 preview gives 12 bytes: 8 luma set to the given value and 4 chroma set to
     * 128.
     */
    private static byte[] frame(Camera.Size size, int luma) {
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, 0, size.width * size.height, (byte) luma);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
        return nv21;
    }

    private static Camera camera(HeartRateActivity activity) throws Exception {
        // The name must match BaseHeartRateActivity's private field; a rename makes
        // getDeclaredField throw NoSuchFieldException.
        Field field = BaseHeartRateActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        return (Camera) field.get(activity);
    }

    private static boolean isProcessing(HeartRateActivity activity) throws Exception {
        Field field = BaseHeartRateActivity.class.getDeclaredField("processing");
        field.setAccessible(true);
        // The processing flag is an AtomicBoolean, read with get() because the activity works on
        // frames off the test thread.
        return ((java.util.concurrent.atomic.AtomicBoolean) field.get(activity)).get();
    }
}
