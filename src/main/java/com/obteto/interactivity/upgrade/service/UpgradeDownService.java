/*
 * Downloads an update package in a started Android service and reports its progress to the rest of
 * the app. A caller fills in the nested Builder, turns it into an Intent with build(context) and
 * starts the service. onStartCommand rebuilds the Builder from that Intent's extras and enqueues
 * an okdownload task, and the task's listener does all later work. Progress and end results go out
 * as local broadcasts on ACTION, which clients subscribe to through registerReceiver, and
 * optionally as a foreground progress notification. On completion the listener can launch the
 * package installer and an upgrade-info screen before the service stops itself.
 */
package com.obteto.interactivity.upgrade.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.obteto.basicres.util.language.LanguageUtil;
import com.obteto.interactivity.upgrade.AppVersionModel;
import com.obteto.interactivity.upgrade.R;
import com.obteto.interactivity.upgrade.listener.SimpleDownloadListener4WithSpeed;
import com.obteto.interactivity.upgrade.ui.UpgradeUIActivity;

import java.io.File;

/**
 * 文件下载的service
 *
 */
public class UpgradeDownService extends Service {

    /**
     * Private action of the cancel broadcast; only stopDownLoad sends it and only
     * mBroadcastReceiver listens for it.
     */
    private static final String ACTION_CANCEL = "com.pmpddownloadutil.UpgradeDownService.cancel";
    /**
     * Action of the progress broadcasts from sendProgressNotify; clients pass a receiver to
     * registerReceiver to get them.
     */
    public static final String ACTION = "com.pmpddownloadutil.UpgradeDownService";
    public static final String KEY_PROGRESS = "progress";
    /**
     * Extra key of the status code: 3 while downloading, 1 on completion, 2 on cancel, -1 on
     * error.
     */
    public static final String KEY_STATUE = "status";
    private static final String TAG = "UpgradeDownService";
    /**
     * The same id is used on every startForeground call, so each progress update replaces one
     * notification instead of adding new ones.
     */
    private static final int NOTIFICATION_ID = 564;
    /**
     * Registered in onCreate and unregistered in onDestroy, so cancel requests are only heard
     * while the service exists; a cancel before any start does nothing because mDownloadTask is
     * still null.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {//接收取消下载的广播
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mDownloadTask != null) {
                mDownloadTask.cancel();
            }
        }
    };
    /**
     * Replaced on each onStartCommand with an intent; the cancel receiver and onDestroy act on the
     * most recent task.
     */
    private DownloadTask mDownloadTask;
    /**
     * Settings of the latest start. The listener reads them when each callback fires, not when the
     * task was enqueued, so a new start also changes how an earlier download's callbacks behave.
     */
    private Builder mBuilder;


