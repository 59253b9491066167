/*
 * Holds no state or behavior of its own and only hands the context to BaseViewModel, so
 * RelatedThirdPartyFragment has a model to bind.
 */
package com.obteto.interactivity.device.related;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class RelatedThirdPartyViewModel extends BaseViewModel {
    public RelatedThirdPartyViewModel(Context context) {
        super(context);
    }
}
