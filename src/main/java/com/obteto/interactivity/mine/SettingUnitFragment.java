/*
 * Shows two radio groups, one for 12- or 24-hour time and one for metric or inch units, backed by
 * the boolean preferences "_24h" and "_inch". initView checks each group from the stored values,
 * which default to false (12-hour and metric), and only then attaches listeners that write each
 * new choice straight back to preferences.
 */
package com.obteto.interactivity.mine;

import android.view.View;
import android.widget.RadioGroup;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.util.SharedPreferencesUtils;
import com.obteto.interactivity.mine.databinding.FragmentSettingUnitSettingBinding;

public class SettingUnitFragment extends BaseMineFragment<FragmentSettingUnitSettingBinding> {

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_unit_setting;
    }

    @Override
    protected void initView(View view) {
        // The casts assume getParam returns a Boolean when given a Boolean default.
        boolean _24h = (boolean)SharedPreferencesUtils.getParam(getContext(), "_24h", false);
        boolean inch = (boolean)SharedPreferencesUtils.getParam(getContext(), "_inch", false);
        RadioGroup rgTime = mBinding.getRoot().findViewById(R.id.time_rg);
        if(_24h){
            rgTime.check(mBinding.time24Rb.getId());
        }else{
            rgTime.check(mBinding.time12Rb.getId());
        }

        RadioGroup rgUnit = mBinding.getRoot().findViewById(R.id.unit_rg);
        if(inch){
            rgUnit.check(R.id.inch_rb);
        }else{
            rgUnit.check(R.id.metric_rb);
        }


        // Listeners are attached after the initial check calls, because RadioGroup.check notifies
        // a listener and would otherwise write the loaded values back.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than time24Rb's stores false, meaning 12-hour time.
                if(mBinding.time24Rb.getId() == checkedId){
                    SharedPreferencesUtils.setParam(getContext(),"_24h",true);
                }else{
                    SharedPreferencesUtils.setParam(getContext(),"_24h",false);
                }
            }
        });

        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than inch_rb stores false, meaning metric.
                if(R.id.inch_rb == checkedId){
                    SharedPreferencesUtils.setParam(getContext(),"_inch",true);
                }else{
                    SharedPreferencesUtils.setParam(getContext(),"_inch",false);
                }
            }
        });

    }

    public static SettingUnitFragment getInstance() {
        return new SettingUnitFragment();
    }

    @Override
    public void onSupportVisible() {
        // Runs each time the fragment becomes visible, treating the toolbar as the title bar and
        // switching to dark status-bar text.
        ImmersionBar.with(this).titleBar(getToolBarView()).statusBarDarkFont(true,0.5f).init();
    }
}
