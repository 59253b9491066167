/*
 * Collects one manually entered sleep session and uploads it through InputSleepViewModel. The
 * fall-asleep and wake-up times are held in selectedStart and selectedEnd as epoch seconds.
 * onBindingView must run initCurrentTime first, because every later step reads currentDate; the
 * defaults are then two hours before and seven hours after currentDate, and the length shown is
 * their difference. Tapping a time or date opens a picker whose callback rewrites one end through
 * updateTimeTextView and recomputes the length. The toolbar's right button runs the overlap check
 * and confirmation in allowUpload before uploading, and the fragment pops itself when the view
 * model reports success.
 */
package com.obteto.interactivity.sleep;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.PickerViewUtils;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.basicres.util.TimeFormatInLanguageUtils;
import com.obteto.business.model.SleepTime;
import com.obteto.interactivity.sleep.databinding.FragmentInputSleepBinding;
import com.obteto.interactivity.sleep.utils.TimeDecimalUtil;
import com.obteto.interactivity.sleep.viewModel.InputSleepViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InputSleepFragment extends BaseFragment<FragmentInputSleepBinding, InputSleepViewModel> implements View.OnClickListener {
    /**
     * Day the entry is made for, set by getInstance; initCurrentTime falls back to now when it is
     * null.
     */
    private Date currentDate;
    /**
     * Fall-asleep moment in epoch seconds (milliseconds divided by 1000), written by
     * initGoSleepTime and by updateTimeTextView with type 0.
     */
    private long selectedStart;
    /**
     * Wake-up moment in epoch seconds, written by initWakeupTime and by updateTimeTextView with
     * any type other than 0.
     */
    private long selectedEnd;
    /**
     * Preference key for the "never show" choice. The confirmation dialog's negative button sets
     * it to true, and while it is true allowUpload skips that dialog and returns true.
     */
    private static final String NO_SHOW_INPUT_DIALOG="no_show_sleep_tip_dlg";
    /**
     * Sleep periods already recorded, compared against the chosen range by judgeAllowInputTime; a
     * null list is replaced there by an empty one.
     */
    private List<SleepTime> eachPartSleepList;

    @NonNull
    @Override
    protected InputSleepViewModel initViewModel() {
        InputSleepViewModel viewModel = new InputSleepViewModel(getContext());
        // The model is bound before it is returned so the layout's expressions can read it.
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void onSupportVisible() {
        ImmersionBar.with(this)
                .titleBar(mBinding.sleepToolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();

        super.onSupportVisible();

    }

    @Override
    protected void onBindingView() {
        // Must come first, because initGoSleepTime, initWakeupTime and onClick all dereference
        // currentDate.
        initCurrentTime();

        initGoSleepTime();

        initWakeupTime();

        // Runs after both defaults are set, so the range is positive: the default nine hours is
        // 32400 seconds, or 540 minutes, shown as 9 hours and 0 minutes.
        initSleepLength();

        initSleepTime();

        initTimePicker();

        initListener();

        initObservable();
    }

    private void initListener() {
        mBinding.sleepToolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // allowUpload returns true only when the range overlaps no recorded period and the
                // "never show" flag is already set; in every other case its dialogs decide whether
                // an upload happens.
                if (allowUpload()) {
                    boolean isChecked=(boolean)SharedPreferencesUtils.getParam(getContext(),NO_SHOW_INPUT_DIALOG,false);
                    if (isChecked){
                        // Passes the day in epoch seconds, the two chosen moments in seconds and
                        // the length in whole minutes; a 23:00 to 06:30 range is 27000 seconds,
                        // giving 450 minutes.
                        mViewModel.uploadSleepInfo(currentDate.getTime() / 1000, selectedStart, selectedEnd, (int) ((selectedEnd - selectedStart) / 60));}
                    }
            }
        });

    }

    /**
     * Returns false after showing a dialog in both blocking cases. One is the overlap message. The
     * other, while the preference is unset, is a confirmation whose positive button uploads
     * directly and whose negative button only stores the "never show" choice, without uploading.
     */
    private boolean allowUpload() {
        if (!judgeAllowInputTime()){
            buildAlertDialog().setMessage(R.string.sleep_only_zone_error)
                    .setNegativeButton("", null)
                    .setPositiveButton(R.string.sleep_iknow, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    }).show();
        return false;
        }

        boolean isChecked=(boolean)SharedPreferencesUtils.getParam(getContext(),NO_SHOW_INPUT_DIALOG,false);
        if (!isChecked){
            buildAlertDialog().setMessage(R.string.sleep_make_sure_sleep_right)
                    .setNegativeButton(getString(R.string.sleep_never_show), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferencesUtils.setParam(getContext(),NO_SHOW_INPUT_DIALOG,true);
                        }
                    })
                    .setPositiveButton(R.string.sleep_iknow, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mViewModel.uploadSleepInfo(currentDate.getTime() / 1000, selectedStart, selectedEnd, (int) ((selectedEnd - selectedStart) / 60));
                        }
                    }).show();
            return false;
        }
        return true;
    }

    /**
     * Treats both ranges as closed intervals, so ranges that touch at an end count as overlapping:
     * a recorded 1000 to 2000 and a chosen 2000 to 2500 give false. An empty list always gives
     * true. Recorded times are compared directly with the second-valued selection, so they must
     * use the same unit.
     */
    private boolean judgeAllowInputTime() {
        if (eachPartSleepList==null){
            eachPartSleepList=new ArrayList<>();
        }
        for (int i=0;i<eachPartSleepList.size();i++){
            if (selectedEnd>=eachPartSleepList.get(i).getStartTime() && selectedStart<=eachPartSleepList.get(i).getEndTime()){
                return false;
            }
        }
        return true;
    }

    private void initObservable() {
        mViewModel.uploadSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a true value closes the page; a change to false is ignored.
                if (mViewModel.uploadSuccess.get()){
                    pop();
                }
            }
        });

        mViewModel.dataHasExist.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.dataHasExist.get()){
                    // Cleared before the dialog so the flag is not left raised; any callback this
                    // set fires again is ignored by the get() check above.
                    mViewModel.dataHasExist.set(false);
                    buildAlertDialog().setMessage(R.string.sleep_once_one_time_input)
                            .setPositiveButton(R.string.sleep_iknow, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    return;
                                }
                            }).show();
                }
            }
        });
    }

    private void initSleepLength() {
        // Converts seconds to whole minutes, then splits them: 27900 seconds is 465 minutes, which
        // is 7 hours and 45 minutes.
        int timeInMinutes= (int) ((selectedEnd-selectedStart)/60);
        int hours=timeInMinutes/60;
        int minute=timeInMinutes%60;
        mBinding.totalSleeptimeHour.setText(TimeDecimalUtil.getTwoDecimal(hours));
        mBinding.totalSleepTimeMin.setText(TimeDecimalUtil.getTwoDecimal(minute));
    }

    private void initSleepTime() {
        int timeInMinutes= (int) ((selectedEnd-selectedStart)/60);
        // Integer division truncates toward zero, so a wake-up less than a minute before the
        // fall-asleep time gives 0 here. It is then shown as zero length instead of triggering the
        // reset.
        if (timeInMinutes<0){
            // wake-up before falling asleep: fall back to the default times
            initGoSleepTime();
            initWakeupTime();
            initSleepLength();
            return;
        }
        int hours=timeInMinutes/60;
        int minute=timeInMinutes%60;
        mBinding.totalSleeptimeHour.setText(TimeDecimalUtil.getTwoDecimal(hours));
        mBinding.totalSleepTimeMin.setText(TimeDecimalUtil.getTwoDecimal(minute));
    }

    private void initTimePicker() {
        mBinding.goSleepTime.setOnClickListener(this);
        mBinding.goSleepDate.setOnClickListener(this);
        mBinding.wakeupTime.setOnClickListener(this);
        mBinding.wakeUpDate.setOnClickListener(this);
    }

    private void initWakeupTime() {
        Calendar calendar=Calendar.getInstance();
        // The default wake-up is seven hours after currentDate, in milliseconds; 7*60*60*1000 is
        // 25200000, well within int range.
        calendar.setTimeInMillis(currentDate.getTime()+7*60*60*1000);
        // Calendar.MONTH is zero-based, so one is added for display; the same applies in the other
        // label builders.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        mBinding.wakeupTime.setText(TimeDecimalUtil.getTwoDecimal(hour)+":"+TimeDecimalUtil.getTwoDecimal(minute));
        mBinding.wakeUpDate.setText(month+getString(R.string.sleep_input_month) +day+getString(R.string.sleep_input_day));
        // Whole seconds are kept, so any sub-second part of currentDate is dropped.
        selectedEnd=calendar.getTimeInMillis()/1000;
    }

    private void initGoSleepTime() {
        Calendar calendar=Calendar.getInstance();
        // The default fall-asleep time is two hours before currentDate.
        calendar.setTimeInMillis(currentDate.getTime()-2*60*60*1000);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        mBinding.goSleepTime.setText(TimeDecimalUtil.getTwoDecimal(hour)+":"+TimeDecimalUtil.getTwoDecimal(minute));
        mBinding.goSleepDate.setText(month+getString(R.string.sleep_input_month) +day+getString(R.string.sleep_input_day));
        selectedStart=calendar.getTimeInMillis()/1000;
    }

    private void initCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Null when the fragment was created with a null date, as SleepBaseFragment does before
        // its day page has reported a day; today is used instead.
        if (currentDate==null){
            currentDate=new Date();
        }
        calendar.setTime(currentDate);
        mBinding.timeTv.setText(TimeFormatInLanguageUtils.getTimeFormatNoHour(getContext(),
                calendar));
    }

    /**
     * type 0 updates the fall-asleep side and any other value updates the wake-up side; unit is
     * only logged. Both paths store seconds first, then rewrite the date and time labels.
     * initSleepTime then recomputes the length, resetting both ends to the defaults if the wake-up
     * is now at least a minute earlier.
     */
    private void updateTimeTextView(Calendar calendar,int unit,int type){
        Log.d("更新入睡时间和醒来时间","time="+calendar.getTimeInMillis()/1000 + ",unit="+unit);
        if (type==0){
            selectedStart=calendar.getTimeInMillis()/1000;
            int month = calendar.get(Calendar.MONTH)+1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            mBinding.goSleepDate.setText(month+getString(R.string.sleep_input_month) +day+getString(R.string.sleep_input_day));
            mBinding.goSleepTime.setText(TimeDecimalUtil.getTwoDecimal(hour)+":"+TimeDecimalUtil.getTwoDecimal(minute));
        }else {
            selectedEnd=calendar.getTimeInMillis()/1000;
            int month = calendar.get(Calendar.MONTH)+1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            mBinding.wakeUpDate.setText(month+getString(R.string.sleep_input_month) +day+getString(R.string.sleep_input_day));
            mBinding.wakeupTime.setText(TimeDecimalUtil.getTwoDecimal(hour)+":"+TimeDecimalUtil.getTwoDecimal(minute));
        }
        initSleepTime();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_sleep;
    }
    /**
     * Fields are set directly on the new instance, and the list is kept by reference, not copied.
     */
    public static InputSleepFragment getInstance(Date date, List<SleepTime> eachPartSleepList) {
        InputSleepFragment tab = new InputSleepFragment();
        tab.currentDate=date;
        tab.eachPartSleepList=eachPartSleepList;
        return tab;
    }

    @Override
    public void onClick(View view) {
        // Both pickers are anchored at currentDate minus eight hours, in seconds; with currentDate
        // at 08:00 this base is 00:00 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.HOUR_OF_DAY,-8);
        if (view.getId() == R.id.go_sleep_time || view.getId() == R.id.go_sleep_date) {
            // The fall-asleep picker receives the base, the base plus six hours, and one minute
            // before the current clock time; from a 00:00 base these are 00:00, 06:00 and now
            // minus 60 seconds.
            PickerViewUtils.inputSleepTimePicker(getContext(), new boolean[]{true, true, true, true, true, false}, getResources().getString(R.string.sleep_sleeptime), calendar.getTimeInMillis() / 1000,
                    calendar.getTimeInMillis() / 1000 + 6 * 60 * 60,
                    System.currentTimeMillis() / 1000 - 60,
                    new PickerViewUtils.InputTimeSelectedTimeListener() {
                        @Override
                        public void getTime(Calendar time, int unit) {
                            updateTimeTextView(time,unit,0);
                        }
                    });

        } else {
            // The wake-up picker, used for every other registered view, receives the base, the
            // base plus fifteen hours, and the base plus 32 hours less one minute; from a 00:00
            // base these are 00:00, 15:00 and 07:59 the next day.
            PickerViewUtils.inputSleepTimePicker(getContext(), new boolean[]{true, true, true, true, true, false}, getResources().getString(R.string.sleep_waketime),calendar.getTimeInMillis() / 1000,
                    calendar.getTimeInMillis() / 1000 + 15 * 60 * 60,
                    calendar.getTimeInMillis() / 1000 + 32 * 60 * 60 - 60,
                    new PickerViewUtils.InputTimeSelectedTimeListener() {
                        @Override
                        public void getTime(Calendar time, int unit) {
                            updateTimeTextView(time, unit,1);
                        }
                    });

        }
    }
}
