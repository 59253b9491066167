/*
 * Holds the state shared with the country picker: the observable list of countries that the
 * fragment fills and filters, and an mEmpty flag that is set when a search has no matches.
 */
package com.obteto.interactivity.login.fragment;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.login.countrycode.CountrySortModel;

public class ChooseCountryViewModel extends BaseViewModel {
    public ObservableArrayList<CountrySortModel> mAllCountryList = new ObservableArrayList<>();
    public ObservableBoolean mEmpty = new ObservableBoolean(false);

    public ChooseCountryViewModel(Context context) {
        super(context);
    }
}
