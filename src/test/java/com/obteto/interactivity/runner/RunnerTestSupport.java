package com.obteto.interactivity.runner;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.DeviceBusinessComponentService;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.interactivity.runner.service.BaseSportService;
import com.obteto.interactivity.runner.service.ClimbService;
import com.obteto.interactivity.runner.service.RideService;
import com.obteto.interactivity.runner.service.RunService;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import io.reactivex.observers.TestObserver;
import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the sport screens: the app's kernel and business started against the stand-in server, a user
 * logged in, the phone's GPS and its step and pressure sensors as Robolectric's shadows give them (the test moves
 * them), and the sport services bound as the platform binds them.
 */
public final class RunnerTestSupport {
    private static float sSteps;

    private RunnerTestSupport() {
    }

    /** As start(), with the stand-in watch H001 found, connected and authorised as the device screens do it. */
    public static Application start(StandInWatch watch) throws Exception {
        WatchOnShadows shadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), watch);
        Application app = start();
        DeviceBusinessComponentService device = BusinessHelper.getInstance().getDeviceBusinessComponentService();
        Await.until(() -> KernelHelper.getInstance().getBleUtilComponentService().isBleEnable());
        TestObserver<String> scan = device.startSearchDevice().test();
        shadows.advertise();
        Await.until(() -> scan.valueCount() > 0);
        scan.dispose();
        Await.result(device.connectDevice(new JSONObject(scan.values().get(0)).getString("address")));
        Await.result(device.authorization(false));
        return app;
    }

    public static Application start() throws Exception {
        // the clock of the sport classes (instrumented, see robolectric.properties): a fixed day that the looper moves on
        SystemClock.setCurrentTimeMillis(1714807800000L);
        // a fresh process: no sport going on
        BaseSportService.mSportState = 0;
        BaseSportService.mSportType = -1;
        // and no GPS fix of an earlier test in the location SDK: it keeps its last fix in a static field (com.loc.g in
        // location 4.7.0) and hands it to a new client while it is under 5 s old by the looper clock, which starts
        // again in each test; that fix would start the track somewhere else
        for (Field field : Class.forName("com.loc.g").getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == AMapLocation.class) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        StandInServer.start();
        Application app = KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
        sSteps = 1000;
        for (Class<? extends android.app.Service> service : new Class[]{RunService.class, ClimbService.class, RideService.class}) {
            Intent intent = new Intent(app, service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service),
                    Robolectric.buildService(service).create().get().onBind(intent));
        }
        return app;
    }

    /** Runs the main looper for the given time, as the clock goes by. */
    public static void pass(long millis) {
        idleBackground();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idleBackground();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the location client's own threads hand on what they have. */
    private static void idleBackground() {
        for (Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
            // a looper that has quit takes no more work, though its thread may not have ended yet
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()
                    && !ReflectionHelpers.<Boolean>getField(looper.getQueue(), "mQuitting")) {
                try {
                    shadowOf(looper).idle();
                } catch (IllegalStateException e) {
                    // it quit while being asked: Robolectric shuts down its control of a looper that quits, and
                    // then refuses to idle it
                    Object control = ReflectionHelpers.getField(shadowOf(looper), "looperControlService");
                    if (!"SHUTDOWN".equals(String.valueOf(ReflectionHelpers.getField(control, "state")))) {
                        throw e;
                    }
                }
            }
        }
    }

    /** Lets the work handed to other threads (saving, the stand-in server) come back to the main thread. */
    public static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Moves the phone for the given seconds: a GPS fix every 1.5 s (the location client's interval), going north by
     * metresPerSecond, two steps a second, the air pressure falling by hPaPerSecond.
     */
    public static void move(Application app, double[] where, double metresPerSecond, double hPaPerSecond, int seconds) {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (int t = 0; t < seconds * 2 / 3; t++) {
            where[0] += metresPerSecond * 1.5 / 111320.0;
            where[2] -= hPaPerSecond * 1.5;
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(where[0]);
            fix.setLongitude(where[1]);
            fix.setAccuracy(5);
            fix.setSpeed((float) metresPerSecond);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            sSteps += 3;
            sensor(sensors, Sensor.TYPE_STEP_COUNTER, sSteps);
            sensor(sensors, Sensor.TYPE_PRESSURE, (float) where[2]);
            pass(1500);
        }
    }

    private static void sensor(SensorManager sensors, int type, float value) {
        Sensor sensor = sensors.getDefaultSensor(type);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{value}).build(), sensor);
    }

    /** Holds a view down for the given time, as a finger does. */
    public static void hold(View view, long millis) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pass(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
