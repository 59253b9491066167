/*
 * Describes one chart line: a Style with colour, width, curve mode, shadow, point and closed-fill
 * settings, plus two LineData lists, one for the plotted points and one for hollow point markers.
 * Constructing a Line builds its Style from the given Context so resource colours are resolved
 * once up front; the lists start empty and can be filled through the returned references or
 * swapped wholesale with the setters.
 */
package com.obteto.basicres.view.data;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.obteto.basicres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * =======================================
 * De:线
 * =======================================
 */
public class Line {

    //格式
    private Style mLineStyle;
    //真实点
    private List<LineData> mLineData = new ArrayList<>();
    //空心圆点
    private List<LineData> mPointData = new ArrayList<>();

    /**
     * Needs a Context whose resources define color_main and color_main_shadow, since the Style
     * constructor resolves both immediately.
     */
    public Line(Context context) {
        mLineStyle = new Style(context);
    }

    public List<LineData> getmPointData() {
        return mPointData;
    }

    /**
     * Replaces the list reference; passing null leaves getmPointData returning null, unlike the
     * empty default.
     */
    public void setmPointData(List<LineData> mPointData) {
        this.mPointData = mPointData;
    }

    /**
     * Returns the live list, so adding to it changes this line's data without a setter call.
     */
    public List<LineData> getLineData() {
        return mLineData;
    }

    public void setLineData(List<LineData> mLineData) {
        this.mLineData = mLineData;
    }

    public Style getLineStyle() {
        return mLineStyle;
    }

    public void setLineStyle(Style mLineStyle) {
        this.mLineStyle = mLineStyle;
    }


    /**
     * Per-line drawing options with defaults of no point circles, width 4, shape on, no hollow
     * circle, no shadow with area 8, line shown, curved mode and not closed.
     */
    public static class Style {
        //显示小圆点
        private boolean hasPointCircle = false;
        //颜色
        private int mColor;
        //线的宽度
        private float mLineWidth = 4;
        private boolean hasShape = true;
        //空心圆
        private boolean hasCircle = false;
        //是否显示阴影
        private boolean hasShadow = false;
        //阴影颜色
        private int mShadowColor;
        //阴影区域大小
        private float mShadowArea = 8f;
        //是否显示线
        private boolean hasLine = true;
        //默认为曲线
        private int mMode = Style.CUB;
        //闭合图
        private boolean isClose;
        //闭合图 填充色
        private int mCloseColor = Color.parseColor("#300000ff");

        /**
         * Mode values for setMode, with CUB as the default; setMode stores any int without
         * checking it against these two.
         */
        public static final int CUB = 1;
        public static final int NORMAL = 2;

        /**
         * Main and shadow colours are read from resources when the Style is built, so a later
         * resource lookup does not update an existing Style.
         */
        public Style(Context context) {
            mColor = ContextCompat.getColor(context, R.color.color_main);
            mShadowColor = ContextCompat.getColor(context, R.color.color_main_shadow);
        }

        public int getColor() {
            return mColor;
        }

        public void setColor(int mColor) {
            this.mColor = mColor;
        }

        public boolean isHasPointCircle() {
            return hasPointCircle;
        }

        public void setHasPointCircle(boolean hasPointCircle) {
            this.hasPointCircle = hasPointCircle;
        }


        public float getLineWidth() {
            return mLineWidth;
        }

        public void setLineWidth(float mLineWidth) {
            this.mLineWidth = mLineWidth;
        }

        public boolean isHasShape() {
            return hasShape;
        }

        public void setHasShape(boolean hasShape) {
            this.hasShape = hasShape;
        }

        public boolean isHasCircle() {
            return hasCircle;
        }

        public void setHasCircle(boolean hasCircle) {
            this.hasCircle = hasCircle;
        }

        public boolean isHasShadow() {
            return hasShadow;
        }

        public void setHasShadow(boolean hasShadow) {
            this.hasShadow = hasShadow;
        }

        public int getShadowColor() {
            return mShadowColor;
        }

        public void setShadowColor(int mShadowColor) {
            this.mShadowColor = mShadowColor;
        }

        public float getShadowArea() {
            return mShadowArea;
        }

        public void setShadowArea(float mShadowArea) {
            this.mShadowArea = mShadowArea;
        }

        public boolean isHasLine() {
            return hasLine;
        }

        public void setHasLine(boolean hasLine) {
            this.hasLine = hasLine;
        }

        public int getMode() {
            return mMode;
        }

        public void setMode(int mMode) {
            this.mMode = mMode;
        }

        public boolean isClose() {
            return isClose;
        }

        public void setClose(boolean close) {
            isClose = close;
        }

        /**
         * Default parsed from an 8-digit string, read alpha first: alpha 0x30 is 48 of 255,
         * roughly 19 percent opaque.
         */
        public int getCloseColor() {
            return mCloseColor;
        }

        public void setCloseColor(int mCloseColor) {
            this.mCloseColor = mCloseColor;
        }
    }


}
