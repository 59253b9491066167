/*
 * Holds one row of a notification list: a name, an int image value, a switch state and isEnd and
 * isMore flags.
 */
package com.obteto.interactivity.device.model;

public class NotifyBean {
    /**
     * NotifyName and NotifyImg start with a capital letter, unlike the other fields, but are
     * reached through the usual getNotifyName and getNotifyImg accessors.
     */
    private String NotifyName;
    private int NotifyImg;
    private boolean isSwitch;
    private boolean isEnd;
    private boolean isMore;

    /**
     * Never sets isSwitch, so it starts false. This overload takes more before end, while the
     * five-argument one takes end before more, so swapping overloads without reordering the
     * booleans silently mixes up the two flags.
     */
    public NotifyBean(String notifyName, int notifyImg, boolean more, boolean end) {
        NotifyName = notifyName;
        NotifyImg = notifyImg;
        isEnd = end;
        isMore = more;
    }

    public NotifyBean(String notifyName, int notifyImg, boolean aSwitch, boolean end, boolean more) {
        NotifyName = notifyName;
        NotifyImg = notifyImg;
        isSwitch = aSwitch;
        isEnd = end;
        isMore = more;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public String getNotifyName() {
        return NotifyName;
    }

    public void setNotifyName(String notifyName) {
        NotifyName = notifyName;
    }

    public int getNotifyImg() {
        return NotifyImg;
    }

    public void setNotifyImg(int notifyImg) {
        NotifyImg = notifyImg;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aswitch) {
        isSwitch = aswitch;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
