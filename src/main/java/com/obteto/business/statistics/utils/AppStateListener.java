/*
 * Tracks whether the app is visible and ties statistics work to visibility changes. Entering the
 * foreground stores the current time under start_time_key in shared preferences. Leaving it
 * collects one record and then uploads the stored records off the calling thread. Until a
 * registered callback fires, getAppVisibieStatus returns the initial true unless other code writes
 * the public field.
 */
package com.obteto.business.statistics.utils;

import android.content.Context;
import android.util.Log;

import com.obteto.core.util.NoAnswerSingleObserver;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class AppStateListener {
    public static long recentTime = System.currentTimeMillis();
    public static long backgroundTime;
    public static long foregroundTime;

    public static final  String OPEN_TIMES = "open_times";
    public static final  String BIND_TIME_UPLOADTIME = "bind_time_uploadtime";

    public static void setListener(final Context context) {
        ForegroundCallbacks.init(context).addListener(new ForegroundCallbacks.Listener() {
            public void onBecameForeground() {
                Log.d("applicationX", "前台");
                appIsVisible = true;
                // DataManager.getUseTime measures the session length from this timestamp.
                SpUtils.putLong(context,"start_time_key",System.currentTimeMillis());
            }

            public void onBecameBackground() {
                Log.d("applicationX", "后台");
                appIsVisible = false;
                // Single.just only carries the work: map runs collection before upload, so the
                // record just saved is part of the upload, on the schedulers RxUtils supplies, and
                // the result is discarded.
                Single.just(1)
                        .map(new Function<Integer, String>() {
                            @Override
                            public String apply(Integer integer) throws Exception {
                                DataManager.getInstance().dataCollection(context);
                                DataManager.getInstance().uploadStatisticsData(context);
                                return "";
                            }
                        })
                        .compose(RxUtils.<String>singleSchedulers())
                        .subscribe(new NoAnswerSingleObserver());
            }
        });
    }

    /**
     * Only the listener callbacks registered above change this in the shown code.
     */
    public static boolean appIsVisible = true;

    public static boolean getAppVisibieStatus(){
        return appIsVisible;
    }

}
