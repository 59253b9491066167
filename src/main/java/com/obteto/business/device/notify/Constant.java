/*
 * Declares shared string keys: one for the time zone, then one per notification source such as
 * phone calls, messages and chat apps. As interface fields they are implicitly public, static and
 * final.
 */
package com.obteto.business.device.notify;

public interface Constant {
    String TIMEZONE = "Time_Zone";

    String PHONE = "Phone";
    String MESSAGE = "Message";
    String QQ = "QQ";
    String WECHAT = "WeChat";
    String DINGDING = "DingDing";
    String JD = "JD";
    String SINA = "Sina";
    String TAOBAO = "TaoBao";
    String TIM = "Tim";
    String FACEBOOK = "Facebook";
    String LINE = "Line";
    String INSTAGRAM = "Instagram";
    String TWITTER = "Twitter";
    String WHATSAPP = "whatsApp";
    String SKYPE = "Skype";
}
