/*
 * Pairs an int dream state with the diary text; the state reads 0 and the diary null until set.
 */
package com.obteto.interactivity.sleep.model;

public class SleepDiaryAndDreamStateModel {
    private int dreamState;
    private String sleepDiary;

    public int getDreamState() {
        return dreamState;
    }

    public void setDreamState(int dreamState) {
        this.dreamState = dreamState;
    }

    public String getSleepDiary() {
        return sleepDiary;
    }

    public void setSleepDiary(String sleepDiary) {
        this.sleepDiary = sleepDiary;
    }
}
