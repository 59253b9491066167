/*
 * Serves blood pressure reads and month tags for the shared processing flow, with processing
 * switched off. needProcess returns false, and reqProcessedEntities and reqEntities run the same
 * time-range DAO query, so stored entries double as processed ones. Month tags are stored in and
 * checked against the month tag table, keyed by user tag id, month value and data number 30003.
 */
package com.obteto.model.blood.pressure;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.core.component.model.upload.MonthTagEntity;
import com.obteto.model.base.BaseModelDb;
import com.obteto.model.base.BaseModelProcessComponent;

import java.lang.reflect.Type;
import java.util.List;

public class BloodPressureProcessComponent extends BaseModelProcessComponent<BloodPressureEntity, BloodPressureEntity> {

    private Context mContext;

    public BloodPressureProcessComponent(Context context) {
        mContext = context;
    }

    @Override
    protected int getUserSyncType() {
        return 6;
    }

    @Override
    protected boolean needProcess() {
        // Processing is off, so the no-op processing hooks below are left empty.
        return false;
    }

    @Override
    protected void saveProcessEntities(List<BloodPressureEntity> entities) {

    }

    @Override
    protected BloodPressureEntity processed(BloodPressureEntity bloodPressureEntity) {
        return null;
    }

    @Override
    protected void saveProcessEntity(BloodPressureEntity bloodPressureEntity) {

    }

    @Override
    protected void uploadMonthTag(long monthValue) {
        // Records that the month was handled for this user and data number 30003; isExistTag
        // checks the same three values.
        MonthTagEntity monthTagEntity = new MonthTagEntity();
        monthTagEntity.dataNumber = 30003;
        monthTagEntity.monthTag = monthValue;
        monthTagEntity.userId = KernelHelper.getTagId();
        BaseModelDb.getInstance(mContext).monthTagDao().save(monthTagEntity);
    }

    @Override
    protected List<? extends BloodPressureEntity> reqProcessedEntities(long beginDate, long endDate) {
        // Identical to reqEntities, since processed entries are not kept separately.
        return BaseModelDb.getInstance(mContext).bloodPressureDao().queryBloodPressureList(beginDate, endDate, KernelHelper.getTagId());
    }

    @Override
    protected List<BloodPressureEntity> reqEntities(long beginDate, long endDate) {
        return BaseModelDb.getInstance(mContext).bloodPressureDao().queryBloodPressureList(beginDate, endDate, KernelHelper.getTagId());
    }

    @Override
    protected boolean isExistTag(long monthValue) {
        return BaseModelDb.getInstance(mContext).monthTagDao().isExistTag(KernelHelper.getTagId(), monthValue, 30003);
    }

    @Override
    protected void saveEntities(List<BloodPressureEntity> entities) {
        BaseModelDb.getInstance(mContext).bloodPressureDao().save(entities);
    }

    @Override
    protected List<BloodPressureEntity> convertEntity(String data) {
        Type type = new TypeToken<List<BloodPressureEntity>>() {
        }.getType();
        List<BloodPressureEntity> entityList = new Gson().fromJson(data, type);
        for (BloodPressureEntity bloodPressureEntity : entityList) {
            bloodPressureEntity.userId = KernelHelper.getTagId();
            // Server entries take their measurement time as updateTime, unlike the device and sync
            // paths, which use the sync time; sn, dataNumber and dataSource are left as parsed.
            bloodPressureEntity.updateTime = bloodPressureEntity.time;
        }
        return entityList;
    }
}
