/*
 * Adapts blood pressure records to the shared server sync flow. The owning model component is
 * passed in, and local reads and inserts go through it. Server JSON is converted into entities
 * stamped like device data, but with the caller's sync time. Local entries are grouped by day for
 * upload. The sync key includes the user tag id, so each user keeps a separate sync marker.
 */
package com.obteto.model.blood.pressure;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.FooAnnotationExclusionStrategy;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.core.component.model.blood.pressure.BloodPressureModelComponentService;
import com.obteto.core.component.protocol.http.HttpSdkProtocolComponentService;
import com.obteto.core.util.TimeUtils;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.BaseModelSyncComponent;
import com.obteto.model.blood.pressure.model.BloodPressureUploadModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BloodPressureModelSyncComponent extends BaseModelSyncComponent<BloodPressureEntity> {

    /**
     * A prefix only; getSyncKey appends the user tag id.
     */
    private static final String KEY_LOCAL_SYNC_TIME = "blood_pressure_local_sync_time_";
    /**
     * The component that created this object; reads and inserts go through it, so they use its DAO
     * and its updateTime filter.
     */
    private BloodPressureModelComponentService mBloodPressureModelComponentService;

    public BloodPressureModelSyncComponent(Context context, BloodPressureModelComponentService bloodPressureModelComponentService) {
        super(context);
        mBloodPressureModelComponentService = bloodPressureModelComponentService;
    }

    @Override
    @NonNull
    protected List<BloodPressureEntity> convertEntity(String data, long syncTime) {
        Type type = new TypeToken<List<BloodPressureEntity>>() {
        }.getType();
        // Every entry from one server response gets the syncTime passed by the caller as its
        // updateTime, so a later updateTime query can select the whole batch.
        List<BloodPressureEntity> list = new Gson().fromJson(data, type);
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (BloodPressureEntity entity : list) {
            entity.userId = KernelHelper.getTagId();
            entity.sn = sn;
            entity.dataNumber = 30003;
            entity.dataSource = 2;
            entity.updateTime = syncTime;
        }
        return list;
    }

    @Override
    protected String getSyncKey() {
        // For tag id 42 the key becomes "blood_pressure_local_sync_time_42".
        return KEY_LOCAL_SYNC_TIME + KernelHelper.getTagId();
    }

    @Override
    protected int getUserSyncType() {
        return 6;
    }

    @Override
    protected int getModelDataNumber() {
        return 30003;
    }

    @Override
    protected List<BloodPressureEntity> reqLocalList(long beginDate, long endDate) {
        return mBloodPressureModelComponentService.reqLocalBloodPressureList(beginDate, endDate);
    }

    @Override
    protected void insertData(List<BloodPressureEntity> list) {
        mBloodPressureModelComponentService.save(list);
    }

    @Override
    public Single<Boolean> uploadLocalData(List<BloodPressureEntity> bloodPressureEntities, final long syncTime) {
        List<BloodPressureUploadModel> glucoseUploadModels = new ArrayList<>();
        // group the entries by the start of their day
        LongSparseArray<List<BloodPressureEntity>> longSparseArray = new LongSparseArray<>();
        for (BloodPressureEntity bloodPressureEntity : bloodPressureEntities) {
            // Readings from the same day share one list in input order; e.g. three readings across
            // two days give two lists, of two and one entries.
            List<BloodPressureEntity> bList = longSparseArray.get(TimeUtils.getTimeZeroOfDay(bloodPressureEntity.time));
            if (bList == null) {
                bList = new ArrayList<>();
                longSparseArray.put(TimeUtils.getTimeZeroOfDay(bloodPressureEntity.time), bList);
            }
            bList.add(bloodPressureEntity);
        }
        // LongSparseArray keeps its keys sorted ascending, so models are built in day order; an
        // empty input yields an empty list that is still uploaded.
        for (int index = 0; index < longSparseArray.size(); index++) {
            BloodPressureUploadModel bloodPressureUploadModel = new BloodPressureUploadModel();
            long timezero = longSparseArray.keyAt(index);
            List<BloodPressureEntity> blList = longSparseArray.get(timezero);
            bloodPressureUploadModel.setTime(timezero);
            bloodPressureUploadModel.setBloodPressureMetadataList(blList);
            glucoseUploadModels.add(bloodPressureUploadModel);
        }
        // Serialised with FooAnnotationExclusionStrategy applied, then sent with sync type 6, the
        // user tag id and the caller's syncTime.
        return KernelHelper.getInstance().getService(HttpSdkProtocolComponentService.class)
                .uploadModelData(getUserSyncType(), new GsonBuilder().setExclusionStrategies(new FooAnnotationExclusionStrategy()).create().toJson(glucoseUploadModels), KernelHelper.getTagId(), syncTime)
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        // Any response body counts as success; a failed request reaches the caller
                        // as an error of the Single, not as false.
                        return true;
                    }
                });
    }

    @Override
    public long getLastUpdateTime() {
        // Read straight from the DAO for the current user, not through the model component.
        return BaseModelDb.getInstance(mContext).bloodPressureDao().queryLastUpdateTime(KernelHelper.getTagId());
    }
}
