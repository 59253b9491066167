/*
 * Shows one month of heart rate data: a bar chart of daily values, a total-time progress view, and
 * three line charts for resting, highest and lowest heart rate, with a calendar bar to pick
 * another month. onBindingView sets up every chart and registers callbacks on the MonthViewModel
 * observable fields, and only then asks the view model for the current month's data. Each callback
 * copies the new value into its chart, sets the X axis to the month's day count and scales the Y
 * axis from the view model's maxima. The dates array, daysOfTheMonth and selectedDate are shared
 * by the calendar listener, the bar tap handler and those callbacks. The details link opens a
 * detail view for selectedDate, either through the callback given to getInstance or directly.
 */
package com.obteto.interactivity.heart.fragments;

import android.databinding.Observable;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.obteto.basicres.view.data.NotesDetailBeanNoObservable;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.UnderFitGraphDataBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.heart.R;
import com.obteto.interactivity.heart.databinding.FragmentMonthHeartRateBinding;
import com.obteto.interactivity.heart.myInterface.CheckDetailCallback;
import com.obteto.interactivity.heart.utils.DataUtil;
import com.obteto.interactivity.heart.utils.HeartRateDocuments;
import com.obteto.interactivity.heart.utils.DocOpition;
import com.obteto.interactivity.heart.viewmodel.MonthViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MonthHeartRateFragment extends BaseFragment<FragmentMonthHeartRateBinding,MonthViewModel> {

    /**
     * The bar chart, assigned in initData. The loadEnd and field callbacks, the tap handler and
     * the calendar listener all call it, so it has to be assigned before any data arrives.
     */
    private PmpdEncapsulatedBargrapView bargrapView;
    private PmpdEncapsulatedProgressView totalTimeView;
    private PmpdEncapsulatedLinegrapView restHeartRateView;
    private PmpdEncapsulatedLinegrapView maxHeartRateView;
    private PmpdEncapsulatedLinegrapView minHeartRateView;
    /**
     * Date handed to the detail view. It is set to the first date of the month on load and on each
     * month change, and to the tapped bar's date on a tap.
     */
    private Date selectedDate;
    private CheckDetailCallback checkDetailCallback;
    /**
     * Dates of the month on screen. They come first from MyDateUtils.getThisMonth through
     * DataUtil.getEffectiveDate, then from the calendar picker. The bar tap handler indexes into
     * this array.
     */
    private Date[] dates;
    /**
     * X axis maximum that every data callback applies. The 31 is replaced in initPmpdCalenderView
     * by the length of this month's date array, so a month of 30 dates draws days 1 to 30.
     */
    private int daysOfTheMonth = 31;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month_heart_rate;
    }

    @NonNull
    @Override
    protected MonthViewModel initViewModel() {
        // The view model is set on the binding before it is returned, so layout expressions that
        // read model see this instance.
        MonthViewModel viewModel = new MonthViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // The calendar setup runs first because it fills dates and daysOfTheMonth, which later
        // steps read. The observers are registered before the chart fields are assigned. This
        // works because no field changes until initTheReq, at the end, starts the load. Moving
        // initTheReq earlier would let a callback reach a chart field that is still null.
        initPmpdCalenderView();
        initObservable();
        initScrollview();
        initData();
        initRestHeartRate();
        initMaxHeartRate();
        initMinHeartRate();
        initTotalTime();
        initListener();
        initTheReq();
    }

    private void initListener() {
        // The click opens the details for the date currently in selectedDate. A visitor's click
        // does nothing.
        mBinding.bargrap.getJumpView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()){
                    return;
                }
                // checkDetailCallback is only set through getInstance. A fragment created any
                // other way, including one recreated by the system, has it null and opens the
                // details as the host does.
                if(checkDetailCallback==null){
                    BusinessHelper.getInstance().getHeartRateInteractivityComponentService().startHeartRateActivityWithDate(getActivity(), selectedDate);
                    return;
                }
                // The host receives the same selectedDate that the direct route would open.
                checkDetailCallback.check(selectedDate);
            }
        });
    }

    @Override
    public void onSupportInvisible() {
        // Runs when the fragment leaves view. The null check covers a call made before initData
        // has assigned the chart. It sets the same setAllowDrawFirst(true) flag that the calendar
        // listener sets on a month change, then calls updateFirstLine.
        super.onSupportInvisible();
        if(bargrapView!=null){
            bargrapView.setAllowDrawFirst(true);
            bargrapView.updateFirstLine();
        }
    }

    private void initScrollview() {
        // All four charts share sleepDayScrollview as their parent. The total time progress view
        // is not passed here.
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.bargrap.getPmpdBargrapView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdRestHeartrate.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMaxHeartrate.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.pmpdMinHeartrate.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
    }

    /**
     * 总运动时长
     */
    private void initTotalTime() {
        // Only keeps the view. Its content is set by the progressViewBean callback in
        // initObservable, using the bean from the view model.
        totalTimeView = mBinding.totalTimeHeartRate;
        ProgressViewBean progressViewBean = new ProgressViewBean();
        progressViewBean.setSize(6);
    }

    private void initObservable() {
        // loadEnd acts as a one-shot signal. On true, the loading state is cleared and the field
        // is set back to false. That reset fires this callback a second time, and the get() check
        // makes that second call do nothing.
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(mViewModel.loadEnd.get()){
                    bargrapView.showLoading(false);
                    mViewModel.loadEnd.set(false);
                }
            }
        });
        mViewModel.progressViewBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Every change of progressViewBean redraws the total time view from the bean the
                // view model holds at that moment.
                totalTimeView.setData(mViewModel.progressViewBean.get(),true);
            }
        });
        mViewModel.field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The axis is set before updateGraph so the redraw uses the new day count. For
                // example, after a pick of 30 dates, daysOfTheMonth is 30 and the axis runs from 1
                // to 30.
                bargrapView.getXAxis().setMaxValue(daysOfTheMonth);
                bargrapView.updateGraph(mViewModel.field.get());
                // The notes under the chart come from the first entry of the main data list, the
                // same entry getNote returns for index 0. A null or empty list leaves the previous
                // notes in place.
                if(mViewModel.field.get().getMainDataList()!=null && !mViewModel.field.get().getMainDataList().isEmpty()) {
                    bargrapView.updateNoteData(((UnderFitGraphDataBean) mViewModel.field.get().getMainDataList().get(0)).getBargrapNotesBeans());
                }
            }
        });
        mViewModel.restDataList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                restHeartRateView.getXAxis().setMaxValue(daysOfTheMonth);
                // The Y top is 1.2 times the month's highest resting value, cast to int: a maximum
                // of 85 gives 102. If that result is 0 or less, as when there is no data, the axis
                // falls back to 250, the range initRestHeartRate starts with.
                restHeartRateView.getYAxis().setMaxValue((int) (mViewModel.restHeartRateMax*1.2f)<=0?250:(int) (mViewModel.restHeartRateMax*1.2f));
                restHeartRateView.updateGraph(mViewModel.restDataList.get());
            }
        });
        mViewModel.restHeartRateAverage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The document comes from HeartRateDocuments for the resting average with
                // DocOpition.MONTH_REST. The analysis part is hidden when that average is 0. The
                // conclusion always shows the average as text, so an empty month shows "0".
                String doc = HeartRateDocuments.getDocument(getContext(),mViewModel.restHeartRateAverage.get(),DocOpition.MONTH_REST);
                if(mViewModel.restHeartRateAverage.get()==0){
                    restHeartRateView.showAnalysis(false);
                }else{
                    restHeartRateView.showAnalysis(true);
                }
                restHeartRateView.updateConclusionAndAnalysis(new String[]{mViewModel.restHeartRateAverage.get()+""},doc);
            }
        });
        mViewModel.maxDataList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                maxHeartRateView.getXAxis().setMaxValue(daysOfTheMonth);
                // Same scaling as the resting chart, using maxHeartRateMax: a highest value of 150
                // gives 180, and 0 falls back to 250.
                maxHeartRateView.getYAxis().setMaxValue((int) (mViewModel.maxHeartRateMax*1.2f)<=0?250:(int) (mViewModel.maxHeartRateMax*1.2f));
                maxHeartRateView.updateGraph(mViewModel.maxDataList.get());
            }
        });
        mViewModel.maxHeartRateAverage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The document is chosen from maxHeartOverLimitTimes with DocOpition.MONTH_MAX,
                // while the number shown in the conclusion is maxHeartRateAverage.
                String doc = HeartRateDocuments.getDocument(getContext(),mViewModel.maxHeartOverLimitTimes.get(),DocOpition.MONTH_MAX);
                if(mViewModel.maxHeartRateAverage.get()==0){
                    maxHeartRateView.showAnalysis(false);
                }else{
                    maxHeartRateView.showAnalysis(true);
                }
                // The visitor check runs after the zero check and always calls showAnalysis, so it
                // alone decides the outcome. The analysis is hidden for visitors and shown for
                // everyone else, even when the average is 0.
                if(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
                    maxHeartRateView.showAnalysis(false);
                }
                else{
                    maxHeartRateView.showAnalysis(true);
                }
                maxHeartRateView.updateConclusionAndAnalysis(new String[]{mViewModel.maxHeartRateAverage.get()+""},doc);
            }
        });
        mViewModel.minDataList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                minHeartRateView.getXAxis().setMaxValue(daysOfTheMonth);
                // Same scaling using minHeartRateMax: a value of 70 gives 84, and 0 or less falls
                // back to 250.
                minHeartRateView.getYAxis().setMaxValue((int) (mViewModel.minHeartRateMax*1.2f)<=0?250:(int) (mViewModel.minHeartRateMax*1.2f));
                minHeartRateView.updateGraph(mViewModel.minDataList.get());
            }
        });
        mViewModel.minHeartRateAverage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same rule as the resting chart: the analysis is hidden on a 0 average, and the
                // document is looked up from the average with DocOpition.MONTH_MIN.
                String doc = HeartRateDocuments.getDocument(getContext(),mViewModel.minHeartRateAverage.get(),DocOpition.MONTH_MIN);
                if(mViewModel.minHeartRateAverage.get()==0){
                    minHeartRateView.showAnalysis(false);
                }else{
                    minHeartRateView.showAnalysis(true);
                }
                minHeartRateView.updateConclusionAndAnalysis(new String[]{mViewModel.minHeartRateAverage.get()+""},doc);
            }
        });
    }

    private void initTheReq() {
        // Both the selection and the request use DataUtil.getEffectiveDate on this month's dates,
        // and selectedDate takes the first entry. This call starts the only load made on open;
        // later loads come from the calendar listener.
        selectedDate = DataUtil.getEffectiveDate(MyDateUtils.getThisMonth())[0];
    mViewModel.getHeartRateDataOfMonth(DataUtil.getEffectiveDate(MyDateUtils.getThisMonth()));

    }

    /**
     * 最低心率
     */
    private void initMinHeartRate() {
        // Sets up the lowest heart rate chart. The X axis runs from 1 to 31 with 6 labels until a
        // minDataList change narrows it to daysOfTheMonth. The Y axis runs from 0 to 250 with 6
        // labels until the minHeartRateMax scaling replaces it.
        String unit = getString(R.string.heart_unit);
        minHeartRateView = mBinding.pmpdMinHeartrate;
        CommonOpition opition = new CommonOpition();
        opition.setTitle(getString(R.string.heart_min_heart_rate));
        opition.setUnit(unit);
        opition.setHasConclusion(false);
        minHeartRateView.init(opition);
        minHeartRateView.showAnalysis(false);
        // The result row starts at "0" and keeps that until minHeartRateAverage changes.
        minHeartRateView.setOneResult(getString(R.string.heart_average_perday_min),"0");
        minHeartRateView.showLoading(false);
        minHeartRateView.setAnalysisImg(R.mipmap.heart_icon_analysis);
        // The conclusion row gets the same label as the result row, with an empty value.
        ResultDeatilBean bean = new ResultDeatilBean(getString(R.string.heart_average_perday_min),"");
        List<ResultDeatilBean> beanList = new ArrayList<>();
        beanList.add(bean);
        minHeartRateView.initConclusion(beanList);
        XAxis xAxis = minHeartRateView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(6);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        YAxis yAxis = minHeartRateView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        yAxis.setMaxValue(250);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), (float) 0.5));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        Line.Style style = minHeartRateView.getLineStyle();
        style.setLineWidth(9);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        style.setHasShadow(false);
        Circle circle = minHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleR(12);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        PmpdLinegraphView organView = minHeartRateView.getPmpdLinegraphView();
        organView.setLineNewMode(true);
        organView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        organView.setShowPoint(true);
        organView.setSkipEmptyValue(true);
        organView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        // Both evaluators truncate the value to a whole number for display, so 72.8 becomes "72".
        // Each call also logs the raw value.
        organView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.d("Xposition=",""+value);
                return String.valueOf((int)value);
            }
        });
        organView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.d("Yposition=",""+value);

                return String.valueOf((int)value);
            }
        });
    }

    /**
     * 最高心率
     */
    private void initMaxHeartRate() {
        // Same layout as initMinHeartRate, plus a legend built by setFootnoteView and a target
        // line at the configured maximum heart rate.
        String unit = getString(R.string.heart_unit);
        maxHeartRateView = mBinding.pmpdMaxHeartrate;
        CommonOpition opition = new CommonOpition();
        opition.setTitle(getString(R.string.heart_max_heart_rate));
        // The legend view is put on opition before init(opition) is called, the same order
        // initRestHeartRate uses for its legend.
        setFootnoteView(opition);
        opition.setUnit(unit);
        opition.setHasConclusion(false);
        maxHeartRateView.init(opition);
        maxHeartRateView.showAnalysis(false);
        maxHeartRateView.setOneResult(getString(R.string.heart_average_perday_max),"0");
        maxHeartRateView.showLoading(false);
        maxHeartRateView.setAnalysisImg(R.mipmap.heart_icon_analysis);
        ResultDeatilBean bean = new ResultDeatilBean(getString(R.string.heart_average_perday_max),"");
        List<ResultDeatilBean> beanList = new ArrayList<>();
        beanList.add(bean);
        maxHeartRateView.initConclusion(beanList);
        XAxis xAxis = maxHeartRateView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(6);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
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
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), (float) 0.5));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        Line.Style style = maxHeartRateView.getLineStyle();
        style.setLineWidth(9);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        style.setHasShadow(false);
        Circle circle = maxHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleR(12);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        PmpdLinegraphView organView = maxHeartRateView.getPmpdLinegraphView();
        organView.setLineNewMode(true);
        organView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        organView.setShowPoint(true);
        // MAX_HEART_RATE is a string parsed to int here. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException during view binding.
        organView.setTargetValue(Integer.parseInt(mViewModel.MAX_HEART_RATE));
        organView.setTargetLineColor(ContextCompat.getColor(getContext(), R.color.color_text_prompt));
        // The target line's value and color are set for everyone, but the line is shown only when
        // the view model reports a login.
        if(mViewModel.isLogin()) {
            organView.setShowTargetLine(true);
        }
        organView.setSkipEmptyValue(true);
        organView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        organView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.d("Xposition=",""+value);
                return String.valueOf((int)value);
            }
        });
        organView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.d("Yposition=",""+value);

                return String.valueOf((int)value);
            }
        });
    }

    /**
     * 静息心率
     */
    private void initRestHeartRate() {
        // Same layout as the other line charts, plus a legend inflated from
        // rest_heartrate_legend_layout and a shaded band.
        String unit = getString(R.string.heart_unit);
        restHeartRateView = mBinding.pmpdRestHeartrate;
        CommonOpition opition = new CommonOpition();
        opition.setTitle(getString(R.string.heart_rest_heart_rate));
        // The legend is inflated with no parent; attaching it to the chart is left to opition and
        // init.
        View legendV = View.inflate(getContext(),R.layout.rest_heartrate_legend_layout,null);
        opition.setLegendResV(legendV);
        opition.setUnit(unit);
        opition.setHasConclusion(false);
        restHeartRateView.init(opition);
        restHeartRateView.showAnalysis(false);
        restHeartRateView.setOneResult(getString(R.string.heart_average_perday_rest),"0");
        restHeartRateView.showLoading(false);
        restHeartRateView.setAnalysisImg(R.mipmap.heart_icon_analysis);
        ResultDeatilBean bean = new ResultDeatilBean(getString(R.string.heart_average_perday_rest),"");
        List<ResultDeatilBean> beanList = new ArrayList<>();
        beanList.add(bean);
        restHeartRateView.initConclusion(beanList);
        XAxis xAxis = restHeartRateView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(6);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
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
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), (float) 0.5));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        Line.Style style = restHeartRateView.getLineStyle();
        style.setLineWidth(9);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        style.setHasShadow(false);
        Circle circle = restHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleR(12);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        PmpdLinegraphView organView = restHeartRateView.getPmpdLinegraphView();
        organView.setLineNewMode(true);
        organView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        organView.setShowPoint(true);
        // Marks a band from 60 to 100 in heartrate_restr_background. These are fixed values set
        // here and are not derived from the data.
        organView.setmShowTargetZone(true);
        organView.setmTargetZoneColor(ContextCompat.getColor(getContext(), R.color.heartrate_restr_background));
        organView.setmTargetZoneBottom(60);
        organView.setmTargetZoneTop(100);
        organView.setSkipEmptyValue(true);
        organView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        organView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.d("Xposition=",""+value);
                return String.valueOf((int)value);
            }
        });
        organView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.d("Yposition=",""+value);

                return String.valueOf((int)value);
            }
        });

    }

    private void initData() {
        // The X axis runs from 1 to 31 with 6 labels until the field callback narrows it to
        // daysOfTheMonth. The Y axis runs from 0 to 1440 with 5 labels.
        bargrapView = mBinding.bargrap;
        XAxis xAxis = bargrapView.getXAxis();
        YAxis yAxis = bargrapView.getYAxis();
        xAxis.setMinValue(1);
        xAxis.setMaxValue(31);
        xAxis.setLabelCount(6);
        xAxis.setPaddingTop(10);
        xAxis.setHasLabelLine(false);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(ContextCompat.getColor(getContext(),R.color.color_e6e6e6));
        yAxis.setMinValue(0);
        yAxis.setMaxValue(1440);
        yAxis.setLabelCount(5);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(50);
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), (float) 0.5));
        yAxis.setShowZeroValue(true);
        PmpdBargrapView barView = bargrapView.getPmpdBargrapView();
        barView.setTipBackground(ContextCompat.getColor(getContext(), R.color.heartrate_line_6));
        barView.setNewMode(true);
        barView.setShowEmptyLine(false);
        // The arrow and the jump title depend on mViewModel.isLogin(), while opition.setLogin uses
        // the visitor check from BusinessHelper.
        DealJumpViewStyleUtil.showRankArrow(mViewModel.isLogin(),bargrapView.getJumpView(),getContext());
        CommonOpition opition = new CommonOpition();
        opition.setUnit(getString(R.string.heart_xiaoshi));
        opition.setLogin(!BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor());
        opition.setHasAnalysis(false);
        opition.setHasConclusion(false);
        opition.setHasAnalysis(false);
        opition.setNoteNum(6);
        opition.setJumpTitle(mViewModel.isLogin()? getString(R.string.home_view_details):"");
        // The title starts with the month of the first date of this month. The tap handler and the
        // calendar listener later replace it.
        opition.setTitle(DataUtil.getMonthTitleWithCompleteMonth(getContext(), MyDateUtils.getThisMonth()[0]));
        // The LoginCallback passed here opens the login screen from this fragment's activity.
        bargrapView.initData(opition,new PmpdEncapsulatedBargrapView.LoginCallback() {
            @Override
            public void action() {
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        // The tap index is clamped to the last index of the effective dates: with 15 effective
        // dates, a tap at index 20 becomes 14. selectedDate is then read from the dates array at
        // that index, the title from the effective dates, and the notes from getNote.
        barView.setPositionInterface(new PmpdBargrapView.PositionCallback() {
            @Override
            public void getPosition(int value) {
                Log.d("position=","点击的index="+value);
                if(value>DataUtil.getEffectiveDate(dates).length-1){
                    value = DataUtil.getEffectiveDate(dates).length-1;
                }
                selectedDate = dates[value];
                bargrapView.updateTtile(DataUtil.getMonthTitleWithCompleteMonth(getContext(),DataUtil.getEffectiveDate(dates)[value]));
                bargrapView.updateNoteData(getNote(value));
            }
        });
        barView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.valueOf((int)value);
            }
        });
        // Y labels show the value divided by 60 and truncated: 1440 shows "24", and 90 shows "1".
        barView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.valueOf((int)(value/60));

            }
        });
    }

    /**
     * Returns the notes of the entry at selected, or of the last entry when selected is at or past
     * the end of the list. With 10 entries, index 12 gives entry 9, and index 9 also takes the
     * first branch and gives entry 9. Expects field to hold a non-empty main data list.
     */
    private List<NotesDetailBeanNoObservable> getNote(int selected) {
        if(mViewModel.field.get().getMainDataList().size()<=(selected+1)){
            return ((UnderFitGraphDataBean) mViewModel.field.get().getMainDataList().get(mViewModel.field.get().getMainDataList().size()-1)).getBargrapNotesBeans();
        }
        return ((UnderFitGraphDataBean) mViewModel.field.get().getMainDataList().get(selected)).getBargrapNotesBeans();
    }

    /**
     * Builds the legend for the highest heart rate chart and attaches it to opition.
     */
    private void setFootnoteView(CommonOpition opition) {
        View view = View.inflate(getContext(),R.layout.max_heartrate_legend_layout,null);
        TextView ratenum = (TextView) view.findViewById(R.id.ratenum);
        // Visitors see heart_set_max_heart, and tapping it opens the login screen. Other users see
        // heart_max_heart_rate_legend formatted with MAX_HEART_RATE, the same value the target
        // line uses.
        if(BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            ratenum.setText(getString(R.string.heart_set_max_heart));
            ratenum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                }
            });
        }
        else{
            ratenum.setText(String.format(getString(R.string.heart_max_heart_rate_legend), mViewModel.MAX_HEART_RATE));
        }
        opition.setLegendResV(view);
    }

    private void initPmpdCalenderView() {
        // Both values come from this month's array: dates holds the array after getEffectiveDate,
        // and daysOfTheMonth holds the length of the array before it.
        dates = DataUtil.getEffectiveDate(MyDateUtils.getThisMonth());
        daysOfTheMonth = MyDateUtils.getThisMonth().length;
        mBinding.calenderView.setPickerType(2);
        // The calendar is offset from the top by the action bar height.
        mBinding.calenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        mBinding.calenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] dates) {
                // A pick replaces the shared state in this order: the loading state, the day
                // count, and selectedDate as the first picked date. The picked array goes to the
                // dates field, which the parameter shadows, so the qualified name is needed. The
                // title uses the first effective date, and the request passes the effective dates,
                // as initTheReq does for this month.
                bargrapView.showLoading(true);
                daysOfTheMonth = dates.length;
                selectedDate = dates[0];
                MonthHeartRateFragment.this.dates = dates;
                if(bargrapView!=null){
                    bargrapView.setAllowDrawFirst(true);
                }
                bargrapView.updateTtile(DataUtil.getMonthTitleWithCompleteMonth(getContext(),DataUtil.getEffectiveDate(MonthHeartRateFragment.this.dates)[0]));
                mViewModel.getHeartRateDataOfMonth(DataUtil.getEffectiveDate(dates));
            }
        });       }

    /**
     * Creates the fragment and stores the host's detail callback on it, for use by the jump view
     * click handler.
     */
    public static MonthHeartRateFragment getInstance(CheckDetailCallback checkDetailCallback) {
        MonthHeartRateFragment fragment = new MonthHeartRateFragment();
        fragment.checkDetailCallback = checkDetailCallback;
        return fragment;
    }

}
