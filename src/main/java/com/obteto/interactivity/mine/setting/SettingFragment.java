/*
 * Builds the settings screen on BaseMineWhiteFragment: getLayoutId and getToolBarView give the
 * base its layout and toolbar, and initView hooks up the clicks. Three rows each push a new
 * fragment, while the log out text opens a confirm dialog whose callback runs the log out steps.
 */
package com.obteto.interactivity.mine.setting;

import android.view.View;

import com.obteto.basicres.BaseActivity;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.AccountBindFragment;
import com.obteto.interactivity.mine.BaseMineWhiteFragment;
import com.obteto.interactivity.mine.ChangePwdFragment;
import com.obteto.interactivity.mine.LoginOutDialog;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.SettingUnitFragment;
import com.obteto.interactivity.mine.databinding.FragmentSettingBinding;

/**
 * 功能：设置. The rows of Mine's settings: account binding, change password, units, and log out (after the user
 * confirms it in LoginOutDialog, the account is dropped and the login screen replaces every open screen).
 */
public class SettingFragment extends BaseMineWhiteFragment<FragmentSettingBinding> {

    /**
     * Takes no arguments and sets no state, so each call gives a new blank fragment.
     */
    public static SettingFragment getInstance() {
        return new SettingFragment();
    }

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView(View view) {
        mBinding.accountBindLayout.setOnClickListener(v -> start(AccountBindFragment.getInstance()));
        mBinding.changePswLayout.setOnClickListener(v -> start(ChangePwdFragment.getInstance()));
        mBinding.unitLayout.setOnClickListener(v -> start(SettingUnitFragment.getInstance()));
        mBinding.loginOutTv.setOnClickListener(v -> {
            // A new dialog is made per click; the callback closes over this instance to dismiss
            // it.
            LoginOutDialog dialog = new LoginOutDialog(getContext());
            dialog.setOnClickLoginOutListener(() -> {
                dialog.dismiss();
                // Drops the account before the login screen starts; finishAll then closes every
                // BaseActivity, this one included, and getActivity is used before that while this
                // activity is still open.
                BusinessHelper.getInstance().getLoginBusinessComponentService().logout();
                BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(getActivity());
                BaseActivity.finishAll();
            });
            dialog.show();
        });
    }
}
