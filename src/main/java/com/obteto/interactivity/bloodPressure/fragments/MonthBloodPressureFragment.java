/*
 * Shows one month of blood pressure data in a scrolling page. It holds a bar chart with a note
 * list, three two-line charts (daily average, daily maximum, daily minimum), and a progress view.
 * A calendar picker sets the month's dates, the first selected date and the day count. These are
 * handed to the view model's getMonthData. The view model then updates its observable fields, and
 * the callbacks registered in initObservable rescale each chart's axes and push the new series and
 * texts into the matching view. The views are looked up and styled once in onBindingView. Data is
 * requested again each time the page becomes visible after its first lazy load.
 */
package com.obteto.interactivity.bloodPressure.fragments;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DataUtil;
import com.obteto.basicres.util.DealJumpViewStyleUtil;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.DrawChartUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.basicres.view.PmpdEncapsulatedProgressView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.Circle;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.NotesDetailBeanNoObservable;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.UnderFitGraphDataBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.databinding.FragmentMonthBloodPressureBinding;
import com.obteto.interactivity.bloodPressure.myInterface.CheckDetailCallback;
import com.obteto.interactivity.bloodPressure.utils.BloodPressureDocuments;
import com.obteto.interactivity.bloodPressure.viewmodels.WeekAndMonthViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Layout binding and view model are typed here, so mBinding and mViewModel from the base class
 * need no casts anywhere below.
 */
