package com.obteto.interactivity.login.model;

/**
 * The account that a log-in answers; the login screen reads its birthday in seconds ("age"), 0 while the profile
 * is not completed yet.
 */
public class User {
    /**
     * There are no setters, so values come only from outside; fields never filled stay 0 or null.
     */
    private long userId;
    private String nickname;
    private long age;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAge() {
        return age;
    }
}
