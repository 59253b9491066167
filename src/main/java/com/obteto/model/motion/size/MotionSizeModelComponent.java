/*
 * Motion-size model component that wires the sync component to the shared
 * MotionSizeModelProcessComponent and starts the sync timer on install unless KernelHelper reports
 * offline. onInstall sets mContext and both helpers, so the other methods depend on it running
 * first. Reads go straight to MotionSizeDao, filtered by the current tag id, while inserts go
 * through the process component. syncModelTask wraps the sync component in
 * SyncServerModelDataComponent. saveDeviceData parses device JSON, stamps fixed fields, the device
 * SN and the current time in seconds, then inserts through the process component.
 */
package com.obteto.model.motion.size;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.motion.BaseMotionSizeModelComponent;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.SyncServerModelDataComponent;
import com.obteto.model.base.action.MotionSizeDao;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.List;

public class MotionSizeModelComponent extends BaseMotionSizeModelComponent {

    private final static String KEY_LOCAL_SYNC_TIME = "action_rate_local_sync_time_";

    /**
     * Cleared on every resetModelTimer call before any new timer is started.
     */
    private CompositeDisposable mTimerDisposable = new CompositeDisposable();

    private Context mContext;

    private MotionModelSyncComponent mMotionModelSyncComponent;

    private MotionSizeModelProcessComponent mMotionSizeModelProcessComponent;

    @Override
    public void onInstall(Context context) {
        mContext = context;
        // Passing this as the service makes the sync component read and insert through this
        // class's methods.
        mMotionModelSyncComponent = new MotionModelSyncComponent(mContext,this);
        // The process component is a singleton, so this context is used only if this call creates
        // it.
        mMotionSizeModelProcessComponent = MotionSizeModelProcessComponent.getInstance(mContext);
        resetModelTimer();
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public List<? extends MotionSizeEntity> reqMotionSizeList(long startTime, long endTime) throws Exception {
        // Reads through the process component's reqModelList, unlike reqLocalMotionSizeList, which
        // returns raw DAO rows.
        return mMotionSizeModelProcessComponent.reqModelList(startTime,endTime);
    }

    @Override
    public List<MotionSizeEntity> reqLocalMotionSizeList(long begin, long end) {

        List<MotionSizeEntity> motionSizeEntityList = getModelDao().reqMotionSizeList(begin,end,KernelHelper.getTagId());

        return  motionSizeEntityList;
    }

    @Override
    public long changeDataUserId(long afterChangeUserId, long oldUserId) {
        // Processed rows are moved first; the returned value comes only from the raw-table move.
        BaseModelDb.getInstance(mContext).motionSizeProcessedDao().moveData(afterChangeUserId,oldUserId);
        return getModelDao().moveData(afterChangeUserId, oldUserId);
    }

    @Override
    public void insertMotionData(List<MotionSizeEntity> list) {
        // Inserts go through the process component rather than the DAO, so its processing rules
        // apply to synced data as well.
        mMotionSizeModelProcessComponent.insertModel(list);
    }

    @Override
    public long reqLocalLastUpdateTime() {
        return getModelDao().reqLastUpdateTime(KernelHelper.getTagId());
    }

    @Override
    public List<MotionSizeEntity> reqLocalMotionSizeListByUpdateTime(long begin, long end) {
        List<MotionSizeEntity> motionSizeEntityList = getModelDao().reqMotionSizeListByUpdateTime(begin,end,KernelHelper.getTagId());
        return  motionSizeEntityList;
    }

    @Override
    public void resetModelTimer() {
        mTimerDisposable.clear();
        // When offline, the timer stays cleared and no new one starts.
        if (!KernelHelper.isOffline()) {
            startTimerSyncModelData();
        }
    }

    @Override
    public Class<? extends ListenableWorker> getWorkerClass() {
        return MotionSizeWorker.class;
    }

    private MotionSizeDao getModelDao() {
        return BaseModelDb.getInstance(mContext).actionSizeDao();
    }

    @Override
    protected String getModelTag() {
        return "动作幅度";
    }

    @Override
    protected Single<Boolean> syncModelTask() {
        // A new wrapper is built for each sync, labelled with getModelTag() for that run.
        SyncServerModelDataComponent<MotionSizeEntity> syncServerModelDataComponent = new SyncServerModelDataComponent<>(mMotionModelSyncComponent,getModelTag());
        return syncServerModelDataComponent.syncModelTask();
    }

    @Override
    protected int getReqDeviceDataType(){
        return 0x01;
    }
    @Override
    protected boolean saveDeviceData(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<MotionSizeEntity>>() {
        }.getType();
        List<MotionSizeEntity> motionSizeEntityList = gson.fromJson(json, type);
        // Update time is stored in seconds, for example 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        long currentTime =System.currentTimeMillis() / 1000;
        // The SN is read once and shared by every record in the batch.
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (MotionSizeEntity mMotionSizeEntity :
                motionSizeEntityList) {
            mMotionSizeEntity.userId = KernelHelper.getTagId();
            mMotionSizeEntity.sn = sn;
            // Data number matches MotionModelSyncComponent's; duration and data source are fixed
            // for all device records.
            mMotionSizeEntity.dataNumber = 10003;
            mMotionSizeEntity.duration = 300;
            mMotionSizeEntity.dataSource = 2;
            mMotionSizeEntity.updateTime = currentTime;
        }

        mMotionSizeModelProcessComponent.insertModel(motionSizeEntityList);
        // Returns true whenever insertion returns normally, with no check of the list size.
        return true;
    }

}
