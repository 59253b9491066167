package com.obteto.business.device;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.DeviceBusinessComponentService;
import com.obteto.core.KernelHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceBusinessComponentTest {

    private StandInWatch mWatch;
    private WatchOnShadows mShadows;
    private DeviceBusinessComponentService mDevice;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        mWatch = new StandInWatch("C0:07:00:00:00:02", "Watch C007", "C007");
        mShadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), mWatch);
        FreshApp.start();
        BusinessTestSupport.restartBusiness();
        mDevice = BusinessHelper.getInstance().getDeviceBusinessComponentService();
    }

    /**
     * Found, connected and authorised as the device screens do it, the watch answers the settings and data calls.
     */
    @Test
    public void pairedWatchTakesSettingsAndAnswersData() throws Exception {
        pair();
        assertTrue(mDevice.isConnected());
        assertTrue(mWatch.isAuthorized());
        // The assertion runs without waiting, so the listener has to hand its current state to a
        // new subscriber at once.
        TestObserver<Boolean> auth = mDevice.addDeviceAuthStateListener().test();
        assertEquals(Boolean.TRUE, auth.values().get(0));
        assertEquals(80, new JSONObject(Await.result(mDevice.reqElectricity())).getInt("value"));

        Await.result(mDevice.setAlarmStatus(7, 30, true, 0x1F, false, 0));
        JSONObject alarm = new JSONArray(Await.result(mDevice.reqAlarmStatus(1))).getJSONObject(0);
        // 7:30 is stored as minutes of the day, 7 * 60 + 30 = 450, and initAlarm reads the same
        // value back.
        assertEquals(450, alarm.getInt("alarmTime"));
        assertEquals(450, new JSONObject(mDevice.initAlarm()).getInt("alarmTime"));

        Await.result(mDevice.setLongSitSwitch(true));
        assertTrue(Await.result(mDevice.getLongSitSwitch()));
        Await.result(mDevice.setFunctionSwitch(0, 1));
        assertTrue(new JSONObject(Await.result(mDevice.getLightScreenStatus())).has("lightScreen"));

        mDevice.disconnectDevice();
        // Disconnecting finishes asynchronously, so the check polls until the service reports no
        // connection.
        assertTrue(Await.until(() -> !mDevice.isConnected()));
    }

    /**
     * A run recorded on the watch comes to the sport screens as a list of runs.
     */
    @Test
    public void runRecordedOnTheWatchComesAsRuns() throws Exception {
        // Replaces the watch from setUp with another model, so the shadows, the app and the
        // registry are set up again for it before pairing.
        mWatch = new StandInWatch("C0:07:00:00:00:04", "Watch H001", "H001");
        mShadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), mWatch);
        FreshApp.start();
        BusinessTestSupport.restartBusiness();
        pair();
        mWatch.addScene(3, 1588552200, new int[]{28, 30, 120}, new int[]{30, 32, 150});

        JSONArray runs = new JSONArray(Await.result(mDevice.reqScenePackageData(DeviceBusinessComponentService.RUN)));

        assertEquals(1, runs.length());
        // 150 is the largest of the values passed to addScene.
        assertEquals(150, runs.getJSONObject(0).getInt("heartRateQuickest"));
    }

    /**
     * The watch's weather code and the weather's name come from the table of server weather numbers.
     */
    @Test
    public void weatherNumbersMapToWatchCodesAndNames() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(7, mDevice.getWeatherJsonCode(context, "weather/weather_num.json", "07"));
        // An unknown server number gives -1 here and an empty name below.
        assertEquals(-1, mDevice.getWeatherJsonCode(context, "weather/weather_num.json", "99"));
        assertEquals("Haze", mDevice.parseWeatherCode(context, "53", "en"));
        assertEquals("霾", mDevice.parseWeatherCode(context, "53", "cn"));
        assertEquals("", mDevice.parseWeatherCode(context, "99", "en"));
    }

    private void pair() throws Exception {
        Await.until(() -> KernelHelper.getInstance().getBleUtilComponentService().isBleEnable());
        // Subscribing before advertise means the scan is already running when the watch
        // advertises.
        TestObserver<String> scan = mDevice.startSearchDevice().test();
        mShadows.advertise();
        Await.until(() -> scan.valueCount() > 0);
        String address = new JSONObject(scan.values().get(0)).getString("address");
        // Disposing stops the scan before the service connects to the address from the first
        // result.
        scan.dispose();
        Await.result(mDevice.connectDevice(address));
        Await.result(mDevice.authorization(false));
    }

    /**
     * First-visit flags are kept per watch: a new watch is set up once.
     */
    @Test
    public void firstConnectionOfAWatchIsRemembered() {
        String mac = mWatch.getAddress();
        // A MAC that was never stored reads as true, and storing false changes only that MAC, as
        // the last check shows.
        assertTrue(mDevice.getFirstIntoFunction(mac));
        mDevice.putFirstIntoFunction(mac, false);
        assertFalse(mDevice.getFirstIntoFunction(mac));
        assertTrue(mDevice.getFirstIntoFunction("00:00:00:00:00:00"));
    }
}
