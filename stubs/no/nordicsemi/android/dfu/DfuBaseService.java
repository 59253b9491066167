/*
 * Stand-in for Nordic Semiconductor's DFU library (no.nordicsemi.android:dfu). The only served version, 1.11.1, is
 * built on AndroidX (androidx.core, androidx.localbroadcastmanager), which cannot run beside the support library 28
 * here (see README). Plain: no watch here offers a DFU target, so an update over it reports an error. Only the
 * members that the app calls.
 */
package no.nordicsemi.android.dfu;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Runs one update per start: a missing file is reported as such, any other as the missing DFU target.
 */
public abstract class DfuBaseService extends Service {
    public static final int ERROR_FILE_NOT_FOUND = 4097;
    public static final int ERROR_DEVICE_NOT_SUPPORTED = 4105;
    public static final int ERROR_TYPE_OTHER = 0;

    protected abstract Class<? extends Activity> getNotificationTarget();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String address = intent.getStringExtra(DfuServiceInitiator.EXTRA_DEVICE_ADDRESS);
        String path = intent.getStringExtra(DfuServiceInitiator.EXTRA_FILE_PATH);
        // Tells every listener, whatever address it was registered for.
        for (DfuProgressListener listener : DfuServiceListenerHelper.LISTENERS) {
            if (path == null || !new File(path).isFile()) {
                listener.onError(address, ERROR_FILE_NOT_FOUND, ERROR_TYPE_OTHER, "File not found");
            } else {
                listener.onError(address, ERROR_DEVICE_NOT_SUPPORTED, ERROR_TYPE_OTHER, "No DFU target");
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
