/*
 * Runs a firmware update for a C001 BLE device as an RxJava stream of progress models. The
 * firmware archive is unzipped first, and the extracted path drives updateFirmware. That method
 * builds an IOTACompatC001 over an OTAProtocolC001, hands it to an OTAStatesListener and registers
 * that listener with the BLE service through BleOTAC001Listener. Callbacks from the compat object
 * become UpdateProcessModel items until completion or an error. Disposing the stream cancels the
 * BLE listener and clears the compat object's timer, handler posts and pending requests.
 */
package com.obteto.protocol.ble.ota.c001;

import android.content.Context;
import android.text.TextUtils;

import com.obteto.core.KernelHelper;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.core.component.util.ble.DataAvailableListener;
import com.obteto.core.util.ZipUtils;
import com.obteto.protocol.ble.c001.BleProtocolC001Impl;
import com.obteto.protocol.ble.c001.listener.OTAStatesListener;
import com.obteto.protocol.ble.ota.IOTAListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

import java.io.File;

public class C001FirmwareUpdate {


    /**
     * 返回固件升级进度
     */
    public Observable<UpdateProcessModel> update(Context context, String firmwareLocalPath, final BleProtocolC001Impl bleProtocolC001) {
        // The unzip step yields the extracted path as one value, and flatMapObservable swaps it
        // for the progress stream, so an unzip error ends the result before any BLE work starts.
        return ZipUtils.unzipFirmware(context, firmwareLocalPath).flatMapObservable(new Function<String, ObservableSource<UpdateProcessModel>>() {
            @Override
            public ObservableSource<UpdateProcessModel> apply(String path) throws Exception {
                return updateFirmware(path, bleProtocolC001);
            }
        });
    }


    /**
     * 升级固件
     */
    private Observable<UpdateProcessModel> updateFirmware(final String path, final BleProtocolC001Impl bleProtocolC001) {
        return Observable.create(new ObservableOnSubscribe<UpdateProcessModel>() {
            @Override
            public void subscribe(final ObservableEmitter<UpdateProcessModel> emitter) throws Exception {

                // Observable.create turns an exception thrown in subscribe into onError, so a
                // blank or missing path ends the stream without touching the device.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    throw new Exception("Path is " + path);
                }
                // A new compat object and states listener are built for each subscription, so each
                // subscriber drives its own update session.
                final IOTACompatC001 compat = new IOTACompatC001(new OTAProtocolC001(bleProtocolC001));
                OTAStatesListener statesListener = new OTAStatesListener(compat);

                compat.startPath(path, new IOTAListener() {
                    @Override
                    public void dealFile() {
                        UpdateProcessModel progressModel = new UpdateProcessModel();
                        progressModel.setMsg("Deal file complete");
                        progressModel.setProcess(0);
                        progressModel.setStatus(UpdateProcessModel.DEAL_FILE);
                        emitter.onNext(progressModel);
                    }

                    @Override
                    public void otaStart() {
                        UpdateProcessModel progressModel = new UpdateProcessModel();
                        progressModel.setMsg("Update start");
                        progressModel.setProcess(0);
                        progressModel.setStatus(UpdateProcessModel.START);
                        emitter.onNext(progressModel);
                    }

                    @Override
                    public void onProgress(int total, int progress) {
                        UpdateProcessModel progressModel = new UpdateProcessModel();
                        progressModel.setMsg("Update progress");
                        // Only the progress value is passed on and total is ignored; the compat
                        // code reports progress as a percentage with total fixed at 100.
                        progressModel.setProcess(progress);
                        progressModel.setStatus(UpdateProcessModel.PROGRESS);
                        emitter.onNext(progressModel);
                    }

                    @Override
                    public void onComplete(int version) {
                        UpdateProcessModel progressModel = new UpdateProcessModel();
                        progressModel.setMsg("Update complete");
                        progressModel.setProcess(100);
                        progressModel.setStatus(UpdateProcessModel.COMPLETE);
                        // Completion emits a final item at 100 before onComplete, and the version
                        // number is not carried into the model.
                        emitter.onNext(progressModel);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail() {
                        // A failure from the compat object, including its timeout, ends the stream
                        // with an error instead of a status item.
                        emitter.onError(new Exception("Firmware update fail"));
                    }
                });

                final DataAvailableListener listener = KernelHelper.getInstance().getBleUtilComponentService().addBleListener(new BleOTAC001Listener(statesListener));

                // Disposal acts only when a listener was registered. It tells the BLE listener to
                // stop, then clears the compat object's timer, pending handler posts and
                // subscriptions.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        if (listener != null) {
                            listener.onCancel();
                            compat.cancelOta();
                        }
                    }
                });
            }
        });
    }


}
