/*
 * Hosts the app's main screen, where a bottom bar switches among four fragments that share one
 * container and are each created the first time their tab is chosen. Once the BLE service
 * connects, the activity registers itself as a BLE callback, updates the connection tip and
 * refreshes the day fragment. Twenty-five seconds later it asks CheckFwVersion for newer watch
 * firmware, and any result comes back through onSucc. One receiver rebuilds or drops fragments
 * when data is cleared or the date changes, and compares the watch clock with the phone clock to
 * sync the time or offer the time screen. Each resume also requests phone permissions and asks the
 * Pgyer update manager for a newer app build.
 */
package smart.p0000.module.main;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.BleUtils;
import com.smart.smartutils.ble.SimpleBleUtils;
import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.HttpUtils;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SportDataUpdateUtil;
import com.smart.smartutils.untils.sport.UpdateStatusUtil;

import java.util.Date;

import smart.p0000.R;
import smart.p0000.module.analysis.AnalysisFragment;
import smart.p0000.module.day.DayFragment;
import smart.p0000.module.person.MineFragment;
import smart.p0000.module.play.PlayFragment;
import smart.p0000.module.play.timing.TimeActivity;
import smart.p0000.utils.CheckFwVersion;
import com.smart.smartutils.untils.DialogUtil;
import com.obteto.basicres.util.PermissionsUtils;
import smart.p0000.view.SmartMainBottomLayout;

