/*
 * Stand-in for the AmOtaService2 class of Ambiq Micro's AMOTA sample code (not served by any registry). Plain: there is no
 * AMOTA transport here, so a firmware update over it reports failure. Only the members that
 * AmFirmwareUpdateManager2 calls.
 */
package com.obteto.protocol.ble.ota.ambiq2;

import android.bluetooth.BluetoothGattCharacteristic;

public class AmOtaService2 {

    public enum AmotaSendResetCmdFlag {
        AMOTA_SEND_RESET_TRUE,
        AMOTA_SEND_RESET_FALSE
    }

    public interface AmotaCallback {
        void progressUpdate(int progress);

        void sendFwDataState(boolean success);

        void sendVerifyState(boolean success);

        void otaVersionSame();

        void otaFailed(String reason);

        void otaSucceed();
    }

    private AmotaSendResetCmdFlag mSendResetCmdFlag = AmotaSendResetCmdFlag.AMOTA_SEND_RESET_FALSE;

    /**
     * No AMOTA transport: the update fails at once.
     */
    public void amOtaStart(String filePath, BluetoothLeService2 service, BluetoothGattCharacteristic rxCharacteristic,
                           AmotaCallback callback) {
        callback.otaFailed("AMOTA is not available");
    }

    public void amOtaStop() {
    }

    public void otaCmdResponse(byte[] response) {
    }

    public void setGATTWriteComplete() {
    }

    public void setSendResetCmdFlag(AmotaSendResetCmdFlag flag) {
        mSendResetCmdFlag = flag;
    }

    public String formatHex2String(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                builder.append(String.format("%02X ", b & 0xFF));
            }
        }
        return builder.toString().trim();
    }
}
