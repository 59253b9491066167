package smart.p0000.module.play.camera;

import android.hardware.Camera;

import java.util.List;

/** Picks among a camera's picture sizes. */
public class CameraSizeUntil {

    /** The size with the most pixels, or null when there is none. */
    public static Camera.Size getMaxPictureSize(List<Camera.Size> sizes) {
        Camera.Size max = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Compares pixel counts; on a tie the earlier size in the list is kept.
                if (max == null || size.width * size.height > max.width * max.height) {
                    max = size;
                }
            }
        }
        return max;
    }
}
