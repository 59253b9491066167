/*
 * Turns step data fetched for the logged-in user into chart-ready JSON for one day or for several
 * days, and forwards calorie and ranking requests to the HTTP protocol service. Step requests go
 * through the step analysis service. Their JSON reply is parsed into a SportInfoBean, summarized
 * into a StepBusinessDataBean (per-source totals, bar chart data and a split of walking and rest
 * time), and serialized back to a JSON string. Every returned Single is composed with
 * RxUtils.singleSchedulers. The summarizing helpers read strings and colors through the Context
 * stored by onInstall, so they depend on the component being installed and not yet uninstalled.
 */
package com.obteto.business.step;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.business.BusinessHelper;
import com.obteto.business.base.component.BaseStepBusinessComponent;
import com.obteto.business.step.bean.FitBargraphDataBean;
import com.obteto.business.step.bean.NotesDetailBeanNoObservable;
import com.obteto.business.step.bean.ProgressViewBean;
import com.obteto.business.step.bean.ProgressViewDataBean;
import com.obteto.business.step.bean.SportInfoBean;
import com.obteto.business.step.bean.StepBusinessDataBean;
import com.obteto.business.step.bean.UnderFitGraphDataBean;
import com.obteto.business.step.bean.UnitTimeSportBean;
import com.obteto.business.step.utils.StepCalculation;
import com.obteto.business.step.utils.TotalStepsInPerHour;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.analysis.step.StepAnalysisComponentService;
import com.obteto.core.util.RxUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StepBusinessComponent extends BaseStepBusinessComponent {
    /**
     * Set by onInstall and cleared by onUninstall. Every resource lookup in the chart and progress
     * builders goes through it, so it must be non-null when a step request's mapping runs.
     */
    private Context mContext;

    /**
     * Does nothing; the Context is captured only in onInstall.
     */
    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    /**
     * After this the step-data mappings cannot look up strings or colors until onInstall runs
     * again.
     */
    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public Single<String> getStepData(Date date, Double longitude, Double latitude, int dataSource) {
        return KernelHelper.getInstance().getService(StepAnalysisComponentService.class)
                .reqStepData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),date,longitude, latitude, dataSource)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return analysisSingleDayStep(s);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> getStepData(Double longitude, Double latitude, int dataSource, Date... date) {
        return KernelHelper.getInstance().getService(StepAnalysisComponentService.class)
                .reqStepData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),longitude, latitude, dataSource, date)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return analysisManyDaysStep(s);
                    }
                })
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> getStepDataForHome(Double longitude, Double latitude, int dataSource, Date... date) {
        return KernelHelper.getInstance().getService(StepAnalysisComponentService.class)
                .reqStepData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),longitude, latitude, dataSource, date)
                .compose(RxUtils.singleSchedulers());
    }

    private String analysisManyDaysStep(String data) {  //处理多天的数据
        Type type = new TypeToken<SportInfoBean>() {
        }.getType();
        Gson gson = new Gson();
        SportInfoBean sportInfoBean = gson.fromJson(data, type);
        // The largest per-entry value becomes the chart's Y ceiling. The same number is passed to
        // getPerData so the bean and its bar chart agree.
        int maxStep = getMaxStepOfMoreDays(sportInfoBean);
        // Counted once here and reused for the average shown in every bar's details.
        int effSize = getEffectSize(sportInfoBean);
        StepBusinessDataBean stepBusinessDataBean = new StepBusinessDataBean();
        stepBusinessDataBean.setFastWalkTime(sportInfoBean.getFastWalkTime());
        stepBusinessDataBean.setSlowWalkTime(sportInfoBean.getSlowWalkTime());
        stepBusinessDataBean.setRestTime(sportInfoBean.getRestTime());
        stepBusinessDataBean.setEffectiveActivity(sportInfoBean.getEffectiveActivity());
        stepBusinessDataBean.setCalories(sportInfoBean.getCalories());
        stepBusinessDataBean.setDistance(sportInfoBean.getDistance());
        stepBusinessDataBean.setFood(sportInfoBean.getFood());
        stepBusinessDataBean.setMoney(sportInfoBean.getMoney());
        stepBusinessDataBean.setTotalSteps(sportInfoBean.getTotalSteps());
        // Source 1 sums deviceValue across entries and 0 sums phoneValue, whereas the total steps
        // above are copied from the server's own figure.
        stepBusinessDataBean.setTotalStepsFromWatch(getManyDaysTotalStep(sportInfoBean, 1));
        stepBusinessDataBean.setTotalStepsFromPhone(getManyDaysTotalStep(sportInfoBean, 0));
        stepBusinessDataBean.setStepGoal(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal());
        stepBusinessDataBean.setEffectSize(effSize);
        stepBusinessDataBean.setMaxYValue(maxStep);
        stepBusinessDataBean.setFitBargraphDataBean(getPerData(sportInfoBean, effSize, maxStep));
        stepBusinessDataBean.setProgressViewDataBean(getProgressData(sportInfoBean));
        return new Gson().toJson(stepBusinessDataBean);
    }

    /**
     * Counts only entries whose value is non-zero, so days with no steps do not dilute the
     * average. Like getMaxStepOfMoreDays, a null data list gives 0.
     */
    private int getEffectSize(SportInfoBean sportInfoBean) {
        int effSize = 0;
        if (sportInfoBean.getDataList() == null) {
            return effSize;
        }
        for (int i = 0; i < sportInfoBean.getDataList().size(); i++) {
            if (sportInfoBean.getDataList().get(i).getValue() != 0) {
                effSize++;
            }
        }
        return effSize;
    }

    /**
     * Single-day summary: the raw entries are bucketed by hour with
     * StepCalculation.getPerHourSteps. Unlike the multi-day path there is no effect size and no
     * average, and the bars are hourly.
     */
    private String analysisSingleDayStep(String data) {
        Type type = new TypeToken<SportInfoBean>() {
        }.getType();
        Gson gson = new Gson();
        SportInfoBean sportInfoBean = gson.fromJson(data, type);
        // The hourly list is computed once and reused by getMaxStep, getTotalStep and
        // getPerDataOfSingleDay, so all three see the same buckets.
        List<TotalStepsInPerHour> totalStepsInPerHourList = StepCalculation.getPerHourSteps(sportInfoBean.getDataList());
        int maxStep = getMaxStep(totalStepsInPerHourList);
        StepBusinessDataBean stepBusinessDataBean = new StepBusinessDataBean();
        stepBusinessDataBean.setFastWalkTime(sportInfoBean.getFastWalkTime());
        stepBusinessDataBean.setSlowWalkTime(sportInfoBean.getSlowWalkTime());
        stepBusinessDataBean.setRestTime(sportInfoBean.getRestTime());
        stepBusinessDataBean.setEffectiveActivity(sportInfoBean.getEffectiveActivity());
        stepBusinessDataBean.setCalories(sportInfoBean.getCalories());
        stepBusinessDataBean.setDistance(sportInfoBean.getDistance());
        stepBusinessDataBean.setFood(sportInfoBean.getFood());
        stepBusinessDataBean.setMoney(sportInfoBean.getMoney());
        stepBusinessDataBean.setTotalSteps(sportInfoBean.getTotalSteps());
        // Source 1 sums getWatchSteps and 0 sums getPhoneSteps over the hourly buckets.
        stepBusinessDataBean.setTotalStepsFromWatch(getTotalStep(totalStepsInPerHourList, 1));
        stepBusinessDataBean.setTotalStepsFromPhone(getTotalStep(totalStepsInPerHourList, 0));
        stepBusinessDataBean.setStepGoal(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal());
        stepBusinessDataBean.setMaxYValue(maxStep);
        stepBusinessDataBean.setFitBargraphDataBean(getPerDataOfSingleDay(totalStepsInPerHourList, maxStep));
        stepBusinessDataBean.setProgressViewDataBean(getProgressData(sportInfoBean));
        return new Gson().toJson(stepBusinessDataBean);
    }


    // source: 0 = 手机, 其他 = 手表
    private int getTotalStep(List<TotalStepsInPerHour> totalStepsInPerHourList, int source) {
        int totalStep = 0;
        if (totalStepsInPerHourList == null) {
            return totalStep;
        }
        if (source == 0) {
            for (int i = 0; i < totalStepsInPerHourList.size(); i++) {
                totalStep += totalStepsInPerHourList.get(i).getPhoneSteps();
            }
        } else {
            for (int i = 0; i < totalStepsInPerHourList.size(); i++) {
                totalStep += totalStepsInPerHourList.get(i).getWatchSteps();
            }
        }

        return totalStep;
    }

    // source: 0 = 手机, 其他 = 设备
    private int getManyDaysTotalStep(SportInfoBean sportInfoBean, int source) {
        int totalStep = 0;
        if (sportInfoBean == null) {
            return totalStep;
        }
        if (sportInfoBean.getDataList() == null) {
            return totalStep;
        }
        if (source == 0) {
            for (int i = 0; i < sportInfoBean.getDataList().size(); i++) {
                totalStep += sportInfoBean.getDataList().get(i).getPhoneValue();
            }
        } else {
            for (int i = 0; i < sportInfoBean.getDataList().size(); i++) {
                totalStep += sportInfoBean.getDataList().get(i).getDeviceValue();
            }
        }

        return totalStep;
    }

    /**
     * 生成快走、慢走、无效运动时间的进度数据
     */
    private ProgressViewBean getProgressData(SportInfoBean sportInfoBean) {
        // The three times are used as minutes and their sum is the shared denominator. When it is
        // 0, all three percentages stay 0, which avoids dividing by zero.
        int totalTime = sportInfoBean.getFastWalkTime() + sportInfoBean.getSlowWalkTime() + sportInfoBean.getRestTime();
        int per1 = 0, per2 = 0, per3 = 0;
        if (totalTime != 0) {
            // Integer division truncates each share, so the three need not add up to 100: 10, 10
            // and 10 minutes give 33, 33 and 33.
            per1 = (int) (sportInfoBean.getFastWalkTime() * 100 / totalTime);
            per2 = (int) (sportInfoBean.getSlowWalkTime() * 100 / totalTime);
            per3 = (int) (sportInfoBean.getRestTime() * 100 / totalTime);
        }

        //健走时间
        ProgressViewDataBean progressViewDataBean1 = new ProgressViewDataBean();
        progressViewDataBean1.setPer(per1);
        // Split into whole hours and leftover minutes as strings: 135 minutes gives hour "2" and
        // min "15".
        progressViewDataBean1.setHour(sportInfoBean.getFastWalkTime() / 60 + "");
        progressViewDataBean1.setHourUnit(mContext.getString(R.string.steps_hour));
        progressViewDataBean1.setMin(sportInfoBean.getFastWalkTime() % 60 + "");
        progressViewDataBean1.setMinUnit(mContext.getString(R.string.minute));
        progressViewDataBean1.setTitle(mContext.getString(R.string.steps_sportstime_fasttime));
        progressViewDataBean1.setColor(ContextCompat.getColor(mContext, R.color.color_purplenum));
        //慢走时间
        ProgressViewDataBean progressViewDataBean2 = new ProgressViewDataBean();
        progressViewDataBean2.setPer(per2);
        progressViewDataBean2.setHour(sportInfoBean.getSlowWalkTime() / 60 + "");
        progressViewDataBean2.setHourUnit(mContext.getString(R.string.steps_hour));
        progressViewDataBean2.setMin(sportInfoBean.getSlowWalkTime() % 60 + "");
        progressViewDataBean2.setMinUnit(mContext.getString(R.string.minute));
        progressViewDataBean2.setTitle(mContext.getString(R.string.steps_sportstime_slowtime));
        progressViewDataBean2.setColor(ContextCompat.getColor(mContext, R.color.color_purplenum));
        //无效运动时间
        ProgressViewDataBean progressViewDataBean3 = new ProgressViewDataBean();
        // The rest bar shows 0 percent and "0" hours and minutes whenever distance is 0, even if
        // rest time is non-zero. Its minutes were still counted in the denominator above, so the
        // other two shares are not enlarged.
        progressViewDataBean3.setPer(sportInfoBean.getDistance() == 0 ? 0 : per3);
        progressViewDataBean3.setHour(sportInfoBean.getDistance() == 0 ? "0" : sportInfoBean.getRestTime() / 60 + "");
        progressViewDataBean3.setHourUnit(mContext.getString(R.string.steps_hour));
        progressViewDataBean3.setMin(sportInfoBean.getDistance() == 0 ? "0" : sportInfoBean.getRestTime() % 60 + "");
        progressViewDataBean3.setMinUnit(mContext.getString(R.string.minute));
        progressViewDataBean3.setTitle(mContext.getString(R.string.no_activity_time));
        progressViewDataBean3.setColor(ContextCompat.getColor(mContext, R.color.color_purplenum));

        List<ProgressViewDataBean> progressViewDataBeanList = new ArrayList<>();
        progressViewDataBeanList.add(progressViewDataBean1);
        progressViewDataBeanList.add(progressViewDataBean2);
        progressViewDataBeanList.add(progressViewDataBean3);
        ProgressViewBean progressViewBean = new ProgressViewBean();
        // Size matches the three entries, added in the order fast walk, slow walk, rest. All three
        // use the same color.
        progressViewBean.setSize(3);
        progressViewBean.setList(progressViewDataBeanList);
        return progressViewBean;
    }

    /**
     * Scans the hourly buckets for the largest total and truncates it to int. Starting from 0
     * means an empty list or all-zero hours give 0.
     */
    private int getMaxStep(List<TotalStepsInPerHour> totalStepsInPerHourList) {
        int maxStep = 0;
        for (int i = 0; i < totalStepsInPerHourList.size(); i++) {
            if (totalStepsInPerHourList.get(i).getSteps() > maxStep) {
                maxStep = (int) totalStepsInPerHourList.get(i).getSteps();
            }
        }
        return maxStep;
    }

    /**
     * Multi-day counterpart that reads getValue per entry. A null list returns 0.
     */
    private int getMaxStepOfMoreDays(SportInfoBean sportInfoBean) {
        List<UnitTimeSportBean> list = sportInfoBean.getDataList();
        if (list == null) {
            return 0;
        }
        int maxStep = 0;
        for (int i = 0; i < sportInfoBean.getDataList().size(); i++) {
            if (sportInfoBean.getDataList().get(i).getValue() > maxStep) {
                maxStep = sportInfoBean.getDataList().get(i).getValue();
            }
        }
        return maxStep;
    }

    /**
     * Builds one bar per hourly bucket, in list order. Null or empty input returns a bare
     * FitBargraphDataBean with no target, Y ceiling or data list set.
     */
    private FitBargraphDataBean getPerDataOfSingleDay(List<TotalStepsInPerHour> list, int maxYValue) {
        FitBargraphDataBean fitBargraphDataBeanstep = null;
        if (list == null) {
            return new FitBargraphDataBean();
        }
        if (list.size() == 0) {

            return new FitBargraphDataBean();

        } else {
            fitBargraphDataBeanstep = new FitBargraphDataBean();
            List<UnderFitGraphDataBean> datas = new ArrayList<>();
            // The user's step goal is drawn as the target line and maxYValue as the ceiling, both
            // fixed for every bar.
            fitBargraphDataBeanstep.setTargetValue(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal());
            fitBargraphDataBeanstep.setyMaxValue(maxYValue);
            for (int i = 0; i < list.size(); i++) {
                //设置详情
                NotesDetailBeanNoObservable notesDetailBean1 = new NotesDetailBeanNoObservable();
                // The label runs from the bucket's hour to the next hour, with single digits
                // zero-padded, followed by the step_info string. Hour 9 gives "09:00-10:00 " and
                // hour 23 gives "23:00-24:00 ".
                notesDetailBean1.setName((String.valueOf(list.get(i).getHour()).length() == 1 ? ("0" + list.get(i).getHour()) : (list.get(i).getHour() + "")) + ":00-" + (String.valueOf(list.get(i).getHour() + 1).length() == 1 ? ("0" + (list.get(i).getHour() + 1)) : (list.get(i).getHour() + 1) + "") + ":00 " + mContext.getString(R.string.step_info));
                // The step count goes in the hour field with the steps unit. The minute fields are
                // left empty so only one value shows.
                notesDetailBean1.setHour(list.get(i).getSteps() + "");
                notesDetailBean1.setHourUnit(mContext.getString(R.string.steps_step));
                notesDetailBean1.setMin("");
                notesDetailBean1.setMinUnit("");
                notesDetailBean1.setBlockColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
                List<NotesDetailBeanNoObservable> notesDetailBeans = new ArrayList<>();
                notesDetailBeans.add(notesDetailBean1);

                float steps = list.get(i).getSteps();
                float per21;
                float per11;
                // The shares are fractions of the bar's height, not percentages: 150 phone steps
                // and 50 watch steps out of 200 give 0.75 and 0.25.
                if (steps != 0) {  //非0时求百分比
                    per21 = list.get(i).getWatchSteps() / steps;
                    per11 = list.get(i).getPhoneSteps() / steps;
                } else {
                    per21 = 0f;
                    per11 = 0f;
                }
                List<Float> per2 = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                // Zero shares are skipped so that per and per1 keep the same length and each
                // segment keeps its color. The phone segment comes first in purple, then the watch
                // segment in the main color. A zero-step hour ends up with two empty arrays.
                if (per11 != 0) {
                    per2.add(per11);
                    colors.add(ContextCompat.getColor(mContext, R.color.color_purplenum));
                }
                if (per21 != 0) {
                    per2.add(per21);
                    colors.add(ContextCompat.getColor(mContext, R.color.color_main));
                }
                float[] per = new float[per2.size()];
                int[] per1 = new int[colors.size()];
                for (int j = 0; j < per2.size(); j++) {
                    per[j] = per2.get(j);
                }
                for (int j = 0; j < colors.size(); j++) {
                    per1[j] = colors.get(j);
                }
                // The bar's value is the hour's total steps. The two empty strings are passed
                // through as they are.
                UnderFitGraphDataBean item = new UnderFitGraphDataBean(steps, "", "", per1, per, notesDetailBeans);
                datas.add(item);
            }
            fitBargraphDataBeanstep.setMainDataList(datas);
        }
        return fitBargraphDataBeanstep;
    }

    /**
     * Multi-day bar builder with one bar per data list entry. It uses the same empty-input
     * handling and segment rules as the single-day builder, but segments come from phoneValue and
     * deviceValue, and each bar's details carry both the entry's value and the period average.
     */
    private FitBargraphDataBean getPerData(SportInfoBean sportInfoBean, int effSize, int maxYValue) {


        FitBargraphDataBean fitBargraphDataBeanstep = null;
        if (sportInfoBean.getDataList() == null) {
            return new FitBargraphDataBean();
        }
        if (sportInfoBean.getDataList().size() == 0) {
            return new FitBargraphDataBean();

        } else {
            fitBargraphDataBeanstep = new FitBargraphDataBean();
            List<UnderFitGraphDataBean> datas = new ArrayList<>();
            int average = 0;
            if (effSize != 0) {
                // Integer average over days with steps only: 21000 total steps over 6 non-zero
                // days gives 3500. With effSize 0 it stays 0. The dividend is the server's total,
                // not a sum of the entries.
                average = sportInfoBean.getTotalSteps() / effSize;//计算平均步数
            }
            fitBargraphDataBeanstep.setTargetValue(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal());
            fitBargraphDataBeanstep.setyMaxValue(maxYValue);
            for (int i = 0; i < sportInfoBean.getDataList().size(); i++) {
                //设置详情
                NotesDetailBeanNoObservable notesDetailBean1 = new NotesDetailBeanNoObservable();
                // Unlike the single-day labels, this name carries no time range, only the
                // step_info string.
                notesDetailBean1.setName(mContext.getString(R.string.step_info));
                notesDetailBean1.setHour(sportInfoBean.getDataList().get(i).getValue() + "");
                notesDetailBean1.setHourUnit(mContext.getString(R.string.steps_step));
                notesDetailBean1.setMin("");
                notesDetailBean1.setMinUnit("");
                notesDetailBean1.setBlockColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
                NotesDetailBeanNoObservable notesDetailBean2 = new NotesDetailBeanNoObservable();
                // The second detail line repeats the same average on every bar.
                notesDetailBean2.setName(mContext.getString(R.string.steps_perdayofweek));
                notesDetailBean2.setHour(average + "");
                notesDetailBean2.setHourUnit(mContext.getString(R.string.steps_step));
                notesDetailBean2.setMin("");
                notesDetailBean2.setMinUnit("");
                notesDetailBean2.setBlockColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
                List<NotesDetailBeanNoObservable> notesDetailBeans = new ArrayList<>();
                notesDetailBeans.add(notesDetailBean1);
                notesDetailBeans.add(notesDetailBean2);

                float steps = sportInfoBean.getDataList().get(i).getValue();
                float per21;
                float per11;
                if (steps != 0) {  //非0时求百分比
                    // This is float division because steps is a float: a deviceValue of 1000 out
                    // of 4000 gives 0.25.
                    per21 = sportInfoBean.getDataList().get(i).getDeviceValue() / steps;
                    per11 = sportInfoBean.getDataList().get(i).getPhoneValue() / steps;
                } else {
                    per21 = 0f;
                    per11 = 0f;
                }
                List<Float> per2 = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                if (per11 != 0) {
                    per2.add(per11);
                    colors.add(ContextCompat.getColor(mContext, R.color.color_purplenum));
                }
                if (per21 != 0) {
                    per2.add(per21);
                    colors.add(ContextCompat.getColor(mContext, R.color.color_main));
                }
                float[] per = new float[per2.size()];
                int[] per1 = new int[colors.size()];
                for (int j = 0; j < per2.size(); j++) {
                    per[j] = per2.get(j);
                }
                for (int j = 0; j < colors.size(); j++) {
                    per1[j] = colors.get(j);
                }
                UnderFitGraphDataBean item = new UnderFitGraphDataBean(steps, "", "", per1, per, notesDetailBeans);
                datas.add(item);
            }
            fitBargraphDataBeanstep.setMainDataList(datas);
        }
        return fitBargraphDataBeanstep;
    }

    @Override
    public Single<String> getCalories(int mStepNumber) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getCalories(mStepNumber)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> getDayRank(long userId, Date date, long steps) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getDayRank(userId,date,steps)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> getWeekOrMonthRank(long userId, Date date, long steps, int timeType) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getWeekOrMonthRank(userId,date,steps,timeType)
                .compose(RxUtils.singleSchedulers());
    }

    @Override
    public Single<String> getWeekOrMonthHistoryRank(Date date, int timeType) {
        return KernelHelper.getInstance().getHttpProtocolComponentService().getWeekOrMonthHistoryRank(date,timeType)
                .compose(RxUtils.singleSchedulers());
    }
}
