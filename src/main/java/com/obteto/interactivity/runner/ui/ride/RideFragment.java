/*
 * Ride panel that drives a bound RideService through the SportDispatchInterface it returns and
 * shows speed, distance, time and calories from local broadcasts with its update action. Start and
 * pause bind and start the service when it is not yet connected, and onServiceConnected replays
 * the current run state. Stop saves the record through the service and then opens the ride detail
 * screen. The lock flag blocks back and toolbar navigation and is kept in the service's data map
 * so a reconnect restores it; length and time, written by the receiver, decide whether a stop is
 * allowed.
 */
package com.obteto.interactivity.runner.ui.ride;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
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
import com.obteto.interactivity.runner.databinding.FragmentRideBinding;
import com.obteto.interactivity.runner.run.base.SportDispatchInterface;
import com.obteto.interactivity.runner.service.BaseSportService;
import com.obteto.interactivity.runner.service.RideService;
import com.obteto.interactivity.runner.ui.common.base.BaseSportFragment;
import com.obteto.interactivity.runner.ui.common.base.SportControl;
import com.obteto.interactivity.runner.ui.common.setting.SportSettingFragment;
import com.obteto.interactivity.runner.ui.common.wrapper.SportDetailWrapperActivity;
import com.obteto.interactivity.runner.ui.ride.detail.RideDetailMainFragment;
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

public class RideFragment extends BaseSportFragment<FragmentRideBinding, BaseViewModel> {

    /**
     * These are keys in the service's extractData map; the lock entry is written by lock and
     * unLock and read back in dealData.
     */
    protected static final String KEY_LOCK = "KEY_LOCK";
    private static final String TAG = "RideFragment";
    protected static final String KEY_CREATE_BY_RUN_ZONE = "KEY_CREATE_BY_RUN_ZONE";

