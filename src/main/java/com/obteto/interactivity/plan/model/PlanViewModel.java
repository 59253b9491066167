/*
 * Backs the top-level screen of plan lists. It fetches today's plan count, loads pages of plan
 * lists into mListItemNames, deletes lists and supports paging through an adapter. reqPlanList
 * appends a page and sets mNoDate from that page's size. loadMore goes through reqPlanList2, which
 * parses the service's raw JSON reply with Gson and tells the adapter whether loading ended or
 * completed. A successful delete drops the list locally and requests today's count again.
 */
package com.obteto.interactivity.plan.model;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.plan.R;
import com.obteto.interactivity.plan.adapter.PlanDataAdapter;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.lang.reflect.Type;
import java.util.List;

public class PlanViewModel extends BaseViewModel {
    /**
     * Holds the last flag passed to ClickToAddPlanList.
     */
    public ObservableInt mIsTouch = new ObservableInt();
    /**
     * Today's plan count, refreshed by getTodayPlanSize and again after each successful list
     * delete.
     */
    public ObservableInt mTodayPlanListSize = new ObservableInt();
    /**
     * Reflects only the last page loaded by reqPlanList; reqPlanList2 never changes it.
     */
    public ObservableBoolean mNoDate = new ObservableBoolean();
    /**
     * Every plan list loaded so far, across pages; it is only appended to, or pruned by delete,
     * and nothing here clears it.
     */
    public ObservableArrayList<PlanListInfoBeans> mListItemNames = new ObservableArrayList<>();

    public PlanViewModel(Context context) {
        super(context);
    }
    public void ClickToAddPlanList(int flag) {
        mIsTouch.set(flag);
    }

    //请求今日计划数量的接口
    public void getTodayPlanSize() {
       getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .reqTodayPlanSize()
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String todaySizeStr) {

                                                // A missing, empty or non-numeric value is shown
                                                // as a count of zero.
                                                if (todaySizeStr == null || todaySizeStr.trim().isEmpty())
                                                    mTodayPlanListSize.set(0);
                                                else {
                                                    try {
                                                        // Surrounding whitespace is trimmed before parsing,
                                                        // so " 7 " becomes 7.
                                                        mTodayPlanListSize.set(Integer.parseInt(todaySizeStr.trim()));
                                                    } catch (NumberFormatException e) {
                                                        mTodayPlanListSize.set(0);
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                // Shows the fixed network-error text instead of the
                                                // exception message.
                                                showError(mContext.getResources().getString(R.string.plan_neterror));
                                            }
                                        }));

    }


//请求计划list
    public void reqPlanList(int page) {
        // Each call appends its page to mListItemNames, while mNoDate follows only this page's
        // size, so an empty later page sets it true even when earlier pages are on show.
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .reqPlanList(page)
                                .subscribeWith(
                                        new BaseAnalysisSingleObserver<List<PlanListInfoBeans>>() {
                                            @Override
                                            public void onComplete(List<PlanListInfoBeans> planListInfoBeans) {
                                                showList(planListInfoBeans);
                                                if (planListInfoBeans.size()==0){
                                                    mNoDate.set(true);
                                                }else {
                                                    mNoDate.set(false);
                                                }

                                            }
                                            @Override
                                            public void onThrowable(Throwable e) {
                                                showError(e.getMessage());
                                            }
                                        }));

    }

    private void showList(List<PlanListInfoBeans> PlanListInfoBeans) {
        mListItemNames.addAll(PlanListInfoBeans);
    }


    public void delList(PlanListInfoBeans planListItemData) {
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .delPlanList(planListItemData.getId())
                                .subscribeWith(
                                        new DisposableSingleObserver<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                showMsg(mContext.getResources().getString(R.string.plan_del_success));
                                                // Today's count is requested again from the service
                                                // instead of being adjusted locally.
                                                getTodayPlanSize();
                                                // remove(Object) matches by equals, so the list
                                                // passed in leaves the shown list.
                                                mListItemNames.remove(planListItemData);
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                showMsg(mContext.getResources().getString(R.string.plan_del_failed));
                                                   }
                                        }));
    }




    //加载更多
    public void loadMore(PlanDataAdapter planDataAdapter, int page) {
         // Paging goes through reqPlanList2 so that the adapter's load-more state is updated.
         reqPlanList2(page,planDataAdapter);
    }

    /**
     * Requests the same page data as reqPlanList but converts the JSON itself. An empty page calls
     * loadMoreEnd, a non-empty one is appended and calls loadMoreComplete, and an error also calls
     * loadMoreComplete.
     */
    private void reqPlanList2(int page,PlanDataAdapter planDataAdapter) {
        getDisposable()
                .add(
                        BusinessHelper
                                .getInstance()
                                .getPlanBusinessComponentService()
                                .reqPlanList(page)
                                //先转化为json列表，在自行封装回对象形式
                                .map(new Function<String,List<PlanListInfoBeans>>(){
                                    @Override
                                    public List<PlanListInfoBeans> apply(String json) throws Exception {
                                        // TypeToken keeps the generic List<PlanListInfoBeans>
                                        // type, which a plain class literal would lose to erasure.
                                        Type listType =new TypeToken<List<PlanListInfoBeans>>(){}.getType();
                                        // A parse failure thrown inside map reaches onError, and
                                        // so does a null result from fromJson, since RxJava 2's
                                        // map rejects null values.
                                        List<PlanListInfoBeans> beans = new Gson().fromJson(json,listType);
                                        return beans;
                                    }
                                })
                                .subscribeWith(
                                        new DisposableSingleObserver<List<PlanListInfoBeans>>() {
                                            @Override
                                            public void onSuccess(List<PlanListInfoBeans> planListInfoBeans) {

                                            if (planListInfoBeans.size()==0) {
                                                planDataAdapter.loadMoreEnd();
                                            }
                                            else {
                                                showList(planListInfoBeans);
                                                planDataAdapter.loadMoreComplete();
                                            }

                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed page still calls loadMoreComplete, not
                                                // loadMoreEnd, so the adapter is not marked as
                                                // finished.
                                                planDataAdapter.loadMoreComplete();
                                            }
                                        }));

    }
}
