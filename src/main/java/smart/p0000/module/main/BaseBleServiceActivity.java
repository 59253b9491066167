/*
 * Base for screens that use BleService: each instance binds in onCreate and unbinds in onDestroy.
 * Subclasses receive the service through serviceConnected once the asynchronous bind completes,
 * and through serviceDisconnected if the connection is lost. It also tints or clears the status
 * bar, sets the Calligraphy default font, and logs each overridden lifecycle step under one tag.
 */
package smart.p0000.module.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import com.drew.lang.annotations.NotNull;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.untils.L;

import smart.p0000.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public abstract class BaseBleServiceActivity extends PermissionActivity {
    /**
     * Read in onCreate after super.onCreate, so a subclass must call setStatus(false) before
     * calling super.onCreate for the tint to be skipped.
     */
    private boolean hasStatus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindService returns before the connection exists, so the service is not available to a
        // subclass until serviceConnected runs later on the main thread.
        bindManagerService(this);
        L.i("ARZE27", "onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasStatus) {
            setToolbarColor(getResources().getColor(R.color.play_ana_text_color));
        }
    }

    /**
     * 改变字体
     */
    protected void changeTheType() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/smartmovt.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onCreate; unbindService throws IllegalArgumentException for a
        // connection that is not bound.
        unbindManagerService();
        L.i("ARZE27", "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        L.i("ARZE27", "onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        L.i("ARZE27", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.i("ARZE27", "onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        L.i("ARZE27", "onRestart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        L.i("ARZE27", "onStop");
    }

    /**
     * service连接
     **/
    private ServiceConnection bleConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast requires BleService's onBind to return a BleBinder.
            BleService.BleBinder binder = (BleService.BleBinder) service;
            BleService bleManager = binder.getService();
            serviceConnected(bleManager);
        }

        public void onServiceDisconnected(ComponentName arg0) {
            // Android calls this only when the service's process dies unexpectedly, not after
            // unbindService.
            serviceDisconnected();
            System.gc();
        }
    };

    public boolean bindManagerService(Context contxt) {
        Intent intent = new Intent(this, BleService.class);
        return contxt.bindService(intent, bleConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbindManagerService() {
        unbindService(bleConnection);
    }

    public abstract void serviceConnected(BleService mService);

    public abstract void serviceDisconnected();

    /**
     * 设置状态栏颜色
     */
    protected void setToolbarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(color);
        }
    }

    /**
     * 设置状态栏透明
     */
    protected void setToolbarAlpha() {
        // Only makes the status bar translucent, with no tint, so the window's content can show
        // beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void toStartActivity(@NotNull Class activity){
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    protected void setStatus(boolean isClose) {
        hasStatus = isClose;
    }
}
