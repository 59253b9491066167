/*
 * Runs as a foreground service that checks whether the watch firmware is older than the latest
 * firmware record on the server. Normal mode reads the real version from the device, while passive
 * mode uses the fixed string "0.0.0". Both modes store that version with putFirmwareVersion,
 * request the "firmware" record for the device number, wait one second, switch to the main thread
 * and parse the JSON. checkUpgradeSuccess then shows a toast, opens WatchUpgradeActivity or does
 * nothing, and every outcome stops the service. The subscriptions live in a CompositeDisposable
 * that onDestroy clears.
 */
package com.obteto.interactivity.upgrade.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.google.gson.Gson;
import com.obteto.basicres.util.TextUtils;
import com.obteto.basicres.util.language.LanguageUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.statistics.utils.AppStateListener;
import com.obteto.interactivity.upgrade.AppVersionModel;
import com.obteto.interactivity.upgrade.R;
import com.obteto.interactivity.upgrade.ui.WatchUpgradeActivity;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.TimeUnit;

public class CheckWatchUpgradeService extends Service {

    /**
     * These are the icon, title and text used by the foreground notification built in onCreate.
     */
    private int mSmallIconRes = R.mipmap.icon_launcher;
    private int mTitleRes = R.string.app_name;
    private int mContentRes = R.string.device_check_watch_upgrade;

    /**
     * This ID is passed to startForeground for the ongoing notification.
     */
    private static final int NOTIFICATION_ID = 999;
    private NotificationManager notificationManager = null;
    /**
     * Ensures the notification channel is created at most once per service instance.
     */
    boolean isCreateChannel = false;
    private static final String NOTIFICATION_CHANNEL_NAME = "WatchUpgradeLocation";

    private static final String WATCH_VERSION = "Watch_Version";
    private String mWatchVersion;

    /**
     * Set on the first start and cleared only in checkUpgradeError; on success the service stops
     * instead.
     */
    private boolean mIsUpgrading = false;
    private boolean mIsMustUpgrade = false;
    private AppVersionModel mAppVersionModel;

    /**
     * When true, the "no new version" toast is hidden; it defaults to true when there is no intent
     * or the extra is missing.
     */
    private boolean mBackstage;
    /**
     * When true, the fixed-version check in checkWatchUpgrade2 runs instead of reading the watch.
     */
    private boolean mPassive = false;

    /**
     * Collects both check subscriptions so that onDestroy can cancel them together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public CheckWatchUpgradeService() {
    }

    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, CheckWatchUpgradeService.class);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification is shown as soon as the service is created and stays for the length of
        // the check.
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences pref = newBase.getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = pref.getString("language", "");
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service; in that case background mode
        // is assumed and mPassive keeps its previous value.
        if (intent == null) {
            mBackstage = true;
        } else {
            mBackstage = intent.getBooleanExtra("BackStage", true);
            mPassive = intent.getBooleanExtra("Passive", false);
        }

        if (!mIsUpgrading) {
            mIsUpgrading = true;
            if (!mPassive) checkWatchUpgrade();
            else checkWatchUpgrade2();
        }
        // Service's default return value is START_STICKY, so the system may restart the service
        // with the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 1.获取手表版本号
     * 2.获取手表最新版本号
     * 3.比较版本号
     * 4.弹窗更新
     */
    private void checkWatchUpgrade() {
        mDisposable.add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirmwareVersion()
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // The reported firmware version is stored and remembered before the server
                        // lookup, so checkUpgradeSuccess can compare against it.
                        BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirmwareVersion(s);
                        // Versions are compared by their numeric dot-separated parts, in release
                        // order.
                        mWatchVersion = s;
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService().getAppWatchVersion("firmware", BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceNumber());
                    }
                })
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Gson returns null for empty input, and that case goes down the error
                        // path.
                        mAppVersionModel = new Gson().fromJson(s, AppVersionModel.class);

                        if (mAppVersionModel == null) {
                            checkUpgradeError();
                        } else {
                            checkUpgradeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkUpgradeError();
                    }
                }));
    }

    /**
     * 1.获取手表版本号（虚拟）
     * <p>
     * 2.获取手表最新版本号
     * 3.比较版本号
     * 4.弹窗更新
     */
    private void checkWatchUpgrade2() {
        // Passive mode uses "0.0.0" as the watch version instead of querying the device, and
        // stores it just as a real reading would be stored.
        mDisposable.add(Single.just("0.0.0")
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirmwareVersion(s);
                        mWatchVersion = s;
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService().getAppWatchVersion("firmware", BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceNumber());
                    }
                })
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mAppVersionModel = new Gson().fromJson(s, AppVersionModel.class);

                        if (mAppVersionModel == null) {
                            checkUpgradeError();
                        } else {
                            checkUpgradeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkUpgradeError();
                    }
                }));
    }

    private void checkUpgradeSuccess() {
        boolean appVisibie = AppStateListener.getAppVisibieStatus();
        // A result of zero or more means the watch is not older, and only foreground starts get
        // the toast; when the watch is older and the app is not visible, nothing is shown.
        if (TextUtils.compareVersion(mWatchVersion, mAppVersionModel.getNewVersion()) >= 0) {
            if (!mBackstage) {
                Toast.makeText(this, R.string.upgrade_no_new_version, Toast.LENGTH_SHORT).show();
            }
        } else if (appVisibie) {
            // The upgrade is forced when the current version is below the minimum
            // version.
            Intent intent = WatchUpgradeActivity.newInstance(this, mAppVersionModel, TextUtils.compareVersion(mWatchVersion, mAppVersionModel.getMinVersion()) < 0);
            // NEW_TASK is required to start an activity from a service context; CLEAR_TOP reuses
            // an existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // The service stops on both branches, so the foreground notification ends once the check
        // is done.
        stopSelf();
    }

    private void checkUpgradeError() {
        // Stops silently in both modes, since no error toast is shown here.
        mIsUpgrading = false;
        stopSelf();
    }


    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        // Android 8.0 and later require a channel, and the package name serves as the channel ID.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context
                        .NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                // Default importance; the settings below turn off badges, vibration and lights for
                // this channel.
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                // 关闭指示灯
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.BLUE);
                // 关闭桌面显示红点
                notificationChannel.setShowBadge(false);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            // Before Android 8.0 the builder takes no channel.
            builder = new Notification.Builder(getApplicationContext());
        }

        builder.setSmallIcon(mSmallIconRes)
                .setContentTitle(getString(mTitleRes))
                .setContentText(getString(mContentRes))
                .setWhen(System.currentTimeMillis());
        notification = builder.build();

        return notification;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks do not touch the destroyed service.
        mDisposable.clear();
    }
}
