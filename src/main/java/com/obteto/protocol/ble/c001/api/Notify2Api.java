/*
 * Translates a message type into a one-bit position in a 16-bit mask and sends it in a
 * notification packet. A normal acknowledgement is the reply callback accepts.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.core.component.model.api.MessageType;
import com.obteto.core.util.LogUtils;

public class Notify2Api extends BaseBleApiService {
    private long mPosition;

    public Notify2Api(int ack, MessageType type) {
        super(ack);
        // The type is logged before it is mapped.
        LogUtils.file("消息提醒", type);
        // Each listed type sets exactly one bit, from bit 0 for DingDing up to bit 15 for
        // Whatsapp.
        switch (type) {
            case DingDing:
                mPosition = 0x01;
                break;
            case Other1:
                mPosition = 0x02;
                break;
            case Call:
                mPosition = 0x04;
                break;
            case Message:
                mPosition = 0x08;
                break;
            case MissCall:
                mPosition = 0x0010;
                break;
            case Calendar:
                mPosition = 0x0020;
                break;
            case Email:
                mPosition = 0x0040;
                break;
            case Other2:
                mPosition = 0x0080;
                break;
            case QQ:
                mPosition = 0x0100;
                break;
            case WeChat:
                mPosition = 0x0200;
                break;
            case TencentWeiBo:
                mPosition = 0x0400;
                break;
            case Skype:
                mPosition = 0x0800;
                break;
            case Weibo:
                mPosition = 0x1000;
                break;
            case Facebook:
                mPosition = 0x2000;
                break;
            case Twitter:
                mPosition = 0x4000;
                break;
            case Whatsapp:
                mPosition = 0x8000;
                break;
            // Any other type leaves mPosition at 0, so the packet is sent with an all-zero mask.
            default:
                break;
        }
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x05, 0x02, 0x02, 0x01, 0x00, 0x00, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        // The high byte goes first at byte 5 and the low byte at byte 6, the reverse of NotifyApi.
        // WeChat (0x0200) gives data[5] = 0x02 and data[6] = 0x00.
        data[5] = (byte) (mPosition >> 8);
        data[6] = (byte) mPosition;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return isNormalAck(data);
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
