/*
 * Turns a firmware archive path into a stream of update events. update first unzips through
 * ZipUtils.unzipFirmware, then feeds the extracted path into a cold Observable. On subscription,
 * that Observable starts an AmFirmwareUpdateManager and maps its callbacks to UpdateProcessModel
 * items: START at 0, PROGRESS with each percentage, and COMPLETE at 100 followed by completion,
 * while a failure becomes an error. Ending the subscription calls the manager's cancel.
 */
package com.obteto.protocol.ble.ota.ambiq;

import android.content.Context;

import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.core.util.ZipUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

public class AmFirmwareUpdate {

    /**
     * Nothing runs until subscription. The device session starts only after the unzip yields its
     * path, and an unzip error propagates without any manager being created.
     */
    public Observable<UpdateProcessModel> update(final Context context, String firmwareBinPath) {
        return ZipUtils.unzipFirmware(context, firmwareBinPath).flatMapObservable(new Function<String, ObservableSource<UpdateProcessModel>>() {
            @Override
            public ObservableSource<UpdateProcessModel> apply(String finalPath) throws Exception {
                return updateFirmware(context, finalPath);
            }
        });
    }


    /**
     * Each subscription builds its own manager, so two subscribers start two separate
     * bind-and-transfer sessions.
     */
    private Observable<UpdateProcessModel> updateFirmware(final Context context, final String finalPath) {
        return Observable.create(new ObservableOnSubscribe<UpdateProcessModel>() {
            @Override
            public void subscribe(final ObservableEmitter<UpdateProcessModel> emitter) throws Exception {
                final AmFirmwareUpdateManager update = new AmFirmwareUpdateManager();
                update.start(context, finalPath, new AmFirmwareUpdateManager.UpdateCallback() {
                    @Override
                    public void onProgress(int progress) {
                        UpdateProcessModel updateProcessModel = new UpdateProcessModel();
                        updateProcessModel.setStatus(UpdateProcessModel.PROGRESS);
                        updateProcessModel.setProcess(progress);
                        updateProcessModel.setMsg("Update progress");
                        emitter.onNext(updateProcessModel);
                    }

                    @Override
                    public void onFail(String reason) {
                        // The reason argument is not put into the Throwable, so subscribers see
                        // only this fixed message.
                        emitter.onError(new Throwable("Firmware update fail"));
                    }

                    @Override
                    public void onComplete() {
                        UpdateProcessModel updateProcessModel = new UpdateProcessModel();
                        updateProcessModel.setStatus(UpdateProcessModel.COMPLETE);
                        updateProcessModel.setProcess(100);
                        updateProcessModel.setMsg("Update complete");
                        emitter.onNext(updateProcessModel);
                        // The final 100% item is emitted before completion because the emitter
                        // drops anything sent after onComplete.
                        emitter.onComplete();
                    }

                    @Override
                    public void onStart() {
                        UpdateProcessModel updateProcessModel = new UpdateProcessModel();
                        updateProcessModel.setStatus(UpdateProcessModel.START);
                        updateProcessModel.setProcess(0);
                        updateProcessModel.setMsg("Update start");
                        emitter.onNext(updateProcessModel);
                    }
                });

                // RxJava disposes a create emitter when it completes or errors, as well as on
                // subscriber disposal. So update.cancel runs in each of those cases and
                // unregisters the receiver and unbinds the service.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        update.cancel();
                    }
                });
            }
        });
    }

}
