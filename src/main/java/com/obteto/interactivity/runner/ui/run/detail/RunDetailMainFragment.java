/*
 * Hosts the four pages of one run record (track, detail data, graph, guide) in a pager linked to
 * tabs, and feeds them from a single RunEntity. The source type and record id come from the
 * arguments set by getInstance and are read in onCreate. onLazyInitView then loads the record from
 * the local database or from the server and calls dispatchData, which copies fields into a
 * separate UI entity for each page and calls that page's setData. The child page fields must point
 * to the instances the pager really shows, so onCreate takes over any restored children. Every
 * lazy init also starts UploadSportHistoryService, whatever the source.
 */
package com.obteto.interactivity.runner.ui.run.detail;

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
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.util.NetworkUtils;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailMainLayoutBinding;
import com.obteto.interactivity.runner.service.UploadSportHistoryService;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunGraphEntity;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunGuideEntity;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunRecordEntity;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunTrackEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 运动详情
 */
public class RunDetailMainFragment extends BaseFragment<FragmentRunDetailMainLayoutBinding,BaseViewModel> {
    private static final String TAG="RunDetailMainFragment";

    //data from local
    public static final int FROM_LOCAL =1;
    //data from server
    public static final int FROM_SERVER =2;
    /**
     * Argument keys written by getInstance and read back in onCreate; arguments survive
     * recreation, so the same record is loaded again.
     */
    private static final String DATA_SOURCE="key_data_source";
    private static final String DATA_ID="key_data_id";

    //data from 1:local 2: server
    private int mSourceType=FROM_LOCAL;

    //mSourceType=1,local sport record id
    //mSourceType=2,server record id
    private long mSourceId=0;

    /**
     * Direct references, so dispatchData can call each page's setData without looking the page up.
     */
    private RunTrackFragment mTrackFragment;
    private RunDetailFragment mDetailFragment;
    private RunGraphFragment mGraphFragment;
    private RunGuideFragment mGuideFragment;
    /**
     * The four child pages are created together with this fragment, and their fields are assigned
     * inside the initializer; after a restore they are replaced by the restored child pages.
     * The order of the array is the order of the tabs.
     */
    private BaseFragment[] mSupportFragments={mTrackFragment=RunTrackFragment.getInstance(),
            mDetailFragment=RunDetailFragment.getInstance(), mGraphFragment=RunGraphFragment.getInstance(),
            mGuideFragment=RunGuideFragment.getInstance()};

