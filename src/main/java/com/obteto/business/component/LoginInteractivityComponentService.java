/*
 * Declares the Interactivity-layer login screens. It offers two ways to launch the login Activity
 * and returns Fragmentation ISupportFragment instances for account recovery and country selection,
 * which the caller then displays.
 */
package com.obteto.business.component;

import android.app.Activity;
import android.os.Bundle;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import me.yokeyword.fragmentation.ISupportFragment;

@Component("com.obteto.interactivity.login.LoginInteractivityComponent")
@Layer("Interactivity")
public interface LoginInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";


    /**
     * 启动登录页面
     */
    void startLoginActivity(Activity activity);

    /**
     * Overload that also passes a Bundle to the login screen. The one-argument form takes only the
     * Activity.
     */
    void startLoginActivity(Activity activity, Bundle bundle);

    /**
     * 获取手机号码找回密码界面
     *
     * @return
     */
    ISupportFragment getFindAccountByPhoneFragment();

    /**
     * 获取邮箱验证码界面
     *
     * @return
     */
    ISupportFragment getFindAccountByEmailFragment();

    /**
     * 选择国家列表
     *
     * @return
     */
    ISupportFragment getChooseCountryFragment();

}
