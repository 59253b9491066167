package com.obteto.interactivity.runningzone.utils;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.View;

import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.CurrentSystemLanguageUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.beans.ColorieModel;
import com.obteto.interactivity.runningzone.beans.MyRunningZoneDetailItemBean;
import com.obteto.interactivity.runningzone.beans.OfficialRunningZoneUserListBean;
import com.obteto.interactivity.runningzone.beans.RunningZoneDetailBean;
import com.obteto.interactivity.runningzone.beans.UserStatusBean;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class BaseDetailViewModel extends BaseViewModel {
    public ObservableField<RunningZoneDetailBean> detailModel = new ObservableField<>();

    /**
     * Filled only by setUserAvatorData, which appends and never clears it here. Each successful
     * personal fetch therefore adds its user list again.
     */
    public ObservableArrayList<OfficialRunningZoneUserListBean> personalRunningZoneDetailModel = new ObservableArrayList<>();

    public ObservableField<MyRunningZoneDetailItemBean> rankingModel = new ObservableField<>();
    //底部按钮是否可用
    public ObservableBoolean buttonState = new ObservableBoolean();
    //底部按钮显示文字
    public ObservableField<String> buttonText = new ObservableField<>();
    //底部页面可见性
    public ObservableInt markVisibility = new ObservableInt();
    //显示健身消耗字符串
    public ObservableField<String> consumeText = new ObservableField<>();

    public ObservableField<UserStatusBean> userStatusModel = new ObservableField<>();

    public ObservableBoolean joinSuccess = new ObservableBoolean();
    public ObservableBoolean quitSuccess = new ObservableBoolean();

    /**
     * Flag values for setRunInfo. Any flag other than 0 returns the calorie value.
     */
    public static final int RunInfo_Distance = 0;
    public static final int RunInfo_Calorie = 1;

    /**
     * The bottom mark starts hidden and the button starts enabled until a status is worked out.
     */
    public BaseDetailViewModel(Context context) {
        super(context);
        markVisibility.set(View.GONE);
        buttonState.set(true);
    }

    /**
     * A failed status request is ignored, and userStatusModel keeps its previous value.
     */
    public void getJoinState() {
        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .getUserStatus(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId())
                .subscribeWith(new BaseAnalysisSingleObserver<UserStatusBean>() {

                    @Override
                    public void onComplete(UserStatusBean userStatusBean) {
                        userStatusModel.set(userStatusBean);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {

                    }
                }));

    }

    /**
     * The response is applied only when its type is Type.OFFIAIAL. A response of any other type is
     * dropped, and detailModel stays unchanged.
     */
    public void getRunGroupDetailOfficial(long runZoneId, int runZoneType) {

        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .getRunningZoneDetails(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                        runZoneId, runZoneType)
                .subscribeWith(new BaseAnalysisSingleObserver<RunningZoneDetailBean>() {

                    @Override
                    public void onComplete(RunningZoneDetailBean runningZoneDetailBean) {
                        if (runningZoneDetailBean.getType() == Type.OFFIAIAL) {
                            detailModel.set(runningZoneDetailBean);
                            dealFinishData();
                        }
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        showError(throwable.getMessage());
                    }
                }));
    }

    private void dealFinishData() {

    }

    /**
     * The response is applied only when its type is Type.CONSTOMER, and then its user list is
     * appended to personalRunningZoneDetailModel.
     */
    public void getRunGroupDetailPersonal(long runZoneId, int runZoneType) {

        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .getRunningZoneDetails(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                        runZoneId, runZoneType)
                .subscribeWith(new BaseAnalysisSingleObserver<RunningZoneDetailBean>() {

                    @Override
                    public void onComplete(RunningZoneDetailBean runningZoneDetailBean) {
                        if (runningZoneDetailBean.getType() == Type.CONSTOMER) {
                            detailModel.set(runningZoneDetailBean);
                            setUserAvatorData();
                        }
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        showError(throwable.getMessage());
                    }
                }));
    }


    /**
     * On success, quitSuccess is cleared before joinSuccess is set, so a listener reacting to the
     * join sees the quit flag already false. On error, joinSuccess is set false, which notifies
     * listeners only if it was true before, because ObservableBoolean notifies only on a real
     * change.
     */
    public void joinRunningZone(long runZoneId, int type) {
        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .JoinRunningZone(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), runZoneId, type)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        quitSuccess.set(false);
                        joinSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                        joinSuccess.set(false);
                    }
                }));
    }

    /**
     * Stores the ranking for later use by getConsumeText. Errors are shown and leave rankingModel
     * unchanged.
     */
    public void getRanking(long runZoneId, int runZoneType) {
        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .getRunningZoneRanking(
                        BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                        runZoneId, runZoneType)
                .subscribeWith(new BaseAnalysisSingleObserver<MyRunningZoneDetailItemBean>() {

                    @Override
                    public void onComplete(MyRunningZoneDetailItemBean myRunningZoneDetailItemBean) {
                        rankingModel.set(myRunningZoneDetailItemBean);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Mirrors joinRunningZone: joinSuccess is cleared before quitSuccess is set. On error, both
     * flags keep their values.
     */
    public void quitRunningZone(long runZoneId, int type) {
        getDisposable().add(BusinessHelper.getInstance().getRunningZoneBusinessComponentService()
                .quitRunningZone(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), runZoneId, type)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        joinSuccess.set(false);
                        quitSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * Requires rankingModel and its getMyRanking() to be set, so call it only after getRanking has
     * completed. The user's calorie count is sent to the step service, which returns a comparison
     * model.
     */
    public void getConsumeText() {
        getDisposable().add(BusinessHelper.getInstance()
                .getStepBusinessComponentService()
                .getCalories(rankingModel.get().getMyRanking().getCalorie())
                .subscribeWith(new BaseAnalysisSingleObserver<ColorieModel>() {

                    @Override
                    public void onComplete(ColorieModel colorieModel) {
                        // A null comparison shows the zero-consumption string instead of
                        // formatting empty values.
                        if (colorieModel == null) {
                            consumeText.set(mContext.getString(R.string.running_0consume));
                            return;
                        }
                        // The format receives the number and either the Chinese or the English
                        // description, depending on whether the system language is simplified
                        // Chinese.
                        consumeText.set(String.format(mContext.getString(R.string.steps_sports_sportsuchas), colorieModel.number, CurrentSystemLanguageUtil.isSimplifiedChinese(mContext) ? colorieModel.chineseDescription : colorieModel.englishDescription));
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * A null or empty user list leaves personalRunningZoneDetailModel untouched.
     */
    private void setUserAvatorData() {

        if (detailModel.get().getUserList() != null && detailModel.get().getUserList().size() != 0) {
            personalRunningZoneDetailModel.addAll(detailModel.get().getUserList());
        }
    }

    /**
     * Returns the distance for flag 0 and the calorie value for any other flag, as a string. It
     * returns "0" when the personal data has no run info. For example, setRunInfo(1) with a
     * calorie value of 120 returns "120".
     */
    public String setRunInfo(int flag) {
        if (detailModel.get().getPersonal().getRunInfo() != null) {
            if (flag == RunInfo_Distance) {
                return detailModel.get().getPersonal().getRunInfo().getDistance() + "";
            } else {
                return detailModel.get().getPersonal().getRunInfo().getCalorie() + "";
            }
        } else {
            return "0";
        }

    }

    /**
     * Returns 0 for a null or empty list, otherwise its size. Each call logs the result at error
     * level.
     */
    public int getUserSize() {
        if (detailModel.get().getUserList() != null && detailModel.get().getUserList().size() != 0) {
            Log.e("getUserSize", detailModel.get().getUserList().size() + "");
            return detailModel.get().getUserList().size();
        }
        Log.e("getUserSize", "0");
        return 0;
    }
}
