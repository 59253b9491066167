/*
 * Screen for binding an email address to a third-party login, identified by a platform name and
 * open id that arrive as arguments from getInstance and are read in onCreate. Tapping next asks
 * the view model to request a bind code for the typed email. The view model's mSuccess flag drives
 * the outcome: becoming true opens CheckThirdCodeFragment in email mode. A false value not
 * preceded by true shows a dialog that can return the email as the account to the previous
 * fragment.
 */
package com.obteto.interactivity.login.bind;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.login.R;
import com.obteto.interactivity.login.bindthird.CheckThirdCodeFragment;
import com.obteto.interactivity.login.databinding.FragmentBindEmailBinding;

public class BindEmailFragment extends BaseFragment<FragmentBindEmailBinding, BindEmailViewModel> {

    private static final String KEY_PLATFORM = "key_platform";
    private static final String KEY_OPEN_ID = "key_open_id";
    private String mPlatName;
    private String mOpenId;
    /**
     * Mirror of mSuccess kept by the callback below so it can compare the old and new values.
     */
    private boolean mWasSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_email;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by getInstance; without them platform and open id stay null, and
        // getTypeByPlatName then yields 0.
        if (getArguments() != null) {
            mPlatName = getArguments().getString(KEY_PLATFORM);
            mOpenId = getArguments().getString(KEY_OPEN_ID);
        }
    }

    @Override
    protected void onBindingView() {
        setView();

        mBinding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the platform so the view model can send its type number and the key
                // AppKeyManager returns for it.
                mViewModel.nextStep(mPlatName);
            }
        });

        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // False right after true means the view model reset the flag; any other false means
                // the server call did not confirm the bind, so the dialog offers to log in with the existing email.
                boolean wasSuccess = mWasSuccess;
                mWasSuccess = mViewModel.mSuccess.get();
                // The view model calls notifyChange when the flag is already true, so a second
                // successful request still reaches here and opens the code screen again.
                if (mWasSuccess) {
                    int type = mViewModel.getTypeByPlatName(mPlatName);
                    // The two nulls take the place of country code and name, which only phone
                    // binding uses; the final 1 marks the email variant, where BindPhoneFragment
                    // passes 2.
                    start(CheckThirdCodeFragment.getInstance(null, null, mBinding.emailEdt.getText().toString(),
                            type, mPlatName, mOpenId, 1));
                } else if (!wasSuccess) {
                    showDialog();
                }
            }
        });
    }

    private void showDialog() {
        buildAlertDialog()
                .setMessage(R.string.login_email_has_been_registered_you_can_log_in_directly)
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
                        bundle.putString("key_account", mViewModel.getEmail());
                        // Returns the email under "key_account" to the fragment that started this
                        // one for a result, then closes this screen.
                        setFragmentResult(RESULT_OK, bundle);
                        pop();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Runs on every visibility, so the title bar and dark status bar font are applied again
        // when returning to this screen.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    private void setView() {
        mBinding.toolbar.setTitle(getString(R.string.login_bind));
        showSoftInput(mBinding.emailEdt);
    }

    @NonNull
    @Override
    protected BindEmailViewModel initViewModel() {
        // The model is set on the binding before it is returned, so the layout can bind to it.
        BindEmailViewModel viewModel = new BindEmailViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    /**
     * Fragment arguments survive recreation, so platform and open id still reach onCreate after
     * the system rebuilds the fragment.
     */
    public static BindEmailFragment getInstance(String platName, String openId) {
        BindEmailFragment fragment = new BindEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PLATFORM, platName);
        bundle.putString(KEY_OPEN_ID, openId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
