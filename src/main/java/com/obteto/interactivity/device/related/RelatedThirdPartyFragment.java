/*
 * Displays a screen whose layout is bound to RelatedThirdPartyViewModel. Its only behavior of its
 * own is styling the status bar each time the screen becomes visible.
 */
package com.obteto.interactivity.device.related;

import android.support.annotation.NonNull;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentRelatedThirdPartyBinding;

/**
 * 关联第三方
 */
public class RelatedThirdPartyFragment extends BaseFragment<FragmentRelatedThirdPartyBinding, RelatedThirdPartyViewModel> {

    @NonNull
    @Override
    protected RelatedThirdPartyViewModel initViewModel() {
        RelatedThirdPartyViewModel viewModel = new RelatedThirdPartyViewModel(getContext());
        // mBinding is dereferenced here, so it must already be inflated when initViewModel runs;
        // the model is attached to the layout before it is returned.
        mBinding.setModel(viewModel);
        return viewModel;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related_third_party;
    }

    @Override
    protected void onBindingView() {

    }

    public static RelatedThirdPartyFragment getInstance() {
        return new RelatedThirdPartyFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, so the toolbar is set as the title bar and the status
        // bar is switched to dark text whenever the screen returns; 0.5f is passed as the status
        // bar alpha.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolBar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}
