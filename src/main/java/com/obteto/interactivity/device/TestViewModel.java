/*
 * Holds the heart-rate test actions that TestFragment calls. The watch and database requests have
 * empty bodies, and reqHeartRateForDatas only builds two local Dates.
 */
package com.obteto.interactivity.device;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

import java.util.Date;

public class TestViewModel extends BaseViewModel {

    public TestViewModel(Context context) {
        super(context);
    }

    public void reqHeartRateForWatch() {

    }

    public void reqHeartRateForDataBase() {

    }

    public void reqHeartRateForDatas() {
        Date startDate = new Date();
        Date endDate = new Date(1533006642L);
    }


}
