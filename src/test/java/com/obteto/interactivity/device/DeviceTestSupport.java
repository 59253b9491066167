package com.obteto.interactivity.device;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.DeviceBusinessComponentService;
import com.obteto.core.util.ble.BleSchedulers;

import org.robolectric.RuntimeEnvironment;

import me.yokeyword.fragmentation.SupportActivity;

import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

/**
 * Test support: the app started fresh (kernel, then business, as BApplication starts them) with the stand-in watch
 * in range, and the watch paired as the search screens pair it.
 */
public final class DeviceTestSupport {
    public static final String ADDRESS = "C0:07:00:00:00:09";
    public final Watch watch;
    public final WatchOnShadows shadows;
    public final Application app;

    private DeviceTestSupport() throws Exception {
        // a fresh process has no BLE thread yet; an earlier test's may have ended with its sandbox
        java.lang.reflect.Field bleThread = BleSchedulers.class.getDeclaredField("sThread");
        bleThread.setAccessible(true);
        bleThread.set(null, null);
        StandInServer.start();
        watch = new Watch();
        shadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), watch);
        app = FreshApp.start();
        BusinessTestSupport.restartBusiness();
        // Scanning in pair() needs BLE enabled, so the constructor returns only once it is.
        Await.until(() -> device().isBleEnable());
    }

    /** The stand-in watch, with the blood-pressure results that its wearer's measurements give. */
    public static final class Watch extends StandInWatch {
        Watch() {
            super(ADDRESS, "Watch C007", "C007");
        }

        /** The watch ends a calibration: result 0 is done, the cuff values echoed. */
        public void calibrated(int result, int high, int low) {
            // Each value is passed high byte first: 125 is given as 125 >> 8 = 0, then 125.
            send(A801, frame(nextFlow(), 0x08, 0x05, 0x0C, result, high >> 8, high, low >> 8, low));
        }

        /** The watch ends a measurement (at its local time now); -1/-1 is a failed one. */
        public void measured(int high, int low) {
            int time = (int) localNow();
            // The watch's local time in seconds, passed as four values, most significant first.
            send(A801, frame(nextFlow(), 0x08, 0x05, 0x0D, high >> 8, high, low >> 8, low,
                    time >> 24, time >> 16, time >> 8, time));
        }
    }

    public static DeviceTestSupport start() throws Exception {
        return new DeviceTestSupport();
    }

    /** Connects and authorizes the watch through the device service. */
    public DeviceTestSupport pair() throws Exception {
        // The scan is subscribed before advertise(), so the advertisement is seen. It is disposed
        // before connecting by ADDRESS.
        io.reactivex.observers.TestObserver<String> scan = device().startSearchDevice().test();
        shadows.advertise();
        scan.dispose();
        Await.result(device().connectDevice(ADDRESS));
        Await.result(device().authorization(false).compose(com.obteto.core.util.RxUtils.<String>singleSchedulers()));
        Await.until(() -> device().isConnected());
        return this;
    }

    public static DeviceBusinessComponentService device() {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService();
    }

    /** The text of a TextView of the activity's window. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A view of the screen on top (the screens below keep theirs in the window). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T onTop(SupportActivity activity, int id) {
        // activity.findViewById could return a lower screen's view with the same id. Searching the
        // top fragment's view avoids that.
        return (T) ((Fragment) activity.getTopFragment()).getView().findViewById(id);
    }
}
