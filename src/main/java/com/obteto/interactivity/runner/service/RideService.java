/*
 * Runs a cycling session on top of BaseSportService by pairing a GPS sporter with a sensor
 * sporter. run lazily builds and starts both, pause pauses them, and stop tears them down and maps
 * the id from the base stop into an analysed, finished ride record, emitting that record's _id.
 * The GPS listener caches speed and distance, which updateUIInfoCallBack broadcasts locally
 * together with elapsed time.
 */
package com.obteto.interactivity.runner.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.interactivity.analysis.SportAnalysisComponent;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.GpsSporter;
import com.obteto.interactivity.runner.run.SensorSporter;
import com.obteto.interactivity.runner.ui.SportActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RideService extends BaseSportService {
    private static final String TAG = "RideService";

    /**
     * Created together in run and nulled together in stop; a null mGpsSporter is the only check
     * for an active ride.
     */
    private GpsSporter mGpsSporter;
    private SensorSporter mSensorSporter;
    /**
     * Last GPS values from the listener; stop leaves them as they were.
     */
    private float mSpeed = 0;
    private float mLength = 0;

    @Override
    public void run() {
        super.run();
        setNotification(R.mipmap.icon_launcher, R.string.app_name, R.string.riding);
        // The listener is set only when a new sporter is built, not on every resume.
        if (mGpsSporter == null) {
            mGpsSporter = new GpsSporter(this);
            mGpsSporter.setGpsRunnerListener(getOnGpsListener());

        }
        if (mSensorSporter == null) {
            mSensorSporter = new SensorSporter(this);
        }
        mGpsSporter.run();
        mSensorSporter.run();
    }

    @Override
    public long generateId() {
        RideEntity rideEntity = new RideEntity();
        rideEntity.startTime = System.currentTimeMillis() / 1000L;
        rideEntity.userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        long id = BusinessHelper.getInstance().getSportBusinessComponentService().saveRide(rideEntity);
        return id < 0 ? -1 : id;
    }

    @Override
    public void pause() {
        super.pause();
        setNotification(R.mipmap.icon_launcher, R.string.app_name, R.string.ride_pauseing);
        // Pausing before run or after stop only updates the notification, since neither sporter
        // exists then.
        if (mGpsSporter == null) {
            return;
        }
        mSensorSporter.pause();
        mGpsSporter.pause();
    }

    @Override
    public Observable<Long> stop() {
        Observable<Long> observableSuper = super.stop();
        if (mGpsSporter == null) {
            // Returned when there is nothing to stop, for example a second stop call; the base
            // stop has already been invoked.
            return Observable.error(new Throwable(""));
        }
        mGpsSporter.stop();
        mGpsSporter = null;
        mSensorSporter.stop();
        mSensorSporter = null;
        // On subscription each id is analysed into a ride record, given an end time in seconds,
        // marked finished and saved, and then reduced to its _id as a long.
        return observableSuper
                .map(new Function<Long, RideEntity>() {
                    @Override
                    public RideEntity apply(Long generateId) throws Exception {
                        RideEntity rideEntity = SportAnalysisComponent.getInstance().analysisRideDetail(generateId);
                        rideEntity.endTime = System.currentTimeMillis() / 1000L;
                        rideEntity.finished = true;
                        BusinessHelper.getInstance().getSportBusinessComponentService().updateRideState(rideEntity);
                        return rideEntity;
                    }
                }).map(new Function<RideEntity, Long>() {
                    @Override
                    public Long apply(RideEntity rideEntity) throws Exception {
                        return (long) rideEntity._id;
                    }
                });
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
    public void updateUIInfoCallBack() {
        // Unlike the climb service no altitude is sent; time is getSportTime integer-divided by
        // 1000, so 59999 becomes 59.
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
        // stop is called without subscribing, so the ride record is not finalised by this call.
        stop();
        super.destroy();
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