public class MonthBloodPressureFragment extends BaseFragment<FragmentMonthBloodPressureBinding, WeekAndMonthViewModel> {
    /**
     * Optional handler for the bar chart's jump view, set only through getInstance. When it is
     * null, the jump view opens the blood pressure activity itself.
     */
    private CheckDetailCallback checkDetailCallback;
    private PmpdEncapsulatedLinegrapView minView;
    private PmpdEncapsulatedBargrapView bargrapView;
    private PmpdEncapsulatedLinegrapView maxView;
    private PmpdEncapsulatedLinegrapView analysisView;
    private PmpdEncapsulatedProgressView totalTimeView;
    /**
     * Dates of the month in view, always taken through DataUtil.getEffectiveDate. This exact array
     * is passed to getMonthData, and bar positions index into it.
     */
    private Date[] dates;
    /**
     * Day count of the month in view. It becomes the x-axis maximum of all four charts whenever
     * new data arrives. 31 is only the value before initPmpdCalenderView replaces it.
     */
    private int daysOfTheMonth = 31;
    /**
     * Date handed to the jump view's target. It resets to the first date on each month change and
     * follows the tapped bar afterwards.
     */
    private Date selectedDate;
    /**
     * Stays true until onLazyInitView has made the first request, so onSupportVisible does not
     * request the same month a second time during startup.
     */
    private boolean isFirstIn = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month_blood_pressure;
    }

    @NonNull
    @Override
    protected WeekAndMonthViewModel initViewModel() {
        // The model is set on the binding before it is returned, so layout expressions and
        // mViewModel refer to the same instance.
        WeekAndMonthViewModel mWeekAndMonthViewModel = new WeekAndMonthViewModel(getContext());
        mBinding.setModel(mWeekAndMonthViewModel);
        return mWeekAndMonthViewModel;
    }

    @Override
    protected void onBindingView() {
        // Order matters. The calendar setup fills dates, selectedDate and daysOfTheMonth before
        // anything reads them. The observers registered next dereference bargrapView,
        // analysisView, maxView, minView and totalTimeView, which are assigned only by the later
        // init calls, so no view model property may change before this method returns.
        initPmpdCalenderView();
        initObservable();
        initScrollview();
        initListener();
        initData();
        initAverageAnalysis();
        initBloodPressureMax();
        initBloodPressureMin();
        initTotalTime();
    }

    private void initListener() {
        // A visitor's tap does nothing. A logged-in tap goes to the caller's callback when one was
        // given, and otherwise starts the blood pressure activity for the selected date.
        mBinding.bargrap.getJumpView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
                    return;
                }
                if (checkDetailCallback != null) {
                    checkDetailCallback.check(selectedDate);
                } else {
                    BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().startBloodPressureActivityWithDate(getActivity(), selectedDate);
                }
            }
        });
    }

    //图表内滑动时禁止外层滚动
    private void initScrollview() {
        // Each chart is paired with the same outer scroll view, so a drag inside any of the four
        // charts scrolls the chart rather than the page.
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.bargrap.getPmpdBargrapView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdAverageAnalysis.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMaxAnalysis.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMinAnalsysi.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
    }

    private void initTotalTime() {
        // A placeholder bean of size 3 fills the progress view until the view model publishes its
        // own progressViewBean.
        totalTimeView = mBinding.totalTimeBloodPressure;
        ProgressViewBean progressViewBean=new ProgressViewBean();
        progressViewBean.setSize(3);
        totalTimeView.setData(progressViewBean,true);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First data request for the month chosen in initPmpdCalenderView. Clearing the flag
        // afterwards lets onSupportVisible refresh on every later return to this page.
        mViewModel.getMonthData(dates);
        isFirstIn=false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (bargrapView != null) {
            // Lets the bar chart draw its first line again each time the page is shown. The null
            // check covers a visibility event that arrives before initData has assigned the view.
            bargrapView.setAllowDrawFirst(true);
            bargrapView.updateFirstLine();
        }
        if(!isFirstIn){
            // A page coming back into view reloads the current month, so data changed elsewhere in
            // the meantime is shown.
            mViewModel.getMonthData(dates);
        }
    }

    private void initObservable() {
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                // Only a true value hides the loading state. Resetting the flag to false
                // afterwards means the next load has to set it to true again to be handled, and
                // the reset's own notification falls through this check.
                if (mViewModel.loadEnd.get()) {
                    bargrapView.showLoading(false);
                    mViewModel.loadEnd.set(false);
                }
            }
        });
        mViewModel.progressViewBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {

                // The progress view takes whatever bean the view model publishes, replacing the
                // size-3 placeholder from initTotalTime.
                totalTimeView.setData(mViewModel.progressViewBean.get(),true);
            }
        });
        mViewModel.field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                // The x range shrinks to the month's day count, so a 30-day month ends its axis at
                // 30 rather than the initial 31.
                bargrapView.getXAxis().setMaxValue(daysOfTheMonth);
                // The y maximum is 1.2 times the largest value, truncated, with 12 as the floor. A
                // maximum of 15 gives 18, while 8 gives 9.6 truncated to 9, which is not above 12,
                // so 12 is used.
                bargrapView.getYAxis().setMaxValue((int) (mViewModel.bloodPressureMax * 1.2f)>12?(int) (mViewModel.bloodPressureMax * 1.2f):12);
                bargrapView.updateGraph(mViewModel.field.get());
                // The note list under the chart comes from the first entry of the main data list.
                // The entry is read only when the list itself is not null.
                if (mViewModel.field.get().getMainDataList() != null)
                    bargrapView.updateNoteData(mViewModel.field.get().getMainDataList().get(0).getBargrapNotesBeans());
            }
        });
        mViewModel.averageDataListHigh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                analysisView.getXAxis().setMaxValue(daysOfTheMonth);
                // The y maximum is 1.2 times the average-chart maximum, truncated, and falls back
                // to 150 when that is 0 or less. For example, 130 gives 156, and no data gives
                // 150. The low series is read here too, so the view model must fill
                // averageDataListLow before it sets averageDataListHigh.
                analysisView.getYAxis().setMaxValue((int) (mViewModel.averageBloodPressureMax * 1.2f) <= 0 ? 150 : (int) (mViewModel.averageBloodPressureMax * 1.2f));
                analysisView.updateGraph(mViewModel.averageDataListHigh.get());
                analysisView.updateSecondGraph(mViewModel.averageDataListLow.get());
            }
        });
        mViewModel.averageBloodPressureAverageText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                // The analysis text is built from the average high and low figures. The view is
                // hidden when the high figure is 0, but the conclusion text is updated either way.
                String html = BloodPressureDocuments.getDocument(getContext(), mViewModel.averageBloodPressureAverageHigh, mViewModel.averageBloodPressureAverageLow, BloodPressureDocuments.MONTH_AVERAGE);
                if (mViewModel.averageBloodPressureAverageHigh == 0) {
                    analysisView.showAnalysis(false);
                } else {
                    analysisView.showAnalysis(true);
                }
                analysisView.updateConclusionAndAnalysis(new String[]{mViewModel.averageBloodPressureAverageText.get()}, html);
            }
        });
        mViewModel.maxDataListHigh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                maxView.getXAxis().setMaxValue(daysOfTheMonth);
                // Same scaling as the average chart, using maxBloodPressureMax. A value of 125
                // gives 150 because 1.2 × 125 is exactly 150, and 0 also gives 150.
                maxView.getYAxis().setMaxValue((int) (mViewModel.maxBloodPressureMax * 1.2f) <= 0 ? 150 : (int) (mViewModel.maxBloodPressureMax * 1.2f));
                maxView.updateGraph(mViewModel.maxDataListHigh.get());
                maxView.updateSecondGraph(mViewModel.maxDataListLow.get());
            }
        });
        mViewModel.maxBloodPressureAverageText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                String html = BloodPressureDocuments.getDocument(getContext(), mViewModel.maxBloodPressureAverageHigh, mViewModel.maxBloodPressureAverageLow, BloodPressureDocuments.MONTH_MAX);
                // The analysis is shown only when the maximum chart's high average is nonzero,
                // which keeps an empty month from displaying advice.
                if (mViewModel.maxBloodPressureAverageHigh == 0) {
                    maxView.showAnalysis(false);
                } else {
                    maxView.showAnalysis(true);
                }
                maxView.updateConclusionAndAnalysis(new String[]{mViewModel.maxBloodPressureAverageText.get()}, html);
            }
        });
        mViewModel.minDataListHigh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                minView.getXAxis().setMaxValue(daysOfTheMonth);
                // Same scaling as the other line charts, using minBloodPressureMax. A value of 100
                // gives 120.
                minView.getYAxis().setMaxValue((int) (mViewModel.minBloodPressureMax * 1.2f) <= 0 ? 150 : (int) (mViewModel.minBloodPressureMax * 1.2f));
                minView.updateGraph(mViewModel.minDataListHigh.get());
                minView.updateSecondGraph(mViewModel.minDataListLow.get());
            }
        });
        mViewModel.minBloodPressureAverageText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                String html = BloodPressureDocuments.getDocument(getContext(), mViewModel.minBloodPressureAverageHigh, mViewModel.minBloodPressureAverageLow, BloodPressureDocuments.MONTH_MIN);
                // Mirrors the maximum chart, keyed on the minimum chart's high average, with the
                // MONTH_MIN document type.
                if (mViewModel.minBloodPressureAverageHigh == 0) {
                    minView.showAnalysis(false);
                } else {
                    minView.showAnalysis(true);
                }
                minView.updateConclusionAndAnalysis(new String[]{mViewModel.minBloodPressureAverageText.get()}, html);
            }
        });
    }

    //血压折线图初始化
    private void initBloodPressureMin() {
        // Builds the minimum chart. Its setup matches initBloodPressureMax and initAverageAnalysis
        // apart from the title and labels, so a styling change usually belongs in all three.
        minView = mBinding.pmpdMinAnalsysi;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.blood_week_min_title));
        commonOpition.setUnit(getString(R.string.blood_unit));
        commonOpition.setHasConclusion(false);
        // The legend view is attached before init, because init consumes the option object.
        setFootnoteView(commonOpition);
        minView.init(commonOpition);
        minView.showAnalysis(true);
        // The result value starts as "0" until the view model's text callbacks update the
        // conclusion.
        minView.setOneResult(getString(R.string.heart_average_perday_min), "0");
        minView.showLoading(false);
        // A single conclusion row with an empty value. The later updateConclusionAndAnalysis calls
        // pass a one-element array to match this row.
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.blood_daily_high_low_min), "");
        List<ResultDeatilBean> listResult = new ArrayList<>();
        listResult.add(resultDeatilBean);
        minView.initConclusion(listResult);
        //x轴
        XAxis xAxis = minView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
        // The initial range of days 1 to 31 holds until the first data callback narrows the
        // maximum to daysOfTheMonth.
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        //y轴
        YAxis yAxis = minView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        // 150 is the same value the data callbacks fall back to when there is no positive maximum,
        // so an empty chart keeps its initial scale.
        yAxis.setMaxValue(150);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        //折线样式
        Line.Style style = minView.getLineStyle();
        style.setLineWidth(9f);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        style.setHasShadow(false);
        Line.Style style1 = minView.getSecondLineStyle();
        style1.setLineWidth(9f);
        style1.setMode(Line.Style.NORMAL);
        style1.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        style1.setHasShadow(false);
        //折点样式
        Circle circle = minView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));

        //目标区域阴影
        PmpdLinegraphView pmpdLinegraphView = minView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        pmpdLinegraphView.setmShowTargetZone(true);
        pmpdLinegraphView.setmTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_1));
        // The first shaded band spans y values 90 to 140. It is fixed here and does not move when
        // the y maximum is rescaled.
        pmpdLinegraphView.setmTargetZoneBottom(90);
        pmpdLinegraphView.setmTargetZoneTop(140);
        pmpdLinegraphView.setmShowSecondTargetZone(true);
        pmpdLinegraphView.setmSecondTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_2));
        // The second shaded band spans 60 to 90, directly below the first band, so the two meet at
        // 90.
        pmpdLinegraphView.setmSecondTargetZoneBottom(60);
        pmpdLinegraphView.setmSecondTargetZoneTop(90);
        // Turns on the second series, which receives the low data list through updateSecondGraph.
        pmpdLinegraphView.setmShowSecondLine(true);
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", value + "");
                // Axis labels are truncated, not rounded, so 12.7 shows as "12".
                return String.valueOf((int) value);
            }
        });

        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Yposition=", value + "");
                return String.valueOf((int) value);
            }
        });
    }

    //血压折线图初始化
    private void initBloodPressureMax() {
        // The maximum chart is configured the same way as the minimum chart. Only its title,
        // result label and conclusion label differ.
        maxView = mBinding.pmpdMaxAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.blood_week_max_title));
        // The legend is attached here before the unit is set. Both are only option values read
        // later by init, so the order relative to each other does not matter.
        setFootnoteView(commonOpition);
        commonOpition.setUnit(getString(R.string.blood_unit));
        commonOpition.setHasConclusion(false);
        maxView.init(commonOpition);
        maxView.showAnalysis(true);
        maxView.setOneResult(getString(R.string.heart_average_perday_max), "0");
        maxView.showLoading(false);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.blood_daily_high_low_max), "");
        List<ResultDeatilBean> listResult = new ArrayList<>();
        listResult.add(resultDeatilBean);
        maxView.initConclusion(listResult);
        //x轴
        XAxis xAxis = maxView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        //y轴
        YAxis yAxis = maxView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        yAxis.setMaxValue(150);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        //折线样式
        Line.Style style = maxView.getLineStyle();
        style.setLineWidth(9f);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        style.setHasShadow(false);
        Line.Style style1 = maxView.getSecondLineStyle();
        style1.setLineWidth(9f);
        style1.setMode(Line.Style.NORMAL);
        style1.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        style1.setHasShadow(false);
        //折点样式
        Circle circle = maxView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));

        //目标区域阴影
        PmpdLinegraphView pmpdLinegraphView = maxView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        pmpdLinegraphView.setmShowTargetZone(true);
        pmpdLinegraphView.setmTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_1));
        pmpdLinegraphView.setmTargetZoneBottom(90);
        // Same shaded bands as the minimum chart: 90 to 140, then 60 to 90.
        pmpdLinegraphView.setmTargetZoneTop(140);
        pmpdLinegraphView.setmShowSecondTargetZone(true);
        pmpdLinegraphView.setmSecondTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_2));
        pmpdLinegraphView.setmSecondTargetZoneBottom(60);
        pmpdLinegraphView.setmSecondTargetZoneTop(90);
        pmpdLinegraphView.setmShowSecondLine(true);
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", value + "");
                return String.valueOf((int) value);
            }
        });

        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Yposition=", value + "");
                return String.valueOf((int) value);
            }
        });
    }

    //血压平均值解析折线图初始化
    private void initAverageAnalysis() {
        // The average chart is built the same way as the other two line charts, plus a dash colour
        // on its y axis.
        analysisView = mBinding.pmpdAverageAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.blood_week_analysis_title));
        setFootnoteView(commonOpition);
        commonOpition.setUnit(getString(R.string.blood_unit));
        commonOpition.setHasConclusion(false);
        analysisView.init(commonOpition);
        analysisView.showAnalysis(true);
        analysisView.setOneResult(getString(R.string.heart_average_perday_rest), "0");
        analysisView.showLoading(false);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.blood_daily_blood), "");
        List<ResultDeatilBean> listResult = new ArrayList<>();
        listResult.add(resultDeatilBean);
        analysisView.initConclusion(listResult);
        //x轴
        XAxis xAxis = analysisView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        //y轴
        YAxis yAxis = analysisView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        yAxis.setMaxValue(150);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        // Only this chart sets a y dash colour. It uses the second series' colour.
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        //折线样式
        Line.Style style = analysisView.getLineStyle();
        style.setLineWidth(9f);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        style.setHasShadow(false);
        Line.Style style1 = analysisView.getSecondLineStyle();
        style1.setLineWidth(9f);
        style1.setMode(Line.Style.NORMAL);
        style1.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        style1.setHasShadow(false);
        //折点样式
        Circle circle = analysisView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));

        //目标区域阴影
        PmpdLinegraphView pmpdLinegraphView = analysisView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        pmpdLinegraphView.setmShowTargetZone(true);
        pmpdLinegraphView.setmTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_1));
        pmpdLinegraphView.setmTargetZoneBottom(90);
        pmpdLinegraphView.setmTargetZoneTop(140);
        pmpdLinegraphView.setmShowSecondTargetZone(true);
        pmpdLinegraphView.setmSecondTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_2));
        pmpdLinegraphView.setmSecondTargetZoneBottom(60);
        pmpdLinegraphView.setmSecondTargetZoneTop(90);
        pmpdLinegraphView.setmShowSecondLine(true);
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", value + "");
                return String.valueOf((int) value);
            }
        });

        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Yposition=", value + "");
                return String.valueOf((int) value);
            }
        });
    }

    /**
     * 设置脚注
     */
    private void setFootnoteView(CommonOpition commonOpition) {
        // A new legend view is inflated on each call, so each of the three line charts gets its
        // own instance. A view cannot have two parents.
        View view = View.inflate(getContext(), R.layout.legend_blood_pressure, null);
        commonOpition.setLegendResV(view);
    }

    private void initPmpdCalenderView() {
        // The month shown at start is the current one. The first selected date and the x-axis day
        // count both come from it.
        dates = DataUtil.getEffectiveDate(MyDateUtils.getThisMonth());
        selectedDate = dates[0];
        // The day count uses the raw month array's length, while dates uses the array after
        // getEffectiveDate. The two lengths are kept separately.
        daysOfTheMonth = MyDateUtils.getThisMonth().length;
        mBinding.pmpdCalenderView.setPickerType(2);
        mBinding.pmpdCalenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        mBinding.pmpdCalenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] entityArray) {
                bargrapView.showLoading(true);
                dates = DataUtil.getEffectiveDate(entityArray);
                selectedDate = dates[0];
                daysOfTheMonth = entityArray.length;
                if (bargrapView != null)
                    bargrapView.setAllowDrawFirst(true);
                bargrapView.updateTtile(DataUtil.getMonthTitleWithCompleteMonth(getContext(), DataUtil.getEffectiveDate(dates)[0]));
                // The request must come after dates is replaced, or the previous month would be
                // loaded again.
                mViewModel.getMonthData(dates);
            }
        });
    }

    private void initData() {
        // Configures the bar chart. Its y range starts at 0 to 12, which is the same floor the
        // field callback keeps when rescaling.
        bargrapView = mBinding.bargrap;
        XAxis xAxis = bargrapView.getXAxis();
        YAxis yAxis = bargrapView.getYAxis();
        xAxis.setMinValue(1);
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(7);
        xAxis.setPaddingTop(10);
        xAxis.setHasLabelLine(false);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        yAxis.setMinValue(0);
        yAxis.setMaxValue(12);
        yAxis.setLabelCount(5);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(50);
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        PmpdBargrapView pmpdBargrapView = bargrapView.getPmpdBargrapView();
        pmpdBargrapView.setTipBackground(ContextCompat.getColor(getContext(), R.color.blood_tip_line_background));
        pmpdBargrapView.setNewMode(true);
        pmpdBargrapView.setShowEmptyLine(false);
        DealJumpViewStyleUtil.showRankArrow(mViewModel.isLogin(), bargrapView.getJumpView(), getContext());
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setUnit(getString(R.string.blood_note_unit));
        // Login state is captured once here. A later login or logout does not reconfigure this
        // option without the view being rebuilt.
        commonOpition.setLogin(!BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor());
        commonOpition.setHasAnalysis(false);
        commonOpition.setHasConclusion(false);
        commonOpition.setHasAnalysis(false);
        commonOpition.setNoteNum(3);
        // Logged-out users get an empty jump title, matching showRankArrow, which also receives
        // the login state.
        commonOpition.setJumpTitle(mViewModel.isLogin() ? getString(R.string.home_view_details) : "");
        commonOpition.setTitle(DataUtil.getMonthTitleWithCompleteMonth(getContext(), MyDateUtils.getThisMonth()[0]));
        // The login callback opens the login screen from this fragment's activity when the chart
        // asks for a login.
        bargrapView.initData(commonOpition, new PmpdEncapsulatedBargrapView.LoginCallback() {
            @Override
            public void action() {
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        pmpdBargrapView.setPositionInterface(new PmpdBargrapView.PositionCallback() {
            @Override
            public void getPosition(int position) {
                Log.e("position=", "点击的index=" + position);
                // A tap past the last bar is clamped to the last index. With 15 dates, a tap at
                // position 20 becomes 14, so dates[position] stays in range.
                if (position > DataUtil.getEffectiveDate(dates).length - 1) {
                    position = DataUtil.getEffectiveDate(dates).length - 1;
                }
                // The tap moves the selection, the title and the note list together, so the jump
                // view opens the date whose notes are shown.
                selectedDate = dates[position];
                bargrapView.updateTtile(DataUtil.getMonthTitleWithCompleteMonth(getContext(), DataUtil.getEffectiveDate(dates)[position]));
                bargrapView.updateNoteData(getNote(position));
            }
        });
        // Bar chart labels are truncated to whole numbers, the same as on the line charts.
        pmpdBargrapView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.valueOf((int) value);
            }
        });

        pmpdBargrapView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.valueOf((int) value);
            }
        });
    }

    /**
     * Returns the notes for a bar. The main data list must hold at least one entry, since the last
     * entry is read whenever the list size does not exceed position + 1.
     */
    private List<NotesDetailBeanNoObservable> getNote(int position) {
        // With 31 entries, position 30 and position 29 read entries 30 and 29. With 28 entries,
        // position 30 falls back to entry 27.
        if (mViewModel.field.get().getMainDataList().size() <= position + 1) {
            return mViewModel.field.get().getMainDataList().get(mViewModel.field.get().getMainDataList().size() - 1).getBargrapNotesBeans();
        } else
            return mViewModel.field.get().getMainDataList().get(position).getBargrapNotesBeans();
    }

    /**
     * The callback is held in a field rather than in the argument bundle. A fragment created
     * without this factory has a null callback, and the jump view then starts the activity itself.
     */
    public static MonthBloodPressureFragment getInstance(CheckDetailCallback checkDetailCallback) {
        MonthBloodPressureFragment fragment = new MonthBloodPressureFragment();
        fragment.checkDetailCallback = checkDetailCallback;
        return fragment;
    }
}
