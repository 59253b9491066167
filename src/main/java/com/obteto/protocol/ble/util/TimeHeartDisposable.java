/*
 * Sends a heartbeat write over Bluetooth LE each time its observable emits, choosing the heartbeat
 * command from the runtime type of the service it was built with. The two ProtocolC007 modes write
 * to one fixed UUID and the two ProtocolC001 modes to another. Each write wraps the command in a
 * NoAnswerBleWriteListener and goes through the kernel's BLE component. Errors and completion from
 * the source are ignored.
 */
package com.obteto.protocol.ble.util;

import com.obteto.core.KernelHelper;
import com.obteto.protocol.ble.NoAnswerBleWriteListener;
import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.c001.ProtocolC001;
import com.obteto.protocol.ble.c007.ProtocolC007;
import com.obteto.protocol.ble.c007.api.CameraModeApi;
import com.obteto.protocol.ble.c007.api.TimeCorrectionModeApi;

import io.reactivex.observers.DisposableObserver;

public class TimeHeartDisposable extends DisposableObserver<Long> {

    private BleApiService service;

    public TimeHeartDisposable(BleApiService<String> service) {
        this.service = service;
    }

    @Override
    public void onNext(Long aLong) {
        // The checks run in order, and a service that matches none of the four types makes the
        // tick do nothing. The first and third checks name classes with the same simple name from
        // different packages.
        if (service instanceof CameraModeApi){
            timeHeart(ProtocolC007.getInstance().cameraHeart());
        }else if (service instanceof TimeCorrectionModeApi){
            timeHeart(ProtocolC007.getInstance().timeCorrectionHeart());
        }else if (service instanceof com.obteto.protocol.ble.c001.api.CameraModeApi){
            timeOldHeart(ProtocolC001.getInstance().cameraHeart());
        }else if (service instanceof com.obteto.protocol.ble.c001.api.TimeCorrectionModeApi){
            timeOldHeart(ProtocolC001.getInstance().timeCorrectionHeart());
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }


    private void timeHeart(BleApiService bleApiService) {
        KernelHelper.getInstance().getBleUtilComponentService().doWrite(
                "0000a801-0000-1000-8000-00805f9b34fb",
                new NoAnswerBleWriteListener(bleApiService));
    }

    private void timeOldHeart(BleApiService bleApiService) {
        KernelHelper.getInstance().getBleUtilComponentService().doWrite(
                "0000a802-0000-1000-8000-00805f9b34fb",
                new NoAnswerBleWriteListener(bleApiService));
    }
}
