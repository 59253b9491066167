package com.smart.smartutils.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.untils.L;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 蓝牙 GATT 操作的基类：扫描、连接（含按地址自动连接）、发现服务、设置通知，
 * 以及按队列逐条写入指令（设备应答后由子类移除队首，未应答的指令每 BLE_TO_EQUALS_TIME 毫秒重发）。
 */
public abstract class BleUtils {

    private static final String TAG = "BleUtils";
    /**
     * 通知开关描述符（Client Characteristic Configuration），descriptorUUID 为空时使用
     */
    private static final String CLIENT_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    private static final long SCAN_PERIOD = 10 * 1000;
    private static final int MAX_RESEND = 3;

    /**
     * 是否是新版本固件（收到新版本号应答时置位）
     */
    public static boolean isNewVersions = false;

    public enum BleState {
        BLE_ON, BLE_OFF, BLE_TURNING_ON, BLE_TURNING_OFF, BLE_CONN, BLE_DISCONN,
        DISCOVER_SERVICES_SUCCEE, DISCOVER_SERVICES_FAIL, DISS_CONNECT_DEVICE
    }

    public interface BleUtilsCallBack {
        void updateBleState(BleState state);

        void onLeScaning(CopyOnWriteArrayList<BleDevice> deviceList);

        void onLeScanEnd();

        void onServicesDiscovered(BluetoothGatt gatt, int status);

        void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status);

