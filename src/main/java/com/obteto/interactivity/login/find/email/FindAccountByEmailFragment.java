/*
 * Screen for starting account recovery by email. The email input is bound to a
 * FindByEmailViewModel, and when that model reports a successful code request the fragment opens
 * CheckCodeFragment in find mode with the entered email and no country data. A link replaces this
 * screen with the phone-based variant. The model has to be created and bound through initViewModel
 * before onBindingView reads mViewModel.
 */
package com.obteto.interactivity.login.find.email;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.checkcode.CheckCodeFragment;
import com.obteto.interactivity.login.databinding.FragmentFindAccountEmailBinding;
import com.obteto.interactivity.login.find.phone.FindAccountByPhoneFragment;

public class FindAccountByEmailFragment extends BaseFragment<FragmentFindAccountEmailBinding, FindByEmailViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_account_email;
    }

    @Override
    protected void onBindingView() {
        setView();
        // This callback fires on every change of mSuccess, including the reset to false each time
        // the screen becomes visible, so the get() check keeps the check-code screen from opening
        // when the flag is only cleared.
        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mSuccess.get()) {
                    start(CheckCodeFragment.getInstance(null, null, mViewModel.getEmail(), CheckCodeFragment.FIND_TYPE, CheckCodeFragment.EMAIL));
                }
            }
        });

        mBinding.usePhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithPop(FindAccountByPhoneFragment.getInstance());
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
        showSoftInput(mBinding.emailEdt);

    }

    public static FindAccountByEmailFragment getInstance() {
        FindAccountByEmailFragment registerFragment = new FindAccountByEmailFragment();
        return registerFragment;

    }

    @NonNull
    @Override
    protected FindByEmailViewModel initViewModel() {
        FindByEmailViewModel findByEmailViewModel = new FindByEmailViewModel(getContext());
        // The model is written into the binding here, so mBinding must already exist when the base
        // class calls initViewModel.
        mBinding.setModel(findByEmailViewModel);
        return findByEmailViewModel;
    }
}
