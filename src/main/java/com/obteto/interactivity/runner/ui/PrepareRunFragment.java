/*
 * Hosts the sport selection screen: a tab layout linked to a view pager that shows four main
 * fragments (run, climb, ride, swim), with the toolbar's right button opening sport settings. When
 * the fragment is created it starts the history upload service, calls checkGoogleAccess, and may
 * show a one-time dialog about background auto-start whose positive button opens a web page. The
 * page shown first is mSportType, which only getInstance sets. A watch-connection part keeps
 * mWatchConnected and a tip popup in mTipWindow; onHiddenChanged dismisses that popup.
 */
package com.obteto.interactivity.runner.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.core.util.SpUtils;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentPrepareBinding;
import com.obteto.interactivity.runner.service.UploadSportHistoryService;
import com.obteto.interactivity.runner.ui.climb.ClimbMainFragment;
import com.obteto.interactivity.runner.ui.common.setting.SportSettingFragment;
import com.obteto.interactivity.runner.ui.ride.RideMainFragment;
import com.obteto.interactivity.runner.ui.run.RunnerMainFragment;
import com.obteto.interactivity.runner.ui.swim.SwimMainFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrepareRunFragment extends BaseFragment<FragmentPrepareBinding, BaseViewModel> {
    private static final String TAG = "PrepareRunFragment";
    private PopupWindow mTipWindow;
    /**
     * Page index selected when the pager is set up; it indexes mSupportFragments, so 0 is run and
     * 3 is swim.
     */
    private int mSportType = 0;
    /**
     * Written by showPrompt from the device service's isConnected and read by the click listener
     * built in getOnWatchesListener.
     */
    private AtomicBoolean mWatchConnected = new AtomicBoolean(false);
    private Handler mHandler = new Handler();
    private RunnerMainFragment mRunnerMainFragment = RunnerMainFragment.getInstance();
    private ClimbMainFragment mClimbMainFragment = ClimbMainFragment.getInstance();
    private RideMainFragment mRideMainFragment = RideMainFragment.getInstance();
    private SwimMainFragment mSwimMainFragment = SwimMainFragment.getInstance();
    /**
     * Pager position N shows element N of this array. The tab listeners map tab index N to page N,
     * so this order has to match the tab order: run, climb, ride, swim.
     */
    private BaseFragment[] mSupportFragments = new BaseFragment[]{mRunnerMainFragment, mClimbMainFragment, mRideMainFragment, mSwimMainFragment};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prepare;
    }

    @Override
    protected void initView(View rootView) {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
        setupViewPager();
        mBinding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(SportSettingFragment.getInstance());
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //启动服务进行历史运动上传
        Intent intent = new Intent(getActivity(), UploadSportHistoryService.class);
        // This runs on every creation of this fragment. IntentService queues each start, so
        // repeated starts each run the full set of upload passes, one after another.
        getActivity().startService(intent);
        BusinessHelper.getInstance().getSportBusinessComponentService().checkGoogleAccess();
        showAutoStartDlg();
    }

    /**
     * 显示后台自启动弹窗
     */
    private void showAutoStartDlg() {
        //判断标志位
        Boolean showAutoStartDlg = SpUtils.getBoolean(getContext(), "showAutoStartDlg", false);
        // The "showAutoStartDlg" flag in SpUtils turns the dialog off for good once it is true.
        if (showAutoStartDlg) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.sport_need_helper);
        builder.setMessage(R.string.sport_reason);
        // A null listener makes the negative button only dismiss the dialog.
        builder.setNegativeButton(R.string.sport_no_need,null);
        builder.setPositiveButton(R.string.sport_need, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d("sportdebug","url="+ApplicationUtils.getBackgroundPermanentUrl(getContext())+getString(R.string.language));
                Log.d("sportdebug","title="+ getString(R.string.mine_open_the_app_in_the_background));
                // The page URL is the background-permanent URL with the language string resource
                // appended; the same values are logged just above under the "sportdebug" tag.
                start(WebFragment.getInstance(ApplicationUtils.getBackgroundPermanentUrl(getContext())+getString(R.string.language),
                getString(R.string.mine_open_the_app_in_the_background)));
            }
        });
        builder.show();
        // The flag is written right after show(), not in a button handler, so dismissing the
        // dialog or pressing the negative button still counts as shown.
        SpUtils.putBoolean(getContext(), "showAutoStartDlg", true);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The popup is its own window and is not hidden along with this fragment's views, so it is
        // dismissed explicitly when the fragment becomes hidden.
        if (mTipWindow != null && mTipWindow.isShowing() && hidden) {
            mTipWindow.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * setup viewpager
     */
    private void setupViewPager() {
        // Together with the next line, this keeps the tabs and the pager in sync in both
        // directions.
        mBinding.sportType.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.sportVp));
        mBinding.sportVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.sportType));
        mBinding.sportVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mSupportFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mSupportFragments[position];
            }
        });
        // Limit = 4 - 1 = 3, so all four pages stay alive once they are created, and switching
        // tabs does not rebuild them.
        mBinding.sportVp.setOffscreenPageLimit(mSupportFragments.length - 1);
        mBinding.sportVp.setCurrentItem(mSportType);
    }

    private PMPDBar.RightOnClick getOnWatchesListener() {
        return new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                if (mWatchConnected.get()) {
                    showMsg(R.string.watch_connected);
                } else {
                    BluetoothManager bluetoothManager = (BluetoothManager) getContext()
                            .getSystemService(Context.BLUETOOTH_SERVICE);
                    BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                    // A null adapter means the device has no Bluetooth. Only when Bluetooth exists
                    // and is enabled does the listener open the device activity.
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                        showMsg(R.string.sport_please_open_blue);
                    } else {
                        BusinessHelper.getInstance().getDeviceInteractivityComponentService().
                                startDeviceActivity(getActivity(), 2);
                    }
                }

            }
        };
    }

    /**
     * Refreshes the watch icon on every call, but inflates and shows the tip bubble only until the
     * "showRunConnectTip" flag is set, which happens after the first display.
     */
    private void showPrompt() {
        boolean connected = BusinessHelper.getInstance().getDeviceBusinessComponentService().isConnected();
        mWatchConnected.set(connected);
        mBinding.toolbar.setRightSrc(connected ? R.drawable
                .run_nav_watch_connected : R.drawable.run_nav_watch_ununited);

        Boolean showTips = (Boolean) SharedPreferencesUtils.getParam(getContext(),
                "showRunConnectTip", false);
        if (showTips) {
            return;
        }

        View contentView = View.inflate(getContext(), R.layout.layout_prompt_bubble_run, null);
        TextView tipText = (TextView) contentView.findViewById(R.id.bubble_iv);
        if (connected) {
            tipText.setText(R.string.watch_connected);
        } else {
            tipText.setText(R.string.run_click_here_connect_watch);
        }
        // The view is measured before it is shown so that getMeasuredWidth is available for the x
        // offset below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mTipWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        mTipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // showAsDropDown anchors at the icon's bottom-left corner. For example, a 200px bubble at
        // density 3 (11dp = 33px) gets x = -167, so its right edge lands 33px to the right of the
        // icon's left edge.
        mTipWindow.showAsDropDown(mBinding.toolbar.getRightIcon(), (int) (-contentView.getMeasuredWidth() + DisplayUtil.dp2px
                (getContext(), 11)), 0);

        SharedPreferencesUtils.setParam(getContext(), "showRunConnectTip", true);
    }

    /**
     * The sportType becomes the initial pager index. For example, SportActivity passes 3 to open
     * on the swim page.
     */
    public static PrepareRunFragment getInstance(int sportType) {
        PrepareRunFragment prepareRunFragment = new PrepareRunFragment();
        prepareRunFragment.mSportType = sportType;
        return prepareRunFragment;
    }

}
