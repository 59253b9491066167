/*
 * Runs the verification-code screen for an account reached by email or phone, for either
 * registration or password recovery. getInstance sets the account, country and the two type flags,
 * which initView, reqCode and checkCode then read. When the code view reports full input,
 * checkCode has the login service verify the code over the chosen channel. On success,
 * startByCodeType opens the set-password screen for registration, or the reset-password screen
 * with a userId parsed from the reply. A 60-second countdown, started when the view is set up and
 * after each successful resend, keeps the resend button disabled until it finishes.
 */
package com.obteto.interactivity.login.checkcode;

import android.os.CountDownTimer;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.databinding.FragmentCheckCodeBinding;
import com.obteto.interactivity.login.fragment.BaseLoginBusinessFragment;
import com.obteto.interactivity.login.fragment.ResetPasswordFragment;
import com.obteto.interactivity.login.fragment.SetPasswordFragment;
import com.obteto.interactivity.login.view.VerifyCodeView;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码输入界面
 */
public class CheckCodeFragment extends BaseLoginBusinessFragment<FragmentCheckCodeBinding> {

    //发送验证码类型
    @Retention(RetentionPolicy.SOURCE)
    @interface CodeType{}

    //验证码的用途，注册或找回密码
    public static final int REGISTER_TYPE = 0;
    public static final int FIND_TYPE = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelType{}

    //验证码接收方式，邮箱或手机
    public static final int EMAIL = 1;//邮箱
    public static final int PHONE = 2;//手机

    /**
     * Sent only with phone code requests and passed on to SetPasswordFragment; email requests
     * never use it.
     */
    private String mCountryCode;//手机对应的国家code
    private String mCountryName;//手机对应的国家名称
    private String mAccount; //邮箱或手机号
    /**
     * Only REGISTER_TYPE is tested, so any other value is treated as recovery: the service purpose
     * is 2 and the reset-password path is taken.
     */
    private @CodeType int mCodeType;
    /**
     * getSingleByType handles only PHONE and EMAIL, while getSingleForChannelType also sends 11 to
     * 13 to the phone check.
     */
    private @ChannelType int mChannelType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_code;
    }

    @Override
    protected void initView(View view) {
        mBinding.toolbar.setTitle(getString(R.string.login_check_code_title));

        mBinding.accountTv.setText(mAccount);
        // Any channel other than EMAIL gets the phone prompt.
        mBinding.promptTv.setText(mChannelType==CheckCodeFragment.EMAIL?getString(R.string.login_check_code_email_prompt):getString(R.string.login_check_code_phone_prompt));
        mBinding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The full entered text goes straight to checkCode once the code view reports its
                // input complete.
                checkCode(mBinding.verifyCodeView.getEditContent());
            }

            @Override
            public void invalidContent() {

            }
        });

        // Resend stays disabled for the first 60 seconds on screen; onFinish re-enables it.
        countDownTimer.start();
        mBinding.codeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqCode();
            }
        });
    }

    /**
     * Runs 60 s in total with one tick per second; the tick text shows whole seconds left, so
     * 42700 ms shows 42. It is cancelled in onDestroy.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
            mBinding.codeTv.setEnabled(false);
            mBinding.codeTv.setText(getString(R.string.login_send_again, millisUntilFinished / 1000));
        }

        public void onFinish() {
            mBinding.codeTv.setEnabled(true);
            mBinding.codeTv.setText(getString(R.string.login_req_the_verification_code_again));
        }
    };

    //发送验证码
    private void reqCode() {
        showProgressDialog(R.string.login_please_wait);
        // Disabled before the request so repeated taps cannot start parallel requests; onError
        // re-enables it, while onSuccess leaves it to the restarted timer.
        mBinding.codeTv.setEnabled(false);
        // The channel is wrapped in Single.just so that the service call is picked inside the
        // stream, and its errors reach onError.
        getDisposable().add(Single.just(mChannelType).flatMap(new Function<Integer, SingleSource<?>>() {
            @Override
            public SingleSource<?> apply(Integer channelType) throws Exception {
                return getSingleByType(channelType);
            }
        }).subscribeWith(new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissProgressDialog();
                showMsg(getString(R.string.login_already_sent));
                countDownTimer.start();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                mBinding.codeTv.setEnabled(true);
                showError(e.getMessage());
            }
        }));
    }

    private SingleSource<?> getSingleByType(Integer channelType) {
        if (channelType == PHONE) {
            // Phone requests also carry the country code; the purpose is 1 for registration and 2
            // otherwise.
            return BusinessHelper.getInstance().getLoginBusinessComponentService().phoneCode(mAccount, mCountryCode, mCodeType == REGISTER_TYPE ? 1 : 2);
        } else if (channelType == EMAIL) {
            return BusinessHelper.getInstance().getLoginBusinessComponentService().emailCode(mAccount, mCodeType == REGISTER_TYPE ? 1 : 2);
        }
        return null;
    }

    //验证验证码
    private void checkCode(String checkCode) {
        showProgressDialog(getString(R.string.login_please_wait));
        getDisposable().add(Single.just(mChannelType).flatMap(new Function<Integer, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Integer channelType) throws Exception {
                return getSingleForChannelType(channelType, checkCode);
            }
        }).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();

                //进入不同的界面
                startByCodeType(t);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                showError(e.getMessage());
            }
        }));
    }

    //根据不同的验证码用途进入不同的操作界面
    private void startByCodeType(String t) {
        if (mCodeType == REGISTER_TYPE) {
            start(SetPasswordFragment.getInstance(mCountryCode, mCountryName, mAccount, mChannelType));//set password
        } else {
            //解析获取userId
            long userId = 0;
            try {
                JSONObject data = new JSONObject(t);
                userId = data.getLong("userId");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            start(ResetPasswordFragment.getInstance(userId, mChannelType, mAccount));
        }
    }

    private SingleSource<String> getSingleForChannelType(int channelType, String checkCode) {
        // && binds tighter than ||, so this reads PHONE or 11 to 13; every other value, EMAIL
        // included, goes to the email check.
        if (channelType == PHONE || channelType >= 11 && channelType <= 13) {
            return BusinessHelper.getInstance().getLoginBusinessComponentService().checkPhoneCode(mAccount, checkCode, mCodeType == REGISTER_TYPE ? 1 : 2);
        } else {
            return BusinessHelper.getInstance().getLoginBusinessComponentService().checkEmailCode(mAccount, checkCode, mCodeType == REGISTER_TYPE ? 1 : 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks, which would otherwise keep writing to mBinding after the fragment
        // is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on each return to visibility, so the toolbar is fitted below the status bar and
        // dark status-bar icons are set again every time.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f).init();
    }

    /**
     * Fields are assigned directly on the new instance rather than through an arguments Bundle;
     * initView reads them, so they must be set here before the fragment is shown.
     */
    public static CheckCodeFragment getInstance(String countryCode, String countryName, String account, @CodeType int codeType, @ChannelType int channelType) {
        CheckCodeFragment fragment = new CheckCodeFragment();
        fragment.mCountryCode = countryCode;
        fragment.mCountryName = countryName;
        fragment.mAccount = account;
        fragment.mCodeType = codeType;
        fragment.mChannelType = channelType;

        return fragment;
    }
}
