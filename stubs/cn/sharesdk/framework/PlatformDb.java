/*
 * Stand-in for ShareSDK's PlatformDb (MobTech ShareSDK, not served): the signed-in user of a platform; with no
 * sign-in possible here, nobody.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    /**
     * Null: nobody signs in.
     */
    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserName() {
        return null;
    }
}
