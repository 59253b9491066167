/*
 * Shows the running-group home screen with two lists of groups: official groups on top and
 * personal groups below, with the personal list loaded page by page. Both adapters are built
 * directly on the view model's observable lists, and list-change callbacks forward each change to
 * the matching adapter. Load-more requests and the view model's finishLoad and EndLoad flags drive
 * the paging cycle. The type set at creation decides the title bar text, whether join state is
 * queried, and where a bar click leads. The setup steps in onBindingView must run in their fixed
 * order.
 */
package com.obteto.interactivity.runningzone;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.RecyclerViewNoBugLinearLayoutManager;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.interactivity.runningzone.adapter.OfficialActicityAdapter;
import com.obteto.interactivity.runningzone.adapter.PersonalActicityAdapter;
import com.obteto.interactivity.runningzone.databinding.FragmentRunningAllianceBinding;
import com.obteto.interactivity.runningzone.utils.Opition;
import com.obteto.interactivity.runningzone.utils.Type;
import com.obteto.interactivity.runningzone.viewModel.RunningAllianceViewModel;

/**
 * 跑团首页自己部分
 */
public class RunningAllianceFragment extends BaseFragment<FragmentRunningAllianceBinding, RunningAllianceViewModel>{
    /**
     * Created in initRecycleView; each adapter holds the view model's list itself rather than a
     * copy made here.
     */
    private OfficialActicityAdapter officialActicityAdapter;
    private PersonalActicityAdapter personalActicityAdapter;
    /**
     * Set only through getInstance; compared against Type constants in initType, initData and
     * jumpToDetail.
     */
    private int type;
    private long runGroupId;
    /**
     * Page number for the personal list; starts at 1 and grows with each load-more request asking
     * for the next page, returning to 1 when the list is reloaded.
     */
    private int page=1;
    /**
     * Stores type and runGroupId as plain fields; nothing is put into the fragment arguments.
     */
    public static RunningAllianceFragment getInstance(int type,long runGroupId){
        RunningAllianceFragment fragment = new RunningAllianceFragment();
        fragment.type=type;
        fragment.runGroupId=runGroupId;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_running_alliance;
    }

    @NonNull
    @Override
    protected RunningAllianceViewModel initViewModel() {
        // The model is set on the binding before it is returned, so layout expressions can read it
        // from the first bind.
        RunningAllianceViewModel viewModel=new RunningAllianceViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, so the status bar padding under pmpdbar and
        // the dark status-bar font are applied again after returning from another screen.
        ImmersionBar.with(this).titleBar(mBinding.pmpdbar).statusBarDarkFont(true,0.5f).init();
    }

    @Override
    protected void onBindingView() {
        // initObservable sets listeners on both adapters, so it must run after initRecycleView
        // creates them. initData starts the requests only after the listeners and callbacks are in
        // place.
        initType();
        initPmpdBar();
        initRecycleView();
        initObservable();
        initData();
    }

