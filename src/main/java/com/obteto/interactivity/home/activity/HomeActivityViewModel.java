/*
 * Exposes the banner image address of a HomeActivityModel to data binding as an observable field.
 */
package com.obteto.interactivity.home.activity;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;

public class HomeActivityViewModel extends BaseViewModel {

    public ObservableField<String> mBannerUrl = new ObservableField<>();

    public HomeActivityViewModel(Context context) {
        super(context);
    }

    public void setHomeActivityModel(HomeActivityModel activityModel) {
        // Copies only the banner URL. Later changes to the model show up only after this is called
        // again.
        mBannerUrl.set(activityModel.getBannerUrl());
    }

}
