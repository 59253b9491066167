/*
 * Runs a third-party login through ShareSDK. authorize maps a name from Constant to a ShareSDK
 * platform, attaches a listener, removes any existing authorization and requests the user's
 * profile. When the profile request completes, the listener copies the stored profile into a
 * ThirdUserInfo and passes it to the caller's callback, together with the app key from
 * AppKeyManager. The callback and platform name are kept in fields, so a second authorize call on
 * the same instance replaces them for any listener still pending.
 */
package com.obteto.basicres.util;

import android.util.Log;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class AppAuthHelper {

    private static final String TAG = "AppAuthHelper";

    /**
     * Read by the listener after authorize returns, so it reflects the name from the most recent
     * call.
     */
    private String mAuthName;
    private AuthorizeCallback mAuthorizeCallback;

    public void authorize(String authName, AuthorizeCallback callback) {
        mAuthorizeCallback = callback;
        mAuthName = authName;
        Platform plat;
        if (Constant.WECHAT.equals(authName)) {
            plat = ShareSDK.getPlatform(Wechat.NAME);
        } else if (Constant.SINA.equals(authName)) {
            plat = ShareSDK.getPlatform(SinaWeibo.NAME);
        } else if (Constant.FACEBOOK.equals(authName)) {
            plat = ShareSDK.getPlatform(Facebook.NAME);
        } else if (Constant.TWITTER.equals(authName)) {
            plat = ShareSDK.getPlatform(Twitter.NAME);
        } else if (Constant.QQ.equals(authName)) {
            plat = ShareSDK.getPlatform(QQ.NAME);
        } else {
            // For an unmatched name, the method returns without invoking the callback, so the
            // caller receives no onComplete, onError or onCancel.
            Log.e(TAG, "authorize: UnKnow platform");
            return;
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(TAG, "onError: ", throwable);
                if (mAuthorizeCallback != null) {
                    mAuthorizeCallback.onError();
                }
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i(TAG, "onComplete");
                // Only the user-info action produces a result; completions of other actions are
                // logged and otherwise ignored.
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb db = platform.getDb();
                    // The open id passed on is the platform's user id, read from its local account
                    // store.
                    String openId = db.getUserId();
                    db.getToken();
                    String gender = db.getUserGender();
                    String icon = db.getUserIcon();
                    String userId = db.getUserId();
                    String userName = db.getUserName();
                    ThirdUserInfo tui = new ThirdUserInfo(openId, gender, icon, userName);
                    if (mAuthorizeCallback != null) {
                        // The key is looked up by the name given to authorize, so Constant.QQ
                        // yields Constant.QQ_KEY; a name absent from AppKeyManager yields null.
                        mAuthorizeCallback.onComplete(tui, AppKeyManager.getKey(mAuthName), mAuthName);
                    }
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i(TAG, "onCancel");
                if (mAuthorizeCallback != null) {
                    mAuthorizeCallback.onCancel();
                }
            }
        });
        //如果平台已经授权过了，先移除该账号再重新授权
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // Requests the profile of the current account. Because any earlier account was just
        // removed, the platform has to authorize again before the profile arrives in onComplete.
        plat.showUser(null);
    }

    public interface AuthorizeCallback {
        /**
         * Receives the profile, the platform's app key and the name that was passed to authorize.
         */
        void onComplete(AppAuthHelper.ThirdUserInfo tui, String appkey, String mAuthName);

        void onError();

        void onCancel();
    }

    /**
     * Holds the profile fields copied from PlatformDb; it exposes only getters, so the values are
     * fixed at construction.
     */
    public static class ThirdUserInfo {

        public static final String KEY_THIRD_USER_INFO = "third_user_info";
        private String openId;
        private String mGender;
        private String mUserIcon;
        private String mUserName;

        public ThirdUserInfo(String openId, String gender, String icon, String userName) {
            this.openId = openId;
            this.mGender = gender;
            this.mUserIcon = icon;
            this.mUserName = userName;
        }

        public String getOpenId() {
            return openId;
        }

        public String getGender() {
            return mGender;
        }

        public String getUserIcon() {
            return mUserIcon;
        }

        public String getUserName() {
            return mUserName;
        }
    }
}
