/*
 * First-launch version of TimeTwoSetActivity. It restyles the title and background in white, hides
 * the back row and divider, and uses up the one-time "opens" flag to choose isFirst. Pressing back
 * goes to MainActivity. When the BLE service connects, the device UUID is stored in the sports
 * database on a background thread.
 */
package smart.p0000.module.play.timing;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.smart.smartutils.bean.UUIDBean;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.DBUtils;
import com.smart.smartutils.db.UserDefaults;

import smart.p0000.R;
import smart.p0000.module.main.MainActivity;

public class FirstTimeSetActivity extends TimeTwoSetActivity {
    private DBUtils mDBUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView right = (TextView) findViewById(R.id.smart_school_title_diglog);
        right.setTextColor(getResources().getColor(R.color.set_time_show_color));
        findViewById(R.id.ll_bg).setBackgroundColor(getResources().getColor(R.color.white));
        findViewById(R.id.rl_back).setVisibility(View.GONE);
        findViewById(R.id.view_line).setVisibility(View.GONE);
        findViewById(R.id.time_set_title).setBackgroundColor(getResources().getColor(R.color.white));

        // An opens value of 1 calls isFirst(true) and resets the flag to 0, so the next launch
        // takes the false branch; any other value leaves isFirst uncalled.
        if(UserDefaults.getUserDefault().getOpens() == 1){
            isFirst(true);
            UserDefaults.getUserDefault().setOpens(0);
        }else if(UserDefaults.getUserDefault().getOpens() == 0){
            isFirst(false);
        }
        mDBUtils = new DBUtils(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves for MainActivity; the super call still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(FirstTimeSetActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void serviceConnected(BleService service) {
        super.serviceConnected(service);
        // bleService is read only after super.serviceConnected has run, and nothing is stored
        // while it is null.
        if(bleService != null){
            final UUIDBean bean = new UUIDBean();
            bean.setUuid(bleService.getDevice_UUID());
            // The insert runs on a separate thread so the database write stays off the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mDBUtils.sportsDBUtils.insert(bean);
                }
            }).start();
        }
    }
}
