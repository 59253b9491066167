/*
 * Holds the email typed on the recovery screen and enables the next button only when that text
 * passes an email regex. It asks the login service to send a code and signals success through
 * mSuccess, which the fragment observes.
 */
package com.obteto.interactivity.login.find.email;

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

public class FindByEmailViewModel extends BaseLoginViewModel {

    public ObservableField<String> mEmail = new ObservableField<>();
    public ObservableBoolean mSuccess = new ObservableBoolean();

    public FindByEmailViewModel(Context context) {
        super(context);

        // Each edit to mEmail re-notifies the bindable enable property, so the button state is
        // re-evaluated by isEnable against the new text.
        mEmail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.enable);
            }
        });

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The flag is cleared each time the screen becomes visible, so a later success registers
        // as a change.
        mSuccess.set(false);
    }

    public String getEmail() {
        return mEmail.get();
    }

    public void setEmail(String phone) {
        mEmail.set(phone);
    }

    public void onNextClick() {
        showProgressDialog(mContext.getString(R.string.login_please_wait));
        BusinessHelper.getInstance().getLoginBusinessComponentService().emailCode(getEmail(), 2).subscribeWith(new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissProgressDialog();
                // ObservableBoolean only notifies when its value changes. If the flag is still
                // true from an earlier success, notifyChange is used instead so the fragment's
                // callback fires again.
                if (mSuccess.get()) {
                    mSuccess.notifyChange();
                } else {
                    mSuccess.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
                dismissProgressDialog();
            }
        });
    }

    @Bindable
    public boolean isEnable() {
        return RegexUtils.isEmail(getEmail());
    }
}
