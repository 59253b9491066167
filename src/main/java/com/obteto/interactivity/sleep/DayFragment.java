/*
 * Shows one day's night of sleep and the night heart rate, driven by a calendar bar and a
 * DayViewModel. onBindingView wires one DayChildDataModel into four included layouts, fills the
 * shared ViewModelOpitionsDay, subscribes to the view model's sleep, diary and heart-rate results,
 * and then loads the starting day. Each load runs loadDay, then reqSleepDayData, then showDay for
 * each answered flag, then handleDayResponseData, and finally dayShown once drawing is done.
 * currentDate is always held at local midnight, and its value in seconds keys the diary request,
 * the analysis model and the complaint callback.
 */
package com.obteto.interactivity.sleep;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obteto.basicres.model.SleepAnalyseModel;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DrawChartUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.model.SleepDayBusinessModel;
import com.obteto.business.model.SleepSingleDayDataBean;
import com.obteto.business.model.SleepTime;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.sleep.databinding.FragmentDayBinding;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.model.SleepDiaryAndDreamStateModel;
import com.obteto.interactivity.sleep.myInterface.DisplayAllDoneListener;
import com.obteto.interactivity.sleep.utils.SleepDocuments;
import com.obteto.interactivity.sleep.utils.ViewModelOpitionsDay;
import com.obteto.interactivity.sleep.viewModel.DayViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The day page of SleepBaseFragment: the night's stages (wake, light, deep) on the sleep chart with the totals and
 * their change from the night before, the analysis text, the night heart rate and the dream state with its note.
 * The dream state opens the dream diary (InputSleepListener), the times link the complaint (JumpToComplainCallback);
 * each loaded night is told to SleepAndWakeupTimeCallback, for entering a sleep by hand.
 */
public class DayFragment extends BaseFragment<FragmentDayBinding, DayViewModel> {

    /**
     * Receives the dream state picked (1 to 5, or -1 for none), the note text and the day's shared
     * analysis model; toNote puts the no-record string in place of a null or empty note.
     */
    public interface InputSleepListener {
        void intentSleepNote(int item, String noteContent, SleepAnalyseModel detailModel);
    }

    /**
     * Gets the day at midnight and a fresh copy of that night's fourth stage list, which is empty
     * when the night has no data; it is called from dayShown after every finished display.
     */
    public interface SleepAndWakeupTimeCallback {
        void getTime(Date date, List<SleepTime> list);
    }

    /**
     * canJump is false when no night has been loaded, and startTime is the day's midnight in
     * seconds. The last two arguments carry opitions.bedTime and opitions.wakeTime as showDay left
     * them.
     */
    public interface JumpToComplainCallback {
        void jump(boolean canJump, long startTime, long endTime, long usedTime);
    }

    private InputSleepListener inputSleepListener;
    private SleepAndWakeupTimeCallback sleepAndWakeupTimeCallback;
    private JumpToComplainCallback jumpToComplainCallback;
    /**
     * Always truncated to local midnight by zero(); reloads and all three callbacks read it.
     */
    private Date currentDate;
    /**
     * One model shared by the four included layouts, so their views change together. It is created
     * in onBindingView, which must run before loadDay or setText write into it.
     */
    private DayChildDataModel dayChildDataModel;
    /** The shown night's stages (null for none); opitions.sleepTimes also carries the night before, to compare. */
    private List<List<SleepTime>> daySleepTimes;
    /**
     * One options object is reused for every load and for both flags, so each showDay overwrites
     * what the previous one set.
     */
    private final ViewModelOpitionsDay opitions = new ViewModelOpitionsDay();
    /**
     * Stays false until the first onSupportVisible, so that first call does not reload the day.
     */
    private boolean shownOnce;

    public static DayFragment getInstance(InputSleepListener inputSleepListener,
                                          SleepAndWakeupTimeCallback sleepAndWakeupTimeCallback,
                                          JumpToComplainCallback jumpToComplainCallback) {
        // Defaults to today; the other overload drops the time of day.
        return getInstance(new Date(), inputSleepListener, sleepAndWakeupTimeCallback, jumpToComplainCallback);
    }

