/*
 * Turns a firmware zip into a stream of UpdateProcessModel events. The archive is unzipped, and
 * updateFirmware starts an OTA session on the extracted path and maps each IOTAListener callback
 * to a model with a status and a percentage. A BleOTAC007Listener built around an
 * OTAStatesListener that wraps the same IOTACompatC007 is added to the BLE component, and
 * disposing the stream cancels that registration.
 */
package com.obteto.protocol.ble.ota.c007;

import android.content.Context;
import android.text.TextUtils;

import com.obteto.core.KernelHelper;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.core.component.util.ble.DataAvailableListener;
import com.obteto.core.util.ZipUtils;
import com.obteto.protocol.ble.c007.listener.OTAStatesListener;
import com.obteto.protocol.ble.ota.IOTAListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

import java.io.File;

public class NormalFirmwareUpdate {

    public Observable<UpdateProcessModel> update(final Context context, String zipPath) {
        // unzipFirmware yields the extracted path, and flatMapObservable switches to the update
        // stream for that path.
        return ZipUtils.unzipFirmware(context, zipPath)
                .flatMapObservable(new Function<String, ObservableSource<UpdateProcessModel>>() {
                    @Override
                    public ObservableSource<UpdateProcessModel> apply(String path) throws Exception {
                        return updateFirmware(path);
                    }
                });
    }

    private Observable<UpdateProcessModel> updateFirmware(final String path) {
        return Observable.create(new ObservableOnSubscribe<UpdateProcessModel>() {
            @Override
            public void subscribe(final ObservableEmitter<UpdateProcessModel> emitter) throws Exception {
                // A throw inside subscribe is delivered by Observable.create as onError, so a
                // missing or empty path fails the stream before any BLE work starts.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    throw new Exception("Path is " + path);
                }
                final IOTACompatC007 iotaCompatC007 = new IOTACompatC007(new OTAProtocolC007());
                OTAStatesListener statesListener = new OTAStatesListener(iotaCompatC007);
                iotaCompatC007.startPath(path, new IOTAListener() {
                    @Override
                    public void dealFile() {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setMsg("Deal file complete");
                        model.setProcess(0);
                        model.setStatus(UpdateProcessModel.DEAL_FILE);
                        emitter.onNext(model);
                    }

                    @Override
                    public void otaStart() {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setMsg("Update start");
                        model.setProcess(0);
                        model.setStatus(UpdateProcessModel.START);
                        emitter.onNext(model);
                    }

                    @Override
                    public void onProgress(int size, int i) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setMsg("Update progress");
                        model.setProcess(i);
                        model.setStatus(UpdateProcessModel.PROGRESS);
                        emitter.onNext(model);
                    }

                    @Override
                    public void onComplete(int code) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setMsg("Update complete");
                        model.setProcess(100);
                        model.setStatus(UpdateProcessModel.COMPLETE);
                        emitter.onNext(model);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail() {
                        // onFail ends the stream with an error instead of a COMPLETE model.
                        emitter.onError(new Exception("Firmware update fail"));
                    }
                });
                final DataAvailableListener listener = KernelHelper.getInstance()
                        .getBleUtilComponentService()
                        .addBleListener(new BleOTAC007Listener(statesListener));
                // Disposing the subscription calls onCancel on the handle returned by
                // addBleListener, when one was returned.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        if (listener != null) listener.onCancel();
                    }
                });
            }
        });
    }
}
