/*
 * Switches a device mode on or off: make() writes 1 or 0 from the constructor flag into byte 8,
 * and callback() accepts a normal acknowledgement for this flow once the reply has at least 7
 * bytes.
 */
package com.obteto.protocol.ble.c007.api;

public class SwimSceneApi extends BaseBleApiService {
    private boolean mStatus;

    public SwimSceneApi(int flow, boolean status) {
        super(flow);
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] data, byte flow) {
        return data.length < 7 ? false : isNormalAck(data, flow);
    }

    @Override
    public boolean success(byte[] data, byte flow) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {35,1,4,49,0,4,19,1, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mStatus ? 1 : 0);

        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
