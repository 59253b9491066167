/*
 * Shows one week of sleep data as a bar chart of daily sleep length plus line charts of bedtime,
 * wake-up time and night heart rate, and refreshes them as the user moves between weeks or taps a
 * bar. Setup in onBindingView configures every chart and registers callbacks on the view model's
 * observables; onLazyInitView and the week picker then ask the view model for a week's data with
 * last argument 0. When that data lands, the sleepDataBean callback redraws all four charts and
 * requests the preceding seven days with last argument 1. The sleepDataBeanContrast callback then
 * rebuilds the three bar-chart totals with up/down percentages. The shared state is the selected
 * week's dates, the tapped day and the first day of the week.
 */
package com.obteto.interactivity.sleep;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DataUtil;
import com.obteto.basicres.util.DealJumpViewStyleUtil;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.DrawChartUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.UnitMannager;
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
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
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.databinding.FragmentWeekBinding;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.myInterface.PageChangeListener;
import com.obteto.interactivity.sleep.utils.BoringUtils;
import com.obteto.interactivity.sleep.utils.IncreaseUnits;
import com.obteto.interactivity.sleep.utils.MyDateUnit;
import com.obteto.interactivity.sleep.utils.SleepDocuments;
import com.obteto.interactivity.sleep.viewModel.WeekAndMonthViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WeekFragment extends BaseFragment<FragmentWeekBinding, WeekAndMonthViewModel> {

    /**
     * Weekday labels, Monday first, built in initStatisticsView; index 0..6 is the x value every
     * chart's x evaluator looks up, so the x axes must stay within 0..6.
     */
    private String[] weeks;
    /**
     * The bar chart; assigned in initStatisticsView and used by the picker and data callbacks, so
     * those callbacks only work once setup has run.
     */
    private PmpdEncapsulatedBargrapView bargrapView;
    /**
     * Receives the tapped day when the detail link is clicked; set only through getInstance and
     * may be null, which the click handler checks.
     */
    private PageChangeListener listener;
    /**
     * Day sent to listener.checkDetail: first effective date of the week on load or week change,
     * then whichever bar was last tapped.
     */
    private Date currentDate;
    /**
     * Effective dates of the shown week as returned by DataUtil.getEffectiveDate; bar taps index
     * into it and clamp to its length.
     */
    private Date[] dates;
    /**
     * First day of the full, unfiltered week array; reqLastData builds the comparison range from
     * it.
     */
    private Date currentItemFirstDay;
    private DayChildDataModel dayChildDataModel;
    private float sleepGoal = (float) BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSleepGoal()/60;
    @NonNull
    @Override
    protected WeekAndMonthViewModel initViewModel() {
        // The binding needs the model before any bound view reads it, so it is attached here as
        // the model is created.
        WeekAndMonthViewModel weekAndMonthViewModel = new WeekAndMonthViewModel(getContext());
        mBinding.setModel(weekAndMonthViewModel);
        return weekAndMonthViewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the page is shown again, the picker is set back to type 1, the same type set
        // in initPmpdCalenderView.
        if (!hidden) {
            mBinding.pmpdCalenderView.setPickerType(1);
        }
    }

    @Override
    protected void onBindingView() {
        // Order matters: initStatisticsView and the three line-chart setups assign bargrapView,
        // weeks and the chart fields that the callbacks in initObservable read, so they must run
        // before any data can arrive.
        initScrollView();
        initPmpdCalenderView();
        initStatisticsView();
        nightGoSleepTimeAnalysis();
        nightWakeupTimeAnalysis();
        nightHeartRateAnalysis();
        initObservable();
        initListener();
    }

    private void initListener() {
        // Tapping the bar chart's detail link passes currentDate to the listener; visitor accounts
        // get no response.
        mBinding.bargrap.getJumpView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
                    return;
                }
                if (listener != null) {
                    listener.checkDetail(currentDate);
                }
            }
        });
    }

    private void initScrollView() {
        // Ties each of the four charts to the week scroll view with the same helper, so a gesture
        // on a chart is handled together with the scroll container.
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.bargrap.getPmpdBargrapView(), mBinding.sleepWeekScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.nightGosleepTimeAnalysis.getPmpdLinegraphView(), mBinding.sleepWeekScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.nightWakeupTimeAnalysis.getPmpdLinegraphView(), mBinding.sleepWeekScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.nightHeartrateTimeAnalysis.getPmpdLinegraphView(), mBinding.sleepWeekScrollview);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load for the current week; the last argument 0 marks it as the main request,
        // unlike the comparison request in reqLastData, which passes 1.
        mViewModel.reqSleepDayData(1, MyDateUnit.getEffectiveDate(MyDateUtils.getThisWeek()), 0);
    }

    private void initObservable() {
        // Fires when the view model flags a finished load: hides the spinner and resets the bar
        // title to the week's first effective date.
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.loadEnd.get()) {
                    bargrapView.showLoading(false);
                    // Setting the flag back to false lets the next load's true register as a new
                    // change and fire this callback again.
                    mViewModel.loadEnd.set(false);
                    bargrapView.updateTtile(DataUtil.getWeekTitle(getContext(), DataUtil.getEffectiveDate(dates)[0]));
                }
            }
        });
        // Main redraw path, run when the selected week's data arrives; it updates the bar chart,
        // then the three line charts, and starts the comparison request in between.
        mViewModel.sleepDataBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                bargrapView.showLoading(false);

                YAxis yAxis = bargrapView.getYAxis();
                // Bar y axis is in hours, so the maximum is divided by 60; below 12 hours the axis
                // stays at 12, otherwise it gets 20% headroom. Example: a maximum of 900 gives 15,
                // and 15 * 1.2 = 18.
                int maxValue = mViewModel.sleepDataBean.get().getFitBargraphDataBean().getyMaxValue() / 60 >= 12 ? (int) ((mViewModel.sleepDataBean.get().getFitBargraphDataBean().getyMaxValue() / 60) * 1.2) : 12;
                yAxis.setMaxValue(maxValue);

                bargrapView.updateGraph(mViewModel.sleepDataBean.get().getFitBargraphDataBean());
                // Totals are split into whole hours and the remaining minutes; a deep-sleep time
                // of 425 shows as 7 hours and 5 minutes.
                ResultDeatilBean deepSleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_weekdeepsleep),
                        mViewModel.sleepDataBean.get().getDeepTime() / 60 + "", getString(R.string.sleep_hour), mViewModel.sleepDataBean.get().getDeepTime() % 60 + "", getString(R.string.sleep_min));
                ResultDeatilBean shallowSleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_weekblewsleep),
                        mViewModel.sleepDataBean.get().getShadowTime() / 60 + "", getString(R.string.sleep_hour), mViewModel.sleepDataBean.get().getShadowTime() % 60 + "", getString(R.string.sleep_min));
                ResultDeatilBean sleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_theweektotalsleeptime),
                        mViewModel.sleepDataBean.get().getTotalSleepLength() / 60 + "",getString(R.string.sleep_hour), mViewModel.sleepDataBean.get().getTotalSleepLength() % 60 + "",getString(R.string.sleep_min));
                List<ResultDeatilBean> resultDeatilBeans = new ArrayList<>();
                resultDeatilBeans.add(deepSleepLengthDetailBean);
                resultDeatilBeans.add(shallowSleepLengthDetailBean);
                resultDeatilBeans.add(sleepLengthDetailBean);
                // These beans carry no comparison yet; the sleepDataBeanContrast callback replaces
                // them once the previous week has loaded.
                bargrapView.updateConclusionAndAnalysis(resultDeatilBeans, null);
                // The notes shown first belong to the first entry of the main data list, matching
                // the first day the title is set to.
                if (mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList() != null){
                    bargrapView.updateNoteData(((UnderFitGraphDataBean) mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().get(0)).getBargrapNotesBeans());
                }
                // Comparison data is requested only after the current week is drawn, so the
                // contrast callback always has the current week in sleepDataBean to compare
                // against.
                reqLastData();

                //night go sleep time
                YAxis goSleepYAxis = nightGoSleepTimeView.getYAxis();
                // Bedtime values are minutes; the top is at least 900 and otherwise the maximum
                // plus 20%, e.g. a maximum of 1000 gives 1200.
                int goSleepMaxValue = mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime() < 15 * 60 ? 15 * 60 : (int) (mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime()*1.2);
                goSleepYAxis.setMaxValue(goSleepMaxValue);
                // The lower bound pairs with the top value above. Below 900 it is 0; otherwise it
                // is the maximum minus one day, but never below 0. With a maximum of 1500 that gives 1500 - 1440 =
                // 60, so the axis shows 60..1800.
                int goSleepminValue = mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime() < 15 * 60 ? 0 : Math.max(0, mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime()-24*60);
                goSleepYAxis.setMinValue(goSleepminValue);
                nightGoSleepTimeView.updateGraph(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getLineDataBeans());
                String goSleepAverageAnalytic = BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getAverageTime()/60)+":"+ BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getAverageTime()%60);
                String goSleepAverageDocument = SleepDocuments.getDocument(getContext(),mViewModel.sleepDataBean.get().getAverageGoSleepBean().getAverageTime(),SleepDocuments.WEEK_GO_SLEEP);
                nightGoSleepTimeView.updateConclusionAndAnalysis(new String[]{goSleepAverageAnalytic}, goSleepAverageDocument);

                //night wake up time
                YAxis wakeupYAxis = nightWakeupTimeView.getYAxis();
                // Same scaling as the bedtime chart: a maximum of 2000 gives a top of 2400 and a
                // bottom of 2000 - 1440 = 560, while any maximum under 900 keeps the range 0..900.
                int wakeupMaxValue = mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime() < 15 * 60 ? 15 * 60 : (int) (mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime()*1.2);
                wakeupYAxis.setMaxValue(wakeupMaxValue);
                int wakeupminValue = mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime() < 15 * 60 ? 0 : mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime()-24*60;
                wakeupYAxis.setMinValue(wakeupminValue);
                nightWakeupTimeView.updateGraph(mViewModel.sleepDataBean.get().getAverageWakeupBean().getLineDataBeans());
                // The average is shown as hour and minute joined by a colon, each part passed
                // through timeTransTo2Place; an average of 425 gives 7 and 5.
                String wakeupAverageAnalytic = BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageWakeupBean().getAverageTime()/60)+":"+ BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageWakeupBean().getAverageTime()%60);
                String wakeupAverageDocument = SleepDocuments.getDocument(getContext(),mViewModel.sleepDataBean.get().getAverageWakeupBean().getAverageTime(),SleepDocuments.WEEK_WAKEUP);
                nightWakeupTimeView.updateConclusionAndAnalysis(new String[]{wakeupAverageAnalytic},wakeupAverageDocument);

                //night HearRate
                YAxis hrYAxis = nightHeartRateView.getYAxis();
                // Heart-rate axis keeps its fixed 250 top unless the data's maximum reaches 250,
                // then grows by 20%; its bottom stays at the 0 set during setup.
                int hrMaxValue = mViewModel.sleepDataBean.get().getHeartRateBean().getMaxTime() < 250 ? 250 : (int)(mViewModel.sleepDataBean.get().getHeartRateBean().getMaxTime()*1.2);
                hrYAxis.setMaxValue(hrMaxValue);
                nightHeartRateView.updateGraph(mViewModel.sleepDataBean.get().getHeartRateBean().getLineDataBeans());
                // Heart rate is shown as the plain average with no time formatting.
                String hrAverageAnalytic = ""+mViewModel.sleepDataBean.get().getHeartRateBean().getAverageTime();
                String hrAverageDocument = SleepDocuments.getDocument(getContext(),mViewModel.sleepDataBean.get().getHeartRateBean().getAverageTime(),SleepDocuments.WEEK_SLEEP_HR);
                nightHeartRateView.updateConclusionAndAnalysis(new String[]{hrAverageAnalytic},hrAverageDocument);
            }
        });
        // Runs when the previous week's data arrives and redraws the three bar-chart totals with
        // change indicators, always reading current values from sleepDataBean and prior values
        // from sleepDataBeanContrast.
        mViewModel.sleepDataBeanContrast.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ResultDeatilBean deepSleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_weekdeepsleep),
                        mViewModel.sleepDataBean.get().getDeepTime() / 60 + "", getString(R.string.sleep_hour), mViewModel.sleepDataBean.get().getDeepTime() % 60 + "", getString(R.string.sleep_min));
                // dataContrast returns the percentage text at index 0 and a direction flag at
                // index 1; "-1" maps upOrDown to 3, "0" to 2 and anything else to 1, and the same
                // mapping repeats for shallow and total sleep.
                String[] deepSleepDatas = IncreaseUnits.dataContrast(mViewModel.sleepDataBean.get().getDeepTime(), mViewModel.sleepDataBeanContrast.get().getDeepTime());
                if (deepSleepDatas[1].equals("-1")) {
                    deepSleepLengthDetailBean.percent.set(deepSleepDatas[0]);
                    deepSleepLengthDetailBean.upOrDown.set(3);
                } else if (deepSleepDatas[1].equals("0")) {
                    deepSleepLengthDetailBean.percent.set(deepSleepDatas[0]);
                    // 0不显示箭头
                    deepSleepLengthDetailBean.upOrDown.set(2);
                } else {
                    deepSleepLengthDetailBean.percent.set(deepSleepDatas[0]);
                    deepSleepLengthDetailBean.upOrDown.set(1);
                }
                ResultDeatilBean shallowSleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_weekblewsleep),
                        mViewModel.sleepDataBean.get().getShadowTime() / 60 + "", getString(R.string.sleep_hour), mViewModel.sleepDataBean.get().getShadowTime() % 60 + "", getString(R.string.sleep_min));
                String[] shallowSleepDatas = IncreaseUnits.dataContrast(mViewModel.sleepDataBean.get().getShadowTime(), mViewModel.sleepDataBeanContrast.get().getShadowTime());
                if (shallowSleepDatas[1].equals("-1")) {
                    shallowSleepLengthDetailBean.percent.set(shallowSleepDatas[0]);
                    shallowSleepLengthDetailBean.upOrDown.set(3);
                } else if (shallowSleepDatas[1].equals("0")) {
                    shallowSleepLengthDetailBean.percent.set(shallowSleepDatas[0]);
                    // 0不显示箭头
                    shallowSleepLengthDetailBean.upOrDown.set(2);
                } else {
                    shallowSleepLengthDetailBean.percent.set(shallowSleepDatas[0]);
                    shallowSleepLengthDetailBean.upOrDown.set(1);
                }
                ResultDeatilBean sleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_theweektotalsleeptime),
                        mViewModel.sleepDataBean.get().getTotalSleepLength() / 60 + "",getString(R.string.sleep_hour), mViewModel.sleepDataBean.get().getTotalSleepLength() % 60 + "",getString(R.string.sleep_min));
                String[] sleepDatas = IncreaseUnits.dataContrast(mViewModel.sleepDataBean.get().getTotalSleepLength(), mViewModel.sleepDataBeanContrast.get().getTotalSleepLength());
                if (sleepDatas[1].equals("-1")) {
                    sleepLengthDetailBean.percent.set(sleepDatas[0]);
                    sleepLengthDetailBean.upOrDown.set(3);
                } else if (sleepDatas[1].equals("0")) {
                    sleepLengthDetailBean.percent.set(sleepDatas[0]);
                    // 0不显示箭头
                    sleepLengthDetailBean.upOrDown.set(2);
                } else {
                    sleepLengthDetailBean.percent.set(sleepDatas[0]);
                    sleepLengthDetailBean.upOrDown.set(1);
                }
                List<ResultDeatilBean> resultDeatilBeans = new ArrayList<>();
                resultDeatilBeans.add(deepSleepLengthDetailBean);
                resultDeatilBeans.add(shallowSleepLengthDetailBean);
                resultDeatilBeans.add(sleepLengthDetailBean);
                // Replaces the whole conclusion list, in the same deep, shallow, total order used
                // by the main callback and by the initial zero beans.
                bargrapView.updateConclusionAndAnalysis(resultDeatilBeans, null);
            }
        });
    }

    /**
     * 请求前一周的数据做对比
     */
    private void reqLastData() {
        // Builds the comparison range with getLastDate from the first day of the full week, so it
        // does not depend on which days are effective or which bar is tapped.
        Date[] lastSevenDays = MyDateUtils.getLastDate(currentItemFirstDay, 7);
        mViewModel.reqSleepDayData(1, MyDateUnit.getEffectiveDate(lastSevenDays), 1);
    }

    private void initPmpdCalenderView() {
        // Initial week state: the effective dates give the default tapped day, while the raw week
        // array gives the first day used for comparison.
        dates = DataUtil.getEffectiveDate(MyDateUtils.getThisWeek());
        currentDate = dates[0];
        currentItemFirstDay = MyDateUtils.getThisWeek()[0];
        mBinding.pmpdCalenderView.setPickerType(1);
        mBinding.pmpdCalenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        // On a week change the chart shows loading, the day state is reset to the new week's first
        // effective date and the title is updated before the new request is sent.
        mBinding.pmpdCalenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] dateArray) {
                bargrapView.showLoading(true);
                dates = DataUtil.getEffectiveDate(dateArray);
                currentDate = dates[0];
                if (bargrapView != null) {
                    // Lets the bar chart draw its first selection again for the new week's data.
                    bargrapView.setAllowDrawFirst(true);
                }
                bargrapView.updateTtile(DataUtil.getWeekTitle(getContext(), DataUtil.getEffectiveDate(dates)[0]));
                // Kept from the raw picker array, not the effective dates, so reqLastData always
                // starts from the picked week's first day.
                currentItemFirstDay = dateArray[0];
                mViewModel.reqSleepDayData(1, MyDateUnit.getEffectiveDate(dateArray), 0);
            }
        });
    }


    /**
     * 总睡眠统计分析
     *
     */
    private void initStatisticsView() {
        // Seven labels in Monday-to-Sunday order; the bar and line charts map x values 0..6 onto
        // this array.
        weeks = new String[]{getResources().getString(R.string.monday), getResources().getString(R.string.tuesday), getResources().getString(R.string.wednesday), getResources().getString(R.string.thursday
        ),getResources().getString(R.string.friday),getResources().getString(R.string.saturday),getResources().getString(R.string.sunday)};

        bargrapView = mBinding.bargrap;
        //X axis
        XAxis xAxis = bargrapView.getXAxis();
        // Y axis
        YAxis yAxis = bargrapView.getYAxis();

        // Seven bars at x 0..6, one per weekday, matching the weeks array.
        xAxis.setMinValue(0);
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setPaddingTop(10);
        xAxis.setHasLabelLine(false);
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setHasAxis(true);
        // Starting y range is 0..12 hours; the data callback raises the top when the week's
        // maximum passes 12 hours.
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
        // Arrow on the detail link reflects whether the user is logged in, matching the empty jump
        // title for logged-out users below.
        DealJumpViewStyleUtil.showRankArrow(mViewModel.isLogin(), bargrapView.getJumpView(), getContext());

        // set options
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setUnit(getString(R.string.sleep_total_table_unit));
        commonOpition.setLogin(mViewModel.isLogin());
        commonOpition.setHasAnalysis(false);
        commonOpition.setHasConclusion(true);
        commonOpition.setHasAnalysis(false);
        commonOpition.setNoteNum(2);
        commonOpition.setJumpTitle(!mViewModel.isLogin() ? "" : getString(R.string.home_view_details));
        commonOpition.setTitle(DataUtil.getWeekTitle(getContext(), MyDateUtils.getThisWeek()[0]));
        commonOpition.setLegendResV(View.inflate(getContext(), R.layout.sleep_week_and_month_table_note_res, null));
        // The login callback opens the login screen from this fragment's activity.
        bargrapView.initData(commonOpition, new PmpdEncapsulatedBargrapView.LoginCallback() {
            @Override
            public void action() {
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        // Zeroed placeholders so the totals area has its three rows before any data loads.
        ResultDeatilBean deepSleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_weekdeepsleep), "0",getString(R.string.sleep_hour), "0",getString(R.string.sleep_min));
        ResultDeatilBean shallowSleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_weekblewsleep), "0",getString(R.string.sleep_hour), "0", getString(R.string.sleep_min));
        ResultDeatilBean sleepLengthDetailBean = new ResultDeatilBean(getString(R.string.sleep_theweektotalsleeptime), "0",getString(R.string.sleep_hour), "0",getString(R.string.sleep_min));
        List<ResultDeatilBean> resultDeatilBeans = new ArrayList<>();
        resultDeatilBeans.add(deepSleepLengthDetailBean);
        resultDeatilBeans.add(shallowSleepLengthDetailBean);
        resultDeatilBeans.add(sleepLengthDetailBean);
        bargrapView.initConclusion(resultDeatilBeans);
        // This is called whenever the position of the tap has changed
        pmpdBargrapView.setPositionInterface(new PmpdBargrapView.PositionCallback() {
            @Override
            public void getPosition(int position) {
                Log.e("position=", "点击的index=" + position);
                // Taps past the last effective day are pulled back to it; with 4 effective dates a
                // tap at position 6 becomes 3.
                if(position>DataUtil.getEffectiveDate(dates).length-1){
                    position=DataUtil.getEffectiveDate(dates).length-1;
                }
                currentDate=dates[position];
                bargrapView.updateTtile((DataUtil.getWeekTitle(getContext(), DataUtil.getEffectiveDate(dates)[position])));
                // Notes shown for the tapped bar come from getNote, which clamps the index against
                // the data list separately.
                bargrapView.updateNoteData(getNote(position));
            }
        });

        pmpdBargrapView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Relies on the x value staying in 0..6, the range set on this axis.
                return weeks[(int) value];
            }
        });
        pmpdBargrapView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Bar y labels are whole hours, e.g. 7.8 becomes "7h".
                return String.format("%dh",(int)value);
            }
        });
    }

    /**
     * Returns the tapped day's notes; when the list is no longer than position + 1 it uses the
     * last entry. With 5 entries and position 6 it returns entry 4; with 7 entries and position 6
     * both branches give entry 6.
     */
    private List<NotesDetailBeanNoObservable> getNote(int position) {
           if(mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().size()<=(position + 1)){
               return ((UnderFitGraphDataBean)mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().get(mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().size() - 1)).getBargrapNotesBeans();
           }
           return ((UnderFitGraphDataBean)mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().get(position)).getBargrapNotesBeans();
    }

    // 入睡时间
    private PmpdEncapsulatedLinegrapView nightGoSleepTimeView;
    private void nightGoSleepTimeAnalysis(){
        nightGoSleepTimeView = mBinding.nightGosleepTimeAnalysis;
        // Bedtime chart shows a single average result and an analysis text, not the conclusion
        // block.
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.sleep_gosleep_view_title));
        commonOpition.setUnit("");
        commonOpition.setHasConclusion(false);
        nightGoSleepTimeView.init(commonOpition);
        nightGoSleepTimeView.showAnalysis(true);
        nightGoSleepTimeView.setOneResult(getString(R.string.sleep_sleeptime_perday), "");
        nightGoSleepTimeView.showLoading(false);
        nightGoSleepTimeView.setAnalysisImg(R.mipmap.sleep_analysis_title_img);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.sleep_sleeptime_perday), "");
        List<ResultDeatilBean> resultDeatilBeans = new ArrayList<>();
        resultDeatilBeans.add(resultDeatilBean);
        nightGoSleepTimeView.initConclusion(resultDeatilBeans);
        XAxis xAxis = nightGoSleepTimeView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        // X axis matches the bar chart: 7 labels at 0..6 for Monday to Sunday.
        xAxis.setMinValue(0);
        xAxis.setMaxValue(6);
        xAxis.setLabelCount(7);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(100);
        YAxis yAxis = nightGoSleepTimeView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        // Y values are minutes of the day; 0..1440 covers one day with 6 labels, and the data
        // callback rescales this range.
        yAxis.setMinValue(0);
        yAxis.setMaxValue(24 * 60);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        Line.Style style = nightGoSleepTimeView.getLineStyle();
        style.setLineWidth(9);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        style.setHasShadow(false);
        Circle circle = nightGoSleepTimeView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(9);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        PmpdLinegraphView pmpdLinegraphView = nightGoSleepTimeView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        // Empty days are skipped, so only days with a value get a point.
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", "" + value);
                return weeks[(int) value];
            }
        });
        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Minute values become clock-hour labels through getTimeYLabel.
                return getTimeYLabel(value);
            }
        });
    }
    // 醒来时间
    private PmpdEncapsulatedLinegrapView nightWakeupTimeView;
    /**
     * Same setup as the bedtime chart, for wake-up time, with an initial result of "0".
     */
    private void nightWakeupTimeAnalysis(){
        nightWakeupTimeView = mBinding.nightWakeupTimeAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.sleep_wakeup_view_title));
        commonOpition.setUnit("");
        commonOpition.setHasConclusion(false);
        nightWakeupTimeView.init(commonOpition);
        nightWakeupTimeView.showAnalysis(true);
        nightWakeupTimeView.setOneResult(getString(R.string.sleep_waketime_perday), "0");
        nightWakeupTimeView.showLoading(false);
        nightWakeupTimeView.setAnalysisImg(R.mipmap.sleep_analysis_title_img);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.sleep_waketime_perday), "");
        List<ResultDeatilBean> resultDeatilBeans = new ArrayList<>();
        resultDeatilBeans.add(resultDeatilBean);
        nightWakeupTimeView.initConclusion(resultDeatilBeans);
        XAxis xAxis = nightWakeupTimeView.getXAxis();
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
        YAxis yAxis = nightWakeupTimeView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(00);
        // Y range again starts at one day of minutes and is rescaled when data arrives.
        yAxis.setMaxValue(24 * 60);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        Line.Style style = nightWakeupTimeView.getLineStyle();
        style.setLineWidth(9);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        style.setHasShadow(false);
        Circle circle = nightWakeupTimeView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(9);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        PmpdLinegraphView pmpdLinegraphView = nightWakeupTimeView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", "" + value);
                return weeks[(int) value];
            }
        });
        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return getTimeYLabel(value);
            }
        });
    }
    // 心率
    private PmpdEncapsulatedLinegrapView nightHeartRateView;
    /**
     * Heart-rate version of the line-chart setup: same x axis, a 0..250 y axis, a smaller point
     * radius and extra second-circle colors.
     */
    private void nightHeartRateAnalysis(){
        nightHeartRateView = mBinding.nightHeartrateTimeAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.sleep_hr_view_title));
        commonOpition.setUnit("");
        commonOpition.setHasConclusion(false);
        nightHeartRateView.init(commonOpition);
        nightHeartRateView.showAnalysis(true);
        // Unlike the two time charts, this result takes a third, empty argument.
        nightHeartRateView.setOneResult(getString(R.string.sleep_hr_view_result_title), "0", "");
        nightHeartRateView.showLoading(false);
        nightHeartRateView.setAnalysisImg(R.mipmap.sleep_analysis_title_img);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.sleep_hr_view_result_title), "");
        List<ResultDeatilBean> resultDeatilBeans = new ArrayList<>();
        resultDeatilBeans.add(resultDeatilBean);
        nightHeartRateView.initConclusion(resultDeatilBeans);
        XAxis xAxis = nightHeartRateView.getXAxis();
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
        YAxis yAxis = nightHeartRateView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        // Fixed 250 top until data with a higher maximum arrives.
        yAxis.setMaxValue(250);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        Line.Style style = nightHeartRateView.getLineStyle();
        style.setLineWidth(9);
        style.setMode(Line.Style.NORMAL);
        style.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        style.setHasShadow(false);
        Circle circle = nightHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(6);
        circle.setCircleStrokeWidth(9);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));

        PmpdLinegraphView pmpdLinegraphView = nightHeartRateView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        pmpdLinegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Xposition=", "" + value);
                return weeks[(int) value];
            }
        });
        pmpdLinegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                Log.e("Yposition=", "" + value);
                // Heart-rate labels are the value truncated to an integer.
                return String.valueOf((int)value);
            }
        });
    }

    /**
     * Turns a minute value into a whole-hour clock label; values past one day wrap back, so a
     * bedtime after midnight can sit above 1440 and still read as an early hour.
     */
    private String getTimeYLabel(float value){
        int currentTime = (int)(value/60);
        // 12-hour format when the unit setting returns 12. Example: 1500 minutes is hour 25, which
        // becomes 1 and reads "1:00 am"; hour 0 reads "12:00 am" and hour 12 reads "12:00 pm".
        if(UnitMannager.getTimeUnit()==12){
            if(currentTime >= 24){
                currentTime -= 24;
            }
            if(currentTime == 0){
                return "12"+":"+"00 am";
            }else if(currentTime == 12){
                return currentTime+":"+"00 pm";
            }else if(currentTime > 12){
                return (currentTime-12)+":"+"00 pm";
            }else{
                return currentTime+":"+"00 am";
            }
        }else{
            // 24-hour format subtracts a day only above 24, so 1500 minutes gives hour 25 and the
            // label "1:00".
            if(currentTime > 24){
                return (currentTime-24)+":"+"00";
            }else {
                return currentTime+":"+"00";
            }

        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week;
    }

    /**
     * The listener is stored directly on the new instance; instances created any other way leave
     * it null, and the click handler then does nothing.
     */
    public static WeekFragment getInstance(PageChangeListener listener) {
        WeekFragment weekFragment = new WeekFragment();
        weekFragment.listener = listener;
        return weekFragment;
    }
}
