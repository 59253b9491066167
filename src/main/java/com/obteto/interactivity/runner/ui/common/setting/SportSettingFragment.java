/*
 * Settings screen that binds a SettingModel to its layout and flips the keep-screen-on flag on
 * each tap of its row. The model's change callback then persists the new value, so the fragment
 * writes nothing itself.
 */
package com.obteto.interactivity.runner.ui.common.setting;

import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentSportSettingBinding;

public class SportSettingFragment extends BaseFragment<FragmentSportSettingBinding, BaseViewModel> {

    private SettingModel mSettingModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_setting;
    }

    @Override
    protected void initView(View view) {
        // Applies the immersive status bar, using the toolbar as the title bar and dark status-bar
        // text.
        ImmersionBar.with(this).titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5F)
                .init();
        mSettingModel = new SettingModel(getContext());
        mBinding.setSetting(mSettingModel);
        mBinding.settingKeepScreenOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean keepScreenOn = mSettingModel.keepScreenOn.get();
                // Setting the negated value fires the model's callback, which saves it.
                mSettingModel.keepScreenOn.set(!keepScreenOn);
            }
        });
    }

    public static SportSettingFragment getInstance() {
        return new SportSettingFragment();
    }
}
