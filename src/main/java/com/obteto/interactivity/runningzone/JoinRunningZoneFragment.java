/*
 * Shows the detail screen of one running group and lets the user join it, quit it or open related
 * pages. onBindingView builds two display models and binds them to the included layouts, then asks
 * the view model for the group detail and the user's join state. Observable callbacks on the view
 * model handle the rest. A detail response fills the title, subtitle, dates, avatars and run
 * stats, sets the button state and may request the ranking. A ranking with status 1 marks the run
 * done, and a quit success leaves the screen. The static Opition.userStatus, written here and by
 * RunningZoneUtils, decides in onDestroy whether the home activity is opened.
 */
package com.obteto.interactivity.runningzone;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.obteto.basicres.WebFragment;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.MyDateUtils;
import com.obteto.basicres.view.MyPopupWindow;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runningzone.beans.MyRunningZoneDetailItemBean;
import com.obteto.interactivity.runningzone.databinding.FragmentJoinRunningZoneBinding;
import com.obteto.interactivity.runningzone.utils.ButtonStatus;
import com.obteto.interactivity.runningzone.utils.DetailButtonTouchListener;
import com.obteto.interactivity.runningzone.utils.Opition;
import com.obteto.interactivity.runningzone.utils.RunningZoneUtils;
import com.obteto.interactivity.runningzone.viewModel.JoinRunningZoneViewModel;
import com.obteto.interactivity.runningzone.viewModel.OfficialRunningZoneDetailDataModel;
import com.obteto.interactivity.runningzone.viewModel.PersonalRunningZoneDetailDataModel;

public class JoinRunningZoneFragment extends BaseFragment<FragmentJoinRunningZoneBinding, JoinRunningZoneViewModel> {
    private PersonalRunningZoneDetailDataModel personalRunningZoneDetailDataModel;
    private OfficialRunningZoneDetailDataModel officialRunningZoneDetailDataModel;
    private RunningZoneUtils runningZoneUtils;
    private MyPopupWindow myPopupWindow;
    private long runGroupId;
    /**
     * Passed unchanged to every view-model request, to the button listener and to
     * RunningZoneUtils.setButtonState.
     */
    private int type;
    /**
     * Measured width of the finish-degree layout, captured on the first pre-draw; it stays 0 if
     * the detail response is handled before that pass.
     */
    private int width;
    private boolean hasMeasured = false;
    /**
     * Handed to the button listener; the shown code never reassigns it, so it is true for every
     * listener built here.
     */
    private boolean allowJoin = true;

    /**
     * Android recreates fragments through a public no-argument constructor, so state must come
     * from the arguments Bundle, not from constructor parameters.
     */
    public JoinRunningZoneFragment() {

    }

    /**
     * Fields are set directly and also stored in the arguments, which are read back in
     * onBindingView, so a fragment recreated by the system keeps runGroupId and type.
     */
    public static JoinRunningZoneFragment getInstance(long runGroupId, int type) {
        JoinRunningZoneFragment joinRunningZoneFragment = new JoinRunningZoneFragment();
        Bundle args = new Bundle();
        args.putLong("runGroupId", runGroupId);
        args.putInt("type", type);
        joinRunningZoneFragment.setArguments(args);
        joinRunningZoneFragment.runGroupId = runGroupId;
        joinRunningZoneFragment.type = type;
        return joinRunningZoneFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join_running_zone;
    }

    @NonNull
    @Override
    protected JoinRunningZoneViewModel initViewModel() {
        JoinRunningZoneViewModel model = new JoinRunningZoneViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes the button when the fragment becomes visible again, for example after
        // returning from a pushed page. It needs a loaded detail, and the null callback means no
        // ranking request is made here.
        if (mViewModel.detailModel.get() != null) {
            runningZoneUtils.setButtonState(personalRunningZoneDetailDataModel, getContext(), mViewModel.detailModel.get(), mViewModel, type, null);
        }
    }

