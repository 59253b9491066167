/*
 * Implements the mine component contract with empty bodies: the lifecycle hooks and uploadFile do
 * nothing, and getVersion and each Single-returning method return null.
 */
package com.obteto.business.login;

import android.content.Context;

import com.obteto.business.base.component.BaseMineBusinessComponent;
import com.obteto.business.callback.UploadCallback;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public class MineBusinessComponent extends BaseMineBusinessComponent{
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void uploadFile(List<String> imgOssPath, UploadCallback uploadCallback) {

    }

    /**
     * Callers get null rather than a Single, so chaining operators on the result requires a null
     * check first.
     */
    @Override
    public Single<String> updateUser(Map<String, Object> params) {
        return null;
    }

    @Override
    public Single<String> updateAvatar(String avatarUrl) {
        return null;
    }

    @Override
    public Single<String> feedback(String content, String contact, List<String> imgUrls) {
        return null;
    }
}
