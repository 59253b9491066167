/*
 * Holds the email typed on the bind screen and performs the bind-code request for it. Every change
 * to mEmail re-notifies the bindable enable property, which is recomputed from an email regex
 * check. A successful request raises mSuccess, which BindEmailFragment observes. Becoming visible
 * resets the flag to false.
 */
package com.obteto.interactivity.login.bind;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.util.AppKeyManager;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.login.BR;
import com.obteto.interactivity.login.BaseLoginViewModel;
import com.obteto.interactivity.login.R;

import io.reactivex.observers.DisposableSingleObserver;

public class BindEmailViewModel extends BaseLoginViewModel {

    public ObservableField<String> mEmail = new ObservableField<>();
    public ObservableBoolean mSuccess = new ObservableBoolean();

    public BindEmailViewModel(Context mContext) {
        super(mContext);
        // isEnable is derived rather than stored, so without this callback a bound enable state
        // would not refresh as the user types.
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
        // Clearing the flag lets the next success register as a change; if it was true, the
        // fragment is also notified with false.
        mSuccess.set(false);
    }

    public String getEmail() {
        return mEmail.get();
    }

    public void setEmail(String email) {
        mEmail.set(email);
    }

    public void nextStep(String platName) {
        showProgressDialog(R.string.login_please_wait);
        // The platform name is turned into both its numeric type and an app key before the call;
        // the subscription is added to the view model's disposable container.
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                .bindEmailCode(mEmail.get(), getTypeByPlatName(platName), AppKeyManager.getKey(platName))
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object entityGlobal) {
                        dismissProgressDialog();
                        // ObservableBoolean.set does nothing when the value is unchanged, so a
                        // repeat success must call notifyChange for the fragment to hear it.
                        if (mSuccess.get()) {
                            mSuccess.notifyChange();
                        } else {
                            mSuccess.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Failure leaves mSuccess as it was and only shows the message.
                        showMsg(e.getMessage());
                    }
                }));
    }

    @Bindable
    public boolean isEnable() {
        return RegexUtils.isEmail(getEmail());
    }

    /**
     * Maps a platform name, ignoring case, to its type number; for example "wechat" gives 2 and
     * "Sina" gives 3, while null or any unknown name gives 0.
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
