/*
 * Sends one message alert to the device, with the alert chosen by MessageType. The constructor
 * maps the type to a single-bit mask in mPosition, and make writes that mask big-endian into bytes
 * 8 to 11 of the same frame NotifyApi uses. The bit positions match those NotifySwitchStatusApi
 * decodes: QQ is bit 0 of byte 11 and Call is bit 2 of byte 10. callback and success accept the
 * ack when byte 4 echoes the tag and byte 5 is 0.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.util.LogUtils;

public class Notify2Api extends BaseBleApiService {

    private long mPosition;

    public Notify2Api(int tag, MessageType type) {
        super(tag);

        // The type is logged before mapping, so alerts whose type has no case below still leave a
        // log entry.
        LogUtils.file("消息提醒", type);

        switch (type) {
            case QQ:
                mPosition = 0x01;
                break;
            case WeChat:
                mPosition = 0x02;
                break;
            case Skype:
                mPosition = 0x08;
                break;
            case Weibo:
                mPosition = 0x10;
                break;
            case Facebook:
                mPosition = 0x20;
                break;
            case Twitter:
                mPosition = 0x40;
                break;
            case Whatsapp:
                mPosition = 0x80;
                break;
            case Line:
                mPosition = 0x100;
                break;
            case Call:
                mPosition = 0x400;
                break;
            case Message:
                mPosition = 0x800;
                break;
            case MissCall:
                mPosition = 0x1000;
                break;
            case Calendar:
                mPosition = 0x2000;
                break;
            case Email:
                mPosition = 0x4000;
                break;
            case Contact:
                mPosition = 0x10000;
                break;
            case Tim:
                mPosition = 0x20000;
                break;
            case TaoBao:
                mPosition = 0x40000;
                break;
            case JD:
                mPosition = 0x80000;
                break;
            case DingDing:
                mPosition = 0x100000;
                break;
            case Instagram:
                mPosition = 0x200000;
                break;
            // A type without a case leaves mPosition at 0, so the frame is still sent, with all
            // four payload bytes zero.
            default:
                break;
        }
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        return isNormalAck(byteArray, tag)
                && byteArray[4] == tag;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return isNormalAck(byteArray, tag)
                && byteArray[5] == 0;
    }

    @Override
    public byte[] make() {
        // The 0x02 preset in byte 11 and the preset length in byte 2 are always overwritten below.
        byte[] bytes = {0x23, 0x01, 0x07, 0x31, 0x00, 0x04, 0x03, 0x01, 0x00, 0x00, 0x00, 0x02, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Example: Call gives 0x400, so bytes 8 to 11 become 00 00 04 00; Instagram gives
        // 0x200000, so byte 9 becomes 0x20 and the rest stay 0.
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
