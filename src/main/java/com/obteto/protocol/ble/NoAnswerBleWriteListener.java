package com.obteto.protocol.ble;

import com.obteto.protocol.ble.api.BleApiService;
import com.obteto.protocol.ble.api.SingleBleWriteListener;

import java.util.Arrays;

/**
 * Writes a command whose answer nobody waits for (the camera and time-correction heartbeats): the
 * write acknowledgement finishes it.
 */
public class NoAnswerBleWriteListener extends SingleBleWriteListener<Object> {

    public NoAnswerBleWriteListener(BleApiService api) {
        // There is no emitter, so both onSuccess and onFail are overridden and the parent's
        // emitter code never runs.
        super(api, null);
    }

    @Override
    public boolean answer() {
        // False makes answerWriteSuccess true, so the write acknowledgement ends the command.
        return false;
    }

    /**
     * The acknowledgement of its own frame.
     */
    @Override
    public boolean callback(byte[] data, int type) {
        // getBytes calls make() again, so make must return the same bytes each time for this match
        // to hold.
        return Arrays.equals(data, getBytes());
    }

    @Override
    public boolean success(byte[] data) {
        // Any matching acknowledgement counts as success.
        return true;
    }

    @Override
    public void onSuccess(byte[] data) {
    }

    @Override
    public void onFail(byte[] data) {
    }
}
