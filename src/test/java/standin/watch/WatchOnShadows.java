/*
 * Test glue (needs Robolectric's API, so it lives in src/test/java): puts the watch stand-in of stubs/standin/watch on
 * Robolectric's Bluetooth shadows. The adapter is on; the watch's device answers connectGatt with a GATT link whose
 * writes reach the watch and whose notifications come from it; advertise() hands its scan record to the running
 * scans. Robolectric runs no bound service by itself, so the app's BleService is created here and handed to its
 * binder.
 */
package standin.watch;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.obteto.util.bluetooth.BleService;
import com.obteto.util.bluetooth.DeviceMessage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public final class WatchOnShadows implements StandInWatch.Link {
    private final Application mApp;
    private final StandInWatch mWatch;
    private final BluetoothAdapter mAdapter;
    private final BluetoothDevice mDevice;
    private BluetoothGatt mGatt;
    private BluetoothGattCallback mAppCallback;
    private BluetoothGattService mService;
    private final Handler mRadio = new Handler(Looper.getMainLooper());
    private long mInterval;
    private long mNextNotify;

    private WatchOnShadows(Application app, StandInWatch watch) {
        mApp = app;
        mWatch = watch;
        mAdapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(mAdapter).setEnabled(true);
        mDevice = mAdapter.getRemoteDevice(watch.getAddress());
        shadowOf(mDevice).setName(watch.getName());
        shadowOf(mDevice).setGattConnectionInterceptor(this::connect);
    }

    /** The watch in range, and the app's BleService ready to bind. */
    public static WatchOnShadows install(Application app, StandInWatch watch) {
        WatchOnShadows link = new WatchOnShadows(app, watch);
        // the helper that BleService creates reconnects to the watch that DeviceMessage has saved: in a fresh process
        // that is this app's saved watch, not the one an earlier test's DeviceMessage still holds
        DeviceMessage.attackBaseContent(app);
        FreshApp.reset("com.obteto.util.bluetooth.DeviceMessage", "mDeviceMessage");
        BleService service = Robolectric.buildService(BleService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                service.onBind(new Intent(app, BleService.class)));
        return link;
    }

    /** The watch's advertising reaches every running scan. */
    public void advertise() {
        shadowOf(mDevice).setName(mWatch.getName());
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(mAdapter).getLeScanCallbacks()) {
            callback.onLeScan(mDevice, -48, mWatch.scanRecord());
        }
    }

    private void connect(BluetoothGatt gatt) {
        mGatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        mAppCallback = shadow.getGattCallback();
        mService = mWatch.gattService();
        shadow.addDiscoverableService(mService);
        for (BluetoothGattCharacteristic characteristic : mService.getCharacteristics()) {
            shadow.allowCharacteristicNotification(characteristic);
        }
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                mAppCallback.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                mAppCallback.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                mAppCallback.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                mAppCallback.onCharacteristicWrite(g, characteristic, status);
                mWatch.onWrite(characteristic.getUuid().toString(), characteristic.getValue().clone());
            }
        });
        mWatch.connected(this);
        mAppCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    /** The link's connection interval (ms): one notification goes out per interval (0: all at once). */
    public void setConnectionInterval(long interval) {
        mInterval = interval;
    }

    /** The radio's latency: a notification reaches the app when the main looper next runs, not within the write. */
    @Override
    public synchronized void notify(String characteristic, byte[] value) {
        BluetoothGattCharacteristic target = mService.getCharacteristic(UUID.fromString(characteristic));
        mNextNotify = Math.max(SystemClock.uptimeMillis(), mNextNotify + mInterval);
        mRadio.postAtTime(() -> {
            target.setValue(value);
            mAppCallback.onCharacteristicChanged(mGatt, target);
        }, mNextNotify);
    }

    @Override
    public void disconnect() {
        mAppCallback.onConnectionStateChange(mGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        mApp.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, mDevice));
    }
}
