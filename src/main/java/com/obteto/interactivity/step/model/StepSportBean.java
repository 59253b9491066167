/*
 * Plain mutable holder for one sport entry: text values for titles, a number, a unit and a money
 * text, plus two Bitmap images. Getters and setters do no validation or conversion.
 */
package com.obteto.interactivity.step.model;

import android.graphics.Bitmap;

public class StepSportBean {

    private String title;
    private String sprotNums;
    private String unit;
    private String title_2;
    private String rmb;
    /**
     * Both Bitmaps are kept by reference; the bean neither copies nor recycles them, so their
     * owner still decides when they are released.
     */
    private Bitmap ImgTitle;
    private Bitmap rmb_iv;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSprotNums() {
        return sprotNums;
    }

    public void setSprotNums(String sprotNums) {
        this.sprotNums = sprotNums;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTitle_2() {
        return title_2;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public Bitmap getImgTitle() {
        return ImgTitle;
    }

    public void setImgTitle(Bitmap imgTitle) {
        ImgTitle = imgTitle;
    }

    public Bitmap getRmb_iv() {
        return rmb_iv;
    }

    public void setRmb_iv(Bitmap rmb_iv) {
        this.rmb_iv = rmb_iv;
    }


}
