/*
 * Requests a sleep rank analysis as soon as the view model is built, covering the current moment
 * and the seven preceding days in 24-hour steps. The JSON reply is extended with the user's
 * birthday, converted from seconds to milliseconds, under the key birthTime, and then published
 * through mRank. A reply that is not valid JSON is only printed, and a service error leaves mRank
 * unset.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MoodTestViewModel extends BaseViewModel {

    public ObservableField<JSONObject> mRank = new ObservableField<>();
    /**
     * 86,400,000 milliseconds, so days are fixed 24-hour steps back from the current instant, not
     * calendar midnights.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;

    public MoodTestViewModel(Context application) {
        super(application);

        long time = System.currentTimeMillis();
        Date[] days = new Date[8];
        for (int i = 0; i < 8; i++) {
            // i = 0 gives now minus 7 days and i = 7 gives now, so the array runs oldest first.
            days[i] = new Date(time - ONE_DAY * (7 - i));
        }

        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .getSleepRankAnalysis(days).subscribeWith(new DisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            long birthday = BusinessHelper.getInstance().getLoginBusinessComponentService()
                                    .getUserBirthday();
                            birthday = birthday * 1000;
                            jsonObject.put("birthTime", birthday);

                            mRank.set(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
