/*
 * Heart-rate adapter for BaseModelSyncComponent. It names the per-user sync key, converts server
 * JSON into HeartRateModel rows, and reads and writes local data through the
 * HeartRateModelComponentService passed in. It also uploads local rows grouped by calendar day:
 * rows are bucketed by TimeUtils.getTimeZeroOfDay, each bucket becomes one HeartRateUploadModel,
 * and the list is serialized with FooAnnotationExclusionStrategy and sent with sync type 3.
 */
package com.obteto.model.heart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.FooAnnotationExclusionStrategy;
import com.obteto.core.component.model.heart.HeartRateModelComponentService;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.util.TimeUtils;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.BaseModelSyncComponent;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HeartRateSyncModelComponent extends BaseModelSyncComponent<HeartRateModel> {

    private static final String KEY_LOCAL_SYNC_TIME = "heart_rate_local_sync_time_";

    private HeartRateModelComponentService mHeartRateModelComponentService;

    public HeartRateSyncModelComponent(Context context, HeartRateModelComponentService heartRateModelComponentService) {
        super(context);
        mHeartRateModelComponentService =  heartRateModelComponentService;
    }

    @Override
    protected String getSyncKey() {
        // Appending the tag id gives each user a separate key; for example, tag id 42 gives
        // heart_rate_local_sync_time_42.
        return KEY_LOCAL_SYNC_TIME + KernelHelper.getTagId();
    }

    @NonNull
    @Override
    protected List<HeartRateModel> convertEntity(String json, long updateTime) {
        Type type = new TypeToken<List<HeartRateModel>>() {
        }.getType();
        List<HeartRateModel> list = new Gson().fromJson(json, type);
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (HeartRateModel m: list){
            m.userId = KernelHelper.getTagId();
            m.sn = sn;
            m.dataNumber = 30001;
            m.duration = HeartRateModelComponent.HEART_RATE_DURATION;
            m.dataSource = 2;
            // Every row in one response gets the updateTime passed in by the caller, not its own
            // time.
            m.updateTime = updateTime;
        }
        return list;
    }

    @Override
    protected List<HeartRateModel> reqLocalList(long startTime, long endTime) {
        return mHeartRateModelComponentService.reqLocalList(startTime, endTime);
    }

    @Override
    protected int getModelDataNumber() {
        return 30001;
    }

    @Override
    protected void insertData(List<HeartRateModel> newList) {
        mHeartRateModelComponentService.save(newList);
    }

    @Override
    public Single<Boolean> uploadLocalData(List<HeartRateModel> data, final long syncDateTime) {
        List<HeartRateUploadModel> uploadList = new ArrayList<>();
        //按一天分配
        LongSparseArray<List<HeartRateModel>> longSparseArray = new LongSparseArray<>();
        // For example, two readings on one day and one on the next give two buckets, each keyed by
        // its day's start. LongSparseArray keeps its keys sorted, so the upload list is in day
        // order.
        for(HeartRateModel m : data){
            List<HeartRateModel> list = longSparseArray.get(TimeUtils.getTimeZeroOfDay(m.time));
            if(list == null){
                list = new ArrayList<>();
                longSparseArray.put(TimeUtils.getTimeZeroOfDay(m.time), list);
            }
            list.add(m);
        }
        for(int i=0;i<longSparseArray.size();i++){
            HeartRateUploadModel heartRateUploadModel = new HeartRateUploadModel();
            long start = longSparseArray.keyAt(i);
            List<HeartRateModel> list = longSparseArray.get(start);
            heartRateUploadModel.setTime(start);
            heartRateUploadModel.setHeartRateMetadataList(list);
            uploadList.add(heartRateUploadModel);
        }
        // The response body is not inspected: any emitted string maps to true, and a failed
        // request surfaces as an error of the returned Single.
        return KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class).uploadModelData(3, new GsonBuilder().setExclusionStrategies(new FooAnnotationExclusionStrategy()).create().toJson(uploadList), KernelHelper.getTagId(), syncDateTime).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String result) throws Exception {
                return true;
            }
        });
    }

    @Override
    protected int getUserSyncType() {
        return 3;
    }

    @Override
    public long getLastUpdateTime() {
        // Reads the raw heart-rate table for the current tag id.
        return BaseModelDb.getInstance(mContext).heartRateDao().reqLastUpdateTime(KernelHelper.getTagId());
    }

}
