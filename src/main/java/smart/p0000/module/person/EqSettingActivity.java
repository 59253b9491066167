/*
 * Settings screen listing connection, watch battery, device name and history-clearing rows. Which
 * rows appear depends on whether the BLE service is bound and has discovered services. buildData
 * rebuilds the shared mList from scratch. serviceConnected, BLE state callbacks and the
 * BLE_GET_POWER broadcast each rebuild or refresh the list, then ask the adapter to redraw. Rows
 * are found by tag through getItemBean rather than by position, because the battery and device
 * rows come and go. Clicks dispatch on the tag; the disconnect path goes through a confirm dialog
 * whose buttons onClick handles.
 */
package smart.p0000.module.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.BleUtils;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.search.SearchActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.SmartToolbar;

public class EqSettingActivity extends BaseBleServiceActivity implements View.OnClickListener, AdapterView.OnItemClickListener, BleService.BleCallBack {

    /**
     * Tags stored in each row bean. onItemClick and getItemBean key on these values, not on list
     * positions.
     */
    private static final int CONNECT = 1;
    private static final int POWER = 2;
    private static final int MESSAGE = 3;
    private static final int CLEAR = 4;

    private SmartToolbar mSmartToolbar;
    private DialogUtil mDialogUtil;

    private ListView mListView;
    private List<InnerItemBean> mList = new ArrayList<>();
    private InnerItemAdapter mAdapter;

    private PowerReceiver mPowerReceiver;
    /**
     * Created with the activity on the UI thread, so posted work runs there.
     */
    private Handler mHandler = new Handler();

