/*
 * A worker queued in PollingWorker's chain through HeartRateModelComponent.getWorkerClass. It
 * gives BaseDataWorker the model tag, request type 2 and a save step. That step stamps each device
 * record the same way HeartRateModelComponent.saveDeviceData does and inserts the batch through
 * the shared HeartRateProcessComponent.
 */
package com.obteto.model.heart;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.model.work.BaseDataWorker;

import java.lang.reflect.Type;
import java.util.List;

public class HeartRateWorker extends BaseDataWorker {

    public HeartRateWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    protected String getModelTag() {
        return "心率";
    }

    @Override
    protected int getReqDeviceDataType() {
        return 2;
    }

    @Override
    protected boolean saveDeviceData(String json) {
        Type type = new TypeToken<List<HeartRateModel>>() {
        }.getType();
        List<HeartRateModel> list = new Gson().fromJson(json, type);
        long updateTime = System.currentTimeMillis() / 1000;
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (HeartRateModel m: list){
            m.userId = KernelHelper.getTagId();
            m.sn = sn;
            m.dataNumber = 30001;
            m.duration = HeartRateModelComponent.HEART_RATE_DURATION;
            m.dataSource = 2;
            m.updateTime = updateTime;
        }
        // Passes the application context; if this worker creates the singleton first, that is the
        // context the singleton keeps.
        HeartRateProcessComponent.getInstance(getApplicationContext()).insertModel(list);
        // The result is true only for an empty batch: 5 records give false, and 0 records give
        // true.
        return list.size() <= 0;
    }
}
