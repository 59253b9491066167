/*
 * Shows a run's detail graphs: a per-split pace list and three line charts for stride length, step
 * frequency and heart rate. initView creates the pace list adapter and gives each chart
 * placeholder axes. setData then rebuilds each section from one UIRunGraphEntity, calling
 * initChart again with axis bounds fitted to the data. Each chart section walks its points once to
 * build line data and track min and max, and the heart-rate and stride sections also collect
 * points to highlight. Analysis text under each section comes from a lookup keyed by an analysis
 * key plus a language suffix. setData needs initView to have run first, because setSpeed uses the
 * adapter created there.
 */
package com.obteto.interactivity.runner.ui.run.detail;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.obteto.business.component.entity.sport.StrideAverageEntity;
import com.obteto.business.component.entity.sport.StrideFrequencyAverageEntity;
import com.obteto.interactivity.analysis.utils.SportScoreHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRunGraphLayoutBinding;
import com.obteto.interactivity.runner.ui.run.detail.entity.ItemSpeedEntity;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunGraphEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RunGraphFragment extends BaseFragment<FragmentRunGraphLayoutBinding, BaseViewModel> {
    /**
     * Pace data built in setSpeed; its km, time and residueTime fields feed the two pace summary
     * texts.
     */
    private ItemSpeedEntity mItemSpeedEntity;
    /**
     * Created once in initPaceChart; setSpeed replaces its items on every setData call.
     */
    private BaseQuickAdapter<ItemSpeedEntity.ItemSpeed, BaseViewHolder> baseQuickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_graph_layout;
    }

    @Override
    protected void initView(View view) {
        // Must run before setData, since setSpeed calls setNewData on the adapter created here.
        // The charts get placeholder axes (x up to 35 or 30, y 0 to 250, six labels each) that the
        // set* methods replace once data arrives.
        initPaceChart();
        initChart(mBinding.stepChart, 0, 35, 6, 0, 250, 6, 0xff46a5fa);
        initChart(mBinding.stepFrequencyChart, 0, 30, 6, 0, 250, 6, 0xffffd039);
        initChart(mBinding.heartRateChart, 0, 30, 6, 0, 250, 6, 0xff847ffd);
    }

    /**
     * Each section is independent, but every one reads mBinding, so this is only valid after the
     * view is bound.
     */
    public void setData(UIRunGraphEntity uiRunGraphEntity) {
        setSpeed(uiRunGraphEntity);
        setStepFrequency(uiRunGraphEntity);
        setStepRange(uiRunGraphEntity);
        setHeartRate(uiRunGraphEntity);
    }

    private void setHeartRate(UIRunGraphEntity uiRunGraphEntity) {
        if (uiRunGraphEntity.heartRateAveragePoints != null && uiRunGraphEntity.heartRateAveragePoints.size() > 0) {
            // Rounds the point count up to a multiple of 5 so the x axis ends on a round value: 12
            // points gives ceil(2.4) * 5 = 15.
            int maxIndex = (int) (Math.ceil(uiRunGraphEntity.heartRateAveragePoints.size() / 5F) * 5);
            List<LineData> lineDatas = new ArrayList<>();
            List<FitPointOfLineBean> fitPointOfLineBeanList = new ArrayList<>();
            int age = SportScoreHelper.computerAge(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday());
            // Seeded from the first point at i == 0, so a 0 start value never pulls the range
            // down.
            int max = 0, min = 0;
            for (int i = 0; i < uiRunGraphEntity.heartRateAveragePoints.size(); i++) {
                HeartRateEntity heartRateEntity = uiRunGraphEntity.heartRateAveragePoints.get(i);
                LineData lineData = new LineData();
                lineData.setPointX(i);
                lineData.setPointY(heartRateEntity.beatPerMinute);
                lineDatas.add(lineData);
                // Mark points at or above 90% of the estimated maximum heart rate (220 - age)
                if (heartRateEntity.beatPerMinute >= (220 - age) * 0.9) {
                    // For age 30 the threshold is (220 - 30) * 0.9 = 171, so every point of 171
                    // bpm or more is collected for highlighting.
                    FitPointOfLineBean fitPointOfLineBean = new FitPointOfLineBean();
                    fitPointOfLineBean.setX(i);
                    fitPointOfLineBean.setY(heartRateEntity.beatPerMinute);
                    fitPointOfLineBeanList.add(fitPointOfLineBean);
                }
                if (i == 0) {
                    // The int cast drops any fraction, so 150.8 bpm counts as 150 for the axis
                    // bounds.
                    max = (int) heartRateEntity.beatPerMinute;
                    min = (int) heartRateEntity.beatPerMinute;
                } else {
                    min = Math.min(min, (int) heartRateEntity.beatPerMinute);
                    max = Math.max(max, (int) heartRateEntity.beatPerMinute);
                }
            }
            // Widens a nearly flat series so the y axis is not squeezed: min 140 and max 144
            // become 137 and 147.
            if (max - min <= 6) {
                max += 3;
                min -= 3;
            }
            // Re-runs initChart with the fitted bounds, replacing the placeholder axes set in
            // initView.
            initChart(mBinding.heartRateChart, 0, maxIndex, 6, min, max, 6, 0xff847ffd);
            mBinding.heartRateChart.setLineData(lineDatas);

            // Highlighting is switched on only when at least one point crossed the threshold; it
            // is never switched off here.
            if (fitPointOfLineBeanList.size() > 0) {
                mBinding.heartRateChart.setmShowPointOfLine(true);
                mBinding.heartRateChart.setFitPointOfLineBeans(fitPointOfLineBeanList);
            }
            fillTextWithCountry(mBinding.runHeartRateAnaysis, uiRunGraphEntity.heartRateAverageAnalysis);
        } else {
            // Only the heart-rate section swaps in an empty layout; the stride and frequency
            // sections leave their layout untouched when there are no points.
            mBinding.heartEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.heartLayout.setVisibility(View.GONE);
        }
    }

    private void setStepRange(UIRunGraphEntity uiRunGraphEntity) {
        if (uiRunGraphEntity.strideAveragePoints != null && uiRunGraphEntity.strideAveragePoints.size() > 0) {
            // The suggestion text is replaced only when non-empty, otherwise the layout's own text
            // stays.
            if(!TextUtils.isEmpty(uiRunGraphEntity.nextStride)){
                mBinding.suggestStepRang.setText(uiRunGraphEntity.nextStride);
            }

            // The target band is drawn from the range bounds, each truncated to int.
            mBinding.stepChart.setTargetRange((int) uiRunGraphEntity.strideAverageRangeLower, (int) uiRunGraphEntity.strideAverageRangeUpper);
            mBinding.stepChart.setShowRange(true);
            mBinding.stepChart.setTargetLineColor(0x19ffd039);


            int maxIndex = (int) (Math.ceil(uiRunGraphEntity.strideAveragePoints.size() / 5F) * 5);
            List<LineData> lineDatas = new ArrayList<>();
            List<FitPointOfLineBean> fitPointOfLineBeanList = new ArrayList<>();
            double min = 0.0, max = 0.0;
            for (int i = 0; i < uiRunGraphEntity.strideAveragePoints.size(); i++) {
                StrideAverageEntity strideAverageEntity = uiRunGraphEntity.strideAveragePoints.get(i);
                LineData lineData = new LineData();
                lineData.setPointX(i);
                lineData.setPointY((float) strideAverageEntity.stepLength);
                lineDatas.add(lineData);
                if (i == 0) {
                    min = strideAverageEntity.stepLength;
                    max = strideAverageEntity.stepLength;
                } else {
                    min = Math.min(min, strideAverageEntity.stepLength);
                    max = Math.max(max, strideAverageEntity.stepLength);
                }
                // A peak or dip test needs both neighbours, so the first and last points are never
                // checked.
                if (i == 0 || i == uiRunGraphEntity.strideAveragePoints.size() - 1 || uiRunGraphEntity.strideAveragePoints.size() < 3) {
                    continue;
                }
                // With lengths 100, 125, 102 the middle point exceeds both neighbours by 25 and
                // 23, which is more than 20, so it is marked as a peak.
                double left = uiRunGraphEntity.strideAveragePoints.get(i - 1).stepLength;
                double right = uiRunGraphEntity.strideAveragePoints.get(i + 1).stepLength;

                // Mark local peaks/dips differing from both neighbours by more than 20
                if ((strideAverageEntity.stepLength - left > 20 && strideAverageEntity.stepLength - right > 20) ||
                        (strideAverageEntity.stepLength - left < -20 && strideAverageEntity.stepLength - right < -20)) {
                    FitPointOfLineBean fitPointOfLineBean = new FitPointOfLineBean();
                    fitPointOfLineBean.setX(i);
                    fitPointOfLineBean.setY((float) strideAverageEntity.stepLength);
                    fitPointOfLineBeanList.add(fitPointOfLineBean);
                }
            }
            // Same padding as the heart-rate chart; a constant 90 gives a y range of 87 to 93.
            if (max - min <= 6) {
                max += 3;
                min -= 3;
            }
            // The double bounds are truncated to int for the axis, so 98.7 becomes 98.
            initChart(mBinding.stepChart, 0, maxIndex, 6, (int) min, (int) max, 6, 0xffffd039);

            if (fitPointOfLineBeanList.size() > 0) {
                mBinding.stepChart.setmShowPointOfLine(true);
                mBinding.stepChart.setFitPointOfLineBeans(fitPointOfLineBeanList);
            }
            mBinding.stepChart.setLineData(lineDatas);

            fillTextWithCountry(mBinding.runStepAnaysis, uiRunGraphEntity.strideAverageAnalysis);

        }
    }

    private void setStepFrequency(UIRunGraphEntity uiRunGraphEntity) {
        if (uiRunGraphEntity.strideFrequencyAveragePoints != null && uiRunGraphEntity.strideFrequencyAveragePoints.size() > 0) {
            if (!TextUtils.isEmpty(uiRunGraphEntity.nextStrideFrequency)) {
                mBinding.suggestStepFrequencyRang.setText(uiRunGraphEntity.nextStrideFrequency);
            }
            mBinding.stepFrequencyChart.setTargetRange((int) uiRunGraphEntity.strideFrequencyRangeLower, (int) uiRunGraphEntity.strideFrequencyRangeUpper);
            mBinding.stepFrequencyChart.setShowRange(true);
            mBinding.stepFrequencyChart.setTargetLineColor(0xffedf6ff);

            // Same round-up to a multiple of 5 as the other charts: 7 points gives 10.
            int maxIndex = (int) (Math.ceil(uiRunGraphEntity.strideFrequencyAveragePoints.size() / 5F) * 5);
            List<LineData> lineDatas = new ArrayList<>();
            int min = 0, max = 0;
            for (int i = 0; i < uiRunGraphEntity.strideFrequencyAveragePoints.size(); i++) {
                StrideFrequencyAverageEntity strideFrequencyAverageEntity = uiRunGraphEntity.strideFrequencyAveragePoints.get(i);
                LineData lineData = new LineData();
                lineData.setPointX(i);
                lineData.setPointY((float) strideFrequencyAverageEntity.step);
                lineDatas.add(lineData);
                if (i == 0) {
                    min = (int) strideFrequencyAverageEntity.step;
                    max = (int) strideFrequencyAverageEntity.step;
                } else {
                    min = Math.min(min, (int) strideFrequencyAverageEntity.step);
                    max = Math.max(max, (int) strideFrequencyAverageEntity.step);
                }
            }
            if (max - min <= 6) {
                max += 3;
                min -= 3;
            }
            // Re-applies the axes with the fitted bounds, replacing the placeholder ones.
            initChart(mBinding.stepFrequencyChart, 0, maxIndex, 6, min, max, 6, 0xff46a5fa);
            mBinding.stepFrequencyChart.setLineData(lineDatas);
            fillTextWithCountry(mBinding.runStepFrequenyAnaysis, uiRunGraphEntity.strideFrequencyAverageAnalysis);
        }
    }

    private void setSpeed(UIRunGraphEntity uiRunGraphEntity) {
        // Built from the raw speed points; the adapter receives its list even when there is no
        // data, so the empty view registered in initPaceChart can show.
        mItemSpeedEntity = new ItemSpeedEntity(uiRunGraphEntity.speedAveragePoints);
        baseQuickAdapter.setNewData(mItemSpeedEntity.mItemSpeeds);
        // The summary texts are set and shown only when splits exist; otherwise their visibility
        // stays as the layout defines it.
        if (mItemSpeedEntity.mItemSpeeds != null && mItemSpeedEntity.mItemSpeeds.size() > 0) {
            mBinding.speedInfo.setVisibility(View.VISIBLE);
            mBinding.speedInfoResidue.setVisibility(View.VISIBLE);
            mBinding.speedInfo.setText(String.format(getString(R.string.sport_pace_format), mItemSpeedEntity.km, formatTime(mItemSpeedEntity.time)));
            mBinding.speedInfoResidue.setText(String.format(getString(R.string.sport_pace_residue_format), formatTime(mItemSpeedEntity.residueTime)));
        }

        if (mItemSpeedEntity.mItemSpeeds != null && mItemSpeedEntity.mItemSpeeds.size() > 0) {
            fillTextWithCountry(mBinding.runPaceAnaysis, uiRunGraphEntity.speedAverageAnalysis);
        }
    }

    /**
     * Resets every axis setting on each call, so it can be applied again to the same chart with
     * new bounds. Both axes label values as whole numbers through the evaluators below.
     */
    private void initChart(PmpdLinegraphView pmpdLinegraphView, int xMixIndex, int
            xMaxIndex, int xIndexCount, int yMixIndex, int yMaxIndex, int yIndexCount, int fillColor) {
        XAxis xAxis = pmpdLinegraphView.getXAxis();
        xAxis.setShowZeroValue(true);
        xAxis.setMinValue(xMixIndex);
        xAxis.setMaxValue(xMaxIndex);
        xAxis.setMaxDisplayValue(xMaxIndex);
        xAxis.setLabelCount(xIndexCount);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(Color.parseColor("#FFE6E6E6"));
        xAxis.setColor(Color.parseColor("#FF999999"));

        YAxis yAxis = pmpdLinegraphView.getYAxis();
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(20);
        yAxis.setMinValue(yMixIndex);
        yAxis.setMaxValue(yMaxIndex);
        yAxis.setLabelCount(yIndexCount);
        yAxis.setShowZeroValue(true);
        yAxis.setLineColor(Color.parseColor("#FFE6E6E6"));
        yAxis.setColor(Color.parseColor("#FF666666"));

        pmpdLinegraphView.setShowPoint(false);
        pmpdLinegraphView.setShowSelectedPoint(false);

        Line.Style style = pmpdLinegraphView.getLineStyle();
        style.setLineWidth(8);
        style.setColor(fillColor);
        pmpdLinegraphView.getLineStyle().setMode(Line.Style.NORMAL);
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // A fixed locale keeps the digit format independent of the device; %.0f rounds, so
                // 12.6 becomes "13".
                return String.format(Locale.CHINA, "%.0f", value);
            }
        });

        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.format(Locale.CHINA, "%.0f", value);
            }
        });
    }

    /**
     * The lookup key is value plus "1" or "2". When the lookup returns nothing, the TextView keeps
     * its previous text.
     */
    private void fillTextWithCountry(TextView textView, String value) {
        // Analysis keys carry a language suffix: "1" for Chinese, "2" otherwise
        String countryId = "zh".equalsIgnoreCase(getString(R.string.language)) ? "1" : "2";
        String analysis = BusinessHelper.getInstance().getSportBusinessComponentService().getSportAnalysis(value + countryId);
        if (!TextUtils.isEmpty(analysis)) {
            textView.setText(analysis);
        }
    }

    private void initPaceChart() {
        mBinding.speedList.setLayoutManager(new LinearLayoutManager(getContext()));
        baseQuickAdapter = getAdapter();
        // The empty view takes the list as parent, so it appears inside the list whenever the
        // adapter has no items.
        baseQuickAdapter.setEmptyView(R.layout.item_speed_list_empty, mBinding.speedList);
        mBinding.speedList.setAdapter(baseQuickAdapter);
    }

    @NonNull
    private BaseQuickAdapter<ItemSpeedEntity.ItemSpeed, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<ItemSpeedEntity.ItemSpeed, BaseViewHolder>(R.layout.item_speed_list) {
            @Override
            protected void convert(BaseViewHolder helper, ItemSpeedEntity.ItemSpeed item) {
                // The row number is 1-based, taken from the holder's layout position.
                helper.setText(R.id.item_index, String.valueOf(helper.getLayoutPosition() + 1))
                        .setText(R.id.item_speed, Computer.parsePace(item.speed));
                ProgressBar progressBar = helper.getView(R.id.item_progress);
                // The bar's maximum is the item's minSpeed and its progress is the item's speed,
                // so the bar length shows speed relative to minSpeed.
                progressBar.setMax(item.minSpeed);
                progressBar.setProgress(item.speed);
                // With fewer than two rows the fastest or slowest title is cleared further down.
                boolean moreThanOne = getData().size() >= 2 ? true : false;
                if (item.type == ItemSpeedEntity.ItemSpeed.TYPE_FAST) {
                    helper.setText(R.id.item_title, R.string.sport_max);
                    progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.speed_graph_progressbar_style_max, null));
                } else if (item.type == ItemSpeedEntity.ItemSpeed.TYPE_SLOW) {
                    helper.setText(R.id.item_title, R.string.sport_min);
                    progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.speed_graph_progressbar_style_min, null));
                } else {
                    progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.speed_graph_progressbar_style_normal, null));
                }
                if (!moreThanOne) {
                    helper.setText(R.id.item_title, "");
                }
            }
        };
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds: 3725 gives "01:02:05". Hours are
     * not wrapped, so 90000 gives "25:00:00".
     */
    private String formatTime(long time) {
        long s = time % 60;
        long m = (time / 60) % 60;
        long h = (time / 60) / 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }

    public static RunGraphFragment getInstance() {
        return new RunGraphFragment();
    }


}
