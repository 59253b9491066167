package smart.p0000.module;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.smart.smartutils.ble.AssistService;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.SimpleBleUtils;
import com.smart.smartutils.db.SQLHelperManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The watch app's BleService as its screens bind it (BaseBleServiceActivity), with the frames that reach
 * SimpleBleUtils.toWrite kept: the watch app's service and characteristic UUIDs are blank, so a frame goes no further
 * than that (toWriteByteByWhile finds no service), and a command whose bytes are blank stops before it.
 */
public final class WatchLink {
    public final BleService service;
    public final List<byte[]> frames = new ArrayList<>();

    private WatchLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The static database is dropped before the services are created, so any database they
        // open belongs to this test.
        freshDatabase();
        // AssistService's binder is registered before BleService is created, so a bind to
        // AssistService made during BleService's create gets an answer.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AssistService.class),
                Robolectric.buildService(AssistService.class).create().get().onBind(new Intent(app, AssistService.class)));
        service = Robolectric.buildService(BleService.class).create().get();
        // bleUtils is swapped right after create and before the service is bound, so every frame a
        // screen writes lands in this toWrite. The arrays are kept as passed, not copied.
        service.bleUtils = new SimpleBleUtils(service, service) {
            @Override
            public void toWrite(byte[] bytes) {
                frames.add(bytes);
            }
        };
        // Registered last, so a screen binding BleService gets this service. A later bind()
        // registers again and replaces it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                service.onBind(new Intent(app, BleService.class)));
    }

    /**
     * SQLHelperManager keeps its database in a static field, which outlives the test (Robolectric keeps the classes
     * between tests): it is let go so that the screens open this test's database.
     */
    public static void freshDatabase() {
        try {
            Field field = SQLHelperManager.class.getDeclaredField("mSqlHelperManager");
            field.setAccessible(true);
            // With the static set to null, the next getInstance opens a new database. If the field
            // is renamed, this throws an AssertionError.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Binds the screens that start from now on to a new BleService. */
    public static WatchLink bind() {
        return new WatchLink();
    }

    /**
     * Runs step and checks that it stops at SimpleBleUtils.method: that command's bytes are blank in the first commit
     * (an empty array whose last byte is then set), so the write ends there with an ArrayIndexOutOfBoundsException.
     */
    public static void stopsAtBlankCommand(String method, Runnable step) {
        try {
            step.run();
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only the innermost SimpleBleUtils frame on the stack decides the outcome. An
            // exception that never passed through SimpleBleUtils is rethrown unchanged.
            for (StackTraceElement element : e.getStackTrace()) {
                if (element.getClassName().equals(SimpleBleUtils.class.getName())) {
                    if (!element.getMethodName().equals(method)) {
                        throw new AssertionError("stopped in SimpleBleUtils." + element.getMethodName(), e);
                    }
                    return;
                }
            }
            throw e;
        }
        // A step that ends without the exception fails as well.
        throw new AssertionError("did not reach SimpleBleUtils." + method);
    }

    /** Runs the main looper until done, waiting in real time (up to 10 s) for servers and background threads. */
    public static void await(BooleanSupplier done) {
        // Nothing counts this latch down, so await always times out and serves as an interruptible
        // 20 ms pause.
        CountDownLatch never = new CountDownLatch(1);
        try {
            // At most 500 rounds of 20 ms, about 10 s. done is checked before each round, so a
            // condition that already holds costs no wait.
            for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                never.await(20, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // One more idle runs whatever was posted during the last pause, before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The frames whose command byte (index 3) is command, in the order they were written. */
    public List<byte[]> frames(int command) {
        List<byte[]> result = new ArrayList<>();
        for (byte[] frame : frames) {
            // Frames shorter than 4 bytes, including empty ones, are skipped. frame[3] is a signed
            // byte, so a command above 127 matches only when passed as its negative value.
            if (frame.length > 3 && frame[3] == command) {
                result.add(frame);
            }
        }
        return result;
    }
}
