/*
 * Shows the system settings list with the app version, the watch firmware version and product
 * information, and offers updates for the app and the firmware. The app check runs through the
 * Pgyer update manager, and the firmware check through CheckFwVersion, which reports back through
 * onSucc or onNoVersion. Both paths end in one shared dialog. The dialog's confirm button carries
 * a tag, and onClick reads that tag to choose which download to start. The firmware row is
 * refreshed through setTip whenever the BLE service connects, the BLE state changes, or a
 * "BLE_GET_POWER" broadcast arrives. If .bin files exist in a local directory, tapping the
 * firmware row opens a file list instead of checking online.
 */
package smart.p0000.module.person.ota;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.BleUtils;
import com.smart.smartutils.untils.ContextInstance;
import com.smart.smartutils.untils.HttpUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import smart.p0000.R;
import smart.p0000.adapter.InnerItemAdapter;
import smart.p0000.bean.InnerItemBean;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.person.ProductInformationActivity;
import smart.p0000.utils.CheckFwVersion;
import com.smart.smartutils.untils.DialogUtil;
import smart.p0000.utils.ToastUtil;
import smart.p0000.utils.VersionManager;
import smart.p0000.view.SmartToolbar;

/**
 * Intro: 系统升级界面
 */
public class SystemSetActivity2 extends BaseBleServiceActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener, CheckFwVersion.VersionListener, BleService.BleCallBack {
    /**
     * Request code for the storage permission request, matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSION_CODE = 1;
    private ListView mListView;
    private InnerItemAdapter mAdapter;
    private List<InnerItemBean> mList = new ArrayList<>();
    private DialogUtil mDialogUtil;
    /**
     * Row tags that onItemClick, setTip and setNewVersionTip use to find rows, so each value must
     * stay distinct.
     */
    public static final int SYSTEM_VERSION = 16;
    public static final int FW_VERSION = 17;
    public static final int PRODUCT_INFORMATION = 18;
    private SmartToolbar mSmartToolbar;
    private CheckFwVersion mCheckFwVersion;
    private BleService mBleService;
    /**
     * Created on the thread that builds the activity, so updateBleState can post UI work back to
     * the main thread through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Name of the directory under the external storage root that getFilePaths scans for local
     * firmware files.
     */
    public static final String LOCAL_OTA = "what";
    private SystemSetReceiver mSystemReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_setting);
        // The order is needed: initViews creates mCheckFwVersion before initListeners registers on
        // it, and initData creates mAdapter, which setTip and setNewVersionTip later refresh.
        initToolbar();
        initViews();
        initListeners();
        initReceiver();
        initData();
    }

    /**
     * 初始化广播
     */
    private void initReceiver() {
        // Lets the screen refresh its version tips when the service broadcasts "BLE_GET_POWER";
        // the receiver is unregistered in onDestroy.
        mSystemReceiver = new SystemSetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BLE_GET_POWER");
        registerReceiver(mSystemReceiver, filter);
    }


    private void initToolbar() {
        mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
        mSmartToolbar.setTittle(getString(R.string.system_set_2_title));
        View view = LayoutInflater.from(this).inflate(R.layout.back_layout, null);
        mSmartToolbar.addBackView(view);
    }

    private void initViews() {
        mListView = (ListView) findViewById(R.id.eq_listview);
        mDialogUtil = new DialogUtil(this);
        mCheckFwVersion = new CheckFwVersion();
        // The app update check starts as soon as the screen opens and runs again each time the
        // software version row is tapped.
        upDateVersion();
    }

    private void initListeners() {
        mCheckFwVersion.setVersionListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void initData() {
        mList.clear();
        // The boolean constructor makes the header entry at position 0; it gets no tag, unlike the
        // rows after it.
        InnerItemBean modeName = new InnerItemBean(true);
        mList.add(modeName);
        InnerItemBean systemBean = new InnerItemBean(0, R.string.software_version, true,
                R.drawable.icon_fanhui);
        systemBean.setmTag(SYSTEM_VERSION);
        mList.add(systemBean);
        InnerItemBean fwBean = new InnerItemBean(0, R.string.fw_version, true,
                R.drawable.icon_fanhui);
        fwBean.setmTag(FW_VERSION);
        mList.add(fwBean);
        InnerItemBean productBean = new InnerItemBean(0, R.string.product_title, true,
                R.drawable.icon_fanhui);
        productBean.setmTag(PRODUCT_INFORMATION);
        mList.add(productBean);
        mAdapter = new InnerItemAdapter(this, mList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void serviceConnected(BleService bleService) {
        // Registering the callback is what makes updateBleState fire; onDestroy removes it again.
        this.mBleService = bleService;
        if (mBleService != null) {
            mBleService.addBleCallBack(this);
        }
        setTip();
    }

    /**
     * 设置版本信息
     */
    private void setTip() {
        // With services discovered, the firmware row shows the version read from the device and an
        // online check starts, answered through onSucc or onNoVersion; otherwise the row shows a
        // prompt to connect. The app version is set in both branches.
        if (mBleService != null && mBleService.isBleDiscoverServices()) {
            InnerItemBean systemBean = getBeanFromTag(SYSTEM_VERSION);
            systemBean.setmRightTip(VersionManager.getVersionName(this));
            systemBean.setmRightTipDrawable(R.drawable.icon_fanhui);
            InnerItemBean fwBean = getBeanFromTag(FW_VERSION);
            fwBean.setmRightTip(mBleService.getFwVersion());
            fwBean.setmRightTipDrawable(R.drawable.icon_fanhui);
            mCheckFwVersion.checkVersion(mBleService.getFwVersion());
        } else {
            InnerItemBean systemBean = getBeanFromTag(SYSTEM_VERSION);
            systemBean.setmRightTip(VersionManager.getVersionName(this));
            systemBean.setmRightTipDrawable(R.drawable.icon_fanhui);
            InnerItemBean fwBean = getBeanFromTag(FW_VERSION);
            fwBean.setmRightTip(getString(R.string.play_to_connect_tip));
            fwBean.setmRightTipDrawable(R.drawable.icon_fanhui);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void serviceDisconnected() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The click position indexes mList directly, so the header at position 0 falls through the
        // switch.
        InnerItemBean bean = mList.get(position);
        switch (bean.getmTag()) {
            case SYSTEM_VERSION:
                upDateVersion();
                break;
            case FW_VERSION:
                // The firmware action needs a connected service with discovered services and a
                // known version; in any other case the tap does nothing.
                if (mBleService != null && !TextUtils.isEmpty(mBleService.getFwVersion())
                        && mBleService.isBleDiscoverServices()) {
                    // File.list returns null when the directory is missing, and only then is the
                    // online check used. A directory that exists but holds no .bin files gives an
                    // empty array, which still opens the local file list.
                    if (getFilePaths() == null) {
                        mCheckFwVersion.checkVersion(mBleService.getFwVersion());
                    } else {
                        otaLocal();
                    }
                }
                break;
            case PRODUCT_INFORMATION:
                toStartActivity(ProductInformationActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_dialog_cancel_tv:
                mDialogUtil.dismiss();
                break;
            case R.id.set_dialog_confirm_tv:
                // The tag set in createDialog picks the download: an AppBean from the Pgyer check
                // starts the app download, and a String firmware URL from onSucc goes to
                // CheckFwVersion.
                if (v.getTag() instanceof AppBean) {
                    AppBean appBean = (AppBean) v.getTag();
                    String url = appBean.getDownloadURL();
                    if (!TextUtils.isEmpty(url)) {
                        UpdateManagerListener.startDownloadTask(this, url);
                    }
                } else if (v.getTag() instanceof String) {
                    String url = (String) v.getTag();
                    mCheckFwVersion.downLoaderTask(url, this);
                }
                mDialogUtil.dismiss();
                break;
        }
    }

    /**
     * 蒲公英检测系统更新
     */
    private void upDateVersion() {
        // Without a network nothing is registered, so no result and no toast appear.
        if (HttpUtils.isNetworkConnected(ContextInstance.getmContext())) {
            PgyUpdateManager.register(this,
                    new UpdateManagerListener() {

                        @Override
                        public void onUpdateAvailable(final String result) {
                            // Marks the software row with the new version name and the new-version
                            // icon, then offers the release notes in the update dialog.
                            AppBean appBean = getAppBeanFromString(result);
                            setNewVersionTip(SYSTEM_VERSION, appBean.getVersionName());
                            createDialog(appBean, appBean.getReleaseNote());
                        }

                        @Override
                        public void onNoUpdateAvailable() {
                            ToastUtil.show(SystemSetActivity2.this,
                                    getString(R.string.system_update_nonew));
                        }
                    });
        }
    }

    /**
     * Replaces the row's right text and swaps its drawable to the new-version marker.
     */
    private void setNewVersionTip(int systemVersion, String versionName) {
        InnerItemBean bean = getBeanFromTag(systemVersion);
        bean.setmRightTip(versionName);
        bean.setmRightTipDrawable(R.drawable.img_about_new);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucc(String url, String message) {
        // The version is the five characters just before the last four. For example, "fw1.0.5.bin"
        // has length 11, substring(2, 7) gives "1.0.5", and the row shows "V1.0.5". URLs of 9
        // characters or fewer skip the tip but still open the dialog.
        if (url != null && url.length() > 9) {
            String version = url.substring(url.length() - 9, url.length() - 4);
            setNewVersionTip(FW_VERSION, "V" + version);
        }
        createDialog(url, getString(R.string.download_and_update));
    }

    @Override
    public void onNoVersion() {
        ToastUtil.show(this, getString(R.string.system_update_nonew));
    }

    /**
     * 自定义dialog
     */
    private void createDialog(Object tag, String message) {
        // Each call shows the dialog again, wires both buttons to onClick, and stores the tag on
        // the confirm button for onClick to read.
        mDialogUtil.show(R.layout.dialog_set, message, R.id.dialog_title);
        mDialogUtil.setOnClickListener(this,
                R.id.set_dialog_cancel_tv,
                R.id.set_dialog_confirm_tv);
        mDialogUtil.setText(getString(R.string.ota_update_not),
                R.id.set_dialog_cancel_tv);
        mDialogUtil.setText(getString(R.string.btn_confrim),
                R.id.set_dialog_confirm_tv);
        mDialogUtil.findViewById(R.id.set_dialog_confirm_tv).setTag(tag);
    }

    /**
     * 通过tag获取Item的bean
     *
     * @param tag 条目的标记
     */
    private InnerItemBean getBeanFromTag(int tag) {
        // Scans the list in order. If no row has the tag, the last element is returned; only an
        // empty list yields the fresh bean, which is not in mList.
        InnerItemBean bean = new InnerItemBean();
        for (int i = 0; i < mList.size(); i++) {
            bean = mList.get(i);
            if (bean.getmTag() == tag) {
                break;
            }
        }
        return bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in serviceConnected and initReceiver.
        if (mBleService != null) {
            mBleService.removeBleCallBack(this);
        }
        if (mSystemReceiver != null){
            unregisterReceiver(mSystemReceiver);
        }
    }

    @Override
    public void updateBleState(BleUtils.BleState state) {
        // The BLE callback is not assumed to run on the main thread, so setTip is posted through
        // mHandler before it touches the adapter.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setTip();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so permissions revoked while the screen was in the background
        // are requested again.
        requestPermissions();
    }

    /**
     * 动态获取系统权限
     */
    private void requestPermissions() {
        int permissionCheck3;
        int permissionCheck1 = ContextCompat.checkSelfPermission(this,
                "android.permission.READ_EXTERNAL_STORAGE");
        permissionCheck3 = ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED
                || permissionCheck3 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
            }, REQUEST_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only the first result is read, which is WRITE_EXTERNAL_STORAGE in the order
            // requested; if it is refused, or the result is empty, the screen closes.
            if (grantResults.length <= 0 || grantResults[0]
                    != PackageManager.PERMISSION_GRANTED) {
                SystemSetActivity2.this.finish();
            }
        }
    }

    /**
     * 进入本地文档选择文档
     */
    private void otaLocal() {
        // Opens the screen that lists the local firmware files found by getFilePaths.
        Intent intent = new Intent(this, OTAFileListActivity.class);
        startActivity(intent);
    }

    /**
     * 获取本地OTA目录下的.bin文件名
     */
    private String[] getFilePaths() {
        // Builds "<external storage root>/" + LOCAL_OTA.
        String superFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File
                .separator + LOCAL_OTA;
        File file = new File(superFilePath);
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                // The match ignores case and looks for the suffix "bin" with no dot, so "FW.BIN"
                // passes, as would any name that merely ends in those letters.
                return filename.toLowerCase(Locale.getDefault()).endsWith("bin");
            }
        };
        return file.list(filter);
    }

    /**
     * Refreshes the version tips on the "BLE_GET_POWER" broadcast registered in initReceiver.
     */
    private class SystemSetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BLE_GET_POWER".equals(action)) {
                setTip();
            }
        }
    }
}
