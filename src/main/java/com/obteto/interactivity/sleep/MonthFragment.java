/*
 * Renders a month of sleep data as one bar chart and three line charts, and reloads them each time
 * the calendar bar picks another month. onBindingView configures every view first, then registers
 * the view-model callbacks, then requests the current month. When sleepDataBean changes, its
 * callback redraws all four charts and then requests an earlier period. The sleepDataBeanContrast
 * callback then rebuilds the bar chart's three summary rows with a change figure and a direction
 * for each. The fields dates, currentDate, currentItemFirstDay and dayOfMonth are shared by the
 * calendar listener, the bar-tap callback and the data callbacks, so initPmpdCalenderView has to
 * run before any of them can fire.
 */
package com.obteto.interactivity.sleep;

import android.databinding.Observable;
import android.graphics.Color;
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
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.sleep.databinding.FragmentMonthBinding;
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

/**
 * Month page of the sleep module: a bar chart of sleep per day plus three line charts (falling
 * asleep, waking up, night heart rate) for the month picked in the calendar bar. The listener is
 * only set through getInstance; without it a tap on the detail link does nothing.
 */
public class MonthFragment extends BaseFragment<FragmentMonthBinding, WeekAndMonthViewModel> {

    /**
     * Receives currentDate when the bar chart's detail link is tapped by a non-visitor. It can be
     * null; the click handler checks for that before calling it.
     */
    private PageChangeListener listener;
    /**
     * Created in initModel and given the month-total title string. No other method in this class
     * reads it.
     */
    private DayChildDataModel dayChildDataModel;
    /**
     * Effective dates of the month on screen, as returned by DataUtil.getEffectiveDate. The
     * bar-tap callback indexes it by bar position, and its first entry is the default currentDate.
     */
    private Date[] dates;
    /**
     * Date passed to the listener by the detail link. It is set to the first effective date when a
     * month is shown, and to the tapped day when a bar is selected.
     */
    private Date currentDate;
    private PmpdEncapsulatedBargrapView bargrapView;
    /**
     * Length of the raw month array, for example 31 for a 31-day month. Each data callback uses it
     * as the x-axis maximum of all four charts. The 28 matches the bar chart's initial x maximum
     * until initPmpdCalenderView replaces it.
     */
    private int dayOfMonth = 28;
    private PmpdEncapsulatedLinegrapView nightGoSleepTimeView;
    private PmpdEncapsulatedLinegrapView nightWakeupTimeView;
    private PmpdEncapsulatedLinegrapView nightHeartRateView;
    /**
     * First entry of the raw, unfiltered month array. reqLastData uses it to work out which
     * earlier period to fetch for the comparison.
     */
    private Date currentItemFirstDay;


    @Override
    protected WeekAndMonthViewModel initViewModel() {
        // The view model is handed to the layout binding so that binding expressions in
        // fragment_month can read it, as well as being returned to the base class.
        WeekAndMonthViewModel weekAndMonthViewModel = new WeekAndMonthViewModel(getContext());
        mBinding.setModel(weekAndMonthViewModel);
        return weekAndMonthViewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies picker type 2 whenever the fragment is shown again after being hidden, so the
        // calendar bar is back in the mode that initPmpdCalenderView set.
        if (!hidden) {
            mBinding.pmpdCalenderView.setPickerType(2);
        }
    }

    @Override
    protected void onBindingView() {
        // Order matters here. The chart fields are assigned before initObservable, so the
        // callbacks never see null views. initPmpdCalenderView fills dates before the loadEnd
        // callback reads them. reqData comes after the callbacks are registered, so the first
        // result is not missed.
        initModel();
        initScrollView();
        initPmpdCalenderView();
        initStatisticsView();

        nightGoSleepTimeAnalysis();
        nightWakeupTimeAnalysis();
        nightHeartRateAnalysis();
        initObservable();
        reqData();
        initListener();

    }

