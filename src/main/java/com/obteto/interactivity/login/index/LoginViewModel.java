/*
 * Holds the login form and runs three login paths: account and password, third-party authorization
 * followed by a platform login, and a visitor account. Results are published only through
 * observable fields that LoginFragment watches. mNewUser carries the outcome of the first two
 * paths, and mVisitor the outcome of the third. The lowercase name of the last third-party
 * platform is saved in shared preferences under BEFORE_LOGIN_TYPE and read back by
 * reqBeforeLoginType into mBeforeLoginType. Changes to account or password notify BR.enable so the
 * bound isEnable state is recomputed.
 */
package com.obteto.interactivity.login.index;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.google.gson.Gson;
import com.obteto.basicres.callback.BaseAnalysisSingleObserver;
import com.obteto.basicres.util.AppAuthHelper;
import com.obteto.basicres.util.DeviceUtils;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.business.exception.AccountNeedBindException;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.login.BaseLoginViewModel;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.model.User;

import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * 登录
 */
public class LoginViewModel extends BaseLoginViewModel {
    private static final String TAG = "LoginViewModel";
    public ObservableField<String> mAccount = new ObservableField<>();
    public ObservableField<String> mPassword = new ObservableField<>();
    /**
     * Lowercase name of the platform last used for third-party login, or "" when none is stored.
     */
    public ObservableField<String> mBeforeLoginType = new ObservableField<>();
    /**
     * 0 is the initial value; 1 means a new user, 2 an existing user, and 3 that the third-party
     * account needs binding.
     */
    public ObservableInt mNewUser = new ObservableInt(0);
    public ObservableBoolean mVisitor = new ObservableBoolean();
    /**
     * Assigned when third-party authorization completes. It is read by the fragment for the bind
     * screens and saved as JSON when binding is needed.
     */
    public AppAuthHelper.ThirdUserInfo mThirdUserInfo;
    /**
     * Tag of the last clicked platform view, passed on to the bind screens.
     */
    public String mLastAuthPaltname = "";

    private AppAuthHelper mAppAuthHelper = new AppAuthHelper();
    private String mBeforeLoginTypeKey = "BEFORE_LOGIN_TYPE";
    private Context mContext;

