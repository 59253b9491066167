/*
 * Records a run from GPS fixes supplied by GpsLocationHelper and turns them into a RunEntity when
 * stopped. run() starts location updates and resumes, and pause() sets state 2 so onSuccess
 * ignores fixes. Each fix is routed through updateAltitude, updateTrack, updateCurrSpeed and
 * updateKMSpeed in that order. Each of these four drops fixes whose accuracy is worse than
 * VALID_ACCURACY. The two speed methods each keep their own previous point, which pause() clears.
 * The listener gets the current speed and the running distance after every accepted fix.
 */
package com.obteto.interactivity.runner.run;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.business.location.GpsLocationHelper;
import com.obteto.interactivity.runner.run.base.RunnerInterface;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.ArrayList;
import java.util.List;

public class GpsRunner implements RunnerInterface, GpsLocationHelper.OnLocationListener {

    /**
     * Threshold compared with distanceTotal in computerRunDetail; below it the quickest and
     * slowest speeds fall back to the average.
     */
    private static final long COMPUTER_AVERAGE = 1000;
    /**
     * Length in milliseconds of the window after which updateCurrSpeed recomputes mSpeed.
     */
    private static final long COMPUTER_SPEED_TIME = 4000;
    private static final String TAG = "GpsRunner";
    private List<TrackEntity> mTrackEntities = new ArrayList<>();
    /**
     * The min and max start far outside any real altitude, so the first valid reading sets both;
     * with no valid reading max stays below min and altitude reports 0.
     */
    private double mMinAltitude = 100000;
    private double mMaxAltitude = -100000;
    private AMapLocation mLastRecordPoint;//上次记录的点
    private int mRunState = 0; //0 未开始 1 运行中 2 暂停
    private Context mContext;
    private long mBeginTime;
    private long mEndTime;
    private float mCurrentLength = 0;
    private float mKmSpeed = 0;
    private float mKmSpeedLength = 0;
    private long mKmSpeedBeginTime;
    private long mPauseTime;
    private AMapLocation mKmSpeedBeginPoint;
    /**
     * Both extremes hold UN_VALUE until a per-kilometre speed passes the filter in updateKMSpeed.
     */
    private float mMaxSpeed = UN_VALUE;
    private float mMinSpeed = UN_VALUE;
    private int VALID_ACCURACY = 30;
    private static final int UN_VALUE = -1000000000;
    /**
     * Distance gathered in the current speed window; it is reset each time mSpeed is recomputed.
     */
    private float mSpeedLength = 0;
    /**
     * Start of the current speed window in milliseconds; 0 means no window has been opened yet.
     */
    private long mBeginRecordTime = 0;
    private float mSpeed = 0;
    private OnGpsRunnerListener mGpsRunnerListener;

    public void setGpsRunnerListener(OnGpsRunnerListener gpsRunnerListener) {
        this.mGpsRunnerListener = gpsRunnerListener;
    }

    public interface OnGpsRunnerListener {
        void updateGps(float speed, float distance);
    }

    private GpsLocationHelper mGpsLocationHelper = new GpsLocationHelper();

    public GpsRunner(Context context) {
        mContext = context;
        mGpsLocationHelper.setOnLocationListener(this);
    }

    @Override
    public void run() {
        // On resume, shifts the kilometre segment start forward by the paused time so it is not
        // counted; e.g. a 120000 ms pause moves mKmSpeedBeginTime 120000 ms later.
        if (mRunState == 2 && mPauseTime > 0) {
            mKmSpeedBeginTime += System.currentTimeMillis() - mPauseTime;
            mPauseTime = 0;
        }
        mRunState = 1;
        // mBeginTime is not reset by pause or stop, so only the first call records the start and
        // starts location updates.
        if (mBeginTime <= 0) {
            mBeginTime = System.currentTimeMillis();
            mGpsLocationHelper.startLocation(mContext);
        }
    }

