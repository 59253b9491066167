/*
 * Lets the user edit one alarm's time and weekday repeats, then returns the edited AlarmModel to
 * the screen that opened it as a fragment result. Weekdays are kept as bits of repeatTime, with
 * bit 0 for Sunday up to bit 6 for Saturday. Bit 7 is added on confirm when any day is chosen.
 * getInstance sets the fields directly and also copies them into the arguments, so onBindingView
 * can restore them if the fields are empty. The caller's VisibilityCallback is told true when this
 * screen becomes visible and false when it is hidden.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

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
import com.obteto.interactivity.device.databinding.FragmentEditBloodPressureAlarmBinding;
import com.obteto.interactivity.device.model.AlarmModel;

public class EditBloodPressureAlarmFragment extends BaseFragment<FragmentEditBloodPressureAlarmBinding, EditBloodPressureAlarmViewModel> implements View.OnClickListener, TimeSlideAllView.OnTimeClickListener {

    /**
     * The result code tells the caller whether the alarm was being added (6) or edited (7); the
     * payload is identical in both cases.
     */
    public static final int RESULT_CODE_TRUE = 6;
    public static final int RESULT_CODE_FALSE = 7;
    public static String ALARM = "alarm";
    private AlarmModel mAlarmModel;
    /**
     * This is not stored in the arguments, so it is null whenever the fragment was built without
     * getInstance, and the visibility calls are then skipped.
     */
    private MeasurementRemindingFragment.VisibilityCallback visibilityCallback;
    private boolean isAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_blood_pressure_alarm;
    }

    @NonNull
    @Override
    protected EditBloodPressureAlarmViewModel initViewModel() {
        EditBloodPressureAlarmViewModel model = new EditBloodPressureAlarmViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (visibilityCallback != null)
            visibilityCallback.callback(false);

    }

    @Override
    protected void onBindingView() {
        // Arguments are read only when the field is empty, so an instance built by getInstance
        // keeps editing its own model rather than a fresh copy.
        if (mAlarmModel == null && getArguments() != null) {
            mAlarmModel = (AlarmModel) getArguments().getSerializable(ALARM);
            isAdd = getArguments().getBoolean("isAdd");
        }
        if (mAlarmModel != null) {
            showTime(mAlarmModel.getAlarmTime());
            setRepeatTime(mAlarmModel.getRepeatTime());
            mBinding.alarmEditSlideAllView.setTime(mAlarmModel.getAlarmTime());
        }
        mBinding.alarmSunTv.setOnClickListener(this);
        mBinding.alarmMonTv.setOnClickListener(this);
        mBinding.alarmTueTv.setOnClickListener(this);
        mBinding.alarmWedTv.setOnClickListener(this);
        mBinding.alarmThuTv.setOnClickListener(this);
        mBinding.alarmFriTv.setOnClickListener(this);
        mBinding.alarmSatTv.setOnClickListener(this);
        mBinding.alarmEditSlideAllView.setOnTimeClickListener(this);
    }

    /**
     * Each (repeatTime & (1 << n)) >> n isolates bit n as 0 or 1. For example, repeatTime 34
     * (binary 0100010) highlights Monday (bit 1) and Friday (bit 5).
     */
    private void setRepeatTime(int repeatTime) {

        changeViewColor(mBinding.alarmSunTv, (repeatTime & (1 << 0)) >> 0);
        changeViewColor(mBinding.alarmMonTv, (repeatTime & (1 << 1)) >> 1);
        changeViewColor(mBinding.alarmTueTv, (repeatTime & (1 << 2)) >> 2);
        changeViewColor(mBinding.alarmWedTv, (repeatTime & (1 << 3)) >> 3);
        changeViewColor(mBinding.alarmThuTv, (repeatTime & (1 << 4)) >> 4);
        changeViewColor(mBinding.alarmFriTv, (repeatTime & (1 << 5)) >> 5);
        changeViewColor(mBinding.alarmSatTv, (repeatTime & (1 << 6)) >> 6);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        mBinding.alarmEditSlideAllView.about4OnClick();
    }

    /**
     * Toggles one day bit. If the bit is set, subtracting it clears it; otherwise adding it sets
     * it. For repeat 5 (Sunday and Tuesday), week 4 gives 1 and week 2 gives 7. week must be a
     * single bit for this to act as a toggle.
     */
    private int getRepeatTime(int week) {
        int repeatTime = mAlarmModel.getRepeatTime();
        if (week == (repeatTime & week))
            return repeatTime - week;
        else
            return repeatTime + week;
    }

    /**
     * A value of 1 gives the selected text color and primary outline; any other value gives the
     * unselected gray style.
     */
    private void changeViewColor(TextView view, int isChoose) {

        if (1 == isChoose) {
            view.setTextColor(getContext().getResources().getColor(R.color.color_text_anti_white));
            view.setBackground(getContext().getResources().getDrawable(R.drawable.shape_stroke_primary));
        } else {
            view.setTextColor(getContext().getResources().getColor(R.color.color_text_3th));
            view.setBackground(getContext().getResources().getDrawable(R.drawable.shape_stroke_gray));
        }
    }

    /**
     * Used to open this screen. alarmModel is edited in place through the field, and the same
     * values go into the arguments for a later restore.
     */
    public static EditBloodPressureAlarmFragment getInstance(AlarmModel alarmModel, boolean isAdd, MeasurementRemindingFragment.VisibilityCallback visibilityCallback) {
        EditBloodPressureAlarmFragment editAlarmFragment = new EditBloodPressureAlarmFragment();
        editAlarmFragment.mAlarmModel = alarmModel;
        editAlarmFragment.isAdd = isAdd;
        editAlarmFragment.visibilityCallback = visibilityCallback;
        Bundle args = new Bundle();
        args.putSerializable(ALARM, alarmModel);
        args.putBoolean("isAdd", isAdd);
        editAlarmFragment.setArguments(args);
        return editAlarmFragment;
    }

    @Override
    public void onClick(View v) {

        // Each weekday view toggles its own bit in the model and then redraws all seven labels
        // from the new value.
        if (v.getId() == R.id.alarm_sun_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(1 << 0));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_mon_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(1 << 1));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_tue_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(1 << 2));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_wed_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(1 << 3));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_thu_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(1 << 4));
            setRepeatTime(mAlarmModel.getRepeatTime());

        } else if (v.getId() == R.id.alarm_fri_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(1 << 5));
            setRepeatTime(mAlarmModel.getRepeatTime());
        } else if (v.getId() == R.id.alarm_sat_tv) {
            mAlarmModel.setRepeatTime(getRepeatTime(1 << 6));
            setRepeatTime(mAlarmModel.getRepeatTime());
        }

        Log.d("wsy", "repeatTime = " + mAlarmModel.getRepeatTime());

    }

    @Override
    public void onTimeClick(int hour, int minute, int am_pm) {
        Log.d("wsy", " click:  hour = " + hour + " minute = " + minute + " am_pm = " + am_pm);

        // Converts to minutes since midnight; for example, hour 7 and minute 30 give 450.
        int alarmTime = hour * 60 + minute;
        // If any of the seven day bits is set, bit 7 (value 128) is added; otherwise the whole
        // value becomes 0, which also clears an earlier bit 7. For example, 34 becomes 162, and 0
        // stays 0.
        mAlarmModel.setRepeatTime((mAlarmModel.getRepeatTime() & 0x7F) != 0 ? mAlarmModel.getRepeatTime() | (1 << 7) : 0);
        mAlarmModel.setAlarmTime(alarmTime);
        // Confirming a time always switches the alarm on, whatever its previous state.
        mAlarmModel.setOpenType(true);

        Bundle bundle = new Bundle();
        bundle.putSerializable(ALARM, mAlarmModel);
        if (isAdd)
            setFragmentResult(RESULT_CODE_TRUE, bundle);
        else
            setFragmentResult(RESULT_CODE_FALSE, bundle);
        // Pops this screen right after the result is set, so the caller receives it on return.
        getActivity().onBackPressed();
    }

    @Override
    public void onTimeChange(int hour, int minute, int am_pm) {

        LogUtils.d("wsy", "change =  hour = " + hour + " minute = " + minute + " am_pm = " + am_pm);
        int alarmTime = hour * 60 + minute;
        showTime(alarmTime);
    }

    /**
     * Splits minutes since midnight and zero-pads each part. For example, 425 gives 7 and 5, shown
     * as "07:05".
     */
    private void showTime(int alarmTime) {
        int alarm_h = alarmTime / 60;
        int alarm_m = alarmTime % 60;
        String hour = String.valueOf(alarm_h).length() == 1 ? "0" + alarm_h : alarm_h + "";
        String m = String.valueOf(alarm_m).length() == 1 ? "0" + alarm_m : alarm_m + "";
        mBinding.alarmTimeTv.setText(hour + ":" + m);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar styling and toolbar texts are reapplied every time the screen becomes
        // visible.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        mBinding.toolbar.setLeftText(getString(R.string.cancel));
        mBinding.toolbar.setRightTvGone();
        if (visibilityCallback != null)
            visibilityCallback.callback(true);
    }
}
