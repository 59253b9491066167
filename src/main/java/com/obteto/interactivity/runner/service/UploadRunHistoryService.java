/*
 * Uploads locally stored runs that have not been sent. On its worker thread it lists them, uploads
 * each synchronously, then marks each one uploaded and saves that flag. The incoming intent's
 * contents are not read.
 */
package com.obteto.interactivity.runner.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.RunEntity;

import java.util.List;

public class UploadRunHistoryService extends IntentService {
    private static final String TAG = UploadRunHistoryService.class.getSimpleName();
    private static final String SERVICE_NAME = UploadRunHistoryService.class.getSimpleName();
    public UploadRunHistoryService() {
        super(SERVICE_NAME);
    }
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        List<RunEntity> runEntityList =
                BusinessHelper.getInstance().getSportBusinessComponentService().listAllRunNoUpload();
        if (runEntityList == null) {
            Log.i(TAG, "onHandleIntent: No Local History....");
        } else {
            Log.i(TAG, "onHandleIntent:Local History Size =" + runEntityList.size());
            for (int i = 0; i < runEntityList.size(); i++) {
                RunEntity runEntity = runEntityList.get(i);
                // Each run is tried on its own: a failure is logged and the loop moves on, and the
                // failed run is not marked as uploaded.
                try {
                    BusinessHelper.getInstance().getSportBusinessComponentService().uploadRunDetailSync(runEntity);
                    // The flag is set only after the upload call returns without throwing.
                    runEntity.upload = true;
                    BusinessHelper.getInstance().getSportBusinessComponentService().updateRunState(runEntity);
                    Log.i(TAG, "onHandleIntent: upload success +1");
                } catch (Exception e) {
                    Log.e(TAG, "onHandleIntent: upload fail:" + e.getLocalizedMessage(), e);
                }
            }
            Log.i(TAG, "onHandleIntent: upload finish");
        }
    }

}
