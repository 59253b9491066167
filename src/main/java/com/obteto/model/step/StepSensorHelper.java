/*
 * Reads the phone's cumulative step counter once and emits it as a single value. Each subscription
 * registers a listener, emits the first reading and unregisters; disposing before a reading
 * arrives also unregisters through the cancellable.
 */
package com.obteto.model.step;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

public class StepSensorHelper {

    public static Single<Integer> reqStepByPhone(final Context context) {
        return Single.create(new SingleOnSubscribe<Integer>() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void subscribe(final SingleEmitter<Integer> emitter) throws Exception {
                final SensorManager sensorManager =
                        (SensorManager) context.getApplicationContext()
                                .getSystemService(Context.SENSOR_SERVICE);
                // The step counter sensor type needs API 19, so older devices, a missing sensor
                // service or a missing sensor fail the Single instead of registering.
                if (sensorManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    emitter.onError(new Throwable("Device does not support the step sensor"));
                    return;
                }
                final Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                if (countSensor == null) {
                    emitter.onError(new Throwable("Device does not support the step sensor"));
                    return;
                }
                final SensorEventListener listener = new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        // TYPE_STEP_COUNTER reports steps since the last reboot as a float in
                        // values[0]; the cast drops any fraction.
                        int value = (int) event.values[0];
                        emitter.onSuccess(value);
                        // Unregistering after the first event stops further callbacks; any later
                        // onSuccess would be ignored by the already finished emitter.
                        sensorManager.unregisterListener(this, countSensor);
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {

                    }
                };
                // Set before registration so that disposal at any point after registering also
                // removes the listener.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        sensorManager.unregisterListener(listener, countSensor);
                    }
                });
                // FASTEST delay makes the first event come as soon as possible. If no event ever
                // arrives, the Single never completes until it is disposed, which unregisters the listener.
                sensorManager.registerListener(listener, countSensor,
                        SensorManager.SENSOR_DELAY_FASTEST);
            }
        });
    }
}