        void onChangePower(int power);
    }

    /**
     * 一条待写入的指令
     */
    public static class BleWriteClass {
        private BluetoothGattCharacteristic characteristic;
        private byte[] bytes;

        public BleWriteClass(BluetoothGattCharacteristic characteristic, byte[] bytes) {
            this.characteristic = characteristic;
            this.bytes = bytes;
        }

        public BluetoothGattCharacteristic getCharacteristic() {
            return characteristic;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }

    private Context context;
    private BleUtilsCallBack callBack;
    private Handler handler = new Handler(Looper.getMainLooper());

    public BluetoothAdapter mBluetoothAdapter;
    public BluetoothGatt mBluetoothGatt;
    public boolean isBleOpen;
    public boolean isBleStateConn;
    public boolean isBleDiscoverServices;
    /**
     * 用户取消了自动连接，蓝牙重新打开时不再连接
     */
    public boolean isNOConn;
    /**
     * 扫描到目标设备（地址或名称相符）时自动连接
     */
    public boolean isAutoConn;
    public BluetoothDevice targetDevice;
    public String targetDeviceAddress;
    public String targetDeviceName;
    /**
     * 未应答指令的重发间隔（毫秒）
     */
    public int BLE_TO_EQUALS_TIME = 800;

    protected Queue<BleWriteClass> characteristicWriteQueue = new ConcurrentLinkedQueue<BleWriteClass>();
    protected Queue<BluetoothGattCharacteristic> characteristicReadQueue = new ConcurrentLinkedQueue<BluetoothGattCharacteristic>();
    protected Queue<BluetoothGattDescriptor> descriptorWriteQueueByWhile = new ConcurrentLinkedQueue<BluetoothGattDescriptor>();
    /**
     * 最近一次写出的指令，及其重发
     */
    protected BleWriteClass firstToWriteBleWriteClass;
    protected BleWriteClass reSendCharacteristic;
    protected BluetoothGattCharacteristic firstCharacteristiToRead;
    private int reSendCount;

    private boolean isScanning;
    private CopyOnWriteArrayList<BleDevice> deviceList = new CopyOnWriteArrayList<BleDevice>();

    public BleUtils(Context context, BleUtilsCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = manager == null ? null : manager.getAdapter();
        isBleOpen = mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
        context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                case BluetoothAdapter.STATE_ON:
                    isBleOpen = true;
                    callBack.updateBleState(BleState.BLE_ON);
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    callBack.updateBleState(BleState.BLE_TURNING_ON);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    callBack.updateBleState(BleState.BLE_TURNING_OFF);
                    break;
                case BluetoothAdapter.STATE_OFF:
                    isBleOpen = false;
                    isScanning = false;
                    closeGatt();
                    callBack.updateBleState(BleState.BLE_OFF);
                    break;
                default:
                    break;
            }
        }
    };

    private final Runnable scanEnd = new Runnable() {
        @Override
        public void run() {
            scanLeDevice(false);
        }
    };

    /**
     * 开始或停止扫描，开始后 SCAN_PERIOD 自动停止
     */
    public void scanLeDevice(boolean enable) {
        handler.removeCallbacks(scanEnd);
        if (enable) {
            if (mBluetoothAdapter == null || !isBleOpen) {
                return;
            }
            deviceList.clear();
            if (!isScanning) {
                isScanning = mBluetoothAdapter.startLeScan(leScanCallback);
            }
            handler.postDelayed(scanEnd, SCAN_PERIOD);
        } else if (isScanning) {
            isScanning = false;
            mBluetoothAdapter.stopLeScan(leScanCallback);
            callBack.onLeScanEnd();
        }
    }

    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onDeviceFound(device, rssi, scanRecord);
                }
            });
        }
    };

    private void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (!isScanning) {
            return;
        }
        BleDevice found = findScanned(device.getAddress());
        if (found == null) {
            deviceList.add(new BleDevice(device, rssi, scanRecord));
            Intent intent = new Intent(StaticSouce.ADD_NEW_DEVICE);
            intent.putExtra("address", device.getAddress());
            context.sendBroadcast(intent);
        } else {
            found.setRssi(rssi);
        }
        callBack.onLeScaning(deviceList);
        if (isAutoConn && (device.getAddress().equals(targetDeviceAddress)
                || (device.getName() != null && device.getName().equals(targetDeviceName)))) {
            isAutoConn = false;
            scanLeDevice(false);
            toConn(device);
        }
    }

    private BleDevice findScanned(String address) {
        for (BleDevice bleDevice : deviceList) {
            if (bleDevice.getDevice().getAddress().equals(address)) {
                return bleDevice;
            }
        }
        return null;
    }

    /**
     * 按地址直接连接，地址无效时返回 false
     */
    public boolean toConn(String address) {
        if (mBluetoothAdapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        toConn(mBluetoothAdapter.getRemoteDevice(address));
        return mBluetoothGatt != null;
    }

    /**
     * 连接设备
     */
    public void toConn(BluetoothDevice device) {
        closeGatt();
        isNOConn = false;
        targetDevice = device;
        targetDeviceAddress = device.getAddress();
        targetDeviceName = device.getName();
        L.i(TAG, "connect " + targetDeviceAddress);
        mBluetoothGatt = device.connectGatt(context, false, gattCallback);
    }

    /**
     * 扫描并自动连接该地址的设备
     */
    public void toConnAuto(String address) {
        isAutoConn = true;
        targetDeviceAddress = address;
        scanLeDevice(true);
    }

    public void cancelConnAuto() {
        isAutoConn = false;
        isNOConn = true;
        scanLeDevice(false);
    }

    /**
     * 重新连接当前目标设备
     */
    public void connectDevice() {
        if (targetDevice != null) {
            toConn(targetDevice);
        }
    }

    /**
     * 断开并忘记当前设备
     */
    public void dissConnectDevice() {
        closeGatt();
        callBack.updateBleState(BleState.DISS_CONNECT_DEVICE);
    }

    private void closeGatt() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        isBleStateConn = false;
        isBleDiscoverServices = false;
        handler.removeCallbacks(writeLoop);
        characteristicWriteQueue.clear();
        descriptorWriteQueueByWhile.clear();
        characteristicReadQueue.clear();
        firstToWriteBleWriteClass = null;
    }

    public String getDeviceName() {
        return targetDeviceName;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            L.i(TAG, "onConnectionStateChange " + status + " " + newState);
            if (gatt != mBluetoothGatt) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                isBleStateConn = true;
                callBack.updateBleState(BleState.BLE_CONN);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                closeGatt();
                callBack.updateBleState(BleState.BLE_DISCONN);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt != mBluetoothGatt) {
                return;
            }
            isBleDiscoverServices = status == BluetoothGatt.GATT_SUCCESS;
            callBack.updateBleState(isBleDiscoverServices ? BleState.DISCOVER_SERVICES_SUCCEE : BleState.DISCOVER_SERVICES_FAIL);
            callBack.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            callBack.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            callBack.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            onBleCharacteristicWrite(gatt, characteristic, status);
            callBack.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            descriptorWriteQueueByWhile.poll();
            writeNextDescriptor();
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            callBack.onReadRemoteRssi(gatt, rssi, status);
        }
    };

    /**
     * 子类可在指令写出后处理
     */
    protected void onBleCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    /**
     * 打开或关闭特征的通知；descriptorUUID 为空时写标准的通知开关描述符。描述符按队列逐个写入。
     */
    public boolean setNotification(BluetoothGattService service, String characteristicUUID, String descriptorUUID, boolean enable) {
        if (service == null || mBluetoothGatt == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUUID));
        if (characteristic == null || !mBluetoothGatt.setCharacteristicNotification(characteristic, enable)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                UUID.fromString(TextUtils.isEmpty(descriptorUUID) ? CLIENT_CONFIG : descriptorUUID));
        if (descriptor == null) {
            return true;
        }
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        descriptorWriteQueueByWhile.add(descriptor);
        if (descriptorWriteQueueByWhile.size() == 1) {
            writeNextDescriptor();
        }
        return true;
    }

    private void writeNextDescriptor() {
        BluetoothGattDescriptor descriptor = descriptorWriteQueueByWhile.peek();
        if (descriptor != null && mBluetoothGatt != null) {
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * 把指令加入写队列，队列空闲时立即写出
     */
    public void toWriteByteByWhile(BluetoothGattService service, String characteristicUUID, byte[] bytes) {
        if (service == null || bytes == null || bytes.length == 0 || mBluetoothGatt == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUUID));
        if (characteristic == null) {
            return;
        }
        characteristicWriteQueue.add(new BleWriteClass(characteristic, bytes));
        if (firstToWriteBleWriteClass == null) {
            toWriteByteByWhileNext();
        }
    }

    /**
     * 写出队首的指令，并在 BLE_TO_EQUALS_TIME 后检查它是否已被应答
     */
    public void toWriteByteByWhileNext() {
        handler.removeCallbacks(writeLoop);
        BleWriteClass head = characteristicWriteQueue.peek();
        if (head == null || mBluetoothGatt == null) {
            firstToWriteBleWriteClass = null;
            return;
        }
        if (head != firstToWriteBleWriteClass) {
            reSendCount = 0;
        }
        firstToWriteBleWriteClass = head;
        write(head);
        handler.postDelayed(writeLoop, BLE_TO_EQUALS_TIME);
    }

    /**
     * 重发当前未应答的指令
     */
    public void toReWriterByteByWhile() {
        if (firstToWriteBleWriteClass == null) {
            toWriteByteByWhileNext();
            return;
        }
        reSendCharacteristic = firstToWriteBleWriteClass;
        reSendCount++;
        write(reSendCharacteristic);
        handler.removeCallbacks(writeLoop);
        handler.postDelayed(writeLoop, BLE_TO_EQUALS_TIME);
    }

    private void write(BleWriteClass writeClass) {
        BluetoothGattCharacteristic characteristic = writeClass.getCharacteristic();
        characteristic.setValue(writeClass.getBytes());
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 队首仍是上次写出的指令则重发（最多 MAX_RESEND 次后丢弃），否则写出新的队首
     */
    private final Runnable writeLoop = new Runnable() {
        @Override
        public void run() {
            BleWriteClass head = characteristicWriteQueue.peek();
            if (head != null && head == firstToWriteBleWriteClass) {
                if (reSendCount < MAX_RESEND) {
                    toReWriterByteByWhile();
                    return;
                }
                L.i(TAG, "no answer, drop " + toHex(head.getBytes()));
                characteristicWriteQueue.remove();
            }
            toWriteByteByWhileNext();
        }
    };

    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bytes = new byte[count];
        System.arraycopy(src, begin, bytes, 0, count);
        return bytes;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
