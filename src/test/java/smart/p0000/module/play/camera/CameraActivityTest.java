/*
 * Runs CameraActivity under Robolectric with camera permission granted and a bound WatchLink. It
 * sends TAKE_PHOTO_ACTION as the watch's button would, then polls with WatchLink.await until
 * UserDefaults holds a photo path. The first test also counts the captured frames at start and
 * again after pause and stop, so opening and leaving the screen must each send frames. The second
 * sets a delay and checks the countdown view's final state.
 */
package smart.p0000.module.play.camera;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import smart.p0000.R;
import smart.p0000.module.WatchLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Remote shutter: CameraActivity tells the watch that the camera is open, and takes a picture (saved to DCIM/Camera)
 * when the watch button's broadcast TAKE_PHOTO_ACTION arrives; with a delay set it counts down first.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    private WatchLink mLink;

    @Before
    public void setUp() {
        // Granted before any activity is built, so the camera can open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mLink = WatchLink.bind();
    }

    @Test
    public void theWatchButtonTakesAPicture() {
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity camera = controller.get();
        // Frames already sent by the time setup returns; the notice that the camera is open is
        // among them.
        int opened = mLink.frames.size();
        assertTrue(opened > 0);
        // No path is stored yet, so a path that appears later can only come from this test's
        // picture.
        assertNull(UserDefaults.getUserDefault().getLastPhotoPath());

        camera.sendBroadcast(new Intent("TAKE_PHOTO_ACTION"));
        // Polled rather than read at once, since saving need not finish within sendBroadcast.
        WatchLink.await(() -> UserDefaults.getUserDefault().getLastPhotoPath() != null);
        File photo = new File(UserDefaults.getUserDefault().getLastPhotoPath());
        assertTrue(photo.exists());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"),
                photo.getParentFile());

        // Leaving the camera must send at least one more frame to the watch.
        controller.pause().stop();
        assertTrue(mLink.frames.size() > opened);
    }

    @Test
    public void aDelayCountsDownToThePicture() {
        // Set before the activity starts, so the countdown runs from 5.
        UserDefaults.getUserDefault().setTakePhotoTime(5);
        CameraActivity camera = Robolectric.setupActivity(CameraActivity.class);
        TextView countdown = (TextView) camera.findViewById(R.id.tv_time);
        camera.sendBroadcast(new Intent("TAKE_PHOTO_ACTION"));
        WatchLink.await(() -> UserDefaults.getUserDefault().getLastPhotoPath() != null);
        // Once the countdown ends, the view is left at 0 and hidden.
        assertEquals("0", countdown.getText().toString());
        assertEquals(View.GONE, countdown.getVisibility());
    }
}
