/*
 * Holds the keep-screen-on preference as an observable boolean for data binding. It reads the
 * value from SpUtils storage when constructed and writes it back whenever it changes.
 */
package com.obteto.interactivity.runner.ui.common.setting;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import com.obteto.core.util.SpUtils;

public class SettingModel {

    private static String SETTING_SCREEN_ON = "keep_screen_on";

    /**
     * The initial true is replaced by the stored value in the constructor.
     */
    public ObservableBoolean keepScreenOn = new ObservableBoolean(true);
    private Context mContext;

    public SettingModel(Context context) {
        this.mContext = context;
        loads();
        // Registered after loads(), so the initial read does not trigger a write back to storage.
        keepScreenOn.addOnPropertyChangedCallback(getOnPropertyChangedCallback());
    }

    private Observable.OnPropertyChangedCallback getOnPropertyChangedCallback() {
        return new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                dumps();
            }
        };
    }

    public void loads(){
        keepScreenOn.set(SpUtils.getBoolean(mContext, SettingModel.SETTING_SCREEN_ON));
    }

    private void dumps(){
        SpUtils.putBoolean(mContext, SettingModel.SETTING_SCREEN_ON,keepScreenOn.get());
    }
}
