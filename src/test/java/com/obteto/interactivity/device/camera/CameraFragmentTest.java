/*
 * Drives the camera screen end to end under Robolectric. It pairs and connects the watch through
 * DeviceTestSupport, registers one back-facing camera, grants camera and storage permissions, and
 * opens CameraActivity from the device hub's camera entry. It then checks that the screen writes a
 * setting to the watch. After a shutter press from the watch, it checks that a JPEG path is stored
 * as the project's latest image and that the intro overlay goes away.
 */
package com.obteto.interactivity.device.camera;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import com.obteto.basicres.util.ImageUtils;
import com.obteto.core.util.ApplicationUtils;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import standin.watch.Await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

    @Test
    public void theWatchsShutterTakesAndSavesAPicture() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera index 0 as back-facing with ShadowCamera, so the activity finds one
        // back camera to preview from.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(support.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        DeviceActivity hub = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // The hub's camera entry is clicked only once the watch connection is up.
        Await.until(() -> DeviceTestSupport.device().isConnected());
        hub.findViewById(R.id.camera_tv).performClick();
        // Robolectric only records the started intent, so the test builds CameraActivity itself
        // from that intent to keep its extras.
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());

        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, started).setup().get();
        // the first visit explains the remote shutter over the preview
        assertTrue(activity.findViewById(R.id.camera_rel).isShown());
        Await.until(() -> support.watch.getSetting(0x03, 0x21) != null);
        // The setting under keys 0x03, 0x21 must hold exactly one byte, of value 1.
        assertArrayEquals(new byte[]{1}, support.watch.getSetting(0x03, 0x21));
        // the app listens for the shutter once the watch's answer closes the loading dialog
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        support.watch.takePhoto();
        String projectId = ApplicationUtils.getProjectId(support.app);
        // The picture is saved asynchronously, so the test polls the history image path stored
        // under the app's project id until it is non-empty.
        Await.until(() -> !android.text.TextUtils.isEmpty(ImageUtils.getHistoryImage(projectId)));
        assertTrue(ImageUtils.getHistoryImage(projectId).endsWith(".jpeg"));
        // The overlay is expected to hide only after a picture has been taken.
        Await.until(() -> !activity.findViewById(R.id.camera_rel).isShown());
        assertFalse(activity.findViewById(R.id.camera_rel).isShown());
    }
}
