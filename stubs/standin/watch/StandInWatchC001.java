/*
 * Stand-in for the health app's old-protocol watch (C001), like StandInWatch: a plain device that advertises the old
 * manufacturer data, takes the old frames (0x24 length 0x02 cmd key payload check) on a802, acknowledges the
 * settings with the normal acknowledgement (.. 0xAA 0xAB), answers authorization, its device information (version,
 * battery) and new name, and runs the old firmware update (the image's packets on a804).
 */
package standin.watch;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class StandInWatchC001 extends StandInWatch {
    private int mImageLength;
    private final ByteArrayOutputStream mImage = new ByteArrayOutputStream();

    public StandInWatchC001(String address, String name, String firmwareNumber) {
        super(address, name, firmwareNumber);
    }

    /** The image received by the last firmware update. */
    public byte[] getImage() {
        return mImage.toByteArray();
    }

    /** Flags, the old manufacturer data ('P' and the 4-character number), name. */
    @Override
    public byte[] scanRecord() {
        byte[] record = new byte[62];
        byte[] head = {0x02, 0x01, 0x06, 0x06, (byte) 0xFF, 'P'};
        System.arraycopy(head, 0, record, 0, head.length);
        byte[] number = firmwareNumber.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(number, 0, record, 6, Math.min(number.length, 4));
        return withName(record, 10);
    }

    @Override
    public void onWrite(String characteristic, byte[] value) {
        if (A804.equalsIgnoreCase(characteristic) && value.length == 20) {
            imageData(value);
            return;
        }
        if (value.length < 6 || value[0] != 0x24 || value[value.length - 1] != oldCheck(value)) {
            return;
        }
        int cmd = value[3] & 0xFF;
        int key = value[4] & 0xFF;
        byte[] payload = Arrays.copyOfRange(value, 5, value.length - 1);
        if (cmd == 0x0B) { // the image's check bytes (in the key and the payload): the watch asks for the update
            send(A802, oldFrame(0x1B, 0x01, 0));
            return;
        }
        switch (cmd << 8 | key) {
            case 0x0A01: // authorization: 3 asks the user (who accepts on the watch), 4 is automatic
                authorized = true;
                if (payload.length > 0 && payload[0] == 3) {
                    send(A802, oldFrame(0x01, 0xAA));
                }
                // accepted (0x13); protocol version 2 and its switches; quiet hours 22:00-07:00; long sit 45 min
                send(A802, oldFrame(0x0A, 0x01, 0x13, 0x2B, 0, 0, 0, 0, 22, 0, 7, 0, 0, 0, 45, 0));
                break;
            case 0x0C01: // device information: version in ASCII digits, battery level
                send(A802, oldFrame(0x1C, 0x01, 0, '0' + version[0], '.', '0' + version[1], '.', '0' + version[2], 0, 0,
                        battery));
                break;
            case 0x0C02: // new name
                name = new String(payload, StandardCharsets.US_ASCII);
                send(A802, oldFrame(0x1C, 0x02, 0));
                break;
            case 0x0702: // faster link for the update
                send(A802, oldFrame(0x0A, 0x01, 0x13));
                break;
            case 0x0701: // start
                send(A802, oldFrame(0x17, 0x02, 0));
                break;
            case 0x1703: // the image's length (little-endian): ask for its data from 0
                mImageLength = (payload[0] & 0xFF) | (payload[1] & 0xFF) << 8 | (payload[2] & 0xFF) << 16
                        | (payload[3] & 0xFF) << 24;
                mImage.reset();
                send(A802, oldFrame(0x37, 0x03, 0, 0, 0, 0));
                break;
            default:
                settings.put(cmd << 8 | key, payload);
                send(A802, new byte[]{0x24, 0x03, 0x02, (byte) cmd, (byte) 0xAA, (byte) 0xAB});
        }
    }

    /** One packet: index (little-endian), 16 bytes of the image, the sum of the rest (little-endian). */
    private void imageData(byte[] value) {
        int sum = 0;
        for (int i = 0; i < 18; i++) {
            sum += value[i];
        }
        if ((byte) sum != value[18] || (byte) (sum >> 8) != value[19]) {
            return;
        }
        int index = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
        if (index == mImage.size() / 16 && mImage.size() < mImageLength) {
            mImage.write(value, 2, Math.min(16, mImageLength - mImage.size()));
            if (mImage.size() >= mImageLength) {
                send(A802, oldFrame(0x47, 0x01, 0));
            }
        }
    }

    /** An old frame: 0x24, length (all but the first three bytes), 0x02, cmd, key, payload, check. */
    private static byte[] oldFrame(int cmd, int key, int... payload) {
        byte[] frame = new byte[6 + payload.length];
        frame[0] = 0x24;
        frame[1] = (byte) (frame.length - 3);
        frame[2] = 0x02;
        frame[3] = (byte) cmd;
        frame[4] = (byte) key;
        for (int i = 0; i < payload.length; i++) {
            frame[5 + i] = (byte) payload[i];
        }
        frame[frame.length - 1] = oldCheck(frame);
        return frame;
    }

    /** The old check byte: the sum of the bytes from the fourth to the one before the check. */
    private static byte oldCheck(byte[] frame) {
        byte check = 0;
        for (int i = 3; i < frame.length - 1; i++) {
            check += frame[i];
        }
        return check;
    }
}