    /**
     * Kept as a field so the delayed auto-dismiss and onDetach can both close the same popup.
     */
    private PopupWindow mNetErrorWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_detail_main_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the child fragment manager already holds restored pages, and
        // FragmentPagerAdapter finds them by tag instead of calling getItem, so the freshly built
        // instances would never be shown. Taking over the restored ones keeps dispatchData writing
        // into the visible pages.
        if(savedInstanceState!=null){
            reuseRestoredPages();
        }
        // A missing bundle or key keeps the defaults, FROM_LOCAL and id 0.
        Bundle options=getArguments();
        if(options!=null){
            mSourceType=options.getInt(DATA_SOURCE,mSourceType);
            mSourceId=options.getLong(DATA_ID,mSourceId);
        }
    }

    private void reuseRestoredPages() {
        // Pages are matched by class, not by list position, and each type goes into its fixed tab
        // slot; child fragments of any other type are ignored.
        for(Fragment f:getChildFragmentManager().getFragments()){
            if(f instanceof RunTrackFragment) mSupportFragments[0]=mTrackFragment=(RunTrackFragment)f;
            else if(f instanceof RunDetailFragment) mSupportFragments[1]=mDetailFragment=(RunDetailFragment)f;
            else if(f instanceof RunGraphFragment) mSupportFragments[2]=mGraphFragment=(RunGraphFragment)f;
            else if(f instanceof RunGuideFragment) mSupportFragments[3]=mGuideFragment=(RunGuideFragment)f;
        }
    }

    @Override
    protected void initView(View root) {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true,0.5f).init();
        setupViewPager();
        initToolbar();
    }

    private void initToolbar() {
        mBinding.toolbar.getLeftTv().setVisibility(View.INVISIBLE);
        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {

            }
        });
        // The left button is hidden and its click does nothing, so closing uses the right button,
        // which pops this fragment.
        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                pop();
            }
        });
    }

    private void setupViewPager() {
        // The two listeners link tab and pager both ways: selecting a tab moves the pager, and
        // swiping the pager selects the tab.
        mBinding.detailTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBinding.detailVp));
        mBinding.detailVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.detailTab));
        mBinding.detailVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the shared instance rather than a new one, so the pager shows the same
                // objects that dispatchData updates.
                return mSupportFragments[position];
            }

            @Override
            public int getCount() {
                return mSupportFragments.length;
            }
        });
        // A limit of length minus one, here 3, keeps all four pages alive instead of destroying
        // them when scrolled away, so data set once stays shown.
        mBinding.detailVp.setOffscreenPageLimit(mSupportFragments.length-1);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // On the local path an offline device only gets the tip, and the record is still read from
        // the database. Source values other than FROM_LOCAL and FROM_SERVER load nothing.
        if(mSourceType==FROM_LOCAL){
            //if no network
            if(!NetworkUtils.isNetworkAvailable(getContext()))
                showNetErrorDlg();

            //show history from local
            displayLocalHistory(mSourceId);
        }
        // The server path has no network check, and a failed request is only logged, which leaves
        // the pages empty.
        if(mSourceType==FROM_SERVER){
            //show history from server
            displayServerHistory(mSourceId);
        }

        // Started after every lazy init, whatever the source or the outcome of the load.
        Intent intent=new Intent(getActivity(), UploadSportHistoryService.class);
        getActivity().startService(intent);

    }

    /**
     * get running history data from server,and use [dispatchData] to display it
     */
    private void displayServerHistory(long serverId) {
        // Shown before subscribing; doFinally dismisses it on success and on error alike.
        showProgressDialog(R.string.mine_please_wait);

        Disposable disposable=BusinessHelper.getInstance().getSportBusinessComponentService()
                .getRunRecordDetail(serverId).doFinally(() -> dismissProgressDialog())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) {

                        Log.i(TAG, "accept: "+data);
                        // The whole response body is parsed as one RunEntity and then goes down
                        // the same dispatch path as a local record.
                        RunEntity entity=new Gson().fromJson(data,RunEntity.class);
                        dispatchData(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "accept: ",throwable );
                    }
                });
        // Added to the fragment's container, so the request is tied to the fragment's lifetime.
        getDisposable().add(disposable);
    }

    /**
     * get running history data from local database,and use [dispatchData] to display it
     * @param localId
     */
    private void displayLocalHistory(long localId) {
        // Queried synchronously on the calling thread and dispatched at once.
        RunEntity entity=BusinessHelper.getInstance().getSportBusinessComponentService().queryRunById(localId);
        dispatchData(entity);
    }

    /**
     * Dispatch data to Track page,Data page、Graph page、Guide page
     * @param entity
     */
    private void dispatchData(RunEntity entity) {
        //Track
        UIRunTrackEntity navigationEntity=new UIRunTrackEntity();
        // Each page gets its own UI entity holding only the fields it shows; trackList is assigned
        // by reference, so the track page shares the entity's list.
        navigationEntity.startTime=entity.startTime;
        navigationEntity.timeTotal=entity.timeTotal;
        navigationEntity.place=entity.place;
        navigationEntity.distanceTotal=entity.distanceTotal;
        navigationEntity.speedAverage=entity.speedAverage;
        navigationEntity.speedQuickest=entity.speedQuickest;
        navigationEntity.speedSlowest=entity.speedSlowest;
        navigationEntity.calorie=entity.calorie;
        navigationEntity.trackList=entity.trackList;
        // setData goes straight to the field, so the page held there must be the attached one,
        // which is what onCreate ensures after a restore.
        mTrackFragment.setData(navigationEntity);

        //Detail data
        UIRunRecordEntity historyEntity=new UIRunRecordEntity();
        historyEntity.startTime=entity.startTime;
        historyEntity.timeTotal=entity.timeTotal;
        historyEntity.altitude=entity.altitude;
        historyEntity.stride=entity.stride;
        historyEntity.calorie=entity.calorie;
        historyEntity.distanceTotal=entity.distanceTotal;
        historyEntity.stepNumTotal=entity.stepNumTotal;
        historyEntity.speedAverage=entity.speedAverage;
        historyEntity.speedQuickest=entity.speedQuickest;
        historyEntity.speedSlowest=entity.speedSlowest;
        historyEntity.strideFrequencyAverage=entity.strideFrequencyAverage;
        historyEntity.strideFrequencyQuickest=entity.strideFrequencyQuickest;
        historyEntity.strideFrequencySlowest=entity.strideFrequencySlowest;
        historyEntity.heartRateAverage=entity.heartRateAverage;
        historyEntity.heartRateQuickest=entity.heartRateQuickest;
        historyEntity.heartRateSlowest=entity.heartRateSlowest;
        mDetailFragment.setData(historyEntity);

        //Graph
        UIRunGraphEntity graphEntity=new UIRunGraphEntity();
        // recoveryAdvice and the next* targets are copied into both the graph entity and the guide
        // entity.
        graphEntity.heartRateAverageAnalysis=entity.heartRateAverageAnalysis;
        graphEntity.heartRateAveragePoints=entity.heartRateAveragePoints;
        graphEntity.speedAverageAnalysis=entity.speedAverageAnalysis;
        graphEntity.speedAveragePoints=entity.speedAveragePoints;
        graphEntity.strideAveragePoints=entity.strideAveragePoints;
        graphEntity.strideAverageAnalysis=entity.strideAverageAnalysis;
        graphEntity.strideFrequencyAveragePoints=entity.strideFrequencyAveragePoints;
        graphEntity.strideFrequencyAverageAnalysis=entity.strideFrequencyAverageAnalysis;
        graphEntity.recoveryAdvice =entity.recoveryAdvice;
        graphEntity.nextDistance=entity.nextDistance;
        graphEntity.nextSpeed=entity.nextSpeed;
        graphEntity.nextStride=entity.nextStride;
        graphEntity.nextStrideFrequency=entity.nextStrideFrequency;
        graphEntity.strideFrequencyRangeUpper=entity.strideFrequencyRangeUpper;
        graphEntity.strideFrequencyRangeLower=entity.strideFrequencyRangeLower;
        graphEntity.strideAverageRangeUpper=entity.strideAverageRangeUpper;
        graphEntity.strideAverageRangeLower=entity.strideAverageRangeLower;
        mGraphFragment.setData(graphEntity);

        //Guide
        UIRunGuideEntity guideEntity=new UIRunGuideEntity();
        guideEntity.score=entity.score;
        guideEntity.evaluation=entity.evaluation;
        guideEntity.recoveryAdvice=entity.recoveryAdvice;
        guideEntity.nextDistance=entity.nextDistance;
        guideEntity.nextSpeed=entity.nextSpeed;
        guideEntity.nextStride=entity.nextStride;
        guideEntity.nextStrideFrequency=entity.nextStrideFrequency;
        // Besides score and evaluation, the guide also receives distanceTotal.
        guideEntity.distanceTotal=entity.distanceTotal;
        mGuideFragment.setData(guideEntity);
    }

    /**
     * tip when can not connect network
     */
    private void showNetErrorDlg() {
        // Built from the basicres toast layout; the icon and text views are looked up inside the
        // popup's own content.
        mNetErrorWindow= PopupUtil.buildPopup(getContext(),com.obteto.basicres.R.layout.layout_toast);
        TextView textView=mNetErrorWindow.getContentView().findViewById(R.id.toast_tv);
        ImageView imageView=mNetErrorWindow.getContentView().findViewById(R.id.toast_iv);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.icon_error);
        textView.setText(R.string.net_not_available);
        // Centred over this fragment's root view.
        mNetErrorWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER,0,0);
        mNetErrorWindow.getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checks again before dismissing, because onDetach may already have closed the
                // popup within the 2000 ms.
                if(mNetErrorWindow!=null&&mNetErrorWindow.isShowing())
                    mNetErrorWindow.dismiss();
            }
        },2000);
    }

    @Override
    public void onDetach() {

        //dismiss net error tip window
        if(mNetErrorWindow!=null&&mNetErrorWindow.isShowing()){
            // Dismissed before super.onDetach so the popup does not stay on screen after the
            // fragment has left.
            mNetErrorWindow.dismiss();
        }
        super.onDetach();
    }

    /**
     *
     * @param dataId sport history id
     * @param dataSource data from 1:local sport history 2:server
     * @return
     */
    public static RunDetailMainFragment getInstance(long dataId,int dataSource) {
        // Passing values as arguments rather than constructor parameters lets the framework
        // recreate the fragment with the same source and id.
        RunDetailMainFragment fragment=new RunDetailMainFragment();
        Bundle args=new Bundle();
        args.putInt(DATA_SOURCE,dataSource);
        args.putLong(DATA_ID,dataId);
        fragment.setArguments(args);
        return fragment;
    }
}
