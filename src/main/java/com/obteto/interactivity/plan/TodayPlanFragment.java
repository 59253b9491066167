/*
 * Shows today's plans in a paged list and keeps the counters and empty view in step with the view
 * model. The adapter is built on the view model's itemDataList, and a list-changed callback sends
 * every change of that list to the adapter. The toolbar's right button flips the static
 * PlanConstantModel.isShowAll and filters either the full list or the completed list. The page
 * counter goes up on each load-more and goes back to 1 when a fragment result with code 1 arrives,
 * which also reloads the list.
 */
package com.obteto.interactivity.plan;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.RecyclerViewNoBugLinearLayoutManager;
import com.obteto.basicres.util.SimpleOnListChangedCallback;
import com.obteto.interactivity.plan.adapter.PlanInListDataAdapter;
import com.obteto.interactivity.plan.databinding.FragmentTodayPlanBinding;
import com.obteto.interactivity.plan.model.PlanBoListModel;
import com.obteto.interactivity.plan.model.PlanConstantModel;
import com.obteto.interactivity.plan.model.TodayPlanViewModel;
import com.obteto.interactivity.plan.utils.FirstIntoPlanModelNewGuideUtil;

public class TodayPlanFragment extends BaseFragment<FragmentTodayPlanBinding, TodayPlanViewModel> {
    /**
     * Created in initRecycleView and handed to every view-model request that loads data.
     */
    private PlanInListDataAdapter planInListDataAdapter;
    /**
     * Page number that starts at 1. Load-more raises it by one, and a result with code 1 resets
     * it.
     */
    private int page=1;
    @NonNull
    @Override
    protected TodayPlanViewModel initViewModel() {
        TodayPlanViewModel viewModel = new TodayPlanViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }
    public static TodayPlanFragment getInstance() {
        return new TodayPlanFragment();
    }

    @Override
    protected void onBindingView() {
        // The order matters. initRecycleView creates the adapter that initDate passes to
        // reqTodayPlan. If the two were swapped, the request would get a null adapter.
        initRecycleView();
        initDate();
        initObservable();
    }

    /**
     * 设置点击效果
     */
    private void initObservable() {
        // isShowAll is static, so its value outlives this fragment instance and picks the starting
        // icon.
        if (!PlanConstantModel.isShowAll) {
            ((FragmentTodayPlanBinding) mBinding).toolbar.setRightSrc(R.mipmap.nav_icon_hide);
        } else {
            ((FragmentTodayPlanBinding) mBinding).toolbar.setRightSrc(R.mipmap.nav_icon_display);
        }
        ((FragmentTodayPlanBinding) mBinding).toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showing all, a tap switches to the hide icon and filters itemDataList. When
                // hidden, a tap filters completeItemDataLists. Both calls pass 1 as the second
                // argument.
                if (PlanConstantModel.isShowAll) {
                    PlanConstantModel.isShowAll = false;
                    ((FragmentTodayPlanBinding) mBinding).toolbar.setRightSrc(R.mipmap.nav_icon_hide);
                    mViewModel.showDataFilter(mViewModel.itemDataList,1);
                } else {
                    PlanConstantModel.isShowAll = true;
                    ((FragmentTodayPlanBinding) mBinding).toolbar.setRightSrc(R.mipmap.nav_icon_display);
                    Log.e("can","completeItemDataLists size"+mViewModel.completeItemDataLists.size());
                    mViewModel.showDataFilter(mViewModel.completeItemDataLists,1);
                }
            }
        });

        // The numbers are turned into text by string concatenation, so a value of 3 shows as "3".
        mViewModel.completedNums.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((FragmentTodayPlanBinding) mBinding).planDoneNum.setText(mViewModel.completedNums.get() + "");
            }
        });
        mViewModel.overdueNums.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((FragmentTodayPlanBinding) mBinding).planOverdueNum.setText(mViewModel.overdueNums.get() + "");
            }
        });
        mViewModel.isEmptyData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When empty, only the no-plan layout shows. Otherwise the list container and the
                // RecyclerView show and the no-plan layout hides.
                if (mViewModel.isEmptyData.get()) {
                    ((FragmentTodayPlanBinding) mBinding).planWhennoplanRl.setVisibility(View.VISIBLE);
                    ((FragmentTodayPlanBinding) mBinding).planTodayplanRv.setVisibility(View.GONE);
                    ((FragmentTodayPlanBinding) mBinding).planPlanlistLl.setVisibility(View.GONE);
                } else {
                    ((FragmentTodayPlanBinding) mBinding).planPlanlistLl.setVisibility(View.VISIBLE);
                    ((FragmentTodayPlanBinding) mBinding).planWhennoplanRl.setVisibility(View.GONE);
                    ((FragmentTodayPlanBinding) mBinding).planTodayplanRv.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        mViewModel.reqTodayPlan(page,planInListDataAdapter);
    }

    /**
     * 初始化计划列表
     */
    private void initRecycleView() {
        ((FragmentTodayPlanBinding) mBinding).planTodayplanRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Each returnView first shows the new-user guide anchored on the toolbar, then passes the
        // item on to update its done state.
        planInListDataAdapter = new PlanInListDataAdapter(mViewModel.itemDataList, getContext(), new PlanInListDataAdapter.ViewListener() {
            @Override
            public void returnView(PlanBoListModel planBoListModel) {
                new FirstIntoPlanModelNewGuideUtil().initNewGuide(getContext(),((FragmentTodayPlanBinding) mBinding).toolbar);
                requpdatePlan(planBoListModel);
            }
        });
        ((FragmentTodayPlanBinding) mBinding).planTodayplanRv.setAdapter(planInListDataAdapter);
        planInListDataAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.planlist_ll) {
                    // position indexes itemDataList, the same list the adapter was built on, so
                    // the row and the item match.
                    mViewModel.delItem(TodayPlanFragment.this,mViewModel.itemDataList.get(position));
                }
                return false;
            }
        });
        planInListDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.planlist_ll) {
                    mViewModel.Click2AddFragment(TodayPlanFragment.this,mViewModel.itemDataList.get(position));
                }
            }
        });
        // The page is raised before the request, so the first load-more asks for page 2. The
        // listener is bound to the plan RecyclerView.
        planInListDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page = page + 1;
                mViewModel.loadMore(planInListDataAdapter,page);
            }
        }, ((FragmentTodayPlanBinding) mBinding).planTodayplanRv);

        // Without this callback, edits that the view model makes to itemDataList would not reach
        // the adapter.
        mViewModel.itemDataList.addOnListChangedCallback(new SimpleOnListChangedCallback<>(planInListDataAdapter));
    }

    /**
     * 更新计划
     *
     * @param planBoListModel
     */
    private void requpdatePlan(PlanBoListModel planBoListModel) {
        // The item's current status and the item itself go to touchToDone.
        mViewModel.touchToDone(planBoListModel.getStatus(),planBoListModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_plan;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(((FragmentTodayPlanBinding) mBinding).toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time this fragment stops, it sets result code 1 with a null Bundle.
        setFragmentResult(1,null);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Code 1 restarts paging at page 1 and requests the list again, and other codes are
        // ignored. With page 3 loaded, a code-1 result makes the next load-more ask for page 2
        // again.
        if(resultCode==1){
            page=1;
            mViewModel.reqTodayPlan(page,planInListDataAdapter);
        }
    }
}
