/*
 * Process-wide singleton that supplies BaseModelProcessComponent with storage and conversion hooks
 * for motion-size records. It writes raw rows to MotionSizeDao, processed rows to
 * MotionSizeProcessedDao and month markers to MonthTagDao, all obtained from BaseModelDb using the
 * context from the first getInstance call. processed() decides, per incoming record, whether a
 * processed row should be written, by comparing it with any stored processed row for the same time
 * and user. Queries and tags are scoped to KernelHelper.getTagId().
 */
package com.obteto.model.motion.size;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.motion.MotionSizeEntityProcessed;
import com.obteto.core.component.model.upload.MonthTagEntity;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.BaseModelProcessComponent;
import com.obteto.model.base.action.MotionSizeDao;
import com.obteto.model.base.action.MotionSizeProcessedDao;
import com.obteto.model.base.upload.MonthTagDao;

import java.lang.reflect.Type;
import java.util.List;

public class MotionSizeModelProcessComponent extends BaseModelProcessComponent<MotionSizeEntity, MotionSizeEntityProcessed> {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static MotionSizeModelProcessComponent sInstance;

    private Context mContext;

    private MotionSizeModelProcessComponent(Context context){
        mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create one instance; contexts passed in later
     * calls are ignored.
     */
    public static synchronized MotionSizeModelProcessComponent getInstance(Context context){
        if (sInstance == null) {
            sInstance = new MotionSizeModelProcessComponent(context);
        }
        return sInstance;
    }
    @Override
    protected void uploadMonthTag(long monthTag) {
        // Records that a month has data for the current user under data number 10003; isExistTag
        // checks the same table with the same values.
        MonthTagEntity monthTagEntity = new MonthTagEntity();
        monthTagEntity.dataNumber = 10003;
        monthTagEntity.monthTag= monthTag;
        monthTagEntity.userId= KernelHelper.getTagId();
        BaseModelDb.getInstance(mContext).monthTagDao().save(monthTagEntity);
    }

    @Override
    protected void saveProcessEntities(List<MotionSizeEntityProcessed> motionSizeEntityProcessedList) {
        getMotionSizeProcessedDao().save(motionSizeEntityProcessedList);
    }

    @Override
    protected void saveProcessEntity(MotionSizeEntityProcessed entity) {
        getMotionSizeProcessedDao().save(entity);
    }

    @Override
    protected void saveEntities(List<MotionSizeEntity> motionSizeEntityList) {
        getModelDao().save(motionSizeEntityList);
    }



    /**
     * With no stored row for the same time and user, the copy is returned as new. If one exists,
     * the copy is returned carrying the stored id only when the incoming value is positive and the
     * stored value is not. For example, stored 0 and incoming 5 gives the copy with the stored id,
     * while stored 3 and incoming 5, or any incoming 0, gives null.
     */
    @Override
    protected MotionSizeEntityProcessed processed(MotionSizeEntity entity) {
        MotionSizeEntityProcessed motionSizeEntityProcessed = copy(entity);
        MotionSizeEntityProcessed processed = getMotionSizeProcessedDao().queryEquallyIndexEntity(motionSizeEntityProcessed.time, motionSizeEntityProcessed.userId);
        if (processed == null) {
            return motionSizeEntityProcessed;
        }
        if (motionSizeEntityProcessed.value <= 0) {
            return null;
        } else {
            if (processed.value <= 0) {
                motionSizeEntityProcessed.id = processed.id;
                return motionSizeEntityProcessed;
            } else {
                return null;
            }
        }
    }

    /**
     * Field-by-field copy, so changes to the processed object, such as its id, leave the raw
     * entity unchanged.
     */
    private MotionSizeEntityProcessed copy(MotionSizeEntity action) {
        MotionSizeEntityProcessed copy = new MotionSizeEntityProcessed();
        copy.id = action.id;
        copy.time = action.time;
        copy.sn = action.sn;
        copy.duration = action.duration;
        copy.userId = action.userId;
        copy.value = action.value;
        copy.dataNumber = action.dataNumber;
        copy.dataSource = action.dataSource;
        copy.updateTime = action.updateTime;
        return copy;
    }

    @Override
    protected List<MotionSizeEntity> convertEntity(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<MotionSizeEntity>>() {
        }.getType();
        List<MotionSizeEntity> actionRateEntityList = gson.fromJson(json, type);
        for (MotionSizeEntity motionSizeEntity : actionRateEntityList) {
            motionSizeEntity.userId = KernelHelper.getTagId();
            // Uses the record's own time as updateTime, unlike
            // MotionModelSyncComponent.convertEntity, which uses the sync's update time.
            motionSizeEntity.updateTime = motionSizeEntity.time;
        }
        return actionRateEntityList;
    }

    @Override
    protected List<? extends MotionSizeEntity> reqProcessedEntities(long startTime, long endTime) {
        // Returns processed rows in the range for the current user.
        return getMotionSizeProcessedDao().querySleepEntity(startTime,endTime,KernelHelper.getTagId());
    }

    @Override
    protected List<MotionSizeEntity> reqEntities(long startTime, long endTime) {

        return getModelDao().reqMotionSizeList(startTime,endTime, KernelHelper.getTagId());
    }

    @Override
    protected boolean isExistTag(long value) {
        return getMonthTagDao().isExistTag(KernelHelper.getTagId(),value,10003);
    }

    private MotionSizeDao getModelDao() {
        return BaseModelDb.getInstance(mContext).actionSizeDao();
    }
    private MotionSizeProcessedDao getMotionSizeProcessedDao() {
        return BaseModelDb.getInstance(mContext).motionSizeProcessedDao();
    }

    private MonthTagDao getMonthTagDao(){
        return BaseModelDb.getInstance(mContext).monthTagDao();
    }

    @Override
    protected int getUserSyncType() {
        return 2;
    }
}
