package com.obteto.basicres.view.data;

/**
 * One point of the data of a PmpdEncapsulatedLinegrapView: x, y, the tip and time texts shown when it is
 * touched, and whether the line breaks before it.
 */
public class LineDataBean {
    /**
     * xData and yData start at 0; tip and tip2 stay null until set, so readers must allow for
     * null.
     */
    private float xData;
    private float yData;
    private String tip;
    private String tip2;
    /**
     * False by default, so each point joins the one before it unless set.
     */
    private boolean jumpHere;

    public float getxData() {
        return xData;
    }

    public void setxData(float xData) {
        this.xData = xData;
    }

    public float getyData() {
        return yData;
    }

    public void setyData(float yData) {
        this.yData = yData;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip2() {
        return tip2;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public boolean isJumpHere() {
        return jumpHere;
    }

    public void setJumpHere(boolean jumpHere) {
        this.jumpHere = jumpHere;
    }
}
