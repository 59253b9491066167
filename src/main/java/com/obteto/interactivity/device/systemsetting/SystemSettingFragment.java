/*
 * Shows one device system-setting screen (language, units or temperature, picked by an int
 * argument) and mirrors the view model's setting values as pairs of selectable circle icons.
 * onBindingView reads the type, sets the toolbar title and the matching watch flag, wires view
 * model callbacks to the icons, and wires icon taps back to the view model values. Nothing reaches
 * the device until the toolbar's right button hands all four values to the view model. Its success
 * or failure flag then closes the screen or shows an error.
 */
package com.obteto.interactivity.device.systemsetting;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentSystemSettingBinding;

public class SystemSettingFragment extends BaseFragment<FragmentSystemSettingBinding, SystemSettingViewModel> {


    /**
     * Set-type codes passed to getInstance; each picks the toolbar title and which watch flag on
     * the view model is raised.
     */
    public static final int LANGUAGE = 1;
    public static final int METRIC = 2;
    public static final int TEMP = 3;
    /**
     * Defaults to LANGUAGE, so the no-argument factory and arguments without the key both open the
     * language screen.
     */
    private int mSetType = LANGUAGE;
    private static final String ARG_SET_TYPE = "set_type";

    @NonNull
    @Override
    protected SystemSettingViewModel initViewModel() {
        // Building the view model already starts the device read requests chosen in its
        // constructor; the model is then attached to the layout binding.
        SystemSettingViewModel viewModel = new SystemSettingViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        // The value in the arguments replaces whatever the factory put in the field; a missing key
        // falls back to LANGUAGE.
        if (getArguments() != null) {
            mSetType = getArguments().getInt(ARG_SET_TYPE, LANGUAGE);
        }

        switch (mSetType){
            case LANGUAGE:
                mBinding.toolbar.setTitle(R.string.device_language);
                mViewModel.mWatchLanguage.set(true);
                break;
            case METRIC:
                mBinding.toolbar.setTitle(R.string.mine_unit_setting);
                mViewModel.mWatchMetricImperial.set(true);
                break;
            case TEMP:
                mBinding.toolbar.setTitle(R.string.device_temp_setting);
                mViewModel.mWatchTemp.set(true);
                break;
            // Any unknown type code is treated as the language screen.
            default:
                mBinding.toolbar.setTitle(R.string.device_language);
                mViewModel.mWatchLanguage.set(true);
                break;
        }

        // The success and failure callbacks ignore the boolean value and react only to the change
        // notification. On success the fragment closes itself with pop().
        mViewModel.mSetSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                dismissProgressDialog();
                showMsg(R.string.device_set_success);
                pop();
            }
        });

        mViewModel.mSetFailure.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                dismissProgressDialog();
                showError(R.string.device_set_error);
            }
        });

        // Each setting is a two-option choice; these four callbacks redraw the pair of circle
        // icons whenever the view model value changes, whether from a device reply or from a tap
        // below. 0 selects the first icon and any other value selects the second, e.g. mTemp 1
        // shows fahrenheit selected and celsius normal.
        mViewModel.mLanguage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(mViewModel.mLanguage.get() == 0){
                    mBinding.chineseIv.setImageResource(R.mipmap.device_icon_circle_selected);
                    mBinding.englishIv.setImageResource(R.mipmap.device_icon_circle_normal);
                }else{
                    mBinding.chineseIv.setImageResource(R.mipmap.device_icon_circle_normal);
                    mBinding.englishIv.setImageResource(R.mipmap.device_icon_circle_selected);
                }
            }
        });

        mViewModel.mMetricImperial.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(mViewModel.mMetricImperial.get() == 0){
                    mBinding.metricIv.setImageResource(R.mipmap.device_icon_circle_selected);
                    mBinding.imperialIv.setImageResource(R.mipmap.device_icon_circle_normal);
                }else{
                    mBinding.metricIv.setImageResource(R.mipmap.device_icon_circle_normal);
                    mBinding.imperialIv.setImageResource(R.mipmap.device_icon_circle_selected);
                }
            }
        });

        mViewModel.mTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(mViewModel.mTime.get() == 0){
                    mBinding.time24UnitIv.setImageResource(R.mipmap.device_icon_circle_selected);
                    mBinding.time12UnitIv.setImageResource(R.mipmap.device_icon_circle_normal);
                }else{
                    mBinding.time24UnitIv.setImageResource(R.mipmap.device_icon_circle_normal);
                    mBinding.time12UnitIv.setImageResource(R.mipmap.device_icon_circle_selected);
                }
            }
        });

        mViewModel.mTemp.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(mViewModel.mTemp.get() == 0){
                    mBinding.celsiusIv.setImageResource(R.mipmap.device_icon_circle_selected);
                    mBinding.fahrenheitIv.setImageResource(R.mipmap.device_icon_circle_normal);
                }else{
                    mBinding.celsiusIv.setImageResource(R.mipmap.device_icon_circle_normal);
                    mBinding.fahrenheitIv.setImageResource(R.mipmap.device_icon_circle_selected);
                }
            }
        });

        // Taps only change the view model value, and the matching callback above repaints the
        // icons; nothing is sent to the device here.
        mBinding.chineseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mLanguage.set(0);
            }
        });

        mBinding.englishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mLanguage.set(1);
            }
        });

        mBinding.metricIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mMetricImperial.set(0);
            }
        });

        mBinding.imperialIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mMetricImperial.set(1);
            }
        });

        mBinding.time24UnitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mTime.set(0);
            }
        });

        mBinding.time12UnitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mTime.set(1);
            }
        });

        mBinding.celsiusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mTemp.set(0);
            }
        });

        mBinding.fahrenheitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.mTemp.set(1);
            }
        });

        // Sends all four current values at once, including those for sections this screen does not
        // show; a value that was neither read nor tapped is still -1. The view model decides which
        // device calls to make.
        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                mViewModel.setSystemSetting(mViewModel.mLanguage.get(),
                        mViewModel.mMetricImperial.get(),
                        mViewModel.mTime.get(),
                        mViewModel.mTemp.get());
            }
        });


    }

    /**
     * The type is stored in the fragment arguments, so it survives the fragment being
     * recreated.
     */
    public static SystemSettingFragment getInstance(int setType){
        SystemSettingFragment fragment = new SystemSettingFragment();
        // Also stored in the arguments below, and onBindingView reads it back from there.
        fragment.mSetType = setType;
        Bundle args = new Bundle();
        args.putInt(ARG_SET_TYPE, setType);
        fragment.setArguments(args);
        return fragment;
    }

    public static SystemSettingFragment getInstance(){
        // No arguments are set, so mSetType keeps its LANGUAGE default and the language screen
        // opens.
        return new SystemSettingFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible, so the status bar styling is applied again,
        // using the toolbar as the title bar.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true,0.5f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_setting;
    }

}
