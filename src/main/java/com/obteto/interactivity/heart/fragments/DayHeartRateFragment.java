/*
 * Shows one day of heart rate on a line graph with a calendar bar to change the day. onBindingView
 * sets up the graph, then the observers, then the calendar, and makes the first request.
 * DayViewModel fills observable fields, and each callback hands its part to mLineView: loading
 * state, chips, points, the main line with its y range, and the conclusion rows with the analysis
 * text. calendar holds the day shown; picker changes and returning to the page reload it.
 */
package com.obteto.interactivity.heart.fragments;

import android.databinding.Observable;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.DrawChartUtils;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.Circle;
import com.obteto.basicres.view.data.CommonOpition;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.ResultDeatilBean;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.heart.R;
import com.obteto.interactivity.heart.databinding.FragmentDayHeartRateBinding;
import com.obteto.interactivity.heart.utils.DocOpition;
import com.obteto.interactivity.heart.utils.HeartRateDocuments;
import com.obteto.interactivity.heart.viewmodel.DayViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One day of heart rate: the watch's readings as a line over the day (minutes since midnight on
 * x), the phone's measurements as points, sport and sleep as bands, the day's resting, maximum
 * and minimum heart rate with an analysis of the resting one, and the heart-rate zones. A visitor
 * sees the tip to log in.
 */