    public LoginViewModel(Context context) {
        super(context);
        mContext = context;
        mAccount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(com.obteto.interactivity.login.BR.enable);
            }
        });
        mPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(com.obteto.interactivity.login.BR.enable);
            }
        });
    }

    public void reqBeforeLoginType(){
        // Defaults to "" when nothing has been stored yet.
        mBeforeLoginType.set((String) SharedPreferencesUtils.getParam(mContext,mBeforeLoginTypeKey,""));
    }

    @Bindable
    public boolean isZh() {
        return DeviceUtils.isZh(mContext);
    }

    public void clickLogin() {
        showProgressDialog(R.string.login_please_wait);
                // The login type is 1 for an email account and 2 for anything else.
                getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().login(mAccount.get(), mPassword.get(), isEmailAccount() ? 1 : 2)
                        .subscribeWith(new BaseAnalysisSingleObserver<User>() {
                            @Override
                            public void onComplete(User response) {
                                dismissProgressDialog();
                                showMsg(R.string.login_success);
                                loginSuccess(response);
                            }

                            @Override
                            public void onThrowable(Throwable throwable) {
                                dismissProgressDialog();
                                showError(throwable.getMessage());
                            }
                        }));
    }

    private void loginByOtherPlatform(String token,String openId,String platform) {
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService().login(token,openId,ApplicationUtils.getProjectId(mContext),platform.toLowerCase())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribeWith(new BaseAnalysisSingleObserver<User>() {
                    @Override
                    public void onComplete(User user) {
                        dismissProgressDialog();
                        showMsg(R.string.login_success);
                        loginSuccess(user);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        dismissProgressDialog();
                        // When binding is needed, the third-party profile is saved under
                        // third_user_info, and mNewUser must report 3 to the fragment.
                        // ObservableInt only notifies when its value changes, so a second
                        // bind-needed result while it is already 3 forces notifyChange; otherwise
                        // the bind screen would not open again.
                        if (throwable instanceof AccountNeedBindException){
                            if (mThirdUserInfo!=null){
                                String json = new Gson().toJson(mThirdUserInfo);
                                SharedPreferencesUtils.setParam(mContext,"third_user_info",json);
                            }
                            if (mNewUser.get()==3){
                                mNewUser.notifyChange();
                            }else {
                                mNewUser.set(3);
                            }
                        }else {
                            showError(throwable.getMessage());
                        }
                    }
                }));
    }
    private boolean isEmailAccount(){
        // Chooses the login type in clickLogin.
        return RegexUtils.isEmail(mAccount.get());
    }
    private void loginSuccess(User user) {
        // A successful login drops any saved third-party profile. An age of 0 marks a new user
        // (1); any other age marks an existing user (2).
        SharedPreferencesUtils.clear(mContext,"third_user_info");
        if (user.getAge() == 0) {
            mNewUser.set(1);
        } else {
            mNewUser.set(2);
        }
    }

    @Bindable
    public boolean isEnable() {
        // The account must be an exact mobile number or an email, and the password must pass
        // RegexUtils.isPassword.
        return (RegexUtils.isMobileExact(mAccount.get()) || RegexUtils.isEmail(mAccount.get())) && RegexUtils.isPassword(mPassword.get());
    }

    public void authorize(View v) {
        // The clicked view's tag must be a String platform name; it is passed to AppAuthHelper and
        // later to the bind screens.
        mLastAuthPaltname = (String) v.getTag();
        showProgressDialog(R.string.login_please_wait);
        mAppAuthHelper.authorize(mLastAuthPaltname, new AppAuthHelper.AuthorizeCallback() {
            @Override
            public void onError() {
                dismissProgressDialog();
                showMsg(R.string.login_by_other_platform_error);
            }

            @Override
            public void onComplete(AppAuthHelper.ThirdUserInfo thirdUserInfo, String accessToken, String platformName) {
                mThirdUserInfo = thirdUserInfo;
                // The platform is stored before the server login, so the next visit marks it even
                // if that login fails.
                SharedPreferencesUtils.setParam(mContext,mBeforeLoginTypeKey,getUrlNameByPlatform(platformName));
                loginByOtherPlatform(accessToken,thirdUserInfo.getOpenId(),getUrlNameByPlatform(platformName));
            }

            @Override
            public void onCancel() {
                dismissProgressDialog();
                showMsg(R.string.login_by_other_platform_cancel);
            }
        });
    }

    private String getUrlNameByPlatform(String platformName){
        // Converts AppAuthHelper platform names to the lowercase names used in requests and
        // preferences. Any unknown name returns "", which the fragment's bubble check ignores.
        if ("WeChat".equals(platformName)){
            return "wechat";
        }else if ("Sina".equals(platformName)){
            return "webo";
        }else if ("QQ".equals(platformName)){
            return "qq";
        }else if ("Twitter".equals(platformName)){
            return "twitter";
        }else if ("Facebook".equals(platformName)){
            return "facebook";
        }

        return "";
    }

    public void reqVistorAccount() {
        showProgressDialog(mContext.getString(R.string.login_please_wait));
        // Sends the version name, Android id and project id. The returned token is not kept here;
        // only mVisitor is set to true.
        BusinessHelper.getInstance().getLoginBusinessComponentService().reqVisitorAccount(ApplicationUtils.getVersionName(mContext),ApplicationUtils.getAndroidId(mContext),ApplicationUtils.getProjectId(mContext))
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String token) {
                        dismissProgressDialog();
                        mVisitor.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                        dismissProgressDialog();
                    }
                });
    }


}
