/*
 * Writes the on/off state of every message type to the device as a set of bits. Each field holds
 * one flag. make packs the flags into three bytes and sends them in bytes 9 to 11 with byte 8
 * zero, in the same order NotifySwitchStatusApi reads them back. The ack is accepted when byte 4
 * echoes the tag and byte 5 is 0.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 消息开关设置，每种消息占一个位（0 关闭，1 打开）
 */

public class NotifySwitchSetting2Api extends BaseBleApiService {

    private int qq;
    private int weChat;
    private int skype;
    private int weibo;
    private int facebook;
    private int twitter;
    private int whatsapp;
    private int line;

    private int call;
    private int message;
    private int missCall;
    private int calendar;
    private int email;
    private int contact;
    private int tim;
    private int taobao;
    private int jd;
    private int dingding;
    private int Instagram;
    public NotifySwitchSetting2Api(int tag, int qq, int weChat, int skype,
                                   int weibo, int facebook, int twitter, int whatsapp,
                                   int line, int call, int message, int missCall, int calendar, int email,
                                   int contact, int tim, int taobao, int jd, int dingding, int Instagram) {
        super(tag);
        this.qq = qq;
        this.weChat = weChat;
        this.skype = skype;
        this.weibo = weibo;
        this.facebook = facebook;
        this.twitter = twitter;
        this.whatsapp = whatsapp;
        this.line = line;

        this.call = call;
        this.message = message;
        this.missCall = missCall;
        this.calendar = calendar;
        this.email = email;
        this.contact = contact;
        this.tim = tim;
        this.taobao = taobao;
        this.jd = jd;
        this.dingding = dingding;
        this.Instagram = Instagram;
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
        byte a1 = 0,a2 = 0,a3 = 0;
        // The flags are added rather than OR-ed, so each must be 0 or 1, because a 2 would carry
        // into the next bit. Bit 2 always stays 0. Example: qq=1 and weChat=1 with all others 0
        // gives 0x03.
        a1 = (byte) (qq + (weChat << 1) + 0 + (skype << 3) + (weibo << 4) + (facebook << 5) + (twitter << 6) + (whatsapp << 7));
        // Bits 1 and 7 always stay 0; these are the slots NotifySwitchStatusApi reads as other1
        // and other2. Example: call=1 alone gives 0x04.
        a2 = (byte) (line + 0 +  (call << 2) + (message << 3) + (missCall << 4) + (calendar << 5) + (email << 6) + 0);
        // Only bits 0 to 5 are used, from contact up to Instagram; bits 6 and 7 stay 0.
        a3 = (byte) (contact + (tim << 1) + (taobao << 2) + (jd << 3) + (dingding << 4) + (Instagram << 5) + 0 + 0);
        // The 0xff bytes are placeholders: bytes 8 to 11 are all replaced before the check byte is
        // computed.
        byte[] bytes = {0x23,
                0x01,
                0x07,
                0x31,
                0x00,
                0x01,
                0x03,
                0x02,
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0xff,
                0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Byte 8 is cleared because no flag here maps above bit 23 of the 32-bit field.
        bytes[8] = 0;
        bytes[9] = a3;
        bytes[10] = a2;
        bytes[11] = a1;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

}
