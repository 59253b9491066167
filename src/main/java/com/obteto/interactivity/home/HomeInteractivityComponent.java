/*
 * Component entry point that opens the home activity or pushes the activity fragment. It holds the
 * install context until uninstall, and ignores a null activity or fragment.
 */
package com.obteto.interactivity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseHomeInteractivityComponent;
import com.obteto.interactivity.home.activity.ActivityFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeInteractivityComponent extends BaseHomeInteractivityComponent {

    private Context mContext;

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {
        mContext = context;
    }

    @Override
    public void onUninstall(Context context) {
        mContext = null;
    }

    @Override
    public String getVersion() {
        // Fixed version string reported for this component.
        return "1.0.0";
    }

    @Override
    public void startHomeActivity(Activity activity) {
        if (activity == null){
            return;
        }
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    public void startActivityFragment(SupportFragment supportFragment, String rankPage,String questionsPage) {
        if (supportFragment == null){
            return;
        }
        // Both page arguments go unchanged to ActivityFragment.getInstance.
        supportFragment.start(ActivityFragment.getInstance(rankPage,questionsPage));
    }
}