public class DayHeartRateFragment extends BaseFragment<FragmentDayHeartRateBinding, DayViewModel> {
    /**
     * Labels every six hours; the x evaluator turns minutes into an index, 720 / 360 = 2 giving
     * "12:00".
     */
    private String[] xLabel = new String[]{"00:00", "06:00", "12:00", "18:00", "24:00"};
    private PmpdEncapsulatedLinegrapView mLineView;
    /**
     * The day shown, at midnight; the picker updates it and returns to the page reload it.
     */
    private Calendar calendar;
    /**
     * Set only through getInstance, before the views exist.
     */
    private Date selectedDate;
    /**
     * Cleared after the first request, so from then on onSupportVisible reloads.
     */
    private boolean isFirstIn = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_heart_rate;
    }

    @NonNull
    @Override
    protected DayViewModel initViewModel() {
        DayViewModel dayViewModel = new DayViewModel(getContext());
        // The model goes into the binding before it is returned, so the layout's bindings read it.
        mBinding.setModel(dayViewModel);
        return dayViewModel;
    }

    @Override
    protected void onBindingView() {
        // The chart and its observers come before the calendar, whose date starts the load.
        initLinegrapView();
        initObservable();
        mBinding.noLoginTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
            }
        });
        // Time of day is cleared so the request is for the day, starting at midnight.
        calendar = Calendar.getInstance();
        calendar.setTime(selectedDate != null ? selectedDate : new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        mBinding.calenderView.setPickerType(0);
        // Puts the calendar popup below the action bar.
        mBinding.calenderView.setCalendarMarginTop(ApplicationUtils.getActionBarSize(getContext()));
        if (selectedDate != null) {
            // Only a given date moves the picker; otherwise it keeps its own start.
            mBinding.calenderView.setMCalendar((Calendar) calendar.clone());
        }
        mBinding.calenderView.setPickerChangeListener(new CalendarBar.PickerChangeListener() {
            @Override
            public void onChange(@NotNull Date[] date) {
                // The loading state shows until loadEnd fires; only the first picked date is used.
                mLineView.showLoading(true);
                calendar.setTime(date[0]);
                mViewModel.getDayHeartRateData(date[0]);
            }
        });
        mViewModel.getDayHeartRateData(calendar.getTime());
        isFirstIn = false;
    }

    /**
     * Coming back to the page reloads its day, which may have new readings.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Skipped before the first request in onBindingView.
        if (!isFirstIn) {
            mViewModel.getDayHeartRateData(calendar.getTime());
        }
    }

    private void initObservable() {
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.loadEnd.get()) {
                    mLineView.showLoading(false);
                    // Reset to false so the next load can set it true and fire again; the callback
                    // this reset triggers sees false and does nothing.
                    mViewModel.loadEnd.set(false);
                }
            }
        });
        mViewModel.xChipsList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                mLineView.getPmpdLinegraphView().setFitXChipsBeans(mViewModel.xChipsList.get());
            }
        });
        mViewModel.fitPointOfLineList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                mLineView.getPmpdLinegraphView().setFitPointOfLineBeans(mViewModel.fitPointOfLineList.get());
                // The graph is redrawn by hand after its points are replaced.
                mLineView.getPmpdLinegraphView().invalidate();
            }
        });
        mViewModel.mainData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // 20 % headroom above the day's highest reading; 200 when there is none.
                int yMax = (int) (mViewModel.maxHeartRate * 1.2f);
                // A maximum of 150 gives a y axis up to 180.
                mLineView.getYAxis().setMaxValue(yMax > 0 ? yMax : 200);
                mLineView.updateGraph(mViewModel.mainData.get());
            }
        });
        mViewModel.resultDetailList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Resting, maximum and minimum heart rate, in the order of the conclusion rows.
                List<ResultDeatilBean> results = mViewModel.resultDetailList.get();
                String[] nums = new String[results.size()];
                for (int index = 0; index < nums.length; index++) {
                    nums[index] = results.get(index).getNum();
                }
                // The first value is the resting rate; a value that is not a number counts as 0,
                // which hides the analysis. The analysis text is chosen from the resting rate.
                int rest = nums.length > 0 ? parse(nums[0]) : 0;
                mLineView.showAnalysis(rest > 0);
                mLineView.updateConclusionAndAnalysis(nums, HeartRateDocuments.getDocument(getContext(), rest, DocOpition.DAY));
            }
        });
    }

    private static int parse(String num) {
        try {
            // Text that is not an integer, null included, gives 0.
            return Integer.parseInt(num);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initLinegrapView() {
        mLineView = mBinding.pmpdEncapsulatedLinegrapview;
        DrawChartUtils.setFatherViewDisallowScroll(mLineView.getPmpdLinegraphView(), mBinding.scrollview);
        CommonOpition opition = new CommonOpition();
        opition.setTitle(getString(R.string.heart_day_title));
        opition.setUnit(getString(R.string.heart_unit));
        opition.setHasAnalysis(false);
        mLineView.init(opition);
        mLineView.showConclusion(true);
        mLineView.setAnalysisImg(R.mipmap.heart_icon_analysis);
        // Row order must match the order of the view model's result list: resting, maximum,
        // minimum.
        List<ResultDeatilBean> datas = new ArrayList<>();
        datas.add(new ResultDeatilBean(getString(R.string.heart_rest_heart_rate), getString(R.string.heart_unit)));
        datas.add(new ResultDeatilBean(getString(R.string.heart_max_heart_rate), getString(R.string.heart_unit)));
        datas.add(new ResultDeatilBean(getString(R.string.heart_min_heart_rate), getString(R.string.heart_unit)));
        mLineView.initConclusion(datas);

        XAxis xAxis = mLineView.getXAxis();
        xAxis.setHasAxis(true);
        xAxis.setHasXAxisStyle(0);
        xAxis.setHasLabelLine(false);
        xAxis.setPaddingTop(10);
        // x is minutes since midnight, 1 to 1440.
        xAxis.setMinValue(1);
        xAxis.setMaxValue(24 * 60);
        xAxis.setLabelCount(5);
        xAxis.setColor(ContextCompat.getColor(getContext(), R.color.color_text_2nd));
        xAxis.setAxisColor(ContextCompat.getColor(getContext(), R.color.color_e6e6e6));
        xAxis.setTextSize(12);
        xAxis.setMaxDisplayValue(24 * 60);

        YAxis yAxis = mLineView.getYAxis();
        yAxis.setHasAxis(false);
        yAxis.setHasLabelLine(true);
        yAxis.setPaddingRight(60);
        yAxis.setMinValue(0);
        // Starting range until the first data sets it from the day's maximum.
        yAxis.setMaxValue(200);
        yAxis.setLabelCount(5);
        yAxis.setColor(Color.parseColor("#666666"));
        yAxis.setLineColor(ContextCompat.getColor(getContext(), R.color.color_parting_2nd_bg));
        yAxis.setLineWidth(DisplayUtil.dip2px(getContext(), 0.5f));
        yAxis.setShowZeroValue(true);
        yAxis.setTextSize(12);

        Line.Style lineStyle = mLineView.getLineStyle();
        lineStyle.setLineWidth(6);
        lineStyle.setMode(Line.Style.NORMAL);
        lineStyle.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        lineStyle.setHasShadow(false);
        Circle circle = mLineView.getCircle();
        circle.setCircleFillColor(Color.parseColor("#FFFFFF"));
        circle.setCircleStrokeColor(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleR(10);
        circle.setCircleStrokeWidth(6);
        circle.setCircleFillColorSelecter(ContextCompat.getColor(getContext(), R.color.color_main));
        circle.setCircleStrokeColorSelecter(Color.parseColor("#FFFFFF"));

        PmpdLinegraphView linegraphView = mLineView.getPmpdLinegraphView();
        linegraphView.setLineNewMode(true);
        linegraphView.setmShowPointOfLine(true);
        linegraphView.setmShowXChips(true);
        linegraphView.setShowPoint(false);
        linegraphView.setSkipEmptyValue(true);
        linegraphView.setShowSelectedPoint(true);
        linegraphView.setTipBackground(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        linegraphView.setmTipTextColor(ContextCompat.getColor(getContext(), R.color.color_text_1st));
        // The maximum heart rate (220 - age) is the target line, shown to a logged-in user.
        linegraphView.setTargetValue(Integer.parseInt(mViewModel.MAX_HEART_RATE));
        linegraphView.setTargetLineColor(ContextCompat.getColor(getContext(), R.color.color_text_prompt));
        // The target line is hidden for a visitor.
        linegraphView.setShowTargetLine(mViewModel.isLogin());
        linegraphView.setEvaluatorX(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Values past 1440 are clamped to the last label, "24:00".
                return xLabel[Math.min((int) (value / 360), xLabel.length - 1)];
            }
        });
        linegraphView.setEvaluatorY(new SmartBaseChart2.Evaluator() {
            @Override
            public String evaluate(float value) {
                // Y labels are truncated to whole numbers.
                return String.valueOf((int) value);
            }
        });
    }

    /**
     * Opens on the day of selectedDate; null opens on today.
     */
    public static DayHeartRateFragment getInstance(Date selectedDate) {
        DayHeartRateFragment fragment = new DayHeartRateFragment();
        // The date is kept on the field, not in the fragment's arguments.
        fragment.selectedDate = selectedDate;
        return fragment;
    }
}
