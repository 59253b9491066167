/*
 * Shows one week of heart rate data as a bar chart plus three line charts for resting, maximum and
 * minimum heart rate, with a total time progress view. onBindingView configures the calendar
 * picker, registers callbacks on the view model's observable fields and sets up every chart;
 * onLazyInitView then asks the view model for the current week. Each reply lands in an observable
 * field whose callback pushes it into its chart. Picking a week or tapping a bar updates the
 * shared dates and selectedDate, and the jump view later hands selectedDate on to the detail page.
 */
package com.obteto.interactivity.heart.fragments;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.mvvm.BaseFragment;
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
import com.obteto.interactivity.heart.R;
import com.obteto.interactivity.heart.databinding.FragmentWeekHeartRateBinding;
import com.obteto.interactivity.heart.myInterface.CheckDetailCallback;
import com.obteto.interactivity.heart.utils.DataUtil;
import com.obteto.interactivity.heart.utils.HeartRateDocuments;
import com.obteto.interactivity.heart.utils.DocOpition;
import com.obteto.interactivity.heart.viewmodel.WeekViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Setup runs in onBindingView, but the data request waits for onLazyInitView, so every chart and
 * callback already exists when the first values arrive.
 */
public class WeekHeartRateFragment extends BaseFragment<FragmentWeekHeartRateBinding, WeekViewModel> {
    /**
     * Seven weekday labels, Monday first, filled in initData. Every chart's X evaluator indexes
     * them by position 0 to 6.
     */
    private String[] weeks;
    private PmpdEncapsulatedBargrapView bargrapView;
    private PmpdEncapsulatedLinegrapView restHeartRateView, maxHeartRateView, minHeartRateView;
    private PmpdEncapsulatedProgressView totalTimeView;
    /**
     * Days of the week now shown. They start as this week and are replaced whenever the calendar
     * picker reports a new week; bar taps index into them.
     */
    private Date[] dates;
    /**
     * Day passed to the detail page. It is set to the first effective day on load and on a week
     * change, and to the tapped day on a bar tap.
     */
    private Date selectedDate;
    /**
     * Stays null unless the fragment was built through getInstance.
     */
    private CheckDetailCallback checkDetailCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week_heart_rate;
    }

    /**
     * The view model is set on the binding before it is returned, so the layout's binding
     * expressions already have a model when the base class takes it.
     */
    @NonNull
    @Override
    protected WeekViewModel initViewModel() {
        WeekViewModel weekViewModel = new WeekViewModel(getContext());
        mBinding.setModel(weekViewModel);
        return weekViewModel;
    }

    /**
     * The calendar listener and the observable callbacks use bargrapView and the line chart fields
     * assigned by later init calls here. This works only because those callbacks cannot fire
     * before onBindingView has finished.
     */
    @Override
    protected void onBindingView() {
        initPmpdCalenderView();
        initObservable();
        initScrollview();
        initData();
        initRestHeartRate();
        initMaxHeartRate();
        initMinHeartRate();
        initTotalTime();
        initListener();
    }

    private void initListener() {
        mBinding.bargrap.getJumpView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors cannot open the detail page. checkDetailCallback is only set through
                // getInstance, so one recreated by the system opens the details as the host does.
                if(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()){
                    return;
                }
                if(checkDetailCallback==null){
                    // selectedDate holds whichever came last: the initial load, a calendar change
                    // or a bar tap.
                    BusinessHelper.getInstance().getHeartRateInteractivityComponentService().startHeartRateActivityWithDate(getActivity(), selectedDate);
                    return;
                }
                checkDetailCallback.check(selectedDate);
            }
        });
    }

    /**
     * Called when the fragment leaves view. Re-enabling the bar chart's first-draw flag and
     * refreshing its first line prepares it to draw again when the fragment returns; the calendar
     * listener sets the same flag on a week change.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (bargrapView!=null){
            bargrapView.setAllowDrawFirst(true);
            bargrapView.updateFirstLine();
        }

    }

    /**
     * Each of the four chart surfaces is paired with the enclosing scroll view through the same
     * utility. The total time view is not included.
     */
    private void initScrollview(){
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.bargrap.getPmpdBargrapView(),mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdRestHeartrate.getPmpdLinegraphView(),mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMaxHeartrate.getPmpdLinegraphView(),mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMinHeartrate.getPmpdLinegraphView(),mBinding.sleepDayScrollview);
    }

    /**
     * Only captures totalTimeView for the progressViewBean callback. The bean built here is not
     * passed to any view.
     */
    private void initTotalTime(){
        totalTimeView = mBinding.totalTimeHeartRate;
        ProgressViewBean progressViewBean = new ProgressViewBean();
        progressViewBean.setSize(6);
    }

    /**
     * The data request is made here, on first lazy display, rather than in onBindingView.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initTheReq();
    }

    /**
     * Both the selected date and the request use the effective days of the current week.
     * selectedDate takes the first of them.
     */
    private void initTheReq() {
        selectedDate = DataUtil.getEffectiveDate(MyDateUtils.getThisWeek())[0];
        mViewModel.getHeartRateDataOfWeek(DataUtil.getEffectiveDate(MyDateUtils.getThisWeek()));
    }

    /**
     * Each callback reads the current value back from the view model instead of using sender, so
     * it always draws the latest value.
     */
    private void initObservable() {
        mViewModel.loadEnd.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                // Together with the reset below, this hides the loading indicator once per
                // finished load. The calendar listener shows it again before each new request.
                if (mViewModel.loadEnd.get()) {
                    bargrapView.showLoading(false);
                    // Setting the flag back to false lets the next load's true count as a change,
                    // so it notifies again. This reset fires the callback one more time, but get()
                    // is then false and nothing happens.
                    mViewModel.loadEnd.set(false);
                }
            }
        });

        mViewModel.progressViewBean.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                totalTimeView.setData(mViewModel.progressViewBean.get(),true);
            }
        });

        mViewModel.field.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                // The whole week goes to the graph, but the notes under it come only from the
                // first day's entry, index 0, until a bar is tapped.
                bargrapView.updateGraph(mViewModel.field.get());
                if (mViewModel.field.get().getMainDataList() != null) {
                    UnderFitGraphDataBean underFitGraphDataBean = (UnderFitGraphDataBean) mViewModel.field.get().getMainDataList().get(0);
                    bargrapView.updateNoteData(underFitGraphDataBean.getBargrapNotesBeans());
                }
            }
        });
        mViewModel.restDataList.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                // The Y range is 1.2 times the largest resting value, truncated to int, with 250
                // used when that comes out at zero or below. For example a maximum of 83 gives
                // (int) 99.6 = 99, and a maximum of 0 gives 250.
                restHeartRateView.getYAxis().setMaxValue((int) (mViewModel.restHeartRateMax *1.2f)<=0?250:(int) (mViewModel.restHeartRateMax *1.2f));
                restHeartRateView.updateGraph(mViewModel.restDataList.get());
            }
        });
        mViewModel.restHeartRateAverage.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {

                // The conclusion text comes from the weekly resting average. An average of 0 hides
                // the analysis part, and the average is shown as the single result value.
                String conclusion = HeartRateDocuments.getDocument(getContext(), mViewModel.restHeartRateAverage.get(), DocOpition.WEEK_REST);
                if(mViewModel.restHeartRateAverage.get()==0){
                    restHeartRateView.showAnalysis(false);
                }else{
                    restHeartRateView.showAnalysis(true);
                }

                restHeartRateView.updateConclusionAndAnalysis(new String[]{mViewModel.restHeartRateAverage.get() + ""}, conclusion);
            }
        });
        mViewModel.maxDataList.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                // Same Y scaling rule as the resting chart, applied to the largest maximum heart
                // rate value.
                maxHeartRateView.getYAxis().setMaxValue((int) (mViewModel.maxHeartRateMax *1.2f)<=0?250:(int) (mViewModel.maxHeartRateMax *1.2f));
                maxHeartRateView.updateGraph(mViewModel.maxDataList.get());
            }
        });
        mViewModel.maxHeartRateAverage.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {

                // Unlike the resting and minimum charts, the conclusion is chosen by the count in
                // maxHeartOverLimitTimes, not by the average.
                String conclusion = HeartRateDocuments.getDocument(getContext(), mViewModel.maxHeartOverLimitTimes.get(), DocOpition.WEEK_MAX);
                if(mViewModel.maxHeartRateAverage.get()==0){
                    maxHeartRateView.showAnalysis(false);
                }else{
                    maxHeartRateView.showAnalysis(true);
                }
                // This visitor check runs last, so it decides whether the analysis is shown
                // whatever the average-based call before it set: hidden for visitors, shown
                // otherwise.
                if(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()){
                    maxHeartRateView.showAnalysis(false);
                }else{
                    maxHeartRateView.showAnalysis(true);
                }
                maxHeartRateView.updateConclusionAndAnalysis(new String[]{mViewModel.maxHeartRateAverage.get() + ""}, conclusion);
            }
        });
        mViewModel.minDataList.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                // Same Y scaling rule as the resting chart, applied to the largest minimum heart
                // rate value.
                minHeartRateView.getYAxis().setMaxValue((int) (mViewModel.minHeartRateMax *1.2f)<=0?250:(int) (mViewModel.minHeartRateMax *1.2f));
                minHeartRateView.updateGraph(mViewModel.minDataList.get());
            }
        });
        mViewModel.minHeartRateAverage.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {

                // The conclusion comes from the weekly minimum average, and an average of 0 hides
                // the analysis.
                String conclusion = HeartRateDocuments.getDocument(getContext(), mViewModel.minHeartRateAverage.get(), DocOpition.WEEK_MIN);
                if(mViewModel.minHeartRateAverage.get()==0){
                    minHeartRateView.showAnalysis(false);
                }else{
                    minHeartRateView.showAnalysis(true);
                }
                minHeartRateView.updateConclusionAndAnalysis(new String[]{mViewModel.minHeartRateAverage.get() + ""}, conclusion);
            }
        });
    }

    /**
     * Sets up the minimum heart rate line chart. Its settings match the resting and maximum charts
     * except for the extras those two add (target zone, target line and legend).
     */
    private void initMinHeartRate() {
        minHeartRateView = mBinding.pmpdMinHeartrate;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.heart_min_heart_rate));
        commonOpition.setUnit(getString(R.string.heart_unit));
        commonOpition.setHasConclusion(false);
        minHeartRateView.init(commonOpition);
        minHeartRateView.showAnalysis(false);
        // Shows 0 until the first minimumAverage callback replaces it through
        // updateConclusionAndAnalysis.
        minHeartRateView.setOneResult(getString(R.string.heart_average_perday_min), "0");
        minHeartRateView.showLoading(false);
        minHeartRateView.setAnalysisImg(R.mipmap.heart_icon_analysis);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.heart_average_perday_min), "");
        List<ResultDeatilBean> list = new ArrayList<>();
        list.add(resultDeatilBean);
        minHeartRateView.initConclusion(list);
        XAxis xAxis = minHeartRateView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(0);
        // X runs 0 to 6 with 7 labels, one per weekday, so each whole position maps straight onto
        // an index of weeks.
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(),R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        YAxis yAxis = minHeartRateView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        // 250 is the starting Y maximum. The minDataList callback replaces it with the scaled
        // maximum once data arrives.
        yAxis.setMaxValue(250);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        Line.Style style = minHeartRateView.getLineStyle();
        style.setLineWidth(9f);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        style.setHasShadow(false);
        Circle circle = minHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        PmpdLinegraphView linegraphView = minHeartRateView.getPmpdLinegraphView();
        linegraphView.setLineNewMode(true);
        linegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        linegraphView.setShowPoint(true);
        linegraphView.setSkipEmptyValue(true);
        linegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        // Position 0 gives weeks[0], Monday, and position 6 gives weeks[6], Sunday. The float is
        // truncated, so 2.7 also shows weeks[2].
        linegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                Log.d("Xposition=", position + "");
                return weeks[(int) position];
            }
        });
        // Y labels are the value truncated to an int, so 62.9 is shown as 62.
        linegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                Log.d("Yposition=", position + "");
                return String.valueOf((int) position);
            }
        });

    }

    /**
     * Sets up the maximum heart rate line chart. Unlike the other two line charts, it adds a
     * legend from setFootnoteView and a horizontal target line.
     */
    private void initMaxHeartRate() {
        maxHeartRateView = mBinding.pmpdMaxHeartrate;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.heart_max_heart_rate));
        // The legend must be set on commonOpition before init below, which receives the option
        // object.
        setFootnoteView(commonOpition);
        commonOpition.setUnit(getString(R.string.heart_unit));
        commonOpition.setHasConclusion(false);
        maxHeartRateView.init(commonOpition);
        maxHeartRateView.showAnalysis(false);
        maxHeartRateView.setOneResult(getString(R.string.heart_average_perday_max), "0");
        maxHeartRateView.showLoading(false);
        maxHeartRateView.setAnalysisImg(R.mipmap.heart_icon_analysis);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.heart_average_perday_max), "");
        List<ResultDeatilBean> list = new ArrayList<>();
        list.add(resultDeatilBean);
        maxHeartRateView.initConclusion(list);
        XAxis xAxis = maxHeartRateView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(0);
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(),R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        YAxis yAxis = maxHeartRateView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        yAxis.setMaxValue(250);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        Line.Style style = maxHeartRateView.getLineStyle();
        style.setLineWidth(9f);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        style.setHasShadow(false);
        Circle circle = maxHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        PmpdLinegraphView linegraphView = maxHeartRateView.getPmpdLinegraphView();
        linegraphView.setLineNewMode(true);
        linegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        linegraphView.setShowPoint(true);
        // The target line sits at the view model's MAX_HEART_RATE, parsed as an int. It is
        // configured for every user but shown only when the user is logged in.
        linegraphView.setTargetValue(Integer.parseInt(mViewModel.MAX_HEART_RATE));
        linegraphView.setTargetLineColor(ContextCompat.getColor(getContext(), R.color.color_text_prompt));
        if(mViewModel.isLogin()){
            linegraphView.setShowTargetLine(true);
        }
        linegraphView.setSkipEmptyValue(true);
        linegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        linegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                Log.d("Xposition=", position + "");
                return weeks[(int) position];
            }
        });
        linegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                Log.d("Yposition=", position + "");
                return String.valueOf((int) position);
            }
        });

    }

    /**
     * Sets up the resting heart rate line chart. It adds an inflated legend layout and a shaded
     * target band to the shared line chart settings.
     */
    private void initRestHeartRate() {
        restHeartRateView = mBinding.pmpdRestHeartrate;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.heart_rest_heart_rate));
        commonOpition.setLegendResV(View.inflate(getContext(), R.layout.rest_heartrate_legend_layout, null));
        commonOpition.setUnit(getString(R.string.heart_unit));
        commonOpition.setHasConclusion(false);
        restHeartRateView.init(commonOpition);
        restHeartRateView.showAnalysis(false);
        restHeartRateView.setOneResult(getString(R.string.heart_average_perday_rest), "0");
        restHeartRateView.showLoading(false);
        restHeartRateView.setAnalysisImg(R.mipmap.heart_icon_analysis);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.heart_average_perday_rest), "");
        List<ResultDeatilBean> list = new ArrayList<>();
        list.add(resultDeatilBean);
        restHeartRateView.initConclusion(list);
        XAxis xAxis = restHeartRateView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(0);
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(),R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        YAxis yAxis = restHeartRateView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        yAxis.setMaxValue(250);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        Line.Style style = restHeartRateView.getLineStyle();
        style.setLineWidth(9f);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        style.setHasShadow(false);
        Circle circle = restHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        PmpdLinegraphView linegraphView = restHeartRateView.getPmpdLinegraphView();
        linegraphView.setLineNewMode(true);
        linegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        linegraphView.setShowPoint(true);
        // A band from 60 to 100 on the Y scale is shaded in the resting color behind the line.
        linegraphView.setmShowTargetZone(true);
        linegraphView.setmTargetZoneColor(ContextCompat.getColor(getContext(),R.color.heartrate_restr_background));
        linegraphView.setmTargetZoneBottom(60);
        linegraphView.setmTargetZoneTop(100);
        linegraphView.setSkipEmptyValue(true);
        linegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        linegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                Log.d("Xposition=", position + "");
                return weeks[(int) position];
            }
        });
        linegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                Log.d("Yposition=", position + "");
                return String.valueOf((int) position);
            }
        });

    }

    /**
     * Builds the legend shown under the maximum chart. Visitors get a prompt that opens the login
     * screen when tapped; other users get the legend text formatted with MAX_HEART_RATE.
     */
    private void setFootnoteView(CommonOpition commonOpition) {
        View footnoteView = View.inflate(getContext(), R.layout.max_heartrate_legend_layout, null);
        TextView ratenum = footnoteView.findViewById(R.id.ratenum);
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            ratenum.setText(getString(R.string.heart_set_max_heart));
            ratenum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                }
            });
        } else {
            ratenum.setText(String.format(getString(R.string.heart_max_heart_rate_legend), mViewModel.MAX_HEART_RATE));
        }
        commonOpition.setLegendResV(footnoteView);
    }

    /**
     * 初始化日历控件
     */
    private void initPmpdCalenderView() {

        // Seeds dates with the current week, so a bar tap before any calendar change indexes this
        // week.
        dates = DataUtil.getEffectiveDate(MyDateUtils.getThisWeek());
        // The picker type and top margin are passed straight to the calendar bar; their meaning is
        // defined by CalendarBar.
        mBinding.calenderView.setPickerType(1);
        mBinding.calenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        // Runs on each week change. It shows the loading indicator (hidden again by the loadEnd
        // callback), stores the new week, selects its first day, retitles the bar chart and
        // requests that week's data.
        mBinding.calenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] dates) {
                bargrapView.showLoading(true);
                // The parameter shadows the field, so the field is assigned through the outer
                // class reference; later bar taps read the field.
                WeekHeartRateFragment.this.dates = dates;
                selectedDate = dates[0];
                if(bargrapView!=null) {
                    bargrapView.setAllowDrawFirst(true);
                }
                // The title is built from the first effective day of the new week, the same day
                // that the request below starts from.
                bargrapView.updateTtile(DataUtil.getWeekTitle(getContext(), DataUtil.getEffectiveDate(WeekHeartRateFragment.this.dates)[0]));

                mViewModel.getHeartRateDataOfWeek(DataUtil.getEffectiveDate(dates));

            }
        });
    }

    /**
     * Fills the weekday labels and configures the bar chart, its login prompt and its tap
     * handling. weeks must be set before any chart draws, because every X evaluator reads it.
     */
    private void initData() {
        weeks = new String[]{getResources().getString(R.string.monday),getResources().getString(R.string.tuesday),getResources().getString(R.string.wednesday),getResources().getString(R.string.thursday),getResources().getString(R.string.friday),getResources().getString(R.string.saturday),getResources().getString(R.string.sunday)};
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
        // The Y axis spans 0 to 1440 and the evaluator below divides by 60, so the bar values are
        // labelled in sixtieths: 720 is labelled 12 and 1440 is labelled 24.
        yAxis.setMaxValue(1440);
        yAxis.setLabelCount(5);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(50);
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        PmpdBargrapView pmpdBargrapView = bargrapView.getPmpdBargrapView();
        pmpdBargrapView.setTipBackground(ContextCompat.getColor(getContext(), R.color.heartrate_line_6));
        pmpdBargrapView.setNewMode(true);
        pmpdBargrapView.setShowEmptyLine(false);
        // The rank arrow on the jump view and the jump title below both depend on login state;
        // visitors get an empty jump title.
        DealJumpViewStyleUtil.showRankArrow(mViewModel.isLogin(), bargrapView.getJumpView(), getContext());
        CommonOpition bargrapCommonOpition = new CommonOpition();
        bargrapCommonOpition.setUnit(getString(R.string.heart_xiaoshi));
        bargrapCommonOpition.setLogin(!BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor());
        bargrapCommonOpition.setHasAnalysis(false);
        bargrapCommonOpition.setHasConclusion(false); //不显示结论
        bargrapCommonOpition.setHasAnalysis(false); //不显示分析
        bargrapCommonOpition.setNoteNum(6);
        bargrapCommonOpition.setJumpTitle(mViewModel.isLogin() ? getString(R.string.home_view_details) : "");
        bargrapCommonOpition.setTitle(DataUtil.getWeekTitle(getContext(), MyDateUtils.getThisWeek()[0]));
        // The callback passed here opens the login screen. The bar view decides when to invoke it.
        bargrapView.initData(bargrapCommonOpition, new PmpdEncapsulatedBargrapView.LoginCallback() {
            @Override
            public void action() {
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        // Runs when a bar is tapped. The index is clamped to the last effective day, then it sets
        // selectedDate, updates the title and shows that day's notes.
        pmpdBargrapView.setPositionInterface(new PmpdBargrapView.PositionCallback() {
            @Override
            public void getPosition(int position) {
                Log.d("position=", "点击的index=" + position);
                // For example, with 3 effective days a tap at position 5 becomes 2. The clamp uses
                // the effective length, but selectedDate below indexes the full dates array.
                if (position > DataUtil.getEffectiveDate(dates).length - 1) {
                    position = DataUtil.getEffectiveDate(dates).length - 1;
                }
                selectedDate = dates[position];
                // The title uses the effective day at the same clamped index as selectedDate.
                bargrapView.updateTtile(DataUtil.getWeekTitle(getContext(), DataUtil.getEffectiveDate(dates)[position]));

                // Until a newly picked week answers, field still holds the week shown before,
                // which may have fewer days; the notes then stay as they are.
                if (position < mViewModel.field.get().getMainDataList().size()) {
                    UnderFitGraphDataBean underFitGraphDataBean = (UnderFitGraphDataBean) mViewModel.field.get().getMainDataList().get(position);
                    bargrapView.updateNoteData(underFitGraphDataBean.getBargrapNotesBeans());
                }
            }
        });
        pmpdBargrapView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                return weeks[(int) position];
            }
        });
        // Labels show whole sixtieths, truncated: 1439 shows 23.
        pmpdBargrapView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float position) {
                return String.valueOf((int) (position / 60));
            }
        });

    }

    /**
     * The only place the callback is set. The framework recreating the fragment with its
     * no-argument constructor leaves it null.
     */
    public static WeekHeartRateFragment getInstance(CheckDetailCallback checkDetailCallback) {
        WeekHeartRateFragment weekHeartRateFragment = new WeekHeartRateFragment();
        weekHeartRateFragment.checkDetailCallback  = checkDetailCallback;
        return weekHeartRateFragment;
    }
}
