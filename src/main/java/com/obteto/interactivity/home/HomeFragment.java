/*
 * Builds and drives the home screen by binding a HomeViewModel to the layout and reacting to its
 * observable fields with dialogs, popups, icon changes and navigation. A pull-to-refresh starts a
 * looping weather icon animation and asks the view model for weather, blood pressure and sleep
 * data. The weather callbacks stop the animation through the shared mStop flag. Clicks are routed
 * through BusinessHelper services, and visitors are sent to the login screen for most actions. The
 * popup bubble and its dismiss timer are shared by showPrompt and onSupportInvisible, and delayed
 * prompts go through mHandler, which onDestroyView clears.
 */
package com.obteto.interactivity.home;

import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.basicres.view.upgrade.UpgradeProgressDialog;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.SportType;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.home.databinding.FragmentHomeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * The binding type and view model type given to BaseFragment fix the types of mBinding and
 * mViewModel used throughout this class.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * Time in ms of the last back press that showed the exit hint. It starts at 0, so the first
     * press always falls outside the window and only shows the hint.
     */
    private long mExitTime;
    /**
     * Window in ms within which a second back press is passed on to the default handling.
     */
    private int mAllowExitTime = 2000;
    private HomeAdapter mHomeAdapter;
    /**
     * Created on the first sync progress change and reused for every later change.
     */
    private UpgradeProgressDialog mSyncProgressDialog;
    /**
     * Bound to the looper of the thread that constructs the fragment. It carries the delayed
     * prompts and the background tip, and onDestroyView clears it.
     */
    private Handler mHandler = new Handler();
    /**
     * One shared countdown, created on the first prompt, that dismisses the popup bubble 5 s after
     * the latest prompt.
     */
    private CountDownTimer mTimer;
    /**
     * Checked by each scheduled animation frame. stopFrameAnimation sets it, and
     * showWeatherFrameAnimation clears it each time it schedules a frame.
     */
    private boolean mStop;
    /**
     * Bubble shown below the device icon. It is rebuilt only when it is null or no longer showing.
     */
    private PopupWindow popupWindow;
    /**
     * Optional frame animation callbacks. When it is null, the start and repeat notifications are
     * skipped.
     */
    private AnimationListener mAnimationListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    @NonNull
    protected HomeViewModel initViewModel() {
        // The model is attached to the binding before it is returned, so layout expressions can
        // read it.
        HomeViewModel model = new HomeViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected void onBindingView() {
        // Registers the toolbar with ImmersionBar as the title bar. onSupportVisible does this
        // again and also sets the status bar font colour.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init();
        mBinding.refreshLayout.setRefreshHeader(new HomeHeader(getContext()));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Schedules the header to close after 2000 ms whatever happens. The mRefreshFinish
                // callback below can close it sooner with a success flag.
                mBinding.refreshLayout.finishRefresh(2000);
                // The animation starts before the weather request, so the icon keeps cycling until
                // one of the weather callbacks stops it.
                showWeatherFrameAnimation(0);//开始播放帧动画
                mViewModel.getWeather();
                //血压同步
                mViewModel.reqBloodPressurePackage();
                // 请求睡眠数据
                mViewModel.reqSleepDataForWatch();
            }
        });
        mViewModel.mRefreshFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Passes the view model's boolean to finishRefresh(boolean), which closes the
                // header and marks the refresh as succeeded or failed.
                mBinding.refreshLayout.finishRefresh(mViewModel.mRefreshFinish.get());
            }
        });
        //点击头像
        mBinding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors are sent to login, and signed-in users go to their profile screen.
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
                    BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                } else {
                    BusinessHelper.getInstance().getMineInteractivityComponentService().startMineActivity(getActivity(), false);
                }
            }
        });
        //点击昵称
        mBinding.nickTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the avatar click: login for visitors, profile otherwise.
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
                    BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                } else {
                    BusinessHelper.getInstance().getMineInteractivityComponentService().startMineActivity(getActivity(), false);
                }
            }
        });
        //点击设备
        mBinding.deviceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getDeviceInteractivityComponentService().startDeviceActivity(getActivity());
            }
        });

        mBinding.homeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the view model's item list and the view model itself, so items can
        // reach view model data.
        mHomeAdapter = new HomeAdapter(mViewModel.mHomeItemModels, mViewModel);
        mBinding.homeRv.setAdapter(mHomeAdapter);

        mViewModel.mDeviceConnect.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On connect, the sport scenes are set, steps, sleep and power are requested, and
                // an upgrade check runs. On disconnect, only the listener and the flag are reset.
                if (mViewModel.mDeviceConnect.get()) {
                    mViewModel.setSportScenes(true);
                    //手环连接上,需要主动请求一次当前时间的步数
                    mViewModel.mHealthStepModel.getOneDayStep();
                    //手环连接上，需要添加本地变化的监听之后请求数据
                    mViewModel.mHealthStepModel.addSportScenesListener();
                    //连接上手环后拉取睡眠数据
                    mViewModel.reqSleepDataForWatch();
                    // 请求耗电
                    mViewModel.reqPower();

                    // The upgrade check runs on every connect event, not only the first.
                    BusinessHelper.getInstance().getUpgradeInteractivityComponentService().checkWatchUpgrade(getContext(), true);
                    // Calibration only applies when a device MAC is stored, so an empty MAC skips
                    // it.
                    if (!TextUtils.isEmpty(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac())) {//绑定过设备
                        //如果时第一次连接该手环，自动连接后弹出校准界面
                        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac())) {
                            // The first-time flag for this MAC is cleared before the screen opens,
                            // so calibration is offered once per device. A later reconnect of the
                            // same MAC finds false and skips it.
                            BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(), false);
                            // A nonzero pointer count opens device screen mode 3, and zero opens
                            // mode 4.
                            if (BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() != 0) {
                                BusinessHelper.getInstance().getDeviceInteractivityComponentService().startDeviceActivity(getActivity(), 3);
                            } else {
                                BusinessHelper.getInstance().getDeviceInteractivityComponentService().startDeviceActivity(getActivity(), 4);
                            }
                        }
                    }
                } else {
                    // Dropping the listener and clearing isIntoSportScenes leaves no scene state
                    // behind for the next connect.
                    mViewModel.mHealthStepModel.removeSportScenesListener();
                    mViewModel.isIntoSportScenes = false;
                }
            }
        });

        //电量三级提示
        mViewModel.mPowerTip.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to true shows the low battery dialog. Changes back to false are
                // ignored.
                if (mViewModel.mPowerTip.get()) {
                    buildAlertDialog()
                            .setTitle(R.string.device_battery_low_tip_title)
                            .setMessage(R.string.device_battery_low_tip_msg)
                            .setNegativeButton(R.string.device_battery_low_btn, null)
                            .show();
                }
            }
        });

        //电量提示
        mViewModel.mPowerPopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //electricity_low
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPrompt(getString(R.string.device_battery_low_popou_title));
                    }
                }, 1000);
            }
        });

        //头像
        mViewModel.mAvatar.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The user's sex is passed along with the avatar value when loading the header
                // image.
                ImageUtils.loadHeaderAvatar(HomeFragment.this, mBinding.avatarIv, mViewModel.mAvatar.get(), BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex());
            }
        });

        mHomeAdapter.setOnChildRvClickListener(new HomeAdapter.OnChildRvClickListener() {
            @Override
            public void onChildClick(int modelType, int position) {
                // 314: activity item type of the home adapter
                if (modelType == 314) {
                    // The adapter position can run past the activity model list. For example, with
                    // size 2, position 2 returns here instead of throwing.
                    if (position >= mViewModel.mHomeActivityModel.size()) {
                        return;
                    }
                    mViewModel.mHomeActivityModel.get(position).onClickImage(HomeFragment.this);
                }
            }
        });

        mHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // For visitors, every child click except the knowledge entry redirects to login.
                if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()
                        && viewId != R.id.knowledge_layout) {//游客模式除知识外其他操作跳转登录页
                    BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                } else {
                    if (viewId == R.id.rank_layout) {
                        start((ISupportFragment) BusinessHelper.getInstance().getStepInteractivityComponentService()
                                .getRankFragmentWithStep(mViewModel.mHealthStepModel.getValue()));
                    } else if (viewId == R.id.smell_layout) {
                        BusinessHelper.getInstance().getSleepInteractivityComponentService().startSleepActivity(getActivity(), 1);
                    } else if (viewId == R.id.knowledge_layout) {//游客模式可以进行
                        BusinessHelper.getInstance().getKnowledgeInteractivityComponentService().startKnowledgeActivity(getActivity());
                    } else if (viewId == R.id.run_view) {
                        // !=-1 !=对应类型  启动提示
                        if (BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() != SportType.UN_KNOW && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() != SportType.RUN) {
                            // Another sport is running, so the user is offered the running session
                            // instead of a new one.
                            showSportTip();
                            return;
                        }
                        // Reached only when no sport is running (UN_KNOW) or the running one is
                        // RUN, so an ongoing run resumes. If CLIMB is running, the tip shows
                        // instead.
                        BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(getActivity(), SportType.RUN);
                    } else if (viewId == R.id.climb_view) {
                        // !=-1 !=对应类型  启动提示
                        if (BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() != SportType.UN_KNOW && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() != SportType.CLIMB) {
                            showSportTip();
                            return;
                        }
                        BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(getActivity(), SportType.CLIMB);
                    } else if (viewId == R.id.cycling_view) {
                        // !=-1 !=对应类型  启动提示
                        if (BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() != SportType.UN_KNOW && BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() != SportType.RIDE) {
                            showSportTip();
                            return;
                        }
                        BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(getActivity(), SportType.RIDE);
                    } else if (viewId == R.id.swim_view) {
                        // !=-1  启动提示
                        if (BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType() != SportType.UN_KNOW) {
                            // Unlike the other sports, swimming shows the tip for any running
                            // type, including SWIM itself.
                            showSportTip();
                            return;
                        }
                        BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(getActivity(), SportType.SWIM);
                    } else if (viewId == R.id.plan_item_layout) {
                        BusinessHelper.getInstance().getPlanInteractivityComponentService().startPlanActivity(getActivity());
                    }
                }
            }
        });

        mViewModel.mSyncProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Created lazily on the first progress change, and only while attached. If the
                // fragment is detached before the first change, the field stays null and the update
                // is skipped.
                if (mSyncProgressDialog == null && getContext() != null) {
                    // The dialog title is set once at creation. Later changes only update the
                    // progress.
                    mSyncProgressDialog = new UpgradeProgressDialog(getContext(), true);
                    mSyncProgressDialog.setDialogTitle(getString(R.string.home_data_is_being_migrated_please_wait));
                }
                if (mSyncProgressDialog == null) {
                    return;
                }
                // The progress is set before show, so the dialog never appears with a stale value.
                mSyncProgressDialog.setProgress(mViewModel.mSyncProgress.get());
                if (!mSyncProgressDialog.isShowing()) {
                    mSyncProgressDialog.show();
                }
            }
        });

        mViewModel.mWriteDataSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only true values show the toast. A reset to false shows nothing.
                if (mViewModel.mWriteDataSuccess.get()) {
                    showMsg("分包写入文件成功");
                }
            }
        });

        mViewModel.mWriteDataFailure.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mWriteDataFailure.get()) {
                    showMsg("分包写入文件失败");
                }
            }
        });

        //天气获取完成
        mViewModel.mWeatherFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Finishing always stops the animation. A null entity leaves the no-data icon, and
                // a non-null one is drawn by the mWeatherEntity callback.
                stopFrameAnimation();
                if (mViewModel.mWeatherEntity.get() == null) {
                    mBinding.weatherIv.setImageResource(R.mipmap.weather_img_nodata1);
                }
            }
        });

        mViewModel.mWeatherEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Text is "name temp°C". For example, a code whose array label is L with temp 25
                // gives "L 25°C", and an unlisted code gives " 25°C".
                if (mViewModel.mWeatherEntity.get() != null) {
                    stopFrameAnimation();
                    mBinding.weatherTv.setText(getWeatherName(mViewModel.mWeatherEntity.get().getWeatherNumber())
                            + " " + mViewModel.mWeatherEntity.get().getTemp() + "°C");
                    mBinding.weatherIv.setImageResource(getWeatherImg(mViewModel.mWeatherEntity.get().getWeatherNumber()));
                }
            }
        });

        // The initial fetch runs without the animation, so the icon stays as laid out until a
        // weather callback changes it.
        mViewModel.getWeather();

        mBinding.weatherLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getWeatherInteractivityComponentService().startWeatherActivity(getActivity());
            }
        });
    }

    /**
     * The frame index is captured by the posted runnable, so each call schedules exactly one frame and
     * then recurses with the next index.
     */
    private void showWeatherFrameAnimation(int frameIndex) {
        // The frame ids are read from resources again on every frame.
        int[] mFrameRess = getRes();
        final int mLastFrame = mFrameRess.length - 1;
        // Clearing the flag here means a stop only lasts until the next call, such as the next
        // pull-to-refresh.
        mStop = false;
        // Each frame shows for 100 ms. For example, 8 frames give an 800 ms cycle before wrapping
        // to frame 0.
        mBinding.weatherIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is checked when the frame fires, so after a stop the one pending frame
                // is dropped and the chain ends.
                if (mStop) return;
                if (frameIndex == 0 && mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }

                mBinding.weatherIv.setImageResource(mFrameRess[frameIndex]);
                // After the last frame the index wraps to 0 and repeats until mStop is set.
                if (frameIndex == mLastFrame) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationRepeat();
                    }
                    showWeatherFrameAnimation(0);
                } else {
                    showWeatherFrameAnimation(frameIndex + 1);
                }
            }
        }, 100);
    }

    private void stopFrameAnimation() {
        // Only the flag is set. The pending frame sees it and does not reschedule.
        mStop = true;
    }

    @Override
    public void onDestroyView() {
        // Removes every runnable queued on mHandler, such as the delayed prompts and the
        // background tip, so none runs after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void showSportTip() {
        // Getting resources needs an attached context, so a detached fragment shows nothing.
        if (getContext() == null) {
            return;
        }
        int sportType = BusinessHelper.getInstance().getSportInteractivityComponentService().getSportType();
        // RUN uses the run label, CLIMB the climb label, and every other type the ride label.
        String sport = sportType == SportType.RUN ? getResources().getString(R.string.home_sport_run) :
                sportType == SportType.CLIMB ? getResources().getString(R.string.home_sport_climb) : getResources().getString(R.string.home_sport_ribe);
        buildAlertDialog().setMessage(getResources().getString(R.string.home_sporting_dialog_msg, sport))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.check, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the sport screen without a type, so it shows the session that is
                        // already running.
                        BusinessHelper.getInstance().getSportInteractivityComponentService().startSportActivity(getActivity());
                    }
                })
                .show();
    }

    private void showAppBackgroundTip() {
        // Returns when detached or when the view model says the tip should not be shown.
        if (getContext() == null || !mViewModel.isShouldOpenBgTip()) {
            return;
        }
        // Without a connected device, a connect prompt is also queued for 1 s later, while the
        // dialog below is shown at once.
        if(!BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPrompt(getString(R.string.home_connect_device_tip));
                }
            }, 1000);
        }
        buildAlertDialog().setMessage(R.string.home_ipowerful_tip)
                .setNegativeButton(R.string.home_ignore, null)
                .setPositiveButton(R.string.home_set_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The choice is recorded before navigating, so the tip is not offered
                        // again.
                        mViewModel.noOpenBgTip();
                        Log.d("dev_trace", "url=" + ApplicationUtils.getBackgroundPermanentUrl(getContext()) + getString(R.string.language));
                        Log.d("dev_trace", "title=" + getString(R.string.mine_open_the_app_in_the_background));
                        // The page URL is the base URL with the language string appended, and it
                        // opens in a WebFragment.
                        start(WebFragment.getInstance(ApplicationUtils.getBackgroundPermanentUrl(getContext()) + getString(R.string.language), getString(R.string.mine_open_the_app_in_the_background)));
                    }
                })
                .show();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Posting defers the tip until after the current lazy init call has returned.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showAppBackgroundTip();
            }
        });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 刷新计划
        if (mHomeAdapter != null) {
            // The null check covers a visible event that arrives before onBindingView has built
            // the adapter.
            mHomeAdapter.refreshPlan();
        }
        //状态栏图标颜色变更
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(getResources().getBoolean(R.bool.home_status_bar_dark_font)).init();
        //动态刷新头像
        ImageUtils.loadHeaderAvatar(this, mBinding.avatarIv, mViewModel.mAvatar.get(), BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex());
    }

    private void showPrompt(String msg) {
        if (getContext() == null) {
            return;
        }
        // A popup that is still showing is reused and only its text is replaced. Otherwise a new
        // one is built.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = PopupUtil.buildPopup(getContext(), R.layout.layout_prompt_bubble);
        }
        TextView tv = popupWindow.getContentView().findViewById(R.id.bubble_iv);
        tv.setText(msg);
        // The bubble is anchored under the device icon with a 34 dp offset.
        PopupUtil.showAsDropDown(popupWindow, mBinding.deviceIv, DisplayUtil.dp2px(getContext(), 34));

        if (mTimer == null) {
            // The interval equals the total time, so onTick does nothing useful and only onFinish
            // matters.
            mTimer = new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            };
        }
        // Cancel then start restarts the countdown. A second prompt at 3 s moves the dismissal
        // from 5 s to 8 s.
        mTimer.cancel();
        mTimer.start();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The bubble is hidden and the timer stopped whenever the fragment stops being visible.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void scrollTop() {
        // Scrolls the home list back to its first item.
        mBinding.homeRv.smoothScrollToPosition(0);
    }

    public static HomeFragment getInstance() {
        // Plain factory with no arguments.
        return new HomeFragment();
    }

    @Override
    public boolean onBackPressedSupport() {
        // A press more than 2000 ms after the last recorded one updates the time, shows the hint
        // and is consumed. A press at t+1500 falls through to super, while one at t+2500 shows the
        // hint again.
        if ((System.currentTimeMillis() - mExitTime) > mAllowExitTime) {
            mExitTime = System.currentTimeMillis();
            showMsg(getResources().getString(R.string.home_touch_again_to_exit));
            return true;
        }
        return super.onBackPressedSupport();
    }

    // Maps a weather code to its icon
    private int getWeatherImg(String weatherName) {
        // Codes that no case matches keep the no-data icon.
        int img = R.mipmap.weather_img_nodata1;
        // Several codes share one icon. For example, "21" and "301" both map to the rain icon, and
        // "302" to snow.
        switch (weatherName) {
            case "00":
                img = R.mipmap.weather_img_sunny1;
                break;
            case "01":
                img = R.mipmap.weather_img_cloudy1;
                break;
            case "02":
                img = R.mipmap.weather_img_overcast1;
                break;
            case "03":
            case "04":
            case "05":
            case "06":
            case "07":
            case "08":
            case "09":
            case "10":
            case "11":
            case "12":
            case "21":
            case "22":
            case "23":
            case "24":
            case "25":
            case "301":
                img = R.mipmap.weather_img_rain1;
                break;
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "26":
            case "27":
            case "28":
            case "302":
                img = R.mipmap.weather_img_snow1;
                break;
            case "18":
            case "32":
            case "49":
            case "57":
            case "58":
                img = R.mipmap.weather_img_fog1;
                break;
            case "19":
                img = R.mipmap.weather_img_ice1;
                break;
            case "29":
            case "30":
            case "31":
                img = R.mipmap.weather_img_duststorm1;
                break;
            case "53":
            case "54":
            case "55":
            case "56":
                img = R.mipmap.weather_img_haze1;
                break;
        }
        return img;
    }

    private String getWeatherName(String weatherName) {
        if (getContext() == null) {
            return "";
        }
        // Each entry holds a label and a code separated by '*'. The asterisk is escaped because
        // split takes a regex.
        String[] weathers = getResources().getStringArray(R.array.weather_code_list);
        for (String weather : weathers) {
            String[] data = weather.split("\\*");
            // The first entry whose code part matches wins. For example, "L*07" returns "L" for
            // code "07", and no match returns "".
            if (data[1].equals(weatherName)) {
                return data[0];
            }
        }
        return "";
    }

    private int[] getRes() {
        // Reads the frame ids from the typed array. A missing id becomes -1, and the array is
        // recycled before returning.
        TypedArray ar = getResources().obtainTypedArray(R.array.home_weather_animation);
        int len = ar.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++) {
            resIds[i] = ar.getResourceId(i, -1);
        }
        ar.recycle();
        return resIds;
    }

    /**
     * Callbacks for the weather frame animation. showWeatherFrameAnimation calls onAnimationStart
     * on frame 0 and onAnimationRepeat after the last frame.
     */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationRepeat();

        void onAnimationEnd();
    }
}