    /**
     * Latest distance and time from the update broadcast, which doStopSport checks.
     */
    private float length;
    private long time;
    private SportDispatchInterface mRunnerInterface;
    /**
     * True while mBroadcastReceiver is registered, so registering and unregistering each happen at
     * most once per registration.
     */
    private AtomicBoolean mRegisterUpdateCallback = new AtomicBoolean(false);

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected");
            // On connect, the current run state is replayed to the service: RUNNING calls run(),
            // RUN_PAUSE only requests a UI info callback, and other states send nothing.
            mRunnerInterface = BaseSportService.asInterface(service);
            if (getRunState() == RunState.RUNNING) {
                mRunnerInterface.run();
            } else if (getRunState() == RunState.RUN_PAUSE) {
                mRunnerInterface.updateUIInfoCallBack();
            }
            dealData();
        }

        // Restores state saved in the service's data map; a stored true lock flag relocks the
        // panel, for example after the fragment is recreated while locked.
        private void dealData() {
            Map<String, Object> map = mRunnerInterface.extractData();
            Object obj = map.get(KEY_CREATE_BY_RUN_ZONE);
            if (null != obj) {
                boolean value = (boolean) obj;
            }
            obj = map.get(KEY_LOCK);
            if (null != obj) {
                boolean lock = (boolean) obj;
                if (lock) {
                    lock();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.w(TAG, "onServiceDisconnected");
            // Cleared so that doStartSport and doPauseSport bind again instead of calling a
            // disconnected interface.
            mRunnerInterface = null;
        }
    };


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras read as 0; the values also update the length and time fields used by
            // doStopSport.
            float speed = intent.getFloatExtra("speed", 0);
            length = intent.getFloatExtra("length", 0);
            time = intent.getLongExtra("time", 0);
            refreshRun(speed, length, time);
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ride;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so updates reach the panel for the whole fragment life; onDestroy
        // and doStopSport unregister it.
        registerUpdateCallback();

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // ColorDrawable(0) is fully transparent, so this panel draws no background over the map
        // added beneath it in the parent container.
        mBinding.getRoot().setBackground(new ColorDrawable(0));
        ImmersionBar.with(this).titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5F)
                .init();

        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings open only while unlocked and only inside a SupportFragment parent,
                // which pushes the screen.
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
        if (isLock()) {
            //锁屏后就不能返回了
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void doStartSport() {
        mBinding.toolbar.setTitle(R.string.riding);
        // Without a connection, bindService(true) binds and starts the service, and
        // onServiceConnected calls run() once the state is RUNNING.
        if (null != mRunnerInterface) {
            mRunnerInterface.run();
        } else {
            bindService(true);
        }
    }


    @Override
    protected void doPauseSport() {
        mBinding.toolbar.setTitle(R.string.ride_pauseing);
        // This uses the same fallback as start; after binding, a RUN_PAUSE state makes
        // onServiceConnected request a UI info callback rather than call pause().
        if (null != mRunnerInterface) {
            mRunnerInterface.pause();
        } else {
            bindService(true);
        }
    }

    @Override
    protected void doStopSport() {
        // A stop is refused if either measure is too short. For example, length 480 with any time,
        // or length 2000 with time 120, shows the dialog and leaves the service running.
        if (length < 500 || time < 300) {
            showRunTooShortDialog(R.string.ride_too_short);
            return;
        }
        // With no connection, the stop request does nothing.
        if (null != mRunnerInterface) {
            // stop() is called before destroy and unbind because unBindService sets
            // mRunnerInterface to null. The receiver is dropped as well so no later broadcast
            // updates the closing panel.
            Observable<Long> observable = mRunnerInterface.stop();
            mRunnerInterface.destroy();
            unBindService(true);
            unRegisterUpdateCallback();
            // Saving runs on an io thread, with a progress dialog shown from subscription until it
            // ends either way; results come back on the main thread.
            Disposable disposable = observable
                    .subscribeOn(Schedulers.io())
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
                        public void accept(Long id) {
                            // The emitted id opens the saved record as a local ride detail; 2 is
                            // the sport type passed to the wrapper activity.
                            Intent intent = SportDetailWrapperActivity.getInstance(getContext(), 2, id, RideDetailMainFragment.FROM_LOCAL);
                            startActivity(intent);
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "accept: ", throwable);
                            // On a failed save, the error is shown and the screen still closes.
                            showError(R.string.sport_save_record_fail);
                            finish();
                        }
                    });
            getDisposable().add(disposable);
        }
    }

    private void showRunTooShortDialog(@StringRes int resId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(resId);
        // Go on only dismisses the dialog; cancel tears down the service without saving and closes
        // the screen.
        builder.setNegativeButton(R.string.ride_go_on, null);
        builder.setPositiveButton(R.string.sport_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != mRunnerInterface) {
                    mRunnerInterface.destroy();
                    unBindService(true);
                }
                finish();
            }
        });
        builder.show();
    }


    @Override
    public void onDestroy() {
        if (null != mRunnerInterface) {
            // Unbinds without stopping, so a service started through bindService(true) keeps
            // running after this fragment is destroyed.
            unBindService(false);
        }
        unRegisterUpdateCallback();
        super.onDestroy();
    }

    private void registerUpdateCallback() {
        if (mRegisterUpdateCallback.get()) {
            return;
        }
        // Only intents with this action reach mBroadcastReceiver.
        IntentFilter intentFilter = new IntentFilter("write_this_code_in_sunday");
        if (null != getContext()) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver, intentFilter);
        }
        mRegisterUpdateCallback.set(true);
    }

    private void unRegisterUpdateCallback() {
        if (mRegisterUpdateCallback.get()) {
            try {
                if (null != getContext()) {
                    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
                }
            } catch (Exception e) {
                // An unregister failure is only logged, and the flag is reset regardless.
                Log.e(TAG, "unRegisterUpdateCallback 解注册广播失败");
            }
            mRegisterUpdateCallback.set(false);
        }
    }


    private void refreshRun(float speed, float length, long time) {

        // Distance is divided by 1000 for display, so a length of 12340 shows 12.34; speed and
        // time are formatted through Computer.
        mBinding.rideSpeed.setText(String.format("%.02f", Computer.computerSpeed2(speed)));
        mBinding.rideTotal.setText(String.format("%.02f", length/1000));
        mBinding.rideTime.setText(Computer.parseTime(time));
        double weight = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserWeight();
        // Calories are shown only when the user weight is positive; otherwise the field keeps its
        // previous text.
        if (weight > 0)
            mBinding.rideKcal.setText(String.format("%.0f", Computer.computerKcal(weight, length)));

    }

    private void bindService(boolean start) {
        // Skipped when already connected. BIND_AUTO_CREATE creates the service for the binding,
        // and startService keeps it running after unbinding.
        if (null == mRunnerInterface) {
            Intent intent = new Intent(getContext(), RideService.class);
            getContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            if (start) {
                getContext().startService(intent);
            }
        }
    }

    private void unBindService(boolean stopService) {
        if (null != mRunnerInterface) {
            getContext().unbindService(mServiceConnection);
            mRunnerInterface = null;
            // Only doStopSport and the cancel dialog pass true; onDestroy leaves the service
            // running.
            if (stopService) {
                Intent intent = new Intent(getContext(), RideService.class);
                getContext().stopService(intent);
            }
        }
    }

    @Override
    protected void unLock() {
        super.unLock();
        if (null != mRunnerInterface) {
            // Written to the service's map so dealData can restore the state after a reconnect.
            mRunnerInterface.extractData().put(KEY_LOCK, false);
        }
    }

    @Override
    protected void lock() {
        super.lock();
        if (null != mRunnerInterface) {
            mRunnerInterface.extractData().put(KEY_LOCK, true);
        }
    }

    @Override
    protected void showMapDetail() {
        // When the parent is a SportControl, as RideControlFragment is, it animates from this
        // panel to the map.
        if (getParentFragment() instanceof SportControl) {
            ((SportControl) getParentFragment()).showMapFragment();
        }
    }

    public List<TrackEntity> acquirePointList() {
        return null == mRunnerInterface ? null : mRunnerInterface.acquirePointList();
    }

    /**
     * The mask view that RideControlFragment animates when switching between the panel and the
     * map.
     */
    public MaskableViewLayout getMask() {
        return mBinding.maskLayout;
    }

    public static RideFragment getInstance(int sportStatus) {
        RideFragment fragment = new RideFragment();
        // The initial state is handed to the base class before the fragment attaches.
        fragment.setDefaultSportState(sportStatus);
        return fragment;
    }
}
