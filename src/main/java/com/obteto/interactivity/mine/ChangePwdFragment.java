/*
 * Change-password screen. The toolbar's right action validates the new password, requires a
 * non-empty old password, then sends both with the logged-in user's id through the login business
 * service. The user is parsed from the stored JSON user info in initView, so updatePwd relies on
 * initView having run. A progress dialog covers the request; success shows a message and pops the
 * fragment, and failure shows the error message. Two eye icons reveal their password field only
 * while held, and the forgot-password link opens phone- or email-based recovery depending on the
 * language resource.
 */
package com.obteto.interactivity.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.databinding.FragmentChangePwdBinding;
import com.obteto.interactivity.mine.model.User;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 功能：修改密码
 */
public class ChangePwdFragment extends BaseMineFragment<FragmentChangePwdBinding> {

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    public static ChangePwdFragment getInstance() {
        return new ChangePwdFragment();
    }

    /**
     * Logged-in user, parsed with Gson from the login service's JSON user info; it supplies the
     * user id for updatePwd.
     */
    private User mUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_pwd;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView(View view) {
        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                // New-password rules are checked before the old-password emptiness check, so when
                // both fields are wrong only the new-password message shows.
                if (checkNewPasswordFormat()) {
                    if (TextUtils.isEmpty(mBinding.settingOldPassword.getText().toString().trim())) {
                        showMsg(R.string.mine_password_is_empty);
                        return;
                    }
                    updatePwd();
                }
            }
        });
        mUser = new Gson().fromJson(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserInfo(), User.class);
        mBinding.settingForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A language resource of "zh" selects phone recovery; any other value selects
                // email recovery.
                if ("zh".equalsIgnoreCase(getString(R.string.language))){
                    start(BusinessHelper.getInstance().getLoginInteractivityComponentService().getFindAccountByPhoneFragment());
                }else{
                    start(BusinessHelper.getInstance().getLoginInteractivityComponentService().getFindAccountByEmailFragment());
                }
            }
        });

        mBinding.settingShowOldPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mBinding.settingOldPassword.setSelected(false);
                // Pressing shows plain text and releasing masks it again; other actions, such as
                // moves, leave the field unchanged.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.settingOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.settingOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Switching the transformation method can move the cursor, so it is put back at
                // the end.
                mBinding.settingOldPassword.setSelection(mBinding.settingOldPassword.getText().length());
                // Returning true consumes the whole gesture, so the icon gets no click handling.
                return true;
            }
        });

        // Same hold-to-reveal behaviour, applied to the new-password field.
        mBinding.settingShowNewPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mBinding.settingNewPassword.setSelected(false);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.settingNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.settingNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mBinding.settingNewPassword.setSelection(mBinding.settingNewPassword.getText().length());
                return true;
            }
        });
    }


    private void updatePwd() {
        showProgressDialog(R.string.mine_please_wait);
        // The old password is sent as typed while the new one is trimmed, matching what
        // checkNewPasswordFormat validated; the user id is sent as a string.
        BusinessHelper.getInstance().getLoginBusinessComponentService().updatePwd(mBinding.settingOldPassword.getText().toString(),
                mBinding.settingNewPassword.getText().toString().trim(), String.valueOf(mUser.getUserId()))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        showMsg(getString(R.string.mine_chang_pwd_success));
                        pop();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the throwable's message unchanged.
                        showError(throwable.getMessage());
                    }
                });
    }

    /**
     * Checks run in order, and the first failure shows its message and returns false: empty, no
     * letter, no digit, then length rejected by isBits(newPwd, 8, 18). For example, "abcdefgh" has
     * letters but no digit, so it stops at the missing-number message.
     */
    private boolean checkNewPasswordFormat() {
        String newPwd = mBinding.settingNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            showMsg(R.string.mine_password_is_empty);
        } else if (!RegexUtils.isExistLetters(newPwd)) {
            showMsg(R.string.mine_password_not_contain_letter);
        } else if (!RegexUtils.isExistNumber(newPwd)) {
            showMsg(R.string.mine_password_not_contain_number);
        } else if (!RegexUtils.isBits(newPwd, 8, 18)) {
            showMsg(R.string.mine_password_length_error);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onSupportVisible() {
        // Uses the toolbar as the immersive title bar with a dark status-bar font.
        ImmersionBar.with(this)
                .titleBar(getToolBarView())
                .statusBarDarkFont(true, 0.5f).init();
    }
}
