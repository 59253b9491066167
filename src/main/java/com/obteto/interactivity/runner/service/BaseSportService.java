/*
 * Base for a bound, foreground sport-tracking service that clients drive through run, pause and
 * stop. A client binds, then turns the binder into a SportDispatchInterface with asInterface. Each
 * call also updates the static sport type and state fields, which are shared across the process. A
 * main-thread TimerHandler ticks every second to add up elapsed time and call
 * updateUIInfoCallBack, and every three seconds calls slice with the session id. setNotification
 * moves the service to the foreground under a low-importance notification channel.
 */
package com.obteto.interactivity.runner.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;

import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;
import com.obteto.interactivity.runner.run.base.SportDispatchInterface;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obteto.business.component.entity.sport.SportType;

public abstract class BaseSportService extends Service implements SportDispatchInterface {

    /**
     * Marks that no session id has been generated yet, both here and in TimerHandler.
     */
    public final static int INVALID_GENERATE_ID = -1;

    /**
     * Static, so any code in the process can read the current sport; it is set by run and reset to
     * UN_KNOW by stop and onDestroy.
     */
    public static int mSportType = SportType.UN_KNOW;

    public static int mSportState = 0;

    private static final String TAG = "BaseSportService";
    /**
     * Generated once on the first run and kept across pause and resume, so every slice of one
     * session carries the same id.
     */
    private long mGenerateId = INVALID_GENERATE_ID;
    /**
     * The handler is created with this service, so its ticks call back into updateUIInfoCallBack
     * and slice on this instance.
     */
    private TimerHandler mUpdateHandler = new TimerHandler(this);

    /**
     * Created lazily by storageData or extractData, so it stays null until one of them is called.
     */
    private Map<String, Object> mStorage;

    /**
     * 通知的图标
     */
    private int mSmallIconRes = R.mipmap.icon_launcher;

    /**
     * 通知的标题
     */
    private int mTitleRes = R.string.app_name;

