/*
 * Runs a workout in a bound service. run() starts the GPS, sensor and watch recorders together,
 * and a 500 ms handler tick adds up active time and broadcasts speed, distance and elapsed
 * milliseconds. pause() halts the tick and the recorders, and stop() gathers the three recorders'
 * RunEntity results and merges them into one record. Clients reach the service through asInterface
 * on the binder from onBind. The three recorder fields are created together in run() and cleared
 * together in stop(), so a null GPS recorder means none of them exist.
 */
package com.obteto.interactivity.runner.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.GpsRunner;
import com.obteto.interactivity.runner.run.SensorRunner;
import com.obteto.interactivity.runner.run.WatchRunner;
import com.obteto.interactivity.runner.run.base.RunState;
import com.obteto.interactivity.runner.run.base.RunnerDispatchInterface;
import com.obteto.interactivity.runner.ui.RunnerActivity;
import com.obteto.interactivity.runner.utils.Computer;

public class RunnerService extends BaseSportService {
    private static final String TAG = "RunnerService";
    public static final String GPS_ACTION = "write_this_code_int_sunday";
    public static final String GPS_LENGTH = "length";
    public static final String GPS_SPEED = "speed";
    public static final String RUN_TIME = "time";
    private GpsRunner mGpsRunner;
    private SensorRunner mSensorRunner;
    private WatchRunner mWatchRunner;
    // 0: 未开始, 1: 跑步中, 2: 暂停, 3: 已结束
    private int mRunnerState = 0;
    /**
     * Wall-clock time of the last tick or of the latest run(); each tick adds the gap since then
     * to mRunningCount.
     */
    private long mLastUpdateTime = 0;
    /**
     * Active running time in milliseconds; it grows only while the tick is scheduled, is broadcast
     * as RUN_TIME and is reset to 0 by stop().
     */
    private long mRunningCount = 0;

    /**
     * Latest GPS speed and distance from the listener, broadcast unchanged on each tick and zeroed
     * by stop().
     */
    private float mSpeed = 0f;
    private float mLength = 0f;

    private Handler mUpdateHandler = new Handler();


    /**
     * Keeps the finished run's elapsed milliseconds after stop() zeroes mRunningCount, so merge
     * can still read them.
     */
    private long tempRunCount = 0;

