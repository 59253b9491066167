/*
 * Observable holder for the current user's bound phone, email and five platform open ids. Each
 * setter stores its value and notifies its own BR id so bound views refresh, and
 * AccountBindFragment treats an empty or null open id as an unlinked platform.
 */
package com.obteto.interactivity.mine;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AccountBindViewModel extends BaseObservable {
    private String phone;
    private String email;
    /**
     * Field names must match the keys of the bound-list JSON, because Gson fills these fields by
     * reflection using their names.
     */
    private String wechatOpenId;
    private String qqOpenId;
    private String weboOpenId;
    private String faceBookOpenId;
    private String twitterOpenId;

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * Setters notify only the property they change; a model built by Gson never goes through them.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
        notifyPropertyChanged(BR.wechatOpenId);
    }

    @Bindable
    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
        notifyPropertyChanged(BR.qqOpenId);
    }

    @Bindable
    public String getWeboOpenId() {
        return weboOpenId;
    }

    public void setWeboOpenId(String weboOpenId) {
        this.weboOpenId = weboOpenId;
        notifyPropertyChanged(BR.weboOpenId);
    }

    @Bindable
    public String getFaceBookOpenId() {
        return faceBookOpenId;
    }

    public void setFaceBookOpenId(String faceBookOpenId) {
        this.faceBookOpenId = faceBookOpenId;
        notifyPropertyChanged(BR.faceBookOpenId);
    }

    @Bindable
    public String getTwitterOpenId() {
        return twitterOpenId;
    }

    public void setTwitterOpenId(String twitterOpenId) {
        this.twitterOpenId = twitterOpenId;
        notifyPropertyChanged(BR.twitterOpenId);
    }
}
