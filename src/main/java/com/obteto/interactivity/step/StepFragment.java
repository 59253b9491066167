/*
 * Shows the steps for one day, week or month as a bar chart with totals, distance, calories and
 * activity, all filled from StepViewModel. Control runs one way: the date selector sets mIndex and
 * the picker type, the calendar bar reports the new period to loadData, loadData sets up the x
 * axis and asks the view model for data, and a change of mDaySportInfoBean fills every view. That
 * callback then asks for the calorie match and, for a day when logged in, the ranking, whose
 * results arrive through calorieUrl and rank. mIndex and mDates are shared state read later by the
 * callbacks and the axis evaluators, so they must describe the period whose data is arriving.
 */
package com.obteto.interactivity.step;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.model.StepInteractivityDataBean;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.UnderFitGraphDataBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.LoginBusinessComponentService;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.step.databinding.FragmentStepBinding;
import com.obteto.interactivity.step.model.StepChildViewDataModel;
import com.obteto.interactivity.step.utils.CalculateMETminTextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * The steps page: the day's (hour by hour), the week's or the month's steps as a bar chart, the
 * watch's and the phone's share, the distance, the calories with the food they equal, and the
 * activity. The date selector switches day, week and month; the calendar bar moves the period.
 */
public class StepFragment extends BaseFragment<FragmentStepBinding, StepViewModel> {

