/*
 * Records a run from phone sensors: the step counter gives steps taken, the pressure sensor gives
 * accumulated climb, and a Handler timer samples cadence for the fastest and slowest values. run()
 * resets and registers the listeners only when not already registered, then schedules the first
 * timer tick in 5 s. Each tick reschedules itself every 20 s, and when not paused updateStep
 * closes a cadence window once more than 60 s have passed. pause() cancels the timer, while sensor
 * events keep arriving but add nothing. stop() unregisters, cancels the timer and builds a
 * RunEntity without distance or speed.
 */
package com.obteto.interactivity.runner.run;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.interactivity.runner.run.base.RunnerInterface;
import com.obteto.interactivity.runner.utils.Computer;

public class SensorRunner implements RunnerInterface, SensorEventListener {
    private static final String TAG = "SensorRunner";
    private static final int UPDATE_MSG = 10086;
    private SensorManager mSensorManager;
    private Sensor mStepDetectorSensor;
    private Sensor mStepCountSensor;
    private Sensor mPressureSensor;

    private Context mContext;
    /**
     * Last raw cumulative counter value; -1 until the first step event sets the baseline.
     */
    private float mDayLastStep = -1f;
    /**
     * Step total at the start of the current cadence window.
     */
    private float mLastCountStep = 0;
    private float mEndCountStep = 0;
    private int mDetectorStepCount = 0;
    private long mBeginTime = 0;
    private long mEndTime = 0;
    /**
     * Start of the current cadence window; 0 means no window is open.
     */
    private long mLastComputerStepFrequencyTime = 0;
    private int mMaxStepFrequency = -1;
    private int mMinStepFrequency = -1;
    /**
     * -1 marks that no baseline altitude has been read yet.
     */
    private double mLastAltitudeHeight = -1;
    private double mAltitudeHeight = 0;
    private OnStepListener mOnStepListener;
    private boolean isPause = false;
    /**
     * True between run and stop, so calling run to resume neither resets counters nor registers
     * twice.
     */
    private boolean isRegister = false;


