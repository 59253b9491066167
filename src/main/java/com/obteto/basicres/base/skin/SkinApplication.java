/*
 * Loads the skin named sea.skin, passing strategy value 0, as soon as the application is created
 * and before any activity exists.
 */
package com.obteto.basicres.base.skin;

import android.app.Application;

import skin.support.SkinCompatManager;

public class SkinApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SkinCompatManager.withoutActivity(this).loadSkin("sea.skin", 0);
    }
}
