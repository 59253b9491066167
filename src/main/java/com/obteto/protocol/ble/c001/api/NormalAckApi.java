/*
 * Answers with an empty packet, and answer, callback and success all return false.
 */
package com.obteto.protocol.ble.c001.api;

public class NormalAckApi extends BaseBleApiService {
    public NormalAckApi(int ack) {
        super(ack);
    }

    @Override
    public byte[] make() {
        return new byte[0];
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return false;
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return false;
    }
}
