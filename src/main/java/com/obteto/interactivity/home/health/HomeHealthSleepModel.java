/*
 * Sleep card showing last night's sleep as hours and minutes and as a percentage of the user's
 * sleep goal. When the card becomes visible, it reloads the goal, whose change callback re-renders
 * the card, and then requests today's sleep data. A successful reply replaces the stored hours,
 * minutes and total minutes and renders again. Each render goes through init, which derives the
 * percentage from mins and the goal and hands it to initData.
 */
package com.obteto.interactivity.home.health;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableFloat;

import com.obteto.business.BusinessHelper;
import com.obteto.business.model.SleepSingleDayDataBean;
import com.obteto.business.model.SleepTime;
import com.obteto.business.util.TimeLinkUtils;
import com.obteto.interactivity.home.R;
import com.obteto.interactivity.sleep.utils.SleepTimeUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeHealthSleepModel extends HomeHealthModel {
    private static final String NO_WATCH = "NoWatch";
    private List<List<SleepTime>> sleepTimes=new ArrayList<>();
    private ObservableFloat mSleepGoal = new ObservableFloat();
    /**
     * Hours at index 0 and minutes at index 1; mins holds the same duration counted in minutes.
     */
    private int[] currentSleepData = new int[]{0,0};
    private int mins = 0;

    public HomeHealthSleepModel(Context context){
        super(context);
        init();
        // ObservableFloat only notifies when the value really changes, so setting the same goal
        // again does not re-render through this callback.
        mSleepGoal.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                init();
            }
        });
        isSleeps.set(true);

    }

    private void init(){
        // The goal is a float, so this is float division, then truncated: 420 minutes against a
        // 480 goal gives 42000 / 480 = 87.5, shown as 87.
        int progress =  (int)((mins*100)/mSleepGoal.get());
        sleepHour.set(String.valueOf((currentSleepData[0])));
        sleepMinute.set(String.valueOf(currentSleepData[1]));
        initData(mContext.getResources().getString(R.string.home_sleepsituation),R.mipmap.icon_sleep,progress);
    }
    @Override
    protected int getTopRes() {
        return R.drawable.shape_home_health_sleep_bg;
    }

    @Override
    public int getProgressColorRes() {
        return R.color.home_health_sleep_progress_text;
    }

    @Override
    public int getNumColorRes() {
        return R.color.black;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        init();
        // The card was rendered just above with the previous goal; it renders again through the
        // goal callback if the goal differs.
        mSleepGoal.set(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSleepGoal());
        reqSleepDayData();
    }

    @Override
    protected int getProgressTextRes() {
        return R.string.home_plan_finished_per;
    }

    private void reqSleepDayData(){
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService().getTrulySleepData(TimeLinkUtils.getDateZero()).subscribeWith(new DisposableSingleObserver<SleepSingleDayDataBean>() {
            @Override
            public void onSuccess(SleepSingleDayDataBean sleepTimePackageBeans) {
                // Sleep levels 1 and 2 must both exist before converting; otherwise the previous
                // numbers stay on screen.
                if (sleepTimePackageBeans!=null&&sleepTimePackageBeans.getSleepLevel().size()>2&&sleepTimePackageBeans.getSleepLevel().get(1)!=null&&sleepTimePackageBeans.getSleepLevel().get(2)!=null){
                    currentSleepData= SleepTimeUtils.transfromeTheSleepTime(sleepTimePackageBeans.getSleepLevel().get(1),sleepTimePackageBeans.getSleepLevel().get(2));
                    // For example, 7 h 25 min becomes 7 * 60 + 25 = 445 minutes for the
                    // percentage.
                    mins = currentSleepData[0]*60+currentSleepData[1];
                    init();
                }
            }

            // Failures are ignored, leaving the card as it was.
            @Override
            public void onError(Throwable throwable) {

            }
        }));


    }



    public void getTheDaySleepForWatch() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().reqSleepPackageData().subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(String sleepSinglePackageDataBean) {
            }
        }));


    }


}
