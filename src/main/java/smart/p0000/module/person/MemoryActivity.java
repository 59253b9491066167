/*
 * The screen lists its three rows with the space each currently takes, and tapping a row flips its
 * ticked flag. The clear button opens a confirm dialog only when at least one row is ticked, and
 * confirming runs clearData. clearData deletes the ticked kinds, unticks them and rereads every
 * size. mBleService comes and goes with serviceConnected and serviceDisconnected, and the watch is
 * told to clear only while that reference is set and its services are discovered.
 */
package smart.p0000.module.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.SQLHelperManager;
import com.smart.smartutils.untils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.ClearAdapter;
import smart.p0000.bean.ClearBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.view.SmartToolbar;

/**
 * Clears the watch's history kept here: the step, sleep and UV records, each row showing the room it takes. The
 * picked rows are deleted once the user confirms; a connected watch is then told to clear its own records too.
 */
public class MemoryActivity extends BaseBleServiceActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /** Row tags: the DATA_TYPE that SimpleBleUtils stores steps and sleep under, and the UV table. */
    private static final int STEP = 2;
    private static final int SLEEP = 3;
    /**
     * UV is not a DATA_TYPE; showSizes and clearData test for it and call the UV-specific query
     * and delete instead of passing it as a type.
     */
    private static final int UV = 4;

    private SmartToolbar mSmartToolbar;
    private DialogUtil mDialogUtil;
    /**
     * The same list object is handed to the adapter, so changing a bean here and calling
     * notifyDataSetChanged redraws it; row positions match list positions.
     */
    private List<ClearBean> mList = new ArrayList<>();
    private ClearAdapter mAdapter;
    /**
     * Null until serviceConnected and again after serviceDisconnected; clearData checks it before
     * use.
     */
    private BleService mBleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.play_clear_history_data));
        mSmartToolbar.addBackView(LayoutInflater.from(this).inflate(R.layout.back_layout, null));
        // Rows start unticked and with no size text; showSizes fills the sizes before the adapter
        // is built, so the first draw already shows them.
        mList.add(new ClearBean(getString(R.string.memory_step), "", false, STEP));
        mList.add(new ClearBean(getString(R.string.memory_sleep), "", false, SLEEP));
        mList.add(new ClearBean(getString(R.string.memory_uv), "", false, UV));
        showSizes();
        mAdapter = new ClearAdapter(this, mList);
        ListView listView = (ListView) findViewById(R.id.memory_listview);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.memory_clear_tv).setOnClickListener(this);
        mDialogUtil = new DialogUtil(this);
    }

    private void showSizes() {
        SQLHelperManager manager = SQLHelperManager.getInstance(this);
        for (ClearBean bean : mList) {
            // Each row is re-queried on every call, so the sizes are current after a clear.
            bean.setmData(bean.getmTag() == UV ? manager.queryUVMemory() : manager.queryMemory(bean.getmTag()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClearBean bean = mList.get(position);
        // Toggling makes a second tap on the same row undo the first.
        bean.setmStatus(!bean.ismStatus());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.memory_clear_tv:
                // With nothing ticked a toast is shown instead of the dialog, so clearData never
                // runs on an empty selection.
                if (picked().isEmpty()) {
                    Toast.makeText(this, getString(R.string.memory_pick), Toast.LENGTH_SHORT).show();
                    break;
                }
                mDialogUtil.show(R.layout.dialog_set, getString(R.string.memory_clear_sure), R.id.dialog_title);
                // The dialog's confirm and cancel buttons report to this activity, so their clicks
                // come back through this same onClick.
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
                // Any other view id is left to the base class's handler.
                super.onClick(v);
                break;
        }
    }

    private List<ClearBean> picked() {
        List<ClearBean> picked = new ArrayList<>();
        for (ClearBean bean : mList) {
            if (bean.ismStatus()) {
                picked.add(bean);
            }
        }
        return picked;
    }

    private void clearData() {
        SQLHelperManager manager = SQLHelperManager.getInstance(this);
        // picked() returns a separate list, so unticking beans inside the loop does not change
        // what is being iterated.
        for (ClearBean bean : picked()) {
            if (bean.getmTag() == UV) {
                manager.deleteUvMemory();
            } else {
                manager.deleteMemory(bean.getmTag());
            }
            // Unticked so the next clear starts from an empty selection.
            bean.setmStatus(false);
        }
        showSizes();
        mAdapter.notifyDataSetChanged();
        Toast.makeText(this, getString(R.string.memory_cleared), Toast.LENGTH_SHORT).show();
        // When the service is not bound or its services are not yet discovered, only the local
        // records are deleted.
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
