/*
 * Phone counterpart of the email register model: it holds a country code, a country name and the
 * phone number, and reports whether the number passes the mobile pattern check. On next it asks
 * the login service for a code. The outcome reaches the fragment only through mSuccess, true for a
 * sent code and false when the account exists; any other error is shown as a message.
 */
package com.obteto.interactivity.login.register.phone;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.obteto.basicres.util.RegexUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.business.exception.AccountExistException;
import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.BaseLoginViewModel;
import com.obteto.interactivity.login.R;

import io.reactivex.observers.DisposableSingleObserver;

public class PhoneRegisterViewModel extends BaseLoginViewModel {
    private String mCountryName;
    private String mCountryCode;
    private ObservableField<String> mPhone;
    public ObservableBoolean mSuccess;

    public PhoneRegisterViewModel(Context context) {
        super(context);
        mPhone = new ObservableField<>();
        mSuccess = new ObservableBoolean(false);
        // The starting country code comes from the login service; setCountryCode later replaces it
        // with the user's pick.
        mCountryCode = BusinessHelper.getInstance().getLoginBusinessComponentService().getCountryCode();
        mPhone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                notifyPropertyChanged(BR.enable);
            }
        });
    }

    public String getCountryName() {
        return mCountryName;
    }

    /**
     * Changing the name raises no property change. It is only read when the next step starts.
     */
    public void setCountryName(String countryName) {
        this.mCountryName = countryName;
    }

    @Bindable
    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
        this.notifyPropertyChanged(BR.countryCode);
    }

    @Bindable
    public String getPhone() {
        return mPhone.get();
    }

    public void setPhone(String phone) {
        // Setting mPhone already raises BR.enable through the callback above; BR.phone is raised
        // here too so bindings on getPhone refresh.
        this.mPhone.set(phone);
        this.notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public boolean isEnable() {
        return RegexUtils.isMobileExact(mPhone.get());
    }

    public void onNextClick(View view) {
        showProgressDialog(R.string.login_please_wait);
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                .phoneCode(mPhone.get(), mCountryCode.replace("+",""), 1)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String code) {
                        dismissProgressDialog();
                        // set only notifies on a change, so a repeated success uses notifyChange
                        // to fire the observer again while the value stays true.
                        if (mSuccess.get()) {
                            mSuccess.notifyChange();
                        } else {
                            mSuccess.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        if (e instanceof AccountExistException) {
                            // An existing account likewise ends with mSuccess false and exactly
                            // one notification, forced when the flag was already false.
                            if (!mSuccess.get()) {
                                mSuccess.notifyChange();
                            } else {
                                mSuccess.set(false);
                            }
                        } else {
                            showError(e.getMessage());
                        }
                    }
                }));
    }
}
