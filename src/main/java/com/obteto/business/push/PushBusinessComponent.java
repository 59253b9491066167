/*
 * Connects the JPush SDK to the app's push component lifecycle. onInstall stores the context and
 * starts the SDK with debug logging off, and initAlias later binds an alias to this device through
 * that stored context. initAlias therefore relies on onInstall having run first.
 */
package com.obteto.business.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.obteto.business.base.component.BasePushBusinessComponent;
import com.obteto.core.util.LogUtils;

public class PushBusinessComponent extends BasePushBusinessComponent {
    private Context mContext;

    /**
     * The same sequence number goes with every alias request this component sends.
     */
    private final static int mAliasSequence = 0xb8;

    @Override
    public void allInstall(Context application) {

    }

    @Override
    public void onInstall(Context application) {
        mContext = application;
        JPushInterface.setDebugMode(false);
        JPushInterface.init(application.getApplicationContext());
    }

    @Override
    public void onUninstall(Context application) {

    }

    @Override
    public void initAlias(String alias) {
        JPushInterface.setAlias(mContext.getApplicationContext(), mAliasSequence, alias);
        LogUtils.d(PushBusinessComponent.class.getSimpleName(), "setAlias:" + alias);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
