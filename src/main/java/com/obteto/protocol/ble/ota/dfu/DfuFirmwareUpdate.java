/*
 * Runs a Bluetooth LE firmware update through the Nordic DFU library and reports its course as a
 * stream of UpdateProcessModel values. start asks the device to enter DFU mode, waits five
 * seconds, scans for a device advertising DFU_NAME and then updates the MAC that the scan found.
 * startNewDfu skips the mode switch and the scan and uses the stored device MAC. update registers
 * a progress listener, launches the DFU service, turns listener callbacks into status models,
 * restarts the transfer on errors up to a limit, and unregisters the listener once the stream ends
 * or is disposed.
 */
package com.obteto.protocol.ble.ota.dfu;

import android.content.Context;
import android.util.Log;

import com.obteto.core.KernelHelper;
import com.obteto.interactivity.upgrade.module.UpdateProcessModel;
import com.obteto.core.component.util.ble.BleScanCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuFirmwareUpdate {

    /**
     * Advertised name matched by the scan in reqDeviceAddress, and also passed to the initiator as
     * the device name.
     */
    private static final String DFU_NAME = "DfuTarg";
    /**
     * Bound checked in onError; because the check is "<=", up to four restarts happen before the
     * error is emitted.
     */
    private static final int DFU_RETRY_COUNT = 3;

    public Observable<UpdateProcessModel>start(Context context, String path){
        // The five-second delay sits between the intoDfu result and the scan, so scanning starts
        // only after that wait.
        return KernelHelper.getInstance()
                .getBleProtocolComponentService()
                .intoDfu()
                .delay(5,TimeUnit.SECONDS)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // The string emitted by intoDfu is ignored; the address comes only from
                        // the scan.
                        return reqDeviceAddress(DFU_NAME);
                    }
                })
                .flatMapObservable(new Function<String, ObservableSource<UpdateProcessModel>>() {
                    @Override
                    public ObservableSource<UpdateProcessModel> apply(String address) throws Exception {
                        return update(context, address, path);
                    }
                });
    }

    //直接连DFU升级方式
    public Observable<UpdateProcessModel> startNewDfu(Context context, String path){
        // No intoDfu call and no scan here; the update targets the MAC currently held by the util
        // service.
        String address = KernelHelper.getInstance()
                .getBleUtilComponentService()
                .getDeviceMac();
        return update(context,address,path);
    }

    private Observable<UpdateProcessModel> update(Context context, String address, String path){
        // Cold observable: each subscription registers its own listener and starts a new DFU run,
        // so subscribing twice starts two transfers.
        return Observable.create(new ObservableOnSubscribe<UpdateProcessModel>() {

            @Override
            public void subscribe(final ObservableEmitter<UpdateProcessModel> emitter) throws Exception {
                final DfuProgressListener listener = new DfuProgressListener() {
                    // Starts as the requested address and then tracks the address passed to
                    // onDeviceConnecting, so a retry targets the address last being connected to.
                    private String mDfuMac = address;
                    // Per-subscription counter; it lives in this listener instance, so it is not
                    // shared between separate update runs.
                    private int mRetryCount;

                    @Override
                    public void onDeviceConnecting(String s) {
                        //记录正在连接的MAC，重试时使用
                        mDfuMac = s;
                    }

                    @Override
                    public void onDeviceDisconnecting(String s) {
                    }

                    @Override
                    public void onDeviceConnected(String deviceAddress) {
                        // A connection is reported as DEAL_FILE at 0 percent, before the START
                        // status.
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setStatus(UpdateProcessModel.DEAL_FILE);
                        model.setProcess(0);
                        model.setMsg("Deal file");
                        emitter.onNext(model);
                    }

                    @Override
                    public void onDeviceDisconnected(String s) {

                    }

                    @Override
                    public void onDfuProcessStarting(String deviceAddress) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setStatus(UpdateProcessModel.START);
                        model.setProcess(0);
                        model.setMsg("Start");
                        emitter.onNext(model);
                    }

                    @Override
                    public void onDfuProcessStarted(String deviceAddress) {
                    }

                    @Override
                    public void onEnablingDfuMode(String deviceAddress) {

                    }

                    @Override
                    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setStatus(UpdateProcessModel.PROGRESS);
                        // The library percent is passed through unchanged.
                        model.setProcess(percent);
                        model.setMsg("Update progress");
                        emitter.onNext(model);
                    }

                    @Override
                    public void onFirmwareValidating(String deviceAddress) {

                    }

                    @Override
                    public void onDfuCompleted(String deviceAddress) {
                        UpdateProcessModel model = new UpdateProcessModel();
                        model.setStatus(UpdateProcessModel.COMPLETE);
                        model.setProcess(100);
                        model.setMsg("Update complete");
                        // Emits a final 100 percent model, then completes; completing the emitter
                        // also runs the cancellable, which unregisters the listener.
                        emitter.onNext(model);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDfuAborted(String deviceAddress) {

                    }

                    @Override
                    public void onError(String deviceAddress, int error, int errorType, String message) {
                        // Worked trace: errors arriving with counts 0, 1, 2 and 3 each increment
                        // the count and restart with the same zip; the fifth error sees 4, resets
                        // the count and fails the stream with the library's message.
                        if(mRetryCount <= DFU_RETRY_COUNT){
                            mRetryCount++;
                            dfuStart(mDfuMac,path,context);
                        }else {
                            mRetryCount = 0;
                            emitter.onError(new Exception(message));
                        }
                    }
                };
                // Registered before dfuStart so that callbacks from the start of the run reach
                // this listener.
                DfuServiceListenerHelper.registerProgressListener(context, listener);
                dfuStart(address, path, context);

                // RxJava runs this on dispose, onComplete or onError, so the listener is removed
                // in every ending.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        DfuServiceListenerHelper.unregisterProgressListener(context,listener);
                    }
                });
            }
        });
    }

    /**
     * 升级固件
     * @param address 设备MAC
     * @param filePath 升级文件path
     * @param context 上下文
     */
    private void dfuStart(String address, String filePath, Context context){
        // A fresh initiator is built for every start and retry; notifications are disabled, the
        // bond is not kept, and buttonless secure DFU is allowed.
        final DfuServiceInitiator starter = new DfuServiceInitiator(address)
                .setDisableNotification(true)
                .setZip(filePath)
                .setKeepBond(false)
                .setForceDfu(false)
                .setDeviceName(DFU_NAME)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        // The transfer runs inside DfuService; results arrive only through the registered
        // listener.
        starter.start(context, DfuService.class);
    }

    private Single<String> reqDeviceAddress(final String deviceName){
        // Emits the MAC of the first scanned device whose name exactly equals deviceName, then
        // ends the scan; if the scan ends without a match, it fails.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter){
                KernelHelper.getInstance()
                        .getBleUtilComponentService()
                        .startSearchDevice(new BleScanCallBack(){
                            @Override
                            public void onBleScanNew(String name,String mac,int rssi) {
                                Log.d("WatchUpgradeActivity", "Name = " + name);
                                // Devices without a name never match.
                                if(name != null && name.equals(deviceName)){
                                    // Success is emitted before the scan is stopped.
                                    emitter.onSuccess(mac);
                                    KernelHelper.getInstance()
                                            .getBleUtilComponentService()
                                            .endSearchDevice(null);
                                }
                            }
                            @Override
                            public void onBleScanEnd() {
                                // Reached when the scan finishes; the message says device
                                // discovery failed.
                                emitter.onError(new Throwable("发现设备失败"));
                            }
                        });
                // Disposing the Single, for example when the outer chain is cancelled, stops the
                // scan.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        KernelHelper.getInstance()
                                .getBleUtilComponentService()
                                .endSearchDevice(null);
                    }
                });
            }
        });
    }
}
