/*
 * Holds the email typed on the register screen, reports whether it passes the email pattern check,
 * and on next asks the login service to send a code. The outcome reaches the fragment only through
 * mSuccess: true means the request succeeded, false means the account already exists, and any
 * other error is shown as a message and leaves mSuccess untouched.
 */
package com.obteto.interactivity.login.register.email;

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

public class EmailRegisterViewModel extends BaseLoginViewModel {
    public ObservableField<String> mEmail = new ObservableField<>();
    public ObservableBoolean mSuccess = new ObservableBoolean();

    public EmailRegisterViewModel(Context context) {
        super(context);
        // isEnable is computed from mEmail rather than stored, so each change of mEmail must raise
        // BR.enable for bound views to read it again.
        mEmail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                notifyPropertyChanged(BR.enable);
            }
        });
    }

    @Bindable
    public String getEmail() {
        return mEmail.get();
    }

    public void setEmail(String email) {
        mEmail.set(email);
    }

    @Bindable
    public boolean isEnable() {
        return RegexUtils.isEmail(mEmail.get());
    }

    public void onNextClick(View view) {
        showProgressDialog(R.string.login_please_wait);
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                .emailCode(mEmail.get(), 1).subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissProgressDialog();
                        // ObservableBoolean.set only notifies when the value changes, so an
                        // already-true flag is re-sent with notifyChange; without it a second
                        // successful request would not reach the observer.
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
                            // Same pattern for an existing account: the observer always sees false
                            // and is always notified, forced when the flag was already false, by a
                            // real change when it was true.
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
