/*
 * Adapts step data to the base sync routine. It converts server JSON into raw entries, hands them
 * back to the model component for insertion, reads locally changed entries and uploads them
 * grouped by day. Local reads and writes go through the StepModelComponentService passed in, so
 * this class keeps no step data itself, only a per-user sync key.
 */
package com.obteto.model.step;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.LongSparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.FooAnnotationExclusionStrategy;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.util.TimeUtils;
import com.obteto.model.base.BaseModelSyncComponent;
import com.obteto.model.step.model.StepUploadModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StepModelSyncComponent extends BaseModelSyncComponent<StepEntity> {

    private final StepModelComponentService mStepModelComponentService;
    /**
     * Data type number shared by step records, month tags and the sync routine.
     */
    public static final int STEP_DATA_NUMBER = 10001;
    private static final String KEY_LOCAL_SYNC_TIME = "step_local_sync_time_";

    public StepModelSyncComponent(Context context,
                                  StepModelComponentService stepModelComponentService) {
        super(context);
        this.mStepModelComponentService = stepModelComponentService;
    }

    @NonNull
    @Override
    protected List<StepEntity> convertEntity(String json, long updateTime) {
        Type listType = new TypeToken<List<StepEntity>>() {
        }.getType();
        List<StepEntity> stepEntities = new Gson().fromJson(json, listType);
        for (StepEntity entity : stepEntities) {
            entity.userId = KernelHelper.getTagId();
            // Every parsed entry gets the current tag id and the caller's update time, overwriting
            // whatever the JSON carried.
            entity.updateTime = updateTime;
        }
        return stepEntities;
    }

    @NonNull
    @Override
    protected String getSyncKey() {
        // The key ends with the tag id, so each user keeps a separate last-sync time.
        return KEY_LOCAL_SYNC_TIME + KernelHelper.getTagId();
    }

    @Override
    protected void insertData(List<StepEntity> stepEntities) {
        mStepModelComponentService.insertStepData(stepEntities);
    }

    @Override
    protected List<StepEntity> reqLocalList(long startTime, long endTime) {
        return mStepModelComponentService.reqLocalStepList(startTime, endTime);
    }

    @Override
    public Single<Boolean> uploadLocalData(List<StepEntity> stepEntities, long syncTime) {
        List<StepUploadModel> uploadModels = new ArrayList<>();
        LongSparseArray<List<StepEntity>> map = new LongSparseArray<>();
        //数据按零点时间分组
        for (StepEntity stepEntity : stepEntities) {
            // Entries with the same day key share one list; LongSparseArray keeps its keys sorted,
            // so the upload models come out in ascending day order.
            List<StepEntity> tmp = map.get(TimeUtils.getTimeZeroOfDay(stepEntity.time));
            if (tmp == null) {
                tmp = new ArrayList<>();
                map.put(TimeUtils.getTimeZeroOfDay(stepEntity.time), tmp);
            }
            tmp.add(stepEntity);
        }
        for (int i = 0; i < map.size(); ++i) {
            StepUploadModel stepUploadModel = new StepUploadModel();
            long key = map.keyAt(i);
            List<StepEntity> tmp = map.get(key);
            stepUploadModel.setTime(key);
            stepUploadModel.setWalkMetadataList(tmp);
            uploadModels.add(stepUploadModel);
        }
        HttpSdkProtocolComponentService service =
                KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class);
        // The body is serialized with an exclusion strategy, so fields it rejects are left out of
        // the uploaded JSON.
        return service.uploadModelData(getUserSyncType(), new GsonBuilder()
                .setExclusionStrategies(new FooAnnotationExclusionStrategy()).create()
                .toJson(uploadModels), KernelHelper.getTagId(), syncTime)
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        // Any response string counts as success; failures reach the caller only as
                        // an error from the returned Single.
                        return true;
                    }
                });
    }

    @Override
    public long getLastUpdateTime() {
        return mStepModelComponentService.reqLocalLastUpdateTime();
    }

    @Override
    protected int getModelDataNumber() {
        return STEP_DATA_NUMBER;
    }

    @Override
    protected int getUserSyncType() {
        return 1;
    }
}
