/*
 * Keeps one Bluetooth LE link to a device: it scans for advertisers that match a filter, opens a
 * GATT client, reconnects to a cached MAC address, and sends characteristic writes one at a time
 * through a queue. GATT callbacks copy their data into messages for mHandlerImp, which runs on the
 * BleSchedulers looper and was given this helper as its BleDeviceStatusCallback. The link counts
 * as connected only after service discovery succeeds; setConnected then caches the device for
 * later reconnects when the link came from a manual connect. Write confirmations and notifications
 * go to every registered DataAvailableListener: one-shot listeners for single commands, persistent
 * ones for long-lived subscriptions.
 */
package com.obteto.util.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.obteto.core.component.util.ble.BleListener;
import com.obteto.core.component.util.ble.BleScanCallBack;
import com.obteto.core.component.util.ble.BleStateChangeListener;
import com.obteto.core.component.util.ble.BleWriteListener;
import com.obteto.core.component.util.ble.DataAvailableListener;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.ble.BleSchedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleHelper implements BleDeviceStatusCallback {
    private static final int SCAN_PERIOD = 5 * 2400;
    /**
     * 5 * 3600 = 18000 ms, how long scanBLeDevice leaves a scan running before mStopScanRunnable
     * ends it.
     */
    private static final int SCAN_END = 5 * 3600;
    private static final String TAG = BleHelper.class.getSimpleName();
    private boolean mConnected;
    private BluetoothAdapter mBluetoothAdapter;
    private BleDeviceHelper mBleDeviceHelper = new BleDeviceHelper();
    private BluetoothGatt mBluetoothGatt;
    /**
     * The head is the write currently sent, or waiting for a notification descriptor to be
     * enabled. It leaves the queue on a successful write confirmation or when its service or
     * characteristic is missing, and clearGatt empties the queue.
     */
    private Queue<BleAction> mActionQueue = new LinkedList<>();
    /**
     * True while the current connection attempt came from reConnectDevice rather than a caller of
     * connectDevice; setConnected skips caching in that case and passes the flag to state
     * listeners.
     */
    private volatile boolean mReconnectTag = false;
    /**
     * Copy-on-write lists let dispatch loops iterate over a snapshot, so a
     * ProtocolDataAvailableListener can remove itself from inside its own callback without
     * breaking the loop.
     */
    private volatile List<DataAvailableListener> mDataAvailableListeners = new CopyOnWriteArrayList<>();
    private volatile List<BleStateChangeListener> mBleStateChangeListeners = new CopyOnWriteArrayList<>();
    private BluetoothDevice mTargetBleDevice;
    private Context mContext;
    /**
     * Posted by reConnectDevice to itself, so reconnect attempts repeat at BleReConnectHelper's
     * interval until a guard in reConnectDevice stops the chain.
     */
    private Runnable mReConnectRunnable = new Runnable() {
        @Override
        public void run() {
            reConnectDevice();
        }
    };
    private BleScanCallBack mBleScanCallBack;
    /**
     * Clearing mBleScanCallBack after onBleScanEnd means results that arrive after the stop reach
     * no callback, and a later scan has to supply a new one.
     */
    private Runnable mStopScanRunnable = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                if (mBleScanCallBack != null) {
                    mBleScanCallBack.onBleScanEnd();
                    mBleScanCallBack = null;
                }
            }
        }
    };
    /**
     * Accepts an advertiser when its hex-encoded scan record shows "50" either two or six
     * characters after the first "FF", or when the device is named "DfuTarg".
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            //过滤是否是属于我们自己的手表
            String scan_message = ByteToString.byteToString(scanRecord);
            // With no "FF" the index is -1, so the substrings read characters 5–7 and 1–3 of the
            // record instead.
            int index = scan_message.indexOf("FF");
            boolean isMessage = false;
            boolean isDfuName = false;
            // The substring checks read past the first "FF", so they run only when the hex string
            // is longer than 60 characters and holds eight characters from that "FF".
            if (scan_message.length() > 60 && index + 8 <= scan_message.length()) {
                if ("50".equals(scan_message.substring(index + 6, index + 8)) ||
                        "50".equals(scan_message.substring(index + 2, index + 4))) {
                    isMessage = true;
                }
            }
            if (device != null && TextUtils.equals(device.getName(), "DfuTarg")) {
                isDfuName = true;
            }
            // Each address is reported once per scan because clearMap runs at scan start. The raw
            // scan record stored here is what cacheDevice later reads back through
            // getDeviceFilter.
            if ((isMessage || isDfuName) && !mBleDeviceHelper.isHasDevice(device)) {
                mBleDeviceHelper.putBleDevice(device.getAddress(), scanRecord);
                if (mBleScanCallBack != null) {
                    mBleScanCallBack.onBleScanNew(device.getName(), device.getAddress(), rssi);
                }
            }
        }
    };
    private Runnable mConnectDeviceRunnable = new Runnable() {
        @Override
        public void run() {
            connectDevice();
        }
    };
    /**
     * Both Bluetooth turning on and an ACL disconnect queue a RECONNECT message. ACL_CONNECTED is
     * also registered, but it falls to the default case and does nothing.
     */
    private final BroadcastReceiver mBleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.f(TAG, "BroadcastReceiver:: onReceive" + intent.getAction());
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int bleStatus = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (bleStatus) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            LogUtils.f(TAG, "蓝牙状态改变：正在打开");
                            break;
                        // There is no break here, so STATE_ON falls through and schedules the same
                        // delayed RECONNECT as a disconnect.
                        case BluetoothAdapter.STATE_ON:
                            LogUtils.f(TAG, "蓝牙状态改变：已打开");
                            // 打开后同样走下面的断开处理
                        case BluetoothAdapter.STATE_DISCONNECTED:
                            LogUtils.f(TAG, "蓝牙状态改变：断开连接");
                            // The 2000 ms delay gives the adapter time to settle before the
                            // handler acts on the RECONNECT message.
                            mHandlerImp.sendEmptyMessageDelayed(HandlerImp.RECONNECT, 2000L);
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            LogUtils.f(TAG, "蓝牙状态改变：关闭蓝牙");
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    //当ACL断开时发送的意图
                    LogUtils.f(TAG, "蓝牙状态改变：ACL断开连接");
                    mHandlerImp.sendEmptyMessageDelayed(HandlerImp.RECONNECT, 2000L);
                    break;
                // Bond changes are only logged; pairing does not affect the connection state kept
                // here.
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    int boundState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
                    switch (boundState) {
                        case BluetoothDevice.BOND_BONDING:
                            LogUtils.d("LogUtils", "配对中");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            LogUtils.d("LogUtils", "配对成功");
                            break;
                        case BluetoothDevice.BOND_NONE:
                            LogUtils.d("LogUtils", "配对失败");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * These callbacks run outside mHandlerImp's looper. Each one only packages its event into a
     * message, so queue and connection state are handled in one place.
     */
    private BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        /**
         * 连接状态改变状态时候调用  （连接上or中断 等）
         * @param gatt
         * @param status
         * @param newState
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.w("Connect", "onConnectionStateChange::" + status + "  or " + newState);
            // arg1 carries the GATT status, arg2 the new connection state, and obj the gatt.
            mHandlerImp.sendMessage(Message.obtain(mHandlerImp, HandlerImp.STATE_CHANGE, status, newState, gatt));
        }

        /**
         * //找蓝牙服务的服务数据结构，接下来需要找到对应的服务
         * @param gatt
         * @param status
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.w("Connect", "onServicesDiscovered::" + status);
            mHandlerImp.sendMessage(Message.obtain(mHandlerImp, HandlerImp.DISCOVER_SERVICE, 0, status, gatt));
        }

        /**
         * 数据写入操作
         * @param gatt
         * @param characteristic  服务的特征值
         * @param status
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The value is copied into a new characteristic so the message holds a snapshot.
            // bleWriteCharacteristic reuses the live characteristic object and calls setValue on
            // it for the next command.
            BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(characteristic.getUuid(), characteristic.getProperties(), characteristic.getPermissions());
            read.setValue(characteristic.getValue().clone());
            Message message = new Message();
            message.what = HandlerImp.CHARACTERISTIC_WRITE;
            // arg1 is fixed at GATT_SUCCESS; the real write status travels in arg2.
            message.arg1 = BluetoothGatt.GATT_SUCCESS;
            message.arg2 = status;
            message.obj = read;
            mHandlerImp.sendMessage(message);
        }

        /**
         * 设置了启动接受的特征值 就会进入这个继承方法来接受对应  的特征值
         * @param gatt
         * @param characteristic
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(characteristic.getUuid(), characteristic.getProperties(), characteristic.getPermissions());
            read.setValue(characteristic.getValue().clone());
            Message message = new Message();
            message.what = HandlerImp.CHARACTERISTIC_CHANGE;
            message.arg1 = BluetoothGatt.GATT_SUCCESS;
            message.arg2 = BluetoothGatt.GATT_SUCCESS;
            message.obj = read;
            mHandlerImp.sendMessage(message);
        }

        /**
         * 设置描述值
         * @param gatt
         * @param descriptor  描述值
         * @param status
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Only the status is forwarded; onDescriptorWrite resumes the head of the write queue
            // whatever that status is.
            mHandlerImp.sendMessage(Message.obtain(mHandlerImp, HandlerImp.DESCRIPTOR_WRITE, status));
            Log.i(TAG, "onDescriptorWrite: status=" + status + ",getCharacteristic" + descriptor.getCharacteristic().getUuid() + ",getUuid:" + descriptor.getUuid());
        }
    };
    /**
     * Created in the constructor before reConnectDevice runs, because reConnectDevice posts its
     * next attempt to this handler.
     */
    private HandlerImp mHandlerImp;

    /**
     * The order matters: the handler and adapter must exist before reConnectDevice, which reads
     * isBleEnabled and posts to mHandlerImp. It returns at once when no MAC address is cached.
     */
    public BleHelper(Context context) {
        mContext = context;
        mHandlerImp = new HandlerImp(BleSchedulers.getLooper(), this);
        initBle();
        registerBleBroadcast();
        reConnectDevice();
    }

    public void addBleStateChangeListener(BleStateChangeListener bleStateChangeListener) {
        mBleStateChangeListeners.add(bleStateChangeListener);
    }

    public void removeBleStateChangeListener(BleStateChangeListener bleStateChangeListener) {
        mBleStateChangeListeners.remove(bleStateChangeListener);
    }

    /**
     * Repeated values are ignored, so listeners hear only real transitions. A move to connected
     * caches the device unless the link came from a reconnect.
     */
    public void setConnected(boolean connected) {
        if (mConnected == connected) {
            return;
        }
        this.mConnected = connected;
        if (mConnected) {
            if (!mReconnectTag) {
                cacheDevice();
            }
        }
        // Every listener gets the new state together with mReconnectTag, so it can tell automatic
        // reconnects from manual connects.
        for (BleStateChangeListener bleStateChangeListener : mBleStateChangeListeners) {
            if (bleStateChangeListener != null) {
                bleStateChangeListener.onStateChange(mConnected, mReconnectTag);
            }
        }
    }

    /**
     * Both helpers are synchronized on the BleHelper instance, the same lock the synchronized
     * dispatch methods hold, so adding or removing a listener does not interleave with a dispatch
     * pass.
     */
    synchronized private void addOnDataAvailableListener(DataAvailableListener dataAvailableListener) {
        mDataAvailableListeners.add(dataAvailableListener);
        LogUtils.d("addOnDataAvailableListener");
    }

    /**
     * Returns false when the listener was already removed; the one-shot listeners use this to
     * deliver a result only once.
     */
    synchronized private boolean removeOnDataAvailableListener(DataAvailableListener dataAvailableListener) {
        LogUtils.d("removeOnDataAvailableListener");
        return mDataAvailableListeners.remove(dataAvailableListener);
    }

    /**
     * mBluetoothAdapter stays null when there is no BluetoothManager, and isHasBle and
     * isBleEnabled then report false.
     */
    private void initBle() {
        BluetoothManager bleManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bleManager != null) {
            mBluetoothAdapter = bleManager.getAdapter();
        }
    }

    /**
     * One receiver is registered under four filters, so it must branch on intent.getAction() to
     * tell the broadcasts apart.
     */
    private void registerBleBroadcast() {
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        //表明ACL连接成功
        IntentFilter intentFilterConnected = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        //表明ACL连接断开
        IntentFilter intentFilterDisConnected = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        //表明配对状态转变
        IntentFilter intentFilterBondState = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        //注册 蓝牙状态改变的接受器
        mContext.registerReceiver(mBleReceiver, intentFilter);
        //注册 蓝牙连接成功
        mContext.registerReceiver(mBleReceiver, intentFilterConnected);
        mContext.registerReceiver(mBleReceiver, intentFilterDisConnected);
        mContext.registerReceiver(mBleReceiver, intentFilterBondState);
    }

    @Override
    public void reConnectDevice() {
        LogUtils.f(TAG, "重连机制：开始尝试重连");
        if (TextUtils.isEmpty(DeviceMessage.getInstance().getDeviceMac())) {
            LogUtils.f(TAG, "重连机制：取消重连机制，原因：设备mac缓存为空");
            return;
        }
        if (!isBleEnabled()) {
            LogUtils.f(TAG, "重连机制：取消重连机制，原因：蓝牙已关闭");
            return;
        }
        if (mConnected) {
            LogUtils.f(TAG, "重连机制：取消重连机制，原因：设备已连接");
            return;
        }
        LogUtils.f(TAG, "重连机制：重连次数：" + BleReConnectHelper.getReconnectCount());

        mTargetBleDevice = mBluetoothAdapter.getRemoteDevice(DeviceMessage.getInstance().getDeviceMac());
        BleReConnectHelper.addReCount();
        BleReConnectHelper.setReconnect(true);
        connectDevice(DeviceMessage.getInstance().getDeviceMac(), null);
        // Removing the pending runnable first keeps at most one reconnect scheduled, even when
        // broadcasts and the constructor each trigger an attempt.
        mHandlerImp.removeCallbacks(mReConnectRunnable);
        mHandlerImp.postDelayed(mReConnectRunnable, BleReConnectHelper.getReconnectTime());
    }

    //<editor-fold desc="Scan">

    /**
     * 开始或结束扫描蓝牙设备，开始后在 SCAN_END 毫秒后自动结束
     *
     * @param enable
     */
    public void scanBLeDevice(boolean enable, BleScanCallBack bleScanCallBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (enable) {
                mBleDeviceHelper.clearMap();
                mBleScanCallBack = bleScanCallBack;
                LogUtils.f("开始扫描蓝牙设备");
                mBluetoothAdapter.startLeScan(mLeScanCallback);
                mHandlerImp.removeCallbacks(mStopScanRunnable);
                mHandlerImp.postDelayed(mStopScanRunnable, SCAN_END);
            } else {
                mHandlerImp.removeCallbacks(mStopScanRunnable);
                LogUtils.f("结束扫描蓝牙设备");
                mHandlerImp.post(mStopScanRunnable);
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="Connect">

    /**
     * 扫描 完成之后 我们知道设备的 名字 是个啥 信号强度是 多少以及 mac地址是多少了 这个之后调用
     *
     * @param macAddress
     */
    public synchronized void connectDevice(String macAddress, BleStateChangeListener bleStateChangeListener) {
        if (bleStateChangeListener != null) {
            //如果是外部手动调用连接 那么是直接连接
            mReconnectTag = false;
            addBleStateChangeListener(bleStateChangeListener);
            LogUtils.f(TAG, "蓝牙设备缓存：开始连接设备，清除设备缓存");
            DeviceMessage.getInstance().clear();
            BleReConnectHelper.setReconnect(false);
        } else {
            mReconnectTag = true;
        }
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(macAddress);

        // The old GATT is closed and the queue emptied before each attempt, so a fresh client
        // never inherits writes or a connected flag from the previous link.
        clearGatt();

        if (device == null) {
            setConnected(false);
            return;
        }
        connectDevice(device);
    }

    /**
     * It saves the target so the no-argument connectDevice, and the retry in
     * onConnectionStateChange, can reconnect without an address.
     */
    synchronized private void connectDevice(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice != null) {
            mTargetBleDevice = bluetoothDevice;
            connectDevice();
        }
    }

    /**
     * autoConnect is false, so this is a direct one-shot connect; retries come from
     * reConnectDevice and onConnectionStateChange.
     */
    synchronized private void connectDevice() {
        mBluetoothGatt = new BleConnectionCompat(mContext).connectGatt(mTargetBleDevice, false, mBluetoothGattCallback);
    }

    /**
     * The cached device data is cleared only when a link was up, so reConnectDevice finds no MAC
     * and will not bring it back.
     */
    public void disConnect() {
        if (mConnected) {
            LogUtils.f(TAG, "蓝牙设备缓存：主动断开连接，清除设备缓存");
            DeviceMessage.getInstance().clear();
        }
        clearGatt();
    }

    /**
     * A reconnect counter reset happens only when a GATT existed. In every case pending writes are
     * dropped and listeners are told the link is down.
     */
    void clearGatt() {
        if (mBluetoothGatt != null) {
            try {
                mBluetoothGatt.close();
                mBluetoothGatt.disconnect();
                BleReConnectHelper.clearReCount();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        mActionQueue.clear();
        setConnected(false);
    }

    //</editor-fold>

    //<editor-fold desc="GATT">

    /**
     * 连接成功后延时去发现服务
     *
     * @param bluetoothGatt
     */
    private void setDiscoverService(final BluetoothGatt bluetoothGatt) {
        mHandlerImp.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bluetoothGatt.getDevice().getBondState() != 0) {
                    //只是简单的发现一下服务
                    bluetoothGatt.discoverServices();
                }
            }
        }, 600);

    }

    //</editor-fold>

    //<editor-fold desc="BleDeviceStatusCallback">
    @Override
    public void onDescriptorWrite(int status) {
        //描述写入后继续执行队列中的写操作
        if (!mActionQueue.isEmpty()) {
            bleWriteCharacteristic(mActionQueue.element());
        }
    }
    //</editor-fold>

    //<editor-fold desc="缓存的有关方法">

    private void cacheDevice() {
        LogUtils.d("缓存了手表信息");
        byte[] bleFilter = mBleDeviceHelper.getDeviceFilter(mTargetBleDevice.getAddress());
        DeviceMessage.getInstance().putDeviceMac(mTargetBleDevice.getAddress());
        DeviceMessage.getInstance().putDeviceName(mTargetBleDevice.getName());
        String deviceMsg = ByteToString.byteToString(bleFilter).toUpperCase();
        DeviceMessage.getInstance().putDeviceMessage(deviceMsg);
    }

    /**
     * 设置特征值的通知
     *
     * @param advice
     * @param characteristicUUID
     * @param descriptorUUID
     * @param enable
     */
    private void setNotification(BluetoothGattService advice, String characteristicUUID, String descriptorUUID, boolean enable) {
        if (mBluetoothGatt == null || advice == null || TextUtils.isEmpty(characteristicUUID)) {
            return;
        }
        BluetoothGattCharacteristic gattCharacteristic =
                advice.getCharacteristic(UUID.fromString(characteristicUUID));//获取特征
        if (gattCharacteristic != null) {
            mBluetoothGatt.setCharacteristicNotification(gattCharacteristic, enable);//打开特征通知
            BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(UUID.fromString(descriptorUUID));
            if (descriptor != null) {
                if (enable) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                }
                boolean success = mBluetoothGatt.writeDescriptor(descriptor);
                LogUtils.d("setNotification : " + success);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="蓝牙状态的 基本响应">
    public boolean isBleEnabled() {
        //判断 蓝牙是否开启
        BluetoothAdapter bluetoothAdapter = mBluetoothAdapter;
        // isHasBle guards the null adapter, so a device with no Bluetooth service reports disabled
        // instead of throwing.
        return isHasBle() && bluetoothAdapter.isEnabled();
    }

    /**
     * The result only says whether the adapter accepted the request; the actual on or off state
     * arrives later through the ACTION_STATE_CHANGED broadcast.
     */
    public boolean setBleEnable(boolean enable) {
        //打开或关闭 蓝牙
        boolean bleSuccess;
        BluetoothAdapter bluetoothAdapter = mBluetoothAdapter;
        if (isHasBle()) {
            if (enable) {
                // 蓝牙状态监听 不在这里返回  这里只是 起到一个调用状态 至少状态机上 的监听遍历是匹配的
                bleSuccess = bluetoothAdapter.enable();
            } else {
                bleSuccess = bluetoothAdapter.disable();
            }
        } else {
            bleSuccess = false;
        }
        return bleSuccess;
    }

    public boolean isHasBle() {
        return mBluetoothAdapter != null;
    }

    //</editor-fold>

    //<editor-fold desc="Queue">

    /**
     * 把写操作放入队列，返回对应的数据监听
     *
     * @param bleListener
     * @return
     */
    synchronized public DataAvailableListener toWriteAction(String macAddress, BleWriteListener bleListener) {
        //创建数据缓存
        BleAction action = new BleAction(bleListener.getBytes(), bleListener.getSendBleService()
                , bleListener.getSendCharacteristic(), bleListener.getNotifyDescriptor()
                , bleListener.getCallbackCharacteristic());
        //创建数据监听
        ProtocolDataAvailableListener protocolDataAvailableListener = new ProtocolDataAvailableListener(bleListener);
        //如果不存在 蓝牙 表明不执行操作
        if (!isBleEnabled()) {
            // In this case and the empty-payload case below, the returned listener is never
            // registered, so it will never get a callback.
            return protocolDataAvailableListener;
        }
        //产生一个没有信息的 指令
        if (action.getValues() == null || action.getValues().length < 1) {
            return protocolDataAvailableListener;
        }
        //添加操作缓存
        mActionQueue.add(action);
        //添加数据监听
        addOnDataAvailableListener(protocolDataAvailableListener);
        //如果是第一个 那么我们自行获取
        if (1 == mActionQueue.size()) {
            // A write is sent right away only when the queue was empty. Later actions wait until
            // onCharacteristicWrite confirms the one ahead of them.
            bleWriteCharacteristic(mActionQueue.element());
        }

        return protocolDataAvailableListener;
    }

    /**
     * 这里需要补充长时间的服务监听
     *
     * @param bleListener
     * @return
     */
    synchronized public DataAvailableListener addBleListener(BleListener bleListener) {
        // Unlike the per-command listeners, this one stays registered until onCancel, so it keeps
        // getting every notification and write confirmation.
        BleDataListener bleDataListener = new BleDataListener(bleListener);
        addOnDataAvailableListener(bleDataListener);
        return bleDataListener;
    }


    /**
     * Nothing is sent when the check returns null: either the action was dropped, or a descriptor
     * write is pending and onDescriptorWrite will call back in here.
     */
    private void bleWriteCharacteristic(BleAction bleAction) {
        BluetoothGattCharacteristic characteristic = checkBleCharacteristicWhenWrite(bleAction);
        //检查通道是否通
        if (characteristic == null) {
            return;
        }
        characteristic.setValue(bleAction.getValues());
        mBluetoothGatt.writeCharacteristic(characteristic);
        LogUtils.debug("写入命令：" + ByteToString.byteToStringFormat(bleAction.getValues()));
    }

    /**
     * A missing service or characteristic drops the head action. If the callback characteristic's
     * descriptor is not yet the ENABLE_NOTIFICATION_VALUE array, notifications are enabled first
     * and null is returned, so the write waits for onDescriptorWrite.
     */
    private BluetoothGattCharacteristic checkBleCharacteristicWhenWrite(BleAction bleAction) {
        BluetoothGattService targetService = mBluetoothGatt.getService(UUID.fromString(bleAction.getServiceUUID()));
        if (targetService == null) {
            mActionQueue.remove();
            return null;
        }
        BluetoothGattCharacteristic characteristic = targetService.getCharacteristic(UUID.fromString(bleAction.getCharacteristicUUID()));
        if (characteristic == null) {
            mActionQueue.remove();
            return null;
        }
        //添加 描述信息
        BluetoothGattCharacteristic callbackCharacteristic = targetService.getCharacteristic(UUID.fromString(bleAction.getCallbackCharacteristicUUID()));
        if (callbackCharacteristic != null) {
            BluetoothGattDescriptor descriptor = callbackCharacteristic.getDescriptor(UUID.fromString(bleAction.getDescriptorUUID()));
            // The check compares against the platform constant array itself, so a descriptor
            // already set here by this method does not trigger a second enable.
            if (descriptor != null && descriptor.getValue() != BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) {
                mBluetoothGatt.setCharacteristicNotification(callbackCharacteristic, true);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean success = mBluetoothGatt.writeDescriptor(descriptor);
                LogUtils.d("setNotification : " + success);
                return null;
            }
        }
        return characteristic;
    }


    //</editor-fold>

    //<editor-fold desc="蓝牙状态的 状态机">
    @Override
    synchronized public void onConnectionStateChange(int status, BluetoothGatt bluetoothGatt) {
        // Connected only starts delayed discovery. Both a connecting state and any other value
        // mark the link down.
        if (BluetoothGatt.STATE_CONNECTED == status) {
            setDiscoverService(bluetoothGatt);
        } else if (BluetoothGatt.STATE_CONNECTING == status) {
            setConnected(false);
        } else {
            setConnected(false);
            // An immediate retry to the saved target happens only on the manual-connect path and
            // only when more than one state listener is registered; reconnect-mode failures are
            // left to reConnectDevice's timer.
            if (mBleStateChangeListeners.size() > 1 && !mReconnectTag) {
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                }
                connectDevice();
            }
        }
    }

    /**
     * Discovery success is the single point where the link becomes connected, which also triggers
     * caching for manual connects.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    synchronized public void onServicesDiscovered(int status, BluetoothGatt bluetoothGatt) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            setConnected(true);
        } else {
            setConnected(false);
        }
    }

    /**
     * The head action is removed only on GATT_SUCCESS; after a failed status the same action stays
     * at the head and is sent again. The next send is posted to the handler rather than called
     * directly, so it runs after this dispatch finishes.
     */
    @Override
    synchronized public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        LogUtils.debug("写入成功: " + ByteToString.byteToStringFormat(characteristic.getValue()));
        LogUtils.f("写入成功： " + ByteToString.byteToStringFormat(characteristic.getValue()));
        //写成功后移除
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (mActionQueue.size() > 0) {
                mActionQueue.remove();
            }
        }
        //每次写完成后检查队列中是否应该下一个操作
        if (mActionQueue.size() > 0) {
            mHandlerImp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActionQueue.size() > 0) {
                        bleWriteCharacteristic(mActionQueue.element());
                    }
                }
            }, 0);
        }

        // All listeners see every write confirmation; each one filters by its own callback and
        // answer rules.
        if (mDataAvailableListeners != null) {
            for (DataAvailableListener dataAvailableListener : mDataAvailableListeners) {
                dataAvailableListener.onCharacteristicWrite(characteristic.getValue(), status);
            }
        }
    }

    /**
     * Notifications are broadcast to every listener along with the characteristic UUID, and each
     * listener checks isCallbackCharacteristic itself.
     */
    @Override
    synchronized public void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic) {

        LogUtils.debug("写入返回： " + ByteToString.byteToStringFormat(bluetoothGattCharacteristic.getValue()));
        LogUtils.f("写入返回： " + ByteToString.byteToStringFormat(bluetoothGattCharacteristic.getValue()));

        if (mDataAvailableListeners != null) {

            for (DataAvailableListener dataAvailableListener : mDataAvailableListeners) {

                dataAvailableListener.onCharacteristicChange(bluetoothGattCharacteristic.getUuid(), bluetoothGattCharacteristic.getValue());

            }

        }

    }

    //</editor-fold>

    //<editor-fold desc="标识位">
    boolean isConnected() {
        // Read by code in this package; it turns true only after successful service discovery.
        return mConnected;
    }
    //</editor-fold>

    //<editor-fold desc="外部监听的具体实际操作 内部类" >

    private class ProtocolDataAvailableListener implements DataAvailableListener {
        /**
         * The per-command listener from toWriteAction. It unregisters itself after its first
         * matching result, and answer() decides whether that result comes from a notification or
         * from the write confirmation.
         */
        private BleWriteListener mCorrespondListener;

        /**
         * 超时后取消本次监听
         */
        private Runnable mTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                onCancel();
            }
        };

        public ProtocolDataAvailableListener(BleWriteListener closeListener) {
            mCorrespondListener = closeListener;
        }

        @Override
        public void onCharacteristicChange(UUID characteristicUUID, byte[] values) {

            //不需要应答的 就过滤
            if (!mCorrespondListener.answer()) {
                return;
            }

            // Only notifications on the expected callback characteristic that callback accepts
            // with code 468 finish the command.
            if (mCorrespondListener.isCallbackCharacteristic(characteristicUUID)) {
                if (mCorrespondListener.callback(values, 468)) {
                    // A false result means onCancel or an earlier result already removed this
                    // listener, so onSuccess or onFail runs at most once.
                    if (!removeOnDataAvailableListener(this)) {
                        return;
                    }
                    //移除超时监听
                    mHandlerImp.removeCallbacks(mTimeoutRunnable);
                    if (mCorrespondListener.success(values)) {
                        mCorrespondListener.onSuccess(values);
                    } else {
                        mCorrespondListener.onFail(values);
                    }
                }
            }

        }

        @Override
        public void onCharacteristicWrite(byte[] values, int status) {
            //需要应答的 由特征值变化处理
            if (mCorrespondListener.answer()) {
                return;
            }

            // Commands with no answer finish on a write confirmation that callback accepts with
            // code 467.
            if (mCorrespondListener.callback(values, 467)) {
                if (!removeOnDataAvailableListener(this)) {
                    return;
                }
                //移除超时监听
                mHandlerImp.removeCallbacks(mTimeoutRunnable);
                if (mCorrespondListener.success(values)) {
                    mCorrespondListener.onSuccess(values);
                } else {
                    mCorrespondListener.onFail(values);
                }
            }
        }

        @Override
        public void onCancel() {
            // Cancelling only unregisters the listener; the queued write, if any, stays in
            // mActionQueue.
            removeOnDataAvailableListener(this);
        }
    }

    /**
     * A persistent listener: unlike ProtocolDataAvailableListener it never removes itself after a
     * result, so it can report many notifications over time.
     */
    public class BleDataListener implements DataAvailableListener {

        private BleListener mListener;

        public BleDataListener(BleListener listener) {
            mListener = listener;
        }

        @Override
        public void onCharacteristicChange(UUID characteristicUUID, byte[] values) {
            // The same 468 and 467 codes as in ProtocolDataAvailableListener choose between
            // notification results and write confirmations.
            if (mListener.isCallbackCharacteristic(characteristicUUID)) {
                if (mListener.callback(values, 468)) {
                    if (mListener.success(values)) {
                        mListener.onSuccess(values);
                    } else {
                        mListener.onFail(values);
                    }
                }
            }
        }

        @Override
        public void onCharacteristicWrite(byte[] values, int status) {

            //不需要写入应答的 就过滤

            if (!mListener.answerWriteSuccess()) {
                // Write confirmations are reported only to listeners that ask for them through
                // answerWriteSuccess; notifications above need no such opt-in.
                return;
            }

            if (mListener.callback(values, 467)) {
                if (mListener.success(values)) {
                    mListener.onSuccess(values);
                } else {
                    mListener.onFail(values);
                }
            }
        }

        @Override
        public void onCancel() {
            // The only way a BleDataListener leaves the dispatch list.
            removeOnDataAvailableListener(this);
        }
    }

    //</editor-fold>

}
