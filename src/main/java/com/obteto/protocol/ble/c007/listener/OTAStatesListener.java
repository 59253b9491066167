/*
 * Routes firmware-update replies from the device to an IOTACompat and exposes an update run as an
 * RxJava Observable of progress strings. callback reads the type, command and id bytes at indexes
 * 5 to 7 together with the reported size, and hands the whole buffer to one of four IOTACompat
 * methods; onSuccess carries no result. createListener builds its own listener on the C007 compat
 * and protocol when subscribed, starts the update for the given path, and maps IOTAListener events
 * onto the emitter.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.ota.IOTACompat;
import com.obteto.protocol.ble.ota.IOTAListener;
import com.obteto.protocol.ble.ota.c007.IOTACompatC007;
import com.obteto.protocol.ble.ota.c007.OTAProtocolC007;
import com.obteto.protocol.ble.util.ByteHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class OTAStatesListener implements BleListenerService<String> {

    /**
     * Receives every matched frame; set once in the constructor.
     */
    private IOTACompat mIOTACompat;

    public OTAStatesListener(IOTACompat compat) {
        mIOTACompat = compat;
    }

    @Override
    public boolean callback(byte[] buffer, int size) {
        // At least 8 bytes are needed so indexes 5 to 7 can be read.
        if (buffer.length <= 7) {
            return false;
        }

        int payType = ByteHelper.calculateHigh(buffer[5]);
        int payCommand = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        // size is the caller's length and is checked apart from buffer.length: a frame with type
        // 2, command 6, id 2 and size 468 goes to askMcuFileReplay.
        if (2 == payType && 0x06 == payCommand && 0x02 == payId && size == 468) {       //固件升级文件数据传输应答
            mIOTACompat.askMcuFileReplay(buffer);
        } else if (2 == payType && 0x06 == payCommand && 0x03 == payId && size == 468) { //等待OTA数据写入应答
            mIOTACompat.askFileDataReplay(buffer);
        } else if (1 == payType && 0x06 == payCommand && 0x04 == payId && size == 468) {  //文件传输完毕
            mIOTACompat.fileDataComplete(buffer);
        } else if ((isOTAData(buffer)) && size == 467) {          //OTA数据传输应答
            mIOTACompat.sendFileDataSuccessfully(buffer);
        }

        // False on every path, even after a frame was dispatched.
        return false;
    }


    /**
     * 是否为OTA数据
     * 收到数据长度为320或者固件升级数据应答
     */
    public boolean isOTAData(byte[] buffer) {
        // && binds tighter than ||, so this is true for any 320-byte buffer and for any buffer
        // whose first byte is not 0x23.
        return buffer != null && buffer.length == 320 || buffer[0] != 0x23;
    }

    @Override
    public String onSuccess(byte[] buffer) {
        return null;
    }

    public static Observable<String> createListener(final String path) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Each subscription gets a fresh listener and compat, so nothing is shared between
                // subscribers.
                OTAStatesListener otaStatesListener = new OTAStatesListener(new IOTACompatC007(new OTAProtocolC007()));
                otaStatesListener.mIOTACompat.startPath(path, new IOTAListener() {

                    @Override
                    public void dealFile() {
                        // dealFile and otaStart both emit "0" as the starting progress value.
                        emitter.onNext(String.valueOf(0));
                    }

                    @Override
                    public void otaStart() {
                        emitter.onNext(String.valueOf(0));
                    }

                    @Override
                    public void onProgress(int total, int progress) {
                        // total is not passed on; subscribers receive progress as a decimal
                        // string, e.g. 37 becomes "37".
                        emitter.onNext(String.valueOf(progress));
                    }

                    @Override
                    public void onComplete(int size) {
                        // size is ignored; completion just ends the stream.
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail() {
                        // Any failure ends the stream with a generic error that carries no cause.
                        emitter.onError(new Throwable("升级出错"));
                    }
                });
            }
        });
    }
}