    public SensorRunner(Context context) {
        this.mContext = context;
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mStepCountSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            mPressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        }
        // run() calls init again before registering, so these values are reset for every new run.
        init();
        Log.i(TAG, "SensorRunner: mStepCountSensor=" + mStepCountSensor + ",mStepDetectorSensor" + mStepDetectorSensor +
                ",mPressureSensor=" + mPressureSensor);
    }

    private void init() {
        mDayLastStep = -1f;
        mLastCountStep = 0;
        mEndCountStep = 0;
        mDetectorStepCount = 0;
        mBeginTime = 0;
        mEndTime = 0;
        mLastComputerStepFrequencyTime = 0;
        mMaxStepFrequency = -1;
        mMinStepFrequency = -1;
        mLastAltitudeHeight = -1;
        mAltitudeHeight = 0;
    }

    @Override
    public void run() {
        // Resuming only clears the flag; counts gathered so far are kept.
        isPause = false;
        if (!isRegister) {
            init();
            mBeginTime = System.currentTimeMillis();
            if (mStepCountSensor != null) {
                mSensorManager.registerListener(this, mStepCountSensor, SensorManager.SENSOR_DELAY_GAME);
            }
            if (mStepDetectorSensor != null) {
                mSensorManager.registerListener(this, mStepDetectorSensor, SensorManager.SENSOR_DELAY_GAME);
            }
            if (mPressureSensor != null) {
                mSensorManager.registerListener(this, mPressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            isRegister = true;
        }
        // Each call schedules a tick; pause and stop remove pending ticks.
        mHandler.sendEmptyMessageDelayed(UPDATE_MSG, 5000);
    }

    @Override
    public void pause() {
        isPause = true;
        mHandler.removeCallbacksAndMessages(null);
        // A zero start makes the next tick open a new window instead of measuring across the
        // pause.
        mLastComputerStepFrequencyTime = 0;
    }

    @Override
    public RunEntity stop() {
        isRegister = false;
        mEndTime = System.currentTimeMillis();
        mSensorManager.unregisterListener(this);
        mHandler.removeCallbacksAndMessages(null);
        return computerRunDetail();
    }

    /**
     * 计算跑步详情
     */
    private RunEntity computerRunDetail() {
        RunEntity runEntity = new RunEntity();
        runEntity.startTime = mBeginTime / 1000;
        runEntity.endTime = mEndTime / 1000;
        runEntity.type = 1;
        runEntity.dataSource = 1;
        runEntity.distanceGoal = -1;
        runEntity.calorieGoal = -1;
        runEntity.timeGoal = -1;
        // Accumulated climb is scaled by 100 and truncated, e.g. 3.456 gives 345.
        runEntity.altitude = (int) (mAltitudeHeight * 100);
        runEntity.stride = -1;
        runEntity.distanceTotal = -1;// GPS 统计
        runEntity.calorie = -1;
        runEntity.timeTotal = runEntity.endTime - runEntity.startTime;
        // Steps counted while running, with any fraction truncated.
        runEntity.stepNumTotal = (int) mEndCountStep;
        runEntity.speedAverage = -1;//  GPS 统计
        runEntity.speedQuickest = -1;
        runEntity.speedSlowest = -1;
        // Average cadence from total steps over the full wall-clock span, paused time included.
        runEntity.strideFrequencyAverage = (int) Computer.computerStepFrequency(runEntity.stepNumTotal, mBeginTime, mEndTime);
        // Both stay -1 if no cadence window completed during the run.
        runEntity.strideFrequencyQuickest = mMaxStepFrequency;
        runEntity.strideFrequencySlowest = mMinStepFrequency;
        runEntity.heartRateAverage = -1;
        runEntity.heartRateQuickest = -1;
        runEntity.heartRateSlowest = -1;
        runEntity.trackList = null;
        return runEntity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //计步传感器类型 累计值
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            //获取当前传感器返回的临时步数
            float StepCount = event.values[0];
            if (mOnStepListener != null) {
                mOnStepListener.onStepCount(StepCount);
            }
            // The first event sets the baseline, so the counter's earlier total is not counted;
            // e.g. a first reading of 5230 adds 0.
            if (mDayLastStep < 0) {
                mDayLastStep = StepCount;
                mLastCountStep = 0;
                mEndCountStep = 0;
            }
            // A reading below the baseline means the counter restarted, so the whole new value is
            // added; e.g. last 5230, now 12 adds 12.
            if (mDayLastStep > StepCount) {
                if (!isPause) {
                    mEndCountStep += StepCount;
                }
            } else {
                // While paused nothing is added, but the baseline still advances below, so steps
                // taken during a pause are never counted later.
                if (!isPause) {
                    mEndCountStep += (StepCount - mDayLastStep);
                }
            }
            mDayLastStep = StepCount;
            Log.i(TAG, "onSensorChanged: StepCount = " + StepCount + ",count = " + mEndCountStep);
        }

        //气压传感器
        if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            double altitude = Computer.computerAltitude(event.values[0]);
            if (mOnStepListener != null) {
                mOnStepListener.onPressChange(altitude);
            }
            // Climb counts only when a reading is more than 0.4 above the baseline, which then
            // moves up. Lower readings never lower it, e.g. baseline 10.0: 10.3 is ignored, 10.5
            // adds 0.5, and then 10.8 is also ignored.
            if (mLastAltitudeHeight != -1) {
                if (altitude > (mLastAltitudeHeight + 0.4) && !isPause) {
                    mAltitudeHeight += (altitude - mLastAltitudeHeight);
                    Log.i(TAG, "onSensorChanged: ######################" + mAltitudeHeight);
                    mLastAltitudeHeight = altitude;
                }
            } else {
                mLastAltitudeHeight = altitude;
            }

        }

    }


    private void updateStep() {
        // The first tick after run or resume only opens the window and records its starting step
        // total.
        if (mLastComputerStepFrequencyTime == 0) {
            mLastComputerStepFrequencyTime = System.currentTimeMillis();
            mLastCountStep = mEndCountStep;
        } else if (System.currentTimeMillis() - mLastComputerStepFrequencyTime > 60 * 1000) {
            // Cadence is computed from the steps in this window over the window's duration.
            double stepFrequency = Computer.computerStepFrequency(mEndCountStep - mLastCountStep, mLastComputerStepFrequencyTime, System.currentTimeMillis());
            mLastCountStep = mEndCountStep;
            Log.i(TAG, "onSensorChanged: ##### stepFrequency=" + stepFrequency);
            // -1 marks no sample yet; each sample is truncated to int before comparison is stored.
            if (mMinStepFrequency == -1) {
                mMinStepFrequency = (int) stepFrequency;
            } else {
                mMinStepFrequency = (int) Math.min(mMinStepFrequency, stepFrequency);
            }

            if (mMaxStepFrequency == -1) {
                mMaxStepFrequency = (int) stepFrequency;
            } else {
                mMaxStepFrequency = (int) Math.max(mMaxStepFrequency, stepFrequency);
            }
            // The next window starts now, from the step total taken above.
            mLastComputerStepFrequencyTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_MSG) {
                if (!isPause) {
                    updateStep();
                }
                // The tick reschedules itself even while paused, until pause or stop removes
                // pending messages.
                mHandler.sendEmptyMessageDelayed(UPDATE_MSG, 20000);
            }
        }
    };

    public void setOnStepListener(OnStepListener onStepListener) {
        this.mOnStepListener = onStepListener;
    }

    /**
     * Callbacks receive raw counter values and converted altitude on every event, paused or not.
     */
    public interface OnStepListener {
        public void onStepCount(float step);

        public void onPressChange(double highY);

        public void onStepDetector();
    }
}
