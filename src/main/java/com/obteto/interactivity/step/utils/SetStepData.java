/*
 * Static helpers for the step screens. initLinegraph and drawStepChart set up the axes, colors,
 * point styles and label evaluators of the hourly line chart and the bar chart.
 * getEveryHourSportInfo pushes per-hour totals from StepCalculation into an observable list, and
 * isLogin reads the visitor flag from BusinessHelper's login service. The private formatters turn
 * step counts, money amounts, MET values and the user's step goal into display text, and the honor
 * helper writes into a StepChildViewDataModel. Nothing is cached between calls; each helper works
 * only on its arguments and on what BusinessHelper returns.
 */
package com.obteto.interactivity.step.utils;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.mob.MobSDK;
import com.obteto.basicres.model.UnitTimeSportBean;
import com.obteto.basicres.util.CurrentSystemLanguageUtil;
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.Circle;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.step.R;
import com.obteto.business.step.bean.SportInfoBean;
import com.obteto.interactivity.step.model.StepChildViewDataModel;
import com.obteto.interactivity.step.model.TotalStepsInPerHour;

import java.math.BigDecimal;
import java.util.List;

public class SetStepData {

    private static String[] sportScene = new String[6];

    //设置等级
    private static void setHonorLevel(StepChildViewDataModel stepChildViewDataModel, Context context, int stepsUnit) {
        // Step thresholds: below 3000 hides the badge and clears its text; [3000, 6000) gives
        // level1, [6000, 12000) level2, [12000, 20000) level3, [20000, 30000) level4, and 30000 or
        // more level5. For example 8500 gives level2 with the badge visible.
        if (stepsUnit < 3000) {
            stepChildViewDataModel.dayHonorVisibility.set(View.GONE);
            stepChildViewDataModel.honorTv.set("");
        } else if (stepsUnit >= 3000 && stepsUnit < 6000) {
            stepChildViewDataModel.dayHonorVisibility.set(View.VISIBLE);
            stepChildViewDataModel.honorTv.set(context.getResources().getString(R.string.steps_level1));
            stepChildViewDataModel.dayHonorVisibility.set(View.VISIBLE);
        } else if (stepsUnit >= 6000 && stepsUnit < 12000) {
            stepChildViewDataModel.honorTv.set(context.getResources().getString(R.string.steps_level2));
            stepChildViewDataModel.dayHonorVisibility.set(View.VISIBLE);
        } else if (stepsUnit >= 12000 && stepsUnit < 20000) {
            stepChildViewDataModel.honorTv.set(context.getResources().getString(R.string.steps_level3));
            stepChildViewDataModel.dayHonorVisibility.set(View.VISIBLE);
        } else if (stepsUnit >= 20000 && stepsUnit < 30000) {
            stepChildViewDataModel.honorTv.set(context.getResources().getString(R.string.steps_level4));
            stepChildViewDataModel.dayHonorVisibility.set(View.VISIBLE);
        } else {
            stepChildViewDataModel.honorTv.set(context.getResources().getString(R.string.steps_level5));
            stepChildViewDataModel.dayHonorVisibility.set(View.VISIBLE);
        }
    }

    //折线图
    public static void initLinegraph(Context context, PmpdLinegraphView linegraph, int scores, boolean islink) {

        //x轴
        XAxis xAxis = linegraph.getXAxis();
        // The x axis covers 0 to 24, one unit per hour, with 5 labels whose text comes from
        // getEvaluatorXOfDay.
        xAxis.setMinValue(0);
        xAxis.setMaxValue(24);
        xAxis.setLabelCount(5);
        xAxis.setHasAxis(true);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(5);
        // These two colors are resolved through MobSDK's context, while the tip background below
        // uses the context argument.
        xAxis.setColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setLineWidth(4);
        xAxis.setFullAll(true);
        xAxis.setLineColor(Color.parseColor("#FFE6E6E6"));

        //y轴
        YAxis yAxis = linegraph.getYAxis();
        yAxis.setMinValue(0);
        // The y range is fixed at 0 to 1500 with 4 labels; this method sets no automatic
        // rescaling, and getEvaluatorYOfK formats the labels.
        yAxis.setMaxValue(1500);
        yAxis.setLabelCount(4);
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(false);
        yAxis.setPaddingRight(20);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setTextSize(12);
        yAxis.setShowOriginValue(false);

        //线上的点
        Circle circle = linegraph.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(Color.parseColor("#847FFD"));
        circle.setCircleR(8);
        circle.setCircleStrokeWidth(6);
        circle.setCircleFillColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFD039"));

        //线
        Line.Style lineStyle = linegraph.getLineStyle();
        lineStyle.setLineWidth(6);
        // scores is passed unchanged as the line mode, so its meaning is whatever Line.Style gives
        // that value.
        lineStyle.setMode(scores);
        lineStyle.setHasShadow(true);

        // islink only decides whether points are drawn on the line.
        linegraph.setShowPoint(islink);
        linegraph.setEvaluatorY(getEvaluatorYOfK());
        linegraph.setEvaluatorX(getEvaluatorXOfDay());
        linegraph.setTipBackground(ContextCompat.getColor(context, R.color.color_main));
    }


