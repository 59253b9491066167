/*
 * Shows the latest swim on the sport home screen. Each time the fragment becomes visible, it
 * either reads the cached record when no device is connected, or fetches swim data from the
 * connected device. Fetched data is parsed from JSON into SwimEntity objects, filled in, saved one
 * by one, and the newest is shown. The newest record's id is kept in mDisplayRecordId and in
 * SpUtils under the user id, so the detail button and later offline visits open the same record.
 * displaySwimDetail switches between the detail and empty views.
 */
package com.obteto.interactivity.runner.ui.swim;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.SwimEntity;
import com.obteto.business.util.NetworkUtils;
import com.obteto.core.util.SpUtils;
import com.obteto.interactivity.analysis.SportAnalysisComponent;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.SportTypeMainSwimBinding;
import com.obteto.interactivity.runner.service.UploadSportHistoryService;
import com.obteto.interactivity.runner.ui.common.base.BaseSportMainFragment;
import com.obteto.interactivity.runner.ui.common.histroy.SportHistoryFragment;
import com.obteto.interactivity.runner.ui.swim.detail.SwimDetailFragment;
import com.obteto.interactivity.runner.utils.Computer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class SwimMainFragment extends BaseSportMainFragment<SportTypeMainSwimBinding, BaseViewModel> {
    private static final String TAG = "SwimMainFragment";
    /**
     * Kept as a field so the delayed dismiss and onDetach can close the popup; each network
     * warning replaces it with a new window.
     */
    private PopupWindow mNetErrorWindow;
    /**
     * Becomes true after the first non-null record is shown and never resets, so a later null
     * keeps the detail view visible with its old values instead of switching to the empty view.
     */
    private boolean mDisplayLastDetail = false;
    /**
     * Id of the record the detail button opens. showWatchHistory sets it from the save result, and
     * getCacheDetail sets it from SpUtils, where -1 means no id was stored.
     */
    private long mDisplayRecordId;

    @Override
    protected int getLayoutId() {
        return R.layout.sport_type_main_swim;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        mBinding.swimHistory.setOnClickListener(getOnSwimHistoryListener());
        mBinding.showSwimDetail.setOnClickListener(getOnShowSwimDetailListener());
    }

    private View.OnClickListener getOnSwimHistoryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParentFragment() instanceof SupportFragment) {
                    // 3: swim history
                    ((SupportFragment) getParentFragment()).start(SportHistoryFragment.getInstance(3));
                }
            }
        };
    }

    private View.OnClickListener getOnShowSwimDetailListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParentFragment() instanceof SupportFragment) {
                    ((SupportFragment) getParentFragment()).start(SwimDetailFragment.getInstance(mDisplayRecordId, 1));
                }
            }
        };
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to this screen; without a connected device only the cached record
        // is shown, which also reloads mDisplayRecordId.
        if (!BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected()) {
            displaySwimDetail(getCacheDetail());
            return;
        }
        loadWatchHistory();
    }

    private void loadWatchHistory() {
        // The subscription goes into the base class's disposable container. The progress dialog
        // appears on subscribe, and doFinally hides it after success, error or disposal alike.
        getDisposable().add(
                BusinessHelper.getInstance().getDeviceBusinessComponentService().reqScenePackageData(5)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showProgressDialog(R.string.load_watch_swim_data);
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissProgressDialog();
                            }
                        })
                        .map(new Function<String, List<SwimEntity>>() {
                            @Override
                            public List<SwimEntity> apply(String json) throws Exception {
                                Log.i(TAG, "accept swim: " + json);
                                // The anonymous TypeToken subclass keeps the List<SwimEntity>
                                // element type that erasure would drop, so Gson builds SwimEntity
                                // objects rather than maps.
                                return new Gson().fromJson(json, new TypeToken<List<SwimEntity>>() {
                                }.getType());
                            }
                        })
                        .map(new Function<List<SwimEntity>, List<SwimEntity>>() {
                            @Override
                            public List<SwimEntity> apply(List<SwimEntity> list) throws Exception {
                                for (SwimEntity swimEntity : list) {
                                    // Each entity is filled in place, so the same list passes on
                                    // to the subscriber.
                                    SportAnalysisComponent.fillSwimEntity(swimEntity);
                                }
                                return list;
                            }
                        })
                        .subscribe(new Consumer<List<SwimEntity>>() {
                            @Override
                            public void accept(List<SwimEntity> swimEntities) throws Exception {
                                // The network warning only appears when the device returned
                                // records; saving and the upload service start in showWatchHistory
                                // go ahead either way.
                                if (swimEntities != null && swimEntities.size() > 0) {
                                    if (!NetworkUtils.isNetworkAvailable(getContext())) {
                                        showNetErrorDlg();
                                    }
                                }
                                showWatchHistory(swimEntities);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure nothing is saved, and displaySwimDetail(null) shows
                                // the empty view only if no record was shown earlier.
                                Log.e(TAG, "accept: " + throwable.getLocalizedMessage());
                                displaySwimDetail(null);
                            }
                        })
        );
    }

    private void showNetErrorDlg() {
        mNetErrorWindow = PopupUtil.buildPopup(getContext(), com.obteto.basicres.R.layout.layout_toast);
        TextView tvReportPace = mNetErrorWindow.getContentView().findViewById(R.id.toast_tv);
        ImageView ivError = mNetErrorWindow.getContentView().findViewById(R.id.toast_iv);
        ivError.setVisibility(View.VISIBLE);
        ivError.setImageResource(R.mipmap.icon_error);
        tvReportPace.setText(R.string.net_not_available);
        mNetErrorWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        // Dismisses after 2000 ms unless it was already closed, for example by onDetach.
        mNetErrorWindow.getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNetErrorWindow != null && mNetErrorWindow.isShowing()) {
                    mNetErrorWindow.dismiss();
                }
            }
        }, 2000);
    }

    @Override
    public void onDetach() {
        // Closes a still-visible warning before the fragment leaves its host, since the popup is
        // anchored to this fragment's root view.
        if (mNetErrorWindow != null && mNetErrorWindow.isShowing()) {
            mNetErrorWindow.dismiss();
        }
        super.onDetach();
    }

    private void showWatchHistory(List<SwimEntity> swimEntities) {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        SwimEntity lastRecord = null;
        long lastTimeStamp = 0;
        // Every record is saved, not only the newest. The newest is picked by a strict > on
        // startTime, so with equal start times the earlier one in the list wins, and a startTime
        // of 0 never qualifies. Example: start times 1000, 3000, 2000 save three records and keep
        // the id of the 3000 one.
        for (SwimEntity swimEntity : swimEntities) {
            swimEntity.userId = userId;
            // 2: data from the watch
            swimEntity.dataSource = 2;
            long recordId = BusinessHelper.getInstance().getSportBusinessComponentService().saveSwim(swimEntity);
            if (swimEntity.startTime > lastTimeStamp) {
                lastTimeStamp = swimEntity.startTime;
                lastRecord = swimEntity;
                mDisplayRecordId = recordId;
                // Written on every new maximum, so the stored value ends up as the newest record's
                // id.
                SpUtils.putLong(getContext(), String.valueOf(userId), mDisplayRecordId);
            }
        }
        // When no record qualifies, as with an empty list, the cached record is shown and
        // mDisplayRecordId reverts to the stored id.
        displaySwimDetail(lastRecord == null ? getCacheDetail() : lastRecord);
        // Started after every successful fetch, including an empty one.
        Intent service = new Intent(getContext(), UploadSportHistoryService.class);
        getContext().startService(service);
    }

    private void displaySwimDetail(SwimEntity swimEntity) {
        // Example: if the first load yields null while the flag is false, the empty view shows;
        // after one record has been shown, a null keeps the detail view with its previous texts.
        mBinding.swimDetail.setVisibility(swimEntity == null && !mDisplayLastDetail ? View.GONE : View.VISIBLE);
        mBinding.swimEmpty.setVisibility(swimEntity == null && !mDisplayLastDetail ? View.VISIBLE : View.GONE);
        if (swimEntity == null) {
            return;
        }
        mBinding.swimTime.setText(Computer.parseDateWithTab(swimEntity.startTime));
        mBinding.swimTimeLength.setText(Computer.parseTime(swimEntity.timeTotal));
        mBinding.swimKcal.setText(String.valueOf(swimEntity.calorie));
        mBinding.swimQuantity.setText(String.valueOf(swimEntity.strokeNumber));
        mBinding.swimFrequency.setText(String.valueOf(swimEntity.strokeRate));
        mDisplayLastDetail = true;
    }

    private SwimEntity getCacheDetail() {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        // Side effect: this also repoints mDisplayRecordId, so the detail button follows the
        // cached record.
        mDisplayRecordId = SpUtils.getLong(getContext(), String.valueOf(userId), -1);
        return BusinessHelper.getInstance().getSportBusinessComponentService().querySwimById(mDisplayRecordId);
    }

    public static SwimMainFragment getInstance() {
        return new SwimMainFragment();
    }
}
