/*
 * Fetches sleep summaries for a set of dates and routes each reply into one of two observables:
 * the data to display or the data to compare against. A flag of 0 selects the display slot, and
 * any other value selects the contrast slot. For visitors, the display data's target value is
 * zeroed before it is published. loadEnd becomes true on any reply, and errors are shown through
 * showError.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.sleep.model.SleepDataBean;

import java.util.Date;

public class WeekAndMonthViewModel extends BaseViewModel {

    public static final int WEEK = 1;
    public static final int MONTH = 2;

    /**
     * Replaced on each flag 0 reply; a failed request leaves the previous data in place.
     */
    public ObservableField<SleepDataBean> sleepDataBean = new ObservableField<>();//当前展示的睡眠数据
    public ObservableField<SleepDataBean> sleepDataBeanContrast = new ObservableField<>();//对比用的数据
    public ObservableBoolean loadEnd = new ObservableBoolean();


    public WeekAndMonthViewModel(Context application) {
        super(application);
    }

    /**
     * 请求给定日期的睡眠数据
     *
     * @param type    WEEK/MONTH（此处未使用）
     * @param results 请求的日期
     * @param flag    为0时作为当前展示数据，否则作为对比数据
     */
    public void reqSleepDayData(final int type, Date[] results,final int flag) {
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .getSleepData(results)
                .subscribeWith(new BaseAnalysisSingleObserver<SleepDataBean>() {
                    @Override
                    public void onComplete(final SleepDataBean sleepDataBean) {
                        loadEnd.set(true);
                        if (flag == 0) {
                            //若没登陆，把目标值置为0处理
                            if (!isLogin()) {
                                // Zeroed before the set, so observers never see the real target;
                                // contrast data keeps its target regardless of login.
                                sleepDataBean.getFitBargraphDataBean().setTargetValue(0);
                            }
                            // Qualified with the class name because the callback parameter has the
                            // same name as this field and would otherwise shadow it.
                            WeekAndMonthViewModel.this.sleepDataBean.set(sleepDataBean);
                        } else {
                            sleepDataBeanContrast.set(sleepDataBean);
                        }
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        loadEnd.set(true);
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * A visitor session counts as logged out; the check runs on each display reply and is not
     * cached.
     */
    public boolean isLogin() {
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}
