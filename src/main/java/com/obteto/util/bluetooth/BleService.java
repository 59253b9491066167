package com.obteto.util.bluetooth;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Holds the BleHelper for the health app; BleUtilComponent binds it and takes the helper from its
 * LocalBinder.
 */
public class BleService extends Service {
    private BleHelper mBleHelper;
    private final LocalBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BleHelper getHelper() {
            return mBleHelper;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBleHelper = new BleHelper(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
