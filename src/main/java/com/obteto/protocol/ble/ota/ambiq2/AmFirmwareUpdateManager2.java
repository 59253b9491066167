/*
 * Drives a two-stage firmware update of a watch over Bluetooth LE. startTrulyOTA reads the device
 * MAC and a stored passive-OTA flag, picks the active or passive path, and both paths end in
 * start, which registers a GATT broadcast receiver and binds BluetoothLeService2. The receiver
 * then steps through service discovery, which locates the OTA characteristics, and the descriptor
 * write, which hands a firmware file to AmOtaService2. It also forwards notifications and write
 * results to AmOtaService2. mUpdateType is shared by all of these: false selects the core file,
 * and the first success or version-same report sets it to true and reconnects so the app file is
 * sent next.
 */
package com.obteto.protocol.ble.ota.ambiq2;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.protocol.ble.DeviceAuthStateChangeListener;
import com.obteto.core.component.util.ble.BleUtilComponentService;
import com.obteto.core.util.NoAnswerSingleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;

public class AmFirmwareUpdateManager2 {
    private final String TAG = AmFirmwareUpdateManager2.class.getSimpleName();
    private Context mContext;
    /**
     * Holds the OTA control subscriptions and acknowledgement writes; cleared whenever the device
     * loses authentication.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private AmFirmwareUpdateManager2.UpdateCallback mUpdateCallback;
    /**
     * Path of the unzipped firmware kept by start and read only when the descriptor-write
     * broadcast arrives.
     */
    private String mWatchUpgradeFile;
    private String mMac;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; the reconnect branches check
     * it for null before use.
     */
    private BluetoothLeService2 mBluetoothLeService2;
    private BluetoothGattService mBluetoothGattService;
    /**
     * Firmware data goes out through RX, which is handed to amOtaStart; TX only has notifications
     * enabled, so device replies come back through ACTION_DATA_AVAILABLE.
     */
    private BluetoothGattCharacteristic mAmotaRxChar;
    private BluetoothGattCharacteristic mAmotaTxChar;
    private AmOtaService2 mAmOtaService = new AmOtaService2();
    /**
     * Set by start so that cancel knows whether unbindService is needed.
     */
    private boolean isBind;
    /**
     * Stage selector: false sends the core file, true the app file; it only ever changes from
     * false to true.
     */
    private boolean mUpdateType = false;
    private AmOtaService2.AmotaCallback mAmotaCallback = new AmOtaService2.AmotaCallback() {
        public void progressUpdate(int progress) {
            Log.i(AmFirmwareUpdateManager2.this.TAG, "progress = " + progress);
            // Progress is forwarded unchanged, so each stage reports its own progress range.
            AmFirmwareUpdateManager2.this.mUpdateCallback.onProgress(progress);
        }

        @Override
        public void sendFwDataState(boolean success) {

        }

        public void sendVerifyState(boolean value) {
            // Any verify report, true or false, sets the reset-command flag on the OTA service.
            AmFirmwareUpdateManager2.this.mAmOtaService.setSendResetCmdFlag(AmOtaService2.AmotaSendResetCmdFlag.AMOTA_SEND_RESET_TRUE);
        }

        public void otaVersionSame() {
            Log.i(AmFirmwareUpdateManager2.this.TAG, "otaVersionSame : mUpdateType = " + AmFirmwareUpdateManager2.this.mUpdateType);
            // Only acts in the first stage; a version-same report during the second stage is just
            // logged.
            if (!AmFirmwareUpdateManager2.this.mUpdateType) {
                AmFirmwareUpdateManager2.this.mUpdateCallback.onVersionSame();
                AmFirmwareUpdateManager2.this.mUpdateType = true;
                if (AmFirmwareUpdateManager2.this.mBluetoothLeService2 != null) {
                    // If the new connection leads to another descriptor-write broadcast,
                    // onStartOtaH001 now picks the app file because mUpdateType is true.
                    AmFirmwareUpdateManager2.this.mBluetoothLeService2.connect(AmFirmwareUpdateManager2.this.mMac);
                } else {
                    Log.e(AmFirmwareUpdateManager2.this.TAG, "mBluetoothLeService2 == null");
                }
            }

        }

        public void otaFailed(String msg) {
            // The service is stopped before the failure reaches the caller.
            AmFirmwareUpdateManager2.this.mBluetoothLeService2.stopSelf();
            AmFirmwareUpdateManager2.this.mUpdateCallback.onFail(msg);
        }

        public void otaSucceed() {
            Log.i(AmFirmwareUpdateManager2.this.TAG, "otaSucceed : mUpdateType = " + AmFirmwareUpdateManager2.this.mUpdateType);
            // The first success marks the core stage as done. The second success takes the else
            // branch and finishes the whole update.
            if (!AmFirmwareUpdateManager2.this.mUpdateType) {
                AmFirmwareUpdateManager2.this.mUpdateCallback.onBleCoreComplete();
                AmFirmwareUpdateManager2.this.mUpdateType = true;
                if (AmFirmwareUpdateManager2.this.mBluetoothLeService2 != null) {
                    AmFirmwareUpdateManager2.this.mBluetoothLeService2.connect(AmFirmwareUpdateManager2.this.mMac);
                } else {
                    Log.e(AmFirmwareUpdateManager2.this.TAG, "mBluetoothLeService2 == null");
                }
            } else {
                // Clearing the passive flag for this MAC makes the next startTrulyOTA take the
                // active path.
                KernelHelper.getInstance().getBleProtocolComponentService().putOTAPassive(mMac, false);
                AmFirmwareUpdateManager2.this.mBluetoothLeService2.stopSelf();
                AmFirmwareUpdateManager2.this.mUpdateCallback.onComplete();
            }

        }
    };
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Log.i(AmFirmwareUpdateManager2.this.TAG, "onServiceConnected");
            // The binder is cast to LocalBinder, so the bound service must be the in-process
            // BluetoothLeService2.
            AmFirmwareUpdateManager2.this.mBluetoothLeService2 = ((BluetoothLeService2.LocalBinder) service).getService();
            if (!AmFirmwareUpdateManager2.this.mBluetoothLeService2.initialize()) {
                AmFirmwareUpdateManager2.this.mUpdateCallback.onFail("BluetoothLeService2 no init");
            }