    public static void getEveryHourSportInfo(ObservableField<List<TotalStepsInPerHour>> totalStepsInPerHour, List<UnitTimeSportBean> list) {
        // Replaces the field's list with the per-hour totals from StepCalculation.getPerHourSteps;
        // ObservableField notifies its observers when the new value differs.
        totalStepsInPerHour.set(StepCalculation.getPerHourSteps(list));

    }

    //判断是否登录
    public static boolean isLogin() {
        boolean isVisitor = BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
        // Any account that the login service reports as a visitor counts as not logged in.
        return !isVisitor;
    }

    //柱状图
    public static void drawStepChart(Context context, PmpdBargrapView stepchart, int minLimit, int maxLimit, int labelCount, String[] XDataList) {
        XAxis xAxis = stepchart.getXAxis();
        // The caller supplies the range and label count, so one setup serves bar charts with
        // different spans.
        xAxis.setMinValue(minLimit);
        xAxis.setMaxValue(maxLimit);
        xAxis.setLabelCount(labelCount);
        xAxis.setHasAxis(false);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(MobSDK.getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);

        YAxis yAxis = stepchart.getYAxis();
        yAxis.setMinValue(0);
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(false);
        yAxis.setPaddingRight(50);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setTextSize(12);

        stepchart.setHasTargetLine(true);
        stepchart.setTargetValue(8);

        stepchart.setTipBackground(ContextCompat.getColor(context, R.color.color_main));
        stepchart.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // value is truncated to an index into XDataList, so 3.7 reads XDataList[3]; a
                // value outside 0 to length - 1 throws ArrayIndexOutOfBoundsException. Without a
                // list the label is the value rounded to a whole number.
                if (XDataList != null) {
                    return XDataList[(int) value];
                }
                return String.format("%.0f", value);
            }
        });

        stepchart.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Values below 1000 print as whole numbers; larger ones print in thousands with
                // one decimal, for example 2300 gives "2.3k".
                if (value < 1000) {
                    return String.format("%.0f", value);
                }
                return String.format("%.1fk", value / 1000);
            }
        });
    }

    private static String getRMBNumber(Context context, float money) {
        // Amounts below 1, negative ones included, are multiplied by 10000 and truncated: 0.25
        // gives 2500 followed by the steps_page text.
        if (money < 1) {
            int s_mony = (int) (money * 10000);
            return s_mony + context.getResources().getString(R.string.steps_page);
        } else {
            //判断是否为中文
            if (CurrentSystemLanguageUtil.isSimplifiedChinese(context)) {
                return String.format(context.getResources().getString(R.string.steps_wanpage), money);
            } else {
                return String.format(context.getResources().getString(R.string.steps_wanpage), money * 10);
            }
        }
    }

    //消耗
    private static String getMETmin(SportInfoBean sportInfoBean) {
        // A negative effective activity is clamped to 0 before rounding.
        double metMinNumber = !(sportInfoBean.getEffectiveActivity() < 0) ? sportInfoBean.getEffectiveActivity() : 0;
        BigDecimal b1 = new BigDecimal(metMinNumber);
        // Always two decimals, rounded half up: 7 gives "7.00".
        return b1.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    //计算目标达成率
    private static String getGoalCompletion(ObservableField<SportInfoBean> sportInfoBeanObservable) {
        // The observable must already hold a bean, or get() returns null and this line throws.
        long walkSha = sportInfoBeanObservable.get().getTotalSteps();
        long target = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal();
        long scores;
        if (walkSha != 0 && target != 0) {
            // Integer division truncates, and results above the goal exceed 100: 7560 steps with a
            // goal of 10000 gives "75%", 12000 steps gives "120%". A zero step count or zero goal
            // returns "0%" and never divides by zero.
            scores = walkSha * 100 / target;
            return scores + "%";
        } else {
            return "0%";
        }
    }

    private static SmartBaseChart2.Evaluator getEvaluatorXOfDay() {//定位点 格式：如02:00
        return new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // The value is rounded to a whole number and padded to two digits: 2 gives "02:00"
                // and 13.6 gives "14:00".
                return String.format("%02.0f:00", value);
            }
        };
    }

    private static SmartBaseChart2.Evaluator getEvaluatorYOfK() {//纵坐标：大于1000的变为千计单位，保留1位小数
        return new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {

                Log.d("cnq", value + "");
                // Same rule as the bar chart's y labels: 1500 gives "1.5k".
                if (value < 1000) {
                    return String.format("%.0f", value);
                }
                return String.format("%.1fk", value / 1000);
            }
        };
    }

}
