/*
 * Runs the BLE link to one device and feeds the device's data to the ECG processing proxy. A start
 * intent whose StartCommand extra is 1 picks one of three paths. If a saved device is connected,
 * it subscribes to notifications; if a saved device is disconnected, it reconnects; with no saved
 * device, it scans by name. The scan, connect and notify callbacks lead into each other, store the
 * device and the NOTIFY flag on MyApplication, and broadcast each connection state as an intent
 * action. Received bytes go to parseEcgRawData, and the proxy calls back into sendCommand to write
 * bytes to the device.
 */
package com.obteto.interactivity.home.demo;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jalvavan.proxy.cb.CommandInterface;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

public class BluetoothService extends Service implements CommandInterface {

    private static FileOutputStream fileOutputStream;
    private static String ecgDataFileName;
    /**
     * Holds the last StartCommand value read in onStartCommand; 0 means the intent carried none.
     */
    private int cmmandId;
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here sends the proxy's outgoing commands through sendCommand; this first
        // getInstance call also creates and configures the proxy.
        MyApplication.getInstance().ecgDspProxy.setCommandInterface(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and works only through start intents.
        return null;
    }

    private void setScanCofig() {
        // Scanning is limited to the named device and stops after 5000 ms; at most one connection
        // is kept, and each operation times out after 3000 ms.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, "shm-256")   // 只扫描指定的设备名
                .setAutoConnect(true)
                .setScanTimeOut(5000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().enableLog(true)
                .setMaxConnectCount(1)
                .setOperateTimeout(3000);
    }

    BleScanCallback mBleScanCallback = new BleScanCallback() {
        @Override
        public void onScanStarted(boolean success) {
        }

        //扫描到的设备
        @Override
        public void onScanning(BleDevice bleDevice) {
            // The first matching device wins: the scan is cancelled before connecting, so no
            // further results arrive while the connection is set up.
            if (bleDevice != null) {
                //扫描到设备，取消扫描，并建立连接
                BleManager.getInstance().cancelScan();
                BleManager.getInstance().connect(bleDevice, mBleGattCallback);
            }
        }

        // 扫描结束
        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            // Only an empty result list gets a message, because a found device has already been
            // handled in onScanning.
            if (scanResultList.size() < 1) {
                Toast.makeText(getApplicationContext(), "未搜索到设备", Toast.LENGTH_SHORT).show();
            }
        }
    };
    // 连接后的回调
    BleGattCallback mBleGattCallback = new BleGattCallback() {

        @Override
        public void onStartConnect() {
            // Each state is broadcast as a bare action with no extras, so receivers learn only
            // which event happened.
            broadcastUpdate("com.wear.jalvavan.bracelet.ACTION_START_CONNECT");
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            Toast.makeText(getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
            broadcastUpdate("com.wear.jalvavan.bracelet.ACTION_CONNECT_FAIL");
        }

        // 连接成功，开启notify；
        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            Toast.makeText(getApplicationContext(), "连接成功，正在开启服务", Toast.LENGTH_SHORT).show();
            broadcastUpdate("com.wear.jalvavan.bracelet.ACTION_CONNECT_SUCCESS");
            // Saving the device lets later start commands reconnect without scanning, and lets
            // sendCommand address the device.
            MyApplication.getInstance().setBleDevice(bleDevice);
            // The service waits 100 ms before enabling notifications; an interrupted sleep is only
            // logged, and the notify request still goes out.
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //建立连接成功，打开状态变化监听，获取通知的数据
            BleManager.getInstance().notify(
                    bleDevice,
                    "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                    "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
                    mBleNotifyCallback);

        }

        // 断开连接的回调
        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            MyApplication.getInstance();
            // NOTIFY is cleared so other code reading it knows the data stream has stopped.
            MyApplication.NOTIFY = false;
            Toast.makeText(getApplicationContext(), "连接断开,请重启硬件设备", Toast.LENGTH_SHORT).show();
            broadcastUpdate("com.wear.jalvavan.bracelet.ACTION_DIS_CONNECTED");
        }

    };

    BleNotifyCallback mBleNotifyCallback = new BleNotifyCallback() {
        // 成功注册监控状态之后，可以开始往硬件设备发送数据
        @Override
        public void onNotifySuccess() {
            Toast.makeText(getApplicationContext(), "可以监测了", Toast.LENGTH_LONG).show();
            MyApplication.getInstance();
            // NOTIFY becomes true only here, once the notify subscription succeeds.
            MyApplication.NOTIFY = true;
        }

        @Override
        public void onNotifyFailure(final BleException exception) {
            MyApplication.getInstance();
            MyApplication.NOTIFY = false;
        }

        //这里监听的是原始数据
        @Override
        public void onCharacteristicChanged(byte[] data) {
            // Each non-null packet goes straight to the proxy on the callback's thread; null
            // packets are dropped.
            if (data != null) {
                //传递给算法库
                MyApplication.getInstance().ecgDspProxy.parseEcgRawData(data);
            }
        }
    };
    /**
     * Both outcomes are no-ops, and sendCommand returns without waiting for either one.
     */
    BleWriteCallback writeCallback = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {

        }

        @Override
        public void onWriteFailure(BleException exception) {

        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            // A missing extra defaults to 0, which skips the switch; 1 is the only value handled.
            cmmandId = intent.getIntExtra("StartCommand", 0);
            if (cmmandId != 0) {
                switch (cmmandId) {
                    case 1: //蓝牙连接
                        // If the saved device is already connected, notifications are re-enabled
                        // on it instead of reconnecting; the connect path enables them later in
                        // onConnectSuccess.
                        if (MyApplication.getInstance().getBleDevice() != null) {
                            if (BleManager.getInstance().isConnected(MyApplication.getInstance().getBleDevice())) {  //已连接
                                BleManager.getInstance()
                                        .notify(MyApplication.getInstance().getBleDevice(),
                                                "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                                                "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
                                                mBleNotifyCallback);
                            } else {  //未连接
                                BleManager.getInstance().connect(MyApplication.getInstance().getBleDevice(), mBleGattCallback);
                            }
                        } else {
                            setScanCofig();
                            BleManager.getInstance().scan(mBleScanCallback);
                        }
                        break;
                }
            }
        }
        // The return value comes from the superclass default, so no restart policy is chosen here.
        return super.onStartCommand(intent, flags, startId);
    }

    private void broadcastUpdate(String action) {
        sendBroadcast(new Intent(action));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The device is disconnected before destroy, because destroy shuts down the BleManager the
        // disconnect call needs.
        if (MyApplication.getInstance().getBleDevice() != null)
            BleManager.getInstance().disconnect(MyApplication.getInstance().getBleDevice());

        BleManager.getInstance().destroy();
    }

    @Override
    public void sendCommand(byte command[]) {
        try {
            Log.i("sendCommand", Arrays.toString(command));
            // Writes go to the characteristic ending 0002, while notifications arrive on the one
            // ending 0003 under the same service UUID.
            BleManager.getInstance().write(
                    MyApplication.getInstance().getBleDevice(),
                    "6e400001-b5a3-f393-e0a9-e50e24dcca9e",
                    "6e400002-b5a3-f393-e0a9-e50e24dcca9e",
                    command,
                    true,
                    writeCallback);
            // A 100 ms pause after each write blocks the calling thread and spaces out commands
            // sent back to back.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
