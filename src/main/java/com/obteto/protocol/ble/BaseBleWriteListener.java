/*
 * Provides a base BLE write listener that carries one outgoing payload with its send and callback
 * characteristics and a flow byte, and fixes the service and notify descriptor UUIDs. Subclasses
 * supply only callback(byte[]), which the two-argument callback routes to.
 */
package com.obteto.protocol.ble;

import com.obteto.core.component.util.ble.BleWriteListener;

import java.util.UUID;

public abstract class BaseBleWriteListener implements BleWriteListener {
    private boolean mAnswer;
    private byte[] mBytes;
    private byte mFlow;
    private String mSendCharacteristic;
    private String mCallbackChannel;

    public BaseBleWriteListener(boolean answer, byte[] bytes, byte flow, String sendCharacteristic, String callbackChannel){
        mAnswer = answer;
        mBytes = bytes;
        mFlow = flow;
        mSendCharacteristic = sendCharacteristic;
        mCallbackChannel = callbackChannel;
    }

    public byte getFlow() {
        return mFlow;
    }

    /**
     * Accepts every UUID, so any filtering by characteristic is left to the subclass callback.
     */
    @Override
    public boolean isCallbackCharacteristic(UUID uuid) {
        return true;
    }

    /**
     * The sphere value is dropped, so subclasses see only the raw bytes.
     */
    @Override
    public boolean callback(byte[] data, int sphere){
        return callback(data);
    }

    public abstract boolean callback(byte[] data);

    @Override
    public String getNotifyDescriptor() {
        return "00002902-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public String getSendCharacteristic() {
        return mSendCharacteristic;
    }

    @Override
    public String getSendBleService() {
        return "0000a800-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public boolean answer() {
        return mAnswer;
    }

    @Override
    public byte[] getBytes() {
        return mBytes;
    }

    @Override
    public String getCallbackCharacteristic() {
        return mCallbackChannel;
    }

    /**
     * Always the opposite of answer(): a write that expects a reply returns false here, and one
     * that expects no reply returns true.
     */
    @Override
    public boolean answerWriteSuccess() {
        if (answer()) {
            return false;
        } else {
            return true;
        }
    }
}