            if (AmFirmwareUpdateManager2.this.mBluetoothLeService2 != null) {
                // Connects to the MAC read in startTrulyOTA; the GATT broadcasts that follow drive
                // the rest of the update.
                AmFirmwareUpdateManager2.this.mBluetoothLeService2.connect(AmFirmwareUpdateManager2.this.mMac);
            }

            Log.i(AmFirmwareUpdateManager2.this.TAG, "connect device");
        }

        public void onServiceDisconnected(ComponentName componentName) {
            Log.i(AmFirmwareUpdateManager2.this.TAG, "onServiceDisconnected");
            // After this, the stage-change branches in the OTA callback only log instead of
            // reconnecting.
            AmFirmwareUpdateManager2.this.mBluetoothLeService2 = null;
        }
    };
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each action string here must match one added in makeGattUpdateIntentFilter, or its
            // broadcast is never delivered.
            if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.d(AmFirmwareUpdateManager2.this.TAG, "Device connected");
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.d(AmFirmwareUpdateManager2.this.TAG, "Device disconnected");
                // A dropped link stops the transfer through amOtaStop.
                AmFirmwareUpdateManager2.this.mAmOtaService.amOtaStop();
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.d(AmFirmwareUpdateManager2.this.TAG, "Services discovered");
                // Discovery results are read from the bound service, so this relies on
                // mBluetoothLeService2 still being connected.
                AmFirmwareUpdateManager2.this.parseGattServices(AmFirmwareUpdateManager2.this.mBluetoothLeService2.getSupportedGattServices());
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_ON_DESCRIPTORWRITE".equals(action)) {
                try {
                    // The descriptor write follows the TX notification enable in
                    // parseGattServices. It marks the link as ready, so the transfer starts here,
                    // and any exception becomes a generic failure.
                    AmFirmwareUpdateManager2.this.onStartOtaH001(AmFirmwareUpdateManager2.this.mWatchUpgradeFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    AmFirmwareUpdateManager2.this.mUpdateCallback.onFail("Update Fail");
                }
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // Raw notification bytes from the device are passed to AmOtaService2 as the
                // response to its last command.
                byte[] cmdRspNtf = intent.getByteArrayExtra("com.ambiqmicro.bluetooth.le.EXTRA_DATA");
                Log.d(AmFirmwareUpdateManager2.this.TAG, "ACTION_DATA_AVAILABLE = " + AmFirmwareUpdateManager2.this.mAmOtaService.formatHex2String(cmdRspNtf));
                AmFirmwareUpdateManager2.this.mAmOtaService.otaCmdResponse(cmdRspNtf);
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_WRITE_RESULT".equals(action)) {
                // The status extra is keyed by the action string itself, and -1 stands for a
                // missing extra. Only 0 (GATT success) signals write completion; any other value
                // is just logged.
                int status = intent.getIntExtra(action, -1);
                if (status == 0) {
                    AmFirmwareUpdateManager2.this.mAmOtaService.setGATTWriteComplete();
                } else {
                    Log.d(AmFirmwareUpdateManager2.this.TAG, "GATT write failed error = " + status);
                }
            }

        }
    };

    public void startTrulyOTA(Context context, String path, UpdateCallback callback){
        // The MAC comes from BleUtilComponentService and also keys the passive flag. For example,
        // a false flag for this MAC selects startOTACommand.
        mMac = KernelHelper.getInstance().getService(BleUtilComponentService.class).getDeviceMac();
        boolean didPassive = KernelHelper.getInstance().getBleProtocolComponentService().getOTAPassive(mMac);
        if (!didPassive){
            startOTACommand(context,path,callback);
        }else {
            startPassive(context,path,callback);
        }

    }
    /**
     * 主动OTA
     */
    private void startOTACommand(Context context, String path, UpdateCallback callback) {
        // Active path: once the device is authenticated, each event from the OTA control listener
        // sends setNormalAck(0) and then calls start.
        KernelHelper.getInstance().getBleProtocolComponentService()
                .addDeviceAuthStateChangeListener(new DeviceAuthStateChangeListener() {
                    @Override
                    public void onAuthChange(boolean authed) {
                        if (authed) {
                            mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService()
                                    .createOTAControlListener().subscribeWith(new DisposableObserver<Integer>() {
                                        @Override
                                        public void onNext(Integer integer) {
                                            mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setNormalAck(0)
                                                    .subscribeWith(new NoAnswerSingleObserver()));
                                            Log.i(TAG, "startOTACommand : mUpdateType = " + mUpdateType);
                                            start(context, path, callback);
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    }));
                        } else {
                            // Losing authentication disposes every subscription in mDisposable,
                            // including the control listener. The auth listener itself stays
                            // registered.
                            mDisposable.clear();
                            Log.e(TAG, "断开连接 = " + authed);
                        }
                    }
                });
        // Sends OTA control 0 to the device; start runs only after the control listener above
        // emits.
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setOTAControl(0)
                .subscribeWith(new NoAnswerSingleObserver()));
    }

    /**
     * 被动OTA
     */
    private void startPassive(Context context, String path, UpdateCallback callback) {
        // Passive path: the same auth listener is installed, but the ack and start also run at
        // once without waiting for a control event.
        KernelHelper.getInstance().getBleProtocolComponentService()
                .addDeviceAuthStateChangeListener(new DeviceAuthStateChangeListener() {
                    @Override
                    public void onAuthChange(boolean authed) {
                        if (authed) {
                            mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService()
                                    .createOTAControlListener().subscribeWith(new DisposableObserver<Integer>() {
                                        @Override
                                        public void onNext(Integer integer) {
                                            mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setNormalAck(0)
                                                    .subscribeWith(new NoAnswerSingleObserver()));
                                            Log.i(TAG, "startPassive : mUpdateType = " + mUpdateType);
                                            start(context, path, callback);
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    }));
                        } else {
                            mDisposable.clear();
                            Log.e(TAG, "断开连接 = " + authed);
                        }
                    }
                });
        mDisposable.add(KernelHelper.getInstance().getBleProtocolComponentService().setNormalAck(0)
                .subscribeWith(new NoAnswerSingleObserver()));
        start(context, path, callback);
    }

    /**
     * Stores the path, callback and context that the receiver and OTA callback read later. It must
     * run before any GATT broadcast can be handled.
     */
    public void start(Context context, String path, final AmFirmwareUpdateManager2.UpdateCallback callback) {
        mWatchUpgradeFile = path;
        mUpdateCallback = callback;
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (API 33) on, a dynamically registered receiver must declare whether
            // it is exported; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
            mContext.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        }
        Intent gattServiceIntent = new Intent(context, BluetoothLeService2.class);
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if it is not running;
        // connection continues in onServiceConnected.
        mContext.bindService(gattServiceIntent, mServiceConnection, 1);
        isBind = true;
    }


    private void onStartOtaH001(String path) {

        File file;
        // mUpdateType picks the file: false gives the BLE_Core_OTA file, true gives the APP_OTA
        // file.
        if (!mUpdateType) {
            file = getCoreBinFile(new File(path));

        } else {
            file = getAppBinFile(new File(path));
        }
        // The search can end on a directory, such as one with fewer than two entries; that case is
        // reported as a failure instead of being sent.
        if (file.isFile()) {
            mAmOtaService.amOtaStart(file.getAbsolutePath(), mBluetoothLeService2, mAmotaRxChar, mAmotaCallback);
        } else {
            mUpdateCallback.onFail("Update Fail");
        }
    }

    //递归查询核心应用程序的bin
    private File getCoreBinFile(File file) {
        // Returns a plain file as is. A directory with fewer than two entries is returned itself.
        // Otherwise it returns the first entry whose name contains BLE_Core_OTA, else recurses
        // into the entry at index 1. For example, a directory holding a.txt and BLE_Core_OTA.bin
        // yields the bin; File.listFiles has no guaranteed order.
        if (!file.isDirectory()) {
            return file;
        }
        if (file.listFiles().length < 2) {
            return file;
        }

        for (File file1 : file.listFiles()) {
            if (file1.getName().contains("BLE_Core_OTA")) {
                return file1;
            }
        }

        return getCoreBinFile(file.listFiles()[1]);
    }

    private File getAppBinFile(File file) {
        // Same search as getCoreBinFile, but it matches APP_OTA and falls back to the entry at
        // index 0 instead of index 1.
        if (!file.isDirectory()) {
            return file;
        }
        if (file.listFiles().length < 2) {
            return file;
        }

        for (File file1 : file.listFiles()) {
            if (file1.getName().contains("APP_OTA")) {
                return file1;
            }
        }

        return getAppBinFile(file.listFiles()[0]);
    }

    private void parseGattServices(List<BluetoothGattService> gattServices) {
        // If several services match the OTA UUID, the last one found is kept.
        for (BluetoothGattService gattService : gattServices) {
            if (SampleGattAttributes.ATT_UUID_AMOTA_SERVICE.equals(gattService.getUuid().toString())) {
                this.mBluetoothGattService = gattService;
                Log.d(this.TAG, "发现升级需要的服务");
            }
        }

        if (this.mBluetoothGattService != null) {
            // RX and TX are both looked up in the one OTA service found above; if no service
            // matched, neither is set and the TX check below fails.
            for (BluetoothGattCharacteristic characteristic : this.mBluetoothGattService.getCharacteristics()) {
                if (characteristic.getUuid().toString().equals(SampleGattAttributes.ATT_UUID_AMOTA_RX)) {
                    Log.d(this.TAG, "Ambiq OTA RX Characteristic found");
                    this.mAmotaRxChar = characteristic;
                } else if (characteristic.getUuid().toString().equals(SampleGattAttributes.ATT_UUID_AMOTA_TX)) {
                    Log.d(this.TAG, "Ambiq OTA TX Characteristic found");
                    this.mAmotaTxChar = characteristic;
                }
            }
        }

        if (this.mAmotaTxChar != null) {
            this.mBluetoothLeService2.setCharacteristicNotification(this.mAmotaTxChar, true);
        } else {
            // Without TX no descriptor write, and so no transfer start, would follow.
            mUpdateCallback.onFail("Update Fail");
            return;
        }
        // onStart fires each time discovery succeeds, so a two-stage update reports it once per
        // stage.
        mUpdateCallback.onStart();
    }

    /**
     * Covers every action that mGattUpdateReceiver handles.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_WRITE_RESULT");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_ON_DESCRIPTORWRITE");
        return intentFilter;
    }

    public void cancel() {
        // start() may not have run yet, so nothing is registered or bound
        if (mContext == null) {
            return;
        }
        // Unregistering depends on start having registered the receiver, which the mContext check
        // above covers.
        mContext.unregisterReceiver(mGattUpdateReceiver);
        if (isBind) {
            mContext.unbindService(mServiceConnection);
        }
    }

    /**
     * Called in this order: onStart after each discovery, then onProgress. onBleCoreComplete or
     * onVersionSame ends the first stage, and onComplete ends the second. onFail can come at any
     * step.
     */
    public interface UpdateCallback {
        void onVersionSame();

        void onBleCoreComplete();

        void onStart();

        void onProgress(int progress);

        void onFail(String msg);

        void onComplete();
    }
}
