package com.obteto.basicres.view.data;

/**
 * One point of a chart: where it is (x, y in the axes' values), the time and tip shown when it is touched, and
 * whether the line breaks before it (jumpHere).
 */
public class BaseChartData {
    /**
     * Both coordinates start at 0, and time and tip stay null until set, so readers must allow for
     * null.
     */
    private float pointX;
    private float pointY;
    private String time;
    private String tip;
    /**
     * False by default, so each point joins the line before it unless set.
     */
    private boolean jumpHere;

    public float getPointX() {
        return pointX;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isJumpHere() {
        return jumpHere;
    }

    public void setJumpHere(boolean jumpHere) {
        this.jumpHere = jumpHere;
    }
}