public class MainActivity extends BaseBleServiceActivity implements
        SmartMainBottomLayout.OnBottomClickListener, BleService.BleCallBack,
        View.OnClickListener, CheckFwVersion.VersionListener {

    /**
     * The fragment now on screen in R.id.main_layout_fragment; every tab switch hides this one
     * before it shows the target.
     */
    private Fragment mCurrentFragment;
    /**
     * The four tab fragments are created on first selection and then kept; the receiver sets the
     * day and analysis ones back to null so that the next selection builds fresh instances.
     */
    private DayFragment mDayFragment;
    private AnalysisFragment mAnalysisFragment;
    private PlayFragment mPlayFragment;
    private MineFragment mMinFragment;

    private SmartMainBottomLayout mSmartMainBottomLayout;
    private FragmentManager mFragmentManager;
    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first press, so
     * the first press only ever shows the toast.
     */
    private long mExitTime;
    /**
     * Created with the activity on the main thread, so the runnables posted here (tip updates,
     * delayed version checks, the clock comparison) run on the UI thread.
     */
    private Handler mHandler = new Handler();

    private ReCreateReceiver mReCreateReceiver;
    /**
     * Shared by the app-update dialog, whose buttons go to onClick, and the watch-time dialog,
     * whose buttons go to TimeListener; firmware and Bluetooth prompts have their own DialogUtil
     * fields.
     */
    private DialogUtil mDialogUtil;
    //固件更新
    private BleService mBleService;
    /**
     * Reports back through onSucc or onNoVersion because initListeners registers this activity as
     * its listener.
     */
    private CheckFwVersion mCheckFwVersion;
    private DialogUtil mFwDialogUtil;
    private DialogUtil mBleUtil;

    /**
     * Index of the selected tab, which onBottomClick compares against to ignore repeat taps; the
     * date-change handler sets it to Integer.MAX_VALUE to force a rebuild.
     */
    private int mIndex = 0;
    /**
     * Whether openBle may prompt to turn Bluetooth on; it is cleared when an enable attempt has
     * not taken effect right away and set again when the service reports BLE_OFF.
     */
    private boolean isHaveAdmin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setToolbarColor(getResources().getColor(R.color.play_100_color));
        }

        // Views must exist before listeners are attached, and the FragmentManager obtained in
        // initViews is needed by initFragment.
        initViews();
        initListeners();
        initFragment();
        initReceiver();
        // Shared flags let sport-data updates be received and loaded while this activity lives;
        // onDestroy turns the receive flag off again.
        UpdateStatusUtil.setUpdateCanReciver(true);
        SportDataUpdateUtil.canUpdateLoad = true;
        // Delayed 500 ms so the tip appears if the service is bound by then; if it is not,
        // setConnectStatusTip does nothing and serviceConnected calls it later.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setConnectStatusTip();
            }
        }, 500);
    }

    /**
     * Handles a custom recreate request, the system date change, the StaticSouce data-clear action
     * and the watch time report; onDestroy unregisters it.
     */
    private void initReceiver() {
        mReCreateReceiver = new ReCreateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RECREATE_MAINACTIVITY");
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(StaticSouce.CLEAR_DATA);
        intentFilter.addAction("MCU_TIME");
        registerReceiver(mReCreateReceiver, intentFilter);
    }

    /**
     * <p>
     * 初始化View
     * </P>
     */
    private void initViews() {
        mSmartMainBottomLayout = (SmartMainBottomLayout) findViewById(R.id.main_bottom_layout);
        mFragmentManager = getFragmentManager();
        mDialogUtil = new DialogUtil(this);
        mFwDialogUtil = new DialogUtil(this);
        mBleUtil = new DialogUtil(this);
        mCheckFwVersion = new CheckFwVersion();

    }

    /**
     * <p>
     * 初始化监听器
     * </P>
     */
    private void initListeners() {
        mSmartMainBottomLayout.setOnBottomClickListener(this);
        mCheckFwVersion.setVersionListener(this);
    }

    /**
     * <p>
     * 初始化fragment
     * </P>
     */
    private void initFragment() {
        // Adds the day fragment once and shows it as the starting tab, matching the initial mIndex
        // of 0.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mDayFragment == null) {
            mDayFragment = new DayFragment();
            transaction.add(R.id.main_layout_fragment, mDayFragment);
        }
        transaction.show(mDayFragment);
        transaction.commit();
        mCurrentFragment = mDayFragment;
        mIndex = 0;
    }

    @Override
    public void onBottomClick(int position) {
        if (position == mIndex) {
            return;
        }
        // mIndex is updated before the switch, so a position outside 0–3 still changes it while
        // the default case leaves the fragments as they are.
        mIndex = position;
        FragmentTransaction transaction = mFragmentManager
                .beginTransaction();
        switch (position) {
            // 每日活动
            case 0:
                if (mDayFragment == null) {
                    mDayFragment = new DayFragment();
                    transaction.add(R.id.main_layout_fragment, mDayFragment);
                }
                transaction.hide(mCurrentFragment);
                transaction.show(mDayFragment);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = mDayFragment;
                // When SportDataUpdateUtil.canUpdateLoad is false, returning to the day tab asks
                // the day fragment to show its dialog again.
                if (!SportDataUpdateUtil.canUpdateLoad) {
                    if (mDayFragment != null) {
                        mDayFragment.showDialog();
                    }
                }
                break;
            // 数据分析
            case 1:
                if (mAnalysisFragment == null) {
                    mAnalysisFragment = new AnalysisFragment();
                    transaction.add(R.id.main_layout_fragment, mAnalysisFragment);
                }
                transaction.hide(mCurrentFragment);
                transaction.show(mAnalysisFragment);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = mAnalysisFragment;
                break;
            // 运动
            case 2:
                if (mPlayFragment == null) {
                    mPlayFragment = new PlayFragment();
                    transaction.add(R.id.main_layout_fragment, mPlayFragment);
                }
                transaction.hide(mCurrentFragment);
                transaction.show(mPlayFragment);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = mPlayFragment;
                break;
            // 我的
            case 3:
                if (mMinFragment == null) {
                    mMinFragment = new MineFragment();
                    transaction.add(R.id.main_layout_fragment, mMinFragment);
                }
                transaction.hide(mCurrentFragment);
                transaction.show(mMinFragment);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = mMinFragment;
                break;
            default:
                break;
        }
    }

    @Override
    public void serviceConnected(BleService service) {
        if (service != null) {
            mBleService = service;
            mBleService.rebuildPhoneListener();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVersion();
                }
            }, 25000);
            mBleService.addBleCallBack(this);
            setConnectStatusTip();
            if (mDayFragment != null) {
                mDayFragment.toUpdateAllData();
            }
        }
    }

    private void checkVersion() {
        // Asks for a firmware check only when the watch has reported a non-empty firmware version,
        // services are discovered and neither an OTA nor a SimpleBleUtils update is running;
        // otherwise the scheduled call does nothing.
        if (mBleService != null && !TextUtils.isEmpty(mBleService.getFwVersion()) && mBleService.isBleDiscoverServices() && !BleService.otaType && !SimpleBleUtils.isUpdating) {
            mCheckFwVersion.checkVersion(mBleService.getFwVersion());
        }
    }

    @Override
    public void serviceDisconnected() {
    }

    public boolean isBleConnect() {
        // False until the service binds; after that it reflects whether services have been
        // discovered, which this class treats as connected.
        return mBleService == null ? false : mBleService.isBleDiscoverServices();
    }

    @Override
    public void updateBleState(final BleUtils.BleState state) {
        // The tip refresh is posted to mHandler so that it runs on the UI thread whatever thread
        // delivers the state.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setConnectStatusTip();
            }
        });
        switch (state) {
            case BLE_OFF:
                // Bluetooth being switched off lets openBle prompt again.
                isHaveAdmin = true;
                break;
            case DISCOVER_SERVICES_SUCCEE:
                // Each successful discovery schedules its own check 25 s later, so reconnects
                // re-run the firmware check and several checks can be pending at once.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkVersion();
                    }
                }, 25000);

                if (getmBleService() != null) {
                    L.i("ARZE8", "run----------------------->BLE_CONN" + BleService.updateDataType);
                    if (BleService.updateDataType) {
                        UpdateStatusUtil.setConnect(true);
                        L.i("ARZE8", "run----------------------->BLE_CONNisReady");
                    }
                }
                break;
            default:
                break;
        }
    }

    public BleService getmBleService() {
        return mBleService;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the receive flag set in onCreate.
        UpdateStatusUtil.setUpdateCanReciver(false);
        if (mBleService != null) {
            // Removing the callback stops the service from calling into this destroyed activity.
            mBleService.removeBleCallBack(this);
        }
        if (mReCreateReceiver != null) {
            unregisterReceiver(mReCreateReceiver);
        }
    }

    private void setConnectStatusTip() {
        // Needs both the service and the day fragment. It shows the connected text when services
        // are discovered, and the disconnected text only while canUpdateLoad is true; when that
        // flag is false the tip stays unchanged.
        if (mBleService != null && mDayFragment != null) {
            if (mBleService.isBleDiscoverServices()) {
                mDayFragment.setConnectTip(getString(R.string.day_eq_connected),
                        R.color.day_50_white);
            } else {
                if (SportDataUpdateUtil.canUpdateLoad) {
                    mDayFragment.setConnectTip(getString(R.string.day_eq_disconnect),
                            R.color.play_disconnect_white);
                }
            }

        }
    }

    /**
     * 重新创建接收器
     */
    private class ReCreateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Recreate and clear-data requests destroy the day fragment and drop both data
            // fragments, so the next selection of those tabs builds them again; nothing is shown
            // from here.
            if ("RECREATE_MAINACTIVITY" == action) {
                if (mDayFragment != null) {
                    mDayFragment.hideDialog();
                    mDayFragment.destroy();
                }
                mDayFragment = null;
                mAnalysisFragment = null;
            } else if (Intent.ACTION_DATE_CHANGED == action) {
                // Saves the tab, then sets mIndex to Integer.MAX_VALUE so the onBottomClick call
                // below cannot match it and return early. With the fragments nulled, that call
                // rebuilds the same tab; on tab 1, for example, it creates a new AnalysisFragment,
                // hides the old current fragment and shows the new one.
                int position = mIndex;
                mIndex = Integer.MAX_VALUE;
                if (mDayFragment != null) {
                    mDayFragment.hideDialog();
                    mDayFragment.destroy();
                }
                mDayFragment = null;
                mAnalysisFragment = null;
                onBottomClick(position);
            } else if (StaticSouce.CLEAR_DATA == action) {
                if (mDayFragment != null) {
                    mDayFragment.hideDialog();
                    mDayFragment.destroy();
                }
                mDayFragment = null;
                mAnalysisFragment = null;
            } else if ("MCU_TIME" == action && UserDefaults.getUserDefault().getCanAutoTime()) {
                // Compared directly with phoneTime, the phone's minutes since midnight; it is 0 if
                // the extra is missing.
                final int mcuTime = intent.getIntExtra("MCU_TIME", 0);
                Log.w("ARZE121", "run------------>mcuTime::" + mcuTime);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserDefaults.getUserDefault().getCanAutoTime()) {
                            Date date = new Date();
                            // Minutes since midnight; 10:03, for example, gives 603.
                            int phoneTime = date.getHours() * 60 + date.getMinutes();
                            Log.w("ARZE121", "run------------>phoneTime::" + phoneTime);
                            // A watch that is 1–5 minutes behind is synced to the phone clock at
                            // most once per 24 h, tracked by getLongSetTime. With phone 603 and
                            // watch 600 the difference is 3, so the watch syncs if the last sync
                            // was at least a day ago. No branch runs during an OTA or when both
                            // times are equal.
                            if (phoneTime - mcuTime > 0 && phoneTime - mcuTime <= 5 && !BleService.otaType) {
                                Log.w("ARZE121", "run------------>phoneTime::" + phoneTime);
                                long time = UserDefaults.getUserDefault().getLongSetTime();
                                if (System.currentTimeMillis() - time >= 24 * 60 * 60 * 1000) {
                                    UserDefaults.getUserDefault().setLongSetTime(System.currentTimeMillis());
                                    mBleService.bleUtils.toUpdateWorldTime(new Date());
                                    Toast.makeText(MainActivity.this, getString(R.string.mcu_tip), Toast.LENGTH_SHORT).show();
                                }
                            } else if (phoneTime - mcuTime > 5 && !BleService.otaType) {
                                TimeListener timeListener = new TimeListener();
                                mDialogUtil.show(R.layout.dialog_set, getString(R.string.to_time_tip), R.id.dialog_title);
                                mDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setOnClickListener(timeListener);
                                mDialogUtil.findViewById(R.id.set_dialog_cancel_tv).setOnClickListener(timeListener);
                            } else if (phoneTime - mcuTime < 0 && !BleService.otaType) {
                                if (Math.abs((phoneTime - mcuTime)) < 5) {
                                    UserDefaults.getUserDefault().setLongSetTime(System.currentTimeMillis());
                                    mBleService.bleUtils.toUpdateWorldTime(new Date());
                                    Toast.makeText(MainActivity.this, getString(R.string.mcu_tip), Toast.LENGTH_SHORT).show();
                                } else {
                                    TimeListener timeListener = new TimeListener();
                                    mDialogUtil.show(R.layout.dialog_set, getString(R.string.to_time_tip), R.id.dialog_title);
                                    mDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setOnClickListener(timeListener);
                                    mDialogUtil.findViewById(R.id.set_dialog_cancel_tv).setOnClickListener(timeListener);
                                }
                            }
                        }
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDown = false;
        /*** 再按一次退出 ***/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 3000) {
                Toast.makeText(MainActivity.this,
                        getString(R.string.play_exit_to_click), Toast.LENGTH_SHORT)
                        .show();
                mExitTime = System.currentTimeMillis();
            } else {
                isDown = super.onKeyDown(keyCode, event);
            }
        } else {
            isDown = super.onKeyDown(keyCode, event);
        }

        return isDown;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取Call phone 权限
        String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
        // Requests call and phone-state permissions with request code 1 on every resume, then
        // checks for an app update.
        PermissionsUtils.requestPermissions(mPermissionList, 1, this);
        upDateVersion();
    }

    public boolean isCurrentDayFragment() {
        // True only when the day fragment exists and is the one on screen, so it is false from the
        // moment the receiver drops the day fragment until the fragment is rebuilt.
        return mDayFragment != null && mCurrentFragment == mDayFragment;
    }

    private void upDateVersion() {
        Context context = ContextInstance.getmContext();
        // Skips the update check entirely when there is no network connection.
        if (HttpUtils.isNetworkConnected(context)) {
            // When an update exists, the release note goes into mDialogUtil and the download URL
            // is stored as the confirm button's tag, which onClick reads back.
            PgyUpdateManager.register(this, new UpdateManagerListener() {

                @Override
                public void onUpdateAvailable(final String result) {
                    final AppBean appBean = getAppBeanFromString(result);
                    mDialogUtil.show(R.layout.dialog_set, appBean.getReleaseNote(), R.id.dialog_title);
                    mDialogUtil.setOnClickListener(MainActivity.this, R.id.set_dialog_cancel_tv, R.id.set_dialog_confirm_tv);
                    mDialogUtil.setText(getString(R.string.ota_update_not), R.id.set_dialog_cancel_tv);
                    mDialogUtil.setText(getString(R.string.btn_confrim), R.id.set_dialog_confirm_tv);
                    mDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setTag(appBean.getDownloadURL());
                }

                @Override
                public void onNoUpdateAvailable() {

                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_dialog_cancel_tv:
                mDialogUtil.dismiss();
                break;
            case R.id.set_dialog_confirm_tv:
                String url = (String) v.getTag();
                if (!TextUtils.isEmpty(url)) {
                    UpdateManagerListener.startDownloadTask(this, url);
                }
                mDialogUtil.dismiss();
                break;
            default:
                break;
        }
    }

    public WatchBean getExtraWatchBean() {
        // Null until the day fragment exists.
        if (mDayFragment != null) {
            return mDayFragment.getExtraWatchBean();
        }
        return null;
    }

    @Override
    public void onSucc(String url, String versionCode) {
        String content = TextUtils.isEmpty(versionCode) ? getString(R.string
                .download_and_update) : versionCode;
        mFwDialogUtil.show(R.layout.dialog_set, content, R.id.dialog_title);
        mFwDialogUtil.setOnClickListener(new FwListener(), R.id.set_dialog_cancel_tv, R.id.set_dialog_confirm_tv);
        mFwDialogUtil.setText(getString(R.string.ota_update_not), R.id.set_dialog_cancel_tv);
        mFwDialogUtil.setText(getString(R.string.btn_confrim), R.id.set_dialog_confirm_tv);
        mFwDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setTag(url);
    }

    @Override
    public void onNoVersion() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from the background, offers to switch Bluetooth on if it is off.
        openBle();
    }

    private void openBle() {
        //打开蓝牙
        if (mBleService != null && isHaveAdmin && !mBleService.isBleOpen()) {
            mBleUtil.show(R.layout.dialog_set);
            mBleUtil.findViewById(R.id.set_dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBleUtil.dismiss();
                }
            });
            mBleUtil.findViewById(R.id.set_dialog_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBleService != null) {
                        // BluetoothAdapter.enable() works asynchronously, so the check right after
                        // it can still find Bluetooth off; in that case further prompts stop until
                        // updateBleState reports BLE_OFF.
                        mBleService.bleUtils.mBluetoothAdapter.enable();
                        if (!mBleService.isBleOpen()) {
                            isHaveAdmin = false;
                        }
                    }
                    mBleUtil.dismiss();
                }
            });
        }
    }

    public boolean isDayFragment() {
        // Checks only the type of the shown fragment, so unlike isCurrentDayFragment it stays true
        // for a day fragment the receiver has already dropped.
        return mCurrentFragment == null ? false : (mCurrentFragment instanceof DayFragment);
    }

    public AnalysisFragment getAnalysisFragment() {
        return mAnalysisFragment;
    }

    /**
     * Buttons of the watch-time dialog: confirm opens TimeActivity, and both buttons dismiss
     * mDialogUtil.
     */
    private class TimeListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.set_dialog_cancel_tv:
                    mDialogUtil.dismiss();
                    break;
                case R.id.set_dialog_confirm_tv:
                    startActivity(new Intent(MainActivity.this, TimeActivity.class));
                    mDialogUtil.dismiss();
                    break;
            }
        }
    }

    /**
     * Confirm passes the URL tag to CheckFwVersion.downLoaderTask when the tag is a String, and
     * both buttons dismiss the firmware dialog.
     */
    private class FwListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.set_dialog_cancel_tv:
                    mFwDialogUtil.dismiss();
                    break;
                case R.id.set_dialog_confirm_tv:
                    if (view.getTag() instanceof String) {
                        String url = (String) view.getTag();
                        mCheckFwVersion.downLoaderTask(url, MainActivity.this);
                    }
                    mFwDialogUtil.dismiss();
                    break;
            }
        }
    }
}
