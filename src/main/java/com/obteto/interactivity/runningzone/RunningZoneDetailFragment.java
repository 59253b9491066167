/*
 * Shows one running group's detail screen: organiser, title, start time, goal, participant list,
 * run totals, ranking and an action button. onBindingView restores the id and type from the
 * arguments and binds one PersonalRunningZoneDetailDataModel into every included layout. It then
 * requests the group detail and the join state. Observable-field callbacks carry data onward: a
 * detail update fills the shared model and sets the button state. State 0 triggers a ranking
 * request, and a ranking with status 1 fills personal data and requests consume text. The static
 * Opition.userStatus, set here and read in onDestroy, decides whether the home activity is started
 * when this fragment is destroyed.
 */
package com.obteto.interactivity.runningzone;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.obteto.basicres.WebFragment;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.util.RecyclerViewNoBugLinearLayoutManager;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.basicres.view.MyPopupWindow;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runningzone.adapter.PersonalActicityPeopleListAdapter;
import com.obteto.interactivity.runningzone.beans.MyRunningZoneDetailItemBean;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningZoneDetailBinding;
import com.obteto.interactivity.runningzone.utils.ButtonStatus;
import com.obteto.interactivity.runningzone.utils.DetailButtonTouchListener;
import com.obteto.interactivity.runningzone.utils.Opition;
import com.obteto.interactivity.runningzone.utils.RunningZoneUtils;
import com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel;
import com.obteto.interactivity.runningzone.viewModel.RunningZoneDetailViewModel;

/**
 * 加入跑团部分首页
 */
