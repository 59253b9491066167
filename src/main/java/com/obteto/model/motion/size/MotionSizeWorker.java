/*
 * Background worker whose device data type and JSON handling mirror
 * MotionSizeModelComponent.saveDeviceData. It stamps each record with the current user, the device
 * SN, fixed data number, duration and source, and the current time in seconds, then inserts the
 * records through the singleton process component.
 */
package com.obteto.model.motion.size;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.work.BaseDataWorker;

import java.lang.reflect.Type;
import java.util.List;

public class MotionSizeWorker extends BaseDataWorker {

    public MotionSizeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected int getReqDeviceDataType() {
        return 0x01;
    }

    @Override
    protected boolean saveDeviceData(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<MotionSizeEntity>>() {
        }.getType();
        List<MotionSizeEntity> motionSizeEntityList = gson.fromJson(json, type);
        long currentTime =System.currentTimeMillis() / 1000;
        String sn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
        for (MotionSizeEntity mMotionSizeEntity :
                motionSizeEntityList) {
            mMotionSizeEntity.userId = KernelHelper.getTagId();
            mMotionSizeEntity.sn = sn;
            mMotionSizeEntity.dataNumber = 10003;
            mMotionSizeEntity.duration = 300;
            mMotionSizeEntity.dataSource = 2;
            mMotionSizeEntity.updateTime = currentTime;
        }
        // The application context is passed in case this call creates the singleton.
        MotionSizeModelProcessComponent.getInstance(getApplicationContext()).insertModel(motionSizeEntityList);
        // Returns true only when the parsed list is empty, and false otherwise.
        return motionSizeEntityList.size() > 0 ? false : true;
    }

    @Override
    protected String getModelTag() {
        return "动作幅度";
    }
}
