package smart.p0000.module.play.heart;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import smart.p0000.R;
import smart.p0000.module.main.BaseActivity;
import smart.p0000.view.SmartToolbar;

/**
 * Heart rate with the phone's camera: with the torch on and a fingertip on the lens, each preview frame's red average
 * rises and falls with the blood flow. A beat is a fall of the red average below the mean of the frames before it, and
 * the time from the first beat to the last gives the rate, shown in the circle while the ring fills (ten seconds) and
 * as the result at the end.
 * Lifting the finger starts the measurement over.
 */
public class HeartTestActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback,
        BigDialogView.ButtonClickCallback {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION = 4;
    /** A frame whose red average is below this has no fingertip over the torch. */
    static final int FINGER_RED = 180;
    /** Frames in the mean that a beat is measured against. */
    private static final int WINDOW = 8;

    private SmartToolbar mSmartToolbar;
    private HeartCircleView mHeartCircleView;
    private HeartRingView mHeartRingView;
    private CameraGuideViewGroup mGuideView;
    private BigDialogView mDialogView;
    private TextView mTipTv;
    private SurfaceHolder mHolder;

    private Camera mCamera;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private boolean mKnown;
    private boolean mMeasuring;
    private long mFirstBeat;
    private long mLastBeat;
    private int mBeats;
    private final int[] mWindow = new int[WINDOW];
    private int mFrames;
    private boolean mHigh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_test);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.play_heart));
        mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(R.layout.back_layout, null));
        mHeartCircleView = (HeartCircleView) findViewById(R.id.heart_circle_view);
        mHeartRingView = (HeartRingView) findViewById(R.id.heart_ring_view);
        mGuideView = (CameraGuideViewGroup) findViewById(R.id.heart_guide_view);
        mDialogView = (BigDialogView) findViewById(R.id.heart_dialog_view);
        mTipTv = (TextView) findViewById(R.id.heart_tip_tv);
        mHolder = ((SurfaceView) findViewById(R.id.heart_surface_view)).getHolder();
        mHolder.addCallback(this);
        mDialogView.setKnowAction(this);
        mHeartCircleView.setFinishDetectionCallBack(new HeartCircleView.FinishDetectionCallBack() {
            @Override
            public void finish() {
                onMeasured();
            }
        });
        mTipTv.setText(R.string.heart_tip_finger);
    }

    /** The guide dialog is understood: the camera starts once the permission is there. */
    @Override
    public void mKnowAction() {
        // The action can come more than once; only the first starts the camera, and mKnown also
        // lets onResume reopen it.
        if (mKnown) {
            return;
        }
        mKnown = true;
        mDialogView.dismiss();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (CAMERA_PERMISSION == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // Without the camera there is nothing to measure, so the screen closes.
                finish();
            }
        }
    }

    /** Opens the back camera with the torch on and the smallest preview, whose frames come to onPreviewFrame. */
    private void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size smallest = null;
            // The smallest preview keeps the per-frame red sum cheap; a fingertip over the lens
            // needs no detail.
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                    smallest = size;
                }
            }
            parameters.setPreviewSize(smallest.width, smallest.height);
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Phones without a torch leave the flash off; the red then comes from other light
            // alone.
            if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }
            mCamera.setParameters(parameters);
            mPreviewWidth = smallest.width;
            mPreviewHeight = smallest.height;
            // If the surface isn't ready yet, surfaceCreated sets the display once it is.
            if (mHolder.getSurface() != null && mHolder.getSurface().isValid()) {
                mCamera.setPreviewDisplay(mHolder);
            }
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Any failure releases what was opened and shows the error; no frames come after it.
            stopCamera();
            mTipTv.setText(R.string.camera_error);
        }
    }

    private void stopCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // An NV21 frame holds width*height luma bytes and half as many chroma bytes, e.g. 176x144
        // needs 38016; shorter buffers and frames before the preview size is known are skipped.
        if (mPreviewWidth == 0 || data == null || data.length < mPreviewWidth * mPreviewHeight * 3 / 2) {
            return;
        }
        int red = redAverage(data, mPreviewWidth, mPreviewHeight);
        // Finger lifted: the measurement under way is dropped and the guide shown again.
        if (red < FINGER_RED) {
            if (mMeasuring) {
                mMeasuring = false;
                mHeartCircleView.stopAnimation();
                mHeartCircleView.setHeartValue(0);
                mHeartRingView.stopAndClear();
            }
            mGuideView.setVisibility(View.VISIBLE);
            mTipTv.setText(R.string.heart_tip_finger);
            return;
        }
        if (!mMeasuring) {
            // Finger back on: counters restart; mWindow keeps old values, but with mFrames at 0
            // WINDOW new frames refill it before any beat is tested.
            mMeasuring = true;
            mBeats = 0;
            mFrames = 0;
            mHigh = false;
            mGuideView.setVisibility(View.GONE);
            mTipTv.setText(R.string.heart_tip_measuring);
            mHeartRingView.startAnim();
            mHeartCircleView.startAnimation();
        }
        if (beat(red)) {
            // elapsedRealtime, so a change of the wall clock does not bend the rate.
            mLastBeat = SystemClock.elapsedRealtime();
            if (mBeats == 0) {
                mFirstBeat = mLastBeat;
            }
            mBeats++;
            mHeartRingView.addOneHeart();
            mHeartCircleView.setHeartValue(rate());
        }
    }

    /** The ring is full: the beats counted so far give the result. */
    private void onMeasured() {
        if (!mMeasuring) {
            return;
        }
        mMeasuring = false;
        int rate = rate();
        stopCamera();
        mHeartRingView.stopAndClear();
        mHeartCircleView.setHeartValue(rate);
        mTipTv.setText(getString(R.string.heart_result, rate));
    }

    /** Beats per minute from the first beat to the last, 0 before two beats. */
    private int rate() {
        // The gaps between beats over their span. E.g. 11 beats across 10000 ms give 10 * 60000 /
        // 10000 = 60.
        return mBeats < 2 || mLastBeat == mFirstBeat ? 0 : Math.round((mBeats - 1) * 60000f / (mLastBeat - mFirstBeat));
    }

    /** True when red starts a beat: it falls below the mean of the WINDOW frames before it after being above it. */
    private boolean beat(int red) {
        boolean beat = false;
        // No beats until WINDOW frames have filled the buffer.
        if (mFrames >= WINDOW) {
            int sum = 0;
            for (int value : mWindow) {
                sum += value;
            }
            int mean = sum / WINDOW;
            if (red < mean) {
                // Only a fall after a rise counts, so red staying below the mean gives one beat,
                // not one per frame.
                beat = mHigh;
                mHigh = false;
            } else if (red > mean) {
                mHigh = true;
            }
        }
        // Stored after the test, so the mean covers only the frames before this one; the oldest
        // value is overwritten.
        mWindow[mFrames % WINDOW] = red;
        mFrames++;
        return beat;
    }

    /** The mean red value (0..255) of an NV21 preview frame. */
    static int redAverage(byte[] nv21, int width, int height) {
        int frameSize = width * height;
        long sum = 0;
        for (int row = 0; row < height; row++) {
            // In NV21 the V,U pairs follow the luma plane, one row of pairs per two luma rows and
            // one pair per two columns; V is the first of each pair.
            int chroma = frameSize + (row >> 1) * width;
            for (int column = 0; column < width; column++) {
                int y = Math.max((nv21[row * width + column] & 0xff) - 16, 0);
                int v = (nv21[chroma + (column & ~1)] & 0xff) - 128;
                // Only Y and V feed red; the YUV to RGB coefficients are in fixed point scaled by
                // 1024.
                int red = 1192 * y + 1634 * v;
                // 262143 is 2^18 - 1, so after >> 10 each pixel adds 0..255.
                sum += Math.min(Math.max(red, 0), 262143) >> 10;
            }
        }
        return (int) (sum / frameSize);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A camera opened before the surface existed gets its display here.
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                mTipTv.setText(R.string.camera_error);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The measurement is dropped, not finished, and the camera is let go while the screen is
        // hidden.
        if (mMeasuring) {
            mMeasuring = false;
            mHeartCircleView.stopAnimation();
            mHeartRingView.stopAndClear();
        }
        stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopened only after the guide was understood and the permission granted; the measurement
        // starts over with the next fingertip.
        if (mKnown && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }
}