    /**
     * The step count the caller knows for today (the home card's); today's total shows at least
     * this many steps.
     */
    private int mStepCount;
    /**
     * The day to open on; null opens on today.
     */
    private Date mDate;
    /**
     * 0 day, 1 week, 2 month, as the date selector and the calendar bar count.
     */
    private int mIndex = DateSelectorView.DAY;
    /**
     * The period last passed to loadData; for a day only its first entry is read.
     */
    private Date[] mDates;
    private static final String ARG_STEP_COUNT = "step_count";
    private static final String ARG_DATE = "date";
    /**
     * One model shared by the distance, calorie and activity cards, so filling it once updates all
     * three.
     */
    private StepChildViewDataModel mChildModel;
    /**
     * Monday first, indexed by the week chart's x value modulo 7.
     */
    private String[] mWeekLabels;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step;
    }

    @NonNull
    @Override
    protected StepViewModel initViewModel() {
        StepViewModel stepViewModel = new StepViewModel(getContext());
        mBinding.setModel(stepViewModel);
        return stepViewModel;
    }

    @Override
    protected void onBindingView() {
        // Arguments hold either a step count or a date, depending on which getInstance was used;
        // the other stays at its default.
        Bundle args = getArguments();
        if (args != null) {
            mStepCount = args.getInt(ARG_STEP_COUNT);
            mDate = (Date) args.getSerializable(ARG_DATE);
        }
        mChildModel = new StepChildViewDataModel(getContext());
        mBinding.stepsLayout.setModel(mViewModel);
        mBinding.ydlc.setData(mChildModel);
        mBinding.ydxh.setData(mChildModel);
        mBinding.yxhdl.setData(mChildModel);
        mWeekLabels = new String[]{getString(R.string.monday_2), getString(R.string.tuesday_2),
                getString(R.string.wednesday_2), getString(R.string.thursday_2), getString(R.string.friday_2),
                getString(R.string.saturday_2), getString(R.string.sunday_2)};
        // The chart is set up before any data load, since loadData only adjusts the axis that
        // initBargrap prepared.
        initBargrap();
        initObservable();
        // The listener comes first: setting a date or a type on the bar reports its period to it.
        mBinding.calenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        mBinding.calenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] dates) {
                loadData(dates);
            }
        });
        mBinding.dateSelector.setListener(new DateSelectorView.OnRadioButtonListener() {
            @Override
            public void setOnRadioButtonChecked(int index) {
                // mIndex is set before the bar changes type, because the type change makes the bar
                // report its period and loadData reads mIndex to pick the chart layout.
                mIndex = index;
                mBinding.calenderView.setPickerType(index);
            }
        });
        // With a date, setting the bar's calendar fires the listener, which loads that period;
        // without one the bar is left alone and its current day is loaded directly.
        if (mDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            mBinding.calenderView.setMCalendar(calendar);
        } else {
            loadData(new Date[]{mBinding.calenderView.getMCalendar().getTime()});
        }
    }

    @Override
    public void onSupportVisible() {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
        super.onSupportVisible();
    }

    private void loadData(Date[] dates) {
        // Kept so the data callback can check whether the day shown is today and ask for that
        // day's ranking.
        mDates = dates;
        mBinding.bargrap.showLoading(true);
        LoginBusinessComponentService login = BusinessHelper.getInstance().getLoginBusinessComponentService();
        XAxis xAxis = mBinding.bargrap.getXAxis();
        // A day is shown hour by hour, 0 to 23 on the x axis; week and month get one bar per date,
        // e.g. 7 dates give 0 to 6 and a 30-day month 0 to 29.
        if (mIndex == DateSelectorView.DAY) {
            xAxis.setMaxValue(23);
            xAxis.setLabelCount(5);
            mViewModel.step_title.set(getString(R.string.day_totalsteps));
            // User height, weight and step goal come from the login component for both kinds of
            // request.
            mViewModel.getSportData(dates[0], login.getUserHeight(), login.getUserWeight(), login.getUserStepGoal());
        } else {
            xAxis.setMaxValue(dates.length - 1);
            xAxis.setLabelCount(mIndex == DateSelectorView.WEEK ? 7 : 5);
            mViewModel.step_title.set(getString(mIndex == DateSelectorView.WEEK ? R.string.week_totalsteps : R.string.month_totalsteps));
            mViewModel.getSportMoreData(login.getUserHeight(), login.getUserWeight(), login.getUserStepGoal(), dates);
        }
    }

    private void initObservable() {
        mViewModel.mDaySportInfoBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                StepInteractivityDataBean bean = mViewModel.mDaySportInfoBean.get();
                // The loading state set in loadData is cleared here whatever the result.
                mBinding.bargrap.showLoading(false);
                int totalSteps = bean.getTotalSteps();
                // Today's page counts at least the steps the caller handed in.
                if (mIndex == DateSelectorView.DAY && isToday(mDates[0])) {
                    // The count rises only when mStepCount is larger, e.g. data saying 4000 and a
                    // handed-in 4200 show 4200; getInstance(Date, int) leaves mStepCount 0, so
                    // there it never raises anything.
                    totalSteps = Math.max(totalSteps, mStepCount);
                }
                mViewModel.totalSteps.set(String.valueOf(totalSteps));
                mViewModel.watchStep.set(String.valueOf(bean.getTotalStepsFromWatch()));
                mViewModel.phoneStep.set(String.valueOf(bean.getTotalStepsFromPhone()));
                mBinding.bargrap.updateGraph(bean.getFitBargraphDataBean());
                // The y axis tops at no less than 100, so a day with few or no steps still gets a
                // usable scale.
                mBinding.bargrap.getYAxis().setMaxValue(Math.max(bean.getMaxYValue(), 100));
                // After new data the notes show the first bar until the user taps another.
                showNotes(0);
                // The time bar is only updated when there is at least one entry; an empty or
                // missing list leaves its previous display.
                if (bean.getProgressViewDataBean() != null && bean.getProgressViewDataBean().getList() != null
                        && !bean.getProgressViewDataBean().getList().isEmpty()) {
                    mBinding.totalStepTime.setData(bean.getProgressViewDataBean(), true);
                }
                // Distance comes in metres.
                mChildModel.sportmileagenum.set(String.format(Locale.ENGLISH, "%.2f", bean.getDistance() / 1000));
                mChildModel.distanceUnits.set(getString(R.string.step_unit_km));
                mChildModel.sportmileageRMBNum.set(bean.getMoney());
                // Negative calories and activity are shown as 0; calories keep one decimal and
                // activity none.
                mChildModel.sportconsumenum.set(String.format(Locale.ENGLISH, "%.1f", Math.max(bean.getCalories(), 0)));
                float activity = (float) Math.max(bean.getEffectiveActivity(), 0);
                String[] activityText = CalculateMETminTextUtils.getText(getContext(), activity);
                mChildModel.activityNum.set(String.format(Locale.ENGLISH, "%.0f", activity));
                mChildModel.sportActivityNum.set(activityText[0]);
                mChildModel.sportAcitivitylike.set(activityText[1]);
                // Asks for the food matching the calories; the answer comes back through
                // calorieUrl below.
                mViewModel.getCalories(mChildModel);
                if (mIndex == DateSelectorView.DAY && mViewModel.isLogin()) {
                    // The ranking uses totalSteps after the raise above, so it agrees with the
                    // shown total; weeks, months and logged-out users get no ranking.
                    mViewModel.getRankingofDay(mDates[0], totalSteps);
                }
            }
        });
        mViewModel.calorieUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model's "empty" value means no match, which shows a zero count and a
                // fallback text instead of passing a value on as consumeUrl.
                if ("empty".equals(mViewModel.calorieUrl.get())) {
                    mChildModel.sportconsumelikeNum.set("0");
                    mChildModel.sportconsumelike.set(getString(R.string.steps_sports_sportsuchas_empty));
                } else {
                    mChildModel.consumeUrl.set(mViewModel.calorieUrl.get());
                }
            }
        });
        mViewModel.rank.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The rank is appended after the label exactly as the view model gives it.
                mBinding.conclusionTitle.setText(getString(R.string.rank_morethan) + " " + mViewModel.rank.get());
            }
        });
    }

    private void initBargrap() {
        PmpdEncapsulatedBargrapView bargrapView = mBinding.bargrap;
        XAxis xAxis = bargrapView.getXAxis();
        // These defaults match the day layout, which loadData sets again on each load; only the
        // maximum and label count change between periods.
        xAxis.setMinValue(0);
        xAxis.setMaxValue(23);
        xAxis.setLabelCount(5);
        xAxis.setPaddingTop(10);
        xAxis.setHasLabelLine(false);
        xAxis.setHasAxis(true);
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        bargrapView.getYAxis().setMinValue(0);
        bargrapView.getYAxis().setLabelCount(5);
        bargrapView.getYAxis().setHasLabelLine(true);
        bargrapView.getYAxis().setPaddingRight(50);
        bargrapView.getYAxis().setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        PmpdBargrapView pmpdBargrapView = bargrapView.getPmpdBargrapView();
        pmpdBargrapView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_main));
        pmpdBargrapView.setNewMode(true);
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.step_chart_title));
        commonOpition.setUnit(getString(R.string.step_unit_steps));
        commonOpition.setLogin(true);
        commonOpition.setHasAnalysis(false);
        commonOpition.setHasConclusion(false);
        commonOpition.setNoteNum(2);
        // The chart's login action opens the login activity from this page's activity.
        bargrapView.initData(commonOpition, new PmpdEncapsulatedBargrapView.LoginCallback() {
            @Override
            public void action() {
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        // Tapping a bar moves the notes to that bar.
        pmpdBargrapView.setPositionInterface(new PmpdBargrapView.PositionCallback() {
            @Override
            public void getPosition(int position) {
                showNotes(position);
            }
        });
        pmpdBargrapView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Day values are hours, e.g. 9 reads 09:00; week values pick a weekday label, e.g.
                // 2 gives the third label; month values read as day numbers from 1, e.g. 0 reads
                // 1.
                if (mIndex == DateSelectorView.DAY) {
                    return String.format(Locale.ENGLISH, "%02.0f:00", value);
                } else if (mIndex == DateSelectorView.WEEK) {
                    return mWeekLabels[(int) value % 7];
                }
                return String.valueOf((int) value + 1);
            }
        });
        pmpdBargrapView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Below 1000 whole steps are shown; from 1000 on they are in thousands with one
                // decimal, e.g. 1500 reads 1.5k.
                if (value < 1000) {
                    return String.format(Locale.ENGLISH, "%.0f", value);
                }
                return String.format(Locale.ENGLISH, "%.1fk", value / 1000);
            }
        });
    }

    /**
     * The notes under the chart tell the steps of the bar at position.
     */
    private void showNotes(int position) {
        StepInteractivityDataBean bean = mViewModel.mDaySportInfoBean.get();
        // Returns without change when no data has arrived or position lies past the last bar, so
        // the notes keep their old content.
        if (bean == null || bean.getFitBargraphDataBean() == null || bean.getFitBargraphDataBean().getMainDataList() == null
                || position >= bean.getFitBargraphDataBean().getMainDataList().size()) {
            return;
        }
        UnderFitGraphDataBean data = bean.getFitBargraphDataBean().getMainDataList().get(position);
        mBinding.bargrap.updateNoteData(data.getBargrapNotesBeans());
    }

    /**
     * Compares year and day of year in the device's default time zone, so any time on today's date
     * counts.
     */
    private static boolean isToday(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Opens on today, which counts at least stepCount steps.
     */
    public static StepFragment getInstance(int stepCount) {
        StepFragment fragment = new StepFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STEP_COUNT, stepCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens on the day of date. mark tells how the caller came to the date (StepActivity gives 1
     * for a date handed to it); the page is the same either way.
     */
    public static StepFragment getInstance(Date date, int mark) {
        StepFragment fragment = new StepFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }
}
