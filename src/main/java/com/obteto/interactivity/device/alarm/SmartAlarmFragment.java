/*
 * Lists up to three alarms and lets the user add, edit, delete and enable or disable them before
 * saving the whole set through the view model's setAlarm. The adapter and the fragment share the
 * view model's observable list, so every change to that list must be followed by an adapter
 * notification. Long-pressing a row stores its index in mPosition and opens an edit/delete dialog.
 * Adding and editing open EditAlarmFragment for a result handled in onFragmentResult. The add
 * button is hidden whenever the list holds three or more alarms, and the clock view follows the
 * view model's time value.
 */
package com.obteto.interactivity.device.alarm;

import android.app.Dialog;
import android.databinding.Observable;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentSmartAlarmBinding;
import com.obteto.interactivity.device.model.AlarmModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SmartAlarmFragment extends BaseFragment<FragmentSmartAlarmBinding, SmartAlarmViewModel> {

    private Dialog mDialog;
    private SmartAlarmAdapter mSmartAlarmAdapter;
    /**
     * Index of the row last long-pressed; the dialog's edit and delete actions act on it.
     */
    private int mPosition;
    /**
     * One request code serves both add and edit; the result code tells them apart.
     */
    private static final int REQUEST_CODE = 5;
    /**
     * Reused for every clock update instead of allocating a new Date.
     */
    private Date mDate = new Date();

    @NonNull
    @Override
    protected SmartAlarmViewModel initViewModel() {
        SmartAlarmViewModel smartAlarmViewModel = new SmartAlarmViewModel(getContext());
        mBinding.setModel(smartAlarmViewModel);
        return smartAlarmViewModel;
    }

    @Override
    protected void onBindingView() {
        initDialog();
        initAlarm();
    }

    private void initDialog() {
        mDialog = new Dialog(getContext(), R.style.CreateNewPlanListDlgStyle);
        mDialog.setContentView(R.layout.dialog_edit_delete);
        TextView tvEdit = mDialog.findViewById(R.id.dialog_edit_tv);
        TextView tvDelete = mDialog.findViewById(R.id.dialog_delete_tv);
        // If the layout lacks either view, the dialog still shows but has no actions attached.
        if (tvEdit != null && tvDelete != null) {

            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // Passes the list's own model object, so while the editor keeps that
                    // reference, its in-place changes also change the list entry.
                    startForResult(EditAlarmFragment.getInstance(mViewModel.mList.get(mPosition), false), REQUEST_CODE);
                }
            });

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewModel.mList.remove(mPosition);
                    // A removal brings the list under the three-alarm limit, so the add button
                    // comes back.
                    if (mViewModel.mList.size() < 3) {
                        mBinding.alarmFloatActionBtn.setVisibility(View.VISIBLE);
                    }
                    // Renumbers ids from 1 so they stay contiguous: deleting the first of ids 1,
                    // 2, 3 leaves 1, 2.
                    for (int i = 0; i < mViewModel.mList.size(); i++) {
                        mViewModel.mList.get(i).setId(i + 1);
                    }
                    mSmartAlarmAdapter.notifyDataSetChanged();
                    mDialog.dismiss();
                }
            });
        }
    }

    private void initAlarm() {
        mSmartAlarmAdapter = new SmartAlarmAdapter(mViewModel.mList);
        mBinding.smartAlarmRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.smartAlarmRcv.setAdapter(mSmartAlarmAdapter);
        // Insertions, such as an add result, notify the adapter and hide the add button once three
        // alarms exist.
        mViewModel.mList.addOnListChangedCallback(new SimpleOnListChangedCallback<AlarmModel>(mSmartAlarmAdapter) {
            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                if (mSmartAlarmAdapter != null) {
                    mSmartAlarmAdapter.notifyItemRangeInserted(positionStart, itemCount);
                }
                if (mViewModel.mList.size() >= 3) {
                    mBinding.alarmFloatActionBtn.setVisibility(View.GONE);
                }
            }
        });

        mSmartAlarmAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                if (mDialog != null && !mDialog.isShowing()) {
                    mDialog.show();
                }
                // Returns false, so the long click is not consumed.
                return false;
            }
        });

        mSmartAlarmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come only from the switch icon registered in the adapter; flipping
                // the open flag and refreshing that one row redraws the icon.
                mViewModel.mList.get(position).setOpenType(!mViewModel.mList.get(position).isOpenType());
                mSmartAlarmAdapter.notifyItemChanged(position);
            }
        });

        mBinding.alarmFloatActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new alarm's id is the next number after the current count, which matches the
                // 1-based ids kept by delete.
                AlarmModel alarmModel = new AlarmModel(mViewModel.mList.size() + 1, 480, 0, false, 148);
                startForResult(EditAlarmFragment.getInstance(alarmModel, true), REQUEST_CODE);
            }
        });

        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the list and pads it to three entries with blank alarms numbered after
                // the existing ones, so one alarm yields ids 1, 2 and 3; the shown list is not
                // changed.
                List<AlarmModel> list = new ArrayList<>();
                list.addAll(mViewModel.mList);
                for (int i = list.size(); i < 3; i++) {
                    list.add(new AlarmModel(i + 1, 0, 0, false, 0));
                }
                mViewModel.setAlarm(list);
            }
        });

        mViewModel.mSetAlarmSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Leaves the screen once the view model reports a non-empty success text; an empty
                // or null value is ignored.
                if (!TextUtils.isEmpty(mViewModel.mSetAlarmSuccess.get())) {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            }
        });

        mViewModel.mTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The time value is taken as milliseconds for Date, and hours, minutes and seconds
                // are read in the default time zone.
                mDate.setTime(mViewModel.mTime.get());
                mBinding.smartClock.setTime(mDate.getHours(), mDate.getMinutes(), mDate.getSeconds());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_alarm;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results for other request codes, a missing bundle or a missing model are ignored.
        if (REQUEST_CODE == requestCode) {
            if (data == null) {
                return;
            }
            AlarmModel alarmModel = (AlarmModel) data.getSerializable(EditAlarmFragment.ALARM);
            if (alarmModel == null) {
                return;
            }
            if (EditAlarmFragment.RESULT_CODE_TRUE == resultCode) { // add
                // Appending fires the list callback, which inserts the row and may hide the add
                // button. For an edit, the returned model is not written into the list, and only
                // the adapter is refreshed.
                mViewModel.mList.add(alarmModel);
            } else if (EditAlarmFragment.RESULT_CODE_FALSE == resultCode) { //edit

                mSmartAlarmAdapter.notifyDataSetChanged();
            }
            mSmartAlarmAdapter.notifyDataSetChanged();
            // Recomputes the add button's visibility from the final size, so it is correct after
            // either an add or an edit.
            if (mViewModel.mList.size() >= 3) {
                mBinding.alarmFloatActionBtn.setVisibility(View.GONE);
            } else {
                mBinding.alarmFloatActionBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar
                .with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    public static SmartAlarmFragment getInstance() {
        SmartAlarmFragment alarmFragment = new SmartAlarmFragment();
        return alarmFragment;
    }
}
