/*
 * Singleton that sends authorization and camera commands and picks the frame format from the
 * stored broadcast information. Devices matched by Devices.isSmartMovtDevice get the 7-byte
 * frames; all others get the 10-byte frames tagged with mFlat. Callers must pass a non-null
 * BleService.
 */
package com.smart.smartutils.version;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.Devices;

/**
 * 版本兼容实现(固件协议)
 */
public class VersionCompatV2 extends VersionAbstractCompat {
    /**
     * Rolling suffix for the new-format frames; each getInstance call moves it on by one and wraps
     * 5 back to 0, so it cycles 1, 2, 3, 4, 5, 0.
     */
    static int mFlat = 0;

    public static VersionCompatV2 getInstance() {
        changeFlag();
        return ourInstance;
    }

    private static void changeFlag() {
        mFlat+=1;
        if (mFlat == 6)
            mFlat = 0;
    }

    private static VersionCompatV2 ourInstance = new VersionCompatV2();

    private VersionCompatV2() {
    }

    @Override
    public void setAuthorized(boolean isAdd, BleService mBleService) {
        String broadCast = UserDefaults.getUserDefault().getBroadcast_Information();
        if (Devices.isSmartMovtDevice(broadCast)){
            byte[] bytes = ProtocolImp.getAuthorized(isAdd);
            mBleService.bleUtils.toWrite(bytes);
        }else {
            byte[] bytes = ProtocolImp.getAuthorized(mFlat, isAdd);
            // New-format authorization frames go through toWriteByNew.
            mBleService.bleUtils.toWriteByNew(bytes);
        }
    }

    @Override
    public void setCamera(boolean isInto, BleService mBleService) {
        String broadCast = UserDefaults.getUserDefault().getBroadcast_Information();
        if (Devices.isSmartMovtDevice(broadCast)){
            byte[] bytes = ProtocolImp.getIntoCamera(isInto);
            mBleService.bleUtils.toWrite(bytes);
        }else {
            byte[] bytes = ProtocolImp.getIntoCamera(mFlat, isInto);
            mBleService.bleUtils.toWrite(bytes);
        }
    }
}
