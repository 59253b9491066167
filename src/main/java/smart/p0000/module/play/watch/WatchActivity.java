/*
 * Lists on/off switches for watch modes in a ListView and saves each toggle to UserDefaults. An
 * item tagged FILTER flips its setting at once. Items tagged HEALTH_TIP or AIR_TIP first show a
 * confirm dialog when turning on; its confirm button carries the item's tag, and onClick passes
 * that tag to dispatchTagAction to store and show the new value. Turning those two off skips the
 * dialog. The BleService handed in by serviceConnected is kept so that onDestroy can ask it to
 * push the notify status. On connect, the activity sends the sedentary remind command if services
 * are discovered.
 */
package smart.p0000.module.play.watch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.AppNotifyAdapter;
import smart.p0000.bean.AppNotifyBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.SmartToolbar;

public class WatchActivity extends BaseBleServiceActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private ListView mListView;
    /**
     * Backs the adapter, so list positions are indexes here. Each bean's tag (HEALTH_TIP, AIR_TIP
     * or FILTER) selects the click action.
     */
    private List<AppNotifyBean> mAppInfoBeans = new ArrayList<>();
    private AppNotifyAdapter mAdapter;
    private SmartToolbar mSmartToolbar;
    private BleService mBleService;

    /**
     * Tag values stored on beans and on the dialog's confirm button. They must stay distinct so
     * onItemClick and dispatchTagAction can tell the actions apart.
     */
    private static final int HEALTH_TIP = 1;
    private static final int AIR_TIP = 2;
    private static final int FILTER = 3;

    private DialogUtil mDialogUtil;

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
        mDialogUtil = new DialogUtil(this);
    }

    private void initListeners() {
        mListView.setOnItemClickListener(this);
    }

    private void initToolbar() {
        mSmartToolbar.setTittle(getString(R.string.play_watch_mode));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addBackView(view);
    }

    private void initData() {
        // The first entry is built with the boolean-only constructor and holds position 0, which
        // is why the FILTER branch of onItemClick writes to position 1.
        mAppInfoBeans.add(new AppNotifyBean(true));
        AppNotifyBean appNotifyBean = new AppNotifyBean(R.drawable.icon_shengdian, R.string.play_app_hearth_mode, true,-1, HEALTH_TIP);
        // Each bean's selected state is seeded from the stored preference, so the list opens
        // matching the saved settings.
        appNotifyBean.setSelect(UserDefaults.getUserDefault().getHeathMode());
        AppNotifyBean appNotifyBean1 = new AppNotifyBean(R.drawable.icon_airplane_mode, R.string.play_fly_mode, true, -1, AIR_TIP);
        appNotifyBean1.setSelect(UserDefaults.getUserDefault().getAirMode());
        AppNotifyBean appNotifyBean2 = new AppNotifyBean(R.drawable.icon_wurao, R.string.play_app_wu_rao_mode, true, -1, FILTER);
        appNotifyBean2.setSelect(UserDefaults.getUserDefault().getIsFilterNotifly());
        mAppInfoBeans.add(appNotifyBean2);
        mAdapter = new AppNotifyAdapter(this, mAppInfoBeans);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes straight into mAppInfoBeans, so the list and the adapter must hold the
        // same entries in the same order.
        AppNotifyBean appNotifyBean = mAppInfoBeans.get(position);
        switch (appNotifyBean.getmTag()) {
            case HEALTH_TIP:
                boolean isHeathMode = UserDefaults.getUserDefault().getHeathMode();
                // Turning on asks for confirmation first; the stored value changes only if the
                // user presses confirm in the dialog.
                if (!isHeathMode) {
                    createDialog(getString(R.string.play_health_to_tip), HEALTH_TIP);
                } else {
                    UserDefaults.getUserDefault().setHeathMode(false);
                    setAppInfoBeansSelect(HEALTH_TIP, false);
                }
                break;
            case AIR_TIP:
                boolean isAirMode = UserDefaults.getUserDefault().getAirMode();
                if (!isAirMode) {
                    createDialog(getString(R.string.play_air_to_tip), AIR_TIP);
                } else {
                    UserDefaults.getUserDefault().setAirMode(false);
                    setAppInfoBeansSelect(AIR_TIP, false);
                }
                break;
            case FILTER:
                boolean isFilter = UserDefaults.getUserDefault().getIsFilterNotifly();
                // Filter toggles without a dialog. For example, a stored false becomes true and
                // the bean at position 1 is marked selected.
                UserDefaults.getUserDefault().setFilterNotifly(!isFilter);
                mAppInfoBeans.get(1).setSelect(!isFilter);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void createDialog(String title, int tag) {
        // Each call shows the dialog layout again and reattaches the listeners to its buttons. The
        // tag on the confirm button is how onClick later knows which mode to change.
        mDialogUtil.show(R.layout.dialog_set, title, 16, R.id.dialog_title);
        View cancelTv = mDialogUtil.findViewById(R.id.set_dialog_cancel_tv);
        cancelTv.setOnClickListener(this);
        TextView confirmTv = (TextView) mDialogUtil.findViewById(R.id.set_dialog_confirm_tv);
        confirmTv.setOnClickListener(this);
        confirmTv.setTag(tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pushes the updated notify status to the device when the screen is left; if no service
        // was ever connected, nothing is sent.
        sendNotify();
    }

    private void sendNotify() {
        if (null != mBleService) {
            mBleService.bleUtils.updateNotifyStatus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void serviceConnected(BleService bleService) {
        if (null != bleService) {
            mBleService = bleService;
            // The sedentary remind command is sent only after services are discovered.
            if (mBleService.isBleDiscoverServices())
                mBleService.bleUtils.sendSedentaryRemind();
        }
    }

    @Override
    public void serviceDisconnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_dialog_cancel_tv:
                mDialogUtil.dismiss();
                break;
            case R.id.set_dialog_confirm_tv:
                // The tag is the HEALTH_TIP or AIR_TIP value set on the button in createDialog.
                int tag = (int) v.getTag();
                dispatchTagAction(tag);
                mDialogUtil.dismiss();
                break;
        }
    }

    private void dispatchTagAction(int tag) {
        if (HEALTH_TIP == tag) {
            // Re-reads the stored value and flips it rather than forcing true, then mirrors the
            // new value into the matching bean.
            boolean isHeathMode = UserDefaults.getUserDefault().getHeathMode();
            UserDefaults.getUserDefault().setHeathMode(!isHeathMode);
            setAppInfoBeansSelect(HEALTH_TIP, !isHeathMode);
        } else if (AIR_TIP == tag) {
            boolean isAirMode = UserDefaults.getUserDefault().getAirMode();
            UserDefaults.getUserDefault().setAirMode(!isAirMode);
            setAppInfoBeansSelect(AIR_TIP, !isAirMode);
        }
    }

    /**
     * Finds the bean by tag rather than by position, then refreshes the adapter so the row
     * redraws.
     */
    private void setAppInfoBeansSelect(int mode, boolean isSelected) {
        int index = getIndexFromMode(mode);
        if (-1 != index) {
            mAppInfoBeans.get(index).setSelect(isSelected);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first position whose bean tag equals mode; when none matches, the loop ends and
     * the starting value 0 is returned. For example, with the header at 0 and the filter bean at
     * 1, FILTER gives 1.
     */
    private int getIndexFromMode(int mode) {
        int index = 0;
        for (int i = 0; i < mAppInfoBeans.size(); i++) {
            int modeitem = mAppInfoBeans.get(i).getmTag();
            if (mode == modeitem) {
                index = i;
                break;
            }
        }
        return index;
    }
}
