/*
 * Home card model for mood. On each onVisible it reapplies the card's fields, then shows 0 for a
 * visitor. Otherwise it asks the sleep service for a mood analysis from the user's birthday and
 * today's date and stores the result in mMood.
 */
package com.obteto.interactivity.home.health;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.home.BR;
import com.obteto.interactivity.home.R;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;

public class HomeHealthEmotionModel extends HomeHealthModel {
    private static final String TAG = "HomeHealthEmotionModel";
    private Context mContext;

    public HomeHealthEmotionModel(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        mIconRes.set(R.mipmap.home_icon_smell);
        mTitle.set(mContext.getString(R.string.sleep_mood_test));
        mTopRes.set(mContext.getResources().getDrawable(R.drawable.shape_home_health_smell_bg));
        isEmotion.set(true);
        notifyPropertyChanged(BR.visitor);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        init();
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor()) {
            mMood.set(0.0);
        } else {
            reqTheDayMoodData();
        }

    }

    private void reqTheDayMoodData() {
        // No schedulers are set here, so onSuccess runs on whichever thread the returned Single
        // signals on.
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService().getMoodDataAnalysis(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday(), new Date())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String content) {
                        // 将 -100~100 映射到 0~5
                        mMood.set(((Double.parseDouble(content)+100)/200*5));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
