/*
 * Stores one int switch per message kind for the watch's notification settings, read and written
 * through plain accessors with no checks. Every field starts at 0, so a kind that is never set
 * reads as off. Beside the kinds that OldInformationModel also has, it holds tencentWeibo,
 * instagram, tim, jd, taobao, contact, other1 and other2, and it carries no settings other than
 * these switches.
 */
package com.obteto.protocol.ble.model;

/**
 * Which message kinds the watch shows (1 on, 0 off).
 */
public class NotifyModel {
    /**
     * Each switch is a plain int rather than a boolean, so any value is stored as given; nothing
     * here limits it to 0 or 1, and a reader testing == 1 would treat a stored 2 as off while one
     * testing != 0 would treat it as on.
     */
    private int call;
    private int missCall;
    private int message;
    private int weChat;
    private int qq;
    private int weibo;
    private int tencentWeibo;
    private int facebook;
    private int twitter;
    private int whatsapp;
    private int skype;
    private int line;
    private int instagram;
    private int tim;
    private int jd;
    private int taobao;
    private int dingding;
    private int calendar;
    private int email;
    private int contact;
    /**
     * other1 and other2 are stored and returned exactly like the named kinds; nothing in this
     * class ties them to any particular app.
     */
    private int other1;
    private int other2;

    public int getCall() {
        return call;
    }

    /**
     * Setters overwrite the field with no check, so building a model takes one call per kind to
     * turn on; for example new NotifyModel() followed by setCall(1) leaves every other kind at 0.
     */
    public void setCall(int call) {
        this.call = call;
    }

    public int getMissCall() {
        return missCall;
    }

    public void setMissCall(int missCall) {
        this.missCall = missCall;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getWeChat() {
        return weChat;
    }

    public void setWeChat(int weChat) {
        this.weChat = weChat;
    }

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getWeibo() {
        return weibo;
    }

    public void setWeibo(int weibo) {
        this.weibo = weibo;
    }

    public int getTencentWeibo() {
        return tencentWeibo;
    }

    public void setTencentWeibo(int tencentWeibo) {
        this.tencentWeibo = tencentWeibo;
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

    public int getSkype() {
        return skype;
    }

    public void setSkype(int skype) {
        this.skype = skype;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getInstagram() {
        return instagram;
    }

    public void setInstagram(int instagram) {
        this.instagram = instagram;
    }

    public int getTim() {
        return tim;
    }

    public void setTim(int tim) {
        this.tim = tim;
    }

    public int getJd() {
        return jd;
    }

    public void setJd(int jd) {
        this.jd = jd;
    }

    public int getTaobao() {
        return taobao;
    }

    public void setTaobao(int taobao) {
        this.taobao = taobao;
    }

    public int getDingding() {
        return dingding;
    }

    public void setDingding(int dingding) {
        this.dingding = dingding;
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

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    public int getOther1() {
        return other1;
    }

    public void setOther1(int other1) {
        this.other1 = other1;
    }

    public int getOther2() {
        return other2;
    }

    /**
     * The class defines no equals, hashCode or toString, so two models holding the same switches
     * are still unequal under equals, which falls back to identity.
     */
    public void setOther2(int other2) {
        this.other2 = other2;
    }
}
