/*
 * Adapts motion-size records to the generic BaseModelSyncComponent hooks, using the
 * MotionSizeModelComponentService given to the constructor for all local reads and writes. Local
 * rows are found by update time and uploaded as one JSON array of per-day groups through the HTTP
 * protocol service. Server JSON is parsed, stamped with the current user and the sync's update
 * time, and then inserted through the same service. The per-user sync key, data number and sync
 * type tell the base class which record kind and user this instance serves.
 */
package com.obteto.model.motion.size;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.FooAnnotationExclusionStrategy;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.motion.MotionSizeModelComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.util.TimeUtils;
import com.obteto.model.base.BaseModelSyncComponent;
import com.obteto.model.motion.size.model.ActionRateUploadModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MotionModelSyncComponent extends BaseModelSyncComponent<MotionSizeEntity> {

    /**
     * Data number reported through getModelDataNumber; the other classes in this package write the
     * same value into entities and month tags.
     */
    private final static int ACTION_RATE_DATA_NUMBER =  10003;

    private static final String KEY_LOCAL_SYNC_TIME = "action_rate_local_sync_time_";

    private final MotionSizeModelComponentService mMotionSizeModelComponentService;

    public MotionModelSyncComponent(Context context, MotionSizeModelComponentService motionSizeModelComponentService){
        super(context);
        mMotionSizeModelComponentService = motionSizeModelComponentService;
    }

    @Override
    protected String getSyncKey() {
        // Appending KernelHelper.getTagId() makes the key per user, so each user keeps a separate
        // last-sync time.
        return KEY_LOCAL_SYNC_TIME + KernelHelper.getTagId();
    }

    @Override
    protected List<MotionSizeEntity> reqLocalList(long begin, long end) {
        return mMotionSizeModelComponentService.reqLocalMotionSizeListByUpdateTime(begin, end);
    }

    @Override
    protected void insertData(List<MotionSizeEntity> list) {
        mMotionSizeModelComponentService.insertMotionData(list);
    }

    @Override
    public Single<Boolean> uploadLocalData(List<MotionSizeEntity> list, long syncTime) {
        List<ActionRateUploadModel> uploadModelList = new ArrayList<>();
        // LongSparseArray keeps its keys sorted, so the second loop builds the upload models in
        // ascending day order.
        LongSparseArray<List<MotionSizeEntity>> longSparseArray = new LongSparseArray<>();
        for (MotionSizeEntity entity:list
                ) {
            // Records are bucketed by TimeUtils.getTimeZeroOfDay(entity.time): records at 08:00
            // and 20:00 on one day share a list, and a record on the next day starts a new one.
            List<MotionSizeEntity> motionSizeEntityList = longSparseArray.get(TimeUtils.getTimeZeroOfDay(entity.time));
            if(motionSizeEntityList == null){
                motionSizeEntityList = new ArrayList<>();
                longSparseArray.put(TimeUtils.getTimeZeroOfDay(entity.time),motionSizeEntityList);
            }
            motionSizeEntityList.add(entity);
        }
        // With an empty input list neither loop adds anything, and an empty JSON array is
        // uploaded.
        for(int i = 0 ;i < longSparseArray.size();i++){
            ActionRateUploadModel actionRateUploadModel = new ActionRateUploadModel();
            long key = longSparseArray.keyAt(i);
            List<MotionSizeEntity> motionSizeEntityList = longSparseArray.get(key);
            actionRateUploadModel.setTime(key);
            actionRateUploadModel.setActionRangeMetadataList(motionSizeEntityList);
            uploadModelList.add(actionRateUploadModel);
        }
        // The custom exclusion strategy keeps the fields it rejects out of the upload JSON, while
        // convertEntity parses with a plain Gson.
        Gson gson = new GsonBuilder().setExclusionStrategies(new FooAnnotationExclusionStrategy()).create();
        // The mapping ignores the response body, so the result is true whenever the upload Single
        // emits a value.
        return KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class).uploadModelData(2,gson.toJson(uploadModelList),KernelHelper.getTagId(),syncTime).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String s) throws Exception {
                return true;
            }
        });
    }
    @NonNull
    @Override
    protected List<MotionSizeEntity> convertEntity(String json, long updateTime) {
        // Each parsed entity gets the current user id and the updateTime passed in by the caller,
        // so later update-time range queries can find it.
        Gson gson = new Gson();
        Type type = new TypeToken<List<MotionSizeEntity>>(){}.getType();
        List<MotionSizeEntity> actionRateEntityList = gson.fromJson(json, type);
        for (MotionSizeEntity motionSizeEntity:actionRateEntityList){
            motionSizeEntity.userId = KernelHelper.getTagId();
            motionSizeEntity.updateTime = updateTime;
        }
        return actionRateEntityList;
    }
    @Override
    public long getLastUpdateTime(){

        return mMotionSizeModelComponentService.reqLocalLastUpdateTime();
    }

    @Override
    protected int getModelDataNumber() {
        return ACTION_RATE_DATA_NUMBER;
    }

    @Override
    protected int getUserSyncType() {
        return 2;
    }
}
