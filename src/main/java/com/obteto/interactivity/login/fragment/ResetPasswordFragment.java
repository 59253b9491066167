/*
 * Lets a user choose a new password for an existing account and submit it. initView takes the id,
 * type and account back from the arguments, then wires the password watcher, the masking toggle
 * and the complete button. Each edit re-colours the rule prompt and enables the button only while
 * RegexUtils.isPassword accepts the text. register sends the id and the typed password to the
 * login service's updatePassword call, then pops back to the login screen if one is on the stack,
 * or else to the settings fragment.
 */
package com.obteto.interactivity.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.base.SimpleTextWatcher;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.basicres.util.SpannableUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.databinding.FragmentResetPasswordBinding;
import com.obteto.interactivity.login.index.LoginFragment;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

public class ResetPasswordFragment extends BaseLoginBusinessFragment<FragmentResetPasswordBinding> {
    /**
     * Read back from the arguments in initView and fed into register's stream, but it does not
     * choose the service call.
     */
    private int mType;
    private long mId;
    private String mAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied each time the fragment becomes visible, so coming back from another fragment
        // restores this status bar style.
        ImmersionBar.with(this).titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    protected void initView(View rootView) {
        // The fields are refilled from the arguments because only the arguments bundle survives
        // when the system recreates the fragment.
        Bundle args = getArguments();
        if (args != null) {
            mId = args.getLong("id");
            mType = args.getInt("type");
            mAccount = args.getString("account");
        }
        mBinding.toolbar.setTitle(getString(R.string.login_reset_password));
        showSoftInput(mBinding.passwordEdt);
        mBinding.passwordEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeStr(s.toString());
                // The button follows isPassword on every edit, separately from which prompt
                // phrases changeStr highlighted.
                mBinding.completeTv.setEnabled(RegexUtils.isPassword(s.toString()));
            }
        });
        mBinding.visiblePasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caret is saved first and set again after the transformation changes, so
                // toggling keeps the cursor in place. A selected icon means masked text: clicking
                // it clears the selection and shows plain text, and clicking an unselected icon
                // masks the text again.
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
        mBinding.completeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });
    }

    private void changeStr(String s) {
        // The builder starts from the full rule sentence on every call, so a phrase loses its
        // colour once its check fails. For example, text that passes isExistLetters but neither of
        // the other checks leaves only the letters phrase highlighted.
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
        // No scheduler is set, so flatMap runs as subscribeWith subscribes and the password is
        // read at click time. The subscription is held in the fragment's disposable container.
        getDisposable().add(Single.just(mType).flatMap(new Function<Integer, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Integer integer) throws Exception {
                return getSingleForType(integer);
            }
        }).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String token) {
                // Both outcomes close the dialog opened above; the token is not used.
                dismissProgressDialog();
                showMsg(getString(R.string.login_reset_successfunlly));
                if (findFragment(LoginFragment.class) != null) {//回到登录界面
                    // false keeps the target fragment on the stack and removes only the fragments
                    // above it.
                    popTo(LoginFragment.class, false);
                } else {//回到设置页面
                    popTo(BusinessHelper.getInstance().getMineInteractivityComponentService().getSettingFragmentClass(), false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProgressDialog();
                showMsg(throwable.getMessage());
            }
        }));
    }

    private SingleSource<String> getSingleForType(Integer integer) {
        // Every type takes this same path: updatePassword with mId and the field's current text.
        return BusinessHelper.getInstance().getLoginBusinessComponentService().updatePassword(mId, mBinding.passwordEdt.getText().toString());
    }

    /**
     * Arguments are stored in the fragment's arguments and copied into fields before the fragment
     * is shown.
     */
    public static ResetPasswordFragment getInstance(long id, int type, String account) {
        ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("type", type);
        args.putString("account", account);
        resetPasswordFragment.setArguments(args);
        resetPasswordFragment.mType = type;
        resetPasswordFragment.mId = id;
        resetPasswordFragment.mAccount = account;
        return resetPasswordFragment;
    }
}
