/*
 * Stand-in for the BluetoothLeService class of Ambiq Micro's AMOTA sample code (not served by any registry). Plain: there is no
 * AMOTA transport here, so a firmware update over it reports failure. Only the members that
 * AmFirmwareUpdateManager calls.
 */
package com.obteto.protocol.ble.ota.ambiq;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class BluetoothLeService extends Service {
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * There is no AMOTA transport to set up.
     */
    public boolean initialize() {
        return false;
    }

    public boolean connect(String address) {
        return false;
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        return new ArrayList<>();
    }

    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
    }
}
