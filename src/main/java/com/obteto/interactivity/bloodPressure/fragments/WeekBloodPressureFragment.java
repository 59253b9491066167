/*
 * Shows one week of blood pressure readings as a bar chart of per-day notes and three line charts
 * (daily average, daily maximum, daily minimum), each with a high and a low line and a text
 * conclusion. onBindingView first fixes the week's dates, then subscribes to the view model's
 * observable fields, then configures each chart. onLazyInitView and onSupportVisible ask the view
 * model for the week's data, and the callbacks registered in initObservable push each result into
 * its chart. The dates and selectedDate fields are shared by the calendar listener, the bar-tap
 * callback and the details link. The callbacks dereference the chart fields, so they must not fire
 * before the init methods have assigned those fields.
 */
package com.obteto.interactivity.bloodPressure.fragments;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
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
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.UnderFitGraphDataBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.databinding.FragmentWeekBloodPressureBinding;
import com.obteto.interactivity.bloodPressure.myInterface.CheckDetailCallback;
import com.obteto.interactivity.bloodPressure.utils.BloodPressureDocuments;
import com.obteto.interactivity.bloodPressure.viewmodels.WeekAndMonthViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WeekBloodPressureFragment extends BaseFragment<FragmentWeekBloodPressureBinding, WeekAndMonthViewModel> {
    /**
     * Stays true until onLazyInitView has made the first data request. onSupportVisible reloads
     * only once this is false, so the first request is not repeated.
     */
    private boolean isFirstIn = true;
    /**
     * Cached from mBinding.bargrap in initData. The observable callbacks and the calendar listener
     * use it directly.
     */
    private PmpdEncapsulatedBargrapView bargrapView;
    /**
     * Line chart of daily averages, cached in initAverageAnalysis. Only the averageDataList and
     * averageBloodPressure callbacks update it.
     */
    private PmpdEncapsulatedLinegrapView analysisView;
    private PmpdEncapsulatedLinegrapView maxView;
    private PmpdEncapsulatedLinegrapView minView;
    private PmpdEncapsulatedProgressView totalTimeView;
    /**
     * The day handed to the details screen. It resets to dates[0] whenever the week changes and
     * becomes dates[position] when a bar is tapped.
     */
    private Date selectedDate;
    /**
     * Effective dates of the shown week, as returned by DataUtil.getEffectiveDate. They are passed
     * to getWeekData, and the bar-tap callback indexes them by bar position.
     */
    private Date[] dates;
    /**
     * Seven day labels, Monday first, built in initData. Every x evaluator indexes them by the
     * chart's x value 0..6.
     */
    private String[] weeks;
    /**
     * Set only by getInstance. When it is null, the details link falls back to the blood pressure
     * activity.
     */
    private CheckDetailCallback checkDetailCallback;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week_blood_pressure;
    }

    @NonNull
    @Override
    protected WeekAndMonthViewModel initViewModel() {
        // Attaches the new view model to the layout binding before returning it, so mBinding must
        // already be inflated when the base class calls this.
        WeekAndMonthViewModel viewModel = new WeekAndMonthViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // Runs first because it fills dates and selectedDate, which later setup and the first load
        // in onLazyInitView read.
        initPmpdCalenderView();
        // Callbacks are registered before the chart fields are assigned. This is fine only while
        // no field changes before the init calls below finish.
        initObservable();//初始化订阅
        initScrollview();
        initListener();
        initData();
        initAverageAnalysis();
        initBloodPressureMax();
        initBloodPressureMin();
        initTotalTime();
    }

    /**
     * Wires the bar chart's jump view to open the details for selectedDate, which is the first day
     * of the week or the last tapped bar.
     */
    private void initListener() {
        mBinding.bargrap.getJumpView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()){
                    return;
                }
                // Visitors can't open details; checkDetailCallback is only set through
                // getInstance, so after recreation the details are opened as the host does.
                if (checkDetailCallback != null) {
                    checkDetailCallback.check(selectedDate);
                } else {
                    BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().startBloodPressureActivityWithDate(getActivity(), selectedDate);
                }
            }
        });
    }

    /**
     * fix about scrollview and linegraphview scroll conflict
     */
    private void initScrollview() {
        // All four charts live inside sleepDayScrollview, and each is handed to the same helper so
        // that dragging a chart does not fight the scroll view. A new chart in this layout needs
        // the same call.
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.bargrap.getPmpdBargrapView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdAverageAnalysis.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMaxAnalysis.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMinAnalsysi.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
    }

    private void initTotalTime() {
        // Gives the progress view an empty bean of size 3 until the view model publishes
        // progressViewBean, whose callback replaces it.
        totalTimeView = mBinding.totalTimeBloodPressure;
        ProgressViewBean progressViewBean = new ProgressViewBean();
        progressViewBean.setSize(3);
        totalTimeView.setData(progressViewBean, true);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First request for the week chosen in initPmpdCalenderView. The results arrive through
        // the callbacks from initObservable.
        mViewModel.getWeekData(dates);
        isFirstIn = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-enables drawing of the bar chart's first line each time the page becomes visible. The
        // null check covers a visibility event before initData has run.
        if (bargrapView != null) {
            bargrapView.setAllowDrawFirst(true);
            bargrapView.updateFirstLine();
        }
        // Refreshes the data on every later return to this page, but skips the first one, which
        // onLazyInitView already served.
        if (!isFirstIn) {
            mViewModel.getWeekData(dates);
        }
    }

    private void initObservable() {
        // loadEnd works as a one-shot signal. On true the loading indicator is hidden and the flag
        // is reset to false. The reset fires this callback again, but the get() check makes that
        // second call do nothing.
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.loadEnd.get()) {
                    bargrapView.showLoading(false);
                    mViewModel.loadEnd.set(false);
                }
            }
        });
        mViewModel.progressViewBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Replaces the whole progress bean, with no merging, every time the view model
                // publishes a new one.
                totalTimeView.setData(mViewModel.progressViewBean.get(), true);
            }
        });
        mViewModel.field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The y maximum is 1.2 times bloodPressureMax, truncated, with a floor of 12, the
                // same value initData starts with. For example, a maximum of 8 gives 9.6,
                // truncated to 9, so 12 is used; a maximum of 20 gives 24.
                bargrapView.getYAxis().setMaxValue((int) (mViewModel.bloodPressureMax * 1.2f) > 12 ? (int) (mViewModel.bloodPressureMax * 1.2f) : 12);
                bargrapView.updateGraph(mViewModel.field.get());
                // The notes start at index 0, matching selectedDate being reset to dates[0]. When
                // the list is null, the previous notes stay on screen.
                if (mViewModel.field.get().getMainDataList()!=null){
                    bargrapView.updateNoteData(((UnderFitGraphDataBean) mViewModel.field.get().getMainDataList().get(0)).getBargrapNotesBeans());
                }
            }
        });

        mViewModel.averageDataListHigh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The y maximum is 1.2 times averageBloodPressureMax, truncated, falling back to
                // the initial 150 when that is 0 or less. For example, 130 gives 156. The low list
                // is drawn in the same pass, so the view model must set averageDataListLow before
                // it changes the high list.
                analysisView.getYAxis().setMaxValue((int) (mViewModel.averageBloodPressureMax * 1.2f) <= 0 ? 150 : (int) (mViewModel.averageBloodPressureMax * 1.2f));
                analysisView.updateGraph(mViewModel.averageDataListHigh.get());
                analysisView.updateSecondGraph(mViewModel.averageDataListLow.get());
            }
        });
        mViewModel.averageBloodPressureAverageText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Triggered by the text field but reads the numeric high and low fields, so the
                // view model must set those numbers before the text. WEEK_AVERAGE selects which
                // kind of document BloodPressureDocuments builds.
                String document = BloodPressureDocuments.getDocument(getContext(),mViewModel.averageBloodPressureAverageHigh,mViewModel.averageBloodPressureAverageLow, BloodPressureDocuments.WEEK_AVERAGE);
                // The analysis part is hidden only when the average high value is exactly 0. The
                // conclusion text is still updated in both cases.
                if (mViewModel.averageBloodPressureAverageHigh == 0){
                    analysisView.showAnalysis(false);
                }else {
                    analysisView.showAnalysis(true);
                }
                analysisView.updateConclusionAndAnalysis(new String[]{mViewModel.averageBloodPressureAverageText.get()}, document);
            }
        });

        mViewModel.maxDataListHigh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same scaling as the average chart, using maxBloodPressureMax: 1.2 times the
                // value, truncated, or 150 when that is 0 or less.
                maxView.getYAxis().setMaxValue((int) (mViewModel.maxBloodPressureMax * 1.2f) <= 0 ? 150 : (int) (mViewModel.maxBloodPressureMax * 1.2f));
                maxView.updateGraph(mViewModel.maxDataListHigh.get());
                maxView.updateSecondGraph(mViewModel.maxDataListLow.get());
            }
        });

        mViewModel.maxBloodPressureAverageText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The daily-maximum conclusion reads maxBloodPressureAverageHigh and Low when the
                // text changes, with the WEEK_MAX document kind.
                String document = BloodPressureDocuments.getDocument(getContext(),mViewModel.maxBloodPressureAverageHigh,mViewModel.maxBloodPressureAverageLow, BloodPressureDocuments.WEEK_MAX);
                if (mViewModel.maxBloodPressureAverageHigh == 0) {
                    maxView.showAnalysis(false);
                } else {
                    maxView.showAnalysis(true);
                }
                maxView.updateConclusionAndAnalysis(new String[]{mViewModel.maxBloodPressureAverageText.get()}, document);
            }
        });

        mViewModel.minDataListHigh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same scaling for the minimum chart: 1.2 times minBloodPressureMax, truncated, or
                // 150 when that is 0 or less. The low list is updated together with the high list.
                minView.getYAxis().setMaxValue((int) (mViewModel.minBloodPressureMax * 1.2f) <= 0 ? 150 : (int) (mViewModel.minBloodPressureMax * 1.2f));
                minView.updateGraph(mViewModel.minDataListHigh.get());
                minView.updateSecondGraph(mViewModel.minDataListLow.get());
            }
        });

        mViewModel.minBloodPressureAverageText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //调用获取typeDocument
                String document = BloodPressureDocuments.getDocument(getContext(),mViewModel.minBloodPressureAverageHigh,mViewModel.minBloodPressureAverageLow, BloodPressureDocuments.WEEK_MIN);
                // As with the other two charts, a high value of exactly 0 hides the analysis,
                // while the conclusion string is always refreshed.
                if (mViewModel.minBloodPressureAverageHigh == 0) {
                    minView.showAnalysis(false);
                } else {
                    minView.showAnalysis(true);
                }
                minView.updateConclusionAndAnalysis(new String[]{mViewModel.minBloodPressureAverageText.get()}, document);
            }
        });
    }


    /**
     * Configures the daily-minimum chart. The setup mirrors initBloodPressureMax and
     * initAverageAnalysis except for the title and result labels, so a style change usually has to
     * be made in all three.
     */
    private void initBloodPressureMin() {
        minView = mBinding.pmpdMinAnalsysi;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.blood_week_min_title));
        commonOpition.setUnit(getString(R.string.blood_unit));
        commonOpition.setHasConclusion(false);
        setFootnoteView(commonOpition);
        minView.init(commonOpition);
        minView.showAnalysis(true);
        // Starts the summary result at "0" until the conclusion callback for this chart runs.
        minView.setOneResult(getString(R.string.heart_average_perday_min), "0");
        minView.showLoading(false);
        ResultDeatilBean bean = new ResultDeatilBean(getString(R.string.blood_daily_high_low_min), "");
        List<ResultDeatilBean> list = new ArrayList<>();
        list.add(bean);
        // Holds a single conclusion row. updateConclusionAndAnalysis later fills it with a
        // one-element text array.
        minView.initConclusion(list);
        XAxis xAxis = minView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(0);
        // The x range 0..6 with 7 labels gives one label per weekday, which is what the evaluator
        // below expects when it indexes weeks.
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);

        YAxis yAxis = minView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        // Starts at 150 with six labels. If the labels are evenly spaced, they fall every 30
        // units. The minDataListHigh callback replaces the maximum once data loads.
        yAxis.setMaxValue(150);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        Line.Style lineStyle = minView.getLineStyle();
        lineStyle.setLineWidth(9);
        lineStyle.setMode(Line.Style.NORMAL);
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        lineStyle.setHasShadow(false);

        //未达标变颜色触点的折线颜色样式
        Line.Style lineStylesecond = minView.getSecondLineStyle();
        lineStylesecond.setLineWidth(9);
        lineStylesecond.setMode(Line.Style.NORMAL);
        lineStylesecond.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        lineStylesecond.setHasShadow(false);

        Circle circle = minView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));

        //额外数据
        PmpdLinegraphView pmpdLinegraphView = minView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        //设置drawtarget背景
        pmpdLinegraphView.setmShowTargetZone(true);
        pmpdLinegraphView.setmTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_1));
        pmpdLinegraphView.setmTargetZoneBottom(90);
        // The first target band covers 90 to 140 and the second, below, covers 60 to 90, so the
        // two bands meet at 90 without overlapping.
        pmpdLinegraphView.setmTargetZoneTop(140);

        //设置第二个目标区域背景
        pmpdLinegraphView.setmShowSecondTargetZone(true);
        pmpdLinegraphView.setmSecondTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_2));
        pmpdLinegraphView.setmSecondTargetZoneBottom(60);
        pmpdLinegraphView.setmSecondTargetZoneTop(90);


        pmpdLinegraphView.setmShowSecondLine(true);
        // Turns an x value into a weekday name. Values outside 0..6 would index past weeks, which
        // the x range set above prevents.
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", value + "");
                return weeks[(int) value];
            }
        });
        // Shows y labels as truncated integers, so 89.7 becomes "89".
        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Yposition=", value + "");
                return String.valueOf((int) value);
            }
        });
    }

    /**
     * Configures the daily-maximum chart with the same axes, colours, circles and target bands as
     * the other two line charts, differing only in title and result texts.
     */
    private void initBloodPressureMax() {
        maxView = mBinding.pmpdMaxAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.blood_week_max_title));
        // setFootnoteView is called before init so that the legend view is part of the options the
        // chart is built from.
        setFootnoteView(commonOpition);
        commonOpition.setUnit(getString(R.string.blood_unit));
        commonOpition.setHasConclusion(false);
        maxView.init(commonOpition);
        maxView.showAnalysis(true);
        // The summary value starts at "0" and stays there until the maxBloodPressureAverageText
        // callback supplies a conclusion.
        maxView.setOneResult(getString(R.string.heart_average_perday_max), "0");
        maxView.showLoading(false);
        ResultDeatilBean bean = new ResultDeatilBean(getString(R.string.blood_daily_high_low_max), "");
        List<ResultDeatilBean> list = new ArrayList<>();
        list.add(bean);
        maxView.initConclusion(list);
        //未达标变颜色触点的圆形样式
        Circle circle = maxView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        //x轴样式
        XAxis xAxis = maxView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(0);
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        //y轴样式
        YAxis yAxis = maxView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        // Same initial y range as the other line charts. The maxDataListHigh callback rescales it
        // from maxBloodPressureMax.
        yAxis.setMaxValue(150);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        //达标折线颜色样式
        Line.Style lineStyle = maxView.getLineStyle();
        lineStyle.setLineWidth(9);
        lineStyle.setMode(Line.Style.NORMAL);
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        lineStyle.setHasShadow(false);

        //未达标变颜色触点的折线颜色样式
        Line.Style lineStylesecond = maxView.getSecondLineStyle();
        lineStylesecond.setLineWidth(9);
        lineStylesecond.setMode(Line.Style.NORMAL);
        lineStylesecond.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        lineStylesecond.setHasShadow(false);
        //额外数据
        PmpdLinegraphView pmpdLinegraphView = maxView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));

        //设置drawtarget背景
        pmpdLinegraphView.setmShowTargetZone(true);
        pmpdLinegraphView.setmTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_1));
        pmpdLinegraphView.setmTargetZoneBottom(90);
        pmpdLinegraphView.setmTargetZoneTop(140);

        //设置第二个目标区域背景
        pmpdLinegraphView.setmShowSecondTargetZone(true);
        pmpdLinegraphView.setmSecondTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_2));
        pmpdLinegraphView.setmSecondTargetZoneBottom(60);
        pmpdLinegraphView.setmSecondTargetZoneTop(90);

        pmpdLinegraphView.setmShowSecondLine(true);
        // Same weekday mapping as the other charts; weeks must be filled before this chart draws
        // labels.
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", value + "");
                return weeks[(int) value];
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
     * Configures the daily-average chart. Of the three line charts, only this one also sets a
     * y-axis dash colour.
     */
    private void initAverageAnalysis() {
        analysisView = mBinding.pmpdAverageAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.blood_week_analysis_title));

        setFootnoteView(commonOpition);
        commonOpition.setUnit(getString(R.string.blood_unit));
        commonOpition.setHasConclusion(false);
        analysisView.init(commonOpition);
        analysisView.showAnalysis(true);
        // The initial summary value is "0", replaced once averageBloodPressureAverageText changes.
        analysisView.setOneResult(getString(R.string.heart_average_perday_rest), "0");
        analysisView.showLoading(false);
        ResultDeatilBean bean = new ResultDeatilBean(getString(R.string.blood_daily_blood), "");
        List<ResultDeatilBean> list = new ArrayList<>();
        list.add(bean);
        analysisView.initConclusion(list);

        XAxis xAxis = analysisView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(0);
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);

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
        // A dash colour set only here, so the average chart's dashed y marks use blood_tagging_3
        // while the other two keep the default.
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(),R.color.blood_tagging_3));

        Line.Style lineStyle = analysisView.getLineStyle();
        lineStyle.setLineWidth(9);
        lineStyle.setMode(Line.Style.NORMAL);
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        lineStyle.setHasShadow(false);

        //未达标变颜色触点的折线颜色样式
        Line.Style lineStylesecond = analysisView.getSecondLineStyle();
        lineStylesecond.setLineWidth(9);
        lineStylesecond.setMode(Line.Style.NORMAL);
        lineStylesecond.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        lineStylesecond.setHasShadow(false);

        //标注样式
        Circle circle = analysisView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));


        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        //额外数据
        PmpdLinegraphView pmpdLinegraphView = analysisView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));

        //设置drawtarget背景
        pmpdLinegraphView.setmShowTargetZone(true);
        pmpdLinegraphView.setmTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_1));
        // The same two target bands, 90 to 140 and 60 to 90, as on the maximum and minimum charts.
        pmpdLinegraphView.setmTargetZoneBottom(90);
        pmpdLinegraphView.setmTargetZoneTop(140);

        //设置第二个目标区域背景
        pmpdLinegraphView.setmShowSecondTargetZone(true);
        pmpdLinegraphView.setmSecondTargetZoneColor(ContextCompat.getColor(getContext(), R.color.blood_back_color_2));
        pmpdLinegraphView.setmSecondTargetZoneBottom(60);
        pmpdLinegraphView.setmSecondTargetZoneTop(90);


        pmpdLinegraphView.setmShowSecondLine(true);
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", value + "");
                return weeks[(int) value];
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
        // Inflates a fresh legend for every call. One View can have only one parent, so the three
        // charts cannot share a single legend instance.
        View inflate = View.inflate(getContext(), R.layout.legend_blood_pressure, null);
        commonOpition.setLegendResV(inflate);
    }

    /**
     * 初始化周信息控件
     */
    private void initPmpdCalenderView() {
        // Defaults to the current week, narrowed by getEffectiveDate, with the first effective day
        // selected.
        dates = DataUtil.getEffectiveDate(MyDateUtils.getThisWeek());
        selectedDate = dates[0];
        mBinding.pmpdCalenderView.setPickerType(1);
        new TypedValue();
        // Pushes the calendar down by the action bar height so it opens below the bar.
        mBinding.pmpdCalenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        // On a week change: show the loading state, replace dates, select the first day, re-enable
        // first-line drawing, retitle, then request data. The loadEnd callback later hides the
        // loading state.
        mBinding.pmpdCalenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] dateArray) {
                bargrapView.showLoading(true);
                dates = DataUtil.getEffectiveDate(dateArray);
                selectedDate = dates[0];
                if (bargrapView != null) {
                    bargrapView.setAllowDrawFirst(true);
                }
                // The title is built from the first effective date of the new week, the same day
                // just stored in selectedDate.
                bargrapView.updateTtile(DataUtil.getWeekTitle(getContext(), DataUtil.getEffectiveDate(dates)[0]));
                mViewModel.getWeekData(dates);
            }
        });
    }


    /**
     * Configures the bar chart and fills weeks. It runs after initPmpdCalenderView, so dates is
     * already set when the tap callback below can first fire.
     */
    private void initData() {
        weeks = new String[]{getResources().getString(R.string.monday), getResources().getString(R.string.tuesday),
                getResources().getString(R.string.wednesday), getResources().getString(R.string.thursday),
                getResources().getString(R.string.friday), getResources().getString(R.string.saturday),
                getResources().getString(R.string.sunday)};
        bargrapView = mBinding.bargrap;
        XAxis xAxis = bargrapView.getXAxis();
        YAxis yAxis = bargrapView.getYAxis();
        xAxis.setMinValue(0);
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setPaddingTop(10);
        xAxis.setHasLabelLine(false);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        yAxis.setMinValue(0);
        // The initial maximum of 12 is also the floor used by the field callback when rescaling.
        yAxis.setMaxValue(12);
        yAxis.setLabelCount(5);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(50);
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        final PmpdBargrapView pmpdBargrapView = bargrapView.getPmpdBargrapView();
        pmpdBargrapView.setTipBackground(ContextCompat.getColor(getContext(), R.color.blood_tip_line_background));
        pmpdBargrapView.setNewMode(true);
        pmpdBargrapView.setShowEmptyLine(false);

        // Shows or hides the rank arrow on the jump view depending on whether the user is logged
        // in.
        DealJumpViewStyleUtil.showRankArrow(mViewModel.isLogin(), bargrapView.getJumpView(), getContext());

        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setUnit(getString(R.string.blood_note_unit));
        // Visitors count as not logged in here, matching the visitor check in initListener's click
        // handler.
        commonOpition.setLogin(!BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor());
        commonOpition.setHasAnalysis(false);
        commonOpition.setHasConclusion(false);
        commonOpition.setHasAnalysis(false);
        commonOpition.setNoteNum(3);
        // Logged-out users get an empty jump title instead of the details text.
        commonOpition.setJumpTitle(mViewModel.isLogin() ? getString(R.string.home_view_details) : "");
        commonOpition.setTitle(DataUtil.getWeekTitle(getContext(), MyDateUtils.getThisWeek()[0]));
        // The callback opens the login screen, for when the chart asks a logged-out user to sign
        // in.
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
                // Clamps the tapped bar to the last effective date. For example, if
                // getEffectiveDate returns 3 dates, a tap at position 4 becomes position 2, so
                // dates is never indexed past its end.
                if (position > DataUtil.getEffectiveDate(dates).length - 1) {
                    position = DataUtil.getEffectiveDate(dates).length - 1;
                }
                selectedDate = dates[position];
                bargrapView.updateTtile(DataUtil.getWeekTitle(getContext(), DataUtil.getEffectiveDate(dates)[position]));
                // Shows the notes of the same index from the view model's latest bar data, so the
                // tapped bar, title, notes and selectedDate always refer to one day.
                bargrapView.updateNoteData(((UnderFitGraphDataBean) mViewModel.field.get().getMainDataList().get(position)).getBargrapNotesBeans());
            }
        });
        pmpdBargrapView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // The bar chart uses the same weekday labels as the line charts, with no logging.
                return weeks[(int) value];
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
     * Creates the fragment with the public no-argument constructor. The callback is kept only in
     * this field and is not put in fragment arguments.
     */
    public static WeekBloodPressureFragment getInstance(CheckDetailCallback checkDetailCallback) {
        WeekBloodPressureFragment weekBloodPressureFragment = new WeekBloodPressureFragment();
        weekBloodPressureFragment.checkDetailCallback = checkDetailCallback;
        return weekBloodPressureFragment;
    }
}
