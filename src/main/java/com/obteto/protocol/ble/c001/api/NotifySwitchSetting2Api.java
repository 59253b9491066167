/*
 * Packs fourteen per-app notification switches into two bitmask bytes and sends them in a settings
 * packet. A normal acknowledgement is the reply callback accepts.
 */
package com.obteto.protocol.ble.c001.api;

public class NotifySwitchSetting2Api extends BaseBleApiService {
    private int qq;
    private int weChat;
    private int skype;
    private int weibo;
    private int facebook;
    private int twitter;
    private int whatsapp;
    private int dingding;
    private int call;
    private int message;
    private int missCall;
    private int calendar;
    private int email;
    private int line;

    public NotifySwitchSetting2Api(int ack,
                                   int qq,
                                   int weChat,
                                   int skype,
                                   int weibo,
                                   int facebook,
                                   int twitter,
                                   int whatsapp,
                                   int dingding,
                                   int call,
                                   int message,
                                   int missCall,
                                   int calendar,
                                   int email,
                                   int line) {
        super(ack);
        this.qq = qq;
        this.weChat = weChat;
        this.skype = skype;
        this.weibo = weibo;
        this.facebook = facebook;
        this.twitter = twitter;
        this.whatsapp = whatsapp;
        this.dingding = dingding;
        this.call = call;
        this.message = message;
        this.missCall = missCall;
        this.calendar = calendar;
        this.email = email;
        this.line = line;
    }

    @Override
    public byte[] make() {
        // Each switch is expected to be 0 or 1. Because the bits are added rather than ORed, a 2
        // would carry into the next bit. Bit 2 is always set. With only qq and weChat at 1 this
        // byte is 0x07; whatsapp lands in bit 7, which the byte cast makes negative while keeping
        // the pattern 0x80.
        byte first = (byte) (qq + (weChat << 1) + (1 << 2) + (skype << 3) + (weibo << 4) + (facebook << 5) + (twitter << 6) + (whatsapp << 7));
        // Bit 1 is always set here, so with every switch at 0 this byte is 0x02; line takes bit 7.
        byte second = (byte) (dingding + (1 << 1) + (call << 2) + (message << 3) + (missCall << 4) + (calendar << 5) + (email << 6) + (line << 7));
        byte[] data = new byte[]{0x24, 0x05, 0x02, 0x04, 0x04, 0x00, 0x00, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        // The first mask goes in byte 5 and the second in byte 6, matching
        // NotifySwitchSettingApi's order of low byte before high byte.
        data[5] = first;
        data[6] = second;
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
