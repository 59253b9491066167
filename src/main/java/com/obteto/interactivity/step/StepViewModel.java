/*
 * Holds observable state for the step screen and fills it from the step business service. It loads
 * step data for a single day or for a list of dates, a day rank percentage, and a calorie
 * comparison. Each request is added to the disposable container that getDisposable() returns, and
 * getSportMoreData clears that container first, so a pending day, rank or calorie request is
 * disposed too. Both sport-data paths set loadEnd and mEffectiveSize on success and on failure.
 * getCalories reads mDaySportInfoBean, so it only requests anything after a sport-data call has
 * stored a bean with positive calories.
 */
package com.obteto.interactivity.step;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.model.StepInteractivityDataBean;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.CurrentSystemLanguageUtil;
import com.obteto.basicres.view.data.FitBargraphDataBean;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.step.model.ColorieModel;
import com.obteto.interactivity.step.model.StepChildViewDataModel;
import com.obteto.interactivity.step.model.TotalStepsInPerHour;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class StepViewModel extends BaseViewModel {
    /**
     * Latest step data; on failure it is replaced by an empty bean whose bargraph and progress
     * beans are non-null.
     */
    public ObservableField<StepInteractivityDataBean> mDaySportInfoBean = new ObservableField<>();
    public ObservableField<ColorieModel> mColorieModel = new ObservableField<>();
    /**
     * Number of effective data slots: 1 for a day, the bean's effect size for a date list, and a
     * fixed 28 when a date-list request fails.
     */
    public ObservableInt mEffectiveSize = new ObservableInt();
    /**
     * Rank text such as "75%", capped at "99%".
     */
    public ObservableField<String> rank = new ObservableField<>();
    /**
     * Calorie image URL, or the literal "empty" when there are no calories or no calorie model.
     */
    public ObservableField<String> calorieUrl = new ObservableField<>();
    public ObservableField<List<TotalStepsInPerHour>> totalStepsInPerHourLists = new ObservableField<>();
    /**
     * Only ever set to true here, after either sport-data request finishes, whether it succeeded
     * or failed.
     */
    public ObservableBoolean loadEnd = new ObservableBoolean();
    public ObservableField<String> totalSteps = new ObservableField<>();
    public ObservableField<String> step_title = new ObservableField<>();
    public ObservableField<String> watchStep = new ObservableField<>();
    public ObservableField<String> watchStepTitle = new ObservableField<>();
    public ObservableField<String> phoneStep = new ObservableField<>();


    /**
     * Plain ints rather than observables, so assigning them does not notify anything.
     */
    public int weekViewVisibility;
    public int monthViewVisibility;
    public int dayViewVisibility;


    /**
     * Seeds the titles from string resources and the three step counts with "0", so there is text
     * to show before any request returns.
     */
    public StepViewModel(Context context) {
        super(context);
        step_title.set(mContext.getString(R.string.day_totalsteps));
        watchStepTitle.set(mContext.getString(R.string.watch_totalsteps));
        totalSteps.set("0");
        watchStep.set("0");
        phoneStep.set("0");
    }

    /**
     * 按天获取运动数据
     *
     * @param date
     * @param zHour
     * @param zSecond
     * @param timeZone
     */
    public void getSportData(Date date, double zHour, double zSecond, int timeZone) {
        // This request does not clear the container first, so two overlapping day requests can
        // both deliver, and the last one to finish wins.
        getDisposable().add(BusinessHelper.getInstance().getStepBusinessComponentService().getStepData(date, zHour, zSecond, timeZone).
                subscribeWith(new BaseAnalysisSingleObserver<StepInteractivityDataBean>() {

                    @Override
                    public void onComplete(StepInteractivityDataBean stepInteractivityDataBean) {
                        loadEnd.set(true);

                        mEffectiveSize.set(1);
                        // For a visitor the target value is zeroed before the bean is published;
                        // both branches publish the same bean.
                        if (!isLogin()) {

                            stepInteractivityDataBean.getFitBargraphDataBean().setTargetValue(0);
                            mDaySportInfoBean.set(stepInteractivityDataBean);
                        }else{
                            mDaySportInfoBean.set(stepInteractivityDataBean);
                        }
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // A day failure publishes an empty bean with fresh bargraph and progress
                        // beans, so readers get objects instead of null; unlike the date-list
                        // path, no error message is shown.
                        loadEnd.set(true);
                        mEffectiveSize.set(1);
                        StepInteractivityDataBean emptyData = new StepInteractivityDataBean();
                        emptyData.setFitBargraphDataBean(new FitBargraphDataBean());
                        emptyData.setProgressViewDataBean(new ProgressViewBean());
                        mDaySportInfoBean.set(emptyData);
                    }
                }));
    }

    /**
     * 按周月获取运动数据
     *
     * @param zHour
     * @param zSecond
     * @param timeZone
     * @param dateList
     */
    public void getSportMoreData(double zHour, double zSecond, int timeZone, Date... dateList) {
        // Clearing disposes every pending subscription in the container, so a slower, older
        // date-list result cannot overwrite the newer one.
        getDisposable().clear();
        getDisposable().add(BusinessHelper.getInstance().getStepBusinessComponentService().getStepData(zHour, zSecond, timeZone, dateList).
                subscribeWith(new BaseAnalysisSingleObserver<StepInteractivityDataBean>() {
                    @Override
                    public void onComplete(StepInteractivityDataBean stepInteractivityDataBean) {
                        loadEnd.set(true);
                        mEffectiveSize.set(stepInteractivityDataBean.getEffectSize());
                        mDaySportInfoBean.set(stepInteractivityDataBean);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        loadEnd.set(true);
                        // The failure path uses a fixed 28 slots, then publishes an empty bean and
                        // passes the exception message to showError.
                        mEffectiveSize.set(28);

                        StepInteractivityDataBean emptyData = new StepInteractivityDataBean();
                        emptyData.setFitBargraphDataBean(new FitBargraphDataBean());
                        emptyData.setProgressViewDataBean(new ProgressViewBean());
                        mDaySportInfoBean.set(emptyData);
                        showError(e.getMessage());
                        Log.d("wsy", "周月 运动数据 = 错误 " + e.getMessage());
                    }
                }));
    }


    /**
     * The service returns JSON text whose maxNum is the divisor: percent = stepTotal * 100 /
     * maxNum in integer division, capped at 99. For example, 4500 steps with maxNum 6000 gives 75,
     * so "75%", and 7000 steps gives 116, so "99%".
     */
    public void getRankingofDay(Date date, int stepTotal) {
        getDisposable().add(BusinessHelper.getInstance().getStepBusinessComponentService().getDayRank(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), date, stepTotal).
                subscribe(new Consumer<String>() {
                              @Override
                              public void accept(String s) throws Exception {
                                  JSONObject jsonObject = new JSONObject(s);
                                  // A missing maxNum reads as 0.
                                  int maxNum = jsonObject.optInt("maxNum", 0);
                                  // A zero maxNum or zero steps gives "0%", and this check also
                                  // keeps the division from running with a zero divisor.
                                  if (maxNum != 0 && stepTotal != 0) {
                                      rank.set((stepTotal * 100 / maxNum > 99 ? 99 : stepTotal * 100 / maxNum) + "%");
                                  } else {
                                      rank.set("0%");
                                  }
                              }
                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are only logged, and rank keeps its previous value.
                                Log.e("rank", "accept: ", throwable);

                            }
                        }
                ));
    }


    /**
     * 获取卡路里数据信息
     */
    public void getCalories(StepChildViewDataModel stepChildViewDataModel) {
        // Without a bean, or with calories of 0 or less, the URL becomes "empty" and no request is
        // made.
        if (mDaySportInfoBean.get() == null || mDaySportInfoBean.get().getCalories() <= 0) {
            calorieUrl.set("empty");
            return;
        } else {
            // The cast truncates the calories, so 123.9 is sent as 123.
            getDisposable().add(BusinessHelper.getInstance().getStepBusinessComponentService().getCalories((int) mDaySportInfoBean.get().getCalories())
                    .subscribeWith(new BaseAnalysisSingleObserver<ColorieModel>() {
                        @Override
                        public void onComplete(ColorieModel colorieModel) {

                            // The model is stored before the null check, so a null result also
                            // clears mColorieModel.
                            mColorieModel.set(colorieModel);
                            if (colorieModel == null) {
                                calorieUrl.set("empty");
                                return;
                            }
                            // Writes into the caller's child model: "×", the count and a unit
                            // string, then a sentence using the Chinese description when the
                            // system language is simplified Chinese and the English one otherwise.
                            stepChildViewDataModel.sportconsumelikeNum.set("×" + colorieModel.number + mContext.getResources().getString(R.string.step_ge));
                            stepChildViewDataModel.sportconsumelike.set(String.format(mContext.getResources().getString(R.string.steps_sports_sportsuchas), colorieModel.number, CurrentSystemLanguageUtil.isSimplifiedChinese(mContext) ? colorieModel.chineseDescription : colorieModel.englishDescription));
                            calorieUrl.set(colorieModel.imageUrlMin);

                        }

                        // Errors are ignored, so calorieUrl and the child texts keep their earlier
                        // values.
                        @Override
                        public void onThrowable(Throwable e) {

                        }
                    }));
        }

    }


    public boolean isLogin() {
        // Logged in means the login service does not report a visitor.
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}
