/*
 * Minimal view model for a second guide screen that only hands the context to its base class.
 */
package com.obteto.interactivity.device.search;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class SearchDeviceGuideViewModel2 extends BaseViewModel {


    public SearchDeviceGuideViewModel2(Context context) {
        super(context);
    }

    public void onClickIntoHome() {

    }
}
