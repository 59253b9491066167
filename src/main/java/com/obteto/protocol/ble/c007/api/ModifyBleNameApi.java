/*
 * Renames the device over BLE. The name's characters go after an eight-byte command prefix, and
 * the whole frame is capped at 20 bytes including the trailing check byte. callback needs a normal
 * acknowledgement echoing the tag in byte 4, while success only needs the acknowledgement.
 */
package com.obteto.protocol.ble.c007.api;

public class ModifyBleNameApi extends BaseBleApiService {
    private String mBleName;

    public ModifyBleNameApi(int tag, String bleName) {
        super(tag);
        mBleName = bleName;
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        return isNormalAck(data,tag) && data[4] == tag;
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return isNormalAck(data,tag);
    }

    @Override
    public byte[] make() {
        byte[] command = new byte[]{0x23, 0x01, 0x00, 0x31, 0x00, 0x01, 0x00, 0x03, 0x00};
        char[] chars = mBleName.toCharArray();
        // With a nine-byte template the cap leaves room for 11 name characters. A 5-character name
        // makes a 14-byte frame, and a 15-character name is cut to its first 11.
        int len = command.length + chars.length <= 20 ? command.length + chars.length : 20;
        byte[] data = new byte[len];
        // Indices 0 to 7 copy the prefix and later ones take name characters. The template's last
        // byte is never copied, because the final slot is reserved for the check.
        for (int i = 0; i < data.length - 1; i++) {
            if (i < command.length - 1) {
                data[i] = command[i];
            } else {
                // The cast keeps only the low 8 bits of each char, so characters above 255 are not
                // preserved.
                data[i] = (byte) chars[i - (command.length - 1)];
            }
        }
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

}
