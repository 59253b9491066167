/*
 * Holds the phone number and country code for the phone bind screen and sends the bind-code
 * request. The country code starts from the login service's current value and is later replaced by
 * BindPhoneFragment through setCountryCode. It is sent without its plus sign. Changes to the phone
 * re-notify the bindable enable property, derived from an exact mobile check. A successful request
 * raises mSuccess for the fragment to act on.
 */
package com.obteto.interactivity.login.bind;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.AppKeyManager;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.R;

import io.reactivex.observers.DisposableSingleObserver;

public class BindPhoneViewModel extends BaseViewModel {

    private String mCountryCode;//国家区号
    private String mCountryName;//国家名字
    /**
     * Private, so data binding reaches it through getPhone and setPhone; its change callback keeps
     * enable up to date.
     */
    private ObservableField<String> mPhone = new ObservableField<>();
    public ObservableBoolean mSuccess = new ObservableBoolean();
    private Context mContext;

    public BindPhoneViewModel(Context context) {
        super(context);
        mContext = context;
        // Initial value from the login service; BindPhoneFragment later replaces it through
        // setCountryCode.
        mCountryCode = BusinessHelper.getInstance().getLoginBusinessComponentService().getCountryCode();
        mPhone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.enable);
            }
        });
    }
    public String getCountryName() {
        return mCountryName;
    }
    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    @Bindable
    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * Notifies the bindable countryCode so a bound label refreshes.
     */
    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
        notifyPropertyChanged(BR.countryCode);
    }

    @Bindable
    public String getPhone() {
        return mPhone.get();
    }

    public void setPhone(String phone) {
        mPhone.set(phone);
        // The explicit phone notification is in addition to the mPhone callback, which set
        // triggers and which notifies enable.
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public boolean isEnable() {
        return RegexUtils.isMobileExact(mPhone.get());
    }

    public void nextStep(String platName) {
        showProgressDialog(R.string.login_please_wait);
        // The plus sign is removed, so "+86" is sent as "86"; a code with no plus passes through
        // unchanged.
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                .bindPhoneCode(mPhone.get(), mCountryCode.replace("+", ""),
                        getTypeByPlatName(platName), AppKeyManager.getKey(platName))
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object entityGlobal) {
                        dismissProgressDialog();
                        // set(true) on a flag that is already true notifies no one, so a repeat
                        // success needs notifyChange.
                        if (mSuccess.get()){
                            mSuccess.notifyChange();
                        } else {
                            mSuccess.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Failure only reports the message and leaves mSuccess untouched.
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * Same mapping as the email view model; for example "QQ" gives 1 and "Twitter" gives 5, and
     * unknown or null names give 0. Both copies must change together, since each screen sends its
     * own result to the server and to CheckThirdCodeFragment.
     */
    public int getTypeByPlatName(String platName) {
        if ("QQ".equalsIgnoreCase(platName)) {
            return 1;
        } else if ("Sina".equalsIgnoreCase(platName)) {
            return 3;
        } else if ("WeChat".equalsIgnoreCase(platName)) {
            return 2;
        } else if ("Facebook".equalsIgnoreCase(platName)) {
            return 4;
        } else if ("Twitter".equalsIgnoreCase(platName)) {
            return 5;
        } else if ("Lenovo".equalsIgnoreCase(platName)) {
            return 6;
        }
        return 0;
    }
}
