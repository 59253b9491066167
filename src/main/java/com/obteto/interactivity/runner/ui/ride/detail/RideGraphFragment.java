/*
 * Draws three line charts for a ride (speed, elevation and heart rate) and fills the analysis text
 * under each. initView first sets every chart up with fixed default axes. setData then rebuilds
 * each non-empty chart through initChart. The x range is the sample count rounded up to a multiple
 * of five, and the y range comes from the data's own minimum and maximum. Each sample is plotted
 * at its index in the list, and each analysis string is looked up through the sport service by
 * fillTextWithCountry.
 */
package com.obteto.interactivity.runner.ui.ride.detail;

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
import com.obteto.business.component.entity.sport.SpeedAverageEntity;
import com.obteto.interactivity.analysis.utils.SportScoreHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRideGraphLayoutBinding;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideGraphEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RideGraphFragment extends BaseFragment<FragmentRideGraphLayoutBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ride_graph_layout;
    }

    @Override
    protected void initView(View view) {
        // Default axes run x from 0 to 35 and y from 0 to 50 or 0 to 250, each with six labels.
        // They stay in place for any series that setData finds empty, except heart rate, which
        // switches to an empty layout instead.
        initChart(mBinding.speedChart, 0, 35, 6, 0, 50, 6, 0xFF46A5FA);
        initChart(mBinding.elevationChart, 0, 35, 6, 0, 250, 6, 0xFFFFD039);
        initChart(mBinding.heartRateChart, 0, 35, 6, 0, 250, 6, 0xFF847FFD);
    }

    /**
     * The three setters are independent and each reads views through mBinding, so this must run
     * after the view is bound. A null entity throws in setSpeed before anything is drawn.
     */
    public void setData(UIRideGraphEntity uiRideGraphEntity) {
        setSpeed(uiRideGraphEntity);
        setElevation(uiRideGraphEntity);
        setHeartRate(uiRideGraphEntity);
    }

    private void setHeartRate(UIRideGraphEntity uiRideGraphEntity) {
        if (uiRideGraphEntity.heartRateAveragePoints != null && uiRideGraphEntity.heartRateAveragePoints.size() > 0) {
            int steper = 5;
            // Rounds the sample count up to the next multiple of five for the x-axis end. For
            // example, 12 samples give ceil(2.4) * 5 = 15, while an exact multiple such as 10
            // stays 10.
            int count = (int) (Math.ceil(((float) uiRideGraphEntity.heartRateAveragePoints.size()) / steper) * steper);
            List<LineData> lineDataList = new ArrayList<>();
            List<FitPointOfLineBean> fitPoints = new ArrayList<>();
            // The age feeds the highlight threshold below; for example, age 30 gives 0.9 * 190 =
            // 171 bpm.
            int age = SportScoreHelper.computerAge(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday());
            int maxHeartRate = 0;
            int minHeartRate = 0;
            for (int i = 0; i < uiRideGraphEntity.heartRateAveragePoints.size(); i++) {
                HeartRateEntity heartRateEntity = uiRideGraphEntity.heartRateAveragePoints.get(i);
                LineData lineData = new LineData();
                lineData.setPointX(i);
                lineData.setPointY(heartRateEntity.beatPerMinute);
                lineDataList.add(lineData);
                // Highlight points at or above 90% of the estimated maximum heart rate (220 - age)
                if (heartRateEntity.beatPerMinute >= 0.9 * (220 - age)) {
                    FitPointOfLineBean fitPointOfLineBean = new FitPointOfLineBean();
                    fitPointOfLineBean.setX(i);
                    fitPointOfLineBean.setY(heartRateEntity.beatPerMinute);
                    fitPoints.add(fitPointOfLineBean);
                }
                // The first sample seeds both bounds, so the starting zeros never leak into the
                // range. Values are truncated to int before comparing.
                if (i == 0) {
                    minHeartRate = (int) heartRateEntity.beatPerMinute;
                    maxHeartRate = (int) heartRateEntity.beatPerMinute;
                } else {
                    minHeartRate = Math.min(minHeartRate, (int) heartRateEntity.beatPerMinute);
                    maxHeartRate = Math.max(maxHeartRate, (int) heartRateEntity.beatPerMinute);
                }
            }
            // Widen a too narrow range so the line is not flattened against the axis
            if (maxHeartRate - minHeartRate <= 6) {
                // For example, a range of 120 to 124 becomes 117 to 127. A spread of exactly 6 is
                // also widened.
                maxHeartRate += 3;
                minHeartRate -= 3;
            }
            initChart(mBinding.heartRateChart, 0, count, 6, minHeartRate, maxHeartRate, 6, 0xFF847FFD);
            mBinding.heartRateChart.setLineData(lineDataList);
            if (fitPoints.size() > 0) {
                // Highlight markers are switched on only when at least one sample reached the
                // threshold; otherwise the chart's flag is not touched.
                mBinding.heartRateChart.setmShowPointOfLine(true);
                mBinding.heartRateChart.setFitPointOfLineBeans(fitPoints);
            }
            fillTextWithCountry(mBinding.rideHeartRateAnalysis, uiRideGraphEntity.heartRateAverageAnalysis);
        } else {
            // With no samples the heart-rate section is hidden and the empty placeholder shown;
            // speed and elevation have no such fallback.
            mBinding.heartEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.heartLayout.setVisibility(View.GONE);
        }
    }

    private void setElevation(UIRideGraphEntity uiRideGraphEntity) {
        if (uiRideGraphEntity.seaAltitudeAveragePoints != null && uiRideGraphEntity.seaAltitudeAveragePoints.size() > 0) {
            int steper = 5;
            int count = (int) (Math.ceil(((float) uiRideGraphEntity.seaAltitudeAveragePoints.size()) / 5.0f) * steper);
            List<LineData> lineDataList = new ArrayList<>();
            int maxSeaAltitude = 0;
            int minSeaAltitude = 0;
            for (int i = 0; i < uiRideGraphEntity.seaAltitudeAveragePoints.size(); i++) {
                SeaAltitudeAverageEntity seaAltitudeAverageEntity = uiRideGraphEntity.seaAltitudeAveragePoints.get(i);
                LineData lineData = new LineData();
                lineData.setPointX(i);
                // Each reading is divided by 100 before plotting (for example, 1250 becomes 12.5),
                // and the y bounds are kept as ints on that same scale.
                lineData.setPointY(seaAltitudeAverageEntity.meter / 100f);
                lineDataList.add(lineData);
                if (i == 0) {
                    minSeaAltitude = (int) (seaAltitudeAverageEntity.meter / 100f);
                    maxSeaAltitude = (int) (seaAltitudeAverageEntity.meter / 100f);
                } else {
                    minSeaAltitude = Math.min(minSeaAltitude, (int) Math.ceil(seaAltitudeAverageEntity.meter / 100f));
                    maxSeaAltitude = Math.max(maxSeaAltitude, (int) Math.floor(seaAltitudeAverageEntity.meter / 100f));
                }
            }
            // Uses the same widening as heart rate: a spread of 6 or less grows by 3 on each side.
            if (maxSeaAltitude - minSeaAltitude <= 6) {
                maxSeaAltitude += 3;
                minSeaAltitude -= 3;
            }
            initChart(mBinding.elevationChart, 0, count, 6, minSeaAltitude, maxSeaAltitude, 6, 0xFFFFD039);
            mBinding.elevationChart.setLineData(lineDataList);
            fillTextWithCountry(mBinding.elevationText, uiRideGraphEntity.seaAltitudeAverageAnalysis);
        }
    }

    private void setSpeed(UIRideGraphEntity uiRideGraphEntity) {
        if (uiRideGraphEntity.speedAveragePoints != null && uiRideGraphEntity.speedAveragePoints.size() > 0) {
            int steper = 5;
            int count = (int) (Math.ceil(((float) uiRideGraphEntity.speedAveragePoints.size()) / 5.0f) * steper);
            List<LineData> lineDataList = new ArrayList<>();
            // Speed bounds stay float until initChart, where the minimum is floored and the
            // maximum ceiled so the whole line fits inside the integer axis.
            float maxSpeed = 0;
            float minSpeed = 0;
            for (int i = 0; i < uiRideGraphEntity.speedAveragePoints.size(); i++) {
                SpeedAverageEntity speedAverageEntity = uiRideGraphEntity.speedAveragePoints.get(i);
                LineData lineData = new LineData();
                lineData.setPointX(i);
                lineData.setPointY(speedAverageEntity.kilometre / 1000f);
                lineDataList.add(lineData);
                if (i == 0) {
                    minSpeed = speedAverageEntity.kilometre / 1000f;
                    maxSpeed = speedAverageEntity.kilometre / 1000f;
                } else {
                    minSpeed = Math.min(minSpeed, speedAverageEntity.kilometre / 1000f);
                    maxSpeed = Math.max(maxSpeed, speedAverageEntity.kilometre / 1000f);
                }
            }
            if (maxSpeed - minSpeed <= 6) {
                maxSpeed += 3;
                minSpeed -= 3;
            }
            // For example, plotted values from 10.4 to 14.2 widen to 7.4 and 17.2, which gives an
            // axis from 7 to 18.
            initChart(mBinding.speedChart, 0, count, 6, (int) Math.floor(minSpeed), (int) Math.ceil(maxSpeed), 6, 0xFF46A5FA);
            mBinding.speedChart.setLineData(lineDataList);
            fillTextWithCountry(mBinding.rideSpeedAnalysis, uiRideGraphEntity.speedAverageAnalysis);
        }
    }

    private void fillTextWithCountry(TextView view, String originStr) {
        // Appends "1" to the key when the language resource reads "zh" (in any letter case) and
        // "2" otherwise, then asks the sport service for the text stored under that key.
        String isEn = "zh".equalsIgnoreCase(getString(R.string.language)) ? "1" : "2";
        String text = BusinessHelper.getInstance().getSportBusinessComponentService().getSportAnalysis(originStr + isEn);
        // An empty or null lookup leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * Can run more than once on the same chart because every bound, label count, color, line style
     * and formatter is set again. This is how setData overrides the defaults from initView.
     */
    private void initChart(PmpdLinegraphView chart, int xActualMin, int xActualMax, int xPieces, int yActualMin, int yActualMax, int yPieces, int lineColor) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setShowZeroValue(true);
        xAxis.setMinValue(xActualMin);
        xAxis.setMaxValue(xActualMax);
        xAxis.setMaxDisplayValue(xActualMax);
        xAxis.setLabelCount(xPieces);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(Color.parseColor("#FFE6E6E6"));
        xAxis.setColor(Color.parseColor("#FF999999"));

        YAxis yAxis = chart.getYAxis();
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(20);
        yAxis.setMinValue(yActualMin);
        yAxis.setMaxValue(yActualMax);
        yAxis.setLabelCount(yPieces);
        yAxis.setShowZeroValue(true);
        yAxis.setLineColor(Color.parseColor("#FFE6E6E6"));
        yAxis.setColor(Color.parseColor("#FF666666"));

        // Per-sample dots and the selected-point marker are turned off, so only the line is drawn.
        chart.setShowPoint(false);
        chart.setShowSelectedPoint(false);
        Line.Style style = chart.getLineStyle();
        style.setLineWidth(8);
        style.setColor(lineColor);
        style = chart.getLineStyle();
        style.setMode(Line.Style.NORMAL);
        // Both axes label with whole numbers under a fixed locale, so labels do not follow the
        // device's locale settings; for example, 12.4 prints as "12".
        chart.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float f) {
                return String.format(Locale.CHINA, "%.0f", f);
            }
        });
        chart.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float f) {
                return String.format(Locale.CHINA, "%.0f", f);
            }
        });
    }

    /**
     * Takes no arguments, so the fragment gets its data only through setData.
     */
    public static RideGraphFragment getInstance(){
        return new RideGraphFragment();
    }
}
