/*
 * Shows a paged list of blood-pressure measurement reminders, lets the user toggle, add, edit and
 * delete them, and sends the changed rows through the view model when the toolbar's right button
 * is pressed. The view model owns the observable list mList, and a list-changed callback passes
 * its changes on to the adapter, so adding to or removing from mList redraws rows. User actions
 * mark rows as changed, and the toolbar handler gathers those rows before popping the fragment.
 * Editing goes through EditBloodPressureAlarmFragment started for a result. mPosition carries the
 * row picked by a long press to the dialog's buttons, the delete callback and the returned edit.
 * Paging, deletion, first-run seeding and save completion all arrive as view-model observables
 * that this fragment listens to.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.RecyclerViewNoBugLinearLayoutManager;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentMeasurementRemindingBinding;
import com.obteto.interactivity.device.model.AlarmModel;

import java.util.ArrayList;
import java.util.List;

public class MeasurementRemindingFragment extends BaseFragment<FragmentMeasurementRemindingBinding,MeasureRemindingViewModel> {
    /**
     * REQUEST_CODE tags both the add and the edit launches of the editor. REQUEST_CODE_EDIT and
     * REQUEST_CODE_CREATED are compared with the result code in onFragmentResult to tell an
     * appended alarm from an updated row.
     */
    private static final int REQUEST_CODE = 5;
    private static final int REQUEST_CODE_EDIT = 6;
    private static final int REQUEST_CODE_CREATED = 7;
    private MeasureRemindingAdapter measureRemindingAdapter;
    /**
     * Index of the row last long-pressed. The dialog's edit and delete buttons, the deleteSuccess
     * callback and the updating result branch all read it, so it must be set before any of them
     * runs.
     */
    private int mPosition;
    private Dialog mDialog;
    private static final String FIRST_IN = "mesasurement_reminding_first_in";
    /**
     * Page last requested. It starts at 1 for the first fetch in onLazyInitView, and each
     * load-more request increments it before fetching.
     */
    private int page = 1;
    private VisibilityCallback visibilityCallback;

    public MeasurementRemindingFragment() {

    }

    /**
     * The platform recreates fragments through the no-argument constructor, so a restored instance
     * has no callback.
     */
    @SuppressLint("ValidFragment")
    public MeasurementRemindingFragment(VisibilityCallback callback) {
        visibilityCallback = callback;
    }

    @NonNull
    @Override
    protected MeasureRemindingViewModel initViewModel() {
        MeasureRemindingViewModel viewModel = new MeasureRemindingViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // The dialog is built first because the long-press handler set up in initAlarm shows it
        // only when mDialog is not null. The paging callbacks from initObservable check the
        // adapter for null, since initAlarm creates it after them.
        initDialog();
        initObservable();
        initAlarm();
        initListener();
    }

    private void initObservable() {
        mViewModel.loadCompleted.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only a true value acts: the adapter is told the current page has finished
                // loading.
                if (mViewModel.loadCompleted.get()) {
                    if (measureRemindingAdapter != null) {
                        measureRemindingAdapter.loadMoreComplete();
                    }
                }
            }
        });
        mViewModel.loadEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A true loadEnd tells the adapter there are no further pages to load.
                if (mViewModel.loadEnd.get()) {
                    if (measureRemindingAdapter != null) {
                        measureRemindingAdapter.loadMoreEnd();
                    }
                }
            }
        });
        mViewModel.deleteSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.deleteSuccess.get()) {
                    // Removes the row chosen by the last long press. The flag is then reset so
                    // that a later successful delete is again a change to true. The reset
                    // re-enters this callback, which does nothing because the value is then false.
                    mViewModel.mList.remove(mPosition);
                    mViewModel.deleteSuccess.set(false);
                }
            }
        });
        mViewModel.firstIn.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A true firstIn seeds the five default alarms built in initData.
                if (mViewModel.firstIn.get()) {
                    initData();
                }
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is fetched when the fragment is first shown lazily, not in onBindingView;
        // later pages come from the load-more listener.
        mViewModel.getAllAlarm(page);
    }

    private void initListener() {

        mBinding.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New alarms default to the id after the largest in the list, so that no two rows
                // share one, 8 * 60 minutes (8:00), switched off, level 148, matching the defaults
                // in initData.
                long id = 0;
                // With an empty list the new id is 1; with ids 2, 5 and 3 it is 6.
                for (AlarmRemindingModel model : mViewModel.mList) {
                    id = Math.max(id, model.getId());
                }
                AlarmModel alarmModel = new AlarmModel(id + 1, 8 * 60, 0, false, 148);
                // The true flag here, against false in the dialog's edit path, tells the editor
                // this is an added alarm; the result returns to onFragmentResult under
                // REQUEST_CODE.
                startForResult(EditBloodPressureAlarmFragment.getInstance(alarmModel, true,
                        visibilityCallback), REQUEST_CODE);
            }
        });
        mBinding.heartToolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each changed row adds mList.size() to changedCount, because the inner loop
                // counts it once per list entry. With 5 rows and 1 changed, changedCount is 5, so
                // the multi-update branch runs with a one-item list. Only a one-row list whose row
                // is changed reaches updateSingleAlarm.
                int changedCount = 0;
                for (AlarmRemindingModel alarmRemindingModel : mViewModel.mList) {
                    for (int i = 0; i < mViewModel.mList.size(); i++) {
                        if (alarmRemindingModel.isChanged()) {
                            changedCount++;
                        }
                    }
                }
                if (changedCount > 1) {
                    List<AlarmRemindingModel> list = new ArrayList<>();
                    for (int i = 0; i < mViewModel.mList.size(); i++) {
                        if (mViewModel.mList.get(i).isChanged()) {
                            list.add(mViewModel.mList.get(i));
                        }
                    }
                    mViewModel.updateMultiAlarm(list);
                    // pop runs in every branch, so the screen closes whether or not anything was
                    // sent.
                    pop();
                } else if (changedCount == 1) {
                    for (int i = 0; i < mViewModel.mList.size(); i++) {
                        if (mViewModel.mList.get(i).isChanged()) {
                            mViewModel.updateSingleAlarm(mViewModel.mList.get(i));
                        }
                    }
                    pop();
                } else {
                    pop();
                }
            }
        });
        mViewModel.mSetAlarmSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any non-empty value in mSetAlarmSuccess closes the screen through the activity's
                // back handling. The getActivity check skips this once the fragment is detached.
                if (!TextUtils.isEmpty(mViewModel.mSetAlarmSuccess.get()) && getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void initData() {
        // Seeds ids 1 to 5 at (5 + i) * 60 minutes, that is 360 to 600 (6:00 to 10:00). Each is
        // switched off, has level 148 and is marked changed and created. Each is both registered
        // with addAlarm and appended to the list.
        for (int i = 1; i < 6; i++) {
            AlarmRemindingModel model = new AlarmRemindingModel();
            model.setId(i);
            model.setChanged(true);
            model.setAlarmTime((5 + i) * 60);
            model.setOpenType(false);
            model.setCreated(true);
            model.setAlarmLevel(148);
            // j runs from 1 to 7, passing 1, 2, 4, ..., 64, so each of the seven low bits is
            // toggled once. The mask ends as its starting value XOR 127, which is 127 if it starts
            // at 0.
            for (int j = 1; j < 8; j++) {
                model.setRepeatTime(getRepeatTime(model, (int) Math.pow(2, j - 1)));
            }
            mViewModel.addAlarm(model);
            mViewModel.mList.add(model);
        }
    }

    // Toggles the given day bit in the model's repeat mask.
    private int getRepeatTime(AlarmRemindingModel model, int repeat) {
        int r = model.getRepeatTime();
        // Example: r = 5 and repeat = 4 give 5 & 4 = 4, so 1 is returned; r = 1 and repeat = 4
        // give 5. The add or subtract equals XOR only when repeat has a single bit set.
        return repeat == (r & repeat) ? r - repeat : r + repeat;
    }

    private void initAlarm() {
        // The adapter is given mList, and the SimpleOnListChangedCallback attached below passes
        // later changes to mList on to the adapter.
        measureRemindingAdapter = new MeasureRemindingAdapter(mViewModel.mList);
        mBinding.remindRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        mBinding.remindRv.setAdapter(measureRemindingAdapter);
        mViewModel.mList.addOnListChangedCallback(new SimpleOnListChangedCallback(measureRemindingAdapter));
        measureRemindingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored even when the dialog is already showing. The row is
                // marked changed and the dialog shown only when it is not showing. Returning false
                // leaves the long press unconsumed.
                mPosition = position;
                if (mDialog != null && !mDialog.isShowing()) {
                    mViewModel.mList.get(position).setChanged(true);
                    mDialog.show();
                }
                return false;
            }
        });
        measureRemindingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row's child view flips isOpenType and marks the row changed, so the
                // toolbar handler sends it. Only that row is redrawn.
                mViewModel.mList.get(position).setOpenType(!mViewModel.mList.get(position).isOpenType());
                mViewModel.mList.get(position).setChanged(true);
                measureRemindingAdapter.notifyItemChanged(position);
            }
        });
        measureRemindingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the first load-more asks for page 2.
                page++;
                mViewModel.getAllAlarm(page);
            }
        });
    }

    private void initDialog() {
        mDialog = new Dialog(getContext(), R.style.CreateNewPlanListDlgStyle);
        mDialog.setContentView(R.layout.dialog_edit_delete);
        TextView editTV = mDialog.findViewById(R.id.dialog_edit_tv);
        TextView deleteTV = mDialog.findViewById(R.id.dialog_delete_tv);
        if (editTV != null && deleteTV != null) {
            editTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // transform converts the whole list to AlarmModel objects, and the one at
                    // mPosition goes to the editor with false, the edit counterpart of the add
                    // button's true.
                    startForResult(EditBloodPressureAlarmFragment.getInstance(mViewModel.transform(mViewModel.mList).get(mPosition), false,
                            visibilityCallback), REQUEST_CODE);
                }
            });
            deleteTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This only asks the view model to delete. The row leaves the list when
                    // deleteSuccess turns true, using mPosition as it is at that moment.
                    mViewModel.deleteAlarm(mViewModel.mList.get(mPosition));
                    mDialog.dismiss();
                }
            });
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both editor launches use REQUEST_CODE, so the result code picks the branch.
        // REQUEST_CODE_EDIT appends a new row with changed false and created true and registers it
        // via addAlarm. REQUEST_CODE_CREATED overwrites the row at mPosition with created false
        // and sends it with updateSingleAlarm. Any other result code leaves the list alone but
        // still refreshes the adapter.
        if (REQUEST_CODE == requestCode) {
            // A result without data returns before the adapter is refreshed.
            if (data == null) {
                return;
            }
            AlarmModel alarmModel = (AlarmModel) data.getSerializable(EditBloodPressureAlarmFragment.ALARM);
            if (REQUEST_CODE_EDIT == resultCode) {
                AlarmRemindingModel model = new AlarmRemindingModel();
                model.setId(alarmModel.getId());
                model.setAlarmLevel(alarmModel.getAlarmLevel());
                model.setAlarmTime(alarmModel.getAlarmTime());
                model.setOpenType(alarmModel.isOpenType());
                // The editor's repeat value passes through byteTransform before being stored in
                // the row.
                model.setRepeatTime(mViewModel.byteTransform(alarmModel.getRepeatTime()));
                model.setChanged(false);
                model.setCreated(true);
                mViewModel.mList.add(model);
                mViewModel.addAlarm(model);
            } else if (REQUEST_CODE_CREATED == resultCode) {
                AlarmRemindingModel model = mViewModel.mList.get(mPosition);
                model.setId(alarmModel.getId());
                model.setAlarmLevel(alarmModel.getAlarmLevel());
                model.setAlarmTime(alarmModel.getAlarmTime());
                model.setOpenType(alarmModel.isOpenType());
                model.setRepeatTime(mViewModel.byteTransform(alarmModel.getRepeatTime()));
                model.setChanged(false);
                model.setCreated(false);
                measureRemindingAdapter.notifyItemChanged(mPosition);
                mViewModel.updateSingleAlarm(model);
            }
            // Every row is redrawn after either branch, in addition to the list callback and the
            // single-row notify above.
            measureRemindingAdapter.notifyDataSetChanged();
        }
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_measurement_reminding;
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // visibilityCallback is set only by the one-argument constructor or getInstance; a
        // fragment made with the no-argument constructor skips the call here and in onSupportVisible.
        if (visibilityCallback != null) {
            visibilityCallback.callback(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // On each show the status bar is laid out around heartToolbar with dark icons; the 0.5f
        // darkens the bar where dark status icons are not supported.
        ImmersionBar.with(this).titleBar(mBinding.heartToolbar).statusBarDarkFont(true, 0.5f).init();
        if (visibilityCallback != null) {
            visibilityCallback.callback(true);
        }
    }

    public static MeasurementRemindingFragment getInstance(VisibilityCallback callback) {
        return new MeasurementRemindingFragment(callback);
    }

    /**
     * Tells the host when this fragment becomes visible (true) or hidden (false).
     */
    public interface VisibilityCallback {
        public void callback(boolean visibility);
    }
}
