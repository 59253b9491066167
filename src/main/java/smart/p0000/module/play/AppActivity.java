/*
 * Shows the notification settings list. Incoming-call and SMS alerts are toggles stored in
 * UserDefaults, the clock row opens NotifyActivity, and the sedentary-reminder row opens a picker
 * whose value is saved and sent to the watch. Whether this app holds notification-listener access
 * is checked on every resume, by parsing the secure setting; if it does not, a dialog leads to the
 * system access screen. The sit row is kept in step from three sources: the picker, a
 * "SEDENTARY_REMIND" broadcast, and the result from SitSettingActivity. In each case the value is
 * stored first and the row rebuilt through setSitSetting. Toggle changes reach the device only
 * once, in onDestroy.
 */
package smart.p0000.module.play;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.Devices;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.R;
import smart.p0000.adapter.AppNotifyAdapter;
import smart.p0000.bean.AppNotifyBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.play.sit.SitSettingActivity;
import smart.p0000.module.play.sit.SitSettingHelper;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.view.SmartToolbar;

/**
 * Intro:应用通知
 */
public class AppActivity extends BaseBleServiceActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    private ListView mListView;
    private AppNotifyAdapter mAdapter;
    private List<AppNotifyBean> mAppInfoBeans = new ArrayList<>();
    private DialogUtil mDialogUtil;
    private SmartToolbar mSmartToolbar;
    private SitSettingHelper mSitSettingHelper;
    private BleService mBleService;
    private SitReceiver mSitReceiver;
    /**
     * Request code for the phone and SMS permission request, matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 4;
    /**
     * Row tags, read by onItemClick and getItemBean to tell the rows apart.
     */
    private static final int PHONE = 1;
    private static final int MESSAGE = 2;
    private static final int CLOCK = 3;
    private static final int SIT = 4;
    /**
     * Secure setting key whose value lists enabled notification listeners as flattened component
     * names joined by ':'.
     */
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
    /**
     * Intent action that opens the system screen where notification access is granted.
     */
    private static final String ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings" +
            ".ACTION_NOTIFICATION_LISTENER_SETTINGS";
    private static final int PERMISSION_TIP = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_setting);

        // initViews must run before initListeners and initData, which use the views and the helper
        // it creates. The receiver is registered last, after mAdapter exists, because its
        // onReceive calls notifyDataSetChanged.
        initViews();
        initListeners();
        initToolbar();
        initData();
        initReceiver();
    }

    private void initReceiver() {
        mSitReceiver = new SitReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEDENTARY_REMIND");
        registerReceiver(mSitReceiver, filter);
    }

    private void initViews() {

        mListView = (ListView) findViewById(R.id.eq_listview);
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mDialogUtil = new DialogUtil(this);
        mSitSettingHelper = new SitSettingHelper(this);
    }

    private void initListeners() {
        mListView.setOnItemClickListener(this);
        mSitSettingHelper.setOnClickListener(this);
    }

    private void initToolbar() {
        mSmartToolbar.setTittle(getString(R.string.play_alarm));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addBackView(view);
    }

    private void initData() {
        // Header row at index 0; getItemBean never looks at this index.
        mAppInfoBeans.add(new AppNotifyBean(true));
        // The call row is always shown, and its checked state comes from the stored preference.
        AppNotifyBean bean3 = new AppNotifyBean(R.drawable.icon_tixing, R.string
                .play_lai_diao_mode, true,
                -1, PHONE);
        bean3.setSelect(UserDefaults.getUserDefault().isCallNotifly());
        mAppInfoBeans.add(bean3);

        // The SMS, clock and sit rows exist only when Devices.haveClock() is true; without them,
        // getItemBean(SIT) finds no row.
        if (Devices.haveClock()) {
            AppNotifyBean bean4 = new AppNotifyBean(R.drawable.icon_duanxin, R.string
                    .play_duan_xin_mode, true,
                    -1, MESSAGE);
            bean4.setSelect(UserDefaults.getUserDefault().isSmsNotifly());
            mAppInfoBeans.add(bean4);

            AppNotifyBean bean5 = new AppNotifyBean(R.drawable.icom_naozhong, R.string
                    .play_app_jiao_hu_mode, false,
                    -1, CLOCK);
            mAppInfoBeans.add(bean5);

            AppNotifyBean bean6 = new AppNotifyBean(R.drawable.icon_longseat, R.string
                    .play_sit_long_mode, false,
                    R.drawable.icon_fanhui, SIT);
            bean6.setmRightText(UserDefaults.getUserDefault().getSitTarget() + getString(R
                    .string.play_sit_min));
            mAppInfoBeans.add(bean6);

            // Runs after bean6 is in the list so getItemBean can find it. It replaces the right
            // text just set with the closed text or the minute text, sets the icon, and stores the
            // sit type flag.
            setSitSetting(UserDefaults.getUserDefault().getSitTarget());
        }

        mAdapter = new AppNotifyAdapter(this, mAppInfoBeans);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        AppNotifyBean bean = mAppInfoBeans.get(position);

        if (bean != null) {
            switch (bean.getmTag()) {
                case PHONE:
                    // Reads the stored flag, saves its inverse and mirrors it on the row; the
                    // device learns of the change in sendNotify when the screen is destroyed.
                    boolean check = UserDefaults.getUserDefault().isCallNotifly();
                    UserDefaults.getUserDefault().setCallNotifly(!check);
                    bean.setSelect(!check);
                    mAdapter.notifyDataSetChanged();

                    break;
                case MESSAGE:
                    check = UserDefaults.getUserDefault().isSmsNotifly();
                    UserDefaults.getUserDefault().setSmsNotifly(!check);
                    bean.setSelect(!check);
                    mAdapter.notifyDataSetChanged();
                    break;
                case CLOCK:
                    Intent intent = new Intent(this, NotifyActivity.class);
                    startActivity(intent);
                    break;
                case SIT:
                    if (mSitSettingHelper != null) {
                        mSitSettingHelper.showDialog();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After SitSettingActivity returns, the sit row text is rebuilt from the stored target,
        // while its icon is left as it was.
        if (requestCode == SitSettingActivity.REQUEST) {
            getItemBean(SIT).setmRightText(UserDefaults.getUserDefault().getSitTarget()
                    + getString(R.string.sport_min));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pushes the stored notification settings to the device once, when the screen goes away,
        // and only if a service was connected.
        sendNotify();
        if (mSitReceiver != null) {
            unregisterReceiver(mSitReceiver);
        }
    }

    /**
     * 更新通知状态
     */
    private void sendNotify() {
        if (mBleService != null) {
            mBleService.bleUtils.updateNotifyStatus();
        }
    }

    private boolean isEnabled() {
        // Each ':'-separated entry is parsed as a component name; unparsable entries are skipped.
        // The result is true only if one of them has this app's package. For example,
        // "pkg.a/.Listener:other/.X" is true for package "pkg.a".
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(),
                ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown on every resume until access is granted; the confirm button opens the system
        // settings screen.
        if (!isEnabled()) {
            createDialog(getString(R.string.play_permission_to_sure));
        }
    }

    /**
     * 动态获取系统权限
     */
    private void requestPermissions() {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck1 = ContextCompat.checkSelfPermission(this, Manifest.permission
                    .READ_PHONE_STATE);
            int permissionCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission
                    .READ_SMS);
            int permissionCheck3 = ContextCompat.checkSelfPermission(this, Manifest.permission
                    .CALL_PHONE);
            if (permissionCheck1 != PackageManager.PERMISSION_GRANTED
                    || permissionCheck2 != PackageManager.PERMISSION_GRANTED
                    || permissionCheck3 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_PERMISSION_CODE == requestCode) {
            // Only the first result is read, which is READ_PHONE_STATE in the order requested; if
            // it is refused, or the result is empty, the screen closes.
            if (grantResults.length <= 0 || grantResults[0]
                    != PackageManager.PERMISSION_GRANTED) {
                AppActivity.this.finish();
            }
        }
    }


    @Override
    public void serviceConnected(BleService bleService) {
        if (bleService != null) {
            mBleService = bleService;
            // Sends the sedentary-reminder command only once services are discovered. Any
            // "SEDENTARY_REMIND" broadcast is applied by SitReceiver.
            if (mBleService.isBleDiscoverServices()) {
                mBleService.bleUtils.sendSedentaryRemind();
            }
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
                openNotificationAccess();
                mDialogUtil.dismiss();
                break;
            case R.id.min_message_show_confrim_tv:
                // fetchSitData stores the new target and sit type before setSitToWatch reads both
                // back from UserDefaults.
                fetchSitData();
                mSitSettingHelper.disMiss();
                if (mBleService != null) {
                    mBleService.setSitToWatch(UserDefaults.getUserDefault().getSitType(), UserDefaults
                            .getUserDefault().getSitTarget());
                }
                break;

        }
    }

    private void openNotificationAccess() {
        startActivity(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }


    private void fetchSitData() {
        // Saves the picker's value as the target, then rebuilds the sit row and refreshes the
        // list.
        int target = mSitSettingHelper.getSelectData();
        UserDefaults.getUserDefault().setSitTarget(target);
        setSitSetting(target);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 自定义dialog
     */
    private void createDialog(String title) {
        mDialogUtil.show(R.layout.dialog_set, title, R.id.dialog_title);
        mDialogUtil.findViewById(R.id.set_dialog_cancel_tv).setOnClickListener(this);
        TextView tv = (TextView) mDialogUtil.findViewById(R.id.set_dialog_confirm_tv);
        tv.setOnClickListener(this);
    }

    /**
     * 通过tag获取Item的bean
     *
     * @param tag 条目的标记
     */
    private AppNotifyBean getItemBean(int tag) {
        // Scans from the end down to index 1, skipping the header. If no row matches, a new header
        // bean that is not in the list is returned, so changes to it never show.
        AppNotifyBean appNotifyBean = new AppNotifyBean(true);
        for (int i = mAppInfoBeans.size() - 1; i > 0; i--) {
            AppNotifyBean bean = mAppInfoBeans.get(i);
            if (bean.getmTag() == tag) {
                appNotifyBean = bean;
                break;
            }
        }
        return appNotifyBean;
    }


    private void setSitSetting(int sitType) {
        String msg;
        int iconId;
        // A value of 0 means the reminder is off: the sit type is stored as false and the row
        // shows the closed text. Any other value, for example 45, stores true and shows "45"
        // followed by the minute string, with the other icon.
        if (sitType == 0) {
            UserDefaults.getUserDefault().setSitType(false);
            msg = getString(R.string.play_sit_close);
            iconId = R.drawable.icon_longseat;
        } else {
            UserDefaults.getUserDefault().setSitType(true);
            msg = sitType + getString(R.string.sport_min);
            iconId = R.drawable.icon_longsleep;
        }
        AppNotifyBean bean = getItemBean(SIT);
        bean.setmRightText(msg);
        bean.setmIcon(iconId);
    }

    private class SitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("SEDENTARY_REMIND".equals(action)) {
                // The stored target is the default, so a broadcast without the extra leaves the
                // value unchanged but still refreshes the row.
                int target = intent.getIntExtra("SEDENTARY_REMIND", UserDefaults
                        .getUserDefault().getSitTarget());
                UserDefaults.getUserDefault().setSitTarget(target);
                setSitSetting(target);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