    @Override
    public void pause() {
        // The pause time is taken only from the running state, so a second pause() keeps the first
        // timestamp.
        if (mRunState == 1) {
            mPauseTime = System.currentTimeMillis();
        }
        mRunState = 2;
        // Clearing both reference points means the first fix after resuming is measured against no
        // previous point and then becomes the new reference.
        mLastRecordPoint = null;
        mKmSpeedBeginPoint = null;
    }

    @Override
    public RunEntity stop() {
        // Updates stop before the summary is built; the returned entity holds the same
        // mTrackEntities list instance.
        mGpsLocationHelper.stopLocation();
        mRunState = 0;
        mEndTime = System.currentTimeMillis();
        return computerRunDetail();
    }

    /**
     * 计算跑步详情
     */
    private RunEntity computerRunDetail() {
        RunEntity runEntity = new RunEntity();
        // Times are converted from milliseconds to seconds, and timeTotal covers the full
        // wall-clock span including pauses.
        runEntity.startTime = mBeginTime / 1000;
        runEntity.endTime = mEndTime / 1000;
        runEntity.type = 1;
        runEntity.dataSource = 1;
        runEntity.distanceGoal = -1;
        runEntity.calorieGoal = -1;
        runEntity.timeGoal = -1;
        // Altitude is the climb range between the highest and lowest valid readings, e.g. 52.8 and
        // 40.1 give 12.
        runEntity.altitude = mMaxAltitude > mMinAltitude ? (int) (mMaxAltitude - mMinAltitude) : 0;
        runEntity.stride = -1;
        runEntity.distanceTotal = (long) Computer.computerDistance(mTrackEntities);
        runEntity.calorie = -1;
        runEntity.timeTotal = runEntity.endTime - runEntity.startTime;
        runEntity.stepNumTotal = -1;
        // The average uses the whole wall-clock span from begin to end, paused time included.
        runEntity.speedAverage = (int) Computer.computerSpeed(runEntity.distanceTotal, mBeginTime, mEndTime);
        if (runEntity.distanceTotal < COMPUTER_AVERAGE) {
            runEntity.speedQuickest = runEntity.speedAverage;
            runEntity.speedSlowest = runEntity.speedAverage;
        } else {
            // -1 when no kilometre segment produced a value inside the accepted range.
            runEntity.speedQuickest = mMaxSpeed == UN_VALUE ? -1 : (int) mMaxSpeed;
            runEntity.speedSlowest = mMaxSpeed == UN_VALUE ? -1 : (int) mMinSpeed;
        }
        runEntity.strideFrequencyAverage = -1;
        runEntity.strideFrequencyQuickest = -1;
        runEntity.strideFrequencySlowest = -1;
        runEntity.heartRateAverage = -1;
        runEntity.heartRateQuickest = -1;
        runEntity.heartRateSlowest = -1;
        runEntity.trackList = mTrackEntities;
        return runEntity;
    }

    @Override
    public void onSuccess(AMapLocation location) {
        // Only the paused state drops fixes; fixes arriving in state 0 are still processed.
        if (mRunState == 2) {
            return;
        }
        updateAltitude(location);
        updateTrack(location);
        updateCurrSpeed(location);
        updateKMSpeed(location);
    }

