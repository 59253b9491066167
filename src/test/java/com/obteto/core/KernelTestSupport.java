package com.obteto.core;

import android.app.Application;
import android.arch.persistence.room.RoomDatabase;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.obteto.core.component.ComponentService;
import com.obteto.core.component.protocol.http.HttpProtocolComponentService;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.TestObserver;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.HealthApiHandler;

/**
 * Test support: Robolectric keeps the app's static state between tests, so each kernel test starts the kernel of
 * the test's own application afresh (components, their databases and WorkManager, whose initializer provider
 * Robolectric does not install), and runs database work off the main thread as Room demands.
 */
public final class KernelTestSupport {
    /**
     * One worker thread, so calls made through io run one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    /**
     * Counts logins so that each one in this JVM registers a phone number not used before.
     */
    private static final AtomicInteger sAccounts = new AtomicInteger();

    private KernelTestSupport() {
    }

    /**
     * Order: uninstall the components and clear their disposables, empty the layers, close and
     * drop the databases and singletons, reset user and online state, reset WorkManager, and only
     * then init the kernel.
     */
    public static Application restartKernel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, HashMap<String, ComponentService>> layers = staticField(KernelManager.class, "layers");
        for (HashMap<String, ComponentService> layer : layers.values()) {
            for (ComponentService component : layer.values()) {
                component.onUninstall(app);
                // The class hierarchy is walked because a CompositeDisposable field may be
                // declared in a superclass. Clearing it disposes the old component's
                // subscriptions.
                for (Class<?> c = component.getClass(); c != null; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.getType() == CompositeDisposable.class) {
                            field.setAccessible(true);
                            ((CompositeDisposable) field.get(component)).clear();
                        }
                    }
                }
            }
        }
        // Emptied only after every component has been uninstalled. KernelManager.init fills the
        // layers again.
        layers.clear();
        for (String name : new String[]{"com.obteto.model.base.BaseModelDb", "com.obteto.analysis.sleep.db.BaseWatchDataModelDb"}) {
            RoomDatabase db = staticField(Class.forName(name), "sInstance");
            if (db != null) {
                // Room 1.1 deadlocks when it closes a database that a worker is still opening: open it first
                db.getOpenHelper().getWritableDatabase();
                db.close();
            }
            // Set to null even when already null, so the next access builds the database for this
            // application.
            setStaticField(Class.forName(name), "sInstance", null);
        }
        // Process components, the device message and the BLE database hold state from the previous
        // kernel.
        setStaticField(Class.forName("com.obteto.model.step.StepModelProcessComponent"), "mInstance", null);
        setStaticField(Class.forName("com.obteto.model.heart.HeartRateProcessComponent"), "mInstance", null);
        setStaticField(Class.forName("com.obteto.model.motion.size.MotionSizeModelProcessComponent"), "sInstance", null);
        setStaticField(Class.forName("com.obteto.util.bluetooth.DeviceMessage"), "mDeviceMessage", null);
        setStaticField(Class.forName("com.obteto.protocol.ble.db.BaseBleModelDb"), "sInstance", null);
        // Tag id 0 and online: the state before any login.
        KernelHelper.setTagId(0);
        KernelHelper.setOffline(false);
        // Both WorkManager instances are cleared before the initializer provider is set up, so the
        // provider builds one for this application.
        setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // The provider is registered under the package name plus ".workmanager-init".
        Robolectric.setupContentProvider(WorkManagerInitializer.class, app.getPackageName() + ".workmanager-init");
        KernelManager.init(app);
        return app;
    }

    /**
     * Registers a new phone account on the stand-in server and logs in with it, as the login business does: the
     * requests carry its token, the kernel works online for its user id, which is returned.
     */
    public static long logIn() throws Exception {
        // 13900000000 plus the counter: the first login uses 13900000001.
        String phone = String.valueOf(13900000000L + sAccounts.incrementAndGet());
        HttpProtocolComponentService http = KernelHelper.getInstance().getHttpProtocolComponentService();
        // Request a code, confirm it with the code the server recorded for this phone, register,
        // then log in.
        await(http.phoneCode(phone, "+86", 1));
        await(http.checkPhoneCode(phone, HealthApiHandler.lastCode(phone), 1));
        await(http.phoneRegister(phone, "secret1", "+86", "China"));
        JSONObject user = new JSONObject(await(http.login(phone, "secret1", 1)));
        // Every later request through the HTTP util carries the login's token.
        KernelHelper.getInstance().getHttpUtilComponentService().addHeader("token", user.getString("token"));
        KernelHelper.setOffline(false);
        KernelHelper.setTagId(user.getLong("userId"));
        return user.getLong("userId");
    }

    /**
     * Runs the call on a worker thread and waits for its result.
     */
    public static <T> T io(Callable<T> call) throws Exception {
        // Waits at most 30 seconds and then throws TimeoutException. An exception from the call
        // arrives wrapped in ExecutionException.
        return IO.submit(call).get(30, TimeUnit.SECONDS);
    }

    /**
     * Waits for the Single's item, letting the main looper run the main-thread parts of the chain.
     */
    public static <T> T await(Single<T> single) throws Exception {
        TestObserver<T> observer = single.test();
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds. An
        // error fails on assertNoErrors, and no item at all makes values().get(0) throw.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * The cast is unchecked; a wrong type fails only where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    private static <T> T staticField(Class<?> c, String name) throws Exception {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(null);
    }

    private static void setStaticField(Class<?> c, String name, Object value) throws Exception {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