    private void initListener() {
        mBinding.bargrap.getJumpView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visitor's tap does nothing, even when a listener is set.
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
        // Each of the four chart views is paired with the page's outer scroll view through
        // DrawChartUtils.
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.bargrap.getPmpdBargrapView(), mBinding.sleepMonthScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.nightGosleepTimeAnalysis.getPmpdLinegraphView(), mBinding.sleepMonthScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.nightWakeupTimeAnalysis.getPmpdLinegraphView(), mBinding.sleepMonthScrollview);
        DrawChartUtils.setFatherViewDisallowScroll(mBinding.nightHeartrateTimeAnalysis.getPmpdLinegraphView(), mBinding.sleepMonthScrollview);
    }

    private void reqData() {
        // Requests this month's data, filtered by MyDateUnit.getEffectiveDate. The third argument
        // is 0 here and in the calendar listener, and 1 only in reqLastData.
        mViewModel.reqSleepDayData(2,
                MyDateUnit.getEffectiveDate(MyDateUtils.getThisMonth()), 0);
    }

    private void initObservable() {
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Acts only on a true value. Resetting loadEnd to false lets a later set(true)
                // change the value and notify again. The notification caused by the reset itself
                // falls through this check.
                if (mViewModel.loadEnd.get()) {
                    bargrapView.showLoading(false);
                    mViewModel.loadEnd.set(false);
                    // The title is rebuilt from the first effective date of the month on screen.
                    bargrapView.updateTtile(DataUtil.getMonthTitleWithCompleteMonth(getContext(),DataUtil.getEffectiveDate(dates)[0]));
                }
            }
        });
        mViewModel.sleepDataBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                bargrapView.showLoading(false);
                // Stretches the bar chart's x axis across the month, for example 1 to 30 for a
                // 30-day month.
                bargrapView.getXAxis().setMaxValue(dayOfMonth);
                YAxis yAxis = bargrapView.getYAxis();
                // The y axis is in hours, as the "%dh" labels show. If yMaxValue / 60 is at least
                // 12, the top is 1.2 times that: 900 / 60 = 15 gives 18. Otherwise the top stays
                // at 12: 600 / 60 = 10 gives 12.
                yAxis.setMaxValue(mViewModel.sleepDataBean.get().getFitBargraphDataBean().getyMaxValue() / 60 >= 12 ? (int) (mViewModel.sleepDataBean.get().getFitBargraphDataBean().getyMaxValue() / 60 * 1.2) : 12);
                bargrapView.updateGraph(mViewModel.sleepDataBean.get().getFitBargraphDataBean());

                // Each summary row splits a minute total into hours (divided by 60) and leftover
                // minutes (modulo 60). An integer value of 135 gives "2" hours and "15" minutes.
                ResultDeatilBean resultDeatilBean1 = new ResultDeatilBean(getString(R.string.sleep_weekdeepsleep), mViewModel.sleepDataBean.get().getDeepTime() / 60 + "", getString(R.string.sleep_hour),
                        mViewModel.sleepDataBean.get().getDeepTime() % 60 + ""
                        , getString(R.string.sleep_min));
                ResultDeatilBean resultDeatilBean2 = new ResultDeatilBean(getString(R.string.sleep_weekblewsleep), mViewModel.sleepDataBean.get().getShadowTime() / 60 + "", getString(R.string.sleep_hour),
                        mViewModel.sleepDataBean.get().getShadowTime() % 60 + ""
                        , getString(R.string.sleep_min));
                ResultDeatilBean resultDeatilBean3 = new ResultDeatilBean(getString(R.string.sleep_themonthtotalsleeptime), mViewModel.sleepDataBean.get().getTotalSleepLength() / 60 + "", getString(R.string.sleep_hour),
                        mViewModel.sleepDataBean.get().getTotalSleepLength() % 60 + "",
                        getString(R.string.sleep_min));
                List<ResultDeatilBean> conclusion = new ArrayList<>();
                conclusion.add(resultDeatilBean1);
                conclusion.add(resultDeatilBean2);
                conclusion.add(resultDeatilBean3);
                // These rows carry no comparison yet. The sleepDataBeanContrast callback replaces
                // them once the earlier period arrives.
                bargrapView.updateConclusionAndAnalysis(conclusion,null);
                // Shows the notes of the first bar at first. A bar tap replaces them with
                // getNote(position).
                if (mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList() != null) {
                    bargrapView.updateNoteData(mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().get(0).getBargrapNotesBeans());
                }
                // The comparison request is chained here, so it only ever follows a fresh main
                // result. The contrast callback depends on sleepDataBean already holding the
                // current period.
                reqLastData();
                //折线图
                nightGoSleepTimeView.getXAxis().setMaxValue(dayOfMonth);
                YAxis yAxis2 = nightGoSleepTimeView.getYAxis();
                // Values are minutes of the day, and 1440 is one full day. Below 900 the range is
                // fixed at 0 to 900. Otherwise the top is 1.2 times the maximum: 1500 gives a top
                // of 1800.
                yAxis2.setMaxValue(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime() < 900 ? 900 : (int)(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime() * 1.2));
                // With a maximum of 1500 the bottom is 1500 − 1440 = 60. Math.max keeps the bottom
                // from going below 0.
                yAxis2.setMinValue(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime() < 900 ? 0 : Math.max(0, mViewModel.sleepDataBean.get().getAverageGoSleepBean().getMaxTime() - 1440));
                nightGoSleepTimeView.updateGraph(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getLineDataBeans());
                // The average in minutes is split into hour and minute parts, each passed through
                // BoringUtils.timeTransTo2Place, and joined with a colon. For example, 1410 gives
                // parts 23 and 30.
                String result = BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getAverageTime() / 60) + ":" + BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageGoSleepBean().getAverageTime() % 60);
                // SleepDocuments chooses the analysis text from the average and the MONTH_GO_SLEEP
                // kind.
                String docu = SleepDocuments.getDocument(getContext(), mViewModel.sleepDataBean.get().getAverageGoSleepBean().getAverageTime(), SleepDocuments.MONTH_GO_SLEEP);
                nightGoSleepTimeView.updateConclusionAndAnalysis(new String[]{result}, docu);

                //折线图
                nightWakeupTimeView.getXAxis().setMaxValue(dayOfMonth);
                YAxis yAxis3 = nightWakeupTimeView.getYAxis();
                // Uses the same threshold rule as the fall-asleep chart, driven by the wake-up
                // maximum.
                yAxis3.setMaxValue(mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime() < 900 ? 900 : (int)(mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime() * 1.2));
                // The bottom is maxTime − 1440 here, for example 1500 gives 60.
                yAxis3.setMinValue(mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime() < 900 ? 0 : mViewModel.sleepDataBean.get().getAverageWakeupBean().getMaxTime() - 1440);
                nightWakeupTimeView.updateGraph(mViewModel.sleepDataBean.get().getAverageWakeupBean().getLineDataBeans());
                String result2 = BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageWakeupBean().getAverageTime() / 60) + ":" + BoringUtils.timeTransTo2Place(mViewModel.sleepDataBean.get().getAverageWakeupBean().getAverageTime() % 60);
                String docu2 = SleepDocuments.getDocument(getContext(), mViewModel.sleepDataBean.get().getAverageWakeupBean().getAverageTime(), SleepDocuments.MONTH_WAKEUP);
                nightWakeupTimeView.updateConclusionAndAnalysis(new String[]{result2}, docu2);

                //折线图
                nightHeartRateView.getXAxis().setMaxValue(dayOfMonth);
                YAxis yAxis4 = nightHeartRateView.getYAxis();
                // Heart-rate values are drawn unscaled. A maximum of 250 or more gets 20% headroom
                // (260 gives 312). Anything lower keeps the fixed top of 250.
                yAxis4.setMaxValue(mViewModel.sleepDataBean.get().getHeartRateBean().getMaxTime() >= 250 ? (int)(mViewModel.sleepDataBean.get().getHeartRateBean().getMaxTime() * 1.2) : 250);
                nightHeartRateView.updateGraph(mViewModel.sleepDataBean.get().getHeartRateBean().getLineDataBeans());
                // The average heart rate is shown as a plain number, with no hour and minute
                // split.
                String result3 = mViewModel.sleepDataBean.get().getHeartRateBean().getAverageTime() + "";
                String docu3 = SleepDocuments.getDocument(getContext(), mViewModel.sleepDataBean.get().getHeartRateBean().getAverageTime(), SleepDocuments.MONTH_SLEEP_HR);
                nightHeartRateView.updateConclusionAndAnalysis(new String[]{result3}, docu3);
            }
        });
        mViewModel.sleepDataBeanContrast.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ResultDeatilBean resultDeatilBean1 = new ResultDeatilBean(getString(R.string.sleep_weekdeepsleep), mViewModel.sleepDataBean.get().getDeepTime() / 60 + "", getString(R.string.sleep_hour),
                        mViewModel.sleepDataBean.get().getDeepTime() % 60 + ""
                        , getString(R.string.sleep_min));
                // IncreaseUnits.dataContrast compares the current and earlier deep-sleep totals.
                // Element 0 becomes the percent text. Element 1 is matched against "-1" and "0" to
                // set upOrDown to 3 or 2; any other value gives 1.
                String[] deepTime = IncreaseUnits.dataContrast(mViewModel.sleepDataBean.get().getDeepTime(), mViewModel.sleepDataBeanContrast.get().getDeepTime());
                if (deepTime[1] == "-1") {
                    resultDeatilBean1.percent.set(deepTime[0]);
                    resultDeatilBean1.upOrDown.set(3);
                } else if (deepTime[1] == "0") {
                    resultDeatilBean1.percent.set(deepTime[0]);
                    resultDeatilBean1.upOrDown.set(2);
                } else {
                    resultDeatilBean1.percent.set(deepTime[0]);
                    resultDeatilBean1.upOrDown.set(1);
                }

                ResultDeatilBean resultDeatilBean2 = new ResultDeatilBean(getString(R.string.sleep_weekblewsleep), mViewModel.sleepDataBean.get().getShadowTime() / 60 + "", getString(R.string.sleep_hour),
                        mViewModel.sleepDataBean.get().getShadowTime() % 60 + ""
                        , getString(R.string.sleep_min));
                // The same comparison and upOrDown mapping, applied to the shadow-time row.
                String[] blewTime = IncreaseUnits.dataContrast(mViewModel.sleepDataBean.get().getShadowTime(), mViewModel.sleepDataBeanContrast.get().getShadowTime());
                if (blewTime[1] == "-1") {
                    resultDeatilBean2.percent.set(blewTime[0]);
                    resultDeatilBean2.upOrDown.set(3);
                } else if (blewTime[1] == "0") {
                    resultDeatilBean2.percent.set(blewTime[0]);
                    resultDeatilBean2.upOrDown.set(2);
                } else {
                    resultDeatilBean2.percent.set(blewTime[0]);
                    resultDeatilBean2.upOrDown.set(1);
                }

                ResultDeatilBean resultDeatilBean3 = new ResultDeatilBean(getString(R.string.sleep_themonthtotalsleeptime), mViewModel.sleepDataBean.get().getTotalSleepLength() / 60 + "", getString(R.string.sleep_hour),
                        mViewModel.sleepDataBean.get().getTotalSleepLength() % 60 + "", getString(R.string.sleep_min));
                // The same comparison and upOrDown mapping, applied to the month's total sleep.
                String[] sleepTime = IncreaseUnits.dataContrast(mViewModel.sleepDataBean.get().getTotalSleepLength(), mViewModel.sleepDataBeanContrast.get().getTotalSleepLength());
                if (sleepTime[1] == "-1") {
                    resultDeatilBean3.percent.set(sleepTime[0]);
                    resultDeatilBean3.upOrDown.set(3);
                } else if (sleepTime[1] == "0") {
                    resultDeatilBean3.percent.set(sleepTime[0]);
                    resultDeatilBean3.upOrDown.set(2);
                } else {
                    resultDeatilBean3.percent.set(sleepTime[0]);
                    resultDeatilBean3.upOrDown.set(1);
                }

                List<ResultDeatilBean> conclusion = new ArrayList<>();
                conclusion.add(resultDeatilBean1);
                conclusion.add(resultDeatilBean2);
                conclusion.add(resultDeatilBean3);
                // Replaces the rows set in the sleepDataBean callback. The hour and minute figures
                // come from the current period again, so only the percent and direction are new.
                bargrapView.updateConclusionAndAnalysis(conclusion,null);
            }
        });
    }


    private void reqLastData() {
        //请求用于对比的上一期数据

        Date[] lastDates = MyDateUtils.getLastDate(currentItemFirstDay, 7);
        mViewModel.reqSleepDayData(2,
                MyDateUnit.getEffectiveDate(lastDates), 1);
    }


    private void initModel() {
        dayChildDataModel = new DayChildDataModel(getContext());
        // The title comes from the same string resource as the bar chart's total-sleep row.
        dayChildDataModel.someDayIsMuch.set(getResources().getString(R.string.sleep_themonthtotalsleeptime));
    }

    private void initPmpdCalenderView() {
        // The initial state comes from the current month. dates and currentDate use the filtered
        // dates, while currentItemFirstDay and dayOfMonth use the raw month array.
        dates = DataUtil.getEffectiveDate(MyDateUtils.getThisMonth());
        currentDate = dates[0];
        currentItemFirstDay = MyDateUtils.getThisMonth()[0];

        dayOfMonth = MyDateUtils.getThisMonth().length;
        mBinding.pmpdCalenderView.setPickerType(2);
        // Offsets the calendar by the action bar's height.
        mBinding.pmpdCalenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        mBinding.pmpdCalenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] dates) {
                bargrapView.showLoading(true);
                // The filtered dates replace the shared array, so later bar taps index into the
                // new month.
                MonthFragment.this.dates = DataUtil.getEffectiveDate(dates);
                currentDate = MonthFragment.this.dates[0];
                // dayOfMonth takes the raw array length, so a 31-day month spans 31 on the x axes
                // even if fewer dates are effective.
                dayOfMonth = dates.length;
                if (bargrapView != null) {
                    bargrapView.setAllowDrawFirst(true);
                }
                bargrapView.updateTtile(DataUtil.getMonthTitleWithCompleteMonth(getContext(),DataUtil.getEffectiveDate(MonthFragment.this.dates)[0]));
                // Stores the raw first day for the reqLastData call that follows once this month's
                // data arrives.
                currentItemFirstDay = dates[0];
                // Only the main request is made here. The sleepDataBean callback redraws the
                // charts and then requests the comparison period.
                mViewModel.reqSleepDayData(2, MyDateUnit.getEffectiveDate(dates), 0);
            }
        });
    }

    private void initStatisticsView() {
        // bargrapView is the same view as mBinding.bargrap. The callbacks and the calendar
        // listener reach the bar chart through this field.
        bargrapView = mBinding.bargrap;
        XAxis xAxis = bargrapView.getXAxis();
        YAxis yAxis = bargrapView.getYAxis();
        // These defaults (days 1 to 28 on x, 0 to 12 hours on y) stay until the first data
        // callback sets the real maxima.
        xAxis.setMinValue(1);
        xAxis.setMaxValue(28);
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

        // The style of the detail link's arrow depends on whether the user is logged in.
        DealJumpViewStyleUtil.showRankArrow(mViewModel.isLogin(),bargrapView.getJumpView(),getContext());
        CommonOpition commonOpition=new CommonOpition();
        commonOpition.setUnit(getString(R.string.sleep_total_table_unit));
        commonOpition.setLogin(mViewModel.isLogin());
        commonOpition.setHasAnalysis(false);
        commonOpition.setHasConclusion(true);
        commonOpition.setHasAnalysis(false);
        // Sets a note count of 2 in the chart options.
        commonOpition.setNoteNum(2);
        commonOpition.setTitle(DataUtil.getMonthTitleWithCompleteMonth(getContext(),MyDateUtils.getThisMonth()[0]));
        // When not logged in the jump title is empty, and together with the visitor check in
        // initListener the detail link has no effect.
        commonOpition.setJumpTitle(mViewModel.isLogin() ? getString(R.string.home_view_details) :"");
        commonOpition.setLegendResV(View.inflate(getContext(),R.layout.sleep_week_and_month_table_note_res,null));
        // The callback given here opens the login screen for visitors.
        bargrapView.initData(commonOpition, new PmpdEncapsulatedBargrapView.LoginCallback() {
            @Override
            public void action() {
                //游客登录
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        // Placeholder rows of 0 hours and 0 minutes are shown until the first data result arrives.
        ResultDeatilBean resultDeatilBean1 = new ResultDeatilBean(getString(R.string.sleep_weekdeepsleep), "0", getString(R.string.sleep_hour),
                "0", getString(R.string.sleep_min));
        ResultDeatilBean resultDeatilBean2 = new ResultDeatilBean(getString(R.string.sleep_weekblewsleep), "0", getString(R.string.sleep_hour),
                "0", getString(R.string.sleep_min));
        ResultDeatilBean resultDeatilBean3 = new ResultDeatilBean(getString(R.string.sleep_themonthtotalsleeptime), "0", getString(R.string.sleep_hour),
                "0", getString(R.string.sleep_min));
        List<ResultDeatilBean> conclusion = new ArrayList<>();
        conclusion.add(resultDeatilBean1);
        conclusion.add(resultDeatilBean2);
        conclusion.add(resultDeatilBean3);
        bargrapView.initConclusion(conclusion);

        //点击某条后的回调
        pmpdBargrapView.setPositionInterface(new PmpdBargrapView.PositionCallback() {
            @Override
            public void getPosition(int position) {
                Log.e("position=", "点击的index=" + position);
                // Clamps the tapped index to the last effective date. With 5 effective dates a tap
                // at position 7 becomes 4.
                if(position>DataUtil.getEffectiveDate(dates).length-1){
                    position=DataUtil.getEffectiveDate(dates).length-1;
                }
                // Pointing currentDate at the tapped day makes the detail link open that day.
                currentDate = dates[position];
                bargrapView.updateTtile(DataUtil.getMonthTitleWithCompleteMonth(getContext(),DataUtil.getEffectiveDate(dates)[position]));
                // Notes for the tapped bar come from getNote, which clamps the index the same way
                // against the data list.
                bargrapView.updateNoteData(getNote(position));
            }
        });
        // X labels are whole day numbers, for example 3.0 becomes "3".
        pmpdBargrapView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.valueOf((int) value);
            }
        });
        // Y labels are whole hours with an "h" suffix, for example 8.0 becomes "8h".
        pmpdBargrapView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                return String.format("%dh", (int) value);
            }
        });

    }

    private List<NotesDetailBeanNoObservable> getNote(int position) {
        // The test size <= position + 1 is true for the last index and for anything beyond it.
        // Both cases return the last entry: with 5 entries, positions 4 and 6 both give index 4.
        if(mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().size()<=position+1){
            //超出范围时取最后一条
            return mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().get(mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().size()-1).getBargrapNotesBeans();
        }
        return mViewModel.sleepDataBean.get().getFitBargraphDataBean().getMainDataList().get(position).getBargrapNotesBeans();
    }


    private void nightGoSleepTimeAnalysis() {
        // Builds the fall-asleep chart: minute-of-day values on y with time labels from
        // getTimeYLabel, and points drawn over days on x. The x maximum of 6 holds only until the
        // first data callback sets it to dayOfMonth.
        nightGoSleepTimeView = mBinding.nightGosleepTimeAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.sleep_gosleep_view_title));
        commonOpition.setUnit("");
        commonOpition.setHasConclusion(false);
        nightGoSleepTimeView.init(commonOpition);
        nightGoSleepTimeView.showAnalysis(true);
        // The result value stays empty until the sleepDataBean callback supplies the average.
        nightGoSleepTimeView.setOneResult(getString(R.string.sleep_sleeptime_perday), "");
        nightGoSleepTimeView.showLoading(false);
        nightGoSleepTimeView.setAnalysisImg(R.mipmap.sleep_analysis_title_img);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.sleep_sleeptime_perday), "");
        List<ResultDeatilBean> conclusion = new ArrayList<>();
        conclusion.add(resultDeatilBean);
        nightGoSleepTimeView.initConclusion(conclusion);
        XAxis xAxis = nightGoSleepTimeView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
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
        yAxis.setMinValue(0);
        // A span of 24 * 60 = 1440 minutes covers one full day, so labels at each sixth run
        // through 0:00 to 24:00 in 4-hour steps.
        yAxis.setMaxValue(24 * 60);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));

        Line.Style lineStyle = nightGoSleepTimeView.getLineStyle();
        // Styles the line and points the same way as the wake-up chart, so the two charts read
        // alike.
        lineStyle.setLineWidth(9f);
        lineStyle.setMode(Line.Style.NORMAL);
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        lineStyle.setHasShadow(false);

        Circle circle = nightGoSleepTimeView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        PmpdLinegraphView pmpdLinegraphView = nightGoSleepTimeView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));

        pmpdLinegraphView.setShowPoint(true);
        //跳过空值
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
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
                return getTimeYLabel(value);
            }
        });

    }


    private void nightWakeupTimeAnalysis() {
        // Builds the wake-up chart with the same axes, line and point styling as the fall-asleep
        // chart. Only the title and the result strings differ, and the result starts at "0".
        nightWakeupTimeView = mBinding.nightWakeupTimeAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.sleep_wakeup_view_title));
        commonOpition.setUnit("");
        commonOpition.setHasConclusion(false);
        nightWakeupTimeView.init(commonOpition);
        nightWakeupTimeView.showAnalysis(true);
        // The initial result "0" is replaced by the average wake-up time in the sleepDataBean
        // callback.
        nightWakeupTimeView.setOneResult(getString(R.string.sleep_waketime_perday), "0");
        nightWakeupTimeView.showLoading(false);
        nightWakeupTimeView.setAnalysisImg(R.mipmap.sleep_analysis_title_img);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.sleep_waketime_perday), "");
        List<ResultDeatilBean> conclusion = new ArrayList<>();
        conclusion.add(resultDeatilBean);
        nightWakeupTimeView.initConclusion(conclusion);
        XAxis xAxis = nightWakeupTimeView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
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
        yAxis.setMinValue(0);
        // As on the fall-asleep chart, the y axis starts as one day of 1440 minutes until data
        // arrives.
        yAxis.setMaxValue(24 * 60);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));

        Line.Style lineStyle = nightWakeupTimeView.getLineStyle();
        lineStyle.setLineWidth(9f);
        lineStyle.setMode(Line.Style.NORMAL);
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        lineStyle.setHasShadow(false);

        Circle circle = nightWakeupTimeView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));


        PmpdLinegraphView pmpdLinegraphView = nightWakeupTimeView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        //跳过空值
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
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
                // Reuses getTimeYLabel, so the y labels follow the same 12- or 24-hour setting as
                // the fall-asleep chart.
                return getTimeYLabel(value);
            }
        });
    }

    private void nightHeartRateAnalysis() {
        // Builds the heart-rate chart. Its y axis runs from 0 to 250 with plain integer labels, it
        // uses a thinner 6f line, and it also sets second-circle colors.
        nightHeartRateView = mBinding.nightHeartrateTimeAnalysis;
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.sleep_hr_view_title));
        commonOpition.setUnit("");
        commonOpition.setHasConclusion(false);
        nightHeartRateView.init(commonOpition);
        nightHeartRateView.showAnalysis(true);
        // Uses the three-argument setOneResult, with "0" shown until data arrives.
        nightHeartRateView.setOneResult(getString(R.string.sleep_hr_view_result_title), "0", "");
        nightHeartRateView.showLoading(false);
        nightHeartRateView.setAnalysisImg(R.mipmap.sleep_analysis_title_img);
        ResultDeatilBean resultDeatilBean = new ResultDeatilBean(getString(R.string.sleep_hr_view_result_title), "");
        List<ResultDeatilBean> conclusion = new ArrayList<>();
        conclusion.add(resultDeatilBean);
        nightHeartRateView.initConclusion(conclusion);
        XAxis xAxis = nightHeartRateView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        xAxis.setMinValue(1);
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
        // 250 is the default top. The data callback only raises it, when the month's maximum
        // reaches 250.
        yAxis.setMaxValue(250);
        yAxis.setLabelCount(6);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);
        yAxis.setmYDashColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));

        Line.Style lineStyle = nightHeartRateView.getLineStyle();
        lineStyle.setLineWidth(6f);
        lineStyle.setMode(Line.Style.NORMAL);
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        lineStyle.setHasShadow(false);

        Circle circle = nightHeartRateView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        circle.setCircleR(12f);
        circle.setCircleStrokeWidth(9f);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        // Of the three line charts, only this one sets the second-circle colors.
        circle.setmSecondCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));
        circle.setmSecondCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_3));
        circle.setmSecondCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.blood_tip_selector));

        PmpdLinegraphView pmpdLinegraphView = nightHeartRateView.getPmpdLinegraphView();
        pmpdLinegraphView.setLineNewMode(true);
        pmpdLinegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        pmpdLinegraphView.setShowPoint(true);
        //跳过空值
        pmpdLinegraphView.setSkipEmptyValue(true);
        pmpdLinegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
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
                // Heart-rate labels are whole numbers, for example 62.7 becomes "62".
                return String.valueOf((int) value);
            }
        });
    }


    private String getTimeYLabel(float value) {
        // value is in minutes of the day, which can run past 1440 for times after midnight.
        // Integer division drops the minutes, so 1530 gives hour 25.
        int hour = (int) (value / 60);
        // A time unit of 12 selects the am/pm branch; any other value uses 24-hour labels.
        if (UnitMannager.getTimeUnit() == 12) {
            // Wraps past midnight, so 1500 minutes gives hour 25, which becomes 1 and the label
            // "1:00 am".
            hour = hour % 24;
            if (hour == 0) {
                // Midnight, hour 0, is labelled "12:00 am" rather than "0:00 am".
                return "12:00 am";
            }
            if (hour == 12) {
                return hour + ":00 pm";
            } else if (hour > 12) {
                return hour - 12 + ":00 pm";
            } else {
                return hour + ":00 am";
            }
        } else {
            // Only hours above 24 are wrapped, so 1500 minutes gives "1:00" while exactly 1440
            // stays "24:00".
            if (hour > 24) {
                return (hour - 24) + ":00";
            }
            return hour + ":00";

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month;
    }

    public static MonthFragment getInstance(PageChangeListener listener) {
        // The listener is put straight into the field, not into the arguments bundle, so only an
        // instance created by this method carries it.
        MonthFragment fragment = new MonthFragment();
        fragment.listener = listener;
        return fragment;
    }
}
