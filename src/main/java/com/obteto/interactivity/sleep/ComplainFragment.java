/*
 * Shows one night's recorded sleep span on a timeline, lets the user drag it to a new bedtime and
 * wake time, and submits both the recorded and the adjusted spans. getInstance stores three
 * epoch-second values: a reference day, the recorded bedtime and the recorded wake time.
 * onBindingView then wires the listeners and fills the labels from those values. Each drag reports
 * minutes of the day, which the callback turns back into epoch seconds on the reference day.
 * Confirming the toolbar dialog hands everything to the view model, and any later change of its
 * uploadSuccess closes the fragment.
 */
package com.obteto.interactivity.sleep;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.sleep.ComplainView;
import com.obteto.interactivity.sleep.databinding.FragmentComplainBinding;
import com.obteto.interactivity.sleep.utils.FirstIntoComplainGuideUtils;
import com.obteto.interactivity.sleep.utils.TimeDecimalUtil;
import com.obteto.interactivity.sleep.viewModel.ComplainViewModel;

import java.util.Calendar;

public class ComplainFragment extends BaseFragment<FragmentComplainBinding, ComplainViewModel> {
    private CharSequence wordNum;
    private int start;
    private int end;

    private ComplainView complainView;
    private int MAX_CHAR_SIZE = 200;
    /**
     * Identifier handed to the guide helper together with this screen's hint text.
     */
    private static final String FIRST_IN_COMPLAIN_KEY = "first_in_complain_key";
    private FirstIntoComplainGuideUtils firstIntoComplainGuideUtils;
    /**
     * Reference time in epoch seconds; its calendar date anchors both the header date and the
     * adjusted times.
     */
    private long currentTime;
    private long goSleepTime;
    private long wakeupTime;
    /**
     * Adjusted bedtime and wake time in epoch seconds; both stay 0 until the timeline callback
     * first runs, and the confirm handler sends whatever they hold.
     */
    private long adjustmentGoSleepTime;
    private long adjustmentWakeupTime;

    @NonNull
    @Override
    protected ComplainViewModel initViewModel() {
        // The model is set on the binding before returning, which needs mBinding to exist already
        // when the base class calls this.
        ComplainViewModel viewModel = new ComplainViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain;
    }

    @Override
    protected void onBindingView() {
        // initBaseView must run first because it assigns complainView, which updateView inside
        // initData uses.
        initBaseView();

        initData();
    }

