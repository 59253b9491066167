/*
 * Builds the C001 OTA commands and sends each one through commonBleSingle, returning one Single
 * per request. Most methods wrap a single command. keepBleSpeed instead reads the current
 * do-not-disturb window and switch together and writes the same window and switch back.
 */
package com.obteto.protocol.ble.ota.c001;

import com.obteto.protocol.ble.c001.BleProtocolC001Impl;
import com.obteto.protocol.ble.c001.ProtocolC001;
import com.obteto.protocol.ble.c001.api.OtaChangeBleSpeedApi;
import com.obteto.protocol.ble.c001.api.OtaFileCheckApi;
import com.obteto.protocol.ble.c001.api.OtaFileLengthApi;
import com.obteto.protocol.ble.c001.model.KeepBleSpeedModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import org.json.JSONObject;

public class OTAProtocolC001 {

    private BleProtocolC001Impl mBleProtocolC001;

    public OTAProtocolC001(BleProtocolC001Impl bleProtocolC001) {
        mBleProtocolC001 = bleProtocolC001;
    }

    public Single<String> replyAskFileData(int index, byte[] bytes) {
        // The chunk is sent as a one-row array whose only row is the given bytes.
        byte[][] data = new byte[1][16];
        data[0] = bytes;
        return mBleProtocolC001.commonBleSingle(ProtocolC001.getInstance().replyAskFileData(index, data));
    }

    public Single<String> startOTA(int firmwareVersion, int hardWareVersion, int languageVersion) {
        // The compat class calls this with all three versions set to zero.
        return mBleProtocolC001.commonBleSingle(ProtocolC001.getInstance().startOTA(firmwareVersion, hardWareVersion, languageVersion));
    }

    public Single<String> fileLength(int fileLength) {
        return mBleProtocolC001.commonBleSingle(new OtaFileLengthApi(1, fileLength));
    }

    public Single<String> checkFile(int low, int height) {
        return mBleProtocolC001.commonBleSingle(new OtaFileCheckApi(2, low, height));
    }

    public Single<String> changeBleSpeed() {
        return mBleProtocolC001.commonBleSingle(new OtaChangeBleSpeedApi(3));
    }

    public Single<String> keepBleSpeed() {
        // zip waits for both the status read and the switch read, and if either fails no write is
        // sent.
        return Single.zip(mBleProtocolC001.getNotDisturbStatus(), mBleProtocolC001.getNotDisturbSwitch(), new BiFunction<String, Boolean, KeepBleSpeedModel>() {
            @Override
            public KeepBleSpeedModel apply(String s, Boolean aBoolean) throws Exception {
                KeepBleSpeedModel model = new KeepBleSpeedModel();
                JSONObject jsonObject = new JSONObject(s);
                // startTime and endTime are minute counts split into hours and minutes, so for
                // example 1350 becomes 22:30.
                int startTime = jsonObject.getInt("startTime");
                int endTime = jsonObject.getInt("endTime");
                model.startDate.setHours(startTime / 60);
                model.startDate.setMinutes(startTime % 60);
                model.endDate.setHours(endTime / 60);
                model.endDate.setMinutes(endTime % 60);
                model.isOpen = aBoolean;
                return model;
            }

        }).flatMap(new Function<KeepBleSpeedModel, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(KeepBleSpeedModel model) throws Exception {
                // The rebuilt window and switch are written back, and the result of that write is
                // the result of the whole chain.
                return mBleProtocolC001.setNotDisturbStatus(model.startDate, model.endDate, model.isOpen);
            }
        });
    }


}
