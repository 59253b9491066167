/*
 * Collects step records from two sources and routes them into the step tables. A repeating
 * phone-sensor poll turns the cumulative step counter into per-interval deltas, and device JSON
 * passed to saveDeviceData is parsed and stamped. Both paths end in insertStepData, which hands
 * the lists to the shared StepModelProcessComponent singleton for merging into the processed
 * table. onInstall must run first, because it sets the context, creates the sync and process
 * components and starts the timers through resetModelTimer. Sums are read from the processed table
 * and raw lists from the raw step table, for the current tag id unless a user id is given.
 */
package com.obteto.model.step;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.step.BaseStepModelComponent;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.SyncServerModelDataComponent;
import com.obteto.model.base.step.StepModelDao;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StepModelComponent extends BaseStepModelComponent {

    private Context mContext;
    private StepModelSyncComponent mStepModelSyncComponent;
    private StepModelProcessComponent mStepModelProcessComponent;
    /**
     * Holds only the phone-step polling subscription, so clearing it stops that timer and nothing
     * else started from this class.
     */
    private CompositeDisposable mTimerDisposable = new CompositeDisposable();
    /**
     * Last cumulative sensor reading seen by the phone timer; a value of 0 or less means there is
     * no baseline yet, so the next reading only sets the baseline.
     */
    private int mStepCount = 0;

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {
        // Order matters: the context must be set before the sync and process components are built
        // and before resetModelTimer starts the phone poll that reads it.
        mContext = context;
        mStepModelSyncComponent = new StepModelSyncComponent(mContext, this);
        mStepModelProcessComponent = StepModelProcessComponent.getInstance(mContext);
        resetModelTimer();
    }

    //手机计步10秒后每5分钟取1次
    private void startTimerReqPhoneStep() {
        // First tick after 10 seconds, then every 300 seconds; a failed sensor read completes
        // empty through onErrorComplete, so one bad tick does not end the interval.
        mTimerDisposable.add(Observable.interval(10L, 300L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapMaybe(new Function<Long, MaybeSource<Integer>>() {
                    @Override
                    public MaybeSource<Integer> apply(Long aLong) throws Exception {
                        return Maybe.fromSingle(StepSensorHelper.reqStepByPhone(mContext))
                                .onErrorComplete();
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer aInt) throws Exception {
                        // Converts the cumulative counter into steps since the last tick. Example:
                        // readings 5000 then 5120 give 0 (baseline set) then 120. A drop, such as
                        // a reboot reading of 30, gives -5090, which the filter below discards
                        // while 30 becomes the new baseline.
                        if (mStepCount <= 0) {
                            mStepCount = aInt;
                            return 0;
                        }
                        int tmp = aInt - mStepCount;
                        mStepCount = aInt;
                        return tmp;
                    }
                })
                .filter(new Predicate<Integer>() {
                    @Override
                    public boolean test(Integer aInt) throws Exception {
                        // Only positive deltas become records, so idle intervals and counter
                        // resets write nothing.
                        return aInt > 0;
                    }
                })
                .subscribeWith(new DisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer aInt) {
                        // Builds one phone record stamped with the current time in seconds, source
                        // 1 and a fixed serial; the process component lets a later device record
                        // (source 2) at the same time take over its row.
                        StepEntity stepEntity = new StepEntity();
                        stepEntity.value = aInt;
                        stepEntity.userId = KernelHelper.getTagId();
                        stepEntity.time = Calendar.getInstance().getTimeInMillis()
                                / 1000L;
                        stepEntity.dataNumber = StepModelSyncComponent.STEP_DATA_NUMBER;
                        stepEntity.dataSource = 1;
                        stepEntity.updateTime = stepEntity.time;
                        stepEntity.duration = 300;
                        stepEntity.sn = "000000";
                        List<StepEntity> tmp = new ArrayList<>();
                        tmp.add(stepEntity);
                        insertStepData(tmp);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    private void stopTimer() {
        mTimerDisposable.clear();
    }

    @Override
    protected int getReqDeviceDataType() {
        return 0;
    }

    @Override
    public List<? extends StepEntity> reqStepList(long startTime, long endTime) throws Exception {
        return mStepModelProcessComponent.reqModelList(startTime, endTime);
    }

    @Override
    public List<StepEntity> reqLocalStepList(long startTime, long endTime) {
        // Reads raw entries by update time for the current tag id; the sync component reaches this
        // through its reqLocalList.
        return getModelDao().reqStepListByUpdateTime(startTime, endTime, KernelHelper.getTagId());
    }

    @Override
    public long changeDataUserId(long oldUserId, long userId) {
        // Both the processed and the raw table move to the new user id, but only the raw table's
        // result is returned.
        BaseModelDb.getInstance(mContext).stepModelProcessedDao().moveData(oldUserId, userId);
        return getModelDao().moveData(oldUserId, userId);
    }

    @Override
    public int getSumStepByTime(long startTime, long endTime, long userId) {
        // Sums come from the processed table, where phone and device records have already been
        // merged, not from the raw table.
        return BaseModelDb.getInstance(mContext).stepModelProcessedDao()
                .reqSumStepByTime(userId, startTime, endTime);
    }

    @Override
    public int getSumStepByTime(long startTime, long endTime) {
        return BaseModelDb.getInstance(mContext).stepModelProcessedDao()
                .reqSumStepByTime(KernelHelper.getTagId(), startTime, endTime);
    }

    @Override
    public void insertStepData(List<StepEntity> stepList) {
        mStepModelProcessComponent.insertModel(stepList);
    }

    private StepModelDao getModelDao() {
        return BaseModelDb.getInstance(mContext).stepModelDao();
    }

    @Override
    protected boolean saveDeviceData(String json) {
        // Parses device JSON and stamps every entry with the current tag id, the connected
        // device's serial, source 2, a 300-second duration and one shared update time in seconds
        // before inserting.
        Type listType = new TypeToken<List<StepEntity>>() {
        }.getType();
        List<StepEntity> stepEntities = new Gson().fromJson(json, listType);
        long time = System.currentTimeMillis() / 1000L;
        String sn = KernelHelper.getInstance()
                .getBleProtocolComponentService().getSNCode();
        for (StepEntity stepEntity : stepEntities) {
            stepEntity.userId = KernelHelper.getTagId();
            stepEntity.sn = sn;
            stepEntity.dataNumber = StepModelSyncComponent.STEP_DATA_NUMBER;
            stepEntity.duration = 300;
            stepEntity.dataSource = 2;
            stepEntity.updateTime = time;
        }
        insertStepData(stepEntities);
        return true;
    }

    @Override
    protected Single<Boolean> syncModelTask() {
        // A new sync helper is built on each run, wrapping the long-lived sync component and this
        // model's tag.
        SyncServerModelDataComponent<StepEntity> component =
                new SyncServerModelDataComponent<>(mStepModelSyncComponent, getModelTag());
        return component.syncModelTask();
    }

    @Override
    public long reqLocalLastUpdateTime() {
        return getModelDao().reqLastUpdateTime(KernelHelper.getTagId());
    }

    @Override
    protected String getModelTag() {
        return "\u8bb0\u6b65";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void onUninstall(Context context) {
        //无需实现
    }

    @Override
    public void resetModelTimer() {
        // Clearing first keeps a repeated call from stacking a second phone poll on the old one;
        // the server sync timer starts only when the kernel is not offline.
        mTimerDisposable.clear();
        startTimerReqDeviceData();
        if (!KernelHelper.isOffline()) {
            startTimerSyncModelData();
        }
        startTimerReqPhoneStep();
    }

    @Override
    public Class<? extends ListenableWorker> getWorkerClass() {
        return StepModelWorker.class;
    }
}