    @Override
    protected void onBindingView() {
        // On first creation these equal the fields set in getInstance; after a system recreation
        // they are the only source of runGroupId and type.
        if (getArguments() != null) {
            runGroupId = getArguments().getLong("runGroupId");
            type = getArguments().getInt("type");
        }
        // Order matters: initModel must create the data models before initObservable's callbacks
        // can write into them, and initData runs last so every listener is registered before any
        // response arrives.
        initPmpdbar();
        initBaseView();
        initTouchEvent();
        initModel();
        initObservable();
        initData();
    }

    private void initBaseView() {
        mBinding.runningzoneTitleview.linearLayoutFinishDegree.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener stays registered and returns true so every frame still draws;
                // hasMeasured limits the width read to the first pass.
                if (!hasMeasured) {
                    width = mBinding.runningzoneTitleview.linearLayoutFinishDegree.getMeasuredWidth();//获取宽度
                    hasMeasured = true;
                }
                return true;
            }
        });
    }

    private void initObservable() {
        mViewModel.detailModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                dealCommonData();
            }
        });
        mViewModel.rankingModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only status 1 is handled. It switches to the done state: the button is disabled,
                // the done text and mark are shown, the personal stats are filled and the
                // consumed-energy text is requested.
                if (mViewModel.rankingModel.get().getStatus() == 1) {
                    Opition.userStatus = ButtonStatus.STATE_DONE;
                    mViewModel.buttonState.set(false);
                    mViewModel.buttonText.set(getString(R.string.running_done));
                    mViewModel.markVisibility.set(View.VISIBLE);
                    dealPersonalData(mViewModel.rankingModel.get());
                    mViewModel.getConsumeText();
                }
            }
        });
        mViewModel.consumeText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Replaces the placeholder consume text that dealCommonData sets when run info is
                // present.
                personalRunningZoneDetailDataModel.consumeTv.set(mViewModel.consumeText.get());
            }
        });
        mViewModel.userStatusModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // If the user has joined a different group, the button is forbidden; otherwise
                // Opition.userStatus is left as it was. In both cases a fresh click listener is
                // installed.
                if (mViewModel.userStatusModel.get().getJoin() == 1 && mViewModel.userStatusModel.get().getRunGroupId() != runGroupId) {
                    Opition.userStatus = ButtonStatus.STATE_FORBID;
                }
                initButton();
            }
        });
        mViewModel.quitSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to true acts; startWithPop removes this fragment, so the back
                // stack does not return to a group the user has left.
                if(mViewModel.quitSuccess.get()){
                    showMsg(R.string.running_quit);
                    startWithPop(RunningAllianceFragment.getInstance(0,0L));
                }
            }
        });
    }

    private void initButton() {
        // The listener takes the current values at construction, so it is rebuilt on every
        // user-status change rather than once at setup.
        DetailButtonTouchListener buttonTouchListener = new DetailButtonTouchListener(allowJoin,
                mViewModel,
                JoinRunningZoneFragment.this,
                runGroupId,
                type,
                officialRunningZoneDetailDataModel);
        mBinding.touchButton.setOnClickListener(buttonTouchListener);
    }

    private void initData() {
        // The two requests run independently; their results arrive only through the observables
        // registered in initObservable.
        mViewModel.getRunGroupDetailOfficial(runGroupId, type);
        mViewModel.getJoinState();
    }

    private void dealPersonalData(MyRunningZoneDetailItemBean myRunningZoneBean) {
        RunningZoneUtils.setDetailData(getContext(), myRunningZoneBean, personalRunningZoneDetailDataModel);
    }

    private void dealCommonData() {
        // Assumes the detail and its official part are non-null, since it is called only from the
        // detailModel change callback.
        ImageUtils.loadUrl(getContext(), mBinding.runningzoneTitleview.backimg, mViewModel.detailModel.get().getOfficial().getCoverUrl());
        officialRunningZoneDetailDataModel.title.set(mViewModel.detailModel.get().getOfficial().getTitle());
        //2.viceTitle
        String vice_title = mViewModel.detailModel.get().getOfficial().getDayNumber() + getString(R.string.running_day)
                + "·" + mViewModel.detailModel.get().getOfficial().getFrequency() * mViewModel.detailModel.get().getOfficial().getDayNumber() + getString(R.string.running_times)
                + "·" + RunningZoneUtils.formatUnit(getContext(), mViewModel.detailModel.get().getOfficial().getGoal(), mViewModel.detailModel.get().getOfficial().getGoalUnit())
                + "/" + getString(R.string.running_times);

        officialRunningZoneDetailDataModel.vice_title.set(vice_title);
        //3.joinNumber
        officialRunningZoneDetailDataModel.joinNumber.set("" + mViewModel.detailModel.get().getOfficial().getJoinNumber());
        //4.goal
        officialRunningZoneDetailDataModel.goal.set("" + mViewModel.detailModel.get().getOfficial().getGoal());
        //5.goalUnit
        officialRunningZoneDetailDataModel.goalUnit.set(getUnit(mViewModel.detailModel.get().getOfficial().getGoalUnit()));
        //6.startAndEndTime
        officialRunningZoneDetailDataModel.startAndEndTime.set(
                MyDateUtils.StringToTime("" + mViewModel.detailModel.get().getOfficial().getStartClockTime(), "MM.dd") + "-" +
                        MyDateUtils.StringToTime("" + mViewModel.detailModel.get().getOfficial().getEndClockTime(), "MM.dd"));
        //7.head list
        if(mViewModel.getUserSize()!=0){
            // Slots fill from the right. One user fills slot 4 and hides slots 1 to 3, two users
            // fill slots 3 and 4, and three fill slots 2 to 4. Four or more show the first four
            // users in slots 1 to 4 and ignore the rest, and with zero users no slot is touched.
            if(mViewModel.getUserSize()==1){
                //No1Visibility
                officialRunningZoneDetailDataModel.No1Visibility.set(View.GONE);
                officialRunningZoneDetailDataModel.No2Visibility.set(View.GONE);
                officialRunningZoneDetailDataModel.No3Visibility.set(View.GONE);
                officialRunningZoneDetailDataModel.no4AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(0).getPortrait());
            }else if(mViewModel.getUserSize()==2){
                //No1Visibility
                officialRunningZoneDetailDataModel.No1Visibility.set(View.GONE);
                officialRunningZoneDetailDataModel.No2Visibility.set(View.GONE);
                officialRunningZoneDetailDataModel.no3AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(0).getPortrait());
                officialRunningZoneDetailDataModel.no4AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(1).getPortrait());
            }else if(mViewModel.getUserSize()==3){
                //No1Visibility
                officialRunningZoneDetailDataModel.No1Visibility.set(View.GONE);
                officialRunningZoneDetailDataModel.no2AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(0).getPortrait());
                officialRunningZoneDetailDataModel.no3AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(1).getPortrait());
                officialRunningZoneDetailDataModel.no4AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(2).getPortrait());
            }else{
                officialRunningZoneDetailDataModel.no1AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(0).getPortrait());
                officialRunningZoneDetailDataModel.no2AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(1).getPortrait());
                officialRunningZoneDetailDataModel.no3AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(2).getPortrait());
                officialRunningZoneDetailDataModel.no4AvatorUrl.set(mViewModel.detailModel.get().getUserList().get(3).getPortrait());
            }
        }
        // Without run info, the mileage and consume fields keep whatever the personal model
        // already holds.
        if (mViewModel.detailModel.get().getOfficial().getRunInfo() != null) {
            personalRunningZoneDetailDataModel.mileageNum.set("" + mViewModel.detailModel.get().getOfficial().getRunInfo().getDistance());
            personalRunningZoneDetailDataModel.mileageUnit.set(getString(R.string.running_km));
            personalRunningZoneDetailDataModel.mileageTv.set(getString(R.string.running_milage));
            personalRunningZoneDetailDataModel.consumeNum.set("" + mViewModel.detailModel.get().getOfficial().getRunInfo().getCalorie());
            personalRunningZoneDetailDataModel.consumeUnit.set(getString(R.string.running_kcal));
            personalRunningZoneDetailDataModel.consumeTv.set(getString(R.string.running_0consume));
        }
        // State 0 from the callback requests the ranking, whose response reaches the rankingModel
        // callback above. The chain runs detail, then button state, then ranking, then the done
        // state, then the consume text.
        runningZoneUtils.setButtonState(personalRunningZoneDetailDataModel, getContext(), mViewModel.detailModel.get(), mViewModel, type, new RunningZoneUtils.OnStateCallback() {
            @Override
            public void callback(int state) {
                if (state == 0)
                    mViewModel.getRanking(runGroupId, type);
            }
        });
        Log.e("jointt", "" + Opition.userStatus);
        // Uses the width captured in the pre-draw listener, which is 0 if no layout pass has
        // happened yet.
        RunningZoneUtils.dealFinishDegree(getContext(),mViewModel.detailModel.get().getOfficial(),width,mBinding.runningzoneTitleview.linearLayoutFinishDegree);
    }

    private String getUnit(int state) {
        // Unit code 1 maps to meters and 2 to kcal; any other value, including 0 or an unknown
        // code, falls back to seconds.
        if (state == 1) {
            return getString(R.string.running_meters);
        } else if (state == 2) {
            return getString(R.string.running_kcal2);
        } else {
            return getString(R.string.running_sec);
        }
    }

    private void initModel() {
        // Each included layout gets one shared model instance: the title view and its title item
        // share the official model, and the sport, rank, rank rows and analysis views share the
        // personal model. Later updates to these instances therefore reach all of them.
        runningZoneUtils = new RunningZoneUtils();
        officialRunningZoneDetailDataModel = new OfficialRunningZoneDetailDataModel(getContext());
        personalRunningZoneDetailDataModel = new PersonalRunningZoneDetailDataModel(getContext());
        mBinding.runningzoneTitleview.setModel(officialRunningZoneDetailDataModel);
        mBinding.runningzoneTitleview.detailTitleItem.setModel(officialRunningZoneDetailDataModel);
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

    private void initTouchEvent() {
        mBinding.runningzoneTitleview.offiaialShowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads detailModel at click time, which is null until the detail response
                // arrives; the click does nothing until then.
                if (mViewModel.detailModel.get() != null) {
                    // The user list is taken from the detail at click time, so the sign-up list
                    // shows the latest loaded entries.
                    start(SignUpListFragment.getInstance(mViewModel.detailModel.get().getUserList()));
                }
            }
        });
    }

    private void initPmpdbar() {
        mBinding.pmpdbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is created on each click; keeping it in the field lets the callback
                // dismiss it before acting.
                myPopupWindow = new MyPopupWindow();
                myPopupWindow.showMoreRunInfoPopup(getActivity(), mBinding.pmpdbar, getResources().getString(R.string.running_runzonelist), getResources().getString(R.string.running_rule), getResources().getString(R.string.running_exit), new MyPopupWindow.ShowMoreCallback() {
                    @Override
                    public void callback(int state) {
                        myPopupWindow.Dismiss();
                        // State 0 pushes the group list and keeps this screen on the stack, and
                        // state 1 opens the rules page. Any other state sends the quit request,
                        // whose outcome arrives through quitSuccess.
                        if (state == 0) {
                            start(RunningAllianceFragment.getInstance(type, runGroupId));
                        } else if (state == 1) {
                            start(WebFragment.getInstance("www.baidu.com", getResources().getString(R.string.running_rule)));
                        } else {//退出
                            mViewModel.quitRunningZone(runGroupId,type);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("join", ":" + Opition.userStatus);
        // Opition.userStatus is a static field, so it holds the last status written by this screen
        // or by RunningZoneUtils. The home activity is started unless the user had not joined or
        // had finished the run.
        if (Opition.userStatus != ButtonStatus.STATE_NO_JOIN && Opition.userStatus != ButtonStatus.STATE_DONE) {
            BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
        }
    }
}
