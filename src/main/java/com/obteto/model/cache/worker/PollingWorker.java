/*
 * A periodic job that rebuilds the per-model chain on each run. The chain first waits for device
 * authorization through ConnectWorker. It then runs the motion-size, step, heart-rate and
 * blood-pressure workers one after another; each worker class comes from its model service. Every
 * request carries this class's simple name as a tag, so the next run can cancel a chain still
 * pending from the previous one. The job reports success as soon as the chain is enqueued, without
 * waiting for it to run.
 */
package com.obteto.model.cache.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.blood.pressure.BloodPressureModelComponentService;
import com.obteto.core.component.model.heart.HeartRateModelComponentService;
import com.obteto.core.component.model.motion.MotionSizeModelComponentService;
import com.obteto.core.component.model.step.StepModelComponentService;

import io.reactivex.Single;

public class PollingWorker extends RxWorker {

    public PollingWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public Single<ListenableWorker.Result> createWork() {
        OneTimeWorkRequest connectRequest = new OneTimeWorkRequest.Builder(ConnectWorker.class).addTag(PollingWorker.class.getSimpleName()).build();
        OneTimeWorkRequest motionSizeRequest = new OneTimeWorkRequest.Builder(KernelHelper.getInstance().getService(MotionSizeModelComponentService.class).getWorkerClass()).addTag(PollingWorker.class.getSimpleName()).build();
        OneTimeWorkRequest stepRequest = new OneTimeWorkRequest.Builder(KernelHelper.getInstance().getService(StepModelComponentService.class).getWorkerClass()).addTag(PollingWorker.class.getSimpleName()).build();
        OneTimeWorkRequest heartRateRequest = new OneTimeWorkRequest.Builder(KernelHelper.getInstance().getService(HeartRateModelComponentService.class).getWorkerClass()).addTag(PollingWorker.class.getSimpleName()).build();
        OneTimeWorkRequest bloodPressureRequest = new OneTimeWorkRequest.Builder(KernelHelper.getInstance().getService(BloodPressureModelComponentService.class).getWorkerClass()).addTag(PollingWorker.class.getSimpleName()).build();
        // Cancelling happens after the new requests are built but before they are enqueued, so the
        // new chain is not itself cancelled.
        WorkManager.getInstance().cancelAllWorkByTag(PollingWorker.class.getSimpleName());
        // With then(), each request starts only after the previous one succeeds, so a retry from
        // ConnectWorker holds back the whole chain.
        WorkManager.getInstance().beginWith(connectRequest).then(motionSizeRequest)
                .then(stepRequest).then(heartRateRequest).then(bloodPressureRequest)
                .enqueue();
        return Single.just(ListenableWorker.Result.success());
    }
}
