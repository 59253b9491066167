/*
 * Runs the climbing panel: it binds to ClimbService to start, pause and stop a climb, and shows
 * live speed, distance, time and altitude pushed by local broadcasts. The broadcast receiver is
 * registered in onCreate and keeps the latest distance and time in fields, which doStopSport
 * checks before saving. The service connection sets mRunnerInterface, and the control calls check
 * it. When it is null, start and pause bind the service first, and the connection callback resumes
 * according to the run state. The lock flag is written into the service's data map, which dealData
 * reads on connection. Current weather is fetched once from the device location.
 */
package com.obteto.interactivity.runner.ui.climb;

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
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.entity.location.LocationEntity;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;
import com.obteto.interactivity.runner.databinding.FragmentClimbBinding;
import com.obteto.interactivity.runner.run.base.SportDispatchInterface;
import com.obteto.interactivity.runner.service.BaseSportService;
import com.obteto.interactivity.runner.service.ClimbService;
import com.obteto.interactivity.runner.ui.common.base.BaseSportFragment;
import com.obteto.interactivity.runner.ui.common.base.SportControl;
import com.obteto.interactivity.runner.ui.common.setting.SportSettingFragment;
import com.obteto.interactivity.runner.ui.common.wrapper.SportDetailWrapperActivity;
import com.obteto.interactivity.runner.ui.climb.detail.ClimbDetailMainFragment;
import com.obteto.interactivity.runner.utils.Computer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

/**
 * @desc 登山Fragment
 */
public class ClimbFragment extends BaseSportFragment<FragmentClimbBinding, BaseViewModel> {

    private static final String TAG = "ClimbFragment";

    /**
     * Keys into the map returned by extractData; KEY_LOCK is written by lock and unLock and read
     * in dealData.
     */
    protected static final String KEY_LOCK = "KEY_LOCK";
    protected static final String KEY_CREATE_BY_RUN_ZONE = "KEY_CREATE_BY_RUN_ZONE";

    /**
     * Latest distance and time from the broadcast. Both stay 0 until the first update arrives, so
     * stopping before any update shows the too-short dialog.
     */
    private float length;

    private long time;

    private SportDispatchInterface mRunnerInterface;

