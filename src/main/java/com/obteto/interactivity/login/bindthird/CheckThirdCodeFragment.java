/*
 * Drives the code-check step when a third-party account is bound to a phone number or email.
 * getInstance fills the account, country, channel, platform name and open id fields. initView then
 * shows the account, starts the 60-second resend countdown and wires up code entry. When the code
 * view reports complete input, checkCode verifies the code, calls register, and routes by the
 * returned JSON to the password screen or to the mine or home activity. Tapping the resend label
 * runs reqCode, which asks for a new code and restarts the countdown on success; mEmailPhoneType 2
 * selects the phone calls and any other value selects email.
 */
package com.obteto.interactivity.login.bindthird;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.util.AppKeyManager;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.databinding.FragmentCheckThirdCodeBinding;
import com.obteto.interactivity.login.fragment.BaseLoginBusinessFragment;
import com.obteto.interactivity.login.view.VerifyCodeView;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckThirdCodeFragment extends
        BaseLoginBusinessFragment<FragmentCheckThirdCodeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_third_code;
    }

    /**
     * Set only by getInstance before the fragment is shown; initView and the request methods read
     * them.
     */
    private String mAccount;
    private int mChannelType;
    private String mCountryCode;
    private int mEmailPhoneType;
    private String mPlatName;
    private String mOpenId;
    private String mCountryName;

    @Override
    protected void initView(View view) {
        mBinding.toolbar.setTitle(getString(R.string.login_check_code_title));
        mBinding.accountTv.setText(mAccount);
        mBinding.promptTv.setText(getString(R.string.login_check_code_phone_prompt));

        // Only complete input triggers a check; invalidContent does nothing.
        mBinding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                checkCode(mBinding.verifyCodeView.getEditContent());
            }

            @Override
            public void invalidContent() {
            }
        });
        // Starting the timer here keeps the resend label disabled for the first 60 seconds,
        // because every tick disables it again.
        countDownTimer.start();
        mBinding.codeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqCode();
            }
        });
    }

    /**
     * The resend label is disabled before the request so repeated taps cannot stack requests.
     * onError re-enables it, while onSuccess leaves it to the restarted countdown.
     */
    private void reqCode() {
        showProgressDialog(R.string.login_please_wait);
        mBinding.codeTv.setEnabled(false);
        getDisposable().add(Single.just(mChannelType)
                .flatMap(new Function<Integer, SingleSource<?>>() {
                    @Override
                    public SingleSource<?> apply(Integer integer) throws Exception {
                        return getSingleByType(integer);
                    }
                })
                .subscribeWith(new DisposableSingleObserver<Object>() {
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

    /**
     * Maps the channel type to the platform name used for the AppKeyManager lookup, so channel 4
     * gives "Facebook". A value outside 1 to 6 leaves the name as an empty string.
     */
    private SingleSource<?> getSingleByType(Integer integer) {
        String platform = "";
        //1=QQ,3=Sina,2=WeChat,4=FB, 5=Twitter, 6=Lenovo
        if (integer == 1) {
            platform = "QQ";
        } else if (integer == 2) {
            platform = "WeChat";
        } else if (integer == 3) {
            platform = "Sina";
        } else if (integer == 4) {
            platform = "Facebook";
        } else if (integer == 5) {
            platform = "Twitter";
        } else if (integer == 6) {
            platform = "Lenovo";
        }
        // Phone requests also send the country code; email requests do not.
        if (mEmailPhoneType == 2) {
            return BusinessHelper.getInstance().getLoginBusinessComponentService()
                    .bindPhoneCode(mAccount, mCountryCode, integer, AppKeyManager.getKey(
                            platform
                    ));
        } else {
            return BusinessHelper.getInstance().getLoginBusinessComponentService()
                    .bindEmailCode(mAccount, integer, AppKeyManager.getKey(
                            platform
                    ));
        }
    }

    /**
     * Runs 60,000 ms in total with one tick per second. Each tick shows the remaining whole
     * seconds, so 45,300 ms left shows 45. onFinish re-enables the label for a manual resend.
     */
    final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.codeTv.setEnabled(false);
            mBinding.codeTv.setText(getString(R.string.login_send_again, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mBinding.codeTv.setEnabled(true);
            mBinding.codeTv.setText(getString(R.string.login_req_the_verification_code_again));
        }
    };

    /**
     * Chains the code check and then registration; the string that register emits is parsed as
     * JSON to choose the next screen. Any failure in either step only dismisses the dialog and
     * shows the error message.
     */
    private void checkCode(final String editContent) {
        String msg = getString(R.string.login_please_wait);
        showProgressDialog(msg);
        getDisposable().add(Single.just(mChannelType)
                .flatMap(new Function<Integer, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Integer integer) throws Exception {
                        return getSingleForChannelType(mEmailPhoneType, editContent);
                    }
                })
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // Lowercase platform string passed to register, separate from the
                        // capitalized names used for the key lookup in getSingleByType; channel 3
                        // gives "webo". A channel outside 1 to 6 passes an empty string.
                        String platform = "";
                        //type=1,2,3,QQ，微信，微博
                        if (mChannelType == 1) {
                            platform = "qq";
                        }
                        if (mChannelType == 2) {
                            platform = "wechat";
                        }
                        if (mChannelType == 3) {
                            platform = "webo";
                        }
                        if (mChannelType == 4) {
                            platform = "facebook";
                        }
                        if (mChannelType == 5) {
                            platform = "twitter";
                        }
                        if (mChannelType == 6) {
                            platform = "lenovo";
                        }
                        // For phone, the account goes in the last argument, next to the country
                        // code and name in the fourth and fifth. For email, it goes in the sixth
                        // argument and both country values are empty.
                        if (mEmailPhoneType == 2) {
                            return BusinessHelper.getInstance().getLoginBusinessComponentService().register(
                                    AppKeyManager.getKey(mPlatName),
                                    ApplicationUtils.getProjectId(getContext()),
                                    platform, mCountryCode, mCountryName,
                                    "", mOpenId,
                                    "", mAccount);
                        } else {
                            return BusinessHelper.getInstance().getLoginBusinessComponentService().register(
                                    AppKeyManager.getKey(mPlatName),
                                    ApplicationUtils.getProjectId(getContext()),
                                    platform, "", "",
                                    mAccount, mOpenId,
                                    "", "");
                        }
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        dismissProgressDialog();
                        // A malformed response leaves jsonObject null: the stack trace is printed
                        // and no navigation happens, and the progress dialog is already gone.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            // A missing bindType counts as 1, which leads to setting a password.
                            // Otherwise, an age of 0 (or missing) or an empty nickname opens the
                            // mine activity with true, and anything else opens home.
                            if (jsonObject.optInt("bindType", 1) == 1) {
                                start(SetThirdPasswordFragment.getInstance());
                            } else {
                                if (jsonObject.optInt("age", 0) == 0
                                        || TextUtils.isEmpty(jsonObject.optString("nickname", ""))) {
                                    BusinessHelper.getInstance().getMineInteractivityComponentService().startMineActivity(getActivity(), true);
                                } else {
                                    BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissProgressDialog();
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    /**
     * Picks the phone check when emailPhoneType is 2 and the email check otherwise.
     */
    private SingleSource<String> getSingleForChannelType(int emailPhoneType, String verifyCode) {
        if (emailPhoneType == 2) {
            return BusinessHelper.getInstance().getLoginBusinessComponentService()
                    .checkPhoneCode(mAccount, verifyCode, 1);
        } else {
            return BusinessHelper.getInstance().getLoginBusinessComponentService()
                    .checkEmailCode(mAccount, verifyCode, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks stop writing to the binding after the fragment is
        // destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    /**
     * Fields are assigned directly on the new instance. A fragment built with the constructor
     * keeps null strings and zero ints, and its emailPhoneType of 0 takes the email path.
     */
    public static CheckThirdCodeFragment getInstance(String countryCode, String countryName,
                                                     String account,
                                                     int channelType,
                                                     String plateName,
                                                     String openId,
                                                     int emailPhoneType) {
        CheckThirdCodeFragment fragment = new CheckThirdCodeFragment();
        fragment.mCountryCode = countryCode;
        fragment.mCountryName = countryName;
        fragment.mAccount = account;
        fragment.mChannelType = channelType;
        fragment.mPlatName = plateName;
        fragment.mOpenId = openId;
        fragment.mEmailPhoneType = emailPhoneType;
        return fragment;
    }
}
