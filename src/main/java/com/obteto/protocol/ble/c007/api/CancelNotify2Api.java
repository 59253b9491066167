/*
 * Cancels the notification of one message type. The constructor maps the MessageType to a
 * single-bit mask, and make() writes its low 32 bits big-endian at offsets 8 to 11 of a
 * thirteen-byte frame. A reply matches when it is at least seven bytes long and its offset 4
 * equals code, and it succeeds when offset 5 is 0.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.core.component.model.api.MessageType;

public class CancelNotify2Api extends BaseBleApiService {

    /**
     * Each case sets one bit, from bit 0 for QQ up to bit 21 for Instagram. Bits 2, 9 and 15 are
     * not used by any case.
     */
    private long mPosition;

    public CancelNotify2Api(int tag, MessageType type) {
        super(tag);
        switch (type) {
            case QQ:
                mPosition = 1;
                break;
            case WeChat:
                mPosition = 2;
                break;
            case Skype:
                mPosition = 8;
                break;
            case Weibo:
                mPosition = 16;
                break;
            case Facebook:
                mPosition = 32;
                break;
            case Twitter:
                mPosition = 64;
                break;
            case Whatsapp:
                mPosition = 128;
                break;
            case Line:
                mPosition = 256;
                break;
            case Call:
                mPosition = 1024;
                break;
            case Message:
                mPosition = 2048;
                break;
            case MissCall:
                mPosition = 4096;
                break;
            case Calendar:
                mPosition = 8192;
                break;
            case Email:
                mPosition = 16384;
                break;
            case Contact:
                mPosition = 65536;
                break;
            case Tim:
                mPosition = 131072;
                break;
            case TaoBao:
                mPosition = 262144;
                break;
            case JD:
                mPosition = 524288;
                break;
            case DingDing:
                mPosition = 1048576;
                break;
            case Instagram:
                mPosition = 2097152;
                break;
                // A type without a case leaves the mask at 0, so the frame carries four zero
                // bytes.
                default:
        }
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        return isNormalAck(bytes, code) && code == bytes[4];
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return isNormalAck(bytes, b) && bytes[5] == 0;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x07, 0x31, 0x00, 0x04, 0x03, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00};
        // The length is 13 - 6 = 7, equal to the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Bytes go most significant first: Contact's 65536 gives 0x00, 0x01, 0x00, 0x00 at offsets
        // 8 to 11.
        bytes[8] = (byte) (mPosition >> 24);
        bytes[9] = (byte) (mPosition >> 16);
        bytes[10] = (byte) (mPosition >> 8);
        bytes[11] = (byte) mPosition;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
