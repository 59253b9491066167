/*
 * Service that, once created, listens for the screen turning off and then opens LockActivity; it
 * also hands bound clients a binder that returns the service instance itself.
 */
package com.smart.smartutils.lock;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class LockService extends Service {


    private final LockBinder myBinder = new LockBinder();

    private class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.w("ARZE", "run-------------------->999999999999");
            Intent sender = new Intent();
            // NEW_TASK is needed to start an activity from a non-activity context; no LOCK_ACTION
            // extra is added, so the lock screen label reads null.
            sender.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
            Intent.FLAG_ACTIVITY_NEW_TASK);
            sender.setClass(context, LockActivity.class);
            context.getApplicationContext().startActivity(sender);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // ACTION_SCREEN_OFF is delivered only to receivers registered in code, so it is
            // registered here rather than declared statically.
            registerReceiver(new MyBroadcast(), intentFilter);
            Log.w("ARZE", "run-------------------->111111111111111111");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    public class LockBinder extends Binder {

        /**
         * 获取当前
         * 的
         * Service对象
         */
        public LockService getService() {
            return LockService.this;
        }
    }
}
