/*
 * Backs the screen that lists the plans inside one plan list. It loads pages of plans, keeps the
 * completed and overdue counters, deletes plans, toggles their done status and opens the edit
 * screen. Two lists are kept: completeItemDataLists gathers every loaded plan, while
 * planItemDataLists holds what is shown. The shown list is filtered through showDataFilter by the
 * static PlanConstantModel.isShowAll flag. Each page load replaces both counters with the server's
 * figures, while deletes and status changes adjust them locally by one.
 */
package com.obteto.interactivity.plan.model;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.plan.AddPlanFragment;
import com.obteto.interactivity.plan.R;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class MyFirstPlanViewModel extends BaseViewModel {
    /**
     * Incremented on each ClickToAddPlanItem call, so every click changes the value and notifies
     * observers.
     */
    public ObservableInt mIsTouch = new ObservableInt();
    /**
     * Counter shown with the list; showTitle replaces it on each page load, and deletes and status
     * changes move it by one.
     */
    public ObservableInt completedNums = new ObservableInt();
    public ObservableInt overdueNums = new ObservableInt();
    /**
     * Id of the list whose plans are shown; it is set in the constructor and replaced when
     * createPlanList succeeds.
     */
    public ObservableLong listId = new ObservableLong();
    /**
     * Becomes true only when a first page comes back empty, and false when a first page has plans.
     */
    public ObservableBoolean isEmptyData = new ObservableBoolean();
    /**
     * The plans the view shows: every loaded plan when isShowAll is true, otherwise only those
     * whose status is not 1.
     */
    public ObservableArrayList<PlanBoListModel> planItemDataLists = new ObservableArrayList<>();

    //刷新计数器
    public ObservableInt loadCompleted=new ObservableInt();

    //最初添加计划状态，设为1
    private int planCount = 1;
    /**
     * Every plan loaded so far, whatever its status; showDataFilter scans it when filtering, and
     * touchToDone writes statuses into it. Nothing in this class clears it.
     */
    public ObservableArrayList<PlanBoListModel> completeItemDataLists = new ObservableArrayList<>();

    public MyFirstPlanViewModel(Context context,long planListId) {
        super(context);
        listId.set(planListId);
    }
    /**
     * Because planCount starts at 1, the first click sets mIsTouch to 2, the next to 3, and so on.
     */
    public void ClickToAddPlanItem() {
        planCount=planCount+1;
        mIsTouch.set(planCount);
    }


    /**
     * After the new list is created, its id replaces listId and page 1 of its plans is requested
     * at once.
     */
    public void createPlanList(String planListName) {
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .addPlanList(planListName)
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String listId) {
                                                // The reply is parsed as the decimal id of the new
                                                // list.
                                                MyFirstPlanViewModel.this.listId.set(Long.parseLong(listId));
                                                //生成planList后请求一次
                                                reqPlansInTheList(MyFirstPlanViewModel.this.listId.get(), 1);

                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                showMsg(e.toString());
                                            }
                                        }));

    }


    /**
     * Every page's counters replace the current ones. An empty page resets loadCompleted to 0, and
     * a non-empty one appends to both lists and increments it, so three non-empty pages then an
     * empty one give 1, 2, 3, 0. Only page 1 changes isEmptyData.
     */
    public void reqPlansInTheList(long listId,int page) {
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .reqPlans(listId,page)
                                .subscribeWith(
                                        new BaseAnalysisSingleObserver<PlanInListInfoBeans>() {
                                            @Override
                                            public void onComplete(PlanInListInfoBeans planInListInfoBeans) {
                                             // Counters are taken from every page's response, so
                                             // the figures from the latest page win.
                                             showTitle(planInListInfoBeans);
                                             if (page==1){
                                                 if (planInListInfoBeans.getplanBoList().size()==0){
                                                     isEmptyData.set(true);
                                                     loadCompleted.set(0);
                                                 }
                                                 else{
                                                     // The backup list is filled before showDataFilter
                                                     // runs, because the filtered path removes completed
                                                     // plans by scanning the backup list.
                                                     completeItemDataLists.addAll(planInListInfoBeans.getplanBoList());
                                                     showDataFilter(planInListInfoBeans.getplanBoList(),0);
                                                     loadCompleted.set(loadCompleted.get()+1);
                                                     isEmptyData.set(false);
                                                 }
                                             }else {
                                                 if (planInListInfoBeans.getplanBoList().size()==0){
                                                     loadCompleted.set(0);
                                                 }else {
                                                     completeItemDataLists.addAll(planInListInfoBeans.getplanBoList());
                                                     showDataFilter(planInListInfoBeans.getplanBoList(),0);
                                                     loadCompleted.set(loadCompleted.get()+1);
                                                 }
                                             }
                                            }
                                            @Override
                                            public void onThrowable(Throwable e) {
                                                showError(e.getMessage());
                                            }
                                        }));

    }


    /**
     * After a successful delete the item leaves both lists, and the counters are adjusted
     * locally without a reload.
     */
    public void reqDelItem(PlanBoListModel planItemData) {
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .delPlan(planItemData.getPlanListId(),planItemData.getId())
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                              showMsg(mContext.getResources().getString(R.string.plan_del_success));
                                              // remove(Object) matches by equals, so the same plan
                                              // leaves both the shown list and the backup list.
                                              planItemDataLists.remove(planItemData);
                                              completeItemDataLists.remove(planItemData);
                                              // Status 1 counts as completed, so deleting a
                                              // completed plan lowers the completed count.
                                              if (planItemData.getStatus()==1){
                                                  completedNums.set(completedNums.get()-1);
                                              }
                                              // remindTime is compared with the current epoch time
                                              // in seconds; a plan not yet completed whose time
                                              // has passed counts as overdue.
                                              if (planItemData.getStatus()!=1 && planItemData.getRemindTime()<(System.currentTimeMillis()/1000)){
                                                  // Clamped at 0, so an overdue count of 0 stays 0
                                                  // instead of becoming -1.
                                                  int temp=overdueNums.get()-1<0?0:overdueNums.get()-1;
                                                  overdueNums.set(temp);
                                              }
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                showMsg(mContext.getResources().getString(R.string.plan_del_failed));
                                            }
                                        }));

    }

    /**
     * Overwrites both counters with the figures the server sent for this page.
     */
    private void showTitle(PlanInListInfoBeans planInListInfoBeans) {
       completedNums.set(planInListInfoBeans.getCompletedNum());
       overdueNums.set(planInListInfoBeans.getOverdueNum());
    }

        /**
         * Sends the item's current fields together with the new status. On success it writes the
         * status into the backup list and into the item, moves the counters by one and refreshes
         * the shown list.
         */
        public void touchToDone(int status,PlanBoListModel item) {
            getDisposable()
                    .add(
                            BusinessHelper
                                    .getInstance()
                                    .getPlanBusinessComponentService()
                                    .updatePlan(item.getPlanListId(),item.getId(),item.getLevel(), item.getName(),
                                            item.getNote(),
                                            item.getRemind(), item.getRemindTime(),
                                            item.getRepeatNumber(),item.getRepeatType(), status)
                                    .subscribeWith(
                                            new DisposableSingleObserver<String>() {
                                                @Override
                                                public void onSuccess(String planInListInfoBeans) {
                                                    //completeItemDataLists是全部备份数据,planItemDataLists是筛选后显示的数据

                                                    completeItemDataLists.get(completeItemDataLists.indexOf(item)).setStatus(status);
                                                    item.setStatus(status);
                                                    // Marking a plan done (status 1) adds one to
                                                    // completed and, if its reminder time has passed,
                                                    // takes one from overdue, clamped at 0; any other
                                                    // status does the reverse, with the completed count
                                                    // left unclamped. For example, completed 3 and
                                                    // overdue 2 with a past reminder become 4 and 1.
                                                    if (status==1){
                                                       if (item.getRemindTime()<(System.currentTimeMillis()/1000)){
                                                           int temp=overdueNums.get()-1<0?0:overdueNums.get()-1;
                                                           overdueNums.set(temp);
                                                       }
                                                        completedNums.set(completedNums.get()+1);
                                                    }else {
                                                        if (item.getRemindTime()<(System.currentTimeMillis()/1000)){
                                                            overdueNums.set(overdueNums.get()+1);
                                                        }
                                                        completedNums.set(completedNums.get()-1);
                                                    }
                                                    //加筛选逻辑
                                                    if (PlanConstantModel.isShowAll) {
                                                        // When every plan is shown, the item is set back at
                                                        // its own index so the list notifies observers of
                                                        // the change.
                                                        planItemDataLists.set(planItemDataLists.indexOf(item),item);
                                                    }else {
                                                        // Passing null is allowed because flag 1 never reads
                                                        // result; the pass removes every status-1 plan from
                                                        // the shown list.
                                                        showDataFilter(null,1);
                                                    }
                                                }
                                                @Override
                                                public void onError(Throwable e) {
                                                    showMsg(e.toString());
                                                }
                                            }));


    }

    //将item显示为已完成状态，相应改变图标状态
    private void changeTextStatus(int status,View singleItemIcon,View singleItemTitle,View singleItemDetail) {
       ((ImageView) singleItemIcon).setImageResource(R.mipmap.plan_icon_option_selected);
       ((TextView)singleItemTitle).setTextColor(mContext.getResources().getColor(R.color.color_text_4th));
       ((TextView) singleItemDetail).setTextColor(mContext.getResources().getColor(R.color.color_text_4th));
       ((TextView) singleItemDetail).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
       notifyChange();
    }


    //跳转界面进行计划编辑功能
    public void clickAddFragment(BaseFragment addPlanFragment,PlanBoListModel planOldItem) {
        // Opens the edit screen filled with the plan's fields and the localised edit title,
        // passing 1 and the plan's status as the last two arguments; the result comes back to
        // addPlanFragment with request code 0.
        addPlanFragment.
        startForResult(
                AddPlanFragment
                        .getInstance( planOldItem.getPlanListId(),planOldItem.getId(),planOldItem.getRemind(),
                                      planOldItem.getRemindTime(),planOldItem.getRepeatNumber(),planOldItem.getRepeatType(),
                                      planOldItem.getLevel(),
                                      addPlanFragment.getResources().getString(R.string.plan_editplan),
                                      planOldItem.getName(),
                                      planOldItem.getNote(),
                                      1,planOldItem.getStatus()),0);
    }

    //加载更多
    public void loadMore(long listId, int page) {
        // Loading more is the same request with a later page number, so its results go through the
        // path for pages other than 1 and are appended.
        reqPlansInTheList(listId,page);

    }
    /**
     * Flag 0 appends result to the shown list; flag 1 ignores result. With isShowAll false, each
     * pass then removes every status-1 plan found in the backup list. With isShowAll true and flag
     * 1, every status-1 plan in the backup list is appended instead.
     */
    public void showDataFilter(List<PlanBoListModel> result, int flag) {

        if (!PlanConstantModel.isShowAll){
            if (flag==0) {
                planItemDataLists.addAll(result);
            }
            // The scan covers the whole backup list, not just result, so completed plans from
            // earlier pages are removed too; removing a plan that is not shown changes nothing.
            for (int i = 0; i < completeItemDataLists.size(); i++) {
                if (completeItemDataLists.get(i).getStatus() == 1){
                    Log.e("f33f=i=",""+completeItemDataLists.get(i).getName());
                    planItemDataLists.remove(completeItemDataLists.get(i));
                }
            }
        }
        else {
            if (flag==0) {
                planItemDataLists.addAll(result);
            } else {
            for (int i = 0; i < completeItemDataLists.size(); i++) {
                if (completeItemDataLists.get(i).getStatus() == 1)
                    planItemDataLists.add(completeItemDataLists.get(i));
            }
            }
        }
    }
}