public class RunningZoneDetailFragment extends BaseFragment<FragmentRunningZoneDetailBinding, RunningZoneDetailViewModel> {
    /**
     * Filled from getInstance and again from the arguments in onBindingView, which is what
     * restores it after recreation.
     */
    private long runGroupId;
    private int type;
    private RunningZoneUtils runningZoneUtils;
    private PersonalRunningZoneDetailDataModel personalRunningZoneDetailDataModel;
    private PersonalActicityPeopleListAdapter personalActicityPeopleListAdapter;
    /**
     * Never changed in this class; it is passed as-is to each new DetailButtonTouchListener.
     */
    private boolean allowJoin=true;
    /**
     * Kept as a field so the popup's own callback can dismiss it.
     */
    private MyPopupWindow myPopupWindow;
    /**
     * runGroupId and type are also stored in the arguments, so they survive the system recreating
     * the fragment.
     */
    public static RunningZoneDetailFragment getInstance(long runGroupId, int type) {
        RunningZoneDetailFragment fragment = new RunningZoneDetailFragment();
        fragment.runGroupId = runGroupId;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putLong("runGroupId", runGroupId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_running_zone_detail;
    }

    @NonNull
    @Override
    protected RunningZoneDetailViewModel initViewModel() {
        RunningZoneDetailViewModel viewModel = new RunningZoneDetailViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("life","onpause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("life","onresume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("life","onstart");
    }

    @Override
    public void onSupportVisible() {
        // detailModel stays null until the first detail response, so the button state is refreshed
        // only on revisits after loading. The null callback means this path never requests the
        // ranking again.
        if(mViewModel.detailModel.get()!=null)
            runningZoneUtils.setButtonState(personalRunningZoneDetailDataModel, getContext(), mViewModel.detailModel.get(), mViewModel, type,null);
    }

    @Override
    protected void onBindingView() {
        // Arguments take precedence over the fields, which hold their default 0 values when the
        // system recreates the fragment.
        if (getArguments() != null) {
            runGroupId = getArguments().getLong("runGroupId");
            type = getArguments().getInt("type");
        }
        // initModel must come first, because dealCommonData and the consumeText and ranking
        // callbacks write into the shared data model it creates.
        initModel();
        initPmpdbar();
        initRecycleView();
        initObservable();
        initData();
    }

    private void initObservable(){
        mViewModel.rankingModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Status 1 marks the user as done: the static status becomes STATE_DONE, the
                // button is disabled with the done text, and the mark is shown. The consume text
                // request answers through the consumeText callback below.
                if(mViewModel.rankingModel.get().getStatus()==1){
                    Opition.userStatus=ButtonStatus.STATE_DONE;
                    mViewModel.buttonState.set(false);
                    mViewModel.buttonText.set(getString(R.string.running_done));
                    mViewModel.markVisibility.set(View.VISIBLE);
                    dealPersonalData(mViewModel.rankingModel.get());
                    mViewModel.getConsumeText();
                }
            }
        });
        mViewModel.detailModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                    // Each detail update re-runs the full fill, which also resets the button state
                    // and may request the ranking again.
                    dealCommonData();
            }
        });
        mViewModel.consumeText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Copies the text into the shared data model so the bound layouts show it.
                personalRunningZoneDetailDataModel.consumeTv.set(mViewModel.consumeText.get());
            }
        });
        mViewModel.userStatusModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The user has joined a group, and it is a different group from this one, so the
                // static status becomes STATE_FORBID before the button listener is rebuilt.
                if(mViewModel.userStatusModel.get().getJoin()==1&&mViewModel.userStatusModel.get().getRunGroupId()!=runGroupId){
                    Opition.userStatus=ButtonStatus.STATE_FORBID;
                }
                // The button gets its listener only after join state arrives, and a new listener
                // replaces the old one on every update.
                initClickListener();
            }
        });
        mViewModel.quitSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(mViewModel.quitSuccess.get()){
                    showMsg(R.string.running_quit);
                    // After quitting, the group list opens with type 0 and id 0, and this detail
                    // screen is popped so Back does not return to it.
                    start(RunningAllianceFragment.getInstance(0,0));
                    pop();
                }
            }
        });
    }

    private void initClickListener(){
        // The listener captures allowJoin, runGroupId and type by value at creation time.
        DetailButtonTouchListener listener = new DetailButtonTouchListener<RunningZoneDetailViewModel, RunningZoneDetailFragment>(allowJoin, mViewModel, this,runGroupId,type,null);
        mBinding.touchButton.setOnClickListener(listener);
    }


    private void initData(){
        // The two requests are independent; their results arrive through the detailModel and
        // userStatusModel callbacks.
        mViewModel.getRunGroupDetailPersonal(runGroupId,type);
        mViewModel.getJoinState();
    }

    private void initRecycleView(){

        // Participants scroll horizontally in the title view's list.
        mBinding.runningzoneTitleview.recycleview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        personalActicityPeopleListAdapter = new PersonalActicityPeopleListAdapter(mViewModel.personalRunningZoneDetailModel);
        mBinding.runningzoneTitleview.recycleview.setAdapter(personalActicityPeopleListAdapter);
        mViewModel.personalRunningZoneDetailModel.addOnListChangedCallback(new SimpleOnListChangedCallback<>(personalActicityPeopleListAdapter));
    }

    private void dealPersonalData(MyRunningZoneDetailItemBean bean){
        RunningZoneUtils.setDetailData(getContext(),bean, personalRunningZoneDetailDataModel);
    }


    private void dealCommonData(){
        // Every field below reads from detailModel.get().getPersonal().
        ImageUtils.loadUrl(getContext(), mBinding.runningzoneTitleview.titleIv, mViewModel.detailModel.get().getPersonal().getPortrait());
        personalRunningZoneDetailDataModel.sponsor.set(mViewModel.detailModel.get().getPersonal().getNickname());
        personalRunningZoneDetailDataModel.title.set(mViewModel.detailModel.get().getPersonal().getTitle());
        // The label string is prefixed to the formatted start clock time.
        String timeText=getString(R.string.running_start_card_time)+ MyDateUtils.ActivityStartTime(getContext(),mViewModel.detailModel.get().getPersonal().getStartClockTime());
        personalRunningZoneDetailDataModel.time.set(timeText);
        String goalText=getString(R.string.running_start_goal_distance)+RunningZoneUtils.formatUnit(getContext(),mViewModel.detailModel.get().getPersonal().getGoal(),mViewModel.detailModel.get().getPersonal().getGoalUnit());
        personalRunningZoneDetailDataModel.goal.set(goalText);
        // The join count is turned into text by concatenating it with an empty string.
        personalRunningZoneDetailDataModel.peopleNum.set(""+mViewModel.detailModel.get().getPersonal().getJoinNumber());

        // setRunInfo is called with 0 for the mileage figure and 1 for the consume figure; the
        // units are fixed strings.
        personalRunningZoneDetailDataModel.mileageNum.set(mViewModel.setRunInfo(0));
        personalRunningZoneDetailDataModel.mileageUnit.set(getString(R.string.running_meters));
        personalRunningZoneDetailDataModel.consumeNum.set(mViewModel.setRunInfo(1));
        personalRunningZoneDetailDataModel.consumeUnit.set(getString(R.string.running_kcal2));
        runningZoneUtils.setButtonState(personalRunningZoneDetailDataModel, getContext(), mViewModel.detailModel.get(), mViewModel, type, new RunningZoneUtils.OnStateCallback() {
            @Override
            public void callback(int state) {
                // Only state 0 requests the ranking; the result comes back through the
                // rankingModel callback.
                if(state==0){
                    mViewModel.getRanking(runGroupId,type);
                }
            }
        });
    }

    private void initPmpdbar(){
        mBinding.pmpdbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // A new popup is built on each click, with three options in order: group list, rules,
             // quit.
             myPopupWindow  =new MyPopupWindow();
             myPopupWindow.showMoreRunInfoPopup(getActivity(), mBinding.pmpdbar,getResources().getString(R.string.running_runzonelist),getResources().getString(R.string.running_rule),getResources().getString(R.string.running_exit), new MyPopupWindow.ShowMoreCallback() {
                 @Override
                 public void callback(int s) {
                     myPopupWindow.Dismiss();
                     if(s==0){
                         // Option 0 opens the group list with this screen's own type and group id.
                         start(RunningAllianceFragment.getInstance(type,runGroupId));
                     }else if(s==1){
                         // Option 1 shows the rules page in a WebFragment, titled with the rule
                         // string.
                         start(WebFragment.getInstance("www.baidu.com",getResources().getString(R.string.running_rule)));
                     }else {
                         // Any other option quits; success arrives through the quitSuccess
                         // callback.
                         mViewModel.quitRunningZone(runGroupId,type);
                     }
                 }
             });
            }
        });
    }

    private void initModel() {
        // One data model serves every included layout below, so a single set call updates all of
        // them at once.
        runningZoneUtils = new RunningZoneUtils();
        personalRunningZoneDetailDataModel = new PersonalRunningZoneDetailDataModel(getContext());
        mBinding.runningzoneTitleview.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneSportview.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneRank.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneRank.no1.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneRank.no2.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneRank.no3.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneRank.no4.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneRank.rank1.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneRank.rank2.setModel(personalRunningZoneDetailDataModel);
        mBinding.runningzoneAnalysis.setModel(personalRunningZoneDetailDataModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("join",":"+Opition.userStatus);
        // Opition.userStatus is static, so the value checked here is the last one set anywhere.
        // Any status other than STATE_NO_JOIN or STATE_DONE starts the home activity, for example
        // STATE_FORBID set by the join-state callback.
        if (Opition.userStatus!=ButtonStatus.STATE_NO_JOIN&&Opition.userStatus!=ButtonStatus.STATE_DONE)
            BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
    }
}
