/*
 * Draws three line charts for a climbing session (stride frequency, elevation and heart rate),
 * each paired with a localized analysis text. initView gives every chart placeholder axes; setData
 * then rebuilds each chart's axes from its own data and hands it the points. The three setters
 * follow one pattern: collect points, track min and max, round the x range up to a multiple of 5,
 * pad narrow y ranges, then call initChart and setLineData. A null or empty list skips that chart,
 * and only the heart-rate setter swaps in an empty-state layout. Analysis texts are looked up by
 * code plus a language suffix through the sport business service.
 */
package com.obteto.interactivity.runner.ui.climb.detail;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.FitPointOfLineBean;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.LineData;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.HeartRateEntity;
import com.obteto.business.component.entity.sport.SeaAltitudeAverageEntity;
import com.obteto.business.component.entity.sport.StrideFrequencyAverageEntity;
import com.obteto.interactivity.analysis.utils.SportScoreHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentClimbGraphLayoutBinding;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbGraphEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相关运动数据，心跳折线图、高度值、步频
 */
public class ClimbGraphFragment extends BaseFragment<FragmentClimbGraphLayoutBinding, BaseViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_climb_graph_layout;
    }


    @Override
    protected void initView(View view) {
        // Placeholder ranges (x 0 to 35, y 0 to 250) let the charts draw before data arrives.
        // setData re-runs initChart with ranges taken from the data.
        initChart(mBinding.stepFrequencyChart, 0, 35, 6, 0, 250, 6, 0xFF46A5FA);
        initChart(mBinding.elevationChart, 0, 35, 6, 0, 250, 6, 0xFF46A5FA);
        initChart(mBinding.heartRateChart, 0, 35, 6, 0, 250, 6, 0xFF46A5FA);

    }

    /**
     * Each setter reads mBinding, so this depends on the view binding being in place. Each setter
     * also checks its own list, so one missing series does not block the others.
     */
    public void setData(UIClimbGraphEntity uiClimbGraphEntity) {
        setStepFrequency(uiClimbGraphEntity);
        setElevation(uiClimbGraphEntity);
        setHeartRate(uiClimbGraphEntity);
    }

    private void setHeartRate(UIClimbGraphEntity uiClimbGraphEntity) {
        // When there are no heart-rate points, the empty layout is shown and the chart layout
        // hidden. The method returns before the analysis text is filled.
        if (uiClimbGraphEntity.heartRateAveragePoints == null || uiClimbGraphEntity.heartRateAveragePoints.size() <= 0) {
            mBinding.heartEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.heartLayout.setVisibility(View.GONE);
            return;
        }
        int xAxisMaxValue;
        int yAxisMinValue = 0;
        int yAxisMaxValue = 0;
        // Rounds the point count up to the next multiple of 5 for the x axis: 12 points gives
        // ceil(2.4) * 5 = 15, and 10 points stays 10.
        int xPointNumber = (int) (Math.ceil(uiClimbGraphEntity.heartRateAveragePoints.size() / 5.0f) * 5);
        int x = 0;
        List<LineData> heartLines = new ArrayList<>();
        List<FitPointOfLineBean> heartPoints = new ArrayList<>();
        // The estimated maximum heart rate is 220 minus the user's age, computed from the stored
        // birthday.
        int age = SportScoreHelper.computerAge(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday());
        int highest = 220 - age;
        // A do-while is safe here because the empty case returned above, so index 0 always exists.
        do {
            HeartRateEntity xEntity = uiClimbGraphEntity.heartRateAveragePoints.get(x);
            LineData xlineRunData = new LineData();
            xlineRunData.setPointX(x);
            xlineRunData.setPointY(xEntity.beatPerMinute);
            heartLines.add(xlineRunData);
            // mark points at or above 90% of the estimated maximum heart rate
            if (xEntity.beatPerMinute >= ((double)highest) * 0.9) {
                // With age 30, highest is 190 and the threshold is 171.0, so a 171 bpm sample at
                // index x is added as a highlighted point.
                FitPointOfLineBean pointOfLineBean = new FitPointOfLineBean();
                pointOfLineBean.setX(x);
                pointOfLineBean.setY(xEntity.beatPerMinute);
                heartPoints.add(pointOfLineBean);
            }

            // The first sample seeds both bounds and later samples widen them. The int cast
            // truncates any fraction for the axis bounds only, while the plotted y keeps the full
            // value.
            if (x == 0) {
                yAxisMinValue = (int) xEntity.beatPerMinute;
                yAxisMaxValue = (int) xEntity.beatPerMinute;
            } else {
                yAxisMinValue = Math.min(yAxisMinValue, (int) xEntity.beatPerMinute);
                yAxisMaxValue = Math.max(yAxisMaxValue, (int) xEntity.beatPerMinute);
            }
            x++;
        } while (x < uiClimbGraphEntity.heartRateAveragePoints.size());

        xAxisMaxValue = xPointNumber;
        // A span of 6 or less is widened by 3 on each side, so bounds of 120 and 124 become 117
        // and 127.
        if (yAxisMaxValue - yAxisMinValue <= 6) {
            yAxisMinValue = yAxisMinValue - 3;
            yAxisMaxValue = yAxisMaxValue + 3;
        }
        // Re-initialises the heart chart with the data range, 6 labels per axis and the heart-rate
        // line color, replacing the placeholder set in initView.
        initChart(mBinding.heartRateChart, 0, xAxisMaxValue, 6,
                yAxisMinValue, yAxisMaxValue, 6, 0xFF847FFD);
        mBinding.heartRateChart.setLineData(heartLines);
        // Point markers are switched on only when at least one sample reached the threshold.
        // Otherwise the chart's marker setting is left untouched.
        if(heartPoints.size() > 0) {
            mBinding.heartRateChart.setmShowPointOfLine(true);
            mBinding.heartRateChart.setFitPointOfLineBeans(heartPoints);
        }
        fillTextWithCountry(mBinding.climbHeartRateAnalysis, uiClimbGraphEntity.heartRateAverageAnalysis);
    }

    private void setElevation(UIClimbGraphEntity uiClimbGraphEntity) {
        // No empty-state layout is used here: the chart keeps its initView placeholder axes and
        // the analysis text is not filled.
        if (uiClimbGraphEntity.seaAltitudeAveragePoints == null || uiClimbGraphEntity.seaAltitudeAveragePoints.size() <= 0)
            return;
        int xAxisMinValue;
        int xAxisMaxValue;
        int yAxisMinValue = 0;
        int yAxisMaxValue = 0;
        int xPointNumber = (int) (Math.ceil(uiClimbGraphEntity.seaAltitudeAveragePoints.size() / 5.0f) * 5);
        List<LineData> elevationLine = new ArrayList<>();
        for (int x = 0; x < uiClimbGraphEntity.seaAltitudeAveragePoints.size(); x++) {
            SeaAltitudeAverageEntity xEntity = uiClimbGraphEntity.seaAltitudeAveragePoints.get(x);
            LineData xlineRunData = new LineData();
            xlineRunData.setPointX(x);
            // The cast binds before the division, so the meter value is truncated and then
            // integer-divided by 100. For example, 1234.7 becomes 1234 and then 12, and the y
            // bounds use the same scaled value.
            xlineRunData.setPointY((int) xEntity.meter/100);
            elevationLine.add(xlineRunData);
            if (x == 0) {
                yAxisMinValue = (int) xEntity.meter/100;
                yAxisMaxValue = (int) xEntity.meter/100;
            } else {
                yAxisMinValue = Math.min(yAxisMinValue, (int) xEntity.meter/100);
                yAxisMaxValue = Math.max(yAxisMaxValue, (int) xEntity.meter/100);
            }
        }
        xAxisMinValue = 0;
        xAxisMaxValue = xPointNumber;
        if (yAxisMaxValue - yAxisMinValue <= 6) {
            yAxisMinValue = yAxisMinValue - 3;
            yAxisMaxValue = yAxisMaxValue + 3;
        }
        initChart(mBinding.elevationChart, xAxisMinValue, xAxisMaxValue, 6,
                yAxisMinValue, yAxisMaxValue, 6, 0xFFFFD039);
        mBinding.elevationChart.setLineData(elevationLine);
        fillTextWithCountry(mBinding.climbElevationAnalysis, uiClimbGraphEntity.seaAltitudeAverageAnalysis);
    }

    private void setStepFrequency(UIClimbGraphEntity uiClimbGraphEntity) {
        if (uiClimbGraphEntity.strideFrequencyAveragePoints == null || uiClimbGraphEntity.strideFrequencyAveragePoints.size() <= 0)
            return;
        // The recommended band is drawn from the lower and upper bounds, truncated to int, in a
        // light target color. It is set before initChart, which does not touch it.
        mBinding.stepFrequencyChart.setTargetRange((int) uiClimbGraphEntity.strideFrequencyRangeLower,
                (int) uiClimbGraphEntity.strideFrequencyRangeUpper);
        mBinding.stepFrequencyChart.setShowRange(true);
        mBinding.stepFrequencyChart.setTargetLineColor(0xFFEDF6FF);
        int xAxisMinValue;
        int xAxisMaxValue;
        int yAxisMinValue = 0;
        int yAxisMaxValue = 0;
        // The x axis uses the same round-up-to-5 rule as the heart-rate chart.
        int xPointNumber = (int) (Math.ceil(uiClimbGraphEntity.strideFrequencyAveragePoints.size() / 5.0f) * 5);
        List<LineData> stepLines = new ArrayList<>();
        for (int x = 0; x < uiClimbGraphEntity.strideFrequencyAveragePoints.size(); x++) {
            StrideFrequencyAverageEntity xEntity = uiClimbGraphEntity.strideFrequencyAveragePoints.get(x);
            LineData xlineRunData = new LineData();
            xlineRunData.setPointX(x);
            // Steps are plotted as float, while the axis bounds below use the truncated int value.
            xlineRunData.setPointY((float) xEntity.step);
            stepLines.add(xlineRunData);
            if (x == 0) {
                yAxisMinValue = (int) xEntity.step;
                yAxisMaxValue = (int) xEntity.step;
            } else {
                yAxisMinValue = Math.min(yAxisMinValue, (int) xEntity.step);
                yAxisMaxValue = Math.max(yAxisMaxValue, (int) xEntity.step);
            }
        }
        xAxisMinValue = 0;
        xAxisMaxValue = xPointNumber;
        if (yAxisMaxValue - yAxisMinValue <= 6) {
            yAxisMinValue = yAxisMinValue - 3;
            yAxisMaxValue = yAxisMaxValue + 3;
        }
        initChart(mBinding.stepFrequencyChart, xAxisMinValue, xAxisMaxValue, 6,
                yAxisMinValue, yAxisMaxValue, 6, 0xFF46A5FA);
        mBinding.stepFrequencyChart.setLineData(stepLines);
        // Shows the recommended range as "lower-upper", for example "160-180".
        mBinding.suggestStepFrequencyRang.setText(String.format(Locale.CHINA, "%d-%d", uiClimbGraphEntity.strideFrequencyRangeLower,
                uiClimbGraphEntity.strideFrequencyRangeUpper));
        fillTextWithCountry(mBinding.climbStepFrequencyAnalysis, uiClimbGraphEntity.strideFrequencyAverageAnalysis);
    }

    /**
     * Can be called more than once on the same chart; each call overwrites the axis ranges, colors
     * and line style. The x axis max display value is tied to its max value.
     */
    private void initChart(PmpdLinegraphView chart, int xAxisMinValue, int xAxisMaxValue, int xLabelCount,
                           int yAxisMinValue, int yAxisMaxValue, int yLabelCount, int lineColor) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setShowZeroValue(true);
        xAxis.setMinValue(xAxisMinValue);
        xAxis.setMaxValue(xAxisMaxValue);
        xAxis.setMaxDisplayValue(xAxisMaxValue);
        xAxis.setLabelCount(xLabelCount);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(Color.parseColor("#FFE6E6E6"));
        xAxis.setColor(Color.parseColor("#FF999999"));
        YAxis formatYAxis = chart.getYAxis();
        formatYAxis.setHasLabelLine(true);
        formatYAxis.setPaddingRight(20);
        formatYAxis.setMinValue(yAxisMinValue);
        formatYAxis.setMaxValue(yAxisMaxValue);
        formatYAxis.setLabelCount(yLabelCount);
        formatYAxis.setShowZeroValue(true);
        formatYAxis.setLineColor(Color.parseColor("#FFE6E6E6"));
        formatYAxis.setColor(Color.parseColor("#FF666666"));

        chart.setShowPoint(false);
        chart.setShowSelectedPoint(false);
        // The style object is fetched from the chart and changed in place; the mode is set on the
        // same style through a second getLineStyle call.
        Line.Style paceLineStyle = chart.getLineStyle();
        paceLineStyle.setLineWidth(8);
        paceLineStyle.setColor(lineColor);
        chart.getLineStyle().setMode(Line.Style.NORMAL);
        // Both axis labels use %.0f, which rounds to whole numbers, so 12.5 shows as "13" and 12.4
        // as "12".
        chart.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.format(Locale.CHINA, "%.0f", value);
            }
        });
        chart.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.format(Locale.CHINA, "%.0f", value);
            }
        });
    }

    /**
     * The suffix is "1" when the language resource equals "zh" (ignoring case) and "2" otherwise.
     * It is appended to the code, so code X is looked up as X1 or X2. An empty result leaves the
     * TextView's existing text in place.
     */
    private void fillTextWithCountry(TextView textView, String analysisCode) {
        String language = getString(R.string.language);
        String countryFlag = "1";
        if (!"zh".equalsIgnoreCase(language)) {
            countryFlag = "2";
        }
        String analysis = BusinessHelper.getInstance().getSportBusinessComponentService().getSportAnalysis(analysisCode + countryFlag);
        if (!TextUtils.isEmpty(analysis)) {
            textView.setText(analysis);
        }
    }


    /**
     * Takes no arguments; data is supplied later through setData.
     */
    public static ClimbGraphFragment getInstance() {
        return new ClimbGraphFragment();
    }
}