    /**
     * 更新公里均速
     */
    private void updateKMSpeed(AMapLocation location) {
        if (location.getAccuracy() > VALID_ACCURACY) {
            return;
        }
        // Zero length marks a fresh segment, so its clock starts at this accepted fix.
        if (mKmSpeedLength == 0) {
            mKmSpeedBeginTime = System.currentTimeMillis();
        }
        mKmSpeedLength += Computer.computerTwoPointDistance(location, mKmSpeedBeginPoint);
        mKmSpeedBeginPoint = location;
        // Once more than 1000 has accumulated, the segment speed is computed; only values strictly
        // between 100 and 2000 update the extremes.
        if (mKmSpeedLength > 1000) {
            mKmSpeed = Computer.computerSpeed(mKmSpeedLength, mKmSpeedBeginTime, System.currentTimeMillis());
            Log.i("3565", "computerSpeed: distance=" + mKmSpeedLength + ",time=" + (System.currentTimeMillis() - mKmSpeedBeginTime));
            if (mKmSpeed > 100 && mKmSpeed < 2000) {
                if (mMaxSpeed == UN_VALUE) {
                    mMaxSpeed = mKmSpeed;
                } else {
                    // mMaxSpeed keeps the smallest accepted segment value and mMinSpeed the
                    // largest.
                    mMaxSpeed = Math.min(mMaxSpeed, mKmSpeed);
                }
                if (mMinSpeed == UN_VALUE) {
                    mMinSpeed = mKmSpeed;
                } else {
                    mMinSpeed = Math.max(mMinSpeed, mKmSpeed);
                }
            }

            Log.i("3565", "updateKMSpeed: mMinSpeed=" + mMinSpeed + ",mMaxSpeed=" + mMaxSpeed + ",mKmSpeed=" + mKmSpeed);
            // Starts the next segment; mKmSpeedBeginPoint is kept, so distance continues from this
            // fix.
            mKmSpeedBeginTime = System.currentTimeMillis();
            mKmSpeedLength = 0;
        }
    }

    /**
     * 更新当前速度和累计距离
     */
    private void updateCurrSpeed(AMapLocation location) {
        if (location.getAccuracy() > VALID_ACCURACY) {
            return;
        }
        // Both sums get the same segment; mCurrentLength is the run total, while mSpeedLength is
        // cleared each window.
        mCurrentLength += Computer.computerTwoPointDistance(location, mLastRecordPoint);
        mSpeedLength += Computer.computerTwoPointDistance(location, mLastRecordPoint);
        if (mBeginRecordTime <= 0) {
            mBeginRecordTime = System.currentTimeMillis();
        }
        // mSpeed changes only after more than 4000 ms in the window; in between it keeps its last
        // value, and it is 0 before the first window closes.
        if (System.currentTimeMillis() - mBeginRecordTime > COMPUTER_SPEED_TIME) {
            mSpeed = Computer.computerSpeed(mSpeedLength, mBeginRecordTime, System.currentTimeMillis());
            mSpeedLength = 0;
            mBeginRecordTime = System.currentTimeMillis();
            Log.i(TAG, "updateCurrSpeed: " + mSpeed);
        }
        // The reference moves only after both sums, so each segment spans consecutive accepted
        // fixes.
        mLastRecordPoint = location;
        if (mGpsRunnerListener != null) {
            mGpsRunnerListener.updateGps(mSpeed, mCurrentLength);
        }
    }

    /**
     * 更新轨迹，筛除无效点
     */
    private void updateTrack(AMapLocation location) {
        if (location.getAccuracy() > VALID_ACCURACY) {//精度大于30米的数据全部丢弃
            return;
        }
        // Every accepted fix is appended, so the list grows for the whole run.
        TrackEntity entity = new TrackEntity();
        entity.brearing = location.getBearing();
        entity.latitude = location.getLatitude();
        entity.longitude = location.getLongitude();
        entity.provider = location.getProvider();
        entity.speed = location.getSpeed();
        entity.time = location.getTime();
        mTrackEntities.add(entity);
    }

    /**
     * 计算最大最小海拔
     */
    private void updateAltitude(AMapLocation location) {
        double altitude = location.getAltitude();
        // A reading of exactly 0 is treated as no altitude and skipped.
        if (location.getAccuracy() <= VALID_ACCURACY && altitude != 0) {
            mMinAltitude = Math.min(mMinAltitude, altitude);
            mMaxAltitude = Math.max(mMaxAltitude, altitude);
        }
    }

    @Override
    public void onFail(int errCode, String errorMsg) {
        // Failures are only logged; the run state is unchanged.
        Log.i("345", "onFail: " + errorMsg);
    }
}
