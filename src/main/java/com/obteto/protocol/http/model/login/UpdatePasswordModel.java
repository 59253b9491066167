/*
 * Pairs a user id with the new password, both given to the constructor. Unlike ReqPageModel, it
 * holds its own userId field instead of extending BaseModel.
 */
package com.obteto.protocol.http.model.login;

/**
 * The body of setting a forgotten password anew.
 */
public class UpdatePasswordModel {
    private long userId;
    private String password;

    public UpdatePasswordModel(long userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
