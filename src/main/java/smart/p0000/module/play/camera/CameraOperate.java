/*
 * Keeps one process-wide camera session. openCamera picks the first camera with the chosen facing,
 * then setPreviewDisplay and startPreview attach and configure it. takePhoto and autoFocus go
 * through mStatus, so only one of them is under way at a time. The screen must call these in that
 * order; stopCamera releases the camera so that openCamera can open it again. The device
 * orientation fed in through setSurfaceViewOrientation is combined with the sensor's mounting
 * angle to turn saved pictures.
 */
package smart.p0000.module.play.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * The one camera of the shutter screen: opens the back or front camera, shows its preview, focuses, takes the picture
 * with or without the shutter sound, and tells the screen how to turn the picture.
 */
public class CameraOperate {
    /** getStatus(): nothing under way. */
    public static final int IDLE = 0;
    /** getStatus(): focusing. */
    public static final int FOCUSING = 1;
    /** getStatus(): taking a picture. */
    public static final int TAKING = 2;

    /**
     * Created lazily under the class lock; every caller shares this instance and its camera.
     */
    private static CameraOperate sInstance;

    /**
     * Null while closed; every public method then does nothing or returns null.
     */
    private Camera mCamera;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mStatus = IDLE;
    /**
     * Remembered, so a shutter-sound choice made before the camera opened is applied at the next
     * takePhoto.
     */
    private boolean mVoice = true;
    /** The device's orientation, rounded to 0, 90, 180 or 270. */
    private int mOrientation;

    private CameraOperate() {
    }

    public static synchronized CameraOperate getInstance() {
        if (sInstance == null) {
            sInstance = new CameraOperate();
        }
        return sInstance;
    }

    public void openCamera() {
        if (mCamera == null) {
            // A call while a camera is open does nothing, so a change of facing needs
            // changeCamera, which releases first.
            mCamera = Camera.open(cameraIndex());
            mStatus = IDLE;
        }
    }

    public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (mCamera != null) {
            mCamera.setPreviewDisplay(holder);
        }
    }

    /** Turns the preview with the screen, takes the largest picture size and starts the preview. */
    public void startPreview(Context context, SurfaceView surfaceView) {
        if (mCamera == null) {
            return;
        }
        int rotation = context instanceof Activity
                ? ((Activity) context).getWindowManager().getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        // Surface.ROTATION_0 to ROTATION_270 are 0 to 3, so this gives the screen's turn in
        // degrees.
        int degrees = rotation * 90;
        Camera.CameraInfo info = cameraInfo();
        // Example: a back sensor mounted at 90 with the screen turned 90 gives (90 - 90 + 360) %
        // 360 = 0, and a front sensor at 270 with the screen upright gives (360 - 270) % 360 = 90.
        // Without camera info a sensor at 90 is assumed.
        int display = info == null ? (90 - degrees + 360) % 360
                : info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        mCamera.setDisplayOrientation(display);
        Camera.Parameters parameters = mCamera.getParameters();
        // The size comes from CameraSizeUntil; when it returns null the camera's current picture
        // size stays.
        Camera.Size size = CameraSizeUntil.getMaxPictureSize(parameters.getSupportedPictureSizes());
        if (size != null) {
            parameters.setPictureSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus is set only when the camera lists it, since setParameters throws on an
        // unsupported mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        mCamera.setParameters(parameters);
        mCamera.startPreview();
    }

    public void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public void stopCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before release so that no frame reaches a released
            // camera. mStatus is left as it is; cleanCameraOption resets it.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Forgets a focus or picture that was under way when the camera was let go. */
    public void cleanCameraOption() {
        mStatus = IDLE;
    }

    public void takePhoto(Context context, Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                          final Camera.PictureCallback jpeg) {
        // A second press while a picture is being taken is ignored, but a press during focusing is
        // accepted and moves the status to TAKING.
        if (mCamera == null || mStatus == TAKING) {
            return;
        }
        mStatus = TAKING;
        Camera.Parameters parameters = mCamera.getParameters();
        // The JPEG is tagged with the turn from getPictureOrientation, so the device orientation
        // must have been fed in before the press.
        parameters.setRotation((int) getPictureOrientation());
        mCamera.setParameters(parameters);
        if (canDisableSound()) {
            mCamera.enableShutterSound(mVoice);
        }
        // The JPEG callback is always wrapped, even when the caller passes none, because the
        // wrapper is what returns the status to IDLE.
        mCamera.takePicture(shutter, raw, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                mStatus = IDLE;
                if (jpeg != null) {
                    jpeg.onPictureTaken(data, camera);
                }
            }
        });
    }

    public boolean canDisableSound() {
        Camera.CameraInfo info = cameraInfo();
        // False with no camera or when the camera cannot mute its shutter; mVoice is then kept but
        // never applied.
        return info != null && info.canDisableShutterSound;
    }

    public void setCameraVoice(boolean voice) {
        mVoice = voice;
        if (mCamera != null && canDisableSound()) {
            mCamera.enableShutterSound(voice);
        }
    }

    /** Switches between the back and the front camera; the caller starts the preview again. */
    public void changeCamera() {
        mFacing = mFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // Releasing first is required because openCamera does nothing while a camera is held;
        // reopening also resets the status to IDLE.
        stopCamera();
        openCamera();
    }

    public void autoFocus(final Camera.AutoFocusCallback callback) {
        // Focus starts only from IDLE, so it neither repeats nor runs during a picture.
        if (mCamera == null || mStatus != IDLE) {
            return;
        }
        mStatus = FOCUSING;
        try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // Only a status still FOCUSING is cleared, so a takePhoto begun during the
                    // focus keeps TAKING until its picture arrives.
                    if (mStatus == FOCUSING) {
                        mStatus = IDLE;
                    }
                    callback.onAutoFocus(success, camera);
                }
            });
        } catch (RuntimeException e) {
            // autoFocus throws when the preview is not running; putting the status back keeps
            // later calls from being blocked.
            mStatus = IDLE;
        }
    }

    public List<Camera.Size> getTakeSizes() {
        return mCamera == null ? null : mCamera.getParameters().getSupportedPictureSizes();
    }

    /** Degrees to turn the picture so that it stands as the phone was held. */
    public float getPictureOrientation() {
        Camera.CameraInfo info = cameraInfo();
        if (info == null) {
            // Without camera info a sensor at 90 is assumed, as in startPreview.
            return (90 + mOrientation) % 360;
        }
        // Example: a front sensor at 270 held at 90 gives (270 - 90 + 360) % 360 = 180; the front
        // camera subtracts because its image is mirrored.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - mOrientation + 360) % 360;
        }
        // Example: a back sensor at 90 held at 90 gives (90 + 90) % 360 = 180.
        return (info.orientation + mOrientation) % 360;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setSurfaceViewOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // Rounds to the nearest quarter turn: 100 gives 145 / 90 * 90 = 90, and 330 gives 360,
        // which % 360 folds back to 0. An unknown reading keeps the last value.
        mOrientation = ((orientation + 45) / 90 * 90) % 360;
    }

    private int cameraIndex() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera whose facing matches wins; with no match, index 0 is used.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                return i;
            }
        }
        return 0;
    }

    private Camera.CameraInfo cameraInfo() {
        // Null with no cameras, and callers then use their 90-degree assumption; otherwise the
        // info is for the camera of the current facing.
        if (Camera.getNumberOfCameras() == 0) {
            return null;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex(), info);
        return info;
    }
}
