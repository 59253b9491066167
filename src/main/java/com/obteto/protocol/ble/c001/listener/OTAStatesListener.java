/*
 * Routes incoming OTA frames to one of six IOTACompat callbacks, chosen by frame bytes 2 to 4 and
 * the channel number. On channel 0x01d4, frames are matched by their function bytes; on 0x01d3,
 * any 20-byte frame counts as file data.
 */
package com.obteto.protocol.ble.c001.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.ota.IOTACompat;

public class OTAStatesListener implements BleListenerService<String> {

    private IOTACompat mIOTACompat;

    public OTAStatesListener(IOTACompat compat) {
        mIOTACompat = compat;
    }

    @Override
    public boolean callback(byte[] data, int channel) {
        int length = data.length;
        if (length <= 5) {
            return false;
        }
        // The first branch that matches wins, and the 0x1b branch ignores byte 4, so any value
        // there reaches askMcuFileReplay.
        int frame = data[2] & 0xff;
        int func1 = data[3] & 0xff;
        int func2 = data[4] & 0xff;
        if (0x02 == frame && 0x0a == func1 && 0x01 == func2 && channel == 0x01d4) {
            mIOTACompat.bleIntervalReplay(data);
        } else if (0x02 == frame && 0x17 == func1 && 0x02 == func2 && channel == 0x01d4) {
            mIOTACompat.startOTAReplay(data);
        } else if (0x02 == frame && 0x1b == func1 && channel == 0x01d4) {
            mIOTACompat.askMcuFileReplay(data);
        } else if (0x02 == frame && 0x37 == func1 && 0x03 == func2 && channel == 0x01d4) {
            mIOTACompat.askFileDataReplay(data);
        } else if (0x02 == frame && 0x47 == func1 && 0x01 == func2 && channel == 0x01d4) {
            mIOTACompat.fileDataComplete(data);
        } else if (isOTAData(data) && channel == 0x01d3) {
            mIOTACompat.sendFileDataSuccessfully(data);
        }
        // Returns false on every path, even after a handler has run.
        return false;
    }

    @Override
    public String onSuccess(byte[] data) {
        return null;
    }

    /**
     * Length is the only test here: exactly 20 bytes.
     */
    public boolean isOTAData(byte[] data) {
        return 20 == data.length;
    }

}
