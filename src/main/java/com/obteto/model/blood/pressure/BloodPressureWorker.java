/*
 * Handles blood pressure device data in the background as a BaseDataWorker. It uses the same tag
 * and type code 6 as the model component. saveDeviceData parses the JSON list, stamps each entry
 * the same way the model component does, and writes through BaseModelDb using the worker's
 * application context rather than a component's stored context, so it does not depend on onInstall
 * having run.
 */
package com.obteto.model.blood.pressure;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.core.component.model.work.BaseDataWorker;
import com.obteto.model.base.BaseModelDb;

import java.lang.reflect.Type;
import java.util.List;

public class BloodPressureWorker extends BaseDataWorker {

    public BloodPressureWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected boolean saveDeviceData(String data) {
        Type type = new TypeToken<List<BloodPressureEntity>>() {
        }.getType();
        List<BloodPressureEntity> list = new Gson().fromJson(data, type);
        // Seconds, shared by the whole batch, with the serial number read once before the loop.
        long currentTime = System.currentTimeMillis() / 1000L;
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (BloodPressureEntity bloodPressureEntity : list) {
            bloodPressureEntity.userId = KernelHelper.getTagId();
            bloodPressureEntity.sn = sn;
            bloodPressureEntity.dataNumber = 30003;
            bloodPressureEntity.dataSource = 2;
            bloodPressureEntity.updateTime = currentTime;
        }
        BaseModelDb.getInstance(getApplicationContext()).bloodPressureDao().save(list);
        return list.size() <= 0;
    }

    @Override
    protected String getModelTag() {
        return "血压";
    }

    @Override
    protected int getReqDeviceDataType() {
        return 6;
    }

}
