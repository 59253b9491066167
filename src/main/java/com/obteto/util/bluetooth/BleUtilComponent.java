/*
 * Maps the component's BLE interface onto a BleHelper obtained by binding to BleService, and sends
 * device metadata calls straight to the DeviceMessage singleton. onInstall must run first. It sets
 * the context DeviceMessage needs and starts an asynchronous bind. Until onServiceConnected
 * delivers the helper, calls that need it return false or null, or do nothing. Once bound, the
 * protocol component is told to initialize and the helper tries to reconnect. onUninstall unbinds
 * and drops the helper.
 */
package com.obteto.util.bluetooth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.util.ble.BaseBleUtilComponent;
import com.obteto.core.component.util.ble.BleListener;
import com.obteto.core.component.util.ble.BleScanCallBack;
import com.obteto.core.component.util.ble.BleStateChangeListener;
import com.obteto.core.component.util.ble.BleWriteListener;
import com.obteto.core.component.util.ble.DataAvailableListener;

public class BleUtilComponent extends BaseBleUtilComponent {
    /**
     * The helper is null before binding, after an unexpected service disconnect and after
     * uninstall, so each helper-backed method checks it first.
     */
    private BleHelper mBleHelper;
    private Context mContext;
    private ServiceConnection mServiceConnection;

    @Override
    public boolean isBleEnable() {
        return mBleHelper != null && mBleHelper.isBleEnabled();
    }

    @Override
    public boolean setBleEnable(boolean enable) {
        return mBleHelper != null && mBleHelper.setBleEnable(enable);

    }

    @Override
    public void setBleChannel(final String mainService, String[] writeChannel, String notifyChannel) {
        if (mBleHelper == null) {
            return;
        }
    }


    @Override
    public void startSearchDevice(BleScanCallBack bleCallBack) {
        if (mBleHelper == null) {
            return;
        }
        mBleHelper.scanBLeDevice(true, bleCallBack);
    }

    @Override
    public void endSearchDevice(BleScanCallBack bleCallBack) {
        if (mBleHelper == null) {
            return;
        }
        // Stopping always passes false and null, whatever callback the caller supplies.
        mBleHelper.scanBLeDevice(false, null);
    }

    @Override
    public DataAvailableListener doWrite(String hex, BleWriteListener bleWriteListener) {
        // Writes are refused with null while not connected, so the caller gets no listener for
        // data that was never sent.
        if (mBleHelper == null || !mBleHelper.isConnected()) {
            return null;
        }
        // The returned listener comes from the helper and is tied to this write.
        return mBleHelper.toWriteAction(hex, bleWriteListener);
    }

    @Override
    public DataAvailableListener addBleListener(BleListener listener) {
        if (mBleHelper == null) {
            return null;
        }
        return mBleHelper.addBleListener(listener);
    }


    @Override
    public void connectDevice(String mac, BleStateChangeListener bleCallback) {
        if (mBleHelper == null) {
            return;
        }
        mBleHelper.connectDevice(mac, bleCallback);
    }

    @Override
    public void disconnectDevice() {
        if (mBleHelper == null) {
            return;
        }
        mBleHelper.disConnect();
    }

    @Override
    public void disconnectDeviceNoClear() {
        if (mBleHelper == null) {
            return;
        }
        // Calls clearGatt instead of disConnect, which is the only difference from
        // disconnectDevice.
        mBleHelper.clearGatt();
    }

    @Override
    public boolean isConnected() {
        if (mBleHelper == null) {
            return false;
        }
        return mBleHelper.isConnected();
    }

    @Override
    public String getDeviceMessage() {
        // Metadata accessors read and write persisted preferences, so they work without the helper
        // and keep their values across restarts.
        return DeviceMessage.getInstance().getDeviceMessage();
    }

    @Override
    public void putFirmwareNumber(String firmwareNumber) {
        DeviceMessage.getInstance().putFirmwareNumber(firmwareNumber);
    }

    @Override
    public String getFirmwareNumber() {
        return DeviceMessage.getInstance().getFirmwareNumber();
    }

    @Override
    public String getDeviceName() {
        return DeviceMessage.getInstance().getDeviceName();
    }

    @Override
    public void putDeviceName(String deviceName) {
        DeviceMessage.getInstance().putDeviceName(deviceName);
    }

    @Override
    public String getDeviceMac() {
        return DeviceMessage.getInstance().getDeviceMac();
    }

    @Override
    public void addBleStateChangeListener(BleStateChangeListener listener) {
        if (mBleHelper == null) {
            return;
        }
        mBleHelper.addBleStateChangeListener(listener);
    }

    @Override
    public void removeBleStateChangeListener(BleStateChangeListener listener) {
        if (mBleHelper == null) {
            return;
        }
        mBleHelper.removeBleStateChangeListener(listener);
    }

    @Override
    public void onInstall(Context context) {
        // This must run before any DeviceMessage.getInstance call, because the singleton's
        // constructor reads the stored context.
        DeviceMessage.attackBaseContent(context);
        this.mContext = context;
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Only a BleService.LocalBinder is accepted; any other binder leaves the helper
                // null.
                if (service instanceof BleService.LocalBinder) {
                    mBleHelper = ((BleService.LocalBinder) service).getHelper();
                    // The helper is assigned before the protocol component is notified and before
                    // reconnecting, so callbacks triggered here can already use it.
                    KernelHelper.getInstance().getBleProtocolComponentService().onBleInitialization();
                    mBleHelper.reConnectDevice();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After an unexpected loss of the service, helper-backed calls do nothing until
                // the service is bound again.
                mBleHelper = null;
            }
        };
        Intent intent = new Intent(context, BleService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. The result arrives later
        // through the connection callback.
        context
                .bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {
        // Android throws IllegalArgumentException when unbinding a connection that is not bound,
        // so this must follow onInstall.
        context.unbindService(mServiceConnection);
        mBleHelper = null;
    }


    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
