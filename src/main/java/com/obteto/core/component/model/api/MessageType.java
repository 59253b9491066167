package com.obteto.core.component.model.api;

/**
 * Kinds of phone notification that can be pushed to the watch.
 */
public enum MessageType {
    /**
     * notify2, cancelNotify2 and setMessageDetail2 of the BLE protocol take one of these kinds.
     */
    QQ, WeChat, Skype, Weibo, TencentWeiBo, Facebook, Twitter, Whatsapp, Line, Instagram, Tim, JD, TaoBao, DingDing,
    Call, MissCall, Message, Calendar, Email, Contact, Other1, Other2
}
