package com.obteto.interactivity.mine.model;

/**
 * The logged-in user as the login service keeps it (its user info JSON): id, nick name, avatar URL, sex (1 man),
 * birthday in seconds ("age"), height in cm, weight in kg and profession.
 */
public class User {
    private long userId;
    private String nickname;
    private String portrait;
    /**
     * 1 means man.
     */
    private int sex;
    /**
     * Holds a birthday in seconds, not an age in years. Any age shown must be worked out from it.
     */
    private long age;
    private float height;
    private float weight;
    private String profession;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public float getHeight() {
        return height;
    }

    public float getWeight() {
        return weight;
    }

    public String getProfession() {
        return profession;
    }
}
