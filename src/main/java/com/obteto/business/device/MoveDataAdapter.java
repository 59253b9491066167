/*
 * Receives watch readings row by row, stores each row for one user through PackageDbManager, and
 * reports through whichever RxJava emitter the chosen constructor supplied. The Observable form
 * gets per-row progress and then completion, while the Single form gets one "Success" at the end.
 */
package com.obteto.business.device;

import android.content.Context;

import com.obteto.business.device.db.PackageDbManager;
import com.obteto.business.util.DbUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

public class MoveDataAdapter implements DbUtils.ValuesAdapter {


    private Context mContext;
    private long mUserId;
    private SingleEmitter<String> emitter;
    private ObservableEmitter<Float> mFlowableEmitter;

    public MoveDataAdapter(Context context, SingleEmitter<String> emitter, long uid) {
        this.mContext = context;
        this.emitter = emitter;
        mUserId = uid;
    }

    public MoveDataAdapter(Context context, ObservableEmitter<Float> flowableEmitter, long uid) {
        this.mContext = context;
        mFlowableEmitter = flowableEmitter;
        mUserId = uid;
    }

    @Override
    public void onValues(Object[] values, float progress) {
        // values holds the time in milliseconds, the value, the MAC string and the style as a
        // numeric string. The time is stored in seconds, so 1500000 ms becomes 1500, and a
        // non-numeric style makes Integer.parseInt throw NumberFormatException.
        long Time = (Long) values[0];
        long value = (Long) values[1];
        String device_mac = (String) values[2];
        String style = (String) values[3];
        PackageDbManager.getInstance(mContext).insertDbWatchBean(mUserId, Time / 1000, 0, (int) value, device_mac, Integer.parseInt(style));
        if (mFlowableEmitter != null) {
            mFlowableEmitter.onNext(progress);
        }
    }

    @Override
    public void onComplete() {
        if (mFlowableEmitter != null) {
            mFlowableEmitter.onComplete();
        }
        if (emitter != null) {
            emitter.onSuccess("Success");
        }
    }
}
