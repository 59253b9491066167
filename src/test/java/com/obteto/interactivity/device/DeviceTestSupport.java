package com.obteto.interactivity.device;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.DeviceBusinessComponentService;

import org.robolectric.RuntimeEnvironment;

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
    public final StandInWatch watch;
    public final WatchOnShadows shadows;
    public final Application app;

    private DeviceTestSupport() throws Exception {
        StandInServer.start();
        watch = new StandInWatch(ADDRESS, "Watch C007", "C007");
        shadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), watch);
        app = FreshApp.start();
        BusinessTestSupport.restartBusiness();
        Await.until(() -> device().isBleEnable());
    }

    public static DeviceTestSupport start() throws Exception {
        return new DeviceTestSupport();
    }

    /** Connects and authorizes the watch through the device service. */
    public DeviceTestSupport pair() throws Exception {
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

    public static boolean shown(View view) {
        return view != null && view.isShown();
    }
}
