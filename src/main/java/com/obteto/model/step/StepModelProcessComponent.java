/*
 * Merges incoming step records into a processed table kept alongside the raw one, deciding for
 * each record whether it is added, replaces a stored row or is dropped. A single process-wide
 * instance, created on the first getInstance call, keeps the first context passed in and is shared
 * by the model component and the background worker. The overrides here supply storage, JSON
 * parsing, month tags and range queries to the BaseModelProcessComponent base class.
 */
package com.obteto.model.step;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepEntityProcessed;
import com.obteto.core.component.model.upload.MonthTagEntity;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.BaseModelProcessComponent;
import com.obteto.model.base.step.StepModelProcessedDao;

import java.lang.reflect.Type;
import java.util.List;

public class StepModelProcessComponent extends BaseModelProcessComponent<StepEntity,
        StepEntityProcessed> {

    @SuppressLint("StaticFieldLeak")
    private static StepModelProcessComponent mInstance = null;
    private Context mContext;

    /**
     * Creation is guarded by a class lock so concurrent first calls build one instance; later
     * calls ignore their context argument.
     */
    public static StepModelProcessComponent getInstance(Context context) {
        synchronized (StepModelProcessComponent.class) {
            if (mInstance == null) {
                mInstance = new StepModelProcessComponent(context);
            }
        }
        return mInstance;
    }

    private StepModelProcessComponent(Context context) {
        mContext = context;
    }

    @Override
    protected void saveProcessEntities(List<StepEntityProcessed> entityList) {
        getStepModelProcessedDao().save(entityList);
    }

    @Override
    protected void saveProcessEntity(StepEntityProcessed entity) {
        getStepModelProcessedDao().save(entity);
    }

    @Override
    protected void saveEntities(List<StepEntity> entityList) {
        BaseModelDb.getInstance(mContext).stepModelDao().save(entityList);
    }

    @Override
    protected StepEntityProcessed processed(StepEntity stepEntity) {
        // Matches an existing processed row by time and user id. Example: a phone record with no
        // match is kept as is; a device record of 80 steps at a time held by a phone row of 60
        // takes that row's id; a second phone record for the same time gets null.
        StepEntityProcessed out = copy(stepEntity);
        StepEntityProcessed processedEntity =
                getStepModelProcessedDao().queryEquallyIndexEntity(stepEntity.time, stepEntity.userId);
        if (processedEntity == null) {
            return out;
        }
        //本次计步为0，则丢弃数据
        if (out.value <= 0) {
            // A zero or negative value is rejected only when a row already exists; with no match,
            // even a zero record was returned above.
            return null;
        }
        //本地不存在数据则替换本地
        if (processedEntity.value <= 0) {
            // Copying the stored id makes the result refer to the existing row rather than to a
            // new one.
            out.id = processedEntity.id;
            return out;
        }
        //手机步数数据可以被设备数据覆盖
        if (processedEntity.dataSource == 1 && out.dataSource == 2) {
            out.id = processedEntity.id;
            return out;
        }
        return null;
    }

    private StepModelProcessedDao getStepModelProcessedDao() {
        return BaseModelDb.getInstance(mContext).stepModelProcessedDao();
    }

    /**
     * Copies every field, including the raw id, which processed() replaces only when taking over a
     * matching row.
     */
    private StepEntityProcessed copy(StepEntity stepEntity) {
        StepEntityProcessed stepEntityProcessed = new StepEntityProcessed();
        stepEntityProcessed.id = stepEntity.id;
        stepEntityProcessed.sn = stepEntity.sn;
        stepEntityProcessed.time = stepEntity.time;
        stepEntityProcessed.duration = stepEntity.duration;
        stepEntityProcessed.userId = stepEntity.userId;
        stepEntityProcessed.value = stepEntity.value;
        stepEntityProcessed.dataNumber = stepEntity.dataNumber;
        stepEntityProcessed.dataSource = stepEntity.dataSource;
        stepEntityProcessed.updateTime = stepEntity.updateTime;
        return stepEntityProcessed;
    }

    @Override
    protected void uploadMonthTag(long monthTime) {
        // Records a month tag for the current tag id under the step data number, the same key that
        // isExistTag checks.
        MonthTagEntity entity = new MonthTagEntity();
        entity.dataNumber = StepModelSyncComponent.STEP_DATA_NUMBER;
        entity.monthTag = monthTime;
        entity.userId = KernelHelper.getTagId();
        BaseModelDb.getInstance(mContext).monthTagDao().save(entity);
    }

    @Override
    protected List<StepEntity> convertEntity(String json) {
        Type listType = new TypeToken<List<StepEntity>>() {
        }.getType();
        List<StepEntity> stepEntities = new Gson().fromJson(json, listType);
        for (StepEntity entity : stepEntities) {
            entity.userId = KernelHelper.getTagId();
            // Update time here mirrors each entry's own time, unlike the sync component's
            // conversion, which uses the update time passed to it.
            entity.updateTime = entity.time;
        }
        return stepEntities;
    }

    @Override
    protected List<? extends StepEntity> reqProcessedEntities(long startTime, long endTime) {
        return BaseModelDb.getInstance(mContext).stepModelProcessedDao().queryStepEntity(startTime,
                endTime, KernelHelper.getTagId());
    }

    @Override
    protected List<StepEntity> reqEntities(long startTime, long endTime) {
        // Raw rows serve this read, while reqProcessedEntities above reads the merged table.
        return BaseModelDb.getInstance(mContext).stepModelDao().reqStepList(startTime,
                endTime, KernelHelper.getTagId());
    }

    @Override
    protected boolean isExistTag(long time) {
        return BaseModelDb.getInstance(mContext).monthTagDao().isExistTag(KernelHelper.getTagId(),
                time, StepModelSyncComponent.STEP_DATA_NUMBER);
    }

    @Override
    protected int getUserSyncType() {
        return 1;
    }
}
