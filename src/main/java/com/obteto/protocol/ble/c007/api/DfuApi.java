/*
 * Sends a fixed two-byte 0xdf 0xdf command and asks for no answer, while callback() and success()
 * accept any frame.
 */
package com.obteto.protocol.ble.c007.api;

public class DfuApi extends BaseBleApiService {

    public DfuApi(int req) {
        super(req);
    }

    @Override
    public byte[] make() {
        return new byte[]{(byte) 0xdf, (byte) 0xdf};
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean callback(byte[] data, byte channel) {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte channel) {
        return true;
    }
}
