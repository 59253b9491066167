/*
 * A process-wide singleton that gives BaseModelProcessComponent the heart-rate specifics: the raw
 * and processed DAOs, JSON conversion, month tags and the merge rule in processed. Each raw
 * HeartRateModel is copied into a processed record and compared with any stored processed record
 * that has the same time and user. processed then either returns the copy as new, returns it
 * carrying the stored row's id, or returns null. HeartRateModelComponent and HeartRateWorker both
 * use the same instance through getInstance.
 */
package com.obteto.model.heart;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.model.heart.entity.HeartRateModelProcessed;
import com.obteto.core.component.model.upload.MonthTagEntity;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.BaseModelProcessComponent;
import com.obteto.model.base.heartrate.HeartRateProcessedDao;

import java.lang.reflect.Type;
import java.util.List;

public class HeartRateProcessComponent extends BaseModelProcessComponent<HeartRateModel, HeartRateModelProcessed> {

    private Context mContext;
    private static HeartRateProcessComponent mInstance;

    /**
     * The first caller's context is kept for the life of the process; later calls ignore their
     * argument.
     */
    public static HeartRateProcessComponent getInstance(Context context) {
        synchronized (HeartRateProcessComponent.class) {
            if (mInstance == null) {
                mInstance = new HeartRateProcessComponent(context);
            }
        }
        return mInstance;
    }

    private HeartRateProcessComponent(Context context) {
        mContext = context;
    }

    @Override
    protected void saveProcessEntities(List<HeartRateModelProcessed> e) {
        getProcessedDao().save(e);
    }

    @Override
    protected void saveProcessEntity(HeartRateModelProcessed e) {
        getProcessedDao().save(e);
    }

    @Override
    protected void saveEntities(List<HeartRateModel> models) {
        BaseModelDb.getInstance(mContext).heartRateDao().save(models);
    }

    @Override
    protected HeartRateModelProcessed processed(HeartRateModel model) {
        HeartRateModelProcessed heartRateModelProcessed = copy(model);
        // The match uses only time and user, so two readings at the same time for the same user
        // compete for one processed row.
        HeartRateModelProcessed findModelProcessed = getProcessedDao().queryEquallyIndexEntity(heartRateModelProcessed.time, heartRateModelProcessed.userId);
        if(findModelProcessed == null){
            return heartRateModelProcessed;
        }
        // device data replaces a stored record from another source
        if(heartRateModelProcessed.dataSource == 2 && findModelProcessed.dataSource != 2){
            // For example, a stored record with dataSource 1 and value 70 is replaced by a device
            // record with value 0, because source is checked before value.
            heartRateModelProcessed.id = findModelProcessed.id;
            return heartRateModelProcessed;
        } else {
            // Otherwise a positive value wins only over a stored non-positive one. Stored 0 with
            // new 72 gives the new record with the stored id. Stored 65 with new 72 returns null.
            // A new value of 0 returns null whatever is stored.
            if(heartRateModelProcessed.value > 0) {
                if(findModelProcessed.value > 0){
                    return null;
                } else {
                    heartRateModelProcessed.id = findModelProcessed.id;
                    return heartRateModelProcessed;
                }
            } else {
                return null;
            }
        }
    }

    private HeartRateModelProcessed copy(HeartRateModel modelData) {
        HeartRateModelProcessed modelProcessed = new HeartRateModelProcessed();
        // The raw id is copied here; processed swaps in the stored processed id when it takes over
        // that row.
        modelProcessed.id = modelData.id;
        modelProcessed.time = modelData.time;
        modelProcessed.sn = modelData.sn;
        modelProcessed.duration = modelData.duration;
        modelProcessed.userId = modelData.userId;
        modelProcessed.value = modelData.value;
        modelProcessed.dataNumber = modelData.dataNumber;
        modelProcessed.dataSource = modelData.dataSource;
        modelProcessed.updateTime = modelData.updateTime;
        return modelProcessed;
    }

    private HeartRateProcessedDao getProcessedDao() {
        return BaseModelDb.getInstance(mContext).heartRateProcessedDao();
    }

    @Override
    protected void uploadMonthTag(long monthTag) {
        MonthTagEntity monthTagEntity = new MonthTagEntity();
        monthTagEntity.dataNumber = 30001;
        monthTagEntity.monthTag = monthTag;
        monthTagEntity.userId = KernelHelper.getTagId();
        BaseModelDb.getInstance(mContext).monthTagDao().save(monthTagEntity);
    }

    @Override
    protected List<HeartRateModel> convertEntity(String json) {
        Type type = new TypeToken<List<HeartRateModel>>() {
        }.getType();
        List<HeartRateModel> list =  new Gson().fromJson(json, type);
        for(HeartRateModel m : list){
            m.userId = KernelHelper.getTagId();
            // Here updateTime is the record's own time, whereas saveDeviceData and the sync
            // component's convertEntity use one timestamp for the whole batch.
            m.updateTime = m.time;
        }
        return list;
    }

    @Override
    protected List<? extends HeartRateModel> reqProcessedEntities(long startTime, long endTime) {
        return BaseModelDb.getInstance(mContext).heartRateProcessedDao().queryHeartRateEntity(startTime, endTime, KernelHelper.getTagId());
    }

    @Override
    protected List<HeartRateModel> reqEntities(long startTime, long endTime) {
        return BaseModelDb.getInstance(mContext).heartRateDao().reqHeartRateByCondition(startTime, endTime, KernelHelper.getTagId());
    }

    @Override
    protected boolean isExistTag(long monthTag) {
        // Uses the same 30001 that uploadMonthTag writes, so tags saved by this class are found
        // here.
        return BaseModelDb.getInstance(mContext).monthTagDao().isExistTag(KernelHelper.getTagId(), monthTag, 30001);
    }

    @Override
    protected int getUserSyncType() {
        // The same 3 that HeartRateSyncModelComponent returns and passes to uploadModelData.
        return 3;
    }

}
