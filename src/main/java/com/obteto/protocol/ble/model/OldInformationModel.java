/*
 * Carries the settings a C001 watch reports as a flat bean: a version number, three on/off
 * settings held as booleans, the disturb window and long-sit interval as ints, and one int per
 * message kind in the same form as NotifyModel. Nothing in the class fills or checks it, and each
 * field keeps its Java default of 0 or false until its setter runs. A model nobody has filled
 * therefore reads as version 0 with every setting off.
 */
package com.obteto.protocol.ble.model;

/**
 * The settings that an old-protocol (C001) watch reports when it is authorized.
 */
public class OldInformationModel {
    /**
     * version is a plain int with no format applied here; comparing versions means comparing these
     * numbers as given.
     */
    private int version;
    private boolean disConnectRemind;
    private boolean disturbRemind;
    /**
     * The disturb window is two ints with no unit or order enforced; a start greater than its end,
     * such as start 10 and end 3, is kept exactly as given, so whoever reads the window has to
     * handle that case.
     */
    private int disturbStartTime;
    private int disturbEndTime;
    private boolean greenMode;
    /**
     * The long-sit interval is stored as given; 0 is both the default and a value a report can
     * carry, so this field alone cannot tell an unfilled model from a reported 0.
     */
    private int longSitRemindInterval;
    /**
     * Message-kind switches are ints as in NotifyModel, not booleans; this model has no
     * tencentWeibo, instagram, tim, jd, taobao, contact, other1 or other2, so copying it into a
     * NotifyModel leaves those at 0 unless the caller sets them.
     */
    private int call;
    private int missCall;
    private int message;
    private int weChat;
    private int qq;
    private int weibo;
    private int facebook;
    private int twitter;
    private int whatsapp;
    private int skype;
    private int line;
    private int calendar;
    private int email;
    private int dingding;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Boolean getters use the is prefix while the int getters use get, which matters to any code
     * that finds properties by accessor name.
     */
    public boolean isDisConnectRemind() {
        return disConnectRemind;
    }

    public void setDisConnectRemind(boolean disConnectRemind) {
        this.disConnectRemind = disConnectRemind;
    }

    public boolean isDisturbRemind() {
        return disturbRemind;
    }

    public void setDisturbRemind(boolean disturbRemind) {
        this.disturbRemind = disturbRemind;
    }

    public int getDisturbStartTime() {
        return disturbStartTime;
    }

    public void setDisturbStartTime(int disturbStartTime) {
        this.disturbStartTime = disturbStartTime;
    }

    public int getDisturbEndTime() {
        return disturbEndTime;
    }

    public void setDisturbEndTime(int disturbEndTime) {
        this.disturbEndTime = disturbEndTime;
    }

    public boolean isGreenMode() {
        return greenMode;
    }

    public void setGreenMode(boolean greenMode) {
        this.greenMode = greenMode;
    }

    public int getLongSitRemindInterval() {
        return longSitRemindInterval;
    }

    public void setLongSitRemindInterval(int longSitRemindInterval) {
        this.longSitRemindInterval = longSitRemindInterval;
    }

    public int getCall() {
        return call;
    }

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

    public int getDingding() {
        return dingding;
    }

    public void setDingding(int dingding) {
        this.dingding = dingding;
    }
}
