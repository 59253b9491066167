/*
 * Binds an email address to the logged-in account, or changes the bound one, using a verification
 * code sent to that address. getInstance stores isLink in the arguments, onCreate reads it back,
 * and initView uses it for the title while checkCode uses it for the type value it sends. The
 * send-code button is enabled only while the email text is valid and no countdown is running. A
 * successful send starts a 60-second countdown that blocks resending. The bind button needs a
 * non-empty code, and a successful bind pops the screen and shows a success message.
 */
package com.obteto.interactivity.mine.bind.email;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.BaseMineFragment;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.databinding.FragmentBindEmailLayoutBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class MineBindEmailFragment extends BaseMineFragment<FragmentBindEmailLayoutBinding> {
    private static final String TAG = "MineBindEmailFragment";
    /**
     * Argument key under which getInstance stores isLink.
     */
    private static final String KEY_PARM = "isLink";
    public boolean isLink = true;
    /**
     * False while the resend countdown runs; the email watcher ANDs it with the email check, so
     * editing the address cannot re-enable sending early.
     */
    private boolean mSendCodeEnable = true;

    /**
     * Runs for 60 seconds and ticks every 100 ms; the label shows the whole seconds left by
     * integer division, so 59,950 ms remaining reads "59s".
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSendCodeEnable = false;
            mBinding.bindCode.setEnabled(false);
            mBinding.bindCode.setText(String.format("%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Lifts the resend lock and restores the send-code label once the 60 seconds are up.
            mSendCodeEnable = true;
            mBinding.bindCode.setEnabled(true);
            mBinding.bindCode.setText(R.string.mine_send_code);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to true when the arguments do not hold the key.
        isLink = getArguments().getBoolean(KEY_PARM, isLink);
    }

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_email_layout;
    }

    @Override
    protected void initView(View view) {
        // isLink selects the link title; otherwise the change-link title is shown.
        mBinding.toolbar.setTitle(isLink ? R.string.mine_link : R.string.mine_change_link);
        mBinding.emailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only when the text matches the email pattern and no countdown is
                // running.
                mBinding.bindCode.setEnabled(RegexUtils.isEmail(s) && mSendCodeEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked here; the code's content is just passed on to
                // thirdBindEmail.
                mBinding.bindEmail.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.bindCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });

        mBinding.bindEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish callbacks, which write to mBinding, once the fragment
        // is destroyed.
        mCountDownTimer.cancel();
    }

    /**
     * 绑定邮箱
     */
    private void checkCode() {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        showProgressDialog(R.string.mine_please_wait);
        // Sends the email text, a type value of 2 when isLink and 1 otherwise, the user id and the
        // entered code.
        Disposable checkCode = BusinessHelper.getInstance().getLoginBusinessComponentService().thirdBindEmail(mBinding.emailEdt.getText().toString(),
                isLink ? 2 : 1, userId, mBinding.verifyCode.getText().toString())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String sendCodeRespObjectBaseBean) throws Exception {
                        pop();
                        showMsg(R.string.mine_bind_success);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError(throwable.getMessage());
                    }
                });

        // Registered with getDisposable()'s container, like the subscription in sendCode.
        getDisposable().add(checkCode);
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        showProgressDialog(R.string.mine_please_wait);
        // Sends the current email text with a type value of 1; the countdown starts only in the
        // success consumer, so a failed send leaves the button usable for a retry.
        Disposable sendCodeDisposable = BusinessHelper.getInstance().getLoginBusinessComponentService().emailCode(mBinding.emailEdt.getText().toString(), 1)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String sendCodeRespObjectBaseBean) throws Exception {
                        showMsg(R.string.mine_send_code_success);
                        mCountDownTimer.start();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: ", throwable);
                        showError(throwable.getMessage());
                    }
                });

        getDisposable().add(sendCodeDisposable);
    }

    public static MineBindEmailFragment getInstance(boolean isLink) {
        // isLink goes through arguments rather than a field set here, so it is restored when the
        // system recreates the fragment and onCreate can read it back.
        MineBindEmailFragment mineBindEmailFragment = new MineBindEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_PARM, isLink);
        mineBindEmailFragment.setArguments(bundle);
        return mineBindEmailFragment;
    }

    @Override
    public void onSupportVisible() {
        // Reapplied on every visibility, giving this screen the same title-bar and dark status-bar
        // setup as the weight screen.
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}
