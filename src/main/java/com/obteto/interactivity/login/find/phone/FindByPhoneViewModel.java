/*
 * Backs the phone recovery screen. It keeps the selected country code and name, the typed phone
 * number and a success flag, and it enables the next button when the number passes an exact mobile
 * regex. It sends the code request through the login service.
 */
package com.obteto.interactivity.login.find.phone;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.util.RegexUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.BaseLoginViewModel;
import com.obteto.interactivity.login.R;

import io.reactivex.observers.DisposableSingleObserver;

public class FindByPhoneViewModel extends BaseLoginViewModel {

    private String mCountryCode;
    private String mCountryName;
    private ObservableField<String> mPhone = new ObservableField<>();
    public ObservableBoolean mSuccess = new ObservableBoolean();

    public FindByPhoneViewModel(Context context) {
        super(context);
        // Starts from the code last stored by the login service, which ChooseCountryFragment
        // updates whenever a country is picked.
        mCountryCode = BusinessHelper.getInstance().getLoginBusinessComponentService().getCountryCode();

        mPhone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keeps the bound enable state in step with each edit of the number.
                notifyPropertyChanged(BR.enable);
            }
        });

    }
    @Override
    public void onVisible() {
        super.onVisible();
        mSuccess.set(false);
    }
    @Bindable
    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
        // Bound views are notified explicitly, because mCountryCode is a plain field rather than
        // an observable.
        notifyPropertyChanged(BR.countryCode);
    }
    @Bindable
    public String getCountryName() {
        return mCountryName;
    }

    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }
    @Bindable
    public String getPhone() {
        return mPhone.get();
    }

    public void setPhone(String phone) {
        mPhone.set(phone);
    }

    @Bindable
    public boolean isEnable() {
        return RegexUtils.isMobileExact(mPhone.get());
    }

    public void onNextClick() {
        showProgressDialog(mContext.getString(R.string.login_please_wait));
        // The plus sign is removed before sending, so "+44" goes out as "44". mCountryCode must be
        // non-null here, or replace throws.
        BusinessHelper.getInstance().getLoginBusinessComponentService().phoneCode(getPhone(), mCountryCode.replace("+", ""),2).subscribeWith(new DisposableSingleObserver<Object>() {
           @Override
           public void onSuccess(Object o) {
               dismissProgressDialog();
               // If the flag is still true from a previous success, set(true) would not notify, so
               // notifyChange forces the fragment to react again.
               if (mSuccess.get()) {
                   mSuccess.notifyChange();
               } else {
                   mSuccess.set(true);
               }
           }

           @Override
           public void onError(Throwable e) {
               dismissProgressDialog();
               showError(e.getMessage());
           }
       });
    }
}
