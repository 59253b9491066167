/*
 * Edits one alarm. It shows the alarm's time, seven weekday toggles and a snooze switch, then
 * hands the edited model back to the screen that opened it. The model arrives through getInstance,
 * either as a field or, after the system recreates the fragment, from the arguments read in
 * onBindingView. Weekday taps flip bits in the model's repeat mask and redraw all seven day views,
 * while slide-view changes only update the time label. A time click finalizes the mask and the
 * time, sets the open flag, returns the model under ALARM with a result code chosen by isAdd, and
 * pops the screen.
 */
package com.obteto.interactivity.device.alarm;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.alarm.TimeSlideAllView;
import com.obteto.core.util.LogUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentEditAlarmBinding;
import com.obteto.interactivity.device.model.AlarmModel;

public class EditAlarmFragment
        extends BaseFragment<FragmentEditAlarmBinding, EditAlarmViewModel>
        implements View.OnClickListener, TimeSlideAllView.OnTimeClickListener {

    /**
     * Result codes read by the caller's onFragmentResult: the first for a new alarm, the second
     * for an edited one.
     */
    public static final int RESULT_CODE_TRUE = 6;
    public static final int RESULT_CODE_FALSE = 7;
    /**
     * Key under which the alarm model travels, both in the arguments and in the result bundle.
     */
    public static String ALARM = "alarm";
    /**
     * Mutable model that every handler below changes in place, so it must be non-null before any
     * click arrives.
     */
    private AlarmModel mAlarmModel;
    private boolean isAdd;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_alarm;
    }

    @NonNull
    @Override
    protected EditAlarmViewModel initViewModel() {
        EditAlarmViewModel editAlarmViewModel = new EditAlarmViewModel(getContext());
        mBinding.setModel(editAlarmViewModel);
        return editAlarmViewModel;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected void onBindingView() {
        // Arguments are read only when getInstance did not set the field, which is the case after
        // the fragment is recreated.
        if (mAlarmModel == null && getArguments() != null) {
            mAlarmModel = (AlarmModel) getArguments().getSerializable(ALARM);
            isAdd = getArguments().getBoolean("isAdd");
            title = getArguments().getString("title");
        }
        if (mAlarmModel != null) {
            showTime(mAlarmModel.getAlarmTime());
            setRepeatTime(mAlarmModel.getRepeatTime());

            mBinding.alarmEditSlideAllView.setTime(mAlarmModel.getAlarmTime());
            mBinding.remindLaterSwitchIv.setImageResource(mAlarmModel.isSnoozeSwitch() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
        }
        mBinding.alarmSunTv.setOnClickListener(this);
        mBinding.alarmMonTv.setOnClickListener(this);
        mBinding.alarmTueTv.setOnClickListener(this);
        mBinding.alarmWedTv.setOnClickListener(this);
        mBinding.alarmThuTv.setOnClickListener(this);
        mBinding.alarmFriTv.setOnClickListener(this);
        mBinding.alarmSatTv.setOnClickListener(this);
        mBinding.remindLaterSwitchIv.setOnClickListener(this);
        mBinding.alarmEditSlideAllView.setOnTimeClickListener(this);
    }

    /**
     * Draws each weekday view from one bit of the mask, Sunday at 0x01 up to Saturday at 0x40, and
     * ignores higher bits; for example, 0x05 highlights Sunday and Tuesday.
     */
    private void setRepeatTime(int repeatTime) {
        changeViewColor(mBinding.alarmSunTv, (repeatTime & 0x01) >> 0);
        changeViewColor(mBinding.alarmMonTv, (repeatTime & 0x02) >> 1);
        changeViewColor(mBinding.alarmTueTv, (repeatTime & 0x04) >> 2);
        changeViewColor(mBinding.alarmWedTv, (repeatTime & 0x08) >> 3);
        changeViewColor(mBinding.alarmThuTv, (repeatTime & 0x10) >> 4);
        changeViewColor(mBinding.alarmFriTv, (repeatTime & 0x20) >> 5);
        changeViewColor(mBinding.alarmSatTv, (repeatTime & 0x40) >> 6);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        mBinding.alarmEditSlideAllView.about4OnClick();
    }

    /**
     * Returns the model's mask with the given bit flipped but does not store it. With mask 0x03
     * and bit 0x02 the bit is set, so 0x02 is subtracted and 0x01 is returned; with bit 0x04 it is
     * added and 0x07 is returned. The bit must be a single power of two for the subtraction to act
     * as a clear.
     */
    private int getRepeatTime(int bit) {
        int repeatTime = mAlarmModel.getRepeatTime();
        if (bit == (repeatTime & bit)) {
            repeatTime -= bit;
        } else {
            repeatTime += bit;
        }
        return repeatTime;
    }

    /**
     * Expects the 0 or 1 produced by setRepeatTime: 1 selects the highlighted text colour and
     * outlined background, and any other value selects the grey pair.
     */
    private void changeViewColor(TextView textView, int bit) {
        if (1 == bit) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_text_anti_white));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_stroke_primary));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_text_3th));
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_stroke_gray));
        }
    }

    /**
     * Fields are set directly on the instance and also kept in arguments, so they can be restored
     * if the system recreates the fragment.
     */
    public static EditAlarmFragment getInstance(String title, AlarmModel alarmModel, boolean isAdd) {
        EditAlarmFragment fragment = new EditAlarmFragment();
        fragment.mAlarmModel = alarmModel;
        fragment.isAdd = isAdd;
        fragment.title = title;
        Bundle args = new Bundle();
        args.putSerializable(ALARM, alarmModel);
        args.putBoolean("isAdd", isAdd);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the three-argument factory but without a title, so title stays null.
     */
    public static EditAlarmFragment getInstance(AlarmModel alarmModel, boolean isAdd) {
        EditAlarmFragment fragment = new EditAlarmFragment();
        fragment.mAlarmModel = alarmModel;
        fragment.isAdd = isAdd;
        Bundle args = new Bundle();
        args.putSerializable(ALARM, alarmModel);
        args.putBoolean("isAdd", isAdd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alarm_sun_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(0X01));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_mon_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(0X02));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_tue_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(0X04));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_wed_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(0X08));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_thu_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(0X10));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_fri_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(0X20));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_sat_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(0X40));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.remind_later_switch_iv) {
            mAlarmModel.setSnoozeSwitch(!mAlarmModel.isSnoozeSwitch());
            mBinding.remindLaterSwitchIv.setImageResource(mAlarmModel.isSnoozeSwitch() ? R.mipmap.switch_device_open : R.mipmap.switch_device_close);
        }
        Log.d("wsy", "repeatTime = " + mAlarmModel.getRepeatTime());
    }

    @Override
    public void onTimeClick(int hour, int minute, int am_pm) {
        Log.d("wsy", " click:  hour = " + hour + " minute = " + minute + " am_pm = " + am_pm);
        // Stored as minutes since midnight, so 7 and 30 give 450; am_pm is only logged.
        int time = hour * 60 + minute;
        // Settles bit 0x80 of the mask: a mask of exactly 0x80 becomes 0, an empty mask stays 0,
        // and any other mask keeps its days and gains 0x80, so 0x03 becomes 0x83.
        if (mAlarmModel.getRepeatTime() == 0X80) {
            mAlarmModel.setRepeatTime(0);
        } else {
            int repeatTime = mAlarmModel.getRepeatTime() == 0 ? 0 : (mAlarmModel.getRepeatTime() | 0X80);
            mAlarmModel.setRepeatTime(repeatTime);
        }
        mAlarmModel.setAlarmTime(time);
        mAlarmModel.setOpenType(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ALARM, mAlarmModel);
        // isAdd is fixed when the fragment is created and picks the result code the caller
        // branches on.
        if (isAdd) { // add
            setFragmentResult(RESULT_CODE_TRUE, bundle);
        } else { //edit
            setFragmentResult(RESULT_CODE_FALSE, bundle);
        }
        // Pops this screen once the result has been set.
        getActivity().onBackPressed();
    }

    @Override
    public void onTimeChange(int hour, int minute, int am_pm) {
        LogUtils.d("wsy", "change =  hour = " + hour + " minute = " + minute + " am_pm = " + am_pm);
        int time = hour * 60 + minute;
        showTime(time);
    }

    /**
     * Splits minutes since midnight into hours and minutes and pads each part only when it has one
     * digit, so 485 gives 8 and 5, shown as 08:05.
     */
    private void showTime(int time) {
        int hours = time / 60;
        int minute = time % 60;

        String h = String.valueOf(hours).length() == 1 ? "0" + hours : hours + "";
        String m = String.valueOf(minute).length() == 1 ? "0" + minute : minute + "";
        mBinding.alarmTimeTv.setText(h + ":" + m);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        mBinding.toolbar.setLeftText(getString(R.string.cancel));
        mBinding.toolbar.setRightTvGone();
    }
}