    /**
     * 通知的内容
     */
    private int mContentRes = R.string.location_tip;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns a new binder, but each one hands back this same service instance.
        return new SportServiceBinder();
    }

    /**
     * 转换IBinder为 SportDispatchInterface 接口类
     */
    public static SportDispatchInterface asInterface(IBinder service) {
        // Any other binder type gives null, so callers must check the result before using it.
        if (service instanceof SportServiceBinder) {
            return ((SportServiceBinder) service).getInterface();
        } else {
            return null;
        }
    }

    @Override
    public void destroy() {
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        mSportState = RunState.RUN_STOP;
        mSportType = SportType.UN_KNOW;
        // Drops any pending UI and slice ticks so the handler stops calling into the destroyed
        // service.
        mUpdateHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Binder
     */
    class SportServiceBinder extends Binder {
        SportDispatchInterface getInterface() {
            return BaseSportService.this;
        }
    }

    @Override
    public void run() {
        mSportState = RunState.RUNNING;
        mSportType = getSportType();
        if (mGenerateId == INVALID_GENERATE_ID) {
            // Only the first run creates an id; resuming after pause keeps the existing one.
            mGenerateId = generateId();
        }
        // Both loops send their first message at once and then reschedule themselves, so a tick
        // happens straight away on run.
        mUpdateHandler.updateUI(true);
        mUpdateHandler.slice(true, mGenerateId);
    }

    @Override
    public void pause() {
        mSportState = RunState.RUN_PAUSE;
        // Removing the pending messages ends both loops; the elapsed time and the id are kept for
        // the next run.
        mUpdateHandler.updateUI(false);
        mUpdateHandler.slice(false, mGenerateId);
    }

    @Override
    public void storageData(@NonNull Map<String, Object> data) {
        if (mStorage == null) {
            mStorage = new HashMap<>();
        }
        // Keys that already exist are overwritten by the new values.
        mStorage.putAll(data);
    }

    @Override
    @NonNull
    public Map<String, Object> extractData() {
        if (mStorage == null) {
            mStorage = new HashMap<>();
        }
        // The live map is returned, not a copy, so changes made by callers go into the stored
        // state.
        return mStorage;
    }

    @Override
    public Observable<Long> stop() {
        mSportState = RunState.RUN_STOP;
        mSportType = SportType.UN_KNOW;
        // Resets the elapsed time to zero and cancels both loops before the id is emitted.
        mUpdateHandler.clear();
        return Observable.just(mGenerateId);
    }

    /**
     * Time only grows on UI ticks, and run resets the reference time first, so paused spans are
     * not counted. Run, tick at 1000 and 2000, pause, then run at 10000: the next ticks add about
     * 0 and then 1000, giving about 3000.
     */
    public long getSportTime() {//ms
        return mUpdateHandler.getUITime();
    }

    /**
     * 获取运动模式
     */
    protected int getSportType() {
        // Matches the exact runtime class only, so a further subclass gets UN_KNOW unless it
        // overrides this.
        if (RideService.class.getCanonicalName().equalsIgnoreCase(getClass().getCanonicalName())) {
            return SportType.RIDE;
        } else if (RunService.class.getCanonicalName().equalsIgnoreCase(getClass().getCanonicalName())) {
            return SportType.RUN;
        } else if (ClimbService.class.getCanonicalName().equalsIgnoreCase(getClass().getCanonicalName())) {
            return SportType.CLIMB;
        } else {
            return SportType.UN_KNOW;
        }
    }

    /**
     * 返回生成的id,sport 详人表_id，运动流程中只执行一次。
     */
    public abstract long generateId();

    /**
     * 定时刷新UI与数据切片
     */
    private static class TimerHandler extends Handler {

        public static final int UPDATE_UI = 1;
        public static final int DATA_SLICE = 2;
        private static final long DELAY_SLICE = 3 * 1000L;
        private static final long DELAY_UI = 1000L;

        private long mLastUITime = 0L;
        private long mUITimeCount = 0L;
        private SportDispatchInterface mSportDispatchInterface;

        private long mGenerateId = INVALID_GENERATE_ID;

        public TimerHandler(SportDispatchInterface sportDispatchInterface) {
            mSportDispatchInterface = sportDispatchInterface;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    // Adds the wall-clock gap since the last tick and then moves the reference
                    // point forward for the next one.
                    mUITimeCount += (System.currentTimeMillis() - mLastUITime);
                    mLastUITime = System.currentTimeMillis();
                    mSportDispatchInterface.updateUIInfoCallBack();
                    sendEmptyMessageDelayed(UPDATE_UI, DELAY_UI);
                    break;
                case DATA_SLICE:
                    // Slicing is skipped until slice(true, id) has stored a real id, but the loop
                    // keeps rescheduling itself.
                    if (mGenerateId != INVALID_GENERATE_ID) {
                        // The timestamp is in whole seconds, so 12345 ms becomes 12. The sport
                        // type is read from the outer class's static field.
                        mSportDispatchInterface.slice(mGenerateId, System.currentTimeMillis() / 1000, mSportType);
                    }
                    sendEmptyMessageDelayed(DATA_SLICE, DELAY_SLICE);
                    break;
            }
        }

        public void updateUI(boolean isStart) {
            if (isStart) {
                // Setting the reference time here keeps the first tick from counting the time
                // since the last pause.
                mLastUITime = System.currentTimeMillis();
                sendEmptyMessage(UPDATE_UI);
            } else {
                removeMessages(UPDATE_UI);
            }
        }

        public void slice(boolean isStart, long generateId) {
            if (isStart) {
                mGenerateId = generateId;
                sendEmptyMessage(DATA_SLICE);
            } else {
                removeMessages(DATA_SLICE);
            }
        }

        public long getUITime() {
            return mUITimeCount;
        }

        public void clear() {
            // Clearing with null removes every pending message of both kinds.
            resetUITime();
            removeCallbacksAndMessages(null);
        }

        public void resetUITime() {
            mUITimeCount = 0L;
        }
    }

    /**
     * 通知notification
     */
    public void setNotification(@DrawableRes int smallIconRes, @StringRes int titleRes, @StringRes int textContext) {
        mSmallIconRes = smallIconRes;
        mTitleRes = titleRes;
        mContentRes = textContext;
        // Rebuilding with the same id replaces the notification that is shown, so changing the
        // texts only needs this call again.
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    private static final int NOTIFICATION_ID = 2001;
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    private NotificationManager notificationManager = null;
    boolean isCreateChannel = false;

    private Notification buildNotification() {
        // The package name serves as the channel id, so there is a single channel for the app.
        String NOTIFICATION_CHANNEL_ID = getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The flag belongs to this instance, so the channel is created at most once per
            // service object. Before API 26 no channel is needed.
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_LOW
                );
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(false);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(mSmallIconRes)
                .setContentTitle(getString(mTitleRes))
                .setContentText(getString(mContentRes))
                .setWhen(System.currentTimeMillis());
        // The subclass decides what opens when the notification is tapped.
        builder.setContentIntent(createPendingIntent());
        return builder.build();
    }

    @Override
    public List<TrackEntity> acquirePointList() {
        return null;
    }

    /**
     * Called each time a notification is built.
     */
    protected abstract PendingIntent createPendingIntent();
}