    public static DayFragment getInstance(Date date, InputSleepListener inputSleepListener,
                                          SleepAndWakeupTimeCallback sleepAndWakeupTimeCallback,
                                          JumpToComplainCallback jumpToComplainCallback) {
        DayFragment fragment = new DayFragment();
        // Example: 14:35 on a day becomes 00:00 of that same day, so every later division by 1000
        // yields a day start in seconds.
        fragment.currentDate = zero(date);
        fragment.inputSleepListener = inputSleepListener;
        fragment.sleepAndWakeupTimeCallback = sleepAndWakeupTimeCallback;
        fragment.jumpToComplainCallback = jumpToComplainCallback;
        return fragment;
    }

    /**
     * Returns a new Date at the start of the same day in the default time zone by clearing hour,
     * minute, second and millisecond; the argument itself is not changed.
     */
    private static Date zero(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day;
    }

    @NonNull
    @Override
    protected DayViewModel initViewModel() {
        // The binding gets the model when it is created, so layout expressions that read it have
        // it from the start.
        DayViewModel viewModel = new DayViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // Must exist before loadDay at the end of this method and before any callback below fires,
        // since all of them write into it.
        dayChildDataModel = new DayChildDataModel(getContext());
        // The login prompt shows only for a guest.
        dayChildDataModel.showLoginButton.set(!mViewModel.isLogin());
        mBinding.sleepDaySleeptime.setData(dayChildDataModel);
        mBinding.sleepTimeItem.setData(dayChildDataModel);
        mBinding.sleepAnalysisItem.setData(dayChildDataModel);
        mBinding.sleepDreamItem.setData(dayChildDataModel);

        opitions.context = getContext();
        opitions.mViewModel = mViewModel;
        opitions.sleepLayout = mBinding.sleepDaySleeptime.sleepPmpdlinegraphview;
        opitions.sleepAnalyseModel = new SleepAnalyseModel();
        // The goal is read once here and kept for every later load of this view.
        opitions.sleepGoal = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSleepGoal();

        initHeartRateView();
        initListener();
        // Each sleep answer, for either flag, goes through showDay.
        mViewModel.SleepDataImpl(new DayViewModel.SleepDataInterface() {
            @Override
            public void getData(SleepSingleDayDataBean bean, int flag) {
                showDay(bean, flag);
            }
        });
        mViewModel.mSleepDiaryAndDreamStateModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null model leaves the dream fields as loadDay reset them.
                SleepDiaryAndDreamStateModel model = mViewModel.mSleepDiaryAndDreamStateModel.get();
                if (model != null) {
                    setText(model.getDreamState(), model.getSleepDiary());
                }
            }
        });
        mViewModel.nightHRData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // showHeartRate draws a null list as empty.
                showHeartRate(mViewModel.nightHRData.get());
            }
        });

        mBinding.pmpdCalenderView.setPickerType(0);
        mBinding.pmpdCalenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        Calendar calendar = Calendar.getInstance();
        // The calendar opens on the fragment's day rather than on today.
        calendar.setTime(currentDate);
        mBinding.pmpdCalenderView.setMCalendar(calendar);
        mBinding.pmpdCalenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] dates) {
                // Only the first date of the picked range is used.
                loadDay(dates[0]);
            }
        });
        // First load of the starting day; because of this load, onSupportVisible skips its first
        // call.
        loadDay(currentDate);
    }

    /**
     * Back from entering a sleep, the dream diary or a complaint, the day is read again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first call only sets shownOnce; every later call reloads currentDate.
        if (shownOnce) {
            loadDay(currentDate);
        }
        shownOnce = true;
    }

    private void initListener() {
        mBinding.sleepDaySleeptime.loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        mBinding.sleepDaySleeptime.jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpToComplainCallback != null) {
                    // daySleepTimes changes only on a flag-0 answer and is not cleared by loadDay,
                    // so until the new night arrives canJump and the two times still belong to the
                    // last shown day.
                    jumpToComplainCallback.jump(daySleepTimes != null, currentDate.getTime() / 1000,
                            opitions.bedTime, opitions.wakeTime);
                }
            }
        });
        // a dream button opens the diary on that state (1 no dream .. 5 forgotten), the note on the day's own (-1: none)
        View[] states = {mBinding.sleepDreamItem.itemNodream, mBinding.sleepDreamItem.itemGooddream,
                mBinding.sleepDreamItem.itemNormaldream, mBinding.sleepDreamItem.itemBaddream,
                mBinding.sleepDreamItem.itemForgetdream};
        for (int i = 0; i < states.length; i++) {
            // Button index i maps to state i + 1: index 0 gives 1 and index 4 gives 5. The value
            // is final so the listener can capture it.
            final int item = i + 1;
            states[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNote(item);
                }
            });
        }
        mBinding.sleepDreamItem.sleepEdityouremotiontv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0, as loadDay leaves it, becomes -1; a saved state of 3 opens the diary on
                // 3.
                toNote(dayChildDataModel.dreamState.get() > 0 ? dayChildDataModel.dreamState.get() : -1);
            }
        });
    }

    private void toNote(int item) {
        // Clicks do nothing while isAllowClickDreamState is false. loadDay clears it on every
        // load, and dayShown sets it again only for a logged-in user with a night.
        if (inputSleepListener != null && dayChildDataModel.isAllowClickDreamState.get()) {
            String note = dayChildDataModel.dreamRecord.get();
            // A null or empty note is replaced with the sleep_norecord text. The listener gets the
            // same analysis model that showDay and setText fill.
            inputSleepListener.intentSleepNote(item, note == null || note.isEmpty() ? getString(R.string.sleep_norecord) : note,
                    opitions.sleepAnalyseModel);
        }
    }

    /**
     * A day chosen on the calendar bar: its night, then (for a user) its dream state and note.
     */
    private void loadDay(Date date) {
        // The stored date changes before the request, so the answer handling and the callbacks see
        // the new day.
        currentDate = zero(date);
        // Until the new answers arrive, the loading view shows, dream clicks are blocked, and the
        // link title and dream fields are cleared.
        dayChildDataModel.loadingAnimationVisibility.set(View.VISIBLE);
        dayChildDataModel.isAllowClickDreamState.set(false);
        dayChildDataModel.jumpTitle.set("");
        setText(0, "");
        // Asks for the day's own night with flag 0; the flag-1 night before it arrives later
        // through showDay.
        mViewModel.reqSleepDayData(currentDate, 0);
        if (mViewModel.isLogin()) {
            // Guests get no diary request; the argument is the day's midnight in seconds.
            mViewModel.getDiaryAndDreamState(currentDate.getTime() / 1000);
        }
    }

    /**
     * The night of the day (flag 0), or the night before it to compare with (flag 1, asked by
     * SleepResponseDataSettleUtils once the day is shown).
     */
    private void showDay(SleepSingleDayDataBean bean, int flag) {
        // flag and sleepTimes are overwritten on every answer. After a flag-1 answer, opitions
        // therefore holds the night before while the totals stay the day's own.
        opitions.flag = flag;
        opitions.sleepTimes = bean.getSleepLevel();
        // Totals, times and daySleepTimes change only for the day's own night.
        if (flag == 0) {
            SleepDayBusinessModel status = bean.getSleepStatus();
            opitions.currentDate = currentDate;
            opitions.totalTime = status.getTotalTime();
            opitions.shallowTime = status.getShallowTime();
            opitions.deepTime = status.getDeepTime();
            opitions.wakeNumber = status.getWakeNumber();
            opitions.bedTime = status.getBedTime();
            opitions.wakeTime = status.getWakeTime();
            // When the fourth list has at least two entries, the bed time becomes the first
            // entry's start and the wake time the second entry's end; otherwise the status values
            // stay. The get(3) call expects a non-null level list to hold at least four lists.
            if (bean.getSleepLevel() != null && bean.getSleepLevel().get(3).size() > 1) {
                opitions.bedTime = bean.getSleepLevel().get(3).get(0).getStartTime();
                opitions.wakeTime = bean.getSleepLevel().get(3).get(1).getEndTime();
            }
            opitions.sleepAnalyseModel.setTime(currentDate.getTime() / 1000);
            daySleepTimes = bean.getSleepLevel();
        }
        // The view model does the drawing; dayShown runs only when it reports done, for either
        // flag.
        mViewModel.handleDayResponseData(opitions, dayChildDataModel, new DisplayAllDoneListener() {
            @Override
            public void showDone() {
                dayShown();
            }
        });
    }

    private void dayShown() {
        // Any non-null level list counts as a night, even if its stage lists are empty.
        boolean hasSleep = daySleepTimes != null;
        dayChildDataModel.loadingAnimationVisibility.set(View.GONE);
        dayChildDataModel.dayNoDataViewVisibility.set(hasSleep ? View.GONE : View.VISIBLE);
        // Dream clicks and the change-time link need both a night and a login.
        dayChildDataModel.isAllowClickDreamState.set(hasSleep && mViewModel.isLogin());
        dayChildDataModel.jumpTitle.set(hasSleep && mViewModel.isLogin() ? getString(R.string.change_time) : "");
        // totalTime is cast to int before the analysis text is looked up. The same text goes to
        // the card and to the analysis model later passed to the diary.
        String analysis = SleepDocuments.getDocument(getContext(), (int) opitions.totalTime, SleepDocuments.DAY_SLEEP_LENGTH);
        dayChildDataModel.sleepAnalysis.set(analysis);
        opitions.sleepAnalyseModel.setAnalyse(analysis);
        if (sleepAndWakeupTimeCallback != null) {
            // A new list, so the receiver does not hold daySleepTimes' own inner list; it stays
            // empty when there is no night.
            List<SleepTime> list = new ArrayList<>();
            if (hasSleep) {
                list.addAll(daySleepTimes.get(3));
            }
            sleepAndWakeupTimeCallback.getTime(currentDate, list);
        }
    }

    /**
     * The dream state (1 no dream .. 5 forgotten) and note of the day, as the dream diary saved them.
     */
    public void setText(int dream, String note) {
        // The view model gets "" for a null note, but the analysis model keeps the note exactly as
        // given, null included.
        dayChildDataModel.dreamState.set(dream);
        dayChildDataModel.dreamRecord.set(note == null ? "" : note);
        opitions.sleepAnalyseModel.setDreamState(dream);
        opitions.sleepAnalyseModel.setSleepDiary(note);
    }

    private void initHeartRateView() {
        PmpdEncapsulatedLinegrapView heartView = mBinding.pmpdNightSleepHeart;
        DrawChartUtils.setFatherViewDisallowScroll(heartView.getPmpdLinegraphView(), mBinding.sleepDayScrollview);
        CommonOpition commonOpition = new CommonOpition();
        commonOpition.setTitle(getString(R.string.sleep_hr_view_title));
        commonOpition.setUnit("");
        commonOpition.setHasConclusion(false);
        heartView.init(commonOpition);
        heartView.showAnalysis(true);
        heartView.showLoading(false);
        heartView.setAnalysisImg(R.mipmap.sleep_analysis_title_img);
        // A single result row with an empty value; showHeartRate later fills it from a one-element
        // array holding the average.
        List<ResultDeatilBean> resultDeatilBeans = new ArrayList<>();
        resultDeatilBeans.add(new ResultDeatilBean(getString(R.string.sleep_hr_view_result_title), ""));
        heartView.initConclusion(resultDeatilBeans);
        XAxis xAxis = heartView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasLabelLine(false);
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        YAxis yAxis = heartView.getYAxis();
        yAxis.setHasLabelLine(true);
        // The range is fixed at 0 to 200 with 5 labels, whatever the night's values.
        yAxis.setMinValue(0);
        yAxis.setMaxValue(200);
        yAxis.setLabelCount(5);
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        heartView.getLineStyle().setColor(ContextCompat.getColor(getContext(), R.color.blood_tagging_2));
        heartView.getPmpdLinegraphView().setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // X values become HH:mm text through MyDateUtils.StringToTime applied to their
                // decimal string; the cast to long drops any fraction.
                return MyDateUtils.StringToTime((long) value + "", "HH:mm");
            }
        });
        heartView.getPmpdLinegraphView().setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Y labels are truncated to whole numbers, so 72.9 shows as 72.
                return String.valueOf((int) value);
            }
        });
    }

    private void showHeartRate(List<LineDataBean> heartRates) {
        PmpdEncapsulatedLinegrapView heartView = mBinding.pmpdNightSleepHeart;
        // A null list is drawn as empty, which clears the line.
        List<LineDataBean> list = heartRates == null ? new ArrayList<LineDataBean>() : heartRates;
        // The x range runs from the first point to the last, so the list is taken as ordered by x.
        // An empty list keeps the previous range.
        if (list.size() > 0) {
            heartView.getXAxis().setMinValue((int) list.get(0).getxData());
            heartView.getXAxis().setMaxValue((int) list.get(list.size() - 1).getxData());
        }
        heartView.updateGraph(list);
        // The average comes from the view model rather than from this list, and it also selects
        // the analysis text.
        heartView.updateConclusionAndAnalysis(new String[]{String.valueOf(mViewModel.averageHR)},
                SleepDocuments.getDocument(getContext(), mViewModel.averageHR, SleepDocuments.DAY_SLEEP_HR));
    }
}
