/*
 * Turns one message type into a single-bit mask and sends it as a two-byte field in a
 * notification-cancel frame, completing on any generic ack. The mask is fixed in the constructor;
 * make only copies it into the frame.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.core.component.model.api.MessageType;

public class CancelNotify2Api extends BaseBleApiService {

    /**
     * Only the low 16 bits ever reach the frame.
     */
    private long mPosition;

    public CancelNotify2Api(int action, MessageType messageType) {
        super(action);
        // Each listed type sets its own bit, from bit 0 up to bit 15. Types not listed fall to
        // default and leave the mask at 0.
        switch (messageType) {
            case DingDing:
                mPosition = 0x00000001;
                break;
            case Other1:
                mPosition = 0x00000002;
                break;
            case Call:
                mPosition = 0x00000004;
                break;
            case Message:
                mPosition = 0x00000008;
                break;
            case MissCall:
                mPosition = 0x00000010;
                break;
            case Calendar:
                mPosition = 0x00000020;
                break;
            case Email:
                mPosition = 0x00000040;
                break;
            case Other2:
                mPosition = 0x00000080;
                break;
            case QQ:

                mPosition = 0x00000100;
                break;
            case WeChat:
                mPosition = 0x00000200;
                break;
            case TencentWeiBo:
                mPosition = 0x00000400;
                break;
            case Skype:
                mPosition = 0x00000800;
                break;
            case Weibo:
                mPosition = 0x00001000;
                break;
            case Facebook:
                mPosition = 0x00002000;
                break;
            case Twitter:
                mPosition = 0x00004000;
                break;
            case Whatsapp:
                mPosition = 0x00008000;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        return isNormalAck(bytes);
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x24, 0x05, 0x02, 0x02, 0x02, 0x00, 0x00, 0x00};
        bytes[1] = (byte) makeProtocolLength(bytes);
        // The high byte goes first. QQ's 0x0100 gives 0x01 then 0x00, and a checksum of
        // 0x02+0x02+0x01+0x00 = 0x05.
        bytes[5] = (byte) (mPosition >> 8);
        bytes[6] = (byte) mPosition;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
