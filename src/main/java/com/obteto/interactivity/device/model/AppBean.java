/*
 * Holds one row of an app list: a display name, an int image value, a switch state and an isEnd
 * flag. All four are set together through the single constructor and can then be read or changed
 * one at a time.
 */
package com.obteto.interactivity.device.model;

public class AppBean {
    private String appName;
    private int appImg;
    private boolean isSwitch;
    private boolean isEnd;

    public AppBean(String appName, int appImg, boolean isSwitch, boolean isEnd) {
        this.appName = appName;
        this.appImg = appImg;
        this.isSwitch = isSwitch;
        this.isEnd = isEnd;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAppImg() {
        return appImg;
    }

    public void setAppImg(int appImg) {
        this.appImg = appImg;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    /**
     * The setters drop the "is" prefix (setSwitch, setEnd), matching the isSwitch() and isEnd()
     * getters in the JavaBean style for booleans.
     */
    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
