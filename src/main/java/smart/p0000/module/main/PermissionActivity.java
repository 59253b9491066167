/*
 * An activity that keeps its resources on the default configuration and, while in the foreground,
 * shows a low-battery reminder for the watch at most once per 24 hours. A receiver registered in
 * onResume and unregistered in onPause handles the BLE_GET_POWER broadcast, and the reminder's
 * confirm button opens HelpActivity.
 */
package smart.p0000.module.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.DialogUtil;

import smart.p0000.R;
import smart.p0000.module.person.HelpActivity;

public class PermissionActivity extends Activity implements View.OnClickListener {

    private DialogUtil mDialog;
    private PowerReceiver mPowerReceiver;

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new DialogUtil(this);
        mPowerReceiver = new PowerReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and unregistered in onPause, so reminders arrive only while
        // this activity is in the foreground.
        IntentFilter intentFilter = new IntentFilter("BLE_GET_POWER");
        registerReceiver(mPowerReceiver, intentFilter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_cancel_tv:
                mDialog.dismiss();
                break;
            case R.id.set_confirm_tv:
                startActivity(new Intent(PermissionActivity.this, HelpActivity.class));
                mDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPowerReceiver != null) {
            unregisterReceiver(mPowerReceiver);
        }
    }

    private class PowerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("BLE_GET_POWER".equals(action)) {
                // A missing extra defaults to 100 and is ignored, so only levels from 1 to 49
                // outside an OTA go on. A level of 30 with the last reminder 25 hours ago shows
                // the dialog; 30 again an hour later does not.
                int power = intent.getIntExtra("BLE_GET_POWER", 100);
                if (power >= 50 || power <= 0 || BleService.otaType) {
                    return;
                }
                //每天提醒一次
                long currentTime = UserDefaults.getUserDefault().getLowPowerTip();
                // The stored time is updated before the dialog shows, so the next 24-hour window
                // starts at this reminder.
                if (System.currentTimeMillis() - currentTime > 1000 * 60 * 60 * 24) {
                    UserDefaults.getUserDefault().setLowPower(System.currentTimeMillis());
                    mDialog.show(R.layout.dialog_power_show);
                    mDialog.findViewById(R.id.set_confirm_tv).setOnClickListener(new PowerListener());
                    mDialog.findViewById(R.id.set_cancel_tv).setOnClickListener(new PowerListener());
                }
            }
        }
    }

    private class PowerListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.set_cancel_tv:
                    mDialog.dismiss();
                    break;
                case R.id.set_confirm_tv:
                    startActivity(new Intent(PermissionActivity.this, HelpActivity.class));
                    mDialog.dismiss();
                    break;
            }
        }
    }
}
