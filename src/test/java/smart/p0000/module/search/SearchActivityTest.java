/*
 * Drives device search with Robolectric's shadow Bluetooth adapter. setUp enables the adapter.
 * startSearch binds WatchLink, opens SearchActivity with FIRST set and idles so scanning begins.
 * found() hands a device, a signal strength and an advertisement record to the one registered LE
 * scan callback. The tests check the splash's first-run route, the list built from scan results,
 * and what picking a watch stores in UserDefaults. They also check the tip after a 15-second scan
 * with no result and the message when Bluetooth is off. The adapter's registered scan callbacks
 * show whether a scan is running.
 */
package smart.p0000.module.search;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.version.VersionInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import smart.p0000.R;
import smart.p0000.module.WatchLink;
import smart.p0000.module.guide.ConnectGuideActivity;
import smart.p0000.module.main.IndexActivity;
import smart.p0000.module.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Advertisement records given to onLeScan: a length byte of 6 followed by six bytes. The
     * picked watch's record is stored as uppercase hex, so P1006_RECORD becomes 06FF5031303036.
     */
    private static final byte[] P1006_RECORD = {6, (byte) 0xFF, 0x50, 0x31, 0x30, 0x30, 0x36};
    private static final byte[] C001_RECORD = {6, (byte) 0xFF, 0x50, 0x30, 0x30, 0x30, 0x31};

    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Taken from BluetoothManager, so shadowOf(adapter) controls its enabled state and records
        // its scan callbacks.
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Enabled for every test; bluetoothOffIsToldInsteadOfScanning turns it off again before
        // starting the search.
        shadowOf(adapter).setEnabled(true);
    }

    private SearchActivity startSearch() {
        WatchLink.bind();
        Intent intent = new Intent(app, SearchActivity.class).putExtra(SearchActivity.FIRST, true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Idling lets the scan start before found() asks for its callback.
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    private void found(String address, String name, int rssi, byte[] record) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        // getSingleLeScanCallback expects exactly one registered callback; the idle after it runs
        // any list update posted to the main thread.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, rssi, record);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunOpensTheSearchUnderTheConnectionGuide() throws Exception {
        WatchLink.bind();
        Robolectric.buildActivity(IndexActivity.class).setup();
        Thread.sleep(1700); // the splash waits 1.5 s on its own thread
        // This idle runs what the splash thread posted back to the main looper, which starts the
        // next two activities.
        shadowOf(Looper.getMainLooper()).idle();

        // the guide is started last, so it shows on top of the search
        Intent guide = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity returns the most recent start first, so the guide comes out
        // before the search.
        assertEquals(ConnectGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getBooleanExtra("FIRST", false));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra(SearchActivity.FIRST, false));
    }

    @Test
    public void scanListsTheWatchesAndThePickedOneIsStored() {
        SearchActivity search = startSearch();
        TextView tip = (TextView) search.findViewById(R.id.search_tip_tv);
        assertEquals(search.getString(R.string.search_scanning), tip.getText().toString());

        found("C0:11:22:33:44:01", "Watch P", -50, P1006_RECORD);
        found("C0:11:22:33:44:02", "Watch C", -90, C001_RECORD);
        // The same address again with a weaker signal updates its existing row, so two rows remain
        // and the first shows -70, the latest RSSI.
        found("C0:11:22:33:44:01", "Watch P", -70, P1006_RECORD);

        ListView list = (ListView) search.findViewById(R.id.search_listview);
        // populateItems lays out the rows so getChildAt can reach them.
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Watch P", ((TextView) list.getChildAt(0).findViewById(R.id.mydevice_cnfirm_connetion_item_name)).getText().toString());
        assertEquals("-70", ((TextView) list.getChildAt(0).findViewById(R.id.mydevice_cnfirm_connetion_item_near)).getText().toString());

        // Picking the first row stores its record and address, stops scanning and opens
        // MainActivity.
        list.performItemClick(list.getChildAt(0), 0, 0);

        // The stored broadcast information is the record as uppercase hex, two digits per byte:
        // {6, 0xFF, 0x50, ...} gives 06FF50....
        assertEquals("06FF5031303036", UserDefaults.getUserDefault().getBroadcast_Information());
        assertEquals("C0:11:22:33:44:01", UserDefaults.getUserDefault().getDeviceUUID());
        // Picking this record also leaves VersionInit reporting the sleep version.
        assertTrue(VersionInit.hasSleepVersion());
        assertEquals(MainActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertTrue(search.isFinishing());
        // No scan callbacks are left, so scanning stopped when the watch was picked.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void aScanThatFindsNothingOffersToSearchAgain() {
        SearchActivity search = startSearch();
        // Advancing 15 seconds of main-looper time lets the scan run out with nothing found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        TextView tip = (TextView) search.findViewById(R.id.search_tip_tv);
        assertEquals(search.getString(R.string.search_none), tip.getText().toString());
        // With nothing picked, the broadcast information still reads 0.
        assertEquals("0", UserDefaults.getUserDefault().getBroadcast_Information());

        // Tapping the tip starts the scan again, as the text and the new callback show.
        tip.performClick();
        assertEquals(search.getString(R.string.search_scanning), tip.getText().toString());
        assertFalse(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void bluetoothOffIsToldInsteadOfScanning() {
        shadowOf(adapter).setEnabled(false);
        SearchActivity search = startSearch();

        TextView tip = (TextView) search.findViewById(R.id.search_tip_tv);
        assertEquals(search.getString(R.string.search_ble_off), tip.getText().toString());
        // No callback was registered, so no scan started while the adapter is off.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }
}