    private BleService mBleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_setting);
        initViews();
        initListeners();
        initToolbar();
        initData();
        initReceiver();
    }

    private void initViews() {
        mListView = (ListView) findViewById(R.id.eq_listview);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mDialogUtil = new DialogUtil(this);
    }

    private void initListeners() {
        mListView.setOnItemClickListener(this);
    }

    private void initToolbar() {
        mSmartToolbar.setTittle(getString(R.string.mine_setting));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addBackView(view);
    }

    private void initData() {

        buildData();

        mAdapter = new InnerItemAdapter(this, mList);
        mListView.setAdapter(mAdapter);

    }

    private void buildData(){
        // Clearing first lets this run repeatedly, from serviceConnected and every BLE state
        // change, without piling up rows. The adapter holds this same list object, so the next
        // notify shows the rebuilt rows.
        mList.clear();
        mList.add(new InnerItemBean(true));
        mList.add(new InnerItemBean(0, R.string.play_dis_connect_tip, true,
                R.drawable.icon_fanhui, CONNECT));
        // The battery, spacer and device-name rows exist only while connected with services
        // discovered. Otherwise the list holds just the leading, connect and clear rows.
        if (mBleService!=null&&mBleService.isBleDiscoverServices()){
            mList.add(new InnerItemBean(0, R.string.eq_power, true,
                    R.drawable.icon_fanhui, POWER));
            mList.add(new InnerItemBean(true));
            mList.add(new InnerItemBean(0, R.string.eq_message, false, -1, MESSAGE));
        }

        mList.add(new InnerItemBean(0, R.string.play_clear_history_data, true,
                R.drawable.icon_fanhui, CLEAR));
    }

    @Override
    public void serviceConnected(BleService service) {
        mBleService = service;

        // Rebuild now that mBleService is set, so the connected-only rows exist before they are
        // looked up below.
        buildData();

        if (mBleService!=null&&mBleService.isBleDiscoverServices()){
            getItemBean(CONNECT).setmTitle(R.string.play_connect_tip);

            setWatchPower();
            mAdapter.notifyDataSetChanged();
            getItemBean(MESSAGE).setmRightTip(UserDefaults.getUserDefault().getDeviceName());
        }else{
            getItemBean(CONNECT).setmTitle(R.string.play_dis_connect_tip);
            mAdapter.notifyDataSetChanged();
            getItemBean(MESSAGE).setmRightTip(getString(R.string.play_to_connect_tip));
        }
        if(mBleService!=null){
            // Registers for updateBleState callbacks. onDestroy removes the registration again.
            mBleService.addBleCallBack(this);
        }
    }

    @Override
    public void serviceDisconnected() {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatch is on the row's tag rather than its position, since the connected-only rows
        // shift the positions of later rows.
        InnerItemBean bean = mList.get(position);
        if (bean != null) {
            switch (bean.getmTag()) {
                case CONNECT:
                    // When connected, ask for confirmation before disconnecting. Otherwise open
                    // the device search screen.
                    if (mBleService != null && mBleService.isBleDiscoverServices()) {
                        mDialogUtil.show(R.layout.dialog_set, getString(R.string.ble_state_to_disconn), R.id.dialog_title);
                        mDialogUtil.setOnClickListener(this, R.id.set_dialog_confirm_tv, R.id.set_dialog_cancel_tv);
                    } else {
                        Intent intent = new Intent(this, SearchActivity.class);
                        startActivity(intent);
                    }
                    break;
                case POWER:
                    if (mBleService != null) {
                        // Only sends the request to the watch. The row itself is not changed here.
                        mBleService.bleUtils.getFWversionAndFWPower();
                    }
                    break;

                case CLEAR:
                    toStartActivity(MemoryActivity.class);
                    break;
            }
        }

    }

    /**
     * Linear search for the first row with a matching tag. When none matches, for example MESSAGE
     * or POWER while disconnected, it returns a fresh bean that is not in mList. Callers therefore
     * never get null, and their setter calls on that bean change nothing on screen.
     */
    private InnerItemBean getItemBean(int tag) {
        InnerItemBean bean;
        for (int i = 0; i < mList.size(); i++) {
            bean = mList.get(i);
            if (tag == bean.getmTag()) {
                return bean;
            }
        }

        bean = new InnerItemBean();

        return bean;
    }

    private void setWatchPower() {
        // Picks an icon from the reported level: 0 gives the refresh icon, 1–29 low, 30–79 half,
        // 80 and above full. Example: 45 fails the first two tests and falls in 30..79, giving the
        // half icon. A negative value takes the < 30 branch.
        int power = mBleService.getBlePower();
        int resid = -1;
        if (power == 0) {
            resid = R.drawable.icon_get_electric_refresh;
        } else if (power < 30) {
            resid = R.drawable.icon_get_electric;
        } else if (power >= 30 && power < 80) {
            resid = R.drawable.icon_half_electric;
        } else if (power >= 80) {
            resid = R.drawable.icon_full_electric;
        }

        getItemBean(POWER).setmRightTipDrawable(resid);
        getItemBean(POWER).setChangTip(true);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_dialog_cancel_tv:
                mDialogUtil.dismiss();
                break;
            case R.id.set_dialog_confirm_tv:
                if (mBleService != null) {
                    // Cancels auto-reconnect first, then drops the link. The dialog is dismissed
                    // whether or not a service is bound.
                    mBleService.cancelAutoConnByAdress();
                    mBleService.dissConnectDevice();
                }
                mDialogUtil.dismiss();
                break;
        }
    }

    @Override
    public void updateBleState(BleUtils.BleState bleState) {

        // Posted to mHandler so the rebuild and the refresh run on the UI thread, which owns mList
        // and the adapter.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                buildData();
                setNotifyChange();
            }
        });


    }

    private void setNotifyChange() {
        // Does nothing until a service has been bound.
        if (mBleService != null) {
            if (mBleService.isBleDiscoverServices()) {
                getItemBean(POWER).setmRightTip("");
                setWatchPower();
                getItemBean(CONNECT).setmTitle(R.string.play_connect_tip);
                // The redraw is posted rather than called directly, so it runs after the setters
                // below have finished.
                mHandler.post(new AdapterRunnable());
                getItemBean(MESSAGE).setmRightTip(mBleService.getDeviceName());
            } else {
                // Clears the battery icon with -1 and sets placeholder text. After a rebuild while
                // disconnected there is no POWER row, so these calls go to a detached bean.
                getItemBean(POWER).setmRightTip("   ");
                getItemBean(POWER).setmRightTipDrawable(-1);
                getItemBean(CONNECT).setmTitle(R.string.play_dis_connect_tip);
                getItemBean(MESSAGE).setmRightTip(getString(R.string.play_to_connect_tip));
                mHandler.post(new AdapterRunnable());
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBleService!=null){
            // Pairs with addBleCallBack in serviceConnected.
            mBleService.removeBleCallBack(this);
        }
        if(mPowerReceiver!=null){
            unregisterReceiver(mPowerReceiver);
        }
    }

    private class PowerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any BLE_GET_POWER broadcast refreshes the rows from the service's current state. The
            // intent's extras are not read.
            if ("BLE_GET_POWER".equals(action)) {
                setNotifyChange();
            }
        }
    }

    private void initReceiver() {
        mPowerReceiver = new PowerReceiver();
        IntentFilter powerFilter = new IntentFilter();
        powerFilter.addAction("BLE_GET_POWER");
        registerReceiver(mPowerReceiver, powerFilter);
        registerReceiver(mPowerReceiver, powerFilter);
    }

    class AdapterRunnable implements Runnable {
        @Override
        public void run() {
            // Skips the redraw if the adapter has not been created yet.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