    private void initObservable(){
        officialActicityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the official list, and the join screen gets that group's id and
                // the fixed type value 1.
                start(JoinRunningZoneFragment.getInstance(mViewModel.officialRunningZoneBeanObservableField.get(position).getRunGroupId(),1));
            }
        });
        personalActicityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Personal items open the detail screen with the item's group id and the fixed
                // type value 2.
                start(RunningZoneDetailFragment.getInstance(mViewModel.personalRunningZoneBeanObservableField.get(position).getRunGroupId(),2));
            }
        });
        personalActicityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Both flags are reset to false before the request. The flags only notify when
                // their value changes, so a later set(true) fires the callbacks below again.
                mViewModel.finishLoad.set(false);
                mViewModel.EndLoad.set(false);
                // The page is raised before the request. After the first page, the first load-more
                // asks for page 2, then page 3, and so on.
                page=page+1;
                mViewModel.getPersonalRunningZone(page);
            }
        }, mBinding.customerRv);

        mViewModel.finishLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a true value acts; the false resets from the load-more listener also reach
                // this callback and are ignored.
                if(mViewModel.finishLoad.get()){
                    // Marks the current load-more finished, so the adapter can request the next
                    // page when scrolled again.
                    personalActicityAdapter.loadMoreComplete();
                }
            }
        });
        mViewModel.EndLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(mViewModel.EndLoad.get()){
                    // Tells the adapter there are no more pages, which stops further load-more
                    // requests.
                    personalActicityAdapter.loadMoreEnd();
                }
            }
        });
        mViewModel.userStatusModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When join equals 1 and status equals 2, this screen jumps to the group named in
                // the status model, using that model's group id and type.
                if(mViewModel.userStatusModel.get().getJoin()==1&&mViewModel.userStatusModel.get().getStatus()==2){
                    Opition.jumpToDetailWithPop(RunningAllianceFragment.this,mViewModel.userStatusModel.get().getRunGroupId(),mViewModel.userStatusModel.get().getType());
                }
            }
        });
    }

    private void initType(){
        // In SPORT_TO_RUNNINGZONE mode the fragment jumps straight on, using the static
        // Opition.runGroupId and Opition.type instead of this fragment's fields.
        if(type==Type.DEFAULT_WAY){
            mBinding.pmpdbar.setRightText(getString(R.string.running_create_alliance));
        }else if(type==Type.SPORT_TO_RUNNINGZONE){
            Opition.jumpToDetailWithPop(RunningAllianceFragment.this,Opition.runGroupId,Opition.type);
        } else
            mBinding.pmpdbar.setRightText(getString(R.string.running_myjoin));
    }
    private void initData(){
        if(type==Type.DEFAULT_WAY){
            // Join state is only requested in DEFAULT_WAY; the userStatusModel callback can fire
            // only after that request.
            mViewModel.getJoinState();
        }
        mViewModel.getOfficialRunningZone();
        // page is 1 here on first bind, so the first personal page is requested.
        mViewModel.getPersonalRunningZone(page);
    }

    private void initPmpdBar(){
        mBinding.pmpdbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks anywhere on the bar route through jumpToDetail with this fragment's own
                // group id and type.
                jumpToDetail(RunningAllianceFragment.this,runGroupId,type);
            }
        });
    }

    private void initRecycleView(){

        mBinding.officialRv.setLayoutManager( new RecyclerViewNoBugLinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        officialActicityAdapter= new OfficialActicityAdapter(mViewModel.officialRunningZoneBeanObservableField);
        mBinding.officialRv.setAdapter(officialActicityAdapter);
        // Forwards every change in the view model list to the adapter, so data that arrives later
        // shows without a manual refresh.
        mViewModel.officialRunningZoneBeanObservableField.addOnListChangedCallback(new SimpleOnListChangedCallback<>(officialActicityAdapter));

        mBinding.customerRv.setLayoutManager( new RecyclerViewNoBugLinearLayoutManager(getContext()));
        personalActicityAdapter= new PersonalActicityAdapter(mViewModel.personalRunningZoneBeanObservableField);
        mBinding.customerRv.setAdapter(personalActicityAdapter);
        mViewModel.personalRunningZoneBeanObservableField.addOnListChangedCallback(new SimpleOnListChangedCallback<>(personalActicityAdapter));
    }

    /**
     * DEFAULT_WAY opens the create screen for a result with request code 1, which onFragmentResult
     * matches. OFFIAIAL opens the join screen; every other type opens the detail screen.
     */
    public void jumpToDetail(BaseFragment fragment,long runGroupId,int type){
        if(type==Type.DEFAULT_WAY){
            fragment.startForResult(CreateRunningZoneFragment.getInstance(),1);
        }else if(type==Type.OFFIAIAL){
            fragment.start(JoinRunningZoneFragment.getInstance(runGroupId,type));
        }else
            fragment.start(RunningZoneDetailFragment.getInstance(runGroupId,type));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Request code 1 is the create screen; the personal list is cleared and the first page
        // reloaded so the new group appears without duplicates.
        if(requestCode==1){
            mViewModel.personalRunningZoneBeanObservableField.clear();
            page=1;
            mViewModel.getPersonalRunningZone(page);
        }
    }
}
