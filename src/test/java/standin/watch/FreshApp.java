/*
 * Test glue: each test runs as a fresh start of the app's process would. Robolectric gives each test a new
 * Application but keeps the static state of the app's classes, so the kernel's registry and the singletons that hold
 * the old Application are emptied here before KernelManager.init registers the components anew.
 */
package standin.watch;

import android.app.Application;

import com.obteto.core.KernelManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

public final class FreshApp {
    private FreshApp() {
    }

    /** The kernel started on a new Application, as BApplication starts it. */
    public static Application start() throws Exception {
        // layers is a static Map on KernelManager; only its entries are dropped, and the same Map
        // is kept for init to fill.
        clear(KernelManager.class, "layers");
        reset("com.obteto.util.bluetooth.DeviceMessage", "mDeviceMessage");
        reset("com.obteto.protocol.ble.db.BaseBleModelDb", "sInstance");
        Application app = RuntimeEnvironment.getApplication();
        // init runs last, after every registry and singleton above is emptied, so nothing it
        // registers meets a leftover tied to an earlier Application.
        KernelManager.init(app);
        return app;
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    /**
     * Finds the class by name so that it need not be compiled against, and sets the static field
     * to null. Reflection failures become an IllegalStateException, so callers need not declare
     * checked exceptions for them.
     */
    static void reset(String type, String field) {
        try {
            Field f = Class.forName(type).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
