/*
 * Tracks a GPS workout from location fixes. run starts location updates, and each fix that arrives
 * while not paused goes through three steps. Each step ignores fixes whose accuracy exceeds 30.
 * One appends a track point, one adds to the total distance and works out a speed over windows
 * longer than 4000 ms, and one works out a pace over windows longer than 1000 of distance and
 * keeps its extremes. run, pause and stop move mRunState among 0, 1 and 2. slice saves a clone of
 * the latest fix fields, tagged with that state.
 */
package com.obteto.interactivity.runner.run;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.business.location.GpsLocationHelper;
import com.obteto.interactivity.runner.run.base.SportInterface;
import com.obteto.interactivity.runner.utils.Computer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GpsSporter implements SportInterface, GpsLocationHelper.OnLocationListener {

    private static final String TAG = "GpsSporter";
    //计算分段平均速度时间间隔
    private static final long COMPUTER_SPEED_TIME = 4000L;
    //计算每公里平均速度的距离间隔
    private static final long COMPUTER_AVERAGE = 1000L;
    private Context mContext;
    // 0 未开始/已结束, 1 运动中, 2 暂停
    private int mRunState;
    //当前总距离
    private float mCurrentLength;
    /**
     * Accepted fixes in arrival order; the list is created once, never reassigned or cleared, and
     * returned as is by acquirePointList.
     */
    private List<TrackEntity> mTrackEntities;
    private GpsLocationHelper mGpsLocationHelper;
    //实时平均速度
    private float mKmSpeed;
    //运动开始时间
    private long mBeginTime;
    /**
     * Set by stop and not read in this class.
     */
    private long mEndTime;
    //最大平均速度
    private float mMaxSpeed;
    //最小平均速度
    private float mMinSpeed;
    //有效误差范围
    private int VALID_ACCURACY;
    /**
     * Previous accepted fix for the total distance; it is null at start and after each pause.
     */
    private AMapLocation mLastRecordPoint;
    /**
     * Holds the fields of the latest fix, accepted or not; slice treats an accuracy of -1 as no
     * fix yet.
     */
    private GpsCutEntity mGpsCutEntity;
    //计算当前速度记录起始点
    private float mSpeedLength;
    /**
     * Start of the current speed window; it is 0 until the first accepted fix.
     */
    private long mBeginRecordTime;
    private float mSpeed;
    private AMapLocation mKmSpeedBeginPoint;
    private long mKmSpeedBeginTime;
    private float mKmSpeedLength;
    //暂停开始时间
    private long mPauseTime;
    /**
     * Marks the pace extremes as unset; it lies far outside the accepted range of 100 to 2000.
     */
    private static final int UN_VALUE = -1000000000;
    private OnGpsRunnerListener mGpsRunnerListener;

    public interface OnGpsRunnerListener {
        void updateGps(float currentSpeed, float distance);
    }

    public void setGpsRunnerListener(OnGpsRunnerListener gpsRunnerListener) {
        this.mGpsRunnerListener = gpsRunnerListener;
    }

    public GpsSporter(Context context) {
        this.mContext = context;
        mRunState = 0;
        mCurrentLength = 0.0f;
        mTrackEntities = new ArrayList<>();
        mGpsLocationHelper = new GpsLocationHelper();
        mMaxSpeed = UN_VALUE;
        mMinSpeed = UN_VALUE;
        // Any fix reporting accuracy above 30 is skipped by updateTrack, updateCurrSpeed and
        // updateKMSpeed alike.
        VALID_ACCURACY = 30;
        mLastRecordPoint = null;
        mKmSpeedBeginTime = 0;
        mSpeedLength = 0.0f;
        mBeginRecordTime = 0;
        mSpeed = 0.0f;
        mKmSpeedLength = 0;
        mGpsCutEntity = new GpsCutEntity();
        mKmSpeed = 0;
        mGpsLocationHelper.setOnLocationListener(this);
    }

    @Override
    public void run() {
        // mPauseTime is positive only when the pause came while running. Example: window began at
        // 10000 ms, paused at 50000, resumed at 80000, so the begin time becomes 40000. Only the
        // kilometre window is shifted; mBeginRecordTime is left as is.
        if (mRunState == 2 && mPauseTime > 0) {
            mKmSpeedBeginTime += System.currentTimeMillis() - mPauseTime;
            mPauseTime = 0;
        }
        mRunState = 1;
        // Only the first run() records the start time and starts location updates. A resume after
        // pause() changes the state and moves the kilometre window start past the paused time.
        if (mBeginTime <= 0) {
            mBeginTime = System.currentTimeMillis();
            mGpsLocationHelper.startLocation(mContext);
        }

    }

    @Override
    public void pause() {
        // A second pause while already paused keeps the first pause time.
        if (mRunState == 1) {
            mPauseTime = System.currentTimeMillis();
        }
        mRunState = 2;
        // Clearing both previous points makes the first fix after resume a fresh start for both
        // distance sums.
        mLastRecordPoint = null;
        mKmSpeedBeginPoint = null;
    }

    @Override
    public void slice(long recordGenerateId, long timestamp, int sportType) {
        try {
            if (mGpsCutEntity.accuracy == -1.0f) {
                return;
            }
            GpsCutEntity gpsCutEntity = (GpsCutEntity) mGpsCutEntity.clone();
            gpsCutEntity.recordGenerateId = recordGenerateId;
            gpsCutEntity.timestamp = timestamp;
            // Any state other than running is saved as 2, including 0 after stop.
            if (mRunState == 1) {
                gpsCutEntity.state = 1;
            } else {
                gpsCutEntity.state = 2;
            }
            gpsCutEntity.sportType = sportType;
            BusinessHelper.getInstance().getSportBusinessComponentService().saveGpsCut(gpsCutEntity);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

    }

    @Nullable
    public List<TrackEntity> acquirePointList() {
        // Never null, because the field is set once in the constructor; callers see later
        // additions.
        return mTrackEntities;
    }

    @Override
    public Observable<Long> stop() {
        // Totals and mBeginTime are kept. Because mBeginTime stays positive, a later run would not
        // call startLocation again.
        mGpsLocationHelper.stopLocation();
        mRunState = 0;

        mEndTime = System.currentTimeMillis();
        return Observable.just(1L);
    }

    @Override
    public void onSuccess(AMapLocation aMapLocation) {
        // Fixes are dropped while paused, so paused time adds no track points or distance. The
        // distance from the last point before the pause is not counted on resume.
        if (mRunState == 2) {
            return;
        }
        // updateCurrSpeed and updateKMSpeed each keep their own previous point, so the order of
        // these calls does not change their sums.
        updateTrack(aMapLocation);
        updateCurrSpeed(aMapLocation);
        updateKMSpeed(aMapLocation);
        // These fields are copied from every fix, even one rejected for accuracy, with time in
        // seconds.
        mGpsCutEntity.time = System.currentTimeMillis() / 1000;
        mGpsCutEntity.accuracy = aMapLocation.getAccuracy();
        mGpsCutEntity.country = aMapLocation.getCountry();
        mGpsCutEntity.speed = aMapLocation.getSpeed();
        mGpsCutEntity.brearing = aMapLocation.getBearing();
        mGpsCutEntity.latitude = aMapLocation.getLatitude();
        mGpsCutEntity.longitude = aMapLocation.getLongitude();
        mGpsCutEntity.provider = aMapLocation.getProvider();

    }

    private void updateKMSpeed(AMapLocation aMapLocation) {
        //记录每一公里平均速度，保存最大最小值
        if (aMapLocation.getAccuracy() > VALID_ACCURACY) {
            return;
        }
        // A zero length opens a new window at this fix's time.
        if (mKmSpeedLength == 0.0f) {
            mKmSpeedBeginTime = System.currentTimeMillis();
        }
        mKmSpeedLength += Computer.computerTwoPointDistance(aMapLocation, mKmSpeedBeginPoint);
        mKmSpeedBeginPoint = aMapLocation;
        // Only more than 1000 closes the window; exactly 1000 waits for the next fix.
        if (mKmSpeedLength > COMPUTER_AVERAGE) {
            mKmSpeed = Computer.computerPace(mKmSpeedLength, mKmSpeedBeginTime, System.currentTimeMillis());
            Log.i("3565", "computerPace: distance=" + mKmSpeedLength + ",time=" + (System.currentTimeMillis() - mKmSpeedBeginTime));
            // Only paces strictly between 100 and 2000 update the extremes, but the window is
            // reset either way.
            if (mKmSpeed > 100 && mKmSpeed < 2000) {
                if (mMaxSpeed == UN_VALUE || mMaxSpeed == 0.0f) {
                    mMaxSpeed = mKmSpeed;
                } else {
                    // mMaxSpeed keeps the smallest pace seen and mMinSpeed the largest; 0 or
                    // UN_VALUE counts as unset.
                    mMaxSpeed = Math.min(mMaxSpeed, mKmSpeed);
                }

                if (mMinSpeed == UN_VALUE || mMinSpeed == 0.0f) {
                    mMinSpeed = mKmSpeed;
                } else {
                    mMinSpeed = Math.max(mMinSpeed, mKmSpeed);
                }
            }
            Log.i("3565", "updateKMSpeed: mMinSpeed=" + mMinSpeed + ",mMaxSpeed=" + mMaxSpeed+",mKmSpeed="+mKmSpeed);
            // Distance past 1000 is not carried over; after 1012 the next window starts at 0.
            mKmSpeedBeginTime = System.currentTimeMillis();
            mKmSpeedLength = 0.0f;
        }
    }

    private void updateCurrSpeed(AMapLocation aMapLocation) {
        if (aMapLocation.getAccuracy() > VALID_ACCURACY) {
            return;
        }
        //更新总距离
        mCurrentLength += Computer.computerTwoPointDistance(aMapLocation, mLastRecordPoint);

        //计算当前速度
        mSpeedLength += Computer.computerTwoPointDistance(aMapLocation, mLastRecordPoint);
        if (mBeginRecordTime <= 0) {
            mBeginRecordTime = System.currentTimeMillis();
        }
        // Example: with fixes each second from 0, the fix at 4 s gives exactly 4000, which is not
        // enough, so the fix at 5 s closes the window. Between closings, mSpeed keeps its last
        // value.
        if ((System.currentTimeMillis() - mBeginRecordTime) > COMPUTER_SPEED_TIME) {
            mSpeed = Computer.computerPace(mSpeedLength, mBeginRecordTime, System.currentTimeMillis());
            mSpeedLength = 0.0f;
            mBeginRecordTime = System.currentTimeMillis();
            Log.i(TAG, "updateCurrSpeed: " + mSpeed);
        }

        mLastRecordPoint = aMapLocation;
        if (mGpsRunnerListener != null) {
            // The listener gets the last window speed, which is 0 until a window closes, and the
            // total distance.
            mGpsRunnerListener.updateGps(mSpeed, mCurrentLength);
        }
    }

    private void updateTrack(AMapLocation aMapLocation) {
        //有效判定
        if (aMapLocation.getAccuracy() > VALID_ACCURACY) {
            return;
        }
        TrackEntity trackEntity = new TrackEntity();
        trackEntity.brearing = aMapLocation.getBearing();
        trackEntity.latitude = aMapLocation.getLatitude();
        trackEntity.longitude = aMapLocation.getLongitude();
        trackEntity.provider = aMapLocation.getProvider();
        trackEntity.speed = aMapLocation.getSpeed();
        // The point's time comes from the fix itself, not from the system clock.
        trackEntity.time = aMapLocation.getTime();
        mTrackEntities.add(trackEntity);
    }

    @Override
    public void onFail(int errCode, String errInfo) {
        // Failures are only logged; state and sums are unchanged.
        Log.i("345", "onFail: " + errInfo);
    }
}
