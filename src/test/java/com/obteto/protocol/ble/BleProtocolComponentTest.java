package com.obteto.protocol.ble;

import android.app.Application;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.component.protocol.ble.BleProtocolProxyService;
import com.obteto.core.util.RxUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BleProtocolComponentTest {
    private StandInWatch mWatch;
    private WatchOnShadows mShadows;
    private BleProtocolComponentService mBle;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        mWatch = new StandInWatch("C0:07:00:00:00:01", "Watch C007", "C007");
        mShadows = WatchOnShadows.install(org.robolectric.RuntimeEnvironment.getApplication(), mWatch);
        Application app = FreshApp.start();
        mBle = KernelHelper.getInstance().getBleProtocolComponentService();
        Await.until(() -> KernelHelper.getInstance().getBleUtilComponentService().isBleEnable());
    }

    /** Scan, connect and authorize, as the device screens do. */
    private void connectAndAuthorize() throws Exception {
        TestObserver<String> scan = mBle.startSearchDevice().test();
        mShadows.advertise();
        String address = new JSONObject(scan.values().get(0)).getString("address");
        scan.dispose();
        Await.result(mBle.connectDevice(address));
        Await.result(mBle.authorization(false).compose(RxUtils.<String>singleSchedulers()));
    }

    @Test
    public void lostLinkReconnectsAndAuthorizesAgain() throws Exception {
        connectAndAuthorize();
        List<Boolean> changes = new ArrayList<>();
        mBle.addDeviceAuthStateChangeListener(changes::add);
        mWatch.dropLink();
        assertTrue(Await.until(() -> changes.size() >= 2));
        assertEquals(Arrays.asList(false, true), changes);
        assertTrue(mBle.isAuthorized());
        assertEquals("{\"status\":0,\"quantity\":80}", Await.result(mBle.reqElectricity()));
    }

    @Test
    public void settingsRoundTrip() throws Exception {
        connectAndAuthorize();
        Await.result(mBle.setAlarmSetting(2, 7 * 60 + 30, true, 0x1F));
        JSONObject alarm = new JSONArray(Await.result(mBle.getAlarmSetting(2))).getJSONObject(0);
        assertEquals(450, alarm.getInt("alarmTime"));
        assertEquals(0x1F, alarm.getInt("repeatTime"));
        assertTrue(alarm.getBoolean("openType"));

        Await.result(mBle.setNotDisturbSwitch(true));
        assertTrue(Await.result(mBle.getNotDisturbSwitch()));
        Await.result(mBle.setNotDisturbStatus(time(22, 0), time(7, 15), true));
        JSONObject quiet = new JSONObject(Await.result(mBle.getNotDisturbStatus()));
        assertEquals(22 * 60, quiet.getInt("startTime"));
        assertEquals(7 * 60 + 15, quiet.getInt("endTime"));

        BleProtocolProxyService watch = mBle.getBleProtocolProxyService();
        Await.result(watch.setLongSitSwitch(true));
        assertTrue(Await.result(watch.getLongSitSwitch()));
        Await.result(watch.setLongSitStatus(time(9, 0), time(12, 0), time(14, 0), time(18, 30), 45));
        JSONObject sit = new JSONObject(Await.result(watch.getLongSitStatus()));
        assertEquals(18 * 60 + 30, sit.getInt("endDisTime"));
        assertEquals(45, sit.getInt("interval"));

        Await.result(mBle.setLanguageAndTime(2, 1));
        JSONObject language = new JSONObject(Await.result(mBle.getLanguageAndTime()));
        assertEquals(2, language.getInt("language"));
        assertEquals(1, language.getInt("time"));
        Await.result(mBle.setSystemSetting2(1, 0, 1));
        JSONObject units = new JSONObject(Await.result(mBle.getSystemSetting2()));
        assertEquals(1, units.getInt("metricImperialUnit"));
        assertEquals(1, units.getInt("tempUnit"));

        Await.result(mBle.setAutoTestBloodPressureTime(8, 0, 20, 30, true));
        JSONObject pressure = new JSONObject(Await.result(mBle.getAutoTestBloodPressureTime()));
        assertEquals(8 * 60, pressure.getInt("startTime"));
        assertEquals(20 * 60 + 30, pressure.getInt("endTime"));
        assertTrue(pressure.getBoolean("switch"));

        Calendar date = Calendar.getInstance();
        date.set(2021, Calendar.MARCH, 4, 15, 30, 20);
        Await.result(mBle.setWatchTime(date.getTime()));
        JSONObject watchTime = new JSONObject(Await.result(mBle.getWatchTime()));
        assertEquals(21, watchTime.getInt("year"));
        assertEquals(15, watchTime.getInt("hour"));

        // the watch keeps what it was sent: hands (seconds past 12 on the dial), vibration, weather
        Await.result(mBle.setTimePosition(1, 15, 30, 20));
        assertArrayEquals(new byte[]{1, 0x31, 0x4C}, mWatch.getSetting(0x03, 0x33));
        Await.result(mBle.setShockSetting(1, 2, 1, 0, 1));
        assertArrayEquals(new byte[]{1, 2, 1, 0, 1}, mWatch.getSetting(0x03, 0x71));
        Await.result(mBle.setWeather(3, 18, 9, 21));
        assertArrayEquals(new byte[]{0, 3, 18, 9, 21}, mWatch.getSetting(0x01, 0x10));
    }

    private static Date time(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    @Test
    public void scanConnectAuthorizeReadAndRename() throws Exception {
        TestObserver<String> scan = mBle.startSearchDevice().test();
        mShadows.advertise();
        assertEquals(1, scan.valueCount());
        JSONObject found = new JSONObject(scan.values().get(0));
        assertEquals("Watch C007", found.getString("name"));
        scan.dispose();

        assertEquals("Connect Success", Await.result(mBle.connectDevice(found.getString("address"))));
        Await.result(mBle.authorization(false).compose(RxUtils.<String>singleSchedulers()));
        assertTrue(mBle.isAuthorized());
        assertEquals("C007", mBle.getDeviceNumber());

        JSONObject battery = new JSONObject(Await.result(mBle.reqElectricity()));
        assertEquals(80, battery.getInt("quantity"));
        assertEquals(mWatch.getSn(), Await.result(mBle.reqSNCode()));
        assertEquals("1.0.0", Await.result(mBle.getFirmwareVersion()));
        Await.result(mBle.setBleName("Running"));
        assertEquals("Running", mWatch.getName());
    }
}
