/*
 * Reads and writes watch system settings through the device business service, choosing calls by
 * which settings the device reports it supports. The constructor loads current values into four
 * observable ints that start at -1. setSystemSetting writes values back using the same capability
 * checks, shows and dismisses a progress dialog, and signals the outcome through mSetSuccess or
 * mSetFailure. Each request is an RxJava Single added to getDisposable(). Combined cases chain two
 * calls with flatMap, so the second call runs only after the first succeeds.
 */
package com.obteto.interactivity.device.systemsetting;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingViewModel  extends BaseViewModel {

    /**
     * Event flags for the fragment: only their change notification is used, and the fragment
     * closes itself on success.
     */
    public ObservableBoolean mSetSuccess = new ObservableBoolean();

    public ObservableBoolean mSetFailure = new ObservableBoolean();

    /**
     * Each of these four starts at -1, meaning not yet read. Device replies store the JSON
     * integer, and taps in the fragment store 0 or 1.
     */
    public ObservableInt mLanguage = new ObservableInt(-1); //0:chinese 1:english

    public ObservableInt mMetricImperial = new ObservableInt(-1); //0:metric 1:imperial

    public ObservableInt mTime = new ObservableInt(-1); //0:24hr 1:12hr

    public ObservableInt mTemp = new ObservableInt(-1); //0:celsius 1:fahrenheit

    /**
     * The fragment raises one of these to choose the section shown; nothing here raises
     * mWatchTime.
     */
    public ObservableBoolean mWatchLanguage = new ObservableBoolean();
    public ObservableBoolean mWatchTemp = new ObservableBoolean();
    public ObservableBoolean mWatchMetricImperial = new ObservableBoolean();
    public ObservableBoolean mWatchTime = new ObservableBoolean();


    public SystemSettingViewModel(Context context) {
        super(context);
        // The capability checks run from widest to narrowest. A device supporting all four
        // settings also passes the second test, so the full check must come first or metric and
        // temperature would never be read.
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().watchLanguage() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().metricUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().temperatureUnit()) {
            reqAllSystemSetting();
        } else if (BusinessHelper.getInstance().getDeviceBusinessComponentService().watchLanguage() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit()) {
            // Reached only when the full check failed, e.g. a device with language and time but no
            // metric unit; only language and time are read.
            getLanguageAndTime();
        } else if (BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().metricUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().temperatureUnit()) {
            // Device without language support: metric, time and temperature come from one call. If
            // no branch matches, nothing is requested and all values stay -1.
            reqSystemSetting();
        }
    }

    private void getLanguageAndTime() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getLanguageAndTime()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A malformed reply is only logged. A value set before the failing key
                        // keeps its new value, e.g. a reply missing "time" still updates
                        // mLanguage.
                        try {
                            JSONObject object = new JSONObject(s);
                            mLanguage.set(object.getInt("language"));
                            mTime.set(object.getInt("time"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are dropped, so the values keep their earlier state, -1 if never
                    // read.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    private void reqSystemSetting() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getSystemSetting2()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            mMetricImperial.set(object.getInt("metricImperialUnit"));
                            mTime.set(object.getInt("timeUnit"));
                            mTemp.set(object.getInt("tempUnit"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    private void reqAllSystemSetting() {
        // Two reads chained: the second starts only after the first succeeds, and an error in
        // either reaches the single onError.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getLanguageAndTime()
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // A parse failure here is only logged, and the second read still runs.
                        try {
                            JSONObject object = new JSONObject(s);
                            mLanguage.set(object.getInt("language"));
                            mTime.set(object.getInt("time"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService().getSystemSetting2();
                    }
                }).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            mMetricImperial.set(object.getInt("metricImperialUnit"));
                            // Replaces the time taken from the first reply's "time" key with this
                            // reply's "timeUnit".
                            mTime.set(object.getInt("timeUnit"));
                            mTemp.set(object.getInt("tempUnit"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    public void setSystemSetting(int language, int metricImperial, int time, int temp) {
        // The dialog is shown before branching, so every path below dismisses it, whether on
        // success, error or an unsupported device.
        showProgressDialog(com.obteto.interactivity.device.R.string.loading);
        if (BusinessHelper.getInstance().getDeviceBusinessComponentService().watchLanguage() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().metricUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().temperatureUnit()) {
            // Same capability order as the constructor, so a device supporting all four settings
            // writes everything.
            setAllSystemSetting(language, metricImperial, time, temp);
        } else if (BusinessHelper.getInstance().getDeviceBusinessComponentService().watchLanguage() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit()) {
            setLanguageAndTime(language, time);
        } else if (BusinessHelper.getInstance().getDeviceBusinessComponentService().timeUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().metricUnit() &&
                BusinessHelper.getInstance().getDeviceBusinessComponentService().temperatureUnit()) {
            setSystemSetting(metricImperial, time, temp);
        } else {
            // No supported combination: the call fails at once without contacting the device.
            dismissProgressDialog();
            showSetError();
            mSetFailure.set(true);
        }
    }

    private void setSystemSetting(int metricImperial, int time, int temp) {
        // Only metric, time and temperature are sent; the language argument is not used on this
        // path.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setSystemSetting2(metricImperial, time, temp)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mSetSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                        mSetFailure.set(true);
                    }
                }));
    }

    private void setLanguageAndTime(int language, int time) {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setLanguageAndTime(language, time)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mSetSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                        mSetFailure.set(true);
                    }
                }));
    }

    private void setAllSystemSetting(int language, int metricImperial, int time, int temp) {
        // Language and time are written first, and the second write starts only if that succeeds;
        // time is sent in both. A failure in either step ends in onError, so a first write that
        // succeeded followed by a failed second write is still reported as failure.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setLanguageAndTime(language, time)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService().setSystemSetting2(metricImperial, time, temp);
                    }
                }).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showSetSuccess();
                        mSetSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showSetError();
                        mSetFailure.set(true);
                    }
                }));
    }


}
