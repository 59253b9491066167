/*
 * Hosts one climb record's details in a tabbed pager of four page fragments. The record comes from
 * local storage or from the server, as chosen by the arguments set in getInstance. On first
 * visibility it is loaded, split by dispatchData into four UI entities and pushed into the pages
 * through setData. The pages are held in fields; after recreation, restoreTabFragments rebinds
 * those fields to the instances the fragment manager restored, so data reaches the pages actually
 * on screen. An upload service is started whenever data loading begins, and a short network-error
 * popup appears for local records when offline.
 */
package com.obteto.interactivity.runner.ui.climb.detail;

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
import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.util.NetworkUtils;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailMainLayoutBinding;
import com.obteto.interactivity.runner.service.UploadSportHistoryService;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbGraphEntity;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbGuideEntity;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbRecordEntity;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbTrackEntity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ClimbDetailMainFragment extends BaseFragment<FragmentClimbDetailMainLayoutBinding,BaseViewModel> {
    private static final String TAG = "ClimbDetailMainFragment";
    /**
     * Bundle keys written by getInstance and read back in onCreate.
     */
    private static final String DATA_SOURCE = "key_data_source";
    private static final String DATA_ID = "key_data_id";
    public static final int FROM_LOCAL = 0x01;
    public static final int FROM_SERVER = 0x02;
    /**
     * Defaults used when no arguments are set: local source and id 0.
     */
    private int mSourceType = FROM_LOCAL;
    private long mSourceId = 0;
    private PopupWindow mNetErrorWindow;

    /**
     * Created together with this fragment; after a recreation restoreTabFragments replaces these
     * fresh instances with the restored ones.
     */
    private ClimbTrackFragment mTrackFragment = ClimbTrackFragment.getInstance();
    private ClimbDetailFragment mDetailFragment = ClimbDetailFragment.getInstance();
    private ClimbGraphFragment mGraphFragment = ClimbGraphFragment.getInstance();
    private ClimbGuideFragment mGuideFragment = ClimbGuideFragment.getInstance();
    /**
     * Array order is the pager position order. The array captures the field values when it is
     * built, so reassigning a field alone does not change what the pager returns.
     */
    private BaseFragment[] mSupportFragments = {mTrackFragment,mDetailFragment,mGraphFragment,mGuideFragment};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_climb_detail_main_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            mSourceType = data.getInt(DATA_SOURCE, FROM_LOCAL);
            mSourceId = data.getLong(DATA_ID,0);
        }
        // Only a recreation, signalled by non-null saved state, needs the rebinding.
        if (savedInstanceState != null) {
            restoreTabFragments();
        }
    }

    /**
     * After recreation the pager reuses the child fragments restored by the manager, so the
     * fields must point at those instances.
     */
    private void restoreTabFragments() {
        List<Fragment> restored = getChildFragmentManager().getFragments();
        // A null list leaves the freshly created instances in place.
        if (restored == null) {
            return;
        }
        for (Fragment f : restored) {
            if (f instanceof ClimbTrackFragment) {
                mTrackFragment = (ClimbTrackFragment) f;
            } else if (f instanceof ClimbDetailFragment) {
                mDetailFragment = (ClimbDetailFragment) f;
            } else if (f instanceof ClimbGraphFragment) {
                mGraphFragment = (ClimbGraphFragment) f;
            } else if (f instanceof ClimbGuideFragment) {
                mGuideFragment = (ClimbGuideFragment) f;
            }
        }
        // Rebuilt so the adapter's getItem and the setData targets are the same objects; a page
        // type not found among the restored fragments keeps its new instance.
        mSupportFragments = new BaseFragment[]{mTrackFragment, mDetailFragment, mGraphFragment, mGuideFragment};
    }

    @Override
    protected void initView(View view) {
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true,0.5f).init();
        setupViewPager();
        initToolbar();
    }

    /**
     * The left control is hidden and its click does nothing, so only the right control closes the
     * page, through pop.
     */
    private void initToolbar() {
        mBinding.toolbar.getLeftTv().setVisibility(View.INVISIBLE);
        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
            }
        });
        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                pop();
            }
        });
    }

    private void setupViewPager() {
        // These two listeners keep tabs and pager in step both ways: selecting a tab moves the
        // pager, and swiping selects the matching tab.
        mBinding.detailTab.addOnTabSelectedListener(
                new TabLayout.ViewPagerOnTabSelectedListener(mBinding.detailVp));
        mBinding.detailVp.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(mBinding.detailTab));

        // FragmentPagerAdapter calls getItem only for a position whose fragment it cannot find in
        // the child manager, which is why the restored instances must be the ones held in
        // mSupportFragments.
        mBinding.detailVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mSupportFragments[position];
            }

            @Override
            public int getCount() {
                return mSupportFragments.length;
            }
        });
        // A limit of length - 1, here 3, keeps all four pages created and retained instead of
        // destroying those off screen.
        mBinding.detailVp.setOffscreenPageLimit(mSupportFragments.length - 1);
    }

    /**
     * Fragmentation calls this on first visibility, so loading is deferred until the page is
     * actually shown.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Without a network the popup is shown, but the local record still loads; a source value
        // other than the two constants loads nothing.
        if (mSourceType == FROM_LOCAL) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showNetErrorDlg();
            }
            displayLocalHistory(mSourceId);
        }
        if (mSourceType == FROM_SERVER) {
            displayServerHistory(mSourceId);
        }
        // Started on every lazy init, whichever source was used.
        Intent intent = new Intent(getActivity(), UploadSportHistoryService.class);
        getActivity().startService(intent);
    }

    /**
     * The progress dialog is shown before the request and dismissed in doFinally on success, error
     * or disposal. The body is parsed as a single ClimbEntity, and any request or parse error is
     * only logged, leaving the pages without data.
     */
    private void displayServerHistory(long id) {
        showProgressDialog(R.string.mine_please_wait);
        Disposable disposable = BusinessHelper.getInstance()
                .getSportBusinessComponentService()
                .getClimbRecordDetail(id)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) {
                                   Log.i(TAG, "accept: " + s);
                                   ClimbEntity result = new Gson().fromJson(s, ClimbEntity.class);
                                   dispatchData(result);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   Log.e(TAG, "accept: ", throwable);
                               }
                           }
                );
        getDisposable().add(disposable);
    }

    /**
     * The lookup runs synchronously on the calling thread; if it returns null, dispatchData
     * returns without touching any page.
     */
    private void displayLocalHistory(long id) {
        ClimbEntity entity = BusinessHelper.getInstance().getSportBusinessComponentService().queryClimbById(id);
        dispatchData(entity);
    }

    /**
     * Copies the fields each page needs into its own UI entity and hands it over. Some values feed
     * several pages: the three altitude figures go to both the detail and graph pages, while
     * calorie, distance, time and speeds go to both the track and detail pages. A null entity
     * leaves all four pages unchanged.
     */
    private void dispatchData(ClimbEntity entity) {
        if (entity == null) {
            return;
        }

        UIClimbTrackEntity uiClimbTrackEntity = new UIClimbTrackEntity();
        uiClimbTrackEntity.startTime = entity.startTime;
        uiClimbTrackEntity.timeTotal = entity.timeTotal;
        uiClimbTrackEntity.place = entity.place;
        uiClimbTrackEntity.distanceTotal = entity.distanceTotal;
        uiClimbTrackEntity.speedAverage = entity.speedAverage;
        uiClimbTrackEntity.speedQuickest = entity.speedQuickest;
        uiClimbTrackEntity.speedSlowest = entity.speedSlowest;
        uiClimbTrackEntity.calorie = entity.calorie;
        uiClimbTrackEntity.trackList = entity.trackList;
        mTrackFragment.setData(uiClimbTrackEntity);

        UIClimbRecordEntity uiClimbRecordEntity = new UIClimbRecordEntity();
        uiClimbRecordEntity.startTime = entity.startTime;
        uiClimbRecordEntity.downHeight = entity.downHeight;
        uiClimbRecordEntity.upHeight = entity.upHeight;
        uiClimbRecordEntity.verticalSpeed = entity.verticalSpeed;
        uiClimbRecordEntity.calorie = entity.calorie;
        uiClimbRecordEntity.distanceTotal = entity.distanceTotal;
        uiClimbRecordEntity.timeTotal = entity.timeTotal;
        uiClimbRecordEntity.stepNumTotal = entity.stepNumTotal;
        uiClimbRecordEntity.speedAverage = entity.speedAverage;
        uiClimbRecordEntity.speedQuickest = entity.speedQuickest;
        uiClimbRecordEntity.speedSlowest = entity.speedSlowest;
        uiClimbRecordEntity.seaAltitudeAverage = entity.seaAltitudeAverage;
        uiClimbRecordEntity.seaAltitudeHighest = entity.seaAltitudeHighest;
        uiClimbRecordEntity.seaAltitudeLowest = entity.seaAltitudeLowest;
        uiClimbRecordEntity.strideFrequencyAverage = entity.strideFrequencyAverage;
        uiClimbRecordEntity.strideFrequencyQuickest = entity.strideFrequencyQuickest;
        uiClimbRecordEntity.strideFrequencySlowest = entity.strideFrequencySlowest;
        uiClimbRecordEntity.heartRateAverage = entity.heartRateAverage;
        uiClimbRecordEntity.heartRateQuickest = entity.heartRateQuickest;
        uiClimbRecordEntity.heartRateSlowest = entity.heartRateSlowest;
        mDetailFragment.setData(uiClimbRecordEntity);

        UIClimbGraphEntity uiClimbGraphEntity = new UIClimbGraphEntity();
        uiClimbGraphEntity.strideFrequencyAverageAnalysis = entity.strideFrequencyAverageAnalysis;
        uiClimbGraphEntity.strideFrequencyAveragePoints = entity.strideFrequencyAveragePoints;
        uiClimbGraphEntity.seaAltitudeAverageAnalysis = entity.seaAltitudeAverageAnalysis;
        uiClimbGraphEntity.seaAltitudeAveragePoints = entity.seaAltitudeAveragePoints;
        uiClimbGraphEntity.heartRateAverageAnalysis = entity.heartRateAverageAnalysis;
        uiClimbGraphEntity.heartRateAveragePoints = entity.heartRateAveragePoints;
        uiClimbGraphEntity.strideFrequencyRangeLower = entity.strideFrequencyRangeLower;
        uiClimbGraphEntity.strideFrequencyRangeUpper = entity.strideFrequencyRangeUpper;
        uiClimbGraphEntity.seaAltitudeAverage = entity.seaAltitudeAverage;
        uiClimbGraphEntity.seaAltitudeHighest = entity.seaAltitudeHighest;
        uiClimbGraphEntity.seaAltitudeLowest = entity.seaAltitudeLowest;
        mGraphFragment.setData(uiClimbGraphEntity);

        UIClimbGuideEntity uiClimbGuideEntity = new UIClimbGuideEntity();
        uiClimbGuideEntity.description = entity.description;
        uiClimbGuideEntity.evaluation = entity.evaluation;
        uiClimbGuideEntity.recoveryAdvice = entity.recoveryAdvice;
        mGuideFragment.setData(uiClimbGuideEntity);
    }

    /**
     * Builds the popup from a shared toast layout, shows it centred over this fragment's root, and
     * posts a dismissal 2000 ms later on the popup's own content view. The isShowing check covers
     * a popup already closed by onDetach.
     */
    private void showNetErrorDlg(){
        mNetErrorWindow = PopupUtil.buildPopup(getContext(), com.obteto.basicres.R.layout.layout_toast);
        TextView tv = mNetErrorWindow.getContentView().findViewById(R.id.toast_tv);
        ImageView iv = mNetErrorWindow.getContentView().findViewById(R.id.toast_iv);
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(R.mipmap.icon_error);
        tv.setText(R.string.net_not_available);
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
        // Closes a still-visible popup so it does not outlive the fragment it was shown over.
        if (mNetErrorWindow != null && mNetErrorWindow.isShowing()) {
            mNetErrorWindow.dismiss();
        }
        super.onDetach();
    }

    /**
     * Stores the id and source type in the arguments Bundle, which the framework keeps across
     * recreation, so onCreate can read them again. Example: getInstance(42, FROM_SERVER) makes
     * onLazyInitView fetch record 42 from the server.
     */
    public static ClimbDetailMainFragment getInstance(long id, int sourceType) {
        ClimbDetailMainFragment fragment = new ClimbDetailMainFragment();
        Bundle data = new Bundle();
        data.putInt(DATA_SOURCE, sourceType);
        data.putLong(DATA_ID, id);
        fragment.setArguments(data);
        return fragment;
    }
}
