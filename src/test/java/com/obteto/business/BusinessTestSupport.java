package com.obteto.business;

import android.app.Application;
import android.arch.persistence.room.RoomDatabase;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.obteto.business.component.ComponentService;
import com.obteto.business.component.LoginBusinessComponentService;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;

import standin.server.HealthApiHandler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: Robolectric keeps the app's static state between tests, so each test starts the business registry of
 * its own application afresh (components, their databases, the cached user and the statistics' once-per-process
 * state).
 */
public final class BusinessTestSupport {

    private BusinessTestSupport() {
    }

    public static Application restartBusiness() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Pairs of a database class and the static field that holds its single instance.
        String[][] databases = {{"com.obteto.business.sport.runner.db.RunDB", "sInstance"},
                {"com.obteto.business.statistics.db.StatisticsDB", "statisticsDB"}};
        // Room 1.1 deadlocks when it closes a database that a worker of the last test is opening: open it first
        for (String[] database : databases) {
            // Opening the writable database waits for any open still in progress, so the close
            // below does not meet a half-open database.
            RoomDatabase db = staticField(Class.forName(database[0]), database[1]);
            if (db != null) {
                db.getOpenHelper().getWritableDatabase();
            }
        }
        HashMap<String, HashMap<String, ComponentService>> layers = staticField(BusinessManager.class, "layers");
        for (HashMap<String, ComponentService> layer : layers.values()) {
            for (ComponentService component : layer.values()) {
                // Every component is uninstalled before the registry is emptied, so none is left
                // holding state from the last test.
                component.onUninstall(app);
            }
        }
        // Emptied so that init below registers every component afresh.
        layers.clear();
        for (String[] database : databases) {
            RoomDatabase db = staticField(Class.forName(database[0]), database[1]);
            if (db != null && db.isOpen()) {
                db.close();
            }
            // Nulling the field makes the next use build a new database.
            setStaticField(Class.forName(database[0]), database[1], null);
        }
        // Reset so the statistics component runs its first-entry work again in this test.
        setStaticField(Class.forName("com.obteto.business.statistics.StatisticsBussinessComponent"), "isFirstIn", true);
        setStaticField(Class.forName("com.obteto.business.login.AuthUtils"), "sUser", null);
        setStaticField(Class.forName("com.obteto.business.login.VisitorUtils"), "sVisitor", null);
        Class<?> foreground = Class.forName("com.obteto.business.statistics.utils.ForegroundCallbacks");
        // The last instance is unregistered before its field is cleared, otherwise it would still
        // get lifecycle events next to the new one.
        Application.ActivityLifecycleCallbacks callbacks = staticField(foreground, "sInstance");
        if (callbacks != null) {
            app.unregisterActivityLifecycleCallbacks(callbacks);
        }
        setStaticField(foreground, "sInstance", null);
        // Comes last, once every static above is back to its starting state.
        BusinessManager.init(app);
        return app;
    }

    /**
     * A location fix as AMap's client hands it to the location component (the location service can't be had here).
     */
    public static void locationFix(double latitude, double longitude, String country, String city) throws Exception {
        Object component = BusinessManager.getLayerComponent("Business",
                "com.obteto.business.location.LocationBusinessComponent");
        // The fix is handed straight to the helper's listener, as the location client would hand
        // it.
        Field helper = component.getClass().getDeclaredField("mGpsLocationHelper");
        helper.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setCountry(country);
        fix.setCity(city);
        ((AMapLocationListener) helper.get(component)).onLocationChanged(fix);
    }

    /**
     * A new user registered by e-mail and logged in, as the log-in screens do it (against the API stand-in).
     */
    public static long logIn() throws Exception {
        LoginBusinessComponentService login = BusinessHelper.getInstance().getLoginBusinessComponentService();
        // The nanosecond time makes every address new, so registering never meets an account from
        // an earlier test.
        String email = "user" + System.nanoTime() + "@mail.example";
        await(login.emailCode(email, 1));
        // The code is read back from the server handler, as a user would read it from the e-mail.
        await(login.checkEmailCode(email, HealthApiHandler.lastCode(email), 1));
        await(login.emailRegister(email, "secret1", "86", "China"));
        return login.getUserId();
    }

    /**
     * The value of a Single that answers on the main thread, running the main looper while it waits (20 s at most).
     */
    public static <T> T await(Single<T> single) throws Exception {
        // On time-out run returns an observer with nothing in it; assertNoErrors passes, and
        // values().get(0) then throws.
        TestObserver<T> observer = run(single);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * The error that a Single answers on the main thread.
     */
    public static Throwable awaitError(Single<?> single) throws Exception {
        TestObserver<?> observer = run(single);
        // Fails if the Single answered a value instead; with neither a value nor an error,
        // errors().get(0) throws.
        observer.assertNoValues();
        return observer.errors().get(0);
    }

    private static <T> TestObserver<T> run(Single<T> single) throws Exception {
        TestObserver<T> observer = single.test();
        long end = System.currentTimeMillis() + 20000;
        // Stops at the first value or error, or after 20 s.
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            // Main-thread callbacks run only when the main looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives worker threads time to finish between idles.
            Thread.sleep(10);
        }
        return observer;
    }

    @SuppressWarnings("unchecked")
    static <T> T staticField(Class<?> c, String name) throws Exception {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        // The cast is unchecked; a wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T) field.get(null);
    }

    static void setStaticField(Class<?> c, String name, Object value) throws Exception {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
