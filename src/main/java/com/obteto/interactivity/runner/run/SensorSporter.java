/*
 * Records step-counter and pressure readings during a workout. The first run gets the
 * SensorManager and registers for whichever of the two sensors exist. pause only sets a flag, so
 * events keep arriving. Each event updates a shared SensorCutEntity and notifies the
 * OnStepListener. slice saves a clone stamped with the id, time, state and latest pressure, and
 * stop unregisters.
 */
package com.obteto.interactivity.runner.run;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.SensorCutEntity;
import com.obteto.interactivity.runner.run.base.SportInterface;
import com.obteto.interactivity.runner.utils.Computer;

import io.reactivex.Observable;

public class SensorSporter implements SportInterface, SensorEventListener {

    private static final String TAG = "SensorSporter";
    private SensorManager mSensorManager;
    private Sensor mStepCountSensor;
    private Sensor mPressureSensor;
    private OnStepListener mOnStepListener;
    private Context mContext;

    /**
     * Only changes the state that slice stamps: 2 while paused, 1 otherwise.
     */
    private boolean isPause=false;
    private SensorCutEntity mSensorCutEntity;
    /**
     * Latest pressure, written by the sensor callback and read by slice.
     */
    private volatile double mCurrPv;
    private double mCurrAltitude;

    public interface OnStepListener {
        void onStepCount(float stepCount);

        void onStepDetector();

        void onPressChange(double altitude);
    }

    public SensorSporter(Context context) {
        this.mContext = context;
        mSensorCutEntity = new SensorCutEntity();
    }

    @Override
    public void pause() {
        isPause=true;
    }

    @Override
    public void run() {
        isPause=false;

        // The null check makes registration happen once; later calls to run only clear isPause.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            // If getSystemService gives null, both sensors stay null and nothing is registered.
            if (mSensorManager != null) {
                mStepCountSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                mPressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            }
            Log.i(TAG, "SensorSporter: mStepCountSensor=" + mStepCountSensor + ",mPressureSensor=" + mPressureSensor);
            if (mStepCountSensor != null) {
                // Steps use the faster SENSOR_DELAY_GAME rate; pressure uses SENSOR_DELAY_NORMAL.
                mSensorManager.registerListener(this, mStepCountSensor, SensorManager.SENSOR_DELAY_GAME);
            }
            if (mPressureSensor != null) {
                mSensorManager.registerListener(this, mPressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public void slice(long recordGenerateId, long timestamp, int sportType) {
        try {
            // A time of 0 or less means no sensor event has arrived yet.
            if(mSensorCutEntity.time<=0){
                return;
            }
            SensorCutEntity sensorCutEntity = (SensorCutEntity) mSensorCutEntity.clone();
            sensorCutEntity.recordGenerateId = recordGenerateId;
            sensorCutEntity.timestamp = timestamp;
            sensorCutEntity.state=isPause?2:1;
            sensorCutEntity.pressure = mCurrPv;
            sensorCutEntity.sportType = sportType;
            BusinessHelper.getInstance().getSportBusinessComponentService().saveSensorCut(sensorCutEntity);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<Long> stop() {
        mSensorManager.unregisterListener(this);
        return Observable.just(1L);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any event, of either type, stamps the time in seconds.
        mSensorCutEntity.time = System.currentTimeMillis() / 1000;
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The step counter reports a running total since boot, not a count for this session;
            // it is truncated to long here.
            float values = event.values[0];
            mSensorCutEntity.stepCount = (long) values;
            if (mOnStepListener != null) {
                mOnStepListener.onStepCount(values);
            }
        }

        //压力
        if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            float values = event.values[0];
            mSensorCutEntity.pressure = values;
            mCurrPv = values;
            // Android reports pressure in hPa; that raw value is what is stored above.
            double altitude = Computer.computerAltitude(values);
            if (mOnStepListener != null) {
                mOnStepListener.onPressChange(altitude);
            }
            // The altitude is cached for getCurrAltitude after the listener has been notified.
            mCurrAltitude = altitude;
        }
    }

    public double getCurrAltitude() {
        return mCurrAltitude;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setOnStepListener(OnStepListener listener) {
        this.mOnStepListener = listener;
    }
}
