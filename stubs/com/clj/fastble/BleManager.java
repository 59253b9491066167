/*
 * Stand-in for FastBle's BleManager (com.clj.fastble, FastBleLib, which no registry serves): scans, connects,
 * subscribes to notifications and writes over the platform's Bluetooth LE API (BluetoothAdapter, its LE scanner and
 * BluetoothGatt), one operation at a time per device, and reports on the main thread. Only the members that the
 * ECG demo calls. The demo never hands it a Context: the GATT connection is opened without one (the platform does
 * not use it).
 */
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps one shared instance that scans with the platform LE scanner and drops repeated devices by
 * address on the main thread. It keeps one Connection per device address, which serves as the GATT
 * callback and holds the notify callbacks and queued write packets. A connection counts as
 * connected only after service discovery succeeds. Writes send one packet at a time, each after
 * the previous write's callback. All results are posted to the main thread.
 */
public class BleManager {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET = 20;
    private static BleManager sInstance;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> mConnections = new HashMap<>();
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();
    private ScanCallback mScanning;
    private BleScanCallback mScanCallback;
    private final List<BleDevice> mFound = new ArrayList<>();

    public static synchronized BleManager getInstance() {
        if (sInstance == null) {
            sInstance = new BleManager();
        }
        return sInstance;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    /**
     * The flag is ignored and nothing is logged, unlike FastBle, where enableLog switches its log
     * output on or off.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * The count is ignored and connections are not capped, unlike FastBle, which limits how many
     * devices stay connected at once.
     */
    public BleManager setMaxConnectCount(int count) {
        return this;
    }

    /**
     * The time-out is ignored: connect, notify and write here never time out. In FastBle,
     * operations fail once this time has passed.
     */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    /** Scans for the devices of the scan rule until its time-out or cancelScan. */
    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || mScanning != null) {
            callback.onScanStarted(false);
            return;
        }
        mFound.clear();
        mScanCallback = callback;
        mScanning = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                final BluetoothDevice device = result.getDevice();
                if (!mScanRule.matches(device.getName())) {
                    return;
                }
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        for (BleDevice found : mFound) {
                            if (found.getDevice().getAddress().equals(device.getAddress())) {
                                return;
                            }
                        }
                        BleDevice bleDevice = new BleDevice(device);
                        mFound.add(bleDevice);
                        if (mScanCallback != null) {
                            mScanCallback.onScanning(bleDevice);
                        }
                    }
                });
            }
        };
        scanner.startScan(mScanning);
        callback.onScanStarted(true);
        mMain.postDelayed(mScanTimeOut, mScanRule.getScanTimeOut());
    }

    private final Runnable mScanTimeOut = new Runnable() {
        @Override
        public void run() {
            cancelScan();
        }
    };

    public void cancelScan() {
        if (mScanning == null) {
            return;
        }
        mMain.removeCallbacks(mScanTimeOut);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(mScanning);
        }
        mScanning = null;
        final BleScanCallback callback = mScanCallback;
        mScanCallback = null;
        final List<BleDevice> found = new ArrayList<>(mFound);
        mMain.post(new Runnable() {
            @Override
            public void run() {
                callback.onScanFinished(found);
            }
        });
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        Connection connection = new Connection(bleDevice, callback);
        mConnections.put(bleDevice.getDevice().getAddress(), connection);
        callback.onStartConnect();
        // The stub passes a null Context to connectGatt, while FastBle passes the application
        // Context it was given at init.
        connection.gatt = bleDevice.getDevice().connectGatt(null, mScanRule.isAutoConnect(), connection);
    }

    public boolean isConnected(BleDevice bleDevice) {
        Connection connection = mConnections.get(bleDevice.getDevice().getAddress());
        return connection != null && connection.connected;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Connection connection = mConnections.get(bleDevice.getDevice().getAddress());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.find(serviceUuid, characteristicUuid);
        BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null || !connection.gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailure(new BleException("this characteristic does not notify"));
            return;
        }
        connection.notifies.put(characteristic.getUuid(), callback);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!connection.gatt.writeDescriptor(descriptor)) {
            connection.notifies.remove(characteristic.getUuid());
            callback.onNotifyFailure(new BleException("gatt writeDescriptor fail"));
        }
    }

    /** Writes the data, in packets of 20 bytes when split, each after the last one is acknowledged. */
    public void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, boolean split,
                      BleWriteCallback callback) {
        Connection connection = mConnections.get(bleDevice == null ? "" : bleDevice.getDevice().getAddress());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.find(serviceUuid, characteristicUuid);
        if (characteristic == null || data == null) {
            callback.onWriteFailure(new BleException("this characteristic can not be written"));
            return;
        }
        connection.packets.clear();
        for (int start = 0; start < data.length; start += split ? PACKET : data.length) {
            connection.packets.add(Arrays.copyOfRange(data, start, Math.min(data.length, start + (split ? PACKET : data.length))));
        }
        connection.total = connection.packets.size();
        connection.writeCallback = callback;
        connection.writing = characteristic;
        connection.writeNext();
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = mConnections.remove(bleDevice.getDevice().getAddress());
        if (connection != null) {
            connection.close(true);
        }
    }

    public void destroy() {
        cancelScan();
        for (Connection connection : new ArrayList<>(mConnections.values())) {
            connection.close(true);
        }
        mConnections.clear();
    }

    /** One device's GATT connection and the operations running on it. */
    private final class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifies = new HashMap<>();
        final List<byte[]> packets = new ArrayList<>();
        BluetoothGatt gatt;
        boolean connected;
        BluetoothGattCharacteristic writing;
        BleWriteCallback writeCallback;
        int total;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGattCharacteristic find(String serviceUuid, String characteristicUuid) {
            BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        }

        void writeNext() {
            final BleWriteCallback callback = writeCallback;
            if (packets.isEmpty() || callback == null) {
                return;
            }
            writing.setValue(packets.get(0));
            if (!gatt.writeCharacteristic(writing)) {
                packets.clear();
                callback.onWriteFailure(new BleException("gatt writeCharacteristic fail"));
            }
        }

        void close(boolean active) {
            boolean was = connected;
            connected = false;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            if (was) {
                callback.onDisConnected(active, device, gatt, 0);
            }
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
                return;
            }
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    mConnections.remove(device.getDevice().getAddress());
                    if (connected) {
                        connected = false;
                        callback.onDisConnected(false, device, gatt, status);
                    } else {
                        callback.onConnectFail(device, new BleException("gatt connection failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        connected = true;
                        callback.onConnectSuccess(device, gatt, status);
                    } else {
                        callback.onConnectFail(device, new BleException("service discovery failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, final int status) {
            final BleNotifyCallback notify = notifies.get(descriptor.getCharacteristic().getUuid());
            if (notify == null) {
                return;
            }
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        notify.onNotifySuccess();
                    } else {
                        notify.onNotifyFailure(new BleException("notification not enabled, status " + status));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final BleNotifyCallback notify = notifies.get(characteristic.getUuid());
            final byte[] value = characteristic.getValue();
            if (notify != null) {
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        notify.onCharacteristicChanged(value);
                    }
                });
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
            final BleWriteCallback callback = writeCallback;
            if (callback == null || packets.isEmpty()) {
                return;
            }
            final byte[] written = packets.remove(0);
            final int current = total - packets.size();
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        callback.onWriteSuccess(current, total, written);
                        writeNext();
                    } else {
                        packets.clear();
                        callback.onWriteFailure(new BleException("write failed, status " + status));
                    }
                }
            });
        }
    }
}
