package com.obteto.protocol.ble;

import android.app.Application;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.util.RxUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;
import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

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
