/*
 * Screen for binding a phone number to a third-party login, the phone counterpart of the email
 * bind screen. It keeps the selected country code and name and lets the user replace them through
 * ChooseCountryFragment, opened for a result. The code is pushed into the view model for the
 * request. When the view model's mSuccess flag is true, it opens CheckThirdCodeFragment in phone
 * mode with the code stripped of its plus sign; a false value shows a dialog that can hand the
 * phone number back as the account. The next button is enabled by an exact mobile-number check on
 * each text change.
 */
package com.obteto.interactivity.login.bind;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.RegexUtils;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.bindthird.CheckThirdCodeFragment;
import com.obteto.interactivity.login.databinding.FragmentBindPhoneBinding;
import com.obteto.interactivity.login.fragment.ChooseCountryFragment;

public class BindPhoneFragment extends BaseFragment<FragmentBindPhoneBinding, BindPhoneViewModel> {

    private static final String KEY_PLATFORM = "key_platform";
    private static final String KEY_OPEN_ID = "key_open_id";

    private String mPlatName;
    private String mOpenId;

    /**
     * Identifies the country picker's result in onFragmentResult; any other request code is
     * ignored there.
     */
    private static final int REQUEST_CODE = 290;

    /**
     * The default keeps its leading plus; the start call in the success callback strips it before
     * passing it on.
     */
    private String mCountryCode = "+86";//国家区号
    private String mCountryName = "中国大陆";//国家名字
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come only from getInstance; without them both values stay null and the
        // platform type resolves to 0.
        if (getArguments() != null) {
            mPlatName = getArguments().getString(KEY_PLATFORM);
            mOpenId = getArguments().getString(KEY_OPEN_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @NonNull
    @Override
    protected BindPhoneViewModel initViewModel() {
        BindPhoneViewModel viewModel = new BindPhoneViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        setView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    private void setView() {
        mBinding.toolbar.setTitle(getString(R.string.login_bind));
        showSoftInput(mBinding.phoneEdt);
        mBinding.chooseCountryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result so the chosen country comes back through onFragmentResult
                // with REQUEST_CODE.
                startForResult(ChooseCountryFragment.getInstance(), REQUEST_CODE);
            }
        });
        mBinding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.nextStep(mPlatName);
            }
        });

        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A repeat success arrives through notifyChange with the flag still true, so the
                // code screen opens again.
                if (mViewModel.mSuccess.get()) {
                    int type = mViewModel.getTypeByPlatName(mPlatName);
                    // The code loses its plus sign, so "+86" becomes "86"; the final 2 marks the
                    // phone variant, where the email screen passes 1.
                    start(CheckThirdCodeFragment.getInstance(mCountryCode.replace("+", ""), mCountryName,
                            mBinding.phoneEdt.getText().toString(), type, mPlatName, mOpenId, 2));
                } else {
                    showDialog();
                }
            }
        });

        mBinding.phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sets next's enabled state straight from the typed text, so empty or partial
                // numbers keep it disabled.
                mBinding.nextTv.setEnabled(RegexUtils.isMobileExact(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Overrides the code the view model read from the login service in its constructor, so the
        // label and the request use the same code.
        mViewModel.setCountryCode(mCountryCode);
        mBinding.chooseCountryTv.setText(mCountryCode);
    }

    private void showDialog() {
        buildAlertDialog()
                .setMessage(R.string.login_phone_has_been_registered_you_can_log_in_directly)
                .setNegativeButton(R.string.login_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.login_login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("key_account", mViewModel.getPhone());
                        // Hands the phone number back under "key_account" to the fragment that
                        // started this one for a result, then closes.
                        setFragmentResult(RESULT_OK, bundle);
                        pop();
                    }
                })
                .create()
                .show();
    }

    //返回的参数
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK and data counts; any other result leaves the current
        // country unchanged.
        if (requestCode==REQUEST_CODE&&resultCode==RESULT_OK&&data!=null){
            mCountryName = data.getString("COUNTRYNAME");
            mCountryCode = data.getString("COUNTRYNUMBER");
            // The view model and label get the code as returned, with any plus sign; only the
            // local copy is stripped afterwards, so "+1" stays "+1" there and becomes "1" here.
            mViewModel.setCountryCode(mCountryCode);
            mBinding.chooseCountryTv.setText(mCountryCode);
            // getString returns null when COUNTRYNUMBER is absent, and calling replace on null
            // would throw.
            if(mCountryCode!=null){
                mCountryCode = mCountryCode.replace("+", "");
            }
        }
    }
    /**
     * Arguments survive fragment recreation, so platform and open id still reach onCreate after a
     * rebuild.
     */
    public static BindPhoneFragment getInstance(String platName, String openId) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PLATFORM, platName);
        bundle.putString(KEY_OPEN_ID, openId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