    /**
     * Guards against registering or unregistering the receiver twice.
     */
    private AtomicBoolean mRegisterUpdateCallback = new AtomicBoolean(false);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_climb;
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "onServiceConnected");
            // Converts the binder into the control interface; from here on the control calls go
            // straight to the service.
            mRunnerInterface = BaseSportService.asInterface(service);
            // 1: 运动中, 2: 暂停中
            if (getRunState() == RunState.RUNNING) {
                mRunnerInterface.run();
            } else if (getRunState() == RunState.RUN_PAUSE) {
                mRunnerInterface.updateUIInfoCallBack();
            }

            // Runs after the run or refresh call, so the lock is restored on a session that has
            // already resumed.
            dealData();
        }

        private void dealData() {
            Map<String, Object> data = mRunnerInterface.extractData();
            // 处理创建方式
            Object createByRunZone = data.get(KEY_CREATE_BY_RUN_ZONE);
            if (createByRunZone != null) {
                boolean zoneCreate = (boolean) createByRunZone;
                // 暂时没用
            }

            // 处理是否上锁（登山比较特殊，类似跑步，在此处要处理一下）
            Object lock = data.get(KEY_LOCK);
            if (lock != null) {
                // The value must be a Boolean; any other type makes this cast throw.
                boolean isLock = (boolean) lock;
                if (isLock) {
                    lock();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.w(TAG, "onServiceDisconnected");
            // Android calls this only when the service is lost unexpectedly; afterwards the
            // control methods fall back to binding again.
            mRunnerInterface = null;
        }
    };

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras read as 0, and an altitude of 0 is later shown as a placeholder.
            float speed = intent.getFloatExtra("speed", 0);
            length = intent.getFloatExtra("length", 0);
            time = intent.getLongExtra("time", 0);
            double altitude = intent.getDoubleExtra("altitude", 0);
            refreshRun(speed, length, time, altitude);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy or doStopSport, so the receiver stays
        // registered while the view is rebuilt.
        registerUpdateCallback();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The transparent root lets the map fragment, which ClimbControlFragment places beneath
        // this one, show through.
        mBinding.getRoot().setBackground(new ColorDrawable(Color.TRANSPARENT));

        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();

        requestWeather();

        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings open only when the parent can start fragments and the screen is not
                // locked.
                if (getParentFragment() instanceof SupportFragment) {

                    if (!isLock()) {
                        ((SupportFragment) getParentFragment()).start(SportSettingFragment.getInstance());
                    }
                }
            }
        });

        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                // While locked, the back arrow does nothing.
                if (!isLock()) {
                    pop();
                }
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        if (isLock()) {
            // Returning true consumes the back press, so a locked screen cannot be left with the
            // back key.
            return true;
        }
        return super.onBackPressedSupport();
    }

    private void requestWeather() {

        // 获取位置
        BusinessHelper.getInstance().getLocationBusinessComponentService()
                .requestLocation(new LocationBusinessComponentService.OnLocationListener() {
                    @Override
                    public void onSuccess(LocationEntity entity) {
                        Log.i(TAG, "onSuccess: " + entity);
                        // 获取天气
                        DisposableSingleObserver singleObserver = BusinessHelper.getInstance()
                                .getDeviceBusinessComponentService()
                                .getWeather(entity.getCountry(), entity.getProvince(), entity.getCity(), entity.getDistrict(), System.currentTimeMillis() / 1000, entity.getPlace(), entity.getLongitude(), entity.getLatitude())
                                .subscribeWith(new DisposableSingleObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.i(TAG, "onSuccess: " + s);
                                        // The response can arrive after the fragment is detached;
                                        // without a context the text cannot be resolved.
                                        if (getContext() == null) {
                                            return;
                                        }
                                        String language = getContext().getString(R.string.language);
                                        // The app language resource is mapped to the code the
                                        // weather parser takes: en stays en, zh becomes cn, and
                                        // any other value is passed on unchanged.
                                        if ("en".equals(language)) {
                                            language = "en";
                                        } else if ("zh".equals(language)) {
                                            language = "cn";
                                        }

                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            // optInt and optString give 0 and an empty string when
                                            // a field is absent; malformed JSON is caught below.
                                            int temp = jsonObject.optInt("temp");
                                            String code = jsonObject.optString("weatherNumber");

                                            String parseWeatherCode = BusinessHelper.getInstance().getDeviceBusinessComponentService().parseWeatherCode(getContext(), code, language);

                                            mBinding.climbWeather.setText(getString(R.string.weather_format, parseWeatherCode, temp));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e(TAG, "onError: " + e.getLocalizedMessage());
                                    }
                                });
                        // The observer is kept in the fragment's disposable container together
                        // with its other subscriptions.
                        getDisposable().add(singleObserver);
                    }

                    @Override
                    public void onFail(int errCode, String errInfo) {
                        Log.e(TAG, "onFail: " + "errorCode=" + errCode + ",errorInfo=" + errInfo);
                    }
                });
    }

    @Override
    protected void doStartSport() {
        mBinding.toolbar.setTitle(R.string.climbing);
        // If not connected, bindService also starts the service, and onServiceConnected then calls
        // run when the run state is running.
        if (mRunnerInterface != null) {
            mRunnerInterface.run();
        } else {
            bindService(true);
        }
    }

    @Override
    protected void doPauseSport() {
        mBinding.toolbar.setTitle(R.string.climb_pauseing);
        // If not connected, binding starts instead. onServiceConnected then only asks for a UI
        // refresh when the state is paused and does not call pause itself.
        if (mRunnerInterface != null) {
            mRunnerInterface.pause();
        } else {
            bindService(true);
        }
    }

    /**
     * 运动结束逻辑
     */
    @Override
    protected void doStopSport() {

        // 距离过短，不允许记录
        if (length < 500 || time < 300) {
            showRunTooShortDialog(R.string.climb_too_short);
            return;
        }

        // When no service is connected, stopping does nothing beyond this point.
        if (mRunnerInterface != null) {
            // stop is called first so its observable is obtained while the interface is still set,
            // since unBindService clears it.
            Observable<Long> observable = mRunnerInterface.stop();
            mRunnerInterface.destroy();

            unBindService(true);
            // Also called in onDestroy; the flag turns that later call into a no-op.
            unRegisterUpdateCallback();

            // insert 操作在IO线程中进行
            Disposable disposable = observable
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable subscription) throws Exception {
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
                        public void accept(Long id) throws Exception {
                            // The emitted id is the saved record's id. The detail screen opens it
                            // as a local record with type 1, and this screen then closes.
                            Intent intent = SportDetailWrapperActivity.getInstance(getContext(),
                                    1,
                                    id, ClimbDetailMainFragment.FROM_LOCAL);
                            startActivity(intent);
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // If saving fails, the user is told and the screen closes; the
                            // service is already stopped and unbound at that point.
                            Log.e(TAG, "accept: " + throwable.getLocalizedMessage());
                            showError(R.string.sport_save_record_fail);
                            finish();
                        }
                    });
            getDisposable().add(disposable);
        }
    }

    private void showRunTooShortDialog(@StringRes int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        // The negative button keeps the climb going by only dismissing the dialog.
        builder.setNegativeButton(R.string.climb_go_on, null);
        builder.setPositiveButton(R.string.sport_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Discarding destroys the service session and stops the service, so nothing is
                // saved.
                if (mRunnerInterface != null) {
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
        if (mRunnerInterface != null) {
            // Passing false leaves the service running; because it was also started with
            // startService, the climb continues after this screen is destroyed.
            unBindService(false);
        }
        unRegisterUpdateCallback();
        super.onDestroy();
    }

    /**
     * 注册updateView 广播
     */
    private void registerUpdateCallback() {
        if (mRegisterUpdateCallback.get()) return;
        // Only broadcasts sent through LocalBroadcastManager with this action reach the receiver.
        IntentFilter intentFilter = new IntentFilter("write_this_code_in_sunday");
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver, intentFilter);
        }
        mRegisterUpdateCallback.set(true);
    }

    /**
     * 解注册updateView 广播
     */
    private void unRegisterUpdateCallback() {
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
     * 刷新数据
     */
    private void refreshRun(float speed, float length, long time, double altitude) {
        // Locale.CHINA fixes the decimal point whatever the device locale is. Length is divided by
        // 1000, so 1500 shows as 1.50.
        mBinding.climbSpeed.setText(String.format(Locale.CHINA, "%.02f", Computer.computerSpeed2(speed)));
        mBinding.climbTotal.setText(String.format(Locale.CHINA, "%.02f", (length / 1000)));
        mBinding.climbTime.setText(Computer.parseTime(time));
        // An altitude of exactly 0, which is also the default for a missing extra, is shown as --.
        mBinding.climbAltitude.setText(altitude == 0 ? "--" : String.format(Locale.CHINA, "%.1f", altitude));

    }

    /**
     * 绑定服务
     */
    private void bindService(boolean start) {
        // Skips when already connected.
        if (mRunnerInterface == null) {
            Intent intent = new Intent(getContext(), ClimbService.class);
            getContext().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            // Starting as well as binding keeps the service alive after unbinding, until
            // stopService is called.
            if (start) getContext().startService(intent);
        }
    }

    /**
     * 解除绑定服务
     *
     * @param stopService 是否停止服务
     */
    private void unBindService(boolean stopService) {
        if (mRunnerInterface != null) {
            // The interface is cleared here because an explicit unbind does not trigger
            // onServiceDisconnected.
            getContext().unbindService(mServiceConnection);
            mRunnerInterface = null;
            if (stopService) {
                Intent intent = new Intent(getContext(), ClimbService.class);
                getContext().stopService(intent);
            }
        }
    }

    @Override
    protected void unLock() {
        super.unLock();
        if (mRunnerInterface != null) {
            // Records the unlocked state in the service data so that dealData does not lock again
            // on the next connection.
            mRunnerInterface.extractData().put(KEY_LOCK, false);
        }
    }

    /**
     * 上锁时同时把锁定状态记录到服务的数据中
     */
    @Override
    protected void lock() {
        super.lock();
        if (mRunnerInterface != null) {
            mRunnerInterface.extractData().put(KEY_LOCK, true);
        }

    }

    @Override
    protected void showMapDetail() {
        // Asks the parent to run the mask animation that reveals the map; nothing happens if the
        // parent is not a SportControl.
        if (getParentFragment() instanceof SportControl) {
            ((SportControl) getParentFragment()).showMapFragment();
        }
    }

    public List<TrackEntity> acquirePointList() {
        // Returns null until the service is connected.
        return mRunnerInterface == null ? null : mRunnerInterface.acquirePointList();
    }

    public MaskableViewLayout getMask() {
        // The parent animates this layout's mask to switch between the panel and the map.
        return mBinding.maskLayout;
    }

    public static ClimbFragment getInstance(int state) {
        ClimbFragment fragment = new ClimbFragment();
        // Passes the state to the base class as its default sport state.
        fragment.setDefaultSportState(state);
        return fragment;
    }
}
