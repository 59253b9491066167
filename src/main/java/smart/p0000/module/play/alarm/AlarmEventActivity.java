/*
 * Lists the stored alarms from AlarmEventPlan and opens AlarmEventDetailActivity2 for a tapped
 * row. When the BLE service connects, it asks the device to read its alarms. The
 * "BLE_ALARM_EVENT_UPDATE_ACTION" broadcast then makes the list reload from AlarmEventPlan, and so
 * does a RESULT_OK from the detail screen. Row views report back through onDataChange, which
 * persists a changed alarm, and onOpenTypeClick, which sends it to the device. A loading dialog
 * appears after 500 ms and a timer dismisses it 3000 ms after start-up.
 */
package smart.p0000.module.play.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;
import com.smart.smartutils.version.VersionCompatV1;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.AlarmEventItemView;
import smart.p0000.view.SmartToolbar;

public class AlarmEventActivity extends BaseBleServiceActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        AlarmEventItemView.AlarmEventCallBack {
    /**
     * Intent extra key for the tapped row's position; the detail screen reads it, defaulting to 0,
     * as the index into AlarmEventPlan.
     */
    public static final String ALARM_INDEX = "ALARM_INDEX";

    private SmartToolbar mSmartToolbar;
    private ListView lv_alarmEventListView;
    /**
     * Replaced, not mutated, on every reload; getView reads this field directly instead of the
     * adapter's own list.
     */
    private List<AlarmEventPlan.AlarmEventBean> alarmList;
    private AlarmEventPlan alarmPlan;
    private AlarmListViewAdapter listViewAdapter;
    private AlarmReceiver alarmReceiver;

    private Handler mHandler = new Handler();
    private DialogUtil mDialogUtils;
    /**
     * The Timer runs its task on a background thread, not the UI thread. A TimerTask can be
     * scheduled only once, which matches the single schedule call in initView.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {// 添加定时器
        @Override
        public void run() {
            mDialogUtils.dismiss();
        }
    };
    /**
     * Null until serviceConnected and again after serviceDisconnected; onOpenTypeClick passes it
     * on as it stands.
     */
    private BleService bleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifly);
        initView();
        initToolbar();
    }

    private void initToolbar() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.main_event_notifly));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout,
                null);
        mSmartToolbar.addBackView(view);
    }

    private void initView() {
        alarmPlan = new AlarmEventPlan(this);
        alarmList = alarmPlan.getAlarmEventList();
        lv_alarmEventListView = (ListView) findViewById(R.id.lv_notifly_listview);
        lv_alarmEventListView.setOnItemClickListener(this);
        // The adapter gets the same list reference that alarmList holds, and every later
        // setNotifly call passes alarmList again, so both views of the data stay identical.
        listViewAdapter = new AlarmListViewAdapter(alarmList);
        lv_alarmEventListView.setAdapter(listViewAdapter);
        // 注册接收数据的广播
        alarmReceiver = new AlarmReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BLE_ALARM_EVENT_UPDATE_ACTION");
        // Registered here and unregistered in onDestroy; the pair must stay balanced.
        registerReceiver(alarmReceiver, filter);

        mDialogUtils = new DialogUtil(this);
        // The dialog shows at 500 ms and the timer dismisses it at 3000 ms, so it stays up for
        // about 2.5 s.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDialogUtils.show(R.layout.dialog_loding_sport_data);
            }
        }, 500);
        timer.schedule(task, 3000);

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the custom back animation replaces the default transition.
        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back);
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        Intent intent = new Intent(this, AlarmEventDetailActivity2.class);
        // The row position is used as the alarm index, so the row order must match the order of
        // AlarmEventPlan's stored list.
        intent.putExtra(ALARM_INDEX, position);
        // Request code 0 is never checked; onActivityResult looks only at the result code.
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.activity_bottom_to_top,R.anim.activity_alpha_low);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen saves through its own AlarmEventPlan, so the list is reread from
        // storage instead of patched in memory.
        if (resultCode == RESULT_OK) {
            alarmList = alarmPlan.getAlarmEventList();
            listViewAdapter.setNotifly(alarmList);
        }
    }

    @Override
    public void serviceConnected(BleService service) {
        bleService =service;
        if (bleService != null){
            // Only asks the device for its alarms; the answer arrives later through AlarmReceiver.
            VersionCompatV1.toReadAlarm(bleService);

        }
    }

    @Override
    public void serviceDisconnected() {
        bleService =null;
    }

    private class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Re-reads storage instead of parsing the intent, so the broadcast only signals that
            // stored data changed.
            if ("BLE_ALARM_EVENT_UPDATE_ACTION".equals(action)) {
                alarmList = alarmPlan.getAlarmEventList() ;
                listViewAdapter.setNotifly(alarmList);
            }
        }
    }

    private class AlarmListViewAdapter extends BaseAdapter {

        private List<AlarmEventPlan.AlarmEventBean> list;

        private class ViewHolder {
            AlarmEventItemView alarmView;
        }

        private AlarmListViewAdapter() {
        }

        private AlarmListViewAdapter(List<AlarmEventPlan.AlarmEventBean> lis) {
            this.list = lis;
        }

        @Override
        public int getCount() {
            // The row count is fixed at 3, so positions 0 to 2 are read from alarmList, which must
            // hold at least three entries.
            return 3;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // A new row view gets its holder attached as a tag; recycled views fetch the
                // holder back instead of searching for children.
                convertView = new AlarmEventItemView(AlarmEventActivity.this);
                viewHolder = new ViewHolder();
                viewHolder.alarmView = (AlarmEventItemView) convertView;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            AlarmEventPlan.AlarmEventBean alarmBean = alarmList.get(position);
            viewHolder.alarmView.setAlarmBean(alarmBean);
            // Set on every bind because a recycled view may previously have shown a different
            // alarm.
            viewHolder.alarmView.setCallBack(AlarmEventActivity.this);
            return convertView;

        }

        /**
         * Swaps the backing list and redraws all visible rows.
         */
        public void setNotifly(List<AlarmEventPlan.AlarmEventBean> lis) {
            this.list = lis;
            notifyDataSetChanged();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            final int position, long id) {

        return false;

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        // Adds one menu entry with item id 0 at order 1.
        menu.add(Menu.NONE, 0, 1, getString(R.string.event_more_delete));

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        item.getItemId();
        return super.onContextItemSelected(item);
    }

    @Override
    public void onDataChange(AlarmEventPlan.AlarmEventBean alarmBean) {
        // The bean came from alarmList, so indexOf finds its row by equals, and that row number
        // addresses the same slot in AlarmEventPlan.
        alarmPlan.updateAlarmEventPlan(alarmList.indexOf(alarmBean), alarmBean);
    }

    @Override
    public void onOpenTypeClick(AlarmEventPlan.AlarmEventBean alarmBean) {
        // Sends this one alarm at its index, then the full alarm set; bleService is null if the
        // service is not connected.
        VersionCompatV1.toSetOneAlarm(bleService, alarmBean,
                alarmList.indexOf(alarmBean));
        VersionCompatV1.toSetAllAlarm(bleService);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(alarmReceiver);
        super.onDestroy();
    }
}
