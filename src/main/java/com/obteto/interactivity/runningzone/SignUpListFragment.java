/*
 * Shows a vertical list of signed-up users that is handed in through getInstance rather than
 * loaded here. The base fragment drives the flow. It calls initViewModel, which needs mBinding to
 * be set already because it binds the new view model to the layout. Later it calls onBindingView,
 * which builds the adapter over the stored list. initData is empty, so the rows are exactly the
 * list given to getInstance.
 */
package com.obteto.interactivity.runningzone;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.RecyclerViewNoBugLinearLayoutManager;
import com.obteto.interactivity.runningzone.adapter.OfficialUserListAdapter;
import com.obteto.interactivity.runningzone.beans.OfficialRunningZoneUserListBean;
import com.obteto.interactivity.runningzone.databinding.FragmentSignUpListBinding;
import com.obteto.interactivity.runningzone.viewModel.SignUpListViewModel;

import java.util.List;

public class SignUpListFragment extends BaseFragment<FragmentSignUpListBinding, SignUpListViewModel> {
    /**
     * Set only by getInstance; a fragment built any other way keeps null here, and initAdapter
     * passes that null on to the adapter.
     */
    private List<OfficialRunningZoneUserListBean> officialRunningZoneUserListBeanList;
    private OfficialUserListAdapter officialActicityAdapter;

    public static SignUpListFragment getInstance(List<OfficialRunningZoneUserListBean> officialRunningZoneUserListBeanLists) {
        SignUpListFragment fragment = new SignUpListFragment();
        fragment.officialRunningZoneUserListBeanList = officialRunningZoneUserListBeanLists;
        return fragment;
    }

    @NonNull
    @Override
    protected SignUpListViewModel initViewModel() {
        SignUpListViewModel signUpListViewModel = new SignUpListViewModel(getContext());
        mBinding.setModel(signUpListViewModel);
        return signUpListViewModel;
    }

    @Override
    protected void onBindingView() {
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mBinding.recycleview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Built from the list kept by getInstance, so the adapter shows whatever entries that list
        // holds when the view is bound.
        officialActicityAdapter = new OfficialUserListAdapter(officialRunningZoneUserListBeanList);
        mBinding.recycleview.setAdapter(officialActicityAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_list;
    }

    private void initData() {

    }

}
