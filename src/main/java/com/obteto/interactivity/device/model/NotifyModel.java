/*
 * Serializable holder of one int per notification source, with 22 fields covering messaging and
 * social apps as well as calls, messages, missed calls, calendar, email, contacts and two "other"
 * slots. All values start at 0 and are read and written one field at a time through matching
 * getters and setters. No method compares, combines or checks the fields, so what any particular
 * value means is decided by the code that fills and reads this object.
 */
package com.obteto.interactivity.device.model;

import java.io.Serializable;

public class NotifyModel implements Serializable {
     /**
      * Because no serialVersionUID is declared, Java derives one from the class structure; adding,
      * removing or renaming any of these fields changes it, and instances serialized before the
      * change then fail to deserialize.
      */
     private int qq;
     private int weChat;
     private int skype;
     private int tencentWeibo;
     private int weibo;
     private int facebook;
     private int twitter;
     private int whatsapp;
     private int line;
     /**
      * other1 comes after the first block of app fields and other2 after email, so the two "other"
      * slots belong to different groups in the field order.
      */
     private int other1;
     private int call;
     private int message;
     private int missCall;
     private int calendar;
     private int email;
     private int other2;
     private int contact;
     private int tim;
     private int taobao;
     private int jd;
     private int dingding;
     private int instagram;

    /**
     * Each accessor only moves the value in or out; callers must set every source they care about,
     * because unset ones stay 0.
     */
    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }


    public int getWeChat() {
        return weChat;
    }

    public void setWeChat(int weChat) {
        this.weChat = weChat;
    }

    public int getSkype() {
        return skype;
    }

    public void setSkype(int skype) {
        this.skype = skype;
    }

    public int getTencentWeibo() {
        return tencentWeibo;
    }

    public void setTencentWeibo(int tencentWeibo) {
        this.tencentWeibo = tencentWeibo;
    }

    public int getWeibo() {
        return weibo;
    }

    public void setWeibo(int weibo) {
        this.weibo = weibo;
    }

    public int getFacebook() {
        return facebook;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public int getTwitter() {
        return twitter;
    }

    public void setTwitter(int twitter) {
        this.twitter = twitter;
    }

    public int getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(int whatsapp) {
        this.whatsapp = whatsapp;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getOther1() {
        return other1;
    }

    public void setOther1(int other1) {
        this.other1 = other1;
    }

    public int getCall() {
        return call;
    }

    public void setCall(int call) {
        this.call = call;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getMissCall() {
        return missCall;
    }

    public void setMissCall(int missCall) {
        this.missCall = missCall;
    }

    public int getCalendar() {
        return calendar;
    }

    public void setCalendar(int calendar) {
        this.calendar = calendar;
    }

    public int getEmail() {
        return email;
    }

    public void setEmail(int email) {
        this.email = email;
    }

    public int getOther2() {
        return other2;
    }

    public void setOther2(int other2) {
        this.other2 = other2;
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    public int getTim() {
        return tim;
    }

    public void setTim(int tim) {
        this.tim = tim;
    }

    public int getTaobao() {
        return taobao;
    }

    public void setTaobao(int taobao) {
        this.taobao = taobao;
    }

    public int getJd() {
        return jd;
    }

    public void setJd(int jd) {
        this.jd = jd;
    }

    public int getDingding() {
        return dingding;
    }

    public void setDingding(int dingding) {
        this.dingding = dingding;
    }

    public int getInstagram() {
        return instagram;
    }

    public void setInstagram(int instagram) {
        this.instagram = instagram;
    }
}
