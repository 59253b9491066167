/*
 * Holds the account, the password and an int login type, passed to the constructor in that order.
 * The getters return each value exactly as stored, with no checking or change, and the values of
 * loginType are not defined here.
 */
package com.obteto.protocol.http.model.login;

/**
 * The body of a log-in with account (phone or email) and password.
 */
public class LoginModel {
    private String openId;
    private String password;
    private int loginType;

    public LoginModel(String openId, String password, int loginType) {
        this.openId = openId;
        this.password = password;
        this.loginType = loginType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
