/*
 * The scan starts when the service binds and again whenever the tip line is tapped. Results reach
 * update as an Observer; update copies them and posts the list change to the UI thread. mDevices
 * and mList are kept in the same order, so a tapped position picks the matching BleDevice. Picking
 * a watch ends the scan, stores the watch and connects to it, and onDestroy ends the scan as well.
 */
package smart.p0000.module.search;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obteto.basicres.util.PermissionsUtils;
import com.smart.smartutils.ble.BleDevice;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.DeviceNotifly;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import smart.p0000.R;
import smart.p0000.adapter.DeviceAdapter;
import smart.p0000.bean.DeviceEntity;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.main.MainActivity;
import smart.p0000.view.SmartToolbar;

/**
 * Finds watches nearby and pairs the one the user picks: the scan runs through BleService and
 * lists each watch with its signal; a tap stores the watch (its address, name and advertised scan
 * record, which tells the model), connects to it and, on the first run, goes on to the main screen.
 * Tapping the tip line scans again.
 */
public class SearchActivity extends BaseBleServiceActivity implements Observer, AdapterView.OnItemClickListener,
        View.OnClickListener {

    /**
     * Intent extra key; when true the screen shows no back button and opens MainActivity after a
     * pick.
     */
    public static final String FIRST = "first";
    /**
     * Parallel to mList: entry i here is the device behind row i, which onItemClick relies on.
     */
    private final List<BleDevice> mDevices = new ArrayList<>();
    private final List<DeviceEntity> mList = new ArrayList<>();
    private DeviceAdapter mAdapter;
    private TextView mTipTv;
    /**
     * Null until serviceConnected and after serviceDisconnected; every use checks for null first.
     */
    private BleService mBleService;
    private boolean isFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Missing extra counts as not the first run.
        isFirst = getIntent().getBooleanExtra(FIRST, false);
        SmartToolbar toolbar = (SmartToolbar) findViewById(R.id.toolbar);
        toolbar.setTittle(getString(R.string.search_title));
        if (!isFirst) {
            toolbar.addBackView(LayoutInflater.from(this).inflate(R.layout.back_layout, null));
        }
        ListView listView = (ListView) findViewById(R.id.search_listview);
        mAdapter = new DeviceAdapter(this, mList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        mTipTv = (TextView) findViewById(R.id.search_tip_tv);
        mTipTv.setOnClickListener(this);
        // From Android 6 a scan finds nothing without the location permission.
        PermissionsUtils.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1, this);
    }

    @Override
    public void serviceConnected(BleService service) {
        mBleService = service;
        startScan();
    }

    @Override
    public void serviceDisconnected() {
        mBleService = null;
    }

    private void startScan() {
        // Before the service binds a tap on the tip does nothing; serviceConnected calls this
        // again once it binds.
        if (mBleService == null) {
            return;
        }
        if (mBleService.isBleOpen()) {
            mTipTv.setText(R.string.search_scanning);
            // This activity is passed as the Observer, so results arrive in update.
            mBleService.toStartScan(this);
        } else {
            mTipTv.setText(R.string.search_ble_off);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_tip_tv) {
            startScan();
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        final DeviceNotifly notifly = (DeviceNotifly) data;
        // Copied before posting, so the runnable works on the list as it was at this notice.
        final List<BleDevice> found = notifly.deviceList == null ? new ArrayList<BleDevice>()
                : new ArrayList<>(notifly.deviceList);
        final boolean end = notifly.sanType == DeviceNotifly.SanType.SAN_END;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An end notice with no devices keeps the rows already shown; any other notice
                // replaces them all. For example, two watches found and then an empty end notice
                // leaves both rows and shows the search-again tip.
                if (!end || !found.isEmpty()) {
                    mDevices.clear();
                    mList.clear();
                    for (BleDevice device : found) {
                        mDevices.add(device);
                        mList.add(new DeviceEntity(device.getName(), device.getDevice().getAddress(),
                                device.getRssi(), device.getScanRecord()));
                    }
                    mAdapter.setNotify(mList);
                }
                if (end) {
                    // The tip changes only when the scan ends, to "none" or "search again"
                    // depending on the rows left.
                    mTipTv.setText(mList.isEmpty() ? R.string.search_none : R.string.search_again);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taken from mDevices, since mList holds only display entities.
        BleDevice device = mDevices.get(position);
        if (mBleService != null) {
            // The scan is ended before connecting.
            mBleService.toEndScan(this);
        }
        // Address, name and hex scan record are saved before the connection is started.
        UserDefaults.getUserDefault().setBroadcast_Information(toHex(device.getScanRecord()));
        UserDefaults.getUserDefault().setDeviceUUID(device.getDevice().getAddress());
        UserDefaults.getUserDefault().setDeviceName(device.getName());
        if (mBleService != null) {
            mBleService.toConnDevice(device.getDevice());
        }
        if (isFirst) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * The scan record as upper-case hex, the form the model checks of Devices look in.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0 to 255, so each byte gives two digits; the
                // bytes {0x02, -1} give "02FF".
                builder.append(String.format("%02X", b & 0xff));
            }
        }
        return builder.toString();
    }

    @Override
    protected void onDestroy() {
        // Ends the scan this activity registered for as an observer when the screen goes away.
        if (mBleService != null) {
            mBleService.toEndScan(this);
        }
        super.onDestroy();
    }
}
