/*
 * Holds the drawing settings for a scatter point: an outer ring, a second inner ring and a centre,
 * each with a normal and a selected colour, plus a radius and a ring width. The class only stores
 * values; callers read them through the getters when painting and may override any default through
 * the setters beforehand.
 */
package com.obteto.basicres.view.data;

import android.content.Context;
import android.graphics.Color;

/**
 * =======================================
 * De:散点
 * =======================================
 */
public class Circle {

    //外圈颜色
    private int mCircleStrokeColor = Color.parseColor("#0000ff");
    //内圈颜色
    private int mSecondCircleStrokeColor = Color.parseColor("#0000ff");
    //圆心颜色
    private int mCircleFillColor = Color.parseColor("#0000ff");
    //选中时外圈颜色
    private int mCircleStrokeColorSelecter = Color.parseColor("#0000ff");
    //选中时内圈颜色
    private int mSecondCircleStrokeColorSelecter = Color.parseColor("#0000ff");
    //选中时圆心颜色
    private int mCircleFillColorSelecter = Color.parseColor("#0000ff");
    //选中时内圈填充颜色
    private int mSecondCircleFillColorSelecter = Color.parseColor("#0000ff");
    //半径
    private float mCircleR = 6f;
    //宽度
    private float mCircleStrokeWidth = 2f;

    public Circle(Context context) {

    }

    /**
     * Inner-ring fill exists only for the selected state; there is no unselected inner fill field,
     * so an unselected point carries no inner fill colour here.
     */
    public int getmSecondCircleFillColorSelecter() {
        return mSecondCircleFillColorSelecter;
    }

    public void setmSecondCircleFillColorSelecter(int mSecondCircleFillColorSelecter) {
        this.mSecondCircleFillColorSelecter = mSecondCircleFillColorSelecter;
    }

    /**
     * Accessors for the second ring keep the m prefix in their names, so callers must use the getm
     * and setm forms for these three properties.
     */
    public int getmSecondCircleStrokeColor() {
        return mSecondCircleStrokeColor;
    }

    public void setmSecondCircleStrokeColor(int mSecondCircleStrokeColor) {
        this.mSecondCircleStrokeColor = mSecondCircleStrokeColor;
    }

    public int getmSecondCircleStrokeColorSelecter() {
        return mSecondCircleStrokeColorSelecter;
    }

    public void setmSecondCircleStrokeColorSelecter(int mSecondCircleStrokeColorSelecter) {
        this.mSecondCircleStrokeColorSelecter = mSecondCircleStrokeColorSelecter;
    }

    /**
     * All seven colour fields start from the same parsed value, so a point looks the same selected
     * and unselected until at least one selected colour is changed.
     */
    public int getCircleStrokeColor() {
        return mCircleStrokeColor;
    }

    public void setCircleStrokeColor(int mCircleStrokeColor) {
        this.mCircleStrokeColor = mCircleStrokeColor;
    }

    /**
     * Radius defaults to 6 and ring width to 2, in whatever units the drawing code applies to
     * them.
     */
    public float getCircleR() {
        return mCircleR;
    }

    public void setCircleR(float mCircleR) {
        this.mCircleR = mCircleR;
    }

    public float getCircleStrokeWidth() {
        return mCircleStrokeWidth;
    }

    public void setCircleStrokeWidth(float mCircleStrokeWidth) {
        this.mCircleStrokeWidth = mCircleStrokeWidth;
    }

    public int getCircleFillColor() {
        return mCircleFillColor;
    }

    public void setCircleFillColor(int mCircleFillColor) {
        this.mCircleFillColor = mCircleFillColor;
    }

    public int getCircleStrokeColorSelecter() {
        return mCircleStrokeColorSelecter;
    }

    public void setCircleStrokeColorSelecter(int mCircleStrokeColorSelecter) {
        this.mCircleStrokeColorSelecter = mCircleStrokeColorSelecter;
    }

    public int getCircleFillColorSelecter() {
        return mCircleFillColorSelecter;
    }

    public void setCircleFillColorSelecter(int mCircleFillColorSelecter) {
        this.mCircleFillColorSelecter = mCircleFillColorSelecter;
    }
}
