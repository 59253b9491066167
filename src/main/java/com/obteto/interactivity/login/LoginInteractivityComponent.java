/*
 * Exposes the login module to other modules through the BaseLoginInteractivityComponent contract.
 * It launches LoginActivity, optionally forwarding a caller's bundle as the "targetCode" extra
 * that LoginActivity reads back for its first fragment. It also hands out new instances of the
 * find-account and country-picker fragments. The install hooks only store or clear the context.
 */
package com.obteto.interactivity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obteto.business.base.component.BaseLoginInteractivityComponent;
import com.obteto.interactivity.login.find.email.FindAccountByEmailFragment;
import com.obteto.interactivity.login.find.phone.FindAccountByPhoneFragment;
import com.obteto.interactivity.login.fragment.ChooseCountryFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class LoginInteractivityComponent extends BaseLoginInteractivityComponent {
    private Context mContext;

    @Override
    public String getVersion() {
        return "1.0.0";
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
    public void allInstall(Context context) {

    }

    @Override
    public void startLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void startLoginActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The key must match the one LoginActivity reads with getBundleExtra, or the fragment
        // receives no bundle.
        intent.putExtra("targetCode", bundle);
        activity.startActivity(intent);
    }

    @Override
    public ISupportFragment getFindAccountByPhoneFragment() {
        return FindAccountByPhoneFragment.getInstance();
    }

    @Override
    public ISupportFragment getFindAccountByEmailFragment() {
        return FindAccountByEmailFragment.getInstance();
    }

    @Override
    public ISupportFragment getChooseCountryFragment() {
        return ChooseCountryFragment.getInstance();
    }
}
