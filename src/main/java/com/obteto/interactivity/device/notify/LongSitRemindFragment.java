/*
 * Shows and edits a device's long-sitting reminder: a switch image plus a list of rows for
 * reminder interval, start time, end time and do-not-disturb range. The fragment observes three
 * fields of LongSitRemindViewModel. The loaded switch state drives visibility, the loaded
 * SitRemindBean builds the rows, and a non-empty save result closes the screen. Row taps open one
 * of three pickers, whose callbacks write minute-of-day values straight into the shared
 * SitRemindBean and refresh the matching row. The toolbar's right button sends the edited bean
 * back through the view model, turning each minute count into a Date.
 */
package com.obteto.interactivity.device.notify;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DialogUtils;
import com.obteto.basicres.util.dialog.ChooseTimeDialog;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentLongSitRemindBinding;
import com.obteto.interactivity.device.model.LongSitRemindBean;
import com.obteto.interactivity.device.model.SitRemindBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Desc 久坐提醒
 */
public class LongSitRemindFragment extends BaseFragment<FragmentLongSitRemindBinding, LongSitRemindViewModel> {

    private List<LongSitRemindBean> mList;
    private LongSitRemindAdapter mLongSitRemindAdapter;
    private TimeSelectorDialog mTimeSelectorDialog;
    private TimeSelectorThreeDialog mTimeSelectorThreeDialog;
    /**
     * Row index of the last tapped item (0 to 3). Only rows 1 and 2 read it back, to tell the
     * shared start/end picker which value to update.
     */
    private int mPosition;
    /**
     * Pending do-not-disturb bounds in minutes since midnight, held between the picker's confirm
     * callbacks and its dismiss.
     */
    private int mStartDisTime;
    private int mEndDisTime;
    private LongSitRemindBean mStartTimeBean;
    private LongSitRemindBean mEndTimeBean;
    private LongSitRemindBean mRemindSpaceBean;
    private LongSitRemindBean mDisturbBean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_sit_remind;
    }

    @Override
    protected void onBindingView() {
        // The dialogs are built before the list and adapter exist. Their callbacks only touch
        // mList and the adapter when a user picks a value, and by then initLongSitStatus has
        // created both.
        initDialog();
        initLongSitStatus();

        mBinding.longSitSwitchIv.setOnClickListener(v -> {
            //改变开关状态
            mViewModel.mLongSitSwitchStatus.set(!mViewModel.mLongSitSwitchStatus.get());
            changeSwitch(mViewModel.mLongSitSwitchStatus.get());
        });
        //保存
        mBinding.toolbar.setRightClickListener(v -> {
            SitRemindBean sitRemindBean = mViewModel.mSitRemindBean.get();
            // Saving needs the loaded bean, so a tap before the load returns does nothing. Times
            // are kept as minutes since midnight and turned into Dates by timeToDate, while the
            // interval goes through unchanged.
            if (sitRemindBean != null) {
                mViewModel.setLongSitSwitch(mViewModel.mLongSitSwitchStatus.get(), timeToDate(sitRemindBean.getStartTime()), timeToDate(sitRemindBean.getEndTime()),
                        timeToDate(sitRemindBean.getStartDisTime()), timeToDate(sitRemindBean.getEndDisTime()), sitRemindBean.getInterval());
            }
        });
    }

    private void initDialog() {
        // When detached from a context the method returns early and leaves both pickers unset.
        if (getContext() == null)
            return;
        mTimeSelectorDialog = new TimeSelectorDialog(getContext());
        mTimeSelectorDialog.setTimeSpaceSelector(timeSpace -> {
            //-TODO更改提醒间隔时间
            mList.get(0).setRemindTime(timeSpace + getContext().getString(R.string.minute));
            mLongSitRemindAdapter.notifyItemChanged(0);
            mViewModel.mSitRemindBean.get().setInterval(timeSpace);
        });
        if (getContext() == null)
            return;
        mTimeSelectorThreeDialog = new TimeSelectorThreeDialog(getContext());
        mTimeSelectorThreeDialog.setSelectorTime(new TimeSelectorThreeDialog.SelectorTime() {
            @Override
            public void getSelectTime(int time) {
                // One dialog serves both start and end time. mPosition, set by the item click just
                // before show(), decides which bean field and which row receive the minute-of-day
                // value; for example 510 shows as "08:30".
                if (1 == mPosition) {
                    //-TODO 更改开始提醒时间
                    mViewModel.mSitRemindBean.get().setStartTime(time);
                    mList.get(1).setRemindTime(add24Type(time));
                    mLongSitRemindAdapter.notifyItemChanged(1);
                } else if (2 == mPosition) {
                    //-TODO 更改结束提醒时间
                    mViewModel.mSitRemindBean.get().setEndTime(time);
                    mList.get(2).setRemindTime(add24Type(time));
                    mLongSitRemindAdapter.notifyItemChanged(2);
                }
            }
        });
    }

    private void initLongSitStatus() {
        // Adapter and list are created before any observer is registered, so later callbacks find
        // them set.
        mLongSitRemindAdapter = new LongSitRemindAdapter();
        mBinding.longSitSettingRcv.setAdapter(mLongSitRemindAdapter);
        mBinding.longSitSettingRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<>();
        // Applies the switch state the view model holds now, which stays false until the device
        // replies, so the settings list starts hidden.
        changeSwitch(mViewModel.mLongSitSwitchStatus.get());
        mViewModel.mLongSitSwitchStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changeSwitch(mViewModel.mLongSitSwitchStatus.get());
            }
        });
        // Each time the bean field is set, the rows are rebuilt from the new bean.
        mViewModel.mSitRemindBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LongSitRemindStatus(mViewModel.mSitRemindBean.get());
            }
        });


        mViewModel.mSetLongSitStatusSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a non-empty result string from a successful save leaves the screen, through
                // the activity's back handling.
                if (!TextUtils.isEmpty(mViewModel.mSetLongSitStatusSuccess.get())) {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            }
        });

        mLongSitRemindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order in which LongSitRemindStatus adds rows; any other
                // position is ignored.
                switch (position) {
                    case 0: //提醒间隔
                        mPosition = 0;
                        mTimeSelectorDialog.show();
                        break;
                    case 1://开始时间
                        mPosition = 1;
                        mTimeSelectorThreeDialog.setTvDialogTitle(getString(R.string.start_time));
                        mTimeSelectorThreeDialog.show();
                        break;
                    case 2://结束时间
                        mPosition = 2;
                        mTimeSelectorThreeDialog.setTvDialogTitle(getString(R.string.end_time));
                        mTimeSelectorThreeDialog.show();
                        break;
                    case 3:    //免打扰时间
                        mPosition = 3;
                        showTimePicker();
                        break;
                }
            }
        });

        // Loading starts only after all observers are attached, so replies are guaranteed to reach
        // the UI.
        mViewModel.initLongSitRemind();

    }

    //开关的状态
    private void changeSwitch(boolean switchStatus) {
        // Off hides both the settings list and the do-not-disturb hint, and on shows them; the
        // switch icon follows the state.
        if (switchStatus) {
            mBinding.longSitSwitchIv.setImageResource(R.mipmap.switch_device_open);
            mBinding.longSitSettingRcv.setVisibility(View.VISIBLE);
            mBinding.disturbTipTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.longSitSwitchIv.setImageResource(R.mipmap.switch_device_close);
            mBinding.longSitSettingRcv.setVisibility(View.GONE);
            mBinding.disturbTipTv.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the row beans from a loaded bean, appends them to mList and hands the list to the
     * adapter. The index-based updates elsewhere (0 interval, 1 start, 2 end, 3 do-not-disturb)
     * depend on this order. Example: interval 30, start 540 and end 1080 give "30" plus the minute
     * string, "09:00" and "18:00".
     */
    private void LongSitRemindStatus(SitRemindBean sitRemindBean) {

        mRemindSpaceBean = new LongSitRemindBean(getString(R.string.device_notify_spacing), sitRemindBean.getInterval() + getString(R.string.minute), false);
        mStartTimeBean = new LongSitRemindBean(getString(R.string.device_notify_start), add24Type(sitRemindBean.getStartTime()), false);
        mEndTimeBean = new LongSitRemindBean(getString(R.string.device_notify_end), add24Type(sitRemindBean.getEndTime()), false);
        mDisturbBean = new LongSitRemindBean(getString(R.string.device_notify_disturb), add24Type(sitRemindBean.getStartDisTime()) + " ~ " + add24Type(sitRemindBean.getEndDisTime()), true);

        mList.add(mRemindSpaceBean);
        mList.add(mStartTimeBean);
        mList.add(mEndTimeBean);
        mList.add(mDisturbBean);
        mLongSitRemindAdapter.setNewData(mList);

    }


    public static LongSitRemindFragment getInstance() {
        return new LongSitRemindFragment();
    }

    @NonNull
    @Override
    protected LongSitRemindViewModel initViewModel() {
        return new LongSitRemindViewModel(getContext());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, this pads the toolbar below the status bar and
        // switches to dark status-bar text.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }


    private void showTimePicker() {

        // Seeding from the stored values is what the dismiss handler relies on.
        mStartDisTime = mViewModel.mSitRemindBean.get().getStartDisTime();
        mEndDisTime = mViewModel.mSitRemindBean.get().getEndDisTime();
        // The picker opens on the stored start and end minutes. Its confirm callbacks only record
        // a choice; nothing reaches the bean until the dialog is dismissed.
        DialogUtils.startTimePicker(getContext(), mViewModel.mSitRemindBean.get().getStartDisTime(),
                mViewModel.mSitRemindBean.get().getEndDisTime(), 1, getString(R.string.device_do_not_disturb_start_time), getString(R.string.device_do_not_disturb_end_time)
        ).setChooseTimeClickListener(new ChooseTimeDialog.ChooseTimeClickListener() {
            @Override
            public void startConfirm(String hour, String minute, String timeFormat) {
                // The picker's hour and minute strings become minutes since midnight and the
                // format string is ignored, so "22" and "30" give 1350.
                mStartDisTime = fuckTimeSelect(hour, minute, timeFormat);
                Log.d("wsy", "start = " + hour + " " + minute + " " + timeFormat + " " + mStartDisTime);
            }

            @Override
            public void endConfirm(String hour, String minute, String timeFormat) {
                mEndDisTime = fuckTimeSelect(hour, minute, timeFormat);
                Log.d("wsy", "start = " + hour + " " + minute + " " + timeFormat + " " + mEndDisTime);
            }
        }).setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // An unconfirmed side keeps its stored value, so dismissing leaves it untouched;
                // both 0 is still read as nothing chosen.
                if (mStartDisTime == 0 && mEndDisTime == 0) {
                    return;
                }
                // Both bounds are written together, and the row shows them as a range: 1350 and
                // 420 give "22:30 ~ 07:00".
                mViewModel.mSitRemindBean.get().setStartDisTime(mStartDisTime);
                mViewModel.mSitRemindBean.get().setEndDisTime(mEndDisTime);
                mList.get(3).setRemindTime(add24Type(mStartDisTime) + " ~ " + add24Type(mEndDisTime));
                mLongSitRemindAdapter.notifyItemChanged(3);
            }
        }).show();
    }

    //add0和诡异的ampm转换 从分钟到上下午
    private String addZeroAmPm(int time) {
        String timeFormat = "AM";
        int hour = 12;
        if (time >= 720) {
            //12*60  下午
            timeFormat = "PM";
            if ((time / 60) == 12) {
                hour = 12;
            } else {
                hour = (time / 60) - 12;
            }
        } else {
            if ((time / 60) == 0) {
                hour = 12;
            } else {
                hour = time / 60;
            }
        }
        String minute;
        if (time % 60 >= 10) {
            minute = String.valueOf(time % 60);
        } else {
            minute = "0" + time % 60;
        }
        return hour + ":" + minute + " " + timeFormat;
    }

    //进行诡异的ampm转换对比
    private int strAmPm2Time(String hour, String minute, String ampm) {
        int time = 0;
        if (hour.equals("12")) {
            if (ampm.equals("AM")) {
                time = Integer.parseInt(minute);
            } else {
                time = Integer.parseInt(minute) + 12 * 60;
            }
        } else {
            if (ampm.equals("AM")) {
                time = Integer.parseInt(hour) * 60 + Integer.parseInt(minute);
            } else if (ampm.equals("PM")) {
                time = (Integer.parseInt(hour) + 12) * 60 + Integer.parseInt(minute);
            }
        }
        return time;
    }


    /**
     * Builds a Date on the current day with the minute-of-day split into hour and minute (1350
     * gives 22:30). Seconds and milliseconds keep the current time.
     */
    private Date timeToDate(int time) {
        Date date = new Date();
        date.setHours(time / 60);
        date.setMinutes(time % 60);
        return date;
    }

    //进行时间的选择转换
    private int fuckTimeSelect(String hour, String minute, String timeFormat) {
        // Throws NumberFormatException if either string is not a whole number.
        return Integer.parseInt(hour) * 60 + Integer.parseInt(minute);
    }


    //人性化的24小时
    private String add24Type(int time) {
        // Formats minutes since midnight as zero-padded HH:MM: 65 gives "01:05" and 0 gives
        // "00:00". Values are not wrapped, so 1440 gives "24:00".
        String transTime = "00:00";
        int hour = time / 60;
        int minute = time % 60;
        String strHour;
        String strMinute;
        if (hour < 10) {
            strHour = String.valueOf("0" + hour);
        } else {
            strHour = String.valueOf(hour);
        }
        if (minute < 10) {
            strMinute = String.valueOf("0" + minute);
        } else {
            strMinute = String.valueOf(minute);
        }
        transTime = strHour + ":" + strMinute;
        return transTime;
    }
}
