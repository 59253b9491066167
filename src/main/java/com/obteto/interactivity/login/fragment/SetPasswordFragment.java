/*
 * Collects a password for a new account and registers it, using the country code, country name,
 * account and type that getInstance stores. initView wires a live rule prompt, an isPassword-gated
 * complete button, a masking toggle, and a link that opens the user agreement in a WebFragment.
 * Pressing complete runs register, which chooses phone or email registration by type. On success
 * it opens the mine activity and finishes this screen; on failure it shows the throwable's
 * message.
 */
package com.obteto.interactivity.login.fragment;

import android.text.Editable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.base.SimpleTextWatcher;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.basicres.util.SpannableUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.databinding.FragmentSetPasswordBinding;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

public class SetPasswordFragment extends BaseLoginBusinessFragment<FragmentSetPasswordBinding> {
    private String mCountryCode;
    private String mCountryName;
    /**
     * Chooses the registration call in getSingleForType: 2 selects phone, and any other value
     * selects email.
     */
    private int mType;
    private String mAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_password;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied on every visibility so the status bar style comes back after returning from
        // another fragment, such as the agreement page.
        ImmersionBar.with(this).titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    protected void initView(View rootView) {
        mBinding.toolbar.setTitle(getString(R.string.login_register));
        showSoftInput(mBinding.passwordEdt);
        mBinding.passwordEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeStr(s.toString());
                // Re-evaluated on each edit, and independent of the highlights that changeStr
                // applies.
                mBinding.completeTv.setEnabled(RegexUtils.isPassword(s.toString()));
            }
        });
        mBinding.visiblePasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caret end is kept across the transformation change. The selected state means
                // masked, so clicking a selected icon reveals the text and clicking an unselected
                // one hides it.
                int index = mBinding.passwordEdt.getSelectionEnd();
                if (mBinding.visiblePasswordIv.isSelected()) {
                    mBinding.visiblePasswordIv.setSelected(false);
                    mBinding.passwordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.passwordEdt.setSelection(index);
                } else {
                    mBinding.visiblePasswordIv.setSelected(true);
                    mBinding.passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.passwordEdt.setSelection(index);
                }
            }
        });
        mBinding.userAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The language string resource is appended straight onto the agreement URL, so the
                // address requested follows the app's locale resources.
                start(WebFragment.getInstance(ApplicationUtils.getUserAgreementUrl(getContext()) + getString(R.string.language),
                        getString(R.string.mine_user_agreement)));
            }
        });
        mBinding.completeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });
    }

    private void changeStr(String s) {
        // Rebuilt from the whole rule sentence on each call, so only the phrases whose checks pass
        // right now are coloured. Text that passes isExistNumber alone, for example, highlights
        // just the numbers phrase.
        SpannableUtils spannableUtils = SpannableUtils.builder(getString(R.string.login_the_password_must_contain_letters_numbers_8_18_bits));
        if (RegexUtils.isExistLetters(s)) {
            spannableUtils.setColor(getResources().getColor(R.color.color_text_prominent), getString(R.string.login_letters));
        }
        if (RegexUtils.isExistNumber(s)) {
            spannableUtils.setColor(getResources().getColor(R.color.color_text_prominent), getString(R.string.login_numbers));
        }
        if (RegexUtils.isBits(s, 8, 18)) {
            spannableUtils.setColor(getResources().getColor(R.color.color_text_prominent), getString(R.string.login_8_18_bits));
        }
        SpannableString spannableString = spannableUtils.build();
        mBinding.promptTv.setText(spannableString);
    }

    private void register() {
        showProgressDialog(getString(R.string.login_please_wait));
        // Without a scheduler, flatMap runs while subscribeWith subscribes, so the typed password
        // and the type are read at the moment of the click.
        getDisposable().add(Single.just(mType).flatMap(new Function<Integer, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Integer integer) {
                return getSingleForType(integer);
            }
        }).subscribeWith(new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The progress dialog is dismissed on both paths before any message is shown.
                dismissProgressDialog();
                showMsg(getString(R.string.login_register_success));
                // true is passed on to the mine component service, then this fragment calls
                // finish.
                BusinessHelper.getInstance().getMineInteractivityComponentService().startMineActivity(getActivity(), true);
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProgressDialog();
                showMsg(throwable.getMessage());
            }
        }));
    }

    private SingleSource<String> getSingleForType(Integer integer) {
        // Type 2 goes to phoneRegister, while 1 or any other value goes to emailRegister. Both
        // receive the same account, the typed password and both country values.
        if (integer.intValue() == 2) {
            return BusinessHelper.getInstance().getLoginBusinessComponentService().phoneRegister(mAccount,
                    mBinding.passwordEdt.getText().toString(), mCountryCode, mCountryName);
        } else {
            return BusinessHelper.getInstance().getLoginBusinessComponentService().emailRegister(mAccount,
                    mBinding.passwordEdt.getText().toString(), mCountryCode, mCountryName);
        }
    }

    public static SetPasswordFragment getInstance(String areaCode, String areaName, String account, int type) {
        // The values go straight into the new instance's fields and nothing in this class reads
        // arguments, so these fields are all that register sees.
        SetPasswordFragment socialRegisterFragment = new SetPasswordFragment();
        socialRegisterFragment.mCountryCode = areaCode;
        socialRegisterFragment.mCountryName = areaName;
        socialRegisterFragment.mAccount = account;
        socialRegisterFragment.mType = type;
        return socialRegisterFragment;
    }
}
