/*
 * Heart-rate model service. It turns device JSON into HeartRateModel rows, stores them through the
 * shared HeartRateProcessComponent, answers range and latest-value queries, and keeps its
 * device-read and server-sync timers in mTimerDisposable. onInstall must run first: it sets the
 * context, creates the sync helper with this object as that helper's data source, and starts the
 * timers. The sync helper calls back into reqLocalList and save(List) here. Reads with dataSource
 * 1 come from the raw table; all other reads come through the process component.
 */
package com.obteto.model.heart;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.heart.BaseHeartRateModelComponent;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.SyncServerModelDataComponent;
import com.obteto.model.base.heartrate.HeartRateDao;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HeartRateModelComponent extends BaseHeartRateModelComponent {

    /**
     * Duration stamped on each device-read and server-synced record here, in HeartRateWorker and
     * in HeartRateSyncModelComponent.
     */
    public static final int HEART_RATE_DURATION = 120 ;

    private Context mContext;
    private HeartRateProcessComponent mHeartRateProcessComponent;
    /**
     * clear() disposes the held subscriptions but keeps the container usable, which lets
     * resetModelTimer restart timers in the same container.
     */
    private CompositeDisposable mTimerDisposable = new CompositeDisposable();
    private HeartRateSyncModelComponent mHeartRateSyncModelComponent;

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {
        mContext = context;
        mHeartRateSyncModelComponent = new HeartRateSyncModelComponent(mContext, this);
        mHeartRateProcessComponent = HeartRateProcessComponent.getInstance(mContext);
        resetModelTimer();
    }

    @Override
    public void resetModelTimer() {
        // Clearing first disposes any timers held from earlier calls before new ones start.
        mTimerDisposable.clear();
        startTimerReqDeviceData();
        // In offline mode only the device-read timer is started, and no server sync is scheduled.
        if (!KernelHelper.isOffline()) {
            startTimerSyncModelData();
        }
    }

    @Override
    protected boolean saveDeviceData(String json) {
        Type type = new TypeToken<List<HeartRateModel>>() {
        }.getType();
        List<HeartRateModel> list = new Gson().fromJson(json, type);
        // One timestamp in seconds is shared by the whole batch, so every row from one read has
        // the same updateTime.
        long updateTime = System.currentTimeMillis() / 1000;
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (HeartRateModel m: list){
            m.userId = KernelHelper.getTagId();
            m.sn = sn;
            m.dataNumber = 30001;
            m.duration = HEART_RATE_DURATION;
            // dataSource 2 is the value that HeartRateProcessComponent.processed lets override
            // stored records from other sources.
            m.dataSource = 2;
            m.updateTime = updateTime;
        }
        save(list);
        return true;
    }

    @Override
    protected Single<Boolean> syncModelTask() {
        return new SyncServerModelDataComponent<HeartRateModel>(mHeartRateSyncModelComponent, "心率").syncModelTask();
    }

    @Override
    public void onUninstall(Context context) {
        stopTimerReqHeartRate();
    }

    private void stopTimerReqHeartRate() {
        if (mTimerDisposable != null) {
            mTimerDisposable.clear();
        }
    }

    private HeartRateDao getHeartRateDao() {
        return BaseModelDb.getInstance(mContext).heartRateDao();
    }

    @Override
    protected boolean filterReqDeviceData() {
        // A device read also requires the BLE service's heartRate() to return true.
        return super.filterReqDeviceData() && KernelHelper.getInstance().getService(BleProtocolComponentService.class).heartRate();
    }

    @Override
    public void save(HeartRateModel data) {
        // Single saves are stamped here with the current time in seconds, the data number and the
        // current user. The list overload below stamps nothing, so its callers must fill these
        // fields.
        data.updateTime = Calendar.getInstance().getTimeInMillis() / 1000;
        data.dataNumber = 30001;
        data.userId = KernelHelper.getTagId();
        List<HeartRateModel> list = new ArrayList<>();
        list.add(data);
        mHeartRateProcessComponent.insertModel(list);
    }

    @Override
    public void save(List<HeartRateModel> data) {
        mHeartRateProcessComponent.insertModel(data);
    }

    @Override
    public Single<List<? extends HeartRateModel>> reqHeartRateByCondition(final long startTime, final long endTime, final long userId, final int dataSource) {
        // The query runs when the Single is subscribed, on the caller's scheduler; an exception
        // from reqHeartRateList reaches the subscriber as an error.
        return Single.create(new SingleOnSubscribe<List<? extends HeartRateModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<? extends HeartRateModel>> emitter) throws Exception {
                emitter.onSuccess(reqHeartRateList(startTime, endTime, userId, dataSource));
            }
        });
    }

    @Override
    public List<HeartRateModel> reqLocalList(long startTime, long endTime){
        return getHeartRateDao().reqHeartRateByUpdateTime(startTime, endTime, KernelHelper.getTagId());
    }

    @Override
    public Class<? extends ListenableWorker> getWorkerClass() {
        return HeartRateWorker.class;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    protected String getModelTag() {
        return "心率";
    }

    @Override
    protected int getReqDeviceDataType() {
        return 2;
    }

    @Override
    public List<? extends HeartRateModel> reqHeartRateList(long startTime, long endTime, long userId, int dataSource) throws Exception {
        // user-entered data is read raw, everything else from the processed table
        if(dataSource == 1){
            return getHeartRateDao().reqHeartRateByCondition(startTime, endTime, KernelHelper.getTagId(), dataSource);
        } else {
            return mHeartRateProcessComponent.reqModelList(startTime, endTime);
        }
    }

    @Override
    public long moveData(long startTime, long endTime) {
        // Processed rows are moved before raw rows, and the returned count comes from the raw
        // table only.
        BaseModelDb.getInstance(mContext).heartRateProcessedDao().moveData(startTime, endTime);
        return getHeartRateDao().moveData(startTime, endTime);
    }

    @Override
    public HeartRateModel reqLatestHeartRate(long startTime, long endTime, long userId, int dataSource) {
        // Unlike the list queries, this one filters by the userId passed in.
        return getHeartRateDao().reqLatestHeartRate(startTime, endTime, userId, dataSource);
    }
}
