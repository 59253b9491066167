/*
 * Turns a zipped firmware package into a stream of update progress events. The archive path is
 * first handed to ZipUtils.unzipFirmware, and the path it yields feeds a new Observable. That
 * Observable runs one AmFirmwareUpdateManager2 through startTrulyOTA and maps each UpdateCallback
 * method onto an UpdateProcessModel or a terminal signal. Disposing the stream calls the manager's
 * cancel.
 */
package com.obteto.protocol.ble.ota.ambiq2;

import android.content.Context;

import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.core.util.ZipUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

public class AmFirmwareUpdate2 {
    public AmFirmwareUpdate2() {
    }

    /**
     * The OTA only begins after the unzip step emits a path, because of flatMapObservable; an
     * unzip error reaches the subscriber without any Bluetooth work being started.
     */
    public Observable<UpdateProcessModel> update(final Context context, String zipPath) {
        return ZipUtils.unzipFirmware(context, zipPath).flatMapObservable(new Function<String, ObservableSource<UpdateProcessModel>>() {
            public ObservableSource<UpdateProcessModel> apply(String s) throws Exception {
                return AmFirmwareUpdate2.this.updateFirmware(context, s);
            }
        });
    }

    private Observable<UpdateProcessModel> updateFirmware(final Context context, final String path) {
        return Observable.create(new ObservableOnSubscribe<UpdateProcessModel>() {
            public void subscribe(final ObservableEmitter<UpdateProcessModel> emitter) throws Exception {
                // A fresh manager is created for every subscription, so two subscribers would each
                // drive their own update.
                final AmFirmwareUpdateManager2 manager = new AmFirmwareUpdateManager2();
                manager.startTrulyOTA(context, path, new AmFirmwareUpdateManager2.UpdateCallback() {
                    @Override
                    public void onBleCoreComplete() {
                        UpdateProcessModel model = new UpdateProcessModel();
                        // End of the first stage: the stream stays open while the manager
                        // reconnects for the second file.
                        model.setStatus(UpdateProcessModel.BLE_CORE_COMPLETE);
                        model.setProcess(0);
                        model.setMsg("Update progress");
                        emitter.onNext(model);
                    }

                    @Override
                    public void onStart() {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setStatus(UpdateProcessModel.START);
                        model.setProcess(0);
                        model.setMsg("Update start");
                        emitter.onNext(model);
                    }

                    @Override
                    public void onProgress(int progress) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setStatus(UpdateProcessModel.PROGRESS);
                        model.setProcess(progress);
                        model.setMsg("Update progress");
                        emitter.onNext(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The manager's message is dropped, so every failure reaches subscribers
                        // as the same fixed Throwable text.
                        emitter.onError(new Throwable("Firmware update fail"));
                    }

                    @Override
                    public void onVersionSame() {
                        UpdateProcessModel model = new UpdateProcessModel();
                        // A matching first-stage version is reported but not terminal; the second
                        // stage still follows.
                        model.setStatus(UpdateProcessModel.VERSION_SAME);
                        model.setProcess(0);
                        model.setMsg("Update progress");
                        emitter.onNext(model);
                    }

                    @Override
                    public void onComplete() {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setStatus(UpdateProcessModel.COMPLETE);
                        // The only event that sends progress 100, and it is always followed by
                        // onComplete, which ends the stream.
                        model.setProcess(100);
                        model.setMsg("Update complete");
                        emitter.onNext(model);
                        emitter.onComplete();
                    }
                });
                // Disposing the stream unregisters the manager's receiver and unbinds its service
                // through cancel.
                emitter.setCancellable(new Cancellable() {
                    public void cancel() throws Exception {
                        manager.cancel();
                    }
                });
            }
        });
    }
}
