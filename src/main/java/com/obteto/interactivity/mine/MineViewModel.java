/*
 * Holds the step goal and the sleep goal in hours for the "mine" screen. It reloads both from the
 * login service each time the screen becomes visible.
 */
package com.obteto.interactivity.mine;

import android.content.Context;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

public class MineViewModel extends BaseViewModel {

    /**
     * Defaults of 7.5 hours and 6000 steps are shown until onVisible loads the stored goals.
     */
    public ObservableFloat mWatchSleepAims = new ObservableFloat(7.5f);
    public ObservableInt mNetStepAims = new ObservableInt(6000);

    public MineViewModel(Context context) {
        super(context);
    }

    @Override
    public void onVisible() {
        super.onVisible();

        mNetStepAims.set(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserStepGoal());
        // The stored sleep goal is in minutes, so dividing by 60 gives hours. For example, 455
        // minutes becomes 7.583 hours.
        float sleepHourse = (float) BusinessHelper.getInstance()
                .getLoginBusinessComponentService().getUserSleepGoal() / 60f;
        mWatchSleepAims.set(formatSleepGold(sleepHourse));
    }

    private float formatSleepGold(float hourse) {
        // Truncates to one decimal and does not round: 7.583 × 10 = 75.83, floor gives 75, and 75
        // / 10 = 7.5.
        return (float) (Math.floor(hourse * 10f) / 10f);
    }


}