    /**
     * Only started use is supported; binding throws.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * Opens the system installer for the file at filePath/fileName. From Android 7.0 a content URI
     * is built through FileProvider, trying the authority <package>.provider first and
     * <package>.provider2 when the first throws; older versions pass a plain file URI.
     */
    private void installApk() {
        Intent intent = new Intent("android.intent.action.VIEW");
        File file = new File(mBuilder.getFilePath(), mBuilder.getFileName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android7.0及以上支持
            Uri uri = null;
            try {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (uri == null){
                try {
                    uri = FileProvider.getUriForFile(this, getPackageName() + ".provider2", file);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标应用一个临时授权
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//从Service启动Activity需要新的任务栈
        startActivity(intent);
    }

    /**
     * Wraps the base context with the language saved under the key "language" in the "language"
     * preferences, so getString calls in this service resolve through the context LanguageUtil
     * returns for it.
     */
    @Override
    protected void attachBaseContext(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = preferences.getString("language", "");
        super.attachBaseContext(LanguageUtil.attachBaseContext(context, language));
    }

    /**
     * Each start with an intent replaces mBuilder and starts a new download. START_NOT_STICKY
     * keeps the system from recreating the service after it is killed, so an interrupted download
     * is not resumed on its own.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            mBuilder = new Builder(intent);
            processDownload();
        }
        // Turns on okdownload's console logging; runs on every start, even when the intent is
        // null.
        Util.enableConsoleLog();
        return Service.START_NOT_STICKY;
    }

    /**
     * 停止下载
     */
    public static void stopDownLoad(Context context) {
        // Goes through LocalBroadcastManager, so it only reaches the service within the same
        // process. The resulting cancel ends the task with CANCELED, which broadcasts status 2 and
        // stops the service.
        Intent intent = new Intent();
        intent.setAction(ACTION_CANCEL);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 注册广播
     *
     * @param context          上下文
     * @param broadcastReceive 广播接收器
     */
    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceive) {
        // Listens only for ACTION; receivers read the percent from KEY_PROGRESS and the status
        // code from KEY_STATUE.
        IntentFilter filter = new IntentFilter(ACTION);
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceive, filter);
    }

    /**
     * 移除广播
     *
     * @param context          上下文
     * @param broadcastReceive 广播接收器
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceive) {
        // Must be given the same receiver instance that was passed to registerReceiver.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceive);
    }

    private void processDownload() {
        // filePath is the parent directory; the file name is set separately on the task.
        File file = new File(mBuilder.getFilePath());
        // The 30 ms minimum interval limits progress callbacks, and with them broadcasts and
        // notification updates, to about 33 a second.
        mDownloadTask = new DownloadTask.Builder(mBuilder.getUrl(), file)
                .setFilename(mBuilder.getFileName())
                .setMinIntervalMillisCallbackProcess(30)//间隔多久回调一次进度。
                .setPassIfAlreadyCompleted(true)//如果文件已经存在，是否直接不做任何处理
                .setWifiRequired(mBuilder.isOnlyWifi())
                .build();
        // Asynchronous: returns at once, and the listener drives everything after this.
        mDownloadTask.enqueue(getDownloadListener());
    }

    @NonNull
    private DownloadListener getDownloadListener() {
        return new SimpleDownloadListener4WithSpeed() {
            // Total length taken from infoReady, which okdownload calls before any progress
            // callback; progress divides by it.
            private long mTotalSize = 0;

            @Override
            public void taskStart(@NonNull DownloadTask task) {
                super.taskStart(task);
            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                super.infoReady(task, info, fromBreakpoint, model);
                mTotalSize = info.getTotalLength();
            }


            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                super.progress(task, currentOffset, taskSpeed);
                // Rounds the downloaded share to a whole percent. For example, 512 of 1024 bytes
                // gives (51200 + 0.5) / 1024 = 50.0004, which the cast turns into 50.
                int progress = (int) ((((double) (currentOffset * 100) + 0.5) / (double) mTotalSize));
                // The notification is refreshed only when requested, but the broadcast with status
                // 3 goes out on every callback.
                if (mBuilder.isShowProgressWithNotify()) {
                    showNotify(progress);
                }
                sendProgressNotify(progress, 3);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                super.taskEnd(task, cause, realCause, taskSpeed);
                Log.i(TAG, "taskEnd: " + cause);
                // COMPLETED sends 100 with status 1, ERROR sends -1 with -1, and CANCELED sends -1
                // with 2; other causes such as SAME_TASK_BUSY broadcast nothing.
                switch (cause) {
                    case COMPLETED:
                        sendProgressNotify(100, 1);
                        break;
                    case ERROR:
                        sendProgressNotify(-1, -1);
                        break;
                    case CANCELED:
                        sendProgressNotify(-1, 2);
                        break;
                    default:
                        break;
                }

                // Install and the upgrade UI both run only after COMPLETED, and the installer is
                // started first.
                if (EndCause.COMPLETED.equals(cause) && mBuilder.isAutoOpen()) {
                    installApk();
                }
                if (EndCause.COMPLETED.equals(cause) && mBuilder.isShouldShowUpgradeUI()) {//需要显示更新介绍UI
                    // obj1 must be an AppVersionModel when showUpgradeUI is set, otherwise this
                    // cast throws; a null obj1 just skips the screen.
                    AppVersionModel appVersionModel = (AppVersionModel) mBuilder.getObj1();
                    Log.i(TAG, "taskEnd: open upgrade ui" + appVersionModel);
                    if (appVersionModel != null) {
                        Intent intent = UpgradeUIActivity.newInstance(UpgradeDownService.this, appVersionModel, false);
                        // NEW_TASK is needed to start an activity from a service. CLEAR_TOP reuses
                        // a running instance of the screen in that task by closing the activities
                        // above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                // SAME_TASK_BUSY means an identical task was already running; the service stays up
                // so that the earlier run can finish and stop the service through its own taskEnd.
                if (!EndCause.SAME_TASK_BUSY.equals(cause))//当此任务在附加启动下载命令时出现此任务已经在运行时的状态
                    stopSelf();//停止服务
                Log.i(TAG, "taskEnd: " + cause.name());
            }
        };
    }

    @Override
    public void onCreate() {
        // Registers the cancel receiver once per service instance, before any onStartCommand runs.
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CANCEL);
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, intentFilter);
    }


    @Override
    public void onDestroy() {
        // Cancels the current task, so stopping the service from outside also stops the download.
        if (mDownloadTask != null) {
            mDownloadTask.cancel();
        }
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * 发送下载进度的本地广播
     *
     * @param progress 百分比
     * @param status   状态
     */
    private void sendProgressNotify(int progress, int status) {
        // Sent on every progress callback as well as at the end, so receivers get a steady stream;
        // LocalBroadcastManager keeps it inside the app process.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra(KEY_PROGRESS, progress);//百分比
        intent.putExtra(KEY_STATUE, status);//状态
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * 显示通知
     *
     * @param progress 百分比
     */
    private void showNotify(int progress) {
        // Channels exist only from Android 8.0. Creating one with the same id on each update
        // leaves the existing channel in place, and low importance keeps the updates silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "UpgradeDownService";
            String cannelName = "下载更新";
            String cannelDesciption = "显示下载进度";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, cannelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(cannelDesciption);
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Must match the channel id created above; older versions do not use it.
        String channelId = "UpgradeDownService";
        // Calling startForeground with the same id on each update both promotes the service and
        // refreshes its progress bar. The title and text are format strings filled with the app
        // name and the percent.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(UpgradeDownService.this, channelId)
                .setProgress(100, progress, false)
                .setContentTitle(String.format(getString(R.string.upgrade_notifycation_title), getString(R.string.app_name)))
                .setOngoing(true)
                .setSmallIcon(R.mipmap.icon_launcher1)
                .setContentText(String.format(getString(R.string.upgrade_notifycation_content), progress))
                .build());

    }


    /**
     * Carries the download settings between caller and service as Intent extras: the public
     * constructor and setters prepare them, build turns them into a start intent, and the
     * package-private Intent constructor reads them back inside the service. Defaults are wifi
     * only, progress notification on, auto install on and upgrade UI off.
     */
    public static class Builder {
        static final String PRAM_URL = "url";
        static final String PRAM_FILE_PATH = "filePath";
        static final String PRAM_FILE_NAME = "fileName";
        static final String PRAM_ONLY_WIFI = "onlyWifi";
        static final String PRAM_SHOW_NOTIFY = "showNotify";
        static final String PRAM_AUTO_OPEN = "autoOpen";
        static final String PRAM_SHOW_UPGRADE_UI = "showUpgradeUI";
        static final String PRAM_OBJ1 = "obj1";
        private String mUrl;
        private String mFilePath;
        private String mFileName;
        private boolean mOnlyWifi = true;
        private boolean mShowProgressWithNotify = true;
        private boolean mAutoOpen = true;
        private boolean mShouldShowUpgradeUI = false;//是否需要显示升级介绍小UI
        /**
         * Passed through the intent as a Parcelable; the service reads it only when the upgrade UI
         * is enabled, and then it expects an AppVersionModel.
         */
        private Parcelable mObj1;


        /**
         * @param url      下载url
         * @param filePath 文件下载路径
         * @param fileName 文件名字
         */
        public Builder(String url, String filePath, String fileName) {
            mUrl = url;
            mFilePath = filePath;
            mFileName = fileName;
        }

        /**
         * @param intent 通过intent进行一次序列化以及反序列化操作
         */
        Builder(Intent intent) {
            // Reads back the extras written by build; the keys must stay in step with it.
            mUrl = intent.getStringExtra(PRAM_URL);
            mFilePath = intent.getStringExtra(PRAM_FILE_PATH);
            mFileName = intent.getStringExtra(PRAM_FILE_NAME);
            mOnlyWifi = intent.getBooleanExtra(PRAM_ONLY_WIFI, mOnlyWifi);
            mShowProgressWithNotify = intent.getBooleanExtra(PRAM_SHOW_NOTIFY, mOnlyWifi);
            mAutoOpen = intent.getBooleanExtra(PRAM_AUTO_OPEN, mOnlyWifi);
            mShouldShowUpgradeUI = intent.getBooleanExtra(PRAM_SHOW_UPGRADE_UI, mShouldShowUpgradeUI);
            mObj1 = intent.getParcelableExtra(PRAM_OBJ1);
        }

        /**
         * @param onlyWifi 强制在wifi条件下进行下载操作
         */
        public Builder onlyWifi(boolean onlyWifi) {
            mOnlyWifi = onlyWifi;
            return this;
        }

        public Builder showProgressWithNotify(boolean showProgressWithNotify) {
            mShowProgressWithNotify = showProgressWithNotify;
            return this;
        }

        public Builder autoOpen(boolean autoOpen) {
            mAutoOpen = autoOpen;
            return this;
        }

        /**
         * 是否需要显示更新介绍UI
         */
        public Builder showUpgradeUI(boolean showUpgradeUI) {
            mShouldShowUpgradeUI = showUpgradeUI;
            return this;
        }

        /**
         * @param obj1 可以传入一个需要序列化对象
         */
        public Builder withObj1(Parcelable obj1) {
            mObj1 = obj1;
            return this;
        }

        /**
         * 构建intent
         */
        public Intent build(Context context) {
            // The result targets this service class, so it can go straight to startService;
            // nothing here starts the download.
            Intent intent = new Intent();
            intent.putExtra(PRAM_URL, mUrl);
            intent.putExtra(PRAM_FILE_PATH, mFilePath);
            intent.putExtra(PRAM_FILE_NAME, mFileName);
            intent.putExtra(PRAM_ONLY_WIFI, mOnlyWifi);
            intent.putExtra(PRAM_SHOW_NOTIFY, mShowProgressWithNotify);
            intent.putExtra(PRAM_AUTO_OPEN, mAutoOpen);
            intent.putExtra(PRAM_SHOW_UPGRADE_UI, mShouldShowUpgradeUI);
            intent.putExtra(PRAM_OBJ1, mObj1);
            intent.setClass(context, UpgradeDownService.class);
            return intent;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getFilePath() {
            return mFilePath;
        }

        public String getFileName() {
            return mFileName;
        }

        public boolean isOnlyWifi() {
            return mOnlyWifi;
        }

        public boolean isShowProgressWithNotify() {
            return mShowProgressWithNotify;
        }

        public boolean isAutoOpen() {
            return mAutoOpen;
        }

        public boolean isShouldShowUpgradeUI() {
            return mShouldShowUpgradeUI;
        }

        public Parcelable getObj1() {
            return mObj1;
        }
    }

}