    /**
     * Each tick adds the time since the previous tick, reschedules itself 500 ms later, then
     * broadcasts. Pause and stop remove every callback, and run() resets mLastUpdateTime first, so
     * paused time is not added; for example, ticks at 0, 500 and 1000 ms give 1000 ms.
     */
    private Runnable mUpgradeTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mRunningCount += (System.currentTimeMillis() - mLastUpdateTime);
            mLastUpdateTime = System.currentTimeMillis();
            mUpdateHandler.postDelayed(mUpgradeTimeRunnable, 500);
            takeCurrState();
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind");
        // Each bind gets a new binder, but every one hands back this same service instance.
        return new RunServiceBinder();
    }


    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void run() {
        super.run();
        // A second run() while already running is ignored, so the recorders and the tick are not
        // restarted.
        if (mRunnerState == RunState.RUNNING) {
            return;
        }
        mRunnerState = RunState.RUNNING;
        setNotification(R.mipmap.icon_launcher, R.string.app_name, R.string.running);

        // Recorders survive pause and are reused on resume; they are null only before the first
        // run or after stop().
        if (mGpsRunner == null) {
            mGpsRunner = new GpsRunner(this);
        }
        mGpsRunner.run();
        mGpsRunner.setGpsRunnerListener(getOnGpsListener());

        if (mSensorRunner == null) {
            mSensorRunner = new SensorRunner(this);
        }
        mSensorRunner.run();

        if (mWatchRunner == null) {
            mWatchRunner = new WatchRunner();
        }
        mWatchRunner.run();
        // The tick baseline is reset and any pending tick is dropped before one is posted at once,
        // so only one tick loop runs and its first tick adds almost nothing.
        mLastUpdateTime = System.currentTimeMillis();
        mUpdateHandler.removeCallbacksAndMessages(null);
        mUpdateHandler.postDelayed(mUpgradeTimeRunnable, 0);
    }

    @Override
    public void pause() {
        super.pause();
        // A repeated pause returns early, so the notification and recorders are not touched twice.
        if (mRunnerState == RunState.RUN_PAUSE) {
            return;
        }
        mRunnerState = RunState.RUN_PAUSE;
        setNotification(R.mipmap.icon_launcher, R.string.app_name, R.string.run_pauseing);
        // Removing the tick freezes mRunningCount; this happens before the null check, so a pause
        // before any recorder exists still stops the timer.
        mUpdateHandler.removeCallbacksAndMessages(null);
        // A null GPS recorder means none of the recorders exist, since run() creates all three and
        // stop() clears all three.
        if (mGpsRunner == null) {
            return;
        }
        mGpsRunner.pause();
        mSensorRunner.pause();
        mWatchRunner.pause();
    }

    @Override
    public RunEntity stop() {
        super.stop();
        // State, counters and the tick are reset before the null check, so stop() always ends the
        // session even when nothing was recorded.
        mRunnerState = RunState.RUN_STOP;
        tempRunCount = mRunningCount;
        mRunningCount = 0;
        mSpeed = 0f;
        mLength = 0f;
        mUpdateHandler.removeCallbacksAndMessages(null);

        // Without recorders (never started, or already stopped) there is nothing to merge and null
        // is returned.
        if (mGpsRunner == null) {
            return null;
        }

        // Each recorder is stopped and released so the next run() builds fresh ones.
        RunEntity gpsEntity = mGpsRunner.stop();
        mGpsRunner = null;

        RunEntity sensorEntity = mSensorRunner.stop();
        mSensorRunner = null;

        RunEntity watchEntity = mWatchRunner.stop();
        mWatchRunner = null;

        return merge(gpsEntity, sensorEntity, watchEntity);
    }


    /**
     * Builds the saved run from the three recorders. Times, distance, speeds and track come from
     * GPS; altitude, steps and stride frequency come from the sensor; heart rate comes from the
     * watch. Stride and calories are derived from GPS distance, using the step count and the
     * logged-in user's weight. All three entities must be non-null, since their fields are read
     * directly.
     */
    private RunEntity merge(RunEntity gpsEntity, RunEntity sensorEntity, RunEntity watchEntity) {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        double userWeight = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserWeight();
        RunEntity runEntity = new RunEntity();
        runEntity.userId = userId;
        runEntity.startTime = gpsEntity.startTime;
        runEntity.endTime = gpsEntity.endTime;
        runEntity.altitude = sensorEntity.altitude;
        runEntity.stride = (int) Computer.computerStride(gpsEntity.distanceTotal, sensorEntity.stepNumTotal);
        runEntity.calorie = (int) Computer.computerKcal(userWeight, gpsEntity.distanceTotal);
        runEntity.distanceTotal = gpsEntity.distanceTotal;
        // Milliseconds to whole seconds, truncating: 125400 ms gives 125.
        runEntity.timeTotal = tempRunCount / 1000;
        runEntity.stepNumTotal = sensorEntity.stepNumTotal;
        runEntity.speedAverage = gpsEntity.speedAverage;
        runEntity.speedQuickest = gpsEntity.speedQuickest;
        runEntity.speedSlowest = gpsEntity.speedSlowest;
        runEntity.strideFrequencyAverage = sensorEntity.strideFrequencyAverage;
        runEntity.strideFrequencyQuickest = sensorEntity.strideFrequencyQuickest;
        runEntity.strideFrequencySlowest = sensorEntity.strideFrequencySlowest;
        runEntity.heartRateAverage = watchEntity.heartRateAverage;
        runEntity.heartRateQuickest = watchEntity.heartRateQuickest;
        runEntity.heartRateSlowest = watchEntity.heartRateSlowest;
        runEntity.trackList = gpsEntity.trackList;
        return runEntity;
    }

    @Override
    public void takeCurrState() {
        super.takeCurrState();
        // Receivers filtering on GPS_ACTION get speed and length as floats and time as a long of
        // active milliseconds.
        Intent intent = new Intent();
        intent.setAction(GPS_ACTION);
        intent.putExtra(GPS_SPEED, mSpeed);
        intent.putExtra(GPS_LENGTH, mLength);
        intent.putExtra(RUN_TIME, mRunningCount);
        sendBroadcast(intent);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Only an unfinished run is stopped, so destroying after stop() does not run stop a second
        // time.
        if (mRunnerState != RunState.RUN_STOP) {
            stop();
        }
    }

    private GpsRunner.OnGpsRunnerListener getOnGpsListener() {
        return new GpsRunner.OnGpsRunnerListener() {
            @Override
            public void updateGps(float v, float v1) {
                Log.i(TAG, "updateGps: speed=" + v);
                // 超出上限的速度视为无效
                if(v > 4800.0F){
                    v = 0 ;
                }
                // The second value is stored as the distance broadcast under GPS_LENGTH; neither
                // value is sent until the next tick.
                mSpeed = v;
                mLength = v1;
            }
        };
    }


    /**
     * Binder handed out by onBind; it exposes the service only through the dispatch interface.
     */
    class RunServiceBinder extends Binder {
        RunnerDispatchInterface getInterface() {
            return RunnerService.this;
        }
    }

    /**
     * Returns null for any other binder, including null, so callers must check the result.
     */
    public static RunnerDispatchInterface asInterface(IBinder serviceBinder) {
        if (serviceBinder instanceof RunServiceBinder) {
            return ((RunServiceBinder) serviceBinder).getInterface();
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand" + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.w(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    protected PendingIntent createPendingIntent() {
        Intent intent = new Intent();
        intent.setClass(this, RunnerActivity.class);
        // The current state goes into the extras, and FLAG_UPDATE_CURRENT replaces the extras of a
        // matching existing PendingIntent, so each rebuild carries the latest state.
        intent.putExtra(RunnerActivity.RUN_STATE, mRunnerState);
        // NEW_TASK allows starting from the service context; CLEAR_TOP with SINGLE_TOP reuses an
        // existing RunnerActivity on top instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP
                |Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
