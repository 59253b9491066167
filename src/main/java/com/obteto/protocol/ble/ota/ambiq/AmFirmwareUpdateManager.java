/*
 * Runs a firmware transfer to the connected BLE device through a bound BluetoothLeService and an
 * AmOtaService. start registers a receiver for the service's broadcasts and binds the service;
 * once bound, the service connects to the MAC held by BleUtilComponentService. Later broadcasts
 * move the session forward: service discovery locates the OTA service and its RX/TX
 * characteristics, enables TX notifications and reports onStart. The descriptor write then starts
 * the transfer over RX, and incoming data and write results are passed to AmOtaService. The
 * service object and characteristics stored by earlier events are read by later ones, so the
 * broadcast order matters.
 */
package com.obteto.protocol.ble.ota.ambiq;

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
import com.obteto.core.component.util.ble.BleUtilComponentService;

import java.io.File;
import java.util.List;

public class AmFirmwareUpdateManager {
    private final String TAG = AmFirmwareUpdateManager.class.getSimpleName();
    /**
     * Assigned when the binding connects and cleared when it drops. The receiver and the OTA
     * callbacks dereference it.
     */
    private BluetoothLeService mBluetoothLeService;
    /**
     * RX is the characteristic the transfer writes to. TX is the one whose notifications carry
     * device responses.
     */
    private BluetoothGattCharacteristic mAmotaRxChar, mAmotaTxChar;
    private BluetoothGattService mBluetoothGattService;

    /**
     * Holds the transfer state for this manager and is driven by the broadcasts received below.
     */
    private AmOtaService mAmOtaService = new AmOtaService();
    private Context mContext;
    /**
     * Stored by start and read only later, when the descriptor-write broadcast arrives.
     */
    private String mWatchUpgradeFile;
    private UpdateCallback mUpdateCallback;

    public interface UpdateCallback {
        void onProgress(int progress);

        void onFail(String reason);

        void onComplete();

        void onStart();
    }

