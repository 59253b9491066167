/*
 * Recovery screen for a phone number. The user can pick a country through ChooseCountryFragment,
 * whose choice comes back through onFragmentResult into the FindByPhoneViewModel, and can then
 * request a code. When the model sets mSuccess to true, the fragment opens CheckCodeFragment in
 * find mode with the country code stripped of its plus sign, the country name and the phone
 * number. Another link replaces this screen with the email variant.
 */
package com.obteto.interactivity.login.find.phone;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.checkcode.CheckCodeFragment;
import com.obteto.interactivity.login.databinding.FragmentFindAccountPhoneBinding;
import com.obteto.interactivity.login.find.email.FindAccountByEmailFragment;
import com.obteto.interactivity.login.fragment.ChooseCountryFragment;

public class FindAccountByPhoneFragment extends BaseFragment<FragmentFindAccountPhoneBinding, FindByPhoneViewModel> {
    /**
     * Tags the country picker request so onFragmentResult can tell its result apart from any
     * other.
     */
    private static final int REQUEST_CODE = 774;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_account_phone;
    }

    @Override
    protected void onBindingView() {
        setView();
        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Guards against the reset to false done on each visibility, which also triggers
                // this callback.
                if (mViewModel.mSuccess.get()) {
                    // A code such as "+44" is passed on as "44", so getCountryCode must not return
                    // null here.
                    start(CheckCodeFragment.getInstance(mViewModel.getCountryCode().replace("+", ""), mViewModel.getCountryName(), mViewModel.getPhone(),CheckCodeFragment.FIND_TYPE, CheckCodeFragment.PHONE));
                }
            }
        });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar( mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }

    private void setView() {
        mBinding.toolbar.setTitle(getString(R.string.login_reset_password));
        showSoftInput(mBinding.phoneEdt);
        mBinding.chooseCountryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startForResult(ChooseCountryFragment.getInstance(), REQUEST_CODE);
            }
        });
        mBinding.useEmailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithPop(FindAccountByEmailFragment.getInstance());
            }
        });
    }

    public static FindAccountByPhoneFragment getInstance() {
        FindAccountByPhoneFragment registerFragment = new FindAccountByPhoneFragment();
        return registerFragment;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result marked RESULT_OK from the country picker is applied, and any other result
        // leaves the current selection unchanged.
        if (requestCode ==REQUEST_CODE && resultCode ==RESULT_OK) {
            if (data != null) {
                // These keys must match the ones ChooseCountryFragment puts in its result bundle.
                // The name is applied only together with a non-null number.
                String countryName = data.getString("COUNTRYNAME");
                String countryNumber = data.getString("COUNTRYNUMBER");
                if (countryNumber !=null){
                    mViewModel.setCountryCode(countryNumber);
                    mViewModel.setCountryName(countryName);
                }
            }
        }
    }

    @NonNull
    @Override
    protected FindByPhoneViewModel initViewModel() {
        FindByPhoneViewModel findByPhoneViewModel = new FindByPhoneViewModel(getContext());
        mBinding.setModel(findByPhoneViewModel);
        return findByPhoneViewModel;
    }

}