    private void initBaseView() {
        complainView = mBinding.complainView;
        complainView.setTimeListener(new ComplainView.TimeCallback() {
            @Override
            public void time(int startMinutes, int endMinutes, int duration) {
                // Starts from the reference day and only overwrites hour and minute below, so
                // currentTime's seconds carry into both adjusted values and cancel in their
                // difference.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentTime * 1000);
                // A start later than the end means the span crosses midnight, so bedtime moves to
                // the previous day. For example, start 1380 (23:00) with end 420 (07:00) puts
                // bedtime at 23:00 the day before.
                if (startMinutes > endMinutes) {//如果开始>结束，就是昨天晚上---next morning
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                }
                int sHour = startMinutes / 60;
                calendar.set(Calendar.HOUR_OF_DAY, sHour);
                int sMin = startMinutes % 60;
                calendar.set(Calendar.MINUTE, sMin);
                adjustmentGoSleepTime = calendar.getTimeInMillis() / 1000;

                // Undoes the one-day shift so the wake time lands on the reference day, for
                // example 07:00 for an end of 420.
                if (startMinutes > endMinutes) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                int eHour = endMinutes / 60;
                calendar.set(Calendar.HOUR_OF_DAY, eHour);
                int eMin = endMinutes % 60;
                calendar.set(Calendar.MINUTE, eMin);
                adjustmentWakeupTime = calendar.getTimeInMillis() / 1000;

                // Spans shorter than 600 seconds show as 00:00 and the wake time collapses onto
                // bedtime, so a zero-length adjustment is what gets submitted.
                if (adjustmentWakeupTime - adjustmentGoSleepTime >= 10 * 60) {
                    // Splits the minutes reported by the view, for example a duration of 485 shows
                    // 08 and 05.
                    mBinding.lengthHourTv.setText(TimeDecimalUtil.getTwoDecimal(duration / 60));
                    mBinding.lengthMinTv.setText(TimeDecimalUtil.getTwoDecimal(duration % 60));
                } else {
                    mBinding.lengthHourTv.setText(TimeDecimalUtil.getTwoDecimal(0));
                    mBinding.lengthMinTv.setText(TimeDecimalUtil.getTwoDecimal(0));
                    adjustmentWakeupTime = adjustmentGoSleepTime;
                }

                // The toast uses the view's reported minutes, not the seconds difference checked
                // above, and it only warns; nothing is cleared here.
                if (duration <= 10){//小于10分钟的时候就不保留数据
                    Toast.makeText(getContext(),getString(R.string.sleep_delete_sleep_record),Toast.LENGTH_SHORT).show();
                }
                mBinding.realGosleepNumTv.setText(TimeDecimalUtil.getTwoDecimal(sHour) + ":" + TimeDecimalUtil.getTwoDecimal(sMin));
                mBinding.realWakeupNumTv.setText(TimeDecimalUtil.getTwoDecimal(eHour) + ":" + TimeDecimalUtil.getTwoDecimal(eMin));
            }
        });

        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button has empty text and no listener, so only the positive button
                // submits.
                buildAlertDialog()
                        .setMessage(R.string.sleep_complain_tips)
                        .setNegativeButton("", null)
                        .setPositiveButton(R.string.sleep_iknow, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the reference time, the recorded times, the recorded
                                // length in whole minutes (28800 seconds gives 480), the adjusted
                                // times and an empty string last.
                                mViewModel.updateComplainData(currentTime, goSleepTime,wakeupTime,(int) ((wakeupTime - goSleepTime) / 60),adjustmentGoSleepTime,adjustmentWakeupTime,"");
                            }
                        })
                        .show();
            }
        });

        // The callback ignores the new value, so any change of uploadSuccess closes the screen.
        mViewModel.uploadSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                pop();
            }
        });

        // The guide is created here and dismissed in onStop, so onStop depends on onBindingView
        // having run first.
        firstIntoComplainGuideUtils = new FirstIntoComplainGuideUtils();
        firstIntoComplainGuideUtils.initNewGuide(getContext(), mBinding.complainView, getString(R.string.change_time), FIRST_IN_COMPLAIN_KEY);

    }

    @Override
    public void onSupportVisible() {
        // Fits the toolbar below the status bar and switches to dark status-bar text before the
        // base class handles visibility.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        super.onSupportVisible();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime * 1000);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Each number is followed by its localized unit string, with no separators added.
        mBinding.complainTimeTv.setText(year + getString(R.string.plan_year_remind) + month + getString(R.string.plan_month_remind) + day + getString(R.string.plan_day_remind));

        calendar.setTimeInMillis(goSleepTime * 1000);
        int sHour = calendar.get(Calendar.HOUR_OF_DAY);
        int sMin = calendar.get(Calendar.MINUTE);
        mBinding.realGosleepNumTv.setText(TimeDecimalUtil.getTwoDecimal(sHour) + ":" + TimeDecimalUtil.getTwoDecimal(sMin));

        calendar.setTimeInMillis(wakeupTime * 1000);
        int eHour = calendar.get(Calendar.HOUR_OF_DAY);
        int eMin = calendar.get(Calendar.MINUTE);
        mBinding.realWakeupNumTv.setText(TimeDecimalUtil.getTwoDecimal(eHour) + ":" + TimeDecimalUtil.getTwoDecimal(eMin));

        // Shows the recorded span as start-end, for example 23:30-07:15.
        mBinding.deviceFindLengthTv.setText(TimeDecimalUtil.getTwoDecimal(sHour) + ":" + TimeDecimalUtil.getTwoDecimal(sMin) + "-" + TimeDecimalUtil.getTwoDecimal(eHour) + ":" + TimeDecimalUtil.getTwoDecimal(eMin));

        // Whole minutes from the seconds difference: 23:30 to 07:15 the next day is 27900 seconds,
        // 465 minutes, shown as 07 and 45.
        int duration = (int) ((wakeupTime - goSleepTime) / 60);
        mBinding.lengthHourTv.setText(TimeDecimalUtil.getTwoDecimal(duration / 60));
        mBinding.lengthMinTv.setText(TimeDecimalUtil.getTwoDecimal(duration % 60));

        // Only the hours reach the timeline, so the minutes are not part of its initial span.
        updateView(sHour, eHour);
    }

    /**
     * 初始化时调用外部方法更改合并时间样色、时间轴
     */
    private void updateView(int sHour, int eHour) {
        int color = ContextCompat.getColor(getContext(), R.color.sleep_per_up_color);
        complainView.setTimeLengthColor(color);
        complainView.setTimeLength(sHour, eHour);
    }

    /**
     * Use this instead of the constructor. All three arguments are epoch seconds written straight
     * into fields; without this call they stay 0.
     */
    public static ComplainFragment getInstance(long currentTime, long goSleepTime, long wakeupTime) {
        ComplainFragment fragment = new ComplainFragment();
        fragment.currentTime = currentTime;
        fragment.goSleepTime = goSleepTime;
        fragment.wakeupTime = wakeupTime;
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the first-visit guide so it does not outlive the fragment once it stops.
        firstIntoComplainGuideUtils.dismiss();
    }
}
