/*
 * Runs a running session on top of BaseSportService with a GPS sporter and a sensor sporter, and
 * tracks its own state so repeated run or pause calls past the base call do nothing. run builds
 * the sporters on first use and starts them, pause pauses them, and stop resets cached values,
 * tears the sporters down and maps the id from the base stop into a finished, analysed run record,
 * emitting its _id. The GPS listener caches speed and distance, which updateUIInfoCallBack
 * broadcasts locally with elapsed time, and acquirePointList exposes the GPS track while a session
 * is active.
 */
package com.obteto.interactivity.runner.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.interactivity.analysis.SportAnalysisComponent;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.GpsSporter;
import com.obteto.interactivity.runner.run.SensorSporter;
import com.obteto.interactivity.runner.run.base.RunState;
import com.obteto.interactivity.runner.ui.SportActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class RunService extends BaseSportService {
    private static final String TAG = "RunService";

    private GpsSporter mGpsSporter;
    private SensorSporter mSensorSporter;
    /**
     * Uses the RunState constants; starts at RUN_PREPARE, and RUN_STOP lets destroy skip a second
     * stop.
     */
    private int mRunnerState = RunState.RUN_PREPARE;
    private float mSpeed = 0;
    private float mLength = 0;

    @Override
    public void run() {
        super.run();
        // super.run has already run at this point, so only the work below is skipped on a repeated
        // call.
        if (mRunnerState == RunState.RUNNING) {
            return;
        }
        mRunnerState = RunState.RUNNING;
        setNotification(R.mipmap.icon_launcher, R.string.app_name, R.string.running);
        if (mGpsSporter == null) {
            mGpsSporter = new GpsSporter(this);
        }
        mGpsSporter.run();
        // The listener is reattached on every run, after the sporter has been started.
        mGpsSporter.setGpsRunnerListener(getOnGpsListener());
        if (mSensorSporter == null) {
            mSensorSporter = new SensorSporter(this);
        }
        mSensorSporter.run();
    }

    @Override
    public long generateId() {
        RunEntity runEntity = new RunEntity();
        runEntity.startTime = System.currentTimeMillis() / 1000L;
        runEntity.userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        long id = BusinessHelper.getInstance().getSportBusinessComponentService().saveRun(runEntity);
        return id < 0 ? -1 : id;
    }

    @Override
    public void pause() {
        super.pause();
        // As in run, the base pause always runs first and only the rest is guarded.
        if (mRunnerState == RunState.RUN_PAUSE) {
            return;
        }
        mRunnerState = RunState.RUN_PAUSE;
        setNotification(R.mipmap.icon_launcher, R.string.app_name, R.string.run_pauseing);
        // Pausing before the first run changes state and notification but touches no sporter.
        if (mGpsSporter == null) {
            return;
        }
        mGpsSporter.pause();
        mSensorSporter.pause();
    }

    @Override
    public List<TrackEntity> acquirePointList() {
        // Returns null when no session is active, so callers must handle null.
        return mGpsSporter == null ? null : mGpsSporter.acquirePointList();
    }

    @Override
    public Observable<Long> stop() {
        Observable<Long> observableSuper = super.stop();
        // State and cached values are reset before the null check, so even a stop without a
        // session zeroes speed and length.
        mRunnerState = RunState.RUN_STOP;
        mSpeed = 0;
        mLength = 0;
        if (mGpsSporter == null) {
            // Subscribers get onError when no sporter exists, e.g. on a second stop.
            return Observable.error(new Throwable(""));
        }
        mGpsSporter.stop();
        mGpsSporter = null;
        mSensorSporter.stop();
        mSensorSporter = null;
        // Once subscribed, the id is analysed into a run record, stamped with an end time in
        // seconds, marked finished and saved, and its _id is emitted as a long.
        return observableSuper
                .map(new Function<Long, RunEntity>() {
                    @Override
                    public RunEntity apply(Long generateId) throws Exception {
                        RunEntity runEntity = SportAnalysisComponent.getInstance().analysisRunDetail(generateId);
                        runEntity.endTime = System.currentTimeMillis() / 1000L;
                        runEntity.finished = true;
                        BusinessHelper.getInstance().getSportBusinessComponentService().updateRunState(runEntity);
                        return runEntity;
                    }
                }).map(new Function<RunEntity, Long>() {
                    @Override
                    public Long apply(RunEntity runEntity) throws Exception {
                        return (long) runEntity._id;
                    }
                });
    }

    @Override
    public void updateUIInfoCallBack() {
        // Time is getSportTime divided by 1000 with truncation, e.g. 125999 becomes 125.
        Intent localIntent = new Intent();
        localIntent.setAction("write_this_code_in_sunday");
        localIntent.putExtra("speed", mSpeed);
        localIntent.putExtra("length", mLength);
        localIntent.putExtra("time", getSportTime() / 1000L);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    @Override
    public void slice(long generateId, long currSec, int sportType) {
        if (mGpsSporter != null) {
            mGpsSporter.slice(generateId,currSec,sportType);
        }
        if (mSensorSporter != null) {
            mSensorSporter.slice(generateId, currSec, sportType);
        }
    }

    @Override
    public void destroy() {
        // Here the base destroy runs first, and stop follows only if the session was not already
        // stopped; its Observable is not subscribed.
        super.destroy();
        if (mRunnerState != RunState.RUN_STOP) {
            stop();
        }
    }

    private GpsSporter.OnGpsRunnerListener getOnGpsListener() {
        return new GpsSporter.OnGpsRunnerListener() {
            @Override
            public void updateGps(float speed, float len) {
                Log.i(TAG, "updateGps: speed=" + speed);
                // 速度超过4800时视为异常，置为0
                mSpeed = speed > 4800 ? 0 : speed;
                mLength = len;
            }
        };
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
        intent.setClass(this, SportActivity.class);
        int newFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.addFlags(newFlag);
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
