/*
 * Relays firmware-update progress events from the Nordic DFU library to an UpgradeCallback. Each
 * listener method writes a debug line under the "dfu" tag and then forwards the event's arguments
 * to the callback. The callback is fixed at construction and no other state is kept. Events
 * therefore reach the app in the order the DFU library delivers them, on the thread it uses.
 */
package com.obteto.business.device.dfu;

import android.util.Log;

import com.obteto.business.callback.UpgradeCallback;

import no.nordicsemi.android.dfu.DfuProgressListener;

public class SimpleDfuProgressListener implements DfuProgressListener {
    /**
     * Receiver of every forwarded event, set only by the constructor and never checked for null,
     * so a null callback makes the first event throw NullPointerException.
     */
    private UpgradeCallback mUpgradeCallback;

    public SimpleDfuProgressListener(UpgradeCallback listener){
        this.mUpgradeCallback = listener;
    }

    @Override
    public void onDeviceConnecting(final String deviceAddress) {
        Log.d("dfu","onDeviceConnecting " + deviceAddress);
        mUpgradeCallback.onDeviceConnecting(deviceAddress);
    }

    @Override
    public void onDeviceConnected(final String deviceAddress) {
        Log.d("dfu","onDeviceConnected " + deviceAddress);
        mUpgradeCallback.onDeviceConnected(deviceAddress);
    }

    @Override
    public void onDfuProcessStarting(final String deviceAddress) {
        Log.d("dfu","onDfuProcessStarting " + deviceAddress);
        mUpgradeCallback.onDfuProcessStarting(deviceAddress);
    }

    @Override
    public void onDfuProcessStarted(final String deviceAddress) {
        Log.d("dfu","onDfuProcessStarted " + deviceAddress);
        mUpgradeCallback.onDfuProcessStarted(deviceAddress);
    }

    @Override
    public void onEnablingDfuMode(final String deviceAddress) {
        Log.d("dfu","onEnablingDfuMode " + deviceAddress);
        mUpgradeCallback.onEnablingDfuMode(deviceAddress);
    }

    @Override
    public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
        Log.d("dfu"," onProgressChanged = "+percent);
        mUpgradeCallback.onProgressChanged(deviceAddress,percent,speed,avgSpeed,currentPart,partsTotal);
    }

    @Override
    public void onFirmwareValidating(final String deviceAddress) {
        Log.d("dfu","onFirmwareValidating: "+"固件验证");
        mUpgradeCallback.onFirmwareValidating(deviceAddress);
    }

    @Override
    public void onDeviceDisconnecting(final String deviceAddress) {
        Log.d("dfu","onDeviceDisconnecting: "+"设备正在断开");
        mUpgradeCallback.onDeviceDisconnecting(deviceAddress);
    }

    @Override
    public void onDeviceDisconnected(final String deviceAddress) {
        Log.d("dfu","onDeviceDisconnected: "+"设备已断开");
        mUpgradeCallback.onDeviceDisconnecting(deviceAddress);
    }

    @Override
    public void onDfuCompleted(final String deviceAddress) {
        Log.d("dfu","onDfuCompleted: "+"升级完成");
        mUpgradeCallback.onDfuCompleted(deviceAddress);
    }

    @Override
    public void onDfuAborted(final String deviceAddress) {
        Log.d("dfu","onDfuAborted " + deviceAddress);
        mUpgradeCallback.onDfuAborted(deviceAddress);
    }

    @Override
    public void onError(final String deviceAddress, final int error, final int errorType, final String message) {
        Log.d("dfu","onError: "+"升级失败");
        mUpgradeCallback.onError(deviceAddress,error,errorType,message);
    }
}
