/*
 * Shows an about screen as a three-row list: a leading row from the boolean constructor, the app's
 * version name, and the watch firmware version. onCreate builds the list once and leaves the
 * firmware text empty. The firmware text is filled in later, when the base activity hands over the
 * BLE service through serviceConnected. Row order matters, because serviceConnected reaches the
 * firmware row by its fixed index.
 */
package smart.p0000.module.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.smart.smartutils.ble.BleService;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.utils.VersionManager;
import smart.p0000.view.SmartToolbar;

public class AboutSystemActivity extends BaseBleServiceActivity implements AdapterView.OnItemClickListener {

    private SmartToolbar mSmartToolbar;

    private ListView mListView;
    private List<InnerItemBean> mList = new ArrayList<>();
    private InnerItemAdapter mAdapter;

    private BleService mBleService;

    private static final int SOFE_REQUEST = 1;
    private static final int HARD_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_setting);
        initViews();
        initListeners();
        initToolbar();
        initData();
    }

    private void initViews() {
        mListView = (ListView) findViewById(R.id.eq_listview);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);

    }

    private void initListeners() {
        mListView.setOnItemClickListener(this);
    }

    private void initToolbar() {
        mSmartToolbar.setTittle(getString(R.string.mine_about_system));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addBackView(view);
    }

    private void initData() {
        // Index 0 holds this row. With the two rows added below, the firmware row lands at index
        // 2, which serviceConnected reads with mList.get(2).
        mList.add(new InnerItemBean(true));
        InnerItemBean SystemBean = new InnerItemBean(0, R.string.system_version, VersionManager.getVersionName(this));
        SystemBean.setmRightTipDrawable(R.drawable.icon_fanhui);
        mList.add(SystemBean);
        // Firmware text starts empty and is only set once serviceConnected runs.
        InnerItemBean fwBean = new InnerItemBean(0, R.string.fw_version, "");
        fwBean.setmRightTipDrawable(R.drawable.icon_fanhui);
        mList.add(fwBean);

        mAdapter = new InnerItemAdapter(this, mList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void serviceConnected(BleService service) {
        mBleService = service;
        // The firmware version is shown only when a service is bound and reports discovered
        // services. A null service, or one not yet discovered, shows a connect prompt instead.
        // Both branches tell the adapter to redraw.
        if(mBleService!=null&&mBleService.isBleDiscoverServices()) {
            mList.get(2).setmRightTip(mBleService.getFwVersion());
            mAdapter.notifyDataSetChanged();
        }else {
            mList.get(2).setmRightTip(getString(R.string.play_to_connect_tip));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void serviceDisconnected() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

}
