/*
 * Keeps the repeat mode last chosen on the repeat screen in an observable field, so a bound view
 * is notified of each choice.
 */
package com.obteto.interactivity.plan.model;

import android.content.Context;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;

public class RepeatViewModel extends BaseViewModel {
    public ObservableField<Integer> mIsTouch = new ObservableField<>();

    public RepeatViewModel(Context context) {
        super(context);
    }

    public void ChooseRepeatMode(int flag) {
        mIsTouch.set(flag);
    }
}
