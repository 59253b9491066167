/*
 * Lets the user set a password after a third-party bind and saves it for the user id held by the
 * login service. As the password is typed, changeStr recolors each rule in the prompt that the
 * text meets, and the complete button is enabled only while RegexUtils.isPassword accepts the
 * text. Tapping complete runs register, which sends updatePassword; on success it opens the mine
 * activity and closes this fragment. The eye icon toggles masking, and the agreement link opens a
 * web page.
 */
package com.obteto.interactivity.login.bindthird;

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
import com.obteto.interactivity.login.fragment.BaseLoginBusinessFragment;

import io.reactivex.observers.DisposableSingleObserver;

public class SetThirdPasswordFragment extends BaseLoginBusinessFragment<FragmentSetPasswordBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_password;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    protected void initView(View view) {
        mBinding.toolbar.setTitle(getString(R.string.login_register));
        showSoftInput(mBinding.passwordEdt);
        mBinding.passwordEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeStr(s.toString());
                mBinding.completeTv.setEnabled(RegexUtils.isPassword(s.toString()));
            }
        });
        // A selected icon means the text is masked. The caret position is read before the
        // transformation method changes and set again afterwards, so the caret stays where it was.
        mBinding.visiblePasswordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = mBinding.passwordEdt.getSelectionEnd();
                if (mBinding.visiblePasswordIv.isSelected()) {
                    mBinding.visiblePasswordIv.setSelected(false);
                    mBinding.passwordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.passwordEdt.setSelection(position);
                } else {
                    mBinding.visiblePasswordIv.setSelected(true);
                    mBinding.passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.passwordEdt.setSelection(position);
                }
            }
        });
        mBinding.userAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page URL is the agreement base URL with the language string appended.
                start(WebFragment.getInstance(
                        ApplicationUtils.getUserAgreementUrl(getContext()) + getString(R.string.language),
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

    /**
     * The prompt is rebuilt from plain text on every change, so a rule that stops being met loses
     * its highlight. For example, "abc12345" highlights letters, numbers and the 8 to 18 length
     * rule, while "abc" highlights only letters.
     */
    private void changeStr(String pwd) {
        SpannableUtils builder = SpannableUtils.builder(getString(R.string.login_the_password_must_contain_letters_numbers_8_18_bits));
        if (RegexUtils.isExistLetters(pwd)) {
            builder.setColor(getResources().getColor(R.color.color_text_prominent), getString(R.string.login_letters));
        }
        if (RegexUtils.isExistNumber(pwd)) {
            builder.setColor(getResources().getColor(R.color.color_text_prominent), getString(R.string.login_numbers));
        }
        if (RegexUtils.isBits(pwd, 8, 18)) {
            builder.setColor(getResources().getColor(R.color.color_text_prominent), getString(R.string.login_8_18_bits));
        }
        SpannableString spannableString = builder.build();
        mBinding.promptTv.setText(spannableString);
    }

    private void register() {
        showProgressDialog(R.string.login_please_wait);
        // The user id is read from the login service when complete is tapped, not stored in this
        // fragment.
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService()
                .getUserId();
        // On failure the message is shown and the fragment stays open, so the user can edit the
        // password and try again.
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                .updatePassword(userId, mBinding.passwordEdt.getText().toString())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissProgressDialog();
                        showMsg(getString(R.string.login_register_success));
                        BusinessHelper.getInstance().getMineInteractivityComponentService()
                                .startMineActivity(getActivity(), true);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Takes no arguments; the password comes from user input and the user id from the login
     * service.
     */
    public static SetThirdPasswordFragment getInstance() {
        return new SetThirdPasswordFragment();
    }
}
