/*
 * Runs the screen that binds a phone number to the current user. The user picks a country through
 * a separate chooser fragment, types a number and requests a verification code. A successful send
 * starts a sixty-second countdown, then the typed code is submitted with the number and the user
 * id. The countdown and the phone-number watcher share mSendCodeEnable, so the send button stays
 * off until the countdown ends. isLink is read from the arguments in onCreate and sets both the
 * title and the numeric type sent with the bind request.
 */
package com.obteto.interactivity.mine.bind.phone;

import android.app.Activity;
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
import com.obteto.interactivity.mine.databinding.FragmentBindPhoneLayoutBinding;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class MineBindPhoneFragment extends BaseMineFragment<FragmentBindPhoneLayoutBinding> {

    private static final String TAG = "MineBindPhoneFragment";
    /**
     * Argument key under which getInstance stores the isLink flag that onCreate reads back.
     */
    private static final String KEY_PARM = "isLink";
    /**
     * Ties the country chooser launched from initView to the result handled in onFragmentResult.
     */
    private static final int REQUEST_CODE = 290;
    /**
     * Stored without a leading "+", because onFragmentResult strips it; the name below is sent
     * alongside it in the bind request.
     */
    private String mCountryCode = "86";
    private String mCountryName = "中国大陆";
    /**
     * Used when the arguments lack the key; true sends type 2 with the bind request, false sends
     * 1.
     */
    public boolean isLink = true;
    /**
     * Cleared on every countdown tick, so a valid phone number typed during the countdown cannot
     * re-enable the send button.
     */
    private boolean mSendCodeEnable = true;
    /**
     * Runs sixty seconds with 100 ms ticks and is started only after a code has been sent
     * successfully.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSendCodeEnable = false;
            mBinding.bindCode.setEnabled(false);
            // Integer division gives whole seconds, e.g. 59,950 ms left shows "59s".
            mBinding.bindCode.setText(String.format("%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mSendCodeEnable = true;
            // Re-enables the button even if the phone field no longer holds a valid number.
            mBinding.bindCode.setEnabled(true);
            mBinding.bindCode.setText(R.string.mine_send_code);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to have been set, as getInstance does; the field's current value is
        // the fallback if the key is absent.
        this.isLink = getArguments().getBoolean(KEY_PARM, this.isLink);
    }

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone_layout;
    }

    @Override
    protected void initView(View v) {
        mBinding.toolbar.setTitle(isLink ? R.string.mine_link : R.string.mine_change_link);
        mBinding.chooseCountryTv.setText("+" + mCountryCode);
        mBinding.chooseCountryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked country comes back through onFragmentResult under REQUEST_CODE.
                startForResult(BusinessHelper.getInstance().getLoginInteractivityComponentService().getChooseCountryFragment(), REQUEST_CODE);
            }
        });
        mBinding.phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sending needs both an exact mobile-number match and no running countdown.
                mBinding.bindCode.setEnabled(RegexUtils.isMobileExact(s) && mSendCodeEnable);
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
                // Any non-empty code enables binding; its format is not checked here.
                mBinding.bindPhone.setEnabled(!TextUtils.isEmpty(s));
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
        mBinding.bindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });
    }

    /**
     * Sends the typed number, country, current user id and typed code in one bind request.
     * doFinally dismisses the progress dialog whether the request succeeds or fails; success shows
     * a message and pops this screen, and failure shows the error text.
     */
    private void checkCode() {
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        showProgressDialog(R.string.mine_please_wait);
        BusinessHelper.getInstance().getLoginBusinessComponentService().
                thirdBindPhone(mCountryCode, mCountryName, mBinding.phoneEdt.getText().toString(),
                        isLink ? 2 : 1, userId, mBinding.verifyCode.getText().toString()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                dismissProgressDialog();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                showMsg(R.string.mine_bind_success);
                pop();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showError(throwable.getMessage());
            }
        });
    }

    /**
     * Requests a code for the typed number and current country code. The countdown starts only in
     * the success callback, so a failed send leaves the button usable for a retry.
     */
    private void sendCode() {
        showProgressDialog(R.string.mine_please_wait);
        BusinessHelper.getInstance().getLoginBusinessComponentService().
                phoneCode(mBinding.phoneEdt.getText().toString(), mCountryCode, 1)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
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
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing data leave the current country
        // unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            mCountryName = data.getString("COUNTRYNAME");
            mCountryCode = data.getString("COUNTRYNUMBER");
            // The label shows the value as returned, including any "+", while the stored code has
            // the "+" removed just below.
            mBinding.chooseCountryTv.setText(mCountryCode);
            // Guards against getString returning null when the key is missing from the result
            // bundle.
            if (mCountryCode != null) {
                mCountryCode = mCountryCode.replace("+", "");
            }
        }
    }

    /**
     * Puts isLink into the arguments bundle so onCreate can read it.
     */
    public static MineBindPhoneFragment getInstance(boolean isLink) {
        MineBindPhoneFragment fragment = new MineBindPhoneFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_PARM, isLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        // Reapplies status-bar styling each time the fragment becomes visible, with the toolbar as
        // the title bar and a dark status-bar font.
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f).init();
    }
}
