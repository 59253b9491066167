/*
 * Email registration screen that binds an EmailRegisterViewModel to its layout and reacts to its
 * mSuccess flag. On success it opens the check-code step with the entered email; when the account
 * already exists it offers to go back to login. The login link and the dialog's login button both
 * pop this screen, but only the dialog hands the email back as a fragment result.
 */
package com.obteto.interactivity.login.register.email;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.checkcode.CheckCodeFragment;
import com.obteto.interactivity.login.databinding.FragmentRegisterEmailBinding;

public class RegisterWithEmailFragment extends BaseFragment<FragmentRegisterEmailBinding, EmailRegisterViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_email;
    }

    @Override
    protected void onBindingView() {
        mBinding.toolbar.setTitle(getResources().getString(R.string.login_register));
        mBinding.loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        // Every notification lands here, including the forced ones from notifyChange. The current
        // value picks the branch, not the change: true opens CheckCodeFragment, false shows the
        // dialog.
        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                if (mViewModel.mSuccess.get()) {
                    // Country code and name are null in the email flow; the email, REGISTER_TYPE
                    // and EMAIL are passed as given.
                    start(CheckCodeFragment.getInstance(null, null, mViewModel.getEmail(), CheckCodeFragment.REGISTER_TYPE, CheckCodeFragment.EMAIL));
                } else {
                    showDialog();
                }
            }
        });
        showSoftInput(mBinding.emailEdt);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }


    public static RegisterWithEmailFragment getInstance() {
        RegisterWithEmailFragment f = new RegisterWithEmailFragment();
        return f;
    }

    @NonNull
    @Override
    protected EmailRegisterViewModel initViewModel() {
        // The model is set on the binding before it is returned, so layout expressions can read it
        // as soon as initViewModel finishes.
        EmailRegisterViewModel model = new EmailRegisterViewModel(getContext());
        mBinding.setModel(model);
        return model;

    }

    /**
     * 已注册
     */
    private void showDialog() {
        buildAlertDialog().setMessage(R.string.login_email_has_been_registered_you_can_log_in_directly).setNegativeButton(R.string.login_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setPositiveButton(R.string.login_login, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The result is set with RESULT_OK and the email under "key_account" before pop,
                // so the screen underneath receives it when this one closes.
                Bundle result = new Bundle();
                result.putString("key_account", mViewModel.mEmail.get());
                setFragmentResult(RESULT_OK, result);
                pop();
            }
        }).create().show();
    }
}
