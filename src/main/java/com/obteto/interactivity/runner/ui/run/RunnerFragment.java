/*
 * Drives a live run: it binds to RunService, starts or resumes it from the current run state, and
 * updates the distance, pace, calorie and time fields from local broadcasts carrying speed, length
 * and time. Lock state and the run-zone origin are kept in the map the service returns from
 * extractData, so a recreated fragment picks them up again on reconnect. Stopping either ends a
 * too-short run without saving or saves it off the main thread and opens the detail screen with
 * the saved record id.
 */
package com.obteto.interactivity.runner.ui.run;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.MaskableViewLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;
import com.obteto.interactivity.runner.databinding.FragmentRunnerBinding;
import com.obteto.interactivity.runner.run.base.SportDispatchInterface;
import com.obteto.interactivity.runner.service.RunService;
import com.obteto.interactivity.runner.ui.common.base.BaseSportFragment;
import com.obteto.interactivity.runner.ui.common.base.SportControl;
import com.obteto.interactivity.runner.ui.common.setting.SportSettingFragment;
import com.obteto.interactivity.runner.ui.common.wrapper.SportDetailWrapperActivity;
import com.obteto.interactivity.runner.ui.run.detail.RunDetailMainFragment;
import com.obteto.interactivity.runner.utils.Computer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.yokeyword.fragmentation.SupportFragment;

public class RunnerFragment extends BaseSportFragment<FragmentRunnerBinding, BaseViewModel> {

    private static final String TAG = "RunnerFragment";
    /**
     * Null until the service connection is made and again after unbinding or a disconnect; every
     * use checks for null first.
     */
    private SportDispatchInterface mRunnerInterface;
    /**
     * 通过跑圈页面创建
     */
    protected boolean mCreateByRunZone = false;
    protected static final String KEY_CREATE_BY_RUN_ZONE = "KEY_CREATE_BY_RUN_ZONE";
    /**
     * 锁屏状态
     */
    protected static final String KEY_LOCK = "KEY_LOCK";
    /**
     * Tracks whether the broadcast receiver is registered so registering and unregistering each
     * happen at most once per cycle.
     */
    private AtomicBoolean mRegisterUpdateCallback = new AtomicBoolean(false);


    private ServiceConnection mServiceConnection = new ServiceConnection() {
        /** Called when the connection with the service is established. */
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            Log.i(TAG, "onServiceConnected");
            // 建立起连接，之后所有操作都是调用Service对象Binder接口
            mRunnerInterface = RunService.asInterface(service);
            // 判断运动状态，如果是开始状态调用开始接口
            if (getRunState() == RunState.RUNNING) {
                mRunnerInterface.run();
            } else if (getRunState() == RunState.RUN_PAUSE) {
                mRunnerInterface.updateUIInfoCallBack();
            }
            dealData();
        }


        // Syncs with the map held by the service, which outlives this fragment. A true run-zone
        // flag on either side wins: a false or missing map value is overwritten with this
        // fragment's flag, while a stored true is copied back here. A stored true lock flag
        // relocks the screen.
        private void dealData() {
            Map<String, Object> map = mRunnerInterface.extractData();
            Object obj = map.get(KEY_CREATE_BY_RUN_ZONE);
            if (obj == null || (boolean) obj == false) {
                map.put(KEY_CREATE_BY_RUN_ZONE, mCreateByRunZone);
            } else {
                mCreateByRunZone = (boolean) map.get(KEY_CREATE_BY_RUN_ZONE);
            }
            obj = map.get(KEY_LOCK);
            if (obj != null && (boolean) obj == true) {
                lock();
            }

        }

