/*
 * Measures a heart rate from camera preview frames. Each frame's red average is computed on an io
 * thread and handed to measuringColor on the main thread. measuringColor counts drops below a
 * short running average as beats and, after windows of two seconds or more, turns them into beats
 * per minute. Accepted windows are smoothed over the last three, stored in averageData and
 * reported as their overall mean through onMeasuringHeartRate. The processing flag lets one frame
 * through at a time. Subclasses open the camera, drive measuring with reStart and reStop, toggle
 * the torch and supply the three UI hooks.
 */
package com.obteto.interactivity.device.heart;

import android.content.Context;
import android.hardware.Camera;
import android.os.PowerManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.device.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseHeartRateActivity extends BaseActivity {
    /**
     * Starts true, so frames are dropped until reStart or a finished frame sets it false. The
     * preview callback's compareAndSet claims it for one frame at a time.
     */
    private AtomicBoolean processing = new AtomicBoolean(true);
    /**
     * One smoothed bpm per accepted window; getNowHeartRate averages all of them and reStart
     * clears them.
     */
    private LinkedList<Integer> averageData = new LinkedList<>();
    private Camera mCamera = null;
    private SurfaceView mPreview;
    private SurfaceHolder mPreviewHolder;
    private PowerManager.WakeLock mWakeLock = null;
    protected boolean canNeedsPermission = true;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.clear();
        }
    }

    private int averageIndex = 0;
    private final int averageArraySize = 4;
    /**
     * Ring of the last four red averages; zero slots count as empty and are left out of the
     * average.
     */
    private final int[] averageArray = new int[averageArraySize];

    public enum TYPE {
        GREEN, RED;
    }

    /**
     * Current phase of the signal; each change from GREEN into RED counts one beat.
     */
    private TYPE currentType = TYPE.GREEN;

    private int beatsIndex = 0;
    private final int beatsArraySize = 3;
    private final int[] beatsArray = new int[beatsArraySize];
    private double beats = 0;
    private long startTime = 0;


    protected abstract void onMeasuringHeartRate(String bmp);


    protected abstract void showMeasuringFragment();

    protected abstract void showTipFragment(boolean needVibrator);

    private Camera.Parameters parameters;


    private void measuringColor(int bitmap) {
        // A red average of 0, 255 or under 180 aborts: the tip is shown without vibration, reStart
        // wipes the stored rates and pending work, and the gate reopens for the next frame.
        if (bitmap == 0 || bitmap == 255 || bitmap < 180) {
            showTipFragment(false);
            reStart();
            processing.set(false);
            return;
        }
        int imgAvg = 0;
        int sum = 0;
        int count = 0;
        for (int i = 0; i < averageArray.length; i++) {
            if (averageArray[i] > 0) {
                sum += averageArray[i];
                count++;
            }
        }
        // With an empty ring the average is 0, so the first accepted frame always compares higher
        // and stays GREEN.
        imgAvg = count > 0 ? sum / count : 0;
        TYPE newType = currentType;
        // A value equal to the average keeps the phase; only falling below it from GREEN adds a
        // beat.
        if (bitmap < imgAvg) {
            newType = TYPE.RED;
            if (newType != currentType) {
                beats++;
            }
        } else if (bitmap > imgAvg) {
            newType = TYPE.GREEN;
        }
        if (averageIndex == averageArraySize) {
            averageIndex = 0;
        }
        averageArray[averageIndex] = bitmap;
        averageIndex++;
        if (newType != currentType) {
            currentType = newType;
        }
        long endTime = System.currentTimeMillis();
        double totalTimeInSecs = (endTime - startTime) / 1000d;
        // Example: 3 beats in 2.5 s gives 1.2 beats per second, which is 72 bpm. Right after
        // reStart or reStop, startTime is 0, so the first window spans the whole epoch, yields
        // under 30 bpm and only restarts the clock.
        if (totalTimeInSecs >= 2) {
            double bps = (beats / totalTimeInSecs);
            int dpm = (int) (bps * 60d);
            // Windows below 30 or above 180 bpm, or ending on a frame under 200, are dropped
            // without being stored.
            if (dpm < 30 || dpm > 180 || bitmap < 200) {
                startTime = System.currentTimeMillis();
                beats = 0;
                processing.set(false);
                return;
            }
            if (beatsIndex == beatsArraySize) {
                beatsIndex = 0;
            }
            beatsArray[beatsIndex] = dpm;
            beatsIndex++;
            int beatsArrayAvg = 0;
            int beatsArrayCnt = 0;

            for (int i = 0; i < beatsArray.length; i++) {
                if (beatsArray[i] > 0) {
                    beatsArrayAvg += beatsArray[i];
                    beatsArrayCnt++;
                }
            }
            // The count is at least one here because dpm was just stored and is at least 30.
            int beatsAvg = (beatsArrayAvg / beatsArrayCnt);
            averageData.add(beatsAvg);

            // Reports the mean of every stored window, not this window's value.
            onMeasuringHeartRate(String.valueOf(getNowHeartRate()));

            startTime = System.currentTimeMillis();
            beats = 0;

        }
        // Reached unless the frame or window was rejected above; reopens the gate and shows the
        // measuring view.
        processing.set(false);
        showMeasuringFragment();
    }

    public int getNowHeartRate() {
        int beatsAvg = 0;
        for (Integer integer : averageData) {
            beatsAvg += integer;
        }
        // With no data the sum is 0, so the result is 0. Otherwise this is the integer mean, so
        // 70, 74 and 75 give 73.
        return beatsAvg / (averageData.size() == 0 ? 72 : averageData.size());
    }

    private Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera cam) {
            // Skips the frame when another one is still being processed or the gate is closed.
            if (!processing.compareAndSet(false, true)) {
                return;
            }
            final Camera.Size size = cam.getParameters().getPreviewSize();
            Log.e("HeartRateActivity", "onPreviewFrame");

            mDisposable.add(Single.just(size)
                    .map(new Function<Camera.Size, Integer>() {
                        @Override
                        public Integer apply(Camera.Size size) throws Exception {
                            // Works on a copy of the frame bytes on an io thread, and the result
                            // is delivered on the main thread, where measuringColor runs.
                            return ImageProcessing.decodeYUV420SPtoRedAvg(data.clone(), size.height, size.width);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Integer>() {

                        @Override
                        public void onSuccess(Integer integer) {
                            measuringColor(integer);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }));
        }
    };


    /**
     * Returns the supported size with the smallest area that fits within width by height. It
     * returns null when none fits, and the current preview size is then left alone.
     */
    private Camera.Size getSmallestPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size result = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= width && size.height <= height) {
                if (result == null) {
                    result = size;
                } else {
                    int resultArea = result.width * result.height;
                    int newArea = size.width * size.height;
                    if (newArea < resultArea)
                        result = size;
                }
            }
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The wake lock and camera are released on every pause and mCamera is nulled, so
        // openCamera must run again before measuring resumes.
        if (mWakeLock != null) {
            mWakeLock.release();
        }

        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        canNeedsPermission = true;
    }


    /**
     * Clears stored rates and pending frame work and opens the gate; the torch is set here only
     * when no parameters were cached yet.
     */
    protected void reStart() {
        startTime = 0;
        mDisposable.clear();
        averageData.clear();
        processing.set(false);
        if (parameters != null) {
        } else if (mCamera != null) {
            parameters = mCamera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(parameters);
        }
    }

    protected void reStop() {
        startTime = 0;
        processing.set(true);
        mDisposable.clear();
    }

    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Camera.Size size = getSmallestPreviewSize(width, height, parameters);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            mCamera.startPreview();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Once the surface exists, the camera draws into it and starts delivering frames
                // to mPreviewCallback.
                mCamera.setPreviewDisplay(mPreviewHolder);
                mCamera.setPreviewCallback(mPreviewCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };


    @SuppressWarnings("deprecation")
    protected void openCamera() {
        // Camera.open() opens the first back-facing camera, and the preview is rotated 90 degrees.
        mCamera = Camera.open();
        mCamera.setDisplayOrientation(90);
        if (parameters != null) {
        } else {
            parameters = mCamera.getParameters();
        }

        // The surface callback and wake lock are created once; the lock is acquired on every open
        // and released in onPause.
        if (mPreview == null) {
            mPreview = findViewById(R.id.sv_preview);
            mPreviewHolder = mPreview.getHolder();
            mPreviewHolder.addCallback(mSurfaceCallback);
            mPreviewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
        }
        mWakeLock.acquire();
        if (parameters != null) {
            try {
                mCamera.setPreviewDisplay(mPreviewHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mCamera.setPreviewCallback(mPreviewCallback);
            mCamera.setParameters(parameters);
            mCamera.startPreview();
        }
    }

    /**
     * Turns the torch on; does nothing without a camera and ignores any exception.
     */
    protected void openLight() {
        try {
            if (mCamera == null) {
                return;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
        }
    }

    /**
     * Turns the torch off; any exception, including one from a missing camera, is swallowed.
     */
    protected void closeLight() {
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
        }
    }
}
