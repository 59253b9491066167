/*
 * Runs the do-not-disturb settings screen: it shows a switch icon and a list of time ranges from
 * WatchModeViewModel, and lets the user pick a start and end time. Times are held as minutes since
 * midnight in the view model's mStartTime and mEndTime. The picker writes into the fragment's own
 * copies, and only its dismiss copies them back and rewrites entry 0 of the list as HH:mm text.
 * The toolbar's right button turns those minutes into Date objects and asks the view model to save
 * the mode, and a non-empty mWatchModeSetSuccess closes the screen.
 */
package com.obteto.interactivity.device.disturb;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.base.BaseAdapter;
import com.obteto.basicres.base.ViewHolder;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DialogUtils;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.basicres.util.dialog.ChooseTimeDialog;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentDisturbBinding;
import com.obteto.interactivity.device.databinding.ItemNotDisturbBinding;
import com.obteto.interactivity.device.model.NotDisturbInfoModel;

import java.util.Date;

public class DisturbFragment extends BaseFragment<FragmentDisturbBinding, WatchModeViewModel>{

    /**
     * Backs the RecyclerView with the view model's observable list, so list changes and
     * notifyDataSetChanged redraw the rows.
     */
    BaseAdapter<NotDisturbInfoModel, ViewHolder<ItemNotDisturbBinding>> adapter;
    /**
     * Pending picker values in minutes since midnight, seeded from the view model each time the
     * picker opens.
     */
    private int mStartTime;
    private int mEndTime;

