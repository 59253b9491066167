/*
 * Hosts the login flow: it shows its layout and, unless a LoginFragment already exists, as after
 * the activity is recreated, loads one as the root fragment with the bundle received under the
 * "targetCode" extra.
 */
package com.obteto.interactivity.login;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.login.index.LoginFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Null when the activity was started without that extra, as the one-argument
        // startLoginActivity does.
        Bundle bumdle = getIntent().getBundleExtra("targetCode");
        ISupportFragment iSupportFragment = findFragment(LoginFragment.class);
        if (iSupportFragment == null) {
            loadRootFragment(R.id.frame_layout, LoginFragment.getInstance(bumdle));
        }
    }
}
