package com.obteto.protocol.http.model;

/**
 * The user that a request body belongs to.
 */
public class BaseModel {
    /**
     * 0 until set; subclasses such as ReqPageModel inherit it.
     */
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
