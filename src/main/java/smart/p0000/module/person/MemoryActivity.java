package smart.p0000.module.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.DBUtils;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.DialogUtil;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.SmartToolbar;

/**
 * Clears the history data once the user confirms: the sports records kept here for the paired watch, then the
 * watch's own records over BLE when it is connected.
 */
public class MemoryActivity extends BaseBleServiceActivity implements View.OnClickListener {

    private SmartToolbar mSmartToolbar;
    private DialogUtil mDialogUtil;
    private BleService mBleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.play_clear_history_data));
        mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(R.layout.back_layout, null));
        findViewById(R.id.memory_clear_tv).setOnClickListener(this);
        mDialogUtil = new DialogUtil(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.memory_clear_tv:
                mDialogUtil.show(R.layout.dialog_set, getString(R.string.memory_clear_sure), R.id.dialog_title);
                mDialogUtil.setOnClickListener(this, R.id.set_dialog_confirm_tv, R.id.set_dialog_cancel_tv);
                break;
            case R.id.set_dialog_cancel_tv:
                mDialogUtil.dismiss();
                break;
            case R.id.set_dialog_confirm_tv:
                mDialogUtil.dismiss();
                clearData();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void clearData() {
        String uuid = UserDefaults.getUserDefault().getDeviceUUID();
        if (uuid != null) {
            new DBUtils(this).sportsDBUtils.toClearAllData(uuid);
        }
        Toast.makeText(this, getString(R.string.memory_cleared), Toast.LENGTH_SHORT).show();
        if (mBleService != null && mBleService.isBleDiscoverServices()) {
            mBleService.toClearAllData();
        }
    }

    @Override
    public void serviceConnected(BleService service) {
        mBleService = service;
    }

    @Override
    public void serviceDisconnected() {
        mBleService = null;
    }
}
