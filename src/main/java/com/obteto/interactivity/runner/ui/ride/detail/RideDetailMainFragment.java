/*
 * Hosts a four-page ride-detail screen, where a tab bar and a pager show track, detail, graph and
 * guide child fragments for one ride record. The record is loaded from local storage or from the
 * server, depending on the arguments set by getInstance. onCreate reads those arguments and, after
 * a restore, rebinds the child references; initView builds the pager and the toolbar.
 * onLazyInitView then loads the record, and dispatchData splits it into one UI entity per page and
 * calls each child's setData. Opening the screen also starts the upload service.
 */
package com.obteto.interactivity.runner.ui.ride.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.util.NetworkUtils;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailMainLayoutBinding;
import com.obteto.interactivity.runner.service.UploadSportHistoryService;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideGraphEntity;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideGuideEntity;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideRecordEntity;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideTrackEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RideDetailMainFragment extends BaseFragment<FragmentRideDetailMainLayoutBinding, BaseViewModel>{
    private RideTrackFragment mTrackFragment;
    private RideDetailFragment mDetailFragment;
    private RideGraphFragment mGraphFragment;
    private RideGuideFragment mGuideFragment;
    /**
     * The order of this array is the pager's page order and the tab order: track, detail, graph,
     * guide.
     */
    private BaseFragment[] mSupportFragments;
    /**
     * Values for getInstance's flag. A flag matching neither of them loads no record.
     */
    public final static int FROM_LOCAL = 1;
    public final static int FROM_SERVER = 2;
    private final static String TAG = "RideDetailMainFragment";
    private static final String DATA_SOURCE = "key_data_source";
    private static final String DATA_ID = "key_data_id";
    /**
     * Defaults used when no arguments are set: a local record with id 0.
     */
    private int mSourceType = FROM_LOCAL;
    private long mSourceId = 0;
    /**
     * Kept in a field so that both the delayed task and onDetach can dismiss the same popup.
     */
    private PopupWindow mNetErrorWindow;

    /**
     * Builds fresh children on every construction. After a restore, onCreate swaps in the
     * instances that the child manager recreated.
     */
    public RideDetailMainFragment() {
        mTrackFragment = RideTrackFragment.getInstance();
        mDetailFragment = RideDetailFragment.getInstance();
        mGraphFragment = RideGraphFragment.getInstance();
        mGuideFragment = RideGuideFragment.getInstance();
        mSupportFragments = new BaseFragment[]{
                mTrackFragment,
                mDetailFragment,
                mGraphFragment,
                mGuideFragment};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ride_detail_main_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Use the children restored by the child manager, which the pager reuses instead of getItem.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof RideTrackFragment) mTrackFragment = (RideTrackFragment) child;
                else if (child instanceof RideDetailFragment) mDetailFragment = (RideDetailFragment) child;
                else if (child instanceof RideGraphFragment) mGraphFragment = (RideGraphFragment) child;
                else if (child instanceof RideGuideFragment) mGuideFragment = (RideGuideFragment) child;
            }
            // Rebuilt so that getItem and dispatchData use the restored children. Without it, data
            // would go to the fresh instances made in the constructor, which the pager does not
            // show.
            mSupportFragments = new BaseFragment[]{
                    mTrackFragment,
                    mDetailFragment,
                    mGraphFragment,
                    mGuideFragment};
        }
        // Arguments are read after the restore step and replace the defaults only for keys that
        // are present.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSourceType = bundle.getInt(DATA_SOURCE, mSourceType);
            mSourceId = bundle.getLong(DATA_ID, mSourceId);
        }
    }

    @Override
    protected void initView(View view) {
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
        setupViewPager();
        initToolbar();
    }

    private void initToolbar() {
        // The left slot is hidden and its click does nothing, so only the right action closes the
        // screen, by popping this fragment.
        mBinding.toolbar.getLeftTv().setVisibility(View.INVISIBLE);
        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {

            }
        });
        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                RideDetailMainFragment.this.pop();
            }
        });
    }

    private void setupViewPager() {
        // These two listeners keep the tabs and the pager in step both ways: tapping a tab moves
        // the pager, and swiping moves the selected tab.
        mBinding.detailTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.detailVp));
        mBinding.detailVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.detailTab));
        mBinding.detailVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt child instead of creating one, so the pager and
                // dispatchData work on the same objects.
                return mSupportFragments[position];
            }

            @Override
            public int getCount() {
                return mSupportFragments.length;
            }
        });
        // A limit of length-1, which is 3 for four pages, keeps every other page alive around
        // whichever page is selected. No child is destroyed while swiping.
        mBinding.detailVp.setOffscreenPageLimit(mSupportFragments.length-1);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A local record loads even without a network; the check only shows a brief warning first.
        // A server record loads asynchronously. The upload service below starts whatever the
        // source.
        if (mSourceType == FROM_LOCAL) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) showNetErrorDlg();
            displayLocalHistory(mSourceId);
        }
        if (mSourceType == FROM_SERVER) {
            displayServerHistory(mSourceId);
        }
        //进入详情，开始上传当前运动记录
        Intent uploadIntent = new Intent(getActivity(), UploadSportHistoryService.class);
        getActivity().startService(uploadIntent);
    }

    private void displayServerHistory(long id) {
        showProgressDialog(R.string.mine_please_wait);
        // doFinally hides the progress dialog after both success and error. The received JSON is
        // parsed with Gson into a RideEntity and dispatched. Errors are only logged, so the pages
        // keep their empty state.
        Disposable disposable=BusinessHelper.getInstance().getSportBusinessComponentService().getRideRecordDetail(id).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                dismissProgressDialog();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String json) {
                Log.i(TAG,"accept: "+json);
                RideEntity entity = new Gson().fromJson(json, RideEntity.class);
                dispatchData(entity);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e(TAG,"accept: ",throwable);
            }
        });
        // Added to the fragment's disposable container so that this request is tracked together
        // with the fragment's other subscriptions.
        getDisposable().add(disposable);
    }

    private void displayLocalHistory(long id) {
        // Synchronous lookup by id. If it returns null, dispatchData leaves every page unchanged.
        RideEntity entity = BusinessHelper.getInstance().getSportBusinessComponentService().queryRideById(id);
        dispatchData(entity);
    }

    /**
     * Copies only the fields each page needs into a separate UI entity and hands that entity to
     * its page, so all four pages show the same record. RideDetailFragment.setData writes straight
     * into its binding, so that page's views must exist by this point.
     */
    private void dispatchData(RideEntity entity) {
        if (entity == null) return;
        //填充页卡1数据
        UIRideTrackEntity uiRideTrackEntity = new UIRideTrackEntity();
        uiRideTrackEntity.startTime = entity.startTime;
        uiRideTrackEntity.timeTotal = entity.timeTotal;
        uiRideTrackEntity.place = entity.place;
        uiRideTrackEntity.distanceTotal = entity.distanceTotal;
        uiRideTrackEntity.speedAverage = entity.speedAverage;
        uiRideTrackEntity.speedQuickest = entity.speedQuickest;
        uiRideTrackEntity.speedSlowest = entity.speedSlowest;
        uiRideTrackEntity.calorie = entity.calorie;
        uiRideTrackEntity.trackList = entity.trackList;
        mTrackFragment.setData(uiRideTrackEntity);

        //填充页卡2数据
        UIRideRecordEntity uiDetailEntity = new UIRideRecordEntity();
        uiDetailEntity.startTime = entity.startTime;
        uiDetailEntity.endTime = entity.endTime;
        uiDetailEntity.downHeight = entity.downHeight;
        uiDetailEntity.upHeight = entity.upHeight;
        uiDetailEntity.climbingDistance = entity.climbingDistance;
        uiDetailEntity.calorie = entity.calorie;
        uiDetailEntity.distanceTotal = entity.distanceTotal;
        uiDetailEntity.timeTotal = entity.timeTotal;
        uiDetailEntity.speedAverage = entity.speedAverage;
        uiDetailEntity.speedQuickest = entity.speedQuickest;
        uiDetailEntity.speedSlowest = entity.speedSlowest;
        uiDetailEntity.seaAltitudeAverage = entity.seaAltitudeAverage;
        uiDetailEntity.seaAltitudeHighest = entity.seaAltitudeHighest;
        uiDetailEntity.seaAltitudeLowest = entity.seaAltitudeLowest;
        uiDetailEntity.heartRateAverage = entity.heartRateAverage;
        uiDetailEntity.heartRateQuickest = entity.heartRateQuickest;
        uiDetailEntity.heartRateSlowest = entity.heartRateSlowest;
        mDetailFragment.setData(uiDetailEntity);

        //填充页卡3数据
        UIRideGraphEntity uiGraphEntity = new UIRideGraphEntity();
        uiGraphEntity.heartRateAverageAnalysis = entity.heartRateAverageAnalysis;
        uiGraphEntity.heartRateAveragePoints = entity.heartRateAveragePoints;
        uiGraphEntity.speedAverageAnalysis = entity.speedAverageAnalysis;
        uiGraphEntity.speedAveragePoints = entity.speedAveragePoints;
        uiGraphEntity.seaAltitudeAverageAnalysis = entity.seaAltitudeAverageAnalysis;
        uiGraphEntity.seaAltitudeAveragePoints = entity.seaAltitudeAveragePoints;
        uiGraphEntity.seaAltitudeAverage = entity.seaAltitudeAverage;
        uiGraphEntity.seaAltitudeHighest = entity.seaAltitudeHighest;
        uiGraphEntity.seaAltitudeLowest = entity.seaAltitudeLowest;
        mGraphFragment.setData(uiGraphEntity);

        //填充页卡4数据
        UIRideGuideEntity uiGuideEntity = new UIRideGuideEntity();
        uiGuideEntity.score = entity.score;
        uiGuideEntity.evaluation = entity.evaluation;
        uiGuideEntity.recoveryAdvice = entity.recoveryAdvice;
        mGuideFragment.setData(uiGuideEntity);
    }

    private void showNetErrorDlg() {
        // Shows an error popup centred over this fragment's root and removes it after 2000 ms.
        // Before dismissing, the check confirms it is still showing, since onDetach may already
        // have dismissed it.
        mNetErrorWindow = PopupUtil.buildPopup(getContext(), com.obteto.basicres.R.layout.layout_toast);
        TextView toastText = mNetErrorWindow.getContentView().findViewById(R.id.toast_tv);
        ImageView toastIcon = mNetErrorWindow.getContentView().findViewById(R.id.toast_iv);
        toastIcon.setVisibility(View.VISIBLE);
        toastIcon.setImageResource(R.mipmap.icon_error);
        toastText.setText(R.string.net_not_available);
        mNetErrorWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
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
        // Dismissed here so the popup does not stay on screen after the fragment leaves its
        // activity.
        if (mNetErrorWindow != null && mNetErrorWindow.isShowing()) {
            mNetErrorWindow.dismiss();
        }
        super.onDetach();
    }

    /**
     * @param id   数据ID
     * @param flag 显示来源：云端 |本地
     */
    public static RideDetailMainFragment getInstance(long id, int flag) {
        // The id and the flag go into the arguments bundle, not into fields, so they survive
        // recreation and are read back in onCreate.
        RideDetailMainFragment fragment = new RideDetailMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_SOURCE, flag);
        bundle.putLong(DATA_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
