/*
 * Turns ECG on or off with a single settings frame whose byte 8 is 1 for on and 0 for off. The
 * reply is accepted through isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

public class EcgSwitchApi extends BaseBleApiService {

    private boolean mIsOpen;

    public EcgSwitchApi(int tag, boolean isOpen) {
        super(tag);
        mIsOpen = isOpen;
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        return isNormalAck(originData, received);
    }

    @Override
    public byte[] make() {
        // The length byte preset here is replaced by makeProtocolLength on the next line, and byte
        // 8 is replaced by the switch state.
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x17, 0x02, 0x01, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mIsOpen ? 1 : 0);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    /**
     * Gives the reply channel as a 128-bit UUID in Bluetooth base form; among these commands only
     * this one overrides callbackChannel.
     */
    @Override
    public String callbackChannel() {
        return "0000a804-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public String onSuccess(byte[] originData) {
        return "Success";
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