    @NonNull
    @Override
    protected WatchModeViewModel initViewModel() {
        WatchModeViewModel viewModel = new WatchModeViewModel(getContext());
        // Gives the layout binding the same instance that is returned.
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        mBinding.notDisturbRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseAdapter<NotDisturbInfoModel, ViewHolder<ItemNotDisturbBinding>>(R.layout.item_not_disturb, mViewModel.mNotDisturbInfoModels) {
            @Override
            protected void convert(ViewHolder<ItemNotDisturbBinding> helper, NotDisturbInfoModel item) {
                if (helper.getBinding().getModel() == null) {
                    helper.getBinding().setModel(new NotDisturbViewModel(getContext(), item));
                } else {
                    helper.getBinding().getModel().setNotDisturbInfoModel(item);
                }
            }

            @Override
            protected ViewHolder<ItemNotDisturbBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // Inflates the row unattached to parent and wraps its binding, so convert can read
                // getBinding().getModel().
                return new ViewHolder<>(ItemNotDisturbBinding.bind(getLayoutInflater().inflate(R.layout.item_not_disturb, parent, false)));
            }
        };
        mBinding.notDisturbRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first row opens the picker; taps on other rows do nothing.
                if (position == 0) {
                    showTimePicker();
                }
            }
        });
        mViewModel.mNotDisturbInfoModels.addOnListChangedCallback(new SimpleOnListChangedCallback<>(adapter));
        // Registered before the fetches below, so a switch state they set changes the icon: the
        // open image when true, the closed one when false.
        mViewModel.mNotDisturbMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.notDisturbIv.setImageResource(mViewModel.mNotDisturbMode.get() ? R.mipmap.switch_device_open
                        : R.mipmap.switch_device_close);
            }
        });
        mViewModel.getNotDisturbSwitch();
        mViewModel.getNotDisturbStatus();
        // Opens the same picker as the first row, so its result likewise goes into entry 0.
        mBinding.addNotDisturbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        mViewModel.mWatchModeSetSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any non-empty text counts as success and pops the screen; null or empty text is
                // ignored.
                if (!TextUtils.isEmpty(mViewModel.mWatchModeSetSuccess.get())) {
                    pop();
                }
            }
        });
        mBinding.toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minutes become today's date with those hours and minutes: 1350 gives 22:30
                // and 0 gives 00:00. Seconds keep their current value.
                int startTime = mViewModel.mStartTime;
                int endTime = mViewModel.mEndTime;
                Date startTimeDate = new Date();
                startTimeDate.setHours(startTime / 60);
                startTimeDate.setMinutes(startTime % 60);
                Date endTimeDate = new Date();
                endTimeDate.setHours(endTime / 60);
                endTimeDate.setMinutes(endTime % 60);
                // false is passed first, followed by the current switch state and the two times.
                mViewModel.setNotDisturbMode(false, mViewModel.mNotDisturbMode.get(), startTimeDate, endTimeDate);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_disturb;
    }
    public static DisturbFragment getInstance() {
        DisturbFragment disturbFragment = new DisturbFragment();
        return disturbFragment;
    }

    private void showTimePicker() {
        // Because both copies are seeded from the view model, confirming only one end keeps the
        // other end's stored value.
        mStartTime = mViewModel.mStartTime;
        mEndTime = mViewModel.mEndTime;
        DialogUtils.startTimePicker(getContext(), mViewModel.mStartTime, mViewModel.mEndTime, 1)
                .setChooseTimeClickListener(new ChooseTimeDialog.ChooseTimeClickListener() {
                    @Override
                    public void startConfirm(String startTime, String endTime, String timeAfterNoon) {
                        // Start and end are confirmed separately, and each turns its hour and
                        // minute strings into minutes: "9" and "05" give 545.
                        mStartTime = fuckTimeSelect(startTime,endTime,timeAfterNoon);
                    }

                    @Override
                    public void endConfirm(String startTime, String endTime, String timeAfterNoon) {
                        mEndTime = fuckTimeSelect(startTime,endTime,timeAfterNoon);
                    }
                })
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // When both values are still zero, for example when nothing stored or
                        // picked moved off midnight, the list and view model stay as they were.
                        if (mStartTime == 0 && mEndTime == 0) {
                            return;
                        }
                        mViewModel.mStartTime = mStartTime;
                        mViewModel.mEndTime = mEndTime;
                        // Assumes the list holds at least one entry; the first row then shows the
                        // chosen range as HH:mm text.
                        mViewModel.mNotDisturbInfoModels.get(0).setStartTime(add24Type(mViewModel.mStartTime));
                        mViewModel.mNotDisturbInfoModels.get(0).setEndTime(add24Type(mViewModel.mEndTime));
                        // A full refresh, so the first row's view model, reused in convert,
                        // receives the new times.
                        adapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the fragment becomes visible: the toolbar is padded as the title bar
        // and the status bar uses dark text.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolBar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    private int strAmPm2Time(String startTime, String endTime, String timeAfterNoon) {
        int time = 0;
        if (startTime.equals("12")) {
            if (timeAfterNoon.equals("AM")) {
                time = Integer.parseInt(endTime);
            } else {
                time = Integer.parseInt(endTime) + 12 * 60;
            }
        } else {
            if (timeAfterNoon.equals("AM")) {
                time = Integer.parseInt(startTime) * 60 + Integer.parseInt(endTime);
            } else if (timeAfterNoon.equals("PM")) {
                time = (Integer.parseInt(startTime) + 12) * 60 + Integer.parseInt(endTime);
            }
        }
        return time;
    }

    /**
     * Computes hour times 60 plus minute from the first two strings; text that is not a number
     * throws NumberFormatException.
     */
    private int fuckTimeSelect(String time1, String time2, String time3) {
        int time = Integer.parseInt(time1) * 60 + Integer.parseInt(time2);
        return time;
    }

    private String addZeroAmPm(int hourAndMinute) {
        String amOrPm = "AM";
        int hour = hourAndMinute / 60;
        if (hourAndMinute >= 12 * 60) {
            amOrPm = "PM";
            hour = hour == 12 ? hour : hour - 12;
        } else {
            hour = hour == 0 ? 12 : hour;
        }
        int minutes = hourAndMinute % 60;
        String min = minutes >= 10 ? String.valueOf(minutes) : "0" + minutes;

        return hour + ":" + min + " " + amOrPm;
    }

    /**
     * Zero-pads both parts to two digits: 425 gives "07:05" and 1350 gives "22:30". Values of 24
     * hours or more are not wrapped, so 1500 gives "25:00".
     */
    private String add24Type(int hourAndMinute) {
        int hour = hourAndMinute / 60;
        String hourResult = hour < 10 ? String.valueOf("0" + hour) : String.valueOf(hour);
        int minutes = hourAndMinute % 60;
        String min = minutes < 10 ? String.valueOf("0" + minutes) : String.valueOf(minutes);

        return hourResult + ":" + min;
    }
}