    /**
     * Relays AmOtaService events to the caller's UpdateCallback. Success and failure both stop the
     * BluetoothLeService before reporting.
     */
    private AmOtaService.AmotaCallback mAmotaCallback = new AmOtaService.AmotaCallback() {
        @Override
        public void progressUpdate(int ProgressInPercent) {
            mUpdateCallback.onProgress(ProgressInPercent);
        }

        @Override
        public void sendFwDataState(boolean state) {

        }

        @Override
        public void sendVerifyState(boolean state) {
            // Whatever state is reported, this sets the reset-command flag to true in
            // AmOtaService.
            mAmOtaService.setSendResetCmdFlag(AmOtaService.AmotaSendResetCmdFlag.AMOTA_SEND_RESET_TRUE);
        }

        @Override
        public void otaFailed(String reason) {
            mBluetoothLeService.stopSelf();
            mUpdateCallback.onFail(reason);
        }

        @Override
        public void otaSucceed() {
            mBluetoothLeService.stopSelf();
            mUpdateCallback.onComplete();
        }


    };


    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast requires the binder to be BluetoothLeService.LocalBinder, which is an
            // in-process binding.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            if (!mBluetoothLeService.initialize()) {
                mUpdateCallback.onFail("BluetoothLeService no init");
            }
            // The target address comes from the BLE component service registered with
            // KernelHelper.
            String mDeviceAddress = KernelHelper.getInstance().getService(BleUtilComponentService.class).getDeviceMac();

            // Automatically connects to the device upon successful start-up
            // initialization.
            if (mBluetoothLeService != null) {
                mBluetoothLeService.connect(mDeviceAddress);
            }
            Log.i(TAG, "connect device");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the service process goes away unexpectedly, not on a normal unbind.
            mBluetoothLeService = null;
        }
    };
    /**
     * Set by start and checked by cancel before unbinding.
     */
    private boolean isBind;

    // Handles various events fired by the Service.
    // ACTION_GATT_CONNECTED: connected to a GATT server.
    // ACTION_GATT_DISCONNECTED: disconnected from a GATT server.
    // ACTION_GATT_SERVICES_DISCOVERED: discovered GATT services.
    // ACTION_GATT_ON_DESCRIPTORWRITE: notification enabled, OTA can start.
    // ACTION_DATA_AVAILABLE: received data from the device. This can be a
    // result of read or notification operations.
    // ACTION_WRITE_RESULT: result of a GATT write.
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.d(TAG, "Device connected");

            } else if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.d(TAG, "Device disconnected");
                // Losing the link stops the transfer in AmOtaService.
                mAmOtaService.amOtaStop();
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.d(TAG, "Services discovered");
                parseGattServices(mBluetoothLeService.getSupportedGattServices());
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_GATT_ON_DESCRIPTORWRITE".equals(action)) {
                // The transfer starts only once the notification descriptor write is reported, so
                // device responses on the TX characteristic can be received. An exception here is
                // logged and reported to the caller as a failure.
                try {
                    onStartOtaH001(mWatchUpgradeFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    mUpdateCallback.onFail("Update Fail");
                }
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // The raw response bytes are logged as hex and then given to otaCmdResponse, which
                // advances the OTA command exchange.
                byte[] buf = intent.getByteArrayExtra("com.ambiqmicro.bluetooth.le.EXTRA_DATA");
                Log.d(TAG, "ACTION_DATA_AVAILABLE = "
                        + mAmOtaService.formatHex2String(buf));
                mAmOtaService.otaCmdResponse(buf);
            } else if ("com.ambiqmicro.bluetooth.le.ACTION_WRITE_RESULT".equals(action)) {
                // The status extra uses the same key as the action. If it is missing, the default
                // of -1 makes it count as a failed write.
                int error = intent.getIntExtra("com.ambiqmicro.bluetooth.le.ACTION_WRITE_RESULT", -1);
                if (error == 0) {
                    // Only status 0 marks the pending write as complete in AmOtaService; any other
                    // value is just logged.
                    mAmOtaService.setGATTWriteComplete();
                } else {
                    Log.d(TAG, "GATT write failed error = " + error);
                }
            }
        }
    };

    /**
     * The fields are set before the receiver is registered because broadcasts read them.
     * AmFirmwareUpdate passes the extracted path, which may be a file or a directory and is
     * resolved later by getBinFile.
     */
    public void start(Context context, String originalZipFilePath, UpdateCallback callback) {
        mWatchUpgradeFile = originalZipFilePath;
        mUpdateCallback = callback;
        mContext = context;
        // From API 33, the export flag is required, and RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        }
        Intent gattServiceIntent = new Intent(context, BluetoothLeService.class);
        // BIND_AUTO_CREATE starts the service if needed. onServiceConnected then fires
        // asynchronously on the main thread.
        mContext.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        isBind = true;
    }


    /**
     * Example: for a directory "out" holding only "fw/app.bin", getBinFile goes out → fw →
     * app.bin, and that absolute path is sent.
     */
    public void onStartOtaH001(String upgradeFilePath) throws Exception {
        File oneFile = new File(upgradeFilePath);
        File file = getBinFile(oneFile);

        // A missing path or an empty directory fails isFile and is reported as a failure without
        // writing to the device.
        if (file.isFile()) {
            mAmOtaService.amOtaStart(file.getAbsolutePath(), mBluetoothLeService, mAmotaRxChar,
                    mAmotaCallback);
        } else {
            mUpdateCallback.onFail("Update Fail");
        }
    }

    // Descends into the first entry of each directory until a file or an empty directory is reached
    private File getBinFile(File file) {
        // File.listFiles gives no ordering guarantee, so a directory with several entries may
        // resolve to any of them.
        if (file.isDirectory()) {
            if (file.listFiles().length > 0) {
                return getBinFile(file.listFiles()[0]);
            } else {
                return file;
            }
        } else {
            return file;
        }
    }


    // 解析支持的 GATT 服务  确定是否支持升级
    private void parseGattServices(List<BluetoothGattService> gattServices) {
        // UUIDs are compared as strings. If several services match, the last one wins.
        for (BluetoothGattService gattService : gattServices) {
            if (SampleGattAttributes.ATT_UUID_AMOTA_SERVICE.equals(gattService.getUuid()
                    .toString())) {
                mBluetoothGattService = gattService;
                Log.d(TAG, "发现升级需要的服务");
            }
        }
        // This field is never reset, so a service found by an earlier discovery still counts here.
        if (mBluetoothGattService != null) {
            List<BluetoothGattCharacteristic> gattCharacteristics = mBluetoothGattService
                    .getCharacteristics();
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                if (gattCharacteristic.getUuid().toString()
                        .equals(SampleGattAttributes.ATT_UUID_AMOTA_RX)) {
                    Log.d(TAG, "Ambiq OTA RX Characteristic found");
                    mAmotaRxChar = gattCharacteristic;
                } else if (gattCharacteristic.getUuid().toString()
                        .equals(SampleGattAttributes.ATT_UUID_AMOTA_TX)) {
                    Log.d(TAG, "Ambiq OTA TX Characteristic found");
                    mAmotaTxChar = gattCharacteristic;
                }
            }
        }

        // onStart fires only when TX is found; otherwise the caller is told of the failure, since
        // no descriptor write, and so no transfer start, would follow.
        if (mAmotaTxChar != null) {
            // Notifications on TX must be on before the transfer, because device responses arrive
            // through them as ACTION_DATA_AVAILABLE.
            mBluetoothLeService.setCharacteristicNotification(mAmotaTxChar, true);
        } else {
            mUpdateCallback.onFail("Update Fail");
            return;
        }
        // The caller sees START here, before the descriptor-write broadcast starts the actual
        // transfer.
        mUpdateCallback.onStart();
    }


    /**
     * Only actions listed here reach onReceive, so a new action handled there must also be added
     * here.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_WRITE_RESULT");
        intentFilter.addAction("com.ambiqmicro.bluetooth.le.ACTION_GATT_ON_DESCRIPTORWRITE");
        return intentFilter;
    }

    public void cancel() {
        // Requires a prior start: mContext is set there, and unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        mContext.unregisterReceiver(mGattUpdateReceiver);
        if (isBind) {
            mContext.unbindService(mServiceConnection);
        }


    }

}
