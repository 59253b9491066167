/*
 * Starts or stops a test mode on the device and turns the acknowledging reply into one integer.
 * make writes the flag into byte 8, callback accepts a reply whose bytes 5 to 7 read 8, 4 and 1,
 * and onSuccess packs two status bytes into a two-digit number.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseModelApiService;
import com.obteto.protocol.ble.util.ByteHelper;

public class TestModeApi extends BaseModelApiService<Integer> {

    private boolean mStatus;

    /**
     * @param status true start,false stop
     */
    public TestModeApi(int tag, boolean status) {
        super(tag);
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] write, byte read) {
        if (write.length < 9) {
            return false;
        }
        byte b5 = write[5];
        int normalTestOrCompanyTest = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int success = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int flag = ByteHelper.calculateHigh(b7);
        return 8 == normalTestOrCompanyTest && 4 == success && 1 == flag;
    }

    @Override
    public Integer onSuccess(byte[] read) {
        byte b8 = read[8];
        int productionTest = ByteHelper.calculateHigh(b8);

        byte b9 = read[9];
        int radioProductionTest = ByteHelper.calculateHigh(b9);
        // Tens digit from byte 8, units from byte 9: values 1 and 0 give 10, 1 and 1 give 11; a
        // byte 9 value above 9 would spill into the tens.
        return productionTest * 10 + radioProductionTest;
    }

    @Override
    public byte[] make() {
        byte[] s = new byte[]{0x23, 0x01, 0x03, 0x31, 0x00, 0x04, 0x04, 0x01, 0x00, 0x00};
        s[2] = (byte) makeProtocolLength(s);
        s[4] = (byte) mTag;
        s[8] = (byte) (mStatus ? 1 : 0);
        s[s.length - 1] = makeProtocolCheck(s);
        return s;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] write, byte read) {
        return true;
    }
}
