/*
 * Shows the about screen: it binds an AboutUsViewModel and turns each row into a click that opens
 * a WebFragment with a URL from ApplicationUtils plus the language resource string. The version
 * row shows the installed version name, starts an upgrade check on click, and gets a dot when the
 * upgrade service reports a higher version code. Status bar styling is applied whenever the
 * fragment becomes visible.
 */
package com.obteto.interactivity.mine;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.PackageUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.mine.databinding.FragmentAboutUsBinding;

public class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding, AboutUsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @NonNull
    @Override
    protected AboutUsViewModel initViewModel() {
        AboutUsViewModel viewModel = new AboutUsViewModel(getContext());
        // mBinding is dereferenced here, so the binding must already be inflated whenever this is
        // called.
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        mBinding.problemLayout.setOnClickListener(view -> {
            // The language string is appended verbatim to the base URL; the background and user
            // agreement rows build their URLs the same way.
            start(WebFragment.getInstance(ApplicationUtils.getCommonProblemUrl(getContext()) + getString(R.string.language), getString(R.string.mine_common_problem)));
        });
        mBinding.backgroundLayout.setOnClickListener(view -> {
            Log.d("devuser","url=" + ApplicationUtils.getBackgroundPermanentUrl(getContext()) + getString(R.string.language));
            Log.d("devuser","title=" +getString(R.string.mine_open_the_app_in_the_background));
            start(WebFragment.getInstance(ApplicationUtils.getBackgroundPermanentUrl(getContext()) + getString(R.string.language),getString(R.string.mine_open_the_app_in_the_background)));
        });

        mBinding.userAgreementLayout.setOnClickListener(view -> {
            start(WebFragment.getInstance(ApplicationUtils.getUserAgreementUrl(getContext()) + getString(R.string.language), getString(R.string.mine_user_agreement)));
        });

        mBinding.mineUserPrivacyLayout.setOnClickListener(view -> {
            // Unlike the other rows, this one returns early without a context, because the URL
            // template itself comes from getUserPrivacy(context).
            if (getContext() == null) {
                return;
            }
            int pageIndex = 0;
            // The template is formatted with page index 0 and the language, then the literal text
            // page_index=0& is cut out; e.g. a template ending ?page_index=%d&lang=%s would give
            // ?page_index=0&lang=en and then ?lang=en. If the formatted URL lacks that exact text
            // it is left unchanged.
            start(WebFragment.getInstance(String.format(ApplicationUtils.getUserPrivacy(getContext()), pageIndex, getString(R.string.language)).replace("page_index=0&",""), getString(R.string.mine_user_privacy)));
        });
        mBinding.appVersionLayout.setHint(PackageUtil.getVerName(getContext()));
        mBinding.appVersionLayout.setOnClickListener(view -> {
            BusinessHelper.getInstance().getUpgradeInteractivityComponentService().checkUpgrade(getContext());
        });
        // Checked once per view binding: the dot appears only when the installed code is strictly
        // lower, e.g. installed 12 against 13; equal or higher codes show nothing.
        int newVersionCode = BusinessHelper.getInstance().getUpgradeInteractivityComponentService().getNewVersionCode(getContext());
        if (PackageUtil.getVerCode(getContext()) < newVersionCode) {
            mBinding.appVersionLayout.showDot(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Lays the toolbar out under the status bar with dark status-bar text, reapplied every
        // time this screen becomes visible again.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true,0.5f)
                .init();
    }

    public static AboutUsFragment getInstance() {
        return new AboutUsFragment();
    }
}
