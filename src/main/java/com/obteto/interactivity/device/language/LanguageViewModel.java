/*
 * Holds the device's language and time settings and the outcome flags of saving them. The
 * constructor starts loading the current values at once, and setLanguageAndTime sends new ones.
 * The fragment reacts to all of these through the observable fields. Both requests are added to
 * the base class's disposable container.
 */
package com.obteto.interactivity.device.language;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageViewModel extends BaseViewModel {
    public ObservableBoolean mSetSuccess = new ObservableBoolean();
    public ObservableBoolean mSetFailure = new ObservableBoolean();
    /**
     * Stays -1 until the load succeeds or the user taps an icon.
     */
    public ObservableInt mLanguage = new ObservableInt(-1);
    /**
     * No code shown changes this except the load, so a save sends it back as loaded, or as 1.
     */
    public ObservableInt mTime = new ObservableInt(1);

    public LanguageViewModel(Context context) {
        super(context);
        getLanguageAndTime();
    }

    private void getLanguageAndTime() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getLanguageAndTime()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Keys are read in order. If "time" is missing, getInt throws after
                            // mLanguage is already updated, so mTime keeps its old value.
                            mLanguage.set(jsonObject.getInt("language"));
                            mTime.set(jsonObject.getInt("time"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Load errors are dropped, and both fields keep their defaults.
                    @Override
                    public void onError(Throwable e) {}
                }));
    }

    public void setLanguageAndTime(int language, int time) {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setLanguageAndTime(language, time).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // This flag is one-shot. Because it is never set back to false, only the
                        // first success is reported to observers.
                        mSetSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ObservableBoolean.set notifies only when the value changes. Once the
                        // flag is already true, a later failure must call notifyChange to reach
                        // the fragment again.
                        if (mSetFailure.get()) {
                            mSetFailure.notifyChange();
                        } else {
                            mSetFailure.set(true);
                        }
                    }
                }));
    }

}
