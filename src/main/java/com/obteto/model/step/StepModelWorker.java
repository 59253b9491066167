/*
 * Background WorkManager job that stores device step JSON the same way the model component does,
 * stamping each entry and passing the list to the shared process singleton. It has no component
 * instance, so it reaches the processing path through getInstance with the application context.
 */
package com.obteto.model.step;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.work.BaseDataWorker;

import java.lang.reflect.Type;
import java.util.List;

public class StepModelWorker extends BaseDataWorker {

    public StepModelWorker(@NonNull Context context,
                           @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected int getReqDeviceDataType() {
        return 0;
    }

    @Override
    protected boolean saveDeviceData(String json) {
        Type listType = new TypeToken<List<StepEntity>>() {
        }.getType();
        List<StepEntity> stepEntities = new Gson().fromJson(json, listType);
        // One update time in seconds is shared by every entry of this batch.
        long time = System.currentTimeMillis() / 1000L;
        String sn = KernelHelper.getInstance()
                .getBleProtocolComponentService().getSNCode();
        for (StepEntity stepEntity : stepEntities) {
            stepEntity.userId = KernelHelper.getTagId();
            stepEntity.sn = sn;
            stepEntity.dataNumber = StepModelSyncComponent.STEP_DATA_NUMBER;
            stepEntity.duration = 300;
            stepEntity.dataSource = 2;
            stepEntity.updateTime = time;
        }
        StepModelProcessComponent.getInstance(getApplicationContext()).insertModel(stepEntities);
        return stepEntities.size() > 0 ? false : true;
    }

    @Override
    protected String getModelTag() {
        return "\u8bb0\u6b65";
    }
}
