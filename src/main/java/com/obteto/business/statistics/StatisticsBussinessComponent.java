/*
 * Uploads collected statistics JSON through the kernel's HTTP protocol service. Once per process,
 * it also starts collecting common data and a repeating upload timer. onInstall records a start
 * time in shared preferences, then triggers collection through the component service from
 * BusinessHelper. A static flag keeps the listener registration and timer from being set up twice.
 */
package com.obteto.business.statistics;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseStatisticsBusinessComponent;
import com.obteto.business.statistics.utils.AppStateListener;
import com.obteto.business.statistics.utils.DataManager;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.NoAnswerSingleObserver;
import com.obteto.core.util.RxUtils;
import com.obteto.core.util.SpUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class StatisticsBussinessComponent extends BaseStatisticsBusinessComponent {
    /**
     * Preference key under which onInstall stores the current time in milliseconds.
     */
    public static final String START_TIME_KEY="start_time_key";

    /**
     * Static, so the setup in collectCommonData happens once per process, however many component
     * instances exist.
     */
    private static boolean isFirstIn=true;

    @Override
    public Single<String> uploadStatisticsData(String json) {
        // RxUtils.singleSchedulers is composed in to apply its thread scheduling to the returned
        // Single.
        return KernelHelper.getInstance()
                .getHttpProtocolComponentService()
                .uploadStatisticsData(json)
                .compose(RxUtils.<String>singleSchedulers());
    }

    @Override
    public void collectCommonData(final Context context) {
        if (isFirstIn){
            DataManager.getInstance().collectStartTime(context);
            AppStateListener.setListener(context);

            // Runs for 24*60*60*1000 = 86,400,000 ms (one day) with a tick every 15*60*1000 =
            // 900,000 ms (fifteen minutes). No uploads follow once the day ends, since onFinish
            // does nothing.
            new CountDownTimer(24*60*60*1000,15*60*1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d("Statistics","millisUntilFinished="+millisUntilFinished);
                    // The upload runs inside map so it executes on the scheduler chosen by
                    // singleSchedulers rather than directly in the timer callback; the returned
                    // string is ignored.
                    Single.just(1)
                            .map(new Function<Integer, String>() {
                                @Override
                                public String apply(Integer integer) throws Exception {
                                    DataManager.getInstance().uploadStatisticsData(context);
                                    return "";
                                }
                            })
                            .compose(RxUtils.<String>singleSchedulers())
                            .subscribe(new NoAnswerSingleObserver());
                }

                @Override
                public void onFinish() {

                }
            }.start();

            // Cleared only after setup, so any later call skips the start-time record, listener
            // and timer.
            isFirstIn=false;
        }
    }

    @Override
    public void eventType(int eventType) {

    }

    @Override
    public void onInstall(Context context) {
        // The start time is stored before collection begins.
        SpUtils.putLong(context,START_TIME_KEY,System.currentTimeMillis());
        BusinessHelper.getInstance().getStatisticsBusinessComponentService().collectCommonData(context);
    }

    @Override
    public void onUninstall(Context context) {
        Log.d("被清理","被清理");
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
