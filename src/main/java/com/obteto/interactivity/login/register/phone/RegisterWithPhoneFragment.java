/*
 * Phone registration screen that binds a PhoneRegisterViewModel, lets the user pick a country
 * through ChooseCountryFragment, and reacts to the model's mSuccess flag. A true value opens the
 * check-code step with country code, country name and phone. A false value shows a dialog that can
 * hand the phone number back to the previous screen as the account. The chosen country comes back
 * through onFragmentResult, matched by REQUEST_CODE.
 */
package com.obteto.interactivity.login.register.phone;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.checkcode.CheckCodeFragment;
import com.obteto.interactivity.login.databinding.FragmentRegisterPhoneBinding;
import com.obteto.interactivity.login.fragment.ChooseCountryFragment;

public class RegisterWithPhoneFragment extends BaseFragment<FragmentRegisterPhoneBinding, PhoneRegisterViewModel> {
    /**
     * Pairs the startForResult call for the country picker with the check in onFragmentResult;
     * results carrying any other request code are ignored there.
     */
    private static final int REQUEST_CODE = 0x349;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_phone;
    }

    @Override
    protected void onBindingView() {
        setView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    private void setView() {
        mBinding.toolbar.setTitle(getString(R.string.login_register));
        showSoftInput(mBinding.phoneEdt);
        mBinding.loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mBinding.chooseCountryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startForResult(ChooseCountryFragment.getInstance(), REQUEST_CODE);
            }
        });

        // Fires on every real change and every forced notifyChange, and the branch follows the
        // current value. Each repeated success starts another check-code screen, and each repeated
        // existing-account result shows the dialog again.
        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                if (mViewModel.mSuccess.get()) {
                    // The "+" is stripped again here, matching the form sent to phoneCode; the
                    // trailing REGISTER_TYPE and PHONE are passed through as given.
                    start(CheckCodeFragment.getInstance(mViewModel.getCountryCode().replace("+", "")
                            , mViewModel.getCountryName(), mViewModel.getPhone(), CheckCodeFragment.REGISTER_TYPE, CheckCodeFragment.PHONE));
                } else {
                    showDialog();
                }
            }
        });
    }

    @NonNull
    @Override
    protected PhoneRegisterViewModel initViewModel() {
        // The model is set on the binding before it is returned, so layout expressions can read it
        // at once.
        PhoneRegisterViewModel model = new PhoneRegisterViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the country picker updates the model. Any other result code, or a
        // null bundle, keeps the previous code and name.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String countryName = data.getString("COUNTRYNAME");
                String countryNumber = data.getString("COUNTRYNUMBER");
                // A result without "COUNTRYNUMBER" changes nothing. Once a number is present, the
                // name is stored even if it is null. The code is set first, raising
                // BR.countryCode; setting the name raises nothing.
                if (countryNumber != null) {
                    mViewModel.setCountryCode(countryNumber);
                    mViewModel.setCountryName(countryName);
                }
            }
        }
    }

    private void showDialog() {
        buildAlertDialog().setMessage(R.string.login_phone_has_been_registered_you_can_log_in_directly).setNegativeButton(R.string.login_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setPositiveButton(R.string.login_login, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // RESULT_OK and the phone under "key_account" are set before pop, so the screen
                // underneath receives them when this one closes. The number goes back without its
                // country code.
                Bundle result = new Bundle();
                result.putString("key_account", mViewModel.getPhone());
                setFragmentResult(RESULT_OK, result);
                pop();
            }
        }).create().show();
    }

    public static RegisterWithPhoneFragment getInstance() {
        RegisterWithPhoneFragment f = new RegisterWithPhoneFragment();
        return f;
    }

}