        /**
         * Called when the service is unexpectedly disconnected.
         */
        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.w(TAG, "onServiceDisconnected");
            mRunnerInterface = null;
        }

    };

    /**
     * Last length and time from the broadcasts; both stay 0 until the first one arrives and
     * doStopSport reads them for its too-short check.
     */
    private float length;
    private long time;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            float speed = intent.getFloatExtra("speed", 0);
            length = intent.getFloatExtra("length", 0);
            time = intent.getLongExtra("time", 0);
            refreshRun(speed, length, time);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_runner;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than in a view callback so updates keep arriving while the
        // view is rebuilt.
        registerUpdateCallback();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
        mBinding.getRoot().setBackground(new ColorDrawable(Color.TRANSPARENT));
        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings and the back arrow do nothing while the screen is locked.
                if (getParentFragment() instanceof SupportFragment && !isLock()) {
                    ((SupportFragment) getParentFragment()).start(SportSettingFragment.getInstance());
                }
            }
        });
        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                if (!isLock()) {
                    pop();
                }
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so a locked screen can't be left.
        if (isLock()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * 开始
     */
    @Override
    protected void doStartSport() {
        mBinding.toolbar.setTitle(R.string.running);
        // When not yet bound, binding is started and onServiceConnected then calls run() if
        // getRunState reports RUNNING.
        if (mRunnerInterface != null) {
            mRunnerInterface.run();
        } else {
            bindService(true);
        }
    }

    /**
     * 暂停
     */
    @Override
    protected void doPauseSport() {
        mBinding.toolbar.setTitle(R.string.run_pauseing);
        // When not yet bound, the connection callback sees RUN_PAUSE and only requests a UI
        // refresh rather than calling pause().
        if (mRunnerInterface != null) {
            mRunnerInterface.pause();
        } else {
            bindService(true);
        }
    }

    @Override
    protected void doStopSport() {
        // A run whose length is under 500 or whose time is under 300 is not saved. From the
        // run-zone entry it is destroyed and the run-zone screen reopened; otherwise the user
        // chooses in a dialog whether to go on or cancel.
        if (length < 500.0F || time < 300L) {
            if (mCreateByRunZone) {
                if (mRunnerInterface != null) {
                    mRunnerInterface.destroy();
                    unBindService(true);
                }
                BusinessHelper.getInstance().getRunningZoneInteractivityComponentService().startRunningZoneActivity(getActivity(), 3, -1, true);
                finish();
            } else {
                showRunTooShortDialog(R.string.run_too_short);
            }
            return;
        }
        if (mRunnerInterface != null) {
            // stop() is taken before destroy and unbinding; the returned observable emits the
            // saved record id once subscribed.
            Observable<Long> observable = mRunnerInterface.stop();
            mRunnerInterface.destroy();
            // 解绑服务
            unBindService(true);
            // No further broadcasts should refresh fields of a screen that is about to close.
            unRegisterUpdateCallback();
            // Saving runs on the io thread with a progress dialog; on success it opens the detail
            // screen with the record id; on an error it tells the user and closes the screen.
            Disposable disposable = observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showProgressDialog(R.string.mine_please_wait);
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            dismissProgressDialog();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long recordId) {
                            Intent intent = SportDetailWrapperActivity.getInstance(
                                    getContext(), 0, recordId, RunDetailMainFragment.FROM_LOCAL);
                            // 启动跑步详情
                            startActivity(intent);
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Log.e(TAG, "accept: ", throwable);
                            showError(R.string.sport_save_record_fail);
                            finish();
                        }
                    });
            // Kept in the fragment's disposable container rather than held in a field.
            getDisposable().add(disposable);
        }

    }

    @Override
    public void onDestroy() {
        if (mRunnerInterface != null) {
            // Unbinds without stopping, so a run in progress keeps going in the service after this
            // fragment is destroyed.
            unBindService(false);
        }
        unRegisterUpdateCallback();
        super.onDestroy();
    }

    /**
     * 注册更新回调
     */
    private void registerUpdateCallback() {
        if (mRegisterUpdateCallback.get()) {
            return;
        }
        // Must match the action the service broadcasts its speed, length and time under.
        IntentFilter intentFilter = new IntentFilter("write_this_code_in_sunday");
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver, intentFilter);
        }
        // The flag is set even when no context was available to register with.
        mRegisterUpdateCallback.set(true);
    }

    /**
     * 解注册更新回调
     */
    private void unRegisterUpdateCallback() {
        // Unregister failures are logged and ignored, and the flag is cleared either way so the
        // next register call goes ahead.
        if (mRegisterUpdateCallback.get()) {
            try {
                if (getContext() != null) {
                    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
                }
            } catch (Exception e) {
                Log.e(TAG, "unRegisterUpdateCallback 解注册广播失败");
            }
            mRegisterUpdateCallback.set(false);
        }
    }

    /**
     * @param startService 是否启动时后台服务
     */
    private void bindService(boolean startService) {
        // Binding and also starting the service means it keeps running after this fragment
        // unbinds, until stopService is called.
        if (mRunnerInterface == null) {
            Intent intent = new Intent(getContext(), RunService.class);
            getContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            if (startService) {
                getContext().startService(intent);
            }
        }
    }

    /**
     * 跑步在停止后调用
     */
    private void unBindService(boolean stopService) {
        // With stopService false only the binding is released and the service keeps running.
        if (mRunnerInterface != null) {
            if (stopService) {
                Intent intent = new Intent(getContext(), RunService.class);
                getContext().stopService(intent);
            }
            getContext().unbindService(mServiceConnection);
            mRunnerInterface = null;
        }
    }

    /**
     * 跑步过短弹窗提示
     */
    private void showRunTooShortDialog(@StringRes int message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage(message);
        // The go-on button has no listener, so it only closes the dialog and the run continues.
        alertDialog.setNegativeButton(R.string.run_go_on, null);
        alertDialog.setPositiveButton(R.string.sport_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling discards the run: the service is destroyed and stopped before the
                // screen closes.
                if (mRunnerInterface != null) {
                    mRunnerInterface.destroy();
                    unBindService(true);
                }
                finish();
            }
        });
        alertDialog.show();
    }


    @SuppressLint("DefaultLocale")
    private void refreshRun(float speed, float length, long time) {
        //刷新
        mBinding.runCount.setText(String.format("%.02f", length / 1000));
        mBinding.runMinkm.setText(Computer.parsePace(speed));
        double weight = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserWeight();
        // With no known weight the calorie field keeps its previous text.
        if (weight > 0) {
            mBinding.runKcal.setText(String.format("%.0f", Computer.computerKcal(weight, length)));
        }
        mBinding.runTime.setText(Computer.parseTime(time));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void unLock() {
        super.unLock();
        if (mRunnerInterface != null) {
            // Storing the lock flag in the service's map lets dealData relock a fragment recreated
            // later.
            mRunnerInterface.extractData().put(KEY_LOCK, false);
        }

    }

    @Override
    protected void lock() {
        super.lock();
        if (mRunnerInterface != null) {
            mRunnerInterface.extractData().put(KEY_LOCK, true);
        }
    }

    /**
     * Returns null while no service is bound.
     */
    public List<TrackEntity> acquirePointList() {
        return mRunnerInterface == null ? null : mRunnerInterface.acquirePointList();
    }

    @Override
    protected void showMapDetail() {
        // Only a parent implementing SportControl, such as RunControlFragment, can switch to the
        // map.
        if (getParentFragment() instanceof SportControl) {
            ((SportControl) getParentFragment()).showMapFragment();
        }
    }

    /**
     * RunControlFragment animates this layout's radius to switch between panel and map.
     */
    public MaskableViewLayout getMask() {
        return mBinding.maskLayout;
    }


    public static RunnerFragment getInstance(int state) {
        RunnerFragment runnerFragment = new RunnerFragment();
        runnerFragment.setDefaultSportState(state);
        return runnerFragment;
    }


    /**
     * Same as getInstance but marks the run as started from the run zone, which dealData then also
     * writes into the service's map.
     */
    public static RunnerFragment getRunZeroInstance(int state) {
        RunnerFragment runnerFragment = new RunnerFragment();
        runnerFragment.setDefaultSportState(state);
        runnerFragment.mCreateByRunZone = true;
        return runnerFragment;
    }
}
