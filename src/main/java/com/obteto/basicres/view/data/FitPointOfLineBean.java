package com.obteto.basicres.view.data;

/**
 * One point of a line graph: its x and y, its time and the tip shown when it is touched.
 */
public class FitPointOfLineBean {
    /**
     * x and y start at 0, and time and tip stay null until set, so readers must allow for null.
     */
    private float x;
    private float y;
    private String time;
    private String tip;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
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
}
