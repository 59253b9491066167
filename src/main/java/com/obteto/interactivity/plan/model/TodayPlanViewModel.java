/*
 * Holds the data-bound state of today's plan list and runs its network calls. reqTodayPlan fetches
 * one page, copies the server's counters into completedNums and overdueNums, adds the page to
 * completeItemDataLists, then calls showDataFilter to fill itemDataList, the list actually shown.
 * That list holds either every loaded item or only those whose status is not 1, depending on
 * PlanConstantModel.isShowAll. touchToDone and reqDelItem change a plan on the server, then patch
 * both lists and both counters in place instead of reloading. Every subscription is added to the
 * base class's disposable container.
 */
package com.obteto.interactivity.plan.model;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.util.Log;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.plan.AddPlanFragment;
import com.obteto.interactivity.plan.R;
import com.obteto.interactivity.plan.TodayPlanFragment;
import com.obteto.interactivity.plan.adapter.PlanInListDataAdapter;
import com.obteto.interactivity.plan.utils.MyDlgUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class TodayPlanViewModel extends BaseViewModel {

    /**
     * List bound to the screen; in hide-completed mode it holds only the items of
     * completeItemDataLists whose status is not 1.
     */
    public ObservableArrayList<PlanBoListModel> itemDataList = new ObservableArrayList<>();

    public ObservableInt completedNums = new ObservableInt();//已完成的item个数

    public ObservableInt overdueNums = new ObservableInt();//逾期

    public ObservableBoolean isEmptyData = new ObservableBoolean();//空数据默认空白页面

    /**
     * Every item loaded so far across all pages, whatever its status; the filter and status
     * updates look items up here.
     */
    public ObservableArrayList<PlanBoListModel> completeItemDataLists = new ObservableArrayList<>();

    /**
     * Incremented after each non-empty page, so observers see a change on every successful load.
     */
    public ObservableInt loadCompleted = new ObservableInt();//加载更多完成次数

    public TodayPlanViewModel(Context context) {
        super(context);
    }


    /**
     * Pages start at 1. An empty first page marks the screen empty and stops paging, while an
     * empty later page only stops paging.
     */
    public void reqTodayPlan(int page, PlanInListDataAdapter adapter) {


        getDisposable().add(BusinessHelper.getInstance().getPlanBusinessComponentService().reqTodayPlans(page)
                .subscribeWith(new BaseAnalysisSingleObserver<PlanInListInfoBeans>() {
                    @Override
                    public void onComplete(PlanInListInfoBeans planInListInfoBeans) {

                        // Counters are overwritten from the server on every page, replacing any
                        // local adjustments made since the last load.
                        showTitle(planInListInfoBeans);

                        if (page == 1) {

                            // Returns before either list is touched, so isEmptyData stays true and
                            // loadCompleted is not bumped.
                            if (planInListInfoBeans.getplanBoList().size() == 0) {
                                adapter.loadMoreEnd();
                                isEmptyData.set(true);
                                return;
                            }

                            // The page must be in completeItemDataLists before filtering, because
                            // the filter scans that list to find completed items.
                            completeItemDataLists.addAll(planInListInfoBeans.getplanBoList());

                            // Mode 0 appends the new page before filtering.
                            showDataFilter(planInListInfoBeans.getplanBoList(), 0);

                            loadCompleted.set(loadCompleted.get() + 1);
                            isEmptyData.set(false);
                            adapter.loadMoreComplete();


                        } else {
                            if (page != 1) {

                                if (planInListInfoBeans.getplanBoList().size() == 0) {
                                    adapter.loadMoreEnd();

                                    return;
                                }

                                completeItemDataLists.addAll(planInListInfoBeans.getplanBoList());

                                showDataFilter(planInListInfoBeans.getplanBoList(), 0);


                                loadCompleted.set(loadCompleted.get() + 1);
                                isEmptyData.set(false);
                                adapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // A failed load leaves both lists untouched and ends the adapter's
                        // current load so paging can continue.
                        showError(e.getMessage());
                        adapter.loadMoreComplete();
                    }


                }));
    }

    /**
     * @param time 0: 追加新数据后按显示模式过滤
     *             1: 仅按当前显示模式刷新列表
     */
    public void showDataFilter(List<PlanBoListModel> data, int time) {
        // Size is read once; the loops only read completeItemDataLists, so changes to itemDataList
        // do not shift their bounds.
        int size = completeItemDataLists.size();
        // Hide mode rescans every loaded item, not just the new page. Example: page [C status 1, D
        // status 0] is appended, so itemDataList gains C and D, then the loop removes C and any
        // older completed item, leaving D.
        if (!PlanConstantModel.isShowAll) {

            if (time == 0)
                itemDataList.addAll(data);

            for (int i = 0; i < size; i++) {
                if (completeItemDataLists.get(i).getStatus() == 1) {
                    Log.e("f33f=i=", completeItemDataLists.get(i).getName() + "");
                    // Remove by object drops the first entry equal to the item; it does nothing if
                    // the item is already absent.
                    itemDataList.remove(completeItemDataLists.get(i));
                }
            }

        } else {

            // Show-all with mode 0 appends the page unfiltered. Mode 1 appends each completed
            // loaded item at the end of the list, not at its earlier position.
            if (time == 0) {
                itemDataList.addAll(data);
            } else {
                for (int m = 0; m < size; m++) {
                    if (completeItemDataLists.get(m).getStatus() == 1) {
                        itemDataList.add(completeItemDataLists.get(m));
                    }
                }

            }
        }
    }

    private void showTitle(PlanInListInfoBeans planInListInfoBeans) {

        completedNums.set(planInListInfoBeans.getCompletedNum());
        overdueNums.set(planInListInfoBeans.getOverdueNum());

    }

    /**
     * 触摸完成/未完成
     *
     * @param status
     * @param containsBean
     */
    public void touchToDone(int status, PlanBoListModel containsBean) {
        // Sends every current field of the plan unchanged apart from the new status; local state
        // changes only after the server reports success.
        getDisposable().add(BusinessHelper.getInstance().getPlanBusinessComponentService().updatePlan(containsBean.getPlanListId(), containsBean.getId(), containsBean.getLevel(), containsBean.getName(), containsBean.getNote(), containsBean.getRemind(), containsBean.getRemindTime(), containsBean.getRepeatNumber(), containsBean.getRepeatType(), status)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                        //响应页面内的列表数据

                        completeItemDataLists.get(completeItemDataLists.indexOf(containsBean)).setStatus(status);

                        containsBean.setStatus(status);

                        if (status == 1) {
                            // remindTime is compared with the current epoch second, so a reminder
                            // in the past counts as overdue. Completing such a plan lowers
                            // overdueNums (never below 0), and reopening it raises it again.
                            if (containsBean.getRemindTime() < System.currentTimeMillis() / 1000) {
                                overdueNums.set(overdueNums.get() - 1 < 0 ? 0 : overdueNums.get() - 1);
                            }
                            completedNums.set(completedNums.get() + 1);
                        } else {
                            if (containsBean.getRemindTime() < System.currentTimeMillis() / 1000) {
                                overdueNums.set(overdueNums.get() + 1);
                            }
                            completedNums.set(completedNums.get() - 1 < 0 ? 0 : completedNums.get() - 1);
                        }


                        //隐藏已完成的项目/显示全部
                        if (PlanConstantModel.isShowAll) {
                            // Setting the same index makes the observable list report a change, so
                            // the bound row redraws with the new status.
                            itemDataList.set(itemDataList.indexOf(containsBean), containsBean);
                        } else {
                            // Mode 1 ignores data, so null is accepted; the rescan removes the
                            // item just completed from the shown list.
                            showDataFilter(null, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, lists and counters keep their old values and only a message
                        // is shown.
                        showMsg(e.toString());
                    }
                }));
    }

    public void Click2AddFragment(BaseFragment baseFragment, PlanBoListModel planBoListModel) {

        // Opens AddPlanFragment prefilled with this plan's fields under the edit-plan title,
        // requesting a result with request code 0.
        baseFragment.startForResult(AddPlanFragment.getInstance(planBoListModel.getPlanListId(), planBoListModel.getId(), planBoListModel.getRemind(), planBoListModel.getRemindTime(), planBoListModel.getRepeatNumber(), planBoListModel.getRepeatType(), planBoListModel.getLevel(), baseFragment.getResources().getString(R.string.plan_editplan), planBoListModel.getName(), planBoListModel.getNote(), 1, planBoListModel.getStatus()), 0);

    }

    /**
     * @param todayPlanFragment
     * @param planBoListModel   删除item
     */
    public void delItem(TodayPlanFragment todayPlanFragment, PlanBoListModel planBoListModel) {
        // The dialog offers a single option, so any tap on it starts the delete; `which` is not
        // checked.
        MyDlgUtils.showNormalDelDlg(todayPlanFragment.getActivity(), new MyDlgUtils.onClickedListener() {
            @Override
            public void onClicked(DialogInterface dialog, int which) {

                reqDelItem(planBoListModel);

            }
        });


    }

    private void reqDelItem(PlanBoListModel planBoListModel) {
        getDisposable().add(BusinessHelper.getInstance().getPlanBusinessComponentService().delPlan(planBoListModel.getPlanListId(),
                planBoListModel.getId()).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                showMsg(mContext.getResources().getString(R.string.plan_del_success));

                // Both lists drop the item by equals, so it also stays hidden after any later
                // rescan.
                itemDataList.remove(planBoListModel);
                completeItemDataLists.remove(planBoListModel);

                // A completed item lowers completedNums. An unfinished item whose reminder is
                // already past lowers overdueNums, clamped at zero.
                if (planBoListModel.getStatus() == 1) {
                    completedNums.set(completedNums.get() - 1);
                }

                if (planBoListModel.getStatus() != 1 && planBoListModel.getRemindTime() < System.currentTimeMillis() / 1000) {
                    overdueNums.set(overdueNums.get() - 1 < 0 ? 0 : overdueNums.get() - 1);
                }

                // Deleting the last shown item switches the screen to its blank page.
                if (itemDataList.size() == 0) {
                    isEmptyData.set(true);
                }
            }


            @Override
            public void onError(Throwable e) {
                showMsg(mContext.getResources().getString(R.string.plan_del_failed));

            }
        }));
    }

    public void loadMore(PlanInListDataAdapter mAdapter, final int page) {
        // Load-more reuses the same request path, so the page number decides between the
        // first-page and append handling.
        reqTodayPlan(page, mAdapter);
    }
}
