/*
 * Uploads locally stored run, ride, climb and swim records that are not yet marked as uploaded, on
 * the IntentService worker thread. Each pass asks the sport business component service for its
 * pending list and sends each entity with a blocking upload call. After a successful send it sets
 * the entity's upload flag and saves that state back through the same service. A failure on one
 * entity is logged and the loop moves on, so one bad record does not stop the rest of that list or
 * the later sport types.
 */
package com.obteto.interactivity.runner.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SwimEntity;

import java.util.List;

public class UploadSportHistoryService extends IntentService {

    private static final String SERVICE_NAME = "UploadSportHistoryService";
    private static final String TAG ="UploadSportService";

    /**
     * IntentService uses the name passed here to name its worker thread.
     */
    public UploadSportHistoryService() {
        super(SERVICE_NAME);
    }

    /**
     * The intent may be null and is never read. The four passes run one after another in this
     * fixed order, so ride uploads start only after every pending run has been tried.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        uploadRun();
        uploadRide();
        uploadClimb();
        uploadSwim();
    }

    private void uploadRun() {
        List<RunEntity> entities = BusinessHelper.getInstance().getSportBusinessComponentService().listAllRunNoUpload();
        // Only a null list takes this branch. An empty list goes to the else branch, logs a size
        // of 0 and "upload finish" without looping.
        if (entities == null) {
            Log.i(TAG, "uploadRun: No Local History....");
        } else {
            Log.i(TAG, "uploadRun:Local History Size =" + entities.size());
            for (int i = 0; i < entities.size(); i++) {
                RunEntity entity = entities.get(i);
                try {
                    BusinessHelper.getInstance().getSportBusinessComponentService().uploadRunDetailSync(entity);
                    // The flag is set only after the upload call returns without throwing. If the
                    // upload throws, neither this line nor updateRunState is reached, so the
                    // record keeps the stored state it was listed with.
                    entity.upload = true;
                    BusinessHelper.getInstance().getSportBusinessComponentService().updateRunState(entity);
                    Log.i(TAG, "uploadRun: upload success +1");
                } catch (Exception e) {
                    // The catch is inside the loop, per entity, so a failed record is logged with
                    // its stack trace and the next index is still processed.
                    Log.e(TAG, "uploadRun: upload fail:" + e.getLocalizedMessage(), e);
                }
            }
            Log.i(TAG, "uploadRun: upload finish");
        }
    }

    /**
     * Same steps as uploadRun, applied to ride entities through the ride-specific list, upload and
     * state calls.
     */
    private void uploadRide() {
        List<RideEntity> entities = BusinessHelper.getInstance().getSportBusinessComponentService().listAllRideNoUpload();
        if (entities == null) {
            Log.i(TAG, "uploadRide: No Local History....");
        } else {
            Log.i(TAG, "uploadRide:Local History Size =" + entities.size());
            for (int i = 0; i < entities.size(); i++) {
                RideEntity entity = entities.get(i);
                try {
                    BusinessHelper.getInstance().getSportBusinessComponentService().uploadRideDetailSync(entity);
                    entity.upload = true;
                    BusinessHelper.getInstance().getSportBusinessComponentService().updateRideState(entity);
                    Log.i(TAG, "uploadRide: upload success +1");
                } catch (Exception e) {
                    Log.e(TAG, "uploadRide: upload fail:" + e.getLocalizedMessage(), e);
                }
            }
            Log.i(TAG, "uploadRide: upload finish");
        }
    }

    /**
     * Same steps as uploadRun, applied to climb entities.
     */
    private void uploadClimb() {
        List<ClimbEntity> entities = BusinessHelper.getInstance().getSportBusinessComponentService().listAllClimbNoUpload();
        if (entities == null) {
            Log.i(TAG, "uploadClimb: No Local History....");
        } else {
            Log.i(TAG, "uploadClimb:Local History Size =" + entities.size());
            for (int i = 0; i < entities.size(); i++) {
                ClimbEntity entity = entities.get(i);
                try {
                    BusinessHelper.getInstance().getSportBusinessComponentService().uploadClimbDetailSync(entity);
                    entity.upload = true;
                    BusinessHelper.getInstance().getSportBusinessComponentService().updateClimbState(entity);
                    Log.i(TAG, "uploadClimb: upload success +1");
                } catch (Exception e) {
                    Log.e(TAG, "uploadClimb: upload fail:" + e.getLocalizedMessage(), e);
                }
            }
            Log.i(TAG, "uploadClimb: upload finish");
        }
    }

    /**
     * Same steps as uploadRun, applied to swim entities; it is the last pass of onHandleIntent.
     */
    private void uploadSwim() {
        List<SwimEntity> entities = BusinessHelper.getInstance().getSportBusinessComponentService().listAllSwimNoUpload();
        if (entities == null) {
            Log.i(TAG, "uploadSwim: No Local History....");
        } else {
            Log.i(TAG, "uploadSwim:Local History Size =" + entities.size());
            for (int i = 0; i < entities.size(); i++) {
                SwimEntity entity = entities.get(i);
                try {
                    BusinessHelper.getInstance().getSportBusinessComponentService().uploadSwimDetailSync(entity);
                    entity.upload = true;
                    BusinessHelper.getInstance().getSportBusinessComponentService().updateSwimState(entity);
                    Log.i(TAG, "uploadSwim: upload success +1");
                } catch (Exception e) {
                    Log.e(TAG, "uploadSwim: upload fail:" + e.getLocalizedMessage(), e);
                }
            }
            Log.i(TAG, "uploadSwim: upload finish");
        }
    }
}
