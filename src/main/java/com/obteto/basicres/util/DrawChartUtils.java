/*
 * Gives the project's line and bar chart views one fixed look. Each draw method first ties the
 * chart's touch handling to its enclosing ScrollView, then edits the X axis, Y axis, point
 * circles, line style and tip color that the chart hands out, and last installs evaluators that
 * turn axis values into label text. Neither method sets chart data. Axis text colors are resolved
 * through MobSDK.getContext(), so that context must be available when they run.
 */
package com.obteto.basicres.util;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.mob.MobSDK;
import com.obteto.basicres.R;
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.Circle;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;

public class DrawChartUtils {

    /**
     * mode goes straight to the line style; color drives both the line and the tip background,
     * while strokeColor rings the points.
     */
    public static void DrawCurveChart(@NonNull PmpdLinegraphView pmpdLinegraphView,
                                      ScrollView scrollView, int XMinValue, int XMaxValue,
                                      int XLabelCount, final String[] XDataList, int mode,
                                      boolean showPoint, int color,int strokeColor) {
        setFatherViewDisallowScroll(pmpdLinegraphView, scrollView);

        XAxis xAxis = pmpdLinegraphView.getXAxis();
        xAxis.setMinValue(XMinValue);
        xAxis.setMaxValue(XMaxValue);
        xAxis.setLabelCount(XLabelCount);
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(1);
        xAxis.setHasLabelLine(false);
        xAxis.setAxisLineStyle(1);
        xAxis.setPaddingTop(10);
        xAxis.setColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        //设置tip的背景色
        pmpdLinegraphView.setTipBackground(color);

        YAxis yAxis = pmpdLinegraphView.getYAxis();
        yAxis.setAxisLineStyle(1);
        yAxis.setMinValue(0);
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setTextSize(12);

        Circle circle = pmpdLinegraphView.getCircle();
        // Points are white discs ringed with strokeColor; the Selecter variants swap those two
        // colors.
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(strokeColor);
        circle.setCircleR(12);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(strokeColor);
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        Line.Style lineStyle = pmpdLinegraphView.getLineStyle();
        //设置折线宽度
        lineStyle.setLineWidth(9);
        //设置折线模式
        lineStyle.setMode(mode);
        //设置折线颜色
        lineStyle.setColor(color);
        //是否显示渐变阴影背景色
        lineStyle.setHasShadow(false);

        //设置是否显示带点的曲线
        pmpdLinegraphView.setShowPoint(showPoint);
        //因为data为x和y对应的集合，所以需要设置改变x和y的值
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // With no label array the X value prints as its truncated integer, so 3.8 becomes
                // "3"; otherwise the truncated value indexes XDataList, which must therefore hold
                // an entry for every value the chart passes in, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                if (XDataList == null)
                    return String.valueOf((int) value);
                return XDataList[(int) value];
            }
        });
        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            String time[] = {"2:00 am", "1:00 am", "0:00 am", "11:00 am", "10:00 am"};

            @Override
            public String evaluate(float value) {
                // Labels come from the fixed table, not the value itself: the value is reduced
                // modulo 5 before truncation, so labels repeat every five units, and 7 gives 2.0,
                // index 2, "0:00 am".
                return time[(int) (value % 5)];
            }
        });

    }


    /**
     * Uses a fixed Y range from 0 to YMaxValue with no axis lines; color is used here only for the
     * tip background.
     */
    public static void drawGraphChart(PmpdBargrapView pmpdBargrapView, ScrollView scrollView,
                                      int XMinValue, int XMaxValue, int XLabelCount,
                                      int YMaxValue, final String[] XDataList, int color) {
        setFatherViewDisallowScroll(pmpdBargrapView, scrollView);

        XAxis xAxis = pmpdBargrapView.getXAxis();
        xAxis.setMinValue(XMinValue);
        xAxis.setMaxValue(XMaxValue);
        xAxis.setLabelCount(XLabelCount);
        xAxis.setHasAxis(false);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);

        YAxis yAxis = pmpdBargrapView.getYAxis();
        yAxis.setMinValue(0);
        yAxis.setMaxValue(YMaxValue);
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(false);
        yAxis.setPaddingRight(30);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setTextSize(12);

        pmpdBargrapView.setHasTargetLine(true);
        //设置tip的背景色
        pmpdBargrapView.setTipBackground(color);
        //是否为新版的柱状图 默认为新版
        pmpdBargrapView.setNewMode(false);

        pmpdBargrapView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                if (XDataList == null)
                    return String.valueOf((int) value);
                return XDataList[(int) value];
            }
        });

        pmpdBargrapView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // The value is truncated, not rounded, so 7.9 prints as "7h".
                return String.format("%dh", (int) value);
            }
        });
    }

    /**
     * Replaces any touch listener already on view. On each ACTION_MOVE it asks the ScrollView to
     * stop intercepting, so a drag begun on the chart stays with it instead of scrolling the page;
     * the request lasts only for the current gesture, because ViewGroup clears it on the next
     * ACTION_DOWN.
     */
    public static void setFatherViewDisallowScroll(View view, final ScrollView scrollView) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // 通知父控件不要拦截点击
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the chart still handles the
                // touch itself.
                return false;
            }
        });
    }

}
