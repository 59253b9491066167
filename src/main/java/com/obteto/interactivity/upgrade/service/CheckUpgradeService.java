/*
 * Runs as a started service that fetches the latest "app" version record for this project, parses
 * the JSON into AppVersionModel and compares it with the installed version code. Depending on the
 * mode and the silent flag, it shows a toast, opens UpgradeUIActivity or starts a background
 * download in UpgradeDownService, and it stops itself on every path. mIsChecking keeps checks from
 * overlapping, and mSilent always comes from the most recent start intent. Before branching, each
 * successful check saves the server's new version code in shared preferences under
 * KEY_NEW_VERSION.
 */
package com.obteto.interactivity.upgrade.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.obteto.basicres.util.PackageUtil;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.basicres.util.language.LanguageUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.statistics.utils.AppStateListener;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.business.util.NetworkUtils;
import com.obteto.interactivity.upgrade.AppVersionModel;
import com.obteto.interactivity.upgrade.R;
import com.obteto.interactivity.upgrade.ui.UpgradeUIActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CheckUpgradeService extends Service {
    /**
     * cacheVersion writes the server's new version code to shared preferences under this key.
     */
    public static final String KEY_NEW_VERSION = "key_version";
    /**
     * getUpgradeMode returns these mode values, or 0 when no upgrade is needed.
     */
    public static final int MODE_FORCE = 1;
    public static final int MODE_NORMAL = 2;
    private static final String TAG = "CheckUpgradeService";
    private static final String KEY_SILENT = "key_silent";
    /**
     * Set before the request and cleared in upgradeVersion or checkUpgradeError; a start that
     * arrives mid-check only updates mSilent.
     */
    private boolean mIsChecking = false;
    private boolean mSilent = false;
    private AppVersionModel mAppVersionModel;
    private Disposable mDisposable;

    public CheckUpgradeService() {
    }

    /**
     * silent true hides the toasts and hides the dialog for a normal upgrade; a forced upgrade
     * still shows its screen.
     */
    public static Intent newInstance(Context context, boolean silent) {
        Intent intent = new Intent(context, CheckUpgradeService.class);
        intent.putExtra(KEY_SILENT, silent);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no intent, mSilent keeps the value from the previous start.
        if (intent != null) {
            mSilent = intent.getBooleanExtra(KEY_SILENT, false);
        }

        if (!mIsChecking) {
            mIsChecking = true;
            checkVersion();
        }
        // If the process is killed, the system does not recreate the service, so an interrupted
        // check is not retried.
        return START_NOT_STICKY;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the language saved in the "language" preferences before the base context
        // attaches, so the toast strings use it; the saved value defaults to an empty string.
        SharedPreferences pref = newBase.getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = pref.getString("language", "");
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));
    }

    private void checkVersion() {
        Log.i(TAG, "checkVersioning");
        // The Disposable is kept so that onDestroy can cancel a request that is still in flight.
        mDisposable = BusinessHelper.getInstance().getDeviceBusinessComponentService().getAppWatchVersion("app", ApplicationUtils.getProjectId(getApplicationContext()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        // Gson returns null for empty input, and that case goes down the error
                        // path.
                        mAppVersionModel = new Gson().fromJson(str, AppVersionModel.class);

                        if (mAppVersionModel == null) {
                            checkUpgradeError();
                        } else {
                            upgradeVersion();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.i(TAG, "accept: " + e.getLocalizedMessage());
                        checkUpgradeError();
                    }
                });
    }

    private void upgradeVersion() {
        // The flag is cleared first so that the next start can run a fresh check.
        mIsChecking = false;
        int upgradeMode = getUpgradeMode();
        Log.i(TAG, "upgradeVersion: upgradeMode=" + upgradeMode + "mSilent=" + mSilent);
        // The cache is written before any branch, so each outcome, including "no upgrade", records
        // the version code.
        cacheVersion();
        // With mode 0 and silent mode on, no branch here matches, and the method falls through to
        // stopSelf without any message.
        if (upgradeMode == 0 && !mSilent) {
            Toast.makeText(this, R.string.upgrade_no_new_version, Toast.LENGTH_SHORT).show();
            stopSelf();
            return;
        } else if (upgradeMode == MODE_FORCE) {
            // 直接显示强制更新Dialog，中断用户操作
            showUpgradeUI(upgradeMode);
            stopSelf();
            return;
        }

        boolean isWifi = NetworkUtils.isWifiConnected(this);
        boolean appVisibie = AppStateListener.getAppVisibieStatus();

        // In silent mode: on Wi-Fi the package downloads in the background; off Wi-Fi a dialog
        // appears only while the app is visible, and otherwise nothing happens.
        if (upgradeMode == MODE_NORMAL) { // 正常更新
            if (!mSilent) {
                // 弹窗提示升级
                showUpgradeUI(upgradeMode);
            } else {
                if (isWifi) {
                    // wifi连接时后台下载更新包
                    Log.i(TAG, "upgradeVersion: download apk with wifi");
                    String downloadUrl = mAppVersionModel.getUrl();
                    // For example, new version "2.1.0" gives newVersion_2.1.0.apk.
                    String fileName = String.format("newVersion_%s.apk", mAppVersionModel.getNewVersion());
                    String path;
                    // getExternalCacheDir returns null when external storage is unavailable, so
                    // the public Downloads directory is used instead.
                    if (getExternalCacheDir() == null) {
                        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                    } else {
                        path = getExternalCacheDir().getAbsolutePath();
                    }

                    // Passes the URL, directory and file name to UpgradeDownService, with the
                    // model attached through withObj1; the option flags take effect inside that
                    // service.
                    UpgradeDownService.Builder builder = new UpgradeDownService.Builder(downloadUrl,
                            path, fileName)
                            .onlyWifi(true)
                            .showProgressWithNotify(false)
                            .autoOpen(false)
                            .showUpgradeUI(true)
                            .withObj1(mAppVersionModel);
                    startService(builder.build(this));
                } else if (appVisibie) {
                    // 非wifi且app在前台时弹窗提示升级
                    Log.w(TAG, "upgradeVersion: appVisibie=" + appVisibie);
                    showUpgradeUI(upgradeMode);
                }
            }
        }
        // Reached by every path that did not return earlier, so the service always stops after one
        // check.
        stopSelf();
    }

    private void showUpgradeUI(int upgradeMode) {
        // NEW_TASK is required to start an activity from a service context; CLEAR_TOP reuses an
        // existing instance and clears the activities above it.
        Intent intent = UpgradeUIActivity.newInstance(this, mAppVersionModel, upgradeMode == MODE_FORCE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void cacheVersion() {
        if (mAppVersionModel != null) {
            SharedPreferencesUtils.setParam(CheckUpgradeService.this, KEY_NEW_VERSION, mAppVersionModel.getNewVersionCode());

        }
    }

    /**
     * check upgrade
     *
     * @return int [0, 1, 2] stand for [noUpgrade, forceUpgrade, normalUpgrade]
     */
    private int getUpgradeMode() {
        // The minimum is checked first, so a forced upgrade takes priority. Installed 5 with
        // minimum 6 gives 1; installed 5, minimum 3 and new 7 gives 2; installed 7 with new 7
        // gives 0.
        int code = PackageUtil.getVerCode(this);
        Log.i(TAG, "getUpgradeMode: verCode=" + code);    // app版本号
        Log.i(TAG, "getUpgradeMode: MinVersionCode=" + mAppVersionModel.getMinVersionCode());
        Log.i(TAG, "getUpgradeMode: NewVersionCode=" + mAppVersionModel.getNewVersionCode());

        if (code < mAppVersionModel.getMinVersionCode()) {
            return MODE_FORCE;
        } else if (code < mAppVersionModel.getNewVersionCode()) {
            return MODE_NORMAL;
        } else {
            return 0;
        }
    }

    private void checkUpgradeError() {
        Log.e(TAG, "checkUpgradeError");
        // Clears the flag so that a later start can try again; the toast appears only when the
        // check is not silent.
        mIsChecking = false;
        if (!mSilent) {
            Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.upgrade_check_error), Toast.LENGTH_SHORT).show();
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Disposing stops the subscriber callbacks from running on a destroyed service.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
