/*
 * Mutable bean for one feedback submission: the user id, the comment and contact way, the
 * dmapVersion, firmware, watchVersion and phoneVersion strings, a submit time, and up to four
 * image URLs. It has only the default constructor, so the long fields start at zero and every
 * String at null until set.
 */
package com.obteto.protocol.http.model.mine;

/**
 * The body of a user's feedback.
 */
public class FeedbackModel {
    private long userId;
    private String comment;
    private String contactWay;
    private String dmapVersion;
    private String firmware;
    private String watchVersion;
    private String phoneVersion;
    /**
     * A long set by the caller. Nothing here fills it from the clock, so a feedback whose time is
     * never set carries zero.
     */
    private long submitTime;
    /**
     * Four separate fields rather than a list cap the images at four. Slots left unset stay null,
     * and nothing here requires them to be filled in order.
     */
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    private String imageUrl4;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getDmapVersion() {
        return dmapVersion;
    }

    public void setDmapVersion(String dmapVersion) {
        this.dmapVersion = dmapVersion;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getWatchVersion() {
        return watchVersion;
    }

    public void setWatchVersion(String watchVersion) {
        this.watchVersion = watchVersion;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getImageUrl3() {
        return imageUrl3;
    }

    public void setImageUrl3(String imageUrl3) {
        this.imageUrl3 = imageUrl3;
    }

    public String getImageUrl4() {
        return imageUrl4;
    }

    public void setImageUrl4(String imageUrl4) {
        this.imageUrl4 = imageUrl4;
    }
}
