package com.otaliastudios.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CameraView library (its AndroidX-only releases can't be used here): a camera
 * preview with picture capture, on android.hardware.Camera. Only what the app calls.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView mSurfaceView;
    private final List<CameraListener> mListeners = new ArrayList<>();
    private Camera mCamera;
    private Facing mFacing = Facing.BACK;
    private boolean mPlaySounds = true;
    private boolean mStarted;
    private boolean mSurfaceReady;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView.getHolder().addCallback(this);
    }

    /**
     * Opens the camera of the current facing and shows its preview.
     */
    public void start() {
        // The camera opens on the calling thread here. CameraView does its camera work on a worker
        // thread.
        mStarted = true;
        if (mCamera == null) {
            mCamera = Camera.open(cameraId(mFacing));
            startPreview();
        }
    }

    public void stop() {
        mStarted = false;
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void destroy() {
        stop();
        mListeners.clear();
    }

    /**
     * Takes a picture; the listeners get it as JPEG. Does nothing while the camera is closed.
     */
    public void capturePicture() {
        if (mCamera == null) return;
        mCamera.enableShutterSound(mPlaySounds);
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The preview stops for a capture, so it is started again for the next one.
                if (mCamera != null) mCamera.startPreview();
                for (CameraListener listener : new ArrayList<>(mListeners)) {
                    listener.onPictureTaken(data);
                }
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) mListeners.add(listener);
    }

    public Facing getFacing() {
        return mFacing;
    }

    /**
     * Switches to the other camera, reopening it if the preview runs.
     */
    public void setFacing(Facing facing) {
        if (facing == null || facing == mFacing) return;
        mFacing = facing;
        if (mStarted) {
            stop();
            start();
        }
    }

    public boolean getPlaySounds() {
        return mPlaySounds;
    }

    public void setPlaySounds(boolean playSounds) {
        mPlaySounds = playSounds;
    }

    private static int cameraId(Facing facing) {
        int wanted = facing == Facing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) return i;
        }
        return 0;
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) return;
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }
}
